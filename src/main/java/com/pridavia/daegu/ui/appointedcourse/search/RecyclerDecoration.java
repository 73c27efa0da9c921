/*
 * Spaces the items of a list: a dp gap on the right of every item, and a raw pixel gap below every
 * item except the last.
 */
package com.pridavia.daegu.ui.appointedcourse.search;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerDecoration extends RecyclerView.ItemDecoration {
    private final int divHeight;
    private Context context;
    public RecyclerDecoration(Context context, int divHeight) {
        this.context = context;
        this.divHeight = divHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // dp를 px 변환
        float px = this.context.getResources().getDisplayMetrics().density;
        // dp to px with rounding, e.g. divHeight 5 at density 3.0 gives 15.5, cast to 15 px.
        outRect.right = (int)((divHeight * px)+0.5f);

        // The bottom gap skips the last item and is not scaled by density; parent must have an
        // adapter set.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount()-1) {
            outRect.bottom = divHeight;
        }
    }
}
