/*
 * Shows and edits the list of role ranks for one company role, taking the list from an injected
 * adapter and an injected presenter. The presenter drives the screen through the contract's view
 * methods: it fills the list, removes deleted entries and switches between the empty and
 * no-network states. User actions go back to the presenter as delete requests after a confirmation
 * dialog, edit clicks, and add or rename results from a text input dialog. Users who are not
 * platform users get no add button, either in the toolbar area or on the empty-state page.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.model.entity.RoleRankModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.InputDialog;
import com.solvidor.datang.ui.module.workbench.adapter.RoleRankAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.RoleRankContract;
import com.solvidor.datang.ui.module.workbench.presenter.RoleRankPresenter;
import com.solvidor.datang.ui.widget.RecyclerViewDivider;
import com.solvidor.datang.utils.DensityUtil;

import java.util.List;

import javax.inject.Inject;

public class RoleRankFragment extends FrameFragment implements RoleRankContract.View {

    @Inject
    RoleRankAdapter mRoleRankAdapter;
    @Presenter
    @Inject
    RoleRankPresenter mRoleRankPresenter;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.fl_add)
    View mFlAdd;

    public static final String ARG_PARAMS_COMP_ROLE_MODEL = "ARG_PARAMS_COMP_ROLE_MODEL";
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    /**
     * Stores the given role model in the arguments under ARG_PARAMS_COMP_ROLE_MODEL, so it is kept
     * with the fragment when the fragment is recreated.
     */
    public static RoleRankFragment newInstance(CompRoleModel compRoleModel) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAMS_COMP_ROLE_MODEL, compRoleModel);
        RoleRankFragment fragment = new RoleRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_role_rank, container, false);
    }

    /**
     * 开始初始化数据
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(mRoleRankAdapter);

        // Non-platform users lose the add entry point here, and the empty-state button follows the
        // same rule in hideOrShowEmptyLayout.
        if (!mNormalOrgUtils.isPlatformUser()) {
            mFlAdd.setVisibility(View.GONE);
        }
        // The divider thickness is 0.5 dp converted to pixels for the current screen density.
        mRecycler.addItemDecoration(new RecyclerViewDivider(getActivity(), 0
                , DensityUtil.dip2px(getActivity(), 0.5f), ContextCompat.getColor(getActivity(), R.color.dividerColorPrimary), true));
        // Each delete click builds a new confirmation dialog, and the presenter receives the row's
        // model only when the user confirms.
        mRoleRankAdapter.getOnDeleteClick()
                .subscribe(roleRankModel -> {
                    CancelableConfirmDialog cancelableConfirmDialog = new CancelableConfirmDialog(getActivity())
                            .setConfirmText("确定")
                            .setTitle("温馨提示")
                            .setCancelText("取消", true)
                            .setMessage("您确定删除该职级吗？");
                    cancelableConfirmDialog.getConfirmSubject()
                            .subscribe(confirmedDialog -> {
                                mRoleRankPresenter.deleteRoleRank(roleRankModel);
                            });
                    cancelableConfirmDialog.show();
                });

        mRoleRankAdapter.getOnEditClick()
                .subscribe(model -> {
                    mRoleRankPresenter.onEditClick(model);
                });
    }

    /**
     * 销毁视图时的操作
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.fl_add)
    public void onViewClicked() {
        showInputDialog(null, false);
    }

    @Override
    public void showInputDialog(final RoleRankModel roleRankModel, boolean isEdit) {
        InputDialog inputDialog = new InputDialog(getActivity())
                .setTitle(isEdit ? "编辑职级名称" : "添加职级")
                .setCancelText("取消")
                .setMaxLenth(10)
                .setContent(roleRankModel == null ? "" : roleRankModel.getLevelName());
        inputDialog.getClickSubject().subscribe(new DefaultDisposableObserver<String>() {
            @Override
            public void onNext(String content) {
                inputDialog.dismiss();
                // Adding always reaches the presenter, but an edit reaches it only if the text
                // changed. For example, confirming an unchanged name "A" for a rank named "A"
                // makes no call.
                if (roleRankModel == null || !TextUtils.equals(roleRankModel.getLevelName(), content)) {
                    mRoleRankPresenter.addOrEditRoleRank(roleRankModel, content);
                }
            }

            @Override
            public void onError(Throwable e) {
                inputDialog.dismiss();
            }
        });
        inputDialog.show();
    }

    @Override
    public void hideOrShowEmptyLayout(String status) {
        if (null == mStatusView) {
            return;
        }
        switch (status) {
            case STATUS_EMPTY_DATA:
                mStatusView.showEmpty();
                View view = mStatusView.findViewById(R.id.rela_empty);
                TextView tv_no_content = (TextView) view.findViewById(R.id.tv_no_content);
                tv_no_content.setText("暂无职级信息");
                Button btn_register = (Button) view.findViewById(R.id.btn_register);
                btn_register.setText("添加职级");
                // The empty page's button opens the same add dialog as the add button.
                btn_register.setOnClickListener(v -> showInputDialog(null, false));
                if (!mNormalOrgUtils.isPlatformUser()) {
                    btn_register.setVisibility(View.GONE);
                }
                break;
            case STATUS_NETWORK_ANOMALY:
                mStatusView.showNoNetwork();
                View v = mStatusView.findViewById(R.id.fram_no_net);
                // Tapping the no-network area asks the presenter to reload the whole list.
                v.setOnClickListener(v1 -> mRoleRankPresenter.getRoleRankList());
                break;
            default:
        }
    }

    @Override
    public void flushData(List<RoleRankModel> roleRankModelList) {
        // The content view is restored before the adapter gets the list, so a reload after an
        // empty or error state becomes visible.
        mStatusView.showContent();
        mRoleRankAdapter.flushData(roleRankModelList);
    }

    @Override
    public void removeRoleRank(RoleRankModel roleRankModel) {
        // When the deleted row is the last one (count 1, and 1 - 1 = 0), only the empty state is
        // shown and the adapter is not asked to remove the item. With 3 rows, removeItem runs and
        // 2 rows remain.
        if ((mRoleRankAdapter.getItemCount() - 1) <= 0) {
            hideOrShowEmptyLayout(STATUS_EMPTY_DATA);
        } else {
            mRoleRankAdapter.removeItem(roleRankModel);
        }
    }

}
