package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.R;

/**
 * 动态中不同的布局
 * 这里是网址：a link card with the page's picture and title.
 */
public class URLViewHolder extends CircleViewHolder {

    /**
     * Set in initSubView, which runs inside the super constructor; so no initializers here.
     */
    public LinearLayout urlBody;
    public ImageView urlImageIv;
    public TextView urlContentTv;

    public URLViewHolder(View itemView) {
        super(itemView, "3");
    }

    @Override
    public void initSubView(String viewType, ViewStub viewStub) {
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.viewstub_urlbody);
        View inflate = viewStub.inflate();
        customerView = inflate;
        urlBody = inflate.findViewById(R.id.urlBody);
        urlImageIv = inflate.findViewById(R.id.urlImageIv);
        urlContentTv = inflate.findViewById(R.id.urlContentTv);
    }
}
