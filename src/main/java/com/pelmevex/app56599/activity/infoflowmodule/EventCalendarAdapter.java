/*
 * A row adapter for the event calendar module that only creates its view holder; ModuleRowAdapter
 * does the binding, given the entity and the number 2105.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.EventCalendarEntiy;

/** Event calendar module (type 2105): the events in a row. */
public class EventCalendarAdapter extends ModuleRowAdapter<EventCalendarEntiy, EventCalendarAdapter.EventCalendarViewHolder> {

    public EventCalendarAdapter(Context context, EventCalendarEntiy entity, RecyclerView.RecycledViewPool pool) {
        // Only the context, the entity and 2105 reach the superclass; the pool argument is not
        // forwarded.
        super(context, entity, 2105);
    }

    @Override
    public EventCalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder wraps the view that inflate builds for the given parent.
        return new EventCalendarViewHolder(inflate(parent));
    }

    /**
     * Adds nothing to BaseView beyond giving this adapter a holder type of its own.
     */
    public static class EventCalendarViewHolder extends BaseView {

        public EventCalendarViewHolder(View itemView) {
            super(itemView);
        }
    }
}
