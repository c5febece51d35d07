/*
 * Draws month cells for a range-selection calendar. Selected endpoints get a colored circle with a
 * small white label below the day number, days with both neighbours selected get a light gray
 * circle, and scheme days get a circle in the scheme paint. onPreviewHook sets the shared radius
 * and the day-number text size before drawing. onDrawSelected paints the circle and label, and
 * onDrawText then places the day number, raising it above centre in exactly the cells that got a
 * label.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;
import com.solvidor.datang.utils.DensityUtil;

/**
 * 最简单的范围选择实现
 *
 */

public class CustomRangeMonthView extends RangeMonthView {
    private int mRadius;
    /**
     * Paint for the small labels: 10 dp white filled text.
     */
    protected Paint paint = new Paint();

    public CustomRangeMonthView(Context context) {
        super(context);
        paint.setTextSize(DensityUtil.dip2px(getContext(),10f));
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onPreviewHook() {
        // Divides before multiplying, so an item width of 103 px gives 103/5 = 20, then 40 px.
        mRadius = mItemWidth / 5 * 2;
        mSelectedPaint.setTextSize(DensityUtil.dip2px(getContext(),16f));
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        Paint.FontMetrics paintFontMetrics = paint.getFontMetrics();
        float textPaintHeight = paintFontMetrics.descent - paintFontMetrics.ascent;
        // Previous and next both selected means a middle day; only previous means the end; neither
        // means a single selected day; only next means the start.
        if (isSelectedPre) {
            if (isSelectedNext) {
                mSelectedPaint.setColor(Color.parseColor("#f6f6f6"));
                canvas.drawCircle(cx,cy,mRadius,mSelectedPaint);
            } else {
                //单独绘制终
                mSelectedPaint.setColor(Color.parseColor("#0fce9a"));
                canvas.drawCircle(cx,cy,mRadius,mSelectedPaint);
                String text = "止";
                // The label baseline sits half the label height plus 10 px below the cell centre,
                // the same offset onDrawText subtracts from the day number.
                float baselineY = cy + textPaintHeight / 2+ 10;;
                canvas.drawText(text, cx - paint.measureText(text)/2, baselineY, paint);
            }
        } else {
            if (!isSelectedNext) {
                mSelectedPaint.setColor(Color.parseColor("#25B6ED"));
                canvas.drawCircle(cx,cy,mRadius,mSelectedPaint);
                // A lone selected day reads 今天 if it is today, otherwise 起.
                if(calendar.isCurrentDay()){
                    String text = "今天";
                    float baselineY = cy + textPaintHeight / 2+ 10;;
                    canvas.drawText(text, cx - paint.measureText(text)/2, baselineY, paint);
                }else{
                    //单独绘制起
                    String text = "起";
                    float baselineY = cy + textPaintHeight / 2+ 10;;
                    canvas.drawText(text, cx - paint.measureText(text)/2, baselineY, paint);
                }


            } else {
                mSelectedPaint.setColor(Color.parseColor("#25B6ED"));
                canvas.drawCircle(cx,cy,mRadius,mSelectedPaint);
                //单独绘制起
                String text = "起";
                float baselineY = cy + textPaintHeight / 2+ 10;;
                canvas.drawText(text, cx - paint.measureText(text)/2, baselineY, paint);
            }
        }
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        String text = String.valueOf(calendar.getDay());
        // The first day of a month shows the month number followed by 月 instead of 1.
        if(calendar.getDay()==1){
            text = calendar.getMonth()+"月";
        }
        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            mSelectedPaint.setColor(Color.BLACK);

            boolean isSelectedNext = isSelectNextCalendar(calendar);
            boolean isSelectedPre = isSelectPreCalendar(calendar);
            float mBaselineY = baselineY;
            // True in every case except a middle day; middle days keep the black number at the
            // normal baseline, while endpoints and single days get a white number raised by half
            // the label height plus 10 px.
            if ((isSelectedPre && !isSelectedNext) || (isSelectedNext && !isSelectedPre) || (!isSelectedPre && !isSelectedNext)) {
                Paint.FontMetrics paintFontMetrics = paint.getFontMetrics();
                float textPaintHeight = paintFontMetrics.descent - paintFontMetrics.ascent;
                mBaselineY = mBaselineY - textPaintHeight /2-10;
                mSelectedPaint.setColor(Color.WHITE);
            }
            canvas.drawText(text, cx - mSelectedPaint.measureText(text) / 2, mBaselineY, mSelectedPaint);
        } else if (hasScheme) {
            // Unselected days use the today paint first; otherwise they use the scheme or
            // current-month paint only if the day is in the current month, inside the range and
            // not intercepted; anything else uses the other-month paint.
            canvas.drawText(text, cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(text, cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
