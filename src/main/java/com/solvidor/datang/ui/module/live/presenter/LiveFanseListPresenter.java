/*
 * Loads a paged list of visitor footprints for the logged-in user's city and responds to taps on a
 * visitor's phone entry. On ON_CREATE the presenter reads the login archive, stores its city id
 * and requests page 1. refreshData and loadMoreData request page 1 or the next page through the
 * same loader. The loader keeps one growing visitCustList and a currentPageOffset that steps back
 * when a page fails or brings nothing new. A phone tap either opens the phone dialog or, when no
 * number is present, runs a chat-count check before starting an audio/video chat.
 */
package com.solvidor.datang.ui.module.live.presenter;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.LiveRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.VisitCustListItemModel;
import com.solvidor.datang.model.entity.VisitCustListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LimitCallPhoneUtils;
import com.solvidor.datang.utils.valuecheck.NotInvalidateException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 直播间足迹列表
 */
@ActivityScope
public class LiveFanseListPresenter extends BasePresenter<LiveFanseListContract.View> implements LiveFanseListContract.Presenter {

    /**
     * Supplied through the constructor, so these are usable as soon as the presenter exists.
     */
    private LiveRepository mLiveRepository;
    private MemberRepository mMemberRepository;

    /**
     * The last page requested. loadMoreData asks for this value plus one. Example: at 2,
     * loadMoreData requests 3. If page 3 fails or holds only known items, the value returns to 2,
     * so the next loadMoreData asks for 3 again.
     */
    private int currentPageOffset = 1;
    /**
     * Stays 0 until the login archive arrives. Any page requested before then is sent with city 0.
     */
    private int cityId;
    private List<VisitCustListItemModel> visitCustList = new ArrayList<>();

    @Inject
    public LiveFanseListPresenter(LiveRepository liveRepository, MemberRepository memberRepository) {
        mLiveRepository = liveRepository;
        mMemberRepository = memberRepository;
    }

    /**
     * These four fields are assigned by field injection after the constructor runs, so the
     * constructor must not use them.
     */
    @Inject
    EntrustRepository mEntrustRepository;

    @Inject
    CaseRepository mCaseRepository;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;


    @Override
    public void loadMoreData() {
        getVisitCustList(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        getVisitCustList(1);
    }

    @Override
    public void onPhoneClick(VisitCustListItemModel model) {
        if (TextUtils.isEmpty(model.getCustPhone())) {
            // The customer is identified to the limit check as "uu_" followed by the customer id.
            LimitCallPhoneUtils limitCallPhoneUtils = new LimitCallPhoneUtils(getActivity(), mEntrustRepository, mCommonRepository, "uu_" + model.getCustId(), mCompanyParameterUtils);
            getView().showProgressBar();
            // The progress bar shown just above is dismissed in both callbacks, so no outcome
            // leaves it on screen.
            limitCallPhoneUtils.judgeChatNum(1, new DefaultDisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    getView().dismissProgressBar();
                    getView().startAvChat(model);
                }

                @Override
                public void onError(Throwable e) {
                    // Only a NotInvalidateException whose message is exactly "error" skips the
                    // default error handling. Every other failure goes through super.onError, and
                    // the chat is not started.
                    if (!(e instanceof NotInvalidateException) || !"error".equals(e.getMessage())) {
                        super.onError(e);
                    }
                    getView().dismissProgressBar();
                }
            });
        } else {
            // A customer with a phone number skips the chat-count check entirely.
            getView().showChoosePhoneDialog(mEntrustRepository, mCaseRepository, mCommonRepository, mCompanyParameterUtils, model);

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @SuppressLint("CheckResult")
    void initData() {
        // The subscription is bound to the view's lifecycle. Errors are only printed, so if the
        // archive fails, cityId stays 0 and no first page is requested.
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    this.cityId = archiveModel.getCityId();
                    getVisitCustList(1);
                }, Throwable::printStackTrace);
    }

    private void getVisitCustList(int pageOffset) {
        // Set before the request as the last page requested; the callbacks use pageOffset.
        this.currentPageOffset = pageOffset;
        mLiveRepository.getMyfansFootPrint(cityId, currentPageOffset)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VisitCustListModel>() {
                    @Override
                    public void onSuccess(VisitCustListModel visitCustListModel) {
                        super.onSuccess(visitCustListModel);
                        getView().stopRefreshOrLoadMore();
                        // A null response shows the empty view and leaves both the held list and
                        // currentPageOffset unchanged.
                        if (visitCustListModel == null) {
                            getView().showEmptyView();
                        } else {
                            // Page 1 clears the held list, so a refresh replaces the content
                            // instead of appending to it.
                            if (pageOffset == 1) {
                                visitCustList.clear();
                            }

                            boolean isHasMoreData = false;
                            // A page counts as new only if at least one of its items is not
                            // already held, compared by equals, and only such items are added. A
                            // page of known items, or an empty page, adds nothing.
                            for (VisitCustListItemModel item : visitCustListModel.getVisitCustList()) {
                                if (!visitCustList.contains(item)) {
                                    visitCustList.add(item);
                                    isHasMoreData = true;
                                }
                            }

                            // The rollback applies only when this response is for the page most
                            // recently requested. A stale response arriving after a newer request
                            // cannot move the offset. Example: refreshing with an empty page 1
                            // drops the offset to 0, so the next loadMoreData asks for page 1
                            // again.
                            if (!isHasMoreData && currentPageOffset >= 1 && pageOffset == currentPageOffset) {
                                currentPageOffset--;
                            }

                            // The empty check covers the whole held list, not just this page. A
                            // page that adds nothing still shows the earlier data.
                            if (visitCustList.size() == 0) {
                                getView().showEmptyView();
                            } else {
                                getView().showData(visitCustList);
                                getView().showContentView();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // A failed page is rolled back the same way as an empty one, so it is
                        // requested again on the next load more.
                        if (currentPageOffset >= 1 && pageOffset == currentPageOffset) {
                            currentPageOffset--;
                        }
                        // The error view replaces the screen only when nothing is held. Otherwise
                        // the earlier items stay visible after the failure.
                        if (visitCustList.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }
}
