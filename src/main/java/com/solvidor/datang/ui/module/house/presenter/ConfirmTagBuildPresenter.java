/*
 * Collects agents and visitors from the launching intent, turns building verification records into
 * BuildingsEntity objects, and sends all three lists to HouseRepository.register. catchInfo runs
 * at creation, before commit. updateBuildings must have been called with at least one record, or
 * commit only dismisses the progress bar and shows a toast. The pending request is held in
 * mRegisterObserver so that releaseRegister can dispose it when the owner is destroyed.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.BorrowKeyVerificationModel;
import com.solvidor.datang.model.entity.BuildingsEntity;
import com.solvidor.datang.model.entity.VisitingEnrollModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ConfirmTagBuildPresenter extends BasePresenter<ConfirmTagBuildContract.View> implements ConfirmTagBuildContract.Presenter {
    @Inject
    HouseRepository mHouseRepository;

    /**
     * Read from the intent at creation; null if the extra is absent.
     */
    private ArrayList<VisitingEnrollModel> agents;
    private ArrayList<VisitingEnrollModel> visitors;

    /**
     * Replaced as a whole by each updateBuildings call. It is null until the first call, and
     * commit treats null the same as an empty list.
     */
    private List<BuildingsEntity> buildingsEntities;

    /**
     * Kept so the in-flight register call can be disposed when the lifecycle owner is destroyed.
     */
    private DefaultDisposableSingleObserver<Object> mRegisterObserver;


    @Inject
    public ConfirmTagBuildPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void catchInfo() {
        agents = getIntent().getParcelableArrayListExtra("intent_param_agent");
        visitors = getIntent().getParcelableArrayListExtra("intent_param_visitor");
    }

    /**
     * Maps each record field by field (case id, case type, floor, building, number, unit) to the
     * BuildingsEntity constructor. An empty input yields an empty list, which commit then rejects.
     */
    public void updateBuildings(List<BorrowKeyVerificationModel> buildingInfoEntities) {
        List<BuildingsEntity> buildings = new ArrayList<>();
        for (BorrowKeyVerificationModel info : buildingInfoEntities) {
            buildings.add(new BuildingsEntity(info.getCaseId(), info.getCaseType(), info.getBuildFloor(), info.getBuildBuilding(),
                    info.getBuildNum(), info.getBuildUnit()));
        }
        this.buildingsEntities = buildings;
    }

    /**
     * Disposing stops callbacks into a view that is going away. Nulling the field keeps a repeated
     * destroy event from disposing again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void releaseRegister() {
        if (mRegisterObserver != null) {
            mRegisterObserver.dispose();
            mRegisterObserver = null;
        }
    }

    public void commit() {
        // Registration needs at least one building. Agents and visitors are sent exactly as they
        // were read from the intent.
        if (buildingsEntities != null && buildingsEntities.size() > 0) {
            mRegisterObserver = mHouseRepository.register(agents, visitors, buildingsEntities)
                    .subscribeWith(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            // The progress bar is dismissed on every outcome: success, error, and
                            // the empty-building branch below.
                            getView().dismissProgressBar();
                            getView().registerSuccess();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            getView().dismissProgressBar();
                            super.onError(throwable, true);
                        }
                    });
        } else {
            getView().dismissProgressBar();
            getView().toast("请登记到访楼栋");
        }
    }
}
