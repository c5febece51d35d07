/*
 * Draws a scan overlay: a centred square frame marked by four L-shaped corner bars, a thin line
 * sweeping downward, and a hint string below the frame. onMeasure fixes the geometry that onDraw
 * and getScanImageRect read, so both depend on a prior measure pass. Every onDraw moves the line
 * and posts another redraw of the frame area after ANIMATION_DELAY, which keeps the animation
 * going as long as the view is drawn.
 */
package com.solvidor.datang.ui.widget.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.utils.PhoneCompat;

public class FinderView extends View {

    private static final long ANIMATION_DELAY = 30;
    private Paint finderMaskPaint;
    private float top;
    private float right;
    private float bottom;
    private float left;
    /**
     * Side of the square frame, set in onMeasure to half the width plus 100.
     */
    private int borderWidth;
    //测量后的view的宽度
    private int measureedWidth;
    //测量后的view的高度
    private int measureedHeight;
    /**
     * Frame bounds; also used as the redraw region and as the source for getScanImageRect.
     */
    private Rect middleRect = new Rect();
    private Rect lineRect = new Rect();
    private int lineHeight;

    public FinderView(Context context) {
        super(context);
        init(context);
    }

    public FinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public FinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //扫描框四个边角
        int wh = 10;
        int buttomRectWidth = 50;
        int buttomRectHeight = 10;
        canvas.drawRect(left - wh, top - wh, left + buttomRectHeight - wh, top + buttomRectWidth - wh, finderMaskPaint);
        canvas.drawRect(left - wh, top - wh, left + buttomRectWidth - wh, top + buttomRectHeight - wh, finderMaskPaint);

        canvas.drawRect(right + wh - buttomRectHeight, top - wh, right + wh + 1, top + buttomRectWidth - wh, finderMaskPaint);
        canvas.drawRect(right + wh - buttomRectWidth, top - wh, right + wh, top + buttomRectHeight - wh, finderMaskPaint);

        canvas.drawRect(left - wh, bottom + wh - buttomRectWidth + 1, left - wh + buttomRectHeight, bottom + wh + 1, finderMaskPaint);
        canvas.drawRect(left - wh, bottom + wh - buttomRectHeight, left + buttomRectWidth - wh, bottom + wh + 1, finderMaskPaint);

        canvas.drawRect(right + wh - buttomRectHeight, bottom + wh - buttomRectWidth + 1, right + wh + 1, bottom + wh + 1, finderMaskPaint);
        canvas.drawRect(right + wh - buttomRectWidth, bottom + wh - buttomRectHeight, right + wh, bottom + wh + 1, finderMaskPaint);


        // The line steps down 15 px per draw until its bottom is within 10 px of the frame bottom,
        // then returns to 10 px below the frame top. With borderWidth 640 that is 41 steps, as the
        // bottom goes from frame top + 16 to + 631.
        if (lineRect.bottom < middleRect.bottom - 10) {
            lineRect.top += 15;
            lineRect.bottom += 15;
        } else {
            lineRect.set((measureedWidth - borderWidth) / 2 + 10, (measureedHeight - borderWidth) / 2 + 10, (measureedWidth - borderWidth) / 2 + borderWidth - 10, (measureedHeight - borderWidth) / 2 + borderWidth);
            lineRect.bottom = lineRect.top + lineHeight;
        }
        canvas.drawRect(lineRect, finderMaskPaint);
        //提示文字
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(PhoneCompat.dp2px(App.getInstance(), 22));
        String txt = "将二维码放入框内，即可自动扫描";
        float txtWidth = textPaint.measureText(txt);
        // Centres the text horizontally: width 1080 and a 600-wide text give x 240.
        float x = measureedWidth / 2 - txtWidth / 2;
        canvas.drawText(txt, x, bottom + 40, textPaint);
        //动画效果
        //刷新界面的区域，这里是只刷新中间扫描框的区域，提升view性能
        postInvalidateDelayed(ANIMATION_DELAY, middleRect.left, middleRect.top, middleRect.right, middleRect.bottom);

    }

    private void init(Context context) {
        finderMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        finderMaskPaint.setColor(getResources().getColor(R.color.new_house_detail_status));
        lineHeight = 6;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reads the spec sizes directly rather than the measured dimensions.
        measureedWidth = MeasureSpec.getSize(widthMeasureSpec);
        measureedHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Width 1080 and height 1920 give borderWidth 640, left 220, right 860, top 640 and bottom
        // 1280, so the frame is square and centred.
        borderWidth = measureedWidth / 2 + 100;
        left = (measureedWidth - borderWidth) / 2;
        right = (measureedWidth - borderWidth) / 2 + borderWidth;
        top = (measureedHeight - borderWidth) / 2;
        bottom = (measureedHeight - borderWidth) / 2 + borderWidth;
        middleRect.set((measureedWidth - borderWidth) / 2, (measureedHeight - borderWidth) / 2, (measureedWidth - borderWidth) / 2 + borderWidth, (measureedHeight - borderWidth) / 2 + borderWidth);
        // Starts at the frame top itself, unlike the reset in onDraw, which adds 10.
        lineRect.set((measureedWidth - borderWidth) / 2 + 10, (measureedHeight - borderWidth) / 2, (measureedWidth - borderWidth) / 2 + borderWidth - 10, (measureedHeight - borderWidth) / 2 + borderWidth);
        lineRect.bottom = lineRect.top + lineHeight;
    }


    //获取扫描框坐标
    public Rect getScanImageRect(int w, int h) {
        Rect rect = new Rect();
        // Call only after measuring, since this divides by the measured sizes; w 540 on a
        // 1080-wide view gives 0.5, so left 220 maps to 110.
        float tempW = (float) w / (float) measureedWidth;
        rect.left = (int) (middleRect.left * tempW);
        rect.right = (int) (middleRect.right * tempW);
        // Scales left and right by w over the view width, and top and bottom by h over the view
        // height. For example, h 1920 on a 960-tall view doubles top and bottom.
        float temp = (float) h / (float) measureedHeight;
        rect.top = (int) (middleRect.top * temp);
        rect.bottom = (int) (middleRect.bottom * temp);
        return rect;
    }
}
