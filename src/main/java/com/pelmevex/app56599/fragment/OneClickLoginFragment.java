package com.pelmevex.app56599.fragment;

import android.os.Bundle;

import com.qianfanyun.base.BaseFragment;

/** Sign-in with the carrier's one-click number check (arguments of the login screen, comeType); the first commit has no such page. */
public class OneClickLoginFragment extends BaseFragment {
    public static OneClickLoginFragment newInstance(Bundle bundle) {
        OneClickLoginFragment fragment = new OneClickLoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
