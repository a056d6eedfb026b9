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

    /** The user's own branch page. */
    public static DangZhiBuFragment newDefaultInstance(boolean fromMainActivity) {
        return newInstance(fromMainActivity);
    }

    /** The page of branch tid. */
    public static DangZhiBuFragment newInstance(int tid, boolean fromMainActivity) {
        DangZhiBuFragment f = newInstance(fromMainActivity);
        f.getArguments().putInt("tid", tid);
        return f;
    }
}
