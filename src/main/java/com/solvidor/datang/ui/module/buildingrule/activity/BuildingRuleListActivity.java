package com.solvidor.datang.ui.module.buildingrule.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.ui.module.buildingrule.adapter.BuildingRuleListAdapter;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.ui.module.buildingrule.presenter.BuildingRuleListContract;
import com.solvidor.datang.ui.module.buildingrule.presenter.BuildingRuleListPresenter;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 楼盘字典: the buildings (or units) of one estate's numbering rule with their room counts, a
 * filter by sale / rent / rent-and-sale, the building manager, adding buildings, locking the rule
 * and applying the system template. A tap opens the room-status grid.
 */
public class BuildingRuleListActivity extends FrameActivity implements BuildingRuleListContract.View {

    public static final String INTENT_PARAMS_CHECK_MODEL = "INTENT_PARAMS_CHECK_MODEL";
    public static final String INTENT_PARAMS_FROM_SYSTEM = "INTENT_PARAMS_FROM_SYSTEM";

    private static final int SELECT_ORG_REQUEST_CODE = 100;
    private static final int MENU_LOCK = 1;
    private static final int MENU_COPY_TEMPLATE = 2;

    private static final int TYPE_SALE = 1;
    private static final int TYPE_RENT = 2;
    private static final int TYPE_RENT_SALE = 3;

    public static Intent navigateToBuildingRuleListActivity(Context context, CheckBuildTemplateModel checkBuildTemplateModel, boolean isFromSystem) {
        Intent intent = new Intent(context, BuildingRuleListActivity.class);
        intent.putExtra(INTENT_PARAMS_CHECK_MODEL, checkBuildTemplateModel);
        intent.putExtra(INTENT_PARAMS_FROM_SYSTEM, isFromSystem);
        return intent;
    }

    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.tv_sale)
    CheckedTextView mTvSale;
    @BindView(R.id.iv_check_sale)
    ImageView mIvCheckSale;
    @BindView(R.id.tv_rent)
    CheckedTextView mTvRent;
    @BindView(R.id.iv_check_rent)
    ImageView mIvCheckRent;
    @BindView(R.id.tv_rent_sale)
    CheckedTextView mTvRentSale;
    @BindView(R.id.iv_check_rent_sale)
    ImageView mIvCheckRentSale;
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_person_name)
    TextView mTvPersonName;
    @BindView(R.id.tv_sale_count)
    CheckedTextView mTvSaleCount;
    @BindView(R.id.tv_rent_count)
    CheckedTextView mTvRentCount;
    @BindView(R.id.tv_rent_sale_count)
    CheckedTextView mTvRentSaleCount;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.fl_add_ridgepole)
    FrameLayout mFlAddRidgepole;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.cl_top)
    View mClTop;
    @BindView(R.id.toolbar_title)
    TextView mToolBarTitle;
    @BindView(R.id.tv_add_ridgepole)
    TextView mTvAddRidgePole;

    @Presenter
    @Inject
    BuildingRuleListPresenter mPresenter;
    @Inject
    BuildingRuleListAdapter mBuildingRuleListAdapter;

    private boolean mIsFromSystem;
    private boolean mHasLockPermission;
    private boolean mCanEdit;
    private CheckBuildTemplateModel mCheckBuildTemplateModel;

    private final BroadcastReceiver mRoofChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("BROCAST_IS_DELETE_ROOF", false)) {
                mPresenter.onDeleteRoofRecieve();
            } else {
                mPresenter.getBuildRoofListInMobile();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_rule_list);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mBuildingRuleListAdapter);
        mBuildingRuleListAdapter.getOnItemClickSubject()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(mPresenter::onItemClick);
        mStatusView.setOnRetryClickListener(v -> mPresenter.getBuildRoofListInMobile());
        registerReceiver(mRoofChangeReceiver, new IntentFilter("ROOF_UNIT_CHANGE"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mRoofChangeReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mIsFromSystem) {
            menu.add(Menu.NONE, MENU_COPY_TEMPLATE, Menu.NONE, "应用模板")
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        } else if (mHasLockPermission && mCheckBuildTemplateModel != null) {
            menu.add(Menu.NONE, MENU_LOCK, Menu.NONE, mCheckBuildTemplateModel.getBuildLock() == 1 ? "解锁" : "锁定")
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_COPY_TEMPLATE:
                mPresenter.copyTempBuildRule();
                return true;
            case MENU_LOCK:
                mPresenter.updateLockBuildRule();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.tv_person_name)
    void onPersonClick() {
        if (mCanEdit && !mIsFromSystem) {
            mPresenter.onPersonClick();
        }
    }

    @OnClick(R.id.tv_add_ridgepole)
    void onViewClicked() {
        mPresenter.onAddRidgepoleClick();
    }

    @OnClick({R.id.ll_sale, R.id.ll_rent, R.id.ll_rent_sale})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sale:
                mPresenter.onCheckChangeClick(mTvSale.isChecked(), TYPE_SALE);
                break;
            case R.id.ll_rent:
                mPresenter.onCheckChangeClick(mTvRent.isChecked(), TYPE_RENT);
                break;
            case R.id.ll_rent_sale:
                mPresenter.onCheckChangeClick(mTvRentSale.isChecked(), TYPE_RENT_SALE);
                break;
            default:
                break;
        }
    }

    @Override
    public void flushData(BuildRoofModel dto, boolean hasBuildSaleControll) {
        mStatusView.showContent();
        mBuildingRuleListAdapter.flushData(dto.getBuildRoofNames());
        mTvCount.setText(String.valueOf(dto.getRoomCount()));
        mTvSaleCount.setText(String.valueOf(dto.getSaleCount()));
        mTvRentCount.setText(String.valueOf(dto.getLeaseCount()));
        mTvRentSaleCount.setText(String.valueOf(dto.getSaleAndLeaseCount()));
    }

    @Override
    public void navigateToCreateBuildingUnitActivity(CheckBuildTemplateModel checkBuildTemplateModel, BuildRoofDetailsModel buildUnit) {
        startActivity(CreateBuildingUnitActivity.navigateToCreateBuildingUnitActivity(this, false, checkBuildTemplateModel, buildUnit));
    }

    @Override
    public void navigateToCreateBuildingRoomActivity(BuildRoofDetailsModel.BuildUnit buildUnit, CheckBuildTemplateModel checkBuildTemplateModel) {
        startActivity(CreateBuildingRoomActivity.navigateToCreateBuildingRoomActivity(this, false, buildUnit, checkBuildTemplateModel));
    }

    /**
     * @param checked the new state of the filter of the given case type; the others are cleared
     */
    @Override
    public void onCheckChange(boolean checked, int type, boolean isFromSystem, boolean hasPermission, boolean canEdit) {
        setFilterChecked(mTvSale, mTvSaleCount, mIvCheckSale, checked && type == TYPE_SALE);
        setFilterChecked(mTvRent, mTvRentCount, mIvCheckRent, checked && type == TYPE_RENT);
        setFilterChecked(mTvRentSale, mTvRentSaleCount, mIvCheckRentSale, checked && type == TYPE_RENT_SALE);
        // Buildings are added only on the unfiltered list.
        mFlAddRidgepole.setVisibility(!checked && canEdit && !isFromSystem ? View.VISIBLE : View.GONE);
    }

    private void setFilterChecked(CheckedTextView title, CheckedTextView count, ImageView check, boolean checked) {
        title.setChecked(checked);
        count.setChecked(checked);
        check.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateData(Integer mcount, boolean testerList, List<BuildRoofModel.BuildRoofNamesModel> data) {
        mStatusView.showContent();
        mTvCount.setText(String.valueOf(mcount));
        mBuildingRuleListAdapter.flushData(data);
    }

    @Override
    public void showLockItem() {
        mIsFromSystem = false;
        mFlAddRidgepole.setVisibility(mCanEdit ? View.VISIBLE : View.GONE);
        invalidateOptionsMenu();
    }

    @Override
    public void updateLock(CheckBuildTemplateModel checkBuildTemplateModel) {
        mCheckBuildTemplateModel = checkBuildTemplateModel;
        invalidateOptionsMenu();
    }

    @Override
    public void updateZeroData(boolean isShowMarkerSale) {
        mTvCount.setText("0");
        mBuildingRuleListAdapter.flushData(null);
    }

    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel) {
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this, commonChooseOrgModel, null),
                SELECT_ORG_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == SELECT_ORG_REQUEST_CODE && data != null) {
            ArrayList<AddressBookListModel> personList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
            ArrayList<AddressBookListModel> indicatorList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT_INDICATOR");
            if (personList != null && !personList.isEmpty()) {
                mTvPersonName.setText(personList.get(0).getItemName());
                mPresenter.updateCommChooseModel(personList, indicatorList);
            }
        }
    }

    @Override
    public void navigateToBuildingStatusActivity(CheckBuildTemplateModel checkBuildTemplateModel, BuildRoofModel.BuildRoofNamesModel item, boolean isSuccess, int isChecked) {
        startActivity(BuildingStatusActivity.navigateToBuildingStatusActivity(this, checkBuildTemplateModel, item, isSuccess, isChecked, item.getBuildRoof()));
    }

    @Override
    public void navigateToBuildingStatusActivity(CheckBuildTemplateModel checkBuildTemplateModel, BuildRoofModel.BuildRoofNamesModel item, boolean isSuccess, boolean param) {
        startActivity(BuildingStatusActivity.navigateToBuildingStatusActivity(this, checkBuildTemplateModel, item, isSuccess, param));
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void hideOrShowEmptyLayout(String status) {
        if ("status_empty_data".equals(status)) {
            mStatusView.showEmpty();
        } else if ("status_network_anomaly".equals(status)) {
            mStatusView.showError();
        } else {
            mStatusView.showContent();
        }
    }

    /**
     * @param isFromSystem   the rule is the system template (read only until applied)
     * @param hasPermission  the user may lock the rule
     * @param manageName     the building manager's name
     * @param isHouseNo      the company numbers houses without units
     * @param canEdit        lock permission or the user is the building's manager
     */
    @Override
    public void dealData(boolean isFromSystem, boolean hasPermission, String manageName, CheckBuildTemplateModel checkBuildTemplateModel, boolean isHouseNo, boolean canEdit) {
        mIsFromSystem = isFromSystem;
        mHasLockPermission = hasPermission;
        mCanEdit = canEdit;
        mCheckBuildTemplateModel = checkBuildTemplateModel;
        if (checkBuildTemplateModel != null) {
            mToolBarTitle.setText(checkBuildTemplateModel.getBuildName());
            mTvBuildName.setText(checkBuildTemplateModel.getBuildName());
        }
        mTvPersonName.setText(TextUtils.isEmpty(manageName) ? "未设置" : manageName);
        mTvAddRidgePole.setText(isHouseNo ? "添加单元" : "添加栋座");
        mFlAddRidgepole.setVisibility(canEdit && !isFromSystem ? View.VISIBLE : View.GONE);
        invalidateOptionsMenu();
    }
}
