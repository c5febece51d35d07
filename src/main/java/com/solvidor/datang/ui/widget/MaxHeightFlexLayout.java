package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.utils.DensityUtil;

/**
 * 可限制最大高度的FlexboxLayout
 */

public class MaxHeightFlexLayout extends FlexboxLayout {

    private int maxHeight;// 最大高度
    private boolean isOutHeight;
    private boolean mConstraint = true;

    public MaxHeightFlexLayout(Context context) {
        this(context, null);
    }

    public MaxHeightFlexLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightFlexLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightFlexLayout);
        // 获取自定义属性maxHeight值,默认为95dp
        maxHeight = ta.getDimensionPixelSize(0,
                DensityUtil.dip2px(getContext(), 95.0F));
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets the measured size for this pass; the clamped value below only goes into the
        // layout params, and setLayoutParams requests another layout to apply it. Without the
        // constraint the params wrap the content again, so every row is shown.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Needs layout params, so the view must sit in a parent before it is measured.
        ViewGroup.LayoutParams params = getLayoutParams();
        // 如果测量高度大于设置的最大高度，将高度改为最大高度，否则等于原来高度
        params.height = mConstraint ? Math.min(maxHeight, getMeasuredHeight()) : ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(params);
    }

    public void canConstraintMaxHeight(boolean constraint) {
        mConstraint = constraint;
        requestLayout();
    }

    public boolean isOutHeight() {
        return isOutHeight;
    }
}
