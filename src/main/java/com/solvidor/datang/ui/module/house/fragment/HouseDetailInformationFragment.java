/*
 * Fills and drives the house information tab of a house detail screen. The host calls
 * onHouseDetailLoaded, which hands the model to HouseDetailInformationPresenter; the presenter
 * then calls back view methods such as showHouseInfo, showLowPrice, showHouseOwnerInfo and
 * showHouseCode to fill the Butter Knife bound views. Clicks are forwarded to the presenter, which
 * decides the outcome and calls navigation or dialog methods back on this fragment. The reserve
 * price in mBasePrice is shared state: showLowPrice and LowestPriceEvent over EventBus write it,
 * and the toggle and edit clicks pass it back. The fragment is registered with EventBus from
 * onCreate until onDestroy.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.event.LowestPriceEvent;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.HiddenCallActivity;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.presenter.IpCallContract;
import com.solvidor.datang.ui.module.common.presenter.IpCallPresenter;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.activity.HouseEditActivity;
import com.solvidor.datang.ui.module.house.activity.HouseEntrustBookActivity;
import com.solvidor.datang.ui.module.house.activity.OnHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailInformationContract;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailInformationPresenter;
import com.solvidor.datang.ui.widget.PlaceholderTextView;
import com.solvidor.datang.utils.CorePhoneUtils;
import com.solvidor.datang.utils.HouseRuleUtils;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.NumberUtil;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房源详情，房源信息Fragment
 */

public class HouseDetailInformationFragment extends FrameFragment implements HouseDetailInformationContract.View,
        IpCallContract.View, OnHouseDetailLoadedListener {

    /**
     * Every click handler here forwards to this presenter, and it answers through the
     * HouseDetailInformationContract.View methods below.
     */
    @Presenter
    @Inject
    HouseDetailInformationPresenter houseDetailInformationPresenter;

    /**
     * Places calls and records them; navigateToIpCall, navigateToHiddenCall and showAxbDialog use
     * it.
     */
    @Presenter
    @Inject
    IpCallPresenter ipCallPresenter;

    @BindView(R.id.tv_building_name)
    TextView mTvBuildingName;

    //小区板块
    @BindView(R.id.tv_building_section)
    TextView mTvBuildingSection;

    //朝向
    @BindView(R.id.tv_house_orientation)
    TextView mTvHouseOrientation;

    //装修情况
    @BindView(R.id.tv_house_fitment)
    TextView mTvHouseFitment;

    //楼层
    @BindView(R.id.tv_house_floors)
    TextView mTvHouseFloors;

    //产权类型
    @BindView(R.id.tv_house_permission_type)
    TextView mTvHousePermissionType;

    //梯户
    @BindView(R.id.tv_house_ladder_doors)
    TextView mTvHouseLadderDoors;

    //房子类型
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;

    //房屋现状
    @BindView(R.id.tv_housing_situation)
    TextView mTvHousingSituation;

    //建筑年代
    @BindView(R.id.tv_building_years)
    TextView mTvBuildingYears;

    //带看审核
    @BindView(R.id.tv_check_code)
    TextView mTvCheckCode;

    //跟进时间
    @BindView(R.id.tv_track_time)
    TextView mTvTrackTime;

    //系统编号
    @BindView(R.id.tv_system_code)
    TextView mTvSytemCode;

    //房源编号
    @BindView(R.id.tv_house_code)
    TextView mTvHouseCode;

    //房源状态
    @BindView(R.id.tv_house_status)
    TextView mTvHouseStatus;

    //房源有效期
    @BindView(R.id.tv_effective_date)
    TextView mTvEffectiveDate;

    //始发房源日期
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;

    //房源简介
    @BindView(R.id.tv_house_introduce)
    TextView mTvHouseIntroduce;

    //最新可看房时间
    @BindView(R.id.tv_see_house_time)
    TextView mTvSeeHouseTime;

    //房屋地址
    @BindView(R.id.tv_house_location)
    TextView mTvHouseLocation;

    //房屋详细地址
    @BindView(R.id.tv_house_location_value)
    TextView mTvHouseLocationValue;

    //购入价格
    @BindView(R.id.tv_purchase_price)
    TextView mTvPurchasePrice;

    /**
     * Filled only when the case type is 1; for other case types its row mLinPurchasePrice is
     * hidden instead.
     */
    @BindView(R.id.tv_purchase_price_value)
    TextView mTvPurchasePriceValue;

    //抵押类型
    @BindView(R.id.tv_pledge)
    TextView mTvPledge;

    //归属产权
    @BindView(R.id.tv_property_rights_belong)
    TextView mTvPropertyRightsBelong;

    //是否唯一
    @BindView(R.id.tv_is_unique)
    TextView mTvIsUnique;

    /**
     * Text is replaced by showMortgageType, so the presenter chooses the label wording.
     */
    @BindView(R.id.tv_label_pledge)
    TextView mTvLabelPledge;//抵押还是贷款

    @BindView(R.id.tv_label_property_rights_belong)
    TextView mTvLabelPropertyRightsBelong;//归属产权and完税时间


    //价格
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    //价格(中文)
    @BindView(R.id.tv_price_cn)
    TextView mPriceCn;

    /**
     * Made visible only for sale or lease houses in showHouseInfo.
     */
    @BindView(R.id.lin_price)
    LinearLayout mLinPrice;

    /**
     * Visibility is set together with mIbtnHouseDescribeEdit by showHouseEditButton.
     */
    @BindView(R.id.ibtn_house_info_edit)
    ImageButton mIbtnHouseInfoEdit;

    @BindView(R.id.ibtn_house_describe_edit)
    ImageButton mIbtnHouseDescribeEdit;

    /**
     * Shown only when at least one of the four description texts in showHouseInfo is non-empty.
     */
    @BindView(R.id.btn_house_describe)
    Button mBtnHouseDescribe;

    /**
     * Cleared and refilled by showHouseOwnerInfo, with one inflated row per eligible phone.
     */
    @BindView(R.id.ll_phone)
    ViewGroup mLlPhone;

    /**
     * Toggled by showHouseLocation and forced hidden by hideLocationAndKeyInfo.
     */
    @BindView(R.id.lin_house_location)
    LinearLayout mLinHouseLocation;//房屋地址

    /**
     * In this class it is only made visible, through showHouseCode, together with mLinSystemCode.
     */
    @BindView(R.id.lin_house_code)
    LinearLayout mLinHouseCode;//房源编号

    /**
     * Visible only for case type 1.
     */
    @BindView(R.id.lin_purchase_price)
    LinearLayout mLinPurchasePrice;//业主购入价

    /**
     * Visible only for case type 1, together with mLinPropertyRightsBelong and mLinIsUnique.
     */
    @BindView(R.id.lin_pledge)
    LinearLayout mLinPledge;//抵押还是贷款

    @BindView(R.id.lin_property_rights_belong)
    LinearLayout mLinPropertyRightsBelong;//归属产权and完税时间

    @BindView(R.id.lin_is_unique)
    LinearLayout mLinIsUnique;//是否唯一

    /**
     * Shown together with mLinHouseCode by showHouseCode.
     */
    @BindView(R.id.lin_system_code)
    LinearLayout mLinSystemCode;//系统编号

    private View.OnClickListener onEditClickListener;

    /**
     * A click asks the presenter to open the entrust book flow.
     */
    @BindView(R.id.tv_entrust_book)
    TextView mTvEntrustBook;//委托书查看

    // 底价
    @BindView(R.id.tv_low_price_num)
    TextView tvLowPrice;// 底价
    /**
     * Reads "隐藏" while the price is shown and "点击查看" while it is masked; showLowPrice sets it.
     */
    @BindView(R.id.tv_low_price_look_or_hidden)
    TextView tvLowPriceLookOrHidden;// 查看或隐藏

    //底价
    @BindView(R.id.lin_low_price_look_or_hidden)
    LinearLayout mLinLowPriceLookOrHidden;//加密信息

    /**
     * Switches between "底价信息" when the price is revealed and "加密信息" when it is masked.
     */
    @BindView(R.id.tv_label_low_price_tile)
    TextView mTvLableLowPriceTitle;//底价信息
    @BindView(R.id.tv_label_house_code)
    TextView mTvLableHouseCode;//房源编号
    @BindView(R.id.tv_label_system_code)
    TextView mTvLableSytemCode;//系统编号
    @BindView(R.id.tv_label_is_unique)
    TextView mTvLabelIsUnique;//是否唯一

    /**
     * Last known reserve price as a raw string, with no unit. It is null until showLowPrice or
     * notifyLowPrice runs, and it is sent back to the presenter on toggle and edit clicks.
     */
    private String mBasePrice;//底价
    /**
     * Keeps at most two decimals and drops trailing zeros. For example 250.456 gives "250.46" and
     * 250.5 gives "250.5".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");
    /**
     * Used only when the value is whole, so 300.0 prints as "300" with no decimal point.
     */
    private DecimalFormat mDecimalFormatNoPoint = new DecimalFormat("#");

    /**
     * Inflates with attachToRoot false, because the fragment framework adds the returned view to
     * the container.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_house_detail_information, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate rather than with the view keeps reserve price events arriving
        // across view recreation. It must be paired with the unregister in onDestroy, because
        // EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters to match onCreate, so the bus no longer holds a reference to this fragment
        // after it is destroyed.
        super.onDestroy();
        // 取消订阅消息
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_low_price_look_or_hidden)
    void clickShowLowPrice() {
        // The presenter decides whether to reveal or mask the price, and answers with
        // showLowPrice.
        houseDetailInformationPresenter.onClickHouseInfoLowPrice(mBasePrice);
    }

    @OnClick(R.id.ibtn_house_info_edit)
    void editHouseIntro() {
        // Passes the current reserve price so the edit flow can use it.
        houseDetailInformationPresenter.onClickInfoEdit(mBasePrice);
    }

    @OnClick(R.id.ibtn_house_describe_edit)
    void editHouseDescribe() {
        houseDetailInformationPresenter.clickEditHouseDescribe();
    }

    @OnClick(R.id.btn_house_describe)
    void showHouseDescribe() {
        houseDetailInformationPresenter.clickShowHouseDescribe();
    }

    /**
     * 复制信息
     */
    @OnClick({R.id.tv_system_code, R.id.tv_house_code})
    public void copyText(View view) {
        // Both values start empty, so an id that no case matches copies nothing and shows no
        // toast.
        String text = "";
        String toast = "";
        switch (view.getId()) {
            case R.id.tv_house_code:
                text = mTvHouseCode.getText().toString();
                toast = "房源编号复制成功";
                break;
            case R.id.tv_system_code:
                text = mTvSytemCode.getText().toString();
                toast = "系统编号复制成功";
                break;
            default:
                break;
        }
        // Nothing is copied when the view is blank. For example, the house code is blank when
        // innerNo is empty or not positive, because showHouseInfo then sets it to null.
        if (!TextUtils.isEmpty(text)) {
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip has a null label; only the plain text matters for pasting.
            ClipData myClip = ClipData.newPlainText(null, text);
            cm.setPrimaryClip(myClip);
            toast(toast);
        }

    }

    // 委托书查看
    @OnClick(R.id.tv_entrust_book)
    public void seeEntrustBook() {
        houseDetailInformationPresenter.seeEntrustBook();
    }

    @Override
    public void navigateToHouseEntrustActivity(HouseDetailModel houseDetailModel) {
        // Opens the entrust book screen for the given detail model.
        startActivity(HouseEntrustBookActivity.navigateHouseEntrustBookActivity(getActivity(), houseDetailModel));
    }

    @Override
    public void lookEntrustBook(boolean verification) {
        // Asks the presenter to query the entrust book; the verification flag is not used here.
        houseDetailInformationPresenter.queryEntrrustBook();
    }

    @Override
    public void navigateToHousePhotoDetail(List<String> fileList) {
        // Opens the full-screen picture viewer on the file list, starting at the first image.
        startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), true, fileList, 0));
    }

    @Override
    public void showEntrustBookView(String url) {
    }

    @Override
    public void showLowPrice(String lowPrice, String priceUnit, boolean isShowLowPrice) {
        // Stored before branching, so even while the price is masked the next toggle click passes
        // this value back.
        mBasePrice = lowPrice;
        if (isShowLowPrice) { // 查看
            tvLowPrice.setVisibility(View.VISIBLE);
            mTvLableLowPriceTitle.setText("底价信息");
            // A value containing "--" is a placeholder and gets no unit. For example "120" with
            // "万元" shows "120万元", while "--" stays "--".
            if (!lowPrice.contains("--")) {
                tvLowPrice.setText(lowPrice + priceUnit);
            } else {
                tvLowPrice.setText(lowPrice);
            }
            tvLowPriceLookOrHidden.setText("隐藏");
        } else {  //隐藏
            mTvLableLowPriceTitle.setText("加密信息");
            tvLowPrice.setVisibility(View.GONE);
            tvLowPriceLookOrHidden.setText("点击查看");
        }
    }

    @Override
    public void showLowPriceErrorMsg(String msg) {
        // Short toast with the presenter's message.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 房屋地址展示
     */
    @Override
    public void showHouseLocation(boolean show, String content) {
        // The row and the value are toggled together; the text is set even when hidden, so it is
        // ready if the row is shown later.
        mLinHouseLocation.setVisibility(show ? View.VISIBLE : View.GONE);
        mTvHouseLocationValue.setVisibility(show ? View.VISIBLE : View.GONE);
        mTvHouseLocationValue.setText(content);
    }

    /**
     * 隐藏房屋地址和底价信息
     */
    @Override
    public void hideLocationAndKeyInfo(boolean hide) {
        // Hides the address row, the reserve price value and the whole reveal row together.
        mLinHouseLocation.setVisibility(View.GONE);
        tvLowPrice.setVisibility(View.GONE);
        mLinLowPriceLookOrHidden.setVisibility(View.GONE);
    }

    @Override
    public void showMortgageType(String mortgageType) {
        // Replaces the label, not the value text in mTvPledge.
        mTvLabelPledge.setText(mortgageType);
    }

    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        // Entry point from the host once the detail has loaded; everything shown in this tab
        // follows from the presenter's response.
        houseDetailInformationPresenter.onHouseLoaded(houseDetailModel);
    }

    /**
     * 展示房源简略信息
     *
     * @param houseInfoModel 房源信息
     */
    @Override
    public void showHouseInfo(HouseInfoModel houseInfoModel) {
        //小区名称
        mTvBuildingName.setText(houseInfoModel.getBuildingName());

        //小区板块
        String section = String.format("%s %s",
                TextUtils.isEmpty(houseInfoModel.getRegionName()) ? "" : houseInfoModel.getRegionName(),
                TextUtils.isEmpty(houseInfoModel.getSectionName()) ? "" : houseInfoModel.getSectionName());
        // Empty region or section names become "", so "null" is never printed. With region "A" and
        // no section the text is "A " with a trailing space.
        mTvBuildingSection.setText(section);

        //朝向
        mTvHouseOrientation.setText(houseInfoModel.getHouseOrientation());

        //装修情况
        mTvHouseFitment.setText(houseInfoModel.getHouseFitment());

        //楼层
        if (houseInfoModel.isCooperateHouse()) {
            // Villas show only the total, for example "共5层". Other cooperate houses show a floor
            // band from HouseRuleUtils.getDivideFloor over the total instead of the exact floor.
            if (HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                mTvHouseFloors.setText(String.format(Locale.getDefault(), "共%d层", houseInfoModel.getTotalFloors()));
            } else {
                // 高低楼层
                mTvHouseFloors.setText(HouseRuleUtils.getDivideFloor(houseInfoModel.getTotalFloors(), houseInfoModel.getCurrentFloor())
                        + "/" + houseInfoModel.getTotalFloors() + "层");
            }
        } else {
            // Houses that are not cooperate show the exact floor, for example current 3 and total
            // 18 give "3/18层".
            if (HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
                mTvHouseFloors.setText(String.format(Locale.getDefault(), "共%d层", houseInfoModel.getTotalFloors()));
            } else {
                mTvHouseFloors.setText(houseInfoModel.getCurrentFloor() + "/" + houseInfoModel.getTotalFloors() + "层");
            }
        }
        //产权类型
        mTvHousePermissionType.setText(houseInfoModel.getHousePropertyRight());

        //梯户
        String ladderDoors = "";
        // Ladder and door counts are appended independently. "2" and "4" give "2梯4户", and with
        // only the door count set the text is "4户".
        if (!TextUtils.isEmpty(houseInfoModel.getHouseLadder())) {
            ladderDoors += houseInfoModel.getHouseLadder() + "梯";
        }
        if (!TextUtils.isEmpty(houseInfoModel.getHouseDoors())) {
            ladderDoors += houseInfoModel.getHouseDoors() + "户";
        }
        mTvHouseLadderDoors.setText(ladderDoors);

        //房型
        if (HouseUsageUtils.isGarage(houseInfoModel.getHouseUsage())
                || HouseUsageUtils.isWarehouse(houseInfoModel.getHouseUsage())
                || HouseUsageUtils.isWorkshop(houseInfoModel.getHouseUsage())) {
            // Garages, warehouses and workshops show only the usage; other usages show
            // "usage-type".
            mTvHouseType.setText(houseInfoModel.getHouseUsage());
        } else {
            mTvHouseType.setText(houseInfoModel.getHouseUsage() + "-" + houseInfoModel.getHouseType());
        }


        //建筑年代
        mTvBuildingYears.setText(houseInfoModel.getBuildingYear() + "年");

        //查看房源时间
        mTvSeeHouseTime.setText(
                !TextUtils.isEmpty(
                        houseInfoModel.getCheckTime()) ?
                        houseInfoModel.getCheckTime()
                        : "--");

        //购入价格
        if (1 == houseInfoModel.getCaseType()) {
            // An empty purchase price shows "--" instead of being formatted.
            mTvPurchasePriceValue.setText(!TextUtils.isEmpty(
                    houseInfoModel.getSaleBuyPrice()) ?
                    NumberUtil.formatData(houseInfoModel.getSaleBuyPrice())
                    : "--");
            mLinPurchasePrice.setVisibility(View.VISIBLE);
        } else {
            mLinPurchasePrice.setVisibility(View.GONE);
        }

        //抵押类型
        if (1 == houseInfoModel.getCaseType()) {
            // These three rows share the purchase price rule: they are visible only for case type
            // 1.
            mLinPledge.setVisibility(View.VISIBLE);
            mLinPropertyRightsBelong.setVisibility(View.VISIBLE);
            mLinIsUnique.setVisibility(View.VISIBLE);
        } else {
            mLinPledge.setVisibility(View.GONE);
            mLinPropertyRightsBelong.setVisibility(View.GONE);
            mLinIsUnique.setVisibility(View.GONE);
        }

        // 抵押类型
        StringBuilder sb = new StringBuilder();
        // With the customization on, the text comes from the arrears flag. "1" gives "有",
        // optionally followed by the amount in 万 and the bank, such as "有，120万，bank"; any other
        // non-empty flag gives "无". An empty flag leaves the builder empty.
        if (houseDetailInformationPresenter.isHTZXCustomization()) {   //定制抵押类型展示
            if (!TextUtils.isEmpty(houseInfoModel.getIsArrears())) {
                // 抵押类型
                if ("1".equals(houseInfoModel.getIsArrears())) { //1：有欠款
                    sb.append("有");
                    // 抵押金额
                    if (!TextUtils.isEmpty(houseInfoModel.getArrearsPrice())) {
                        sb.append("，").append(NumberHelper.formatNumber(houseInfoModel.getArrearsPrice(), "##0.##")).append("万");
                    }
                    // 贷款银行
                    if (!TextUtils.isEmpty(houseInfoModel.getLoanBankName())) {
                        sb.append("，").append(houseInfoModel.getLoanBankName());
                    }
                } else {
                    sb.append("无");
                }
            }
        } else {
            // Without the customization, the text is the guaranty type name. The amount and bank
            // are added only when the type id is "1".
            if (!TextUtils.isEmpty(houseInfoModel.getGuarantyTypeId())) {
                // 抵押类型
                sb.append(houseInfoModel.getGuarantyTypeCn());
                if ("1".equals(houseInfoModel.getGuarantyTypeId())) {
                    // 抵押金额
                    if (!TextUtils.isEmpty(houseInfoModel.getArrearsPrice())) {
                        sb.append("，").append(NumberHelper.formatNumber(houseInfoModel.getArrearsPrice(), "##0.##")).append("万");
                    }
                    // 贷款银行
                    if (!TextUtils.isEmpty(houseInfoModel.getLoanBankName())) {
                        sb.append("，").append(houseInfoModel.getLoanBankName());
                    }
                }
            }
        }
        // When nothing was built, mTvPledge keeps whatever text it had before.
        if (!TextUtils.isEmpty(sb.toString())) {
            mTvPledge.setText(sb.toString());

        }

        //归属产权和完税时间
        mTvPropertyRightsBelong.setText(houseInfoModel.getOwnershipCn());

        //是否唯一
        if (!TextUtils.isEmpty(houseInfoModel.getUniqueOrNot())) {
            // "1" shows "是" and any other non-empty value shows "否"; an empty value leaves the
            // text unchanged.
            mTvIsUnique.setText("1".equals(houseInfoModel.getUniqueOrNot()) ? "是" : "否");
        }

        //房屋现状
        mTvHousingSituation.setText(houseInfoModel.getHouseSituationCn());
        //带看审核
        mTvCheckCode.setText(houseInfoModel.getHouseCheckCode());
        //跟进时间
        mTvTrackTime.setText(houseInfoModel.getTrackTime());
        // 系统编号
        mTvSytemCode.setText(houseInfoModel.getHouseNo());
        // 房源编号
        mTvHouseCode.setText(
                TextUtils.isEmpty(houseInfoModel.getInnerNo())
                        ? null
                        : (Integer.valueOf(houseInfoModel.getInnerNo()) > 0) ?
                        houseInfoModel.getInnerNo()
                        : null

        );
        //房源状态
        mTvHouseStatus.setText(houseInfoModel.getHouseStatus());
        //房源有效期
        mTvEffectiveDate.setText(houseInfoModel.getHouseValidDate());
        //始发日期
        mTvStartTime.setText(houseInfoModel.getAvailableTime());
        //房源简介
        String desc = "";
        // The first non-empty text wins, in the order core, fitment, layout, rights.
        if (!TextUtils.isEmpty(houseInfoModel.getOnlyTextCore())) {
            desc = houseInfoModel.getOnlyTextCore();
        } else if (!TextUtils.isEmpty(houseInfoModel.getOnlyTextFitment())) {
            desc = houseInfoModel.getOnlyTextFitment();
        } else if (!TextUtils.isEmpty(houseInfoModel.getOnlyTextLayout())) {
            desc = houseInfoModel.getOnlyTextLayout();
        } else if (!TextUtils.isEmpty(houseInfoModel.getOnlyTextRights())) {
            desc = houseInfoModel.getOnlyTextRights();
        }
        mTvHouseIntroduce.setText(desc);

        // This is the same test that leaves desc empty, so the button is hidden exactly when there
        // is no description to show.
        if (TextUtils.isEmpty(houseInfoModel.getOnlyTextCore()) && TextUtils.isEmpty(houseInfoModel.getOnlyTextFitment()) && TextUtils.isEmpty(houseInfoModel.getOnlyTextLayout()) && TextUtils.isEmpty(houseInfoModel.getOnlyTextRights())) {
            mBtnHouseDescribe.setVisibility(View.GONE);
        } else {
            mBtnHouseDescribe.setVisibility(View.VISIBLE);
        }

        //价格 出售/出租
        if (houseInfoModel.isSaleLeaseHouse()) {
            // Price is shown only for sale or lease houses.
            mLinPrice.setVisibility(View.VISIBLE);

            mPriceCn.setTextColor(getResources().getColor(R.color.customer_take_look));
            // Case type 2 shows the sale total in 万. Every other case type is treated as a lease:
            // the label becomes "出租情况：" and the unit comes from getLeasePriceUnit.
            if (2 == houseInfoModel.getCaseType()) {
                //总价
                double price = houseInfoModel.getSaleTotalPrice();
                // Casting to int tests whether the price is whole. 250.0 gives "250万", 250.5 gives
                // "250.5万" and 250.456 gives "250.46万".
                double priceDouble = (int) price;
                String priceEnd;
                if (price == priceDouble) {
                    priceEnd = mDecimalFormatNoPoint.format(price);
                } else {
                    priceEnd = mDecimalFormat.format(price);
                }
                mPriceCn.setText(priceEnd + "万");
            } else {
                mTvPrice.setText("出租情况：");

                //租金
                double price = houseInfoModel.getLeaseTotalPrice();
                // Same whole-number test for rent. With 3500.0 and unit U the text is "3500"
                // followed by U.
                double priceDouble = (int) price;
                String priceEnd;
                if (price == priceDouble) {
                    priceEnd = mDecimalFormatNoPoint.format(price);
                } else {
                    priceEnd = mDecimalFormat.format(price);
                }
                mPriceCn.setText(priceEnd + houseInfoModel.getLeasePriceUnit());

            }
        }
    }

    /**
     * MAIN thread mode lets the handler update views directly. Case type 2 appends the event's own
     * unit and other case types use a fixed "万元". An empty price shows "--".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyLowPrice(LowestPriceEvent lowestPriceEvent) {
        String lowestPrice = lowestPriceEvent.getLowestPrice();
        int caseType = lowestPriceEvent.getCaseType();
        String priceUnitCn = lowestPriceEvent.getPriceUnitCn();
        if (2 == caseType) {
            if (!TextUtils.isEmpty(lowestPrice)) {
                tvLowPrice.setText(lowestPrice + priceUnitCn);
            } else {
                tvLowPrice.setText("--");
            }
        } else {
            if (!TextUtils.isEmpty(lowestPrice)) {
                tvLowPrice.setText(lowestPrice + "万元");
            } else {
                tvLowPrice.setText("--");
            }
        }
        // Stores the raw price, not the text with its unit, and it may be empty; the next toggle
        // or edit click sends this value back.
        mBasePrice = lowestPrice;
    }

    /**
     * 跳转房源信息编辑页
     */
    @Override
    public void showHouseInfoEdit(HouseDetailModel houseDetailModel) {
        // Started through the activity with request code 2, so the activity's onActivityResult
        // receives the result, not this fragment's.
        getActivity().startActivityForResult(HouseInfoEditActivity.navigateToHouseInfoEditActivity(getContext(), houseDetailModel), 2);
    }

    /**
     * 是否展示房源描述，房源基础信息编辑按钮
     *
     * @param isCanEdit true 展示 反之隐藏
     */
    @Override
    public void showHouseEditButton(boolean isCanEdit) {
        // One flag controls both edit buttons, so basic info and description editing are always
        // allowed or denied together.
        mIbtnHouseInfoEdit.setVisibility(isCanEdit ? View.VISIBLE : View.GONE);
        mIbtnHouseDescribeEdit.setVisibility(isCanEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * 房源一句话描述展示
     *
     * @param houseInfoModel 房源信息
     */
    @Override
    public void showHouseDescribeDialog(HouseInfoModel houseInfoModel) {
        // Shows the description as a child dialog, tagged with the class's simple name.
        HouseDescribeFragment.newInstance(houseInfoModel).show(getChildFragmentManager(), HouseDescribeFragment.class.getSimpleName());
    }

    /**
     * 编辑房源一句话描述
     *
     * @param houseDetailModel 房源详情对象
     */
    @Override
    public void navigateToHouseDescribeEdit(HouseDetailModel houseDetailModel) {
        // Passes request code 2 to the edit screen launcher.
        HouseEditActivity.start(houseDetailModel, getContext(), 2);
    }

    /**
     * 创建业主信息布局
     */
    private View createPhoneView(FunPhoneBody funPhoneBody) {
        // Inflating with a null root ignores the root layout params of the row layout, and addView
        // in showHouseOwnerInfo supplies default ones.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_house_phone, null);
        TextView tvLabel = view.findViewById(R.id.tv_label_owner_name);
        // Label comes from CorePhoneUtils for this phone entry and is followed by a colon.
        String label = CorePhoneUtils.getLabelName(funPhoneBody);
        tvLabel.setText(String.format("%s:", label));
        PlaceholderTextView ownerName = view.findViewById(R.id.tv_owner_name);
        // The presenter decides how much of the owner or joint owner name is masked.
        ownerName.setText(houseDetailInformationPresenter.hideOwnerOrJointName(funPhoneBody.getOwnerName()));
        ImageView imgPhone = view.findViewById(R.id.ibtn_owner_hidden_call);
        // The lambda captures this row's FunPhoneBody, so each call button calls for its own
        // owner.
        imgPhone.setOnClickListener(v -> houseDetailInformationPresenter.onClickOwnerHiddenCall(funPhoneBody));
        return view;
    }


    @Override
    public void showHouseOwnerInfo(List<FunPhoneBody> list) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        mLlPhone.removeAllViews();
        for (FunPhoneBody info : list) {
            // Entries with no phone, or with phone type "3", get no row.
            if (!TextUtils.isEmpty(info.getPhone())) {
                if (!"3".equals(info.getPhoneType())) {
                    mLlPhone.addView(createPhoneView(info));
                }
            }
        }
    }

    @Override
    public void showOwnerHiddenPhoneList(List<String> hiddenPhoneList) {
        // Lists the owner's hidden phone choices; the selected item goes back to the presenter.
        new HiddenCallPhoneFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(hiddenPhoneList).setEnabledCancel(true).
                setSelectItemListener(selectItem ->
                        houseDetailInformationPresenter.onSelectedOwnerHiddenCall(selectItem)
                ).show();
    }

    @Override
    public void navigateToIpCall(int houseId, int caseType, int index) {
        // Delegates the IP call for the house, case type and phone index to the call presenter.
        ipCallPresenter.ipCall(houseId, caseType, index);
    }

    @Override
    public void showEditNoticeDialog(String info) {
        // Message dialog with a single "我知道了" button that only dismisses it.
        ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.setMessage(info, true);
        showDialog.setPositiveButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog.dismiss();
            }
        }, true);
        showDialog.show();
    }

    @Override
    public void showHouseCode() {
        // Shows both the system code and house code rows together.
        mLinSystemCode.setVisibility(View.VISIBLE);
        mLinHouseCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToHiddenCall() {
        // Opens the hidden call screen, then records the call with type 1 and no extra data.
        startActivity(HiddenCallActivity.navigateToHiddenCall(getActivity()));
        ipCallPresenter.addCallRecord(1, null);
    }

    @Override
    public void showAxbDialog(String mobile) {
        // Shows the number with "取消" and "呼叫". Only the confirm subscription acts: it opens the
        // dialer prefilled through ACTION_DIAL rather than calling directly, then records the
        // call.
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
        confirmAndCancelDialog.hideTitle().setSubTitle(mobile).setCancelText("取消").setConfirmText("呼叫");
        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
            Uri callUrl = Uri.parse("tel:" + mobile);
            startActivity(new Intent(Intent.ACTION_DIAL, callUrl));
            ipCallPresenter.addCallRecord(1, null);
        });
        confirmAndCancelDialog.show();

    }

    /**
     * 编辑事件
     */
    public void setOnEditClickListener(View.OnClickListener onEditClickListener) {
        // Keeps the listener supplied by the host.
        this.onEditClickListener = onEditClickListener;
    }

    /**
     * 房源信息编辑
     */
    public void clickEditHouse() {
        // Public entry for the host to start editing. Unlike the edit button click, it passes no
        // reserve price to the presenter.
        houseDetailInformationPresenter.onClickHouseInfoEdit();
    }

}
