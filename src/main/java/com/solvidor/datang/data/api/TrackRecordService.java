package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.ObtainHouseResourceRecordBody;
import com.solvidor.datang.model.body.RecordContentBody;
import com.solvidor.datang.model.body.SysTrackListBody;
import com.solvidor.datang.model.body.TrackListBody;
import com.solvidor.datang.model.body.TrackMediaBody;
import com.solvidor.datang.model.body.TrackVoiceRequestBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.ObtainAudioResourceRecordListModel;
import com.solvidor.datang.model.entity.RecordContentModel;
import com.solvidor.datang.model.entity.TrackListResultModel;
import com.solvidor.datang.model.entity.TrackPhotoListResultModel;
import com.solvidor.datang.model.entity.TrackVideoListResultModel;
import com.solvidor.datang.model.entity.TrackVrListResultModel;
import com.solvidor.datang.model.entity.VoiceLogResultModel;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of TrackRecordService, one method per call the repositories make.
 */
public interface TrackRecordService {

    /**
     * Called by TrackRecordRepository.getSaleTrackList.
     */
    @POST("houseWeb/app/trackRecord/getSaleTrackList")
    Single<ApiResult<TrackListResultModel>> getSaleTrackList(@Body TrackListBody trackListBody);

    /**
     * Called by TrackRecordRepository.getLeaseTrackList.
     */
    @POST("houseWeb/app/trackRecord/getLeaseTrackList")
    Single<ApiResult<TrackListResultModel>> getLeaseTrackList(@Body TrackListBody trackListBody);

    /**
     * Called by TrackRecordRepository.getBuyCustTrackList.
     */
    @POST("houseWeb/app/trackRecord/getBuyCustTrackList")
    Single<ApiResult<TrackListResultModel>> getBuyCustTrackList(@Body TrackListBody trackListBody);

    /**
     * Called by TrackRecordRepository.getRentCustTrackList.
     */
    @POST("houseWeb/app/trackRecord/getRentCustTrackList")
    Single<ApiResult<TrackListResultModel>> getRentCustTrackList(@Body TrackListBody trackListBody);

    /**
     * Called by TrackRecordRepository.updateStickTrack.
     */
    @POST("houseWeb/app/trackRecord/updateStickTrack")
    Single<ApiResult<Object>> updateStickTrack(@Body Map<String, Object> param);

    /**
     * Called by TrackRecordRepository.getTrackPhotoList.
     */
    @POST("houseWeb/app/trackRecord/getTrackPhotoList")
    Single<ApiResult<TrackPhotoListResultModel>> getTrackPhotoList(@Body TrackMediaBody trackMediaBody);

    /**
     * Called by TrackRecordRepository.getTrackVideoList.
     */
    @POST("houseWeb/app/trackRecord/getTrackVideoList")
    Single<ApiResult<TrackVideoListResultModel>> getTrackVideoList(@Body TrackMediaBody trackMediaBody);

    /**
     * Called by TrackRecordRepository.getTrackVrList.
     */
    @POST("houseWeb/app/trackRecord/getTrackVrList")
    Single<ApiResult<TrackVrListResultModel>> getTrackVrList(@Body TrackMediaBody trackMediaBody);

    /**
     * Called by TrackRecordRepository.getHouseResourceRecordList.
     */
    @POST("houseWeb/app/trackRecord/getHouseResourceRecordList")
    Single<ApiResult<ObtainAudioResourceRecordListModel>> getHouseResourceRecordList(@Body ObtainHouseResourceRecordBody obtainHouseResourceRecordBody);

    /**
     * Called by TrackRecordRepository.getVoipNoteList.
     */
    @POST("houseWeb/app/trackRecord/getVoipNoteList")
    Single<ApiResult<VoiceLogResultModel>> getVoipNoteList(@Body TrackVoiceRequestBody body);

    /**
     * Called by TrackRecordRepository.getRecordContentData.
     */
    @POST("houseWeb/app/trackRecord/getRecordContentData")
    Single<ApiResult<RecordContentModel>> getRecordContentData(@Body RecordContentBody recordContentBody);

    /**
     * Called by TrackRecordRepository.getSysTrackList.
     */
    @POST("houseWeb/app/trackRecord/getSysTrackList")
    Single<ApiResult<TrackListResultModel>> getSysTrackList(@Body SysTrackListBody trackListBody);
}
