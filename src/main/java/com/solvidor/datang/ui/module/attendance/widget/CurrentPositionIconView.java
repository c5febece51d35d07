/*
 * A frame layout that inflates a single current-position icon and lets callers change that icon's
 * background resource.
 */
package com.solvidor.datang.ui.module.attendance.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solvidor.datang.R;

/**
 * 当前位置的定位图标
 */

public class CurrentPositionIconView extends FrameLayout {
    private ImageView mImageCurrentPosition;
    private Context mContext;

    public CurrentPositionIconView(Context context) {
        this(context , null);
    }

    public CurrentPositionIconView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs , 0);
    }

    public CurrentPositionIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflating with a null root discards the layout_* attributes of the inflated root, so
        // addView attaches it with FrameLayout's default layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_current_position ,null);
        mImageCurrentPosition = view.findViewById(R.id.image_current_position);
        addView(view);
    }

    /**
     * This sets the ImageView's background rather than its image source, so any src in the layout
     * is still drawn on top.
     */
    public void setImageBackground(int resId) {
        mImageCurrentPosition.setBackgroundResource(resId);
    }
}
