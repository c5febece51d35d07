/*
 * Drives a paged list of entrust orders and the actions on a single order: recommending a house,
 * inviting an evaluation, loading and uploading gathering (broker money) info, and deleting. Every
 * list load goes through getOrderList, which keeps the accumulated orders in orderItemModelList
 * and the last page asked for in currentPageOffset. refreshData and loadMoreData call it, and so
 * do successful invitations and gathering uploads, which reload page 1. initialize fills archiveId
 * asynchronously on ON_CREATE, and onRecommend reads it later. Every callback reports back through
 * getView().
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.GatheringInfoBody;
import com.solvidor.datang.model.body.OrderListBody;
import com.solvidor.datang.model.entity.BrokerMoneyModel;
import com.solvidor.datang.model.entity.EntrustCustomerInfoModel;
import com.solvidor.datang.model.entity.OrderItemModel;
import com.solvidor.datang.model.entity.OrderModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class EntrustCustomerPresenter extends BasePresenter<EntrustCustomerContract.View> implements EntrustCustomerContract.Presenter {


    private EntrustRepository mEntrustRepository;
    /**
     * Shared list request body. The source type is set once in initialize, and each getOrderList
     * call overwrites the page offset, so it only ever holds the parameters of the latest list
     * request.
     */
    private OrderListBody body = new OrderListBody();
    private MemberRepository memberRepository;
    /**
     * Last page requested. It starts at 0, so a loadMoreData before any refresh asks for page 1.
     * It steps back by one when a page brings nothing new or fails, so the next load more asks for
     * the same page again.
     */
    private int currentPageOffset;
    /**
     * Archive id of the logged-in member. It stays 0 until initialize's request succeeds, and
     * while it is 0 onRecommend skips the blacklist check.
     */
    private int archiveId;

    /**
     * Orders accumulated across pages. Only a page-1 success with a non-null result clears it, and
     * the whole list is handed to the view on each success.
     */
    private List<OrderItemModel> orderItemModelList = new ArrayList<>();

    @Inject
    public EntrustCustomerPresenter(EntrustRepository entrustRepository, MemberRepository memberRepository) {
        this.mEntrustRepository = entrustRepository;
        this.memberRepository = memberRepository;
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE. A failed archive lookup is only printed
     * and leaves archiveId at 0.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initialize() {
        body.setSourceType("2");
        memberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> archiveId = archiveModel.getArchiveId(), Throwable::printStackTrace);
    }


    /**
     * Requests one page and merges it into orderItemModelList. currentPageOffset is set before the
     * request so the callbacks can step it back. For example, with the offset at 2, loadMoreData
     * asks for page 3; if every returned item is already held, the offset returns to 2, so the
     * next load more asks for page 3 again.
     */
    private void getOrderList(final int pageOffset) {
        body.setPageOffset(pageOffset);
        currentPageOffset = pageOffset;
        mEntrustRepository.getOrderList(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderModel>() {
                    @Override
                    public void onSuccess(OrderModel orderModel) {
                        super.onSuccess(orderModel);
                        // The refresh or load-more indicator is stopped before any branching, so
                        // it stops on every success.
                        getView().stopRefreshOrLoadMore();
                        // A null result shows the empty view even when earlier pages are held, and
                        // it leaves currentPageOffset unchanged.
                        if (orderModel == null) {
                            getView().showEmptyView();
                        } else {
                            // Only a first-page success clears the list, so a failed refresh keeps
                            // the old orders on screen.
                            if (pageOffset == 1) {
                                orderItemModelList.clear();
                            }

                            boolean isHasMoreData = false;
                            // Only orders not held already (by push log id) are added. A page that
                            // adds nothing, or an empty page, counts as no new data.
                            if (orderModel.getOrderItemModelList() != null) {
                                for (OrderItemModel item : orderModel.getOrderItemModelList()) {
                                    if (!isHeld(item)) {
                                        orderItemModelList.add(item);
                                        isHasMoreData = true;
                                    }
                                }
                            }
                            // The >= 1 guard keeps the offset from dropping below 0.
                            if (!isHasMoreData && currentPageOffset >= 1) {
                                currentPageOffset--;
                            }
                            // The empty view depends on everything held, not on whether this page
                            // was empty.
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
                        // A failed page is retried by the next load more, just like a page with
                        // nothing new.
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
                        }
                        // When orders are already held, a failure leaves them shown and no error
                        // view appears.
                        if (orderItemModelList.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    /**
     * Linear scan by push log id, so merging a page costs the held count times the page size in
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

    /**
     * Asks for the page after the last one requested; see currentPageOffset for how that value
     * steps back.
     */
    @Override
    public void loadMoreData() {
        getOrderList(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        getOrderList(1);
    }


    @Override
    public void onRecommend(OrderItemModel model) {
        // When archiveId is still 0, the NIM blacklist is not queried and the recommendation goes
        // ahead.
        if (archiveId != 0 && NIMClient.getService(FriendService.class).isInBlackList(archiveId + "")) {
            getView().toast("对方已屏蔽服务需求，暂不能推荐房源");
        } else {
            // Case types 3 and 4 become 1 and 2 before they go to the view; for example, a
            // vipCaseType of 4 is passed as 2. Any other value passes through unchanged.
            int caseType = model.getVipCaseType();
            if (caseType == 3) {
                caseType = 1;
            } else if (caseType == 4) {
                caseType = 2;
            }

            // Reads several values from getEntrustInfoItemModel(), so that object has to be
            // non-null here.
            getView().startActivityForResult(caseType,
                    model.getPushLogId(),
                    model.getEntrustInfoItemModel().getRegionId(),
                    model.getEntrustInfoItemModel().getRegionName(),
                    model.getYouyouUserId(),
                    model.getEntrustInfoItemModel().getHouseUseage());
        }
    }


    @Override
    public void onInvitationEvaluate(String recomInfoId) {
        // The progress bar is shown in onStart and dismissed on both success and error.
        mEntrustRepository
                .invitationHouseEvaluate(recomInfoId)
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("邀请成功");
                        // Reloads page 1, which clears and refills the list once it arrives.
                        getOrderList(1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }


    @Override
    public void getGatheringInfo(OrderItemModel model) {
        // The push log id is sent as a decimal string built by concatenation.
        mEntrustRepository.getBrokerMoneyInitInfo(model.getEntrustInfoItemModel().getRecomInfoId(), model.getPushLogId() + "")
                .subscribe(new DefaultDisposableSingleObserver<BrokerMoneyModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(BrokerMoneyModel brokerMoneyInfo) {
                        super.onSuccess(brokerMoneyInfo);
                        getView().dismissProgressBar();
                        EntrustCustomerInfoModel entrustCustomerInfoModel = new EntrustCustomerInfoModel();
                        // Unlike onRecommend, this passes the raw vipCaseType without mapping 3 to
                        // 1 and 4 to 2.
                        entrustCustomerInfoModel.setCaseType(model.getVipCaseType());
                        entrustCustomerInfoModel.setRecomInfoId(model.getEntrustInfoItemModel().getRecomInfoId());
                        getView().showGatheringInfoDialog(brokerMoneyInfo.getBrokerMoneyInfo(), entrustCustomerInfoModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }


    @Override
    public void uploadingGatherintInfo(GatheringInfoBody body, EntrustCustomerInfoModel entrustCustomerInfoModel) {
        // Sends the body parameter, which shadows the shared list-request field of the same name.
        mEntrustRepository.setRecomHouseBrokerMoney(body)
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        // Page 1 is reloaded after a successful upload.
                        getOrderList(1);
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
        // Bound to the view lifecycle, like the list request.
        mEntrustRepository
                .deleteCancledOrder(entrustListItemModel.getPushLogId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().toast("删除成功");
                        // The view removes the item itself. orderItemModelList is not touched
                        // here, and it is only rebuilt on the next page-1 load.
                        getView().deleteOrderItem(entrustListItemModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
