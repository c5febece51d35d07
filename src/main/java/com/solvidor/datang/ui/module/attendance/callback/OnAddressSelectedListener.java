/*
 * Callback contract for reporting a chosen organisational path of area, region, department and
 * group, with a second overload that also carries a selected member.
 */
package com.solvidor.datang.ui.module.attendance.callback;

import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.UsersListModel;

public interface OnAddressSelectedListener {

    void onAddressSelected(AreaModel areaListBean, RegionListModel countyListBean, DeptsListModel deptsListBean, GroupModel jobListBean, UsersListModel membersListBean);

    void onAddressSelected(AreaModel areaListBean, RegionListModel countyListBean, DeptsListModel deptsListBean, GroupModel jobListBean);
}
