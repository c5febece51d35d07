/*
 * Draws a ring chart: a gray full circle as the track, then two, three or four colored arcs that
 * split the ring in proportion to values passed to one of the setters. Each setter records a page
 * type, works out each slice's start and sweep in degrees beginning at the top (270°), and calls
 * invalidate. onDraw then picks how many arcs to paint from that page type. onMeasure stores the
 * measured size and derives the centre and radius from it. The stroke width and some text values
 * are read from XML attributes at construction.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

import com.solvidor.datang.R;

public class ShowRateRoundView extends SurfaceView {

    private Paint mPaint;

    /**
     * Circle centre and radius in pixels, recomputed by countCirclePosition on every measure pass.
     */
    private float circlePointX;
    private float circlePointY;
    private float circleRadius;

    // 本view的宽高
    private float currentViewWidth;
    private float currentViewHeight;

    private float maxProgress;
    private float currentProgress;
    private float endAngle;

    /**
     * Stroke width used for the ring and for every arc; read from the attributes, 70 when absent.
     */
    private Float circleSize;
    private Float progressWordSize;
    private Float typeWordSize;

    //底部标题，显示类型
    private String bottomTitle;
    private String showProgress;

    //需要显示页面的类型
    private int pageType;

    private float START_ANGLE;

    /**
     * Start angle and sweep of each slice, in degrees. The *End fields hold sweeps, not end
     * angles, because houseLoanDraw passes them to addArc as the sweep, and each start is the
     * previous start plus its sweep.
     */
    private float oneStart;
    private float twoStart;
    private float threeStart;
    private float fourStart;
    private float oneEnd;
    private float twoEnd;
    private float threeEnd;
    private float fourEnd;

    private boolean mark = false;

    public ShowRateRoundView(Context context) {
        this(context, null);
    }

    public ShowRateRoundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowRateRoundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // SurfaceView skips drawing by default; without this onDraw never runs.
        setWillNotDraw(false);
        // Attributes are read by index from the RoundViewAttribute styleable; the second argument
        // of each getFloat is the value used when the attribute is absent.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundViewAttribute);
        bottomTitle = typedArray.getString(13);
        showProgress = typedArray.getString(9);
        maxProgress = typedArray.getFloat(4, 100);
        circleSize = typedArray.getFloat(0, 70);
        progressWordSize = typedArray.getFloat(6, 15);
        typeWordSize = typedArray.getFloat(12, 18);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);//是否抗锯齿
        // Recycled only after every value has been read, since the array is not usable afterwards.
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both dimensions are measured before countCirclePosition runs, because it reads the width
        // and height that measure stores.
        setMeasuredDimension(measure(widthMeasureSpec, true), measure(heightMeasureSpec, false));
        countCirclePosition();
    }

    /**
     * Returns the size for one dimension and also stores it in currentViewWidth or
     * currentViewHeight. EXACTLY takes the offered size. AT_MOST starts from the suggested minimum
     * plus the padding term, then keeps the larger of that and the offered size for width but the
     * smaller for height. UNSPECIFIED returns minimum plus padding without storing it, so the
     * stored size keeps its earlier value, which is 0 before any pass.
     */
    private int measure(int measureSpec, boolean isWidth) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int padding = isWidth ? getPaddingLeft() + size + getPaddingRight() : getPaddingBottom() + getPaddingTop();

        if (mode == MeasureSpec.EXACTLY) {
            result = size;
            if (isWidth) {
                currentViewWidth = size;
            } else {
                currentViewHeight = size;
            }
        } else {
            result = isWidth ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight();
            result += padding;
            if (mode == MeasureSpec.AT_MOST) {
                if (isWidth) {
                    result = Math.max(result, size);
                    currentViewWidth = result;
                } else {
                    result = Math.min(result, size);
                    currentViewHeight = result;
                }
            }
        }
        return result;
    }

    private void countCirclePosition() {
        // The radius follows the width only, inset by 40 px; with the default 70 px stroke, half
        // the stroke (35) stays inside that inset. Example: a 400×300 view gives radius 160 and
        // centre (200, 150).
        circleRadius = currentViewWidth / 2 - 40;
        circlePointX = currentViewWidth / 2;
        circlePointY = currentViewHeight / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        super.onDraw(canvas);

        Path circlePath = new Path();//circle为路径名
        // The gray full circle is the track; it is drawn before the arcs so they paint over it.
        mPaint.setStyle(Paint.Style.STROKE);//样式
        mPaint.setStrokeWidth(circleSize);    //粗线
        mPaint.setColor(Color.GRAY);
        circlePath.addCircle(circlePointX, circlePointY, circleRadius, Path.Direction.CCW);//创建一个圆形
        //根据圆形路径绘制圆
        canvas.drawPath(circlePath, mPaint);

        // The page type chooses how many slices to draw and must match the setter that filled the
        // angles: 1 with setArcProportion, 2 with the three-value setTaxRollValue, 3 with the
        // four-value one. Any other value leaves only the gray ring. Type 1 swaps the first two
        // colors compared with types 2 and 3.
        switch (pageType) {
            case 1:
                houseLoanDraw(canvas, "#FF7170", oneStart, oneEnd);
                houseLoanDraw(canvas, "#45C2E0", twoStart, twoEnd);
                break;
            case 2:
                houseLoanDraw(canvas, "#45C2E0", oneStart, oneEnd);
                houseLoanDraw(canvas, "#FF7170", twoStart, twoEnd);
                houseLoanDraw(canvas, "#FEC851", threeStart, threeEnd);
                break;
            case 3:
                houseLoanDraw(canvas, "#45C2E0", oneStart, oneEnd);
                houseLoanDraw(canvas, "#FF7170", twoStart, twoEnd);
                houseLoanDraw(canvas, "#FEC851", threeStart, threeEnd);
                houseLoanDraw(canvas, "#C2E5DB", fourStart, fourEnd);
                break;
            default:
                break;
        }
    }

    //画圆弧
    private void houseLoanDraw(Canvas canvas, String pintColor, float startAngle, float endAngle) {

        // Shares mPaint with the track, so the stroke style and width set in onDraw still apply
        // and only the color changes here.
        mPaint.setColor(Color.parseColor(pintColor));
        Path path1 = new Path();
        // Uses the circle's bounding square, so each arc lies exactly on the gray track.
        RectF rectF1 = new RectF(circlePointX - circleRadius, circlePointY - circleRadius, circlePointX + circleRadius
                , circlePointY + circleRadius);
        // addArc takes a start and a sweep, both in degrees measured clockwise from the 3 o'clock
        // position.
        path1.addArc(rectF1, startAngle, endAngle);
        canvas.drawPath(path1, mPaint);
    }

    private void countCurrentProgress(float maxProgress, float currentProgress) {
        endAngle = 360 * (currentProgress / maxProgress);
    }


    public void setArcProportion(int type, float firstValue, float secondValue) {
        pageType = type;
        // Each slice's sweep is its share of 360°. Example: values 1 and 3 give sweeps 90 and 270;
        // slice one runs from 270 (the top) to 360, and slice two runs from 360 through 630, which
        // is back at the top. If both values are 0 each division is 0/0 and the angles become NaN.
        float oneAngle = 360 * (firstValue / (firstValue + secondValue));
        float twoAngle = 360 * (secondValue / (firstValue + secondValue));
        oneStart = 270;
        oneEnd = oneAngle;
        twoStart = oneStart + oneEnd;
        twoEnd = twoAngle;
        invalidate();
    }

    public void setTaxRollValue(int type, float firstValue, float secondValue, float thirdValue) {
        pageType = type;
        // Same layout with three slices; values 1, 1 and 2 give sweeps 90, 90 and 180 starting at
        // 270, 360 and 450.
        float oneAngle = 360 * (firstValue / (firstValue + secondValue + thirdValue));
        float twoAngle = 360 * (secondValue / (firstValue + secondValue + thirdValue));
        float threeAngle = 360 * (thirdValue / (firstValue + secondValue + thirdValue));
        oneStart = 270;
        oneEnd = oneAngle;
        twoStart = oneStart + oneEnd;
        twoEnd = twoAngle;
        threeStart = twoStart + twoEnd;
        threeEnd = threeAngle;
        invalidate();
    }

    public void setTaxRollValue(int type, float firstValue, float secondValue, float thirdValue, float fourValue) {
        pageType = type;
        // Four-slice version; because each start adds the previous sweep, the last slice ends at
        // 270 + 360, closing the ring.
        float oneAngle = 360 * (firstValue / (firstValue + secondValue + thirdValue + fourValue));
        float twoAngle = 360 * (secondValue / (firstValue + secondValue + thirdValue + fourValue));
        float threeAngle = 360 * (thirdValue / (firstValue + secondValue + thirdValue + fourValue));
        float fourAngle = 360 * (fourValue / (firstValue + secondValue + thirdValue + fourValue));
        oneStart = 270;
        oneEnd = oneAngle;
        twoStart = oneStart + oneEnd;
        twoEnd = twoAngle;
        threeStart = twoStart + twoEnd;
        threeEnd = threeAngle;
        fourStart = threeStart + threeEnd;
        fourEnd = fourAngle;
        invalidate();
    }

}
