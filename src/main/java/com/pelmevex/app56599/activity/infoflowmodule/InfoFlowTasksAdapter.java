/*
 * A row adapter for the tasks module that only creates its holder; ModuleRowAdapter, given the
 * entity and 216, does the binding.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowTasksEntity;

/** Tasks module (type 216): the tasks in a row. */
public class InfoFlowTasksAdapter extends ModuleRowAdapter<InfoFlowTasksEntity, InfoFlowTasksAdapter.TasksViewHolder> {

    public InfoFlowTasksAdapter(Context context, InfoFlowTasksEntity entity) {
        // Only the context, the entity and 216 reach the superclass.
        super(context, entity, 216);
    }

    @Override
    public TasksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder wraps the view built by inflate for the given parent.
        return new TasksViewHolder(inflate(parent));
    }

    /**
     * Adds nothing to BaseView beyond giving this adapter its own holder type.
     */
    public static class TasksViewHolder extends BaseView {

        public TasksViewHolder(View itemView) {
            super(itemView);
        }
    }
}
