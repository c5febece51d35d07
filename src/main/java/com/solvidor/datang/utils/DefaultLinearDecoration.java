package com.solvidor.datang.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * description 横向列表的间距：每一项左侧留space，最后一项右侧也留space
 */
public class DefaultLinearDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public DefaultLinearDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = space;
        if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
