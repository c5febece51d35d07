/*
 * Draws a two-step progress bar: two icons in a row joined by a line, each with a caption from the
 * entrust_book_house string array centred below it. Icons before endNode use the coloured bitmaps
 * and colours, and the rest use the grey ones, so setEndNode moves the progress and redraws. init
 * decodes the bitmaps and measures the text height once. onMeasure asks for room for both icons
 * and one caption line. onDraw spreads the icons across the actual width, using half of each outer
 * caption's width as a side margin.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.View;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DensityUtil;

public class EntrustBookStatusBar extends View {
    /**
     * Used only as sample text in init to measure the caption height.
     */
    private static final String TAG = "StatusBarView";
    @ColorInt
    private int grayColor;//灰色之后
    @ColorInt
    private int greenColor;//浅绿色之前
    private int textSize;
    private Paint mPaint;
    private Paint mTextPaint;
    private Rect textBounds;
    private int textHeight;
    private static final int nodeNumber = 2;
    @ColorInt
    private int textGreenColor;
    @ColorInt
    private int textGrayColor;

    /**
     * Bitmaps for the reached and not-reached states, filled by init in the same order as the
     * drawable id arrays.
     */
    private Bitmap[] houseBlueBitmaps = new Bitmap[ENTRUST_DRAWABLES_BLUE.length];
    private Bitmap[] houseGrayBitmaps = new Bitmap[ENTRUST_DRAWABLES_GRAY.length];
    private static int[] ENTRUST_DRAWABLES_BLUE = {R.drawable.icon_entrust_green, R.drawable.icon_sign_green};
    private static int[] ENTRUST_DRAWABLES_GRAY = {R.drawable.icon_entrust_gray, R.drawable.icon_sign_gray};

    /**
     * Count of leading nodes drawn as reached. 1 marks only the first icon, 2 or more marks both,
     * and 0 or less marks none.
     */
    private int endNode = 1;
    /**
     * -1 means not yet measured. init takes the size of the first coloured bitmap and uses it for
     * every icon.
     */
    private int circleWidth = -1;
    private int circleHeight = -1;
    private String[] textArray;

    public EntrustBookStatusBar(Context context) {
        this(context, null);
    }

    public EntrustBookStatusBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EntrustBookStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusBar);
        // Attributes are read by index. 0 and 1 are the grey and coloured paints for icons and
        // line, 2 and 3 are the grey and coloured text, and 4 is the text size, which init passes
        // through DensityUtil.sp2px.
        greenColor = typedArray.getColor(1, 0xff04B2F3);
        grayColor = typedArray.getColor(0, 0xffCDCDCD);
        textGreenColor = typedArray.getColor(3, 0xff3396FB);
        textGrayColor = typedArray.getColor(2, 0xffCDCDCD);
        textSize = typedArray.getInteger(4, 14);
        typedArray.recycle();
        init();
    }

    public void init() {
        mPaint = new Paint();
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        mTextPaint.setTextSize(DensityUtil.sp2px(getContext(), textSize));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        textBounds = new Rect();
        mTextPaint.getTextBounds(TAG, 0, TAG.length(), textBounds);
        // Height of the sample text's bounds; it stands for the caption height in both measuring
        // and drawing.
        textHeight = textBounds.bottom - textBounds.top;

        for (int i = 0; i < nodeNumber; i++) {
            houseBlueBitmaps[i] = BitmapFactory.decodeResource(getResources(), ENTRUST_DRAWABLES_BLUE[i]);
            houseGrayBitmaps[i] = BitmapFactory.decodeResource(getResources(), ENTRUST_DRAWABLES_GRAY[i]);
            if (circleWidth == -1 || circleHeight == -1) {
                //获取bitmap宽度
                circleWidth = houseBlueBitmaps[i].getWidth();
                //获取bitmap高度
                circleHeight = houseBlueBitmaps[i].getHeight();
            }
            // Captions are matched to nodes by index. onDraw skips a node's caption when the array
            // is shorter.
            textArray = getResources().getStringArray(R.array.entrust_book_house);
        }
    }

    public void setEndNode(int endNode) {
        this.endNode = endNode;
        // Redraw only: changing the node count does not alter the measured size.
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The fallback width fits both icons plus 30 px. The height fits one icon, a 10 dp gap and
        // one caption line.
        int desiredWidth = circleWidth * 2 + 30;
        int desiredHeight = circleHeight + DensityUtil.dip2px(getContext(), 10) + textHeight;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            width = Math.min(desiredWidth, widthSize);
        } else {
            //Be whatever you want
            width = desiredWidth;
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = Math.min(desiredHeight, heightSize);
        } else {
            //Be whatever you want
            height = desiredHeight;
        }
        setMeasuredDimension(width, height);
    }

    public void setColor(int greenColor, int grayColor) {
        this.greenColor = greenColor;
        this.grayColor = grayColor;
        // init rebuilds the paints, bitmaps and caption array. The new colours themselves are read
        // in onDraw when the paints are coloured.
        init();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int mBlueBitmapLen = ENTRUST_DRAWABLES_BLUE.length;
        int firstLen = 0;
        int lastLen = 0;
        if (textArray != null && textArray.length > 0) {
            mTextPaint.getTextBounds(textArray[0], 0, textArray[0].length(), textBounds);
            // Half the first caption's width becomes the left margin, so that caption, centred
            // under the first icon, is not cut off. lastLen does the same on the right for the
            // last caption.
            firstLen = (textBounds.right - textBounds.left) / 2;
            if (textArray.length >= mBlueBitmapLen) {
                mTextPaint.getTextBounds(textArray[mBlueBitmapLen - 1], 0, textArray[mBlueBitmapLen - 1].length(), textBounds);
                lastLen = (textBounds.right - textBounds.left) / 2;
            }
        }

        // Gap between icons: the width left after both icons and both margins, split over one gap.
        // Example: width 600, icons 60 wide and half-caption widths of 30 and 30 give padding 600
        // - 120 - 60 = 420.
        int padding = (getWidth() - circleWidth * mBlueBitmapLen - firstLen - lastLen) / (mBlueBitmapLen - 1);

        Bitmap bitmap;
        for (int i = 0; i < mBlueBitmapLen; i++) {
            if (i < endNode) {
                mPaint.setColor(greenColor);
                mTextPaint.setColor(textGreenColor);
                bitmap = houseBlueBitmaps[i];
            } else {
                mPaint.setColor(grayColor);
                mTextPaint.setColor(textGrayColor);
                bitmap = houseGrayBitmaps[i];
            }
            // Icon i sits at i icon widths plus i gaps plus the left margin. With the numbers
            // above, the icons start at x = 30 and x = 510.
            canvas.drawBitmap(bitmap, (circleWidth) * i + padding * i + firstLen, 0, mPaint);
            // Only the second icon draws a connector, back to the right edge of the first icon, in
            // that icon's state colour. In the example it runs from x = 90 to x = 510 at half the
            // icon height.
            if (i > 0 && i <= mBlueBitmapLen - 1) {
                mPaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 1));
                canvas.drawLine(circleWidth * i + (i - 1) * padding + firstLen, circleHeight / 2,
                        (circleWidth + padding) * i + firstLen, circleHeight / 2, mPaint);
            }

            if (textArray != null && textArray.length > i) {
                // Caption x uses half the icon height as the half-width, so it lands on the icon
                // centre when the icon is square (60 by 60 gives 60 and 540). y puts the baseline
                // a 10 dp gap plus half the text height below the icons.
                canvas.drawText(textArray[i], padding * i + (2 * i + 1) * (circleHeight / 2)+ firstLen, circleHeight + DensityUtil.dip2px(getContext(), 10) + textHeight / 2, mTextPaint);
            }
        }
    }
}
