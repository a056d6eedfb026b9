// Stand-in for com.alibaba.android:vlayout (served only on the support library): DelegateAdapter, sub-adapters shown one after another.
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static abstract class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    }

    private final List<Adapter> adapters = new ArrayList<>();

    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
    }

    public void addAdapters(List<? extends Adapter> list) {
        adapters.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        adapters.clear();
        notifyDataSetChanged();
    }

    public int getAdaptersCount() {
        return adapters.size();
    }

    @Override
    public int getItemCount() {
        int n = 0;
        for (Adapter a : adapters) n += a.getItemCount();
        return n;
    }

    /** {adapter index, position inside it} for a list position. */
    private int[] find(int position) {
        for (int i = 0; i < adapters.size(); i++) {
            int c = adapters.get(i).getItemCount();
            if (position < c) return new int[]{i, position};
            position -= c;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemViewType(int position) {
        int[] f = find(position);
        return (f[0] << 16) | (adapters.get(f[0]).getItemViewType(f[1]) & 0xffff);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapters.get(viewType >>> 16).onCreateViewHolder(parent, viewType & 0xffff);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] f = find(position);
        adapters.get(f[0]).onBindViewHolder(holder, f[1]);
    }
}
