/*
 * Pages through the user's orders, tracking the next page to request and collecting every loaded
 * item for the view. ON_CREATE sets the source type from the fragment argument, and each ON_RESUME
 * after the first reloads everything already shown in one request. refreshList, loadMoreList and
 * searchOrder all change requstBody and then call getEntrustList. getEntrustList's success handler
 * clears or appends to the list and advances pageOffset.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.OrderListBody;
import com.solvidor.datang.model.entity.OrderItemModel;
import com.solvidor.datang.model.entity.OrderModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class OrderListFragmentPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {

    /**
     * Shared request state; keywords, page offset and page size persist between calls until
     * changed.
     */
    private OrderListBody requstBody = new OrderListBody();
    /**
     * Next page to request; starts at 1 and grows by one after each non-empty page.
     */
    private int pageOffset = 1;
    private EntrustRepository mEntrustRepository;
    private List<OrderItemModel> orderItemModelList = new ArrayList<>();
    /**
     * Keeps the first ON_RESUME from reloading, because the initial load happens elsewhere.
     */
    private boolean isFrist = true; // 是否首次进入

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initOrderList() {
        // A case type of -1 selects source type "2"; any other value selects "1".
        int caseType = getArguments().getInt("args_case_type");
        requstBody.setSourceType(caseType == -1 ? "2" : "1");
        requstBody.setPageOffset(pageOffset);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResumeRefresh() {
        if (!isFrist) {
            // Example: after pages 1 and 2 of 20 rows each, the body offset is 2, so page rows
            // become 40 and offset 1, and one request reloads all 40 items.
            pageOffset = requstBody.getPageOffset();
            int pageRows = requstBody.getPageRows();
            requstBody.setPageRows(pageOffset * pageRows);
            pageOffset = 1;
            requstBody.setPageOffset(pageOffset);
            getEntrustList();
        }
        isFrist = false;
    }


    @Inject
    public OrderListFragmentPresenter(EntrustRepository entrustRepository) {
        this.mEntrustRepository = entrustRepository;
    }

    /**
     * 加载更多订单列表
     */
    @Override
    public void loadMoreList() {
        // pageOffset 在上一次加载成功后已指向下一页
        requstBody.setPageOffset(pageOffset);
        getEntrustList();
    }

    /**
     * 刷新订单
     */
    @Override
    public void refreshList() {
        // Also resets page rows to 20, undoing any enlargement made by onResumeRefresh.
        pageOffset = 1;
        requstBody.setPageOffset(pageOffset);
        requstBody.setPageRows(20);
        getEntrustList();
    }

    /**
     * 搜索订单
     *
     * @param search 关键字
     */
    @Override
    public void searchOrder(String search) {
        // The keyword stays in requstBody for later refreshes and pages until another search
        // replaces it.
        requstBody.setKeyWords(search);
        refreshList();
    }

    /**
     * 删除订单
     *
     * @param entrustListItemModel 订单
     */
    @Override
    public void deleteOrder(OrderItemModel entrustListItemModel) {
        // The item is removed from the view only after the server completes the deletion; on
        // failure the view is left unchanged.
        mEntrustRepository.deleteCancledOrder(entrustListItemModel.getPushLogId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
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

    @Override
    public void refreshData() {
        // Before the first ON_RESUME this only clears isFrist and does not reload.
        this.onResumeRefresh();
    }

    /**
     * 获取订单列表
     */
    public void getEntrustList() {
        mEntrustRepository.getOrderList(requstBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderModel>() {
                    @Override
                    public void onSuccess(OrderModel orderModel) {
                        super.onSuccess(orderModel);
                        // Page 1 replaces the accumulated list instead of appending to it.
                        if (pageOffset == 1) {
                            orderItemModelList.clear();
                        }
                        if (pageOffset == 1) {
                            if (orderModel == null || orderModel.getOrderItemModelList() == null || orderModel.getOrderItemModelList().isEmpty()) {
                                getView().showEmptyView(TextUtils.isEmpty(requstBody.getKeyWords()));
                            } else {
                                getView().showContentView();
                            }
                        }
                        // pageOffset advances only on a non-empty page, so after an empty page the
                        // next loadMoreList asks for the same page again.
                        if (orderModel != null && orderModel.getOrderItemModelList() != null && orderModel.getOrderItemModelList().size() > 0) {
                            orderItemModelList.addAll(orderModel.getOrderItemModelList());
                            getView().showOrderList(orderItemModelList);
                            pageOffset++;
                        }
                        // Runs on every success, empty or not, so the refresh or load-more
                        // indicator always stops.
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // The error view appears only for page 1 and only when netExceptionMessage
                        // yields non-empty text.
                        if (pageOffset == 1 && !TextUtils.isEmpty(netExceptionMessage(e))) {
                            getView().showErrorView();
                        }
                    }
                });
    }
}
