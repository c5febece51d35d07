/*
 * Draws a ring indicator with two lines of text inside. First comes a gray full circle, then an
 * arc from the top in the caller's circleColor, sized by current/max. firstText is placed above
 * centre and thirdtText below, each scaled to fit a chord of the circle. Measurement and circle
 * position work as in PercentCircleView, and the measured radius drives both the ring and the text
 * fitting. Progress setters request a redraw, but text and color setters do not, so their changes
 * appear on the next draw.
 */
package com.solvidor.datang.ui.module.workloadstatistics.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.StringUtil;

/**
 * @desc 圆环百分比
 */

public class PercentCircleViewForWorkLoad extends View {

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
    /** 第一行文本内容*/
    private String firstText = "";

    /**
     * The three text colors can come from attributes or from the setters below.
     */
    private int firstTextColor;

    private int secondTextColor;

    private int thirdTextColor;

    /**
     * This is the arc color. It stays 0, which is fully transparent, until setCircleColor is
     * called.
     */
    private int circleColor;

    /**
     * The try sizes are read with getColor, so the attribute arrives as a raw int, with defaults
     * 21, 11 and 13. They are passed as trial sizes to the text-fitting helper.
     */
    private int firstTextTrySize;

    private int secondTextTrySize;

    private int thirdTextTrySize;

    /** 第二行文本内容*/
    private String secondText = "";
    /** 第三行文本内容*/
    private String thirdtText = "";

    //内容文字
    private int mXCenter;  // X轴中点
    private int mYCenter;
    private int mTxtHeight;
    //画笔
    private Paint mPaint;

    //是否有无目标
    private boolean isNoTargert;


    public PercentCircleViewForWorkLoad(Context context) {
        this(context, null);
    }

    /** 设置进度百分比中文字的大小 **/
    public void setProgressWordSize(float progressWordSize) {
        this.progressWordSize = progressWordSize;
    }

    public PercentCircleViewForWorkLoad(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * As in PercentCircleView, centerText, when present, must be numeric, because it is parsed into
     * currentProgress.
     */
    public PercentCircleViewForWorkLoad(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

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

        // Arc colors fall back to resources unless attributes are set. The background ring color
        // comes only from a resource.
        fullColor = typedArray.getColor(R.styleable.RoundViewAttribute_fullColor,context.getResources().getColor(R.color.percent_circle_fullcolor));
        normalColor = typedArray.getColor(R.styleable.RoundViewAttribute_normalColor,context.getResources().getColor(R.color.percent_circle_nomalcolor));
        grayColor = context.getResources().getColor(R.color.percent_circle_graycolor);

        // The first and second text colors default to the same resource as fullColor.
        firstTextColor = typedArray.getColor(R.styleable.RoundViewAttribute_firstTextColor,context.getResources().getColor(R.color.percent_circle_fullcolor));
        secondTextColor = typedArray.getColor(R.styleable.RoundViewAttribute_secondTextColor,context.getResources().getColor(R.color.percent_circle_fullcolor));
        thirdTextColor = typedArray.getColor(R.styleable.RoundViewAttribute_thirdTextColor,context.getResources().getColor(R.color.percent_circle_thirdtextcolor));

        //文字大小
        firstTextTrySize = typedArray.getColor(R.styleable.RoundViewAttribute_firstTextTrySize,21);
        secondTextTrySize = typedArray.getColor(R.styleable.RoundViewAttribute_secondTextTrySize,11);
        thirdTextTrySize = typedArray.getColor(R.styleable.RoundViewAttribute_thirdTextTrySize,13);

        //文字的画笔
        mPaint = new Paint();
        //文字的高度
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        mTxtHeight = (int) Math.ceil(fm.descent - fm.ascent);

        // Recycled after the last attribute read; the typed array must not be touched afterwards.
        typedArray.recycle();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sizes must be stored before countCirclePosition derives the radius and centre from
        // them.
        setMeasuredDimension(measure(widthMeasureSpec, true), measure(heightMeasureSpec, false));
        countCirclePosition();
    }
    /**
     * 获取当前view的宽度和高度
     */
    private int measure(int measureSpec, boolean isWidth) {
        // The value built here is replaced on the next line by the mode of the incoming spec.
        int mode = View.MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED);
        mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int padding = isWidth ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int result;
        // EXACTLY uses and stores the spec size. UNSPECIFIED returns the minimum plus padding
        // without storing anything.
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
            // Under AT_MOST, the width fills the available space, while the height is capped at
            // the minimum plus padding.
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
        // As in PercentCircleView, the radius is half the width minus 10 px, and the centre comes
        // from the stored sizes.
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
        mPaint.setAntiAlias(true);

        //画灰色
        Path circlePath = new Path();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(grayColor);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is set in dp and converted to pixels each time, since the paint is reset
        // after every draw.
        mPaint.setStrokeWidth(dip2px(getContext(), circleSize));
        circlePath.addCircle(circlePointX, circlePointY, circleRadius, Path.Direction.CCW);
        canvas.drawPath(circlePath, mPaint);


        // With no setCircleColor call, the arc is drawn in transparent 0 and cannot be seen.
        mPaint.setColor(circleColor);


        //画前景色
        Path arcPath = new Path();
        //计算当前值与最大值的百分比
        countCurrentProgress(maxProgress,currentProgress);

        RectF rectF = new RectF(circlePointX - circleRadius, circlePointY - circleRadius, circlePointX + circleRadius, circlePointY + circleRadius);
        // The arc starts at the top and sweeps clockwise by endAngle.
        arcPath.addArc(rectF, START_ANGLE, endAngle);
        canvas.drawPath(arcPath, mPaint);


        //文字高度
        float taxtHigh = getFontHeight(mPaint);


        mPaint.setStyle(Paint.Style.FILL);  //绘制实心
        mPaint.setTextSize(sp2px(getContext(),progressWordSize));
        //中间位置
        mXCenter = getWidth() / 2;
        mYCenter = getHeight() / 2;

        //设置第一个文本
        mPaint.setTextSize(adjustTvTextSize(firstText,1,firstTextTrySize));
        //文字宽度 用于居中
        float firstTextWidth = mPaint.measureText(firstText, 0, firstText.length());
        mPaint.setColor(firstTextColor);
        // The first line's baseline sits a third of a font height above centre.
        canvas.drawText(firstText, mXCenter - firstTextWidth / 2, mYCenter - taxtHigh/3, mPaint);

        //第三个文本
        mPaint.setTextSize(adjustTvTextSize(thirdtText.toString(),1,thirdTextTrySize));
        float thirdtTextWidth = mPaint.measureText(thirdtText, 0, thirdtText.length());
        mPaint.setColor(thirdTextColor);
        // The third line's baseline sits half a radius plus a third of a font height below centre.
        canvas.drawText(thirdtText, mXCenter - thirdtTextWidth / 2, mYCenter + circleRadius/2 + taxtHigh/3, mPaint);



        // Resetting returns the paint to its defaults, so the next draw begins from a known state.
        mPaint.reset();

    }

    /**
     * 按圆内可用宽度计算文字大小
     */
    private float adjustTvTextSize(String tvTextSize,int line,int trySize1) {
        // The width allowed for text is a chord at r/2 from centre, which is 2·√(r² − (r/2)²),
        // minus 60 px. The cast applies before the doubling. For r = 90: √6075 ≈ 77.9, truncated
        // to 77, doubled to 154, minus 60 gives 94. With line == 2 the width becomes the diameter
        // minus 40, here 140. With r = 30 the result is −10, so 0 is returned.
        double sqrt = Math.pow(circleRadius / 2, 2);
        double pow = Math.pow(circleRadius, 2);
        double sqrt1 = Math.sqrt(pow - sqrt);
        int sqrt_result = (int) sqrt1 * 2;
        sqrt_result -= 60;
        int circleRadius_result = 0;
        if (line == 2) {
            circleRadius_result = (int) (circleRadius * 2 - 40);
            sqrt_result = circleRadius_result;
        }
        if (sqrt_result <= 0) {
            return 0;
        } else {
            // Only a positive width is passed on, together with the text, the trial size and a
            // context.
            return StringUtil.adjustTvTextSize(tvTextSize, sqrt_result, trySize1, getContext());
        }
    }


    /**
     * 计算文字高度
     */
    public float getFontHeight(Paint paint)
    {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }
    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }



    private void countCurrentProgress(float maxDegree, float currentProgress) {
        // A positive max gives a proportional sweep; for example, 45 of 60 gives 270 degrees. A
        // max of 0 or below gives a full ring when progress is positive and no arc otherwise.
        if (maxDegree > 0) {
            endAngle = (currentProgress / maxDegree) * 360 ;
        }else if (currentProgress > 0) {
            endAngle = 360;
        }else {
            endAngle = 0;
        }
    }

    /**
     * sp 转 px
     */
    public float sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // 0.5 is added, but the result is left fractional.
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
        // Float.parseFloat throws on null or non-numeric text.
        currentProgress = Float.parseFloat(ratio);
        invalidate();
    }

    public void setMaxProgress(String maxProgress) {
        // There is no empty-string check here, so null or empty input throws. "0" sets max to 0,
        // which countCurrentProgress then treats as full or empty.
        this.maxProgress = Float.parseFloat(maxProgress);
        invalidate();
    }


    public void setFirstText(String firstText) {
        // Null becomes "" so that measureText and drawText always receive a string. There is no
        // redraw until the view is next invalidated.
        if (firstText != null) {
            this.firstText = firstText;
        }else {
            this.firstText = "";
        }
    }

    public void setSecondText(String secondText) {
        if (secondText != null) {
            this.secondText = secondText;
        }else {
            this.secondText = "";
        }
    }

    public void setThirdtText(String thirdText) {
        if (thirdText != null) {
            this.thirdtText = thirdText;
        }else {
            this.thirdtText = "";
        }

    }

    public void setFirstTextColor(int firstTextColor) {
        // The color setters below only store their value; nothing is redrawn until the next
        // invalidation.
        this.firstTextColor = firstTextColor;
    }

    public void setSecondTextColor(int secondTextColor) {
        this.secondTextColor = secondTextColor;
    }

    public void setThirdTextColor(int thirdTextColor) {
        this.thirdTextColor = thirdTextColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }
}
