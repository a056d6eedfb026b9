/*
 * Shows page 1 of the topic list as plain text rows and hands the tapped topic back through a
 * statically held callback. onCreate builds a vertical LinearLayout and requests the topics. For
 * each returned entry it copies the id and name into an InfoFlowTopicEntity and adds a row
 * labelled #name#. A tap passes that entity to the callback, then finishes.
 */
package com.pelmevex.app56599.activity.Pai;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app56599.api.ApiRequestHelper;
import com.pelmevex.app56599.callback.HttpCallback;
import com.pelmevex.app56599.entity.pai.PaiTopicListEntity;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;

import callback.MapAddressCallback;

/** The topics one can add to a post, newest first; a tap hands the topic back and closes. */
public class Pai_Publish_ChooseTopicActivity extends AppCompatActivity {

    /**
     * Static so it reaches the new activity without the intent. navToActivity must set it before
     * the screen starts, and it stays set until the next call.
     */
    private static MapAddressCallback<InfoFlowTopicEntity> callback;

    public static void navToActivity(Activity activity, MapAddressCallback<InfoFlowTopicEntity> callback) {
        Pai_Publish_ChooseTopicActivity.callback = callback;
        activity.startActivity(new Intent(activity, Pai_Publish_ChooseTopicActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        setContentView(rows);
        new ApiRequestHelper<PaiTopicListEntity>().topicList(1, new HttpCallback<PaiTopicListEntity>() {
            @Override
            public void onSuccess(PaiTopicListEntity entity) {
                // The null check on getData() sits in the loop condition, so a reply without data
                // adds no rows.
                for (int i = 0; entity.getData() != null && i < entity.getData().size(); i++) {
                    // A fresh entity per row, so each click listener captures its own topic.
                    final InfoFlowTopicEntity topic = new InfoFlowTopicEntity();
                    topic.setId(entity.getData().get(i).getId());
                    topic.setName(entity.getData().get(i).getName());
                    TextView row = new TextView(Pai_Publish_ChooseTopicActivity.this);
                    // Padding is in raw pixels, so the spacing varies with screen density.
                    row.setPadding(32, 32, 32, 32);
                    row.setText("#" + topic.getName() + "#");
                    row.setOnClickListener(v -> {
                        // Without a callback a tap only closes the screen.
                        if (callback != null) {
                            callback.getData(topic);
                        }
                        finish();
                    });
                    rows.addView(row);
                }
            }
        });
    }
}
