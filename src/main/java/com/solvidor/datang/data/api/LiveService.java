package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.VisitCustListModel;
import com.solvidor.datang.ui.module.live.body.LiveSettingRequestBody;
import com.solvidor.datang.ui.module.live.model.LiveCourseModel;
import com.solvidor.datang.ui.module.live.model.LiveRewardRankModel;
import com.solvidor.datang.ui.module.live.model.LiveRoomInfoModel;
import com.solvidor.datang.ui.module.live.model.LiveRoomStaticsModel;
import com.solvidor.datang.ui.module.live.model.LiveUpdateModel;
import com.solvidor.datang.ui.module.live.model.SaveLiveInfoResultModel;
import com.solvidor.datang.ui.module.live.model.body.LiveListBody;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of LiveService, one method per call the repositories make.
 */
public interface LiveService {

    /**
     * Called by LiveRepository.getLiveVideoList.
     */
    @POST("mobileWeb/live/getLiveVideoList")
    Single<ApiResult<LiveCourseModel>> getLiveVideoList(@Body LiveListBody body);

    /**
     * Called by LiveRepository.updateLiveStatusOnly.
     */
    @POST("mobileWeb/live/updateLiveStatusOnly")
    Single<ApiResult<LiveUpdateModel>> updateLiveStatusOnly(@Body Map<String, Object> map);

    /**
     * Called by LiveRepository.appointLiveOrCancel.
     */
    @POST("mobileWeb/live/appointLiveOrCancel")
    Single<ApiResult<Object>> appointLiveOrCancel(@Body Map<String, Object> map);

    /**
     * Called by LiveRepository.agreeProtocol.
     */
    @POST("mobileWeb/live/agreeProtocol")
    Single<ApiResult<Object>> agreeProtocol(@Body Map<String, Object> map);

    /**
     * Called by LiveRepository.saveLiveBaseInfo.
     */
    @POST("mobileWeb/live/saveLiveBaseInfo")
    Single<ApiResult<SaveLiveInfoResultModel>> saveLiveBaseInfo(@Body LiveSettingRequestBody body);

    /**
     * Called by LiveRepository.createLiveRoom.
     */
    @POST("mobileWeb/live/createLiveRoom")
    Single<ApiResult<LiveRoomInfoModel>> createLiveRoom(@Body Map<String, Object> map);

    /**
     * Called by LiveRepository.finashLive.
     */
    @POST("mobileWeb/live/finashLive")
    Single<ApiResult<Object>> finashLive(@Body Map<String, Object> map);

    /**
     * Called by LiveRepository.getLiveRoomInfo.
     */
    @POST("mobileWeb/live/getLiveRoomInfo")
    Single<ApiResult<LiveRoomInfoModel>> getLiveRoomInfo(@Body Map<String, Object> map);

    /**
     * Called by LiveRepository.openLive.
     */
    @POST("mobileWeb/live/openLive")
    Single<ApiResult<Object>> openLive(@Body Map<String, Object> map);

    /**
     * Called by LiveRepository.updateLiveStatus2.
     */
    @POST("mobileWeb/live/updateLiveStatus2")
    Single<ApiResult<Object>> updateLiveStatus2(@Body Map<String, Object> map);

    /**
     * Called by LiveRepository.liveRoomStatics.
     */
    @POST("mobileWeb/live/liveRoomStatics")
    Single<ApiResult<LiveRoomStaticsModel>> liveRoomStatics(@Body Map<String, Object> map);

    /**
     * Called by LiveRepository.getLiveVideoBaseInfo.
     */
    @POST("mobileWeb/live/getLiveVideoBaseInfo")
    Single<ApiResult<LiveSettingRequestBody>> getLiveVideoBaseInfo(@Body Map<String, Object> map);

    /**
     * Called by LiveRepository.getMyfansFootPrint.
     */
    @POST("mobileWeb/live/getMyfansFootPrint")
    Single<ApiResult<VisitCustListModel>> getMyfansFootPrint(@Body Map<String, Object> params);

    /**
     * Called by LiveRepository.getLiveRewardRanking.
     */
    @POST("mobileWeb/live/liveRewardRanking")
    Single<ApiResult<List<LiveRewardRankModel>>> liveRewardRanking(@Body Map<String, Object> map);
}
