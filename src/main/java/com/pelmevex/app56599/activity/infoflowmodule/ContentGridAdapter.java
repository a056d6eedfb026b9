/*
 * Builds the grid-style content module's row holders. The constructor passes the context, the
 * entity and 22011 to ModuleRowAdapter. onCreateViewHolder wraps the view from ModuleRowAdapter's
 * inflate(parent) in a ContentGridViewHolder.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.ContentListEntiy;

/** Content module in grid style (type 2201, style 1): the contents in a row. */
public class ContentGridAdapter extends ModuleRowAdapter<ContentListEntiy, ContentGridAdapter.ContentGridViewHolder> {

    public ContentGridAdapter(Context context, ContentListEntiy entity, RecyclerView.RecycledViewPool pool) {
        super(context, entity, 22011);
    }

    @Override
    public ContentGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentGridViewHolder(inflate(parent));
    }

    /**
     * Adds no fields or behaviour to BaseView.
     */
    public static class ContentGridViewHolder extends BaseView {

        public ContentGridViewHolder(View itemView) {
            super(itemView);
        }
    }
}
