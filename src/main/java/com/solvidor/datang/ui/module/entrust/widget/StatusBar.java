/*
 * Draws a horizontal progress row of four icon nodes joined by lines, with a text label centred
 * under each node. The type string picks the customer or house icon set and label array; a null or
 * unknown type uses the house set. In onDraw, nodes with index below endNode use the blue icons
 * and the rest use the gray ones. Complaint mode cuts the row to endNode + 1 nodes and draws the
 * last node with a caller-supplied icon, text and colour. The constructor reads the colours and
 * text size from XML attributes, then init decodes the bitmaps and label array that onMeasure and
 * onDraw use.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DensityUtil;

/**
 * 顾客流转状态栏
 */
public class StatusBar extends View {

    public final static String TYPE_CUSTOMER = "customer";

    public final static String TYPE_HOUSE = "house";

    private static final String TAG = "StatusBarView";

    /**
     * Fixed count of nodes that init decodes and that the listener reports as the total outside
     * complaint mode.
     */
    private static final int nodeNumber = 4;

    private static int[] CUSTOMER_DRAWABLES_BLUE = new int[]{
            R.drawable.ic_status_orders_blue,
            R.drawable.ic_status_push_blue,
            R.drawable.ic_status_look_blue,
            R.drawable.ic_status_makedeal_blue
    };

    private static int[] CUSTOMER_DRAWABLES_GRAY = new int[]{
            R.drawable.ic_status_orders_gray,
            R.drawable.ic_status_push_gray,
            R.drawable.ic_status_look_gray,
            R.drawable.ic_status_makedeal_gray
    };

    private Bitmap[] customerBlueBitmaps = new Bitmap[CUSTOMER_DRAWABLES_BLUE.length];
    private Bitmap[] customerGrayBitmaps = new Bitmap[CUSTOMER_DRAWABLES_GRAY.length];

    private static int[] HOUSE_DRAWABLES_BLUE = new int[]{R.drawable.ic_status_orders_blue, R.drawable.ic_look_roominfo_blue, R.drawable.icon_entrust_status, R.drawable.ic_status_makedeal_blue};
    private static int[] HOUSE_DRAWABLES_GRAY = new int[]{R.drawable.ic_status_orders_gray, R.drawable.ic_look_roominfo_gray, R.drawable.icon_entrust_status_gray, R.drawable.ic_status_makedeal_gray};
    private Bitmap[] houseBlueBitmaps = new Bitmap[HOUSE_DRAWABLES_BLUE.length];
    private Bitmap[] houseGrayBitmaps = new Bitmap[HOUSE_DRAWABLES_GRAY.length];
    private boolean isComplaints = false;
    /**
     * Count of highlighted nodes: node i is drawn blue when i < endNode, so the default of 1
     * highlights only the first node.
     */
    private int endNode = 1;
    private OnEndNodeChangedListener listener;

    public interface OnEndNodeChangedListener {
        void onEndNodeChanged(int currentNode, int totalNode);
    }

    private String type;

    /**
     * Icon size shared by every node, taken from the first blue bitmap decoded; -1 means not yet
     * known.
     */
    private int circleWidth = -1;
    private int circleHeight = -1;

    private int mComplaintsBitmapId;
    private Bitmap mComplaintsBitmap;
    private String mComplaintsText;
    private int mComplaintsTextColor;

    /**
     * 绿色
     */
    @ColorInt
    private int greenColor;

    /**
     * 灰色
     */
    @ColorInt
    private int grayColor;

    /**
     * 字体绿色
     */
    @ColorInt
    private int textGreenColor;
    /**
     * 字体灰色
     */
    @ColorInt
    private int textGrayColor;

    private int textSize;

    private String[] textArray;

    private Paint mPaint;
    private Paint mTextPaint;

    /**
     * Label height measured from the TAG constant as sample text, so it does not depend on the
     * actual labels.
     */
    private int textHeight;
    private Rect textBounds;

    public StatusBar(Context context) {
        this(context, null);
    }

    public StatusBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusBar);
        // Attributes are read by their index in the StatusBar styleable; a missing type attribute
        // leaves type null.
        type = typedArray.getString(5);

        greenColor = typedArray.getColor(1, 0xFF04B2F3);
        grayColor = typedArray.getColor(0, 0xFFCDCDCD);
        textGreenColor = typedArray.getColor(3, 0xFF3396FB);
        textGrayColor = typedArray.getColor(2, 0xFFCDCDCD);
        // Read as a plain integer and converted from sp to pixels in init.
        textSize = typedArray.getInteger(4, 14);
        typedArray.recycle();
        init();
    }

    public void init() {
        mPaint = new Paint();
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | 0x100 /* Paint.DEV_KERN_FLAG, gone from the current SDK */);
        mTextPaint.setTextSize(DensityUtil.sp2px(getContext(), textSize));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        textBounds = new Rect();
        mTextPaint.getTextBounds(TAG, 0, TAG.length(), textBounds);
        // Computed once per init and used both for the measured height and the label baseline.
        textHeight = textBounds.bottom - textBounds.top;

        // 未设置类型时按房源处理
        switch (type == null ? TYPE_HOUSE : type) {
            case TYPE_CUSTOMER:
                for (int i = 0; i < nodeNumber; i++) {
                    customerBlueBitmaps[i] = BitmapFactory.decodeResource(getResources(), CUSTOMER_DRAWABLES_BLUE[i]);
                    customerGrayBitmaps[i] = BitmapFactory.decodeResource(getResources(), CUSTOMER_DRAWABLES_GRAY[i]);
                    // Only the first decoded icon sets the size, and once set it is kept across
                    // later init calls triggered by setType or setColor.
                    if (circleWidth == -1 || circleHeight == -1) {
                        circleWidth = customerBlueBitmaps[i].getWidth();
                        circleHeight = customerBlueBitmaps[i].getHeight();
                    }
                }
                textArray = getResources().getStringArray(R.array.status_customer);
                break;
            case TYPE_HOUSE:
            default:
                for (int i = 0; i < nodeNumber; i++) {
                    houseBlueBitmaps[i] = BitmapFactory.decodeResource(getResources(), HOUSE_DRAWABLES_BLUE[i]);
                    houseGrayBitmaps[i] = BitmapFactory.decodeResource(getResources(), HOUSE_DRAWABLES_GRAY[i]);
                    if (circleWidth == -1 || circleHeight == -1) {
                        circleWidth = houseBlueBitmaps[i].getWidth();
                        circleHeight = houseBlueBitmaps[i].getHeight();
                    }
                }
                textArray = getResources().getStringArray(R.array.status_house);
                break;
        }
    }

    /**
     * Updates the highlighted count and redraws. The listener receives (endNode, endNode + 1) in
     * complaint mode and (endNode, 4) otherwise; for example, endNode 2 with complaints reports
     * (2, 3).
     */
    public void setEndNode(int endNode) {
        this.endNode = endNode;
        invalidate();

        if (listener != null) {
            if (isComplaints) {
                listener.onEndNodeChanged(endNode, endNode + 1);
            } else {
                listener.onEndNodeChanged(endNode, nodeNumber);
            }
        }
    }

    /**
     * 设置房源状态文本
     *
     * @param isShiftHouseBefore 是否为转换状态前的状态文本
     */
    public void setTextArray(boolean isShiftHouseBefore) {
        // Loads one of the house label arrays whatever the current type is.
        if (isShiftHouseBefore) {
            textArray = getResources().getStringArray(R.array.status_house_shift_before);
        } else {
            textArray = getResources().getStringArray(R.array.status_house);
        }
        invalidate();
    }

    public void setOnEndNodeChangedListener(OnEndNodeChangedListener l) {
        this.listener = l;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Calculate the view width
        int desiredWidth = circleWidth * 2 + 30; // 固定的只有2个点的宽度
        // Height stacks the icon, a 10 dp gap and one label line, matching the baseline used in
        // onDraw.
        int desiredHeight = circleHeight + DensityUtil.dip2px(getContext(), 10) + textHeight; // 为了展开间距.加10dp

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(desiredWidth, widthSize);
        } else {
            width = desiredWidth;
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(desiredHeight, heightSize);
        } else {
            height = desiredHeight;
        }
        setMeasuredDimension(width, height);
    }

    public void setType(String value) {
        type = value;
        // Re-runs init so the new icon set and labels are decoded before the redraw.
        init();
        invalidate();
    }

    public void setColor(int green, int gray) {
        greenColor = green;
        grayColor = gray;
        // Re-decodes all bitmaps even though only the colours change; the green and gray colours
        // paint the connecting lines.
        init();
        invalidate();
    }

    /**
     * 是否有举报控制
     */
    public void setComplaints(boolean isHaveComplaints, String complaintsText, @ColorInt int textColor, int complaintsBitmap) {
        if (isHaveComplaints) {
            // Enabling needs non-empty text and a positive resource id; otherwise the call changes
            // nothing and earlier complaint settings stay in place.
            if (!TextUtils.isEmpty(complaintsText) && complaintsBitmap > 0) {
                isComplaints = true;
                // Decodes the icon only when the resource id differs from the one already loaded.
                if (mComplaintsBitmapId != complaintsBitmap) {
                    mComplaintsBitmapId = complaintsBitmap;
                    mComplaintsBitmap = BitmapFactory.decodeResource(getResources(), mComplaintsBitmapId);
                }
                mComplaintsText = complaintsText;
                mComplaintsTextColor = textColor;

                invalidate();
            }
        } else {
            isComplaints = false;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap drawBitmap;
        int can;
        // Node count: in complaint mode the highlighted nodes plus one complaint node, otherwise
        // all four icons of the current set.
        if (isComplaints) {
            can = endNode + 1;
        } else if (TYPE_CUSTOMER.equals(type)) {
            can = CUSTOMER_DRAWABLES_BLUE.length;
        } else {
            can = HOUSE_DRAWABLES_BLUE.length;
        }

        int offsetStart = 0;
        int offsetEnd = 0;

        if (textArray != null && textArray.length > 0) {
            mTextPaint.getTextBounds(textArray[0], 0, textArray[0].length(), textBounds);
            // Half the first label's width is reserved on the left so the centred label is not cut
            // off at the view edge.
            offsetStart = (textBounds.right - textBounds.left) / 2;

            if (isComplaints) {
                String text = mComplaintsText;
                mTextPaint.getTextBounds(text, 0, text.length(), textBounds);
                offsetEnd = (textBounds.right - textBounds.left) / 2;
            } else if (textArray.length >= can) {
                String text = textArray[can - 1];
                mTextPaint.getTextBounds(text, 0, text.length(), textBounds);
                offsetEnd = (textBounds.right - textBounds.left) / 2;
            }
        }

        // 计算间距
        int space = (getWidth() - circleWidth * can - offsetStart - offsetEnd) / Math.max(can - 1, 1);
        // 画can个小球
        for (int i = 0; i < can; i++) {
            // The highlighted check comes first, so a complaint node is drawn only at an index
            // that is not highlighted.
            if (i < endNode) {
                // 画绿色小球
                mPaint.setColor(greenColor);
                mTextPaint.setColor(textGreenColor);
                if (TYPE_CUSTOMER.equals(type)) {
                    drawBitmap = customerBlueBitmaps[i];
                } else {
                    drawBitmap = houseBlueBitmaps[i];
                }
            } else if (isComplaints) {
                // 画举报
                mPaint.setColor(greenColor);
                mTextPaint.setColor(mComplaintsTextColor);
                drawBitmap = mComplaintsBitmap;
            } else {
                // 画灰色小球
                mPaint.setColor(grayColor);
                mTextPaint.setColor(textGrayColor);
                if (TYPE_CUSTOMER.equals(type)) {
                    drawBitmap = customerGrayBitmaps[i];
                } else {
                    drawBitmap = houseGrayBitmaps[i];
                }
            }
            // Icon left edge: with the numbers above, node 2 sits at 60*2 + 223*2 + 40 = 606.
            canvas.drawBitmap(drawBitmap, circleWidth * i + space * i + offsetStart, 0, mPaint);

            if (i > 0 && i <= can - 1) {
                mPaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 1));
                // Joins the right edge of icon i-1 to the left edge of icon i at half the icon
                // height, in node i's colour; for i = 2 that is 383 to 606.
                canvas.drawLine(circleWidth * i + space * (i - 1) + offsetStart, circleHeight / 2, (circleWidth + space) * i + offsetStart, circleHeight / 2, mPaint);
            }

            if (textArray != null && textArray.length > i) {
                String text;
                // In complaint mode the last node shows the complaint text instead of its entry in
                // the label array.
                if (isComplaints && i == can - 1) {
                    text = mComplaintsText;
                } else {
                    text = textArray[i];
                }
                // x is the icon centre when the icon is square (for i = 2 with size 60: 446 + 150
                // + 40 = 636). The baseline sits 10 dp below the icon plus half a label height.
                canvas.drawText(text, space * i + (i * 2 + 1) * (circleHeight / 2) + offsetStart, circleHeight + DensityUtil.dip2px(getContext(), 10) + textHeight / 2, mTextPaint);
            }
        }
    }
}
