package com.pelmevex.app56599.activity.My.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.My.PersonHomeActivity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.my.CompanyActivityEntity;
import com.qianfanyun.base.entity.my.PersonHeadItemEntity;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageOptions;
import user.UserManager;

/**
 * The header of a home page: one head block (avatar, name, remark, fans, follow state) built from
 * the first top module of the page data. Its follow button follows or unfollows on PersonHomeActivity.
 */
public class UserHeaderDelegateAdapter extends DelegateAdapter {
    private final Context context;
    private final ScrollableLayout scrollableLayout;
    private final boolean anonymous;
    private final List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    private final HeadModule headModule = new HeadModule();
    private CompanyActivityEntity.DataEntity data;

    public UserHeaderDelegateAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager, ScrollableLayout scrollableLayout, boolean anonymous) {
        super(layoutManager, true);
        this.context = context;
        this.scrollableLayout = scrollableLayout;
        this.anonymous = anonymous;
    }

    /** The form the anonymous page uses: no scrollable layout; anonymous hides the follow button. */
    public UserHeaderDelegateAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager, boolean anonymous) {
        this(context, pool, layoutManager, null, anonymous);
    }

    public List<DelegateAdapter.Adapter> getAdapters() {
        return adapters;
    }

    /** Rebuilds the header from the page data (the head block is its first top module). */
    public void setData(CompanyActivityEntity.DataEntity data) {
        this.data = data;
        headModule.head = null;
        List<ModuleItemEntity> top = data == null ? null : data.getTop();
        if (top != null && !top.isEmpty() && top.get(0).getData() != null) {
            headModule.head = JSON.parseObject(JSON.toJSONString(top.get(0).getData()), PersonHeadItemEntity.class);
        }
        // followUser keeps a new follow state in followStatus (followChanged), not in the page data
        if (headModule.head != null && headModule.head.getUser() != null && context instanceof PersonHomeActivity && ((PersonHomeActivity) context).followChanged) {
            headModule.head.getUser().setIs_followed(((PersonHomeActivity) context).followStatus);
        }
        if (data != null && data.getExt() != null) {
            headModule.remarkName = data.getExt().getRemark_name();
        }
        adapters.clear();
        if (headModule.head != null) {
            adapters.add(headModule);
        }
        setAdapters(adapters);
        // setAdapters only lays out again: a head already shown is bound anew here (e.g. a new fans count).
        notifyDataSetChanged();
    }

    public void updateHeader(CompanyActivityEntity.DataEntity data) {
        setData(data);
    }

    public void refreshProfile() {
        headModule.notifyDataSetChanged();
    }

    public void updateUsername(String username) {
        if (headModule.head != null && headModule.head.getUser() != null) {
            headModule.head.getUser().setUsername(username);
            headModule.notifyDataSetChanged();
        }
    }

    public void updateRemarkName(String remarkName) {
        headModule.remarkName = remarkName;
        headModule.notifyDataSetChanged();
    }

    /** The follow state of the shown user: 1 following. */
    public void updateFollowState(int state) {
        if (headModule.head != null && headModule.head.getUser() != null) {
            headModule.head.getUser().setIs_followed(state);
            headModule.notifyDataSetChanged();
        }
    }

    /** A relation change of targetId applies when it is the shown user. */
    public void updateRelation(int targetId, int state) {
        if (headModule.head != null && headModule.head.getUser() != null && headModule.head.getUser().getUid() == targetId) {
            updateFollowState(state);
        }
    }

    /** Sets the shown name over the module's; drawn on the next updateHeader(). */
    public void setUserName(String username) {
        if (headModule.head != null && headModule.head.getUser() != null) {
            headModule.head.getUser().setUsername(username);
        }
    }

    /** Sets the shown avatar over the module's; drawn on the next updateHeader(). */
    public void setAvatar(String avatar) {
        if (headModule.head != null && headModule.head.getUser() != null) {
            headModule.head.getUser().setAvatar(avatar);
        }
    }

    public void setRemarkName(String remarkName) {
        updateRemarkName(remarkName);
    }

    /** Redraws the header with the values set. */
    public void updateHeader() {
        headModule.notifyDataSetChanged();
    }

    public void refreshHeader() {
        headModule.notifyDataSetChanged();
    }

    private class HeadModule extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
        PersonHeadItemEntity head;
        String remarkName;

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_person_home_head, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PersonHeadItemEntity.User user = head.getUser();
            View v = holder.itemView;
            ((TextView) v.findViewById(R.id.tv_head_name)).setText(user == null ? "" : user.getUsername());
            TextView remark = v.findViewById(R.id.tv_head_remark);
            remark.setText(remarkName == null || remarkName.isEmpty() ? "" : "（" + remarkName + "）");
            ((TextView) v.findViewById(R.id.tv_head_fans)).setText("粉丝 " + (head.getFans() == null ? "0" : head.getFans()));
            TextView follow = v.findViewById(R.id.tv_head_follow);
            // hidden on the signed-in user's own page, as PersonHomeActivity hides its follow controls
            follow.setVisibility(anonymous || user == null || user.getUid() == UserManager.getInstance().getUid() ? View.GONE : View.VISIBLE);
            follow.setText(user != null && user.getIs_followed() == 1 ? "已关注" : "关注");
            follow.setOnClickListener(view -> {
                // On the home page: follows, or offers the unfollow popup when followed.
                if (context instanceof PersonHomeActivity) {
                    PersonHomeActivity home = (PersonHomeActivity) context;
                    if (user.getIs_followed() == 1) {
                        home.popupWindow.showAsDropDown(view);
                    } else {
                        home.onFollowClick();
                    }
                }
            });
            if (user != null) {
                ImageLoader.INSTANCE.loadImage((ImageView) v.findViewById(R.id.iv_head_avatar), user.getAvatar(), ImageOptions.Companion.builder().placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).build());
            }
        }

        @Override
        public int getItemViewType(int position) {
            return 1401;
        }

        @Override
        public int getItemCount() {
            return head == null ? 0 : 1;
        }
    }
}
