package com.pelmevex.app56599.fragment;

import android.os.Bundle;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/** Short video tab page: its own layout (fragment_short_video), nothing else of its own in the first commit. */
public class ShortVideoFragment extends BaseHomeFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    public static ShortVideoFragment newInstance(int from) {
        ShortVideoFragment f = new ShortVideoFragment();
        Bundle args = new Bundle();
        args.putInt("from", from);
        f.setArguments(args);
        return f;
    }
}
