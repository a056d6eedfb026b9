package com.pelmevex.app56599;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/** The home screen with the bottom tabs of the site layout. */
public class MainTabActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        root.addView(title);
        setContentView(root);
        if (getIntent().getBooleanExtra("account_removed", false)) {
            Toast.makeText(this, "账号已失效，请重新登录", Toast.LENGTH_SHORT).show();
        }
    }
}
