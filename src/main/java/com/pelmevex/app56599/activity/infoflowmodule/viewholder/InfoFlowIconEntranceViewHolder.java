/*
 * Binds the icon entrance entity into a grid RecyclerView. Each bind installs the shared pool, a
 * fresh GridLayoutManager and a fresh anonymous adapter over the entity's items. Cells are built
 * in code as a vertical LinearLayout holding an ImageView and then a TextView.
 */
package com.pelmevex.app56599.activity.infoflowmodule.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.pelmevex.app56599.util.ActionRouter;

/**
 * Row of the icon entrances module: a grid (num_per_line columns) of icon + title cells, view type
 * 1000 in the feed's shared pool; a tap opens the cell's link.
 */
public class InfoFlowIconEntranceViewHolder extends RecyclerView.ViewHolder {

    private final RecyclerView grid;

    public InfoFlowIconEntranceViewHolder(View itemView) {
        super(itemView);
        grid = itemView.findViewById(R.id.rv_icon_entrance);
    }

    public void bindData(final Context context, final InfoFlowIconEntranceEntity entity, RecyclerView.RecycledViewPool pool) {
        // The shared pool lets cells be reused across grids. Binding casts every type-1000 holder
        // to that LinearLayout layout, so no other adapter may put a different view under 1000 in
        // this pool.
        grid.setRecycledViewPool(pool);
        // GridLayoutManager rejects a span count below 1, so 0 or a negative num_per_line becomes
        // a single column; 4 gives four columns.
        grid.setLayoutManager(new GridLayoutManager(context, Math.max(1, entity.getNum_per_line())));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return 1000;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout cell = new LinearLayout(context);
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                // The icon size is 96 by 96 pixels, not dp.
                cell.addView(new ImageView(context), new LinearLayout.LayoutParams(96, 96));
                cell.addView(new TextView(context));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The adapter captures the entity, so it reads the entity's current item list at
                // each bind.
                final InfoFlowIconEntranceEntity.ItemsBean item = entity.getItems().get(position);
                LinearLayout cell = (LinearLayout) holder.itemView;
                // Glide loads the icon asynchronously into the first child.
                Glide.with(context).load(item.getIcon()).into((ImageView) cell.getChildAt(0));
                ((TextView) cell.getChildAt(1)).setText(item.getTitle());
                // need_login equal to 1 passes true, so the link requires login; any other value
                // passes false.
                cell.setOnClickListener(v -> ActionRouter.open(context, item.getDirect(), item.getNeed_login() == 1));
            }

            @Override
            public int getItemCount() {
                // A null item list gives an empty grid instead of throwing.
                return entity.getItems() == null ? 0 : entity.getItems().size();
            }
        });
    }
}
