/*
 * Binds views with the same three ids that ZhiYeViewHolder reads, but through ButterKnife from a
 * view the caller already has, with no ViewStub or base holder.
 */
package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

public class ZhiYeViewHolderForPublish {

  @BindView(R.id.img_video_first_pic)
  public ImageView mImgVideoFirstPic;
  @BindView(R.id.tv_content)
  public TextView mTvContent;
  @BindView(R.id.lin_zhiye)
  public LinearLayout mLinZhiYe;

  public ZhiYeViewHolderForPublish(View view) {
    ButterKnife.bind(this, view);
  }
}
