package com.pelmevex.app56599.fragment.channel;

import android.os.Bundle;

import com.qianfanyun.base.base.fragment.BaseHomeFragment;

/**
 * Channel page (find/dynamic/quanzi/my/community tabs, or a channel by id), built from its skin
 * module; no content of its own yet.
 */
public class ChannelFragment extends BaseHomeFragment {
    public static ChannelFragment newInstance(Bundle args, boolean showTitle) {
        ChannelFragment f = new ChannelFragment();
        args.putBoolean("showTitle", showTitle);
        f.setArguments(args);
        return f;
    }

    public static ChannelFragment newInstanceByChannelId(int channelId, boolean isFromModule, String title, boolean showTitle) {
        Bundle args = new Bundle();
        args.putString("cid", String.valueOf(channelId));
        args.putBoolean("isFromModule", isFromModule);
        args.putString("title", title);
        return newInstance(args, showTitle);
    }

    public static ChannelFragment newInstance(String channelId, boolean inHome, String pageTitle, boolean showBack) {
        Bundle args = new Bundle();
        args.putString("channel_id", channelId);
        args.putBoolean("in_home", inHome);
        args.putString("pagettitle", pageTitle);
        args.putBoolean("show_back", showBack);
        ChannelFragment fragment = new ChannelFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
