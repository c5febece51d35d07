/*
 * Runs the sign-in screen: it keeps a clock seeded from server time ticking into the view, locates
 * the device and turns the fix into a map marker, loads today's sign count, and reports a
 * completed practical survey entry. getSignTimes passes the server time as a formatted string to
 * the view's startTime. Location results arrive through the listener field, which getLocation
 * registers on the shared LocationUtil. The PoiInfo is reused for every later fix.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.SignRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.SignTimesModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.StandardTimeUtil;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DateUtils;
import com.solvidor.datang.utils.LocationUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class SingInPresenter extends BasePresenter<SingInContract.View> implements SingInContract.Presenter {

  private LocationUtil mLocationUtil;

  /**
   * Created lazily on the first non-null fix; later fixes overwrite its address, location and name
   * fields.
   */
  private PoiInfo poiInfo;

  private SignRepository signRepository;

  private CommonRepository mCommonRepository;

  @Inject
  public SingInPresenter(LocationUtil mLocationUtil, SignRepository signRepository, CommonRepository commonRepository) {
    this.mLocationUtil = mLocationUtil;
    this.signRepository = signRepository;
    this.mCommonRepository = commonRepository;

  }

  @Override
  public void startTime(String timestamp) {
    // The timestamp must be in yyyy-MM-dd HH:mm:ss form, the same pattern getSignTimes produces,
    // because it seeds the shared clock that the ticker below reads.
    StandardTimeUtil.getInstance().setCurrentTime(DateUtils.getTimestamp("yyyy-MM-dd HH:mm:ss", timestamp));

    // Emits immediately and then once a second, formatting the shared clock's current time as
    // HH:mm, so the view is refreshed every second with the hour and minute only. The lifecycle
    // binding ends the ticker when the view's lifecycle ends.
    Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .compose(getView().getLifecycleProvider().bindToLifecycle())
        .map(aLong -> DateUtils.getDateString("HH:mm", StandardTimeUtil.getInstance().getCurrentTime()))
        .subscribe(s -> getView().startTime(s));
  }


  @Override
  public void getLocation() {
    // Starts a location request, then registers the listener that receives its outcome; the
    // address callback registered after it has an empty body.
    mLocationUtil.locationCurrentPosition(getApplicationContext());
    mLocationUtil.setShowMapLocationListener(listener);
    mLocationUtil.setLatToAdressListner((adress, latLng) -> {

    });
  }

  LocationUtil.ShowMapLocationListener listener = new LocationUtil.ShowMapLocationListener() {

    @Override
    public void onFailed() {
      // On failure the locator is shut down before reverse geocoding is requested as the fallback.
      mLocationUtil.destroy();
      mLocationUtil.reverseGeoCode();
    }

    @Override
    public void onShowMapLocationListener(BDLocation location) {
      // The locator is shut down as soon as a result arrives, before the result is examined.
      mLocationUtil.destroy();
      if (location != null) {
        location.getLocType();
        if (poiInfo == null) {
          poiInfo = new PoiInfo();
        }
        poiInfo.address = location.getAddrStr();
        poiInfo.location = new LatLng(location.getLatitude(), location.getLongitude());
        // A missing or empty POI list leaves the marker name as an empty string; otherwise the
        // first POI's name is used. A null location produces no marker and no view call.
        if (location.getPoiList() == null || location.getPoiList().isEmpty()) {
          poiInfo.name = "";
        } else {
          poiInfo.name = location.getPoiList().get(0).getName();
        }
        //打上标记
        getView().setMarker(poiInfo);
      }
    }
  };


  /*获取签到次数*/
  public void getSignTimes() {
    // The progress bar is dismissed on both success and error, so every call balances the show
    // here.
    getView().showProgressBar();
    signRepository.getSignTimes()
        .compose(getView().getLifecycleProvider().bindToLifecycle())
        .subscribe(new DefaultDisposableSingleObserver<SignTimesModel>() {
              @Override
              public void onSuccess(SignTimesModel signTimesModel) {
                super.onSuccess(signTimesModel);
                getView().dismissProgressBar();
                getView().setSignTimes(signTimesModel.getCheckInTotalToday());
                // The server time is treated as epoch milliseconds by new Date and reformatted
                // into the yyyy-MM-dd HH:mm:ss form that startTime parses back.
                getView().startTime(DateTimeHelper.formatDateTimetoString(new Date(signTimesModel.getServerTime()), "yyyy-MM-dd HH:mm:ss"));
              }

              @Override
              public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
              }
            }
        );
  }


  /*实勘录入完成*/
  @Override
  public void operation(String practicalConfigId, String practicalProjectType) {
    // A null or empty config id skips the request entirely. The request is not bound to the view
    // lifecycle, and nothing is shown on success.
    if (TextUtils.isEmpty(practicalConfigId)) {
      return;
    }
    mCommonRepository.practicalComplete(practicalConfigId, practicalProjectType)
        .subscribe(new DefaultDisposableSingleObserver<Object>() {
          @Override
          public void onSuccess(Object o) {
            super.onSuccess(o);
          }
        });
  }
}
