/*
 * Keeps user-behaviour tracking records in a local database through BuriedPointDao and sends them
 * to the server through BuriedPointService. Insert and delete wrap DAO calls in a Completable that
 * runs on the schedule from completableThreadSchedule. Reading the stored list and the two upload
 * calls return Singles that use singleThreadSchedule. The upload sends the whole record list in a
 * map under one "data" key.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.buriedpoint.model.BuriedPointModel;
import com.solvidor.datang.data.api.BuriedPointService;
import com.solvidor.datang.data.dao.BuriedPointDao;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromAction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance per owning component, so the DAO and service below are shared by all
 * callers.
 */
@Singleton
public class BuriedPointRepository {

    @Inject
    BuriedPointDao mBuriedPointDao;
    @Inject
    BuriedPointService mBuriedPointService;

    @Inject
    public BuriedPointRepository() {
    }

    /**
     * 存入数据库
     *
     * @param buriedPointModel 埋点model
     */
    public Completable insertBuriedPoint(BuriedPointModel... buriedPointModel) {
        // CompletableFromAction runs the lambda each time the Completable is subscribed, so
        // nothing is written until the caller subscribes. Subscribing twice inserts the records
        // twice.
        return new CompletableFromAction(() -> mBuriedPointDao.insertBuriedPoint(buriedPointModel))
                .compose(ReactivexCompat.completableThreadSchedule());
    }

    /**
     * 从数据库删除
     *
     * @param buriedPointModels 埋点models
     */
    public Completable deleteBuriedPoint(List<BuriedPointModel> buriedPointModels) {
        // Like the insert, the DAO delete runs only on subscription, and it runs again on each
        // subscription.
        return new CompletableFromAction(() -> mBuriedPointDao.deleteBuredPoint(buriedPointModels))
                .compose(ReactivexCompat.completableThreadSchedule());
    }


    /**
     * Returns the DAO's Single with only thread scheduling added; the query and its result come
     * from the DAO.
     */
    public Single<List<BuriedPointModel>> getBuriedPointList() {
        return mBuriedPointDao.getBuriedPointList()
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 上传埋点信息
     *
     * @param data 需要上传的埋点列表
     */
    public Single<Object> receiveUserBehavior(List<BuriedPointModel> data) {
        Map<String, Object> map = new HashMap<>();
        // The list is nested under the "data" key rather than sent as the top-level body.
        map.put("data", data);
        return mBuriedPointService.receiveUserBehavior(map)
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 上传安装渠道统计
     */
    public Single<Object> receiveDownloadChannel(int aty, String channelType, String deviceId) {
        Map<String, Object> map = new HashMap<>();
        // Builds a three-entry map and sends each argument as given, under its own parameter name.
        map.put("aty", aty);
        map.put("channelType", channelType);
        map.put("deviceId", deviceId);
        return mBuriedPointService.receiveDownloadChannel(map)
                .compose(ReactivexCompat.singleThreadSchedule());
    }
}
