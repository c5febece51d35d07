/*
 * Image view that, while edit mode is on, draws a border rectangle over the whole view after the
 * image itself, either dashed or solid. Colour, width and border kind come from the
 * DashedPhotoView styleable attributes at inflation, and setEdit turns the border on or off and
 * requests a redraw.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DensityUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 外围有虚线的图片
 */
public class DashedPhotoView extends ImageView {
    private boolean isEdit;
    private int borderType;
    private int mBorderColor;
    private float mBorderWidth;
    /**
     * Length in pixels of both each dash and each gap, so with phase 0 a 10 px dash is followed by
     * a 10 px gap along every edge.
     */
    private float baseLineLong = 10;

    /**
     * Source-only marker holding the two values compared with borderType in onDraw; any value
     * other than DASH draws a solid stroke.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface BorderType {
        int DASH = 1;
        int STROKE = 2;
    }

    public DashedPhotoView(Context context) {
        this(context, null);
    }

    public DashedPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashedPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashedPhotoView);
        // Attributes are read by index within the DashedPhotoView styleable: 0 is the colour, 2
        // the width (default 2 dp converted to pixels) and 1 the border kind (default STROKE).
        mBorderColor = typedArray.getColor(0, Color.parseColor("#3396fb"));
        mBorderWidth = typedArray.getDimensionPixelSize(2, DensityUtil.dip2px(context, 2));
        borderType = typedArray.getDimensionPixelSize(1, BorderType.STROKE);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so the border rectangle lands on top of it.
        super.onDraw(canvas);
        // 绘制边框
        if (isEdit) {
            Paint paint = new Paint();
            paint.setColor(mBorderColor);
            if (borderType == BorderType.DASH) {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
            } else {
                paint.setStyle(Paint.Style.STROKE);
            }
            paint.setStrokeWidth(mBorderWidth);
            paint.setAntiAlias(true);
            // The rectangle spans the full view and a stroke is centred on its outline, so about
            // half the stroke width lies outside the view.
            RectF rect = new RectF(0, 0, getWidth(), getHeight());
            if (borderType == BorderType.DASH) {
                PathEffect effects = new DashPathEffect(new float[]{baseLineLong, baseLineLong}, 0);
                paint.setPathEffect(effects);
            }
            canvas.drawRect(rect, paint);
        }

    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // invalidate makes onDraw run again, so the border appears or disappears on the next
        // frame.
        invalidate();
    }

}
