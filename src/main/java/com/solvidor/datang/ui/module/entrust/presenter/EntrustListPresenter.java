/*
 * Drives a paged list of entrust items and the flow of taking an order from it, for a view reached
 * through getView(). On create it reads a queue id, a business type and a source flag from the
 * intent, loads the login archive and fetches the user guide. refreshList goes back to page 1 and
 * loadMoreList asks for the current page. Each page that has items is appended to one shared list,
 * advances pageOffset, and may open the order window for the intent's id. Taking an order runs
 * getOrderInfo(id), then onClickOrder, onMakeOrder and getOrderInfo(model), which shows an
 * unblocking dialog, creates a queue filter, or calls makeOrder and removes the item on success.
 * The pending order, the working flag and the coupon URL are fields shared by these asynchronous
 * callbacks.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.exception.BusinessException;
import com.solvidor.datang.data.interceptor.AppointUrlInterceptor;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.ModifyOrderBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.EntrustListItemModel;
import com.solvidor.datang.model.entity.EntrustListModel;
import com.solvidor.datang.model.entity.EntrustSetting;
import com.solvidor.datang.model.entity.MakeOrderModel;
import com.solvidor.datang.model.entity.OderInfoModel;
import com.solvidor.datang.model.entity.OrderSettingModel;
import com.solvidor.datang.model.entity.PlusOrRealVipEnum;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.event.ImOrderEven;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.VipDialogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 委托列表
 */
@ActivityScope
public class EntrustListPresenter extends BasePresenter<EntrustListContract.View> implements EntrustListContract.Presenter {
    /**
     * Next page number to request, starting at 1. refreshList resets it to 1, and getEntrustList
     * raises it only after a page that brought at least one item, so after an empty page the next
     * loadMoreList asks for the same page again.
     */
    private int pageOffset = 1;
    /**
     * Most recent page response accepted by getEntrustList.
     */
    private EntrustListModel entrustList;
    /**
     * Items of every page loaded since the last first-page response, in page order; emptied when
     * page 1 arrives, passed whole to showEntrustList and searched by
     * showOrderWindowForVipQueueId.
     */
    private List<EntrustListItemModel> entrustListModelList = new ArrayList<>();

    private EntrustRepository mEntrustRepository;
    private MemberRepository mMemberRepository;
    private PrefManager mPrefManager;
    private CommonRepository mCommonRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    private DiscountRepository mDiscountRepository;
    /**
     * Filled asynchronously in initOrderValue; until it arrives it is null and onClickCoupon does
     * nothing.
     */
    private ArchiveModel mArchiveModel;
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor; checkDiscount hands it the coupon URL.
     */
    @Inject
    AppointUrlInterceptor appointUrlInterceptor;

    /**
     * Non-empty only after checkDiscount found a COUPON_URL value; an empty first page passes
     * whether it is set to showEmptyView.
     */
    private String mCouponUrl;
    /**
     * Remaining count from the last order-info response; getRemainCount returns one less than
     * this.
     */
    private int mRemainCount;

    /**
     * Only stores the dependencies; no request is made until the lifecycle or the view calls in.
     */
    @Inject
    public EntrustListPresenter(EntrustRepository entrustRepository,
                                MemberRepository memberRepository,
                                PrefManager prefManager,
                                CommonRepository commonRepository,
                                CompanyParameterUtils companyParameterUtils,
                                DiscountRepository discountRepository) {
        mEntrustRepository = entrustRepository;
        mMemberRepository = memberRepository;
        mPrefManager = prefManager;
        mCommonRepository = commonRepository;
        mCompanyParameterUtils = companyParameterUtils;
        mDiscountRepository = discountRepository;
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initOrderValue() {
        // An id handed in by the caller. While it is set, it is used when placing an order whose
        // own id is empty. showOrderWindowForVipQueueId sets it to null once the item is found.
        vipQueueId = getIntent().getStringExtra("args_vip_queue_id");
        bizType = getIntent().getStringExtra("args_biz_type");
        // A value of "1" later makes showOrderWindowForVipQueueId pass false as its last argument;
        // any other value, or none, passes true.
        comeType = getIntent().getStringExtra("args_come_from");
        // The archive is stored whenever this emits; mArchiveModel stays null before that.
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> mArchiveModel = archiveModel);
        getEntrustSetting();
    }

    /**
     * 获取接抢单设置
     */
    private void getEntrustSetting() {
        // On success userGuide is stored only when the setting is present; on error the trace is
        // printed and userGuide stays unset, so checkUserGuide does nothing.
        mEntrustRepository.getEntrustSetting()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(entrustSettingModel -> {
                    EntrustSetting entrustSetting = entrustSettingModel.getEntrustSetting();
                    if (entrustSetting != null) {
                        userGuide = entrustSetting.getUserGuide();
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void refreshList() {
        // Resetting first makes getEntrustList treat the answer as page 1: the list is emptied,
        // the working flag is read and the empty view is decided.
        pageOffset = 1;
        getEntrustList();
    }

    @Override
    public void onOrderReceiving(EntrustListItemModel entrustListItemModel) {
        // bizType is passed as null here; the result goes on to createQueueFilter or onClickOrder.
        getOrderInfo(entrustListItemModel.getVipQueueId(), null);
    }

    @Override
    public void onOrderReceiving(String vipQueueId) {
        getOrderInfo(vipQueueId, null);
    }

    @Override
    public void onClickOrder(OderInfoModel oderInfoModel) {
        //防止重复快速点击
        if (!PhoneCompat.isFastDoubleClick(1000)) {
            onMakeOrder(oderInfoModel);
        }
    }

    @Override
    public void onClickCoupon() {
        if (mArchiveModel != null) {
            mDiscountRepository.loadPageAction(String.valueOf(mArchiveModel.getArchiveId()))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(discountRouterModel -> {
                        // Navigation happens only when the router model carries a non-empty
                        // Android URL.
                        if (!TextUtils.isEmpty(discountRouterModel.getAndroidRouterUrl())) {
                            getView().navigationIntent(discountRouterModel.getAndroidRouterUrl());
                        }
                    }, Throwable::printStackTrace);
        }
    }

    @Override
    public void checkDiscount() {
        // Looks up COUPON_URL among the admin system params; a missing or empty value leaves the
        // field, the interceptor and the menu as they were.
        mCommonRepository.getAdminSysParams()
                .subscribe(stringSysParamInfoModelMap -> {
                    SysParamInfoModel couponUrlModel = stringSysParamInfoModelMap.get("COUPON_URL");
                    if (couponUrlModel != null && !TextUtils.isEmpty(couponUrlModel.getParamValue())) {
                        mCouponUrl = couponUrlModel.getParamValue();
                        // The interceptor receives the URL before the coupon menu is shown.
                        appointUrlInterceptor.setDiscountUrl(mCouponUrl);
                        getView().showCouponOptionsMenu(true);
                    }
                }, Throwable::printStackTrace);
    }

    //用户手册
    private String userGuide;
    @Override
    public void checkUserGuide() {
        // Stays a no-op until getEntrustSetting has stored a non-empty guide.
        if (!TextUtils.isEmpty(userGuide)){
            getView().jumpToGuide(userGuide);
        }
    }

    /**
     * Created on the first failed real-VIP check and reused after that.
     */
    private VipDialogUtils mVipDialogUtils;

    @Override
    public boolean isRealVip() {
        // Real VIPs get true at once; others see the real-name dialog built from
        // ENTRUST_REAL_VIP_TIP and get false, so callers can gate an action on the result.
        if (mCompanyParameterUtils.isRealVip()) {
            return true;
        } else {
            if (mVipDialogUtils == null) {
                mVipDialogUtils = new VipDialogUtils(getActivity(), mCompanyParameterUtils, mCommonRepository);
            }
            mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.ENTRUST_REAL_VIP_TIP.getTitle(), PlusOrRealVipEnum.ENTRUST_REAL_VIP_TIP.getContent(), PlusOrRealVipEnum.ENTRUST_REAL_VIP_TIP.getSureBtnText(), PlusOrRealVipEnum.ENTRUST_REAL_VIP_TIP.getCancleBtnText());
            return false;
        }
    }

    @Override
    public void onMakeOrder(OderInfoModel oderInfoModel) {
        getOrderInfo(oderInfoModel);
    }

    /**
     * Pending order shared with the makeOrder callbacks: set on entry to getOrderInfo(model),
     * cleared once a dialog is shown, a filter is created or the order succeeds, and restored when
     * makeOrder fails.
     */
    private OderInfoModel oderInfoModel;

    /**
     * A null argument reuses the pending order from an earlier call; when both are null nothing
     * happens.
     */
    private void getOrderInfo(OderInfoModel newOrderInfoModel) {
        if (newOrderInfoModel != null) {
            oderInfoModel = newOrderInfoModel;
        }

        if (oderInfoModel != null) {
            // A recommendation-limit status of "1" or "2" shows the unblocking dialog instead of
            // ordering.
            if ("1".equals(oderInfoModel.getRecomLimitStatus()) || "2".equals(oderInfoModel.getRecomLimitStatus())) {
                getView().showDeblockingDialog(oderInfoModel);
                oderInfoModel = null;
            } else {
                String vipQueueId;
                // The order's own id wins; the id taken from the intent is only a fallback.
                if (!TextUtils.isEmpty(oderInfoModel.getVipQueueId()) || TextUtils.isEmpty(this.vipQueueId)) {
                    vipQueueId = oderInfoModel.getVipQueueId();
                } else {
                    vipQueueId = this.vipQueueId;
                }

                // A max-limit flag of "1" creates a queue filter for the id instead of calling
                // makeOrder.
                if ("1".equals(oderInfoModel.getMaxLimitFlag())) {
                    createQueueFilter(vipQueueId);
                    oderInfoModel = null;
                } else {
                    // Id captured for the error callback below.
                    String queueId = vipQueueId;
                    mEntrustRepository.makeOrder(vipQueueId, bizType)
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<MakeOrderModel>() {
                                @Override
                                public void onSuccess(MakeOrderModel makeOrderModel) {
                                    int pushLogId = makeOrderModel.getPushLogId();
                                    // The push log id from the response tells the view which item
                                    // to remove.
                                    getView().removeItemBySuccess(pushLogId);
                                    //抢单成功之后发送信息给IM更新订单信息
                                    EventBus.getDefault().post(new ImOrderEven());
                                    //抢单成功后删除实体类的订单
                                    oderInfoModel = null;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    //恢复实体类
                                    oderInfoModel = newOrderInfoModel;

                                    // Error code -40041 creates a queue filter for the same id;
                                    // every other error goes to the default handling.
                                    if (e instanceof BusinessException && -40041 == ((BusinessException) e).getErrorCode()) {
                                        createQueueFilter(queueId);
                                    } else {
                                        super.onError(e);
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * Asks the repository to create a queue filter for the id; on success it calls the view's
     * removeItem with no argument, and errors get only the default handling.
     */
    public void createQueueFilter(String vipQueueId) {
        mEntrustRepository.createQueueFilter(vipQueueId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().removeItem();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Mirrors the server's working state: set from isWork "1" when page 1 loads and after each
     * successful setting change.
     */
    private boolean isWorking;

    @Override
    public void workingSetting() {
        ModifyOrderBody modifyOrderBody = new ModifyOrderBody();
        // Requests the opposite of the current state: working sends "0", not working sends "1".
        modifyOrderBody.setIsWork(isWorking ? "0" : "1");
        getView().showProgressBar("请稍后");
        mEntrustRepository.setOrderSetting(modifyOrderBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderSettingModel>() {
                    @Override
                    public void onSuccess(OrderSettingModel orderSettingModel) {
                        super.onSuccess(orderSettingModel);
                        getView().dismissProgressBar();
                        getView().showIsWork(orderSettingModel.getIsWork());
                        // The flag follows the server's answer, not the value that was requested.
                        isWorking = "1".equals(orderSettingModel.getIsWork());
                        getView().toast(orderSettingModel.getTitle());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The progress bar is dismissed on both the success and the error path.
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Values read from the intent in initOrderValue.
     */
    private String vipQueueId;
    private String bizType;
    private String comeType;

    @Override
    public void onShowFreeWindow() {
        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    // Only a non-VIP archive opens the free window.
                    if (!archiveModel.isVip()) {
                        getView().showFreeWindow();
                    }
                });
    }

    /**
     * Fetches order details, stores the remaining count, then either creates a queue filter or
     * passes the details to onClickOrder, which is subject to the fast-click check.
     */
    private void getOrderInfo(String vipQueueId, String bizType) {
        mEntrustRepository.getOrderInfo(vipQueueId, bizType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OderInfoModel>() {
                    @Override
                    public void onSuccess(OderInfoModel oderInfoModel) {
                        super.onSuccess(oderInfoModel);
                        // A null response is ignored.
                        if (oderInfoModel != null) {
                            mRemainCount = oderInfoModel.getRemainCount();

                            if ("1".equals(oderInfoModel.getMaxLimitFlag())) {
                                createQueueFilter(vipQueueId);
                            } else {
                                onClickOrder(oderInfoModel);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void loadMoreList() {
        // Uses pageOffset as it stands, so it asks for the page after the last one that had items.
        getEntrustList();
    }

    private void getEntrustList() {
        // Snapshot of the page asked for. Example: page 3 is in flight, refreshList sets
        // pageOffset to 1, and the page 3 answer then sees 3 != 1 and is dropped.
        final int requestedPage = pageOffset;
        mEntrustRepository.getEntrustList(pageOffset)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<EntrustListModel>() {
                    @Override
                    public void onSuccess(EntrustListModel entrustListModel) {
                        super.onSuccess(entrustListModel);
                        if (requestedPage != pageOffset) {
                            return;
                        }
                        entrustList = entrustListModel;

                        // Only a first-page answer empties the list and, below, reads the working
                        // state and chooses the content or empty view.
                        if (pageOffset == 1) {
                            entrustListModelList.clear();
                        }

                        if (pageOffset == 1) {
                            isWorking = "1".equals(entrustListModel.getIsWork());
                            getView().showIsWork(entrustListModel.getIsWork());
                        }

                        // Runs for every accepted page, not only the first.
                        fisrtIn(entrustListModel);
                        //空视图判断
                        if (pageOffset == 1) {
                            if (entrustListModel.getEntrustListItemModelList() != null && !entrustListModel.getEntrustListItemModelList().isEmpty()) {
                                getView().showContentView();
                            } else {
                                // The empty view is told whether a coupon URL is known.
                                getView().showEmptyView(!TextUtils.isEmpty(mCouponUrl));
                            }
                        }

                        // Example: page 1 with 10 items gives a list of 10 and pageOffset 2; a
                        // page 2 with no items leaves the list at 10 and pageOffset at 2.
                        if (entrustListModel.getEntrustListItemModelList() != null && entrustListModel.getEntrustListItemModelList().size() > 0) {
                            entrustListModelList.addAll(entrustListModel.getEntrustListItemModelList());
                            getView().showEntrustList(entrustListModelList);
                            pageOffset++;
                            showOrderWindowForVipQueueId();
                        }

                        // Refresh and load-more indicators are stopped on both success and error.
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                    }
                });
    }

    /**
     * 如果页面带有vipQueueId进入,在列表中找到对应条目后置空vipQueueId
     */
    private void showOrderWindowForVipQueueId() {
        // While an id from the intent is set, the whole list loaded so far is searched. A match
        // opens the window at that position and clears the id, so later pages do not open it
        // again; no match calls the id-only overload and keeps the id for the next page.
        if (!TextUtils.isEmpty(vipQueueId)) {

            for (int i = 0; i < entrustListModelList.size(); i++) {
                EntrustListItemModel entrustListItemModel = entrustListModelList.get(i);
                if (vipQueueId.equals(entrustListItemModel.getVipQueueId())) {
                    // The last argument is true unless comeType equals "1".
                    getView().showOrderWindowForVipQueueId(i, entrustListItemModel, TextUtils.isEmpty(comeType) || !"1".equals(comeType));
                    vipQueueId = null;
                    return;
                }
            }
            getView().showOrderWindowForVipQueueId(vipQueueId);
        }
    }

    /**
     * 未设置佣金时弹出接单设置窗口,距上次弹出至少间隔一天
     */
    private void fisrtIn(EntrustListModel entrustListModel) {
        // Elite or marketing companies never see this dialog.
        if (mCompanyParameterUtils.isElite() || mCompanyParameterUtils.isMarketing()) {
            return;
        }

        if (entrustListModel == null
                || entrustListModel.getBrokerSettingModel() == null
                || !entrustListModel.getBrokerSettingModel().isShowCommissionset()) {
            return;
        }

        // "0" here leads to the timing check on the stored show time.
        if ("0".equals(entrustListModel.getBrokerSettingModel().getIsSetBrokerAge())) {
            String time = mPrefManager.getCommissionShow();
            // The stored value is a millisecond string. The dialog shows when none is stored, or
            // when it is numeric and DateTimeHelper.getDaysOfTwoDate between now and it is at
            // least 1; a stored non-numeric value stops it from showing.
            if (TextUtils.isEmpty(time) || !TextUtils.isEmpty(time) && StringUtil.checkNum(time) && DateTimeHelper.getDaysOfTwoDate(new Date(), new Date(Long.valueOf(time))) >= 1) {
                getView().showOrderSettingDialog(entrustListModel.getBrokerSettingModel());
                mPrefManager.setFirstShowEntrustSettingWindow(false);
                // Storing the current time makes the next check measure from this showing.
                mPrefManager.setCommissionShow(System.currentTimeMillis() + "");
            }
        }
    }

    /**
     * Returns the last remaining count minus one. Example: a response with remainCount 3 gives 2;
     * before any order info it gives -1.
     */
    public int getRemainCount(){
        return mRemainCount-1;
    }
}
