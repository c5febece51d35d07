/*
 * Shows a list of other houses in a RecyclerView. All decisions are left to an injected presenter,
 * which calls back into this view. The host starts a load through onLoadOtherHouse, which passes
 * its parameters to the presenter. The presenter then replies with showHouseList,
 * navigateToHouseSoSoDetail or hiddenSelf. Item clicks flow from the adapter's click subject back
 * to the presenter.
 */
package com.solvidor.datang.ui.module.soso.fragment;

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
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.ui.module.soso.activity.HouseSoSoDetailActivity;
import com.solvidor.datang.ui.module.soso.adapter.HouseSoSoListIntroAdapter;
import com.solvidor.datang.ui.module.soso.presenter.HouseSoSoOtherContract;
import com.solvidor.datang.ui.module.soso.presenter.HouseSoSoOtherPresenter;
import com.solvidor.datang.ui.module.soso.presenter.OnLoadOtherHouseListener;

import java.util.List;

import javax.inject.Inject;

public class HouseSoSoOtherFragment extends FrameFragment implements HouseSoSoOtherContract.View, OnLoadOtherHouseListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Presenter
    @Inject
    HouseSoSoOtherPresenter mPresenter;
    @Inject
    HouseSoSoListIntroAdapter mHouseSoSoListIntroAdapter;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment manager attaches the returned view itself, so it is not attached to the
        // container here.
        return inflater.inflate(R.layout.fragment_soso_other_house, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This needs the bound RecyclerView and the injected adapter to be set before
        // onViewCreated runs.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mHouseSoSoListIntroAdapter);
        // Each clicked house model goes to the presenter, which decides whether to open a detail
        // screen.
        mHouseSoSoListIntroAdapter.getOnClickSubject().subscribe(houseModel -> mPresenter.onClickItem(houseModel));
    }

    @Override
    public void onLoadOtherHouse(int caseType, int houseId, int searchTime, String repeatId, boolean isShowOtherHouse) {
        // This only forwards the load parameters; the presenter keeps them and starts loading.
        mPresenter.initializationParameter(caseType, houseId, searchTime, repeatId, isShowOtherHouse);
    }

    @Override
    public void showHouseList(int caseType, List<HouseInfoModel> houseList) {
        // The case type is set before the list so the adapter has it when the new rows are shown.
        mHouseSoSoListIntroAdapter.setCaseType(caseType);
        mHouseSoSoListIntroAdapter.setHouseList(houseList);
    }

    @Override
    public void navigateToHouseSoSoDetail(int caseType, int houseId, int searchTime) {
        // The last three arguments to the detail screen are always false, null and null from this
        // list.
        startActivity(HouseSoSoDetailActivity.navigateToHouseDetail(getActivity(), caseType, houseId, searchTime, false,null,null));
    }

    @Override
    public void hiddenSelf() {
        // The fragment is hidden, not removed, so it can be shown again. commitAllowingStateLoss
        // lets this run after state is saved, at the cost of losing the change if the state is
        // restored.
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }

}
