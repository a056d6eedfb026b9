/*
 * A single text-only post row that creates a plain holder and passes the post's title and direct
 * link to ModuleRowAdapter through the two getters.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.ViewGroup;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowListEntity;

import java.util.List;

/** Text-only post (type 111): one post; a tap opens it. */
public class InfoFlowNoImageAdapter extends ModuleRowAdapter<InfoFlowListEntity, BaseView> {

    public InfoFlowNoImageAdapter(Context context, InfoFlowListEntity entity, BaseQfDelegateAdapter delegateAdapter, List<QfModuleAdapter> modules) {
        // Only the context, the post and 111 reach the superclass; the delegate adapter and module
        // list are not forwarded.
        super(context, entity, 111);
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseView(inflate(parent));
    }

    @Override
    public String getTitle() {
        // The row text is the post title.
        return entity.title;
    }

    @Override
    public String getDirect() {
        // The direct field is the link this row hands to the superclass.
        return entity.direct;
    }
}
