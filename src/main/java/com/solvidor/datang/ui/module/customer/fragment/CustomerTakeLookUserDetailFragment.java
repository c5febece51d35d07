/*
 * Shows one customer's summary card: name with an honorific, case type, room, area and price
 * ranges, a round avatar and a horizontal row of colored tags. setCustomerInfo passes an incoming
 * CustomerInfoModel to the injected presenter. showCustomerDetailInfo, the contract method the
 * presenter can call back, fills the bound views and pushes a tag list into the injected
 * CustomerTagAdapter.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.annotation.SuppressLint;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.CustomerTagModel;
import com.solvidor.datang.ui.module.customer.adapter.CustomerTagAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerTakeLookUserDetailContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerTakeLookUserDetailPresenter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerTakeLookUserDetailFragment extends FrameFragment implements CustomerTakeLookUserDetailContract.View {

    @Inject
    CustomerTagAdapter customerTagAdapter;
    @BindView(R.id.img_customer_avatar)
    ImageView mImgUserPhoto;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    /**
     * Prints at most two fraction digits and drops trailing zeros, so 120.0 becomes 120 and 80.456
     * becomes 80.46.
     */
    private DecimalFormat bigDecimal = new DecimalFormat("#.##");
    @Presenter
    @Inject
    CustomerTakeLookUserDetailPresenter customerTakeLookUserDetailFragmentPresenter;
    @BindView(R.id.tv_case_type)
    TextView mTvCaseType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_customer_track_take_look, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tags scroll sideways in one row, and customerTagAdapter must already be injected here or
        // the list gets a null adapter.
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecycleView.setAdapter(customerTagAdapter);
    }

    /**
     * Does not touch the views itself; it only hands the model to the presenter.
     */
    public void setCustomerInfo(CustomerInfoModel customerInfoModel) {
        customerTakeLookUserDetailFragmentPresenter.onCustomerDetailLoaded(customerInfoModel);
    }

    @SuppressLint("ResourceType")
    @Override
    public void showCustomerDetailInfo(CustomerInfoModel customerInfoModel, String caseType) {
        // An empty or null name shows a single dash with no honorific. Otherwise the gender flag
        // picks 先生 when true and 女士 when false.
        mTvName.setText(TextUtils.isEmpty(customerInfoModel.getCustomerName()) ? "-" : (customerInfoModel.getCustomerName() + (customerInfoModel.isCustomerGender() ? "先生" : "女士")));
        mTvCaseType.setText(caseType);

        // The unit depends on the case type: 3 gives 万 and any other value gives 元. For rooms 2
        // and 3, area 80.5 to 120, price 200 to 300.456 and case type 3, the text is 2-3室 /
        // 80.5-120m² / 200-300.46万.
        String custInfo = customerInfoModel.getHouseRoom() + "-"
                + customerInfoModel.getHouseRoom1() + "室 / "
                + bigDecimal.format(customerInfoModel.getHouseAreaLow()) + "-"
                + bigDecimal.format(customerInfoModel.getHouseAreaHigh()) + "m² / "
                + bigDecimal.format(customerInfoModel.getHousePriceLow()) + "-"
                + bigDecimal.format(customerInfoModel.getHousePriceHigh())
                + (3 == customerInfoModel.getCaseType() ? "万" : "元");

        // Crops the photo to a circle and shows the default photo drawable while it loads.
        Glide.with(getActivity()).load(customerInfoModel.getCustPhoto())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_photo_new))
                .into(mImgUserPhoto);

        mTvInfo.setText(custInfo);

        // Every tag reads both color arrays at index 3, so all tags share one color pair. A
        // missing entry yields 0, which is a fully transparent color.
        TypedArray bgColorTypedArray = getResources().obtainTypedArray(R.array.customerTagBgColor);
        TypedArray txtColorTypedArray = getResources().obtainTypedArray(R.array.customerTagTxtColor);
        List<CustomerTagModel> tagList = new ArrayList<>();
        // Age, career, buy or rent goal and ability each become a tag only when non-empty, in this
        // fixed order. If all four are empty, the tag row is cleared.
        if (!TextUtils.isEmpty(customerInfoModel.getCustomerAgeCn())) {
            tagList.add(new CustomerTagModel(customerInfoModel.getCustomerAgeCn(), bgColorTypedArray.getColor(3, 0), txtColorTypedArray.getColor(3, 0)));
        }

        if (!TextUtils.isEmpty(customerInfoModel.getCustomerCareerCn())) {
            tagList.add(new CustomerTagModel(customerInfoModel.getCustomerCareerCn(), bgColorTypedArray.getColor(3, 0), txtColorTypedArray.getColor(3, 0)));
        }

        if (!TextUtils.isEmpty(customerInfoModel.getBuyOrRentGoalCn())) {
            tagList.add(new CustomerTagModel(customerInfoModel.getBuyOrRentGoalCn(), bgColorTypedArray.getColor(3, 0), txtColorTypedArray.getColor(3, 0)));
        }

        if (!TextUtils.isEmpty(customerInfoModel.getCustAbilityCn())) {
            tagList.add(new CustomerTagModel(customerInfoModel.getCustAbilityCn(), bgColorTypedArray.getColor(3, 0), txtColorTypedArray.getColor(3, 0)));
        }
        // Recycled only after the last getColor call, since reading a recycled TypedArray throws.
        bgColorTypedArray.recycle();
        txtColorTypedArray.recycle();
        customerTagAdapter.setInfoModels(tagList);
    }
}
