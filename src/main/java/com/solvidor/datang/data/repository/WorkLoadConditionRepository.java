/*
 * Exposes workload and achievement statistics endpoints as RxJava Singles. It is marked @Singleton
 * and holds two services. All methods but getStatisticDetail go through the first service, and
 * getStatisticDetail alone uses the ForGh service. Simple calls compose
 * ReactivexCompat.singleTransform. The detail-list calls split the chain instead:
 * singleTransformNoThreadSchedule, then doOnSuccess hooks that pass lists to
 * DicConverter.convertVoCN, then singleThreadSchedule. Maps are built fresh per call, so no state
 * is shared between requests.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.WorkLoadConditionService;
import com.solvidor.datang.data.api.WorkLoadConditionServiceForGh;
import com.solvidor.datang.model.ScoreCountModel;
import com.solvidor.datang.model.body.AppAchieveRankBody;
import com.solvidor.datang.model.body.CountRangeRankBody;
import com.solvidor.datang.model.body.OperateCenterRequestBody;
import com.solvidor.datang.model.body.WorkDetailRequestBody;
import com.solvidor.datang.model.body.WorkloadConditionCollectBody;
import com.solvidor.datang.model.entity.AchieveRankListModel;
import com.solvidor.datang.model.entity.GatherRankListModel;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.model.entity.RangeRankListModel;
import com.solvidor.datang.model.entity.StatisticsRankCountModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailCustomerAddModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailDkItemModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailDkModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailFunCanModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailHouseAddModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailKeyModel;
import com.solvidor.datang.model.entity.WokloadConditionCollectListModel;
import com.solvidor.datang.model.entity.WorkCountStatisticRankModel;
import com.solvidor.datang.model.entity.WorkDetailModel;
import com.solvidor.datang.model.entity.WorkloadConditionDetailListModel;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 工作量
 */
@Singleton
public class WorkLoadConditionRepository {

    /**
     * Backs every request method here except getStatisticDetail.
     */
    private WorkLoadConditionService mWorkLoadConditionService;
    /**
     * Used only by getStatisticDetail.
     */
    private WorkLoadConditionServiceForGh workLoadConditionServiceForGh;


    /**
     * Both services come from the factory's providers and are set once.
     */
    @Inject
    public WorkLoadConditionRepository(WorkLoadConditionService workLoadConditionService, WorkLoadConditionServiceForGh workLoadConditionServiceForGh) {
        mWorkLoadConditionService = workLoadConditionService;
        this.workLoadConditionServiceForGh = workLoadConditionServiceForGh;
    }

    /**
     * 获取我的工作，统计指标排行
     */

    public Single<WorkCountStatisticRankModel> getListOfWorkTager(Map<String, Object> map) {
        // The caller's map is forwarded unchanged, so its keys must already match what the service
        // expects.
        return mWorkLoadConditionService.getListOfWorkTager(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 工作统计-日/周/月
     */
    public Single<WokloadConditionCollectListModel> getAppWorkCountAverageStatistic(WorkloadConditionCollectBody body) {

        return mWorkLoadConditionService.getAppWorkCountAverageStatistic(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 工作统计排行
     */
    public Single<WorkloadConditionDetailListModel> getAppWorkCountStatisticRank(WorkloadConditionCollectBody body) {

        return mWorkLoadConditionService.getAppWorkCountStatisticRank(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 工作统计明细
     */
    public Single<WorkDetailModel> getStatisticDetail(WorkDetailRequestBody body) {

        // This is the only call routed through the ForGh service instead of
        // mWorkLoadConditionService.
        return workLoadConditionServiceForGh.getStatisticDetail(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 查询个人职级对应的管理范围
     */
    public Single<ManageRangeListModel> getSelfManageRange() {
        // A new empty map is sent on every call, so the response depends on no argument from here.
        return mWorkLoadConditionService.getSelfManageRange(new HashMap<>())
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 工作排行列表
     */
    public Single<GatherRankListModel> getAppWorkRank(Integer deptid, String managerScopeId, Integer rangeType) {
        // Builds {deptId, rangeIds, rangeType} from the arguments. For example, (3, "x", 1) gives
        // deptId 3, rangeIds "x" and rangeType 1, and nulls are stored as null.
        HashMap<String, Object> body = new HashMap<>();
        body.put("deptId", deptid);
        body.put("rangeIds", managerScopeId);
        body.put("rangeType", rangeType);

        return mWorkLoadConditionService.getAppWorkRank(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 工作排行列表
     */
    public Single<GatherRankListModel> getAppWorkRank(Map<String, Object> map) {

        // This overload lets the caller supply any map, bypassing the three fixed keys of the
        // other overload.
        return mWorkLoadConditionService.getAppWorkRank(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 查询业绩排行列表
     */
    public Single<AchieveRankListModel> getAppAchieveRank(AppAchieveRankBody body) {
        return mWorkLoadConditionService.getAppAchieveRank(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 指标范围排行
     */
    public Single<RangeRankListModel> getAppWorkCountRank(CountRangeRankBody body) {
        // Here the list conversion is attached after the full singleTransform, unlike the detail
        // methods below, which put it between two separate composers.
        return mWorkLoadConditionService.getAppWorkCountRank(body)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(rangeRankListModel -> DicConverter.convertVoCN(rangeRankListModel.getList()));
    }

    /**
     * 总分平均值
     */
    public Single<ScoreCountModel> getScoreCountAvg(String managerScopeId, Integer rangeType) {
        // Sends the same rangeIds and rangeType keys as getAppWorkRank, but without deptId.
        Map<String, Object> map = new HashMap<>();
        map.put("rangeIds", managerScopeId);
        map.put("rangeType", rangeType);

        return mWorkLoadConditionService.getScoreCountAvg(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 业绩统计
     */
    public Single<StatisticsRankCountModel> getStatisticsRankCountTotal(OperateCenterRequestBody statisticsRankCountTotal) {

        return mWorkLoadConditionService.getStatisticsRankCountTotal(statisticsRankCountTotal)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 新增房源
     */
    public Single<StatisticsRankDetailHouseAddModel> getAppAchieveMonthStatisticsRankDetailHouseAdd(OperateCenterRequestBody statisticsRankCountTotal) {
        // The conversion hook sits between singleTransformNoThreadSchedule and
        // singleThreadSchedule, so it runs before whatever the second composer adds. Moving it
        // after that composer would change where it runs in the chain.
        return mWorkLoadConditionService.getAppAchieveMonthStatisticsRankDetailHouseAdd(statisticsRankCountTotal)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .doOnSuccess(it -> DicConverter.convertVoCN(it.getList()))
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 新增客户
     */
    public Single<StatisticsRankDetailCustomerAddModel> getAppAchieveMonthStatisticsRankDetailCustomerAdd(OperateCenterRequestBody statisticsRankCountTotal) {
        return mWorkLoadConditionService.getAppAchieveMonthStatisticsRankDetailCustomerAdd(statisticsRankCountTotal)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .doOnSuccess(it -> DicConverter.convertVoCN(it.getList()))
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 有效钥匙
     */
    public Single<StatisticsRankDetailKeyModel> getAppAchieveMonthStatisticsRankDetailYs(OperateCenterRequestBody statisticsRankCountTotal) {
        return mWorkLoadConditionService.getAppAchieveMonthStatisticsRankDetailYs(statisticsRankCountTotal)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .doOnSuccess(it -> DicConverter.convertVoCN(it.getList()))
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 放单/称单
     */
    public Single<StatisticsRankDetailFunCanModel> getAppAchieveMonthStatisticsRankDetailFunCan(OperateCenterRequestBody statisticsRankCountTotal) {
        return mWorkLoadConditionService.getAppAchieveMonthStatisticsRankDetailFunCan(statisticsRankCountTotal)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .doOnSuccess(it -> DicConverter.convertVoCN(it.getList()))
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 地块统计查看明细
     *
     * @param dkOrQf 1 查询地块明细，2 查询 Yk 明细，其他按地块
     */
    public Single<StatisticsRankDetailDkModel> getAppAchieveMonthStatisticsRankDetailDk(OperateCenterRequestBody statisticsRankCountTotal, int dkOrQf) {
        // Starts with the Dk path name, which becomes the first argument of the service call.
        String linkUrl = "getAppAchieveMonthStatisticsRankDetailDk";
        // Maps dkOrQf to a path name: 2 selects getAppAchieveMonthStatisticsRankDetailYk, and 1, 0
        // or any other value keeps the Dk name.
        if (dkOrQf == 1) {
            linkUrl = "getAppAchieveMonthStatisticsRankDetailDk";
        } else if (dkOrQf == 2) {
            linkUrl = "getAppAchieveMonthStatisticsRankDetailYk";
        }
        // Both path choices share one response type, StatisticsRankDetailDkModel, and the same
        // conversion steps.
        return mWorkLoadConditionService.getAppAchieveMonthStatisticsRankDetailDk(linkUrl, statisticsRankCountTotal)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .doOnSuccess(it -> DicConverter.convertVoCN(it.getList()))
                .doOnSuccess(it -> {
                    List<StatisticsRankDetailDkItemModel> list = it.getList();
                    // An empty outer list skips the nested pass and leaves the model as the first
                    // hook left it.
                    if (Lists.notEmpty(list)) {
                        for (StatisticsRankDetailDkItemModel statisticsRankDetailDkItemModel : list) {
                            DicConverter.convertVoCN(statisticsRankDetailDkItemModel.getList());
                        }
                    }
                })
                .compose(ReactivexCompat.singleThreadSchedule());
    }
}
