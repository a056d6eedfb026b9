package com.pelmevex.app56599.activity.My;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app56599.databinding.ActivityPersonDetailBinding;

/**
 * Screen named by the router (MyApplication.getActivityClass) and by start-up code: its own layout
 * (ActivityPersonDetailBinding), with nothing else of its own in the first commit.
 */
public class PersonDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityPersonDetailBinding.inflate(getLayoutInflater()).getRoot());
    }
}
