/*
 * Handles a tap on a row of the dialog's house audit list: updates the checked flags, the audit
 * label and the house-verify filter of the request model.
 */
package com.solvidor.datang.ui.module.house.widget;

import com.solvidor.datang.model.entity.FilterCommonBean;

import io.reactivex.functions.Consumer;

class HouseListSelectMoreDialogSelectConsumer implements Consumer<Integer> {

    private final HouseListSelectMoreDialog dialog;
    private final boolean isSingle;

    HouseListSelectMoreDialogSelectConsumer(HouseListSelectMoreDialog dialog, boolean isSingle) {
        this.dialog = dialog;
        this.isSingle = isSingle;
    }

    @Override
    public void accept(Integer position) throws Exception {
        // In single mode only the tapped row ends up checked, so the checked branch below always
        // runs; otherwise the flags are only read as they stand.
        if (isSingle) {
            for (int i = 0; i < dialog.selectMoreHouseAuditBeanList.size(); i++) {
                dialog.selectMoreHouseAuditBeanList.get(i).setChecked(position == i);
            }
        }
        FilterCommonBean selectMoreFilterCommonBean = dialog.selectMoreHouseAuditBeanList.get(position);
        dialog.houseAuditAdapter.notifyDataSetChanged();
        if (selectMoreFilterCommonBean.isChecked()) {
            dialog.setTv(dialog.mTvHouseAudit, selectMoreFilterCommonBean.getName());
            dialog.mRequestModel.setHouseVerify(selectMoreFilterCommonBean.getUploadValue1());
        } else {
            // An unchecked row resets the label to the all choice and clears the filter with null.
            dialog.setTv(dialog.mTvHouseAudit, "全部");
            dialog.mRequestModel.setHouseVerify(null);
        }
    }
}
