/*
 * Draws a circular progress ring: a light grey full circle, a blue arc that starts at the top and
 * sweeps clockwise in proportion to currentProgress / maxProgress, and a text label near the
 * centre. onMeasure records the measured width and height, then derives the circle centre and
 * radius from them. onDraw recomputes the sweep angle on every draw from the current fields. The
 * label string and the numeric progress are held separately, so callers set the text with
 * setShowProgress and the value with setRatioProgress.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.solvidor.datang.R;

public class RoundView extends View {

    /**
     * Android angles run clockwise from 3 o'clock, so 270 degrees points straight up and the arc
     * begins at 12 o'clock.
     */
    private static final float START_ANGLE = 270;
    /**
     * Set only in measure for EXACTLY or AT_MOST specs; an UNSPECIFIED spec leaves the previous
     * value, which is 0 at first.
     */
    private float currentViewWidth;
    private float currentViewHeight;
    private float circleRadius;
    private float circlePointX;
    private float circlePointY;
    private int mTxtHeight;
    private int mXCenter;
    private int mYCenter;
    private float maxProgress;//最大进度
    private float currentProgress;//当前进度
    private Float circleSize;
    private Float progressWordSize;
    private Paint mPaint;
    /**
     * Sweep angle in degrees, rewritten by countCurrentProgress before each arc is drawn.
     */
    private float endAngle;
    /**
     * Label drawn in the middle of the view; changing it does not change the arc.
     */
    private String showProgress ;

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index into RoundViewAttribute, so the indices depend on the
        // declared order of that styleable.
        TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundViewAttribute);
        showProgress = mTypedArray.getString(9);
        maxProgress = mTypedArray.getFloat(4, 100);//默认为100
        // The label attribute must be present and numeric, since parseFloat throws on null or
        // non-numeric text.
        currentProgress = Float.parseFloat(showProgress);
        // circleSize is in dp and is converted to a pixel stroke width when drawing;
        // progressWordSize below is in sp.
        circleSize = mTypedArray.getFloat(0, 2);//默认为2
        progressWordSize = mTypedArray.getFloat(6, 15);//默认为15
        mPaint = new Paint();
        //文字高度
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        mTxtHeight = (int) Math.ceil(fm.descent - fm.ascent);
        mTypedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is measured before height, and countCirclePosition then uses the sizes measure has
        // just stored.
        setMeasuredDimension(measure(widthMeasureSpec, true), measure(heightMeasureSpec, false));
        countCirclePosition();
    }

    /**
     * 测量viewSize的宽高
     */
    private int measure(int measureSpec, boolean isWidth) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int padding = isWidth ? getPaddingLeft() + size + getPaddingRight() : getPaddingBottom() + getPaddingTop();
        if (mode == MeasureSpec.EXACTLY) {
            //match_parent,accurate
            result = size;
            if (isWidth) {
                currentViewWidth = result;
            } else {
                currentViewHeight = result;
            }
        } else {
            //wrap_content,accurate
            result = isWidth ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight();
            result += padding;
            // Example for height: AT_MOST with size 300 and minimum height plus padding of 40
            // gives 40, while any sum above 300 is capped at 300.
            if (mode == MeasureSpec.AT_MOST) {//wrap_content的话
                if (isWidth) {
                    result = Math.min(result, size);
                    currentViewWidth = result;
                } else {
                    result = Math.min(result, size);
                    currentViewHeight = result;
                }
            }
        }
        return result;
    }

    /**
     * 计算圆的半径和位置
     */
    private void countCirclePosition() {
        // The radius is half the width less 10 px, so the ring fits the width and the height only
        // places the centre. Example: 200 x 200 gives radius 90 centred at (100, 100).
        circleRadius = currentViewWidth / 2 - 10;
        circlePointX = currentViewWidth / 2;
        circlePointY = currentViewHeight / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawtow(canvas);//画出两个圆
    }

    private void drawtow(Canvas canvas) {
        mPaint.setAntiAlias(true);
        float taxtHigh = getFontHeight(mPaint);
        Path circlePath = new Path();
        //画底层圆
        mPaint.setStyle(Paint.Style.STROKE);
        // dip2px rounds the stroke width to whole pixels. For example, 2 dp at density 3.0 gives 6
        // px.
        mPaint.setStrokeWidth(dip2px(getContext(), circleSize));
        mPaint.setColor(Color.parseColor("#e7e7e7"));
        circlePath.addCircle(circlePointX, circlePointY, circleRadius, Path.Direction.CCW);
        canvas.drawPath(circlePath, mPaint);
        //画前景圆
        mPaint.setColor(Color.parseColor("#3396fb"));
        Path arcPath = new Path();
        //计算当前进度
        countCurrentProgress(maxProgress, currentProgress);
        RectF rectF = new RectF(circlePointX - circleRadius, circlePointY - circleRadius, circlePointX + circleRadius, circlePointY + circleRadius);
        arcPath.addArc(rectF, START_ANGLE, endAngle);
        canvas.drawPath(arcPath, mPaint);
        //写文字数值
        mPaint.setColor(Color.parseColor("#444444"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(sp2px(getContext(), progressWordSize));//设置文字大小
        // Text is centred on the laid-out size from getWidth and getHeight rather than on the
        // circle centre taken from measure.
        mXCenter = getWidth() / 2;
        mYCenter = getHeight() / 2;
        float textWidth = mPaint.measureText(showProgress, 0, showProgress.length());
        // The baseline sits one full text height below the centre, so the glyphs fall below the
        // midline rather than straddling it.
        canvas.drawText(showProgress, mXCenter - textWidth / 2.0f, mYCenter + taxtHigh, mPaint);
        // reset clears anti-aliasing, style, colour, stroke width and text size, so each draw must
        // set them again from a default Paint.
        mPaint.reset();
    }

    /**
     * @param paint
     * @return 返回指定画笔的文字高度
     */
    public float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据当前进度和最大进度计算圆弧扫过的角度
     */
    private void countCurrentProgress(float maxProgress, float currentProgress) {
        // Float division maps progress from 0 to maxProgress onto 0 to 360 degrees; values above
        // maxProgress give more than a full turn.
        endAngle = 360 * (currentProgress / maxProgress);
    }

    /**
     * 将以sp为单位的输入大小改成px的大小，用于计算绘图字体大小
     *
     * @param context
     * @param spValue
     * @return 返回Px
     */
    public float sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Uses scaledDensity, which includes the user's font-size setting. For example, 15 sp at
        // scaledDensity 2.0 gives 30.5 px.
        return spValue * fontScale + 0.5f;
    }

    /**
     * 设置显示的进度
     *
     * @param showProgress
     */
    public void setShowProgress(String showProgress) {
        // Changes only the label; the arc still follows currentProgress.
        this.showProgress = showProgress;
        invalidate();//重绘
    }

    /**
     * 设置现在进度Progress
     *
     * @param currentProgress
     */
    public void setRatioProgress(String currentProgress) {
        // The text must parse as a float. It drives the arc but not the label.
        this.currentProgress = Float.parseFloat(currentProgress);
        invalidate();//重绘
    }

    /**
     * 设置最大显示的进度
     *
     * @param maxProgress
     */
    public void setMaxProgress(float maxProgress) {
        // No invalidate is called here, so the new maximum shows on the next redraw, for example
        // after setRatioProgress.
        this.maxProgress = maxProgress;
    }

}
