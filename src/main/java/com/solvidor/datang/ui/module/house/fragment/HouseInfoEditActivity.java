/*
 * Edits the basic details of one house listing through a presenter, which is injected into the
 * activity and drives the screen. The presenter fills the form through showEditHouseInfo and
 * hides, locks or relabels fields through the view callbacks. Dictionary-backed fields send a type
 * key and the current text to the presenter; it opens a bottom menu through showSelectData, and
 * the chosen item comes back through setSelectItem and one of the show methods. Submit runs a
 * fixed chain of presenter checks, and pressing back hands every field's text to onClickClose. The
 * edited HouseDetailModel goes back to the caller as the activity result.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.TrackCommonLanguageModel;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.listener.EditTextInputListener;
import com.solvidor.datang.ui.module.house.listener.MyTextDoorWatcher;
import com.solvidor.datang.ui.module.house.presenter.HouseInfoEditContract;
import com.solvidor.datang.ui.module.house.presenter.HouseInfoEditPresenter;
import com.solvidor.datang.ui.widget.QuickInputEditText;
import com.solvidor.datang.ui.widget.UnitEditText;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.AsteriskPasswordTransformationMethodUtil;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.KeyBoardUtils;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.NumberUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述：A房源基本信息编辑
 */
public class HouseInfoEditActivity extends FrameActivity implements HouseInfoEditContract.View {

    /**
     * Extra key for the HouseDetailModel, used both in the start intents and in the result intent
     * built by notifyHouseDetail.
     */
    public final static String INTENT_PARAMS_HOUSE_DETAIL_MODEL="intent_params_house_detail_model";
    /**
     * Only the overload that takes a caseType puts this extra.
     */
    public final static String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";

    //房源信息Model
    public static final String INTENT_PARAMS_HOUSE_INFO_MODEL = "intent_params_house_info_model";
    //房源核心信息Model
    public static final String INTENT_PARAMS_HOUSE_CORE_INFO_DETAIL_MODEL = "intent_params_house_core_info_detail_model";
    //售房有效日期
    private TimePickerView pvTimeForExpiryDate;
    //修改建筑年代 时间选择器
    private TimePickerView pvTimeForBuildYear;

    /**
     * Current floor, limited to -10..200 by the watcher added in onCreate; its value is read
     * without the unit suffix through getTextExcludeUnit.
     */
    @BindView(R.id.edit_house_floor)
    UnitEditText mEditHouseFloor;
    @BindView(R.id.tv_hosse_usage)
    TextView mTvHouseUsage;
    @BindView(R.id.edit_house_floors)
    UnitEditText mEditHouseFloors;
    @BindView(R.id.edit_house_ladder)
    UnitEditText mEditHouseLadder;
    @BindView(R.id.edit_house_family)
    UnitEditText mEditHouseFamily;
    @BindView(R.id.tv_select_house_mortgage)
    TextView mTvSelectHouseMortgage;
    @BindView(R.id.tv_select_source)
    TextView mTvSelectSource;
    @BindView(R.id.tv_select_permission_type)
    TextView mTvSelectPermissionType;
    @BindView(R.id.tv_building_name)
    TextView mTvBuildingName;
    @BindView(R.id.tv_select_orientation)
    TextView mTvSelectOrietation;
    @BindView(R.id.tv_select_fitment)
    TextView mTvSelectFitment;
    @BindView(R.id.tv_select_house_property_right)
    TextView mTvSelectHousePropertyRight;
    @BindView(R.id.tv_select_is_unique)
    TextView mTvSelectIsUnique;
    @BindView(R.id.tv_select_building_type)
    TextView mTvSelectBuildingType;
    @BindView(R.id.tv_select_building_years)
    TextView mTvSelectBuildingYears;
    /**
     * Expiry date text; it is set only by the date picker in showYearPickerView(Date) or by
     * showEditHouseInfo, and it is read on submit and on back.
     */
    @BindView(R.id.btn_select_valid_date)
    TextView mTvSelectValidDate;
    /**
     * Marker shown when the current floor is optional, toggled by showCurrentFloorRequired.
     */
    @BindView(R.id.tv_house_current_floor_optional)
    TextView mTvHouseCurrentFloorOptional;
    /**
     * Injected presenter; every click is forwarded to it, and it calls back into the View methods
     * below.
     */
    @Presenter
    @Inject
    HouseInfoEditPresenter mHouseInfoEditPresenter;
    @BindView(R.id.edit_check_code)
    EditText mEditCheckCode;
    @BindView(R.id.edit_property_right_code)
    EditText mEditPropertyRightCode;
    @BindView(R.id.fragment_orientation)
    FrameLayout mFragmentOrientation;
    @BindView(R.id.fragment_floor)
    FrameLayout mFragmentFloor;
    @BindView(R.id.fragment_ladder)
    FrameLayout mFragmentLadder;
    @BindView(R.id.fragment_fitment)
    FrameLayout mFragmentFitment;
    @BindView(R.id.fragment_mortgage)
    FrameLayout mFragmentMortgaget;
    @BindView(R.id.fragment_property_right)
    FrameLayout mFragmentPropertyRight;
    @BindView(R.id.fragment_build_type)
    FrameLayout mFramentBuildType;
    @BindView(R.id.fram_build_year)
    FrameLayout mFramentBuildYear;

    /**
     * Separator hidden together with the current-floor field in hideCurrentFloor.
     */
    @BindView(R.id.view_split_floor)
    View mViewSplitFloor;

    /**
     * Viewing-time input with a quick-phrase popup, set up in showCommonLanguage; touches outside
     * it close the keyboard in dispatchTouchEvent.
     */
    @BindView(R.id.edit_see_house_time_content)
    QuickInputEditText mEditTextSeeHouseTime;
    /**
     * Lowest price field, switched between plain and masked display by showFaceTxt and
     * showPasswordTxt.
     */
    @BindView(R.id.edit_house_base_price)
    EditText mEditHouseBasePrice;
    /**
     * Container for the arrears amount and bank, shown only when the mortgage or arrears flag is
     * "1".
     */
    @BindView(R.id.lin_balance_payment)
    LinearLayout mLinBalancePayment;
    @BindView(R.id.tv_label_house_mortgage)
    TextView mTvLabelHouseMortgage;
    @BindView(R.id.edit_balance_payment_amount)
    EditText mEditBalancePaymentAmount;
    @BindView(R.id.edit_balance_payment_bank)
    EditText mEditBalancePaymentBank;
    /**
     * Unit label for the lowest price, chosen from the case type in showEditHouseInfo.
     */
    @BindView(R.id.tv_house_base_price_unit)
    TextView tvLowPriceUnit;
    @BindView(R.id.rela_is_unique)
    RelativeLayout mRelaIsUnique;
    @BindView(R.id.rela_property_rights_belong)
    RelativeLayout mRelaPropertyRightsBelong;
    @BindView(R.id.rela_select_housing_situation)
    RelativeLayout mRelaSelectHouseSituation;
    @BindView(R.id.tv_select_property_rights_belong)
    TextView mTvSelectPropertyRightsBelong;
    @BindView(R.id.tv_select_housing_situation)
    TextView mTvSelectHousingSituation;
    @BindView(R.id.rela_house_purchase_price)
    RelativeLayout mRelaHousePurchasePrice;
    @BindView(R.id.edit_house_sale_purchase_price)
    EditText mEditHouseSalePurchasePrice;
    /**
     * Eye icon that toggles the lowest price; its image follows the current display mode.
     */
    @BindView(R.id.iv_low_price_can_see)
    ImageView ivBasePrice;

    /**
     * Placeholder shown in place of the price field while the price is masked.
     */
    @BindView(R.id.tv_house_base_price_pwd)
    TextView tvBasePricePwd;


    private boolean isKeyboardShowed;//是否弹出键盘
    private int statusBarHeight;

    /**
     * Start intent that carries only the detail model, with no case type or core info extra.
     */
    public static Intent navigateToHouseInfoEditActivity(Context context, HouseDetailModel houseDetailModel){
        Intent intent = new Intent(context,HouseInfoEditActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL_MODEL,houseDetailModel);
        return intent;
    }

    /**
     * Start intent that also carries the case type under INTENT_PARAMS_CASE_TYPE.
     */
    public static Intent navigateToHouseInfoEditActivity(Context context, HouseDetailModel houseDetailModel, int caseType){
        Intent intent = new Intent(context,HouseInfoEditActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL_MODEL,houseDetailModel);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE,caseType);
        return intent;
    }

    /**
     * Start intent that also carries the core info model under
     * INTENT_PARAMS_HOUSE_CORE_INFO_DETAIL_MODEL.
     */
    public static Intent navigateToHouseInfoEditActivity(Context context, HouseDetailModel houseDetailModel, HouseCoreInfoDetailModel houseCoreInfoDetailModel){
        Intent intent = new Intent(context,HouseInfoEditActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL_MODEL,houseDetailModel);
        intent.putExtra(INTENT_PARAMS_HOUSE_CORE_INFO_DETAIL_MODEL,houseCoreInfoDetailModel);
        return intent;
    }


    /**
     * Attaches input guards once the layout is set. Current floor is bounded to -10..200 and total
     * floors to 1..200, each with its own toast text. The two price fields and the arrears amount
     * use EditTextInputListener with a resource message, and the toolbar's back arrow is replaced
     * by a close icon.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_house_info_edit);
        // Bounds are max 200 and min -10, so basements down to -10 are allowed for the current
        // floor but not for the total, whose minimum is 1.
        mEditHouseFloor.addTextChangedListener(new MyTextDoorWatcher(mEditHouseFloor,200,-10,"最高楼层不能超过200","最低楼层不能低于-10"));
        mEditHouseFloors.addTextChangedListener(new MyTextDoorWatcher(mEditHouseFloors,200,1,"最高楼层不能超过200","最低楼层不能低于1"));
        mEditHouseBasePrice.addTextChangedListener(new EditTextInputListener(mEditHouseBasePrice, getResources().getString(R.string.reg_house_base_price_abnormal))); // 编辑框自定义监听事件
        mEditHouseSalePurchasePrice.addTextChangedListener(new EditTextInputListener(mEditHouseSalePurchasePrice, getResources().getString(R.string.reg_house_base_price_abnormal)));
        getActionBarToolbar().setNavigationIcon(R.drawable.icon_dialog_close_gray);
        mEditBalancePaymentAmount.addTextChangedListener(new EditTextInputListener(mEditBalancePaymentAmount, getResources().getString(R.string.reg_house_sale_price))); // 编辑框自定义监听事件

    }

    /**
     * Sets the first display state of the lowest price. When it is hidden and the price is empty,
     * "***" is passed instead, so the masked field still holds text; for example, basePrice ""
     * with isShowLowPrice false masks "***". showLowPrice differs only in passing the price
     * through unchanged.
     */
    @Override
    public void initLowPriceState(String basePrice, boolean isShowLowPrice){
        if (isShowLowPrice) {
            showFaceTxt(basePrice);
        } else {
            showPasswordTxt(TextUtils.isEmpty(basePrice) ? "***" : basePrice);
        }
    }

    @Override
    public void showNotSeeLowPrice(String notSeeLowPriceMsg){
        Toast.makeText(HouseInfoEditActivity.this, notSeeLowPriceMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The presenter decides whether the price may be revealed; it answers through showLowPrice or
     * showNotSeeLowPrice.
     */
    @OnClick(R.id.iv_low_price_can_see)
    void clickLowPrice() {
        mHouseInfoEditPresenter.onClickHouseInfoLowPrice();
    }

    /**
     * Copies a HouseInfoModel into every field. The mortgage and arrears section follows one of
     * two rules, chosen by isHTZXCustomization. Floors are turned into text with String.valueOf,
     * and the unit label and purchase-price row depend on the case type.
     */
    @Override
    public void showEditHouseInfo(HouseInfoModel houseInfoModel){
        mTvBuildingName.setText(houseInfoModel.getBuildingName());
        mTvHouseUsage.setText(houseInfoModel.getHouseUsage());//用途
        mTvSelectOrietation.setText(houseInfoModel.getHouseOrientation());

        mEditHouseFloor.setText(String.valueOf(houseInfoModel.getCurrentFloor()));
        mEditHouseFloors.setText(String.valueOf(houseInfoModel.getTotalFloors()));

        mEditHouseLadder.setText(houseInfoModel.getHouseLadder());
        mEditHouseFamily.setText(houseInfoModel.getHouseDoors());

        mTvSelectFitment.setText(houseInfoModel.getHouseFitment());
        mTvSelectHousePropertyRight.setText(houseInfoModel.getHousePropertyRight());
        // In the HTZX branch, isArrears "1" shows 是 and opens the amount and bank rows, any other
        // non-empty value shows 否, and an empty value leaves the label untouched; every path
        // except "1" hides the rows, which also clears them.
        if (mHouseInfoEditPresenter.isHTZXCustomization()) {
            //是否有欠款
            if (!TextUtils.isEmpty(houseInfoModel.getIsArrears())) {
                mTvSelectHouseMortgage.setText("1".equals(houseInfoModel.getIsArrears()) ? "是" : "否");
                if ("1".equals(houseInfoModel.getIsArrears())) {
                    if (!TextUtils.isEmpty(houseInfoModel.getArrearsPrice()))
                        mEditBalancePaymentAmount.setText(NumberHelper.formatNumber(houseInfoModel.getArrearsPrice(), "##0.##"));
                    mEditBalancePaymentBank.setText(houseInfoModel.getLoanBankName());
                    showBalancePaymentLayout(true);//尾款金额
                } else {
                    showBalancePaymentLayout(false);
                }
            } else {
                showBalancePaymentLayout(false);
            }
        } else {//默认：抵押
            mTvSelectHouseMortgage.setText(houseInfoModel.getGuarantyTypeCn() == null ? "" : houseInfoModel.getGuarantyTypeCn());
            if ("1".equals(houseInfoModel.getGuarantyTypeId())) {
                if (!TextUtils.isEmpty(houseInfoModel.getArrearsPrice()))
                    mEditBalancePaymentAmount.setText(NumberHelper.formatNumber(houseInfoModel.getArrearsPrice(), "##0.##"));
                mEditBalancePaymentBank.setText(houseInfoModel.getLoanBankName());
                showBalancePaymentLayout(true);//尾款金额
            } else {
                showBalancePaymentLayout(false);
            }
        }

        mTvSelectPropertyRightsBelong.setText(houseInfoModel.getOwnershipCn());
        // Uniqueness flag "1" shows 是, any other non-empty value shows 否, and empty clears the
        // text so the selector starts blank.
        if (!TextUtils.isEmpty(houseInfoModel.getUniqueOrNot())) {
            mTvSelectIsUnique.setText("1".equals(houseInfoModel.getUniqueOrNot()) ? "是" : "否");
        } else {
            mTvSelectIsUnique.setText(null);
        }
        mTvSelectBuildingType.setText(houseInfoModel.getHouseType());
        mTvSelectBuildingYears.setText(houseInfoModel.getBuildingYear());

        mEditCheckCode.setText(houseInfoModel.getHouseCheckCode());
        mEditPropertyRightCode.setText(houseInfoModel.getHouseWarrantCode());
        // An empty permission type falls back to 监证, so the selector always shows a value.
        mTvSelectPermissionType.setText(TextUtils.isEmpty(houseInfoModel.getHousePermissionType()) ? "监证" : houseInfoModel.getHousePermissionType());
        mTvSelectValidDate.setText(houseInfoModel.getHouseValidDate());

        // Case type 2 converts the model's price-unit id to its name with DicConverter before
        // reading getHousePriceUnitCn, and case type 1 uses a fixed 万元. Any other value leaves the
        // label as it was.
        int caseType = houseInfoModel.getCaseType();
        if (2 == caseType){
            //基础价格单位转换成单位名称
            DicConverter.convertVoCN(houseInfoModel);
            tvLowPriceUnit.setText(houseInfoModel.getHousePriceUnitCn());
        }else if (1 == caseType){
            tvLowPriceUnit.setText("万元");
        }

        mEditTextSeeHouseTime.setText(houseInfoModel.getCheckTime());
        // The purchase-price row exists only for case type 1; the value is filled only when it is
        // non-empty.
        if (1 == caseType) {
            mRelaHousePurchasePrice.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(houseInfoModel.getSaleBuyPrice()))
            mEditHouseSalePurchasePrice.setText(NumberUtil.formatData(houseInfoModel.getSaleBuyPrice()));
        } else {
            mRelaHousePurchasePrice.setVisibility(View.GONE);
        }
        // Source and situation are overwritten only when non-empty, so the layout's default text
        // stays otherwise.
        if (!TextUtils.isEmpty(houseInfoModel.getHouseSourceCn())) {
            mTvSelectSource.setText(houseInfoModel.getHouseSourceCn());
        }
        if (!TextUtils.isEmpty(houseInfoModel.getHouseSituationCn())) {
            mTvSelectHousingSituation.setText(houseInfoModel.getHouseSituationCn());
        }
    }

    @Override
    public void showCharactCoreInfo(String charactCoreInfo){

    }

    /**
     * Builds the build-year picker on first use and reuses it, so the year argument matters only
     * on the first call. The range runs from 1970 to the current year. The chosen year goes both
     * to the text view and to the presenter through setSelectYear.
     */
    @Override
    public void showYearPickerView(String year) {
        if (pvTimeForBuildYear == null) {
            pvTimeForBuildYear = new TimePickerView(this, TimePickerView.Type.YEAR);
            pvTimeForBuildYear.setTitle("选择建筑年代");
            pvTimeForBuildYear.setCancelable(true);
            pvTimeForBuildYear.setRange(1970, Calendar.getInstance().get(Calendar.YEAR));
            Date date = new Date();
            if (!TextUtils.isEmpty(year)) {
                // Date.setYear counts years from 1900, so "1995" becomes 95; an empty year falls
                // to 70, which is 1970, the start of the range.
                date.setYear(Math.abs(Integer.parseInt(year) - 1900));
            }else {
                date.setYear(70);
            }
            pvTimeForBuildYear.setTime(date);
            pvTimeForBuildYear.setCyclic(false);
            pvTimeForBuildYear.setOnTimeSelectListener(selectDate -> {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                mTvSelectBuildingYears.setText(String.valueOf(calendar.get(Calendar.YEAR)));
                mHouseInfoEditPresenter.setSelectYear(String.valueOf(calendar.get(Calendar.YEAR)));
            });
        }
        pvTimeForBuildYear.show();
    }

    /**
     * Builds the year-month-day expiry picker on first use; the range runs from the current year
     * to 2500, and the date passed in seeds only that first build. A selection updates only the
     * text view, and the presenter reads it later through getValidDate on submit.
     */
    @Override
    public void showYearPickerView(Date date) {
        if (pvTimeForExpiryDate == null) {
            pvTimeForExpiryDate = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            pvTimeForExpiryDate.setRange(Calendar.getInstance().get(Calendar.YEAR), 2500);
            pvTimeForExpiryDate.setTime(date);
            pvTimeForExpiryDate.setCancelable(true);
            pvTimeForExpiryDate.setCyclic(false);
            pvTimeForExpiryDate.setOnTimeSelectListener(selectDate -> mTvSelectValidDate.setText(DateTimeHelper.formatDatetoString(selectDate)));
        }
        pvTimeForExpiryDate.show();
    }

    /**
     * Only stores the result intent; finishing is left to finishActivity or the close dialog.
     */
    @Override
    public void notifyHouseDetail(HouseDetailModel houseDetailModel){
        Intent intent = new Intent();
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL_MODEL,houseDetailModel);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void finishActivity(){
        finish();
    }


    @Override
    public void hiddenBuildType() {
        mFramentBuildType.setVisibility(View.GONE);
    }

    /**
     * Unsaved-changes prompt; each event the dialog's click subject emits is handled as a close,
     * which dismisses the dialog and finishes the activity.
     */
    @Override
    public void showConfirmAndCancelDialog() {
        final ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.setCancelText("取消")
                .setConfirmText("确定")
                .setSubTitle("当前内容尚未保存，是否关闭？");
        dialog.show();
        dialog.getClickSubject().subscribe(click -> {
            dialog.dismiss();
            finish();
        });
    }

    /**
     * Total floors become read-only and are greyed with the auxiliary text color.
     */
    @Override
    public void buildLockMode() {
        mEditHouseFloors.setFocusable(false);
        mEditHouseFloors.setFocusableInTouchMode(false);
        mEditHouseFloors.setTextColor(ContextCompat.getColor(this, R.color.auxiliaryTextColor));
    }

    /**
     * The current-floor field and its separator are hidden together so no stray divider remains.
     */
    @Override
    public void hideCurrentFloor() {
        mEditHouseFloor.setVisibility(View.GONE);
        mViewSplitFloor.setVisibility(View.GONE);
    }

    @Override
    public void hideFloor() {
        mFragmentFloor.setVisibility(View.GONE);
    }

    @Override
    public void hideLadder() {
        mFragmentLadder.setVisibility(View.GONE);
    }

    @Override
    public void hideFitment() {
        mFragmentFitment.setVisibility(View.GONE);
    }

    @Override
    public void hideOrientation() {
         mFragmentOrientation.setVisibility(View.GONE);
    }

    @Override
    public void hidePropertyRight() {
        mFragmentPropertyRight.setVisibility(View.GONE);
    }

    @Override
    public void hideMortgage() {
        mFragmentMortgaget.setVisibility(View.GONE);
    }

    /**
     * Input types and clickability come from the presenter, so it can lock floors, ladders, doors,
     * build year and building type separately.
     */
    @Override
    public void setLockInfo(int floorType, int ladderType, int doorType, boolean yearType,boolean houseType) {
        mEditHouseFloors.setInputType(floorType);
        mEditHouseLadder.setInputType(ladderType);
        mEditHouseFamily.setInputType(doorType);
        mTvSelectBuildingYears.setClickable(yearType);
        mTvSelectBuildingType.setClickable(houseType);
    }

    @Override
    public void setLockInfoTextColor(int floorColor, int ladderColor, int familyColor, int buildingYearsColor, int buildingTypeColor){
        mEditHouseFloors.setTextColor(floorColor);
        mEditHouseLadder.setTextColor(ladderColor);
        mEditHouseFamily.setTextColor(familyColor);
        mTvSelectBuildingYears.setTextColor(buildingYearsColor);
        mTvSelectBuildingType.setTextColor(buildingTypeColor);
    }

    /**
     * Shows the lowest price after the eye click; unlike initLowPriceState, an empty price is
     * masked as it is.
     */
    @Override
    public void showLowPrice(String basePrice, boolean isShowLowPrice) {
        if (isShowLowPrice) {
            showFaceTxt(basePrice);
        } else {
            showPasswordTxt(basePrice);
        }
    }

    /**
     * Re-enables the field and makes it visible with the plain transformation before setting the
     * text, and switches the icon to the open eye.
     */
    private void showFaceTxt(String basePrice) {
        mEditHouseBasePrice.setEnabled(true); // 设置editText是否可编辑
        tvBasePricePwd.setEnabled(true); // 设置editText是否可编辑
        mEditHouseBasePrice.setVisibility(View.VISIBLE);
        tvBasePricePwd.setVisibility(View.GONE);
        mEditHouseBasePrice.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        mEditHouseBasePrice.setText(basePrice);
        ivBasePrice.setImageResource(R.drawable.icon_low_price_see);
    }

    /**
     * The real price is still written into the hidden, disabled field under the asterisk
     * transformation, so submitData and onBackPressed read the true value while the placeholder
     * TextView is shown.
     */
    private void showPasswordTxt(String basePrice) {
        mEditHouseBasePrice.setVisibility(View.GONE);
        tvBasePricePwd.setVisibility(View.VISIBLE);
        tvBasePricePwd.setEnabled(false); // 设置editText是否可编辑

        mEditHouseBasePrice.setTransformationMethod(new AsteriskPasswordTransformationMethodUtil());
        mEditHouseBasePrice.setText(basePrice);
        mEditHouseBasePrice.setEnabled(false); // 设置editText是否可编辑
        ivBasePrice.setImageResource(R.drawable.icon_low_price_not_see);
    }


    /**
     * Each selector passes a dictionary type key and the current text so the presenter can
     * preselect it; the choice comes back through showSelectData and setSelectItem.
     */
    @OnClick(R.id.tv_select_orientation)
    void selectHouseOrientation() {
        mHouseInfoEditPresenter.setSelectData("HOUSE_DIRECT", mTvSelectOrietation.getText().toString());
    }

    @OnClick(R.id.tv_select_fitment)
    void selectHouseFitment() {
        mHouseInfoEditPresenter.setSelectData("HOUSE_FITMENT", mTvSelectFitment.getText().toString());
    }

    @OnClick(R.id.tv_select_house_property_right)
    void setSelectHousePropertyRight() {
        mHouseInfoEditPresenter.setSelectData("HOUSE_RIGHT", mTvSelectHousePropertyRight.getText().toString());
    }

    /**
     * Mortgage has its own presenter entry, separate from the generic dictionary path.
     */
    @OnClick(R.id.tv_select_house_mortgage)
    void setSelectHouseMortgage() {
        mHouseInfoEditPresenter.setSelectHouseMortgage(mTvSelectHouseMortgage.getText().toString());
    }

    @OnClick(R.id.tv_select_property_rights_belong)
    void selectPropertyRightsBelong() {
        mHouseInfoEditPresenter.setSelectData("HOUSE_SALE_OWNERSHIP", mTvSelectPropertyRightsBelong.getText().toString());
    }

    @OnClick(R.id.tv_select_is_unique)
    void selectIsUnique() {
        mHouseInfoEditPresenter.setSelectData("IS_UNIQUE", mTvSelectIsUnique.getText().toString());
    }

    @OnClick(R.id.tv_select_building_type)
    void setSelectBuildingType() {
        mHouseInfoEditPresenter.setSelectData("HOUSE_TYPE", mTvSelectBuildingType.getText().toString());
    }

    /**
     * The presenter receives the current year text and can open showYearPickerView(String).
     */
    @OnClick(R.id.tv_select_building_years)
    void setSelectBuildingYears() {
        mHouseInfoEditPresenter.editBuildYear(mTvSelectBuildingYears.getText().toString());
    }

    @OnClick(R.id.tv_select_housing_situation)
    void selectHousingSituation() {
        mHouseInfoEditPresenter.setSelectData("HOUSE_SITUATION", mTvSelectHousingSituation.getText().toString());
    }

    @OnClick(R.id.tv_select_source)
    void setSelectBuildingSource() {
        mHouseInfoEditPresenter.setSelectData("HOUSE_SOURCE", mTvSelectSource.getText().toString());
    }

    /**
     * The presenter receives the current expiry text to drive the date picker.
     */
    @OnClick(R.id.btn_select_valid_date)
    void setSelectBuildingExpiryDate() {
        mHouseInfoEditPresenter.editBuildYearMonthDay(mTvSelectValidDate.getText().toString());
    }

    @OnClick(R.id.tv_select_permission_type)
    void setSelectPermissionType() {
        mHouseInfoEditPresenter.setSelectData("OWNERSHIP_TYPE", mTvSelectPermissionType.getText().toString());
    }

    /**
     * Submit order matters. onVerifyHouseInfo runs first, then the floor, ladder/door and mortgage
     * checks, and each one aborts submission when it returns true. Codes, viewing time, expiry
     * date and purchase price are then pushed to the presenter. Only when getLowestPrice returns
     * true does the change check run; with no changes a toast is shown instead of submitting.
     */
    @OnClick(R.id.btn_submit_house_info)
    void submitData() {
        mHouseInfoEditPresenter.onVerifyHouseInfo();
        if (mHouseInfoEditPresenter.getHouseCurrentFloor(mEditHouseFloor.getTextExcludeUnit().toString().trim(), mEditHouseFloors.getTextExcludeUnit().toString().trim())) {
            return;
        }
        if (mHouseInfoEditPresenter.getLadderAndFamily(mEditHouseLadder.getTextExcludeUnit().toString().trim(), mEditHouseFamily.getTextExcludeUnit().toString().trim())) {
            return;
        }
        // Amount and bank are empty here when the arrears rows were hidden, because
        // showBalancePaymentLayout(false) clears them.
        if (mHouseInfoEditPresenter.getHouseMortgage(mEditBalancePaymentAmount.getText().toString().trim(), mEditBalancePaymentBank.getText().toString().trim())) {
            return;
        }
        mHouseInfoEditPresenter.getCheckCode(mEditCheckCode.getText().toString().trim(), mEditTextSeeHouseTime.getText().toString().trim());
        mHouseInfoEditPresenter.getPropertyRightCode(mEditPropertyRightCode.getText().toString().trim());
        mHouseInfoEditPresenter.getValidDate(mTvSelectValidDate.getText().toString().trim());
        mHouseInfoEditPresenter.setSaleBuyPrice(mEditHouseSalePurchasePrice.getText().toString().trim());
        if (mHouseInfoEditPresenter.getLowestPrice(mEditHouseBasePrice.getText().toString().trim())) {
            //为判断房源编辑是否有任何更改
            if (!mHouseInfoEditPresenter.verifyHouseInfoWhetherToChange()) {
                Toast.makeText(this, "未做任何修改无需保存！", Toast.LENGTH_SHORT).show();
            } else {
                mHouseInfoEditPresenter.submitData();
            }
        }
    }


    /**
     * Required hides the optional marker; not required shows it.
     */
    @Override
    public void showCurrentFloorRequired(boolean isRequired) {
        if (isRequired) {
            mTvHouseCurrentFloorOptional.setVisibility(View.GONE);
        }else {
            mTvHouseCurrentFloorOptional.setVisibility(View.VISIBLE);
        }
    }

        /**
         * Opens a dictionary bottom menu with cancel disabled. The dictBizType is captured in the
         * callback so the presenter knows which field the chosen item belongs to.
         */
        @Override
    public void showSelectData(String dictBizType, String title, String selectDefinitionId, List<DicDefinitionModel> dicDefinitionList) {
        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(dicDefinitionList)
                .setMenuTitle(title)
                .setSelectItem(selectDefinitionModel -> {
                    mHouseInfoEditPresenter.setSelectItem(dictBizType, selectDefinitionModel);
                })
                .show();
    }

    @Override
    public void showHouseOrientation(String houseOrientation) {
        mTvSelectOrietation.setText(houseOrientation);
    }

    @Override
    public void showHouseFitment(String houseFitment) {
        mTvSelectFitment.setText(houseFitment);
    }

    @Override
    public void showHousePropertyRight(String housePermissionType) {
        mTvSelectHousePropertyRight.setText(housePermissionType);
    }

    @Override
    public void showHouseMortgage(String houseMortgage) {
        mTvSelectHouseMortgage.setText(houseMortgage);
    }

    @Override
    public void showBuildingType(String housePropertyType) {
        mTvSelectBuildingType.setText(housePropertyType);
    }

    @Override
    public void showHousePermissionType(String permissionType) {
        mTvSelectPermissionType.setText(permissionType);
    }

    /**
     * The activity must be attached before the shortcut list is set; the popup height is then
     * sized with the default keyboard height.
     */
    @Override
    public void showCommonLanguage(boolean isFullLoaded,List<TrackCommonLanguageModel> trackCommonLanguageModels) {
            mEditTextSeeHouseTime.attachActivity(this);
            mEditTextSeeHouseTime.setShortcutList(trackCommonLanguageModels);
            initQuickInputEditText();
    }

    @Override
    public void showHouseSource(String buildingSource) {
        mTvSelectSource.setText(buildingSource);
    }

    /**
     * Hiding the arrears rows also clears the amount and bank, so values from an earlier "1" state
     * are not submitted.
     */
    @Override
    public void showBalancePaymentLayout(boolean visible) {
        mLinBalancePayment.setVisibility(visible ? View.VISIBLE : View.GONE);//尾款金额
        if (!visible) {
            mEditBalancePaymentAmount.setText(null);
            mEditBalancePaymentBank.setText(null);
        }
    }

    @Override
    public void showPropertyRightsBelong(String buildingSource) {
        mTvSelectPropertyRightsBelong.setText(buildingSource);
    }

    @Override
    public void showIsUniqueText(String getUniqueOrNot) {
        mTvSelectIsUnique.setText(getUniqueOrNot);
    }

    @Override
    public void hidePropertyRightsBelong() {
        mRelaPropertyRightsBelong.setVisibility(View.GONE);
    }

    @Override
    public void hideIsUnique() {
        mRelaIsUnique.setVisibility(View.GONE);
    }

    @Override
    public void showHouseSituation(String houseSituation) {
        mTvSelectHousingSituation.setText(houseSituation);
    }

    /**
     * Replaces the mortgage row's label, which lets the presenter relabel it, for example for the
     * arrears variant.
     */
    @Override
    public void showMortgageType(String mortgageType) {
        mTvLabelHouseMortgage.setText(mortgageType);
    }

    /**
     * Passing 0 makes the popup use the default 250dp keyboard height.
     */
    private void initQuickInputEditText() {
        initQuickInputPopHeight(0);
    }

    /**
     * A positive IME height is used as is; otherwise 250dp is converted to pixels, which gives
     * 500px at density 2. Rows are 45dp high.
     */
    private void initQuickInputPopHeight(int imeHeight) {
        int usingKeyHeight;
        if (imeHeight > 0) {
            usingKeyHeight = imeHeight;
        } else {
            usingKeyHeight = DensityUtil.dip2px(this, 250f);
        }
        mEditTextSeeHouseTime.setPopupHeight(DensityUtil.dip2px(this, 45f), usingKeyHeight);
    }

    /**
     * While a progress bar is showing, back only dismisses it. Otherwise the text of 17 fields,
     * with units stripped from the floor, ladder and door fields, goes to onClickClose. The
     * presenter decides between closing and prompting, and the argument order differs from the
     * order in which the values are gathered.
     */
    @Override
    public void onBackPressed() {
        if(isShowing()){
            dismissProgressBar();
        }else {
            String orietation = mTvSelectOrietation.getText().toString().trim();//朝向
            String houseCurrentFloor = mEditHouseFloor.getTextExcludeUnit().toString().trim();//当前楼层
            String houseTotalFloor = mEditHouseFloors.getTextExcludeUnit().toString().trim();//总楼层
            String ladderNumber = mEditHouseLadder.getTextExcludeUnit().toString().trim();//梯
            String houseNumber = mEditHouseFamily.getTextExcludeUnit().toString().trim();//户
            String checkCode = mEditCheckCode.getText().toString().trim();//核验码
            String propertyRightCode = mEditPropertyRightCode.getText().toString().trim();//物业权证代码
            String houseFitment = mTvSelectFitment.getText().toString().trim();//装修
            String houseRight = mTvSelectHousePropertyRight.getText().toString().trim();//房源性质
            String guarantyType = mTvSelectHouseMortgage.getText().toString().trim();//抵押类型
            String houseType = mTvSelectBuildingType.getText().toString().trim();//住宅类型
            String house_age = mTvSelectBuildingYears.getText().toString().trim();//建筑年代
            String houseOwner = mTvSelectPermissionType.getText().toString().trim();//权证类型
            String validDate = mTvSelectValidDate.getText().toString().trim();//有效日期
            String dateTime = mEditTextSeeHouseTime.getText().toString().trim();//看房时间
            String houseBasePrice = mEditHouseBasePrice.getText().toString().trim();//基础售价
            String houseSalePurchasePrice = mEditHouseSalePurchasePrice.getText().toString().trim();//房源售房数据-购入总价
            mHouseInfoEditPresenter.onClickClose(orietation, houseCurrentFloor, houseTotalFloor, ladderNumber, houseNumber, houseFitment, houseRight, guarantyType, houseType, house_age, checkCode, propertyRightCode, houseOwner, validDate, houseBasePrice, dateTime, houseSalePurchasePrice);
        }
    }

    /**
     * On each ACTION_DOWN outside the focused viewing-time field, the keyboard is closed and focus
     * cleared; the event still goes to super so the views below receive it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN ) {
            if (isShouldHideInput(mEditTextSeeHouseTime, ev)) {
                // 隐藏键盘
                KeyBoardUtils.closeKeyBoard(mEditTextSeeHouseTime, this);
                mEditTextSeeHouseTime.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
        // 必不可少，否则所有的组件都不会有TouchEvent了
    }

    /**
     * Returns true only when v is a focused EditText and the touch lies outside its window
     * rectangle. The rectangle comes from getLocationInWindow plus the view's size, and strict
     * comparisons make its edges count as outside. For a view at (20,300) sized 400x100, a touch
     * at y=450 returns true; a view that is unfocused or not an EditText always returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {

        if ((v.isFocused()) && (v instanceof EditText)) {
            int[] l = {0,0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !((event.getX() > left) && (event.getX() < right)
                    && (event.getY() > top) && (event.getY() < bottom));
        }
        return false;
    }
}
