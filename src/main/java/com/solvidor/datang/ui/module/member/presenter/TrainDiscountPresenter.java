/*
 * Pages through train discounts of one type and pushes the growing list to the view. The type
 * comes from the arguments bundle on create. No request is made until refreshHouseList or
 * loadMoreHouseList sets the page counter and calls queryDate. Later pages are appended to
 * listModels and page 1 replaces it, so the view always receives the whole accumulated list.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.TrainDiscountRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.TrainDiscountListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TrainDiscountPresenter extends BasePresenter<TrainDiscountContract.View> implements TrainDiscountContract.Presenter {

    /**
     * Page size sent with every request.
     */
    private static final int PAGEOFFSET = 20;
    /**
     * One-based page number; loadMoreHouseList advances it before requesting, and onError rolls it
     * back.
     */
    private int pager = 1;
    private String discountType;
    private TrainDiscountRepository mRepository;
    private List<TrainDiscountListModel.ListBean> listModels=new ArrayList<>();

    @Inject
    public TrainDiscountPresenter(TrainDiscountRepository repository) {
        mRepository=repository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialDate() {
        discountType = getArguments().getString("DISCOUNT_TYPE");
    }

    private void queryDate() {
        mRepository.getTraiDiscountList(discountType,pager,PAGEOFFSET)
                  .compose(getView().getLifecycleProvider().bindToLifecycle())
                  .subscribe(new DefaultDisposableSingleObserver<TrainDiscountListModel>() {
                      @Override
                      protected void onStart() {
                          super.onStart();
                      }

                      @Override
                      public void onSuccess(TrainDiscountListModel trainDiscountListModel) {
                          super.onSuccess(trainDiscountListModel);
                          // A null response or null list leaves the view unchanged, showing
                          // neither data nor the empty state.
                          if(trainDiscountListModel!=null&&trainDiscountListModel.getList()!=null){
                              // Example: refresh (page 1) returns 20 items and load-more (page 2)
                              // returns 5, so listModels holds 25 and showData gets all 25; a
                              // later refresh clears the list and starts again from page 1's
                              // items.
                              if (pager > 1)
                                 listModels.addAll(trainDiscountListModel.getList());
                              else {
                                  listModels.clear();
                                  listModels.addAll(trainDiscountListModel.getList());
                              }
                              if (listModels.isEmpty()) {
                                  getView().showEmpty();
                              } else {
                                  getView().showData(listModels,discountType);
                              }
                          }
                      }

                      @Override
                      public void onError(Throwable e) {
                          super.onError(e);
                          // Undoes the increment so the next load-more retries the same page; for
                          // example a failing page 3 sets pager back to 2, and the next call asks
                          // for 3 again.
                          if (pager > 1) {
                              pager--;
                          }
                          // The error view appears only when netExceptionMessage yields text and
                          // nothing has loaded yet; with items already on screen the old list
                          // stays.
                          if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                              if (listModels == null || listModels.isEmpty()) {
                                  getView().showErrorView();
                              }
                          }
                      }
                  });
    }

    @Override
    public void loadMoreHouseList() {
        pager++;
        queryDate();
    }

    @Override
    public void refreshHouseList() {
        pager = 1;
        queryDate();
    }

    @Override
    public void onItemClick(TrainDiscountListModel.ListBean listBean) {
        // Only type "1" opens the detail; taps on other types are ignored.
        if("1".equals(discountType)){
            getView().navigateToDetail(listBean.getCouponId());
        }

    }
}
