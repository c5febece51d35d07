/*
 * Shows the price section of a new-build detail page: price and unit, sale status, a row of tags,
 * see and sign counts with a sign rate, and an optional discount banner. The host hands the loaded
 * NewBuildDetailModel to onHouseDetailLoaded, which passes it on to the injected presenter. The
 * NewBuildDetailPriceContract.View methods below take the values to display and write them
 * straight into the bound views, so they need the view to exist. Clicks on the "more" area go to
 * the presenter. Clicks on the discount banner start sharing when the host is a
 * NewHouseDetailActivity.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.newhouse.activity.NewHouseBuildDetailActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.solvidor.datang.ui.module.newhouse.activity.OnNewHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.newhouse.adapter.BuildTagAdapter;
import com.solvidor.datang.ui.module.newhouse.model.DiscountModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildDetailPriceContract;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildDetailPricePresenter;
import com.solvidor.datang.utils.NumberHelper;

import java.util.List;

import javax.inject.Inject;

public class NewBuildDetailPriceFragment extends FrameFragment
        implements NewBuildDetailPriceContract.View, OnNewHouseDetailLoadedListener {
    @Inject
    @Presenter
    NewBuildDetailPricePresenter mNewBuildDetailPricePresenter;
    /**
     * Attached to the tag list in onViewCreated; setHouseTag replaces its items.
     */
    @Inject
    BuildTagAdapter mBuildTagAdapter;
    @BindView(R.id.lv_build_tag)
    RecyclerView mLvBuildTag;
    @BindView(R.id.tv_build_price)
    TextView mTvBuildPrice;
    @BindView(R.id.tv_build_status)
    TextView mTvBuildStatus;
    @BindView(R.id.tv_see_count)
    TextView mTvSeeCount;
    @BindView(R.id.tv_sign_count)
    TextView mTvSignCount;
    @BindView(R.id.tv_sign_rate)
    TextView mTvSignRate;
    @BindView(R.id.tv_build_unit)
    TextView mTvBuildUnit;
    @BindView(R.id.rel_discount_coupon)
    RelativeLayout mRelDiscountCoupon;
    @BindView(R.id.tv_discount_money)
    TextView mTvDiscountMoney;
    @BindView(R.id.tv_price_desc)
    TextView mTvPriceDesc;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_build_detail_price, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal, so the tags form one row that scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLvBuildTag.setLayoutManager(linearLayoutManager);
        mLvBuildTag.setAdapter(mBuildTagAdapter);
    }


    @OnClick({R.id.constraint, R.id.rel_discount_coupon})
    public void onClick(View view) {
        // Only the two ids listed in @OnClick reach here; any other id falls through the switch
        // and does nothing.
        switch (view.getId()) {
            //更多信息
            case R.id.constraint: {
                mNewBuildDetailPricePresenter.omMoreClick();
                break;
            }
            case R.id.rel_discount_coupon:
                // Sharing happens only in a NewHouseDetailActivity host; in any other activity, or
                // when detached, the click is ignored.
                if (getActivity() instanceof NewHouseDetailActivity) {
                    ((NewHouseDetailActivity) getActivity()).share();
                }
                break;
        }
    }


    @Override
    public void onHouseDetailLoaded(NewBuildDetailModel newBuildDetailModel) {
        // Does no view work itself; what is shown depends on what the presenter later passes to
        // the setters below.
        mNewBuildDetailPricePresenter.onNewBuildDetailLoaded(newBuildDetailModel);
    }

    @Override
    public void setHouseTag(List<String> tags) {
        mBuildTagAdapter.setList(tags);
    }

    @Override
    public void setOtherInfo(NewBuildDetailModel newBuildDetailModel) {
        // The counts are shown as plain numbers with no formatting.
        mTvSeeCount.setText(String.valueOf(newBuildDetailModel.getSeeCount()));
        mTvSignCount.setText(String.valueOf(newBuildDetailModel.getSignCount()));

        // Example: a rate of 35 gives "35%"; the span starts at the length of "35", index 2, and
        // ends at 3, so only the percent sign is drawn at 11, with true meaning the size is in dp.
        SpannableString spannableString = new SpannableString(String.valueOf(newBuildDetailModel.getSignRate() + "%"));
        spannableString.setSpan(new AbsoluteSizeSpan(11, true), String.valueOf(newBuildDetailModel.getSignRate()).length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvSignRate.setText(spannableString);
    }

    @Override
    public void setBuildStatus(String buildStatus) {
        mTvBuildStatus.setText(buildStatus);
    }

    @Override
    public void navigateNewHouseBuildDetailActivity(String newId) {
        // The Intent for newId is built by NewHouseBuildDetailActivity's static helper and started
        // from this fragment.
        startActivity(NewHouseBuildDetailActivity.navigateToNewHouseBuildDetail(getActivity(), newId));
    }

    @Override
    public void setPrice(String price) {
        // price must not be null, since equals is called on it. Only an exact match of this fixed
        // text hides the unit label; any other price leaves the label's visibility as it was.
        if (price.equals("售价待定")) {
            mTvBuildUnit.setVisibility(View.GONE);
        }
        mTvBuildPrice.setText(price);
    }

    @Override
    public void setPriceUnit(String priceUnit) {
        mTvBuildUnit.setText(priceUnit);
    }

    @Override
    public void showDiscountView(boolean visible, DiscountModel discountModel) {
        // Visibility follows the flag alone. The amount and note change only when a model is
        // given, so visible with a null model keeps the previous texts.
        mRelDiscountCoupon.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (discountModel != null) {
            // The amount is formatted by NumberHelper with the pattern ##0.##.
            mTvDiscountMoney.setText(NumberHelper.formatNumber(discountModel.getDiscountMoney(), "##0.##"));
            mTvPriceDesc.setText(discountModel.getNote());
        }
    }
}
