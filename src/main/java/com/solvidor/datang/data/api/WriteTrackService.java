package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.HouseCoreInfoJudgeView;
import com.solvidor.datang.model.entity.HouseCustTrackModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of WriteTrackService, one method per call the repositories make.
 */
public interface WriteTrackService {

    /**
     * Called by WriteTrackRepository.createTrackInfo.
     */
    @POST("houseWeb/app/writeTrack/createTrackInfo")
    Single<ApiResult<HouseCustTrackModel>> createTrackInfo(@Body CreateTrackBody trackBody);

    /**
     * Called by WriteTrackRepository.judgeViewCoreInfo.
     */
    @POST("houseWeb/app/writeTrack/judgeViewCoreInfo")
    Single<ApiResult<HouseCoreInfoJudgeView>> judgeViewCoreInfo(@Body Map<String, String> map);
}
