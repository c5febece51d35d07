package com.solvidor.datang.data.api;

import com.solvidor.datang.model.ScoreCountModel;
import com.solvidor.datang.model.body.AppAchieveRankBody;
import com.solvidor.datang.model.body.CountRangeRankBody;
import com.solvidor.datang.model.body.OperateCenterRequestBody;
import com.solvidor.datang.model.body.WorkloadConditionCollectBody;
import com.solvidor.datang.model.entity.AchieveRankListModel;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.GatherRankListModel;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.model.entity.RangeRankListModel;
import com.solvidor.datang.model.entity.StatisticsRankCountModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailCustomerAddModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailDkModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailFunCanModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailHouseAddModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailKeyModel;
import com.solvidor.datang.model.entity.WokloadConditionCollectListModel;
import com.solvidor.datang.model.entity.WorkCountStatisticRankModel;
import com.solvidor.datang.model.entity.WorkloadConditionDetailListModel;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints of WorkLoadConditionService, one method per call the repositories make.
 */
public interface WorkLoadConditionService {

    /**
     * Called by WorkLoadConditionRepository.getListOfWorkTager.
     */
    @POST("erpWeb/workLoad/getListOfWorkTager")
    Single<ApiResult<WorkCountStatisticRankModel>> getListOfWorkTager(@Body Map<String, Object> map);

    /**
     * Called by WorkLoadConditionRepository.getAppWorkCountAverageStatistic.
     */
    @POST("erpWeb/workLoad/getAppWorkCountAverageStatistic")
    Single<ApiResult<WokloadConditionCollectListModel>> getAppWorkCountAverageStatistic(@Body WorkloadConditionCollectBody body);

    /**
     * Called by WorkLoadConditionRepository.getAppWorkCountStatisticRank.
     */
    @POST("erpWeb/workLoad/getAppWorkCountStatisticRank")
    Single<ApiResult<WorkloadConditionDetailListModel>> getAppWorkCountStatisticRank(@Body WorkloadConditionCollectBody body);

    /**
     * Called by WorkLoadConditionRepository.getSelfManageRange.
     */
    @POST("erpWeb/workLoad/getSelfManageRange")
    Single<ApiResult<ManageRangeListModel>> getSelfManageRange(@Body Map<String, Object> map);

    /**
     * Called by WorkLoadConditionRepository.getAppWorkRank.
     */
    @POST("erpWeb/workLoad/getAppWorkRank")
    Single<ApiResult<GatherRankListModel>> getAppWorkRank(@Body Map<String, Object> body);

    /**
     * Called by WorkLoadConditionRepository.getAppAchieveRank.
     */
    @POST("erpWeb/workLoad/getAppAchieveRank")
    Single<ApiResult<AchieveRankListModel>> getAppAchieveRank(@Body AppAchieveRankBody body);

    /**
     * Called by WorkLoadConditionRepository.getAppWorkCountRank.
     */
    @POST("erpWeb/workLoad/getAppWorkCountRank")
    Single<ApiResult<RangeRankListModel>> getAppWorkCountRank(@Body CountRangeRankBody body);

    /**
     * Called by WorkLoadConditionRepository.getScoreCountAvg.
     */
    @POST("erpWeb/workLoad/getScoreCountAvg")
    Single<ApiResult<ScoreCountModel>> getScoreCountAvg(@Body Map<String, Object> map);

    /**
     * Called by WorkLoadConditionRepository.getStatisticsRankCountTotal.
     */
    @POST("erpWeb/workLoad/getStatisticsRankCountTotal")
    Single<ApiResult<StatisticsRankCountModel>> getStatisticsRankCountTotal(@Body OperateCenterRequestBody statisticsRankCountTotal);

    /**
     * Called by WorkLoadConditionRepository.getAppAchieveMonthStatisticsRankDetailHouseAdd.
     */
    @POST("erpWeb/workLoad/getAppAchieveMonthStatisticsRankDetailHouseAdd")
    Single<ApiResult<StatisticsRankDetailHouseAddModel>> getAppAchieveMonthStatisticsRankDetailHouseAdd(@Body OperateCenterRequestBody statisticsRankCountTotal);

    /**
     * Called by WorkLoadConditionRepository.getAppAchieveMonthStatisticsRankDetailCustomerAdd.
     */
    @POST("erpWeb/workLoad/getAppAchieveMonthStatisticsRankDetailCustomerAdd")
    Single<ApiResult<StatisticsRankDetailCustomerAddModel>> getAppAchieveMonthStatisticsRankDetailCustomerAdd(@Body OperateCenterRequestBody statisticsRankCountTotal);

    /**
     * Called by WorkLoadConditionRepository.getAppAchieveMonthStatisticsRankDetailYs.
     */
    @POST("erpWeb/workLoad/getAppAchieveMonthStatisticsRankDetailYs")
    Single<ApiResult<StatisticsRankDetailKeyModel>> getAppAchieveMonthStatisticsRankDetailYs(@Body OperateCenterRequestBody statisticsRankCountTotal);

    /**
     * Called by WorkLoadConditionRepository.getAppAchieveMonthStatisticsRankDetailFunCan.
     */
    @POST("erpWeb/workLoad/getAppAchieveMonthStatisticsRankDetailFunCan")
    Single<ApiResult<StatisticsRankDetailFunCanModel>> getAppAchieveMonthStatisticsRankDetailFunCan(@Body OperateCenterRequestBody statisticsRankCountTotal);

    /**
     * Called by WorkLoadConditionRepository.getAppAchieveMonthStatisticsRankDetailDk.
     */
    @POST("erpWeb/workLoad/getAppAchieveMonthStatisticsRankDetailDk/{linkUrl}")
    Single<ApiResult<StatisticsRankDetailDkModel>> getAppAchieveMonthStatisticsRankDetailDk(@Path("linkUrl") String linkUrl, @Body OperateCenterRequestBody statisticsRankCountTotal);
}
