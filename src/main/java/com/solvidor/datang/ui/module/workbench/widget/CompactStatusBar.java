/*
 * Draws a horizontal row of numbered step circles joined by lines, with a title and a "user date"
 * subtitle under each, and lets the user drag or fling the row sideways. Steps whose run status is
 * "3" use the finished colors. setStepData stores the list and derives endNode from it. onMeasure
 * sizes the view from the step count and the edge text widths, then sets an initial scroll from
 * endNode. Drags, flings and that initial jump all set the OverScroller's target, and
 * computeScroll applies it frame by frame.
 */
package com.solvidor.datang.ui.module.workbench.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.workbench.model.WarrantStepModel;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DensityUtil;

import java.text.ParseException;
import java.util.List;

@SuppressWarnings("All")
public class CompactStatusBar extends View {

    /**
     * Used here only as sample text: init measures this string to get the line heights of titles
     * and subtitles.
     */
    private static final String TAG = "StatusBarView";
    /**
     * Zero, used as the y coordinate, the scroll duration and the lower scroll bound throughout.
     */
    private static final int DEFAULT_TOP = 0;

    private Paint mPaint;
    private Paint mTextPaint;

    private ViewConfiguration configuration;
    //活动指针index
    private int activePointerIndex;
    //是否为点击
    private boolean isClick;
    /**
     * Obtained on the first touch event and fed every event, so ACTION_UP can read the fling
     * velocity; recycled on detach.
     */
    private VelocityTracker mVelocityTracker;
    /**
     * Its final X is the scroll target shared by onMeasure, drags and flings; each method
     * recreates it when null because onDetachedFromWindow clears it.
     */
    private OverScroller mScroller;

    /**
     * One past the index of the last step with status "3", or 0 when none is finished; onMeasure
     * uses it to choose the initial scroll.
     */
    private int endNode = DEFAULT_TOP;
    /**
     * Used as the circle radius when drawing, so each node spans twice this value across and down.
     */
    private float circleDiameter = 15;
    /**
     * firstTextWidth and endTextWidth hold half the widest label of the first step and of the end
     * step, plus the left or right padding, reserving room so centered labels are not cut at the
     * edges.
     */
    private int firstTextWidth = 0;
    private int endTextWidth = 0;
    /**
     * 50dp in pixels: the length of each connector, the gap between circles, and (with
     * circleDiameter added) the width limit for labels.
     */
    private int mPadding;


    //已完成背景颜色
    @ColorInt
    private int finishBgColor;

    //默认背景颜色
    @ColorInt
    private int defualtBgColor;

    //已完成字体颜色
    @ColorInt
    private int finishTextColor;

    //默认字体颜色
    @ColorInt
    private int defualtTextColor;

    //已完成标题字体颜色
    @ColorInt
    private int textFinishTitleColor;

    //默认标题字体颜色
    @ColorInt
    private int defualtTitleColor;

    //已完成子标题字体颜色
    @ColorInt
    private int textFinishSubTitleColor;

    //默认子标题字体颜色
    @ColorInt
    private int defualtSubTitleColor;

    //空隙
    private int itemPadding;

    //节点的标题大小
    private float rankTextSize;

    //标题文字大小
    private float titletextSize;

    //副标题字体大小
    private float subTitletextSize;

    //文字边界
    private Rect textBounds;
    //数据绑定
    private List<WarrantStepModel.StepsBean> mListBeans;
    /**
     * Last touch position, updated on each move so dx and dy are per-event deltas rather than
     * totals since ACTION_DOWN.
     */
    private float priviousX;
    private float priviousY;
    /**
     * Pixel heights of one title line and one subtitle line, measured in init and used for both
     * the view height and text positions.
     */
    private int titletextHeight;
    private int subTitleTextHeight;
    private OnEndNodeChangedListener listener;



    public CompactStatusBar(Context context) {
        this(context, null);
    }

    public CompactStatusBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads colors, text sizes and the circle size by raw index into R.styleable.CompactStatusBar,
     * falling back to the resource colors and numbers shown when an attribute is unset; the array
     * is recycled before init runs.
     */
    public CompactStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPadding = DensityUtil.dip2px(context, 50);
        mScroller = new OverScroller(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompactStatusBar);
        finishBgColor = typedArray.getColor(5, ContextCompat.getColor(getContext(), R.color.colorPrimary));
        defualtBgColor = typedArray.getColor(1, ContextCompat.getColor(getContext(), R.color.color_dddddd));
        finishTextColor = typedArray.getColor(6, ContextCompat.getColor(getContext(), R.color.white));
        defualtTextColor = typedArray.getColor(3, ContextCompat.getColor(getContext(), R.color.color_fefefe));
        textFinishTitleColor = typedArray.getColor(11, ContextCompat.getColor(getContext(), R.color.color_black_ff666666));
        defualtTitleColor = typedArray.getColor(4, ContextCompat.getColor(getContext(), R.color.color_bbbbbb));
        textFinishSubTitleColor = typedArray.getColor(10, ContextCompat.getColor(getContext(), R.color.color_grey_999999));
        defualtSubTitleColor = typedArray.getColor(2, ContextCompat.getColor(getContext(), R.color.color_bbbbbb));

        itemPadding = typedArray.getInteger(7, 50);
        rankTextSize = typedArray.getDimension(8, 10);
        titletextSize = typedArray.getDimension(12, 10);
        subTitletextSize = typedArray.getDimension(9, 8);
        circleDiameter = typedArray.getDimension(0, 15);
        typedArray.recycle();
        init();
    }

    /**
     * Must run after the sizes are read, because it measures line heights at titletextSize and
     * subTitletextSize; the constructor calls it last.
     */
    public void init() {
        configuration = ViewConfiguration.get(getContext());

        mPaint = new Paint();
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        textBounds = new Rect();
        // The text sizes are treated as dp values and converted to pixels before measuring.
        mTextPaint.setTextSize(DensityUtil.dip2px(getContext(), titletextSize));
        mTextPaint.getTextBounds(TAG, 0, TAG.length(), textBounds);
        titletextHeight = textBounds.bottom - textBounds.top;

        mTextPaint.setTextSize(DensityUtil.dip2px(getContext(), subTitletextSize));
        mTextPaint.getTextBounds(TAG, 0, TAG.length(), textBounds);
        subTitleTextHeight = textBounds.bottom - textBounds.top;
        //抗齿距平滑
        mPaint.setAntiAlias(true);
        mTextPaint.setAntiAlias(true);
    }


    /**
     * Rescans the steps: with statuses "3","3","1" the last finished index is 1, so endNode
     * becomes 2. Layout is requested so onMeasure recomputes the width and initial scroll; a null
     * list is stored but triggers neither.
     */
    public void setStepData(List<WarrantStepModel.StepsBean> list) {
        this.mListBeans = list;
        if (mListBeans != null) {
            endNode = DEFAULT_TOP;
            for (int i = 0; i < mListBeans.size(); i++) {
                if ("3".equals(mListBeans.get(i).getRunstepStatus())) {
                    endNode = i + 1;
                }
            }
            invalidate();
            requestLayout();
        }
    }

    public void setOnEndNodeChangedListener(OnEndNodeChangedListener listener) {
        this.listener = listener;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height stacks the circle (twice the radius), one title line, one subtitle line, 25dp of
        // spacing and the vertical padding.
        float height = circleDiameter * 2 + titletextHeight + subTitleTextHeight + DensityUtil.dip2px(25) + getPaddingTop() + getPaddingBottom();
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The edge text widths must be current before the content width below uses them.
        initWidth();
        float width = getMinWidth();
        // Content width is n circles of 2 × circleDiameter, n − 1 connectors and both edge widths;
        // with 4 steps, circleDiameter 15 and mPadding 150 that is 120 + 450 = 570 plus the edges.
        // The larger of this and getMinWidth is used, which sets the scroll range.
        int reWidth = mListBeans == null ? 0 : (int) (circleDiameter * 2 * mListBeans.size() + mPadding * (mListBeans.size() - 1)) + firstTextWidth + endTextWidth;
        width = Math.max(reWidth, width);
        if (heightModel == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightModel == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }

        if (mScroller == null) {
            mScroller = new OverScroller(getContext());
        }
        // With more than five steps and endNode at least 5, the target is the center x of node
        // endNode − 2; e.g. endNode 6, firstTextWidth 60, circleDiameter 15 and mPadding 150 give
        // 60 + 180 × 4 + 15 = 795. Subtracting the scroller's final X turns that absolute target
        // into the dx startScroll expects; otherwise the view scrolls back to 0.
        if (mListBeans != null && mListBeans.size() > 5 && endNode >= 5) {
            float nowCodeX = firstTextWidth + (circleDiameter * 2 + mPadding) * (endNode - 2) + circleDiameter;
            if (nowCodeX > DEFAULT_TOP) {
                startScroll((int) nowCodeX - mScroller.getFinalX(), DEFAULT_TOP, (int) width);
            }
        } else {
            startScroll(-mScroller.getFinalX(), DEFAULT_TOP, (int) width);
        }

        setMeasuredDimension((int) width, (int) height);
    }

    /**
     * Screen width minus this view's horizontal padding and margins, i.e. the visible width, so
     * width minus it is the largest scroll X. The layout params must be FrameLayout.LayoutParams
     * or the cast throws ClassCastException.
     */
    private int getMinWidth() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        return DensityUtil.getScreenWidth(getContext()) - getPaddingLeft() - getPaddingRight() - layoutParams.leftMargin - layoutParams.rightMargin;
    }


    /**
     * Sets firstTextWidth from step 0 and endTextWidth from step min(size, 5) − 1, taking for each
     * the wider of title and subtitle at their own text sizes. It changes mTextPaint's size, so
     * later code sets the size it needs; an empty list leaves both widths as they were.
     */
    private void initWidth() {
        if (mListBeans != null && mListBeans.size() > 0) {
            int position;
            int start = DEFAULT_TOP;
            if (mListBeans.size() <= 5) {
                position = mListBeans.size() - 1;
            } else {
                position = 5 - 1;
            }
            //测量标题
            mTextPaint.setTextSize(DensityUtil.dip2px(titletextSize));
            int startTitleWidth = getTextWidth(mListBeans.get(start).getStepName());
            int endTitleWidth = getTextWidth(mListBeans.get(position).getStepName());

            //测量副标题
            mTextPaint.setTextSize(DensityUtil.dip2px(subTitletextSize));

            String textStart = mListBeans.get(start).getUpdateUsername() + " " + getTime(mListBeans.get(start).getUpdateTime());
            String textEnd = mListBeans.get(position).getUpdateUsername() + " " + getTime(mListBeans.get(position).getUpdateTime());

            int startSubTitleWidth = getTextWidth(textStart);
            int endSubTitleWidth = getTextWidth(textEnd);

            firstTextWidth = Math.max(startTitleWidth, startSubTitleWidth);
            // getTextWidth already halves the width. A title 120px wide gives 60 there, then 60
            // plus left padding here.
            firstTextWidth = firstTextWidth + getPaddingLeft();
            endTextWidth = Math.max(endTitleWidth, endSubTitleWidth);
            endTextWidth = endTextWidth + getPaddingRight();


        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Edge widths are recomputed on each frame so node positions follow the current list;
        // every text item below sets its own size and color because initWidth and earlier
        // iterations leave the paint changed.
        if (mListBeans != null && mListBeans.size() > 0) {
            initWidth();
            getWidth();
            for (int i = 0; i < mListBeans.size(); i++) {
                //画圆点
                if ("3".equals(mListBeans.get(i).getRunstepStatus())) {
                    mPaint.setColor(finishBgColor);
                    mTextPaint.setColor(finishTextColor);
                } else {
                    mPaint.setColor(defualtBgColor);
                    mTextPaint.setColor(defualtTextColor);
                }

                // Center x of node i: the left text room, then i steps of circle plus connector,
                // then one radius; with firstTextWidth 60, circleDiameter 15 and mPadding 150,
                // node 2 sits at 60 + 360 + 15 = 435.
                float center = firstTextWidth + (circleDiameter * 2 + mPadding) * i + circleDiameter + 0;
                canvas.drawCircle(center, circleDiameter + getPaddingTop(), circleDiameter, mPaint);

                //写字节点
                mTextPaint.setTextSize(DensityUtil.dip2px(rankTextSize));

                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                // ascent is negative, so half of descent + ascent, subtracted from the circle's
                // center y, centers the number vertically inside the circle.
                float fontHeight = fontMetrics.descent + fontMetrics.ascent;
                float baseline = (fontHeight) / 2;
                canvas.drawText(String.valueOf(mListBeans.get(i).getStepSeq()), center, circleDiameter + getPaddingTop() - baseline, mTextPaint);

                //一级标题
                String text = mListBeans.get(i).getStepName();

                mTextPaint.setTextSize(DensityUtil.dip2px(titletextSize));
                if ("3".equals(mListBeans.get(i).getRunstepStatus())) {
                    mTextPaint.setColor(textFinishTitleColor);
                } else {
                    mTextPaint.setColor(defualtTitleColor);
                }
                if (text != null && text.length() > 0) {
                    float measureWidth = mTextPaint.measureText(text);
                    // Labels wider than a connector plus one radius are cut: breakText counts the
                    // characters that fit, one fewer is kept and "..." is appended.
                    if (measureWidth > mPadding + circleDiameter) {
                        //超出宽度截断显示
                        int subIndex = mTextPaint.breakText(text, 0, text.length(), true, mPadding + circleDiameter, null);
                        text = text.substring(0, subIndex - 1) + "...";
                    }

                    // The title baseline sits one title height below the circle's bottom, plus
                    // 6dp.
                    canvas.drawText(text, center, titletextHeight + circleDiameter * 2 + DensityUtil.dip2px(6) + getPaddingTop(), mTextPaint);
                }


                //二級標題（督办人和时间）
                String time = getTime(mListBeans.get(i).getUpdateTime());
                String planTime = getTime(mListBeans.get(i).getTimelimitdate());
                // Shows the update date, or the time limit date when getTime returns an empty
                // string, which happens for an empty update time or one that fails to parse.
                String subText = mListBeans.get(i).getUpdateUsername() + " " + (TextUtils.isEmpty(time) ? planTime : time);

                mTextPaint.setTextSize(DensityUtil.dip2px(subTitletextSize));
                if ("3".equals(mListBeans.get(i).getRunstepStatus())) {
                    mTextPaint.setColor(textFinishSubTitleColor);
                } else {
                    mTextPaint.setColor(defualtSubTitleColor);
                }

                if (subText != null && subText.length() > 0) {
                    float measureWidth = mTextPaint.measureText(subText);
                    if (measureWidth > mPadding + circleDiameter) {
                        //超出宽度截断显示
                        int subIndex = mTextPaint.breakText(subText, 0, subText.length(), true, mPadding + circleDiameter, null);
                        // Subtitles drop three characters before the ellipsis instead of one.
                        subText = subText.substring(0, subIndex - 3) + "...";
                    }

                    // This baseline lies one subtitle height plus 4dp below the title's baseline
                    // (10dp here against 6dp there).
                    canvas.drawText(subText, center, titletextHeight + subTitleTextHeight + +circleDiameter * 2 + DensityUtil.dip2px(10) + getPaddingTop(), mTextPaint);
                }
                // Each node but the last draws the connector to its right, from the circle's right
                // edge across mPadding; it takes the finished color only when this step and the
                // next both have status "3".
                if (i < mListBeans.size() - 1) {
                    //画线
                    if ("3".equals(mListBeans.get(i).getRunstepStatus()) && "3".equals(mListBeans.get(i + 1).getRunstepStatus())) {
                        mPaint.setColor(finishBgColor);
                    } else {
                        mPaint.setColor(defualtBgColor);
                    }
                    mPaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 1));
                    canvas.drawLine(center + circleDiameter, circleDiameter + getPaddingTop(), center + circleDiameter + mPadding, circleDiameter + getPaddingTop(), mPaint);
                }

            }
        }

    }

    /**
     * Gestures are handled here rather than in onTouchEvent; returning true keeps this view
     * receiving the gesture, while a vertical move returns false.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A gesture counts as a click until a horizontal move is seen; the parent is told
                // not to intercept so it cannot take the gesture before the direction is known.
                isClick = true;
                priviousX = ev.getX();
                priviousY = ev.getY();
                activePointerIndex = ev.getActionIndex();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                float dx = ev.getX() - priviousX;
                float dy = ev.getY() - priviousY;
                priviousX = ev.getX();
                priviousY = ev.getY();
                // Horizontal wins ties: when |dx| ≥ |dy| the content moves by −dx, so a finger
                // moving 20px left raises the scroll target by 20px. A vertical or zero-dx move
                // hands the gesture back to the parent.
                if (dx != 0 && Math.abs(dx) >= Math.abs(dy)) {
                    isClick = false;
                    startScroll(-(int) dx, DEFAULT_TOP, getWidth());


                } else {
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isClick) {
                    performClick();
                } else {
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    // Velocity is in pixels per second; it is negated because scroll X grows as
                    // content moves left, and flings below the system minimum velocity are
                    // dropped.
                    mVelocityTracker.computeCurrentVelocity(1000);
                    int xVelocity = (int) mVelocityTracker.getXVelocity(activePointerIndex);
                    if (Math.abs(xVelocity) > configuration.getScaledMinimumFlingVelocity()) {
                        doFling(-xVelocity);
                    }
                }
                break;
        }

        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mScroller = null;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Flings from the current scroll X within 0 to getWidth() − getMinWidth() on x and 0 on y;
     * postInvalidate leads to computeScroll, which steps the animation.
     */
    private void doFling(int xVelocity) {
        if (mScroller == null) {
            mScroller = new OverScroller(getContext());
        }
        mScroller.fling(getScrollX(), DEFAULT_TOP, xVelocity, DEFAULT_TOP, DEFAULT_TOP, getWidth() - getMinWidth(), DEFAULT_TOP, DEFAULT_TOP);
        postInvalidate();
    }

    /**
     * Returns half the text's bound width at the paint's current size, so callers set the size
     * first; null or empty text gives 0.
     */
    public int getTextWidth(String str) {
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        mTextPaint.getTextBounds(str, 0, str.length(), textBounds);
        return (textBounds.right - textBounds.left) / 2;
    }


    /**
     * Parses the text with the pattern "yyyy-MM-dd HH:mm:ss.S" and formats it as "MM.dd" through
     * DateTimeHelper; empty input or a ParseException yields an empty string.
     */
    public String getTime(String timeStr) {
        String formatTime = "";
        if (!TextUtils.isEmpty(timeStr)) {
            try {
                formatTime = DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(timeStr, "yyyy-MM-dd HH:mm:ss.S"), "MM.dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formatTime;
    }

    @Override
    public void computeScroll() {
        if (mScroller == null) {
            mScroller = new OverScroller(getContext());
        }
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }
    /**
     * Moves the scroll target by dx, clamped to 0 through width − getMinWidth(); the second
     * argument is the duration, passed as 0 by callers. Starting from the final X rather than the
     * current scroll lets quick moves add up. Example: width 1500, min width 1000, final X 400 and
     * dx 200 would reach 600, so dx becomes 100 and the target is 500.
     */
    public void startScroll(int dx, int duration, int width) {
        if (mScroller == null) {
            mScroller = new OverScroller(getContext());
        }
        int x = mScroller.getFinalX();
        int y = mScroller.getFinalY();
        //限制滚动范围在 0 到 width - getMinWidth() 之间
        if (mScroller.getFinalX() + dx <= DEFAULT_TOP) {
            dx = -mScroller.getFinalX();
            mScroller.startScroll(x, y, -mScroller.getFinalX(), DEFAULT_TOP, duration);
        } else if (mScroller.getFinalX() + dx > width - getMinWidth()) {
            dx = width - getMinWidth() - mScroller.getFinalX();
        }
         mScroller.startScroll(x, y, dx, DEFAULT_TOP, duration);
        postInvalidate();
    }

    /**
     * Callback taking a step bean and its position; setOnEndNodeChangedListener stores it.
     */
    public interface OnEndNodeChangedListener {
        void onEndNodeChanged(WarrantStepModel.StepsBean bean, int position);
    }




}
