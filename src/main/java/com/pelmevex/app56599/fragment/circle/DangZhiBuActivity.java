/*
 * Hosts one DangZhiBuFragment in fl_container and picks it from the optional "tid" query parameter
 * on the intent's URI. init and onNewIntent run the same choice. A non-empty tid builds a fragment
 * for that id, and an empty tid builds the default page. With no URI, the fragment already held in
 * the field is loaded again. The tid field stays -1 until an id has been parsed.
 */
package com.pelmevex.app56599.fragment.circle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.base.BaseActivity;
import com.wangjing.utilslibrary.StringUtil;

public class DangZhiBuActivity extends BaseActivity  {
   public DangZhiBuFragment fragment = DangZhiBuFragment.newDefaultInstance(false);
   public int tid=-1;


    @Override
    public void init(Bundle savedInstanceState) {

        setContentView(R.layout.activity_dang_zhi_bu);

        setSlideBack();
        // Only a URI with data picks a fragment; without data the field keeps whatever it held
        // before (at first the default page).
        Uri data = getIntent().getData();
        if (data != null) {
            if (StringUtil.isEmpty(data.getQueryParameter("tid"))) {
                fragment = DangZhiBuFragment.newDefaultInstance(false);
            } else {
                // Integer.valueOf throws NumberFormatException if tid is not numeric, so a
                // malformed link fails here.
                tid = Integer.valueOf(data.getQueryParameter("tid"));
                fragment = DangZhiBuFragment.newInstance(tid, false);

            }

        }
        loadRootFragment(R.id.fl_container, fragment);

    }

    @Override
    public void setAppTheme() {


    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        if (data != null) {
            if (StringUtil.isEmpty(data.getQueryParameter("tid"))) {
                fragment = DangZhiBuFragment.newDefaultInstance(false);
            } else {
                tid = Integer.valueOf(data.getQueryParameter("tid"));
                fragment = DangZhiBuFragment.newInstance(tid, false);

            }

        }

        // This runs even when the new intent had no URI, so the current fragment is passed to
        // loadRootFragment again.
        loadRootFragment(R.id.fl_container, fragment);
    }

}
