// Stand-in for the maker's qfui library: BaseQuickAdapter, a list adapter of rows of one layout.
package com.qianfanyun.qfui.recycleview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows live in one list, the given one or a new one for null; setNewData refills it in place,
 * addData appends and notifies only the new range, and every row inflates the one layout.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseView> extends RecyclerView.Adapter<VH> {
    private final int layoutRes;
    private final List<T> data;
    protected Context mContext;

    public BaseQuickAdapter(int layoutRes) {
        this(layoutRes, null);
    }

    /** Shows the given list itself (changes to it show after a notify). */
    public BaseQuickAdapter(int layoutRes, List<T> data) {
        this.layoutRes = layoutRes;
        this.data = data == null ? new ArrayList<>() : data;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    public abstract void convert(@NonNull VH helper, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> list) {
        if (list != data) {
            data.clear();
            if (list != null) data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
