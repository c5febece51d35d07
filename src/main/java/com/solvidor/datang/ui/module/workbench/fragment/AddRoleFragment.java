/*
 * Screen for creating or editing a role: a name, a management level, a scope or permission
 * template, a statistics flag, and grouped permission items in a RecyclerView. User clicks and
 * adapter events are forwarded to AddRolePresenter. The presenter calls back through the
 * AddRoleContract.View methods to fill the list, open bottom menus or a confirm dialog, toggle
 * rows and finish the host activity. When a CompRoleModel is passed in the arguments, the form is
 * prefilled from it and the level row is locked. The injected presenter, adapter, image manager
 * and org utils must be set before onViewCreated, which wires the list and then starts the
 * presenter.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.model.entity.UserRoleOperGroupModel;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.im.adapter.UserRoleAdapter;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.module.workbench.presenter.AddRoleContract;
import com.solvidor.datang.ui.module.workbench.presenter.AddRolePresenter;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.ui.widget.OrgSuspendItemDecoration;
import com.solvidor.datang.utils.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddRoleFragment extends FrameFragment implements AddRoleContract.View, OrgSuspendItemDecoration.GroupListener {

    /**
     * Bundle key under which newInstance stores the role model that initRecyclerView reads back;
     * the model's presence marks edit mode.
     */
    public static final String ARG_PARAMS_COMP_ROLE_MODEL = "ARG_PARAMS_COMP_ROLE_MODEL";
    /**
     * STATUS_EMPTY_DATA and STATUS_NETWORK_ANOMALY are the only values hideOrShowEmptyLayout
     * reacts to; any other string leaves the status view unchanged.
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    @BindView(R.id.tv_role_name_tip)
    TextView mTvRoleNameTip;
    @BindView(R.id.ll_role_name)
    LinearLayout mLlRoleName;
    @BindView(R.id.et_role_name)
    EditText mEtRoleName;
    @BindView(R.id.ll_role_level)
    LinearLayout mLlRoleLevel;
    @BindView(R.id.tv_role_level)
    TextView mTvRoleLevel;
    @BindView(R.id.ll_manage)
    LinearLayout mLlManage;
    @BindView(R.id.ll_statistics_tip)
    LinearLayout mLlStatisticsTip;
    @BindView(R.id.cb_statistics)
    CheckBox mCbStatistics;
    @BindView(R.id.app_bar_layout)
    View mAppBarLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.cb_add)
    View mCbAdd;
    @BindView(R.id.tv_manage)
    TextView mTvManage;
    @BindView(R.id.ll_template)
    View mLlTemplate;
    @BindView(R.id.tv_template)
    TextView mTvTemplate;
    @BindView(R.id.view_manage)
    View mViewManage;
    @BindView(R.id.view_role)
    View mViewRole;
    @BindView(R.id.cb_role)
    CheckBox mCbRole;
    /**
     * Request code for the organization picker; onActivityResult handles only this code.
     */
    private static final int SELECT_ORG_REQUEST_CODE = 0x01;

    @Inject
    ImageManager mImageManager;
    @Inject
    UserRoleAdapter mUserRoleAdapter;
    @Inject
    @Presenter
    AddRolePresenter mPresenter;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    /**
     * Built once, on the first showRoleLevelDialog call, and reused after that. The menu therefore
     * keeps the items from that first call, and later calls only move the selected item.
     */
    private BottomMenuFragment.Builder mRoleLevelMenuFragment;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * creates the fragment; adapter refreshes are queued here instead of run inline.
     */
    private Handler handler = new Handler();

    /**
     * Stores the model as a Parcelable, so an edited role survives the fragment being recreated
     * from its arguments.
     */
    public static AddRoleFragment newInstance(CompRoleModel compRoleModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_PARAMS_COMP_ROLE_MODEL, compRoleModel);
        AddRoleFragment roleFragment = new AddRoleFragment();
        roleFragment.setArguments(bundle);
        return roleFragment;
    }

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_role, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        // Only platform users may edit the role name; for everyone else the field stays visible
        // but disabled.
        if(!mNormalOrgUtils.isPlatformUser()) {
            mEtRoleName.setEnabled(false);
        }
        // Runs after initRecyclerView so the adapter is attached and subscribed before the
        // presenter pushes data through flushUiList.
        mPresenter.initData();
    }

    private void initRecyclerView() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Auto-measure lets the list size itself to its content.
        mRecyclerView.getLayoutManager().setAutoMeasureEnabled(true);
        mRecyclerView.setHasFixedSize(false);
        // The decoration draws sticky group headers by asking this fragment, as GroupListener, for
        // a name and a header view per adapter position.
        mRecyclerView.addItemDecoration(new OrgSuspendItemDecoration(getActivity(), this, mImageManager));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While a scroll is in progress, parents are asked not to intercept touches so the
                // list keeps the gesture; the request is cleared once scrolling goes idle.
                if (AddRoleFragment.this.mRecyclerView != null) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        AddRoleFragment.this.mRecyclerView.requestDisallowInterceptTouchEvent(false);
                    } else {
                        AddRoleFragment.this.mRecyclerView.requestDisallowInterceptTouchEvent(true);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Each adapter event stream is forwarded unchanged to the presenter; a role click carries
        // a pair whose two parts become the presenter's two arguments.
        mUserRoleAdapter.getOnRoleItemClick().subscribe(pair -> mPresenter.onRoleItemClick(pair.first, pair.second));
        mUserRoleAdapter.getOnCheckAllCheck().subscribe(roleOperGroupModel -> mPresenter.onAllCheckClick(roleOperGroupModel));
        mUserRoleAdapter.getOnCheckAllCancel().subscribe(roleOperGroupModel -> mPresenter.onAllCancelClick(roleOperGroupModel));
        mRecyclerView.setAdapter(mUserRoleAdapter);

        // Edit mode: with a model present, the form shows its values instead of starting empty.
        if (getArguments() != null) {
            CompRoleModel roleModel = getArguments().getParcelable(ARG_PARAMS_COMP_ROLE_MODEL);
            if (roleModel != null) {
                mEtRoleName.setText(roleModel.getRoleName());
                // Only a partStatistCount of exactly 1 checks the box; 0 or any other value leaves
                // it unchecked.
                mCbStatistics.setChecked(roleModel.getPartStatistCount() == 1);
                mTvRoleLevel.setText(mPresenter.getLevelStr(roleModel.getManageLevel()));
                // The level is shown as fixed: the trailing arrow drawable is removed and the row
                // is disabled, so onRoleLevelClick cannot fire for an existing role.
                mTvRoleLevel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mLlRoleLevel.setEnabled(false);
            }
        }
    }

    @OnClick({R.id.ll_role_level, R.id.cb_add, R.id.ll_manage, R.id.tv_template})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ll_role_level:
                mPresenter.onRoleLevelClick();
                break;
            case R.id.cb_add:
                // The level is sent as its display label rather than a code, so the presenter has
                // to map the text back. The permission list is the adapter's current list,
                // including the user's checks.
                mPresenter.onAddClick(mEtRoleName.getText().toString(), mTvRoleLevel.getText().toString(),
                        mCbStatistics.isChecked(), mUserRoleAdapter.getList());
                break;
            case R.id.ll_manage:
                mPresenter.onManageChooseClick();
                break;
            case R.id.tv_template:
                mPresenter.onTemplateClick();
                break;
        }
    }

    @Override
    public void showRoleSettingDialog(CompRoleModel roleModel, boolean directSelling) {
        if (directSelling) {
            mPresenter.updateRole(mEtRoleName.getText().toString(), mTvRoleLevel.getText().toString(),
                    mCbStatistics.isChecked(), mUserRoleAdapter.getList(), mCbRole.isChecked());
        } else {
            CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(getActivity())
                    .setConfirmText("确定")
                    .setCancelText("取消", true)
                    .setMessage(String.format("确定将本次配置的所有权限应用到%s的\"%s\"？", mTvManage.getText().toString().trim(), mEtRoleName.getText().toString()))
                    .setTitle("温馨提示");
            confirmDialog.getConfirmSubject().subscribe(dialog -> mPresenter.updateRole(mEtRoleName.getText().toString(),
                    mTvRoleLevel.getText().toString(), mCbStatistics.isChecked(), mUserRoleAdapter.getList(), mCbRole.isChecked()));
            confirmDialog.show();
        }
    }

    /**
     * The presenter stores the new model first; then its manageLevel is turned into the label
     * shown in the level row.
     */
    public void updateLevel(CompRoleModel compRoleModel) {
        mPresenter.updateLevel(compRoleModel);
        mTvRoleLevel.setText(mPresenter.getLevelStr(compRoleModel.getManageLevel()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public String getGroupName(int position) {
        List<UserRoleOperGroupModel> list = mPresenter.getShowUiList();
        return (list.get(position).getIsAdvance() == 1) ? "高级权限" : "基本权限";
    }

    @Override
    public View getLayoutView(int position) {
        // A new header view is inflated with no parent on every call, and the label follows the
        // same isAdvance rule as getGroupName.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_role_decoration, null, false);
        List<UserRoleOperGroupModel> list = mPresenter.getShowUiList();
        TextView tvAdvance = (TextView) view.findViewById(R.id.tv_advance);
        if (list.get(position).getIsAdvance() == 1) {
            tvAdvance.setText("高级权限");
        } else {
            tvAdvance.setText("基本权限");
        }
        return view;
    }

    @Override
    public void flushUiList(List<UserRoleOperGroupModel> showUiList, boolean hasTemplate) {

        // Data arrival switches the status view to content and reveals the app bar and add button,
        // which stay hidden until the first list is shown.
        mStatusView.showContent();
        if (mAppBarLayout.getVisibility() != View.VISIBLE) {
            mAppBarLayout.setVisibility(View.VISIBLE);
        }
        // The second and third adapter flags are always opposite: without a template the second is
        // true, and with one the third is true.
        handler.post(() -> mUserRoleAdapter.flushDataWithCheckAll(showUiList, !hasTemplate, hasTemplate));
        mCbAdd.setVisibility(View.VISIBLE);
    }

    @Override
    public void showChooseRangeDialog(ArrayList<String> list, String checkStr) {
        // A fresh menu is built on every call. checkStr is preselected, and the chosen item goes
        // straight to the presenter.
        new BottomMenuFragment.Builder(getChildFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(list)
                .setMenuTitle("权限选择")
                .showDivider()
                .setSelectedItem(checkStr)
                .setSelectItemListener(selectItem -> mPresenter.setRangeTypeSelected(selectItem))
                .show();
    }

    @Override
    public void updateRoleItem(UserRoleOperGroupModel curRoleGroupModel) {
        handler.post(() -> mUserRoleAdapter.updateRoleItem(curRoleGroupModel));
    }

    @Override
    public void showRoleLevelDialog(List<String> roleLevelList) {
        if (mRoleLevelMenuFragment == null) {
            mRoleLevelMenuFragment = new BottomMenuFragment.Builder(getChildFragmentManager())
                    .setEnabledCancel(true)
                    .setMenuItem(roleLevelList)
                    .setMenuTitle("管理层级")
                    .showDivider()
                    .setSelectItemListener(selectItem -> mTvRoleLevel.setText(selectItem));
        }
        // The menu is opened with the level currently shown as selected. A pick only updates the
        // label, and the presenter reads that label when the role is added or saved.
        mRoleLevelMenuFragment.setSelectedItem(mTvRoleLevel.getText().toString()).show();
    }

    @Override
    public void hideOrShowEmptyLayout(String statusEmptyData) {
        if (mStatusView != null) {
            switch (statusEmptyData) {
                case STATUS_EMPTY_DATA:
                    mStatusView.showEmpty();
                    View emptyView = mStatusView.findViewById(R.id.frame_no_content);
                    TextView tvNoData = (TextView) emptyView.findViewById(R.id.tv_no_content);
                    tvNoData.setText("暂无数据");
                    break;
                case STATUS_NETWORK_ANOMALY:
                    mStatusView.showNoNetwork();
                    View v = mStatusView.findViewById(R.id.fram_no_net);
                    v.setOnClickListener(v1 -> mPresenter.getAppRoleOpersList());
                    break;
            }
        }
    }

    @Override
    public void hideView(boolean directSelling) {
        if (directSelling) {
            mLlManage.setVisibility(View.GONE);
            mLlTemplate.setVisibility(View.VISIBLE);
            mTvRoleNameTip.setText("职级名称");
            mEtRoleName.setHint("请输入职级名称");
        } else {
            mLlManage.setVisibility(View.VISIBLE);
            mLlTemplate.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTemplateName(String permissionTemplateName) {
        mTvTemplate.setText(permissionTemplateName);
    }

    @Override
    public void showTemplateDialog(List<String> permissionTemplateList) {
        new BottomMenuFragment.Builder(getChildFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(permissionTemplateList)
                .setMenuTitle("权限模板选择")
                .showDivider()
                .setSelectedItem(mTvTemplate.getText().toString())
                .setSelectItemListener(selectItem -> {
                    mTvTemplate.setText(selectItem);
                    mPresenter.onPermissionTemplateSelect(selectItem);
                }).show();
    }

    @Override
    public void hideManage(boolean newOrganization) {
        if (newOrganization) {
            mLlRoleLevel.setVisibility(View.GONE);
            mViewRole.setVisibility(View.GONE);
        }
    }

    @Override
    public void setManageScopeText(String itemName) {
        mTvManage.setText(itemName);
    }

    @Override
    public void setResultOk() {
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void closeActivity() {
        getActivity().finish();
    }

    @Override
    public void showCbRole(boolean edit) {
        mCbRole.setVisibility(edit ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateToOrgSelectActivity(CommonChooseOrgModel commonChooseOrgModel, CompRoleModel compRoleModel) {
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(getActivity(), commonChooseOrgModel, compRoleModel), SELECT_ORG_REQUEST_CODE);
    }

    @Override
    public void hideManageChoose() {
        mLlManage.setVisibility(View.GONE);
        mViewManage.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        switch (requestCode) {
            case SELECT_ORG_REQUEST_CODE:
                List<AddressBookListModel> listModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                List<AddressBookListModel> indictorList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT_INDICATOR");
                mTvManage.setText(listModels.get(0).getItemName());
                mPresenter.getAppRoleOpersList(listModels,indictorList);
                break;
            default:
                break;
        }
    }
}
