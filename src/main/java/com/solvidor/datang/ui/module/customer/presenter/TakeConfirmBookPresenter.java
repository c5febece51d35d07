/*
 * Drives the viewing-booking screen for one customer taken from the launching intent. onCreate
 * must run first, because it stores the customer model and the isSelect flag that every later
 * request reads. It also sets up the view and compares the customer's archive id with the
 * logged-in archive. refreshCustomerList loads the customer's bookings and, in select mode, drops
 * entries already tracked; deleteItem reloads the list through it after a delete. The other
 * methods fetch a booking's houses, share a booking, or turn a chosen house list into an order
 * whose id is handed to the view.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.TakeLookBookListModel;
import com.solvidor.datang.model.entity.TakeLookBookModel;
import com.solvidor.datang.model.entity.TakeLookHouseListModel;
import com.solvidor.datang.model.entity.TakeLookOrderUuidModel;
import com.solvidor.datang.model.entity.TakeLookShareModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 带看预约基础版
 */
@ActivityScope
public class TakeConfirmBookPresenter extends BasePresenter<TakeConfirmBookContract.View> implements TakeConfirmBookContract.Presenter {

    private CustomerRepository mCustomerRepository;
    private MemberRepository memberRepository;
    private HouseRepository mHouseRepository;
    /**
     * True when the customer's archive id matches the logged-in member's archive. It is filled in
     * asynchronously after onCreate and stays false until that lookup succeeds.
     */
    private boolean isSelfCustomer;
    private Gson mGson;
    private CustomerInfoModel mCustomerInfoModel;
    private Boolean mIsSelect;

    @Inject
    public TakeConfirmBookPresenter(CustomerRepository customerRepository, MemberRepository memberRepository,
                                    HouseRepository houseRepository, Gson gson) {
        this.mCustomerRepository = customerRepository;
        this.memberRepository = memberRepository;
        this.mHouseRepository = houseRepository;
        this.mGson = gson;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        mCustomerInfoModel = getIntent().getParcelableExtra("customer_info_model");
        // A missing isSelect extra counts as false. The customer model must be supplied, since the
        // later requests dereference it.
        mIsSelect = getIntent().getBooleanExtra("isSelect", false);
        getView().initView(mCustomerInfoModel, mIsSelect);

        memberRepository.getLoginArchive()
                .subscribe(archiveModel -> isSelfCustomer = mCustomerInfoModel.getArchiveId() == archiveModel.getArchiveId());
    }

    @Override
    public void refreshCustomerList() {
        // The list type is derived from the customer: caseType 3 sends "1" and any other caseType
        // sends "2". The customer id is sent as a string.
        mCustomerRepository.getTakeLookBookList(String.valueOf(mCustomerInfoModel.getCustomerId()), mCustomerInfoModel.getCaseType() == 3 ? "1" : "2")
                .compose(getView().<TakeLookBookListModel>getLifecycleProvider().<TakeLookBookListModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TakeLookBookListModel>() {
                    @Override
                    public void onSuccess(TakeLookBookListModel takeLookBookListModel) {
                        // The refresh indicator is stopped on both success and error, so it never
                        // stays spinning.
                        getView().finishRefresh();

                        // Filtering happens only in select mode; otherwise the full list is shown.
                        // Iterating from the end keeps the indices still to visit valid after
                        // remove(i), whereas a forward loop would skip the element that slides
                        // into the removed slot.
                        if (mIsSelect && takeLookBookListModel != null && takeLookBookListModel.getDetailList() != null) {
                            // 倒序遍历，删除已带看的条目
                            for (int i = takeLookBookListModel.getDetailList().size() - 1; i >= 0; i--) {
                                TakeLookBookModel model = takeLookBookListModel.getDetailList().get(i);
                                // readyTrack is null-checked before unboxing, and only a value of
                                // exactly 1 removes the entry.
                                if (model.getReadyTrack() != null && model.getReadyTrack() == 1) {
                                    takeLookBookListModel.getDetailList().remove(i);
                                }
                            }
                        }


                        getView().showTakeBook(takeLookBookListModel,mIsSelect);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().finishRefresh();
                        // On error the view shows its no-network state in addition to the base
                        // observer's handling.
                        getView().showNotNet();

                    }
                });
    }


    /**
     * Fetches share content for one booking id and hands it to view.share. Failures go only to the
     * base observer.
     */
    public void share(int takeLookId) {
        mHouseRepository.takeLookShare(takeLookId)
                .compose(getView().<TakeLookShareModel>getLifecycleProvider().<TakeLookShareModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TakeLookShareModel>() {
                    @Override
                    public void onSuccess(TakeLookShareModel takeLookShareModel) {
                        super.onSuccess(takeLookShareModel);
                        getView().share(takeLookShareModel);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    @Override
    public void getCoreInfoStatus() {

        // No request is made; the stored customer is passed straight to gotoOrder.
        getView().gotoOrder(mCustomerInfoModel);
    }

    @Override
    public void getTakeLookHouseListInfo(TakeLookBookModel takeLookBookModel) {
        // The progress bar opened here is closed in both callbacks.
        getView().showProgressBar();
        mCustomerRepository.getTakeLookInfo(takeLookBookModel.getTakeLookId())
                .compose(getView().<TakeLookHouseListModel>getLifecycleProvider().<TakeLookHouseListModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TakeLookHouseListModel>() {
                    @Override
                    public void onSuccess(TakeLookHouseListModel takeLookHouseListModel) {
                        getView().dismissProgressBar();
                        List<HouseInfoModel> houseInfoModels = new ArrayList<>();
                        // A null response or an empty house list falls back to a fresh empty list,
                        // so the view receives a list object rather than null.
                        if (takeLookHouseListModel != null && !takeLookHouseListModel.getLookHouseList().isEmpty()) {
                            houseInfoModels = takeLookHouseListModel.getLookHouseList();
                        }

                        // The original booking and the select flag are passed back with the houses
                        // so the view can act on that booking.
                        getView().onGetHouseLookListInfoSuccess(houseInfoModels, mCustomerInfoModel, takeLookBookModel, mIsSelect);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }

    /**
     * The parameter is a booking model, and only its id is sent, turned into a string by
     * concatenation. A successful delete shows a toast and reloads the list through
     * refreshCustomerList.
     */
    public void deleteItem(TakeLookBookModel takeLookId) {
        getView().showProgressBar();
        mCustomerRepository.deleteTakeLookBook(takeLookId.getTakeLookId() + "")
                .compose(getView().<Object>getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object takeLookHouseListModel) {
                        getView().dismissProgressBar();
                        getView().toast("删除成功");
                        refreshCustomerList();

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });

    }

    @Override
    public void orderMoreHouse(List<HouseInfoModel> lookHouseList) {

        // A null or empty selection returns before the progress bar appears, so no request is
        // made.
        if (lookHouseList == null || lookHouseList.size() == 0) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        int lookType = -1;
        // Joins the house ids into one comma-separated string and takes the look type from the
        // first house only. For example, houses 11, 12 and 13 give "11,12,13" plus the first
        // house's caseType. Because of the early return, lookType never reaches the request as -1.
        for (int i = 0; i < lookHouseList.size(); i++) {
            HouseInfoModel houseInfoModel = lookHouseList.get(i);
            if (i == 0) {
                stringBuffer.append(houseInfoModel.getHouseId());
                lookType = houseInfoModel.getCaseType();
            } else {
                stringBuffer.append(",");
                stringBuffer.append(houseInfoModel.getHouseId());
            }
        }

        getView().showProgressBar();
        mCustomerRepository.createTakeLookOrder(mCustomerInfoModel.getCustomerId(), stringBuffer.toString(), lookType)
                .compose(getView().<TakeLookOrderUuidModel>getLifecycleProvider().<TakeLookOrderUuidModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TakeLookOrderUuidModel>() {
                    @Override
                    public void onSuccess(TakeLookOrderUuidModel takeLookOrderUuidModel) {
                        getView().dismissProgressBar();
                        // The order id returned by the server goes to the view's gotoShowZxing.
                        getView().gotoShowZxing(takeLookOrderUuidModel.getId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

}
