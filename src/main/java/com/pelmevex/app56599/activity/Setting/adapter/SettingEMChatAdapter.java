/*
 * Lists chat notice settings, one row each with a name, an on/off toggle and a divider that is
 * hidden on the last row. Rows come from addData, which appends; toggling a row writes the new
 * ignore flag into its entry and sends it to the server through ArticleApi.setNoticeSetting. A
 * toggle that is on means notices are not ignored, so the request sends 0 for on and 1 for off.
 * Within this adapter, only a network failure is shown to the user.
 */
package com.pelmevex.app56599.activity.Setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.ToggleButton;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.SettingEMChatEntity;
import com.wangjing.utilslibrary.LogUtil;

import callback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import api.ArticleApi;

import http.HttpManager;

import retrofit2.Call;

public class SettingEMChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entries in display order; row n shows data[n].
     */
    public List<SettingEMChatEntity.SettingEMChatData> data;
    public Context context;
    public final int TYPE_ITEM = 1204;
    public final int TYPE_FOOTER = 1203;
    /**
     * The class name, used as the log tag.
     */
    public String tag;

    public SettingEMChatAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        this.tag = this.getClass().getName();
    }

    /**
     * Appends rather than replaces; a null or empty list adds nothing but still refreshes the
     * rows.
     */
    public void addData(List<SettingEMChatEntity.SettingEMChatData> data) {
        if (data != null && data.size() != 0)
            this.data.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the item type, so onCreateViewHolder builds only MyViewHolder rows here.
        return TYPE_ITEM;
    }

    public final void bindItem(final MyViewHolder holder, final int position) {
        // An empty name is logged and clears the title text.
        if (!data.get(position).getItem_name().equals("")) {
            holder.title.setText(data.get(position).getItem_name());
        } else {
            holder.title.setText("");
            LogUtil.error(tag, "没有获取到名称");
        }

        // The stored flag is inverted for display: ignore_notice false shows the toggle on.
        if (!data.get(position).isIgnore_notice()) {
            holder.setting_togglebutton.setToggleOn();
        } else {
            holder.setting_togglebutton.setToggleOff();
        }
        final ToggleButton toggle = holder.setting_togglebutton;
        // The listener uses the position from this bind to find the entry it updates.
        toggle.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggle(boolean on) {
                // The local entry is changed before the request is sent and stays changed whatever
                // the server replies.
                data.get(position).setIgnore_notice(!on);
                if (on) {
                    toggle.setToggleOn();
                    requestNoticeSetting(data.get(position).getItem(), 0);
                } else {
                    toggle.setToggleOff();
                    requestNoticeSetting(data.get(position).getItem(), 1);
                }

            }
        });

        // Hides the divider on the last row only: with 4 entries that is row 3.
        if (position == getItemCount() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

    }


    /**
     * item is the entry's item value; ignore_notice is 1 to mute and 0 to allow notices.
     */
    public final void requestNoticeSetting(int item, int ignore_notice) {
        HttpManager.getInstance().create(ArticleApi.class).setNoticeSetting(item, ignore_notice).enqueue(new ResponseCallback<BaseEntity<SettingEMChatEntity>>() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<SettingEMChatEntity>> call, Throwable throwable, int i) {
                        Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onOtherRet(BaseEntity<SettingEMChatEntity> baseEntity, int i) {

                    }

                    @Override
                    public void onSuc(BaseEntity<SettingEMChatEntity> baseEntity) {
                        // A nonzero ret is only logged; neither the toggle nor the local flag is
                        // turned back.
                        if (baseEntity.getRet() != 0) {
                            LogUtil.error(tag, "no such ret");
                        }
                    }
                }

                );
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class; footer holders have nothing to bind and are only logged.
        if (holder instanceof MyViewHolder) {
            bindItem((MyViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            LogUtil.error("onBindViewHolder", "FooterViewHolder");
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the two known ones gets null.
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_setting_emchat, parent, false);

            return new MyViewHolder(v);
        } else if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_setting_emchat_footer, parent, false);

            return new FooterViewHolder(v);
        }
        return null;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.setting_title)
        TextView title;
        @BindView(R.id.setting_togglebutton)
        ToggleButton setting_togglebutton;
        @BindView(R.id.line)
        View line;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through SettingEMChatAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for the footer layout; it has no bound fields.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
