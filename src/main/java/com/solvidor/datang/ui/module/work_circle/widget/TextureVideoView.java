package com.solvidor.datang.ui.module.work_circle.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.solvidor.datang.ui.widget.FixedTextureVideoView;

/**
 * The video view of a work-circle feed item (VideoLoadMvpView.getVideoView): a MediaPlayer drawn
 * on a TextureView, so it scrolls with the list.
 */
public class TextureVideoView extends FixedTextureVideoView {

    public TextureVideoView(Context context) {
        super(context);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
