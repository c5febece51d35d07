/*
 * Draws a five-step progress row: an icon for each step, a thin line before every step after the
 * first, and a label under each. Steps below endNode use the blue icons and the highlight colours,
 * and the rest use the grey set. init decodes all icons, takes the icon size from the first blue
 * bitmap, and loads the labels from a string array resource. onMeasure and onDraw both reserve
 * half the first and half the last label width at the edges so the end labels fit. setEndNode
 * repaints and informs the listener, and setTextArray adds the "已" prefix to leading labels.
 */
package com.solvidor.datang.ui.widget;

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

public class NewBuildCustStatusBar extends View {
    private static final String TAG = "StatusBarView";
    /**
     * Both icon arrays hold five entries, and init indexes them up to this count.
     */
    private static final int nodeNumber = 5; //绘制几个点
    private static int[] CUSTOMER_DRAWABLES_BLUE = {
            R.drawable.ic_cust_report_prepared_checked,
            R.drawable.ic_cust_take_look_checked,
            R.drawable.ic_cust_sure_buy_checked,
            R.drawable.ic_cust_sign_checked,
            R.drawable.ic_cust_deal_commission_checked
    };
    private static int[] CUSTOMER_DRAWABLES_GRAY = {
            R.drawable.ic_cust_report_prepared_normal,
            R.drawable.ic_cust_take_look_normal,
            R.drawable.ic_cust_sure_buy_normal,
            R.drawable.ic_cust_sign_normal,
            R.drawable.ic_cust_deal_comission_normal
    };
    private Paint mPaint;
    private Paint mTextPaint;
    /**
     * The bitmap arrays are sized from the drawable arrays and filled in init.
     */
    private Bitmap[] customerBlueBitmaps = new Bitmap[CUSTOMER_DRAWABLES_BLUE.length];
    private Bitmap[] customerGrayBitmaps = new Bitmap[CUSTOMER_DRAWABLES_GRAY.length];

    @ColorInt
    private int greenColor;
    @ColorInt
    private int grayColor;
    @ColorInt
    private int textGreenColor;
    @ColorInt
    private int textGrayColor;
    private int textSize;
    private int endNode = 0;      //目前点到第几
    /**
     * -1 marks "not yet known"; init sets both from the first blue bitmap, and every icon is laid
     * out with this one size.
     */
    private int circleWidth = -1;  //圆圈的宽度
    private int circleHeight = -1; //圆圈的高度

    private Rect textBounds;  //文字的边框

    private int textHeight; //文字的高度

    private String[] textArray;  //要写的文字
    private OnEndNodeChangedListener listener;//endnode变化的监听

    public NewBuildCustStatusBar(Context context) {
        this(context, null);
    }

    public NewBuildCustStatusBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewBuildCustStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StatusBar);
        // Indexes 0 to 4 of the StatusBar styleable give line colours, label colours and a text
        // size in sp, with ARGB defaults.
        greenColor = a.getColor(1, 0xFF04B2F3);
        grayColor = a.getColor(0, 0xFFCDCDCD);
        textGreenColor = a.getColor(3, 0xFF3396FB);
        textGrayColor = a.getColor(2, 0xFFCDCDCD);
        textSize = a.getInteger(4, 14);
        a.recycle();
        init();
    }

    /**
     * 初始化对象
     */
    public void init() {
        mPaint = new Paint();
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | 0x100 /* Paint.DEV_KERN_FLAG, gone from the current SDK */);
        mTextPaint.setTextSize(DensityUtil.sp2px(getContext(), textSize));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        textBounds = new Rect();
        // The text height comes from the fixed TAG string, not from the labels, so it stays the
        // same whatever the labels contain.
        mTextPaint.getTextBounds(TAG, 0, TAG.length(), textBounds);
        textHeight = textBounds.bottom - textBounds.top;

        // Each init call decodes all ten bitmaps again. The circle size is only set while it is
        // still -1, so later calls keep the first size.
        for (int i = 0; i < nodeNumber; i++) {
            customerBlueBitmaps[i] = BitmapFactory.decodeResource(getResources(), CUSTOMER_DRAWABLES_BLUE[i]);
            customerGrayBitmaps[i] = BitmapFactory.decodeResource(getResources(), CUSTOMER_DRAWABLES_GRAY[i]);
            if (circleWidth == -1 || circleHeight == -1) {
                circleWidth = customerBlueBitmaps[i].getWidth();
                circleHeight = customerBlueBitmaps[i].getHeight();
            }
        }

        // This reloads the labels from resources, so any "已" prefixes added earlier by
        // setTextArray are lost whenever init runs again.
        textArray = getResources().getStringArray(R.array.new_build_cust_status);
    }

    /**
     * length must not exceed the label count, or the loop throws. The indexOf check makes repeat
     * calls harmless: "X" becomes "已X" once and then stays.
     */
    public void setTextArray(int length){
        for (int i = 0; i < length; i++) {
            if (textArray[i].indexOf("已") < 0){
                textArray[i] = "已" + textArray[i];
            }
        }
        invalidate();
    }

    /**
     * 设置点到第几位
     *
     * @param endNode
     */
    public void setEndNode(int endNode) {
        // endNode is how many steps are lit: 0 lights none, and 5 or more lights all. The listener
        // fires on every call, even when the value has not changed.
        this.endNode = endNode;
        invalidate();
        //监听器不为空就调用
        if (listener != null){
            listener.onEndNodeChanged(endNode, nodeNumber);
        }
    }

    /**
     * 设置监听器
     *
     * @param l
     */
    public void setOnEndNodeChangedListener(OnEndNodeChangedListener l) {
        this.listener = l;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every circle plus 30px, plus half the first and half the last label, as onDraw reserves.
        int desiredWidth = circleWidth * nodeNumber + 30;
        // For 60px icons this gives 5 × 60 + 30 = 330, plus half the first and half the last label
        // width, rounded up.
        if (textArray != null && textArray.length > 0) {
            desiredWidth += (int) Math.ceil(mTextPaint.measureText(textArray[0]) / 2);
            if (textArray.length >= nodeNumber) {
                desiredWidth += (int) Math.ceil(mTextPaint.measureText(textArray[nodeNumber - 1]) / 2);
            }
        }
        // Height is icon height, a 10dp gap and the text height, matching where onDraw places the
        // label baseline.
        int desiredHeight = circleHeight + DensityUtil.dip2px(getContext(), 10.0F) + textHeight;
        int widthSize;
        int heightSize;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //Measure Width
        int width;
        // EXACTLY takes the given size, AT_MOST takes the desired size capped by the limit, and
        // UNSPECIFIED takes the desired size.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;   //精确值模式，例如：layout_width为fill_parent或者指定的dp值。
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(desiredWidth, widthSize); //运行布局时的宽度不能大于给定值
        } else {
            width = desiredWidth;  //UNSPECIFIED模式
        }

        //Measure Height
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(desiredHeight, heightSize);
        } else {
            height = desiredHeight;
        }

        //MUST CALL THIS
        setMeasuredDimension(width, height);
    }

    /**
     * These colours only paint the connecting lines, because the icons are bitmaps. The init call
     * re-decodes the icons and reloads the labels.
     */
    public void setColor(int greenColor, int grayColor) {
        this.greenColor = greenColor;
        this.grayColor = grayColor;
        init();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This local shadows the constant and gives the same value of five.
        int nodeNumber = CUSTOMER_DRAWABLES_BLUE.length;
        int offset = 0;
        int offset1 = 0;
        //获取第一个字的宽度一半 和 最后一个字的宽度一半
        if (textArray != null && textArray.length > 0) {
            mTextPaint.getTextBounds(textArray[0], 0, textArray[0].length(), textBounds);
            offset = (textBounds.right - textBounds.left) / 2;
            if (textArray.length >= nodeNumber) {
                String last = textArray[nodeNumber - 1];
                mTextPaint.getTextBounds(last, 0, last.length(), textBounds);
                offset1 = (textBounds.right - textBounds.left) / 2;
            }
        }
        //算出每个点的间距
        int padding = (getWidth() - circleWidth * nodeNumber - offset - offset1) / (nodeNumber - 1);

        //一个个画，endNode动态设置
        for (int i = 0; i < nodeNumber; i++) {
            Bitmap bitmap;
            int color;
            int textColor;

            // Index i is lit when i < endNode, so endNode 2 lights steps 0 and 1.
            if (i < endNode) {
                //点亮
                color = greenColor;
                textColor = textGreenColor;
                bitmap = customerBlueBitmaps[i];
            } else {
                //灭
                color = grayColor;
                textColor = textGrayColor;
                bitmap = customerGrayBitmaps[i];
            }
            mPaint.setColor(color);
            mTextPaint.setColor(textColor);
            // Icon i sits at x = i × (circleWidth + padding) + offset, with its top at y 0.
            canvas.drawBitmap(bitmap, i * circleWidth + i * padding + offset, 0, mPaint);//画点
            if (i > 0 && i <= nodeNumber - 1) {
                mPaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 0.5f));
                // The line runs from the right edge of the previous icon to the left edge of this
                // one at half icon height, in this step's colour.
                canvas.drawLine(i * circleWidth + (i - 1) * padding + offset, circleHeight / 2, (i) * circleWidth + i * padding + offset, circleHeight / 2, mPaint);//画线
            }
            if (textArray != null && textArray.length > i) {
                String text = textArray[i];
                // (2i + 1) × circleHeight / 2 is the centre of icon i when icons are square; with
                // centre alignment the label sits under it, with its baseline 10dp plus half the
                // text height below the icons.
                canvas.drawText(text, i * padding + ((i * 2 + 1) * (circleHeight / 2)) + offset, circleHeight + DensityUtil.dip2px(getContext(), 10.0F) + textHeight / 2, mTextPaint); //画字
            }
        }
    }

    //定义状态变化监听接口
    public interface OnEndNodeChangedListener {
        /**
         * 每当endNode变化就会触发
         *
         * @param endNode    当前endNode
         * @param nodeNumber nodeNumber
         */
        void onEndNodeChanged(int endNode, int nodeNumber);
    }
}
