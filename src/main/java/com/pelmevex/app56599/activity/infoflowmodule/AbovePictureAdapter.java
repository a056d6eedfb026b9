/*
 * Builds the above-picture module's row holders. The constructor passes the context, the entity
 * and 2041 to ModuleRowAdapter. onCreateViewHolder wraps the view from ModuleRowAdapter's
 * inflate(parent) in an AbovePictureViewHolder.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.AbovePictureEntiy;

/** Above-picture module (type 2041): the items in a row. */
public class AbovePictureAdapter extends ModuleRowAdapter<AbovePictureEntiy, AbovePictureAdapter.AbovePictureViewHolder> {

    public AbovePictureAdapter(Context context, AbovePictureEntiy entity, RecyclerView.RecycledViewPool pool) {
        super(context, entity, 2041);
    }

    @Override
    public AbovePictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AbovePictureViewHolder(inflate(parent));
    }

    /**
     * Adds no fields or behaviour to BaseView.
     */
    public static class AbovePictureViewHolder extends BaseView {

        public AbovePictureViewHolder(View itemView) {
            super(itemView);
        }
    }
}
