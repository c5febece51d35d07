/*
 * Shows a building's units in a horizontal list and lets the user edit a unit or add a new one.
 * The host activity supplies the building model, and onDataLoaded stores it and hands its units to
 * the injected adapter once an asynchronous permission check returns. The add button appears only
 * when that check passes and the screen was not opened from the system. Plain item clicks go to
 * the host through OnFragmentUnitClickListener, while edit and add clicks start
 * CreateBuildingRoomActivity. The host must be a BuildingStatusActivity, because its getters are
 * called through casts.
 */
package com.solvidor.datang.ui.module.buildingrule.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.activity.BuildingStatusActivity;
import com.solvidor.datang.ui.module.buildingrule.activity.CreateBuildingRoomActivity;
import com.solvidor.datang.ui.module.buildingrule.adapter.BuildingUnitAdapter;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.utils.BuildingUserPermissionUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import javax.inject.Inject;

public class BuildingUnitFragment extends FrameFragment {

    public static final String ARG_FROM_SYSTEM = "ARG_FROM_SYSTEM";

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_add)
    ImageView mTvAdd;

    @Inject
    BuildingUnitAdapter mBuildingUnitAdapter;

    @Inject
    BuildingUserPermissionUtils mBuildingUserPermissionUtils;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Read from the arguments in onViewCreated. When it is true the add button stays hidden
     * whatever the permission result, and the adapter gets the same flag.
     */
    private boolean mIsFromSystem;

    /**
     * Holds the latest model passed to onDataLoaded. The edit and add handlers read it at click
     * time, so they see reloaded data.
     */
    private BuildRoofDetailsModel mBuildRoofDetailsModel;

    /**
     * Set only when the attached activity implements the listener, and null otherwise.
     */
    private OnFragmentUnitClickListener mOnFragmentUnitClickListener;

    /**
     * Puts the flag into the arguments bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static BuildingUnitFragment newInstance(boolean isFromSystem) {
        BuildingUnitFragment buildingUnitFragment = new BuildingUnitFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_FROM_SYSTEM, isFromSystem);
        buildingUnitFragment.setArguments(bundle);
        return buildingUnitFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_building_unit, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnFragmentUnitClickListener) {
            mOnFragmentUnitClickListener = (OnFragmentUnitClickListener) activity;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be read before onDataLoaded below, because the permission callback checks this
        // flag.
        mIsFromSystem = getArguments().getBoolean(ARG_FROM_SYSTEM);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(mBuildingUnitAdapter);
        // The adapter exposes clicks as streams, and a plain item click passes the clicked unit to
        // the host activity.
        mBuildingUnitAdapter.getOnItemClick().subscribe(buildUnit -> mOnFragmentUnitClickListener.onUnitClick(buildUnit));
        mBuildingUnitAdapter.getOnEditClick().subscribe(buildUnit -> {
            //不使用房号时编辑单元需要楼栋id
            if (!mCompanyParameterUtils.isHouseNo()) {
                buildUnit.setBuildingSetRoofId(mBuildRoofDetailsModel.getBuildingSetRoofId());
            }
            // Passing true opens the create screen in edit mode, together with the host's template
            // model.
            startActivity(CreateBuildingRoomActivity.navigateToCreateBuildingRoomActivity(getActivity(), true, buildUnit, ((BuildingStatusActivity) getActivity()).getCheckTemplateModel()));
        });

        BuildRoofDetailsModel buildRoofDetailsModel = ((BuildingStatusActivity) getActivity()).getBuildRoofDetailsModel();

        onDataLoaded(buildRoofDetailsModel);
    }

    @OnClick(R.id.tv_add)
    void onTvAddClick() {
        // The new unit copies the first existing unit's name and room rules, so the stored model
        // must hold at least one unit or get(0) throws.
        BuildRoofDetailsModel.BuildUnit buildUnit = new BuildRoofDetailsModel.BuildUnit();
        buildUnit.setBuildUnitName(mBuildRoofDetailsModel.getUnits().get(0).getBuildUnitName());
        if (!mCompanyParameterUtils.isHouseNo()) {
            buildUnit.setBuildingSetRoofId(mBuildRoofDetailsModel.getBuildingSetRoofId());
        }
        buildUnit.setRoomCompositionRule(mBuildRoofDetailsModel.getUnits().get(0).getRoomCompositionRule());
        buildUnit.setRoomSortRule(mBuildRoofDetailsModel.getUnits().get(0).getRoomSortRule());
        startActivity(CreateBuildingRoomActivity.navigateToCreateBuildingRoomActivity(getActivity(), false, buildUnit, ((BuildingStatusActivity) getActivity()).getCheckTemplateModel()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Stores the model and then runs the permission check. The check is bound to the fragment
     * lifecycle, so a result that arrives after the lifecycle ends is dropped.
     */
    public void onDataLoaded(BuildRoofDetailsModel buildRoofDetailsModel) {
        mBuildRoofDetailsModel = buildRoofDetailsModel;
        mBuildingUserPermissionUtils.hasLockBuildingPermissionOrPrincipal()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean hasLockBuildingPermission) {
                        super.onSuccess(hasLockBuildingPermission);
                        // The button is only ever made visible here and never hidden, so a later
                        // false result leaves it as it was.
                        if (hasLockBuildingPermission && !mIsFromSystem) {
                            mTvAdd.setVisibility(View.VISIBLE);
                        }

                        // For example, with permission true and the flag false, the button shows
                        // and the adapter receives the units, false and true.
                        mBuildingUnitAdapter.flushData(mBuildRoofDetailsModel.getUnits(), mIsFromSystem, hasLockBuildingPermission);
                    }
                });
    }

}
