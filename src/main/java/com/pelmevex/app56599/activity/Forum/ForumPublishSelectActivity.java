/*
 * Builds a vertical list of rows in code from the data array of the publishForums reply, one row
 * per board. The row whose fid matches the intent's fid is marked. A tap sends the board's fid,
 * name and type over the bus, then closes the screen.
 */
package com.pelmevex.app56599.activity.Forum;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.api.ApiRequestHelper;
import com.pelmevex.app56599.callback.HttpCallback;
import com.pelmevex.app56599.entity.forum.ThemeTypeEntity;

import event.ForumSelectEvent;

/** The boards one can publish to (extra fid: the current one, marked); a tap posts ForumSelectEvent and closes. */
public class ForumPublishSelectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        setContentView(rows);
        // Defaults to 0 when the extra is missing, so no row is marked unless a board's fid is 0.
        final int fid = getIntent().getIntExtra("fid", 0);
        new ApiRequestHelper<JSONObject>().publishForums(new HttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject answer) {
                JSONArray forums = answer.getJSONArray("data");
                // The null check sits in the loop condition, so a reply without a data array
                // leaves the screen empty.
                for (int i = 0; forums != null && i < forums.size(); i++) {
                    final JSONObject forum = forums.getJSONObject(i);
                    TextView row = new TextView(ForumPublishSelectActivity.this);
                    row.setPadding(32, 32, 32, 32);
                    // With fid 12 in the intent, the board whose fid is 12 reads "✓ " before its
                    // name.
                    row.setText((forum.getIntValue("fid") == fid ? "✓ " : "") + forum.getString("name"));
                    row.setOnClickListener(v -> {
                        // The board's type object is converted by fastjson into a ThemeTypeEntity
                        // before it is posted.
                        MyApplication.getBus().post(new ForumSelectEvent(forum.getIntValue("fid"), forum.getString("name"),
                                forum.getObject("type", ThemeTypeEntity.class)));
                        finish();
                    });
                    rows.addView(row);
                }
            }
        });
    }
}
