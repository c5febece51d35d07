/*
 * Wraps a local store and a remote service for a call-car flow behind one injected object. Writes
 * to the local store (car status, customer records, cache beans) run as fire-and-forget actions on
 * the io scheduler and return nothing to the caller. Local reads return Maybe streams passed
 * through a shared thread-scheduling transformer. Each remote call packs its arguments into a
 * string-keyed map, hands it to the matching service method and applies a shared Single
 * transformer. The two collaborators are set once in the constructor and are the only state.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.FreeCarService;
import com.solvidor.datang.data.dao.FreeCarDao;
import com.solvidor.datang.model.entity.SafetyConvoyResponeModel;
import com.solvidor.datang.model.entity.TripShareDetailModel;
import com.solvidor.datang.ui.module.didicar.model.CallCarModel;
import com.solvidor.datang.ui.module.didicar.model.CallCarStatusModel;
import com.solvidor.datang.ui.module.didicar.model.CancelDidiTypeModel;
import com.solvidor.datang.ui.module.didicar.model.CarHistoryBean;
import com.solvidor.datang.ui.module.didicar.model.FreeCarCacheBean;
import com.solvidor.datang.ui.module.didicar.model.PriceCouponModel;
import com.solvidor.datang.ui.module.didicar.model.ReleaseResult;
import com.solvidor.datang.ui.module.didicar.model.RunCarStatusModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListVO;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton is a scope annotation; the actual sharing of one instance is done by the injection
 * component that holds this type, not by FreeCarRepository_Factory, which builds a new object on
 * every call.
 */
@Singleton
public class FreeCarRepository {

    /**
     * Remote endpoint behind every Single-returning method below.
     */
    private FreeCarService mService;

    /**
     * Local store behind every void write and every Maybe read in this class.
     */
    private FreeCarDao mCarDao;

    @Inject
    public FreeCarRepository(FreeCarService service, FreeCarDao carDao) {
        mService = service;
        mCarDao = carDao;
    }

    public void addFreeCarInfo(final CallCarStatusModel carStatusModel) {
        // The DAO write inside the action runs only once subscribe() is reached, and subscribeOn
        // moves it to an io thread. The method therefore returns before the write finishes, and
        // callers cannot wait on it or see its outcome.
        new CompletableFromAction(() -> mCarDao.addFreeCarInfo(carStatusModel))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public Maybe<List<CallCarStatusModel>> getFreeCarInfo() {
        // Reading starts when the caller subscribes. Whether the Maybe emits a list or completes
        // empty is decided by the DAO, and threading is set by the shared transformer.
        return mCarDao.getFreeCarInfo().compose(ReactivexCompat.maybeThreadSchedule());
    }

    /**
     * Looks up the stored status for one customer id. The result, including what happens when
     * nothing matches, comes straight from the DAO's Maybe.
     */
    public Maybe<CallCarStatusModel> getFreeCarByCustId(String custId) {
        return mCarDao.getFreeCarByCustId(custId).compose(ReactivexCompat.maybeThreadSchedule());
    }

    public void clearFreeCarInfo(final List<CallCarStatusModel> callCarStatusModels) {
        // Null or empty input returns at once, so no io task is scheduled for nothing. Because
        // size() is never negative, <= 0 means exactly empty.
        if (callCarStatusModels == null || callCarStatusModels.size() <= 0) {
            return;
        }
        // The lambda captures this list reference and reads it later on an io thread. Changing the
        // list after this method returns can change what gets cleared.
        new CompletableFromAction(() -> mCarDao.clearFreeCarInfo(callCarStatusModels))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public void clearCustInfo(final List<NewBuildCustListVO> listVOS) {
        // Same guard as clearFreeCarInfo: null or empty input schedules nothing.
        if (listVOS == null || listVOS.size() <= 0) {
            return;
        }
        new CompletableFromAction(() -> mCarDao.clearCustInfo(listVOS))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public void addCustInfo(final NewBuildCustListVO listVO) {
        // Unlike the clear methods there is no null check here, so a null argument is passed
        // through to the DAO on the io thread.
        new CompletableFromAction(() -> mCarDao.addCustInfo(listVO))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public Maybe<List<NewBuildCustListVO>> getCustInfo() {
        // Returns the stored customer records as a Maybe, scheduled like the other reads.
        return mCarDao.getCustInfo().compose(ReactivexCompat.maybeThreadSchedule());
    }

    public void addFreeCarBean(final FreeCarCacheBean freeCarCacheBean) {
        // Caches one bean with the same fire-and-forget pattern as the other writes.
        new CompletableFromAction(() -> mCarDao.addFreeCarBean(freeCarCacheBean))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public Maybe<List<FreeCarCacheBean>> getFreeCarCacheBean() {
        return mCarDao.getFreeCarCacheBean().compose(ReactivexCompat.maybeThreadSchedule());
    }

    public void clearFreeCarCacheBean(final List<FreeCarCacheBean> freeCarCacheBeans) {
        // Same one-line guard: null or empty input skips scheduling entirely.
        if (freeCarCacheBeans == null || freeCarCacheBeans.size() <= 0) return;
        new CompletableFromAction(() -> mCarDao.clearFreeCarCacheBean(freeCarCacheBeans))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public Single<ReleaseResult> verifyIntentionFee(String buildId, String custId) {
        // Both ids are stored as given. HashMap allows null values, so a null id becomes a null
        // map entry rather than an error here.
        Map<String, Object> map = new HashMap<>();
        map.put("buildId", buildId);
        map.put("custId", custId);
        return mService.verifyIntentionFee(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<CallCarModel> freeCallCar(String custId, boolean isNow, String passengerPhone, String flat, String flng, String startName, String departureTime, String buildId, String extraInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("custId", custId);
        // The booking type is sent as a string flag: "0" when the car is wanted now, "1"
        // otherwise. For example, isNow=false gives type "1".
        map.put("type", isNow ? "0" : "1");
        map.put("passengerPhone", passengerPhone);
        map.put("flat", flat);
        map.put("flng", flng);
        map.put("startName", startName);
        map.put("departureTime", departureTime);
        // Current time in whole seconds as a decimal string, captured when this method runs rather
        // than when the Single is subscribed. Integer division drops the milliseconds, so
        // 1234567890 ms becomes "1234567".
        map.put("appTime", (System.currentTimeMillis() / 1000) + "");
        map.put("buildId", buildId);
        map.put("extraInfo", extraInfo);
        return mService.freeCallCar(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<PriceCouponModel> priceCoupon(String custId, boolean isNow, String flat, String flng, String buildId, String departureTime) {
        // Carries the same fields as freeCallCar except passengerPhone, startName, appTime and
        // extraInfo. The type key uses the same "0"/"1" flag.
        Map<String, Object> map = new HashMap<>();
        map.put("custId", custId);
        map.put("flat", flat);
        map.put("flng", flng);
        map.put("buildId", buildId);
        map.put("type", isNow ? "0" : "1");
        map.put("departureTime", departureTime);
        return mService.priceCoupon(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<RunCarStatusModel> getRunCarStatus(String custId, String orderId, String rule, Double passengerClat, Double passengerClng) {
        Map<String, Object> map = new HashMap<>();
        map.put("custId", custId);
        map.put("orderId", orderId);
        map.put("rule", rule);
        // Coordinates go in as boxed Double, not strings, so their form on the wire depends on how
        // the service encodes the map. A null coordinate stays a null entry.
        map.put("passengerClat", passengerClat);
        map.put("passengerClng", passengerClng);
        return mService.getRunCarStatus(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<PriceCouponModel> priceCouponOnDriving(String custId, String orderId, Double passengerClat, Double passengerClng) {
        // Same map as getRunCarStatus, minus the rule key.
        Map<String, Object> map = new HashMap<>();
        map.put("custId", custId);
        map.put("orderId", orderId);
        map.put("passengerClat", passengerClat);
        map.put("passengerClng", passengerClng);
        return mService.priceCouponOnDriving(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<CallCarStatusModel> getCallCarStatus(String custId, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("custId", custId);
        map.put("orderId", orderId);
        return mService.getCallCarStatus(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<CancelDidiTypeModel> getCancelDidiType(String custId, String orderId, Double passengerClat, Double passengerClng) {
        // Same four keys as priceCouponOnDriving, sent to a different endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("custId", custId);
        map.put("orderId", orderId);
        map.put("passengerClat", passengerClat);
        map.put("passengerClng", passengerClng);
        return mService.getCancelDidiType(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> cancelDidiOrder(String custId, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("custId", custId);
        map.put("orderId", orderId);
        // The service method is named cancleDidiOrder, and its response is typed only as Object,
        // so callers get no structured result.
        return mService.cancleDidiOrder(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<CallCarStatusModel> checkUnPayForTakeCar() {
        // No request map is built here; the call carries no arguments from this side.
        return mService.checkUnPayForTakeCar().compose(ReactivexCompat.singleTransform());
    }

    public Single<CarHistoryBean> getCallCarList(String phone, int pageNum, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // The paging values go in as boxed Integer, unlike the string type flags above. pageNum
        // and pageSize are passed through without any range check.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        return mService.getCallCarList(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<TripShareDetailModel> getTripShareDetail(String cityId, String buildId, String passengerPhone, String orderId, Double passengerClat, Double passengerClng) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityId", cityId);
        map.put("buildId", buildId);
        map.put("passengerPhone", passengerPhone);
        map.put("orderId", orderId);
        map.put("passengerClat", passengerClat);
        map.put("passengerClng", passengerClng);
        return mService.getTripShareDetail(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<List<SafetyConvoyResponeModel>> getSafetyConvoy(String cityId, String buildId, String passengerPhone, String orderId, Double passengerClat, Double passengerClng) {
        // Builds exactly the six keys that getTripShareDetail sends. It differs only in the
        // endpoint and in returning a list.
        Map<String, Object> map = new HashMap<>();
        map.put("cityId", cityId);
        map.put("buildId", buildId);
        map.put("passengerPhone", passengerPhone);
        map.put("orderId", orderId);
        map.put("passengerClat", passengerClat);
        map.put("passengerClng", passengerClng);
        return mService.getSafetyConvoy(map).compose(ReactivexCompat.singleTransform());
    }

}
