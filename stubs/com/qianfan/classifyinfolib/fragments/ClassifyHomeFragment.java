// Stand-in for the maker's classified-info library: its home tab page.
package com.qianfan.classifyinfolib.fragments;

import com.qianfanyun.base.base.fragment.BaseHomeFragment;

public class ClassifyHomeFragment extends BaseHomeFragment {
}
