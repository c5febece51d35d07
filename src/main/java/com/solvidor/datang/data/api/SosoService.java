package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.HouseSosoListBody;
import com.solvidor.datang.model.body.MarkSosoHouseBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseSosoListModel;
import com.solvidor.datang.model.entity.SosoMobilePhone;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints of SosoService, one method per call the repositories make.
 */
public interface SosoService {

    /**
     * Called by SosoRepository.getSosoList.
     */
    @POST("houseWeb/soso/getNewSosoList/{type}")
    Single<ApiResult<HouseSosoListModel>> getNewSosoList(@Path("type") String type, @Body HouseSosoListBody model);

    /**
     * Called by SosoRepository.getSosoList.
     */
    @POST("houseWeb/soso/getSosoList/{type}")
    Single<ApiResult<HouseSosoListModel>> getSosoList(@Path("type") String type, @Body HouseSosoListBody model);

    /**
     * Called by SosoRepository.getSosoDetail.
     */
    @POST("houseWeb/soso/getSosoDetail/{type}")
    Single<ApiResult<HouseInfoModel>> getSosoDetail(@Path("type") String type, @Body Map<String, String> body);

    /**
     * Called by SosoRepository.getSosoMobilePhone.
     */
    @POST("houseWeb/soso/getSosoMobilePhone")
    Single<ApiResult<SosoMobilePhone>> getSosoMobilePhone(@Body Map<String, String> body);

    /**
     * Called by SosoRepository.addMarkToHouse.
     */
    @POST("houseWeb/soso/addMarkToHouse")
    Single<ApiResult<Object>> addMarkToHouse(@Body MarkSosoHouseBody body);

    /**
     * Called by SosoRepository.getOtherHouseList.
     */
    @POST("houseWeb/soso/getNewOtherHouseList/{method}")
    Single<ApiResult<HouseSosoListModel>> getNewOtherHouseList(@Path("method") String method, @Body Map<String, String> body);

    /**
     * Called by SosoRepository.getOtherHouseList.
     */
    @POST("houseWeb/soso/getOtherHouseList/{method}")
    Single<ApiResult<HouseSosoListModel>> getOtherHouseList(@Path("method") String method, @Body Map<String, String> body);
}
