/*
 * Shows one topic from a search as a single-row card with its title, description and icon, plus a
 * follow button whose look depends on the topic's follow flag. The icon's hierarchy gets a colour
 * resource picked at random from colorIds on every bind. Tapping the card opens PaiTagActivity.
 * Tapping the button either sends a logged-out user to login, or shows a progress dialog and calls
 * requestFollow. On success, requestFollow flips the shared topic's follow flag and rebinds the
 * row, so bindItem redraws the button from the new flag. The topic entity and the lazily created
 * progress dialog are shared between the bind code and the network callbacks.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.Pai.PaiTagActivity;
import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.pelmevex.app56599.entity.pai.InfoFlowTopicEntity;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import user.UserManager;
import com.qianfanyun.base.entity.BaseEntity;
import com.wangjing.utilslibrary.ClickUtil;

import api.FollowApi;
import callback.ResponseCallback;
import http.HttpManager;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.Random;

import retrofit2.Call;

public class InfoFlowSearchTopicAdapter extends QfModuleAdapter<InfoFlowTopicEntity, BaseView> {

    public Context context;
    /**
     * This is the only entity the adapter shows. requestFollow changes its follow flag in place,
     * and bindItem reads that flag back on the next rebind.
     */
    public InfoFlowTopicEntity topic;
    /**
     * Created on the first follow tap that passes the login check, then reused for later taps. It
     * is dismissed in onAfter or onFail.
     */
    public ProgressDialog progressDialog;

    /**
     * Eight colour resources, so nextInt(colorIds.length) yields an index from 0 to 7.
     */
    public static final int[] colorIds = new int[]{
            R.color.color_1,
            R.color.color_2,
            R.color.color_3,
            R.color.color_4,
            R.color.color_5,
            R.color.color_6,
            R.color.color_7,
            R.color.color_8
    };

    public InfoFlowSearchTopicAdapter(Context context, InfoFlowTopicEntity topic) {
        this.context = context;
        this.topic = topic;
    }

    @Override
    public InfoFlowTopicEntity getItem() {
        return topic;
    }

    @Override
    public int getItemViewType(int position) {
        return 118;
    }

    @Override
    public LayoutHelper createLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseView(LayoutInflater.from(context).inflate(R.layout.item_pai_newtopic, parent, false));
    }

    @Override
    public void bindItem(@NonNull BaseView holder, int position, int section) {
        holder.setText(R.id.tv_name, topic.getTitle());
        holder.setText(R.id.tv_description, topic.getDesc());

        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(R.id.simpleDraweeView);
        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();

        // A new Random is drawn on each bind, so the colour can change whenever the row is
        // rebound, including after a successful follow toggle.
        int n = new Random().nextInt(colorIds.length);
        hierarchy.g(colorIds[n]);

        // Concatenating with "" means a null icon reaches Uri.parse as the string "null" rather
        // than as null.
        simpleDraweeView.setImageURI(Uri.parse("" + topic.getIcon()));

        holder.getView(R.id.rel_item_topic).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PaiTagActivity.class);
                // The id is passed as a string. The current follow flag and the section index go
                // along as extras.
                intent.putExtra("tag_id", "" + topic.getId());
                intent.putExtra("pai_follow_topic", topic.getIs_follow());
                intent.putExtra("pai_new_topic_item_position", section);
                context.startActivity(intent);
            }
        });

        TextView tv_follow = (TextView) holder.getView(R.id.tv_follow);
        // A flag of 1 draws the followed label with grey hollow styling. Every other value draws
        // the follow label with the filled blue background.
        if (topic.getIs_follow() == 1) {
            tv_follow.setText("已关注");
            tv_follow.setTextColor(context.getResources().getColor(R.color.color_999999_50));
            tv_follow.setBackgroundResource(R.drawable.corner_999_50_hollow);
        } else {
            tv_follow.setText("关注");
            tv_follow.setTextColor(context.getResources().getColor(R.color.color_15bfff));
            tv_follow.setBackgroundResource(R.drawable.corner_15b);
        }

        holder.getView(R.id.tv_follow).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Fast repeat taps are dropped, so a quick double tap sends one request.
                if (ClickUtil.isFastDoubleClick()) return;
                // Without a login, only the login screen opens; no dialog is shown and no request
                // is sent.
                if (!UserManager.getInstance().isLogin()) {
                    Intent login = new Intent(context, LoginActivity.class);
                    context.startActivity(login);
                    return;
                }

                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(context);
                }

                progressDialog.setMessage("正在加载中");
                progressDialog.show();
                requestFollow(topic.getId(), position);
            }
        });
    }

    /**
     * Sends the topic id as a string. The callbacks close the dialog and, on success, update the
     * shared topic.
     */
    public final void requestFollow(int id, int position) {

        HttpManager.getInstance().create(FollowApi.class)
                .followTopic("" + id)
                .enqueue(new ResponseCallback<BaseEntity<Void>>() {
                    @Override
                    public void onAfter() {
                        // The null and isShowing checks make a second dismiss harmless when the
                        // dialog is already closed.
                        if (null != progressDialog && progressDialog.isShowing())
                            progressDialog.dismiss();
                    }

                    @Override
                    public void onSuc(BaseEntity<Void> obj) {
                        // Toggles the flag: 1 becomes 0, and any other value becomes 1.
                        // notifyItemChanged(position) then rebinds the row so the label and
                        // colours follow the new state.
                        if (topic.getIs_follow()==1) {
                            topic.setIs_follow(0);
                        } else {
                            topic.setIs_follow(1);
                        }
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<Void> obj, int code) {

                    }

                    @Override
                    public void onFail(Call<BaseEntity<Void>> call, Throwable err, int code) {
                        // On failure the follow flag is left unchanged, and only the dialog is
                        // closed.
                        if (null != progressDialog && progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                });

    }

    @Override
    public int getItemCount() {
        // The module always renders exactly one row.
        return 1;
    }
}
