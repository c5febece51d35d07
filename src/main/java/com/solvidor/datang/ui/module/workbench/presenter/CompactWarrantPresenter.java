/*
 * Drives the deal-advance screen for one deal. On creation it reads the deal detail from the
 * fragment arguments, works out the edit permissions, and then takes one of two paths. With no
 * process model it loads the process types to choose from; otherwise it shows the header and the
 * sorted step list. Each user action (changing the process type, swapping two steps, deleting a
 * step, completing or restoring the process) shows a progress bar, calls the workbench repository
 * bound to the view's lifecycle, and dismisses the bar on success or error. Every request reads
 * the deal id from compactDetailInfoModel, so that field must be set first, either in onCreate or
 * through the setter.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.ChangeWarrantBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.model.entity.ProcessTypeListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.WarrantStepListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.fragment.CompactWarrantFragment;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.body.UpdateModelStepBody;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * 描述：成交信息 成交推进
 */
public class CompactWarrantPresenter extends BasePresenter<CompactWarrantContract.View> implements CompactWarrantContract.Presenter {
    @Inject
    WorkBenchRepository workBenchRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    NormalOrgUtils normalOrgUtils;
    @Inject
    CompanyParameterUtils companyParameterUtils;
    @Inject
    MemberRepository memberRepository;
    @Inject
    PermissionUtils mPermissionUtils;
    /**
     * Deal detail shared by every request. It is replaced by onCreate or the setter, and its model
     * id and name are changed in place after a successful process type change.
     */
    private CompactDetailInfoModel compactDetailInfoModel;
    /**
     * True when there is no deal or its model id is empty. It is recomputed in
     * loadWhichDataAndView and decides both the no-process view and which list gets loaded.
     */
    private boolean noProcess = false;

    //流程状态是否完成
    private boolean processStatusComplete = false;

    //权限
    private String hasStepEditPermisson = "";
    /**
     * Both permission flags stay empty until ifHasStepEditPermission runs, which sets each to "1"
     * or "0". The view reads them through the getters below.
     */
    private String hasPreocessEditPermisson = "";

    @Inject
    public CompactWarrantPresenter() {
    }

    /**
     * Only replaces the stored deal and triggers no loading, so call loadWhichDataAndView
     * afterwards to refresh the screen.
     */
    public void setCompactDetailInfoModel(CompactDetailInfoModel compactDetailInfoModel) {
        this.compactDetailInfoModel = compactDetailInfoModel;
    }

    /**
     * Runs on the ON_CREATE event of the observed lifecycle. If the arguments carry nothing under
     * CompactWarrantFragment.DEAL_DETAIL, the model is null and the no-process branch is taken.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        Bundle bundle = getArguments();
        //接收成交详情
        compactDetailInfoModel = bundle.getParcelable(CompactWarrantFragment.DEAL_DETAIL);
        loadWhichDataAndView();

    }

    /**
     * 获取合同详情
     */
    public void loadWhichDataAndView() {
        //没有流程时走没有数据的界面，其他的都走合同流程的界面
        ifHasStepEditPermission();
        // Permissions are evaluated just before this, so the view's edit controls are set before
        // either branch starts a request. A null deal counts as having no process.
        noProcess = compactDetailInfoModel == null || TextUtils.isEmpty(compactDetailInfoModel.getModelId());
        boolean platform;
        // Under unified warrant management only platform users get the platform flag; otherwise it
        // is always true here. getPlatform instead compares company ids in that case.
        if (normalOrgUtils.warrantUnifyManagement()){
            platform = normalOrgUtils.isPlatformUser();
        } else {
            platform = true;
        }
        getView().showNoProcessView(noProcess, platform);
        // Status "2" means the process is finished; a null deal gives false.
        processStatusComplete = compactDetailInfoModel != null && "2".equals(compactDetailInfoModel.getProcessStatus());
        // The step list is loaded only when a model id exists, which also guarantees the deal is
        // non-null for loadWarrantStepList.
        if (noProcess) {
            loadProcessTypeList();
        } else {
            showHeadInfo(compactDetailInfoModel);
            loadWarrantStepList();
        }
    }

    public boolean isProcessStatusComplete() {
        return processStatusComplete;
    }

    public CompactDetailInfoModel getCompactDetailInfoModel() {
        return compactDetailInfoModel;
    }

    /**
     * 展示头部的信息
     *
     * @param model
     */
    public void showHeadInfo(CompactDetailInfoModel model) {
        // A null model skips the header, the department lookup and the completion icon.
        if (model != null) {
            getView().showHeadInfo(model);
            //根据userId 获取部门名称
            getDeptName(model.getDealUserId());
            // 设置完成流程按钮 是否显示，显示 只有在合同推进中处于 "已完成" 状态的时候才显示"已完成"的图标
            getView().completeWarrantView("2".equals(model.getProcessStatus()));
        }
    }

    public boolean isNoProcess() {
        return noProcess;
    }

    /**
     * 显示人员的部门
     *
     * @param userId
     */
    public void getDeptName(String userId) {
        // An empty user id skips the lookup. Otherwise initData loads the organization data, and
        // the callback then reads the cached user map keyed by the user id parsed as an Integer.
        if (!TextUtils.isEmpty(userId)) {
            normalOrgUtils.initData(mCommonRepository, companyParameterUtils, false).subscribe((o, throwable) -> {
                UsersListModel usersListModel = normalOrgUtils.getUserMap().get(Integer.valueOf(userId));
                if (usersListModel != null) {
                    // In new-organization mode the department name comes from the user's
                    // organization. Otherwise it comes from the department map, falling back to an
                    // empty string when the department id is not found.
                    if (companyParameterUtils.isNewOrganization()) {
                        NewOrganizationModel newOrganizationModel = normalOrgUtils.getNewOrganizationModelSync(usersListModel.getOrganizationId());
                        usersListModel.setDeptName(newOrganizationModel.getOrganizationName());
                    } else {
                        DeptsListModel deptsListModel = normalOrgUtils.getDeptMap().get(usersListModel.getDeptId());
                        String deptName = "";
                        if (deptsListModel != null) {
                            deptName = deptsListModel.getDeptName();
                        }
                        usersListModel.setDeptName(deptName);
                    }
                    // The view is only updated when the user exists in the map.
                    getView().showPersonalMsg(usersListModel);
                }
            });
        }
    }

    /**
     * 获取合同流程的所有步骤
     */
    public void loadWarrantStepList() {
        // Expects a non-null deal, which the caller in loadWhichDataAndView ensures through the
        // noProcess check.
        String dealId = compactDetailInfoModel.getDealId();
        HashMap<String, String> map = new HashMap<>();
        map.put("dealId", dealId);
        getView().showProgressBar("请稍后");
        workBenchRepository.getWarrantStepList(map)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WarrantStepListModel>() {
                    @Override
                    public void onSuccess(WarrantStepListModel warrantStepListModel) {
                        super.onSuccess(warrantStepListModel);
                        getView().dismissProgressBar();
                        ArrayList<WarrantStepListModel.WarrantStepModel> stepList;
                        // A null response or a null step list becomes an empty list, so the sort
                        // and the view update still run.
                        if (warrantStepListModel != null && warrantStepListModel.getStepList() != null) {
                            stepList = warrantStepListModel.getStepList();
                        } else {
                            stepList = new ArrayList<>();
                        }
                        //conditionStepIds  如果 步骤id包含在conditionStepIds里面的 就显示
                        for (WarrantStepListModel.WarrantStepModel stepModel : stepList) {
                            // conditionStepIds is a comma-separated list of step ids, compared by
                            // exact string equality. For example, "12,15" sets the limit label on
                            // the steps whose id is "12" or "15" and leaves all others unchanged.
                            if (warrantStepListModel != null && !TextUtils.isEmpty(warrantStepListModel.getConditionStepIds())) {
                                String[] split = warrantStepListModel.getConditionStepIds().split(",");
                                if (split.length > 0) {
                                    for (String stepIds : split) {
                                        if (stepIds.equals(stepModel.getStepId())) {
                                            stepModel.setShowLimitLabel(true);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        //所有步骤数据进行排序
                        Collections.sort(stepList, new ComparableByStep());
                        // Steps reach the view in ascending numeric stepSeq order, and the header
                        // is shown again after them.
                        getView().showWarrantTypeList(stepList);
                        //重新更新头部的信息
                        getView().showHeadInfo(compactDetailInfoModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 交换替换步骤的数据
     *
     * @param body
     */
    @Override
    public void changeStepModel(UpdateModelStepBody body, boolean isUp) {
        // The first two steps in the body have their sequence numbers swapped before sending. isUp
        // is not sent; it is only handed back to the view on success.
        getView().showProgressBar("请稍后");
        workBenchRepository.updateRuntimeStepSeq(assemberChangeModelStepData(body))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        getView().dismissProgressBar();
                        getView().showChangeSuccess(isUp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }


    /**
     * 更改提交给后台的数据
     *
     * @param body
     */
    public UpdateModelStepBody assemberChangeModelStepData(UpdateModelStepBody body) {
        // Needs at least two entries; a null body, a null list or a shorter list is returned
        // unchanged. Only the first two entries are swapped. A null entry gets a fresh StepModel
        // that takes part in the swap but is not put into the list.
        if (body != null && body.getStepList() != null && body.getStepList().size() >= 2) {
            UpdateModelStepBody.StepModel first;
            UpdateModelStepBody.StepModel second;
            if (body.getStepList().get(0) == null) {
                first = new UpdateModelStepBody.StepModel();
            } else {
                first = body.getStepList().get(0);
            }
            if (body.getStepList().get(1) == null) {
                second = new UpdateModelStepBody.StepModel();
            } else {
                second = body.getStepList().get(1);
            }
            // Example: first has seq "3" and second has seq "4". After the swap first holds "4"
            // and second holds "3", so the sort moves the former second entry ahead of the first.
            String seq_temp = first.getStepSeq();
            first.setStepSeq(second.getStepSeq());
            second.setStepSeq(seq_temp);
            // Sorts the whole list in place by numeric seq, with unparsable values treated as 0.
            // The same body object is returned.
            Collections.sort(body.getStepList(), new comparableBySeq());
        }
        return body;
    }

    /**
     * 变更合同流程的类型
     *
     * @param processTypeItemModel
     */
    @Override
    public void ChangeWarrant(ProcessTypeListModel.ProcessTypeItemModel processTypeItemModel) {
        // Combines the current deal's id and dealer with the model id and name of the chosen
        // process type.
        ChangeWarrantBody changeWarrantBody = new ChangeWarrantBody(
                compactDetailInfoModel.getDealId(),
                compactDetailInfoModel.getDealUserId(),
                compactDetailInfoModel.getDealUserName(),
                processTypeItemModel.getModelId(),
                processTypeItemModel.getProName());
        getView().showProgressBar("请稍后");
        workBenchRepository.changeWarrant(changeWarrantBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        getView().dismissProgressBar();
                        getView().showChangeProcessView(false);
                        getView().refreshCompactDetail();
                        // The local deal takes on the new model id and name, so later calls such
                        // as completeWarrant and returnWarrant send the new model.
                        compactDetailInfoModel.setModelId(processTypeItemModel.getModelId());
                        compactDetailInfoModel.setModelName(processTypeItemModel.getProName());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取流程类型的条目
     */
    @Override
    public void loadProcessTypeList() {
        getView().showProgressBar("请稍后");
        workBenchRepository.getProcessTypeList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ProcessTypeListModel>() {
                    @Override
                    public void onSuccess(ProcessTypeListModel processTypeListModel) {
                        super.onSuccess(processTypeListModel);
                        getView().dismissProgressBar();
                        // If the response or its list is null, nothing is shown and only the
                        // progress bar is dismissed.
                        if (processTypeListModel != null && processTypeListModel.getProcessModelListVO() != null) {
                            getView().showProcessType(processTypeListModel.getProcessModelListVO());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }

    /**
     * 选择完成流程
     */
    @Override
    public void completeWarrant() {
        // Sends the deal's current model. On success only the completion icon changes;
        // processStatusComplete is recomputed only in loadWhichDataAndView.
        ChangeWarrantBody changeWarrantBody = new ChangeWarrantBody(
                compactDetailInfoModel.getDealId(),
                compactDetailInfoModel.getDealUserId(),
                compactDetailInfoModel.getDealUserName(),
                compactDetailInfoModel.getModelId(),
                compactDetailInfoModel.getModelName());
        getView().showProgressBar("请稍后");
        workBenchRepository.completeWarrant(changeWarrantBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        getView().dismissProgressBar();
                        getView().completeWarrantView(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }

    /**
     * 删除步骤
     */
    @Override
    public void deleteStep(WarrantStepListModel.WarrantStepModel warrantStepModel) {
        // The ids come from the step itself rather than from the stored deal. A successful delete
        // asks the view to reload the deal detail.
        HashMap<String, String> param = new HashMap<>();
        param.put("dealId", warrantStepModel.getDealId());
        param.put("runstepId", warrantStepModel.getRunstepId());
        param.put("stepName", warrantStepModel.getStepName());
        getView().showProgressBar("请稍后");
        workBenchRepository.deleteStepData(param)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        getView().dismissProgressBar();
                        getView().refreshCompactDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }

    /**
     * 还原合同
     */
    @Override
    public void returnWarrant() {
        // Only the deal id and model name are set on the body. On success the completion icon is
        // hidden again.
        ChangeWarrantBody changeWarrantBody = new ChangeWarrantBody();
        changeWarrantBody.setDealId(compactDetailInfoModel.getDealId());
        changeWarrantBody.setModelName(compactDetailInfoModel.getModelName());
        getView().showProgressBar("请稍后");
        workBenchRepository.returnWarrant(changeWarrantBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        getView().dismissProgressBar();
                        getView().completeWarrantView(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }


    /**
     * 步骤按序号排序
     */
    public class ComparableByStep implements Comparator<WarrantStepListModel.WarrantStepModel> {

        @Override
        public int compare(WarrantStepListModel.WarrantStepModel t, WarrantStepListModel.WarrantStepModel t1) {
            // A missing or unparsable seq counts as 0. The comparison is numeric, so "2" against
            // "10" returns 2 - 10 = -8 and "2" sorts first, unlike string order.
            int step_t = StringUtil.parseInt(t.getStepSeq(), 0);
            int step_t1 = StringUtil.parseInt(t1.getStepSeq(), 0);
            return step_t - step_t1;
        }
    }

    /**
     * 用于交换点击的两条数据 进行伪排序
     */
    public class comparableBySeq implements Comparator<UpdateModelStepBody.StepModel> {

        @Override
        public int compare(UpdateModelStepBody.StepModel stepModel, UpdateModelStepBody.StepModel t1) {
            // Uses the same numeric rule as ComparableByStep, applied to the request body's step
            // models.
            int step_t = StringUtil.parseInt(stepModel.getStepSeq(), 0);
            int step_t1 = StringUtil.parseInt(t1.getStepSeq(), 0);
            return step_t - step_t1;
        }
    }

    public String getHasStepEditPermisson() {
        return hasStepEditPermisson;
    }

    public String getHasPreocessEditPermisson() {
        return hasPreocessEditPermisson;
    }

    @Override
    public void ifHasStepEditPermission() {
        // The archive model supplies the current user's id for the ownership check below.
        ArchiveModel archiveModel = companyParameterUtils.getArchiveModel();
        //有成交推进管理权限
        if (mPermissionUtils.hasWarrantManage()) {
            // Process editing is allowed exactly when the user has warrant management permission.
            hasPreocessEditPermisson = "1";
        } else {
            hasPreocessEditPermisson = "0";
        }
        // Step editing is "1" in three cases: the user has warrant management permission, has the
        // edit-deal-process permission, or is the deal's own dealer. The dealer check compares
        // strings, so a dealUserId of "105" matches a user id of 105 converted with + "". A null
        // deal or an empty dealUserId fails only that third case.
        if (!mPermissionUtils.hasWarrantManage() && !mPermissionUtils.hasEditDealWarrantsProcess() && !(compactDetailInfoModel!=null && !TextUtils.isEmpty(compactDetailInfoModel.getDealUserId()) && archiveModel.getUserCorrelation() != null && compactDetailInfoModel.getDealUserId().equals(archiveModel.getUserCorrelation().getUserId() + ""))) {
            hasStepEditPermisson = "0";
        } else {
            hasStepEditPermisson = "1";
        }
        // The view is told to read the flags only after both have been set.
        getView().ifShowProcessEdit();
        getView().ifShowStepEdit();
    }

    /**
     * 判断当前合同状态，只有签署完成后，才能推进合同
     */
    public boolean isCompactSignScu() {
        // Signing is treated as done when signType is "0" or contractStatus is "1". Any other
        // value shows a toast and returns false.
        if ("0".equals(compactDetailInfoModel.getSignType()) || "1".equals(compactDetailInfoModel.getContractStatus())) {
            return true;
        } else {
            getView().toast("合同尚未签署，请签约完成后再操作");
            return false;
        }
    }

    @Override
    public boolean getPlatform() {
        // Under unified management this is the platform-user flag. Otherwise it is true only when
        // the deal's compId, parsed to an int, equals the current company's compId; a null deal
        // gives false.
        if (normalOrgUtils.warrantUnifyManagement()){
            return normalOrgUtils.isPlatformUser();
        } else {
           return compactDetailInfoModel != null && StringUtil.getIntNumber(compactDetailInfoModel.getCompId()) == normalOrgUtils.getCompanyInfoModel().getCompId();
        }
    }
}
