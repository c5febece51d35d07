/*
 * Shows the status of one building in three fragment containers: a top summary, a unit list and a
 * house/room list, all fed by the injected BuildingStatusPresenter through the view-contract
 * callbacks. The presenter calls initTopData, initHouseData and hideOrShowEmptyLayout as data
 * arrives. The activity forwards fragment events (unit click, building change, case-type change)
 * back to it. A broadcast receiver registered in onCreate and unregistered in onDestroy reloads
 * data, deletes floors or rooms, or closes the page when other screens report changes. Public
 * getters let holders of the activity read the presenter's current state.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.buildingrule.fragment.BuildingHouseFragment;
import com.solvidor.datang.ui.module.buildingrule.fragment.BuildingStatusTopFragment;
import com.solvidor.datang.ui.module.buildingrule.fragment.BuildingUnitFragment;
import com.solvidor.datang.ui.module.buildingrule.fragment.OnFragmentUnitClickListener;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomInfoListModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomInfoModel;
import com.solvidor.datang.ui.module.buildingrule.presenter.BuildingStatusContract;
import com.solvidor.datang.ui.module.buildingrule.presenter.BuildingStatusPresenter;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * describe :查看楼盘状态
 */
public class BuildingStatusActivity extends FrameActivity implements BuildingStatusContract.View, OnFragmentUnitClickListener {

    /**
     * Every view callback and public getter delegates to this presenter. Apart from the three
     * fragment references and the receiver, the activity keeps no data of its own.
     */
    @Presenter
    @Inject
    BuildingStatusPresenter mPresenter;
    /**
     * Extra keys written by the two navigate methods. The case-type and unit keys are set only by
     * the second overload.
     */
    public static final String INTENT_PARAMS_CHECK_TEMPLATE_MODEL = "INTENT_PARAMS_CHECK_TEMPLATE_MODEL";
    /**
     * 楼栋对象
     */
    public static final String INTENT_PARAMS_BUILD_ROOF_MODEL = "INTENT_PARAMS_BUILD_ROOF_MODEL";
    public static final String INTENT_PARAMS_FROM_FANGTAI = "INTENT_PARAMS_FROM_FANGTAI";
    public static final String INTENT_PARAMS_FROM_SYSTEM = "INTENT_PARAMS_FROM_SYSTEM";
    public static final String INTENT_PARAMS_FROM_CASE_TYPE = "INTENT_PARAMS_FROM_CASE_TYPE";
    public static final String INTENT_PARAMS_FROM_UNIT = "INTENT_PARAMS_FROM_UNIT";

    /**
     * Keys for the status broadcast. IS_DELETE_FLOOR holds the same string as STATUS_INFO_ACTION,
     * so the receiver reads the floor-delete flag under the action name itself.
     */
    public static final String STATUS_INFO_ACTION = "STATUS_INFO_ACTION";
    public static final String IS_DELETE = "IS_DELETE";
    public static final String IS_DELETE_FLOOR = "STATUS_INFO_ACTION";

    /**
     * Status codes accepted by hideOrShowEmptyLayout. Any other string leaves the status view
     * unchanged.
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Builds the launch intent without a case type or unit; the caller's fromFangtai value is
     * passed through as given.
     */
    public static Intent navigateToBuildingStatusActivity(Context context,
                                                          CheckBuildTemplateModel checkBuildTemplateModel,
                                                          BuildRoofModel.BuildRoofNamesModel buildRoofModel,
                                                          boolean isFromSystem, boolean fromFangtai) {
        Intent intent = new Intent(context, BuildingStatusActivity.class);
        intent.putExtra(INTENT_PARAMS_CHECK_TEMPLATE_MODEL, checkBuildTemplateModel);
        intent.putExtra(INTENT_PARAMS_BUILD_ROOF_MODEL, buildRoofModel);
        intent.putExtra(INTENT_PARAMS_FROM_SYSTEM, isFromSystem);
        intent.putExtra(INTENT_PARAMS_FROM_FANGTAI, fromFangtai);
        return intent;
    }

    /**
     * Builds the launch intent with a case type and unit, and always sets the fromFangtai flag to
     * true. When initTopData receives that flag as true, the unit list fragment is never created.
     */
    public static Intent navigateToBuildingStatusActivity(Context context,
                                                          CheckBuildTemplateModel checkBuildTemplateModel,
                                                          BuildRoofModel.BuildRoofNamesModel buildRoofModel,
                                                          boolean isFromSystem, int caseType, String unit) {
        Intent intent = new Intent(context, BuildingStatusActivity.class);
        intent.putExtra(INTENT_PARAMS_CHECK_TEMPLATE_MODEL, checkBuildTemplateModel);
        intent.putExtra(INTENT_PARAMS_BUILD_ROOF_MODEL, buildRoofModel);
        intent.putExtra(INTENT_PARAMS_FROM_SYSTEM, isFromSystem);
        intent.putExtra(INTENT_PARAMS_FROM_FANGTAI, true);
        intent.putExtra(INTENT_PARAMS_FROM_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_FROM_UNIT, unit);
        return intent;
    }

    /**
     * Each fragment is created on its first data callback and kept afterwards. A non-null
     * reference makes later callbacks push data into the existing fragment instead of replacing
     * it.
     */
    private BuildingStatusTopFragment mBuildingStatusTopFragment;
    private BuildingUnitFragment mBuildingUnitFragment;
    private BuildingHouseFragment mBuildingHouseFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_status);

        // Reacts to change broadcasts from other screens. It must be assigned before the
        // registerReceiver call below, since registration uses this field.
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // For ROOF_UNIT_CHANGE: if the building was deleted the page closes. Otherwise,
                // when something was deleted, units are updated first, and building details are
                // reloaded in both cases.
                if ("ROOF_UNIT_CHANGE".equals(intent.getAction())) {
                    boolean isDeleteRoof = intent.getBooleanExtra("BROCAST_IS_DELETE_ROOF", false);
                    boolean isDelete = intent.getBooleanExtra("BROCAST_IS_DELETE", false);
                    if (isDeleteRoof) {
                        finish();
                    } else {
                        if (isDelete) {
                            mPresenter.updateUnit();
                        }
                        mPresenter.getBuildRoofDetailsInMobile();
                    }
                } else if (STATUS_INFO_ACTION.equals(intent.getAction())) {
                    // For the status action, either delete flag triggers deleteFloorOrRoom,
                    // passing true only when the floor flag was set. With neither flag set, only
                    // the room list of the current unit is reloaded.
                    boolean isDeleteFloor = intent.getBooleanExtra(STATUS_INFO_ACTION, false);
                    boolean isDelete = intent.getBooleanExtra(IS_DELETE, false);
                    if (isDeleteFloor || isDelete) {
                        mPresenter.deleteFloorOrRoom(isDeleteFloor);
                    } else {
                        mPresenter.getRoomInfoListInMobile(mPresenter.getBuildUnit());
                    }
                }
            }
        };

        // Both actions share one receiver. On API 33 and later the not-exported flag keeps
        // broadcasts from other apps out; older versions use the unflagged registration.
        IntentFilter intentFilter = new IntentFilter("ROOF_UNIT_CHANGE");
        intentFilter.addAction(STATUS_INFO_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, intentFilter);
        }
    }


    /**
     * 填充楼盘的状态
     *
     * @param buildRoofDetailsModel
     */
    @Override
    public void initTopData(BuildRoofDetailsModel buildRoofDetailsModel, boolean isHouseNo, boolean isFromSystem,
                            boolean fromFangtai, int caseType, Collection<RoomInfoListModel> infoListModels) {
        // A null model is ignored, so the status view keeps whatever state it showed before.
        if (buildRoofDetailsModel != null) {
            mStatusView.showContent();
            // On the first call the top fragment is only created and attached, and this model is
            // not handed to it. Only later calls push the model and room lists via onDataLoaded.
            if (mBuildingStatusTopFragment == null) {
                mBuildingStatusTopFragment = BuildingStatusTopFragment.newInstance(caseType, isFromSystem);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_top, mBuildingStatusTopFragment).commit();
            } else {
                mBuildingStatusTopFragment.onDataLoaded(buildRoofDetailsModel, infoListModels);
            }

            // The unit list appears only when the building is not in house-number mode and
            // fromFangtai is false. For example, isHouseNo=false with fromFangtai=true skips it
            // entirely.
            if (!isHouseNo && !fromFangtai) {
                if (mBuildingUnitFragment == null) {
                    mBuildingUnitFragment = BuildingUnitFragment.newInstance(isFromSystem);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_unit, mBuildingUnitFragment).commit();
                } else {
                    mBuildingUnitFragment.onDataLoaded(buildRoofDetailsModel);
                }
            }

        }
    }

    /**
     * 楼栋下的房子状态列表
     *
     * @param floors
     */
    @Override
    public void initHouseData(List<RoomInfoModel> floors, boolean isFromSystem, List<BuildRoofDetailsModel.BuildUnit> list) {
        mStatusView.showContent();
        // The fromFangtai flag for the house fragment comes straight from the launch intent, not
        // from the presenter.
        if (mBuildingHouseFragment == null) {
            mBuildingHouseFragment = BuildingHouseFragment.newInstance(isFromSystem, getIntent().getBooleanExtra(INTENT_PARAMS_FROM_FANGTAI, false));
            // Unlike the other two fragments, this one commits allowing state loss, so the call
            // does not throw if it runs after the activity state was saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_house, mBuildingHouseFragment).commitAllowingStateLoss();
        } else {
            mBuildingHouseFragment.onDataLoaded(floors, list);
        }
    }

    /**
     * 设置活动标题
     *
     * @param buildName
     */
    @Override
    public void setActivityTitle(String buildName) {
        setTitle(buildName);
    }


    /**
     * These getters read the presenter on every call rather than caching, so callers see whatever
     * was loaded most recently.
     */
    public BuildRoofDetailsModel getBuildRoofDetailsModel() {
        return mPresenter.getBuildRoofDetailsModel();
    }

    public List<RoomInfoModel> getRoomInfoModelList() {
        return mPresenter.getRoomInfoModelList();
    }

    /**
     * A unit tapped in the unit fragment reloads the room list for that unit only.
     */
    @Override
    public void onUnitClick(BuildRoofDetailsModel.BuildUnit buildUnit) {
        mPresenter.getRoomInfoListInMobile(buildUnit);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The house fragment gets the first chance at every touch while it is attached and
        // visible. If it returns true, the event stops here and normal view dispatch is skipped.
        if (mBuildingHouseFragment != null
                && mBuildingHouseFragment.isVisible()
                && mBuildingHouseFragment.isAdded()
                && mBuildingHouseFragment.dispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public BuildRoofModel.BuildRoofNamesModel getBuildRoofNamesModel() {
        return mPresenter.getBuildRoofNamesModel();
    }

    @Override
    public void onChangeRoof(BuildRoofModel.BuildRoofNamesModel roofNamesModel) {
        mPresenter.setBuildRoofNamesModel(roofNamesModel);
        mPresenter.getBuildRoofDetailsInMobile();
    }

    @Override
    public void onCaseTypeChange(int caseType) {
        // A case-type change from the top fragment asks the presenter for room information
        // filtered by that type.
        mPresenter.getRoomConInfoByCaseInMobile(caseType);
    }

    /**
     * 隐藏或显示列表为空的布局
     *
     * @param status
     * @param tip
     */
    @Override
    public void hideOrShowEmptyLayout(String status, String tip) {
        // The null check covers calls that arrive before view binding has run or after it was
        // cleared.
        if (mStatusView != null)
            switch (status) {
                case STATUS_EMPTY_DATA:
                    mStatusView.showEmpty();
                    ((TextView) mStatusView.findViewById(R.id.frame_no_content).findViewById(R.id.tv_no_content))
                            .setText(TextUtils.isEmpty(tip) ? "暂无数据" : tip);
                    break;
                case STATUS_NETWORK_ANOMALY:
                    mStatusView.showNoNetwork();
                    View noNetView = mStatusView.findViewById(R.id.fram_no_net);
                    // The retry listener is set again on each network-error display. A click asks
                    // the presenter to reload all data.
                    noNetView.setOnClickListener(view -> {
                        mPresenter.updateData();
                    });
                    break;
            }
    }

    /**
     * 结束当前的页面
     */
    @Override
    public void finishActivity() {
        // Besides closing this page, the code broadcasts ROOF_UNIT_CHANGE with both delete flags
        // true. Any other registered instance of this activity then takes the isDeleteRoof branch
        // of its receiver and finishes too.
        finish();
        Intent intent = new Intent("ROOF_UNIT_CHANGE");
        intent.putExtra("BROCAST_IS_DELETE", true);
        intent.putExtra("BROCAST_IS_DELETE_ROOF", true);
        sendBroadcast(intent);
    }

    /**
     * Created and registered in onCreate, unregistered in onDestroy.
     */
    private BroadcastReceiver mBroadcastReceiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Any exception from unregistering is caught and dropped so that destruction always
        // completes.
        try {
            if (mBroadcastReceiver != null) {
                unregisterReceiver(mBroadcastReceiver);
            }
        } catch (Exception e) {
        }
    }

    public CheckBuildTemplateModel getCheckTemplateModel() {
        return mPresenter.getCheckTemplateModel();
    }

    public List<BuildRoofDetailsModel.BuildUnit> getBuildUnitList() {
        return mPresenter.getBuildUnitList();
    }

    public Collection<RoomInfoListModel> getDefualtInfoList() {
        return mPresenter.getDefualtInfoList();
    }
}
