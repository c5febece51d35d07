/*
 * Searches buildings by keyword and adds or cancels attention on one of them, sending both kinds
 * of request to HouseRepository when the intent flag is 1 and to NewHouseRepository when it is 2.
 * On ON_CREATE it asks LocationUtil for a position fix, stores the converted coordinates and runs
 * a first search with no keyword; a failed fix only shows a toast and runs no search. Every
 * successful attention change reruns the last search with the stored keyword and posts a PlotEvent
 * on the default EventBus. Results and empty states reach the view through onDataLoaded and
 * showEmptyDataUI.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.BuildSearchModel;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.event.PlotEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.activity.SearchBuildAttentionActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.MapCoordinaTetransformUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class SearchBuildAttentionPresenter extends BasePresenter<SearchBuildAttentionContract.View> implements SearchBuildAttentionContract.Presenter {

    private HouseRepository mRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Set by field injection after construction, so it is unusable in the constructor but already
     * assigned by ON_CREATE when the presenter comes from its factory.
     */
    @Inject
    LocationUtil locationUtil;

    /**
     * 用户经纬度
     */
    private double[] mBDLocation;
    private NewHouseRepository newHouseRepository;
    /**
     * KeyWorld
     */
    private String keyWorld;


    /**
     * Replaced only by a non-empty result; an empty result leaves the previous list in place.
     */
    private List<BuildingModel> mList;

    /**
     * 0 means not read yet; the first getKeyData or addOrCancleAttention call loads it from the
     * intent extra. If the extra is missing it stays 0, each later call reads the intent again,
     * and neither searches nor attention requests are sent.
     */
    private int flag;

    @Inject
    public SearchBuildAttentionPresenter(HouseRepository repository, NewHouseRepository newHouseRepository,
                                         CompanyParameterUtils companyParameterUtils) {
        this.mRepository = repository;
        this.newHouseRepository = newHouseRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initData() {
        locationUtil.locationCurrentPosition(getApplicationContext());
        locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
            @Override
            public void onFailed() {
                getView().toast("定位出错");
                locationUtil.destroy();
            }

            @Override
            public void onShowMapLocationListener(BDLocation location) {
                // Converts the fix with MapCoordinaTetransformUtil before storing it, so
                // getBuildList sends the converted pair rather than the raw location values.
                mBDLocation = MapCoordinaTetransformUtil.mapBaiduToTengxun(location.getLatitude(), location.getLongitude());
                // Stops location after the first fix, so the first search runs once rather than on
                // every update.
                locationUtil.destroy();
                // A null keyword makes getBuildList attach the stored coordinates, while
                // getNewBuildList hands null to onDataLoaded without a request.
                getKeyData(null);
            }
        });

    }


    /**
     * Stops location updates when the activity goes away, so no late fix reaches a destroyed view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void releaseLocation() {
        locationUtil.destroy();
    }


    private void getNewBuildList() {
        // A null or empty keyword calls onDataLoaded(null) and makes no request, unlike
        // getBuildList, which still queries.
        if (TextUtils.isEmpty(keyWorld)) {
            getView().onDataLoaded(null);
        } else {
            // Sends no coordinates; the flag, 2 on this path, goes as the last argument.
            this.newHouseRepository.getSearchNewBuildList(keyWorld, null, null, flag)
                    .compose(getView().<BuildSearchModel>getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<BuildSearchModel>() {
                        @Override
                        public void onSuccess(BuildSearchModel model) {
                            super.onSuccess(model);
                            if (mCompanyParameterUtils.isProperty()) {

                            }
                            // A null model, a null list and an empty list all end in
                            // showEmptyDataUI.
                            if (model != null && model.getBuildModelList() != null && model.getBuildModelList().size() > 0) {
                                mList = model.getBuildModelList();
                                getView().onDataLoaded(model.getBuildModelList());
                            } else {
                                getView().showEmptyDataUI();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Only the base observer handles the error; the view is not told to
                            // show the empty state.
                            super.onError(throwable);
                        }
                    });
        }
    }


    private void getBuildList() {
        String latitude = null;
        String longitude = null;
        int positioning = 0;
        // Coordinates go out only for an empty keyword with a known fix. For example, keyword null
        // with a fix sends both coordinates as strings and positioning 1; keyword "abc" sends
        // null, null, 0; keyword null before any fix also sends null, null, 0.
        if (TextUtils.isEmpty(keyWorld) && null != mBDLocation) {
            latitude = String.valueOf(mBDLocation[0]);
            longitude = String.valueOf(mBDLocation[1]);
            positioning = 1;
        }
        // Ties the subscription to the view's lifecycle provider.
        this.mRepository.getSearchBuildList(keyWorld, latitude, longitude, positioning)
                .compose(getView().<BuildSearchModel>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildSearchModel>() {
                    @Override
                    public void onSuccess(BuildSearchModel model) {
                        super.onSuccess(model);
                        if (model != null && null != model.getBuildModelList() && model.getBuildModelList().size() > 0) {
                            mList = model.getBuildModelList();
                            getView().onDataLoaded(model.getBuildModelList());
                        } else {
                            getView().showEmptyDataUI();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });

    }


    /**
     * The change build id comes from the launching intent and is null if the extra is absent. The
     * last argument is 0 when the model is already flagged and 1 when it is not, so
     * isAttentionFlag() true sends 0.
     */
    private void addOrCancleBuildAttention(final BuildingModel model) {
        // Dismissed again on both success and error.
        getView().showProgressBar("修改中...");
        String changeBuildId = getIntent().getStringExtra(SearchBuildAttentionActivity.INTENT_PARAMS_CHANGE_BUILD_ID);
        this.mRepository.addOrCancleBuildAttention(String.valueOf(model.getBuildingId()), changeBuildId, model.isAttentionFlag() ? 0 : 1)
                .compose(getView().<Object>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object objectBaseModel) {
                        super.onSuccess(objectBaseModel);
                        getView().dismissProgressBar();
                        // Reruns the last search so the list reflects the new attention state.
                        getKeyData(keyWorld);
                        // Reads the flag from the model as passed in, which this method does not
                        // change, so only adding attention (flag false beforehand) shows the toast
                        // and dialog.
                        if (!model.isAttentionFlag()) {
                            getView().toast("更换关注成功");
                            getView().showDialog(model);
                        }
                        // Posted on every successful change, whether adding or cancelling.
                        EventBus.getDefault().post(new PlotEvent());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().dismissProgressBar();
                    }
                });


    }

    /**
     * Same steps as addOrCancleBuildAttention, but the request goes to NewHouseRepository.
     */
    private void addOrCancleNewBuildAttention(final BuildingModel model) {
        getView().showProgressBar("修改中...");
        String changeBuildId = getIntent().getStringExtra(SearchBuildAttentionActivity.INTENT_PARAMS_CHANGE_BUILD_ID);
        this.newHouseRepository.addOrCancleBuildAttention(String.valueOf(model.getBuildingId()), changeBuildId, model.isAttentionFlag() ? 0 : 1)
                .compose(getView().<Object>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object objectBaseModel) {
                        super.onSuccess(objectBaseModel);
                        getView().dismissProgressBar();
                        getKeyData(keyWorld);
                        if (!model.isAttentionFlag()) {
                            getView().toast("更换关注成功");
                            getView().showDialog(model);
                        }
                        EventBus.getDefault().post(new PlotEvent());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().dismissProgressBar();
                    }
                });

    }


    @Override
    public void getKeyData(String keyworld) {
        // Stored first so the list methods and later reloads see the same keyword.
        this.keyWorld = keyworld;
        if (flag == 0) {
            flag = getIntent().getIntExtra(SearchBuildAttentionActivity.INTENT_PARAMS_FLAG, 0);
        }
        // 1: second-hand buildings, 2: new buildings
        if (flag == 1) {
            getBuildList();
        } else if (flag == 2) {
            getNewBuildList();
        }
    }

    @Override
    public void addOrCancleAttention(BuildingModel model) {
        // Same lazy flag read as getKeyData, so either call can be the first to load it.
        if (flag == 0) {
            flag = getIntent().getIntExtra(SearchBuildAttentionActivity.INTENT_PARAMS_FLAG, 0);
        }
        if (flag == 1) {
            addOrCancleBuildAttention(model);
        } else if (flag == 2) {
            addOrCancleNewBuildAttention(model);
        }
    }
}
