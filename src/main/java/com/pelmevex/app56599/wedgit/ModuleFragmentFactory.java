/*
 * Builds the home-screen fragment for one configured module, picked by position from the layout
 * settings of the skin configuration. The module's type string chooses the fragment class, and a
 * few types also read ids or urls from the module. The chosen fragment is then given the module
 * itself. Some types yield null, so callers must handle a missing fragment.
 */
package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.os.Bundle;

import com.pelmevex.app56599.fragment.ChatFragment;
import com.pelmevex.app56599.fragment.Pai_WeekorMonthHotWithChooseFragment;
import com.pelmevex.app56599.fragment.ShortVideoFragment;
import com.pelmevex.app56599.fragment.channel.ChannelFragment;
import com.pelmevex.app56599.fragment.circle.DangZhiBuFragment;
import com.pelmevex.app56599.fragment.circle.ZhiBuListFragment;
import com.pelmevex.app56599.fragment.forum.ForumPlateFragment;
import com.pelmevex.app56599.fragment.home.HomeAllForumFragment;
import com.pelmevex.app56599.fragment.pai.PaiFriendFragment;
import com.pelmevex.app56599.fragment.pangolin.BottomNovelOrVideoFragment;
import com.pelmevex.app56599.fragment.video.HomeContentPayVideoListOutFragment;
import com.pelmevex.app56599.util.StaticUtil;
import com.pelmevex.app56599.webviewlibrary.SystemWebViewFragment;
import com.qianfan.classifyinfolib.fragments.ClassifyHomeFragment;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Module;
import user.UserManager;

public class ModuleFragmentFactory {
    /**
     * 创建导航栏fragment
     */
    public static BaseHomeFragment create(Context context,int position) {
        BaseHomeFragment fragment = null;
        // The position must be a valid index into the configured modules.
        Module module= ConfigProvider.getInstance(context).getConfig().getLayout_setting().getModules().get(position);
        String type = module.getType();
        String tab_name = module.getTab_name();

        // These arguments reach only the cloud case and the ChannelFragment.newInstance cases;
        // every other type builds its fragment without them.
        Bundle args = new Bundle();
        args.putBoolean("isInMaintab", true);// 是作为主tab使用
        args.putString("top_tab_name", tab_name);
        args.putString("top_tab_type", type);
        args.putBoolean("isFromModule", true);

        // A switch on a String throws NullPointerException when the module type is null.
        switch (type) {
            case "message": // 消息
                fragment = ChatFragment.newInstance(1, "");
                break;
            case "tribe": // 部落
                // Chooses between two fragments by whether the current user has a branch, checked
                // at the moment the tab is built.
                if (UserManager.getInstance().hasBranch()) {
                    fragment = DangZhiBuFragment.newInstance(true);
                } else {
                    fragment = ZhiBuListFragment.newInstance(true);
                }
                break;
            case "video": // 视频
                fragment = new HomeContentPayVideoListOutFragment();
                break;
            case "tiny_video": //短视频
                fragment = ShortVideoFragment.newInstance(StaticUtil.ShortVideoFragment.TYPE.HOME_TAB);
                break;
            case "all_forum": // 论坛树形
                fragment = new HomeAllForumFragment();
                break;
            case "forum": // 论坛版块
                fragment = ForumPlateFragment.newInstance(module.getForum_id(), true, "");
                break;
            case "make_friend": // 约友
                fragment = new PaiFriendFragment();
                break;
            case "paihot": // 排行
                fragment = Pai_WeekorMonthHotWithChooseFragment.newInstance(2, StaticUtil.Pai_WeekorMonthHotWithChooseFragment.TYPE.HOME_TAB);
                break;
            case "cloud": // 云天下
                // The module's cloud block supplies the target and content type, which join the
                // nav flag in the shared arguments, so a module of this type must carry that
                // block.
                args.putInt("target_id", module.getCloud().getTarget_id());
                args.putInt("content_type", module.getCloud().getContent_type());
                args.putInt("show_nav", module.getShow_nav());
                fragment = BottomNovelOrVideoFragment.newInstance(args);
                break;
            case "define": // 自定义
                // Only direct type 1 builds a web view for the module's url; any other value
                // leaves the fragment null.
                if (module.getDefine_direct_type() == 1) {
                    fragment = SystemWebViewFragment.newInstance(module.getDefine_direct_url(), "", true, false);
                }
                break;
            case "shop": // 商城
                // Follows the same rule as the define case.
                if (module.getDefine_direct_type() == 1) {
                    fragment = SystemWebViewFragment.newInstance(module.getDefine_direct_url(), "", true, false);
                }
                break;
            case "find": // 发现页
                // The find, dynamic, quanzi, my and community cases all build a ChannelFragment
                // and differ only in the cid string put into the arguments.
                args.putString("cid", "2");
                fragment = ChannelFragment.newInstance(args, false);
                break;
            case "dynamic": // 动态
                args.putString("cid", "0");
                fragment = ChannelFragment.newInstance(args, false);
                break;
            case "quanzi": // 圈子
                args.putString("cid", "1");
                fragment = ChannelFragment.newInstance(args, false);
                break;
            case "my": // 个人中心
                args.putString("cid", "4");
                fragment = ChannelFragment.newInstance(args, false);
                break;
            case "channel": // 自定义频道
                // Uses the module's own channel id instead of a cid argument.
                fragment = ChannelFragment.newInstanceByChannelId(module.getChannel_id(), true, "", false);
                break;
            case "publish": // 发布
                // Publish builds no fragment, so this method returns null for it.
                break;
            case "community": // 社区
                args.putString("cid", "5");
                fragment = ChannelFragment.newInstance(args, false);
                break;
            case "category_message_native": // 分类信息
                fragment = new ClassifyHomeFragment();
                break;
            default:
                // An unknown type gets a web view fragment with an empty url rather than null.
                fragment = SystemWebViewFragment.newInstance("",  "", true, false);
                break;

        }
        // The module is attached only when a fragment was built; the null cases skip this.
        if (null != fragment) {
            if ("category_message_native".equals(type)) { // 如果是分类信息，则隐藏浮层入口
                // Clears the float entrance on the module before the module is handed to the
                // fragment.
                module.setFloat_entrance(null);
            }
            fragment.setModule(module);
        }
        return fragment;
    }
}
