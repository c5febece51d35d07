/*
 * Presents a paged feed of visitor dynamics for the small-store screen and gates a detail action
 * behind a membership check. getVisitCustDynamics keeps the current page in pageNum and fetches
 * pages of ten from SmallStoreRepository, bound to the view's lifecycle. It rewrites each item's
 * creation time for display, then either replaces the view's list or appends to it. isRealVip
 * shows a dialog, built on first need, when CompanyParameterUtils reports no real VIP.
 * onHeaderClick hands the four field-injected collaborators to the view so it can show the phone
 * chooser.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.PlusOrRealVipEnum;
import com.solvidor.datang.model.entity.VisitCustDynamicListModel;
import com.solvidor.datang.model.entity.VisitCustDynamicModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.VipDialogUtils;

import javax.inject.Inject;

@ActivityScope
public class SmallStoreVisiteCustPresenter extends BasePresenter<SmallStoreVisiteCustContract.View> implements SmallStoreVisiteCustContract.Presenter {

    /**
     * Set after construction by the generated members injector, so this and the next three fields
     * are still null inside the constructor.
     */
    @Inject
    EntrustRepository mEntrustRepository;

    @Inject
    CaseRepository mCaseRepository;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Created on the first failed check in isRealVip and reused by later calls.
     */
    private VipDialogUtils mVipDialogUtils;

    private SmallStoreRepository mSmallStoreRepository;

    /**
     * Rows per request, sent unchanged with every page.
     */
    private int pageSize = 10;

    /**
     * Page last requested. Starting at 0 lets both a reload and a first load-more ask for page 1.
     * An empty or failed load-more steps it back, so the same page is asked for again.
     */
    private int pageNum = 0;

    @Inject
    public SmallStoreVisiteCustPresenter(SmallStoreRepository smallStoreRepository) {
        this.mSmallStoreRepository = smallStoreRepository;
    }

    /**
     * flag true loads the next page and appends it; false reloads from page 1 and replaces the
     * list. Example: with pageNum 3, a load-more asks for page 4, while a reload asks for page 1
     * whatever the current value.
     */
    @Override
    public void getVisitCustDynamics(boolean flag) {
        if (flag) {
            pageNum += 1;
        } else {
            pageNum = 1;
        }

        // Binding to the view's lifecycle disposes the request with the view, so callbacks don't
        // reach a finished screen.
        mSmallStoreRepository.getVisitCustDynamics(pageNum, pageSize)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VisitCustDynamicListModel>() {
                    @Override
                    public void onSuccess(VisitCustDynamicListModel visitCustDynamicListModel) {
                        super.onSuccess(visitCustDynamicListModel);
                        // Stops the loading indicator on every success, before the result is
                        // inspected.
                        getView().finishLoaded();
                        // On a reload, an empty or null result shows view state 1. On load-more it
                        // stops the loading indicator and steps the page number back.
                        if (visitCustDynamicListModel == null || visitCustDynamicListModel.getVisitList().isEmpty()) {
                            if (!flag) {
                                getView().showErrorOrEmptyView(1);
                            } else {
                                pageNum -= 1;
                            }
                        } else {
                            try {
                                // The first item's time seeds the grouping, and each later item is
                                // compared with the time that started the current group.
                                String beforeItemTime = visitCustDynamicListModel.getVisitList().get(0).getCreationTime();
                                for (VisitCustDynamicModel model : visitCustDynamicListModel.getVisitList()) {

                                    // Measures in days how far beforeItemTime lies from the server
                                    // time; only values under 1 take the two-minute grouping
                                    // below.
                                    Double diffDay = DateTimeHelper.getDaysOfTwoDate(DateTimeHelper.parseToDate(DateTimeHelper.formatDatetoString(ReactivexCompat.serverTime)), DateTimeHelper.parseToDate(DateTimeHelper.formatDatetoString(beforeItemTime)));

                                    //拿上一条数据的时间进行比较
                                    long lastDataTime = DateTimeHelper.getTime(DateTimeHelper.parseToDate(beforeItemTime));
                                    // Example within the day: items at 10:00:00, 10:01:30 and
                                    // 10:05:00. The second is 90 000 ms from 10:00:00 and is
                                    // rewritten to it. The third is 300 000 ms away, so it becomes
                                    // the new reference.
                                    if (diffDay < 1) {
                                        // 两分钟内的记录沿用上一条的时间
                                        if (Math.abs(lastDataTime - DateTimeHelper.getTime(DateTimeHelper.parseToDate(model.getCreationTime()))) <= 120000L) {
                                            model.setCreationTime(beforeItemTime);
                                        } else {
                                            beforeItemTime = model.getCreationTime();
                                        }
                                    } else {
                                        // Stored before the reformat, so the next comparison
                                        // parses the raw value rather than the formatted one.
                                        beforeItemTime = model.getCreationTime();
                                        model.setCreationTime(DateTimeHelper.formatDatetoString(model.getCreationTime()));
                                    }
                                }
                            } catch (Exception e) {
                                // A parse failure stops the rewriting partway through; items
                                // already handled keep their new times, and the list is still
                                // shown.
                                e.printStackTrace();
                            }

                            // A reload shows view state 2 and passes the visitor count with the
                            // replaced list; a load-more only appends rows.
                            if (!flag) {
                                getView().showErrorOrEmptyView(2);
                                getView().onDataLoaded(visitCustDynamicListModel.getVisitList(), visitCustDynamicListModel.getVisitCustCount(), 0);
                            } else {
                                getView().addList(visitCustDynamicListModel.getVisitList());
                            }
                        }
                    }

                    // Mirrors the empty case. A failed reload shows view state 0, and a failed
                    // load-more rolls pageNum back so the next attempt asks for the same page.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().finishLoaded();
                        if (!flag) {
                            getView().showErrorOrEmptyView(0);
                        } else {
                            pageNum -= 1;
                        }
                    }
                });
    }

    /**
     * Returns true when CompanyParameterUtils reports a real VIP. Otherwise it shows the dialog
     * with the SMALL_STORE_CUST_DETAIL_REAL_VIP_TIP texts and returns false, so callers can skip
     * the guarded action.
     */
    @Override
    public boolean isRealVip() {
        if (!mCompanyParameterUtils.isRealVip()) {
            if (mVipDialogUtils == null) {
                mVipDialogUtils = new VipDialogUtils(getActivity(), mCompanyParameterUtils, mCommonRepository);
            }
            mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.SMALL_STORE_CUST_DETAIL_REAL_VIP_TIP.getTitle(),
                    PlusOrRealVipEnum.SMALL_STORE_CUST_DETAIL_REAL_VIP_TIP.getContent(),
                    PlusOrRealVipEnum.SMALL_STORE_CUST_DETAIL_REAL_VIP_TIP.getSureBtnText(),
                    PlusOrRealVipEnum.SMALL_STORE_CUST_DETAIL_REAL_VIP_TIP.getCancleBtnText());
            return false;
        }
        return true;
    }

    /**
     * Passes the injected repositories and parameters to the view, which builds the phone-choice
     * dialog for the tapped item.
     */
    public void onHeaderClick(VisitCustDynamicModel visitCustDynamicModel) {

        getView().showChoosePhoneDialog(mEntrustRepository, mCaseRepository, mCommonRepository, mCompanyParameterUtils, visitCustDynamicModel);
    }
}
