/*
 * A row adapter for the headline module that creates its view holder and leaves binding to
 * ModuleRowAdapter, which is given the entity and the number 2102.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.HeadlineBannerEntiy;

/** Headline module (type 2102): the headlines in a row. */
public class HeadlineAdapter extends ModuleRowAdapter<HeadlineBannerEntiy, HeadlineAdapter.HeadlineViewHolder> {

    public HeadlineAdapter(Context context, HeadlineBannerEntiy entity) {
        // The number 2102 passed here is the module type named in the class comment.
        super(context, entity, 2102);
    }

    @Override
    public HeadlineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder wraps the view that inflate builds for the given parent.
        return new HeadlineViewHolder(inflate(parent));
    }

    /**
     * Adds nothing to BaseView beyond a holder type specific to this adapter.
     */
    public static class HeadlineViewHolder extends BaseView {

        public HeadlineViewHolder(View itemView) {
            super(itemView);
        }
    }
}
