/*
 * Spaces the cells of a two-column grid: a dp gap on the right of left-column cells only, and a 12
 * dp gap below every cell.
 */
package com.pridavia.daegu.ui.appointedcourse.search;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerDecoration2 extends RecyclerView.ItemDecoration {
    private final int divHeight;
    private Context context;
    public RecyclerDecoration2(Context context, int divHeight) {
        this.context = context;
        this.divHeight = divHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // dp를 px 변환
        float px = this.context.getResources().getDisplayMetrics().density;
        // An even layout position is the left column, e.g. divHeight 16 at density 2.0 gives 32.5,
        // cast to 32 px; the right column gets none.
        if (parent.getChildLayoutPosition(view) % 2 == 0)
            outRect.right = (int)((divHeight * px)+0.5f);
        else
            outRect.right = 0;

        // Fixed 12 dp, e.g. 12 at density 2.0 gives 24.5, cast to 24 px.
        outRect.bottom = (int)((12 * px)+0.5f);
    }
}
