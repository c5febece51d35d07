/*
 * Loads a page of key applications from HouseRepository and cancels one by record id, reporting to
 * the view through KeyRequestContract; both requests are bound to the view's lifecycle.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.model.ApplicantListModel;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的钥匙申请列表
 */
public class KeyRequestPresenter extends BasePresenter<KeyRequestContract.View>
        implements KeyRequestContract.Presenter {

    @Inject
    HouseRepository houseRepository;

    @Inject
    public KeyRequestPresenter() {

    }

    @Override
    public void initData(int houseType, String searching, int pageOffset, int pageRows) {
        // Arguments pass to the repository unchanged; paging state is kept by the caller, not
        // here.
        houseRepository.getApplicanList(houseType, searching, pageOffset, pageRows)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<ApplicantListModel>>() {
                    @Override
                    public void onSuccess(List<ApplicantListModel> list) {
                        super.onSuccess(list);
                        getView().setDatas(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view receives null instead of a list, so setDatas must
                        // accept null.
                        getView().setDatas(null);
                    }
                });
    }

    @Override
    public void cancelApplicant(int recordId) {
        // A successful cancel asks the view to refresh rather than changing rows here; a failure
        // reaches only the base observer's onError, and the view is not told.
        houseRepository.cancelApplicant(recordId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object integerModel) {
                        super.onSuccess(integerModel);
                        getView().refresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


}
