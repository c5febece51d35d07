/*
 * Image view that forces its measured size to a fixed aspect ratio chosen by an XML attribute.
 * init reads the first AutoWidthImageView attribute as a type, defaulting to 1, and turns it into
 * a ratio. onMeasure then replaces one dimension's spec with an exact size derived from the other
 * before handing off to ImageView. For type 1 the height comes from the width; for any other type
 * the width comes from the height.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.solvidor.datang.R;

/**
 * @desc 图片长宽默认为 4:3
 */

public class ImageViewFourThree extends ImageView {

    private float mRatio;
    private int type;

    public ImageViewFourThree(Context context) {
        this(context, null);
    }

    public ImageViewFourThree(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewFourThree(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoWidthImageView);

        // 第一个属性为比例类型，1 为 4:3，其他为 3:4
        type = typedArray.getInteger(0, 1);
        typedArray.recycle();

        if (type == 1){
            mRatio = 4f / 3f;
        }else {
            mRatio = 3f / 4f;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Only the sizes are read and the modes are dropped, so an UNSPECIFIED width of 0 yields
        // (int)(0 / (4/3) + 0.5) = 0 for the height.
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        if (mRatio > 0) {
            if (type == 1){
                // Type 1 derives height from width. Example: 400 px / (4/3) = 300 px, and the +0.5
                // rounds to nearest. Otherwise width comes from height: 400 px * (3/4) = 300 px.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (widthSize / mRatio + 0.5f), MeasureSpec.EXACTLY);
            }else {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (heightSize * mRatio + 0.5f), MeasureSpec.EXACTLY);
            }
        }

        // The derived spec is EXACTLY, so ImageView keeps that dimension fixed and measures the
        // other from the original spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
