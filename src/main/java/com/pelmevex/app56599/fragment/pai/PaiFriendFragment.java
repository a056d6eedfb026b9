package com.pelmevex.app56599.fragment.pai;

import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/** Make-friends tab page; no content of its own yet. */
public class PaiFriendFragment extends BaseHomeFragment {
}
