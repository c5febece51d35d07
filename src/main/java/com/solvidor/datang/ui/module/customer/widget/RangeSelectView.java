/*
 * Draws a horizontal scale of numeric graduations with a draggable indicator image whose label
 * shows the value or range at its position. init reads styled attributes and builds the paints,
 * onMeasure stacks the indicator label, the indicator and the graduation labels vertically, and
 * onSizeChanged spaces the graduation lines evenly across the width and places the indicator for
 * the first time. Dragging moves indicatorCenterX, onIndicatorPositionChanged turns that x into a
 * segment and fraction, and onRangeChanged formats the label while storing lowNum, highNum and
 * discountNum for the getters. A value given to setBuiltSelectedNum before the first size pass is
 * held in preSetStartNum and applied once sizes are known.
 */
package com.solvidor.datang.ui.module.customer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 范围选择view
 */

public class RangeSelectView extends View {

    private static final String TAG = "RangeSelectView";

    /**
     * 文本与线的间距
     */
    private int textSpace;
    /**
     * 指示器与图片的间距
     */
    private int indicatorSpace = 20;
    /**
     * 每段范围
     */
    private int[] graduations;

    /**
     * 起始位置偏移量
     */
    private int startGraduationOffset;

    /**
     * 上次设置值
     */
    private int preSetStartNum = -1;
    /**
     * Mode flags read by onRangeChanged: isChoseHouseType and sensitometry suppress the 以下 suffix,
     * sensitometry also suppresses 以上, the house-type flag makes middle segments report only a
     * lower bound, isRentRangeBudget switches rounding to hundreds, and isFromDiscount routes all
     * formatting to onRangeChangedForDiscount.
     */
    private boolean isChoseHouseType = false;
    private boolean sensitometry = false;
    private boolean isRentRangeBudget = false;
    private boolean isFromDiscount = false;

    /**
     * 结束位置偏移量
     */
    private int endGraduationOffset;

    /**
     * Pixel x of the first and last graduation lines, set in onSizeChanged; the first is also the
     * indicator's initial center.
     */
    private int startGraduationX;
    private int endGraduationX;

    /**
     * 标杆 线
     */
    private int graduationTop;
    /**
     * The band spans graduationTop to graduationBottom vertically and graduationLeft to
     * graduationRight horizontally; left, top and bottom come from onMeasure, right from
     * onSizeChanged.
     */
    private int graduationBottom;
    private int graduationLeft;
    private int graduationRight;

    /**
     * mLineOneOffset raises the band top and mLineTwoOffset lowers the band bottom; onMeasure
     * clamps both inside the indicator image's height.
     */
    private int mLineOneOffset;
    private int mLineTwoOffset;

    /**
     * X of each graduation line, one per graduations entry, evenly spaced by onSizeChanged; it
     * stays null until the first size pass, so drawGraduation draws only the background until
     * then.
     */
    private int[] graduationLineX;
    /**
     * 标杆 渐变背景的百分比
     */
    private float graduationPercentage;

    /**
     * 指示器
     */
    private Drawable mIndicatorDrawable;
    /**
     * 指示器显示的
     */
    private String mIndicatorText = "";
    /**
     * Horizontal center of the indicator image; touch clamps it to the padded width minus half the
     * indicator, while computeStart may put it at half the first line's x or midway past the last
     * line.
     */
    private int indicatorCenterX;
    /**
     * Used as the top edge of the indicator image: drawIndicator draws the drawable from here down
     * by its intrinsic height.
     */
    private int indicatorCenterY;
    /**
     * The alignment of this paint is overwritten on every drawText call, depending on where the
     * label fits.
     */
    private TextPaint mIndicatorPaint;

    /**
     * 指示器区域
     */
    private Region mIndicatorRegion = new Region();

    /**
     * 画文字paint
     */
    private TextPaint mTextPaint;
    /**
     * 画线paint
     */
    private Paint mLinePaint;

    private Drawable mGraduationBackground;

    /**
     * Either a DrawableDrawer wrapping mGraduationBackground or, when no background attribute is
     * set, a LineDrawer; chosen once in init.
     */
    private GraduationBackgroundDrawer graduationBackgroundDrawer;

    /**
     * 指示器的宽度 高度通过intrinsicHeight拿
     */
    private int mIndicatorWidth;

    /**
     * 指示器的文字Y
     */
    private int mIndicatorTextY;

    /**
     * 单位
     */
    private String mUnit;
    /**
     * 值是否只显示整数  暂定
     */
    private boolean isInteger;
    /**
     * Bounds from the most recent label computation; highNum -1 means no upper limit, set for the
     * open range past the last graduation and for house-type selections.
     */
    private int lowNum;
    private int highNum;
    /**
     * Single value used in discount mode; the non-discount middle-segment path leaves it unchanged
     * unless isInteger is set.
     */
    private int discountNum;
    /**
     * Rounding tier for onRangeChanged: rent budgets split at below 2 versus 2 and up, other
     * ranges at up to 2 versus above 2.
     */
    private int cityLevel = 2;
    /**
     * 当尺寸确定时  为true
     */
    private boolean isSizeConfirmed;

    public RangeSelectView(Context context) {
        this(context, null);
    }

    /**
     * Read only when a label is next computed; the current label is not refreshed.
     */
    public void setCityLevel(int cityLevel) {
        this.cityLevel = cityLevel;
    }

    public RangeSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here; init throws if no indicator drawable is configured.
     */
    public RangeSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    public int getLowNum() {
        return lowNum;
    }

    public int getDiscountNum() {
        return discountNum;
    }

    /**
     * -1 means the selection has no upper bound.
     */
    public int getHightNum() {
        return highNum;
    }

    public String getmUnit() {
        return mUnit;
    }

    public void setRentRangeBudget(boolean rentRangeBudget) {
        isRentRangeBudget = rentRangeBudget;
    }

    /**
     * Affects both the graduation labels, which then omit the unit, and the indicator label
     * formatting.
     */
    public void setInteger(boolean integer) {
        isInteger = integer;
    }

    /**
     * Like setGraduations(int[]) but also records the house-type flag, which is stored even when
     * the array is rejected.
     */
    public void setGraduations(int[] graduations, boolean isChoseHouseType) {
        this.isChoseHouseType = isChoseHouseType;
        if (graduations != null && graduations.length > 2) {
            this.graduations = graduations;
            requestLayout();
        }
    }

    public void setSensitometry(boolean sensitometry) {
        this.sensitometry = sensitometry;
    }

    /**
     * Needs at least three values; null or shorter arrays are ignored and the old array stays.
     * requestLayout remeasures, but line positions are rebuilt only inside onSizeChanged.
     */
    public void setGraduations(int[] graduations) {
        if (graduations != null && graduations.length > 2) {
            this.graduations = graduations;
            requestLayout();
        }
    }

    /**
     * Uses the first run of digits in the text, e.g. "约120平" gives 120; text without digits, or
     * graduations that are unset or too short, leaves -1, which falls below any non-negative first
     * graduation. Before the first size pass the value is parked in preSetStartNum for
     * onSizeChanged.
     */
    public void setBuiltSelectedNum(String builtArea) {

        int startNum = -1;
        if (graduations != null && graduations.length > 2) {

            Pattern p = Pattern.compile("\\d+");
            Matcher m = p.matcher(builtArea);
            if (m.find()) {
                String mText = m.group();
                // A digit run too long for an int makes Integer.valueOf throw
                // NumberFormatException.
                startNum = Integer.valueOf(mText);
            }

        }

        if (isSizeConfirmed) {
            computeStart(startNum);
            invalidate();
        } else {
            preSetStartNum = startNum;
        }
    }

    public void setFromDiscount(boolean fromDiscount) {
        isFromDiscount = fromDiscount;
    }

    /**
     * Maps a value to an indicator x by linear interpolation inside the segment whose range
     * contains it, treating graduations as ascending. Example with graduations {50,70,150,200} and
     * lines {100,200,300,400}: 110 fails segment 0 (60 is not under 20), fits segment 1 (40 under
     * 80), percent 0.5, x = 200 + 100 × 0.5 + 0.5 = 250, the +0.5 rounding before the int cast.
     */
    private void computeStart(int startNum) {

        if (startNum < graduations[0]) {

            // Below the first graduation the indicator sits at half the first line's x, and the
            // label shows the open lower range.
            indicatorCenterX = graduationLineX[0] >> 1;
            mIndicatorText = onRangeChanged(-1, graduations[0], 0);
            invalidate();

        } else {
            for (int i = 0; i < graduations.length; i++) {

                // Reached only when no earlier segment contained the value, i.e. it is at or past
                // the last graduation; the indicator goes midway between the last line and the
                // view's right edge, and the loop then ends without a return.
                if (i == graduations.length - 1) {

                    int len = getWidth() - graduationLineX[i];
                    indicatorCenterX = graduationLineX[i] + (len >> 1);
                    mIndicatorText = onRangeChanged(graduations[i], -1, 0);

                } else {
                    int dateDivide = graduations[i + 1] - graduations[i];

                    if (startNum - graduations[i] < dateDivide) {

                        int lengthDivide = graduationLineX[i + 1] - graduationLineX[i];

                        float percent = (float) (startNum - graduations[i]) / dateDivide;

                        indicatorCenterX = (int) (graduationLineX[i] + lengthDivide * percent + 0.5);
                        mIndicatorText = onRangeChanged(graduations[i], graduations[i + 1], percent);
                        return;
                    }
                }
            }
        }

    }

    /**
     * Reads styled attributes with the defaults shown (13sp and 15sp text, 3dp indicator gap, zero
     * offsets, percentage 0.5), builds the three paints and picks the background drawer. The
     * indicator drawable is mandatory because its intrinsic size drives measuring, line spacing
     * and hit testing.
     */
    private void init(Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSelectView);

        int textSize = a.getDimensionPixelOffset(R.styleable.RangeSelectView_graduation_text_size, PhoneCompat.sp2px(context, 13));

        int textColor = a.getColor(R.styleable.RangeSelectView_graduation_text_color, 0xffdddddd);

        int indicatorTextSize = a.getDimensionPixelOffset(R.styleable.RangeSelectView_indicator_text_size, PhoneCompat.sp2px(context, 15));

        int indicatorColor = a.getColor(R.styleable.RangeSelectView_indicator_text_color, 0xfffa5b03);

        textSpace = a.getDimensionPixelOffset(R.styleable.RangeSelectView_graduation_text_space, 0);

        indicatorSpace = a.getDimensionPixelOffset(R.styleable.RangeSelectView_indicator_text_space, PhoneCompat.dp2px(context, 3));

        startGraduationOffset = a.getDimensionPixelOffset(R.styleable.RangeSelectView_graduation_line_start_position, 0);
        endGraduationOffset = a.getDimensionPixelOffset(R.styleable.RangeSelectView_graduation_line_end_position, 0);
        mLineOneOffset = a.getDimensionPixelOffset(R.styleable.RangeSelectView_graduation_line_top_offset, 0);
        mLineTwoOffset = a.getDimensionPixelOffset(R.styleable.RangeSelectView_graduation_line_bottom_offset, 0);
        graduationPercentage = a.getFloat(R.styleable.RangeSelectView_graduation_background_percentage_graduation, 0.5f);
        mIndicatorDrawable = a.getDrawable(R.styleable.RangeSelectView_indicator_drawable);
        mGraduationBackground = a.getDrawable(R.styleable.RangeSelectView_graduation_background);
        int graduationColor = a.getColor(R.styleable.RangeSelectView_graduation_line_color, 0xffe6e6e6);
        mUnit = a.getString(R.styleable.RangeSelectView_graduation_unit);
        // Every attribute must be read before recycle; the TypedArray cannot be used afterwards.
        a.recycle();

        if (graduationPercentage > 1 && graduationPercentage < 0) {
            graduationPercentage = 0.5f;
        }
        //标杆 文字 paint
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(textColor);
        // Centre alignment lets each graduation label be drawn directly at its line's x.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        //指示器 文字 paint
        mIndicatorPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mIndicatorPaint.setTextSize(indicatorTextSize);
        mIndicatorPaint.setColor(indicatorColor);

        //标杆 线 paint
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStrokeWidth(1);
        mLinePaint.setColor(graduationColor);

        if (mGraduationBackground == null) {

            graduationBackgroundDrawer = new LineDrawer();

        } else {
            graduationBackgroundDrawer = new DrawableDrawer(mGraduationBackground);
        }
        if (mIndicatorDrawable == null) {
            throw new RuntimeException("RangeSelectView 必须设置指示器图片");
        }

        mIndicatorWidth = mIndicatorDrawable.getIntrinsicWidth();

        // Sample values so the layout preview can render without a graduations array.
        if (isInEditMode()) {//防止没有设置数组  预览时的数据
            graduations = new int[]{50, 70, 150, 200};
        }

    }

    public void setTextShowListener(TextShowListener listener) {
        this.mTextShowListener = listener;
    }


    private TextShowListener mTextShowListener;

    /**
     * Redraws the graduation labels with the new unit, but the indicator label keeps the old unit
     * until onRangeChanged next runs.
     */
    public void setUnit(String unit) {
        this.mUnit = unit;
        invalidate();
    }

    /**
     * Height stacks vertical padding, indicator label height, indicatorSpace, indicator image,
     * textSpace and graduation label height; width defaults to 200px, and only an EXACTLY spec
     * replaces width or height. Also fixes the vertical positions later used for drawing.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        // Without graduations the default measure is used and the band and indicator positions
        // stay unset.
        if (graduations == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int height = 0;
        int width = 200;//view的默认宽

        height += getPaddingTop() + getPaddingBottom();

        int w = mIndicatorWidth;
        int indicatorHeight = mIndicatorDrawable.getIntrinsicHeight();

        Paint.FontMetrics indicatorPaintFontMetrics = mIndicatorPaint.getFontMetrics();
        float textHeightInt = indicatorPaintFontMetrics.bottom - indicatorPaintFontMetrics.top;

        height += textHeightInt;

        height += indicatorSpace;

        height += indicatorHeight;

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;

        height += textSpace;
        height += textHeight;

        mIndicatorTextY = (int) (indicatorPaintFontMetrics.descent - indicatorPaintFontMetrics.top + getPaddingTop());//文字的y坐标 是定值 因为 文字大小是不变的 文字大小变了，这里需要重新计算
        // Top edge of the indicator image, below the label text and indicatorSpace.
        indicatorCenterY = (int) (indicatorSpace + textHeightInt + getPaddingTop());


        // Starts half an indicator width in from the left padding, the leftmost center a touch can
        // reach.
        graduationLeft = getPaddingLeft() + (w >> 1);
        // The band takes the middle third of the indicator image, shifted by the offsets and
        // clamped inside it: a 60px image with top 40 and zero offsets gives top 60 and bottom 80.
        graduationTop = indicatorCenterY + (indicatorHeight / 3) - mLineOneOffset;
        if (graduationTop < indicatorCenterY) {
            graduationTop = indicatorCenterY;
        }
        graduationBottom = indicatorCenterY + (2 * (indicatorHeight / 3)) + mLineTwoOffset;
        if (graduationBottom > indicatorCenterY + indicatorHeight) {
            graduationBottom = indicatorCenterY + indicatorHeight;
        }

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        }

        setMeasuredDimension(width, height);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A height equal to the vertical padding leaves no room to draw, so nothing is computed.
        if (h == getPaddingTop() + getPaddingBottom())

            return;

        int indicatorWidth = mIndicatorWidth;

        int wInPadding = getWidth() - getPaddingRight() - getPaddingLeft() - indicatorWidth;

        graduationRight = getWidth() - getPaddingRight() - (indicatorWidth >> 1);

        if (graduations == null)
            return;

        if (startGraduationOffset == 0 && endGraduationOffset == 0) {

            int d = wInPadding / (graduations.length + 1);
            startGraduationOffset = d;
            endGraduationOffset = startGraduationOffset;
        }

        startGraduationX = startGraduationOffset + getPaddingLeft();
        endGraduationX = graduationRight - endGraduationOffset;

        int showX = endGraduationX - startGraduationX;

        int d = showX / (graduations.length - 1);

        int count = graduations.length;
        graduationLineX = new int[count];

        for (int i = 0; i < count; i++) {
            graduationLineX[i] = startGraduationX + d * i;
        }

        // First sizing only: the indicator goes to the first line showing the first segment, or to
        // a value stored earlier by setBuiltSelectedNum. Later size changes move lines but not
        // indicatorCenterX.
        if (!isSizeConfirmed) {

            isSizeConfirmed = true;

            if (preSetStartNum == -1) {
                indicatorCenterX = startGraduationX;

                mIndicatorText = onRangeChanged(graduations[0], graduations[1], 0);
            } else {

                computeStart(preSetStartNum);
            }
        }

    }

    /**
     * Background and lines come first so the indicator and its label paint over them.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (graduations == null)
            return;

        drawGraduation(canvas);
        drawIndicator(canvas);

    }

    /**
     * Bounds are set from indicatorCenterX and indicatorCenterY each frame; onTouchEvent reads
     * these bounds for hit testing, so a press is tested against where the indicator was last
     * drawn.
     */
    private void drawIndicator(Canvas canvas) {
        int halfIndicatorWidth = mIndicatorWidth >> 1;
        mIndicatorDrawable.setBounds(indicatorCenterX - halfIndicatorWidth, indicatorCenterY, indicatorCenterX + halfIndicatorWidth, indicatorCenterY + mIndicatorDrawable.getIntrinsicHeight());
        mIndicatorDrawable.draw(canvas);

        drawText(canvas);
    }

    /**
     * Keeps the label inside the padded width: centred over the indicator when it fits, otherwise
     * left-aligned at the left padding or right-aligned at the right padding. Example: a 120px
     * label centred at x 40 with no padding would start at -20, so it is drawn from 0 instead.
     */
    private void drawText(Canvas canvas) {
        final int width = (int) mIndicatorPaint.measureText(mIndicatorText);

        final int halfWidth = width >> 1;
        if (indicatorCenterX - halfWidth < getPaddingLeft()) {
            mIndicatorPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(mIndicatorText, getPaddingLeft(), mIndicatorTextY, mIndicatorPaint);
        } else if (indicatorCenterX + halfWidth > getWidth() - getPaddingRight()) {
            mIndicatorPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mIndicatorText, getWidth() - getPaddingRight(), mIndicatorTextY, mIndicatorPaint);
        } else {
            mIndicatorPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mIndicatorText, indicatorCenterX, mIndicatorTextY, mIndicatorPaint);
        }
    }

    /**
     * Lines rise from the band bottom by graduationPercentage of the band height: a 60 to 80 band
     * at 0.5 gives lines from 70 to 80. Labels use a baseline of view height minus the font
     * bottom, so they sit on the view's bottom edge without bottom padding.
     */
    private void drawGraduation(Canvas canvas) {

        graduationBackgroundDrawer.setBounds(graduationLeft, graduationTop, graduationRight, graduationBottom);
        graduationBackgroundDrawer.draw(canvas, mLinePaint);

        if (graduationLineX == null)
            return;

        int gh = graduationBottom - graduationTop;
        gh = (int) (gh * graduationPercentage);
        int lineStartY = graduationBottom - gh;

        int lineEndY = graduationBottom;

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        int textY = (int) (getHeight() - fontMetrics.bottom);

        for (int i = 0; i < graduationLineX.length; i++) {

            canvas.drawLine(graduationLineX[i], lineStartY, graduationLineX[i], lineEndY, mLinePaint);
            // Integer mode prints the bare number without the unit.
            if (!isInteger) {
                canvas.drawText(graduations[i] + mUnit, graduationLineX[i], textY, mTextPaint);
            } else {
                canvas.drawText(graduations[i] + "", graduationLineX[i], textY, mTextPaint);
            }

        }

    }

    /**
     * A press counts only inside the indicator's drawn bounds widened 10dp each side; returning
     * false on ACTION_DOWN keeps the rest of that gesture from this view, so drags must start on
     * the indicator. Moves and the release clamp x to the padded range, then recompute the label.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        final int action = event.getAction();
        boolean isTouched;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Rect rect = mIndicatorDrawable.getBounds();
                int left = rect.left - PhoneCompat.dp2px(getContext(), 10);
                int right = rect.right + PhoneCompat.dp2px(getContext(), 10);

                mIndicatorRegion.set(left, rect.top, right, rect.bottom);
                int x = (int) event.getX();
                int y = (int) event.getY();

                isTouched = mIndicatorRegion.contains(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
            // MOVE and UP share handling so the release position is applied as well.
            case MotionEvent.ACTION_UP:
                int px = (int) event.getX();

                int halfWidth = mIndicatorWidth >> 1;

                int min = getPaddingLeft() + halfWidth;

                int max = getWidth() - getPaddingRight() - halfWidth;

                int start = getMediumNum(px, min, max);

                indicatorCenterX = start;
                onIndicatorPositionChanged(indicatorCenterX);
                invalidate();
                isTouched = true;
                break;
            default:
                isTouched = super.onTouchEvent(event);
                break;
        }

        return isTouched;
    }

    /**
     * Blocks parent interception from the press until release or cancel, so a scrolling parent
     * does not take the drag; runs before onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.getParent().requestDisallowInterceptTouchEvent(true);//告诉父控件不要拦截触摸事件
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.getParent().requestDisallowInterceptTouchEvent(false);//然父控件可以拦截触摸事件
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void onIndicatorPositionChanged(int position) {
        if (graduationLineX == null || graduationLineX.length < 2)
            return;
        int d = graduationLineX[1] - graduationLineX[0];
        // A position at or left of the first line counts as the open range below the first
        // graduation, with the fraction measured from the leftmost reachable center.
        if (position > graduationLineX[0]) {
            for (int i = 0; i < graduationLineX.length; i++) {
                int dateDivide = position - graduationLineX[i];
                if (dateDivide < d) {
                    // Past the last line there is no next graduation, so -1 marks the open upper
                    // end.
                    if (i == graduationLineX.length - 1) {
                        mIndicatorText = onRangeChanged(graduations[i], -1, (float) dateDivide / d);
                        return;
                    }
                    mIndicatorText = onRangeChanged(graduations[i], graduations[i + 1], (float) dateDivide / d);
                    return;
                }
            }
        } else {
            mIndicatorText = onRangeChanged(-1, graduations[0], (position - getPaddingLeft() - (mIndicatorWidth >> 1)) / (float) d);
        }

    }

    /**
     * Formats the label and updates lowNum, highNum and discountNum. start -1 and end -1 mark the
     * open ranges below the first and above the last graduation. In the middle, a zero fraction
     * yields the segment start plus 30% of its width rounded up; a nonzero fraction rounds the
     * interpolated start by isRentRangeBudget and cityLevel, then adds a window and caps the
     * rounded end at end.
     */
    private String onRangeChanged(int start, int end, float percent) {

        if (isFromDiscount) {
            return onRangeChangedForDiscount(start, end, percent);
        }

        int dataStart = 0;
        int dataEnd = 0;
        String[] data = new String[2];

        if (start == -1) {

            data[0] = "0";
            data[1] = "" + end;
            lowNum = 0;
            highNum = end;
            discountNum = end;
            if (isChoseHouseType || sensitometry || isInteger) {
                return end + mUnit;
            }
            return end + mUnit + "以下";
        } else if (end == -1) {
            // For house types, a position in the first tenth past the last line shows just the
            // value without 以上, and discountNum is left as it was.
            if (isChoseHouseType && (percent >= 0 && percent <= 0.1)) {
                lowNum = start;
                highNum = -1;
                return start + mUnit;
            }
            data[0] = "" + start;
            data[1] = "0";
            lowNum = start;
            highNum = -1;
            discountNum = start;
            if (sensitometry || isInteger) {
                return start + mUnit;
            }
            return start + mUnit + "以上";
        } else if (isInteger) {
            lowNum = start;
            highNum = end;
            discountNum = start;
            return start + mUnit;
        }

        // A zero fraction comes from the first layout and from computeStart at an exact
        // graduation. Example with 70 to 150: 70 + 24 = 94, rounded up to 100, label "70-100".
        if (percent == 0) {
            for (int i = 0; i < graduations.length - 1; i++) {
                if (graduations[i] == start) {
                    dataStart = start;
                    dataEnd = (int) (dataStart + (end - dataStart) * 0.3);
                    if (isRentRangeBudget) {
                        if (dataEnd >= 100) {
                            // Rounds up to the strictly next multiple of 100, so an exact multiple
                            // still moves up (200 becomes 300); values beyond end are replaced by
                            // end.
                            dataEnd = ((dataEnd + 100) / 100) * 100;
                            if (dataEnd <= end) {
                                break;
                            }
                            dataEnd = end;
                        }
                        break;
                    }
                    if (dataEnd >= 10) {
                        dataEnd = ((dataEnd + 10) / 10) * 10;
                        if (dataEnd <= end) {
                            break;
                        }
                        dataEnd = end;
                    }
                    break;
                }
            }
        } else {
            int dividePointsValue = end - start;
            if (dividePointsValue > 1) {
                dataStart = start + (int) (dividePointsValue * percent);
                if (isRentRangeBudget) {
                    // Rent budgets with cityLevel below 2: from 100 up, an even hundreds digit
                    // rounds down to the hundred and an odd one up to the next, e.g. 420 becomes
                    // 400 and 350 becomes 400.
                    if (cityLevel < 2) {
                        if (dataStart >= 100) {
                            if ((dataStart / 100) % 2 == 0) {
                                dataStart = (dataStart / 100) * 100;
                            } else {
                                dataStart = (dataStart / 100 + 1) * 100;
                            }
                        }
                    } else {
                        // Otherwise, from 50 up, remainders under 25 go to the hundred plus 50 and
                        // others to the next hundred, e.g. 120 becomes 150 and 180 becomes 200.
                        if (dataStart >= 50) {
                            if (dataStart % 100 < 25) {
                                dataStart = (dataStart / 100) * 100 + 50;
                            } else {
                                dataStart = (dataStart / 100 + 1) * 100;
                            }
                        }
                    }
                    // Rounding down can fall under the segment start, so the value is lifted back
                    // to start.
                    if (dataStart < start)
                        dataStart = start;
                    // The window is 100, or 30% of the segment floored to hundreds when that is at
                    // least 100. Example: segment 1000 to 3000 at 0.5, cityLevel 2: start 2000
                    // becomes 2050, window 600, end 2650 rounds up to 2700.
                    dataEnd = dataStart + (dividePointsValue * 0.3 < 100 ? 100 : (int) (dividePointsValue * 0.3) / 100 * 100);
                    if (dataEnd >= 100) {
                        dataEnd = ((dataEnd + 100) / 100) * 100;
                        if (dataEnd > end) {
                            dataEnd = end;
                        }
                    }
                } else {
                    // cityLevel up to 2 floors values from 10 up to tens; above 2, from 5 up, a
                    // last digit over 5 goes to the next ten and others to the ten plus 5, e.g. 87
                    // becomes 90, 83 and 80 become 85.
                    if (cityLevel <= 2) {
                        if (dataStart >= 10) {
                            dataStart = (dataStart / 10) * 10;
                        }
                    } else {
                        if (dataStart >= 5) {
                            if (dataStart % 10 > 5) {
                                dataStart = (dataStart / 10) * 10 + 10;
                            } else if (dataStart > 2) {
                                dataStart = (dataStart / 10) * 10 + 5;
                            } else {
                                dataStart = (dataStart / 10) * 10;
                            }
                        }
                    }
                    if (dataStart < start)
                        dataStart = start;
                    // Example with 70 to 150 at 0.5, cityLevel 2: start 110, end 110 + 24 = 134,
                    // rounded up to 140, label "110-140".
                    dataEnd = (int) (dataStart + dividePointsValue * 0.3);
                    if (dataEnd >= 10) {
                        dataEnd = ((dataEnd + 10) / 10) * 10;
                        if (dataEnd > end) {
                            dataEnd = end;
                        }
                    }
                }

            } else {
                // Segments one unit wide or less show their bounds unchanged.
                dataStart = start;
                dataEnd = end;
            }
        }
        data[0] = String.valueOf(dataStart);
        data[1] = String.valueOf(dataEnd);
        // House-type mode reports only the lower bound, with highNum -1.
        if (isChoseHouseType) {
            lowNum = dataStart;
            highNum = -1;
            return dataStart + mUnit;
        }
        lowNum = dataStart;
        highNum = dataEnd;
        return dataStart + "-" + dataEnd + mUnit;
    }

    /**
     * Discount mode shows a single value. Open ends show the adjacent graduation; in a middle
     * segment the value is the segment start, or the integer midpoint when the segment starts at
     * or after graduations[1] and the fraction is at least 0.5, e.g. 80 to 90 at 0.6 gives 85.
     * highNum is set only for the lower open end.
     */
    private String onRangeChangedForDiscount(int start, int end, float percent) {
        int dataStart;
        String[] data = new String[2];

        if (start == -1) {

            data[0] = "0";
            data[1] = "" + end;
            lowNum = 0;
            highNum = end;
            discountNum = end;
            return end + mUnit;
        } else if (end == -1) {
            lowNum = start;
            discountNum = start;
            return start + mUnit;
        }


        if (start >= graduations[1] && percent >= 0.5) {
            start = (start + end) / 2;
        }
        dataStart = start;
        lowNum = dataStart;
        discountNum = lowNum;
        return dataStart + mUnit;
    }

    /**
     * Clamps px into min..max: -5 with 20 to 480 gives 20, 600 gives 480; if the view is narrower
     * than the indicator, min exceeds max and max wins.
     */
    private int getMediumNum(int px, int min, int max) {
        return Math.min(Math.max(px, min), max);
    }

    /**
     * Stretches the background drawable over the band; the paint argument is ignored.
     */
    private class DrawableDrawer implements GraduationBackgroundDrawer {

        private Drawable mDrawable;

        DrawableDrawer(Drawable drawable) {
            mDrawable = drawable;
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            mDrawable.setBounds(left, top, right, bottom);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            mDrawable.draw(canvas);
        }
    }

    /**
     * 线 画笔
     */
    private class LineDrawer implements GraduationBackgroundDrawer {

        /**
         * Bounds stored by setBounds for the next draw, which outlines only the top and bottom
         * edges of the band with mLinePaint.
         */
        private int left;
        private int top;
        private int right;
        private int bottom;

        @Override
        public void setBounds(int left, int top, int right, int bottom) {

            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;

        }

        @Override
        public void draw(Canvas canvas, Paint paint) {

            canvas.drawLine(left, top, right, top, mLinePaint);
            canvas.drawLine(left, bottom, right, bottom, mLinePaint);
        }
    }

    /**
     * Bounds must be set before each draw; drawGraduation does both every frame.
     */
    private interface GraduationBackgroundDrawer {
        void setBounds(int left, int top, int right, int bottom);

        void draw(Canvas canvas, Paint paint);
    }

    /**
     * Public callback whose signature matches the private onRangeChanged.
     */
    public interface TextShowListener {
        String onRangeChanged(int start, int end, float percent);
    }
}
