/*
 * Drives the distribution account screen: it pages amount records from MemberRepository by a page
 * counter, keeps the accumulated rows, and reports them to the View along with a cash summary on
 * reload. refreshCustomerList and loadMoreCustomerList set the mode and page, then share getData,
 * whose callbacks read those fields when the response arrives. The user info and WeChat binding
 * calls forward their results to one View callback each and leave errors to the default observer.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.PersonalAccountRequestBody;
import com.solvidor.datang.model.entity.AccountDetailListModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.DistributionCashModel;
import com.solvidor.datang.model.entity.PersonalAccountModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AccountDistributionPresenter extends BasePresenter<AccountDistributionContract.View> implements AccountDistributionContract.Presenter {

    private MemberRepository mMemberRepository;
    /**
     * Replaced outright on reload by the response's own list; appended to on load more.
     */
    private List<AccountDetailListModel> listData = new ArrayList<>();
    /**
     * Page counter starting at 1, shared by the two list methods and rolled back after a failed
     * load more.
     */
    private int page = 1;
    private DistributionCashModel cashModel;
    /**
     * Here true means append the next page, false means reload page one; getData's callbacks read
     * it when the response arrives, not when the request was sent.
     */
    private boolean isLoadMore;
    private String pageType;

    @Inject
    public AccountDistributionPresenter(MemberRepository mMemberRepository) {

        this.mMemberRepository = mMemberRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void init() {


    }

    @Override
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    @Override
    public void refreshCustomerList() {
        isLoadMore = false;
        page = 1;
        getData();
    }

    @Override
    public void loadMoreCustomerList() {
        isLoadMore = true;
        // The page goes up before the request; e.g. page 2 fails and onError sets it back to 1.
        page++;
        getData();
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

    /**
     * Only the page and record type are set on the body; no account type is sent.
     */
    private void getData() {

        PersonalAccountRequestBody requestBody = new PersonalAccountRequestBody();
        requestBody.setPageOffset(page);
        requestBody.setRecordType(pageType);

        mMemberRepository.getAmountRecordList(requestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PersonalAccountModel>() {
                    @Override
                    public void onSuccess(PersonalAccountModel personalAccountModel) {
                        super.onSuccess(personalAccountModel);
                        if (isLoadMore) {
                            List<AccountDetailListModel> data = personalAccountModel.getRecordList();
                            // An empty page shows a no-more-data toast but still goes on to the
                            // empty or content check below.
                            if (data.size() == 0) {
                                getView().toast("已没有更多数据");
                            }
                            listData.addAll(data);
                        } else {
                            // Only a reload updates the cash summary; load more leaves the shown
                            // summary unchanged.
                            cashModel = personalAccountModel.getFenXiaoCashBackVO();
                            listData = personalAccountModel.getRecordList();
                            getView().showAccountData(personalAccountModel.getFenXiaoCashBackVO());
                        }
                        // Empty is judged on the full list, so a load more that returns nothing
                        // after earlier rows still shows content.
                        if (listData.size() == 0) {
                            getView().showEmptyView();
                        } else {
                            getView().getDataSuccess(listData);
                            getView().showContent();
                        }

                        getView().stopRefreshOrLoadMore();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The page > 1 check keeps the counter from dropping below 1; reload
                        // failures leave the page at 1.
                        if (isLoadMore && page > 1) {
                            page--;
                        }
                        getView().stopRefreshOrLoadMore();
                        getView().showNetError();
                    }
                });
    }
}
