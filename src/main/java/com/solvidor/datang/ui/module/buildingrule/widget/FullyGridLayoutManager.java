package com.solvidor.datang.ui.module.buildingrule.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lays the rooms of a building out as a fixed grid — one row per floor, one column per room
 * position (setTotalColumnCount) — that scrolls both horizontally and vertically. All cells have
 * the size of the first one; only the visible cells are attached.
 */
public class FullyGridLayoutManager extends RecyclerView.LayoutManager {

    private int mColumnCount;
    private int mOffsetX;
    private int mOffsetY;
    private int mCellWidth;
    private int mCellHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * @param columnCount the most rooms on one floor
     */
    public void setTotalColumnCount(int columnCount, RecyclerView recyclerView) {
        mColumnCount = columnCount;
        mOffsetX = 0;
        mOffsetY = 0;
        requestLayout();
    }

    /**
     * The number of columns.
     */
    public int getHoriCount() {
        return mColumnCount;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || mColumnCount <= 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (mCellWidth == 0 || mCellHeight == 0) {
            View first = recycler.getViewForPosition(0);
            measureChildWithMargins(first, 0, 0);
            mCellWidth = getDecoratedMeasuredWidth(first);
            mCellHeight = getDecoratedMeasuredHeight(first);
            recycler.recycleView(first);
        }
        mOffsetX = Math.max(0, Math.min(mOffsetX, maxOffsetX()));
        mOffsetY = Math.max(0, Math.min(mOffsetY, maxOffsetY()));
        fill(recycler);
    }

    private int rowCount() {
        return (getItemCount() + mColumnCount - 1) / mColumnCount;
    }

    private int maxOffsetX() {
        return Math.max(0, mColumnCount * mCellWidth - contentWidth());
    }

    private int maxOffsetY() {
        return Math.max(0, rowCount() * mCellHeight - contentHeight());
    }

    private int contentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int contentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        if (mCellWidth <= 0 || mCellHeight <= 0) {
            return;
        }
        int firstColumn = mOffsetX / mCellWidth;
        int lastColumn = Math.min(mColumnCount - 1, (mOffsetX + contentWidth()) / mCellWidth);
        int firstRow = mOffsetY / mCellHeight;
        int lastRow = Math.min(rowCount() - 1, (mOffsetY + contentHeight()) / mCellHeight);
        for (int row = firstRow; row <= lastRow; row++) {
            for (int column = firstColumn; column <= lastColumn; column++) {
                int position = row * mColumnCount + column;
                if (position >= getItemCount()) {
                    break;
                }
                View child = recycler.getViewForPosition(position);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int left = getPaddingLeft() + column * mCellWidth - mOffsetX;
                int top = getPaddingTop() + row * mCellHeight - mOffsetY;
                layoutDecoratedWithMargins(child, left, top, left + mCellWidth, top + mCellHeight);
            }
        }
        for (RecyclerView.ViewHolder scrap : new java.util.ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(scrap.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(mOffsetX + dx, maxOffsetX()));
        int consumed = target - mOffsetX;
        mOffsetX = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(mOffsetY + dy, maxOffsetY()));
        int consumed = target - mOffsetY;
        mOffsetY = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (mColumnCount <= 0) {
            return;
        }
        mOffsetX = (position % mColumnCount) * mCellWidth;
        mOffsetY = (position / mColumnCount) * mCellHeight;
        requestLayout();
    }
}
