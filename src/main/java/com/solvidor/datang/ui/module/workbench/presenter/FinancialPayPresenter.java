/*
 * Drives a deal's finance screen. It loads the deal's receivable and actual payment records, nests
 * each actual payment under a matching receivable, and decides which edit, audit, cancel-audit and
 * online-collection controls the view shows. intail runs first: it reads the deal model from the
 * arguments and fills both audit-permission maps before it calls loadFinancList. A successful load
 * stores the flat record list, computes canEdite and then calls onBottomView. The click handlers
 * take records from that stored list and pass them on with operation mode 1 (modify), 2 (audit), 3
 * (cancel audit) or 4 (online payment).
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdminCompModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.utils.KVStorage;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.CompactFinancModel;
import com.solvidor.datang.ui.module.workbench.model.FinancialPayEvent;
import com.solvidor.datang.ui.module.workbench.model.OpenAccountStatusResultModel;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class FinancialPayPresenter extends BasePresenter<FinancialPayContract.View> implements FinancialPayContract.Presenter {

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    CompanyParameterUtils companyParameterUtils;
    /**
     * Recomputed from the deal's audit and deal status on every successful load, and false until
     * the first load. addNewGathering and loadFinanc read it, and onBottomView uses it to decide
     * whether any bottom operations appear.
     */
    private boolean canEdite;
    @Inject
    Gson mGson;
    /**
     * Deal whose finance records are shown. intail, setDetailInfoModel or refreshDetilInfo set it;
     * loading, the bottom view and the click handlers do nothing or skip their work while it is
     * null.
     */
    private CompactDetailInfoModel mDetailInfoModel;
    /**
     * The flat record list from the last successful load, before regrouping; clickModify,
     * clickAudit and clickCancelAudit select records from it.
     */
    private CompactFinancModel mCompactFinancModel;
    /**
     * Audit configs keyed by audit type; auditPermission falls back to it only when the share map
     * is null or empty.
     */
    private Map<Integer, AuditConfigModel> mAuditConfigModels;
    /**
     * Share-config entries keyed by their parsed audit type, with an empty type stored under key
     * 0. When this map is non-empty it takes precedence over mAuditConfigModels.
     */
    private Map<Integer, ShareClassUsersListModel.ShareClassUsersModel> mShareAuditConfigModels;
    private ShareClassUsersListModel.ShareClassUsersModel mCurShareModel;
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * Set by the zip combiner in onBottomView to whether the account status equals 3, then read by
     * that zip's subscriber.
     */
    private boolean openOnlin;

    @Inject
    public FinancialPayPresenter() {

    }

    /**
     * Registration on ON_CREATE and removal on ON_DESTROY bound the period in which refreshData
     * can receive FinancialPayEvent.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    void initEventBus() {
        EventBus.getDefault().register(this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    void destroy() {
        EventBus.getDefault().unregister(this);
    }


    /**
     * Reads "SHARE_CONFIG", parses it, and builds the permission maps before loading. That order
     * matters because loadFinanc and the permission checks read those maps. An empty stored string
     * is passed to Gson as "", and initAuditConfig tolerates a null model.
     */
    public void intail() {
        mDetailInfoModel = getArguments().getParcelable("INTENT_PARAMETER_COMPACT_MODEL");
        KVStorage.rxGet("SHARE_CONFIG").compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // initAuditConfig fills its maps synchronously because the Observables it builds
                // have no scheduler, so the maps are in place before loadFinancList below starts.
                initAuditConfig(getArguments().getParcelableArrayList("INTENT_PARAMS_CONFIG"), mGson.fromJson(TextUtils.isEmpty(s) ? "" : s, ShareClassUsersListModel.class));
                if (mDetailInfoModel != null) {
                    loadFinancList();
                }
            }
        });

    }

    /**
     * Sets the bottom controls once per successful load. When canEdite is false it only hides the
     * operations. Otherwise it needs an archive model; with none, the view is left untouched.
     */
    @SuppressLint("CheckResult")
    private void onBottomView() {
        if (mDetailInfoModel != null) {
            if (!canEdite) {
                getView().showOperation(false);
            } else {
                ArchiveModel archiveModel = companyParameterUtils.getArchiveModel();
                if (archiveModel != null) {
                    // Zip waits for both the company/department data and the online-account
                    // status. If either call fails, the error consumer runs instead of the success
                    // path.
                    Single.zip(mCommonRepository.getAdminCompDept(), mWorkBenchRepository.checkAccountStatus(archiveModel.getArchiveId(),
                            archiveModel.getCityId(), archiveModel.getUserCorrelation().getCompId()), new BiFunction<AdminCompDeptModel, OpenAccountStatusResultModel, AdminCompDeptModel>() {
                        @Override
                        public AdminCompDeptModel apply(AdminCompDeptModel adminCompDeptModel, OpenAccountStatusResultModel openAccountStatusResultModel) throws Exception {
                            openOnlin = 3 == openAccountStatusResultModel.getOpenAccountStatus();
                            return adminCompDeptModel;
                        }
                    }).compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new Consumer<AdminCompDeptModel>() {
                                @Override
                                public void accept(AdminCompDeptModel adminCompDeptModel) throws Exception {
                                    AdminCompModel adminCompModel = adminCompDeptModel.getAdminComp();
                                    // True unless compact unified management is on and the user is
                                    // not a platform user; for example, unified management on with
                                    // a non-platform user gives false.
                                    boolean compactUnifyManagement = true;
                                    if (mNormalOrgUtils.compactUnifyManagement()) {
                                        compactUnifyManagement = mNormalOrgUtils.isPlatformUser();
                                    }
                                    // Local flag: stays true unless online-money unified
                                    // management is on and the user is not a platform user, in
                                    // which case it takes the account-status result stored on the
                                    // field by the zip combiner.
                                    boolean openOnlin = true;
                                    if (mNormalOrgUtils.onlineMoneyUnifyManagement()) {
                                        if (mNormalOrgUtils.isPlatformUser()) {
                                            openOnlin = true;
                                        } else {
                                            openOnlin = FinancialPayPresenter.this.openOnlin;
                                        }
                                    }
                                    if (adminCompModel != null && "1".equals(adminCompModel.getOpenOnlineCollection())) {//展示在线收款
                                        // With online collection enabled, the operation area is
                                        // always shown, whatever the permission flags are.
                                        getView().showOperation(true);
                                        getView().showOnlinePayView(openOnlin);
                                        getView().showEditView(mDetailInfoModel.isFianancEditDeal());
                                        getView().showRecheckView(compactUnifyManagement && (mDetailInfoModel.isShouldJurisdiction() || mDetailInfoModel.isActualJurisdiction() || auditPermission()));
                                        getView().showCancelAuditView(compactUnifyManagement && (mDetailInfoModel.isShouldJurisdiction() || mDetailInfoModel.isActualJurisdiction() || cancelSuditPermission()));
                                    } else {//不展示在线收款
                                        getView().showEditView(mDetailInfoModel.isFianancEditDeal());
                                        getView().showOnlinePayView(false);
                                        getView().showRecheckView(compactUnifyManagement && (mDetailInfoModel.isShouldJurisdiction() || mDetailInfoModel.isActualJurisdiction() || auditPermission()));
                                        getView().showCancelAuditView(compactUnifyManagement && (mDetailInfoModel.isShouldJurisdiction() || mDetailInfoModel.isActualJurisdiction() || cancelSuditPermission()));
                                        // Without online collection, the operation area appears
                                        // only if at least one edit, jurisdiction or
                                        // audit/cancel-audit permission holds.
                                        getView().showOperation(mDetailInfoModel.isFianancEditDeal() || mDetailInfoModel.isShouldJurisdiction() || mDetailInfoModel.isActualJurisdiction() || auditPermission() || cancelSuditPermission());
                                    }

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                    // Without the company data, fall back to the view without online collection.
                                    boolean compactUnifyManagement = !mNormalOrgUtils.compactUnifyManagement() || mNormalOrgUtils.isPlatformUser();
                                    getView().showEditView(mDetailInfoModel.isFianancEditDeal());
                                    getView().showOnlinePayView(false);
                                    getView().showRecheckView(compactUnifyManagement && (mDetailInfoModel.isShouldJurisdiction() || mDetailInfoModel.isActualJurisdiction() || auditPermission()));
                                    getView().showCancelAuditView(compactUnifyManagement && (mDetailInfoModel.isShouldJurisdiction() || mDetailInfoModel.isActualJurisdiction() || cancelSuditPermission()));
                                    getView().showOperation(mDetailInfoModel.isFianancEditDeal() || mDetailInfoModel.isShouldJurisdiction() || mDetailInfoModel.isActualJurisdiction() || auditPermission() || cancelSuditPermission());
                                }
                            });
                }

            }
        }
    }

    /**
     * Permission for one audit type. A non-empty share map decides alone: the type needs an entry
     * with a non-empty classId. Otherwise a non-empty audit-config map needs an entry with
     * configured != 0. With neither map filled the answer is false. Example: share map {8: classId
     * "x"} gives true for 8 and false for 9, and the audit-config map is never consulted.
     */
    private boolean auditPermission(int auditType) {
        if (mShareAuditConfigModels != null && !mShareAuditConfigModels.isEmpty()) {
            ShareClassUsersListModel.ShareClassUsersModel shareClassUsersModel = mShareAuditConfigModels.get(auditType);
            if (shareClassUsersModel == null || TextUtils.isEmpty(shareClassUsersModel.getClassId())) {
                return false;
            }
        } else if (mAuditConfigModels != null && !mAuditConfigModels.isEmpty()) {
            AuditConfigModel model = mAuditConfigModels.get(auditType);
            if (model == null || model.getConfigured() == 0) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Audit types 8 and 9 gate receivable and actual-receipt auditing respectively, as clickAudit
     * shows; either one enables the recheck control.
     */
    private boolean auditPermission() {
        return auditPermission(8)
                || auditPermission(9);
    }

    /**
     * Types 10 and 11 play the same receivable/actual roles for cancel-audit, as clickCancelAudit
     * shows.
     */
    private boolean cancelSuditPermission() {
        return auditPermission(10)
                || auditPermission(11);
    }

    /**
     * Fetches, decorates and regroups the deal's records, then hands them to the view. The success
     * path also refreshes the bottom controls. Does nothing while no deal model is set.
     */
    @Override
    public void loadFinancList() {
        if (mDetailInfoModel != null) {
            // The organization result itself is never read in the combiner. Zipping makes record
            // decoration wait until that fetch has completed, and a failure in either source goes
            // to onError.
            Single.zip(mCommonRepository.getCompanyOrganizationNew().toSingle(), mWorkBenchRepository.getDealFianacLis(mDetailInfoModel.getDealId()),
                    new BiFunction<CompanyOrganizationModel, CompactFinancModel, CompactFinancModel>() {
                        @Override
                        public CompactFinancModel apply(CompanyOrganizationModel companyOrganizationModel, CompactFinancModel compactFinancModel) throws Exception {
                            if (compactFinancModel.getProFianclist() != null) {
                                for (ProFianclistModel bean : compactFinancModel.getProFianclist()) {
                                    if (mNormalOrgUtils.getUserMap() != null) {
                                        // Receiver id is parsed with default 0, so a blank or
                                        // non-numeric id looks up key 0; the display name is only
                                        // set when a user is found.
                                        UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(StringUtil.parseInt(bean.getReceiptMoneyUser(), 0));
                                        if (usersListModel != null) {
                                            bean.setReceiptMoneyUserCn(usersListModel.getUserName());
                                        }
                                    }
                                    DicConverter.convertVoCN(bean);
                                }
                            }
                            return compactFinancModel;
                        }
                    })
                    .map(new Function<CompactFinancModel, CompactFinancModel>() {
                        @Override
                        public CompactFinancModel apply(CompactFinancModel compactFinancModel) throws Exception {
                            // Editing is blocked when the deal audit status is 2, 6, 9, 3 or 7, or
                            // the deal status is 3, 4 or 2. For example, audit status "1" with
                            // deal status "1" gives true. Each record then copies this flag and
                            // the deal's three jurisdiction flags.
                            canEdite = !"2".equals(mDetailInfoModel.getDealAuditStatus()) &&
                                    !"6".equals(mDetailInfoModel.getDealAuditStatus()) &&
                                    !"9".equals(mDetailInfoModel.getDealAuditStatus()) &&
                                    !"3".equals(mDetailInfoModel.getDealAuditStatus()) &&
                                    !"7".equals(mDetailInfoModel.getDealAuditStatus()) &&
                                    !"3".equals(mDetailInfoModel.getDealStatus()) &&
                                    !"4".equals(mDetailInfoModel.getDealStatus()) &&
                                    !"2".equals(mDetailInfoModel.getDealStatus());
                            if (compactFinancModel.getProFianclist() != null && compactFinancModel.getProFianclist().size() > 0) {
                                for (ProFianclistModel bean : compactFinancModel.getProFianclist()) {
                                    bean.setCanEdite(canEdite);
                                    bean.setFianancEditDeal(mDetailInfoModel.isFianancEditDeal());
                                    bean.setActualJurisdiction(mDetailInfoModel.isActualJurisdiction());
                                    bean.setShouldJurisdiction(mDetailInfoModel.isShouldJurisdiction());

                                }
                            }
                            return compactFinancModel;
                        }
                    })
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CompactFinancModel>() {
                        @Override
                        public void onSuccess(CompactFinancModel compactFinancModel) {
                            super.onSuccess(compactFinancModel);
                            // The raw list is stored before regrouping. The regrouping below
                            // appends to the receivables' actualReceiptList on these same record
                            // objects.
                            mCompactFinancModel = compactFinancModel;
                            List<ProFianclistModel> proFianclistNewData = new ArrayList<>();
                            List<ProFianclistModel> nopFianclist = new ArrayList<>();//应收款列表
                            List<ProFianclistModel> proFianclist = new ArrayList<>();//实收款列表
                            // payAmount totals receivables (pfActual "0") and payAmountAct totals
                            // actual receipts (pfActual "1"). For example, receivables of 1000 and
                            // 500 give payAmount 1500. Records with any other pfActual value are
                            // counted nowhere and are not displayed.
                            double payAmount = 0;
                            double payAmountAct = 0;
                            if (compactFinancModel != null && compactFinancModel.getProFianclist() != null) {
                                for (ProFianclistModel bean : compactFinancModel.getProFianclist()) {
                                    if ("1".equals(bean.getPfActual())) {
                                        payAmountAct = payAmountAct + StringUtil.parseDouble(bean.getPayAmount());
                                        proFianclist.add(bean);
                                    } else if ("0".equals(bean.getPfActual())) {
                                        payAmount = payAmount + StringUtil.parseDouble(bean.getPayAmount());
                                        nopFianclist.add(bean);
                                    }
                                }
                                List<ProFianclistModel> proFianclistRemove = new ArrayList<>();//待删除实收款列表
                                // An actual receipt is nested under every receivable with equal,
                                // non-empty name, payer-type text and getter-type text, and is
                                // queued for removal from the standalone actual list.
                                if (Lists.notEmpty(nopFianclist) && Lists.notEmpty(proFianclist)) {
                                    for (ProFianclistModel nopItem : nopFianclist) {
                                        for (ProFianclistModel proitem : proFianclist) {
                                            if (!TextUtils.isEmpty(proitem.getPfName()) && proitem.getPfName().equals(nopItem.getPfName())
                                                    && !TextUtils.isEmpty(proitem.getPfPayerTypeCn()) && proitem.getPfPayerTypeCn().equals(nopItem.getPfPayerTypeCn())
                                                    && !TextUtils.isEmpty(proitem.getPfGetterTypeCn()) && proitem.getPfGetterTypeCn().equals(nopItem.getPfGetterTypeCn())) {
                                                List<ProFianclistModel> actualReceiptList = nopItem.getActualReceiptList();
                                                actualReceiptList.add(proitem);
                                                proFianclistRemove.add(proitem);
                                                nopItem.setActualReceiptList(actualReceiptList);
                                            }
                                        }
                                    }
                                }
                                proFianclistNewData.addAll(nopFianclist);
                                if (Lists.notEmpty(proFianclist) && Lists.notEmpty(proFianclistRemove)) {
                                    // removeAll drops every queued receipt, so only actual
                                    // receipts with no matching receivable go on to the grouping
                                    // step.
                                    proFianclist.removeAll(proFianclistRemove);
                                }
                                // Groups unmatched receipts by the concatenation name + payer type
                                // + getter type. Java renders null parts as "null" in that key.
                                // For example, two receipts with name "A", payer "B" and getter
                                // "C" share the key "ABC" and form one group.
                                Map<String, List<ProFianclistModel>> mapList = new HashMap<>();
                                List<ProFianclistModel> proFianclistNewAddData = new ArrayList<>();
                                if (Lists.notEmpty(proFianclist)) {
                                    for (ProFianclistModel item : proFianclist) {//实收款统计放入map
                                        if (!mapList.containsKey(item.getPfName() + item.getPfPayerTypeCn() + item.getPfGetterTypeCn())) {
                                            List<ProFianclistModel> itemlist = new ArrayList<>();
                                            itemlist.add(item);
                                            mapList.put(item.getPfName() + item.getPfPayerTypeCn() + item.getPfGetterTypeCn(), itemlist);
                                        } else {
                                            List<ProFianclistModel> itemlist = mapList.get(item.getPfName() + item.getPfPayerTypeCn() + item.getPfGetterTypeCn());
                                            if (itemlist == null) {
                                                itemlist = new ArrayList<>();
                                            }
                                            itemlist.add(item);
                                            mapList.put(item.getPfName() + item.getPfPayerTypeCn() + item.getPfGetterTypeCn(), itemlist);
                                        }
                                    }//将每种实收款组合整合到一个list,将list放入一个map内
                                    Set<String> strings = mapList.keySet();
                                    // HashMap key order is unspecified, so the order of these
                                    // placeholders is arbitrary until assemberData reorders them
                                    // by category.
                                    for (String key : strings) {//将整合后的list数据，组合入一个新的对象内，在新的对象内产生新的实收款list
                                        List<ProFianclistModel> itemlist = mapList.get(key);
                                        if (Lists.notEmpty(itemlist)) {
                                            ProFianclistModel item = itemlist.get(0);
                                            // Each group becomes a placeholder receivable with
                                            // amount "0", taking its name and smallType from the
                                            // group's first receipt and holding the whole group as
                                            // its actual receipts; these placeholders add nothing
                                            // to payAmount.
                                            ProFianclistModel temp = new ProFianclistModel();
                                            temp.setPfActual("0");
                                            temp.setPfName(item.getPfName());
                                            temp.setSmallType(item.getSmallType());
                                            temp.setPayAmount("0");
                                            temp.setPayerName(null);
                                            temp.setPfGetterTypeCn(null);
                                            temp.setPfPayerTypeCn(null);
                                            temp.setPfTime(null);
                                            temp.setAuditStatus(null);
                                            temp.setActualReceiptList(itemlist);
                                            proFianclistNewAddData.add(temp);
                                        }
                                    }
                                }
                                if (Lists.notEmpty(proFianclistNewAddData)) {//新的数据批量加入原来的应收款数据
                                    proFianclistNewData.addAll(proFianclistNewAddData);
                                }
                            }
                            // The view gets editability only when the deal allows finance editing;
                            // otherwise false regardless of canEdite.
                            getView().loadFinanc(assemberData(proFianclistNewData), mDetailInfoModel.isFianancEditDeal() ? canEdite : false, mAuditConfigModels, payAmount, payAmountAct);

                            getView().loadFinish();
                            // Runs after canEdite has been updated by this load, because
                            // onBottomView branches on it.
                            onBottomView();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e, true);
                        }
                    });


        }
    }


    @Override
    public void addNewGathering() {
        // Passes null as the first argument and the current canEdite, which is false if no load
        // has succeeded yet.
        getView().navigateToAddFund(null, mDetailInfoModel.getDealId(), mDetailInfoModel.getDealType(), canEdite);
    }

    /**
     * Mode 1. Picks unaudited (auditStatus "0") actual receipts whose payType is not 3, and
     * unaudited receivables of any payType, from the flat list of the last load.
     */
    @Override
    public void clickModify() {
        if (mCompactFinancModel != null && !Lists.isEmpty(mCompactFinancModel.getProFianclist())) {
            List<ProFianclistModel> originalData = new ArrayList<>();//应收款
            List<ProFianclistModel> modelist = new ArrayList<>(); //实收款
            for (ProFianclistModel model : mCompactFinancModel.getProFianclist()) {
               if("1".equals(model.getPfActual())&&"0".equals(model.getAuditStatus())&&3 != model.getPayType()){
                   modelist.add(model);
               }else if ("0".equals(model.getPfActual())&&"0".equals(model.getAuditStatus())){
                   originalData.add(model);
               }
            }
            getView().navigateToOperationPaymentActivity(assemberData(modelist), assemberData(originalData), 1,
                    mDetailInfoModel, getArguments().getParcelableArrayList("INTENT_PARAMS_CONFIG"));
        }
    }

    /**
     * Mode 2. Picks unaudited records with payType other than 3, split by pfActual.
     */
    @Override
    public void clickAudit() {
        if (mCompactFinancModel != null && !Lists.isEmpty(mCompactFinancModel.getProFianclist())) {
            List<ProFianclistModel> originalData = new ArrayList<>();//应收款
            List<ProFianclistModel> modelist = new ArrayList<>(); //实收款
            for (ProFianclistModel model : mCompactFinancModel.getProFianclist()) {
               if("0".equals(model.getAuditStatus())&&3 != model.getPayType()){
                   if("1".equals(model.getPfActual())){
                       modelist.add(model);
                   }else if("0".equals(model.getPfActual())){
                       originalData.add(model);
                   }
               }
            }
            // Each list is emptied unless its audit type is permitted or the deal grants the
            // matching jurisdiction: 8 or should-jurisdiction keeps the receivables, and 9 or
            // actual-jurisdiction keeps the actual receipts. With a null deal model neither list
            // is cleared.
            if(!auditPermission(8)&&mDetailInfoModel!=null&&!mDetailInfoModel.isShouldJurisdiction()){
                originalData.clear();
            }
            if(!auditPermission(9)&&mDetailInfoModel!=null&&!mDetailInfoModel.isActualJurisdiction()){
                modelist.clear();
            }
            getView().navigateToOperationPaymentActivity(assemberData(modelist), assemberData(originalData), 2,
                    mDetailInfoModel, getArguments().getParcelableArrayList("INTENT_PARAMS_CONFIG"));
        }
    }

    /**
     * Mode 3 mirrors clickAudit for audited records (auditStatus "1"), using audit types 10 and 11
     * with the same jurisdiction fallbacks.
     */
    @Override
    public void clickCancelAudit() {
        if (mCompactFinancModel != null && !Lists.isEmpty(mCompactFinancModel.getProFianclist())) {
            List<ProFianclistModel> originalData = new ArrayList<>();//应收款
            List<ProFianclistModel> modelist = new ArrayList<>(); //实收款
            for (ProFianclistModel model : mCompactFinancModel.getProFianclist()) {
                if("1".equals(model.getAuditStatus())&&3 != model.getPayType()){
                    if("1".equals(model.getPfActual())){
                        modelist.add(model);
                    }else if("0".equals(model.getPfActual())){
                        originalData.add(model);
                    }
                }
            }
            if(!auditPermission(10)&&mDetailInfoModel!=null&&!mDetailInfoModel.isShouldJurisdiction()){
                originalData.clear();
            }
            if(!auditPermission(11)&&mDetailInfoModel!=null&&!mDetailInfoModel.isActualJurisdiction()){
                modelist.clear();
            }
            getView().navigateToOperationPaymentActivity(assemberData(modelist), assemberData(originalData), 3,
                    mDetailInfoModel, getArguments().getParcelableArrayList("INTENT_PARAMS_CONFIG"));
        }
    }


    /**
     * Builds the online-payment list from the shown records, each cloned; a record whose clone
     * fails is skipped. The setPayAmount below is applied to these clones. Nothing happens without
     * an archive model.
     */
    @Override
    public void clickOnLinePayment(List<ProFianclistModel> list) {
        if (!Lists.isEmpty(list)) {
            List<ProFianclistModel> pList = new ArrayList<>();
            for (ProFianclistModel model : list) {
                try {
                    ProFianclistModel temp = (ProFianclistModel) model.clone();
                    pList.add(temp);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
            if (!Lists.isEmpty(pList)) {
                ArchiveModel archiveModel = companyParameterUtils.getArchiveModel();
                if (archiveModel != null) {
                    mWorkBenchRepository.checkAccountStatus(archiveModel.getArchiveId(),
                            archiveModel.getCityId(), archiveModel.getUserCorrelation().getCompId())
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<OpenAccountStatusResultModel>() {
                                @Override
                                public void onSuccess(OpenAccountStatusResultModel openAccountStatusResultModel) {
                                    super.onSuccess(openAccountStatusResultModel);
                                    // Status 0 or 2 shows the gathering notice dialog, 1 only
                                    // toasts, and 3 continues to the payment screen; any other
                                    // status does nothing.
                                    if (0 == openAccountStatusResultModel.getOpenAccountStatus()
                                            || 2 == openAccountStatusResultModel.getOpenAccountStatus()) {
                                        getView().showGatheringNoticeDialog(companyParameterUtils.isGeneralManager());
                                    } else if (1 == openAccountStatusResultModel.getOpenAccountStatus()) {
                                        getView().toast("在线收款开户审核中，请耐心等待！");
                                    } else if (3 == openAccountStatusResultModel.getOpenAccountStatus()) {
                                        if (!Lists.isEmpty(pList)) {
                                            List<ProFianclistModel> receivableReceiptList = new ArrayList<>();
                                            // Keeps only receivables whose pfPayer is "1" or "2".
                                            // A receivable with actual receipts is kept only while
                                            // unpaid, at its remaining amount: 1000 with receipts
                                            // of 300 and 200 becomes "500.0", while 1000 fully
                                            // covered is dropped. One without receipts is kept at
                                            // full amount.
                                            for (int i = 0; i < pList.size(); i++) {//将实收款和应收款金额调整
                                                ProFianclistModel model = pList.get(i);
                                                double sum = 0;
                                                List<ProFianclistModel> actualReceiptList = model.getActualReceiptList();
                                                if (Lists.notEmpty(actualReceiptList)) {
                                                    for (ProFianclistModel temp : actualReceiptList) {
                                                        sum += StringUtil.parseDouble(temp.getPayAmount());
                                                    }
                                                    if (StringUtil.parseDouble(model.getPayAmount()) > sum
                                                            && "0".equals(model.getPfActual())
                                                            && ("1".equals(model.getPfPayer()) || "2".equals(model.getPfPayer()))) {
                                                        model.setPayAmount((StringUtil.parseDouble(model.getPayAmount()) - sum) + "");
                                                        receivableReceiptList.add(model);
                                                    }
                                                } else {
                                                    if ("0".equals(model.getPfActual())
                                                            && ("1".equals(model.getPfPayer()) || "2".equals(model.getPfPayer()))) {
                                                        receivableReceiptList.add(model);
                                                    }
                                                }
                                            }

                                            // Mode 4 passes null for the actual-receipt list; only
                                            // the adjusted receivables are sent.
                                            getView().navigateToOperationPaymentActivity(null, assemberData(receivableReceiptList), 4,
                                                    mDetailInfoModel, getArguments().getParcelableArrayList("INTENT_PARAMS_CONFIG"));
                                        }
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e, true);
                                }
                            });
                }

            }
        }
    }

    /**
     * Rebuilds a map only when its input list is non-empty, so an empty or null input keeps the
     * map from an earlier call. toMap keeps the last entry for a duplicated audit type.
     */
    private void initAuditConfig(List<AuditConfigModel> auditConfigModels, ShareClassUsersListModel model) {
        if (auditConfigModels != null && !auditConfigModels.isEmpty()) {
            Observable.fromIterable(auditConfigModels).toMap(new Function<AuditConfigModel, Integer>() {
                @Override
                public Integer apply(AuditConfigModel auditConfigModel) throws Exception {
                    return auditConfigModel.getAuditType();
                }
            }).subscribe(new BiConsumer<Map<Integer, AuditConfigModel>, Throwable>() {
                @Override
                public void accept(Map<Integer, AuditConfigModel> integerAuditConfigModelMap, Throwable throwable) throws Exception {
                    mAuditConfigModels = integerAuditConfigModelMap;
                }
            });
        }
        if (model != null && model.getShareClassUsersList() != null && !model.getShareClassUsersList().isEmpty()) {
            getView().setShareClassUserListModel(model);
            Observable.fromIterable(model.getShareClassUsersList()).toMap(new Function<ShareClassUsersListModel.ShareClassUsersModel, Integer>() {
                @Override
                public Integer apply(ShareClassUsersListModel.ShareClassUsersModel auditConfigModel) throws Exception {
                    // An empty audit type is keyed as 0. A non-numeric one makes parseInt throw,
                    // and the BiConsumer then receives a null map, which clears the share map.
                    return TextUtils.isEmpty(auditConfigModel.getAuditType()) ? 0 : Integer.parseInt(auditConfigModel.getAuditType());
                }
            }).subscribe(new BiConsumer<Map<Integer, ShareClassUsersListModel.ShareClassUsersModel>, Throwable>() {
                @Override
                public void accept(Map<Integer, ShareClassUsersListModel.ShareClassUsersModel> integerAuditConfigModelMap, Throwable throwable) throws Exception {
                    mShareAuditConfigModels = integerAuditConfigModelMap;
                }
            });
        }

    }


    /**
     * 排序
     */
    public List<ProFianclistModel> assemberData(List<ProFianclistModel> data) {
        // Orders records into three groups, each keeping its input order: pfGeter "3" first with
        // smallType "1", then pfPayer "3" with smallType "2", then all others with smallType "3".
        // Every item lands in exactly one group. The input list must not be null, and the items'
        // smallType is overwritten in place.
        List<ProFianclistModel> geterList = new ArrayList<>();
        List<ProFianclistModel> payerList = new ArrayList<>();
        List<ProFianclistModel> agentList = new ArrayList<>();

        for (ProFianclistModel item : data) {
            if ("3".equals(item.getPfGeter())) {
                geterList.add(item);
                item.setSmallType("1");
            } else if ("3".equals(item.getPfPayer())) {
                payerList.add(item);
                item.setSmallType("2");
            } else if (!"3".equals(item.getPfPayer()) && !"3".equals(item.getPfGeter())) {
                item.setSmallType("3");
                agentList.add(item);
            }
        }

        List<ProFianclistModel> fianclistModels = new ArrayList<>();
        fianclistModels.addAll(geterList);
        fianclistModels.addAll(payerList);
        fianclistModels.addAll(agentList);

        return fianclistModels;
    }

    /**
     * Replaces the deal model without reloading or rebuilding permissions; a later loadFinancList
     * call uses it.
     */
    public void setDetailInfoModel(CompactDetailInfoModel mDetailInfoModel) {
        this.mDetailInfoModel = mDetailInfoModel;
    }

    /**
     * Delivered on the main thread; any FinancialPayEvent causes a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(FinancialPayEvent event) {
        loadFinancList();
    }

    /**
     * Replaces the deal, rebuilds permissions (keeping old maps for empty inputs) and reloads, in
     * that order so the reload sees the new maps.
     */
    public void refreshDetilInfo(CompactDetailInfoModel mDetailInfoModel, List<AuditConfigModel> auditConfigModels, ShareClassUsersListModel shareClassUsersListModel) {
        this.mDetailInfoModel = mDetailInfoModel;
        initAuditConfig(auditConfigModels, shareClassUsersListModel);
        loadFinancList();
    }

    /**
     * True when signType is "0" or contractStatus is "1"; otherwise toasts and returns false.
     * Requires a non-null deal model.
     */
    public boolean isCompactSignScu() {
        if ("0".equals(mDetailInfoModel.getSignType()) || "1".equals(mDetailInfoModel.getContractStatus())) {
            return true;
        } else {
            getView().toast("合同尚未签署，请签约完成后再操作");
        }
        return false;
    }
}
