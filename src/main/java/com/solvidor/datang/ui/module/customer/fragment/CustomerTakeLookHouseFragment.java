/*
 * Shows a vertical list of houses a customer was taken to see, with their viewing videos, and
 * passes list events to a presenter. The injected adapter exposes publish subjects for row click,
 * delete, video click and placeholder click, and onViewCreated subscribes each one to a presenter
 * method. Through the contract methods the presenter opens the house picker or the video recorder
 * for a result, or edits the adapter's list. onActivityResult passes those results back to the
 * presenter. setTakeLookHouse and flushData dereference the injected fields, so they need
 * injection to have happened first.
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

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.CustomerTakeLookHouseModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.ui.module.customer.adapter.CustomerTrackTakeLookHouseAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerTakeLookHouseContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerTrackTakeLookHousePresenter;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.house.activity.TakeLookVideoActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 带看
 */
public class CustomerTakeLookHouseFragment extends FrameFragment implements CustomerTakeLookHouseContract.View {

    /**
     * Receives every adapter event subscribed in onViewCreated, and is given the customer by
     * setTakeLookHouse and flushData.
     */
    @Presenter
    @Inject
    CustomerTrackTakeLookHousePresenter mCustomerTrackTakeLookHousePresenter;

    /**
     * Owns the displayed list. getCustomerTakeLookHouseModelList and getSelectedInfoList both read
     * it from here.
     */
    @Inject
    CustomerTrackTakeLookHouseAdapter mCustomerTrackTakeLookHouseAdapter;

    @BindView(R.id.recycler_customer_take_look_house)
    RecyclerView mRecyclerCustomerTakeLookHouse;

    /**
     * Bundle key for the house list that newInstance puts into the arguments.
     */
    private static final String ARGS_LOOK_HOUSE_MODELS = "args_look_house_models";

    /**
     * The two request codes must differ, since onActivityResult tells the picker and recorder
     * results apart only by this value.
     */
    private static final int REQUEST_CODE_HOUSE = 1;

    private static final int REQUEST_CODE_VIDEO_RECORD = 2;

    public static final String INTENT_PARAMS_CUSTOMER = "intent_params_customer";

    /**
     * putParcelableArrayList needs an ArrayList, hence the copy. A null list makes the ArrayList
     * constructor throw NullPointerException.
     */
    public CustomerTakeLookHouseFragment newInstance(List<CustomerTakeLookHouseModel> takeLookHouseModels, CustomerInfoModel customerInfoModel) {
        CustomerTakeLookHouseFragment customerTakeLookHouseFragment = new CustomerTakeLookHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ARGS_LOOK_HOUSE_MODELS, new ArrayList<>(takeLookHouseModels));
        bundle.putParcelable(INTENT_PARAMS_CUSTOMER, customerInfoModel);
        customerTakeLookHouseFragment.setArguments(bundle);
        return customerTakeLookHouseFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_customer_track_take_look_house, container, false);
    }

    /**
     * The customer is set before the list is replaced and the upload starts, so both later
     * presenter calls already see the new customer.
     */
    public void setTakeLookHouse(List<CustomerTakeLookHouseModel> takeLookHouseModels, CustomerInfoModel customerInfoModel) {
        mCustomerTrackTakeLookHousePresenter.setCustomerInfoModel(customerInfoModel);
        mCustomerTrackTakeLookHouseAdapter.setTakeLookHouse(takeLookHouseModels);
        mCustomerTrackTakeLookHousePresenter.uploadLookVideos();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Event wiring: a row click sends the position plus the adapter's whole current list. A
        // delete sends only pair.second. A video click sends pair.second then pair.first, the
        // reverse of the pair's order.
        mCustomerTrackTakeLookHouseAdapter.getOnHouseClickPublishSubject().subscribe(position -> mCustomerTrackTakeLookHousePresenter.onHouseClick(position, mCustomerTrackTakeLookHouseAdapter.getCustomerTakeLookHouseModelList()));
        mCustomerTrackTakeLookHouseAdapter.getOnHouseDeletePublishSubject().subscribe(pair -> mCustomerTrackTakeLookHousePresenter.onHouseDeleteClick(pair.second));
        mCustomerTrackTakeLookHouseAdapter.getOnVideoClickPublishSubject().subscribe(pair -> mCustomerTrackTakeLookHousePresenter.onSelectVideoRecord(pair.second, pair.first));
        mCustomerTrackTakeLookHouseAdapter.getOnPlaceholderClickPublishSubject().subscribe(customerTakeLookHouseModel -> mCustomerTrackTakeLookHousePresenter.onAddHouseClick());
        // The layout manager is set before the adapter so the first layout pass already has one.
        mRecyclerCustomerTakeLookHouse.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerCustomerTakeLookHouse.setAdapter(mCustomerTrackTakeLookHouseAdapter);
    }

    @Override
    public void navigateToHouseList(List<Integer> houseIds, int caseType, boolean notCanShift, boolean isShowMine) {
        // The result returns to onActivityResult under REQUEST_CODE_HOUSE.
        startActivityForResult(HouseListActivity.navigateToHouseList(getActivity(), true, true, houseIds, notCanShift, isShowMine, caseType, 1, null), REQUEST_CODE_HOUSE);
    }

    @Override
    public void navigateToVideoRecorder(CustomerInfoModel customerInfoModel) {
        startActivityForResult(TakeLookVideoActivity.navigationToTakeLookVideo(getActivity(), true, customerInfoModel), REQUEST_CODE_VIDEO_RECORD);
    }

    @Override
    public void deleteHouse(int position) {
        mCustomerTrackTakeLookHouseAdapter.removeTakeLookHouse(position);
    }

    @Override
    public void addVideo(List<CustomerTakeLookHouseModel> takeLookHouseModels) {
        mCustomerTrackTakeLookHouseAdapter.addHouseVideo(takeLookHouseModels);
    }

    /**
     * This and the next method call different upDateSelectedItem overloads, chosen by the static
     * type of the first argument.
     */
    @Override
    public void updateSelectedHouseInfo(int position, HouseInfoModel houseInfoModel){
        mCustomerTrackTakeLookHouseAdapter.upDateSelectedItem(houseInfoModel, position);
    }

    @Override
    public void updateSelectedVideoInfo(int position, LookVideoModel lookVideoModels){
        mCustomerTrackTakeLookHouseAdapter.upDateSelectedItem(lookVideoModels, position);
    }

    @Override
    public void notifyData() {
        mCustomerTrackTakeLookHouseAdapter.notifyDataSetChanged();
    }

    @Override
    public List<CustomerTakeLookHouseModel> getCustomerTakeLookHouseModelList() {
        return mCustomerTrackTakeLookHouseAdapter.getCustomerTakeLookHouseModelList();
    }

    /**
     * Returns the same adapter list as the contract method above, for callers that hold this
     * fragment directly.
     */
    public List<CustomerTakeLookHouseModel> getSelectedInfoList() {
        return mCustomerTrackTakeLookHouseAdapter.getCustomerTakeLookHouseModelList();
    }

    /**
     * Same presenter call as the recorder-result branch, but the caller supplies the videos and
     * also sets the customer first.
     */
    public void flushData(List<LookVideoModel> lookVideoModels,CustomerInfoModel customerInfoModel,boolean isSelect){
        mCustomerTrackTakeLookHousePresenter.setCustomerInfoModel(customerInfoModel);
        mCustomerTrackTakeLookHousePresenter.onSelectedVideoAfter(lookVideoModels,isSelect);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handled only when RESULT_OK. A cancelled recorder result fails both
        // conditions and reaches super. An OK result with null data is handled but ignored.
        if (requestCode == REQUEST_CODE_VIDEO_RECORD && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Whatever getParcelableArrayListExtra returns, including null when the extra is
                // absent, goes to the presenter. The flag below defaults to false.
                List<LookVideoModel> lookVideoModels = data.getParcelableArrayListExtra("intent_params_select_video_result");
                boolean isSelect=data.getBooleanExtra("intent_params_select_type_result",false);
                mCustomerTrackTakeLookHousePresenter.onSelectedVideoAfter(lookVideoModels,isSelect);
            }
        }else if (requestCode == REQUEST_CODE_HOUSE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<HouseInfoModel> houseInfoModels = data.getParcelableArrayListExtra("intent_result_params_house_selected_list");
                // Only the first picked house is used. For example, with three houses returned
                // only get(0) reaches the presenter, and an empty or null list does nothing.
                if (houseInfoModels != null && houseInfoModels.size() > 0) {
                    mCustomerTrackTakeLookHousePresenter.onSelectedHouseAfter(houseInfoModels.get(0));
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void updateCooperateHouse(List<HouseInfoModel> list) {
        mCustomerTrackTakeLookHouseAdapter.updateCooperateHouse(list);
    }
}
