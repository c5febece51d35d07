/*
 * Drives the account balance screen: it pages through amount records from MemberRepository, keeps
 * the accumulated rows in one list, and pushes them to the View together with empty, content and
 * error states. The ON_CREATE hook must run before any list call, since it creates the request
 * body whose page offset refreshCustomerList, loadMoreCustomerList and the ON_RESUME reload share.
 * The other methods are one-shot repository calls whose success goes to a single View callback and
 * whose errors go only to the default observer. Every request is bound to the view's lifecycle
 * provider.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.PersonalAccountRequestBody;
import com.solvidor.datang.model.entity.AccountDetailListModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.PersonalAccountModel;
import com.solvidor.datang.model.entity.RechargeBeanListModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountBalancePresenter extends BasePresenter<AccountBalanceContract.View> implements AccountBalanceContract.Presenter {

    /**
     * Sent as the record type on every page request; stays null until setPageType is called.
     */
    private String pageType;
    private MemberRepository mMemberRepository;
    /**
     * Holds only the shared page offset; getPersonalAccount builds a fresh body for each request
     * and uses this one to read the offset and to roll it back on error.
     */
    private PersonalAccountRequestBody accountRequestBody;
    /**
     * Here true means reload from page one and replace the list; false means append the next page.
     */
    private boolean isLoadMore;
    /**
     * Rows accumulated across pages; the same list instance is handed to the View after every
     * successful load.
     */
    private List<AccountDetailListModel> accountDetailListModels = new ArrayList<>();
    /**
     * Lets the first ON_RESUME, which follows ON_CREATE, pass without a request; every later
     * resume reloads page one.
     */
    private boolean isFirstRefresh = true;
    private int moneyType = 1;  //1为个人余额，2为公司余额
    /**
     * Bundle key read in initArguments; a missing key yields 1.
     */
    public static final String INTENT_ARGS_CASH_TYPE = "cash_Type";

    private MobilePayRepository mMobilePayRepository;

    @Inject
    public AccountBalancePresenter(MemberRepository mMemberRepository,MobilePayRepository mMobilePayRepository) {
        this.mMemberRepository = mMemberRepository;
        this.mMobilePayRepository = mMobilePayRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        // The list methods read this body, so they must not run before ON_CREATE.
        accountRequestBody = new PersonalAccountRequestBody();
        accountRequestBody.setPageOffset(1);
        if (getArguments() != null) {
            moneyType = getArguments().getInt(INTENT_ARGS_CASH_TYPE,1);
        }
        // Only the value 2 calls showCompanyView; any other value leaves the view as it is.
        if(moneyType==2)
            getView().showCompanyView();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void ReflushData() {
        if (isFirstRefresh) {
            isFirstRefresh = false;
        } else {
            isLoadMore = true;
            accountRequestBody.setPageOffset(1);
            getPersonalAccount(isLoadMore, accountRequestBody.getPageOffset());
        }
    }

    /**
     * Requests one page for the current moneyType and pageType. The parameters are final so the
     * callbacks use the values from call time, not later changes to the isLoadMore field.
     */
    private void getPersonalAccount(final boolean isLoadMore, final int loadPage) {
        PersonalAccountRequestBody accountRequestBody = new PersonalAccountRequestBody();
        accountRequestBody.setPageOffset(loadPage);
        accountRequestBody.setAccountType(moneyType);
        accountRequestBody.setRecordType(pageType);

        mMemberRepository.getAmountRecordList(accountRequestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PersonalAccountModel>() {
                    @Override
                    public void onSuccess(PersonalAccountModel personalAccountModel) {
                        super.onSuccess(personalAccountModel);
                        // A reload clears the list first, so page one replaces older rows;
                        // otherwise the page is appended. Example: 20 rows shown, load more
                        // returns 10, the list then holds 30.
                        if (isLoadMore) {
                            accountDetailListModels.clear();
                            accountDetailListModels.addAll(personalAccountModel.getRecordList());
                        } else {
                            accountDetailListModels.addAll(personalAccountModel.getRecordList());
                        }
                        getView().showPersonalAccount(isLoadMore, personalAccountModel,moneyType==2);
                        // The empty state is judged on the whole list, not just on this page.
                        if (accountDetailListModels.size() == 0) {
                            getView().showEmptyView();
                        } else {
                            getView().showContent();
                        }
                        getView().showConsumptionDetailList(accountDetailListModels);
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the increment from loadMoreCustomerList only if the shared offset
                        // still equals this page; e.g. page 3 fails while the offset is 3, so it
                        // goes back to 2 and the next load more asks for 3 again. A failed reload
                        // leaves the offset at 1.
                        if (!isLoadMore && AccountBalancePresenter.this.accountRequestBody.getPageOffset() == loadPage) {
                            AccountBalancePresenter.this.accountRequestBody.setPageOffset(loadPage - 1);
                        }
                        getView().stopRefreshOrLoadMore();
                        getView().showNetError();
                    }
                });
    }

    @Override
    public void setPageType(String pageType) {
        this.pageType = pageType;

    }

    /**
     * Not part of the contract, so callers need the concrete type.
     */
    public int getMoneyType() {
        return moneyType;
    }

    @Override
    public void refreshCustomerList() {
        isLoadMore = true;
        accountRequestBody.setPageOffset(1);
        getPersonalAccount(isLoadMore, accountRequestBody.getPageOffset());
    }

    @Override
    public void loadMoreCustomerList() {
        isLoadMore = false;
        // Advances the shared offset before the request; a failure rolls it back in onError.
        accountRequestBody.setPageOffset(accountRequestBody.getPageOffset() + 1);
        getPersonalAccount(isLoadMore, accountRequestBody.getPageOffset());
    }


    @Override
    public void getGoodRoomBean() {
        mMemberRepository.getRechargeCoin()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RechargeBeanListModel>() {
                    @Override
                    public void onSuccess(RechargeBeanListModel rechargeBeanListModel) {
                        super.onSuccess(rechargeBeanListModel);
                        // Errors are handled only by the default observer, so no View callback
                        // follows a failure.
                        getView().showGoodRoomBean(rechargeBeanListModel.getRechargeBeanModels());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void depositRefund(int portalType, double totalFee, String outRefundNo) {
        mMemberRepository.applyWithdrawals(portalType, totalFee, outRefundNo)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Success reloads page one so the record list and account model are
                        // fetched again, then shows a confirmation toast.
                        refreshCustomerList();
                        getView().toast("押金已退还您的充值账号");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getWhetherAuthentication(final int pageType) {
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
     * Same request as whetherBindWeChat; only the View callback differs.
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
     * Overload outside the contract that passes a code to the repository; success uses the same
     * callback as the no-argument form.
     */
    public void whetherBindWeChat(String code) {
        mMemberRepository.getBindWeChatInfo(code)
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

    @Override
    public void bindSuccess() {
        // Passes the current moneyType back to the View.
        getView().bindSuccess(moneyType);
    }
}
