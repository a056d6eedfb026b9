/*
 * A countdown module row that shows its title and link through ModuleRowAdapter and checks the end
 * time on every bind. Once the end time has passed, it asks the listener to remove this adapter,
 * after the bind has returned.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowCountDownEntity;

/** Countdown module (type 2104): its title until end_time (seconds); once that has passed it asks the listener to remove it. */
public class InfoFlowCountDownAdapter extends ModuleRowAdapter<InfoFlowCountDownEntity, BaseView> {
    /**
     * Receives this adapter when its end time has passed; it is supplied at construction and used
     * only from bindData.
     */
    private final CountDownListener listener;

    /**
     * Callback through which the owner of the module list drops this row.
     */
    public interface CountDownListener {
        void onRemove(DelegateAdapter.Adapter adapter);
    }

    public InfoFlowCountDownAdapter(Context context, InfoFlowCountDownEntity entity, CountDownListener listener) {
        super(context, entity, 2104);
        this.listener = listener;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseView(inflate(parent));
    }

    @Override
    public String getTitle() {
        return entity.title;
    }

    @Override
    public String getDirect() {
        // desc_direct is the link this row hands to the superclass.
        return entity.desc_direct;
    }

    @Override
    public void bindData(@NonNull BaseView holder, int position, int adapterPosition) {
        // Normal binding runs first, so an expired row is still drawn once before it is removed.
        super.bindData(holder, position, adapterPosition);
        // end_time is in seconds and is scaled to compare with milliseconds: an end_time of 100
        // becomes 100000 ms, so any bind at or after that moment triggers removal.
        if (entity.end_time * 1000 <= System.currentTimeMillis()) {
            // The removal is posted to the item view's queue so the adapter list is not changed
            // while RecyclerView is still binding; every later bind posts it again until the row
            // is gone.
            holder.itemView.post(() -> listener.onRemove(this));
        }
    }
}
