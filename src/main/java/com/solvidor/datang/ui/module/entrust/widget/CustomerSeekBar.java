/*
 * Draws a seek bar with a bitmap indicator that rides above the progress point and a text label
 * centred on it. init loads the indicator, sets up the paint and pads the bar so the indicator
 * fits. setText stores the label and requests a redraw; onDraw then measures the label and paints
 * the bitmap and text.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.solvidor.datang.R;

public class CustomerSeekBar extends AppCompatSeekBar {

    private Bitmap indicatorBg;

    private float mTextWidth;

    private float mTextBaseLineY;

    private int indicatorWidth;

    private String mText = "";

    private int indicatorHeight;

    private Paint mPaint;

    private Paint mPaint2;

    public CustomerSeekBar(Context context) {
        super(context);
        init();
    }

    public CustomerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        indicatorBg = BitmapFactory.decodeResource(getResources(), R.drawable.icon_indicator);

        indicatorWidth = indicatorBg.getWidth();
        indicatorHeight = indicatorBg.getHeight();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(30);
        mPaint2 = new Paint();
        mPaint2.setAntiAlias(true);
        mPaint2.setColor(Color.WHITE);
        mPaint2.setTextSize(14);

        // Half the indicator width on each side lets the indicator's centre reach both ends of the
        // track. The top padding leaves the indicator height plus 5 pixels, so a 60 by 40 bitmap
        // gives padding 30, 45, 30, 0.
        setPadding((int) Math.ceil(indicatorWidth) / 2, ((int) Math.ceil(indicatorHeight)) + 5, (int) Math.ceil(indicatorWidth) / 2, 0);
    }

    @Override
    protected synchronized void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        getTextLocation();
        Rect bgRect = getProgressDrawable().getBounds();

        // 图片刚好总进度划过的位置
        float bgX = bgRect.width() * getProgress() / getMax();
        float bgY = 0;

        // 文字显示在图片的水平中心
        float textX = bgX + (indicatorWidth - mTextWidth) / 2;

        // With baseline 30.5 and indicator height 40, this gives 30.5 + 3.2 - 10 = 23.7.
        float textY = (float) (mTextBaseLineY + bgY + indicatorHeight * 0.16 / 2 - 10);

        canvas.drawBitmap(indicatorBg, bgX, bgY, mPaint);
        canvas.drawText(mText, textX, textY, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setText(String text) {
        this.mText = text;
        invalidate();
    }

    /**
     * 计算文字位置
     */
    private void getTextLocation() {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        mTextWidth = mPaint.measureText(mText);
        // Centres the text vertically within the indicator height. For height 40, ascent -28 and
        // descent 7, this gives 20 - 7 + 17.5 = 30.5.
        mTextBaseLineY = indicatorHeight / 2 - fm.descent + (fm.descent - fm.ascent) / 2;
    }
}
