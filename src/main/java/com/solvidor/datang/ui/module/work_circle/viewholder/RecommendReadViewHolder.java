/*
 * Plain holder for one recommended-read item, not a RecyclerView.ViewHolder, so it has no super
 * call. Its constructor binds nine fields through ButterKnife, so the view passed in must contain
 * every listed id.
 */
package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

public class RecommendReadViewHolder {

  @BindView(R.id.img_head_recommend)
  public ImageView mImgHeadRecommend;
  @BindView(R.id.tv_recommend_name)
  public TextView mTvRecommendName;
  @BindView(R.id.tv_dept_group_name)
  public TextView mTvDeptGroupName;
  @BindView(R.id.tv_content)
  public TextView mTvContent;
  @BindView(R.id.img_pic)
  public ImageView mImgPic;
  @BindView(R.id.img_video)
  public ImageView mImgVideo;
  @BindView(R.id.tv_pic_num)
  public TextView mTvPicNum;
  @BindView(R.id.frame_pic)
  public FrameLayout mFramePic;
  @BindView(R.id.lin_msg_content)
  public LinearLayout mLinMsgContent;

  public RecommendReadViewHolder(View view) {
    ButterKnife.bind(this, view);
  }
}
