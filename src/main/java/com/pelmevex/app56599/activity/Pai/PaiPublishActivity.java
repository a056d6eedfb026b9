package com.pelmevex.app56599.activity.Pai;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.My.MyDraftActivity;
import com.pelmevex.app56599.entity.pai.PaiPublishTask;
import com.qianfanyun.base.entity.pai.PaiPublishPageData;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.List;

import upload.UploadTaskManager;

/**
 * Publishes a pai post: the text (extra content, or share_text) and the picked files
 * (BEFORESELECTLIST) are queued as a PaiPublishTask, then the uploading list shows.
 */
public class PaiPublishActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pai_publish);
        PaiPublishPageData data = new PaiPublishPageData();
        // Local files only: FileUploadTask reads from disk, so NETFILEDATA's web files are not sent.
        List<FileEntity> files = (List<FileEntity>) getIntent().getSerializableExtra("BEFORESELECTLIST");
        if (files != null) data.fileEntityList.addAll(files);
        String text = getIntent().getStringExtra("content");
        EditText content = findViewById(R.id.et_content);
        content.setText(text != null ? text : getIntent().getStringExtra("share_text"));
        ((TextView) findViewById(R.id.tv_num)).setText("已选" + data.fileEntityList.size() + "个文件");
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            data.content = content.getText().toString();
            UploadTaskManager.getInstance().addTask(new PaiPublishTask(data));
            startActivity(new Intent(this, MyDraftActivity.class));
            finish();
        });
    }
}
