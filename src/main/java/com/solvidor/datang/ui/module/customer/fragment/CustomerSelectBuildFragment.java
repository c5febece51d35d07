/*
 * A bottom sheet for choosing buildings. It passes the list from its arguments, together with the
 * injected repositories and location helper, to SearchFloorView, which handles the search itself.
 * Confirming emits the view's current list on the PublishSubject and dismisses the sheet, while
 * cancelling only dismisses it. Callers must subscribe through getPublishSubject before the user
 * confirms, because a PublishSubject does not replay past items. onDestroy releases the location
 * helper.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.ui.module.customer.widget.SearchFloorView;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描    述：选择楼盘页面
 */
public class CustomerSelectBuildFragment extends FrameBottomSheetFragment {

    public static final String ARGS_BUILD_MODEL = "ARGS_BUILD_MODEL";

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.search_view)
    SearchFloorView mSearchView;

    @Inject
    HouseRepository mHouseRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    LocationUtil locationUtil;

    /**
     * Created with the fragment and never completed; only clickSure pushes values to it.
     */
    private PublishSubject<List<BuildingModel>> publishSubject = PublishSubject.create();

    public CustomerSelectBuildFragment() {
        // Empty constructor for fragment implementations.
    }

    /**
     * The list type is ArrayList rather than List because putSerializable needs a Serializable
     * value.
     */
    public static CustomerSelectBuildFragment newInstance(ArrayList<BuildingModel> buildingList) {
        CustomerSelectBuildFragment customerSelectBuildDialog = new CustomerSelectBuildFragment();
        Bundle build = new Bundle();
        build.putSerializable(ARGS_BUILD_MODEL, buildingList);
        customerSelectBuildDialog.setArguments(build);
        return customerSelectBuildDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_select_build, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvTitle.setText("选择楼盘");
        // The fragment must be created through newInstance, since the arguments bundle is read
        // without a null check; the cast is unchecked.
        ArrayList<BuildingModel> buildingModels = (ArrayList<BuildingModel>) getArguments().getSerializable(ARGS_BUILD_MODEL);
        // The stored list is null when newInstance received null, and the search view then starts
        // without initial buildings.
        if (buildingModels != null){
            mSearchView.initialBuildData(buildingModels);
        }
        // Runs whether or not an initial list was given.
        mSearchView.location(locationUtil, getLifecycleProvider(),mHouseRepository,mCompanyParameterUtils,mCommonRepository);
    }

    @Override
    public void onDestroy() {
        // The location helper is released before the superclass teardown.
        locationUtil.destroy();
        super.onDestroy();
    }

    @OnClick(R.id.tv_sure)
    public void clickSure() {
        ArrayList<BuildingModel> list = mSearchView.getData();
        // Emits before dismissing, so subscribers get the list while the sheet is still attached.
        publishSubject.onNext(list);
        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        dismiss();
    }

    public PublishSubject<List<BuildingModel>> getPublishSubject() {
        return publishSubject;
    }
}
