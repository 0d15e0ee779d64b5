/*
 * Gives grid items in a RecyclerView equal gaps by setting each item's offsets from its column,
 * found as adapter position modulo spanCount. With includeEdge the outer edges also get the full
 * spacing; without it only the gaps between items do.
 */
package com.mirirel.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class  GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Left and right are split so every gap and both edges equal spacing, e.g. spanCount 3
            // and spacing 30 give left/right of 30/10, 20/20 and 10/30 for columns 0 to 2; integer
            // division rounds down when spacing is not a multiple of spanCount.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Only the first row gets a top offset; each item's bottom offset forms the gap below
            // it.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // The same 3 columns and spacing 30 give 0/20, 10/10 and 20/0, so the edges get
            // nothing and each gap is 30.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Rows after the first get a top offset, which forms the gap between rows.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
