/*
 * Lists the articles of a service account's mixed push as padded TextViews showing each title. A
 * tap records a click with BuryPointManager before routing the entity's direct link through
 * ActionRouter. ItemDivider reserves one pixel under each row and paints a line there in
 * color_e3e3e3.
 */
package com.pelmevex.app56599.activity.Chat.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.util.ActionRouter;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.entity.chat.ServicePushMixedEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The articles after the first one of a service account's mixed push; a tap opens the article.
 */
public class MixedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Replaced wholesale by setData; the adapter keeps its own list rather than the caller's.
     */
    private final List<ServicePushMixedEntity> data = new ArrayList<>();

    public MixedItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ServicePushMixedEntity> entities) {
        data.clear();
        data.addAll(entities);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built from the adapter's context, not the parent's, with pixel padding.
        TextView view = new TextView(context);
        view.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServicePushMixedEntity entity = data.get(position);
        ((TextView) holder.itemView).setText(entity.getTitle());
        holder.itemView.setOnClickListener(v -> {
            // The click is recorded before navigation, with the id and the service message id
            // turned into a string.
            BuryPointManager.getInstance().toutiaoClick(entity.getId(), entity.getService_message_id() + "");
            ActionRouter.open(context, entity.getDirect(), false);
        });
    }

    /** A 1px line between the articles. */
    public static class ItemDivider extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();

        public ItemDivider(Context context) {
            paint.setColor(ContextCompat.getColor(context, R.color.color_e3e3e3));
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // One pixel of bottom space per row; onDraw fills exactly that gap.
            outRect.set(0, 0, 0, 1);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Only attached children are drawn, so the line follows the rows as they scroll; for
            // example, a row with bottom 200 gets a rect from y 200 to 201.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, paint);
            }
        }
    }
}
