/*
 * Shows a customer's house-demand details (usage, budget, room count, area, fitment, floor,
 * payment type and buy length) and an edit icon that depends on a permission. The customer model
 * arrives through onCustomerDetailLoaded, which keeps it for the edit dialog and hands it to the
 * injected presenter. Rendering happens in showCustomerDemand, the contract's View callback.
 * Budget, area and floor share one range format with an optional "以下" or "以上" suffix.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.OperatingPermissionModel;
import com.solvidor.datang.ui.module.customer.activity.OnCustomerDetailLoadedListener;
import com.solvidor.datang.ui.module.customer.presenter.CustomerHouseDemandContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerHouseDemandPresenter;

import java.text.DecimalFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 客户 - 购房意向
 */
public class CustomerHouseDemandFragment extends FrameFragment implements OnCustomerDetailLoadedListener, CustomerHouseDemandContract.View {

    @Presenter
    @Inject
    CustomerHouseDemandPresenter customerHouseDemandPresenter;

    @Inject
    MemberRepository memberRepository;

    @BindView(R.id.tv_use)
    TextView mTvUse;
    @BindView(R.id.tv_budgeting)
    TextView mTvBudgeting;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_house_fitment)
    TextView mTvFitment;
    @BindView(R.id.tv_floor)
    TextView mTvFloor;
    @BindView(R.id.tv_payment)
    TextView mTvPayment;
    @BindView(R.id.tv_buy_length)
    TextView mTvBuyLength;
    @BindView(R.id.img_edit)
    ImageView mImgEdit;

    /**
     * Holds the last model passed to onCustomerDetailLoaded. It is null until the first call, and
     * the edit dialog is built from it.
     */
    private CustomerInfoModel customerInfoModel;
    /**
     * Prints up to two decimals with no trailing zeros: 150.5 prints "150.5", 100.0 prints "100"
     * and 1.234 prints "1.23".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_customer_house_demand, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @OnClick(R.id.img_edit)
    public void edit(){

        // The dialog is shown through the child fragment manager, so it belongs to this fragment.
        // It receives the stored model as it stands, which is null if no detail has loaded yet.
        CustomerPurchaseIntentionEditeFragment.newInstance(customerInfoModel).show(getChildFragmentManager(), CustomerPurchaseIntentionEditeFragment.class.getSimpleName());
    }

    @Override
    public void onCustomerDetailLoaded(CustomerInfoModel customerInfoModel) {
        this.customerInfoModel = customerInfoModel;
        customerHouseDemandPresenter.onCustomerDetailLoaded(customerInfoModel);
    }

    @Override
    public void showCustomerDemand(CustomerInfoModel customerInfoModel) {
        // If there is no model or no permission data, nothing is rendered and every view keeps its
        // previous content.
        if (customerInfoModel == null || customerInfoModel.getUserPermissionsModel() == null){
            return;
        }

        final OperatingPermissionModel userPermissionsModel = customerInfoModel.getUserPermissionsModel();
        if (userPermissionsModel != null) {
            // 是否拥有编辑权限
            mImgEdit.setVisibility(userPermissionsModel.isEditData() ? View.VISIBLE : View.GONE);
        }

        // The upper room count is appended only when it exceeds the lower one. Rooms 2 and 3 give
        // "2-3室"; rooms 2 and 2, or 2 and 1, give "2室".
        mTvHouseType.setText(String.format(Locale.getDefault(), "%s%s室", customerInfoModel.getHouseRoom(),customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : "-" + customerInfoModel.getHouseRoom1()));

        // The suffix decides the shape of the range. A non-positive low gives "以下" with only the
        // high value. A high equal to the low, or equal to 9999, gives "以上" with only the low
        // value. Otherwise both values are joined by "-" with no suffix.
        String orSecifiedBudgeting = "";
        if (customerInfoModel.getHousePriceLow() <= 0) {
            orSecifiedBudgeting = "以下";
        } else if (customerInfoModel.getHousePriceHigh() == customerInfoModel.getHousePriceLow() || customerInfoModel.getHousePriceHigh() == 9999) {
            orSecifiedBudgeting = "以上";
        }
        // With case type 3 the unit is 万, otherwise 元. Low 100 and high 200 give "100-200万"; low 0
        // and high 200 give "200万以下"; low 100 and high 9999 give "100万以上".
        mTvBudgeting.setText(String.format(Locale.getDefault(),"%s%s%s",
                customerInfoModel.getHousePriceLow() <= 0 ? "" : mDecimalFormat.format(customerInfoModel.getHousePriceLow()) + (TextUtils.isEmpty(orSecifiedBudgeting) ? "-" : ""),
                customerInfoModel.getHousePriceHigh() == customerInfoModel.getHousePriceLow() || customerInfoModel.getHousePriceHigh() == 9999 ? "" : mDecimalFormat.format(customerInfoModel.getHousePriceHigh()),
                (customerInfoModel.getCaseType() == 3 ? "万" : "元") + orSecifiedBudgeting
        ));

        if (customerInfoModel.getHouseUsageCns() != null && !customerInfoModel.getHouseUsageCns().isEmpty()) {
            // The names are joined by spaces. A null or empty list leaves the old text in place.
            mTvUse.setText(TextUtils.join(" ", customerInfoModel.getHouseUsageCns()));
        }

        // Area follows the same range rules as the budget, but the open upper bound is 999 and the
        // unit is ㎡. Low 80 and high 120 give "80-120㎡"; low 80 and high 999 give "80㎡以上".
        String orSecifiedArea = "";
        if (customerInfoModel.getHouseAreaLow() <= 0) {
            orSecifiedArea = "以下";
        } else if (customerInfoModel.getHouseAreaHigh() == customerInfoModel.getHouseAreaLow() || customerInfoModel.getHouseAreaHigh() == 999) {
            orSecifiedArea = "以上";
        }
        mTvArea.setText(String.format(Locale.getDefault(),"%s%s%s",
                customerInfoModel.getHouseAreaLow() <= 0 ? "" : mDecimalFormat.format(customerInfoModel.getHouseAreaLow()) + (TextUtils.isEmpty(orSecifiedArea) ? "-" : ""),
                customerInfoModel.getHouseAreaHigh() == customerInfoModel.getHouseAreaLow() || customerInfoModel.getHouseAreaHigh() == 999 ? "" : mDecimalFormat.format(customerInfoModel.getHouseAreaHigh()),
                "㎡" + orSecifiedArea
        ));

        mTvFitment.setText(customerInfoModel.getHouseFitmentCn());

        // Floors follow the same rules, with 999 as the open upper bound and 楼 as the unit. For
        // example, low 5 and high 5 give "5楼以上".
        String orSecifiedFloor = "";
        if (customerInfoModel.getHouseFloorLow() <= 0) {
            orSecifiedFloor = "以下";
        } else if (customerInfoModel.getHouseFloorHigh() == customerInfoModel.getHouseFloorLow() || customerInfoModel.getHouseFloorHigh() == 999) {
            orSecifiedFloor = "以上";
        }
        mTvFloor.setText(String.format(Locale.getDefault(),"%s%s%s",
                customerInfoModel.getHouseFloorLow() <= 0 ? "" : mDecimalFormat.format(customerInfoModel.getHouseFloorLow()) + (TextUtils.isEmpty(orSecifiedFloor) ? "-" : ""),
                customerInfoModel.getHouseFloorHigh() == customerInfoModel.getHouseFloorLow() || customerInfoModel.getHouseFloorHigh() == 999 ? "" : mDecimalFormat.format(customerInfoModel.getHouseFloorHigh()),
                "楼" + orSecifiedFloor
        ));

        // Case type 3 selects the buy payment text and any other value selects the rent payment
        // text, matching the 万/元 choice above.
        mTvPayment.setText(customerInfoModel.getCaseType() == 3 ? customerInfoModel.getBuyPayTypecn() : customerInfoModel.getRentPayTypecn());
        mTvFitment.setText(customerInfoModel.getHouseFitmentCn());
        mTvBuyLength.setText(customerInfoModel.getBuyLengthCn());
    }

}
