package com.pelmevex.app56599.activity.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen named by the router (MyApplication.getActivityClass) and by start-up code; no screen of
 * its own yet.
 */
public class PhotoSeeAndSaveChatActivity extends Activity {

    /** Opens the gallery of a chat's images (extras "photos", "position", "can_save"). */
    public static void navToActivity(Context context, List<PhotoPreviewEntity> photos, int position, boolean canSave) {
        Intent intent = new Intent(context, PhotoSeeAndSaveChatActivity.class);
        intent.putExtra("photos", (Serializable) new ArrayList<>(photos));
        intent.putExtra("position", position);
        intent.putExtra("can_save", canSave);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
