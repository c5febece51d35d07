/*
 * FrameLayout that paints its own rounded, optionally stroked GradientDrawable background from XML
 * attributes or setters, and swaps the fill to a pressed color while a finger is down. The
 * constructor reads the attributes into fields, then init builds the drawable from them, so that
 * order must hold. The touch listener repaints on every event and returns isTouchPass, which stays
 * true until setOnClickListener is called. While it is true, the touch is consumed and the view's
 * own click handling never runs.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DensityUtil;

/**
 * 类描述：通用shapelayout
 */

public class CommonShapeLayout extends FrameLayout {

    //是否允许事件传递
    boolean isTouchPass = true;
    private int normalColor;
    private int pressedColor;
    private int strokeColor;
    private float currCorner;
    private float strokeWidth;
    private Context mContext;

    /**
     * Created once in init and reused; the setters below update it in place so changes show
     * without replacing the background.
     */
    GradientDrawable gradientDrawable;

    public CommonShapeLayout(Context context) {
        this(context, null);
    }

    public CommonShapeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonShapeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mContext is assigned before initAttrs, which uses it to resolve the default fill color.
        mContext = context;
        initAttrs(attrs);
        init();
    }

    private void init() {

        gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(normalColor);
        gradientDrawable.setStroke((int) strokeWidth, strokeColor);
        gradientDrawable.setCornerRadius(currCorner);

        this.setOnTouchListener((v, event) -> {
            // Reapplies the drawable on each touch, so a background set elsewhere is replaced by
            // the shape on the next touch.
            setBackground(gradientDrawable);
            return setColor(event.getAction());
        });

        setBackground(gradientDrawable);


    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            // Attributes are read by position in the styleable array: 0 corner radius, 1 fill, 2
            // pressed fill, 3 stroke color, 4 stroke width. The pressed fill defaults to the fill
            // and the corner to 4dp. With no AttributeSet every field stays 0, giving no fill,
            // stroke or rounding.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CommonShapeLayout);
            normalColor = ta.getColor(1, ContextCompat.getColor(mContext, R.color.colorPrimary));
            strokeWidth = ta.getDimension(4, 0);
            strokeColor = ta.getColor(3, 0);
            pressedColor = ta.getColor(2, normalColor);
            currCorner = ta.getDimension(0, DensityUtil.dip2px(mContext, 4));
            ta.recycle();
        }
    }


    /**
     * Returning 0 ignores any minimum width or height from attributes or the background, so an
     * empty layout can measure as zero.
     */
    @Override
    protected int getSuggestedMinimumWidth() {
        return 0;
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return 0;
    }

    /**
     * Registering a click listener sets isTouchPass false, so the touch listener stops consuming
     * events and the click can fire.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
        isTouchPass = false;
    }

    /**
     * Down paints pressedColor, up and cancel restore normalColor, and other actions such as move
     * leave the fill as it is; the return value is what the touch listener hands back.
     */
    public boolean setColor(int action) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                gradientDrawable.setColor(pressedColor);
                break;
            case MotionEvent.ACTION_UP:
                gradientDrawable.setColor(normalColor);
                break;
            case MotionEvent.ACTION_CANCEL:
                gradientDrawable.setColor(normalColor);

                break;
            default:
                break;
        }
        return isTouchPass;
    }


    public int getPressedColor() {
        return pressedColor;
    }

    /**
     * 说明：设置点击是背景颜色
     */
    public void setPressedColor(int pressedColor) {
        // Takes a color resource id; the drawable is not updated here, so the new color first
        // shows on the next down event.
        this.pressedColor = getResources().getColor(pressedColor);
    }

    /**
     * 说明：设置点击是背景颜色
     */
    public void setPressedColor(String pressedColor) {
        this.pressedColor = Color.parseColor(pressedColor);
    }

    public int getNormalColor() {
        return normalColor;
    }

    /**
     * 说明：设置点默认认背景颜色 R下的值
     */
    public void setNormalColor(int normalColor) {
        this.normalColor = getResources().getColor(normalColor);

        if (gradientDrawable != null) {
            gradientDrawable.setColor(this.normalColor);
        }
    }

    /**
     * 说明：设置点默认认背景颜色 String色值 #FFFFFF
     */
    public void setNormalColor(String normalColor) {
        this.normalColor = Color.parseColor(normalColor);

        if (gradientDrawable != null) {
            gradientDrawable.setColor(this.normalColor);
        }
    }


    public float getCurrCorner() {
        return currCorner;
    }

    public void setCurrCorner(float currCorner) {
        this.currCorner = currCorner;
        if (gradientDrawable != null) {
            gradientDrawable.setCornerRadius(currCorner);
        }
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        if (gradientDrawable != null) {
            // The width is truncated to whole pixels, e.g. 2.7 becomes 2, and the current
            // strokeColor is kept.
            gradientDrawable.setStroke((int) strokeWidth, strokeColor);
        }
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = getResources().getColor(strokeColor);
        if (gradientDrawable != null) {
            gradientDrawable.setStroke((int) strokeWidth, this.strokeColor);
        }
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = Color.parseColor(strokeColor);
        if (gradientDrawable != null) {
            gradientDrawable.setStroke((int) strokeWidth, this.strokeColor);
        }
    }
}
