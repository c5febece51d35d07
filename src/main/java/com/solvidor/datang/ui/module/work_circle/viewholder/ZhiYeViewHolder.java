/*
 * Circle item holder of type "4". It inflates its extra layout into the given ViewStub and keeps
 * three views from that layout.
 */
package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.R;

public class ZhiYeViewHolder extends CircleViewHolder {
    public ImageView mImgVideoFirstPic;
    public TextView mTvContent;
    public LinearLayout mLinZhiYe;

    public ZhiYeViewHolder(View itemView) {
        super(itemView, "4");
    }

    @Override
    public void initSubView(String type, ViewStub viewStub) {
        // Fails early with a clear message instead of a NullPointerException on setLayoutResource.
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.layout_work_circle_zhiye_for_view_stub);

        // inflate replaces the stub in its parent, so a stub can be inflated only once. The
        // lookups search the inflated layout, not itemView.
        View inflate = viewStub.inflate();
        mImgVideoFirstPic = inflate.findViewById(R.id.img_video_first_pic);
        mTvContent = inflate.findViewById(R.id.tv_content);
        mLinZhiYe = inflate.findViewById(R.id.lin_zhiye);
    }
}
