package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.ui.module.house.model.KanFangInforModel;
import com.solvidor.datang.ui.module.member.model.CanUserVrModel;
import com.solvidor.datang.ui.module.member.model.KanFangVrListModel;
import com.solvidor.datang.ui.module.member.model.NormalRequestBody;
import com.solvidor.datang.ui.module.member.model.VrBalanceConpactListModel;
import com.solvidor.datang.ui.module.member.model.VrBalanceRemainListModel;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of KanFangVrService, one method per call the repositories make.
 */
public interface KanFangVrService {

    /**
     * Called by KanFangfVrRepository.getFanKangInfo.
     */
    @POST("erpWeb/kanFangVr/getFanKangInfo")
    Single<ApiResult<KanFangInforModel>> getFanKangInfo(@Body Map<String, Object> map);

    /**
     * Called by KanFangfVrRepository.getVrBalanceRemainList.
     */
    @POST("erpWeb/kanFangVr/getVrBalanceRemainList")
    Single<ApiResult<VrBalanceRemainListModel>> getVrBalanceRemainList(@Body NormalRequestBody body);

    /**
     * Called by KanFangfVrRepository.getManageDeptList.
     */
    @POST("erpWeb/kanFangVr/getManageDeptList")
    Single<ApiResult<KanFangVrListModel>> getManageDeptList(@Body Map<String, Object> map);

    /**
     * Called by KanFangfVrRepository.canUserVr.
     */
    @POST("erpWeb/kanFangVr/canUserVr")
    Single<ApiResult<CanUserVrModel>> canUserVr(@Body Map<String, Object> map);

    /**
     * Called by KanFangfVrRepository.getVrContractList.
     */
    @POST("erpWeb/kanFangVr/getVrContractList")
    Single<ApiResult<VrBalanceConpactListModel>> getVrContractList(@Body NormalRequestBody body);
}
