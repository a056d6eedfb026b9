package com.pelmevex.app56599.activity.My.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.pelmevex.app56599.R;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.my.CompanyActivityEntity;
import com.wangjing.utilslibrary.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The header of a person home page: the user module (type 134) of the page's top modules, drawn
 * as avatar, name, remark name and IP region. The name and avatar can be set over the module's.
 */
public class UserHeaderDelegateAdapter extends DelegateAdapter {
    private final Context context;
    private final List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    private final HeaderAdapter header = new HeaderAdapter();
    private String userName;
    private String avatar;
    private String remarkName;
    private String ipCity;
    private boolean hasUser;

    /** flag: the person pages pass true; the header is drawn the same either way. */
    public UserHeaderDelegateAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager, boolean flag) {
        super(layoutManager, true);
        this.context = context;
    }

    public List<DelegateAdapter.Adapter> getAdapters() {
        return adapters;
    }

    /** Takes the user module (type 134) of the page's top modules; without one the header is empty. */
    public void setData(CompanyActivityEntity.DataEntity data) {
        hasUser = false;
        if (data != null && data.getTop() != null) {
            for (ModuleItemEntity item : data.getTop()) {
                if (item.getType() == 134 && item.getData() instanceof JSONObject) {
                    JSONObject module = (JSONObject) item.getData();
                    JSONObject user = module.getJSONObject("user");
                    userName = user == null ? null : user.getString("username");
                    avatar = user == null ? null : user.getString("avatar");
                    remarkName = module.getString("remark_name");
                    ipCity = module.getString("ip_city");
                    hasUser = true;
                    break;
                }
            }
        }
        adapters.clear();
        if (hasUser) adapters.add(header);
        setAdapters(adapters);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
        header.notifyDataSetChanged();
    }

    /** Redraws the header with the values set. */
    public void updateHeader() {
        header.notifyDataSetChanged();
    }

    /** Redraws the header (after a change elsewhere, e.g. the own profile). */
    public void refreshHeader() {
        header.notifyDataSetChanged();
    }

    public String getUserName() {
        return userName;
    }

    private class HeaderAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_user_header, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View v = holder.itemView;
            ((TextView) v.findViewById(R.id.tv_user_header_name)).setText(userName);
            TextView remark = v.findViewById(R.id.tv_user_header_remark);
            remark.setVisibility(StringUtil.isEmpty(remarkName) ? View.GONE : View.VISIBLE);
            remark.setText(StringUtil.isEmpty(remarkName) ? "" : "（" + remarkName + "）");
            ((TextView) v.findViewById(R.id.tv_user_header_ip)).setText(ipCity);
            ImageView avatarView = v.findViewById(R.id.iv_user_header_avatar);
            // Only web addresses are loaded; anything else (a privacy page's placeholder) shows the default avatar.
            if (avatar != null && avatar.startsWith("http")) {
                Glide.with(avatarView).load(avatar).placeholder(R.mipmap.icon_default_avatar).into(avatarView);
            } else {
                avatarView.setImageResource(R.mipmap.icon_default_avatar);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return 134;
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }
}
