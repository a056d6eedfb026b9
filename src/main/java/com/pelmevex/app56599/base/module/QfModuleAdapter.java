package com.pelmevex.app56599.base.module;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import java.util.List;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

/**
 * One module of a feed (a vlayout sub-adapter) holding data T. The modules are written against
 * three name forms of the same hooks; each form falls through to the next, so a module overrides
 * whichever it uses: layout helper onCreateLayoutHelper -> createLayoutHelper -> a (default: one
 * full-width row per item); binding onBindViewHolderWithOffset -> bindData -> bindItem -> c
 * (position, then the row's position in the whole feed); data getData -> getItem; exposure (when a
 * row is attached) onExposure -> reportItemShown -> reportExposure.
 */
public abstract class QfModuleAdapter<T, VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {

    private int line;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return createLayoutHelper();
    }

    public LayoutHelper createLayoutHelper() {
        return a();
    }

    public LayoutHelper a() {
        return new LinearLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
    }

    @Override
    protected void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal) {
        bindData(holder, position, offsetTotal);
    }

    public void bindData(@NonNull VH holder, int position, int adapterPosition) {
        bindItem(holder, position, adapterPosition);
    }

    public void bindItem(@NonNull VH holder, int position, int section) {
        c(holder, position, section);
    }

    public void c(@NonNull VH holder, int position, int realPosition) {
    }

    public T getData() {
        return getItem();
    }

    public T getItem() {
        return null;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        onExposure(holder, getData());
    }

    public boolean onExposure(VH holder, T data) {
        return reportItemShown(holder, data);
    }

    public boolean reportItemShown(VH holder, T rawData) {
        return reportExposure(holder, rawData);
    }

    public boolean reportExposure(VH holder, T rawData) {
        return false;
    }

    /** The divider style under this module, from the module item's line. */
    public void setLine(int line) {
        this.line = line;
    }

    public int getLine() {
        return line;
    }

    /** The module's feed type, reported with its statistics: its row view type. */
    public int getModuleType() {
        return getItemViewType(0);
    }

    /** Takes module out of the feed: out of the feed's module list and out of the list shown. */
    public void removeModule(DelegateAdapter delegateAdapter, List<QfModuleAdapter> adapters, QfModuleAdapter module) {
        adapters.remove(module);
        delegateAdapter.removeAdapter(module);
        delegateAdapter.notifyDataSetChanged();
    }
}
