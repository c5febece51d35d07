/*
 * 可限制输入字数的输入框: an EditText that, when the styleable gives a positive limit, draws a small grey
 * "count/limit" counter near its bottom-right corner on each draw. The constructor reads the limit
 * and makes sure there is at least 18dp of bottom padding so the counter has room under the text.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.PhoneCompat;

/**
 * 可限制输入字数的输入框
 */

public class LimitEditView extends EditText {

    private int maxLength = 0;

    public LimitEditView(Context context) {
        this(context, null);
    }

    public LimitEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 触摸时获得焦点
        setFocusableInTouchMode(true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LimitEditView);
        // Index 0 of the LimitEditView styleable is read, and the default 0 turns the counter off.
        maxLength = ta.getInteger(0, 0);
        ta.recycle();
        // Bottom padding is only raised, never lowered, so a larger padding set in layout is kept.
        if (getPaddingBottom() < PhoneCompat.dp2px(getContext(), 18.0F)) {
            setPadding(getPaddingLeft(),getPaddingTop(),getPaddingRight(),PhoneCompat.dp2px(getContext(), 18.0F));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (maxLength > 0) {
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#cccccc"));
            paint.setTextSize(PhoneCompat.dp2px(getContext(), 10.0F));
            paint.setAntiAlias(true);
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);// 消除锯齿
            // With 5 characters and a limit of 20 this draws "5/20", with x at the measured width
            // minus 45dp and the baseline at the measured height minus 3dp.
            canvas.drawText(String.format("%d/%d", length(), maxLength), measureWidth(getMeasuredWidth()),
                    measuredHeight(getMeasuredHeight()), paint);
        }
        super.onDraw(canvas);
    }

    /**
     * It receives a measured width, not a spec, and getSize strips any state bits from it.
     */
    private int measureWidth(int measureSpec) {
        int specSize = MeasureSpec.getSize(measureSpec);
        return specSize - PhoneCompat.dp2px(getContext(), 45.0F);
    }

    private int measuredHeight(int measureSpec) {
        int specSize = MeasureSpec.getSize(measureSpec);
        // Adding getScrollY keeps the counter at the visible bottom edge when the text scrolls.
        return specSize - PhoneCompat.dp2px(getContext(), 3.0F) + getScrollY();
    }

}
