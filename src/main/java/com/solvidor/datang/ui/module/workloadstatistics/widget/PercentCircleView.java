/*
 * Draws a ring progress indicator: a gray full circle, a colored arc starting at the top, and a
 * centered "current/max" label. The constructor reads initial values from layout attributes.
 * setRatioProgress and setMaxProgress change the values and request a redraw. onMeasure stores the
 * view's width and height, then derives the circle's centre and radius, which onDraw relies on. An
 * empty max or the string "0" switches to a no-target mode: the arc is full whenever progress is
 * positive, and the label shows "-" in place of the max.
 */
package com.solvidor.datang.ui.module.workloadstatistics.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.solvidor.datang.R;

/**
 * @desc 圆环百分比
 */

public class PercentCircleView extends View {

    /** 角度从270度开始绘制 也就是顶部 **/
    private final static float START_ANGLE = 270;
    /**要显示的百分比文字*/
    private String showProgress;

    /**百分比的最大值;默认为100 用于设置扇形占全圆的比例 */
    private float maxProgress;
    /**百分比当前值 用于设置扇形占全圆的比例 */
    private float currentProgress;

    /**圆环的宽度 默认为3*/
    private Float circleSize;

    /**中心显示文字大小,默认14sp*/
    private Float progressWordSize;

    /** 绘制扇形的终止角度 **/
    private float endAngle;



    /** 当前view的宽度  **/
     private float currentViewWidth;
    /** 当前view的高度  **/
    private float currentViewHeight;
    /** 当前圆的半径 **/
    private float circleRadius;
    /** 当前圆的圆心点 x **/
    private float circlePointX;
    /** 当前圆的圆心点 y  **/
    private float circlePointY;
    /** 完成颜色*/
    private int fullColor;
    /** 还未完成时颜色*/
    private int normalColor;
    /** 完成前灰色背景颜色*/
    private int grayColor;

    //内容文字
    private int mXCenter;  // X轴中点
    private int mYCenter;
    private int mTxtHeight;
    //画笔
    private Paint mPaint;

    //是否有无目标
    private boolean isNoTargert;


    public PercentCircleView(Context context) {
        this(context, null);
    }

    /** 设置进度百分比中文字的大小 **/
    public void setProgressWordSize(float progressWordSize) {
        // This does not call invalidate, so the new size appears only on the next draw. The value
        // is in sp and is converted with sp2px when drawing.
        this.progressWordSize = progressWordSize;
    }

    public PercentCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // centerText, when present, must be numeric, because it is parsed into currentProgress.
        // Float.parseFloat throws on null or non-numeric text.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundViewAttribute);
        //内容文本
        showProgress = typedArray.getString(R.styleable.RoundViewAttribute_centerText);
        //最大值
        maxProgress = typedArray.getFloat(R.styleable.RoundViewAttribute_endAngle,100);
        //当前值
        currentProgress = showProgress == null ? 0 : Float.parseFloat(showProgress);

        //圆环的宽度，默认3
        circleSize = typedArray.getFloat(R.styleable.RoundViewAttribute_roundCircleSize, 3);
        //progress 文字的大小 ，默认14sp
        progressWordSize = typedArray.getFloat(R.styleable.RoundViewAttribute_progressWordSize,14);

        // Both arc colors can be set through attributes and otherwise fall back to color
        // resources. The background ring color always comes from a resource.
        fullColor = typedArray.getColor(R.styleable.RoundViewAttribute_fullColor,context.getResources().getColor(R.color.color_ff9537));
        normalColor = typedArray.getColor(R.styleable.RoundViewAttribute_normalColor,context.getResources().getColor(R.color.colorPrimary));
        grayColor = context.getResources().getColor(R.color.dividerColorPrimary);

        //文字的画笔
        mPaint = new Paint();
        //文字的高度
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        mTxtHeight = (int) Math.ceil(fm.descent - fm.ascent);

        // The typed array is recycled only after every attribute has been read; it must not be
        // used after this.
        typedArray.recycle();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height are measured first because countCirclePosition reads the sizes that
        // measure stores.
        setMeasuredDimension(measure(widthMeasureSpec, true), measure(heightMeasureSpec, false));
        countCirclePosition();
    }
    /**
     * 获取当前view的宽度和高度
     */
    private int measure(int measureSpec, boolean isWidth) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int padding = isWidth ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        // With EXACTLY, the spec size is used and stored. With UNSPECIFIED, the suggested minimum
        // plus padding is returned, but nothing is stored, so the circle keeps earlier sizes (0 at
        // first).
        if (mode == MeasureSpec.EXACTLY) {
            result = size;

            // 保存测量出的宽高，用于计算圆的位置
            if (isWidth) {
                currentViewWidth = size;
            } else {
                currentViewHeight  = size;
            }
        } else {
            result = isWidth ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight();
            result += padding;
            // With AT_MOST, the width takes the whole available size. The height takes the smaller
            // of minimum plus padding and the available size. For example, a minimum of 0, padding
            // of 20 and 500 available gives a height of 20.
            if (mode == MeasureSpec.AT_MOST) {
                if (isWidth) {
                    result = size;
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
     * 根据已有的 view width/height，计算出圆的半径以及确定出圆心点。
     */
    private void countCirclePosition() {
        // The radius comes from the width alone, leaving 10 px of margin for the stroke. For
        // example, a width of 200 gives radius 90 and centre (100, height/2).
        circleRadius = currentViewWidth / 2 - 10;
        circlePointX = currentViewWidth / 2 ;
        circlePointY = currentViewHeight / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

         drawtow(canvas);
    }

    private void drawtow(Canvas canvas) {

        //是否超过目标
        boolean isOverTarget;

        // The value counts as over target only when current/max is above 1 and a target exists. In
        // no-target mode it is never over target.
        if (!isNoTargert) {
            if (currentProgress / maxProgress > 1) {
                isOverTarget = true;
            } else {
                isOverTarget = false;
            }
        }else {
            isOverTarget = false;
        }
        mPaint.setAntiAlias(true);

        //文字高度
        float taxtHigh = getFontHeight(mPaint);
        //画灰色
        Path circlePath = new Path();
        mPaint.setStyle(Paint.Style.STROKE);
        // circleSize is in dp and is converted to pixels on every draw.
        mPaint.setStrokeWidth(dip2px(getContext(), circleSize));
        mPaint.setColor(grayColor);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The full gray circle is drawn first so the colored arc below paints over it.
        circlePath.addCircle(circlePointX, circlePointY, circleRadius, Path.Direction.CCW);
        canvas.drawPath(circlePath, mPaint);

        // Over target uses fullColor. Zero progress uses gray, so the arc blends into the
        // background ring. Anything else uses normalColor.
        if (isOverTarget) {
            mPaint.setColor(fullColor);
        }else if(currentProgress == 0){
            mPaint.setColor(grayColor);
        }else {
            mPaint.setColor(normalColor);
        }

        //画前景色
        Path arcPath = new Path();
        //计算当前值与最大值的百分比
        if (!isNoTargert) {
            // Sweep is 360 times current/max. For example, 30 of 120 gives 90 degrees.
            countCurrentProgress(maxProgress,currentProgress);
        }else {
            // Without a target, the arc is either the full ring or nothing.
            endAngle = currentProgress > 0 ? 360 : 0;
        }
        RectF rectF = new RectF(circlePointX - circleRadius, circlePointY - circleRadius, circlePointX + circleRadius, circlePointY + circleRadius);
        // 270 degrees is the top of the oval. On an Android canvas a positive sweep runs
        // clockwise.
        arcPath.addArc(rectF, START_ANGLE, endAngle);
        canvas.drawPath(arcPath, mPaint);

        mPaint.setStyle(Paint.Style.FILL);  //绘制实心
        mPaint.setTextSize(sp2px(getContext(),progressWordSize));
        //中间位置
        mXCenter = getWidth() / 2;
        mYCenter = getHeight() / 2;

        StringBuilder content = new StringBuilder();
        if (!isNoTargert) {
            // Math.round(x - 0.5) equals floor(x), so 7.9 of 10.0 shows as "7/10".
            content.append(Math.round(currentProgress - 0.5)).append("/").append(Math.round(maxProgress - 0.5));
        }else {
            content.append(Math.round(currentProgress - 0.5)).append("/").append("-");
        }

        //文字宽度 用于居中
        float textWidth = mPaint.measureText(content.toString(), 0, content.toString().length());
        // The baseline sits one font height below centre. taxtHigh was taken before this draw's
        // setTextSize, so it uses the paint's size from before that call.
        canvas.drawText(content.toString(), mXCenter - textWidth / 2, mYCenter  + taxtHigh, mPaint);
        // Resetting clears style, stroke, color and anti-aliasing, so each draw sets them again
        // from a default paint.
        mPaint.reset();

    }
    /**
     * 计算文字高度
     */
    public float getFontHeight(Paint paint)
    {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so descent minus ascent gives the full line height.
        return fm.descent - fm.ascent;
    }
    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3 dp at density
        // 2.75 gives 8.25 + 0.5, which truncates to 8.
        return (int) (dpValue * scale + 0.5f);
    }

    private void countCurrentProgress(float maxDegree, float currentProgress) {
        endAngle = 360 * (currentProgress / maxDegree);
    }

    /**
     * sp 转 px
     */
    public float sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // The 0.5 is added but nothing is truncated, so the result stays fractional.
        return spValue * fontScale + 0.5f;
    }

    public void setShowProgress(String showProgress) {
        this.showProgress = showProgress;
        invalidate();
    }
    /**
     * 设置进度百分比
     */
    public void setRatioProgress(String ratio) {
        // Float.parseFloat throws on null or non-numeric input.
        currentProgress = Float.parseFloat(ratio);
        invalidate();
    }

    public void setMaxProgress(String maxProgress) {
        // Only null, the empty string or exactly "0" mean no target, and maxProgress then keeps
        // its previous value. A string such as "0.0" takes the parsing branch.
        if (TextUtils.isEmpty(maxProgress) || maxProgress.equals("0")) {
            isNoTargert = true;
        }else {
            isNoTargert = false;
            this.maxProgress = Float.parseFloat(maxProgress);
        }
        invalidate();
    }



}
