package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.work_circle.widget.MultiImageView;

/**
 * 动态中不同的布局
 * 这里是视频：the video's cover (played in place by MultiImageView.startVideo when the item is
 * mostly visible) inside mFrameContent, whose visible share decides the autoplay.
 */
public class VideoViewHolder extends CircleViewHolder {

    /**
     * Set in initSubView, which runs inside the super constructor; so no initializers here.
     */
    public RelativeLayout mFrameContent;
    public MultiImageView multiImageView;

    public VideoViewHolder(View itemView) {
        super(itemView, "2");
    }

    @Override
    public void initSubView(String viewType, ViewStub viewStub) {
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.viewstub_videobody);
        View inflate = viewStub.inflate();
        customerView = inflate;
        mFrameContent = inflate.findViewById(R.id.frame_content);
        multiImageView = inflate.findViewById(R.id.multiImagView);
    }
}
