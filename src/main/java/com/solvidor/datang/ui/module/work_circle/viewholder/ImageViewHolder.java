package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.view.View;
import android.view.ViewStub;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.work_circle.widget.MultiImageView;

/**
 * 动态中不同的布局
 * 这里是图片
 */
public class ImageViewHolder extends CircleViewHolder {
    public MultiImageView multiImageView;


    public ImageViewHolder(View itemView) {
        super(itemView,"1");
    }

    @Override
    public void initSubView(String type, ViewStub viewStub) {
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.viewstub_imgbody);
        View inflate = viewStub.inflate();
        MultiImageView viewById = inflate.findViewById(R.id.multiImagView);
        if (null != viewById){
            this.multiImageView = viewById;
        }

    }
}
