/*
 * Lets a RecyclerView reorder items by dragging in any of the four directions, with swiping turned
 * off. The callback holds the adapter and the list it shows. onMove reorders that list and then
 * reports the move to the adapter. clearView runs when the dragged item settles and tells the
 * listener. The list passed in must be the one backing the adapter, or view and data drift apart.
 */
package com.pelmevex.app56599.activity.helper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/** Drag to reorder a list: moves the item in the list and tells the DragListener when a drag ends. */
public class MyItemTouchCallback extends ItemTouchHelper.Callback {
    public interface DragListener {
        void onFinishDrag();
    }

    private final RecyclerView.Adapter<?> adapter;
    private final List<?> list;
    private final DragListener listener;

    public MyItemTouchCallback(RecyclerView.Adapter<?> adapter, List<?> list, DragListener listener) {
        this.adapter = adapter;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dirs = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are 0, so onSwiped is never triggered.
        return makeMovementFlags(dirs, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int fromPos = from.getAdapterPosition();
        int toPos = to.getAdapterPosition();
        if (fromPos < toPos) {
            // Moving down rotates the slice left by one. Dragging from 1 to 3 over [a,b,c,d] turns
            // slice [b,c,d] into [c,d,b], giving [a,c,d,b]; the subList writes through to list.
            Collections.rotate(list.subList(fromPos, toPos + 1), -1);
        } else {
            // Moving up rotates the slice right by one. Dragging from 3 to 1 turns [b,c,d] into
            // [d,b,c], giving [a,d,b,c].
            Collections.rotate(list.subList(toPos, fromPos + 1), 1);
        }
        // No adapter update has been dispatched yet, so these positions still equal fromPos and
        // toPos.
        adapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // clearView also runs when a drag ends without any move, so the listener can fire with the
        // order unchanged.
        if (listener != null) listener.onFinishDrag();
    }
}
