/*
 * Shows a module's items as plain text labels in a horizontal inner list. setData swaps in the
 * list, remembers the module row and refreshes. Each bind reads the label and the link of one item
 * through getTitle and getDirect.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app56599.entity.infoflowmodule.base.ModuleItemBaseData;
import com.pelmevex.app56599.util.ActionRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a module in its inner list, one label each; a tap opens the item's link. Items are
 * ModuleItemBaseData.Item unless a subclass reads its own item type. position is the module's row.
 */
public class ModuleItemsAdapter<T> extends RecyclerView.Adapter<BaseView> {
    public final Context context;
    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    public List<T> items = new ArrayList<>();
    public int position;

    public ModuleItemsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> items, int position) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.items = items == null ? new ArrayList<T>() : items;
        this.position = position;
        notifyDataSetChanged();
    }

    /**
     * The default casts every item to ModuleItemBaseData.Item, so an adapter with another item
     * type must override both this and getDirect, or binding throws ClassCastException.
     */
    public String getTitle(T item) {
        return ((ModuleItemBaseData.Item) item).getTitle();
    }

    public String getDirect(T item) {
        return ((ModuleItemBaseData.Item) item).getDirect();
    }

    @NonNull
    @Override
    public BaseView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView label = new TextView(context);
        // setPadding takes pixels, not dp.
        label.setPadding(16, 8, 16, 8);
        return new BaseView(label);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseView holder, int position) {
        // This position is the item's index in the inner list; it hides the field, which holds the
        // module's row.
        T item = items.get(position);
        ((TextView) holder.itemView).setText(getTitle(item));
        holder.itemView.setOnClickListener(v -> ActionRouter.open(context, getDirect(item), false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
