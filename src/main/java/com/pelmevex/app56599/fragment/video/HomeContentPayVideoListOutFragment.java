package com.pelmevex.app56599.fragment.video;

import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/** Video tab page; no content of its own yet. */
public class HomeContentPayVideoListOutFragment extends BaseHomeFragment {
}
