package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.Gravity;

import com.solvidor.datang.R;

/**
 * 圆角纯色背景的按钮：填充色(normalColor)、按下时的填充色(pressedColor)、描边色(strokeColor)可设置；
 * 未设置按下颜色时按下颜色加深，不可用时半透明
 */
public class CommonShapeButton extends AppCompatButton {
    /**
     * 圆角半径(dp)
     */
    private static final float CORNER_RADIUS_DP = 4f;
    /**
     * 描边宽度(dp)
     */
    private static final float STROKE_WIDTH_DP = 1f;

    private int mNormalColor;
    private int mStrokeColor = Color.TRANSPARENT;
    /**
     * 按下时的填充色，未设置时为填充色加深
     */
    private Integer mPressedColor;

    public CommonShapeButton(Context context) {
        this(context, null);
    }

    public CommonShapeButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public CommonShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNormalColor = ContextCompat.getColor(context, R.color.colorPrimary);
        setGravity(Gravity.CENTER);
        updateBackground();
    }

    /**
     * 设置填充颜色
     *
     * @param colorRes 颜色资源id
     */
    public void setNormalColor(int colorRes) {
        mNormalColor = ContextCompat.getColor(getContext(), colorRes);
        updateBackground();
    }

    /**
     * 设置填充颜色
     *
     * @param color 颜色字符串，如"#dcdcdc"
     */
    public void setNormalColor(String color) {
        mNormalColor = Color.parseColor(color);
        updateBackground();
    }

    /**
     * 设置按下时的填充颜色
     *
     * @param colorRes 颜色资源id
     */
    public void setPressedColor(int colorRes) {
        mPressedColor = ContextCompat.getColor(getContext(), colorRes);
        updateBackground();
    }

    /**
     * 设置按下时的填充颜色
     *
     * @param color 颜色字符串，如"#00000000"
     */
    public void setPressedColor(String color) {
        mPressedColor = Color.parseColor(color);
        updateBackground();
    }

    /**
     * 设置描边颜色
     *
     * @param colorRes 颜色资源id
     */
    public void setStrokeColor(int colorRes) {
        mStrokeColor = ContextCompat.getColor(getContext(), colorRes);
        updateBackground();
    }

    /**
     * 描边颜色值
     */
    public int getStrokeColor() {
        return mStrokeColor;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    private void updateBackground() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, createShape(mPressedColor != null ? mPressedColor : darken(mNormalColor)));
        drawable.addState(new int[]{}, createShape(mNormalColor));
        setBackground(drawable);
    }

    private GradientDrawable createShape(int fillColor) {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(CORNER_RADIUS_DP * density);
        shape.setColor(fillColor);
        if (mStrokeColor != Color.TRANSPARENT) {
            shape.setStroke(Math.round(STROKE_WIDTH_DP * density), mStrokeColor);
        }
        return shape;
    }

    private static int darken(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.9f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
