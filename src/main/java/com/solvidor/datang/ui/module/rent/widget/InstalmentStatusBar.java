/*
 * Draws a five-node horizontal instalment progress bar: each node is an icon with a label above
 * it, joined to the previous node by a 1dp line. Nodes before endNode use the small highlight
 * icon, node endNode the big one and later nodes the empty icon, with lines and text colored to
 * match. The constructor reads colors and text size, then init() builds the paints, measures the
 * text height and calls picture() to decode the icons and load the labels. setEndNode moves the
 * highlight, redraws and notifies the listener; the two-argument form also swaps the highlight
 * icons.
 */
package com.solvidor.datang.ui.module.rent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DensityUtil;

public class InstalmentStatusBar extends View {

    /**
     * Used only as sample text whose bounds give textHeight.
     */
    private final static String TAG = "StatusBarView";

    /**
     * onDraw, the bitmap arrays and the listener all assume this count; onDraw reads textArray[4]
     * as the last label.
     */
    private static final int nodeNumber = 5;
    /**
     * The red arrays belong to each instance. setEndNode(int, boolean) replaces them, which
     * changes what this instance decodes next.
     */
    private int[] CUSTOMER_DRAWABLES_RED = new int[]{
            R.drawable.ico_order_state_green_big
    };
    private int[] CUSTOMER_DRAWABLES_RED_SMALL = new int[]{
            R.drawable.ico_order_state_green
    };

    /**
     * Static, and unlike the highlight arrays it is never replaced.
     */
    private static int[] CUSTOMER_DRAWABLES_GRAY = new int[]{
            R.drawable.ico_order_state_empty
    };

    /**
     * Each slot gets its own decode of element 0 of the matching drawable array, so all nodes in
     * one state show the same image.
     */
    private Bitmap[] customerRedBitmaps = new Bitmap[nodeNumber];
    private Bitmap[] customerRedSmallBitmaps = new Bitmap[nodeNumber];
    private Bitmap[] customerGrayBitmaps = new Bitmap[nodeNumber];

    private Paint mPaint, mTextPaint;

    /**
     * 1-based index of the current node; the default 1 highlights the first node.
     */
    private int endNode = 1;

    private Rect textBounds;

    private int textHeight;

    /**
     * -1 marks a size not yet measured. picture() fills each pair from the first bitmap it decodes
     * and keeps it on later calls, so an icon swap in setEndNode(int, boolean) does not remeasure.
     */
    private int circleWidthRed = -1;
    private int circleHeightRed = -1;

    private int circleWidthRedSmall = -1;
    private int circleHeightRedSmall = -1;

    private int circleWidthGray = -1;
    private int circleHeightGray = -1;

    @ColorInt
    private int blackColor, grayColor, textBlackColor, textGrayColor;

    private int textSize;

    private String[] textArray;


    private OnEndNodeChangedListener listener;

    /**
     * Starts false, so labels draw in textGrayColor until setEndNode(int, true) is called; the
     * one-argument setEndNode leaves it unchanged.
     */
    private boolean isDefault;

    public InstalmentStatusBar(Context context) {
        this(context, null);
    }

    public InstalmentStatusBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstalmentStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusBar);

        // Colors are read by StatusBar styleable index: index 1 feeds blackColor and index 0
        // grayColor, and both fall back to the same split-line color.
        blackColor = typedArray.getColor(1, ContextCompat.getColor(getContext(), R.color.color_split_line_cccccc));
        grayColor = typedArray.getColor(0, ContextCompat.getColor(getContext(), R.color.color_split_line_cccccc));
        textBlackColor = typedArray.getColor(3, ContextCompat.getColor(getContext(), R.color.color_black_333333));
        textGrayColor = typedArray.getColor(2, ContextCompat.getColor(getContext(), R.color.color_grey_999999));

        // Taken as sp; init() converts it to pixels.
        textSize = typedArray.getInteger(4, 12);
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

        // Height of the sample text at this size, used as the label row height in measuring and
        // drawing.
        textHeight = textBounds.bottom - textBounds.top;

        picture();


    }


    private void picture() {

        for (int i = 0; i < nodeNumber; i++) {
            customerRedBitmaps[i] = BitmapFactory.decodeResource(getResources(), CUSTOMER_DRAWABLES_RED[0]);
            customerRedSmallBitmaps[i] = BitmapFactory.decodeResource(getResources(), CUSTOMER_DRAWABLES_RED_SMALL[0]);
            customerGrayBitmaps[i] = BitmapFactory.decodeResource(getResources(), CUSTOMER_DRAWABLES_GRAY[0]);

            if (circleHeightRed == -1 || circleWidthRed == -1) {
                circleWidthRed = customerRedBitmaps[i].getWidth();
                circleHeightRed = customerRedBitmaps[i].getHeight();
            }
            if (circleHeightGray == -1 || circleWidthGray == -1) {
                circleWidthGray = customerGrayBitmaps[i].getWidth();
                circleHeightGray = customerGrayBitmaps[i].getHeight();
            }
            if (circleWidthRedSmall == -1 || circleWidthRedSmall == -1) {
                circleWidthRedSmall = customerRedSmallBitmaps[i].getWidth();
                circleHeightRedSmall = customerRedSmallBitmaps[i].getHeight();
            }
        }

        // There may be fewer than five labels; onDraw then skips the missing ones, and rightPad
        // stays 0.
        textArray = getResources().getStringArray(R.array.status_instalment);
    }

    /**
     * 设置进度
     *
     * @param endNode 终点节点
     */
    public void setEndNode(int endNode) {
        // Any int is accepted. Values above 5 draw every node with the small highlight, and 0 or
        // less leaves every node gray.
        this.endNode = endNode;
        invalidate();
        if (listener != null) {
            listener.onEndNodeChanged(endNode, nodeNumber);
        }
    }

    public void setEndNode(int endNode, boolean isDefault) {
        this.endNode = endNode;
        this.isDefault = isDefault;
        // true restores the green highlight icons and false swaps in gray ones. picture() then
        // redecodes every bitmap before the redraw.
        if (isDefault) {
            CUSTOMER_DRAWABLES_RED = new int[]{
                    R.drawable.ico_order_state_green_big
            };
            CUSTOMER_DRAWABLES_RED_SMALL = new int[]{
                    R.drawable.ico_order_state_green
            };
        } else {
            CUSTOMER_DRAWABLES_RED = new int[]{
                    R.drawable.ico_order_state_gray_big_big
            };
            CUSTOMER_DRAWABLES_RED_SMALL = new int[]{
                    R.drawable.ico_order_state_gray_big
            };
        }

        picture();

        invalidate();
        if (listener != null) {
            listener.onEndNodeChanged(endNode, nodeNumber);
        }
    }

    public void setOnEndNodeChangedListener(OnEndNodeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        //想要达到的宽高
        int desiredWidth = circleWidthGray * 2 + 30;
        // The desired width fits two gray icons plus 30 px, and the desired height one gray icon,
        // 10dp and a label row. For example, a 40 px icon gives a 110 px width.
        int desiredHeight = circleHeightGray + DensityUtil.dip2px(getContext(), 10) + textHeight;

        //获取系统计算好的宽高
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);


        //布局的宽高
        int width;
        int height;

        //处理宽
        if (widthMode == MeasureSpec.EXACTLY) {//match_parent , accurate
            width = widthSize;
        } else {
            if (widthMode == MeasureSpec.AT_MOST) {//wrap_content
                // AT_MOST takes the smaller of desired and offered sizes: desired 110 with 300
                // offered gives 110. UNSPECIFIED takes the desired size unchanged.
                width = Math.min(desiredWidth, widthSize);
            } else {
                width = desiredWidth;
            }
        }

        //处理高
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(desiredHeight, heightSize);
            } else {
                height = desiredHeight;
            }
        }


        setMeasuredDimension(width, height);
    }

    /**
     * Stores the line colors, then init() rebuilds both paints and redecodes every bitmap before
     * the redraw.
     */
    public void setColor(int blackColor, int grayColor) {

        this.blackColor = blackColor;
        this.grayColor = grayColor;

        init();
        invalidate();

    }


    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        int leftPad = 0, rightPad = 0;
        if (textArray != null && textArray.length > 0) {

            // leftPad and rightPad are half the widths of the first and fifth labels, so the
            // centered end labels stay inside the view.
            mTextPaint.getTextBounds(textArray[0], 0, textArray[0].length(), textBounds);

            leftPad = (textBounds.right - textBounds.left) / 2;

            if (textArray.length >= nodeNumber) {
                mTextPaint.getTextBounds(textArray[4], 0, textArray[4].length(), textBounds);

                rightPad = (textBounds.right - textBounds.left) / 2;
            }
        }

        // Four gaps share the width left after five gray icons and both pads. For example, width
        // 1000, icon 40 and pads of 30 give (1000 - 200 - 60) / 4 = 185. Integer division drops
        // any remainder, and a narrow view can give a negative gap.
        int margin = (getWidth() - circleWidthGray * nodeNumber - leftPad - rightPad) / (nodeNumber - 1);


        int marginTop;

        for (int i = 0; i < nodeNumber; i++) {
            Bitmap drawBitmap;

            // With endNode 3, nodes 0 and 1 get the small highlight, node 2 the big one and nodes
            // 3 and 4 the empty icon. The paint color set here also colors the line leading into
            // node i.
            if (i < endNode - 1) {
                mPaint.setColor(blackColor);
                mTextPaint.setColor(textBlackColor);
                drawBitmap = customerRedSmallBitmaps[i];
            } else if (i == endNode - 1) {
                mPaint.setColor(blackColor);
                mTextPaint.setColor(textBlackColor);
                drawBitmap = customerRedBitmaps[i];
            } else {
                mPaint.setColor(grayColor);
                mTextPaint.setColor(textGrayColor);
                drawBitmap = customerGrayBitmaps[i];
            }

            // When isDefault is false, every label uses textGrayColor whatever the node state.
            if (!isDefault) {
                mTextPaint.setColor(textGrayColor);
            }

            // Node i draws the segment from node i-1 to itself, so node 0 draws none; the upper
            // bound always holds inside this loop.
            if (i > 0 && i <= nodeNumber - 1) {
                mPaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 1));

                // The cases trim the segment around the bigger current icon. A difference of 1
                // ends the segment short by the width difference, 0 starts it later, and negative
                // values use gray icon widths. Every line sits half a big icon below the label row
                // plus 15dp.
                if (endNode - i > 1) {
                    canvas.drawLine(circleWidthRedSmall * i + (i - 1) * margin + leftPad, circleHeightRed / 2 + textHeight + DensityUtil.dip2px(getContext(), 15), (circleWidthRedSmall + margin) * i + leftPad, circleHeightRed / 2 + textHeight + DensityUtil.dip2px(getContext(), 15), mPaint);
                } else if (endNode - i == 1) {
                    canvas.drawLine(circleWidthRedSmall * i + (i - 1) * margin + leftPad, circleHeightRed / 2 + textHeight + DensityUtil.dip2px(getContext(), 15), (circleWidthRedSmall + margin) * i + leftPad + circleWidthRedSmall - circleWidthRed, circleHeightRed / 2 + textHeight + DensityUtil.dip2px(getContext(), 15), mPaint);
                } else if (endNode - i == 0) {
                    canvas.drawLine(circleWidthRedSmall * i + (i - 1) * margin + leftPad + circleWidthRed - circleHeightRedSmall, circleHeightRed / 2 + textHeight + DensityUtil.dip2px(getContext(), 15), (circleWidthRedSmall + margin) * i + leftPad, circleHeightRed / 2 + textHeight + DensityUtil.dip2px(getContext(), 15), mPaint);
                } else if (endNode - i < 0) {
                    canvas.drawLine(circleWidthGray * i + (i - 1) * margin + leftPad, circleHeightRed / 2 + textHeight + DensityUtil.dip2px(getContext(), 15), (circleWidthGray + margin) * i + leftPad, circleHeightRed / 2 + textHeight + DensityUtil.dip2px(getContext(), 15), mPaint);
                }
            }

            // Icons are centered on the big icon's height. The current node (endNode - i == 1)
            // sits at the top, and smaller icons are pushed down by half the height difference.
            if (endNode - i > 1) {
                marginTop = (circleHeightRed - circleHeightRedSmall) / 2 + textHeight + DensityUtil.dip2px(getContext(), 15);
            } else if (endNode - i == 1) {
                marginTop = 0 + textHeight + DensityUtil.dip2px(getContext(), 15);
            } else {
                marginTop = (circleHeightRed - circleHeightGray) / 2 + textHeight + DensityUtil.dip2px(getContext(), 15);
            }


            // Node i's left edge is i icons plus i gaps plus leftPad.
            canvas.drawBitmap(drawBitmap, i * circleWidthGray + i * margin + leftPad, marginTop, mPaint);


            if (textArray != null && textArray.length > i) {
                // x is the center of node i. For example, i 2, gap 185, icon 40 and pad 30 give
                // 370 + 100 + 30 = 500, the icon's left of 480 plus 20. The baseline sits 3dp
                // below textHeight, above the icons.
                canvas.drawText(textArray[i], i * margin + (i * 2 + 1) * (circleWidthGray / 2) + leftPad, textHeight + DensityUtil.dip2px(getContext(), 3), mTextPaint);
            }

        }


    }

    /**
     * Called after every setEndNode with the new endNode and nodeNumber, which is 5.
     */
    public interface OnEndNodeChangedListener {

        void onEndNodeChanged(int endNode, int nodeNumber);

    }

}
