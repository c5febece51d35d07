/*
 * Keeps public references to the views of one new-order house item: house photo, building name,
 * case type, building info, two price texts, user head image, user name, publish time and a grab
 * button. The constructor binds all of them from the given item view in one step.
 */
package com.solvidor.datang.ui.module.entrust.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;

public class NewOrderHouseViewHolder {
    @BindView(R.id.img_house_photo)
    public ImageView mImgHousePhoto;
    @BindView(R.id.lin_house)
    public LinearLayout mLinHouse;
    @BindView(R.id.tv_build_name)
    public TextView mTvBuildName;
    @BindView(R.id.tv_case_type)
    public TextView mTvCaseType;
    @BindView(R.id.tv_build_info)
    public TextView mTvBuildInfo;
    @BindView(R.id.tv_price)
    public TextView mTvPrice;
    @BindView(R.id.tv_price_cn)
    public TextView mTvPriceCn;
    @BindView(R.id.img_head)
    public ImageView mImgHead;
    @BindView(R.id.tv_user_name)
    public TextView mTvUserName;
    @BindView(R.id.tv_publish_time)
    public TextView mTvPublishTime;
    @BindView(R.id.csb_grab_house)
    public CommonShapeButton mCsbGrabHouse;

    /**
     * Binding happens only here, so each instance serves one item view; using another view needs a
     * new holder.
     */
    public NewOrderHouseViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
