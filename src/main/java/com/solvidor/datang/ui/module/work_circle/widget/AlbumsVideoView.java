package com.solvidor.datang.ui.module.work_circle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Plays the video of a work-circle post full size in the preview screen. Unlike VideoView it keeps
 * the size its layout parameters give it instead of shrinking to the video's aspect ratio; the
 * preview sets that size from the video's dimensions.
 */
public class AlbumsVideoView extends VideoView {

    public AlbumsVideoView(Context context) {
        super(context);
    }

    public AlbumsVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlbumsVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
