package com.solvidor.datang.ui.module.customer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.ui.module.customer.activity.OnCustomerDetailLoadedListener;
import com.solvidor.datang.ui.module.customer.adapter.CustomerHouseIntentionAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerDetailHouseIntentionContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerDetailHouseIntentionPresenter;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The customer's buying or renting intention on the detail screen: the wanted regions and
 * buildings. The edit icon opens the intention-area edit sheet.
 */
public class CustomerDetailHouseIntentionFragment extends FrameFragment implements OnCustomerDetailLoadedListener, CustomerDetailHouseIntentionContract.View {

    @BindView(R.id.tv_business_district)
    TextView mTvBusinessDistrict;
    @BindView(R.id.recycler_building)
    RecyclerView mRecyclerBuilding;
    @BindView(R.id.img_intention_edit)
    ImageView mImgIntentionEdit;
    @BindView(R.id.tv_house_demand)
    TextView mTvHouseDemand;

    @Inject
    @Presenter
    CustomerDetailHouseIntentionPresenter presenter;
    @Inject
    CustomerHouseIntentionAdapter customerHouseIntentionAdapter;
    @Inject
    MemberRepository memberRepository;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_detail_house_intention, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerBuilding.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerBuilding.setAdapter(customerHouseIntentionAdapter);
    }

    @Override
    public void onCustomerDetailLoaded(CustomerInfoModel model) {
        presenter.onCustomerDetailLoaded(model);
    }

    @OnClick(R.id.img_intention_edit)
    void intentionEdit() {
        CustomerInfoModel customerModel = presenter.getCustomerModel();
        if (customerModel != null) {
            CustomerIntentionAreaEditFragment.newInstance(customerModel)
                    .show(getChildFragmentManager(), CustomerIntentionAreaEditFragment.class.getSimpleName());
        }
    }

    @Override
    public void showIntentionRegion(String region) {
        mTvBusinessDistrict.setText(region);
    }

    @Override
    public void showHouseIntentionBuilding(List<String> intentionNames) {
        customerHouseIntentionAdapter.setBuildingList(intentionNames);
    }

    @Override
    public void setTitle(String title) {
        mTvHouseDemand.setText(title);
    }
}
