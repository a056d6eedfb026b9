package com.pelmevex.app56599.activity.Pai;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app56599.fragment.pai.Pai_Tag_NewFragment;

/**
 * A pai tag's page, as the router and the topic rows open it (extra tag_id): the tag's newest pais.
 */
public class PaiTagActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, Pai_Tag_NewFragment.newInstance(getIntent().getStringExtra("tag_id"), 0)).commitNow();
        }
    }
}
