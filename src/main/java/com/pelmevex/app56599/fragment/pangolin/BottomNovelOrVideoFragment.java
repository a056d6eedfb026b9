package com.pelmevex.app56599.fragment.pangolin;

import android.os.Bundle;

import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/** Content-SDK (novel/video) tab page; no content of its own yet. */
public class BottomNovelOrVideoFragment extends BaseHomeFragment {
    public static BottomNovelOrVideoFragment newInstance(Bundle args) {
        BottomNovelOrVideoFragment f = new BottomNovelOrVideoFragment();
        f.setArguments(args);
        return f;
    }
}
