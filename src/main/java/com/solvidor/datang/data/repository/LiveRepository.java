/*
 * Maps live-streaming operations onto LiveService calls, one injected service shared by one scoped
 * instance. Most methods put a liveVideoId, plus any extra fields, into a HashMap, call the
 * service and compose the result with ReactivexCompat.singleTransform. Methods taking a
 * LiveListBody or LiveSettingRequestBody hand it on untouched. getMyfansFootPrint is the one
 * exception: it splits the transform so a dictionary conversion can run on each response before
 * the thread-scheduling step.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.LiveService;
import com.solvidor.datang.model.entity.VisitCustListModel;
import com.solvidor.datang.ui.module.live.body.LiveSettingRequestBody;
import com.solvidor.datang.ui.module.live.model.LiveCourseModel;
import com.solvidor.datang.ui.module.live.model.LiveRewardRankModel;
import com.solvidor.datang.ui.module.live.model.LiveRoomInfoModel;
import com.solvidor.datang.ui.module.live.model.LiveRoomStaticsModel;
import com.solvidor.datang.ui.module.live.model.LiveUpdateModel;
import com.solvidor.datang.ui.module.live.model.SaveLiveInfoResultModel;
import com.solvidor.datang.ui.module.live.model.body.LiveListBody;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LiveRepository {

    /**
     * The single injected service that every method below calls.
     */
    private LiveService mService;

    @Inject
    public LiveRepository(LiveService mService) {
        this.mService = mService;
    }


    /**
     * 获取直播视频列表
     **/
    public Single<LiveCourseModel> getLiveVideoList(LiveListBody body) {
        return mService.getLiveVideoList(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * All three values are sent as strings exactly as given; liveStatus and protectedOrPublic are
     * not checked here.
     */
    public Single<LiveUpdateModel> updateLiveStatusOnly(String liveStatus, String protectedOrPublic, String liveVideoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("protectedOrPublic", protectedOrPublic);
        map.put("liveStatus", liveStatus);
        map.put("liveVideoId", liveVideoId);
        return mService.updateLiveStatusOnly(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Sends the operator as operatorId, and appointLiveOrCancel under the key "appointOrCancel".
     */
    public Single<Object> appointLiveOrCancel(int operator, int cityId, String appointLiveOrCancel, String liveVideoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveVideoId", liveVideoId);
        // operatorType is always the string "2", whatever operator is passed.
        map.put("operatorType", "2");
        map.put("operatorId", operator);
        map.put("cityId", cityId);
        map.put("appointOrCancel", appointLiveOrCancel);
        return mService.appointLiveOrCancel(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Sends the user's protocol acceptance to the service.
     */
    public Single<Object> agreeProtocol(int cityId, int userId) {
        Map<String, Object> map = new HashMap<>();
        // userType is fixed to the integer 2 for every call.
        map.put("userType", 2);
        map.put("cityId", cityId);
        map.put("userId", userId);
        return mService.agreeProtocol(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 保存视频基础设置
     **/
    public Single<SaveLiveInfoResultModel> saveLiveBaseInfo(LiveSettingRequestBody body) {
        return mService.saveLiveBaseInfo(body).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 生成公司直播房间号
     **/
    public Single<LiveRoomInfoModel> createLiveRoom(String liveVideoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveVideoId", liveVideoId);
        return mService.createLiveRoom(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Takes the video id under a different parameter name but sends it under the same
     * "liveVideoId" key as the other calls.
     */
    public Single<Object> finashLive(String livideoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveVideoId", livideoId);
        return mService.finashLive(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取直播视频详细信息
     **/
    public Single<LiveRoomInfoModel> getLiveRoomInfo(String liveVideoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveVideoId", liveVideoId);
        return mService.getLiveRoomInfo(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Starts the live session by sending both the video id and the channel id.
     */
    public Single<Object> openLive(String liveVideoId, String channelId) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveVideoId", liveVideoId);
        map.put("channelId", channelId);
        return mService.openLive(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * onlineUserNum is a boxed Integer, so a null passed here is stored in the map as null.
     */
    public Single<Object> updateLiveStatus2(String liveVideoId, Integer onlineUserNum, String liveStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveVideoId", liveVideoId);
        map.put("onlineUserNum", onlineUserNum);
        map.put("liveStatus", liveStatus);
        return mService.updateLiveStatus2(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<LiveRoomStaticsModel> liveRoomStatics(String liveVideoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveVideoId", liveVideoId);
        return mService.liveRoomStatics(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<LiveSettingRequestBody> getLiveVideoBaseInfo(String liveVideoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveVideoId", liveVideoId);
        return mService.getLiveVideoBaseInfo(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Requests one page of visitor footprints for a city; the caller advances pageOffset, and the
     * page size is fixed.
     */
    public Single<VisitCustListModel> getMyfansFootPrint(Integer cityId, Integer pageOffset) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        params.put("pageOffset", pageOffset);
        // Page size is hard-coded to 20 rows; a caller wanting a different size cannot pass one.
        params.put("pageRows", 20);
        return mService.getMyfansFootPrint(params)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .doOnSuccess(visitCustListModel -> {
                    // Runs DicConverter.convertVoCN on the visit list of each successful response.
                    // Because it sits after the no-thread-schedule transform and before
                    // singleThreadSchedule, it runs before the scheduling step is applied rather
                    // than after it.
                    DicConverter.convertVoCN(visitCustListModel.getVisitCustList());
                })
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * Unlike the other calls, the service method is named liveRewardRanking, and it yields a list
     * of rank entries.
     */
    public Single<List<LiveRewardRankModel>> getLiveRewardRanking(String liveVideoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveVideoId", liveVideoId);
        return mService.liveRewardRanking(map).compose(ReactivexCompat.singleTransform());
    }
}
