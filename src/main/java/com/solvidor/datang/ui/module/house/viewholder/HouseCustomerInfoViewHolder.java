package com.solvidor.datang.ui.module.house.viewholder;

import android.view.View;

/**
 * 房客匹配页上方的房源卡片（ViewStub 展开的布局）。
 */
public class HouseCustomerInfoViewHolder {

    public final View itemView;

    public HouseCustomerInfoViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
