/*
 * Loads a user's traces for one day into the trace-point view and locates the device for it.
 * getData sends the user id and date to the sign repository and hands the returned trace list to
 * setDetailMarkers. getLocation registers two result paths on the shared LocationUtil. One is a
 * direct fix through the listener field. The other, after a failed fix, is a reverse-geocode
 * callback whose coordinates are wrapped into a new BDLocation.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import com.baidu.location.BDLocation;
import com.solvidor.datang.data.repository.SignRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.SigntracesModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.LocationUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TracePointPresenter extends BasePresenter<TracesPointContract.View> implements TracesPointContract.Presenter {

    private SignRepository signRepository;
    /**
     * Reused across getData calls; both keys are overwritten each time, so only the latest user
     * and date are sent.
     */
    private Map<String, Object> params;
    private LocationUtil mLocationUtil;

    /**
     * Package-private, so only code in this package, such as its factory, can construct it.
     */
    @Inject
    TracePointPresenter(LocationUtil mLocationUtil, SignRepository signRepository) {
        this.signRepository = signRepository;
        this.mLocationUtil = mLocationUtil;
    }

    @Override
    public void getData(String day, int userId) {
        getView().showProgressBar();
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("userId", userId);
        params.put("checkDate", day);
        signRepository.getTraces(params)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SigntracesModel>() {
                    @Override
                    public void onSuccess(SigntracesModel signtracesModels) {
                        super.onSuccess(signtracesModels);
                        // Progress is dismissed on both outcomes before the view is updated.
                        getView().dismissProgressBar();
                        getView().setDetailMarkers(signtracesModels.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    public void getLocation() {
        // Shows the progress bar; a non-null location fix or the reverse-geocode result
        // dismisses it.
        getView().showProgressBar();
        mLocationUtil.locationCurrentPosition(getApplicationContext());
        mLocationUtil.setShowMapLocationListener(listener);
        mLocationUtil.setLatToAdressListner((adress, latLng) -> {
            // Only latitude and longitude are copied; the address passed in is not carried over,
            // so the view gets a location without address fields.
            BDLocation bdLocation = new BDLocation();
            bdLocation.setLatitude(latLng.latitude);
            bdLocation.setLongitude(latLng.longitude);
            getView().dismissProgressBar();
            getView().setLocation(bdLocation);
        });
    }

    LocationUtil.ShowMapLocationListener listener = new LocationUtil.ShowMapLocationListener() {

        @Override
        public void onFailed() {
            // A failed fix leaves the progress bar showing; it is dismissed when the
            // reverse-geocode result reaches the callback set in getLocation.
            mLocationUtil.destroy();
            mLocationUtil.reverseGeoCode();
        }

        @Override
        public void onShowMapLocationListener(BDLocation location) {
            mLocationUtil.destroy();
            if (location != null) {
                getView().dismissProgressBar();
                getView().setLocation(location);
            }
        }
    };
}
