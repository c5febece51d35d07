/*
 * Presents a side panel of contract-list filters and builds a CompactrequestBody from what the
 * user picks. onCreate sizes the window and creates nine grid adapters whose click streams write
 * upload values straight into the working body. It then fills each option list from resource
 * arrays or repository Singles and sets the scope label. The scope and employee pickers take one
 * of two paths chosen by isDirectSelling(): the FJD path sets operLevel plus a single userId, and
 * the other path clears the organisation ids and sets one of them through setScopeRequestValue.
 * Confirm hands the working body to the registered listener, and reset rebuilds the body and
 * pushes it back through synchronizationQueryBody.
 */
package com.solvidor.datang.ui.module.workbench.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.CompactListOrgFilter;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.widget.HouseListEmployeeDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectScopeDialog;
import com.solvidor.datang.ui.module.workbench.adapter.CompactListSelectMoreAdapter;
import com.solvidor.datang.ui.module.workbench.fragment.FjdScopeFragment;
import com.solvidor.datang.ui.module.workbench.model.BankTypeModel;
import com.solvidor.datang.ui.module.workbench.model.ContractTypeModel;
import com.solvidor.datang.ui.module.workbench.model.FinanceStatusesModel;
import com.solvidor.datang.ui.module.workbench.model.PayTypeModel;
import com.solvidor.datang.ui.module.workbench.model.body.CompactrequestBody;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds one mutable request body for its whole life: every adapter callback, picker callback and
 * reset path writes into mCompactrequestBody, so whichever object that field points to when
 * confirm is pressed is what the listener receives.
 */
public class CompactListMoreDialog extends Dialog {

    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.recycler_compact_type)
    RecyclerView mRecyclerCompactType;
    @BindView(R.id.recycler_lending_bank)
    RecyclerView mRecyclerLendingBank;
    @BindView(R.id.tv_compact_persion)
    TextView mTvCompactPersion;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.rela_pay_type)
    RelativeLayout mRelaPayType;
    @BindView(R.id.tv_finance_status)
    TextView mTvFinanceStatus;
    @BindView(R.id.rela_finance_status)
    RelativeLayout mRelaFinanceStatus;
    @BindView(R.id.recycler_pay_type)
    RecyclerView mRecyclerPayType;
    @BindView(R.id.recycler_finance_status)
    RecyclerView mRecyclerFinanceStatus;
    @BindView(R.id.tv_employee_title)
    TextView mTvEmployeeTitle;
    @BindView(R.id.tv_employee)
    TextView mTvEmployee;
    @BindView(R.id.rela_employee)
    RelativeLayout mRelaEmployee;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.rela_compact_persion)
    RelativeLayout mRelaCompactPersion;
    @BindView(R.id.rela_compact_type)
    RelativeLayout mRelaCompactType;
    @BindView(R.id.tv_lable_compact_type)
    TextView mTvLableCompactType;
    @BindView(R.id.tv_lable_lending_bank)
    TextView mTvLableLendingBank;
    @BindView(R.id.rela_lending_bank)
    RelativeLayout mRelaLendingBank;
    @BindView(R.id.linear_lending_bank)
    LinearLayout mLinearLendingBank;
    @BindView(R.id.linear_pay_type)
    LinearLayout mLinearPayType;
    @BindView(R.id.textView3)
    TextView mTextView3;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.recycler_time)
    RecyclerView mRecyclerTime;
    @BindView(R.id.rela_scope)
    RelativeLayout mRelaScope;
    @BindView(R.id.tv_scope)
    TextView mTvScope;
    @BindView(R.id.rela_use)
    RelativeLayout mRelaUse;
    @BindView(R.id.tv_use)
    TextView mTvUse;
    @BindView(R.id.recycler_use)
    RecyclerView mRecyclerUse;
    @BindView(R.id.recycler_task_status)
    RecyclerView mRecyclerTaskStatus;
    @BindView(R.id.tv_task_status)
    TextView mTvTaskStatus;
    @BindView(R.id.rela_task_status)
    RelativeLayout mRelaTaskStatus;
    @BindView(R.id.linaer_flow_status)
    LinearLayout mLinaerFlowStatus;
    @BindView(R.id.tv_flow_status)
    TextView mTvFlowStatus;
    @BindView(R.id.rela_flow_status)
    RelativeLayout mRelaFlowStatus;
    @BindView(R.id.recycler_flow_status)
    RecyclerView mRecyclerFlowStatus;
    @BindView(R.id.rela_accounts_status)
    RelativeLayout mRelaAccountsStatus;
    @BindView(R.id.tv_lable_accounts_status)
    TextView mTvLableAccountsStatus;
    @BindView(R.id.tv_accounts_status)
    TextView mTvAccountsStatus;
    @BindView(R.id.recycler_accounts_status)
    RecyclerView mRecyclerAccountsStatus;


    /**
     * One adapter per chip section, all created in intailRecycleView during onCreate, so any
     * method that touches them, including the public synchronizationQueryBody, needs onCreate to
     * have run first or it throws NullPointerException.
     */
    private CompactListSelectMoreAdapter compactTypeAdapter;
    private CompactListSelectMoreAdapter lendingBankAdapter;
    private CompactListSelectMoreAdapter payTypeAdapter;
    private CompactListSelectMoreAdapter financeStatusAdapter;
    private CompactListSelectMoreAdapter timeAdapter;
    private CompactListSelectMoreAdapter taskStatusAdapter;
    private CompactListSelectMoreAdapter accountsStatusAdapter;
    private CompactListSelectMoreAdapter flowStatusAdapter;
    private CompactListSelectMoreAdapter useAdapter;
    /**
     * Cast to FragmentActivity to show the FJD scope picker, so the FJD path needs the dialog to
     * be built with a context of that type.
     */
    private final Context mContext;
    /**
     * Working filter state; it starts as what clone() returns for the caller's body and is
     * replaced by a new clone() result on every synchronizationQueryBody call, so code holding an
     * older reference stops seeing later edits.
     */
    private CompactrequestBody mCompactrequestBody;
    private HouseListSelectScopeDialog houseListSelectScopeDialog;
    private WorkBenchRepository mWorkBenchRepository;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    /**
     * Scope level of the current account: the standard reset maps levels 2 to 6 onto one
     * organisation id, level 6 locks the scope and employee rows, and on the FJD path levels below
     * -1 become the operLevel for USER_TEAM scopes.
     */
    private int mScopLevel;
    private NormalOrgUtils mNormalOrgUtils;
    private CompanyParameterUtils mCompanyParameterUtils;
    private OnClickPositionListener mOnClickPositionListener;
    /**
     * Scope the user last picked; it is null until a pick or an FJD reset, and the FJD code then
     * falls back to mMaxScopeModel.
     */
    private AddressBookListModel mAddressBookListModel;
    /**
     * Widest scope the account may see; it supplies the default scope label and is the target of
     * both reset paths.
     */
    private AddressBookListModel mMaxScopeModel;
    /**
     * FJD team members for the current scope, rebuilt by initFjdScope with a "全部" placeholder at
     * index 0, so a size of one or less means there is no real member to choose.
     */
    private List<UsersListModel> userList = new ArrayList<>();
    /**
     * Case type: 1 shows the flow-status and lending-bank sections and loads server pay types into
     * payTypeId. Any other value uses the local rent pay arrays and rentPayMethod, and 2 also
     * trims the contract-person options.
     */
    private int mCaseType;
    /**
     * Created on the first contract-person click and reused afterwards, so its check listener is
     * attached only once.
     */
    private CompactPersionDialog mCompactPersionDialog;
    /**
     * Contract-person options built by getCompactPersion; both reset paths read element 0 from it
     * as the default label.
     */
    private List<FilterCommonBean> beanList;

    public CompactListMoreDialog(@NonNull Context context, WorkBenchRepository mWorkBenchRepository,
                                 CommonRepository mCommonRepository, CompactrequestBody compactrequestBody
            , CompanyParameterUtils mCompanyParameterUtils, NormalOrgUtils mNormalOrgUtils, AddressBookListModel mScopeModel
            , MemberRepository mMemberRepository, int scopLevel, int caseType) {
        super(context);
        mContext = context;
        this.mWorkBenchRepository = mWorkBenchRepository;
        this.mCommonRepository = mCommonRepository;
        this.mCompanyParameterUtils = mCompanyParameterUtils;
        // Stores what clone() returns instead of the argument itself, so choices made here are
        // written to that object rather than to the reference the caller passed in.
        this.mCompactrequestBody = (CompactrequestBody) compactrequestBody.clone();
        this.mMemberRepository = mMemberRepository;
        this.mScopLevel = scopLevel;
        this.mCaseType = caseType;
        this.mNormalOrgUtils = mNormalOrgUtils;
        this.mMaxScopeModel = mScopeModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_compact_list_select_more_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 85 percent of the screen and height fills it; for example a 1080 px wide
            // display gives 1080 * 8.5 / 10 = 918 px, and Gravity.END pins the panel to the
            // trailing edge.
            window.setLayout((int) (dm.widthPixels * 8.5 / 10), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.END);
            // A null background and zero decor padding let the layout reach the window edges;
            // SelectMoreDialogAnim supplies the enter and exit animation.
            window.setBackgroundDrawable(null);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
            // Adapters must exist before the loaders below, because each loader ends in setData on
            // its adapter and getTaskStatus also calls setChecked. All of this sits inside the
            // window null check, so with no window the dialog loads no options at all.
            intailRecycleView();
            // The contract-type, bank, pay-type (case type 1), finance-status and use loaders
            // subscribe to repository Singles; if one fails, its onError only defers to the
            // default observer and that section stays empty.
            queryCompact();
            getLoanBankList();
            getFunDealPayTypeList();
            getFunFinancStatusList();
            getCompactPersion();
            getTimeList();
            getUseList();
            // Writes the sixth task-status upload value into dealAuditStatus, replacing any task
            // status the constructor's body carried, every time the panel is created.
            getTaskStatus();
            getFlowStatus();
            getAccountsStatus();

            // Sets the scope label from mMaxScopeModel and, depending on the organisation mode,
            // builds the FJD member list or locks the rows for level 6.
            getScop();

            //案件类型为1时显示流程状态和贷款银行
            if (mCaseType == 1) {
                mLinaerFlowStatus.setVisibility(View.VISIBLE);
                mLinearLendingBank.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Confirm passes the working body itself to the listener and then closes; with no listener
     * set, confirm does nothing and the panel stays open. Reset chooses the FJD or standard
     * rebuild by isDirectSelling().
     */
    @OnClick({R.id.tv_confirm, R.id.tv_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (mOnClickPositionListener != null) {
                    mOnClickPositionListener.onClickPisition(mCompactrequestBody);
                    dismiss();
                }
                break;
            case R.id.tv_reset:
                if (mCompanyParameterUtils.isDirectSelling()){
                    resetFJDParams();
                }else {
                    resetParams();
                }
                break;
        }
    }

    /**
     * Chip sections toggle their RecyclerView open or shut. The contract-person, scope and
     * employee rows open separate pickers instead, and the scope and employee pickers follow the
     * same isDirectSelling() split as reset.
     */
    @OnClick({R.id.rela_compact_type, R.id.rela_lending_bank, R.id.rela_compact_persion
            , R.id.rela_pay_type, R.id.rela_finance_status, R.id.rela_employee, R.id.rela_scope, R.id.rela_ime
            , R.id.rela_use, R.id.rela_task_status,R.id.linaer_flow_status,R.id.rela_accounts_status})
    public void clickItem(View view) {
        switch (view.getId()) {
            case R.id.rela_compact_type:
                setRecyclerViewVisibility(mRecyclerCompactType,mTvLableCompactType);
                break;
            case R.id.rela_task_status:
                setRecyclerViewVisibility(mRecyclerTaskStatus,mTvTaskStatus);
                break;
            case R.id.rela_lending_bank:
                setRecyclerViewVisibility(mRecyclerLendingBank,mTvLableLendingBank);
                break;
            case R.id.rela_use:
                setRecyclerViewVisibility(mRecyclerUse,mTvUse);
                break;
            case R.id.linaer_flow_status:
                setRecyclerViewVisibility(mRecyclerFlowStatus,mTvFlowStatus);
                break;
            case R.id.rela_accounts_status:
                setRecyclerViewVisibility(mRecyclerAccountsStatus,mTvAccountsStatus);
                break;
            case R.id.rela_compact_persion:
                showCompactPersion(mTvCompactPersion.getText().toString());
                break;
            case R.id.rela_pay_type:
                setRecyclerViewVisibility(mRecyclerPayType,mTvPayType);
                break;
            case R.id.rela_finance_status:
                setRecyclerViewVisibility(mRecyclerFinanceStatus,mTvFinanceStatus);
                break;
            case R.id.rela_ime:
                setRecyclerViewVisibility(mRecyclerTime,mTvTime);
                break;

            case R.id.rela_scope:
                if(mCompanyParameterUtils.isDirectSelling()){
                    showSearchFJDScopeDialog();
                }else {
                    showSearchScopeDialog();
                }
                break;
            case R.id.rela_employee:
                if(mCompanyParameterUtils.isDirectSelling()){
                    showSearchFJDEmployeeDialog();
                }else {
                    showSearchEmployeeDialog();
                }
                break;
        }
    }
    /**
     * 展开 收起
     */
    private void setRecyclerViewVisibility(RecyclerView reclyView,TextView textView){
        // isShown() is read again after the toggle, so the icon follows the new state: a GONE list
        // becomes VISIBLE, isShown() then returns true and icon_pack_up is drawn. Because
        // isShown() also needs visible ancestors, a list inside a hidden parent reads as not shown
        // and is set VISIBLE on click.
        reclyView.setVisibility(reclyView.isShown() ? View.GONE : View.VISIBLE);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), reclyView.isShown() ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    /**
     * Builds a fresh body that keeps only the date type, case type, order, deal type, building and
     * intelligent-search fields. It sets the date to "13" to match getTimeList's default entry and
     * fills the organisation ids for the widest scope. It then swaps the body in through
     * synchronizationQueryBody, which also re-checks every adapter.
     */
    public void resetParams() {
        CompactrequestBody mResetCompactrequestBody = new CompactrequestBody();
        mResetCompactrequestBody.setDateType(mCompactrequestBody.getDateType());
        mResetCompactrequestBody.setCaseType(mCompactrequestBody.getCaseType());
        mResetCompactrequestBody.setOrderBy(mCompactrequestBody.getOrderBy());
        mResetCompactrequestBody.setDate("13");
        mResetCompactrequestBody.setDealType(mCompactrequestBody.getDealType());
        mResetCompactrequestBody.setBuildId(mCompactrequestBody.getBuildId());
        mResetCompactrequestBody.setBuildName(mCompactrequestBody.getBuildName());
        mResetCompactrequestBody.setIntelligentSearch(mCompactrequestBody.getIntelligentSearch());
        // beanList is null only before getCompactPersion runs; its first entry is the default
        // contract-person label.
        if (beanList != null) {
            setTv(mTvCompactPersion, beanList.get(0).getName(), false);
        }
        // These labels are written directly because synchronizationQueryBody only rewrites them
        // when the new body carries a non-empty flagCn, scopeName or userName, and this fresh body
        // sets none of them.
        setTv(mTvScope, mMaxScopeModel.getItemName(), false);
        setTv(mTvEmployee, "全部", false);
        // Re-applies the default scope label and, at level 6, greys and locks the scope and
        // employee rows again.
        getScop();
        // In new-organisation mode every id comes from the request parameters NormalOrgUtils
        // derives for the widest scope; otherwise only the single id that matches mScopLevel is
        // set.
        if (mCompanyParameterUtils.isNewOrganization()) {
            NewOrgnizationRequestModel mNewOrgnizationRequestModel = mNormalOrgUtils.getNewOrganizationRequestParams(mMaxScopeModel);
            mResetCompactrequestBody.setOrganizationId(mNewOrgnizationRequestModel.getOrganizationId());
            mResetCompactrequestBody.setWarId(mNewOrgnizationRequestModel.getWarId());
            mResetCompactrequestBody.setUserId(mNewOrgnizationRequestModel.getUserId());
            mResetCompactrequestBody.setAreaId(mNewOrgnizationRequestModel.getAreaId());
            mResetCompactrequestBody.setRegId(mNewOrgnizationRequestModel.getRegId());
            mResetCompactrequestBody.setDeptId(mNewOrgnizationRequestModel.getDeptId());
            mResetCompactrequestBody.setGrId(mNewOrgnizationRequestModel.getGroupId());
            mResetCompactrequestBody.setCompId(mNewOrgnizationRequestModel.getCompId());
        } else {
            // Levels outside 2 to 6 set no organisation id, so the reset body is left without any
            // organisation filter.
            switch (mScopLevel) {
                case 2://区域
                    mResetCompactrequestBody.setAreaId(mCompanyParameterUtils.getUserCorrelationModel().getAreaId());
                    break;
                case 3://大区
                    mResetCompactrequestBody.setRegId(mCompanyParameterUtils.getUserCorrelationModel().getRegId());
                    break;
                case 4://部门
                    mResetCompactrequestBody.setDeptId(mCompanyParameterUtils.getUserCorrelationModel().getDeptId());
                    break;
                case 5://分组
                    int mGroupId = mCompanyParameterUtils.getUserCorrelationModel().getGroupId();
                    // A group id of zero or less falls back to the user id at level 5; for example
                    // group 0 and user 88 give userId 88 with grId unset.
                    if (mGroupId > 0) {
                        mResetCompactrequestBody.setGrId(mGroupId);
                    } else {
                        mResetCompactrequestBody.setUserId(mCompanyParameterUtils.getUserCorrelationModel().getUserId());
                    }
                    break;
                case 6://个人
                    mResetCompactrequestBody.setUserId(mCompanyParameterUtils.getUserCorrelationModel().getUserId());
                    break;
            }
        }
        //同步数据
        synchronizationQueryBody(mResetCompactrequestBody);
    }
    /**
     * 重置FJD参数
     */
    private void resetFJDParams(){
        // Keeps the same carried-over fields and default date as resetParams, but leaves the scope
        // to the FJD helpers below.
        CompactrequestBody mResetCompactrequestBody = new CompactrequestBody();
        mResetCompactrequestBody.setDateType(mCompactrequestBody.getDateType());
        mResetCompactrequestBody.setCaseType(mCompactrequestBody.getCaseType());
        mResetCompactrequestBody.setOrderBy(mCompactrequestBody.getOrderBy());
        mResetCompactrequestBody.setDate("13");
        mResetCompactrequestBody.setDealType(mCompactrequestBody.getDealType());
        mResetCompactrequestBody.setBuildId(mCompactrequestBody.getBuildId());
        mResetCompactrequestBody.setBuildName(mCompactrequestBody.getBuildName());
        mResetCompactrequestBody.setIntelligentSearch(mCompactrequestBody.getIntelligentSearch());
        if (beanList != null) {
            setTv(mTvCompactPersion, beanList.get(0).getName(), false);
        }
        //同步数据
        synchronizationQueryBody(mResetCompactrequestBody);
        // These steps must follow synchronizationQueryBody: it replaces mCompactrequestBody, and
        // setFjdRequestCopeData then writes the widest scope's userId and operLevel into the new
        // body rather than into the discarded one.
        mAddressBookListModel = mMaxScopeModel;
        setFjdRequestCopeData();
        // Rebuilds userList and the scope and employee labels for the widest scope.
        initFjdScope();
    }

    /**
     * Must be set before the user presses confirm, because confirm neither reports nor dismisses
     * without a listener.
     */
    public void setClickListener(OnClickPositionListener clickListener) {
        this.mOnClickPositionListener = clickListener;
    }

    /**
     * Public entry for loading a body from outside, and also used by both reset paths. Later
     * adapter clicks edit the stored clone() result, not the argument. Each adapter is re-checked
     * from the body's value, and a missing value is passed on to setChecked as it is.
     */
    public void synchronizationQueryBody(CompactrequestBody mCompactrequestBody) {
        this.mCompactrequestBody = (CompactrequestBody) mCompactrequestBody.clone();
        compactTypeAdapter.setChecked(mCompactrequestBody.getCategoryId(),false);
        // The bank field holds a display name rather than an upload value, because the bank click
        // handler stores getName(); this call passes true where most sections pass false.
        lendingBankAdapter.setChecked(mCompactrequestBody.getBankName(),true);

        //付款方式
        if (mCaseType == 1) {
            // Reads payTypeId for case type 1 and rentPayMethod otherwise, mirroring where the
            // pay-type click handler writes.
            payTypeAdapter.setChecked(mCompactrequestBody.getPayTypeId(),false);
        } else {
            payTypeAdapter.setChecked(mCompactrequestBody.getRentPayMethod(),false);
        }
        financeStatusAdapter.setChecked(mCompactrequestBody.getFinancStatusId(),false);
        timeAdapter.setChecked(mCompactrequestBody.getDate(),false);
        taskStatusAdapter.setChecked(mCompactrequestBody.getDealAuditStatus(),false);
        flowStatusAdapter.setChecked(mCompactrequestBody.getProcessStatus(),false);
        accountsStatusAdapter.setChecked(mCompactrequestBody.getDealStatus(),false);
        useAdapter.setChecked(mCompactrequestBody.getHouseUseage(),false);
        //录入人员
        if (!TextUtils.isEmpty(mCompactrequestBody.getFlagCn()))
            setTv(mTvCompactPersion, mCompactrequestBody.getFlagCn(), false);

        //作用域
        if (!TextUtils.isEmpty(mCompactrequestBody.getScopeName()))
            setTv(mTvScope, mCompactrequestBody.getScopeName(), false);
        //员工
        if (!TextUtils.isEmpty(mCompactrequestBody.getUserName()))
            setTv(mTvEmployee, mCompactrequestBody.getUserName(), false);

    }

    private void intailRecycleView() {

        // Every section uses a three-column grid with auto-measure enabled, so each grid sizes
        // itself to its content inside the NestedScrollView.
        GridLayoutManager compactTypelinearLayoutManager = new GridLayoutManager(getContext(), 3);
        compactTypelinearLayoutManager.setSmoothScrollbarEnabled(true);
        compactTypelinearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerCompactType.setLayoutManager(compactTypelinearLayoutManager);

        GridLayoutManager lendingBanktlinearLayoutManager = new GridLayoutManager(getContext(), 3);
        lendingBanktlinearLayoutManager.setSmoothScrollbarEnabled(true);
        lendingBanktlinearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerLendingBank.setLayoutManager(lendingBanktlinearLayoutManager);

        GridLayoutManager timeGridLayoutManager = new GridLayoutManager(getContext(), 3);
        timeGridLayoutManager.setSmoothScrollbarEnabled(true);
        timeGridLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerTime.setLayoutManager(timeGridLayoutManager);


        GridLayoutManager taskStatusGridLayoutManager = new GridLayoutManager(getContext(), 3);
        taskStatusGridLayoutManager.setSmoothScrollbarEnabled(true);
        taskStatusGridLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerTaskStatus.setLayoutManager(taskStatusGridLayoutManager);

        GridLayoutManager financeStatusGridLayoutManager = new GridLayoutManager(getContext(), 3);
        financeStatusGridLayoutManager.setSmoothScrollbarEnabled(true);
        financeStatusGridLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerFinanceStatus.setLayoutManager(financeStatusGridLayoutManager);

        GridLayoutManager flowStatusGridLayoutManager = new GridLayoutManager(getContext(), 3);
        flowStatusGridLayoutManager.setSmoothScrollbarEnabled(true);
        flowStatusGridLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerFlowStatus.setLayoutManager(flowStatusGridLayoutManager);

        GridLayoutManager accountsStatusGridLayoutManager = new GridLayoutManager(getContext(), 3);
        accountsStatusGridLayoutManager.setSmoothScrollbarEnabled(true);
        accountsStatusGridLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerAccountsStatus.setLayoutManager(accountsStatusGridLayoutManager);

        GridLayoutManager payTypeGridLayoutManager = new GridLayoutManager(getContext(), 3);
        payTypeGridLayoutManager.setSmoothScrollbarEnabled(true);
        payTypeGridLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerPayType.setLayoutManager(payTypeGridLayoutManager);

        GridLayoutManager useGridLayoutManager = new GridLayoutManager(getContext(), 3);
        useGridLayoutManager.setSmoothScrollbarEnabled(true);
        useGridLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerUse.setLayoutManager(useGridLayoutManager);


        // Each click stream writes the picked entry's upload value into the working body and shows
        // its name on the section label. There is no separate apply step, so the body already
        // holds every chip choice when confirm is pressed.
        compactTypeAdapter = new CompactListSelectMoreAdapter();
        compactTypeAdapter.getOnClickItemSubject().subscribe(filterCommonBean -> {
                    mCompactrequestBody.setCategoryId(filterCommonBean.getUploadValue1());
                    setTv(mTvLableCompactType, filterCommonBean.getName(), false);
                }
        );
        lendingBankAdapter = new CompactListSelectMoreAdapter();
        lendingBankAdapter.getOnClickItemSubject().subscribe(filterCommonBean -> {
                    // Stores the bank's display name and maps the "全部" entry to an empty string;
                    // for example picking a bank named X stores "X", and picking "全部" stores "".
                    mCompactrequestBody.setBankName("全部".equals(filterCommonBean.getName()) ? "" : filterCommonBean.getName());
                    setTv(mTvLableLendingBank, filterCommonBean.getName(), false);
                }
        );
        payTypeAdapter = new CompactListSelectMoreAdapter();
        payTypeAdapter.getOnClickItemSubject().subscribe(filterCommonBean -> {
                    // Case type 1 writes payTypeId, and every other case type writes
                    // rentPayMethod.
                    if (mCaseType == 1) {
                        mCompactrequestBody.setPayTypeId(filterCommonBean.getUploadValue1());

                    } else {
                        mCompactrequestBody.setRentPayMethod(filterCommonBean.getUploadValue1());
                    }
                    setTv(mTvPayType, filterCommonBean.getName(), false);
                }
        );
        financeStatusAdapter = new CompactListSelectMoreAdapter();
        financeStatusAdapter.getOnClickItemSubject().subscribe(filterCommonBean -> {
                    mCompactrequestBody.setFinancStatusId(filterCommonBean.getUploadValue1());
                    setTv(mTvFinanceStatus, filterCommonBean.getName(), false);
                }
        );
        timeAdapter = new CompactListSelectMoreAdapter();
        timeAdapter.getOnClickItemSubject().subscribe(filterCommonBean -> {
                    mCompactrequestBody.setDate(filterCommonBean.getUploadValue1());
                    setTv(mTvTime, filterCommonBean.getName(), false);
                }
        );
        taskStatusAdapter = new CompactListSelectMoreAdapter();
        taskStatusAdapter.getOnClickItemSubject().subscribe(filterCommonBean -> {
                    mCompactrequestBody.setDealAuditStatus(filterCommonBean.getUploadValue1());
                    setTv(mTvTaskStatus, filterCommonBean.getName(), false);
                }
        );
        flowStatusAdapter = new CompactListSelectMoreAdapter();
        flowStatusAdapter.getOnClickItemSubject().subscribe(filterCommonBean -> {
                    mCompactrequestBody.setProcessStatus(filterCommonBean.getUploadValue1());
                    setTv(mTvFlowStatus, filterCommonBean.getName(), false);
                }
        );

        accountsStatusAdapter = new CompactListSelectMoreAdapter();
        accountsStatusAdapter.getOnClickItemSubject().subscribe(filterCommonBean -> {
                    mCompactrequestBody.setDealStatus(filterCommonBean.getUploadValue1());
                    setTv(mTvAccountsStatus, filterCommonBean.getName(), false);
                }
        );

        useAdapter = new CompactListSelectMoreAdapter();
        useAdapter.getOnClickItemSubject().subscribe(filterCommonBean -> {
                    mCompactrequestBody.setHouseUseage(filterCommonBean.getUploadValue1());
                    setTv(mTvUse, filterCommonBean.getName(), false);
                }
        );

        // Adapters are attached once here; the loaders only replace their data later.
        mRecyclerCompactType.setAdapter(compactTypeAdapter);
        mRecyclerFinanceStatus.setAdapter(financeStatusAdapter);
        mRecyclerPayType.setAdapter(payTypeAdapter);
        mRecyclerLendingBank.setAdapter(lendingBankAdapter);
        mRecyclerTime.setAdapter(timeAdapter);
        mRecyclerTaskStatus.setAdapter(taskStatusAdapter);
        mRecyclerFlowStatus.setAdapter(flowStatusAdapter);
        mRecyclerAccountsStatus.setAdapter(accountsStatusAdapter);
        mRecyclerUse.setAdapter(useAdapter);



    }

    /**
     * Sets the scope label to the widest scope, then branches. FJD builds the member list,
     * new-organisation mode records the widest scope id as the current upload value, and in either
     * non-FJD mode level 6 locks both rows.
     */
    private void getScop() {
        setTv(mTvScope, mMaxScopeModel.getItemName(), false);

        if(mCompanyParameterUtils.isDirectSelling()){
            initFjdScope();
        }else {
            if (mCompanyParameterUtils.isNewOrganization()) {
                // Only the value is set, not the key, so showSearchEmployeeDialog still returns
                // early until a key exists in the body.
                mCompactrequestBody.setCuurrentUpLoadValue(mMaxScopeModel.getItemId());
                if (6 == mScopLevel) {
                    enableScopeClick();
                }
            } else {
                if (6 == mScopLevel) {
                    enableScopeClick();
                }
            }
        }
    }

    /**
     * 个人默认当前账号
     */
    private void enableScopeClick() {
        // Greys both labels with work set to true and makes both rows unclickable. The employee
        // label uses the archive model's user name, or "本人" when there is no archive model.
        setTv(mTvScope, "本人", true);
        mRelaScope.setClickable(false);
        setTv(mTvEmployee, mCompanyParameterUtils.getArchiveModel() == null ?
                "本人" : mCompanyParameterUtils.getArchiveModel().getUserName(), true);
        mRelaEmployee.setClickable(false);
    }

    /**
     * FJD 初始化作用域和成员
     */
    private void initFjdScope() {
        // Clearing first stops repeated scope changes from piling up members; the "全部" placeholder
        // is then inserted again at index 0.
        userList.clear();
        if (mAddressBookListModel == null) {
            mAddressBookListModel = mMaxScopeModel;
        }
        // The scope label is greyed when the scope row is disabled.
        setTv(mTvScope, mAddressBookListModel.getItemName(), !mRelaScope.isEnabled());
        userList.addAll(mNormalOrgUtils.getFjdTeamUsers(mScopLevel, mAddressBookListModel));
        UsersListModel usersListModelAll = new UsersListModel();
        usersListModelAll.setUserName("全部");
        userList.add(0, usersListModelAll);
        initFjdUser();
    }

    /**
     * FJD 初始化成员
     */
    private void initFjdUser() {
        // operLevel 0 with a user id means the body already targets one person. If that person is
        // the current account, the row is disabled and shows "本人". Otherwise the name comes from
        // getUserMap(), and the row stays enabled only when userList holds more than the
        // placeholder.
        if (mCompactrequestBody.getOperLevel() != null && mCompactrequestBody.getOperLevel() == 0 && mCompactrequestBody.getUserId() != null) {
            //选择的是本人
            if (mCompactrequestBody.getUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId()) {
                mRelaEmployee.setEnabled(false);
                setTv(mTvEmployee, "本人", true);
            } else {
                UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(mCompactrequestBody.getUserId());
                setTv(mTvEmployee, usersListModel.getUserName(), userList.size() <= 1);
                mRelaEmployee.setEnabled(userList.size() <= 1 ? false : true);
                //判断此成员（是否）在查询的区域里
                int index = 0;
                for (UsersListModel mUsersListModel : userList) {
                    if (mUsersListModel.getUserId() != mCompactrequestBody.getUserId()) {
                        index++;
                    } else {
                        break;
                    }
                }
            }
        } else {//设置初始 人员
            // Without an operLevel 0 target, a userList holding only the placeholder shows the
            // body's user, or "本人" when there is none, greyed out; a list with real members shows
            // "全部".
            if (userList.size() <= 1) {//没有成员选择或者选择的是本人
                if (mCompactrequestBody.getUserId() != null) {
                    //设置初始成员为 设定的成员
                    UsersListModel mUsersListModel = mNormalOrgUtils.getUserMap().get(mCompactrequestBody.getUserId());
                    setTv(mTvEmployee, mCompactrequestBody.getUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId() ?
                            "本人" : mUsersListModel.getUserName(), true);

                } else {
                    //设置初始成员为本人
                    setTv(mTvEmployee, "本人", true);
                }
            } else {//有成员可选
                setTv(mTvEmployee, "全部", false);
            }


            // The employee row is enabled exactly when userList has a member besides the
            // placeholder; for example [全部, A] has size 2 and enables it.
            mRelaEmployee.setEnabled(userList.size() <= 1 ? false : true);
        }
    }

    /**
     * Standard-organisation scope picker; the picked model becomes mAddressBookListModel. A compId
     * pick shows "全部" and clears scopeName, while any other pick stores its name in scopeName so
     * synchronizationQueryBody can restore the label. The employee label goes back to "全部", and
     * setScopeRequestValue rewrites the ids from the model's type and id.
     */
    private void showSearchScopeDialog() {
        houseListSelectScopeDialog = HouseListSelectScopeDialog.newInstance(mAddressBookListModel, 2, mScopLevel,
                CompactListOrgFilter.class, true, !canLoadPlateData(), false);
        houseListSelectScopeDialog.setOnCheckValueListener(model -> {
            mAddressBookListModel = model;

            if (Objects.equals(model.getItemType(), "compId")) {
                setTv(mTvScope, "全部", !mRelaScope.isClickable());

                mCompactrequestBody.setScopeName(null);
            } else {
                setTv(mTvScope, model.getItemName(), !mRelaScope.isClickable());
                mCompactrequestBody.setScopeName(model.getItemName());
            }
            setTv(mTvEmployee, "全部", mRelaEmployee.isClickable() ? false : true);
            String mUpLoadKey = model.getItemType();
            int mValueId = model.getItemId();
            setScopeRequestValue(mUpLoadKey, mValueId);
        });
        // Shown on the activity that the app lifecycle tracker reports as current, cast to
        // FrameActivity, rather than on mContext.
        houseListSelectScopeDialog.show(((FrameActivity) App.getInstance().getAppLifecycleTracker().getmCurrentActivity()).getSupportFragmentManager(),
                getClass().getName());
    }

    /**
     * Both the unify-management switch and the level check must hold. When this is false,
     * setScopeRequestValue adds the company id and the employee query passes 0 in place of null.
     */
    private boolean canLoadPlateData() {
        return mNormalOrgUtils.compactUnifyManagement() && mNormalOrgUtils.canLoadPlateData(mScopLevel);
    }

    /**
     * FJD 的作用域选择器
     */
    private void showSearchFJDScopeDialog() {
        // Only the first selected model is used, and an empty selection would throw on get(0). The
        // pick is written into the body before initFjdScope runs, so initFjdUser reads the new
        // operLevel and userId.
        FjdScopeFragment mFjdScopeFragment = FjdScopeFragment.newInstance(mScopLevel, mAddressBookListModel);
        mFjdScopeFragment.setOnSelectedDataListener(addressBookListModels -> {
            mAddressBookListModel = addressBookListModels.get(0);
            setFjdRequestCopeData();
            initFjdScope();
        });
        // Casts mContext, so this path requires the dialog's context to be a FragmentActivity.
        mFjdScopeFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), getClass().getName());
    }

    /**
     * Clears the four organisation ids and sets the model's item id as userId, then sets operLevel
     * by item type. For example a TEAM model with id 42 gives userId 42 and operLevel 2, while a
     * COMAPNY model clears both. An unlisted type keeps the item id as userId and leaves operLevel
     * as it was, and a null model changes nothing.
     */
    private void setFjdRequestCopeData() {
        if (mAddressBookListModel != null) {
            mCompactrequestBody.setAreaId(null);
            mCompactrequestBody.setRegId(null);
            mCompactrequestBody.setDeptId(null);
            mCompactrequestBody.setGrId(null);
            mCompactrequestBody.setUserId(mAddressBookListModel.getItemId());
            switch (mAddressBookListModel.getItemType()) {
                case "COMAPNY":
                    mCompactrequestBody.setUserId(null);
                    mCompactrequestBody.setOperLevel(null);
                    break;
                case "TEAM":
                    mCompactrequestBody.setOperLevel(2);
                    break;
                case "TEAM_LEVEL":
                    mCompactrequestBody.setOperLevel(1);
                    break;
                case "SELF":
                    mCompactrequestBody.setOperLevel(0);
                    break;
                case "USER_TEAM":
                    // Scope levels below -1 pass through as the operLevel, so level -3 gives
                    // operLevel -3; level -1 and above give 2.
                    if (mScopLevel < -1) {
                        mCompactrequestBody.setOperLevel(mScopLevel);
                    } else {
                        mCompactrequestBody.setOperLevel(2);
                    }
                    break;
            }
        }
    }

    /**
     * FJD 的成员选择器
     */
    private void showSearchFJDEmployeeDialog() {
        // Without a chosen scope this click does nothing.
        if (mAddressBookListModel != null) {
            setSearchFJDEmployeeData();
        }
    }

    private void showSearchEmployeeDialog() {
        // Returns silently in new-organisation mode when the widest scope's type is "6", or when
        // the body has no current upload key. setScopeRequestValue is the only code here that sets
        // that key, so unless the incoming body carried one, a scope must be picked first.
        if ((mCompanyParameterUtils.isNewOrganization() && String.valueOf(6).equals(mMaxScopeModel.getItemType())) || TextUtils.isEmpty(mCompactrequestBody.getCuurrentUpLoadKey())) {
            return;
        }
        // Passes isSelect as true, so the trailing userId argument of 0 is never read.
        setSearchEmployeeData(mCompactrequestBody.getCuurrentUpLoadKey(), mCompactrequestBody.getCuurrentUpLoadValue(), true, 0);
    }

    /**
     * 设置 成员选择
     */
    private void setSearchEmployeeData(String upLoadKey, int upLoadValue, boolean isSelect, int userId) {
        // Fetches the users for the given range; the fifth argument is true only when the range is
        // the widest scope itself. An empty result only shows a toast.
        List<UsersListModel> users = mNormalOrgUtils.getUsersByRangeId(upLoadKey, upLoadValue, true, CompactListOrgFilter.class,
                mMaxScopeModel.getItemId() == upLoadValue, canLoadPlateData() ? null : 0);
        if (users.size() <= 0) {
            ToastUtils.showToast(mContext, "该范围下没有员工");
        } else {
            // Non-select mode only finds userId in the list and shows that name and sets userName;
            // it opens no dialog and leaves the body's ids alone.
            if (!isSelect) {
                outerloop:
                for (UsersListModel usersListModel : users) {
                    if (userId == usersListModel.getUserId()) {
                        setTv(mTvEmployee, usersListModel.getUserName(), !mRelaEmployee.isClickable());
                        mCompactrequestBody.setUserName(usersListModel.getUserName());

                        break outerloop;
                    }
                }
            } else {
                // The preselected row is the index of the body's current user, 0 when the body has
                // no user id, and -1 when that user is not in this range.
                int mSelectUser = -1;
                if (mCompactrequestBody.getUserId() != null) {
                    outerloop:
                    for (UsersListModel usersListModel : users) {
                        if (usersListModel.getUserId() == mCompactrequestBody.getUserId()) {
                            mSelectUser = users.indexOf(usersListModel);
                            break outerloop;
                        }
                    }

                } else {
                    mSelectUser = 0;
                }
                HouseListEmployeeDialog mEmployeeDialog = new HouseListEmployeeDialog(getContext(), users,
                        mSelectUser, mNormalOrgUtils);

                mEmployeeDialog.show();
                mEmployeeDialog.setOnCheckValueListener(usersListModel -> {
                    // Picking the current account shows and stores "本人" instead of the name; the
                    // label is greyed only when the employee row is unclickable.
                    if (usersListModel.getUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId()) {
                        setTv(mTvEmployee, "本人", mRelaEmployee.isClickable() ? false : true);
                        mCompactrequestBody.setUserName("本人");
                    } else {
                        setTv(mTvEmployee, usersListModel.getUserName(), mRelaEmployee.isClickable() ? false : true);
                        mCompactrequestBody.setUserName(usersListModel.getUserName());
                    }
                    if (mCompactrequestBody != null) {
                        // The "全部" entry widens the filter back to the current scope: with a key,
                        // setScopeRequestValue rebuilds the ids and clears userId; without one,
                        // only userId is cleared. A real user clears every organisation id so that
                        // userId alone filters.
                        if ("全部".equals(usersListModel.getUserName())) {
                            if (!TextUtils.isEmpty(mCompactrequestBody.getCuurrentUpLoadKey())) {
                                setScopeRequestValue(mCompactrequestBody.getCuurrentUpLoadKey(), mCompactrequestBody.getCuurrentUpLoadValue());
                            } else {
                                mCompactrequestBody.setUserId(null);
                            }
                        } else {
                            mCompactrequestBody.setAreaId(null);
                            mCompactrequestBody.setWarId(null);
                            mCompactrequestBody.setRegId(null);
                            mCompactrequestBody.setDeptId(null);
                            mCompactrequestBody.setGrId(null);
                            mCompactrequestBody.setOrganizationId(null);
                            mCompactrequestBody.setCompId(null);
                            mCompactrequestBody.setUserId(usersListModel.getUserId());
                        }
                    }
                });
            }
        }
    }

    /**
     * 设置 FJD 成员选择
     */
    private void setSearchFJDEmployeeData() {
        // Rebuilds the member list locally instead of reusing userList, with the same "全部"
        // placeholder at index 0, so when the body has no user id the preselection of 0 lands on
        // that placeholder.
        List<UsersListModel> mUserList = new ArrayList<>();
        mUserList.addAll(mNormalOrgUtils.getFjdTeamUsers(mScopLevel, mAddressBookListModel));
        UsersListModel usersListModelAll = new UsersListModel();
        usersListModelAll.setUserName("全部");
        mUserList.add(0, usersListModelAll);
        int mSelectUser = -1;
        if (mCompactrequestBody.getUserId() != null) {
            outerloop:
            for (UsersListModel usersListModel : mUserList) {
                if (usersListModel.getUserId() == mCompactrequestBody.getUserId()) {
                    mSelectUser = mUserList.indexOf(usersListModel);
                    break outerloop;
                }
            }

        } else {
            mSelectUser = 0;
        }
        HouseListEmployeeDialog mEmployeeDialog = new HouseListEmployeeDialog(getContext(), mUserList,
                mSelectUser, mNormalOrgUtils);
        mEmployeeDialog.show();
        mEmployeeDialog.setOnCheckValueListener(usersListModel -> {
            if (usersListModel.getUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId()) {
                setTv(mTvEmployee, "本人", mRelaEmployee.isClickable() ? false : true);
                mCompactrequestBody.setUserName("本人");
            } else {
                setTv(mTvEmployee, usersListModel.getUserName(), mRelaEmployee.isClickable() ? false : true);
                mCompactrequestBody.setUserName(usersListModel.getUserName());
            }
            if (mCompactrequestBody != null) {
                // An id of zero or less restores the scope-level filter through
                // setFjdRequestCopeData; a positive id narrows to that user with operLevel 0,
                // which initFjdUser treats as a single-person target.
                if (usersListModel.getUserId() <= 0) {
                    setFjdRequestCopeData();
                } else {
                    mCompactrequestBody.setUserId(usersListModel.getUserId());
                    mCompactrequestBody.setOperLevel(0);
                }
            }
        });
    }


    /**
     * 设置最新的 作用域和成员的数据请求
     */
    private void setScopeRequestValue(String upLoadKey, int upLoadValue) {
        // Records the key and value, which the employee picker reuses for "全部", then clears all
        // eight id fields so at most one organisation id survives. The key "-1" sets
        // organisationId to -1 and returns before any company id is added.
        mCompactrequestBody.setCuurrentUpLoadKey(upLoadKey);
        mCompactrequestBody.setCuurrentUpLoadValue(upLoadValue);
        mCompactrequestBody.setOrganizationId(null);
        mCompactrequestBody.setAreaId(null);
        mCompactrequestBody.setWarId(null);
        mCompactrequestBody.setRegId(null);
        mCompactrequestBody.setDeptId(null);
        mCompactrequestBody.setGrId(null);
        mCompactrequestBody.setUserId(null);
        mCompactrequestBody.setCompId(null);
        if (String.valueOf(-1).equals(upLoadKey)) {
            mCompactrequestBody.setOrganizationId(-1);
            return;
        }
        // Keys are converted to the old field names before the switch. For example, a key
        // converted to "deptId" with value 12 gives deptId 12, plus the account's compId when
        // plate data cannot be loaded. A type not listed leaves only that optional compId.
        String type = mNormalOrgUtils.convertNewOrgTypeToOldType(upLoadKey);
        //不能加载板块数据时带上公司id
        if (!canLoadPlateData()) {
            mCompactrequestBody.setCompId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
        }
        switch (type) {
            case "regId":
                mCompactrequestBody.setRegId(upLoadValue);
                break;
            case "areaId":
                mCompactrequestBody.setAreaId(upLoadValue);
                break;
            case "deptId":
                mCompactrequestBody.setDeptId(upLoadValue);
                break;
            case "grId":
                mCompactrequestBody.setGrId(upLoadValue);
                break;
            case "userId":
                mCompactrequestBody.setUserId(upLoadValue);
                break;
            case "compId":
                // This case ignores upLoadValue and uses the account's own company id.
                mCompactrequestBody.setCompId(mCompanyParameterUtils.getUserCorrelationModel().getCompId());
                break;
            case "organizationId":
                mCompactrequestBody.setOrganizationId(upLoadValue);
                break;
            case "warId":
                mCompactrequestBody.setWarId(upLoadValue);
                break;
        }
    }


    /**
     * work set to true greys the text for read-only values. Otherwise "全部" and "不限" get the title
     * colour and any other name gets colorPrimary, so a narrowed filter looks different from the
     * defaults.
     */
    private void setTv(TextView textView, String name, boolean work) {
        if (work) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_ff999999));
        } else {
            if ("全部".equals(name) || "不限".equals(name)) {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.titleTextColor));
            } else {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            }
        }

        textView.setText(name);
    }

    /**
     * Pairs the display and upload arrays by index, so the upload array needs at least as many
     * entries as the display array; the first entry starts checked.
     */
    private void getAccountsStatus() {
        String[] CompactPersion = getContext().getResources().getStringArray(R.array.accountsStatus);
        String[] CompactPersionUpload = getContext().getResources().getStringArray(R.array.accountsStatusUpload);
        List<FilterCommonBean> compactPersionList = new ArrayList<>();
        for (int i = 0; i < CompactPersion.length; i++) {
            FilterCommonBean mCompactPersion = new FilterCommonBean(CompactPersion[i], CompactPersionUpload[i], i == 0);
            compactPersionList.add(mCompactPersion);
        }
        accountsStatusAdapter.setData(compactPersionList);
    }

    /**
     * Uses the same index pairing as getAccountsStatus, for the flow-status section that is shown
     * only for case type 1.
     */
    private void getFlowStatus() {
        String[] CompactPersion = getContext().getResources().getStringArray(R.array.flowStatus);
        String[] CompactPersionUpload = getContext().getResources().getStringArray(R.array.flowStatusUpload);
        List<FilterCommonBean> compactPersionList = new ArrayList<>();
        for (int i = 0; i < CompactPersion.length; i++) {
            FilterCommonBean mCompactPersion = new FilterCommonBean(CompactPersion[i], CompactPersionUpload[i], i == 0);
            compactPersionList.add(mCompactPersion);
        }
        flowStatusAdapter.setData(compactPersionList);
    }

    /**
     * Defaults to the sixth entry, index 5, in the adapter, the label and the body's
     * dealAuditStatus, so both arrays need at least six entries. Unlike the other sections, this
     * one writes its default into the body on open.
     */
    private void getTaskStatus() {
        String[] timeArray = getContext().getResources().getStringArray(R.array.taskStatus);
        String[] timeUpLoadArrayget = getContext().getResources().getStringArray(R.array.taskStatusUpload);
        List<FilterCommonBean> taskStatusList = new ArrayList<>();
        for (int i = 0; i < timeArray.length; i++) {
            FilterCommonBean mTimeSelecotrBean = new FilterCommonBean(timeArray[i], timeUpLoadArrayget[i], i == 5);
            taskStatusList.add(mTimeSelecotrBean);
        }
        mCompactrequestBody.setDealAuditStatus(timeUpLoadArrayget[5]);
        setTv(mTvTaskStatus, timeArray[5], false);
        taskStatusAdapter.setData(taskStatusList);
        // Checks by display name with true, whereas synchronizationQueryBody later checks by the
        // body's upload value with false.
        taskStatusAdapter.setChecked(timeArray[5],true);
    }

    /**
     * For case type 2, entries whose upload value is "2" or "5" are skipped. The label uses the
     * unfiltered array's first name while resets use beanList's first entry; the two differ only
     * if that first entry was skipped.
     */
    private void getCompactPersion() {
        String[] CompactPersion = getContext().getResources().getStringArray(R.array.compactPersion);
        String[] CompactPersionUpload = getContext().getResources().getStringArray(R.array.compactPersionUpload);
         beanList = new ArrayList<>();
        for (int i = 0; i < CompactPersion.length; i++) {
            if (mCaseType==2&&(CompactPersionUpload[i].equals("2")||CompactPersionUpload[i].equals("5")))
                continue;
            // The display name is also passed as the third argument. The picker callback later
            // stores getUploadValue2() as flagCn, which synchronizationQueryBody uses to restore
            // this label.
            FilterCommonBean mCompactPersion = new FilterCommonBean(CompactPersion[i], CompactPersionUpload[i], CompactPersion[i], i == 0);
            beanList.add(mCompactPersion);
        }
        setTv(mTvCompactPersion, CompactPersion[0], false);
    }

    /**
     * Guarded by beanList, which exists only after onCreate. A reused dialog receives the current
     * label as its selection through setValue.
     */
    private void showCompactPersion(String selectValue) {
        if (beanList!=null){
            if (mCompactPersionDialog == null) {
                mCompactPersionDialog = new CompactPersionDialog(getContext(),beanList, selectValue, "合同人员");
                mCompactPersionDialog.setOnCheckValueListener(filterCommonBean -> {
                    // flag takes the first upload value and flagCn the second, while the label
                    // shows the entry's name.
                    mCompactrequestBody.setFlag(filterCommonBean.getUploadValue1());
                    mCompactrequestBody.setFlagCn(filterCommonBean.getUploadValue2());
                    setTv(mTvCompactPersion, filterCommonBean.getName(), false);
                });
            } else {
                mCompactPersionDialog.setValue(selectValue);
            }
            mCompactPersionDialog.show();
        }

    }

    /**
     * 使用
     */
    private void getUseList() {
        // Loads house-use options from the dictionary by the type "HOUSE_USEAGE". The list starts
        // with a checked "全部" whose upload value is empty, followed by one entry per dictionary
        // row built from its message, value and type.
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_USEAGE")
                .toSingle()
                .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<DicDefinitionModel> rebates) {
                        super.onSuccess(rebates);
                        //全部
                        List<FilterCommonBean> CompactList = new ArrayList<>();
                        CompactList.add(new FilterCommonBean("全部", "", null, true));
                        for (int i = 0; i < rebates.size(); i++) {
                            FilterCommonBean mReBatesPersion = new FilterCommonBean(rebates.get(i).getDicCnMsg(), rebates.get(i).getDicValue(), rebates.get(i).getDicType());
                            CompactList.add(mReBatesPersion);
                        }
                        useAdapter.setData(CompactList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取时间
     */
    private void getTimeList() {
        // The entry whose upload value is "13" starts checked and sets the label, matching the
        // date that both reset paths write. If no entry carries "13", nothing is checked and the
        // label keeps its layout text.
        String[] timeArray = getContext().getResources().getStringArray(R.array.compactTime);
        String[] timeUpLoadArrayget = getContext().getResources().getStringArray(R.array.compactUploadTime);
        List<FilterCommonBean> timeList = new ArrayList<>();
        for (int i = 0; i < timeArray.length; i++) {
            FilterCommonBean mTimeSelecotrBean = new FilterCommonBean(timeArray[i], timeUpLoadArrayget[i], "13".equals(timeUpLoadArrayget[i]));
            if ("13".equals(timeUpLoadArrayget[i])) {
                setTv(mTvTime, timeArray[i], false);
            }
            timeList.add(mTimeSelecotrBean);
        }
        timeAdapter.setData(timeList);
    }

    /**
     * 合同类型
     */
    private void queryCompact() {
        // Drops categories whose isDel is "1", then puts a checked "全部" with an empty value first,
        // so picking it sets categoryId to an empty string. Each remaining category adds its name,
        // id and company id.
        mWorkBenchRepository.getComPactType()
                .map(ContractTypeModel::getContractCategories)
                .flatMap(new Function<List<ContractTypeModel.ContractCategoriesBean>, Single<List<ContractTypeModel.ContractCategoriesBean>>>() {
                    @Override
                    public Single<List<ContractTypeModel.ContractCategoriesBean>> apply(List<ContractTypeModel.ContractCategoriesBean> contractCategoriesBeans) throws Exception {
                        return Observable.fromIterable(contractCategoriesBeans)
                                .filter(new Predicate<ContractTypeModel.ContractCategoriesBean>() {
                                    @Override
                                    public boolean test(ContractTypeModel.ContractCategoriesBean contractCategoriesBean) throws Exception {
                                        return !"1".equals(contractCategoriesBean.getIsDel());
                                    }
                                })
                                .toList();
                    }
                })
                .map(new Function<List<ContractTypeModel.ContractCategoriesBean>, List<FilterCommonBean>>() {
                    @Override
                    public List<FilterCommonBean> apply(List<ContractTypeModel.ContractCategoriesBean> contractCategoriesBeans) throws Exception {
                        List<FilterCommonBean> CompactList = new ArrayList<>();
                        CompactList.add(new FilterCommonBean("全部", "", true));
                        for (ContractTypeModel.ContractCategoriesBean contractCategoriesBean : contractCategoriesBeans) {
                            FilterCommonBean mCompactPersion = new FilterCommonBean(contractCategoriesBean.getCategoryName(), contractCategoriesBean.getCategoryId(), contractCategoriesBean.getCompId());
                            CompactList.add(mCompactPersion);
                        }
                        return CompactList;
                    }
                })
                .subscribe(new DefaultDisposableSingleObserver<List<FilterCommonBean>>() {
                    @Override
                    public void onSuccess(List<FilterCommonBean> filterCommonBeans) {
                        super.onSuccess(filterCommonBeans);
                        compactTypeAdapter.setData(filterCommonBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 贷款银行
     */
    private void getLoanBankList() {
        // Unlike the other remote lists, this keeps only banks whose bankStatus is "1" instead of
        // dropping deleted ones. It then sorts them by BanksBean's own ordering before putting
        // "全部" first.
        mWorkBenchRepository.getLoanBankList()
                .map(BankTypeModel::getBanks)
                .flatMap(new Function<List<BankTypeModel.BanksBean>, Single<List<BankTypeModel.BanksBean>>>() {
                    @Override
                    public Single<List<BankTypeModel.BanksBean>> apply(List<BankTypeModel.BanksBean> banksBeans) throws Exception {
                        return Observable.fromIterable(banksBeans)
                                .filter(new Predicate<BankTypeModel.BanksBean>() {
                                    @Override
                                    public boolean test(BankTypeModel.BanksBean banksBean) throws Exception {
                                        return "1".equals(banksBean.getBankStatus());
                                    }
                                })
                                .toList();
                    }
                })
                .map(new Function<List<BankTypeModel.BanksBean>, List<FilterCommonBean>>() {
                    @Override
                    public List<FilterCommonBean> apply(List<BankTypeModel.BanksBean> banksBeans) throws Exception {
                        // Collections.sort uses BanksBean's natural ordering, so BanksBean must be
                        // Comparable for this call to compile.
                        Collections.sort(banksBeans);
                        List<FilterCommonBean> CompactList = new ArrayList<>();
                        CompactList.add(new FilterCommonBean("全部", "", true));

                        for (BankTypeModel.BanksBean banksBean : banksBeans) {
                            FilterCommonBean mCompactPersion = new FilterCommonBean(banksBean.getBankName(), banksBean.getId(), banksBean.getCompId());
                            CompactList.add(mCompactPersion);
                        }
                        return CompactList;
                    }
                })
                .subscribe(new DefaultDisposableSingleObserver<List<FilterCommonBean>>() {
                    @Override
                    public void onSuccess(List<FilterCommonBean> filterCommonBeans) {
                        super.onSuccess(filterCommonBeans);
                        lendingBankAdapter.setData(filterCommonBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 支付方式
     */
    private void getFunDealPayTypeList() {
        // Case type 1 loads pay types from the server and drops deleted ones. Other case types use
        // the local rentPayType array for names and rentPayTypeName for the paired upload values,
        // with the first entry checked.
        if (mCaseType == 1) {
            mWorkBenchRepository.getFunDealPayTypeList()
                    .map(PayTypeModel::getPayTypes)
                    .flatMap(new Function<List<PayTypeModel.PayTypesBean>, Single<List<PayTypeModel.PayTypesBean>>>() {
                        @Override
                        public Single<List<PayTypeModel.PayTypesBean>> apply(List<PayTypeModel.PayTypesBean> payTypesBeans) throws Exception {
                            return Observable.fromIterable(payTypesBeans)
                                    .filter(new Predicate<PayTypeModel.PayTypesBean>() {
                                        @Override
                                        public boolean test(PayTypeModel.PayTypesBean banksBean) throws Exception {
                                            return !"1".equals(banksBean.getIsDel());
                                        }
                                    })
                                    .toList();
                        }
                    })
                    .map(new Function<List<PayTypeModel.PayTypesBean>, List<FilterCommonBean>>() {
                        @Override
                        public List<FilterCommonBean> apply(List<PayTypeModel.PayTypesBean> payTypesBeans) throws Exception {
                            List<FilterCommonBean> filterCommonBeans = new ArrayList<>();
                            filterCommonBeans.add(new FilterCommonBean("全部", "", true));
                            for (PayTypeModel.PayTypesBean payTypesBean : payTypesBeans) {
                                FilterCommonBean mCompactPersion = new FilterCommonBean(payTypesBean.getPaytypeName(), payTypesBean.getPaytypeId(), payTypesBean.getCompId());
                                filterCommonBeans.add(mCompactPersion);
                            }
                            return filterCommonBeans;
                        }
                    })
                    .subscribe(new DefaultDisposableSingleObserver<List<FilterCommonBean>>() {
                        @Override
                        public void onSuccess(List<FilterCommonBean> filterCommonBeans) {
                            super.onSuccess(filterCommonBeans);
                            payTypeAdapter.setData(filterCommonBeans);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        } else {
            String[] CompactPersion = getContext().getResources().getStringArray(R.array.rentPayType);
            String[] CompactPersionUpload = getContext().getResources().getStringArray(R.array.rentPayTypeName);
            List<FilterCommonBean> payList = new ArrayList<>();
            for (int i = 0; i < CompactPersion.length; i++) {
                FilterCommonBean mReBatesPersion = new FilterCommonBean(CompactPersion[i], CompactPersionUpload[i], i == 0);
                payList.add(mReBatesPersion);
            }
            payTypeAdapter.setData(payList);
        }

    }

    /**
     * 金融状态
     */
    private void getFunFinancStatusList() {
        // Finance statuses follow the same pipeline as contract types: drop entries whose isDel is
        // "1", put a checked "全部" first, and map each entry's name, id and company id.
        mWorkBenchRepository.getFunFinancStatusList()
                .map(FinanceStatusesModel::getFinanceStatuses)
                .flatMap(new Function<List<FinanceStatusesModel.FinanceStatusesBean>, Single<List<FinanceStatusesModel.FinanceStatusesBean>>>() {
                    @Override
                    public Single<List<FinanceStatusesModel.FinanceStatusesBean>> apply(List<FinanceStatusesModel.FinanceStatusesBean> payTypesBeans) throws Exception {
                        return Observable.fromIterable(payTypesBeans)
                                .filter(new Predicate<FinanceStatusesModel.FinanceStatusesBean>() {
                                    @Override
                                    public boolean test(FinanceStatusesModel.FinanceStatusesBean banksBean) throws Exception {
                                        return !"1".equals(banksBean.getIsDel());
                                    }
                                })
                                .toList();
                    }
                })
                .map(new Function<List<FinanceStatusesModel.FinanceStatusesBean>, List<FilterCommonBean>>() {
                    @Override
                    public List<FilterCommonBean> apply(List<FinanceStatusesModel.FinanceStatusesBean> payTypesBeans) throws Exception {
                        List<FilterCommonBean> filterCommonBeans = new ArrayList<>();
                        filterCommonBeans.add(new FilterCommonBean("全部", "", true));
                        for (FinanceStatusesModel.FinanceStatusesBean payTypesBean : payTypesBeans) {
                            FilterCommonBean mCompactPersion = new FilterCommonBean(payTypesBean.getFinancName(), payTypesBean.getFinancStatusId(), payTypesBean.getCompId());
                            filterCommonBeans.add(mCompactPersion);
                        }
                        return filterCommonBeans;
                    }
                })
                .subscribe(new DefaultDisposableSingleObserver<List<FilterCommonBean>>() {
                    @Override
                    public void onSuccess(List<FilterCommonBean> filterCommonBeans) {
                        super.onSuccess(filterCommonBeans);
                        financeStatusAdapter.setData(filterCommonBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * Receives the dialog's own working body on confirm, not a separate copy, so edits made if the
     * dialog is shown again would show through a reference the caller keeps.
     */
    public interface OnClickPositionListener {
        void onClickPisition(CompactrequestBody body);
    }
}
