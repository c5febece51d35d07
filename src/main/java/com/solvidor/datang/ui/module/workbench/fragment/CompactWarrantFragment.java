/*
 * Android fragment that shows a deal's warrant process: a header with the responsible person,
 * dates and payment type, an ordered list of steps, and a two-column grid of process types to pick
 * from. The injected presenter drives it through the view contract, calling methods such as
 * showNoProcessView, showChangeProcessView, completeWarrantView, ifShowProcessEdit and
 * ifShowStepEdit that toggle visibility from a platform flag, the process status and permission
 * strings. User actions from clicks and from the step adapter's subjects go back to the presenter,
 * or open editor activities for a result. Matching results post two EventBus refresh events, and
 * fresh detail arrives through onCompactDetailLoaded, which hands it to the presenter and asks it
 * to reload. Each action is ignored unless mPresenter.isCompactSignScu() returns true.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.model.entity.ProcessTypeListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.WarrantStepListModel;
import com.solvidor.datang.model.event.ComapctStatusEvent;
import com.solvidor.datang.model.event.CompactListRefreshEvent;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.workbench.activity.AddLeadingForCreateProcess;
import com.solvidor.datang.ui.module.workbench.activity.AddModelStepWithWarmActivity;
import com.solvidor.datang.ui.module.workbench.activity.AddStepActivity;
import com.solvidor.datang.ui.module.workbench.activity.CompactDetailInfoActivity;
import com.solvidor.datang.ui.module.workbench.adapter.FlowTypeAdapter;
import com.solvidor.datang.ui.module.workbench.adapter.WarrantStepAdapter;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.body.InsertModelStepBody;
import com.solvidor.datang.ui.module.workbench.presenter.CompactWarrantContract;
import com.solvidor.datang.ui.module.workbench.presenter.CompactWarrantPresenter;
import com.solvidor.datang.ui.module.workbench.widget.OnCompactDetailLoadedListener;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts both as the presenter's view and as the listener that receives reloaded deal detail. Every
 * UI change in it goes through ButterKnife-bound views, so these methods may only run between
 * onCreateView and onDestroyView.
 */
public class CompactWarrantFragment extends FrameFragment implements CompactWarrantContract.View, OnCompactDetailLoadedListener {

    @BindView(R.id.no_permiss_empty)
    FrameLayout mNoPermissEmpty;
    @BindView(R.id.tv_current_step)
    TextView mTvCurrentStep;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_dept)
    TextView mTvDept;
    @BindView(R.id.igv_photo)
    ImageView mIgvPhoto;
    @BindView(R.id.rl_head)
    FrameLayout mRlHead;
    @BindView(R.id.tv_rpevstep_Name)
    TextView mTvRpevstepName;
    @BindView(R.id.tv_transfer_data)
    TextView mTvTransferData;
    @BindView(R.id.tv_evidence_data)
    TextView mTvEvidenceData;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.igv_edit_warrant)
    ImageView mIgvEditWarrant;
    @BindView(R.id.tv_add_step)
    TextView mTvAddStep;
    @BindView(R.id.rl_step)
    RelativeLayout mRlStep;
    @BindView(R.id.rcl_step)
    RecyclerView mRclStep;
    @BindView(R.id.ll_bottom_button)
    LinearLayout mLlBottomButton;
    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.tv_warn_tips)
    TextView mTvWarnTips;
    @BindView(R.id.tv_flow_type)
    TextView mTvFlowType;
    @BindView(R.id.rcy_flow_type)
    RecyclerView mRcyFlowType;
    @BindView(R.id.rl_process_type)
    RelativeLayout mRlProcessType;
    @BindView(R.id.tv_cancel_process)
    TextView mTvCancelProcess;
    @BindView(R.id.tv_update_process)
    TextView mTvUpdateProcess;
    @BindView(R.id.ll_operation_button)
    LinearLayout mLlOperationButton;
    @BindView(R.id.layout_change)
    LinearLayout mLayoutChange;
    @BindView(R.id.tv_warrant_change)
    TextView mTvWarrantChange;
    @BindView(R.id.tv_warrant_return)
    TextView mTvWarrantReturn;
    @BindView(R.id.tv_warrant_complete)
    TextView mTvWarrantComplete;
    @BindView(R.id.igv_complete_warrant)
    ImageView mIgvCompleteWarrant;
    @BindView(R.id.view_compat_operate)
    View mViewCompatOperate;
    @BindView(R.id.ll_line_step)
    View mLlLineStep;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only valid
     * between those two calls.
     */
    Unbinder unbinder;

    /**
     * Argument key for the noCreate flag; only the four-argument newInstance puts it.
     */
    public static String FLAG_NO_PROCESS = "flag_no_process";

    @Inject
    @Presenter
    CompactWarrantPresenter mPresenter;
    /**
     * Argument key for the audit config list that the four-argument newInstance stores.
     */
    public static final String INTENT_PARAMS_CONFIG = "INTENT_PARAMS_CONFIG";

    @Inject
    FlowTypeAdapter flowTypeAdapter;
    @Inject
    WarrantStepAdapter warrantStepAdapters;
    @Inject
    NormalOrgUtils normalOrgUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    SessionHelper mSessionHelper;


    /**
     * Request codes paired with the result codes that follow. onActivityResult refreshes only when
     * both halves match, so request 1001 answered with result 10011 refreshes, while 1001 answered
     * with any other result does nothing.
     */
    public static int UPDATE_OR_ADD_STEP = 1001;
    public static int UPDATE_OR_ADD_STEP_RESULTCODE = 10011;
    public static int UPDATE_OR_ADD_LEADING = 1002;
    public static int UPDATE_OR_ADD_LEADING_RESULTCODE = 10022;
    public static int ADD_MODEL_STEP = 1003;
    public static int ADD_MODEL_STEP_RESULTCODE = 10033;
    /**
     * The add-step button is shown by completeWarrantView and ifShowStepEdit only while this is
     * true. The hiding branch of ifShowStepEdit ignores it.
     */
    public boolean ifShowAddStep = false;

    public static String DEAL_ID = "deal_id";
    public static String DEAL_DETAIL = "deal_detail";

    /**
     * Stores only the deal id and the parcelable detail; the no-process flag and the audit config
     * list are left out of the arguments.
     */
    public static CompactWarrantFragment newInstance(CompactDetailInfoModel compactDetailInfoModel, String dealId) {
        Bundle args = new Bundle();
        CompactWarrantFragment fragment = new CompactWarrantFragment();
        args.putString(DEAL_ID, dealId);
        args.putParcelable(DEAL_DETAIL, compactDetailInfoModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the two-argument factory, plus the no-process flag and the audit config list under
     * their own keys.
     */
    public static CompactWarrantFragment newInstance(CompactDetailInfoModel compactDetailInfoModel, String dealId, boolean noCreate, ArrayList<AuditConfigModel> auditConfigModels) {
        Bundle args = new Bundle();
        args.putBoolean(FLAG_NO_PROCESS, noCreate);
        CompactWarrantFragment fragment = new CompactWarrantFragment();
        args.putString(DEAL_ID, dealId);
        args.putParcelable(DEAL_DETAIL, compactDetailInfoModel);
        args.putParcelableArrayList(INTENT_PARAMS_CONFIG,auditConfigModels);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_compact_warrant, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapters are attached and their subjects subscribed before the platform flag is
        // passed to the step adapter.
        initView();
        warrantStepAdapters.setPlatfrom(mPresenter.getPlatform());
    }

    @Override
    public void showNoProcessView(boolean noProcess, boolean platfrom) {
        mNoPermissEmpty.setVisibility(platfrom ? View.GONE : View.VISIBLE);
        mRlProcessType.setVisibility(noProcess && platfrom ? View.VISIBLE : View.GONE);
        mRlHead.setVisibility(noProcess ? View.GONE : View.VISIBLE);
        mRlStep.setVisibility(noProcess ? View.GONE : View.VISIBLE);
        mTvWarnTips.setVisibility(noProcess ? View.VISIBLE : View.GONE);
        mTvCancelProcess.setVisibility(noProcess ? View.GONE : View.VISIBLE);
        mRlHead.setVisibility(!noProcess ? View.VISIBLE : View.GONE);
        // The first label is used while no process exists, where the button leads to
        // addProcessNext. The second label is used when changing an existing process, where the
        // button calls ChangeWarrant.
        mTvUpdateProcess.setText(noProcess ? "下一步" : "生成流程");
    }


    @Override
    public void showChangeProcessView(boolean isChange) {
        boolean platfrom = mPresenter.getPlatform();
        mRlStep.setVisibility(isChange ? View.GONE : View.VISIBLE);
        mRlProcessType.setVisibility(isChange && platfrom ? View.VISIBLE : View.GONE);
        mNoPermissEmpty.setVisibility((isChange && !platfrom) ? View.VISIBLE : View.GONE);

        // Equals isChange || !platfrom, and true means the edit controls are hidden. Example:
        // isChange false and platfrom true gives false, so the edit icon, the operation bar and
        // the current-step label are shown.
        boolean editable = isChange ? true : (platfrom ? false : true);

        mIgvEditWarrant.setVisibility(editable ? View.GONE : View.VISIBLE);
        mLlOperationButton.setVisibility(editable ? View.GONE : View.VISIBLE);
        mViewCompatOperate.setVisibility(editable ? View.GONE : View.VISIBLE);
        mTvCurrentStep.setVisibility(editable ? View.GONE : View.VISIBLE);
    }

    @Override
    public void completeWarrantView(boolean isCompleted) {
        boolean platfrom = mPresenter.getPlatform();
        mLlOperationButton.setVisibility(platfrom ? View.VISIBLE : View.GONE);
        mViewCompatOperate.setVisibility(platfrom ? View.VISIBLE : View.GONE);
        boolean editable = isCompleted ? true : (platfrom ? false : true);
        mLayoutChange.setVisibility(editable ? View.GONE : View.VISIBLE);
        mTvWarrantChange.setVisibility(editable ? View.GONE : View.VISIBLE);
        mTvWarrantComplete.setVisibility(editable ? View.GONE : View.VISIBLE);
        mTvCurrentStep.setVisibility(editable ? View.GONE : View.VISIBLE);
        mIgvEditWarrant.setVisibility(editable ? View.GONE : View.VISIBLE);
        mTvWarrantReturn.setVisibility(isCompleted ? View.VISIBLE : View.GONE);
        mIgvCompleteWarrant.setVisibility(isCompleted ? View.VISIBLE : View.GONE);
        warrantStepAdapters.showOperationButton(isCompleted ? false : true);
        warrantStepAdapters.setIfShowEditBtn(isCompleted ? false : true);
        // When ifShowAddStep is false, the add-step button keeps whatever visibility it already
        // had.
        if (ifShowAddStep)
            mTvAddStep.setVisibility(editable ? View.GONE : View.VISIBLE);

    }

    @Override
    public void showHeadInfo(CompactDetailInfoModel compactDetailInfoModel) {
        // An empty date shows "--"; any other value is reformatted to yyyy-MM-dd by StringUtil.
        mTvTransferData.setText("过户日期：" + (TextUtils.isEmpty(compactDetailInfoModel.getTransferDate()) ? "--" : StringUtil.formatStringToString(compactDetailInfoModel.getTransferDate(), "yyyy-MM-dd")));
        mTvEvidenceData.setText("取证日期：" + (TextUtils.isEmpty(compactDetailInfoModel.getEvidenceDate()) ? "--" : StringUtil.formatStringToString(compactDetailInfoModel.getEvidenceDate(), "yyyy-MM-dd")));
        mTvPayType.setText("付款方式：" + (TextUtils.isEmpty(compactDetailInfoModel.getPaytypeName()) ? "--" : compactDetailInfoModel.getPaytypeName()));
        // new StringBuilder(String) throws a NullPointerException on null, so the deal user name
        // must be non-null here.
        StringBuilder userNameBuilder = new StringBuilder(compactDetailInfoModel.getDealUserName());
        mTvName.setText(TextUtils.isEmpty(userNameBuilder.toString()) ? "" : userNameBuilder.toString());
        mTvCurrentStep.setText("流程负责人");
        mTvRpevstepName.setText(compactDetailInfoModel.getModelName());
        // The message icon appears only when the deal user has an IM id that differs from the
        // current archive id compared as a string. For example, archive id 42 with IM id "42"
        // hides it, and IM id "57" shows it.
        if (!TextUtils.isEmpty(compactDetailInfoModel.getDealUserImId())
                && !TextUtils.isEmpty(String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()))
                && !String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()).equals(compactDetailInfoModel.getDealUserImId())) {
            ivMessage.setVisibility(View.VISIBLE);
            // Tapping opens a one-to-one chat session with the deal user's IM id.
            ivMessage.setOnClickListener(v -> mSessionHelper.startP2PSession(getContext(), compactDetailInfoModel.getDealUserImId()));
        } else {
            ivMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPersonalMsg(UsersListModel usersListModel) {
        // A null model leaves the department text and the photo unchanged.
        if (usersListModel != null) {
            String name = "";
            if (!TextUtils.isEmpty(String.valueOf((usersListModel.getUserId())))) {
                // The user id is turned into text and parsed back to an int for the department or
                // group lookup. An empty lookup result shows as blank.
                name = normalOrgUtils.getDeptOrGroupName(Integer.parseInt(String.valueOf(usersListModel.getUserId())));
            }
            mTvDept.setText(TextUtils.isEmpty(name) ? "" : name);

            // A null photo becomes "" so that Uri.parse gets a non-null string. The default avatar
            // covers both loading and failure, and the image is cropped to a circle.
            Glide.with(mIgvPhoto.getContext()).load(Uri.parse(usersListModel.getUserPhoto() == null ? "" : usersListModel.getUserPhoto()))
                    .apply(new RequestOptions()
                            .circleCrop()
                            .error(R.drawable.icon_default_avatar)
                            .placeholder(R.drawable.icon_default_avatar))
                    .into(mIgvPhoto);
        }
    }

    private void initView() {
        // Process types go into a two-column grid, and steps go into a vertical list.
        mRcyFlowType.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRcyFlowType.setAdapter(flowTypeAdapter);

        mRclStep.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRclStep.setAdapter(warrantStepAdapters);

        // Edit opens AddStepActivity with the tapped step, the process name read from the header,
        // an empty deal id and the current item count.
        warrantStepAdapters.getEditSubject().subscribe(warrantStepModel -> {
            if (mPresenter.isCompactSignScu())
                startActivityForResult(AddStepActivity.navigateToAddStepActivity(getActivity(), warrantStepModel, mTvRpevstepName.getText().toString(), "", warrantStepAdapters.getItemCount()), UPDATE_OR_ADD_STEP);
        });
        // Deletion goes through a confirmation dialog before the presenter is called.
        warrantStepAdapters.getDeleteSubject().subscribe((warrantStepModel) -> {
            if (mPresenter.isCompactSignScu())
                showDeleteStepDialog(warrantStepModel);
        });
        warrantStepAdapters.getAddModelStepSubject().subscribe(warrantStepModel -> {
            if (mPresenter.isCompactSignScu()){
                InsertModelStepBody insertModelStepBody =new InsertModelStepBody();
                // The new step's sequence is the tapped step's sequence plus one, with 0 used when
                // parsing fails. For example, "3" gives "4" and "x" gives "1". A null step leaves
                // the body's sequence and deal id unset.
                if (warrantStepModel!=null){
                    insertModelStepBody.setStepSeq((StringUtil.parseInt(warrantStepModel.getStepSeq(), 0)+1)+"");
                    insertModelStepBody.setDealId(warrantStepModel.getDealId());
                }
                // The screen gets the full current step list so it can show the new step among the
                // existing ones.
                startActivityForResult(
                        AddModelStepWithWarmActivity.navigateToAddModelStepWithWarmActivity(getActivity(), warrantStepAdapters.getItems(),insertModelStepBody),
                        ADD_MODEL_STEP);
            }
        });
        // Moving up or down only asks the presenter; the local list is reordered later in
        // showChangeSuccess.
        warrantStepAdapters.getChangeUpSubject().subscribe(data -> {
            if (mPresenter.isCompactSignScu())
                mPresenter.changeStepModel(data, true);
        });
        warrantStepAdapters.getChangeDownSubject().subscribe(data -> {
            if (mPresenter.isCompactSignScu())
                mPresenter.changeStepModel(data, false);
        });
    }

    @OnClick({
            R.id.igv_edit_warrant,
            R.id.tv_warrant_change,
            R.id.tv_warrant_complete,
            R.id.tv_add_step,
            R.id.tv_warrant_return,
            R.id.tv_cancel_process,
            R.id.tv_update_process
    })
    public void click(View view) {
        if (mPresenter.isCompactSignScu()){
            switch (view.getId()) {
                case R.id.igv_edit_warrant:
                    // Passing a null process type opens the leader screen for the existing
                    // process; addProcessNext passes the chosen type instead.
                    startActivityForResult(AddLeadingForCreateProcess.navigateToAddLeadingForCreateProcess(getActivity(), mPresenter.getCompactDetailInfoModel(), null), UPDATE_OR_ADD_LEADING);
                    break;
                case R.id.tv_warrant_change:
                    showchangeProcessDialog();
                    break;
                case R.id.tv_warrant_complete:
                    showCompleteWarrantDialog();
                    break;
                case R.id.tv_add_step:
                    // A null step means a new step is being added. The deal id is "" when the
                    // presenter holds no detail yet.
                    startActivityForResult(AddStepActivity.navigateToAddStepActivity(getActivity(), null, mTvRpevstepName.getText().toString(), mPresenter.getCompactDetailInfoModel() == null ? "" : mPresenter.getCompactDetailInfoModel().getDealId(), warrantStepAdapters.getItemCount()), UPDATE_OR_ADD_STEP);
                    break;
                case R.id.tv_warrant_return:
                    showReturnWarrantDialog();
                    break;
                case R.id.tv_cancel_process:
                    // Cancel returns from the type grid to the step list.
                    showChangeProcessView(false);
                    break;
                case R.id.tv_update_process:
                    // A selected type is required. With no process, permission "1" is needed to
                    // move on to picking a leader; otherwise the presenter replaces the current
                    // process with the selected type.
                    if (flowTypeAdapter.getSelectModel() == null) {
                        toast("请选择流程");
                        return;
                    }
                    if (mPresenter.isNoProcess()) {
                        if ("1".equals(mPresenter.getHasPreocessEditPermisson())) {
                            addProcessNext(flowTypeAdapter.getSelectModel());
                        } else {
                            toast("您没有此操作权限，请联系权证专员");
                        }
                    } else {
                        mPresenter.ChangeWarrant(flowTypeAdapter.getSelectModel());
                    }
                    break;
            }
        }
    }

    /**
     * Calls the presenter at once, with no confirmation dialog.
     */
    public void showReturnWarrantDialog() {
        mPresenter.returnWarrant();
    }

    public void showDeleteStepDialog(WarrantStepListModel.WarrantStepModel model) {
        // The step is deleted only on confirm, and the dialog is dismissed before the presenter
        // call.
        CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(getActivity()).setConfirmText("确定删除").setTitle("温馨提示").setCancelText("取消").setMessage("删除后不可恢复，请谨慎操作");
        confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> {
            confirmDialog.dismiss();
            mPresenter.deleteStep(model);
        });
        confirmDialog.show();
    }


    public void showCompleteWarrantDialog() {
        // Like the return action, this calls the presenter at once with no confirmation.
        mPresenter.completeWarrant();
    }


    @Override
    public void addProcessNext(ProcessTypeListModel.ProcessTypeItemModel processTypeItemModel) {
        startActivityForResult(AddLeadingForCreateProcess.navigateToAddLeadingForCreateProcess(getActivity(), mPresenter.getCompactDetailInfoModel(), processTypeItemModel), UPDATE_OR_ADD_LEADING);
    }

    @Override
    public void ifShowProcessEdit() {
        if ("".equals(mPresenter.getHasPreocessEditPermisson())) {
            mPresenter.ifHasStepEditPermission();
        } else if ("1".equals(mPresenter.getHasPreocessEditPermisson())) {
            boolean platfrom = mPresenter.getPlatform();
            mLlOperationButton.setVisibility(platfrom ? View.VISIBLE : View.GONE);
            mViewCompatOperate.setVisibility(platfrom ? View.VISIBLE : View.GONE);
            mLayoutChange.setVisibility(mPresenter.isProcessStatusComplete() ? View.GONE : View.VISIBLE);
            mTvWarrantChange.setVisibility(mPresenter.isProcessStatusComplete() ? View.GONE : View.VISIBLE);
            mTvWarrantComplete.setVisibility(mPresenter.isProcessStatusComplete() ? View.GONE : View.VISIBLE);
            mTvWarrantReturn.setVisibility(mPresenter.isProcessStatusComplete() ? View.VISIBLE : View.GONE);
        } else {
            mLlOperationButton.setVisibility(View.GONE);
            mViewCompatOperate.setVisibility(View.GONE);
            mIgvEditWarrant.setVisibility(View.GONE);
        }
    }

    @Override
    public void ifShowStepEdit() {
        if ("".equals(mPresenter.getHasStepEditPermisson())) {
            mPresenter.ifHasStepEditPermission();
        } else if ("1".equals(mPresenter.getHasStepEditPermisson())) {
            warrantStepAdapters.showOperationButton(!mPresenter.isProcessStatusComplete());
            warrantStepAdapters.setIfShowEditBtn(!mPresenter.isProcessStatusComplete());
            boolean platfrom = mPresenter.getPlatform();
            // Example: with the process incomplete and platfrom true, this is false, so the edit
            // icon is shown and the add-step button is shown if ifShowAddStep allows.
            boolean editable = mPresenter.isProcessStatusComplete() ? true : (platfrom ? false : true);
            if (ifShowAddStep)
                mTvAddStep.setVisibility(editable ? View.GONE : View.VISIBLE);
            mIgvEditWarrant.setVisibility(editable ? View.GONE : View.VISIBLE);
        } else {
            warrantStepAdapters.showOperationButton(false);
            warrantStepAdapters.setIfShowEditBtn(false);
            // Without permission the add-step button is hidden even when ifShowAddStep is true.
            mTvAddStep.setVisibility(View.GONE);
            mIgvEditWarrant.setVisibility(View.GONE);
        }
    }

    // 切换流程
    public void showchangeProcessDialog() {
        // Runs only on confirm: the view switches to the type grid first, then the presenter loads
        // the types, which arrive through showProcessType.
        CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(getActivity()).setConfirmText("确定").setCancelText("取消").setTitle("温馨提示").setMessage("更换流程后，所有已完成的步骤将作废，确定更换？");
        confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> {
            confirmDialog.dismiss();
            showChangeProcessView(true);
            mPresenter.loadProcessTypeList();
        });
        confirmDialog.show();
    }

    @Override
    public void showProcessType(ArrayList<ProcessTypeListModel.ProcessTypeItemModel> processTypeItemModelList) {
        flowTypeAdapter.setData(processTypeItemModelList);
    }

    @Override
    public void showWarrantTypeList(ArrayList<WarrantStepListModel.WarrantStepModel> warrantStepListModels) {
        // A null or empty list hides the divider line, but the adapter still receives the list as
        // given.
        if (warrantStepListModels == null || warrantStepListModels.size() == 0) {
            mLlLineStep.setVisibility(View.GONE);
        } else {
            mLlLineStep.setVisibility(View.VISIBLE);
        }
        warrantStepAdapters.setData(warrantStepListModels);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the injected adapters and the presenter outlive the view.
        unbinder.unbind();
    }


    /*************************
     * 修改步骤 修改流程负责人 新增步骤刷新*
     ***********************
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The step editor and the model-step screen refresh on a matching result, wherever the
        // fragment is hosted.
        if (requestCode == UPDATE_OR_ADD_STEP && resultCode == UPDATE_OR_ADD_STEP_RESULTCODE) {
            refreshCompactDetail();
        } else if (requestCode == UPDATE_OR_ADD_LEADING && resultCode == UPDATE_OR_ADD_LEADING_RESULTCODE) {
            // A leader change refreshes only when the host is CompactDetailInfoActivity.
            if (getActivity() instanceof CompactDetailInfoActivity) {
                refreshCompactDetail();
            }
        } else if (requestCode == ADD_MODEL_STEP && resultCode == ADD_MODEL_STEP_RESULTCODE) {
            refreshCompactDetail();
        }
    }

    //刷新界面
    @Override
    public void refreshCompactDetail() {
        // Nothing here reloads data directly: it posts a status event and a list-refresh event,
        // and fresh detail returns through onCompactDetailLoaded.
        EventBus.getDefault().post(new ComapctStatusEvent());
        EventBus.getDefault().post(new CompactListRefreshEvent());
    }


    @Override
    public void showChangeSuccess(boolean up) {
        // Reorders the adapter locally once the presenter reports that the move succeeded.
        if (up) warrantStepAdapters.changeUp();
        else warrantStepAdapters.changeDown();
    }

    @Override
    public void onCompactDetailLoaded(CompactDetailInfoModel compactDetailInfoModel, List<AuditConfigModel> auditConfigModels, ShareClassUsersListModel shareClassUsersListModel) {
        if (compactDetailInfoModel != null) {
            mPresenter.setCompactDetailInfoModel(compactDetailInfoModel);
            mPresenter.loadWhichDataAndView();
        }
    }
}
