package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowBaidulEntity;

/** News module (type 2202): its title bar. */
public class InfoFlowBaiduInfoAdapter extends ModuleRowAdapter<InfoFlowBaidulEntity, InfoFlowBaiduInfoAdapter.BaiduInfoViewHolder> {

    public InfoFlowBaiduInfoAdapter(Context context, InfoFlowBaidulEntity entity, RecyclerView.RecycledViewPool pool, BaseQfDelegateAdapter delegateAdapter) {
        super(context, entity, 2202);
    }

    @Override
    public BaiduInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaiduInfoViewHolder(inflate(parent));
    }

    @Override
    public String getTitle() {
        return entity.title;
    }

    public static class BaiduInfoViewHolder extends BaseView {

        public BaiduInfoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
