/*
 * Handles a click that NoDoubleClickListener lets through: it builds one preview entry for each
 * URL in the activity's imageUrls and opens the photo viewer at the clicked image's position.
 */
package com.pelmevex.app56599.activity.Setting;

import android.view.View;

import com.pelmevex.app56599.activity.photo.PhotoSeeAndSaveChatActivity;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;

import java.util.ArrayList;
import java.util.List;

import listener.NoDoubleClickListener;

public class ImageClickListener extends NoDoubleClickListener {
    private final String imageUrl;
    private final ImageAdapter adapter;

    public ImageClickListener(ImageAdapter imageAdapter, String imageUrl) {
        this.adapter = imageAdapter;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // indexOf returns the first match, so with duplicate URLs such as [a, b, a], clicking the
        // third row opens the viewer at position 0.
        int position = adapter.activity.imageUrls.indexOf(imageUrl);
        List<PhotoPreviewEntity> photoChatEntities = new ArrayList<>();
        for (int i1 = 0; i1 < adapter.activity.imageUrls.size(); i1++) {
            PhotoPreviewEntity chatEntity = new PhotoPreviewEntity();
            chatEntity.src = adapter.activity.imageUrls.get(i1);
            photoChatEntities.add(chatEntity);
        }
        // With an empty URL list the viewer is not opened.
        if (photoChatEntities.size() > 0) {
            PhotoSeeAndSaveChatActivity.navToActivity(ImageAdapter.getAdapterContext(adapter), photoChatEntities, position, true);
        }

    }
}
