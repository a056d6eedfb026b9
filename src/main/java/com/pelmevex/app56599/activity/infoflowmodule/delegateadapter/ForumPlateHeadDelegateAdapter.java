/*
 * Wraps the adapter built by the PlateTopAdapterFactory provider, so the board head can sit in a
 * parent list as one adapter. Each RecyclerView callback is forwarded to the inner adapter. The
 * inner adapter's change notifications are relayed through this adapter's own notify methods. Data
 * goes in and out only through the provider, which works on the inner adapter. Positions and view
 * types map one to one, because the item count is the inner adapter's.
 */
package com.pelmevex.app56599.activity.infoflowmodule.delegateadapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

import delegate.AdapterHolder;
import delegate.PlateTopAdapterFactory;

/**
 * Head modules of a board page: shows the adapter that the PlateTopAdapterFactory provider builds
 * (set by the application) and hands it the board's head items.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ForumPlateHeadDelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // The provider is read when the field is initialised, before the constructor body runs, so it
    // must already be set when this adapter is built.
    private final PlateTopAdapterFactory.Provider provider = PlateTopAdapterFactory.INSTANCE.getProvider();
    private final AdapterHolder holder;
    private final RecyclerView.Adapter adapter;

    public ForumPlateHeadDelegateAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager) {
        // The holder the provider returns supplies both the inner adapter and the list of module
        // adapters.
        holder = provider.create(context, pool, layoutManager);
        adapter = holder.adapter;
        // Without this observer, the list hosting this wrapper would never learn that the inner
        // adapter's data changed, for example after setData.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // RecyclerView.Adapter offers notifyItemMoved for a single item only, so a moved
                // range is relayed as a full change.
                notifyDataSetChanged();
            }
        });
    }

    public void setData(List<ModuleItemEntity> list) {
        // The provider fills the inner adapter; any notification it raises reaches this adapter's
        // observers through the relay above.
        provider.addData(adapter, list);
    }

    public void cleanData() {
        provider.cleanData(adapter);
    }

    /** The module adapters shown. */
    public List getAdapters() {
        // Returns the holder's list itself, not a copy.
        return holder.adapters;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        adapter.onBindViewHolder(viewHolder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List<Object> payloads) {
        // Forwarding the payload overload lets partial rebinds reach the inner adapter with their
        // payloads; the default would drop them and call the two-argument bind.
        adapter.onBindViewHolder(viewHolder, position, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Attach, detach and recycle are forwarded so that the inner adapter's lifecycle hooks run
        // for its holders.
        adapter.onViewAttachedToWindow(viewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        adapter.onViewDetachedFromWindow(viewHolder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        adapter.onViewRecycled(viewHolder);
    }
}
