/*
 * Fills the text entrance row by rebuilding one equal-width label per item on each bind. A tap
 * opens the item's link and reports the click with the module type and the item's index.
 */
package com.pelmevex.app56599.activity.infoflowmodule.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowTxtEntranceAdapter;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowTxtEntranceEntity;
import com.pelmevex.app56599.util.ActionRouter;

import core.common.app.util.StatisticsUtils;

/** Row of the text entrances module: one equal-width label per item; a tap opens the item's link. */
public class InfoFlowTxtEntranceViewHolder extends RecyclerView.ViewHolder {

    private final LinearLayout container;

    public InfoFlowTxtEntranceViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.ll_txt_entrance);
    }

    public void bind(final Context context, InfoFlowTxtEntranceEntity entity, final InfoFlowTxtEntranceAdapter adapter) {
        // Removing old labels first keeps a recycled row from piling up labels from an earlier
        // bind.
        container.removeAllViews();
        // A null item list leaves the row empty.
        if (entity.getItems() == null) {
            return;
        }
        for (int i = 0; i < entity.getItems().size(); i++) {
            final InfoFlowTxtEntranceEntity.ItemsBean item = entity.getItems().get(i);
            // The index is copied into a final local so the click lambda reports this label's
            // index.
            final int index = i;
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText(item.getTitle());
            label.setOnClickListener(v -> {
                ActionRouter.open(context, item.getDirect(), item.getNeed_login() == 1);
                StatisticsUtils.reportModuleItemClick(adapter.getModuleType(), 0, index, 0);
            });
            // Width 0 with weight 1 splits the width equally; for example, 4 labels in 400 pixels
            // get about 100 each.
            container.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }
}
