/*
 * Loads paged account records for a member view and decides whether to offer a "look more" entry.
 * On create it sets a shared request body to page 1 and asks the organization cache whether any
 * organizations are in scope. Later resumes, pull-to-refresh and load-more all go through
 * getPersonalAccount, which sends a new request and merges the result into the accumulated list.
 * It then pushes content, empty or error states to the view. The field body only tracks the
 * current page offset and is null until the create event has run, so every other entry point
 * depends on that order.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.PersonalAccountRequestBody;
import com.solvidor.datang.model.entity.AccountDetailListModel;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.model.entity.PersonalAccountModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KanFangVrFragmentPresenter extends BasePresenter<KanFangVrFragmentContract.View> implements KanFangVrFragmentContract.Presenter {
    /**
     * Records accumulated across pages; replaced when the flag is true and appended to otherwise,
     * then handed whole to the view on every success.
     */
    private List<AccountDetailListModel> accountDetailListModels = new ArrayList<>();
    /**
     * Holds only the current page number between calls; each request itself is built anew in
     * getPersonalAccount.
     */
    private PersonalAccountRequestBody accountRequestBody;
    /**
     * Sent as the record type of each request; stays null until setPageType is called.
     */
    private String pageType;
    @Inject
    PrefManager mPrefManager;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;

    private MemberRepository mMemberRepository;
    /**
     * Lets the first resume after creation pass without a request, so only a return to the screen
     * triggers a reload.
     */
    private boolean isFirstRefresh = true;

    /**
     * True means the next response replaces the list (refresh); false means it is appended (next
     * page).
     */
    private boolean isLoadMore;
    /**
     * Sent as the account type; nothing in this class changes it, so the comparison passed to
     * showPersonalAccount is true.
     */
    private int moneyType = 2;

    @Inject
    public KanFangVrFragmentPresenter(MemberRepository memberRepository, MobilePayRepository mobilePayRepository) {
        mMemberRepository = memberRepository;

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        // Must exist before any refresh or load-more, since both read and write this body's page
        // offset.
        accountRequestBody = new PersonalAccountRequestBody();
        accountRequestBody.setPageOffset(1);

        mCacheOrganizationRepository.getSelfScopeNewOrganizationsModelsOutSelfLineNotDistinct()
                .compose(getView().<List<NewOrganizationModel>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<NewOrganizationModel>>() {
                    @Override
                    public void onSuccess(List<NewOrganizationModel> models) {
                        super.onSuccess(models);
                        // Only a non-empty organization list reveals the look-more entry; an empty
                        // one leaves the view unchanged.
                        if(models.size()>0){
                            getView().showLookMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });



    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void ReflushData() {
        // For example create, resume (skipped), pause, resume again: the second resume resets to
        // page 1 and reloads the whole list.
        if (isFirstRefresh) {
            isFirstRefresh = false;
        }else{
            isLoadMore = true;
            accountRequestBody.setPageOffset(1);
            getPersonalAccount(isLoadMore, accountRequestBody.getPageOffset());
        }
    }





    private void getPersonalAccount(final boolean isLoadMore, final int loadPage) {
        // This local body shadows the field, so the outer one has to be reached through the
        // qualified this in onError.
        PersonalAccountRequestBody accountRequestBody = new PersonalAccountRequestBody();
        accountRequestBody.setPageOffset(loadPage);
        accountRequestBody.setAccountType(moneyType);
        accountRequestBody.setRecordType(pageType);
        mMemberRepository.getAmountRecordList(accountRequestBody)
                .compose(getView().<PersonalAccountModel>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PersonalAccountModel>() {
                    @Override
                    public void onSuccess(PersonalAccountModel personalAccountModel) {
                        super.onSuccess(personalAccountModel);
                        // On a refresh the list is cleared even when the response has no record
                        // list, so a null list leads to the empty view.
                        if (isLoadMore) {
                            accountDetailListModels.clear();
                            if (personalAccountModel.getRecordList() != null) {
                                accountDetailListModels.addAll(personalAccountModel.getRecordList());
                            }
                        } else if (personalAccountModel.getRecordList() != null) {
                            accountDetailListModels.addAll(personalAccountModel.getRecordList());
                        }
                        getView().showPersonalAccount(isLoadMore, personalAccountModel,moneyType==2);
                        // Decided on the accumulated list, not this page: a load-more that returns
                        // no records still shows content if earlier pages exist.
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
                        // Rolls the page back only for a failed load-more whose page is still
                        // current, so the next load-more asks for the same page again: offset 3
                        // fails, becomes 2, and the next load-more requests 3. A newer request
                        // that already moved the offset is left alone.
                        if (!isLoadMore && KanFangVrFragmentPresenter.this.accountRequestBody.getPageOffset() == loadPage) {
                            KanFangVrFragmentPresenter.this.accountRequestBody.setPageOffset(loadPage - 1);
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



    @Override
    public void refreshCustomerList() {
        // Resets to page 1 and replaces the list, the same path a later resume takes.
        isLoadMore = true;
        accountRequestBody.setPageOffset(1);
        getPersonalAccount(isLoadMore, accountRequestBody.getPageOffset());
    }

    @Override
    public void loadMoreCustomerList() {
        isLoadMore = false;
        // Advances the shared offset before the request; a failure undoes it in onError.
        accountRequestBody.setPageOffset(accountRequestBody.getPageOffset() + 1);
        getPersonalAccount(isLoadMore, accountRequestBody.getPageOffset());
    }

    @Override
    public void recharge() {
        String url = mPrefManager.getXiXunPayLink();
        // isEmpty covers both a null and an empty link. Either one shows a toast that the purchase
        // link could not be obtained, and no web page is opened.
        if (TextUtils.isEmpty(url)){
            getView().toast("获取购买链接失败");
        }else{
            getView().navigateToWeb(url);
        }
    }

    public int getMoneyType() {
        return moneyType;
    }
}
