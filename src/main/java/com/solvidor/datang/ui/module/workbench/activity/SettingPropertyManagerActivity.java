/*
 * Lists building and property-manager rows from the work-bench repository and lets the user
 * reassign a row's manager. Tapping a row stores it in mCurModel and opens the organization user
 * picker for a result. onActivityResult passes the chosen user to updatePropertManager, which
 * posts a ShopInfo update and patches just that row in the adapter. Loading, empty and
 * network-error states are shown through the MultipleStatusView. A successful update sets
 * needRefresh, and only then, when the activity is finishing, onStop asks CommonRepository to
 * reload the company organization and admin department data.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.PropertyManagerListModel;
import com.solvidor.datang.model.entity.PropertyManagerModel;
import com.solvidor.datang.model.entity.ShopInfo;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.activity.OrganizationSelectUserActivity;
import com.solvidor.datang.ui.module.workbench.adapter.SettingPropertyManagerAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description: 设置项目管理员
 */
public class SettingPropertyManagerActivity extends FrameActivity {

    /**
     * Flags passed to hideOrShowEmptyLayout to pick which status screen to show; any other string
     * matches no case and changes nothing.
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    /**
     * Request code for the user picker, matched again in onActivityResult.
     */
    public static final int INTENT_PARAMS_SELECTE_PROJECT_MANAGMER = 1;

    /**
     * Filled by SettingPropertyManagerActivity_MembersInjector, which assigns these
     * package-private fields directly.
     */
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    SettingPropertyManagerAdapter mAdapter;
    @Inject
    OrganizationRepository mOrganizationRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Row whose manager is being changed; it is set on item click and read when the picker
     * returns, so a result that arrives with no recorded row is dropped.
     */
    private PropertyManagerModel mCurModel;
    /**
     * Set only after a successful update; it tells onStop to reload the organization data when the
     * screen closes.
     */
    private boolean needRefresh;

    /**
     * Builds an explicit intent with no extras, because the screen needs no input.
     */
    public static Intent navigateToSettingPropertyManagerActivity(Context context) {
        Intent intent = new Intent(context, SettingPropertyManagerActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_property_manager);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);

        // Each row tap remembers the row, then opens the picker with the row's department id and
        // the title and hint text shown there; request code 1 routes the answer back to
        // onActivityResult.
        mAdapter.getOnItemClick().subscribe(propertyManagerModel -> {
            mCurModel = propertyManagerModel;
            startActivityForResult(OrganizationSelectUserActivity.navigateToOrganizationSelectreSponsibleUser(this, "设置项目管理员", "项目管理员主要负责房源对外合作，钥匙外借等服务", true, 4, true,propertyManagerModel.getDeptId()), INTENT_PARAMS_SELECTE_PROJECT_MANAGMER);
        });

        // The first load starts only after the adapter and click handler are attached, so any rows
        // shown are already clickable.
        getBuildAndPropertyManagerList();

    }

    /**
     * Shows a progress dialog, fetches the list and ties the subscription to the activity
     * lifecycle. Both callbacks dismiss the progress first. A null model, a null list and an empty
     * list all lead to the empty state.
     */
    private void getBuildAndPropertyManagerList() {
        showProgressBar("加载中...");
        mWorkBenchRepository.getBuildAndPropertyManagerList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PropertyManagerListModel>() {
                    @Override
                    public void onSuccess(PropertyManagerListModel propertyManagerListModel) {
                        super.onSuccess(propertyManagerListModel);
                        dismissProgressBar();
                        if (propertyManagerListModel == null || propertyManagerListModel.getList() == null || propertyManagerListModel.getList().isEmpty()) {
                            hideOrShowEmptyLayout(STATUS_EMPTY_DATA);
                        } else {
                            flushData(propertyManagerListModel.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        // Any failure is shown as the network screen, which reloads when tapped.
                        hideOrShowEmptyLayout(STATUS_NETWORK_ANOMALY);
                    }
                });
    }


    /**
     * Switches the status view back to content before handing the list to the adapter, so a retry
     * after an error or an empty result shows the rows again.
     */
    private void flushData(List<PropertyManagerModel> list) {
        mStatusView.showContent();
        mAdapter.flushData(list);
    }

    private void hideOrShowEmptyLayout(String flag) {
        // Returns early when the status view is not bound, so no status screen is shown.
        if (mStatusView == null) {
            return;
        }
        switch (flag) {
            case STATUS_EMPTY_DATA: {
                //无数据
                mStatusView.showEmpty();
                // The empty layout's text view is looked up inside the status view and its text is
                // overwritten on every call.
                TextView emptyNoTxt = (TextView) mStatusView.findViewById(R.id.frame_no_content).findViewById(R.id.tv_no_content);
                emptyNoTxt.setText("暂无数据");
                break;
            }

            case STATUS_NETWORK_ANOMALY: {
                //网络异常
                mStatusView.showNoNetwork();
                View errorView = mStatusView.findViewById(R.id.fram_no_net);
                // Each call replaces the earlier listener, so repeated errors leave a single retry
                // handler.
                errorView.setOnClickListener(v -> getBuildAndPropertyManagerList());
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data is ignored.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case INTENT_PARAMS_SELECTE_PROJECT_MANAGMER: {
                //选择项目管理员
                UsersListModel usersListModel = data.getParcelableExtra("RESULT_MEMBER_MODEL");
                if (usersListModel == null || mCurModel == null) {
                    return;
                }
                updatePropertManager(usersListModel);
                break;
            }
        }
    }

    /**
     * Builds the update payload from the chosen user and mCurModel, which is non-null here. In the
     * new-organization mode only the user's organization id is sent. Otherwise the row's
     * department id is sent as text, for example deptId 12 becomes "12". Area and region ids are
     * added only when the department map holds that id.
     */
    private void updatePropertManager(UsersListModel listModel) {
        ShopInfo commitData = new ShopInfo();
        commitData.setPropertyManagerUserId(listModel.getUserId());

        if (mNormalOrgUtils.isNewOrganization()) {
            commitData.setOrganizationId(listModel.getOrganizationId());
        } else {
            commitData.setDeptId(String.valueOf(mCurModel.getDeptId()));
            DeptsListModel deptsListModel = mNormalOrgUtils.getDeptMap().get(mCurModel.getDeptId());
            if (deptsListModel != null) {
                commitData.setAreaId(String.valueOf(deptsListModel.getAreaId()));
                commitData.setRegId(String.valueOf(deptsListModel.getRegId()));
            }
        }

        // On success the row is patched locally with the new user name instead of reloading the
        // whole list.
        showProgressBar();
        mOrganizationRepository.pushShopUpdateInfo(commitData)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        dismissProgressBar();
                        needRefresh = true;
                        mCurModel.setUserName(listModel.getUserName());
                        mAdapter.flushItem(mCurModel);
                    }

                    // The failure path only dismisses the progress; the row and needRefresh stay
                    // unchanged.
                    @Override
                    public void onError(Throwable e, boolean toast) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }


    @Override
    protected void onStop() {
        super.onStop();
        // isFinishing limits the reload to the screen actually closing, not just going to the
        // background. Both calls subscribe with no observer and no lifecycle binding, so they keep
        // running after the activity is gone.
        if (isFinishing() && needRefresh) {
            mCommonRepository.initializeCompanyOrganization()
                    .subscribe();
            mCommonRepository.initializeAdminComDept()
                    .subscribe();
        }
    }
}
