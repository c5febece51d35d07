package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.HouseCreatSignBody;
import com.solvidor.datang.model.body.HouseSignBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.CreatEntrustBookModel;
import com.solvidor.datang.model.entity.EntrustBookInfoPicModel;
import com.solvidor.datang.model.entity.EntrustBookUrl;
import com.solvidor.datang.model.entity.HouseEntrustBookInfoModel;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of EntrustBookService, one method per call the repositories make.
 */
public interface EntrustBookService {

    /**
     * Called by HouseRepository.getHouseInfoSign.
     */
    @POST("houseWeb/app/entrustBook/getHouseInfoSign")
    Single<ApiResult<HouseEntrustBookInfoModel>> getHouseInfoSign(@Body HouseSignBody houseSignBody);

    /**
     * Called by HouseRepository.getSignInfo.
     */
    @POST("houseWeb/app/entrustBook/getSignInfo")
    Single<ApiResult<EntrustBookInfoPicModel>> getSignInfo(@Body HouseSignBody houseSignBody);

    /**
     * Called by HouseRepository.createHouseProxy.
     */
    @POST("houseWeb/app/entrustBook/createHouseProxy")
    Single<ApiResult<CreatEntrustBookModel>> createHouseProxy(@Body HouseCreatSignBody houseCreatSignBody);

    /**
     * Called by HouseRepository.updateHouseProxyStatus.
     */
    @POST("houseWeb/app/entrustBook/updateHouseProxyStatus")
    Single<ApiResult<EntrustBookUrl>> updateHouseProxyStatus(@Body HouseSignBody houseSignBody);
}
