// Temporary stand-in for the first commit's left-out file of the same name; delete when that file comes into the build.
package com.pelmevex.app56599.fragment.circle;

import android.os.Bundle;

import com.qianfanyun.base.base.fragment.BaseHomeFragment;

public class ZhiBuListFragment extends BaseHomeFragment {
    public static ZhiBuListFragment newInstance(boolean fromMainActivity) {
        ZhiBuListFragment f = new ZhiBuListFragment();
        Bundle args = new Bundle();
        args.putBoolean("fromMainActivity", fromMainActivity);
        f.setArguments(args);
        return f;
    }
}
