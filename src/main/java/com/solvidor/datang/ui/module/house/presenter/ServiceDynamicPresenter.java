/*
 * Presenter for a house's paged service activity list and its statistic counts. On create it reads
 * the house from the arguments and stores the case type and id in the shared request body.
 * refreshData fetches the counts and page 1, and loadMore requests the next page number from that
 * same body. Results accumulate in dynamicServiceList, which page 1 clears, and the view receives
 * the whole accumulated list rather than just the new page.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.ServiceDynamicBody;
import com.solvidor.datang.model.entity.DynamicStatisticModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.ServiceDynamicListModel;
import com.solvidor.datang.model.entity.ServiceDynamicModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ServiceDynamicPresenter extends BasePresenter<ServiceDynamicContract.View> implements ServiceDynamicContract.Presenter {

    private HouseDetailModel mHouseDetailModel;
    /**
     * Last page offset that returned data; used to roll back the request body after a failed load.
     */
    private int currentPageOffset;
    private int mCaseType;
    private int mCaseId;
    /**
     * One body is reused for every request, so its page offset doubles as the next-page cursor.
     */
    private ServiceDynamicBody requestBody = new ServiceDynamicBody();
    private List<ServiceDynamicListModel> dynamicServiceList = new ArrayList<>();
    private HouseRepository mHouseRepository;

    @Inject
    public ServiceDynamicPresenter(HouseRepository houseRepository) {
        super();
        this.mHouseRepository = houseRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeData() {
        // If the house is absent, case type and id stay 0 and requests are sent with those values.
        mHouseDetailModel = getArguments().getParcelable("args_house");
        if (null != mHouseDetailModel) {
            mCaseType = mHouseDetailModel.getCaseType();
            mCaseId = mHouseDetailModel.getHouseInfoModel().getHouseId();
        }

        requestBody.setCaseType(mCaseType);
        requestBody.setCaseId(mCaseId);
    }


    private void getDynamicStatisticCount(int caseType, int houseId) {
        // The repository takes the house id first, which is the reverse of this method's parameter
        // order.
        mHouseRepository.getServiceDynamicStatisticCount(houseId, caseType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DisposableSingleObserver<DynamicStatisticModel>() {
                    @Override
                    public void onSuccess(DynamicStatisticModel statisticModel) {
                        if (null != statisticModel)
                            getView().showStatisticCount(statisticModel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        getView().showErrorView();
                    }
                });
    }

    private void loadDynamicList(int pageOffset) {
        // Stored before the call, so loadMore derives the next page from the requested offset, not
        // the last successful one.
        requestBody.setPageOffset(pageOffset);
        mHouseRepository.getServiceDynamicList(requestBody)
                .compose(getView().getLifecycleProvider().<ServiceDynamicModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ServiceDynamicModel>() {
                    @Override
                    public void onSuccess(ServiceDynamicModel serviceDynamicModel) {
                        super.onSuccess(serviceDynamicModel);

                        getView().stopRefreshOrLoadMore();
                        // Page 1 replaces the list and later pages append to it. For example, page
                        // 1 with 10 items followed by page 2 with 10 gives the view 20.
                        if (pageOffset == 1) {
                            dynamicServiceList.clear();
                        }
                        // An empty page does not advance currentPageOffset, but the body still
                        // holds the requested offset, so after an empty page 3 the next loadMore
                        // asks for 4.
                        if (serviceDynamicModel != null && serviceDynamicModel.getDynamicServiceList().size() > 0) {
                            dynamicServiceList.addAll(serviceDynamicModel.getDynamicServiceList());
                            currentPageOffset = pageOffset;
                            getView().showDynamicList(dynamicServiceList);
                        }
                        // The empty or content state is decided only on page 1; later pages never
                        // switch it.
                        if (pageOffset == 1) {
                            if (serviceDynamicModel.getDynamicServiceList().isEmpty()) {
                                getView().showEmptyView();
                            } else {
                                getView().showContentView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getView().stopRefreshOrLoadMore();
                        // Restores the last successful offset so the next loadMore asks for the
                        // failed page again: if page 3 fails after page 2 succeeded, the offset
                        // goes back to 2 and the retry requests 3.
                        requestBody.setPageOffset(currentPageOffset);
                        // A non-empty message from netExceptionMessage selects the generic error
                        // view; otherwise the throwable goes to showNetWorkError.
                        if (!TextUtils.isEmpty(netExceptionMessage(t))) {
                            getView().showErrorView();
                        } else {
                            getView().showNetWorkError(t);
                        }
                    }
                });
    }

    @Override
    public void loadMore() {
        int requestPageOffset = requestBody.getPageOffset() + 1;
        loadDynamicList(requestPageOffset);

    }

    @Override
    public void refreshData() {
        // Counts and page 1 are requested independently, and either may finish first.
        getDynamicStatisticCount(mCaseType, mCaseId);
        loadDynamicList(1);
    }


}
