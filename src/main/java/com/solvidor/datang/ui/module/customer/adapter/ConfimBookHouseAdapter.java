/*
 * Adapter that fills each row with the house info text of one ConfimBookHouseInfoModel, using a
 * row layout chosen by the caller. CommonAdapter inflates the rows and calls onInitDate for each
 * one.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.ConfimBookHouseInfoModel;
import com.solvidor.datang.ui.widget.CommonAdapter;
import com.solvidor.datang.ui.widget.CommonViewHolder;

public class ConfimBookHouseAdapter extends CommonAdapter<ConfimBookHouseInfoModel> {

    public ConfimBookHouseAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onInitDate(CommonViewHolder holder, ConfimBookHouseInfoModel houseInfoListBean, int position) {
        holder.setText(R.id.tv_build_name, houseInfoListBean.getHouseInfo());
    }
}
