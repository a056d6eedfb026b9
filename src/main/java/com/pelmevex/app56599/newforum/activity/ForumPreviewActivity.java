package com.pelmevex.app56599.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;

/** The post as it will read: board, title and the text of each block. */
public class ForumPreviewActivity extends AppCompatActivity {

    public static void navToActivity(Context context, PublishForumPageData data) {
        context.startActivity(new Intent(context, ForumPreviewActivity.class).putExtra("data", data));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PublishForumPageData data = (PublishForumPageData) getIntent().getSerializableExtra("data");
        StringBuilder text = new StringBuilder(data.forum_name + "\n" + data.title);
        for (ForumItemEntity item : data.items_data) {
            text.append("\n").append(item.contentWithOutHtml);
        }
        TextView view = new TextView(this);
        view.setId(R.id.tv_content);
        view.setPadding(32, 32, 32, 32);
        view.setText(text);
        setContentView(view);
    }
}
