package com.pelmevex.app56599.fragment.home;

import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/** Forum tree tab page; no content of its own yet. */
public class HomeAllForumFragment extends BaseHomeFragment {
}
