/*
 * Keeps public references to the views of one new-order customer item: building name and info,
 * commission, budget, user head image, user name, publish time and a grab button. The constructor
 * binds every annotated field from the given item view in one step, and callers then read and
 * write the fields directly.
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

public class NewOrderCustomerViewHolder {

    @BindView(R.id.lin_customer)
    public LinearLayout mLinCustomer;
    @BindView(R.id.lin_build_name)
    public LinearLayout mLinBuildName;
    @BindView(R.id.tv_build_name_customer)
    public TextView mTvBuildNameCustomer;
    @BindView(R.id.tv_commission)
    public TextView mTvCommission;
    @BindView(R.id.tv_build_info_customer)
    public TextView mTvBuildInfoCustomer;
    @BindView(R.id.tv_budget)
    public TextView mTvBudget;
    @BindView(R.id.img_head_customer)
    public ImageView mImgHeadCustomer;
    @BindView(R.id.tv_user_name_customer)
    public TextView mTvUserNameCustomer;
    @BindView(R.id.tv_publish_time_customer)
    public TextView mTvPublishTimeCustomer;
    @BindView(R.id.csb_grab_customer)
    public CommonShapeButton mCsbGrabCustomer;

    /**
     * The passed view must contain every annotated id with a matching view type, because each
     * binding is required; the layout and these ids must change together.
     */
    public NewOrderCustomerViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
