/*
 * Spreads spacing so that items within a group of column consecutive positions, and neighbouring
 * groups, are separated by equal gaps while the outer edges get none. Position divided by column
 * gives the group index, which sets left and right; position modulo column gives the place in the
 * group, which sets top and bottom.
 */
package com.mirirel.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class NewGridSpacingItemDecoration extends RecyclerView.ItemDecoration{

    private int spanCount;
    private int spacing;

    public NewGridSpacingItemDecoration(int column, int spacing){
        this.spanCount = column;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The item count is read from the adapter on every call, so an adapter must be attached.
        horizontalSpacing(outRect , parent.getAdapter().getItemCount() , parent.getChildAdapterPosition(view) , spanCount);
    }

    private void horizontalSpacing(Rect outRect , int itemCount , int position , int column){
        // Group count rounded up, e.g. 7 items in groups of 3 give 3.
        int span = (itemCount%column != 0)?(itemCount/column + 1):itemCount/column;
        int x = position/column;
        int y = position%column;
        // E.g. 6 items, column 3, spacing 30: group 0 gets left 0 and right 15, group 1 left 15
        // and right 0, so the gap is 30.
        outRect.right = spacing - (x+1)*spacing/span ;
        outRect.left =atHead(position , column)?0 :  (span -1)*spacing/span - outRect.right;

        // With column 3 and spacing 30 the three places get top/bottom of 0/20, 10/10 and 20/0.
        outRect.bottom = spacing - (y+1)*spacing/column;
        outRect.top = atTop(position , column)? 0 :  (column - 1)*spacing/column - outRect.bottom;
    }

    private boolean atTop(int position , int column){
        return position%column == 0;
    }

    private boolean atHead(int position , int column){
        return position/column == 0;
    }
}
