/*
 * Callbacks from the unit fragment to its host activity. BuildingUnitFragment calls onUnitClick
 * with the unit the user tapped in the adapter.
 */
package com.solvidor.datang.ui.module.buildingrule.fragment;

import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofModel;

/**
 * 单元选择等回调
 */
public interface OnFragmentUnitClickListener {
    void onUnitClick(BuildRoofDetailsModel.BuildUnit unit);

    /**
     * @param caseType caseType
     */
    void onCaseTypeChange(int caseType);

    /**
     * 切换楼栋
     *
     * @param buildRoofNamesModel 新楼栋
     */
    void onChangeRoof(BuildRoofModel.BuildRoofNamesModel buildRoofNamesModel);

}
