package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 自定义标题栏：左侧文字按钮、居中的主标题、右侧图标按钮
 */
public class CustomerToolbar extends RelativeLayout {
    private final TextView mLeftTitle;
    private final TextView mMainTitle;
    private final ImageView mRightImage;

    public CustomerToolbar(Context context) {
        this(context, null);
    }

    public CustomerToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp2px(15);
        setMinimumHeight(dp2px(48));

        mLeftTitle = new TextView(context);
        mLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftTitle.setTextColor(Color.WHITE);
        mLeftTitle.setGravity(Gravity.CENTER_VERTICAL);
        mLeftTitle.setPadding(padding, 0, padding, 0);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(mLeftTitle, leftParams);

        mMainTitle = new TextView(context);
        mMainTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mMainTitle.setTextColor(Color.WHITE);
        mMainTitle.setGravity(Gravity.CENTER);
        LayoutParams mainParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        mainParams.addRule(CENTER_IN_PARENT);
        addView(mMainTitle, mainParams);

        mRightImage = new ImageView(context);
        mRightImage.setPadding(padding, 0, padding, 0);
        mRightImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mRightImage.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(mRightImage, rightParams);
    }

    public void setLeftTitleText(String text) {
        mLeftTitle.setText(text);
    }

    public void setLeftTitleClickListener(View.OnClickListener listener) {
        mLeftTitle.setOnClickListener(listener);
    }

    public void setMainTitle(String title) {
        mMainTitle.setText(title);
    }

    /**
     * 设置右侧图标并显示
     */
    public void setRightDrawable(int drawableRes) {
        mRightImage.setImageResource(drawableRes);
        mRightImage.setVisibility(VISIBLE);
    }

    public void setRightDrawableListener(View.OnClickListener listener) {
        mRightImage.setOnClickListener(listener);
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
