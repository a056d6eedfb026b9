package com.pelmevex.app56599.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.My.MyDraftActivity;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;

import upload.ForumPublishTask;
import upload.UploadTaskManager;

/**
 * The post as it will read: board, title and the text of each block. Publishing queues it for
 * upload, keeps it in the draft box until it is published, closes the editor that opened it and shows the uploading list.
 */
public class ForumPreviewActivity extends AppCompatActivity {

    /** The editor that opens a preview, handed to that preview's onCreate. */
    private static NewForumPublishActivity opener;
    private NewForumPublishActivity editor;

    public static void navToActivity(Context context, PublishForumPageData data) {
        opener = context instanceof NewForumPublishActivity ? (NewForumPublishActivity) context : null;
        context.startActivity(new Intent(context, ForumPreviewActivity.class).putExtra("data", data));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editor = opener;
        opener = null;
        PublishForumPageData data = (PublishForumPageData) getIntent().getSerializableExtra("data");
        StringBuilder text = new StringBuilder(data.forum_name + "\n" + data.title);
        for (ForumItemEntity item : data.items_data) {
            text.append("\n").append(item.contentWithOutHtml);
        }
        TextView view = new TextView(this);
        view.setId(R.id.tv_content);
        view.setPadding(32, 32, 32, 32);
        view.setText(text);
        Button publish = new Button(this);
        publish.setId(R.id.btn_commit);
        publish.setText("发布");
        publish.setOnClickListener(v -> {
            ForumPublishTask task = new ForumPublishTask(data);
            if (editor != null) {
                editor.insertIntoMyDraft(); // a post that fails stays in the draft box
                task.draftId = editor.draftId;
                editor.finish();
            }
            UploadTaskManager.getInstance().addTask(task);
            startActivity(new Intent(this, MyDraftActivity.class));
            finish();
        });
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(publish);
        page.addView(view);
        setContentView(page);
    }
}
