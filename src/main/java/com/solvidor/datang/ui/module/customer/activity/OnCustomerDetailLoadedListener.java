/*
 * Callback interface that hands a loaded CustomerInfoModel to its implementer.
 */
package com.solvidor.datang.ui.module.customer.activity;

import com.solvidor.datang.model.entity.CustomerInfoModel;

public interface OnCustomerDetailLoadedListener {
    void onCustomerDetailLoaded(CustomerInfoModel model);
}
