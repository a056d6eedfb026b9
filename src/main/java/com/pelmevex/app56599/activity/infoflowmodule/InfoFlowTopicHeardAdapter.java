/*
 * Shows a fixed header row for the topic section with two tap targets. The "my topic" area opens
 * the user's topic list when logged in, and the login screen otherwise. The "new topic" area opens
 * topic creation. The row carries no data: getData returns null, the count is one and the view
 * type is 1170.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.Pai.PaiMyTopicActivity;
import com.pelmevex.app56599.activity.Pai.PaiNewTopicActivity;
import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.base.module.QfModuleAdapter;

import user.UserManager;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class InfoFlowTopicHeardAdapter extends QfModuleAdapter<Object, BaseView> {


    public Context context;

    public InfoFlowTopicHeardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_pai_topic_top, parent, false);
        return new BaseView(view);
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int adapterPosition) {

        // The topic-count label is hidden on every bind, so this header never shows a number.
        holder.getView(R.id.tv_mytopic_num).setVisibility(View.GONE);
        holder.getView(R.id.rel_mytopic).setOnClickListener(new View.OnClickListener() {
                                                          @Override
                                                          public void onClick(View v) {
                                                              // Login is checked at tap time, not bind time, so a
                                                              // later login takes effect without a rebind.
                                                              if(UserManager.getInstance().isLogin()) {
                                                                  Intent intent = new Intent(context, PaiMyTopicActivity.class);
                                                                  context.startActivity(intent);
                                                              }else{
                                                                  Intent intent=new Intent(context, LoginActivity.class);
                                                                  context.startActivity(intent);
                                                              }
                                                          }
                                                      });
        holder.getView(R.id.rel_newtopic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No login check is made here before opening the new-topic screen.
                Intent intent = new Intent(context,PaiNewTopicActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public Object getData() {
        // The header is static, so there is no entity to return.
        return null;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 1170 identifies this layout among the module view types.
        return 1170;
    }
}
