/*
 * Wraps the VR house-viewing calls of KanFangVrService for callers that work with Singles. Each
 * method either builds a small parameter map from its arguments or passes a request body through
 * unchanged, then calls the matching service method. Every result is composed with
 * ReactivexCompat.singleTransform. The injected service is the only state.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.KanFangVrService;
import com.solvidor.datang.ui.module.house.model.KanFangInforModel;
import com.solvidor.datang.ui.module.member.model.CanUserVrModel;
import com.solvidor.datang.ui.module.member.model.KanFangVrListModel;
import com.solvidor.datang.ui.module.member.model.NormalRequestBody;
import com.solvidor.datang.ui.module.member.model.VrBalanceConpactListModel;
import com.solvidor.datang.ui.module.member.model.VrBalanceRemainListModel;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 用户看房设置
 */

public class KanFangfVrRepository {

    /**
     * Set once by the injected constructor; every request method goes through it.
     */
    private KanFangVrService mfVrService;

    @Inject
    public KanFangfVrRepository(KanFangVrService mfVrService) {
        this.mfVrService = mfVrService;
    }

    //看房信息
    public Single<KanFangInforModel> getFanKangInfo(int caseType, int caseId) {
        // The map keys differ from the parameter order: the second argument goes under "caseId"
        // and the first under "caseType", so a call of (1, 99) sends caseId=99 and caseType=1.
        Map<String, Object> map = new HashMap<>();
        map.put("caseId", caseId);
        map.put("caseType", caseType);
        return mfVrService.getFanKangInfo(map).compose(ReactivexCompat.singleTransform());
    }

    //view的充值的页面
    public Single<VrBalanceRemainListModel> getVrBalanceRemainList(NormalRequestBody body) {
        return mfVrService.getVrBalanceRemainList(body).compose(ReactivexCompat.singleTransform());
    }

    public Single<KanFangVrListModel> getManageDeptList() {
        Map<String, Object> map = new HashMap<>();
        // No parameters are set, so the service is called with an empty map.
        return mfVrService.getManageDeptList(map).compose(ReactivexCompat.singleTransform());
    }

    //获取点VR的权限
    public Single<CanUserVrModel> canUserVr(int caseType, int caseid, int isCustomized) {
        Map<String, Object> map = new HashMap<>();
        map.put("caseId", caseid);
        map.put("caseType", caseType);
        // isCustomized is sent as the raw int it was given; no range is checked here.
        map.put("isCustomized", isCustomized);
        return mfVrService.canUserVr(map).compose(ReactivexCompat.singleTransform());
    }

    // 获取合同列表和统计总数接口
    public Single<VrBalanceConpactListModel> getVrContractList(NormalRequestBody body) {
        return mfVrService.getVrContractList(body).compose(ReactivexCompat.singleTransform());
    }
}
