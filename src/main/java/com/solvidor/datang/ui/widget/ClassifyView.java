package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 分类内容的容器（全景相册的分类区域）
 */
public class ClassifyView extends FrameLayout {

    public ClassifyView(Context context) {
        super(context);
    }

    public ClassifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClassifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
