/*
 * Drives the payment-item selection screen, in one of four modes read from the launching Intent:
 * modify (1), submit for audit (2), revoke audit (3) and collect payment (4). initData reads the
 * receivable and actual-receipt lists and the audit config, then sets up the view; clickFilter
 * switches which list is shown. Item clicks in modes 1 and 4 open edit or payment screens. The
 * commit button asks ExamineSelectUtils for an auditor, may show a confirm dialog, then sends the
 * selected ids to WorkBenchRepository. EventBus events, from this presenter or elsewhere, update
 * the list on screen; registration follows the lifecycle.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.FinancialPayEvent;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.ui.module.workbench.model.ProcessFinancModel;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneCompat;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class OperationPaymentPresenter extends BasePresenter<OperationPaymentContract.View>
        implements OperationPaymentContract.Presenter {

    private WorkBenchRepository mWorkBenchRepository;


    /**
     * Mode from the Intent extra; the default 0 matches none of the branches, so no title,
     * bottom-view text or item navigation is set, and commits take the channelType 0 path.
     */
    private int type;
    /**
     * Icon for the filter button: index 0 goes with gatherList, index 1 with infoList.
     */
    private List<Integer> drawableIds = Arrays.asList(R.drawable.icon_receivable, R.drawable.icon_official_receipts);
    /**
     * Which list is on screen: 0 for gatherList, 1 for infoList; starts at 0, so initData shows
     * gatherList first.
     */
    private int index;
    /**
     * Either list may be null when the extra is absent; refreshData edits these lists in place.
     */
    private ArrayList<ProFianclistModel> infoList, gatherList;
    private CompactDetailInfoModel compactDetailInfoModel;
    private ArrayList<AuditConfigModel> auditConfigModels;
    @Inject
    ExamineSelectUtils mExamineSelectUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * Audit configs keyed by audit type; stays null until initAuditConfig receives a non-empty
     * list.
     */
    private Map<Integer, AuditConfigModel> mAuditConfigModels;
    //审核对象
    private ShareClassUsersListModel.ShareClassUsersModel mCurShareModel;

    @Inject
    public OperationPaymentPresenter(WorkBenchRepository workBenchRepository) {
        mWorkBenchRepository = workBenchRepository;
    }

    @Override
    public void initData() {
        // With no Intent every field keeps its default and the view is left untouched.
        Intent intent = getIntent();

        if (null != intent) {
            type = intent.getIntExtra("intent_params_type", 0);
            infoList = intent.getParcelableArrayListExtra("intent_params_actual_receipt_list");
            gatherList = intent.getParcelableArrayListExtra("intent_params_receivable_receipt_list");
            auditConfigModels = intent.getParcelableArrayListExtra("intent_params_audit_config_list");
            compactDetailInfoModel = intent.getParcelableExtra("intent_params_compact_detail_info_model");
            // Builds the lookup map here so auditPermission and cancelSuditPermission have it
            // before any commit.
            initAuditConfig(auditConfigModels);
            //标题
            if (1 == type) {
                getView().setTitle("请选择需要修改的款项");
            } else if (2 == type) {
                getView().setTitle("请选择需要审核的款项");
                getView().showBottomViewText("审核");
            } else if (3 == type) {
                getView().setTitle("请选择需要撤销审核的款项");
                getView().showBottomViewText("撤销审核");
            } else if (4 == type) {
                getView().setTitle("请选择需要收款的款项");
            }

            // Only the audit and revoke modes use multi-select with a bottom action bar; modes 1
            // and 4 act on a single tapped item.
            if (1 == type || 4 == type) {
                getView().showBottomView(false);
            } else if (2 == type || 3 == type) {
                getView().showBottomView(true);
            }

            if (4 == type) {
                getView().showFilterView(false);
            } else {
                getView().showFilterView(true);
            }
            //筛选
            getView().setChooseView(drawableIds.get(0));
            //数据
            if (Lists.notEmpty(gatherList)) {
                // The boolean is true only in modes 2 and 3, the modes with a bottom action bar;
                // the same expression is passed wherever data is shown.
                getView().showData(gatherList, 2 == type || 3 == type);
            } else {
                getView().showEmptyView();
            }
        }
    }


    /**
     * Registering on ON_CREATE and unregistering on ON_DESTROY keeps refreshData receiving events
     * only while the screen exists.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initEventBus() {
        EventBus.getDefault().register(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void clickFilter() {
        // Flips between 0 and 1: index 0 becomes 1, index 1 becomes 0.
        index = (1 == (index % 2)) ? 0 : 1;
        getView().setChooseView(drawableIds.get(index));

        switch (index) {
            case 0://应收
                if (Lists.notEmpty(gatherList)) {
                    getView().showData(gatherList, 2 == type || 3 == type);
                } else {
                    getView().showEmptyView();
                }
                break;
            case 1://实收
                if (Lists.notEmpty(infoList)) {
                    getView().showData(infoList, 2 == type || 3 == type);
                } else {
                    getView().showEmptyView();
                }
                break;
        }
    }


    //点击item
    @Override
    public void clickItem(ProFianclistModel proFianclistModel) {
        // Does nothing without the deal model, since both navigations need its deal id or the
        // model itself; modes 2 and 3 ignore taps here.
        if (compactDetailInfoModel != null){
            if (1 == type) {
                // pfActual "1" opens the actual-receipt editor, "0" the receivable editor; any
                // other value is ignored.
                if ("1".equals(proFianclistModel.getPfActual())) {
                    getView().navigateToAddUpdateActualGatheringActivity(proFianclistModel,compactDetailInfoModel.getDealId(),compactDetailInfoModel.getDealType(),true);
                } else if ("0".equals(proFianclistModel.getPfActual())) {
                    getView().navigateToAddUpdateShouldGathering(proFianclistModel,compactDetailInfoModel.getDealId(),compactDetailInfoModel.getDealType(),true);
                }
            } else if (4 == type) {
                getView().navigateToCommissionPaymentContractActivity(compactDetailInfoModel,proFianclistModel);
            }

        }
    }

    //提交
    @Override
    public void clickCommitBtn(ArrayList<ProFianclistModel> data) {
        if (Lists.isEmpty(data)) {
            getView().toast("请选择数据");
        } else {
            // The first item's pfActual picks the audit type for the whole selection, so a mixed
            // selection is handled as the first item's kind.
            ProFianclistModel proFianclistModel = data.get(0);
            String pfActual = proFianclistModel.getPfActual();//“0”为应收，“1”实收
            int auditType;
            int channelType;
            // Example: mode 2 with pfActual "1" gives channelType 1 and auditType 9; mode 3 with
            // pfActual "0" gives channelType 0 and auditType 10.
            if (2 == type) {
                channelType = 1;
                if ("0".equals(pfActual)) {//应收
                    auditType = 8;
                } else {//实收
                    auditType = 9;
                }
            } else {
                channelType = 0;
                if ("0".equals(pfActual)) {//应收
                    auditType = 10;
                } else {//实收
                    auditType = 11;
                }
            }
            //获取审核人员
            mExamineSelectUtils.getContractTaskFlow(4,auditType, getView().getLifecycleProvider(),getActivity().getSupportFragmentManager(), (FrameActivity) getActivity(), (model, isShow) -> {
                // Kept so updateProcessFinancStatus can send this model's classId with the
                // request.
                mCurShareModel = model;
                // When isShow is true the update is sent at once, with no confirm dialog.
                if (isShow) {
                    updateProcessFinancStatus(channelType, data);
                } else {
                    if (2 == type) {
                        if (auditPermission(auditType)) {
                            String msg = "";
                            if ("0".equals(pfActual)) {//应收
                                msg = "提交审核后，不可修改应收款项";
                            } else {//实收
                                msg = "提交审核后，不可修改实收款项";
                            }
                            // The last argument is 1 here and 0 for revoke, so the dialog's
                            // confirm handler can tell the two actions apart.
                            getView().showCancelableConfirmDialog(msg, "温馨提示", "提交审核", data, 1);
                        } else {
                            // With no configured audit for this audit type, the update is sent
                            // without a confirm dialog.
                            updateProcessFinancStatus(channelType, data);
                        }
                    } else if (3 == type) {
                        if (cancelSuditPermission(auditType)) {
                            String msg = "";
                            if ("0".equals(pfActual)) {//应收
                                msg = "撤销应收审核后，可重新修改应收款项";
                            } else {//实收
                                msg = "撤销实收审核后，可重新修改实收款项";
                            }
                            getView().showCancelableConfirmDialog(msg, "温馨提示", "提交审核", data, 0);
                        } else {
                            updateProcessFinancStatus(channelType, data);
                        }
                    }
                }
            });
        }
    }

    //更新款项审核状态
    @Override
    public void updateProcessFinancStatus(int channelType, ArrayList<ProFianclistModel> data) {
        // Returns early for an empty selection, a missing deal model, or when
        // PhoneCompat.isFastDoubleClick(1000L) reports a repeated tap.
        if (Lists.isEmpty(data) || null == compactDetailInfoModel || PhoneCompat.isFastDoubleClick(1000L)) {
            return;
        }
        List<String> pfIds = new ArrayList<>();
        for (ProFianclistModel proFianclistModel : data) {
            pfIds.add(proFianclistModel.getPfId());
        }

        if (Lists.isEmpty(pfIds)) {
            return;
        }
        getView().showProgressBar();
        // Ids are joined with commas, e.g. "a" and "b" become "a,b"; classId is null when no
        // auditor model was chosen.
        mWorkBenchRepository.updateProcessFinancStatus(channelType, compactDetailInfoModel.getDealId(), data.get(0).getPfActual(), TextUtils.join(",", pfIds), mCurShareModel != null ? mCurShareModel.getClassId() : null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ProcessFinancModel>() {
                    @Override
                    public void onSuccess(ProcessFinancModel processFinancModel) {
                        super.onSuccess(processFinancModel);
                        getView().dismissProgressBar();
                        // When getNeedConfig() is 1, a toast is shown and the selection stays in
                        // the list; otherwise the items are removed, with an extra toast when
                        // getNeedAudit() is 1.
                        if (processFinancModel.getNeedConfig() == 1) {
                            getView().toast(getActivity().getString(R.string.compact_audit_need_config));
                        } else {
                            if (1 == processFinancModel.getNeedAudit()) {
                                getView().toast(getActivity().getString(R.string.compact_wait_audit));
                            }
                            getView().removeData(data);
                        }
                        //进行刷新
                        EventBus.getDefault().post(new FinancialPayEvent());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The progress bar is dismissed on failure too, so the screen is not left
                        // blocked.
                        super.onError(throwable,true);
                        getView().dismissProgressBar();
                    }
                });
    }

    //判断是否平台
    @Override
    public boolean getPlatfrom() {
        return mNormalOrgUtils.compactUnifyManagement();
    }


    //权限判断(返回false即免审核)
    private boolean auditPermission(int type) {
        boolean isAudit = false;
        if (mAuditConfigModels == null || mAuditConfigModels.isEmpty()) {
            return isAudit;
        }
        AuditConfigModel auditConfigModel = mAuditConfigModels.get(type);
        if (auditConfigModel != null && auditConfigModel.getConfigured() != 0) {
            isAudit = true;
        }
        return isAudit;
    }

    //撤销权限(返回false即免审核)
    private boolean cancelSuditPermission(int type) {
        boolean isAudit = false;
        if (mAuditConfigModels == null || mAuditConfigModels.isEmpty()) {
            return isAudit;
        }
        AuditConfigModel auditConfigModel = mAuditConfigModels.get(type);
        if (auditConfigModel != null && auditConfigModel.getConfigured() != 0) {
            isAudit = true;
        }
        return isAudit;
    }

    private void initAuditConfig(List<AuditConfigModel> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The stream is synchronous, so the map is assigned before this method returns; if two
        // configs share an audit type, the later one wins.
        Observable.fromIterable(list)
                .toMap(AuditConfigModel::getAuditType).
                subscribe((integerAuditConfigModelMap, throwable) ->
                        mAuditConfigModels = integerAuditConfigModelMap);
    }

    /**
     * Runs on the main thread because it updates the view; events with no model are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(FinancialPayEvent financialPayEvent) {
        ProFianclistModel proFianclistModel =  financialPayEvent.getModel();
        if (proFianclistModel == null){
            return;
        }
        // Only the list currently on screen is searched, so an event for the hidden list changes
        // nothing.
        if (0 == index) {
            if (Lists.notEmpty(gatherList)) {
                for (ProFianclistModel gather : gatherList) {
                    if (proFianclistModel.getPfId().equals(gather.getPfId())) {
                        // Event type 0 removes the matching item; any other type replaces it in
                        // place with the event's model.
                        if (financialPayEvent.getType() == 0 ) {
                            gatherList.remove(gather);
                        } else {
                            //更新
                            gatherList.set(gatherList.indexOf(gather), proFianclistModel);
                        }
                        if (Lists.notEmpty(gatherList)) {
                            getView().showData(gatherList, 2 == type || 3 == type);
                        } else {
                            getView().showEmptyView();
                        }
                        // Stopping after the first pfId match also ends iteration over the list
                        // just changed.
                        break;
                    }
                }
            }
        } else {
            if (Lists.notEmpty(infoList)) {
                for (ProFianclistModel info : infoList) {
                    if (proFianclistModel.getPfId().equals(info.getPfId())) {
                        if (financialPayEvent.getType() == 0 ) {
                            infoList.remove(info);
                        } else {
                            //更新
                            infoList.set(infoList.indexOf(info), proFianclistModel);
                        }
                        if (Lists.notEmpty(infoList)) {
                            getView().showData(infoList, 2 == type || 3 == type);

                        } else {
                            getView().showEmptyView();
                        }
                        break;
                    }
                }
            }
        }
    }

}
