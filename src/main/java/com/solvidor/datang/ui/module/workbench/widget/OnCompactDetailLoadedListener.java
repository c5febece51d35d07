/*
 * Callback that hands over a loaded CompactDetailInfoModel together with a list of
 * AuditConfigModel entries and a ShareClassUsersListModel in one call.
 */
package com.solvidor.datang.ui.module.workbench.widget;

import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;

import java.util.List;

public interface OnCompactDetailLoadedListener {

    /**
     * 加载信息
     */
    void onCompactDetailLoaded(CompactDetailInfoModel model, List<AuditConfigModel> list, ShareClassUsersListModel userListModel);
}
