/*
 * Management-level screen for one role, driven by an injected presenter. It shows the role name,
 * its management level, a member count and a searchable list of users. Edit or add clicks from the
 * adapter reach the presenter through an Rx subscription that lives only as long as the view. To
 * set a level, the user picks it from a bottom menu and confirms it in a dialog, and the presenter
 * then applies the choice. When the presenter opens the organisation chooser, the picked entries
 * come back through onActivityResult to presenter.updateManage.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.module.workbench.activity.RoleDetailSettingActivity;
import com.solvidor.datang.ui.module.workbench.adapter.RoleManageLevelAdapter;
import com.solvidor.datang.ui.module.workbench.model.UserListRoleModel;
import com.solvidor.datang.ui.module.workbench.presenter.RoleManageLevelContract;
import com.solvidor.datang.ui.module.workbench.presenter.RoleManageLevelPresenter;
import com.solvidor.datang.ui.widget.BottomMenuFragment;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class RoleManageLevelFragment extends FrameFragment implements RoleManageLevelContract.View {

    /**
     * Argument key for the CompRoleModel given to newInstance.
     */
    public static final String ARG_PARAMS_COMP_ROLE_MODEL = "ARG_PARAMS_COMP_ROLE_MODEL";
    /**
     * Values for hideOrShowEmptyLayout that choose the empty layout or the no-network layout.
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    /**
     * Request code for the organisation chooser; onActivityResult handles only this code.
     */
    private static final int REQUEST_CODE = 1;

    @BindView(R.id.tv_role_name)
    TextView mTvRoleName;
    @BindView(R.id.tv_level_name)
    TextView mTvLevelName;
    @BindView(R.id.tv_setting_level)
    TextView mTvSettingLevel;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Built on the first showRoleLevelDialog call and reused afterwards, so the menu keeps the
     * items from that first call.
     */
    private BottomMenuFragment.Builder mRoleLevelMenuFragment;

    /**
     * Subscription to the adapter's edit and add clicks; onDestroyView disposes it.
     */
    private Disposable mEditOrAddDisposable;

    @Inject
    RoleManageLevelAdapter mRoleManageLevelAdapter;

    @Presenter
    @Inject
    RoleManageLevelPresenter mPresenter;

    public static RoleManageLevelFragment newInstance(CompRoleModel compRoleModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_PARAMS_COMP_ROLE_MODEL, compRoleModel);
        RoleManageLevelFragment roleManageLevelFragment = new RoleManageLevelFragment();
        roleManageLevelFragment.setArguments(bundle);
        return roleManageLevelFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_role_manage_level, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(mRoleManageLevelAdapter);
        // Subscribed after the adapter is attached, so each clicked user model is forwarded to the
        // presenter.
        mEditOrAddDisposable = mRoleManageLevelAdapter.getOnEditOrAddClick().subscribe(userModel -> {
            mPresenter.onEditOrAddClick(userModel);
        });
        // Called last, so the data the presenter pushes back through flushData finds the adapter
        // already attached.
        mPresenter.initData();
    }

    @Override
    public void onDestroyView() {
        if (mEditOrAddDisposable != null) {
            // Disposing stops adapter clicks from reaching the presenter once the view is gone.
            mEditOrAddDisposable.dispose();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.tv_count)
    public void onViewClicked() {
    }

    /**
     * A string other than the two status constants leaves the status view unchanged.
     */
    @Override
    public void hideOrShowEmptyLayout(String stateEmptyData) {
        if (null != mStatusView) {
            switch (stateEmptyData) {
                case STATUS_EMPTY_DATA:
                    mStatusView.showEmpty();
                    // Replaces the generic empty text inside frame_no_content with a role-specific
                    // message.
                    TextView tvNocontent = mStatusView.findViewById(R.id.frame_no_content).findViewById(R.id.tv_no_content);
                    tvNocontent.setText("暂无角色信息");
                    break;
                case STATUS_NETWORK_ANOMALY:
                    mStatusView.showNoNetwork();
                    View v = mStatusView.findViewById(R.id.fram_no_net);
                    // Tapping the no-network layout asks the presenter to reload the user list.
                    v.setOnClickListener(v1 -> {
                        mPresenter.refreshUserList();
                    });
                    break;
            }
        }
    }

    /**
     * Switches to the content layout, passes the list and the role to the adapter, and sets the
     * count from the list size, e.g. 3 users show "人数：3".
     */
    @Override
    public void flushData(List<UserListRoleModel.UserModel> userList, CompRoleModel compRoleModel) {
        mStatusView.showContent();
        mRoleManageLevelAdapter.flushData(userList, compRoleModel);
        mTvCount.setText("人数：" + userList.size());
    }

    @Override
    public void initView(CompRoleModel compRoleModel) {
        mTvRoleName.setText("角色：" + compRoleModel.getRoleName());
        mTvLevelName.setText("管理层级：" + mPresenter.getLevelStr(compRoleModel.getManageLevel()));
        // The count reads 0 until flushData supplies the list.
        mTvCount.setText("人数：" + "0");
        // the level can only be set while none is configured yet or the level is 6
        if (compRoleModel.getManageLevel() > 0 && compRoleModel.getManageLevel() != 6) {
            mTvSettingLevel.setVisibility(View.GONE);
        } else {
            mTvSettingLevel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After every edit, the whole current text is passed to the presenter.
     */
    @OnTextChanged(value = R.id.edit_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void serch(Editable s) {
        mPresenter.onTextChanged(s.toString());
    }

    @OnClick(R.id.tv_setting_level)
    void onSettingLevelClick() {
        mPresenter.onLevelClick();
    }

    /**
     * The presenter supplies the level names. Picking one opens showLevelChangDialog with that
     * item's text.
     */
    @Override
    public void showRoleLevelDialog(List<String> roleLevelList) {
        if (mRoleLevelMenuFragment == null) {
            mRoleLevelMenuFragment =
                    new BottomMenuFragment.Builder(getChildFragmentManager())
                            .setEnabledCancel(true)
                            .setMenuItem(roleLevelList)
                            .setMenuTitle("管理层级")
                            .showDivider()
                            .setSelectItemListener(this::showLevelChangDialog);
        }
        mRoleLevelMenuFragment.show();
    }

    @Override
    public void navigateToCommOrgActivity(CommonChooseOrgModel chooseOrgModel) {
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(getActivity(), chooseOrgModel, null), REQUEST_CODE);
    }

    /**
     * Sets RESULT_OK on the host activity so its caller can see that the level changed. The role
     * is forwarded only when the host is a RoleDetailSettingActivity.
     */
    @Override
    public void updateManageLevel(CompRoleModel compRoleModel) {
        getActivity().setResult(Activity.RESULT_OK);
        if (getActivity() instanceof RoleDetailSettingActivity) {
            ((RoleDetailSettingActivity) getActivity()).updateLevel(compRoleModel);
        }
    }

    @Override
    public void hideManageLevel() {
        // Hides both the level label and the button that sets the level.
        mTvSettingLevel.setVisibility(View.GONE);
        mTvLevelName.setVisibility(View.GONE);
    }

    /**
     * Pushes the role to the adapter and the presenter, then refreshes the labels. Unlike
     * initView, it can only hide the setting button and never shows it again: level 3 hides it,
     * while levels 0 and 6 leave it as it is.
     */
    public void updateLevel(CompRoleModel compRoleModel) {
        mRoleManageLevelAdapter.updateManageLevel(compRoleModel);
        mPresenter.updateLevel(compRoleModel);
        mTvRoleName.setText("角色：" + compRoleModel.getRoleName());
        mTvLevelName.setText("管理层级：" + mPresenter.getLevelStr(compRoleModel.getManageLevel()));
        if (compRoleModel.getManageLevel() != 0) {
            if (compRoleModel.getManageLevel() != 6) {
                mTvSettingLevel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only a confirmation passes the chosen item text to presenter.changLevel; cancelling changes
     * nothing.
     */
    public void showLevelChangDialog(String text) {
        CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(getActivity());
        confirmDialog.setConfirmText("确定配置")
                .setCancelText("取消", true)
                .setMessage("配置管理层级后，不可再次修改，请谨慎操作")
                .setTitle("温馨提示");
        confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> mPresenter.changLevel(text));
        confirmDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, as are request codes other than REQUEST_CODE.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    // The chosen entries are read from the "INTENT_PARAMS_RESULT" extra and handed
                    // to the presenter.
                    List<AddressBookListModel> listModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                    mPresenter.updateManage(listModels);
                    break;
                default:
                    break;
            }
        }
    }
}
