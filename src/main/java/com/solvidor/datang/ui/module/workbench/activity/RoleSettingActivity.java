package com.solvidor.datang.ui.module.workbench.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.content.Intent;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.workbench.adapter.RoleSettingAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.RoleSettingContract;
import com.solvidor.datang.ui.module.workbench.presenter.RoleSettingPresenter;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 角色配置: the company's roles without the management roles. A row opens the role's permission
 * settings, a swipe offers delete, and a long-press drag reorders the roles; the new order is sent
 * when the drag ends.
 */
public class RoleSettingActivity extends FrameActivity implements RoleSettingContract.View {

    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    @Presenter
    RoleSettingPresenter mRoleSettingPresenter;

    @Inject
    RoleSettingAdapter mRoleSettingAdapter;

    /** Set by a drag; the order is sent once the dragged row is dropped. */
    private boolean mOrderChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role_setting);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mRoleSettingAdapter);

        mRoleSettingAdapter.getOnSettingClick().subscribe(compRoleModel ->
                startActivity(RoleDetailSettingActivity.navigateRoleDetailSettingActivity(this, compRoleModel)));
        mRoleSettingAdapter.getOnDeleteClick().subscribe(compRoleModel -> {
            final ShowDialog showDialog = new ShowDialog(this);
            showDialog.setTitle("温馨提示");
            showDialog.setMessage("确定删除角色“" + compRoleModel.getRoleName() + "”吗？", true);
            showDialog.setNegativeButton("取消", view -> showDialog.dismiss());
            showDialog.setPositiveButton("确定删除", view -> {
                showDialog.dismiss();
                mRoleSettingPresenter.deleteRole(compRoleModel);
            }, false).show();
        });

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                mRoleSettingAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                mOrderChanged = true;
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                if (mOrderChanged) {
                    mOrderChanged = false;
                    mRoleSettingPresenter.updateRoleSeq();
                }
            }
        });
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    @OnClick(R.id.tv_role_add)
    public void onRoleAddClick() {
        startActivity(new Intent(this, RoleAddActivity.class));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A role added or changed on the screens opened from here shows when coming back.
        mRoleSettingPresenter.getCompRoleAll();
    }

    @Override
    public void flushData(List<CompRoleModel> compRoleModels) {
        mStatusView.showContent();
        mRoleSettingAdapter.flushData(compRoleModels);
    }

    @Override
    public void showErrorDialog(String message) {
        final ShowDialog showDialog = new ShowDialog(this);
        showDialog.setTitle("温馨提示");
        showDialog.setMessage(message, true);
        showDialog.setPositiveButton("我知道了", view -> showDialog.dismiss(), true).show();
    }

    @Override
    public void hideOrShowEmptyLayout(String stateType) {
        switch (stateType) {
            case STATUS_EMPTY_DATA:
                mStatusView.showEmpty();
                break;
            case STATUS_NETWORK_ANOMALY:
                mStatusView.showNoNetwork();
                mStatusView.setOnRetryClickListener(v -> mRoleSettingPresenter.getCompRoleAll());
                break;
        }
    }
}
