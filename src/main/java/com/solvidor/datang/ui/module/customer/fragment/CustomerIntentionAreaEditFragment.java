/*
 * Shows a bottom sheet for editing a customer's intended regions and buildings, and leaves every
 * decision to the injected presenter. Clicks on commit, region and building are forwarded to the
 * presenter. Regions and buildings are chosen in separate activities started for a result, and
 * onActivityResult hands the returned lists back to the presenter. Building edits made inside the
 * list come from the adapter's publish subject and reach the presenter with the flag false; lists
 * returned from building search pass true. The contract's view methods only write into the title,
 * the region label, the adapter or the host activity.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.ui.module.customer.activity.CustomerBuildingSearchActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerRegionActivity;
import com.solvidor.datang.ui.module.customer.adapter.CustomerIntentionAreaEditAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerIntentionAreaEditFragmentContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerIntentionAreaEditFragmentPresenter;
import com.solvidor.datang.ui.widget.SpaceItemDecoration;
import com.solvidor.datang.utils.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @describe 客户意向区域编辑的BottomSheetDialog实现
 */
public class CustomerIntentionAreaEditFragment extends FrameBottomSheetFragment implements CustomerIntentionAreaEditFragmentContract.View {

    /**
     * Bundle key under which newInstance stores the customer as a Parcelable.
     */
    public static final String ARGS_CUSTOMER_DETAIL = "ARGS_CUSTOMER_DETAIL";

    /**
     * Request code for the building search activity; onActivityResult matches it against
     * requestCode.
     */
    private static final int REQUEST_CODE_BUILD = 2;//楼盘

    /**
     * Used as a request code, not a result code: region() passes it to startActivityForResult and
     * onActivityResult compares it with requestCode, so it must differ from REQUEST_CODE_BUILD.
     */
    private static final int RESULT_CODE_SECTION_NAME = 3;//区域

    /**
     * Receives every click and result from this fragment; set by the members injector, not in this
     * class.
     */
    @Inject
    @Presenter
    CustomerIntentionAreaEditFragmentPresenter presenter;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_region_name)
    TextView mTvRegionName;

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    /**
     * Injected list adapter; it is attached to the RecyclerView in onViewCreated, and its publish
     * subject feeds building edits back to the presenter.
     */
    @Inject
    CustomerIntentionAreaEditAdapter customerIntentionAreaEditAdapter;

    private CustomerSelectRegionFragment customerSelectRegionFragment;

    private CustomerSelectBuildFragment customerSelectBuildFragment;

    /**
     * Passing the customer through setArguments rather than a constructor keeps it in the
     * arguments Bundle, which Android restores when the fragment is re-created.
     */
    public static CustomerIntentionAreaEditFragment newInstance(CustomerInfoModel customerInfoModel) {
        CustomerIntentionAreaEditFragment customerIntentionAreaEditFragment = new CustomerIntentionAreaEditFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGS_CUSTOMER_DETAIL, customerInfoModel);
        customerIntentionAreaEditFragment.setArguments(arguments);
        return customerIntentionAreaEditFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_intention_area_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new SpaceItemDecoration(20));
        // The adapter must be attached here, after the view exists, because the bound RecyclerView
        // field is only available once the layout is inflated.
        mRecycleView.setAdapter(customerIntentionAreaEditAdapter);
        // Each list the adapter emits goes to setBuildList with false, while a list returned from
        // building search uses true.
        customerIntentionAreaEditAdapter.getPublishSubject().subscribe(x -> {
            presenter.setBuildList(x, false);
        });
    }

    @Override
    @OnClick(R.id.img_close)
    public void close() {
        dismiss();
    }

    @Override
    public void setTitleText(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void navigateIntentionBuild(ArrayList<BuildingModel> buildingModels, ArrayList<Integer> regionIds, ArrayList<Integer> sectionIds, int caseType) {
        // The search screen receives the current buildings plus the region and section ids to
        // filter by; its answer comes back under REQUEST_CODE_BUILD.
        startActivityForResult(CustomerBuildingSearchActivity.navigateToBuildingSearch(getContext(), buildingModels, regionIds, sectionIds, caseType), REQUEST_CODE_BUILD);
    }

    @OnClick(R.id.tv_commit)
    public void commit() {
        // Short-circuit order matters: setBuild() runs only when setRegion() returns false, and
        // submitUpdate() only when both return false. For example, if setRegion() returns true,
        // neither setBuild() nor submitUpdate() is called.
        if (!presenter.setRegion() && !presenter.setBuild()) {
            presenter.submitUpdate();
        }
    }

    @OnClick(R.id.ll_select_regional)
    public void region() {
        // Gathers the section ids of the regions already chosen so the region screen can start
        // from them; a null or empty list sends an empty id list.
        ArrayList<SectionModel> regionList = presenter.getRegionList();
        ArrayList<Integer> regionIds = new ArrayList<>();
        if (Lists.notEmpty(regionList)) {
            for (SectionModel sectionModel : regionList) {
                regionIds.add(sectionModel.getSectionId());
            }
        }
        startActivityForResult(CustomerRegionActivity.navigateToCustomerRegion(getContext(), regionIds), RESULT_CODE_SECTION_NAME);
    }

    @OnClick(R.id.ll_select_build)
    public void build() {
        // The presenter decides what to pass and calls navigateIntentionBuild back on this view.
        presenter.onClickIntentionBuild();
    }

    @Override
    public void setBuildData(List<BuildingModel> buildingModelList) {
        customerIntentionAreaEditAdapter.setData(buildingModelList);
    }

    @Override
    public void setRegionName(String regionNames) {
        mTvRegionName.setText(regionNames);
    }

    @Override
    public void notifyCustomerChanged(CustomerInfoModel customerInfoModel) {
        // The change is relayed only when the host is CustomerDetailActivity; under any other host
        // it is dropped.
        if (getActivity() instanceof CustomerDetailActivity) {
            ((CustomerDetailActivity) getActivity()).onCustomerIntroChanged(customerInfoModel);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with no Intent are ignored, and a request code not matched
        // by the switch is ignored too.
        if (resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {
                case REQUEST_CODE_BUILD:
                    // Returned buildings arrive as a Parcelable list and replace the presenter's
                    // list with the flag true.
                    ArrayList<BuildingModel> houseBuildingModels = data.getParcelableArrayListExtra("intent_result_build_model");
                    presenter.setBuildList(houseBuildingModels, true);
                    break;
                case RESULT_CODE_SECTION_NAME:
                    // Sections arrive as a Serializable extra and are cast to
                    // ArrayList<SectionModel> without a check.
                    ArrayList<SectionModel> sectionModels = (ArrayList<SectionModel>) data.getSerializableExtra("intent_result_section_model");
                    presenter.setRegionList(sectionModels);
                    break;
            }
        }
    }

}
