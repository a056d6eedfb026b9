package com.pelmevex.app56599.fragment;

import android.os.Bundle;

import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/** Short video tab page; no content of its own yet. */
public class ShortVideoFragment extends BaseHomeFragment {
    public static ShortVideoFragment newInstance(int from) {
        ShortVideoFragment f = new ShortVideoFragment();
        Bundle args = new Bundle();
        args.putInt("from", from);
        f.setArguments(args);
        return f;
    }
}
