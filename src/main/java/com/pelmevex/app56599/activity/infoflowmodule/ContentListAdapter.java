/*
 * A row adapter for the list-style content module that only supplies its own view holder type and
 * leaves all binding to ModuleRowAdapter, which receives the entity and the number 22012.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.ContentListEntiy;

/** Content module in list style (type 2201, style 2): the contents in a row. */
public class ContentListAdapter extends ModuleRowAdapter<ContentListEntiy, ContentListAdapter.ContentListViewHolder> {

    public ContentListAdapter(Context context, ContentListEntiy entity, RecyclerView.RecycledViewPool pool) {
        // The superclass gets the context, the entity and 22012; the pool argument is not passed
        // on.
        super(context, entity, 22012);
    }

    @Override
    public ContentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder wraps the view that inflate builds for this row under the given parent.
        return new ContentListViewHolder(inflate(parent));
    }

    /**
     * Adds nothing to BaseView; it exists so the adapter's generic holder type is specific to this
     * module.
     */
    public static class ContentListViewHolder extends BaseView {

        public ContentListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
