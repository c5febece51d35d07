package com.solvidor.datang.ui.module.house.activity;

import com.solvidor.datang.model.entity.TaxAndFeeModel;

/**
 * Describe:接收房源税费信息成功消息
 */

public interface OnTaxInfoLoadedListener {

    /**
     * 监听房源税费信息变化
     *
     * @param taxInfo {@link TaxAndFeeModel}
     */
    void onTaxInfoLoaded(TaxAndFeeModel taxInfo);
}
