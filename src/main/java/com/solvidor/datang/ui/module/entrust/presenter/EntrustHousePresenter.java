/*
 * Drives a paged order list screen and three per-order actions, and feeds the results to the view.
 * refreshData and loadMoreData both go through getOrderList, which reuses one request body, keeps
 * a growing list of orders across pages and tracks the last page offset that brought data. The
 * action methods each call the repository, show progress while the call runs where they need to,
 * and then reload the list, navigate or remove the row. initialize must run before the first
 * request so that the body carries its source type.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.OrderListBody;
import com.solvidor.datang.model.entity.EntrustDetailModel;
import com.solvidor.datang.model.entity.OrderItemModel;
import com.solvidor.datang.model.entity.OrderModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class EntrustHousePresenter extends BasePresenter<EntrustHouseContract.View> implements EntrustHouseContract.Presenter {

    private EntrustRepository mEntrustRepository;
    /**
     * One body object is reused for every list request, so the source type set in initialize stays
     * and only the page offset changes from call to call.
     */
    private OrderListBody body = new OrderListBody();
    /**
     * Accumulates orders across pages and is cleared only when a page-1 request succeeds with a
     * non-null result; the view is handed this same list instance each time.
     */
    private List<OrderItemModel> orderItemModelList = new ArrayList<>();
    /**
     * Starts at 0, so the first loadMoreData asks for page 1; it steps back after an empty page or
     * a failed request so that the same page is asked for again.
     */
    private int currentPageOffset;

    @Inject
    public EntrustHousePresenter(EntrustRepository entrustRepository) {
        this.mEntrustRepository = entrustRepository;
    }

    /**
     * Runs on the lifecycle create event; the source type is set to "1" here and nowhere else in
     * this class.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initialize() {
        body.setSourceType("1");
    }

    /**
     * The offset is stored before the request, so while the request is in flight currentPageOffset
     * already points at the requested page and is corrected only in the callbacks.
     */
    private void getOrderList(final int pageOffset) {
        body.setPageOffset(pageOffset);
        // The callbacks read the pageOffset argument to decide between replacing and appending.
        this.currentPageOffset = pageOffset;
        // The request is composed with the view's lifecycle binding, so it is tied to the view
        // that started it.
        mEntrustRepository.getOrderList(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderModel>() {
                    @Override
                    public void onSuccess(OrderModel orderModel) {
                        super.onSuccess(orderModel);
                        // The refresh or load-more indicator is stopped first, whatever the
                        // result.
                        getView().stopRefreshOrLoadMore();
                        // A null model shows the empty view without clearing or reshowing the
                        // orders already held.
                        if (orderModel == null) {
                            getView().showEmptyView();
                        } else {
                            boolean isHasMoreData = false;
                            if (pageOffset == 1) {
                                orderItemModelList.clear();
                            }
                            // Only orders not already held (by push log id) are added. An empty
                            // page counts as nothing new. If nothing is added, the offset steps
                            // back, but never below 0. For example, page 3 returning only known
                            // items leaves offset 2, so the next loadMoreData asks for page 3 again.
                            int sizeBefore = orderItemModelList.size();
                            if (orderModel.getOrderItemModelList() != null) {
                                for (OrderItemModel item : orderModel.getOrderItemModelList()) {
                                    if (!isHeld(item)) {
                                        orderItemModelList.add(item);
                                    }
                                }
                            }
                            if (orderItemModelList.size() > sizeBefore) {
                                isHasMoreData=true;
                            } else if(!isHasMoreData && currentPageOffset>=1){
                                currentPageOffset--;
                            }
                            // The held list decides between empty and content, not the page just
                            // fetched, so a later page with nothing new keeps showing the earlier
                            // rows.
                            if (orderItemModelList.size() == 0) {
                                getView().showEmptyView();
                            } else {
                                getView().showData(orderItemModelList);
                                getView().showContentView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // A failed request steps the offset back like an empty page; a failed
                        // refresh leaves 0, so the next loadMoreData asks for page 1.
                        if(currentPageOffset>=1){
                            currentPageOffset--;
                        }
                        // The error view only replaces an empty list; when rows are already shown,
                        // a failed page leaves them in place.
                        if (orderItemModelList.size()==0) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    /**
     * Linear scan comparing push log ids, so merging a page costs held-list size times page size
     * comparisons.
     */
    private boolean isHeld(OrderItemModel item) {
        for (OrderItemModel held : orderItemModelList) {
            if (held.getPushLogId() == item.getPushLogId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void loadMoreData() {
        // Asks for the page after the last one kept, for example page 4 when currentPageOffset is
        // 3.
        getOrderList(currentPageOffset+1);
    }

    @Override
    public void refreshData() {
        // Page 1 clears the held list on success, so every earlier page is replaced by fresh data.
        getOrderList(1);
    }

    /**
     * 申请带看
     */
    @Override
    public void applyLookHouse(OrderItemModel model) {
        // Progress shows when the subscription starts and is dismissed on either outcome; on
        // success the whole list is fetched again from page 1.
        mEntrustRepository.applyLookHouse(model.getPushLogId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().toast("申请成功");
                        getView().dismissProgressBar();
                        getOrderList(1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 同意
     */
    @Override
    public void agreeLookHouse(OrderItemModel model) {
        // Fetches the order's detail by push log id and opens the registration screen with it; the
        // list is not reloaded.
        mEntrustRepository.getEntrustDetail(model.getPushLogId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<EntrustDetailModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(EntrustDetailModel entrustDetailModel) {
                        super.onSuccess(entrustDetailModel);
                        getView().dismissProgressBar();
                        getView().navigateToHouseRegistrationActivity(entrustDetailModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void deleteOrder(OrderItemModel entrustListItemModel) {
        // On completion only the view removes the row, so orderItemModelList still holds it until
        // a page-1 refresh replaces the list. No progress bar is shown here, and an error goes
        // only to the base observer.
        mEntrustRepository.deleteCancledOrder(entrustListItemModel.getPushLogId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver(){
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().toast("删除成功");
                        getView().deleteOrderItem(entrustListItemModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
