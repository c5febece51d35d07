/*
 * Loads a phone number's ride history page by page from FreeCarRepository and pushes the rows to
 * the view. getCarHistory restarts at the first page and replaces the list, while onLoadMore asks
 * for the next page and appends it. Both read the phone from the activity intent and share
 * pageNum, so an empty or failed next page rolls the counter back. The customer object read on
 * create is reused when a ride is tapped.
 */
package com.solvidor.datang.ui.module.didicar.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.FreeCarRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.didicar.model.CarHistoryBean;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListVO;

import javax.inject.Inject;

@ActivityScope
public class CarHistoryPresenter extends BasePresenter<CarHistoryContract.View> implements CarHistoryContract.Presenter {

    private FreeCarRepository mRepository;
    /**
     * Rows requested per page, both for the first load and for each further page.
     */
    private int pageSize = 10;
    /**
     * Last page requested; it stays 0 until getCarHistory sets it to 1, and onLoadMore moves on
     * from there.
     */
    private int pageNum = 0;
    private NewBuildCustListVO custListVO;

    @Inject
    public CarHistoryPresenter(FreeCarRepository repository) {
        mRepository = repository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initData() {
            // Null when the intent carries no customer; onItemClick then builds an empty one.
            custListVO  = getIntent().getParcelableExtra("parameter_intent_customer_bean");
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request so the next page is asked for; after the first load pageNum
        // is 1, so this requests page 2.
        pageNum++;
        mRepository.getCallCarList(getIntent().getStringExtra("INTENT_PARAMS_USER_PHONE"), pageNum, pageSize)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CarHistoryBean>() {
                    @Override
                    public void onSuccess(CarHistoryBean model) {
                        super.onSuccess(model);
                        if (model != null && model.getDATA() != null && model.getDATA().size() > 0) {
                            getView().addCarHistory(model.getDATA());
                        } else {
                            // Undoes the advance on an empty page so a later call asks for the
                            // same page again instead of skipping one.
                            pageNum--;
                            getView().finishLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same rollback on failure: page 2 fails, pageNum returns to 1, and the
                        // next load-more retries page 2.
                        pageNum--;
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                    }

                });
    }

    @Override
    public void getCarHistory() {
        // Restarts at page 1 so a refresh discards any paging done so far.
        pageNum = 1;
        mRepository.getCallCarList(getIntent().getStringExtra("INTENT_PARAMS_USER_PHONE"), pageNum, pageSize)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CarHistoryBean>() {
                    @Override
                    public void onSuccess(CarHistoryBean model) {
                        super.onSuccess(model);
                        if (model != null && model.getDATA() != null && model.getDATA().size() > 0) {
                            getView().onDataLoaded(model.getDATA());
                        } else {
                            getView().hideOrShowEmptyLayout("status_empty_data");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                    }

                });
    }

    @Override
    public void onItemClick(CarHistoryBean.ItemBean itemBean) {
        if (custListVO == null) {
            custListVO = new NewBuildCustListVO();
        }
        // Writes into the shared customer object, so the last tapped ride's customer id stays set
        // on it.
        custListVO.setCustId(itemBean.getCustomerId());
        getView().call2FreeCarServiceFinishActivity(custListVO, itemBean.getOrderId());
    }
}
