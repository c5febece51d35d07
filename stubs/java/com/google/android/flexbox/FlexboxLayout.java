/* Stand-in for the unserved library flexbox-layout (com.google.android:flexbox 1.0.x): only the members
 * this app calls. A ViewGroup laying its children out left to right in rows, wrapping to a new row
 * when flexWrap is WRAP (default NOWRAP, as in the library), with justifyContent and alignItems per
 * row and the children's margins. The XML attributes flexWrap, flexDirection, justifyContent and
 * alignItems are read by name (enum ints or names). Flex grow/shrink/basis are not applied. */
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayout extends ViewGroup {
    private int mFlexDirection = FlexDirection.ROW;
    private int mFlexWrap = FlexWrap.NOWRAP;
    private int mJustifyContent = JustifyContent.FLEX_START;
    private int mAlignItems = AlignItems.FLEX_START;
    private List<FlexLine> mFlexLines = new ArrayList<>();

    public FlexboxLayout(Context context) {
        this(context, null);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                if ("flexWrap".equals(name)) {
                    mFlexWrap = FlexRows.enumValue(value, mFlexWrap, "nowrap", "wrap", "wrap_reverse");
                } else if ("flexDirection".equals(name)) {
                    mFlexDirection = FlexRows.enumValue(value, mFlexDirection, "row", "row_reverse", "column", "column_reverse");
                } else if ("justifyContent".equals(name)) {
                    mJustifyContent = FlexRows.enumValue(value, mJustifyContent,
                            "flex_start", "flex_end", "center", "space_between", "space_around");
                } else if ("alignItems".equals(name)) {
                    mAlignItems = FlexRows.enumValue(value, mAlignItems, "flex_start", "flex_end", "center", "baseline", "stretch");
                }
            }
        }
    }

    public int getFlexDirection() {
        return mFlexDirection;
    }

    public void setFlexDirection(int flexDirection) {
        if (mFlexDirection != flexDirection) {
            mFlexDirection = flexDirection;
            requestLayout();
        }
    }

    public int getFlexWrap() {
        return mFlexWrap;
    }

    public void setFlexWrap(int flexWrap) {
        if (mFlexWrap != flexWrap) {
            mFlexWrap = flexWrap;
            requestLayout();
        }
    }

    public int getJustifyContent() {
        return mJustifyContent;
    }

    public void setJustifyContent(int justifyContent) {
        if (mJustifyContent != justifyContent) {
            mJustifyContent = justifyContent;
            requestLayout();
        }
    }

    public int getAlignItems() {
        return mAlignItems;
    }

    public void setAlignItems(int alignItems) {
        if (mAlignItems != alignItems) {
            mAlignItems = alignItems;
            requestLayout();
        }
    }

    /** The rows of the last measure pass. */
    public List<FlexLine> getFlexLines() {
        return new ArrayList<>(mFlexLines);
    }

    /** The rows of the last measure pass (the layout's own list). */
    public List<FlexLine> getFlexLinesInternal() {
        return mFlexLines;
    }

    public int getFlexItemCount() {
        return getChildCount();
    }

    public View getFlexItemAt(int index) {
        return getChildAt(index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - padH;
        boolean wrap = mFlexWrap != FlexWrap.NOWRAP;
        List<FlexLine> lines = new ArrayList<>();
        int childState = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                if (lines.isEmpty()) lines.add(new FlexLine(i));
                lines.get(lines.size() - 1).mItemCount++;
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            FlexRows.add(lines, i, w, h, available, wrap);
            childState = combineMeasuredStates(childState, child.getMeasuredState());
        }
        // Rows holding only GONE children take no room.
        List<FlexLine> visible = new ArrayList<>();
        int contentWidth = 0;
        int contentHeight = 0;
        for (FlexLine line : lines) {
            if (line.mMainSize == 0 && line.mCrossSize == 0) continue;
            visible.add(line);
            contentWidth = Math.max(contentWidth, line.mMainSize);
            contentHeight += line.mCrossSize;
        }
        mFlexLines = visible;
        int width = resolveSizeAndState(Math.max(contentWidth + padH, getSuggestedMinimumWidth()), widthMeasureSpec, childState);
        int height = resolveSizeAndState(Math.max(contentHeight + padV, getSuggestedMinimumHeight()), heightMeasureSpec,
                childState << MEASURED_HEIGHT_STATE_SHIFT);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int innerWidth = (r - l) - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int index = 0;
        for (FlexLine line : mFlexLines) {
            // Skip GONE children before the row's first index.
            index = Math.max(index, line.mFirstIndex);
            int visibleCount = 0;
            for (int i = line.mFirstIndex; i < line.mFirstIndex + line.mItemCount && i < getChildCount(); i++) {
                if (getChildAt(i).getVisibility() != View.GONE) visibleCount++;
            }
            int[] justify = FlexRows.justify(mJustifyContent, innerWidth - line.mMainSize, visibleCount);
            int x = getPaddingLeft() + justify[0];
            for (int i = line.mFirstIndex; i < line.mFirstIndex + line.mItemCount && i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == View.GONE) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int cl = x + lp.leftMargin;
                int ct = top + lp.topMargin + FlexRows.align(mAlignItems, line.mCrossSize, h + lp.topMargin + lp.bottomMargin);
                child.layout(cl, ct, cl + w, ct + h);
                x = cl + w + lp.rightMargin + justify[1];
            }
            top += line.mCrossSize;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof FlexboxLayout.LayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FlexboxLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) return new FlexboxLayout.LayoutParams((MarginLayoutParams) p);
        return new FlexboxLayout.LayoutParams(p);
    }

    /** Margins and size of a child; the flex attributes of the library are not read. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }
    }
}
