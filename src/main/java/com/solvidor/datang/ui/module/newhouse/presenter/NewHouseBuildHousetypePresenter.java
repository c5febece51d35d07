/*
 * Presenter for the house-type screen. On create it reads the building id and loads all house
 * types. The first successful response marks one room entry as selected and shows the number list.
 * Every response, the first included, updates the photo list. The isFlushData flag ties these
 * together, so the number list is pushed only once per create.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.NewHousePlanModel;
import com.solvidor.datang.model.entity.NewHousePlanNumListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewHouseBuildHousetypePresenter extends BasePresenter<NewHouseBuildHousetypeContract.View> implements NewHouseBuildHousetypeContract.Presenter {

    private NewHouseRepository mNewHouseRepository;
    private String buildId;
    /**
     * Set to true on create and cleared by the first successful response. Every later response
     * skips the number list.
     */
    private boolean isFlushData;

    @Inject
    public NewHouseBuildHousetypePresenter(NewHouseRepository repository) {
        this.mNewHouseRepository = repository;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        isFlushData = true;
        buildId = getArguments().getString("args_build");
        // The first load passes null as the room, so the first response always selects index 0
        // when the list is not empty.
        getHouseTypes(null);
    }

    public void getHouseTypes(String room) {
        mNewHouseRepository
                .getHouseTypeImagesList(buildId, room)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewHousePlanModel>() {

                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onSuccess(NewHousePlanModel housePlanModel) {
                        List<NewHousePlanNumListModel> planNumListModelList = housePlanModel.getNumList();
                        // Only the first response reaches this block. Calling getHouseTypes("2")
                        // after that updates the photos but not the selection. If the first
                        // response carries a room, the first entry whose rooms equals it is
                        // selected. If nothing matches, no entry is selected.
                        if (isFlushData) {
                            isFlushData = false;
                            if (room != null) {
                                for (NewHousePlanNumListModel newHousePlanNumListModel : planNumListModelList) {
                                    if (newHousePlanNumListModel.getRooms().equals(room)) {
                                        newHousePlanNumListModel.setSelect(true);
                                        break;
                                    }
                                }
                            } else if (!planNumListModelList.isEmpty()) {
                                planNumListModelList.get(0).setSelect(true);
                            }
                            getView().showNewHousePlanNumList(planNumListModelList);
                        }

                        // This runs on every success, so the photo list always shows the room
                        // filter from the latest request.
                        getView().showNewHousePlanpHotoList(housePlanModel.getPhotoList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
