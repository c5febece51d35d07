package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.ui.module.work_circle.model.AlreadyReadPersonModel;
import com.solvidor.datang.ui.module.work_circle.model.AlreadyReadPersonRequestBody;
import com.solvidor.datang.ui.module.work_circle.model.CancelHotPushResultModel;
import com.solvidor.datang.ui.module.work_circle.model.DynamicInfoModel;
import com.solvidor.datang.ui.module.work_circle.model.FristModel;
import com.solvidor.datang.ui.module.work_circle.model.LatestUnreadMsgModel;
import com.solvidor.datang.ui.module.work_circle.model.MD5Model;
import com.solvidor.datang.ui.module.work_circle.model.MessageModel;
import com.solvidor.datang.ui.module.work_circle.model.PraiseModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendUserPhotoModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendedReadModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendedReadRequestBody;
import com.solvidor.datang.ui.module.work_circle.model.ReplyIdModel;
import com.solvidor.datang.ui.module.work_circle.model.VisiblePersonModel;
import com.solvidor.datang.ui.module.work_circle.model.VisibleRequestBody;
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleCheckNetResultModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleShowBtnModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCricleUnreadModel;
import com.solvidor.datang.ui.module.work_circle.model.body.MessageBody;
import com.solvidor.datang.ui.module.work_circle.model.body.ReplyReviewBody;
import com.solvidor.datang.ui.module.work_circle.model.body.WorkCirclePublishRequestBody;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of WorkCircleService, one method per call the repositories make.
 */
public interface WorkCircleService {

    /**
     * Called by WorkCircleRepository.getDynamicList.
     */
    @POST("mobileWeb/workCircle/getDynamicList")
    Single<ApiResult<RecommendedReadModel>> getDynamicList(@Body RecommendedReadRequestBody map);

    /**
     * Called by WorkCircleRepository.getDynamicList.
     */
    @POST("mobileWeb/workCircle/myselfDynamicList")
    Single<ApiResult<RecommendedReadModel>> myselfDynamicList(@Body RecommendedReadRequestBody map);

    /**
     * Called by WorkCircleRepository.getDynamicList.
     */
    @POST("mobileWeb/workCircle/personDynamicList")
    Single<ApiResult<RecommendedReadModel>> personDynamicList(@Body RecommendedReadRequestBody map);

    /**
     * Called by WorkCircleRepository.getIsRecomDynamicList.
     */
    @POST("mobileWeb/workCircle/getIsRecomDynamicList")
    Single<ApiResult<RecommendedReadModel>> getIsRecomDynamicList(@Body RecommendedReadRequestBody map);

    /**
     * Called by WorkCircleRepository.delDynamic.
     */
    @POST("mobileWeb/workCircle/delDynamic")
    Single<ApiResult<Object>> delDynamic(@Body Map<String, Object> map);

    /**
     * Called by WorkCircleRepository.getDynamicVisibleUserList.
     */
    @POST("mobileWeb/workCircle/getDynamicVisibleUserList")
    Single<ApiResult<List<VisiblePersonModel>>> getDynamicVisibleUserList(@Body VisibleRequestBody body);

    /**
     * Called by WorkCircleRepository.getDynamicReadSituation.
     */
    @POST("mobileWeb/workCircle/getDynamicReadSituation")
    Single<ApiResult<AlreadyReadPersonModel>> getDynamicReadSituation(@Body AlreadyReadPersonRequestBody body);

    /**
     * Called by WorkCircleRepository.updateWorkCircleLastTime.
     */
    @POST("mobileWeb/workCircle/updateWorkCircleLastTime")
    Single<ApiResult<Object>> updateWorkCircleLastTime(@Body Map<String, Object> map);

    /**
     * Called by WorkCircleRepository.releaseDynamic.
     */
    @POST("mobileWeb/workCircle/releaseDynamic")
    Single<ApiResult<Object>> releaseDynamic(@Body WorkCirclePublishRequestBody body);

    /**
     * Called by WorkCircleRepository.latestUnreadMessage.
     */
    @POST("mobileWeb/workCircle/latestUnreadMessage")
    Single<ApiResult<MessageModel>> latestUnreadMessage(@Body MessageBody body);

    /**
     * Called by WorkCircleRepository.clearUserMsgList.
     */
    @POST("mobileWeb/workCircle/clearUserMsgList")
    Single<ApiResult<Object>> clearUserMsgList(@Body Map<String, Object> map);

    /**
     * Called by WorkCircleRepository.getDynamicInfo.
     */
    @POST("mobileWeb/workCircle/getDynamicInfo")
    Single<ApiResult<DynamicInfoModel>> getDynamicInfo(@Body Map<String, Object> map);

    /**
     * Called by WorkCircleRepository.praiseDynamic.
     */
    @POST("mobileWeb/workCircle/praiseDynamic")
    Single<ApiResult<PraiseModel>> praiseDynamic(@Body Map<String, Object> map);

    /**
     * Called by WorkCircleRepository.replyReview.
     */
    @POST("mobileWeb/workCircle/replyReview")
    Single<ApiResult<ReplyIdModel>> replyReview(@Body ReplyReviewBody body);

    /**
     * Called by WorkCircleRepository.deleteMyReview.
     */
    @POST("mobileWeb/workCircle/deleteMyReview")
    Single<ApiResult<Object>> deleteMyReview(@Body Map<String, Object> map);

    /**
     * Called by WorkCircleRepository.firstGiveUp.
     */
    @POST("mobileWeb/workCircle/firstGiveUp")
    Single<ApiResult<FristModel>> firstGiveUp(@Body Map<String, Object> map);

    /**
     * Called by WorkCircleRepository.getUnreadMsgNum.
     */
    @POST("mobileWeb/workCircle/getUnreadMsgNum")
    Single<ApiResult<WorkCricleUnreadModel>> getUnreadMsgNum(@Body Map<String, Object> map);

    /**
     * Called by WorkCircleRepository.getRecommendationMsg.
     */
    @POST("mobileWeb/workCircle/getRecommendationMsg")
    Single<ApiResult<RecommendUserPhotoModel>> getRecommendationMsg(@Body Map<String, Object> map);

    /**
     * Called by WorkCircleRepository.getNewRecommendationMsg.
     */
    @POST("mobileWeb/workCircle/getNewRecommendationMsg")
    Single<ApiResult<RecommendUserPhotoModel>> getNewRecommendationMsg(@Body Map<String, Object> map);

    /**
     * Called by WorkCircleRepository.latestUnreadMsg.
     */
    @POST("mobileWeb/workCircle/latestUnreadMsg")
    Single<ApiResult<LatestUnreadMsgModel>> latestUnreadMsg(@Body Map<String, Object> map);

    /**
     * Called by WorkCircleRepository.updateWorkCricleBgPic.
     */
    @POST("mobileWeb/workCircle/updateWorkCricleBgPic")
    Single<ApiResult<Object>> updateWorkCricleBgPic(@Body Map<String, Object> map);

    /**
     * Called by WorkCircleRepository.writeMsgReaded.
     */
    @POST("mobileWeb/workCircle/writeMsgReaded")
    Single<ApiResult<Object>> writeMsgReaded(@Body Map<String, Object> map);

    /**
     * Called by WorkCircleRepository.updateDynamicReadStatus.
     */
    @POST("mobileWeb/workCircle/updateDynamicReadStatus")
    Single<ApiResult<Object>> updateDynamicReadStatus(@Body Map<String, Object> map);

    /**
     * Called by WorkCircleRepository.getFetchcontent.
     */
    @POST("mobileWeb/workCircle/getFetchcontent")
    Single<ApiResult<WorkCircleCheckNetResultModel>> getFetchcontent(@Body Map<String, Object> map);

    /**
     * Called by WorkCircleRepository.getWorkCricleMd5.
     */
    @POST("mobileWeb/workCircle/getWorkCricleMd5")
    Single<ApiResult<MD5Model>> getWorkCricleMd5(@Body Map<String, String> map);

    /**
     * Called by WorkCircleRepository.setRecomRead.
     */
    @POST("mobileWeb/workCircle/setRecomRead")
    Single<ApiResult<Object>> setRecomRead(@Body Map<String, Object> map);

    /**
     * Called by WorkCircleRepository.getClassificationButton.
     */
    @POST("mobileWeb/workCircle/getClassificationButton")
    Single<ApiResult<WorkCircleShowBtnModel>> getClassificationButton(@Body Map<String, Object> map);

    /**
     * Called by WorkCircleRepository.followColleagues.
     */
    @POST("mobileWeb/workCircle/followColleagues")
    Single<ApiResult<Object>> followColleagues(@Body Map<String, Object> map);

    /**
     * Called by WorkCircleRepository.cancelHotPush.
     */
    @POST("mobileWeb/workCircle/cancelHotPush")
    Single<ApiResult<CancelHotPushResultModel>> cancelHotPush(@Body Map<String, Object> map);
}
