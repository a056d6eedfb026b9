package com.pelmevex.app56599.fragment.circle;

import android.os.Bundle;

import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/** Own branch (tribe) tab page; no content of its own yet. */
public class DangZhiBuFragment extends BaseHomeFragment {
    public static DangZhiBuFragment newInstance(boolean fromMainActivity) {
        DangZhiBuFragment f = new DangZhiBuFragment();
        Bundle args = new Bundle();
        args.putBoolean("fromMainActivity", fromMainActivity);
        f.setArguments(args);
        return f;
    }
}
