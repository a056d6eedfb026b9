package com.pelmevex.app56599.activity.My.wallet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app56599.databinding.ActivityPayBinding;

/**
 * Screen named by the router (MyApplication.getActivityClass) and by start-up code: its own layout
 * (ActivityPayBinding), with nothing else of its own in the first commit.
 */
public class PayActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityPayBinding.inflate(getLayoutInflater()).getRoot());
    }
}
