package com.pelmevex.app56599.fragment.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.qianfanyun.skinlibrary.bean.config.Module;

/**
 * The content of a channel page, built from its skin module.
 */
public class ChannelFragment extends Fragment {

    private Module module;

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

    public void setModule(Module module) {
        this.module = module;
    }

    public Module getModule() {
        return module;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
