package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表内部的分割线：列之间画竖线、行之间画横线（外边缘不画）。
 * 竖线上下缩进topBottomPadding，横线左右缩进leftRightPadding
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mDividerWidth;
    private int mLeftRightPadding;
    private int mTopBottomPadding;

    /**
     * @param dividerWidth 分割线宽度(px)
     * @param colorRes     分割线颜色资源id
     */
    public GridItemDecoration(Context context, int dividerWidth, int colorRes) {
        mDividerWidth = dividerWidth;
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setLeftRigthPadding(int leftRightPadding) {
        this.mLeftRightPadding = leftRightPadding;
    }

    public void setTopBottonPadding(int topBottomPadding) {
        this.mTopBottomPadding = topBottomPadding;
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        boolean lastColumn = (position + 1) % spanCount == 0;
        boolean lastRow = position >= itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount);
        outRect.set(0, 0, lastColumn ? 0 : mDividerWidth, lastRow ? 0 : mDividerWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            boolean lastColumn = (position + 1) % spanCount == 0;
            boolean lastRow = position >= itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount);
            if (!lastColumn) {
                c.drawRect(child.getRight(), child.getTop() + mTopBottomPadding,
                        child.getRight() + mDividerWidth, child.getBottom() - mTopBottomPadding, mPaint);
            }
            if (!lastRow) {
                c.drawRect(child.getLeft() + mLeftRightPadding, child.getBottom(),
                        child.getRight() - mLeftRightPadding, child.getBottom() + mDividerWidth, mPaint);
            }
        }
    }
}
