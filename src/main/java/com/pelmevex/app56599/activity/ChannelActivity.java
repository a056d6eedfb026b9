/*
 * Opens a channel screen from scheme parameters. Only cid "4" sets a slide-in animation and
 * fetches a skin module for the fragment. An optional sub_params JSON adds a search filter to the
 * fragment's arguments. The fragment is then loaded into the container.
 */
package com.pelmevex.app56599.activity;

import android.content.Intent;
import android.os.Bundle;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.fragment.channel.ChannelFragment;
import com.pelmevex.app56599.util.SkinModuleUtil;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.wangjing.utilslibrary.StringUtil;

import kotlin.Unit;

import org.json.JSONObject;

/***
 * 频道
 */
public class ChannelActivity extends BaseActivity {

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        Module skinConfig = null;
        String cid = getValueFromScheme("cid");
        String pageTitle = getValueFromScheme("pagettitle");
        // Only cid "4" has any effect; every other value, listed or not, leaves skinConfig null,
        // so the fragment gets no skin module.
        switch (cid) {
            case "1":
                break;
            case "2":
                break;
            case "4":
                overridePendingTransition(R.anim.user_center_slide_in_left, R.anim.user_center_slide_out_right);
                // The module is given applyDarkStatusBar as a callback, so the skin settings can
                // set whether the status bar icons are dark.
                skinConfig = SkinModuleUtil.INSTANCE.getChannelModule(mContext, this::applyDarkStatusBar);
                break;
            case "5":
                break;
            case "6":
                break;
            case "0":
            default:
                break;
        }
        setContentView(R.layout.activity_forum_plate);
        setSlideBack();

        ChannelFragment channelFragment = ChannelFragment.newInstance("", false, pageTitle, false
        );
        channelFragment.setModule(skinConfig);
        // For input like {"search":[...]}, the search array is turned back into a JSON string and
        // stored under meet_filter_data in the fragment's existing arguments.
        String sub_params = getValueFromScheme("sub_params");
        try {
            if (!StringUtil.isEmpty(sub_params)) {
                JSONObject json = new JSONObject(sub_params);
                String search = json.getJSONArray("search").toString();
                Bundle bundle = channelFragment.getArguments();
                bundle.putString("meet_filter_data", search);
                channelFragment.setArguments(bundle);
            }

        } catch (Exception e) {
            // Bad JSON or a missing search array ends up here, and the fragment still loads
            // without the filter.
            e.printStackTrace();
        }
        loadRootFragment(R.id.fl_container, channelFragment);
    }

    /**
     * Returns Unit so it fits the skin callback; the null return carries no value.
     */
    public final Unit applyDarkStatusBar(Boolean isDarkColor) {
        setStatusBarIconDark(isDarkColor);
        return null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls then return this new intent instead of the launch one.
        setIntent(intent);
    }

}
