/*
 * Renders the information panel of a house listing. onHouseDetailLoaded receives a
 * HouseDetailModel. If the host is HouseCooperationDetailActivity, it first copies that activity's
 * share-sale flag into HouseDetailInformationPresenter, then hands the model to the presenter.
 * showHouseInfo fills the bound TextViews, choosing a fallback for each field and hiding blocks by
 * house kind and by the share-sale flag, which it reads back from the presenter. Besides
 * showHouseInfo, only showHouseDescribeDialog and showEditNoticeDialog do any work; the other
 * contract callbacks have empty bodies. The bound view fields are null until binding, so no show
 * method may run before onCreateView's layout is bound.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.house.activity.HouseCooperationDetailActivity;
import com.solvidor.datang.ui.module.house.activity.OnHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailInformationContract;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailInformationPresenter;
import com.solvidor.datang.utils.HouseRuleUtils;
import com.solvidor.datang.utils.HouseUsageUtils;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements both the presenter's view contract and OnHouseDetailLoadedListener: the host pushes a
 * loaded model in through the listener, and the presenter talks back through the contract methods.
 */
public class HouseCooperationDetailInformationFragment extends FrameFragment implements HouseDetailInformationContract.View, OnHouseDetailLoadedListener {
    @BindView(R.id.tv_building_name)
    TextView mTvBuildingName;
    @BindView(R.id.tv_building_section)
    TextView mTvBuildingSection;
    @BindView(R.id.tv_house_orientation)
    TextView mTvHouseOrientation;
    @BindView(R.id.tv_house_fitment)
    TextView mTvHouseFitment;
    @BindView(R.id.tv_house_floors)
    TextView mTvHouseFloors;
    @BindView(R.id.tv_house_permission_type)
    TextView mTvHousePermissionType;
    @BindView(R.id.tv_house_ladder_doors)
    TextView mTvHouseLadderDoors;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.tv_building_years)
    TextView mTvBuildingYears;
    @BindView(R.id.tv_house_introduce)//房源介绍
            TextView mTvHouseIntroduce;
    @BindView(R.id.tv_track_time)//最近跟进时间
            TextView mTvTrackTime;
    @BindView(R.id.tv_label_track_time)
    TextView mTvLabelTrackTime;
    @BindView(R.id.btn_house_describe)
    Button mBtnHouseDescribe;
    @BindView(R.id.tv_price)//出售情况or出租情况
            TextView mTvPrice;
    @BindView(R.id.tv_price_cn)//价格
            TextView mPriceCn;
    @BindView(R.id.layout_house_introduce)//房源介绍
            LinearLayout mLayoutHouseIntroduce;

    /**
     * Assigned directly by HouseCooperationDetailInformationFragment_MembersInjector, so it must
     * stay package-private and is null until injection has run.
     */
    @Presenter
    @Inject
    HouseDetailInformationPresenter houseDetailInformationPresenter;

    /**
     * Used only when the price has a fractional part: at most two fraction digits with trailing
     * zeros dropped, so 85.5 prints as "85.5" and 85.456 as "85.46".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");  //转换数量格式方法 保留两位小数，
    /**
     * Used only when the price equals its int truncation, so 150.0 prints as "150" with no decimal
     * point.
     */
    private DecimalFormat mDecimalFormatNoPoint = new DecimalFormat("#");  //转换数量格式方法 不保留两位小数，

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the inflated view to the container, as
        // fragments require.
        return inflater.inflate(R.layout.layout_house_cooperation_detail_information, container, false);
    }

    @OnClick(R.id.btn_house_describe)
    void showHouseDescribe() {
        // The click is handed to the presenter instead of opening the dialog here; the view-side
        // opener is showHouseDescribeDialog.
        houseDetailInformationPresenter.clickShowHouseDescribe();
    }

    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        // The flag is copied only when the host is HouseCooperationDetailActivity; under any other
        // host the presenter keeps whatever flag it already had.
        if (getActivity() instanceof HouseCooperationDetailActivity) {
            boolean ifShareSale = ((HouseCooperationDetailActivity) getActivity()).isShareSale();
            houseDetailInformationPresenter.setIfShareSale(ifShareSale);
        }
        // The flag is set before the model is handed over, so it is already in place while
        // onHouseLoaded runs.
        houseDetailInformationPresenter.onHouseLoaded(houseDetailModel);
    }

    @Override
    public void showHouseInfo(HouseInfoModel mHouseInfoModel) {
        mTvBuildingName.setText(mHouseInfoModel.getBuildingName());
        mTvBuildingSection.setText(mHouseInfoModel.getSectionName());
        mTvHouseOrientation.setText(mHouseInfoModel.getHouseOrientation());
        mTvHouseFitment.setText(mHouseInfoModel.getHouseFitment());

        // Cooperation and entrusted houses outside share-sale mode show the floor from
        // HouseRuleUtils.getDivideFloor instead of the raw current floor, and fall back to "--"
        // when the total is zero or negative.
        if ((mHouseInfoModel.isCooperateHouse() || mHouseInfoModel.isEntrustHouse()) && !houseDetailInformationPresenter.isIfShareSale()) {
            if (mHouseInfoModel.getTotalFloors() > 0) {
                mTvHouseFloors.setText(HouseRuleUtils.getDivideFloor(mHouseInfoModel.getTotalFloors(),
                        mHouseInfoModel.getCurrentFloor()) + "/" + mHouseInfoModel.getTotalFloors());
            } else {
                mTvHouseFloors.setText("--");
            }
        } else {
            // Other houses show the raw pair: current 12 with total 30 gives "12/30", and a total
            // of 0 gives "12/-".
            mTvHouseFloors.setText(mHouseInfoModel.getCurrentFloor() + "/" + (mHouseInfoModel.getTotalFloors() <= 0 ? "-" : mHouseInfoModel.getTotalFloors()));
        }

        mTvHousePermissionType.setText(mHouseInfoModel.getHousePropertyRight());

        // Empty parts are skipped: ladder "2" and doors "4" give "2梯4户", doors alone gives "4户",
        // and if both are empty the view is left blank instead of showing "--".
        String houseLadderAndHouseDoors = "";
        if (!TextUtils.isEmpty(mHouseInfoModel.getHouseLadder())) {
            houseLadderAndHouseDoors += mHouseInfoModel.getHouseLadder() + "梯";
        }

        if (!TextUtils.isEmpty(mHouseInfoModel.getHouseDoors())) {
            houseLadderAndHouseDoors += mHouseInfoModel.getHouseDoors() + "户";
        }

        mTvHouseLadderDoors.setText(houseLadderAndHouseDoors);

        // Garage, warehouse and workshop usages show the usage text alone, and the house type is
        // ignored for them.
        if (HouseUsageUtils.isGarage(mHouseInfoModel.getHouseUsage())
                || HouseUsageUtils.isWarehouse(mHouseInfoModel.getHouseUsage())
                || HouseUsageUtils.isWorkshop(mHouseInfoModel.getHouseUsage())) {
            mTvHouseType.setText(mHouseInfoModel.getHouseUsage());
        } else {
            // For other usages, usage "A" and type "B" join as "A-B". The dash is added only when
            // a usage is present, so type alone gives "B", and with neither the view shows "--".
            StringBuilder item = new StringBuilder();
            if (!TextUtils.isEmpty(mHouseInfoModel.getHouseUsage())) {
                item.append(mHouseInfoModel.getHouseUsage());
            }

            if (!TextUtils.isEmpty(mHouseInfoModel.getHouseType())) {
                item.append(item.length() > 0 ? "-" : "").append(mHouseInfoModel.getHouseType());
            }

            if (!TextUtils.isEmpty(item.toString())) {
                mTvHouseType.setText(item.toString());
            } else {
                mTvHouseType.setText("--");
            }
        }

        if (!TextUtils.isEmpty(mHouseInfoModel.getBuildingYear())) {
            mTvBuildingYears.setText(mHouseInfoModel.getBuildingYear() + "年");
        } else {
            mTvBuildingYears.setText("--");
        }

        mTvTrackTime.setText(mHouseInfoModel.getTrackTime());

        // Entrusted houses show the intro block only when the house chart text is non-empty, and
        // the describe button is always hidden for them.
        if (mHouseInfoModel.isEntrustHouse()) {
            if (!TextUtils.isEmpty(mHouseInfoModel.getHouseChart())) {
                mLayoutHouseIntroduce.setVisibility(View.VISIBLE);
                mTvHouseIntroduce.setText(mHouseInfoModel.getHouseChart());
            } else {
                mLayoutHouseIntroduce.setVisibility(View.GONE);
            }
            mBtnHouseDescribe.setVisibility(View.GONE);
        } else {
            // Other houses always show the intro block with the core text. The describe button
            // appears when at least one of the core, fitment, layout or rights texts is non-empty.
            mLayoutHouseIntroduce.setVisibility(View.VISIBLE);
            mTvHouseIntroduce.setText(mHouseInfoModel.getOnlyTextCore());

            mTvHouseIntroduce.setText(mHouseInfoModel.getOnlyTextCore());

            if (TextUtils.isEmpty(mHouseInfoModel.getOnlyTextCore())
                    && TextUtils.isEmpty(mHouseInfoModel.getOnlyTextFitment())
                    && TextUtils.isEmpty(mHouseInfoModel.getOnlyTextLayout())
                    && TextUtils.isEmpty(mHouseInfoModel.getOnlyTextRights())) {
                mBtnHouseDescribe.setVisibility(View.GONE);
            } else {
                mBtnHouseDescribe.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 分享出售时不显示房源介绍和最近跟进时间
         */
        if (houseDetailInformationPresenter.isIfShareSale()) {
            // This check runs after the intro block was set above, so share-sale mode overrides
            // whichever visibility the entrusted or ordinary branch chose.
            mLayoutHouseIntroduce.setVisibility(View.GONE);
            mTvTrackTime.setVisibility(View.GONE);
            mTvLabelTrackTime.setVisibility(View.GONE);
        }

        //出售出租情况
        if (mHouseInfoModel.isSaleLeaseHouse()) {
            // The price views are touched only for sale/lease houses; otherwise their visibility
            // and text stay as the layout or an earlier call left them.
            mTvPrice.setVisibility(View.VISIBLE);
            mPriceCn.setVisibility(View.VISIBLE);
            mPriceCn.setTextColor(getResources().getColor(R.color.customer_take_look));
            /*caseType 为 2 时显示出售总价，否则显示出租价格*/
            if (2 == mHouseInfoModel.getCaseType()) {
                // A whole number goes through the no-point format and any other value through the
                // two-decimal format: 150.0 gives "150万" and 85.5 gives "85.5万".
                double salePrice = mHouseInfoModel.getSaleTotalPrice();
                String priceUnitStr;
                if (salePrice == (int) salePrice) {
                    priceUnitStr = mDecimalFormatNoPoint.format(salePrice);
                } else {
                    priceUnitStr = mDecimalFormat.format(salePrice);
                }
                mPriceCn.setText(priceUnitStr + "万");
            } else {
                // The lease branch also sets the label text. It applies the same whole-number
                // test, but the unit comes from the model instead of a fixed suffix: 3500.0 with
                // unit U gives "3500U".
                mTvPrice.setText("出租情况：");
                double leasePrice = mHouseInfoModel.getLeaseTotalPrice();
                String leasePriceUnitStr;
                if (leasePrice == (int) leasePrice) {
                    leasePriceUnitStr = mDecimalFormatNoPoint.format(leasePrice);
                } else {
                    leasePriceUnitStr = mDecimalFormat.format(leasePrice);
                }
                mPriceCn.setText(leasePriceUnitStr + mHouseInfoModel.getLeasePriceUnit());
            }

        }

    }

    /**
     * This callback and the other empty ones below do nothing, so presenter calls to them leave
     * this panel unchanged.
     */
    @Override
    public void showHouseInfoEdit(HouseDetailModel houseDetailModel) {

    }

    @Override
    public void showHouseEditButton(boolean isCanEdit) {

    }

    @Override
    public void showHouseDescribeDialog(HouseInfoModel mHouseInfoModel) {
        // Using the child fragment manager ties the dialog to this fragment's lifecycle; the
        // class's simple name serves as the transaction tag.
        HouseDescribeFragment
                .newInstance(mHouseInfoModel)
                .show(getChildFragmentManager(), HouseDescribeFragment.class.getSimpleName());
    }

    @Override
    public void navigateToHouseDescribeEdit(HouseDetailModel houseDetailModel) {

    }

    /**
     * The owner phone list passed here is discarded, so this panel never displays owner contact
     * numbers.
     */
    @Override
    public void showHouseOwnerInfo(List<FunPhoneBody> mOwnerPhoneList) {

    }

    @Override
    public void showOwnerHiddenPhoneList(List<String> mHiddenPhoneList) {

    }

    @Override
    public void navigateToIpCall(int houseId, int houseCaseType, int callType) {

    }

    @Override
    public void showEditNoticeDialog(String content) {
        // The dialog is declared final so the anonymous click listener can capture it. Its single
        // positive button only dismisses the dialog.
        final ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.setMessage(content, true);
        showDialog.setPositiveButton("我知道了",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog.dismiss();
                    }
                }, true);
        showDialog.show();
    }

    @Override
    public void showHouseCode() {

    }

    @Override
    public void showEntrustBookView(String fileUrl) {

    }

    @Override
    public void navigateToHouseEntrustActivity(HouseDetailModel houseDetailModel) {

    }

    @Override
    public void lookEntrustBook(boolean canEdit) {
    }

    @Override
    public void navigateToHousePhotoDetail(List<String> mPhotoList) {

    }

    @Override
    public void showLowPrice(String price, String lowPriceStr, boolean isCooperationHouse) {

    }

    @Override
    public void showLowPriceErrorMsg(String s) {

    }

    @Override
    public void showHouseLocation(boolean isShare, String location) {

    }

    @Override
    public void hideLocationAndKeyInfo(boolean isShare) {

    }

    @Override
    public void showMortgageType(String MortgageStr) {

    }
}
