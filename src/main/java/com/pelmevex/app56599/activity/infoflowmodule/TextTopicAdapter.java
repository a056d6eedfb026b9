/*
 * Shows the text topic module as one ModuleRowAdapter row of view type 217, inflating the shared
 * module layout into its own holder type. Title, link and items come from ModuleRowAdapter's
 * defaults, which give null unless the entity is a ModuleItemBaseData.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.TextTopicEntiy;

/** Text topic module (type 217): the topics in a row. */
public class TextTopicAdapter extends ModuleRowAdapter<TextTopicEntiy, TextTopicAdapter.TextTopicViewHolder> {

    public TextTopicAdapter(Context context, TextTopicEntiy entity, RecyclerView.RecycledViewPool pool) {
        super(context, entity, 217);
    }

    @Override
    public TextTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextTopicViewHolder(inflate(parent));
    }

    /**
     * Adds nothing to BaseView; it only gives this module its own holder class.
     */
    public static class TextTopicViewHolder extends BaseView {

        public TextTopicViewHolder(View itemView) {
            super(itemView);
        }
    }
}
