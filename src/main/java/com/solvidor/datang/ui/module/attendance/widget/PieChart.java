package com.solvidor.datang.ui.module.attendance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solvidor.datang.ui.module.attendance.model.IPieElement;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The clock-in ring of the daily statistics: one arc per element, sized by its value and drawn in
 * its colour, with "first value / total" in the middle. No data draws an empty grey ring.
 */
public class PieChart extends View {

    private static final int EMPTY_COLOR = Color.parseColor("#EEEEEE");

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSubTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final List<IPieElement> mElements = new ArrayList<>();
    private int mTotal;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(12 * density);
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(20 * density);
        mSubTextPaint.setColor(Color.parseColor("#999999"));
        mSubTextPaint.setTextAlign(Paint.Align.CENTER);
        mSubTextPaint.setTextSize(12 * density);
    }

    /**
     * @param elements the slices, or null for none
     * @param total    how many should clock in
     */
    public void setData(List<IPieElement> elements, int total) {
        mElements.clear();
        if (elements != null) {
            mElements.addAll(elements);
        }
        mTotal = total;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mArcPaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= stroke) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = (size - stroke) / 2f;
        mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float sum = 0;
        for (IPieElement element : mElements) {
            sum += Math.max(0, StringUtil.parseInt(element.getValue(), 0));
        }
        if (sum <= 0) {
            mArcPaint.setColor(EMPTY_COLOR);
            canvas.drawArc(mRect, 0, 360, false, mArcPaint);
        } else {
            float start = -90;
            for (IPieElement element : mElements) {
                float sweep = 360f * Math.max(0, StringUtil.parseInt(element.getValue(), 0)) / sum;
                mArcPaint.setColor(parseColor(element.getColor()));
                canvas.drawArc(mRect, start, sweep, false, mArcPaint);
                start += sweep;
            }
        }
        String done = mElements.isEmpty() ? "0" : String.valueOf(StringUtil.parseInt(mElements.get(0).getValue(), 0));
        canvas.drawText(done + "/" + mTotal, cx, cy, mTextPaint);
        canvas.drawText("已打卡/应打卡", cx, cy + mSubTextPaint.getTextSize() * 1.6f, mSubTextPaint);
    }

    private int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return EMPTY_COLOR;
        }
    }
}
