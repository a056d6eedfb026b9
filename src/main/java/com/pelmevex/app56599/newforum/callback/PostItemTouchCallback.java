/*
 * Lets blocks of the post editor be dragged up and down while the header stays in place. Positions
 * are turned into block indexes through `adapter.positionOf(0)`, and `onMove` reorders the same
 * `items` list the adapter draws from. Swiping is switched off.
 */
package com.pelmevex.app56599.newforum.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.newforum.adapter.ForumPublishAdapter;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;

import java.util.Collections;
import java.util.List;

/** Long-press drag of the post's blocks up and down (the header stays first). */
public class PostItemTouchCallback extends ItemTouchHelper.Callback {
    private final ForumPublishAdapter adapter;
    private final List<ForumItemEntity> items;

    public PostItemTouchCallback(ForumPublishAdapter adapter, List<ForumItemEntity> items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
        // Rows before block 0 (the header) get no movement flags; all others may move up or down,
        // and the swipe flags are 0.
        return makeMovementFlags(holder.getAdapterPosition() < adapter.positionOf(0) ? 0 : ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
        int a = from.getAdapterPosition() - adapter.positionOf(0), b = to.getAdapterPosition() - adapter.positionOf(0);
        // A move onto or off the header is refused, so block order and header position stay apart.
        if (a < 0 || b < 0) return false;
        if (a < b) {
            // Rotating the span by -1 carries block a to b; for a=1, b=3 the span [x1,x2,x3]
            // becomes [x2,x3,x1].
            Collections.rotate(items.subList(a, b + 1), -1);
        } else {
            Collections.rotate(items.subList(b, a + 1), 1);
        }
        // The adapter is told about the move in list positions, header offset included, to match
        // what was changed in `items`.
        adapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
    }
}
