/*
 * Loads visitor rows for the city in the login archive, page by page, and decides what the view
 * shows. On ON_CREATE it reads the login archive for cityId, then requests page 1. refreshData and
 * loadMoreData both go through getVisitCustList, which collects rows in visitCustList and tracks
 * the page in currentPageOffset. When a tapped item has no customer phone, a call-limit check runs
 * through LimitCallPhoneUtils before the view is asked to startAvChat. Otherwise the view shows
 * the phone chooser with the injected dependencies.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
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

@ActivityScope
public class SmallVisitListPresenter extends BasePresenter<SmallStoreVisitorListContract.View> implements SmallStoreVisitorListContract.Presenter {

    /**
     * Taken from the login archive in initData. It stays 0 until that succeeds, and every page
     * request sends it.
     */
    private int cityId;

    /**
     * Page whose request last added rows; load-more asks for the page after it.
     */
    private int currentPageOffset = 1;

    @Inject
    EntrustRepository mEntrustRepository;

    @Inject
    CaseRepository mCaseRepository;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Rows from every page loaded since the last page-1 response; the view is handed this same
     * list each time.
     */
    private List<VisitCustListItemModel> visitCustList = new ArrayList<>();
    private SmallStoreRepository mSmallStoreRepository;
    private MemberRepository mMemberRepository;

    @Inject
    public SmallVisitListPresenter(SmallStoreRepository smallStoreRepository, MemberRepository memberRepository) {

        this.mSmallStoreRepository = smallStoreRepository;
        this.mMemberRepository = memberRepository;
    }


    /**
     * Example: after pages 1 and 2 have loaded, load-more requests page 3.
     */
    @Override
    public void loadMoreData() {
        getVisitCustList(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        getVisitCustList(1);
    }

    /**
     * An empty or null phone (TextUtils.isEmpty) takes the chat path. The id given to the limit
     * check is "uu_" followed by the customer id.
     */
    @Override
    public void onPhoneClick(VisitCustListItemModel model) {
        if (TextUtils.isEmpty(model.getCustPhone())) {
            LimitCallPhoneUtils limitCallPhoneUtils = new LimitCallPhoneUtils(getActivity(), mEntrustRepository, mCommonRepository, "uu_" + model.getCustId(), mCompanyParameterUtils);

            getView().showProgressBar();
            // The progress bar shown above stays up until either callback runs.
            limitCallPhoneUtils.judgeChatNum(1, new DefaultDisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    getView().dismissProgressBar();
                    getView().startAvChat(model);
                }

                @Override
                public void onError(Throwable e) {
                    // A NotInvalidateException whose message is exactly "error" skips the default
                    // error handling. Every error still hides the progress bar.
                    if (!(e instanceof NotInvalidateException && "error".equals(e.getMessage()))) {
                        super.onError(e);
                    }
                    getView().dismissProgressBar();
                }
            });
        } else {
            getView().showChoosePhoneDialog(mEntrustRepository, mCaseRepository, mCommonRepository, mCompanyParameterUtils, model);
        }
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE, and the first page waits for cityId. A
     * failure here shows the error view, and nothing retries it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initData() {
        mMemberRepository.getLoginArchive().compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    cityId = archiveModel.getCityId();
                    getVisitCustList(1);
                }, throwable -> {
                    throwable.printStackTrace();
                    getView().showErrorView();
                });
    }


    private void getVisitCustList(int pageOffset) {
        // Stored before the request because load-more and the offset roll-back read the field.
        final int heldPageOffset = currentPageOffset;
        currentPageOffset = pageOffset;
        mSmallStoreRepository.getVisitCustList(cityId, currentPageOffset)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VisitCustListModel>() {
                    @Override
                    public void onSuccess(VisitCustListModel visitCustListModel) {
                        super.onSuccess(visitCustListModel);
                        getView().stopRefreshOrLoadMore();
                        // A null body shows the empty view and leaves both the list and
                        // currentPageOffset unchanged.
                        if (visitCustListModel == null) {
                            getView().showEmptyView();
                        } else {
                            // Only a page-1 response replaces the list; other pages are appended.
                            if (pageOffset == 1) {
                                visitCustList.clear();
                            }
                            boolean isHasMoreData = false;
                            // Rows are added only if at least one is new. An empty page counts as
                            // nothing new, since containsAll of an empty list is true. Example: a
                            // load-more for page 3 returning only held rows, or none, leaves the
                            // list alone. currentPageOffset drops from 3 to 2, so the next
                            // load-more asks for page 3 again.
                            if (!visitCustList.containsAll(visitCustListModel.getVisitCustList())) {
                                visitCustList.addAll(visitCustListModel.getVisitCustList());
                                isHasMoreData = true;
                            }
                            // A page-1 reload that yields nothing steps from 1 down to 0, so
                            // load-more then asks for page 1.
                            if (!isHasMoreData && currentPageOffset >= 1) {
                                currentPageOffset--;
                            }
                            // The empty view appears only when no rows remain after merging, so a
                            // load-more that adds nothing still shows the earlier rows.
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
                        // A failed request goes back to the pages still held (0 when none), so the
                        // next load-more repeats the failed page. The error view appears only when
                        // nothing is shown yet.
                        currentPageOffset = visitCustList.isEmpty() ? 0 : heldPageOffset;
                        if (visitCustList.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }
}
