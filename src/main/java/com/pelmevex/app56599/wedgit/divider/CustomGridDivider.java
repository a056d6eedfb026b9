/*
 * Reserves space in getItemOffsets and paints it in onDraw using the same two tests. A cell
 * outside the last column gets a strip of width px on its right, and a cell below the first row
 * gets one above it. Cells are taken to fill the grid in adapter order, spanCount per row.
 */
package com.pelmevex.app56599.wedgit.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Lines of color and width px between the cells of a grid of spanCount columns (none on the outer edges). */
public class CustomGridDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int width;
    private final int spanCount;

    public CustomGridDivider(int color, int width, int spanCount) {
        paint.setColor(color);
        this.width = width;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example with spanCount 3 and width 2: position 4 (row 1, column 1) gets top 2 and right
        // 2, while position 5, in the last column, gets top 2 and right 0.
        outRect.set(0, position >= spanCount ? width : 0, position % spanCount < spanCount - 1 ? width : 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Each strip is drawn over exactly the space the offsets reserved for the same
            // position, so the two methods must keep the same tests.
            if (position % spanCount < spanCount - 1) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom(), paint);
            }
            if (position >= spanCount) {
                c.drawRect(child.getLeft(), child.getTop() - width, child.getRight(), child.getTop(), paint);
            }
        }
    }
}
