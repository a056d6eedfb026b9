/*
 * newInstance stores type and title in the page's arguments Bundle under those keys; the class
 * adds nothing else to BaseHomeFragment.
 */
package com.pelmevex.app56599.fragment;

import android.os.Bundle;

import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/** Message tab page; no content of its own yet. */
public class ChatFragment extends BaseHomeFragment {
    /**
     * Arguments set here are restored when Android re-creates the fragment.
     */
    public static ChatFragment newInstance(int type, String title) {
        ChatFragment f = new ChatFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        f.setArguments(args);
        return f;
    }
}
