/*
 * Drives a paged list of account records for one money type and an optional account id. Lifecycle
 * callbacks read the screen arguments and reload on resume. refreshCustomerList and
 * loadMoreCustomerList move a shared page offset, and getPersonalAccount fetches that page and
 * pushes the accumulated list to the view. Each remaining method issues one repository request
 * bound to the view's lifecycle and hands the result to a matching view callback. initArguments
 * must run before any refresh or load-more, because it creates the body that holds the page
 * offset.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.PersonalAccountRequestBody;
import com.solvidor.datang.model.entity.AcquiringAccountItemModel;
import com.solvidor.datang.model.entity.AcquiringAccountModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.RechargeBeanListModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AcquiringAccountPresenter extends BasePresenter<AcquiringAccountContract.View> implements AcquiringAccountContract.Presenter {

    /**
     * Bundle key for the money type; when the key or the whole arguments bundle is absent,
     * moneyType stays 2.
     */
    public static final String INTENT_ARGS_CASH_TYPE = "cash_Type";

    private MemberRepository mMemberRepository;
    private MobilePayRepository mMobilePayRepository;

    /**
     * Holds only the current page offset between calls; each request is sent with a separate body
     * built in getPersonalAccount.
     */
    private PersonalAccountRequestBody accountRequestBody;
    /**
     * Records accumulated across pages; cleared only when a request runs with isLoadMore true,
     * which is the page-1 reload path.
     */
    private List<AcquiringAccountItemModel> accountDetailListModels = new ArrayList<>();
    private boolean isFirstRefresh = true;
    private boolean isLoadMore;
    /**
     * 2 is the default, and it is also the value that makes showPersonalAccount receive true as
     * its third argument.
     */
    private int moneyType = 2;
    private String pageType;
    private String tips = "";
    private String accountId;

    @Inject
    public AcquiringAccountPresenter(MemberRepository memberRepository, MobilePayRepository mobilePayRepository) {
        mMemberRepository = memberRepository;
        mMobilePayRepository = mobilePayRepository;
    }

    /**
     * Runs on ON_CREATE, before any resume, so the body and page offset 1 exist before ReflushData
     * or the list methods use them; both argument reads are skipped when no bundle was supplied,
     * leaving accountId null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        accountRequestBody = new PersonalAccountRequestBody();
        accountRequestBody.setPageOffset(1);
        if (getArguments() != null) {
            moneyType = getArguments().getInt(INTENT_ARGS_CASH_TYPE, 2);
            accountId = getArguments().getString("account_id");
        }
    }

    // The first resume is skipped; later ones reload the first page.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void ReflushData(){
        if (isFirstRefresh) {
            isFirstRefresh = false;
        } else {
            // isLoadMore true here makes the reply replace the list rather than append to it.
            isLoadMore = true;
            accountRequestBody.setPageOffset(1);
            getPersonalAccount(isLoadMore, accountRequestBody.getPageOffset());
        }
    }

    /**
     * The isLoadMore parameter shadows the field, so the callbacks see the value as it was at call
     * time; loadPage is kept so the failure path can compare it with the shared offset.
     */
    private void getPersonalAccount(final boolean isLoadMore, final int loadPage) {
        // A local body shadows the field, so the field keeps only the offset while type, record
        // type and account id are set fresh for each request.
        PersonalAccountRequestBody accountRequestBody = new PersonalAccountRequestBody();
        accountRequestBody.setPageOffset(loadPage);
        accountRequestBody.setAccountType(moneyType);
        accountRequestBody.setRecordType("7");
        accountRequestBody.setAccountId(accountId);
        // bindToLifecycle ends the subscription with the view's lifecycle, so no callback reaches
        // a view that has gone away.
        mMemberRepository.getQcquiringAccountData(accountRequestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AcquiringAccountModel>() {
                    @Override
                    public void onSuccess(AcquiringAccountModel acquiringAccountModel) {
                        super.onSuccess(acquiringAccountModel);
                        if (acquiringAccountModel == null) {
                            getView().showEmptyView();
                        } else {
                            // tips changes only when the reply carries a value; otherwise the
                            // earlier value stays.
                            if (acquiringAccountModel.getAccountAndPaidVO() != null && acquiringAccountModel.getAccountAndPaidVO().getTips() != null) {
                                tips = acquiringAccountModel.getAccountAndPaidVO().getTips();
                            }
                            // A page-1 reload replaces the list; a load-more reply is appended
                            // after the earlier pages.
                            if (isLoadMore) {
                                accountDetailListModels.clear();
                            }
                            if (acquiringAccountModel.getRecordList() != null) {
                                accountDetailListModels.addAll(acquiringAccountModel.getRecordList());
                            }
                            getView().showPersonalAccount(isLoadMore, acquiringAccountModel, moneyType == 2);
                            // Empty or content is judged on the accumulated list, so an empty
                            // later page still shows the rows from earlier pages.
                            if (accountDetailListModels.size() == 0) {
                                getView().showEmptyView();
                            } else {
                                getView().showContent();
                            }
                            getView().showConsumptionDetailList(accountDetailListModels);
                            getView().stopRefreshOrLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a failed load-more rolls the offset back, and only if no other call
                        // has moved it since. For example, the offset is 3, loadMoreCustomerList
                        // sets it to 4, and the request fails; the offset returns to 3 and the
                        // next load-more asks for page 4 again.
                        if (!isLoadMore && AcquiringAccountPresenter.this.accountRequestBody.getPageOffset() == loadPage) {
                            AcquiringAccountPresenter.this.accountRequestBody.setPageOffset(loadPage - 1);
                        }
                        getView().stopRefreshOrLoadMore();
                        getView().showNetError();
                    }
                });
    }

    /**
     * Returns the last tips value received in a list reply, or the initial value if no reply has
     * carried one.
     */
    public String getTips(){
        return tips;
    }

    @Override
    public void setPageType(String pageType){
        this.pageType = pageType;
    }

    /**
     * Resets to page 1 and replaces the list; depositRefund also calls it after a successful
     * refund.
     */
    @Override
    public void refreshCustomerList() {
        isLoadMore = true;
        accountRequestBody.setPageOffset(1);
        getPersonalAccount(isLoadMore, accountRequestBody.getPageOffset());
    }

    /**
     * Advances the shared offset before the request; getPersonalAccount's onError undoes the step
     * if that page fails.
     */
    @Override
    public void loadMoreCustomerList() {
        isLoadMore = false;
        accountRequestBody.setPageOffset(accountRequestBody.getPageOffset() + 1);
        getPersonalAccount(isLoadMore, accountRequestBody.getPageOffset());
    }

    /**
     * Passes the reply's bean list straight to the view; errors get only the base observer's
     * handling.
     */
    @Override
    public void getGoodRoomBean() {
        mMemberRepository.getRechargeCoin()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RechargeBeanListModel>() {
                    @Override
                    public void onSuccess(RechargeBeanListModel rechargeBeanListModel) {
                        super.onSuccess(rechargeBeanListModel);
                        getView().showGoodRoomBean(rechargeBeanListModel.getRechargeBeanModels());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * On completion, reloads the list from page 1 before the toast, so the records are fetched
     * again after the refund.
     */
    @Override
    public void depositRefund(int ptType, double totleFee, String depositId) {
        mMemberRepository.applyWithdrawals(ptType, totleFee, depositId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        AcquiringAccountPresenter.this.refreshCustomerList();
                        getView().toast("押金已退还您的充值账号");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The pageType argument is handed back to the view unchanged along with the user info; it is
     * separate from the pageType field.
     */
    @Override
    public void getWhetherAuthentication(int pageType) {
        mMemberRepository.getUserInfoData()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserInfoDataModel>() {
                    @Override
                    public void onSuccess(UserInfoDataModel userInfoDataModel) {
                        super.onSuccess(userInfoDataModel);
                        getView().showWhetherAuthentication(pageType, userInfoDataModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void whetherBindWeChat() {
        mMemberRepository.getBindWeChatInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BindWeChatModel>() {
                    @Override
                    public void onSuccess(BindWeChatModel bindWeChatModel) {
                        super.onSuccess(bindWeChatModel);
                        getView().showBindWeChatSuccess(bindWeChatModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Same request as whetherBindWeChat; only the view callback differs.
     */
    @Override
    public void whetherDidiBindWeChat() {
        mMemberRepository.getBindWeChatInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BindWeChatModel>() {
                    @Override
                    public void onSuccess(BindWeChatModel bindWeChatModel) {
                        super.onSuccess(bindWeChatModel);
                        getView().showDidiBindWeChatSuccess(bindWeChatModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Forwards the money type read in initArguments, or 2 when none was given.
     */
    @Override
    public void bindSuccess() {
        getView().bindSuccess(moneyType);
    }

    /**
     * Overload that sends an openId with the bind query and reports through the same view callback
     * as the no-argument version.
     */
    public void whetherBindWeChat(String openId) {
        mMemberRepository.getBindWeChatInfo(openId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BindWeChatModel>() {
                    @Override
                    public void onSuccess(BindWeChatModel bindWeChatModel) {
                        super.onSuccess(bindWeChatModel);
                        getView().showBindWeChatSuccess(bindWeChatModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public int getMoneyType(){
        return moneyType;
    }
}
