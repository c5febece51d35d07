/* Stand-in for the unserved library flexbox-layout (com.google.android:flexbox 1.0.x): only the members
 * this app calls. A RecyclerView.LayoutManager laying the items out left to right in rows that wrap
 * (default ROW + WRAP, as in the library), with justifyContent and alignItems per row; it scrolls
 * vertically. All items are laid out (no recycling while scrolling): meant for short lists of tags. */
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int mFlexDirection = FlexDirection.ROW;
    private int mFlexWrap = FlexWrap.WRAP;
    private int mJustifyContent = JustifyContent.FLEX_START;
    private int mAlignItems = AlignItems.FLEX_START;
    private List<FlexLine> mFlexLines = new ArrayList<>();
    private int mContentHeight;
    private int mScrollOffset;

    public FlexboxLayoutManager(Context context) {
        this(context, FlexDirection.ROW, FlexWrap.WRAP);
    }

    public FlexboxLayoutManager(Context context, int flexDirection) {
        this(context, flexDirection, FlexWrap.WRAP);
    }

    public FlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
        mFlexDirection = flexDirection;
        mFlexWrap = flexWrap;
    }

    public int getFlexDirection() {
        return mFlexDirection;
    }

    public void setFlexDirection(int flexDirection) {
        mFlexDirection = flexDirection;
        requestLayout();
    }

    public int getFlexWrap() {
        return mFlexWrap;
    }

    public void setFlexWrap(int flexWrap) {
        mFlexWrap = flexWrap;
        requestLayout();
    }

    public int getJustifyContent() {
        return mJustifyContent;
    }

    public void setJustifyContent(int justifyContent) {
        mJustifyContent = justifyContent;
        requestLayout();
    }

    public int getAlignItems() {
        return mAlignItems;
    }

    public void setAlignItems(int alignItems) {
        mAlignItems = alignItems;
        requestLayout();
    }

    public List<FlexLine> getFlexLines() {
        return new ArrayList<>(mFlexLines);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            mFlexLines = new ArrayList<>();
            mContentHeight = 0;
            mScrollOffset = 0;
            return;
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        if (getWidthMode() == View.MeasureSpec.UNSPECIFIED) available = Integer.MAX_VALUE;
        boolean wrap = mFlexWrap != FlexWrap.NOWRAP;
        List<FlexLine> lines = new ArrayList<>();
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            views[i] = view;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            FlexRows.add(lines, i, w, h, available, wrap);
        }
        mFlexLines = lines;
        mContentHeight = 0;
        for (FlexLine line : lines) mContentHeight += line.mCrossSize;
        int maxScroll = Math.max(0, mContentHeight - verticalSpace());
        mScrollOffset = Math.min(mScrollOffset, maxScroll);

        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop() - mScrollOffset;
        for (FlexLine line : lines) {
            int[] justify = FlexRows.justify(mJustifyContent, innerWidth - line.mMainSize, line.mItemCount);
            int x = getPaddingLeft() + justify[0];
            for (int i = line.mFirstIndex; i < line.mFirstIndex + line.mItemCount; i++) {
                View view = views[i];
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                int w = getDecoratedMeasuredWidth(view);
                int h = getDecoratedMeasuredHeight(view);
                int l = x + lp.leftMargin;
                int t = top + lp.topMargin + FlexRows.align(mAlignItems, line.mCrossSize, h + lp.topMargin + lp.bottomMargin);
                layoutDecorated(view, l, t, l + w, t + h);
                x = l + w + lp.rightMargin + justify[1];
            }
            top += line.mCrossSize;
        }
    }

    private int verticalSpace() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public boolean canScrollVertically() {
        return mContentHeight > verticalSpace();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxScroll = Math.max(0, mContentHeight - verticalSpace());
        int target = Math.max(0, Math.min(maxScroll, mScrollOffset + dy));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        int top = 0;
        for (FlexLine line : mFlexLines) {
            if (position < line.mFirstIndex + line.mItemCount) break;
            top += line.mCrossSize;
        }
        mScrollOffset = top;
        requestLayout();
    }
}
