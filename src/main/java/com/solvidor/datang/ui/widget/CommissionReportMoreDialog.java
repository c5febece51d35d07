/*
 * Right-side filter dialog for a commission report. It lets the user pick a contract category, an
 * organization scope and an employee, and edits one CommissionReportRequestBody that is handed to
 * the registered listener on confirm. onCreate sizes the window, then waits for
 * CompactUtils.getCompactMaxScope to report the widest allowed scope and level. The request body,
 * the category grid and the default labels are created only inside that callback, so the other
 * methods assume it has already run. The scope and employee pickers write into the same body, a
 * scope change clears the employee choice, and reset and external sync both replace the body
 * through synchronizationQueryBody.
 */
package com.solvidor.datang.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.CommissionReportRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.widget.HouseListEmployeeDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectScopeDialog;
import com.solvidor.datang.ui.module.workbench.adapter.CompactListSelectMoreAdapter;
import com.solvidor.datang.ui.module.workbench.model.ContractTypeModel;
import com.solvidor.datang.utils.CompactUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 筛选Dialog（公佣统计）
 */

public class CommissionReportMoreDialog extends Dialog {

    @BindView(R.id.tv_lable_compact_type)
    TextView mTvLableCompactType;
    @BindView(R.id.rela_compact_type)
    View mRelaCompactType;
    @BindView(R.id.recycler_compact_type)
    RecyclerView mRecyclerCompactType;
    @BindView(R.id.tv_scope)
    TextView mTvScope;
    @BindView(R.id.rela_scope)
    View mRelaScope;
    @BindView(R.id.tv_employee)
    TextView mTvEmployee;
    /**
     * The clickable flag of this row is read in several places: once getScop locks the employee to
     * the current user it is false, and labels written after that are drawn in the isWork style.
     */
    @BindView(R.id.rela_employee)
    View mRelaEmployee;

    private FrameActivity mActivity;

    private WorkBenchRepository mWorkBenchRepository;
    private CommonRepository mCommonRepository;
    private NormalOrgUtils mNormalOrgUtils;
    private CompactUtils mCompactUtils;

    /**
     * The working filter. Every synchronizationQueryBody call replaces it with the object returned
     * by clone(), so the confirm listener receives the dialog's own object, not the one passed in.
     */
    private CommissionReportRequestBody mCommissionReportRequestBody;

    private CompactListSelectMoreAdapter compactTypeAdapter;
    private CompanyParameterUtils mCompanyParameterUtils;
    private MemberRepository mMemberRepository;

    /**
     * Permission level reported by getCompactMaxScope, with -1 replaced by 0. getScop compares it
     * with 5 and 6, and it is also passed to the scope picker.
     */
    private int mScopLevel;
    /**
     * Last scope picked in the scope dialog; it is null until the first pick and is passed into
     * the next scope dialog.
     */
    private AddressBookListModel mAddressBookListModel;
    private HouseListSelectScopeDialog houseListSelectScopeDialog;//范围
    /**
     * Widest scope the user may see. It is the default and reset value for the range fields, and
     * it decides the last argument of getUsersByRangeId.
     */
    private AddressBookListModel mMaxAddressBookListModel;

    private OnClickPositionListener mOnClickPositionListener;


    public CommissionReportMoreDialog(@NonNull FrameActivity context, WorkBenchRepository workBenchRepository, CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils, MemberRepository memberRepository, CompactUtils compactUtils) {
        super(context);
        this.mActivity = context;
        this.mWorkBenchRepository = workBenchRepository;

        this.mCommonRepository = commonRepository;
        mCompanyParameterUtils = companyParameterUtils;
        mMemberRepository = memberRepository;
        mCompactUtils = compactUtils;
        mNormalOrgUtils = compactUtils.getNormalOrgUtils();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_commission_report_more_dialog);
        ButterKnife.bind(this);

        // The whole setup, including the asynchronous scope lookup, runs only when a window
        // exists.
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is 85% of the screen, e.g. a 1080 px wide display gives 918 px; -1 is a
            // MATCH_PARENT height.
            window.setLayout((int) (dm.widthPixels * 8.5/10) /*占据85%的宽度*/, -1);
            window.setGravity(Gravity.RIGHT|Gravity.END);
            window.setBackgroundDrawable(null);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
            // Everything that depends on the maximum scope happens in this callback, so the body
            // and the adapter stay null until it fires.
            mCompactUtils.getCompactMaxScope(mActivity,(maxAddressBookListModel, scopLevel) -> {
                mCommissionReportRequestBody = new CommissionReportRequestBody();
                mScopLevel = scopLevel;
                mMaxAddressBookListModel = maxAddressBookListModel;
                // -1 means no level was reported, so the code falls back to level 0 and to the
                // organization returned synchronously for that level.
                if (mScopLevel == -1) {
                    mScopLevel = 0;
                    mMaxAddressBookListModel = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(mScopLevel);
                }
                // The adapter must exist before synchronizationQueryBody runs, because that method
                // calls setChecked on it.
                intailRecycleView();
                queryCompact();
                mCommissionReportRequestBody.setSerchRange(mMaxAddressBookListModel.getItemType());
                mCommissionReportRequestBody.setSerchRangeId(mMaxAddressBookListModel.getItemId());
                mCommissionReportRequestBody.setScopeName(mMaxAddressBookListModel.getItemName());
                mCommissionReportRequestBody.setUserId(null);
                // This replaces the scope name set a few lines above with the name from
                // mMaxAddressBookListModel. The two are the same name.
                mCommissionReportRequestBody.setScopeName(mMaxAddressBookListModel.getItemName());
                // An empty category id paired with 全部 (all) matches the first entry that
                // queryCompact puts in the grid.
                mCommissionReportRequestBody.setCategoryId("");
                mCommissionReportRequestBody.setCategoryName("全部");

                // getScop may change the scope and employee labels and lock those rows. The sync
                // below then rewrites the scope label from the body, drawn in the locked style
                // when the employee row is unclickable.
                getScop();

                synchronizationQueryBody(mCommissionReportRequestBody);
            });
        }
    }

    @OnClick({R.id.tv_reset, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Without a listener, confirm neither delivers the filter nor closes the dialog.
                if (mOnClickPositionListener != null) {
                    mOnClickPositionListener.onClickPisition(mCommissionReportRequestBody);
                    dismiss();
                }
                break;

            case R.id.tv_reset:
                // Reset only updates the dialog; the listener hears nothing until confirm.
                resetParams();
                break;
        }
    }

    @OnClick({R.id.rela_compact_type, R.id.rela_scope, R.id.rela_employee})
    public void clickItem(View view) {
        switch (view.getId()) {
            case R.id.rela_compact_type:
                setRecyclerViewVisibility(mRecyclerCompactType, mTvLableCompactType);
                break;
            case R.id.rela_scope:
                showSearchScopeDialog();
                break;
            case R.id.rela_employee:
                showSearchEmployeeDialog();
                break;
        }
    }

    /**
     * Toggles the category grid and swaps the arrow icon. The icon is chosen after the visibility
     * change, so a grid that is now shown gets icon_pack_up.
     */
    private void setRecyclerViewVisibility(RecyclerView reclyView, TextView textView) {
        reclyView.setVisibility(reclyView.isShown() ? View.GONE : View.VISIBLE);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), reclyView.isShown() ? R.drawable.icon_pack_up : R.drawable.icon_expand), null);
    }

    /**
     * Builds a fresh body with the same defaults as onCreate, plus an employee label of 全部, and
     * syncs it in. It needs mMaxAddressBookListModel from the scope callback.
     */
    public void resetParams() {
        CommissionReportRequestBody body = new CommissionReportRequestBody();
        body.setScopeName(mMaxAddressBookListModel.getItemName());
        body.setCategoryId("");
        body.setCategoryName("全部");
        body.setUserId(null);
        body.setUserName("全部");
        body.setSerchRange(mMaxAddressBookListModel.getItemType());
        body.setSerchRangeId(mMaxAddressBookListModel.getItemId());
        synchronizationQueryBody(body);
    }

    /**
     * 点击更新外部的查询条件
     */
    public void setClickListener(OnClickPositionListener l) {
        mOnClickPositionListener = l;
    }

    /**
     * 将外部参数传过来
     *
     * @param body
     */
    public void synchronizationQueryBody(CommissionReportRequestBody body) {
        // A null body leaves the current filter and labels unchanged.
        if (body == null) {
            return;
        }
        mCommissionReportRequestBody = (CommissionReportRequestBody) body.clone();

        // Highlights the grid entry that matches the body's category id.
        compactTypeAdapter.setChecked(body.getCategoryId(), false);

        // Empty names keep the existing label text. The scope and employee labels use the employee
        // row's clickable flag, so a locked row keeps its locked color.
        if (!TextUtils.isEmpty(body.getScopeName())) {
            setTv(mTvScope, body.getScopeName(), !mRelaEmployee.isClickable());
        }
        if (!TextUtils.isEmpty(body.getCategoryName())) {
            setTv(mTvLableCompactType, body.getCategoryName(), false);
        }
        if (!TextUtils.isEmpty(body.getUserName())) {
            setTv(mTvEmployee, body.getUserName(), !mRelaEmployee.isClickable());
        }
    }

    private void intailRecycleView() {
        // Three columns, with auto-measure so the grid sizes itself to its content.
        GridLayoutManager compactTypeGridLayoutManager = new GridLayoutManager(getContext(), 3);
        compactTypeGridLayoutManager.setSmoothScrollbarEnabled(true);
        compactTypeGridLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerCompactType.setLayoutManager(compactTypeGridLayoutManager);
        compactTypeAdapter = new CompactListSelectMoreAdapter();
        // Each tap on a category writes its id and name into the current body straight away, so
        // the next confirm delivers it.
        compactTypeAdapter.getOnClickItemSubject().subscribe(filterCommonBean -> {
            mCommissionReportRequestBody.setCategoryId(filterCommonBean.getUploadValue1());
            mCommissionReportRequestBody.setCategoryName(filterCommonBean.getName());
            setTv(mTvLableCompactType, filterCommonBean.getName(), false);
        });
        mRecyclerCompactType.setAdapter(compactTypeAdapter);
    }


    /**
     * In the new-organization mode the max scope name is always shown. Level 6 locks both rows to
     * the current user in either mode, while level 5 locks only the scope row, to 本分组 (this
     * group), and only in the old mode.
     */
    private void getScop() {
        if (mCompanyParameterUtils.isNewOrganization()) {
            setTv(mTvScope, mMaxAddressBookListModel.getItemName(), false);
            if (6 == mScopLevel) {
                enableScopeClick();
            }
        } else {
            if (5 == mScopLevel) {
                setTv(mTvScope, "本分组", true);
                mRelaScope.setClickable(false);
            } else if (6 == mScopLevel) {
                enableScopeClick();
            }
        }
    }


    /**
     * Shows 本人 (self) as the scope and, as the employee, the archive user's name, or 本人 when there
     * is no archive model, both in the isWork style. It then makes both rows unclickable, so taps
     * on them no longer reach clickItem.
     */
    private void enableScopeClick() {
        setTv(mTvScope, "本人", true);
        mRelaScope.setClickable(false);
        setTv(mTvEmployee, mCompanyParameterUtils.getArchiveModel() == null ? "本人" : mCompanyParameterUtils.getArchiveModel().getUserName(), true);
        mRelaEmployee.setClickable(false);
    }


    /**
     * 显示筛选范围Dialog
     */
    private void showSearchScopeDialog() {
        // Opens the picker with the previous pick and the user's level.
        houseListSelectScopeDialog = HouseListSelectScopeDialog.newInstance(mAddressBookListModel, 2, mScopLevel, null, true);
        houseListSelectScopeDialog.setOnCheckValueListener(addressBookListModel -> {
            mAddressBookListModel = addressBookListModel;
            // Picking the company-wide node (item type compId) shows 全部 and clears the scope name;
            // any other node shows and stores its own name. onScopeChange sets the range fields in
            // both cases.
            if (Objects.equals(addressBookListModel.getItemType(), "compId")) {
                setTv(mTvScope, "全部", !mRelaScope.isClickable());
                mCommissionReportRequestBody.setScopeName(null);
            } else {
                setTv(mTvScope, addressBookListModel.getItemName(), !mRelaScope.isClickable());
                mCommissionReportRequestBody.setScopeName(addressBookListModel.getItemName());

            }
            onScopeChange(addressBookListModel);

        });

        houseListSelectScopeDialog.show(mActivity.getSupportFragmentManager(), getClass().getName());
    }


    /**
     * A new scope invalidates any employee chosen under the old one, so the employee resets to all
     * (a null id and 全部) before the range fields are replaced.
     */
    private void onScopeChange(final AddressBookListModel model){
        mCommissionReportRequestBody.setUserId(null);
        mCommissionReportRequestBody.setUserName("全部");
        mCommissionReportRequestBody.setSerchRangeId(model.getItemId());
        mCommissionReportRequestBody.setSerchRange(model.getItemType());

    }

    /**
     * 显示筛选员工Dialog
     */
    private void showSearchEmployeeDialog() {
        // Without a search range, tapping the employee row does nothing.
        if (!TextUtils.isEmpty(mCommissionReportRequestBody.getSerchRange())) {
            setSearchEmployeeData(mCommissionReportRequestBody.getSerchRange(), mCommissionReportRequestBody.getSerchRangeId());
        }
    }

    /**
     * Old-style organizations use different range type keys. A non-empty key is converted, and a
     * null or empty key becomes "". In the new-organization mode the key passes through unchanged.
     */
    private String getUploadKey(String upLoadKey) {
        if (!mCompanyParameterUtils.isNewOrganization()) {
            if (TextUtils.isEmpty(upLoadKey)) {
                upLoadKey="";
            }else{
                upLoadKey=   mNormalOrgUtils.convertNewTypeToEarningSscopeType(upLoadKey);
            }
        }
        return upLoadKey;
    }
    private void setSearchEmployeeData(String upLoadKey, int upLoadValue) {
        // The last argument is true only when the selected range id equals the maximum scope's id,
        // e.g. range 7 with max scope 7.
        List<UsersListModel> employeeList = mNormalOrgUtils.getUsersByRangeId(getUploadKey(upLoadKey), upLoadValue, true, mMaxAddressBookListModel.getItemId() == upLoadValue);
        if (employeeList.size() <= 0) {
            ToastUtils.showToast(getContext(), "该范围下没有员工");
            return;
        }
        // Preselected row: the index of the stored user, -1 if that user is not in the list, or 0
        // when no user is chosen. E.g. stored user 42 as the third entry gives 2.
        int rangPos = -1;
        if (mCommissionReportRequestBody.getUserId() != null) {
            for (UsersListModel usersListModel : employeeList) {
                if (usersListModel.getUserId() == mCommissionReportRequestBody.getUserId().intValue()) {
                    rangPos = employeeList.indexOf(usersListModel);
                    break;
                }
            }
        } else {
            rangPos = 0;
        }
        HouseListEmployeeDialog dialog = new HouseListEmployeeDialog(getContext(), employeeList, rangPos, mNormalOrgUtils);
        dialog.show();
        dialog.setOnCheckValueListener(usersListModel -> {
            // The logged-in user is labelled 本人 both on screen and in the body's user name.
            if (usersListModel.getUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId()) {
                setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable());
                mCommissionReportRequestBody.setUserName("本人");
            } else {
                setTv(mTvEmployee, usersListModel.getUserName(), !mRelaEmployee.isClickable());
                mCommissionReportRequestBody.setUserName(usersListModel.getUserName());
            }
            // A non-positive id clears the user filter to null, the same value reset uses for all
            // employees.
            if (usersListModel.getUserId() <= 0) {
                mCommissionReportRequestBody.setUserId(null);
            } else {
                mCommissionReportRequestBody.setUserId(usersListModel.getUserId());
            }
        });
    }

    /**
     * When isWork is true the text is drawn in the color_black_ff999999 color used for locked
     * rows. Otherwise 全部 and 不限 (no limit) use the title color, and any real choice uses the
     * primary color.
     */
    private void setTv(TextView textView, String text, boolean isWork) {
        if (isWork) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_ff999999));
        } else {
            if ("全部".equals(text) || "不限".equals(text)) {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.titleTextColor));
            } else {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            }
        }
        textView.setText(text);
    }

    /**
     * Loads contract categories tied to the activity lifecycle, drops any whose isDel is "1", and
     * puts a 全部 entry with an empty id first to match the default category. E.g. categories A
     * (isDel "0") and B (isDel "1") give [全部, A].
     */
    private void queryCompact() {
        mWorkBenchRepository.getComPactType()
                .compose(mActivity.getLifecycleProvider().bindToLifecycle())
                .map(ContractTypeModel::getContractCategories)
                .flatMap(list -> Observable.fromIterable(list).filter(contractCategoriesBean -> !"1".equals(contractCategoriesBean.getIsDel())).toList())
                .map(list -> {
                    List<FilterCommonBean> filterCommonBeans = new ArrayList<>();
                    filterCommonBeans.add(new FilterCommonBean("全部", "", true));
                    for (ContractTypeModel.ContractCategoriesBean bean : list) {
                        FilterCommonBean filterCommonBean = new FilterCommonBean(bean.getCategoryName(), bean.getCategoryId(), bean.getCompId());
                        filterCommonBeans.add(filterCommonBean);
                    }
                    return filterCommonBeans;
                }).subscribe(new DefaultDisposableSingleObserver<List<FilterCommonBean>>() {
            @Override
            public void onSuccess(List<FilterCommonBean> value) {
                super.onSuccess(value);
                compactTypeAdapter.setData(value);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    /**
     * 点击接口
     */
    public interface OnClickPositionListener {
        /**
         * Receives the dialog's working body on confirm; the dialog is dismissed right after.
         */
        void onClickPisition(CommissionReportRequestBody body);
    }
}
