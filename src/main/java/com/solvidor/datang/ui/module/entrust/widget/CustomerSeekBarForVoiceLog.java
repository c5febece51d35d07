/*
 * Draws a seek bar with a text label that follows the progress point, and keeps a parent from
 * taking over a drag on the bar. init reads the label size from attributes, loads the indicator
 * bitmap only to get its size, and pads the bar. onDraw measures the label and paints it without
 * the bitmap. The touch overrides claim every event they receive.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.content.Context;
import android.content.res.TypedArray;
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
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.PhoneCompat;

public class CustomerSeekBarForVoiceLog extends AppCompatSeekBar {

    private Bitmap indicatorBg;

    private float mTextWidth;

    private float mTextHeight;

    private float mTextBaseLineY;

    private boolean touchingProgressBar = true;

    private int indicatorWidth;

    private String mText = "";

    private int indicatorHeight;

    private int mValueTextSize;

    private Paint mPaint;

    private Paint mPaint2;

    public CustomerSeekBarForVoiceLog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public CustomerSeekBarForVoiceLog(Context context) {
        this(context,null);
    }

    public CustomerSeekBarForVoiceLog(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    private void init(AttributeSet attrs) {
        // Default label size, kept when no attributes are passed or the attribute is not set.
        mValueTextSize = PhoneCompat.sp2px(getContext(),6f);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomerSeekBarForVoiceLog);
            // Reads index 0 of the styleable. When attrs is null, mValueTextSize keeps its default.
            mValueTextSize = typedArray.getDimensionPixelOffset(0, mValueTextSize);
            typedArray.recycle();
        }

        // The bitmap is never painted by onDraw, but its width and height still decide the padding
        // and the label position.
        indicatorBg = BitmapFactory.decodeResource(getResources(), R.drawable.icon_indicator);

        indicatorWidth = indicatorBg.getWidth();
        indicatorHeight = indicatorBg.getHeight();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.colorPrimary));
        mPaint.setTextSize(mValueTextSize);
        mPaint2 = new Paint();
        mPaint2.setAntiAlias(true);
        mPaint2.setColor(Color.WHITE);
        mPaint2.setTextSize(14);

        // The top padding is half the indicator height plus 10, so a 40-pixel-high bitmap gives 30
        // and leaves room for the label above the track.
        setPadding((int) Math.ceil(indicatorWidth) / 2, ((int)(Math.ceil(indicatorHeight) / 2.0 + 10)), (int) Math.ceil(indicatorWidth) / 2, 0);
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

        // Uses the same centring as CustomerSeekBar but with an offset of 8 instead of 10.
        // Baseline 30.5 and height 40 give 30.5 + 3.2 - 8 = 25.7.
        float textY = (float) (mTextBaseLineY + bgY + indicatorHeight * 0.16 / 2 - 8);

        canvas.drawText(mText, textX, textY, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (touchingProgressBar) {
            super.onTouchEvent(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("MotionEvent.ACTION_DOWN");
                    // Stops a scrolling parent from intercepting the rest of this drag. The
                    // request is released on up or cancel, so the parent can scroll again
                    // afterwards.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    touchingProgressBar = true;
                    break;
                case MotionEvent.ACTION_UP:
                    System.out.println("MotionEvent.ACTION_UP");
                    getParent().requestDisallowInterceptTouchEvent(false);
                    touchingProgressBar = true;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
        }

        // Returning true keeps this view as the target for the later move and up events of the
        // gesture.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        System.out.println("dispatchTouchEvent");
        // Passes the event through for normal handling, but reports it to the parent as consumed
        // whatever that handling returned.
        super.dispatchTouchEvent(ev);
        return true;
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
        mTextHeight = mPaint.measureText(mText);
        // indicatorHeight / 2 is integer division, so an odd height such as 41 centres on 20.
        mTextBaseLineY = indicatorHeight / 2 - fm.descent + (fm.descent - fm.ascent) / 2;
    }
}
