/*
 * Draws a radar chart with concentric regular polygons, spokes to the outer vertices, a title and
 * tip label beside each vertex, a gradient-filled area for each item's value, and a total score at
 * the center. init reads the styled attributes, builds the paints and fills five placeholder
 * items. onMeasure sizes the view, fixes the center point and, for wrap_content height, replaces
 * the radius. onDraw moves the origin to that center, draws the grid through drawPolygon (which
 * also sets mAngle for the later steps), then the labels, and, once setData has run, the value
 * area and total. setData animates each value and the total's text size together, redrawing on
 * every frame, and is ignored while a previous animation is still running.
 */
package com.solvidor.datang.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.SpiderModel;
import com.solvidor.datang.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 蜘蛛图表
 */
public class SpiderView extends View {

    private Paint mMainPaint;//主画笔
    private Paint mMainLinePaint;//顶点到中心的线的画笔
    private Paint mTextPaint;//文字画笔
    private Paint mTextTipPaint;//文字加tip画笔
    private Paint mValuePaint;//数据区域图画笔
    private Paint mBaseValuePaint;//顶点的底图画笔
    private Paint mValueCirclePaint;//顶点数据背景圆
    private Paint mDefaultCirclePaint;//顶点数据默认圆
    /**
     * Starts as mNum times the per-ring attribute radius, and is replaced in measureHeight when
     * the height is wrap_content.
     */
    private float mRadius;//网格最大半径
    /**
     * Stays 0 until the first drawPolygon call sets it to 2π/mCount, so anything that reads it
     * before the first draw sees 0.
     */
    private float mAngle;//每一块的角度
    /**
     * mDistance is in dp and is converted with DensityUtil wherever it is used, both for the
     * title-to-tip gap and in the unspecified height.
     */
    private int mCount, mNum, mDistance = 4;//数据个数，圈数，和文字间距
    private float mCenterX, mCenterY;//中心点X、Y值
    private Paint mValueTextPaint;//数据Value文字画笔 总得分
    private float mValueCircleRadius = 8;//数据背景圆半径
    private float mDefaultCircleRadius = 2;//默认背景圆半径
    private List<SpiderModel> mData;//数据集合
    private int mColor;//颜色
    private int mTextColor;//文字颜色
    private int mTextTipColor;//文字加tip颜色
    private int mBaseValueColor;//基础值颜色
    private int mValueTextColor;//Value文字颜色
    private int mTitleTextSize;//文字大小
    private int mValueTextSize;//数据值的文字大小
    private int mTitleTipTextSize;//文字Tips大小
    /**
     * setMaxValue stores the given maximum plus the current mMinValue, so this is the value that
     * maps to the full radius in drawLayer.
     */
    private float mMaxValue;//所有数据中最大的数值
    private float mMinValue;//最小分数
    private int mAllValue;//总得分

    /**
     * Also works as a busy flag: setData does nothing while this set is running.
     */
    private AnimatorSet mAnimatorSet;//属性动画集合
    /**
     * Only setData clears this, and nothing sets it back, so the value area and total stay hidden
     * until the first setData call.
     */
    private boolean isFirst = true;//是否是第一次

    public SpiderView(Context context) {
        this(context,null);
    }

    public SpiderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The shorter constructors pass null attrs and style 0 here, and init then falls back to every
     * default value.
     */
    public SpiderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化
        init(attrs);
    }

    /**
     * 初始化画笔
     */
    private void init(AttributeSet attrs) {
        //设置默认值
        mData = new ArrayList<>();
        // Five placeholder items give drawTitle a title and tip for each vertex before any data
        // arrives; the loop adds five no matter what mCount is.
        List<String> titles=new ArrayList<>();
        titles.add("数据能力");
        titles.add("移动能力");
        titles.add("管理能力");
        titles.add("业务能力");
        titles.add("营销能力");
        for (int i = 0; i < 5; i++) {
            SpiderModel model=new SpiderModel();
            model.setTipText("(待提升)");
            model.setTitle(titles.get(i));
            mData.add(model);
        }
        //获取属性
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SpiderView);
        // Each index is a position in the R.styleable.SpiderView array, so reordering that
        // declaration changes which attribute each read gets.
        mCount = typedArray.getInteger(3, 5);//获取数据的个数，默认（五边形）
        mMaxValue = typedArray.getFloat(4, 200);//获取最大值
        mMinValue = typedArray.getFloat(5, 200); // 获取蜘蛛图最低得分
        mNum = typedArray.getInteger(6, 4);//获取蜘蛛图单边格子个数
        mColor = typedArray.getColor(2, ContextCompat.getColor(getContext(),R.color.color_grey_999999));//获取主画笔颜色
        mTextColor = typedArray.getColor(7, ContextCompat.getColor(getContext(),R.color.color_6d8eaf));//获取文字颜色
        mTextTipColor = typedArray.getColor(9, ContextCompat.getColor(getContext(),R.color.color_f2fe943e));//获取文字加Tip颜色
        mBaseValueColor = typedArray.getColor(1, ContextCompat.getColor(getContext(),R.color.greenColorPrimary));//获取基础值颜色
        mValueTextColor = typedArray.getColor(12,ContextCompat.getColor(getContext(),R.color.color_fffefe));//获取Value文字颜色
        mValueTextSize = typedArray.getDimensionPixelOffset(11, DensityUtil.dip2px(getContext(), 25));//获取数据Value文字大小
        mTitleTextSize = typedArray.getDimensionPixelOffset(8, DensityUtil.dip2px(getContext(), 12));//获取文字大小
        mTitleTipTextSize = typedArray.getDimensionPixelOffset(10, DensityUtil.dip2px(getContext(), 8));//获取文字Tips大小
        int arvRadius = typedArray.getDimensionPixelOffset(0, DensityUtil.dip2px(getContext(), 25));//获取单个区域半径
        typedArray.recycle();
        // With the defaults of 4 rings and 25dp per ring, the outer radius is 100dp in pixels.
        mRadius = mNum * arvRadius;
        //半径
        //主画笔
        mMainPaint = new Paint();
        mMainPaint.setAntiAlias(true);//抗锯齿
        mMainPaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 0.5f));//设置线宽
        mMainPaint.setStyle(Paint.Style.STROKE);//设置空心
        mMainPaint.setColor(mColor);//设置颜色
        // Alpha 0x66 is 102 of 255, about 40% opacity, and is applied after setColor because
        // setColor replaces the alpha.
        mMainPaint.setAlpha(0X66);
        //顶点到中心的线的画笔
        mMainLinePaint = new Paint();
        mMainLinePaint.setAntiAlias(true);//抗锯齿
        mMainLinePaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 0.5f));//设置线宽
        mMainLinePaint.setStyle(Paint.Style.STROKE);//设置空心
        mMainLinePaint.setColor(mColor);//设置颜色
        mMainLinePaint.setAlpha(0X66);
        //文字的画笔
        mTextPaint = new Paint();
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);//居中显示
        mTextPaint.setTextSize(mTitleTextSize);//设置文字大小
        mTextPaint.setColor(mTextColor);//设置文字颜色
        mTextPaint.setAntiAlias(true);
        //文字加tip画笔
        mTextTipPaint = new Paint();
        mTextTipPaint.setColor(mTextTipColor);
        mTextTipPaint.setTextAlign(Paint.Align.CENTER);//居中显示
        mTextTipPaint.setTextSize(mTitleTipTextSize);//设置文字大小
        mTextTipPaint.setAntiAlias(true);
        //数据区域画笔
        mValuePaint = new Paint();
        mValuePaint.setAntiAlias(true);
        // This paint gets no color here; onDraw sets a new gradient shader on it before every
        // draw.
        mValuePaint.setStyle(Paint.Style.FILL);//设置实心
        //基础值画笔
        mBaseValuePaint = new Paint();
        mBaseValuePaint.setColor(mBaseValueColor);
        mBaseValuePaint.setAntiAlias(true);
        mBaseValuePaint.setStyle(Paint.Style.FILL);
        //数据Value文字画笔
        mValueTextPaint = new Paint();
        mValueTextPaint.setColor(mValueTextColor);
        mValueTextPaint.setTextSize(mValueTextSize);
        mValueTextPaint.setAntiAlias(true);//抗锯齿
        //顶点数据背景圆画笔
        mValueCirclePaint = new Paint();
        mValueCirclePaint.setColor(mColor);
        mValueCirclePaint.setAntiAlias(true);
        mValueCirclePaint.setStyle(Paint.Style.FILL);
        //顶点数据默认圆画笔
        mDefaultCirclePaint = new Paint();
        mDefaultCirclePaint.setColor(Color.WHITE);
        mDefaultCirclePaint.setAntiAlias(true);
        mDefaultCirclePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int defaultMinWidth = getSuggestedMinimumWidth();//设置View的最小宽度默认值,最小值设置为getMinimumWidth()和背景宽度两者的最大值
        int defaultMinHeight = getSuggestedMinimumHeight();//设置View的最小高度为View高度默认值,最小值设置为getMinimumHeight()和背景高度两者的最大值

        int width = measureWidth(defaultMinWidth, widthMeasureSpec);
        int hegiht = measureHeight(defaultMinHeight, heightMeasureSpec);

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // descent minus ascent gives the full line height of the title font; the next pair gives
        // the same for the tip font.
        float textHegiht = fontMetrics.descent - fontMetrics.ascent;

        Paint.FontMetrics textTipFontMetrics = mTextTipPaint.getFontMetrics();
        float textHegiht1 = textTipFontMetrics.descent - textTipFontMetrics.ascent;

        mCenterX = width / 2.0F;
        // The center sits below the middle by half the extra text height, e.g. a 480 px height
        // with 48 px title and 32 px tip lines and 5dp = 15 px gives (480 + 48 + 16 + 15) / 2 =
        // 279.5.
        mCenterY = (hegiht + textHegiht + textHegiht1 / 2.0F + DensityUtil.dip2px(getContext(), 5)) / 2.0F;
        setMeasuredDimension(width, hegiht);
    }

    /**
     * 计算宽度
     */
    private int measureWidth(int defaultSize, int measureSpec) {
        // Starts from the suggested minimum, which only the unspecified branch keeps.
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY://设置了精确的值或者match_parent
                result = specSize;
                break;
            case MeasureSpec.AT_MOST://wrap_content
                // wrap_content takes the full screen width, up to the parent's limit.
                result = Math.min(DensityUtil.getScreenWidth(getContext()), specSize);
                break;
            default:
                // Under UNSPECIFIED the spec size is usually 0, so the suggested minimum normally
                // wins.
                result = Math.max(result, specSize);
                break;
        }
        return result;
    }

    /**
     * 计算高度
     */
    private int measureHeight(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float textHegiht = fontMetrics.descent - fontMetrics.ascent;

        Paint.FontMetrics textTipFontMetrics = mTextTipPaint.getFontMetrics();
        float textHegiht1 = textTipFontMetrics.descent - textTipFontMetrics.ascent;

        switch (specMode) {
            case MeasureSpec.EXACTLY://设置了精确的值或者match_parent
                // Taking the max means an exact height smaller than the suggested minimum is
                // raised to that minimum.
                result = Math.max(result, specSize);
                break;
            case MeasureSpec.AT_MOST://wrap_content
                result = DensityUtil.dip2px(getContext(), 160);
                // The half angle is taken from mCount, because mAngle is only set in drawPolygon.
                // This replaces the radius computed in init.
                mRadius = (float) ((result - textHegiht - 2.0F * textHegiht1) / 2.0F * Math.cos(Math.PI / mCount));//根据高度和图形求半径
                break;
            case MeasureSpec.UNSPECIFIED://不指定大小测量
                // Before the first draw mAngle is 0, so the cosine term is 1 and the radius is
                // counted twice.
                result = (int) (DensityUtil.dip2px(getContext(), mDistance) * 3 + mRadius * Math.cos(mAngle / 2) + mRadius + textHegiht + 2 * textHegiht1 + DensityUtil.dip2px(getContext(), 5) / 2.0F);//根据圆的半径和文字的高度得到总高度
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Every later coordinate is relative to this center, with y growing downward.
        canvas.translate(mCenterX, mCenterY);//将坐标原点移动到中心点

        // The gradient runs from the center down to getHeight() − 100 px; CLAMP keeps the first
        // color above the center and the last below the end.
        LinearGradient mLinearGradient = new LinearGradient(0, 0, 0, getHeight() - 100, new int[]{
                ContextCompat.getColor(getContext(), R.color.color_4dabfe),
                ContextCompat.getColor(getContext(), R.color.color_3497fb),
                ContextCompat.getColor(getContext(), R.color.colorPrimary)},
                new float[]{0.0F, 0.5F, 1.0F}, Shader.TileMode.CLAMP);

        mValuePaint.setShader(mLinearGradient);
        //画多边形
        drawPolygon(canvas);

        //有数据时才绘制
        if (mData.size() > 0) {
            drawTitle(canvas);//画文字
            if (!isFirst) {
                drawLayer(canvas);//画覆盖图层
                Paint.FontMetrics fontMetrics = mValueTextPaint.getFontMetrics();
                float textHegiht = fontMetrics.descent - fontMetrics.ascent;
                float vStringWidth = mValueTextPaint.measureText(String.valueOf(mAllValue));
                // The number is centered horizontally, with its baseline a third of its line
                // height below the center.
                canvas.drawText(String.valueOf(mAllValue), -vStringWidth / 2, textHegiht / 3f, mValueTextPaint);
            }
        }
    }

    /**
     * 绘制多边形
     */
    private void drawPolygon(Canvas canvas) {
        Path path = new Path();
        // This must run before drawTitle and drawLayer, which read mAngle, and onDraw keeps that
        // order.
        mAngle = (float) (2 * Math.PI / mCount);//计算每个顶点之间的角度 360/mCount
        float r = mRadius / mNum;//半径的距离
        // The loop is inclusive, so there are mNum + 1 rings; ring 0 has radius 0 and collapses to
        // the center.
        for (int i = 0; i <= mNum; i++) {
            float curR = r * i;//计算半径
            path.reset();//重置path

            for (int j = 0; j < mCount; j++) {
                float x, y;
                // Angles start half a step past the downward axis: with five sides, vertex 0 is at
                // 36° (sin 0.588, cos 0.809, below right), and vertex 2 is at 180°, which gives x
                // = 0 and y = −r, the top vertex.
                x = (float) (curR * Math.sin(mAngle / 2 + j * mAngle));//计算x坐标
                y = (float) (curR * Math.cos(mAngle / 2 + j * mAngle));//计算y坐标
                if (j == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);//绘制下一个顶点坐标
                }
                //画最外圈顶点与中心的连线
                drawLine(canvas, i, x, y);

            }
            path.close();//闭合线封闭Path
            canvas.drawPath(path, mMainPaint);//绘制多边形
        }
    }

    /**
     * 顶点到中心的线
     */
    private void drawLine(Canvas canvas, int i, float x, float y) {
        Path mLinePath = new Path();
        // A spoke is drawn only when i equals mNum, so each outer vertex gets one line to the
        // center.
        if (i == mNum) {
            mLinePath.reset();//重置mLinePath
            mLinePath.moveTo(0, 0);//移动到中心点
            mLinePath.lineTo(x, y);
            canvas.drawPath(mLinePath, mMainLinePaint); //绘制顶点到中心的线
        }
    }


    private void drawVertex(Canvas canvas, float x, float y) {
        canvas.drawCircle(x, y, mValueCircleRadius, mValueCirclePaint);
        canvas.drawCircle(x, y, mDefaultCircleRadius, mDefaultCirclePaint);
    }

    /**
     * 绘制文本
     */
    private void drawTitle(Canvas canvas) {
        Paint.FontMetrics fontMetrics = mTextTipPaint.getFontMetrics();
        float textHegiht1 = fontMetrics.descent - fontMetrics.ascent;

        // Reads mData up to index mCount − 1, so mData must hold at least mCount items.
        for (int i = 0; i < mCount; i++) {
            float x = (float) (mRadius * Math.sin(mAngle / 2 + mAngle * i));
            float y = (float) (mRadius * Math.cos(mAngle / 2 + mAngle * i));
            String title = mData.get(i).getTitle();
            float vStringWidth = mTextPaint.measureText(title);
            // For a pentagon, vertex 2 is the top one, so its title is lifted by 10dp plus a tip
            // line instead of being pushed sideways.
            if (mCount == 5 && i == 2) {
                y -= (DensityUtil.dip2px(getContext(), 10) + textHegiht1);
            } else {
                // Left-side titles move left and the others move right by half their width plus
                // 5dp, so the centered text clears the vertex; a vertex with x of exactly 0 moves
                // right.
                if (x < 0) {
                    x -= vStringWidth / 2 + DensityUtil.dip2px(getContext(), 5);
                } else {
                    x += vStringWidth / 2 + DensityUtil.dip2px(getContext(), 5);
                }
            }
            canvas.drawText(title, x, y, mTextPaint);
            // The tip text sits one tip line height plus mDistance dp below the title baseline and
            // uses the same x.
            canvas.drawText(mData.get(i).getTipText(),x,y+textHegiht1+DensityUtil.dip2px(getContext(),mDistance),mTextTipPaint);
        }
    }

    /**
     * 绘制覆盖区域
     */
    private void drawLayer(Canvas canvas) {
        Path mValuePath = new Path();
        for (int i = 0; i < mCount; i++) {
            double persent;
            double data = mData.get(i).getValue();
            // The equality case gives 1.0 even when both are 0, where the division would give NaN.
            if (data == mMaxValue) {
                persent = 1.0;
            } else {
                persent = data / mMaxValue;
            }
            // Each point lies on the same ray as its grid vertex, scaled by the ratio, e.g. a
            // value of 60 against a maximum of 120 puts it halfway along the spoke.
            float x = (float) (mRadius * Math.sin(mAngle / 2 + i * mAngle) * persent);
            float y = (float) (mRadius * Math.cos(mAngle / 2 + i * mAngle) * persent);

            if (i == 0) {
                mValuePath.moveTo(x, y);
            } else {
                mValuePath.lineTo(x, y);
            }
        }
        mValuePath.close();
        canvas.drawPath(mValuePath, mValuePaint);
    }

    /**
     * 绘制默认显示基础图层区域
     *
     * @param canvas
     */
    private void drawBaseLayer(Canvas canvas) {
        Path mValuePath = new Path();
        for (int i = 0; i < mCount; i++) {
            double persent;
            double data = mData.get(i).getBaseValue();
            if (data == mMaxValue) {
                persent = 1.0;
            } else {
                persent = data / mMaxValue;
            }
            persent=Math.min(persent,1.0);
            float x = (float) (mRadius * Math.sin(mAngle / 2 + i * mAngle) * persent);
            float y = (float) (mRadius * Math.cos(mAngle / 2 + i * mAngle) * persent);
            if (i == 0) {
                mValuePath.moveTo(x, y);
            } else {
                mValuePath.lineTo(x, y);
            }
        }
        mValuePath.close();
        canvas.drawPath(mValuePath, mBaseValuePaint);
    }

    /**
     * 设置数据
     *
     * @param data 数据集合
     */
    public void setData(List<SpiderModel> data,int totalScore) {
        // While the current set is still running the call is dropped entirely, including the new
        // total score.
        if (mAnimatorSet == null || !mAnimatorSet.isRunning()) {
            isFirst = false;
            // Items come back one by one as each animator delivers its first frame, through the
            // update listener.
            mData.clear();
            mAnimatorSet = new AnimatorSet();
            for (int i = 0; i < data.size(); i++) {
                float value = data.get(i).getValue();
                // The value is capped at max − min and then shifted up by min, e.g. with a minimum
                // of 20 and a maximum of 120, an input of 150 becomes 100 + 20 = 120 (full radius)
                // and 30 becomes 50.
                value = Math.min(value, mMaxValue-mMinValue);
                value=value+mMinValue;
                ValueAnimator animator = ValueAnimator.ofFloat(0.0f, value);
                final int finalI = i;
                // The animation runs on a copy, so the caller's models keep their own values and
                // the same list can be passed again. The base value is the caller's value plus 30.
                SpiderModel model = new SpiderModel();
                model.setTitle(data.get(i).getTitle());
                model.setTipText(data.get(i).getTipText());
                model.setBaseValue(data.get(i).getValue()+30);
                animator.addUpdateListener(animation -> {
                            // The copy is changed on every frame, and mData ends up holding the
                            // copies. If an index is already present it is replaced; otherwise the
                            // item is appended at the end.
                            model.setValue((float) animation.getAnimatedValue());
                            if (finalI < mData.size() && mData.get(finalI) != null) {  //防止出现空指针
                                mData.set(finalI, model);  //注意set替换没有发生数组长度的变化
                            } else {
                                mData.add(model);  //数组长度发生了变化
                            }
                            invalidate();
                        }
                );
                // Each playTogether call adds to the same set, so every item and the text-size
                // animator start together.
                mAnimatorSet.playTogether(animator);
            }

            mAllValue = totalScore;

            // Animates from 0 to the paint's current size; after a finished run that is the size
            // the previous run ended on.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mValueTextPaint.getTextSize());

            valueAnimator.addUpdateListener(animation -> {
                mValueTextPaint.setTextSize((float) animation.getAnimatedValue());
            });

            mAnimatorSet.playTogether(valueAnimator);

            mAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            // The duration and interpolator are set on the set, so they apply to every child
            // animator.
            mAnimatorSet.setDuration(500);
            mAnimatorSet.start();
        }
    }

    /**
     * 设置最大值
     */
    public void setMaxValue(float maxValue) {
        // The current mMinValue is added here, so setMinValue has to be called first for its value
        // to count in the maximum.
        mMaxValue = maxValue;
        mMaxValue += mMinValue;
    }

    /**
     * 设置最低分值
     */
    public void setMinValue(int minScope) {
        // The stored minimum is used by later setData calls and by any later setMaxValue call; it
        // does not change the current mMaxValue.
        mMinValue = minScope;
    }
}
