/*
 * Shows ZhiBuListFragment on its own screen. navToActivity starts it, and init sets the layout and
 * loads the fragment into fl_container with fromMainActivity false, so the fragment's back button
 * finishes this activity.
 */
package com.pelmevex.app56599.fragment.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.base.BaseActivity;

public class OtherZhibuActivity extends BaseActivity {

    public static void navToActivity(Context context) {
        Intent intent = new Intent(context, OtherZhibuActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_other_zhibu);

        loadRootFragment(R.id.fl_container, ZhiBuListFragment.newInstance(false));

    }

}
