/*
 * Runs the first page of a house registration form, sitting between the bound input views and the
 * injected presenter. Clicks and focus loss are forwarded to the presenter with the trimmed field
 * text. Through the view contract, the presenter then sets visibility, locks or unlocks fields,
 * opens pick lists and shows repeat warnings. next() runs the presenter checks in a fixed order,
 * and the first check that returns true stops the rest. The second page is opened with request
 * code 18, and an OK result from it closes the host activity. In building-lock mode, the location
 * fields lose their watchers, filters and keyboard so their values come from chained pick dialogs
 * (block, unit, floor, number); unBuildLockMode restores them.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.HouseInfoBody;
import com.solvidor.datang.model.entity.BuildLockFloorModel;
import com.solvidor.datang.model.entity.BuildLockRoofModel;
import com.solvidor.datang.model.entity.BuildLockRoomModelNew;
import com.solvidor.datang.model.entity.BuildLockUnitModel;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.EntrustHouseInfoModel;
import com.solvidor.datang.model.entity.EntrustInfoModel;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseRepeatModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.ui.module.common.activity.WriteTrackActivity;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmRepeatButtonDialog;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.house.activity.BuildingSearchActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationTheSecondPageActivity;
import com.solvidor.datang.ui.module.house.listener.EditTextInpuSymboltListener;
import com.solvidor.datang.ui.module.house.listener.EditTextInputListener;
import com.solvidor.datang.ui.module.house.listener.MyRidgepoleTextWatcher;
import com.solvidor.datang.ui.module.house.listener.MyTextDoorWatcher;
import com.solvidor.datang.ui.module.house.listener.MyTextFloorWatcher;
import com.solvidor.datang.ui.module.house.presenter.HouseRegistrationDetailContract;
import com.solvidor.datang.ui.module.house.presenter.HouseRegistrationDetailPresenter;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.ui.widget.UnitEditText;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 房源登记
 */
public class HouseRegistrationFragment extends FrameFragment implements HouseRegistrationDetailContract.View {

    /**
     * Argument keys shared with the code that reads them. The other argument keys in the factories
     * below are inline string literals, so any reader must use exactly the same literals.
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_HOUSE_USAGE = "intent_params_house_usage";

    /**
     * Builds a fragment from only a case type, house usage and a config id/type pair. No
     * registration type or prefilled model is stored, so reading those keys from this fragment's
     * arguments yields the Bundle defaults.
     */
    public static HouseRegistrationFragment newInstance(int caseType, String houseUseage,
                                                        String practicalConfigId, String practicalConfigType) {
        Bundle args = new Bundle();
        HouseRegistrationFragment fragment = new HouseRegistrationFragment();
        args.putInt(INTENT_PARAMS_CASE_TYPE, caseType);
        args.putString(INTENT_PARAMS_HOUSE_USAGE, houseUseage);
        args.putString("practicalConfigId", practicalConfigId);
        args.putString("practicalConfigType", practicalConfigType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts the entrust model under its own key and the EntrustHouseInfoModel under
     * "intent_params_house_detail". The other two overloads use that same key for a
     * HouseDetailModel, so the Parcelable type found there depends on which factory built the
     * fragment.
     */
    public static HouseRegistrationFragment newInstance(int houseRegistrationType, int caseType,
                                                        String houseUseage,
                                                        EntrustInfoModel entrustInfoModel,
                                                        EntrustHouseInfoModel sosoHouseInfo) {
        Bundle args = new Bundle();
        HouseRegistrationFragment fragment = new HouseRegistrationFragment();
        args.putInt("intent_params_house_registration_type", houseRegistrationType);
        args.putInt(INTENT_PARAMS_CASE_TYPE, caseType);
        args.putString(INTENT_PARAMS_HOUSE_USAGE, houseUseage);
        args.putParcelable("intent_result_entrust_info", entrustInfoModel);
        args.putParcelable("intent_params_house_detail", sosoHouseInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the entrust overload but without the entrust info, and with a HouseDetailModel under
     * the house-detail key.
     */
    public static HouseRegistrationFragment newInstance(int houseRegistrationType, int caseType,
                                                        String houseUseage,
                                                        HouseDetailModel sosoHouseInfo) {
        Bundle args = new Bundle();
        HouseRegistrationFragment fragment = new HouseRegistrationFragment();
        args.putInt("intent_params_house_registration_type", houseRegistrationType);
        args.putInt(INTENT_PARAMS_CASE_TYPE, caseType);
        args.putString(INTENT_PARAMS_HOUSE_USAGE, houseUseage);
        args.putParcelable("intent_params_house_detail", sosoHouseInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds a core-info model under its own key on top of the HouseDetailModel overload. Every
     * other argument matches the three-argument version.
     */
    public static HouseRegistrationFragment newInstance(int houseRegistrationType, int caseType,
                                                        String houseUseage,
                                                        HouseDetailModel sosoHouseInfo,
                                                        HouseCoreInfoDetailModel coreInfoModel) {
        Bundle args = new Bundle();
        HouseRegistrationFragment fragment = new HouseRegistrationFragment();
        args.putInt("intent_params_house_registration_type", houseRegistrationType);
        args.putInt(INTENT_PARAMS_CASE_TYPE, caseType);
        args.putString(INTENT_PARAMS_HOUSE_USAGE, houseUseage);
        args.putParcelable("intent_params_house_detail", sosoHouseInfo);
        args.putParcelable("intent_params_core_info", coreInfoModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every handler and callback in this class calls through this field, so it must already be
     * injected when onViewCreated runs; that method uses it straight away.
     */
    @Presenter
    @Inject
    HouseRegistrationDetailPresenter houseRegistrationDetailPresenter;
    /**
     * Every scroll of this view hides the soft keyboard; see onViewCreated.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * The *Optional labels below are shown or hidden together by showCoreInformationRequired; the
     * current-floor one is handled separately by showCurrentFloorRequired.
     */
    @BindView(R.id.tv_base_price_optional)
    TextView mTvBasePriceOptional;
    @BindView(R.id.tv_house_current_floor_optional)
    TextView mTvHouseCurrentFloorOptional;
    @BindView(R.id.tv_fold_spell_villa_location_optional)
    TextView mTvFoldSpellVillaLocationOptional;
    @BindView(R.id.tv_house_number_for_address_optional)
    TextView mTvHouseNumberForAddressOptional;
    @BindView(R.id.tv_house_location_optional)
    TextView mTvHouseLocationOptional;
    @BindView(R.id.tv_house_owner_name_optional)
    TextView mTvHouseOwnerNameOptional;
    @BindView(R.id.tv_house_owner_phone_optional)
    TextView mTvHouseOwnerPhoneOptional;
    /**
     * Its current text is compared with a new choice in showSelectOwnerCertificateType, so it must
     * hold the previous type until that comparison is done.
     */
    @BindView(R.id.tv_house_owner_certificate_type)
    TextView mTvHouseOwnerCertificateType;
    /**
     * Like the certificate type, its text is compared in showSelectOwnerPhoneType to decide
     * whether the phone number is cleared.
     */
    @BindView(R.id.tv_house_owner_phone_type)
    TextView mTvHouseOwnerPhoneType;
    @BindView(R.id.edit_house_base_price)
    EditText mEditHouseBasePrice;
    @BindView(R.id.edit_house_owner_name)
    EditText mEditHouseOwnerName;
    @BindView(R.id.edit_house_owner_phone)
    EditText mEditHouseOwnerPhone;
    @BindView(R.id.edit_house_owner_certificate)
    EditText mEditHouseOwnerCertificate;
    @BindView(R.id.edit_house_acreage)
    EditText mEditHouseAcreage;
    @BindView(R.id.edit_house_acreage_innerarea)
    EditText mEditeHouseAcreageInnerarea;
    @BindView(R.id.edit_house_acreage_loft)
    EditText mEditHouseAcreageLoft;
    @BindView(R.id.edit_house_acreage_garage)
    EditText mEditHouseAcreageGarage;
    @BindView(R.id.edit_house_sale_price)
    EditText mEditHouseSalePrice;
    @BindView(R.id.edit_house_sale_purchase_price)
    EditText mEditHousePurchasePrice;
    /**
     * UnitEditText fields are read through getTextExcludeUnit, and the block and unit fields also
     * through getUnitText. The presenter gets the bare value and the unit separately.
     */
    @BindView(R.id.edit_house_floor)
    UnitEditText mEditHouseFloor;
    @BindView(R.id.edit_house_number)
    UnitEditText mEditHouseNumber;
    @BindView(R.id.view_address_split)
    View mViewAddressSplit;
    @BindView(R.id.tv_building_name)
    TextView mTvBuildingName;
    @BindView(R.id.tv_building_type)
    TextView mTvBuildingType;
    @BindView(R.id.edit_house_address)
    EditText mEditHouseAddress;
    /**
     * The watcher in addWatcher bounds this field between -10 and 200.
     */
    @BindView(R.id.edit_house_current_floor)
    UnitEditText mEditHouseCurrentFloor;
    /**
     * The watcher bounds this field between 1 and 200. Lock code turns it read-only (TYPE_NULL
     * plus lock colour), and clearing code turns it back.
     */
    @BindView(R.id.edit_house_current_floors)
    UnitEditText mEditHouseCurrentFloors;
    @BindView(R.id.edit_house_number_for_address)
    EditText mEditHouseNumberForAddress;
    @BindView(R.id.rela_house_sale_price)
    RelativeLayout mRelaHouseSalePrice;
    @BindView(R.id.rela_house_purchase_price)
    RelativeLayout mRelaHousePurchasePrice;
    @BindView(R.id.rl_house_lease_price)
    RelativeLayout mRlLeaseLayout;
    @BindView(R.id.rela_house_address)
    RelativeLayout mRelaHouaseAddress;
    @BindView(R.id.rbtn_man)
    RadioButton mRbtnMan;
    @BindView(R.id.rbtn_woman)
    RadioButton mRbtnWoman;
    @BindView(R.id.rela_house_type)
    RelativeLayout mRelaHouseType;
    @BindView(R.id.rela_house_floor_info)
    RelativeLayout mRelaHouseFloorInfo;
    @BindView(R.id.rela_house_ladder_family)
    RelativeLayout mRelaHouseLadderFamily;
    /**
     * The block, unit and fold-spell number fields are the ones buildLockMode strips of watchers
     * and filters and unBuildLockMode restores.
     */
    @BindView(R.id.edit_house_building_block)
    UnitEditText mEditHouseBuildingBlock;
    @BindView(R.id.edit_house_unit)
    UnitEditText mEditHouseUnit;
    @BindView(R.id.edit_house_ladder)
    UnitEditText mEditHouseLadder;
    @BindView(R.id.edit_house_family)
    UnitEditText mEditHouseFamily;
    @BindView(R.id.rela_house_location)
    RelativeLayout mRelaHouseLocation;
    @BindView(R.id.rela_select_building_name)
    RelativeLayout mRelaSelectBuildingNmae;
    @BindView(R.id.rela_select_building_type)
    RelativeLayout mRelaSelectBuildingType;
    @BindView(R.id.view_split_floor)
    View mViewSplitFloor;
    //lease
    //租赁价
    @BindView(R.id.edit_house_lease_price)
    EditText mEditHouseLeasePrice;
    //租赁价 单位
    @BindView(R.id.tv_house_lease_price_unit)
    TextView mTvHouseLeasePriceUnit;
    //押金 数
    @BindView(R.id.edit_house_deposit)
    EditText mEditHouseDeposit;
    //付款方式
    @BindView(R.id.tv_pay_type)
    TextView mTvHousePayType;
    /**
     * Toggled together with mRlLeaseLayout by showSaleOrLeaseView, opposite to the sale and
     * purchase price rows.
     */
    @BindView(R.id.linear_lease_layout)
    LinearLayout mLinearLeaseLayout;

    /**
     * 叠拼别墅
     */
    @BindView(R.id.rela_fold_spell_villa)
    RelativeLayout mRelaFoldSpellVilla;
    @BindView(R.id.edit_fold_spell_villa_room)
    UnitEditText mEditFoldSpellVillaRoom;
    @BindView(R.id.edit_fold_spell_villa_number)
    UnitEditText mEditFoldSpellVillaNumber;
    /**
     * Unit label for the base price, set by showBasePriceUnit and showHouseLeaseLowPriceAndUnit.
     */
    @BindView(R.id.tv_label_house_edit_base_price_unit)
    TextView mTvLabelHouseEditBasePriceUnit;

    /**
     * The room, hall, toilet and balcony fields each get a MyTextDoorWatcher with limit 10 in
     * addWatcher. Their input type and colour are switched by the
     * setHouseTypeInputTypeAndClickable overloads, unBuildLockMode and cleanLock.
     */
    @BindView(R.id.edit_house_toilet)
    UnitEditText mEditHouseToilet;
    @BindView(R.id.edit_house_room)
    UnitEditText mEditHouseRoom;
    @BindView(R.id.edit_house_hall)
    UnitEditText mEditHouseHall;
    @BindView(R.id.edit_house_balcony)
    UnitEditText mEditHouseBalcony;
    /**
     * Row that showRentType hides or shows; the value shown in tvLeaseType is read only in
     * continueJudgeForNextPage.
     */
    @BindView(R.id.rl_house_rent_type)
    RelativeLayout rlRentType;
    @BindView(R.id.tv_house_together_rent_type)
    TextView tvLeaseType;

    /**
     * Kept in fields, not created on the spot, so the same instances can be removed in
     * buildLockMode and buildLcokModeFloorAndRoom and re-added in unBuildLockMode.
     */
    private MyTextFloorWatcher mFloorWatcher;
    private MyRidgepoleTextWatcher mRidgepoleWatcher;
    private MyRidgepoleTextWatcher mUnitWatcher;
    private MyRidgepoleTextWatcher mNumberWatcher;
    /**
     * Created once, on the first setHouseLeasePriceReg call. Later calls only change its pattern,
     * so the lease price field never carries more than this one listener from that method.
     */
    private EditTextInputListener mEditTextInputListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, as a fragment view must be; the framework adds
        // it.
        return inflater.inflate(R.layout.fragment_house_registration, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Watchers go on before the presenter's initializeView and initializeInputReg calls. Any
        // text or patterns those calls push into the fields therefore meet the watchers already in
        // place.
        addWatcher();
        houseRegistrationDetailPresenter.initializeView();
        houseRegistrationDetailPresenter.initializeInputReg();
        // The cast picks NestedScrollView's own listener type over View.setOnScrollChangeListener,
        // since a five-argument lambda fits both. Hiding the keyboard on every scroll step keeps
        // the focused field from holding the keyboard open while the form moves.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> PhoneCompat.hideKeyboard(getActivity()));
        // Attached once here and never removed by the lock or unlock methods, unlike the location
        // watchers.
        mEditHouseOwnerCertificate.addTextChangedListener(new EditTextInpuSymboltListener(mEditHouseOwnerCertificate));
    }

    /**
     * Sets up the per-field input rules: watchers with numeric bounds for block, unit, fold-spell
     * number and floor; capped watchers for room counts; bounded watchers for the two floor
     * fields; and a six-character, resource-defined character set for the house number and
     * fold-spell room.
     */
    private void addWatcher() {
        //楼号
        mRidgepoleWatcher = new MyRidgepoleTextWatcher(mEditHouseBuildingBlock, 6, 11);
        //单元
        mUnitWatcher = new MyRidgepoleTextWatcher(mEditHouseUnit, 5, 11);
        //房号
        mNumberWatcher = new MyRidgepoleTextWatcher(mEditFoldSpellVillaNumber, 5, 11);
        //楼层
        mFloorWatcher = new MyTextFloorWatcher(mEditHouseFloor, 3, 4);
        // The four location watchers are attached here and in unBuildLockMode only, and each is
        // removed by one of the lock methods.
        mEditHouseBuildingBlock.addTextChangedListener(mRidgepoleWatcher);
        mEditHouseUnit.addTextChangedListener(mUnitWatcher);
        mEditFoldSpellVillaNumber.addTextChangedListener(mNumberWatcher);
        mEditHouseFloor.addTextChangedListener(mFloorWatcher);

        //房源信息框处理
        mEditHouseToilet.addTextChangedListener(new MyTextDoorWatcher(mEditHouseToilet, 10, "请输入小于10的卫生间数"));
        // Each room-count field gets its own MyTextDoorWatcher with limit 10 and a prompt message,
        // so the four counts are checked independently.
        mEditHouseRoom.addTextChangedListener(new MyTextDoorWatcher(mEditHouseRoom, 10, "请输入小于10的室数"));
        mEditHouseHall.addTextChangedListener(new MyTextDoorWatcher(mEditHouseHall, 10, "请输入小于10的厅数"));
        mEditHouseBalcony.addTextChangedListener(new MyTextDoorWatcher(mEditHouseBalcony, 10, "请输入小于10的阳台数"));
        //所在楼层
        MyTextDoorWatcher houseCurrentFloor = new MyTextDoorWatcher(mEditHouseCurrentFloor, 200, -10, "最高楼层不能超过200", "最低楼层不能低于-10");
        // Only the current-floor watcher is marked special; the total-floors watcher below uses
        // the same constructor shape without it.
        houseCurrentFloor.setSpecial(true);
        mEditHouseCurrentFloor.addTextChangedListener(houseCurrentFloor);
        //整体楼层
        mEditHouseCurrentFloors.addTextChangedListener(new MyTextDoorWatcher(mEditHouseCurrentFloors, 200, 1, "最高楼层不能超过200", "最低楼层不能低于1"));

        // The length cap of 6 and the character set from entrust_number_input_limit are applied
        // again in unBuildLockMode, and both are removed in buildLcokModeFloorAndRoom.
        mEditHouseNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mEditHouseNumber.setKeyListener(DigitsKeyListener.getInstance(getResources()
                .getString(R.string.entrust_number_input_limit)));
        mEditFoldSpellVillaRoom.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mEditFoldSpellVillaRoom.setKeyListener(DigitsKeyListener.getInstance(getResources()
                .getString(R.string.entrust_number_input_limit)));
    }

    //销售出租的租金单位
    @OnClick(R.id.tv_house_lease_price_unit)
    void selectLeasePriceUnit() {
        // Passes the unit currently shown so the presenter can mark it as selected; the choice
        // comes back through showLeasePriceUnit.
        houseRegistrationDetailPresenter.onClickLeasePriceUnit(mTvHouseLeasePriceUnit.getText()
                .toString().trim());
    }

    @OnClick(R.id.tv_pay_type)
    void selectLeasePayType() {
        // Same pattern as the lease unit: the current text goes out, and the chosen value comes
        // back through showLeasePayType.
        houseRegistrationDetailPresenter.onClickLeasePayType(mTvHousePayType.getText().toString()
                .trim());
    }

    @OnClick(R.id.tv_house_together_rent_type)
    void selectRentType() {
        // The presenter answers with showSelectRentType, whose choice is only written to
        // tvLeaseType.
        houseRegistrationDetailPresenter.onSelectRentType();
    }

    @OnClick(R.id.rela_select_building_name)
    void selectBuilding() {
        // Request code 17 is matched in onActivityResult, which reads the chosen BuildingModel and
        // hands it to the presenter.
        startActivityForResult(BuildingSearchActivity.navigateToBuildingSearchActivity(getActivity(), 1), 17);
    }

    @OnClick(R.id.rela_select_building_type)
    void selectBuildingType() {
        // The current building type text goes along so the picker can show it as selected; the
        // result comes back through showSelectBuildingType.
        houseRegistrationDetailPresenter.onClickSelectBuildingType(mTvBuildingType.getText()
                .toString());
    }

    @OnClick(R.id.tv_house_owner_phone_type)
    void selectOwnerPhoneType() {
        // The presenter replies through showSelectPhoneTypeDialog, and the chosen type comes back
        // through onSelectedOwnerPhoneType.
        houseRegistrationDetailPresenter.onClickSelectOwnerPhoneType(mTvHouseOwnerPhoneType.getText()
                .toString());
    }

    @OnClick(R.id.tv_house_owner_certificate_type)
    void selectOwnerCertificateType() {
        // The answer comes back through showSelectCertificateTypeDialog and then
        // showSelectOwnerCertificateType.
        houseRegistrationDetailPresenter.onClickSelectOwnerCertificateType(mTvHouseOwnerCertificateType
                .getText().toString());
    }


    //下一步
    @OnClick(2131296692)
    void next() {
        // A second tap within 1000 ms of the last one does nothing, so a double tap cannot start
        // the check chain or the page switch twice.
        if (PhoneCompat.isFastDoubleClick(1000L)) {
            return;
        }
        // Each presenter check in this method follows one rule: a true return means stop here. The
        // checks run strictly in this order, so a later field is checked only once every earlier
        // one has passed.
        if (houseRegistrationDetailPresenter.getBuildingInfo()) {
            return;
        }
        // Runs after the building check but before every other check, and its return value is not
        // read, so it runs on every click that gets past the building check.
        houseRegistrationDetailPresenter.onClickNextBtn();
        if (houseRegistrationDetailPresenter.getBuildingType(mTvBuildingType.getText().toString())) {
            return;
        }
        // Gender is sent as mRbtnMan.isChecked(), so a false value covers both the woman button
        // and neither button checked.
        if (houseRegistrationDetailPresenter.getOwnerInfo(mRbtnMan.isChecked(), mTvHouseOwnerCertificateType
                .getText().toString().trim(), mEditHouseOwnerCertificate.getText().toString().trim(), mTvHouseOwnerPhoneType
                        .getText().toString(), mEditHouseOwnerName.getText().toString().trim(), mEditHouseOwnerPhone.getText()
                        .toString().trim())) {
            return;
        }
        // Block and unit are sent as value plus unit text. Floor and number are sent as values
        // only.
        if (houseRegistrationDetailPresenter.getHouseLocation(mEditHouseBuildingBlock.getTextExcludeUnit()
                .toString().trim(), mEditHouseBuildingBlock.getUnitText(), mEditHouseUnit.getTextExcludeUnit()
                .toString().trim(), mEditHouseUnit.getUnitText(), mEditHouseFloor.getTextExcludeUnit()
                .toString().trim(), mEditHouseNumber.getTextExcludeUnit().toString().trim())) {
            return;
        }
        if (houseRegistrationDetailPresenter.getHouseAddress(mEditHouseAddress.getText().toString()
                .trim(), mEditHouseNumberForAddress.getText().toString().trim())) {
            return;
        }
        // The fold-spell number and room are checked here even when the location rows are showing;
        // which group applies is left to the presenter.
        if (houseRegistrationDetailPresenter.getFoldSpellVilla(mEditFoldSpellVillaNumber.getTextExcludeUnit().toString().trim(),
                mEditFoldSpellVillaRoom.getTextExcludeUnit().toString().trim())) {
            return;
        }
        if (houseRegistrationDetailPresenter.getHouseCurrentFloor(mEditHouseCurrentFloor.getTextExcludeUnit()
                .toString().trim(), mEditHouseCurrentFloors.getTextExcludeUnit().toString().trim())) {
            return;
        }
        if (houseRegistrationDetailPresenter.getLadderAndFamily(mEditHouseLadder.getTextExcludeUnit()
                .toString().trim(), mEditHouseFamily.getTextExcludeUnit().toString().trim())) {
            return;
        }
        if (houseRegistrationDetailPresenter.getHouseType(mEditHouseRoom.getTextExcludeUnit().toString()
                .trim(), mEditHouseHall.getTextExcludeUnit().toString().trim(), mEditHouseToilet
                        .getTextExcludeUnit().toString().trim(), mEditHouseBalcony.getTextExcludeUnit()
                        .toString().trim())) {
            return;
        }
        // Gross area is always checked with the flag false. Inner area is checked with true only
        // when it has text, so an empty inner area never stops the chain.
        if (houseRegistrationDetailPresenter.getHouseAcreage(mEditHouseAcreage.getText()
                .toString().trim(), false)) {
            return;
        }
        if (!TextUtils.isEmpty(mEditeHouseAcreageInnerarea.getText().toString().trim())) {
            if (houseRegistrationDetailPresenter.getHouseAcreage(mEditeHouseAcreageInnerarea.getText()
                    .toString().trim(), true)) {
                return;
            }
        }
        // Loft and garage area are handed over with no return value checked, so they never stop
        // the chain.
        houseRegistrationDetailPresenter.getHouseAcreageLoft(mEditHouseAcreageLoft.getText()
                .toString().trim());
        houseRegistrationDetailPresenter.getHouseAcreageGarage(mEditHouseAcreageGarage.getText()
                .toString().trim());
        // Sale price, base price and purchase price are checked together, then lease price, base
        // price and lease unit. Both checks run whether the sale or lease rows are visible.
        if (houseRegistrationDetailPresenter.getSaleHousePriceAndBasePrice(mEditHouseSalePrice
                .getText().toString().trim(), mEditHouseBasePrice.getText().toString().trim(),
                mEditHousePurchasePrice.getText().toString())) {
            return;
        }
        if (houseRegistrationDetailPresenter.getLeaseHousePriceAndBasePrice(mEditHouseLeasePrice.getText()
                        .toString().trim(), mEditHouseBasePrice.getText().toString().trim(),
                mTvHouseLeasePriceUnit.getText()
                        .toString()
                        .trim())) {
            return;
        }
        // Last step. Nothing after it in next() opens the second page; that happens in
        // onClickNext.
        houseRegistrationDetailPresenter.checkLockRule(mEditHouseBuildingBlock.getTextExcludeUnit()
                .toString().trim(), mEditHouseUnit.getTextExcludeUnit().toString().trim(), mEditHouseFloor.getTextExcludeUnit().toString().trim(), mEditHouseNumber.getTextExcludeUnit()
                .toString().trim(), mEditFoldSpellVillaNumber.getTextExcludeUnit().toString().trim(), mEditFoldSpellVillaRoom.getTextExcludeUnit()
                .toString()
                .trim());
    }

    /**
     * All six location fields share this handler. Each case hands the presenter the fields earlier
     * in the block, unit, floor, number chain, because the next pick list depends on them.
     */
    @OnClick({R.id.edit_fold_spell_villa_number,
            R.id.edit_fold_spell_villa_room,
            R.id.edit_house_building_block,
            R.id.edit_house_floor,
            R.id.edit_house_number,
            R.id.edit_house_unit}
    )
    void onSelectHouseLocation(View view) {
        switch (view.getId()) {
            //一拖一
            case R.id.edit_fold_spell_villa_number:
                houseRegistrationDetailPresenter.onClickFoldSpellVillaNumber();
                break;
            // Room choices depend on block, unit and fold-spell number, so all three are passed.
            case R.id.edit_fold_spell_villa_room:
                houseRegistrationDetailPresenter.onClickFoldSpellVillaRoom(mEditHouseBuildingBlock.getTextExcludeUnit()
                                .toString().trim(), mEditHouseUnit.getTextExcludeUnit().toString()
                                .trim(),
                        mEditFoldSpellVillaNumber.getTextExcludeUnit().toString().trim());
                break;

            case R.id.edit_house_building_block:
                houseRegistrationDetailPresenter.onClickHouseBuildBlock(mEditHouseBuildingBlock.getTextExcludeUnit()
                        .toString().trim());
                break;

            // Total floors are passed along with the current floor value and the block, unit and
            // fold-spell number context.
            case R.id.edit_house_floor:
                houseRegistrationDetailPresenter.onClickHouseFloor(mEditHouseFloor.getTextExcludeUnit().toString()
                                .trim(), mEditHouseCurrentFloors.getTextExcludeUnit().toString().trim(),
                        mEditHouseBuildingBlock.getTextExcludeUnit().toString().trim(),
                        mEditHouseUnit.getTextExcludeUnit().toString().trim(),
                        mEditFoldSpellVillaNumber.getTextExcludeUnit().toString().trim());
                break;

            case R.id.edit_house_number:
                houseRegistrationDetailPresenter.onClickHouseNumber(mEditHouseBuildingBlock.getTextExcludeUnit()
                        .toString().trim(), mEditHouseFloor.getTextExcludeUnit().toString().trim(),
                        mEditHouseUnit.getTextExcludeUnit().toString().trim());
                break;

            // The unit pick list depends on the chosen block, so the block value goes along.
            case R.id.edit_house_unit:
                houseRegistrationDetailPresenter.onClickHouseUnit(mEditHouseUnit.getTextExcludeUnit()
                        .toString().trim(), mEditHouseBuildingBlock.getTextExcludeUnit().toString()
                        .trim());
                break;
            default:
                break;
        }
    }


    /**
     * Checks the phone for repeats only when the field loses focus, using the selected phone type;
     * gaining focus does nothing.
     */
    @OnFocusChange(R.id.edit_house_owner_phone)
    void verifyPhoneNumberRepeat(boolean hasFocus) {
        if (!hasFocus) {
            houseRegistrationDetailPresenter.onVerifyPhoneNumberRepeat(
                    mTvHouseOwnerPhoneType.getText().toString(),
                    mEditHouseOwnerPhone.getText().toString().trim());
        }
    }


    /**
     * Shares locationRepeatVerify with the house-number pick dialog, so typed and picked numbers
     * are verified the same way.
     */
    @OnFocusChange(R.id.edit_house_number)
    void verifyHouseLocationRepeat(boolean hasFocus) {
        if (!hasFocus) {
            locationRepeatVerify();
        }
    }

    /**
     * Sends the same six values next() gives getHouseLocation, so the repeat check and the
     * validation see one view of the location.
     */
    private void locationRepeatVerify() {
        houseRegistrationDetailPresenter.onVerifyHouseLocation(
                mEditHouseBuildingBlock.getTextExcludeUnit().toString().trim(),
                mEditHouseBuildingBlock.getUnitText(),
                mEditHouseUnit.getTextExcludeUnit().toString().trim(),
                mEditHouseUnit.getUnitText(),
                mEditHouseFloor.getTextExcludeUnit().toString().trim(),
                mEditHouseNumber.getTextExcludeUnit().toString().trim());
    }

    /**
     * Verifies the fold-spell room only on focus loss, paired with the current fold-spell number.
     */
    @OnFocusChange({R.id.edit_fold_spell_villa_room})
    void verifySpellVillaRoom(boolean hasFocus) {
        if (!hasFocus) {
            houseRegistrationDetailPresenter.onVerifySpellVillaRoom(
                    mEditFoldSpellVillaNumber.getTextExcludeUnit().toString().trim(),
                    mEditFoldSpellVillaRoom.getTextExcludeUnit().toString().trim());
        }
    }


    /**
     * Address and house number are verified together when the house number field loses focus.
     */
    @OnFocusChange(R.id.edit_house_number_for_address)
    void verifyHouseAddressRepeat(boolean hasFocus) {
        if (!hasFocus) {
            houseRegistrationDetailPresenter.onVerifyHouseAddress(
                    mEditHouseAddress.getText().toString().trim(),
                    mEditHouseNumberForAddress.getText().toString().trim());
        }
    }

    @Override
    public void setHouseSalePriceReg(String reg) {
        // Every call adds new listeners rather than replacing earlier ones, unlike
        // setHouseLeasePriceReg. Sale and purchase price share one pattern.
        mEditHouseSalePrice.addTextChangedListener(new EditTextInputListener(mEditHouseSalePrice, reg));
        mEditHousePurchasePrice.addTextChangedListener(new EditTextInputListener
                (mEditHousePurchasePrice, reg));
    }

    @Override
    public void setHouseLeasePriceReg(String reg) {
        // The first call creates and attaches the listener; later calls only swap the pattern, for
        // example when the lease unit changes.
        if (mEditTextInputListener == null) {
            mEditTextInputListener = new EditTextInputListener(mEditHouseLeasePrice);
            mEditHouseLeasePrice.addTextChangedListener(mEditTextInputListener);
        }
        mEditTextInputListener.setReg(reg);
    }

    @Override
    public void setHouseBasePriceReg(String reg) {
        mEditHouseBasePrice.addTextChangedListener(new EditTextInputListener(mEditHouseBasePrice, reg));
    }

    @Override
    public void setHouseAcreageReg(String reg) {
        // One area pattern is applied to all four area fields, each with its own listener.
        mEditHouseAcreage.addTextChangedListener(new EditTextInputListener(mEditHouseAcreage, reg));
        mEditeHouseAcreageInnerarea.addTextChangedListener(new EditTextInputListener
                (mEditeHouseAcreageInnerarea, reg));
        mEditHouseAcreageGarage.addTextChangedListener(new EditTextInputListener
                (mEditHouseAcreageGarage, reg));
        mEditHouseAcreageLoft.addTextChangedListener(new EditTextInputListener
                (mEditHouseAcreageLoft, reg));
    }

    @Override
    public void hideBuildingTypeView() {
        mRelaSelectBuildingType.setVisibility(View.GONE);
    }

    @Override
    public void showCurrentFloorRequired(boolean isRequired) {
        // Required hides the optional label; not required shows it.
        if (isRequired) {
            mTvHouseCurrentFloorOptional.setVisibility(View.GONE);
        } else {
            mTvHouseCurrentFloorOptional.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showFoldSpellVillaRoomView() {
        // Switches to the fold-spell layout with both number and room visible. showHoseVillaNumber
        // is the variant with the room hidden.
        mRelaFoldSpellVilla.setVisibility(View.VISIBLE);
        mRelaHouseLocation.setVisibility(View.GONE);
        mEditFoldSpellVillaRoom.setVisibility(View.VISIBLE);
        mViewAddressSplit.setVisibility(View.VISIBLE);
    }


    @Override
    public void showSaleOrLeaseView(boolean saleOrLease) {
        //出售显示售价部分,租赁显示租金部分
        if (saleOrLease) {
            // Sale mode shows both sale and purchase price rows and hides both lease containers;
            // lease mode is the exact reverse.
            mRelaHouseSalePrice.setVisibility(View.VISIBLE);
            mRelaHousePurchasePrice.setVisibility(View.VISIBLE);
            mLinearLeaseLayout.setVisibility(View.GONE);
            mRlLeaseLayout.setVisibility(View.GONE);
        } else {
            mRlLeaseLayout.setVisibility(View.VISIBLE);
            mLinearLeaseLayout.setVisibility(View.VISIBLE);
            mRelaHouseSalePrice.setVisibility(View.GONE);
            mRelaHousePurchasePrice.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHouseAddressView() {
        // Hides the ladder/family row as well, because the address layout does not use it;
        // showHouseLadderAndFamilyView shows it again.
        mRelaHouaseAddress.setVisibility(View.VISIBLE);
        mRelaHouseLadderFamily.setVisibility(View.GONE);

    }

    @Override
    public void showHouseLocationView() {
        // Location and address rows are exclusive here. This method does not touch the
        // ladder/family row.
        mRelaHouseLocation.setVisibility(View.VISIBLE);
        mRelaHouaseAddress.setVisibility(View.GONE);
    }

    @Override
    public void showHouseLadderAndFamilyView() {
        mRelaHouseLadderFamily.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHouseFloorInfoView() {
        mRelaHouseFloorInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHouseTypeView() {
        mRelaHouseType.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSelectData(String dicType, String title, String selectedItem, List<DicDefinitionModel> selectData) {

        // The selection goes back with its dicType, so the presenter can tell which dictionary
        // field the choice belongs to. Cancel is disabled, so the menu closes only through a
        // selection or other dismissal.
        new BottomMenuForDicDefinitionFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(selectData)
                .setMenuTitle(title)
                .setSelectedItem(selectedItem)
                .setSelectItem(selectItem -> houseRegistrationDetailPresenter.selectedItem(dicType, selectItem))
                .show();
    }

    @Override
    public void showSelectBuildingType(String buildingType) {
        mTvBuildingType.setText(buildingType);
    }

    @Override
    public void showSelectPhoneTypeDialog(List phoneTypeList, String selectedItem) {
        // The raw List is passed unchanged; the chosen item goes back through
        // onSelectedOwnerPhoneType.
        new BottomMenuFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(phoneTypeList)
                .setSelectedItem(selectedItem)
                .setSelectItemListener(selectItem -> houseRegistrationDetailPresenter.onSelectedOwnerPhoneType(selectItem))
                .show();
    }

    @Override
    public void showSelectCertificateTypeDialog(List<String> mCertificateTypeList, String selectedItem) {
        new BottomMenuFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(mCertificateTypeList)
                .setSelectedItem(selectedItem)
                .setSelectItemListener(selectItem -> houseRegistrationDetailPresenter.onSelectedOwnerCertificateType
                        (selectItem))
                .show();
    }

    @Override
    public void showSelectOwnerCertificateType(String selectedItem, int inputType,
                                               String digits) {
        // selectedItem must not be null. The number is cleared and the input rules replaced only
        // when the type really changes; picking the same type keeps what was typed. A non-empty
        // digits string limits the characters. Otherwise the key listener is dropped and then the
        // input type is set, so the type alone decides how the keyboard behaves.
        if (!selectedItem.equals(mTvHouseOwnerCertificateType.getText().toString())) {
            mEditHouseOwnerCertificate.setText(null);
            if (!TextUtils.isEmpty(digits)) {
                mEditHouseOwnerCertificate.setKeyListener(DigitsKeyListener.getInstance(digits));
            } else {
                mEditHouseOwnerCertificate.setKeyListener(null);
                mEditHouseOwnerCertificate.setInputType(inputType);
            }
        }
        // Set last, so the comparison above still sees the previous type.
        mTvHouseOwnerCertificateType.setText(selectedItem);
    }

    @Override
    public void setCertificateLength(InputFilter[] inputFilter) {
        // Replaces every filter on the certificate field with the given array; the symbol listener
        // added in onViewCreated is a text watcher and is kept.
        mEditHouseOwnerCertificate.setFilters(inputFilter);
    }

    @Override
    public void showSelectOwnerPhoneType(String phoneType) {
        // As with the certificate type, the number is cleared only when the type differs from the
        // one shown; phoneType must not be null.
        if (!phoneType.equals(mTvHouseOwnerPhoneType.getText().toString())) {
            mEditHouseOwnerPhone.setText(null);
        }
        mTvHouseOwnerPhoneType.setText(phoneType);
    }

    @Override
    public void setPhoneLength(InputFilter[] inputFilter) {
        mEditHouseOwnerPhone.setFilters(inputFilter);
    }

    /**
     * A false value does nothing. A true value hands over deposit, pay type and the rent type text
     * shown, then starts the repeat-info step. The rent type is therefore read from the screen at
     * this point.
     */
    @Override
    public void continueJudgeForNextPage(boolean ifNextJudge) {
        if (ifNextJudge) {
            houseRegistrationDetailPresenter.getLeaseDeposit(mEditHouseDeposit.getText().toString()
                    .trim());
            houseRegistrationDetailPresenter.getPayType(mTvHousePayType.getText().toString().trim());
            houseRegistrationDetailPresenter.getRentType(tvLeaseType.getText().toString().trim());
            houseRegistrationDetailPresenter.initializeHouseRepeatiInfo();
        }
    }

    @Override
    public void onClickNext(int caseType, String houseAddressTag, HouseInfoBody requestBody,
                            String practicalConfigId, String practicalConfigType) {
        // Request code 18 is matched in onActivityResult, which on OK passes the result up and
        // closes the host activity.
        startActivityForResult(HouseRegistrationTheSecondPageActivity.navigateToHouseRegistrationTheSecond(getActivity(),
                caseType, houseAddressTag, requestBody, practicalConfigId, practicalConfigType), 18);
    }


    @Override
    public void onClickNext(int caseType, String houseAddressTag, HouseInfoBody requestBody,
                            HouseDetailModel sosoHouseInfo, int houseRegistrationType) {
        // Same request code as the other overload, so both second-page variants end the same way.
        startActivityForResult(HouseRegistrationTheSecondPageActivity.navigateToHouseRegistrationTheSecond(getActivity(),
                caseType, houseAddressTag, requestBody, sosoHouseInfo, houseRegistrationType), 18);


    }

    @Override
    public void showHouseRepeatDialog(final HouseRepeatModel repeatModel) {
        // The cancel button is labelled to view the house instead of cancelling, and the confirm
        // button continues the registration.
        final CancelableConfirmDialog cancelableConfirmDialog = new CancelableConfirmDialog(getActivity())
                .setTitle("温馨提示")
                .setMessage(repeatModel.getMsg())
                .setCancelText("查看房源")
                .setConfirmText("继续登记");
        cancelableConfirmDialog.show();

        cancelableConfirmDialog
                .getCancelSubject()
                .subscribe(dialog -> {
                    // A canCheck of 0 only shows a toast; any other value opens the house detail
                    // for the repeat's case type and id.
                    if (repeatModel.getCanCheck() == 0) {
                        toast("您无权查看该房源信息");
                    } else {
                        //查看房源
                        startActivity(HouseDetailActivity.navigateToHouseDetail(getActivity(), repeatModel.getCaseType(), repeatModel.getCaseId()));
                    }
                });

        // Confirming hands the repeat result to the presenter to continue.
        cancelableConfirmDialog
                .getConfirmSubject()
                .subscribe(dialog -> houseRegistrationDetailPresenter.setStartNextParameter(repeatModel.getResult()));
    }

    @Override
    public void showBuildingName(String buildingName) {
        mTvBuildingName.setText(buildingName);
    }


    @Override
    public void showOwnerName(String ownerName) {
        mEditHouseOwnerName.setText(ownerName);
    }

    @Override
    public void showOwnerPhoneNumber(String phoneNumber) {
        mEditHouseOwnerPhone.setText(phoneNumber);
    }

    @Override
    public void showHouseFloor(String currentFloor, String totalFloors) {
        mEditHouseCurrentFloor.setText(currentFloor);
        mEditHouseCurrentFloors.setText(totalFloors);
    }

    @Override
    public void showCurrentFloor(String currentFloor) {
        // An empty value changes nothing. A non-empty one fills the current floor and locks the
        // total-floors field, not the current-floor field.
        if (!TextUtils.isEmpty(currentFloor)) {
            mEditHouseCurrentFloor.setText(currentFloor);
            mEditHouseCurrentFloors.setInputType(InputType.TYPE_NULL);
            mEditHouseCurrentFloors.setTextColor(getResources().getColor(R.color.house_lock_color));
        }
    }

    @Override
    public void showHouseType(String houseRoom, String houseHall, String houseToilet, String
            balcony) {
        mEditHouseRoom.setText(houseRoom);
        mEditHouseHall.setText(houseHall);
        mEditHouseToilet.setText(houseToilet);
        mEditHouseBalcony.setText(balcony);
    }

    @Override
    public void showHouseAcreage(String houseAcreage) {
        mEditHouseAcreage.setText(houseAcreage);
    }

    @Override
    public void showHouseInnerarea(String houseAcreage) {
        mEditeHouseAcreageInnerarea.setText(houseAcreage);
    }

    @Override
    public void showHouseSalePrice(String housePrice) {
        mEditHouseSalePrice.setText(housePrice);
    }

    @Override
    public void showHouseLeasePriceAndUnit(String housePrice, String priceUnit) {
        mEditHouseLeasePrice.setText(housePrice);
        mTvHouseLeasePriceUnit.setText(priceUnit);
    }

    @Override
    public void showCoreInformationRequired(boolean isCoreInformationRequired, int
            houseRegistrationType) {
        // Returns early when there is no view, since the bound labels below cannot be used then.
        if (getView() == null) return;
        // Core information required hides all six optional labels; otherwise all six are shown.
        if (isCoreInformationRequired) {   //核心信息
            mTvHouseOwnerNameOptional.setVisibility(View.GONE);
            mTvHouseOwnerPhoneOptional.setVisibility(View.GONE);
            mTvHouseLocationOptional.setVisibility(View.GONE);
            mTvFoldSpellVillaLocationOptional.setVisibility(View.GONE);
            mTvHouseNumberForAddressOptional.setVisibility(View.GONE);
            mTvBasePriceOptional.setVisibility(View.GONE);
        } else {
            mTvHouseOwnerNameOptional.setVisibility(View.VISIBLE);
            mTvHouseOwnerPhoneOptional.setVisibility(View.VISIBLE);
            mTvHouseLocationOptional.setVisibility(View.VISIBLE);
            mTvFoldSpellVillaLocationOptional.setVisibility(View.VISIBLE);
            mTvHouseNumberForAddressOptional.setVisibility(View.VISIBLE);
            mTvBasePriceOptional.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLeasePriceUnit(String text) {
        mTvHouseLeasePriceUnit.setText(text);
    }

    @Override
    public void showBasePriceUnit(String text) {
        mTvLabelHouseEditBasePriceUnit.setText(text);
    }

    @Override
    public void showLeasePayType(String text) {
        mTvHousePayType.setText(text);
    }


    @Override
    public void showBuildLockRoofDialog(final ArrayList<BuildLockRoofModel> roofModels) {
        // A null or empty list shows no dialog.
        if (roofModels == null || roofModels.size() == 0) {
            return;
        }
        String[] roofnames = new String[roofModels.size()];
        for (int i = 0; i < roofModels.size(); i++) {
            roofnames[i] = roofModels.get(i).getBuildRoof();
        }
        new AlertDialog.Builder(getActivity()).setTitle("栋座选择")
                .setSingleChoiceItems(roofnames, -1, (dialog, which) -> {
                    // Choosing a block clears unit, floor, number and total floors, since they
                    // belong to the old block.
                    mEditHouseBuildingBlock.setText(roofnames[which]);
                    mEditHouseUnit.setText("");
                    mEditHouseFloor.setText("");
                    mEditHouseNumber.setText("");
                    mEditHouseCurrentFloors.setText("");
                    dialog.dismiss();
                    // The presenter is told before the unit field is clicked. performClick then
                    // runs onSelectHouseLocation's unit case with the new block, which continues
                    // the pick chain.
                    houseRegistrationDetailPresenter.onBuildLockRoofDialogClick(roofModels
                            .get(which));
                    mEditHouseUnit.performClick();
                })
                .show();
    }

    @Override
    public void setHouseNumberInputType(boolean canEdite, int modeType) {
        // When editable, only a tip toast may appear (see buildLockTips); the field is not
        // unlocked here.
        if (canEdite) {
            buildLockTips(modeType);
        } else {
            // An empty filter array removes the six-character cap, and a null key listener stops
            // typing; the field can then be filled only by code or the pick dialog.
            mEditHouseNumber.setFilters(new InputFilter[0]);
            mEditHouseNumber.setKeyListener(null);
            mEditHouseNumber.setFocusableInTouchMode(false);
        }
    }

    @Override
    public void showHouseUnitDialog(final ArrayList<BuildLockUnitModel> unitModels,
                                    final boolean autoClickNext) {
        // A null list shows the roof tip through setUnitUnLock(0). An empty but non-null list
        // still opens a dialog with no rows.
        if (unitModels == null) {
            setUnitUnLock(0);
        } else {
            String[] units = new String[unitModels.size()];
            for (int i = 0; i < unitModels.size(); i++) {
                units[i] = unitModels.get(i).getBuildUnit();
            }
            new AlertDialog.Builder(getActivity()).setTitle("单元选择")
                    .setSingleChoiceItems(units, -1, (dialog, which) -> {
                        // Choosing a unit clears floor, number, total floors and fold-spell
                        // number, all of which depend on the unit.
                        mEditHouseUnit.setText(units[which]);
                        mEditHouseFloor.setText("");
                        mEditHouseNumber.setText("");
                        mEditHouseCurrentFloors.setText("");
                        mEditFoldSpellVillaNumber.setText("");
                        dialog.dismiss();
                        houseRegistrationDetailPresenter.onHouseUnitDialogClick(unitModels
                                .get(which), mEditHouseBuildingBlock.getTextExcludeUnit()
                                .toString().trim());
                        // When asked, clicking the floor field continues the chain into
                        // onClickHouseFloor.
                        if (autoClickNext) {
                            mEditHouseFloor.performClick();
                        }
                    })
                    .show();
        }

    }

    @Override
    public void setCurrentFloors(String floorEnd) {
        mEditHouseCurrentFloors.setText(floorEnd);
        // Locks total floors: TYPE_NULL stops keyboard input, and the lock colour marks the field
        // as fixed.
        mEditHouseCurrentFloors.setInputType(InputType.TYPE_NULL);

        mEditHouseCurrentFloors.setTextColor(getResources().getColor(R.color.house_lock_color));
    }


    @Override
    public void setHouseLadder(String buildLadder) {
        mEditHouseLadder.setText(buildLadder);
    }

    @Override
    public void setHouseFamily(String buildDoors) {
        mEditHouseFamily.setText(buildDoors);
    }

    @Override
    public void showHouseFloorDialog(ArrayList<BuildLockFloorModel> floorModels, boolean
            autoClickNext) {
        // A null floor list leaves lock mode entirely through unBuildLockMode, unlike the unit and
        // number dialogs, which only show a tip.
        if (floorModels == null) {
            unBuildLockMode();
        } else {
            String[] floors = new String[floorModels.size()];
            for (int i = 0; i < floorModels.size(); i++) {
                floors[i] = floorModels.get(i).getBuildFloor();
            }
            new AlertDialog.Builder(getActivity()).setTitle("楼层选择")
                    .setSingleChoiceItems(floors, -1, (dialog, which) -> {
                        // Order on pick: write the floor, tell the presenter, dismiss, clear
                        // number and current floor, click the number field to open its pick list,
                        // then report block and unit with a null third value.
                        mEditHouseFloor.setText(floors[which]);
                        houseRegistrationDetailPresenter.onHouseFloorDialogClick(floorModels.get
                                (which));
                        dialog.dismiss();
                        mEditHouseNumber.setText("");
                        mEditHouseCurrentFloor.setText("");
                        mEditHouseNumber.performClick();
                        houseRegistrationDetailPresenter.setBuildLockInfos(mEditHouseBuildingBlock
                                .getTextExcludeUnit().toString().trim(), mEditHouseUnit
                                .getTextExcludeUnit()
                                .toString().trim(), null);

                    })
                    .show();
        }
    }

    @Override
    public void setRelaSelectBuildingTypeClickable(boolean b_if) {
        // Clickability and colour always change together, so the colour shows whether the building
        // type row can be tapped.
        mRelaSelectBuildingType.setClickable(b_if);
        if (!b_if) {
            mTvBuildingType.setTextColor(getResources().getColor(R.color.house_lock_color));
        } else {
            mTvBuildingType.setTextColor(getResources().getColor(R.color.house_unlock_color));
        }
    }

    @Override
    public void setEditHouseLadderInputTypeAndText(int inputType, String buildLadder) {
        // An inputType of 0 is InputType.TYPE_NULL, meaning no keyboard input, so the lock colour
        // goes with it; any other type gets the unlock colour. The family, area and inner-area
        // setters below use the same rule.
        mEditHouseLadder.setInputType(inputType);
        mEditHouseLadder.setText(buildLadder);
        if (inputType == 0) {
            mEditHouseLadder.setTextColor(getResources().getColor(R.color.house_lock_color));
        } else {
            mEditHouseLadder.setTextColor(getResources().getColor(R.color.house_unlock_color));
        }
    }

    @Override
    public void setEditHouseFamilyInputTypeAndText(int inputType, String buildDoors) {
        mEditHouseFamily.setInputType(inputType);
        mEditHouseFamily.setText(buildDoors);
        if (inputType == 0) {
            mEditHouseFamily.setTextColor(getResources().getColor(R.color.house_lock_color));
        } else {
            mEditHouseFamily.setTextColor(getResources().getColor(R.color.house_unlock_color));
        }
    }


    @Override
    public void setHouseAcreageInputType(int inputType) {
        mEditHouseAcreage.setInputType(inputType);
        if (inputType == 0) {
            mEditHouseAcreage.setTextColor(getResources().getColor(R.color.house_lock_color));
        } else {
            mEditHouseAcreage.setTextColor(getResources().getColor(R.color.house_unlock_color));
        }
    }


    @Override
    public void setHouseInnerareaInputType(int inputType) {
        mEditeHouseAcreageInnerarea.setInputType(inputType);
        if (inputType == 0) {
            mEditeHouseAcreageInnerarea.setTextColor(getResources().getColor(R.color
                    .house_lock_color));
        } else {
            mEditeHouseAcreageInnerarea.setTextColor(getResources().getColor(R.color
                    .house_unlock_color));
        }
    }

    @Override
    public void showHouseRepeatDialog(int result, String msg) {
        final CancelableConfirmDialog cancelableConfirmDialog = new CancelableConfirmDialog
                (getActivity())
                .setTitle("温馨提示")
                .setMessage(msg)
                .setCancelText("取消")
                .setConfirmText("确定");
        cancelableConfirmDialog.show();
        cancelableConfirmDialog
                .getConfirmSubject()
                .subscribe(dialog -> houseRegistrationDetailPresenter.setStartNextParameter(result));
    }

    @Override
    public void showAPluseHouseRepeatDialog(HouseRepeatModel repeatModel) {
        // Three choices: confirm runs nothing here, cancel closes the host activity, and the house
        // link opens the repeated house's detail page.
        CancelableConfirmRepeatButtonDialog cancelableConfirmDialog = new
                CancelableConfirmRepeatButtonDialog
                (getActivity())
                .setContent(repeatModel.getMsg())
                .setCancelText("取消登记")
                .setConfirmText("继续登记");
        cancelableConfirmDialog.show();
        cancelableConfirmDialog.setConfimListener(new CancelableConfirmRepeatButtonDialog
                .OptionListener() {
            @Override
            public void onConfimClick() {
            }

            @Override
            public void onCancelClick() {
                //结束
                if (getActivity() != null) {
                    // Guarded because the fragment may already be detached when the button is
                    // tapped.
                    getActivity().finish();
                }
            }

            @Override
            public void onClickHouse() {
                //查看房源
                startActivity(HouseDetailActivity.navigateToHouseDetail(getActivity(),
                        repeatModel.getCaseType(), repeatModel.getCaseId()));
            }
        });
    }

    @Override
    public void setHouseTypeInputTypeAndClickable(int inputType, boolean boo) {
        mEditHouseRoom.setInputType(inputType);
        mEditHouseHall.setInputType(inputType);
        mEditHouseToilet.setInputType(inputType);
        mEditHouseBalcony.setInputType(inputType);
        if (boo) {
            mEditHouseRoom.setTextColor(getResources().getColor(R.color.house_unlock_color));
            mEditHouseHall.setTextColor(getResources().getColor(R.color.house_unlock_color));
            mEditHouseToilet.setTextColor(getResources().getColor(R.color.house_unlock_color));
            mEditHouseBalcony.setTextColor(getResources().getColor(R.color.house_unlock_color));
        }
    }

    @Override
    public void setHouseTypeInputTypeAndClickable(int roomType, int hallType, int weiType, int
            yangTypee) {
        // Each count is locked or unlocked on its own: 0 (TYPE_NULL) gets the lock colour,
        // anything else the unlock colour. For example, (0, 2, 2, 0) locks room and balcony only.
        mEditHouseRoom.setInputType(roomType);
        mEditHouseHall.setInputType(hallType);
        mEditHouseToilet.setInputType(weiType);
        mEditHouseBalcony.setInputType(yangTypee);
        if (roomType == 0) {
            mEditHouseRoom.setTextColor(getResources().getColor(R.color.house_lock_color));
        } else {
            mEditHouseRoom.setTextColor(getResources().getColor(R.color.house_unlock_color));
        }
        if (hallType == 0) {
            mEditHouseHall.setTextColor(getResources().getColor(R.color.house_lock_color));
        } else {
            mEditHouseHall.setTextColor(getResources().getColor(R.color.house_unlock_color));
        }
        if (weiType == 0) {
            mEditHouseToilet.setTextColor(getResources().getColor(R.color.house_lock_color));
        } else {
            mEditHouseToilet.setTextColor(getResources().getColor(R.color.house_unlock_color));
        }
        if (yangTypee == 0) {
            mEditHouseBalcony.setTextColor(getResources().getColor(R.color.house_lock_color));
        } else {
            mEditHouseBalcony.setTextColor(getResources().getColor(R.color.house_unlock_color));
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void showEditHouseNumberDialog(final ArrayList<BuildLockRoomModelNew> roomModels) {
        // A null list shows the roof tip through setRoomUnlock(0) and leaves the field as it is.
        if (roomModels == null) {
            setRoomUnlock(0);
        } else {
            final String[] roomNumber = new String[roomModels.size()];
            for (int i = 0; i < roomModels.size(); i++) {
                roomNumber[i] = roomModels.get(i).getRoomId();
            }
            // Typing is stopped before the dialog opens, so the number can only come from the
            // list.
            mEditHouseNumber.setInputType(InputType.TYPE_NULL);

            new AlertDialog.Builder(getActivity()).setTitle("号室选择")
                    .setSingleChoiceItems(roomNumber, -1, (dialog, which) -> {
                        // The number is written first, so locationRepeatVerify and the presenter
                        // call both see the chosen value.
                        mEditHouseNumber.setText(roomNumber[which]);
                        locationRepeatVerify();
                        dialog.dismiss();
                        houseRegistrationDetailPresenter.onEditHouseNumberDialogClick(roomModels
                                        .get(which), mEditHouseBuildingBlock.getTextExcludeUnit().toString().trim(),
                                mEditHouseUnit.getTextExcludeUnit().toString().trim(),
                                mEditHouseNumber.getTextExcludeUnit().toString().trim());
                    })
                    .show();
        }
    }

    @Override
    public void showFoldSpellVillaNumberDialog(final ArrayList<BuildLockUnitModel> unitModels) {
        // The list must not be null; unlike the unit and floor dialogs, a null value is not
        // handled.
        final String[] spellVillaNumber = new String[unitModels.size()];
        for (int i = 0; i < unitModels.size(); i++) {
            spellVillaNumber[i] = unitModels.get(i).getBuildUnit();
        }
        new AlertDialog.Builder(getActivity()).setTitle("号选择")
                .setSingleChoiceItems(spellVillaNumber, -1, (dialog, which) -> {
                    mEditFoldSpellVillaNumber.setText(spellVillaNumber[which]);
                    // Choosing a number clears the room, which belongs to the previous number.
                    mEditFoldSpellVillaRoom.setText("");
                    if (spellVillaNumber.length > which) {
                        houseRegistrationDetailPresenter.onFoldSpellVillaNumberDialogClick
                                (unitModels.get(which));
                    }
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void autoClickFoldSpellVillaRoom() {
        // Does nothing unless the room field and its parents are visible, for example after
        // showHoseVillaNumber hid the room.
        if (mEditFoldSpellVillaRoom.isShown()) {
            mEditFoldSpellVillaRoom.performClick();
        }
    }

    @Override
    public void showFoldSpellVillaRoomDialog(final ArrayList<BuildLockRoomModelNew> roomModels) {
        String[] arr = new String[roomModels.size()];
        for (int i = 0; i < roomModels.size(); i++) {
            arr[i] = roomModels.get(i).getRoomId();
        }
        // Locks typing on the room field before offering the list, as the house-number dialog
        // does.
        mEditFoldSpellVillaRoom.setInputType(InputType.TYPE_NULL);
        new AlertDialog.Builder(getActivity()).setTitle("室选择")
                .setSingleChoiceItems(arr, -1, (dialog, which) -> {
                    mEditFoldSpellVillaRoom.setText(arr[which]);
                    dialog.dismiss();
                    // cleanLock(false, true) keeps the building type text and both fold-spell
                    // fields. The room just chosen therefore survives, while block, unit, floors,
                    // counts, ladder/family and areas are cleared and unlocked.
                    cleanLock(false, true);
                    houseRegistrationDetailPresenter.onFoldSpellVillaRoomDialogClick
                            (mEditFoldSpellVillaNumber.getTextExcludeUnit().toString().trim(), roomModels
                                    .get(which));
                })
                .show();
    }

    @Override
    public void setEditFoldSpellVillaRoomInputType(boolean canEdieti, int modeType) {
        // When editable, only the tip toast appears. Otherwise the length cap and key listener are
        // removed; focusability is not changed here.
        if (canEdieti) {
            buildLockTips(modeType);
        } else {
            mEditFoldSpellVillaRoom.setFilters(new InputFilter[0]);
            mEditFoldSpellVillaRoom.setKeyListener(null);
        }
    }


    /**
     * Undoes buildLockMode and buildLcokModeFloorAndRoom field by field. Watchers, key listeners,
     * length caps and focus return to the addWatcher setup, every locked field gets a normal input
     * type, and all lock colours switch back.
     */
    @Override
    public void unBuildLockMode() {
        mEditHouseBuildingBlock.removeTextChangedListener(mRidgepoleWatcher);
        mEditHouseBuildingBlock.addTextChangedListener(mRidgepoleWatcher);
        mEditHouseBuildingBlock.setFocusableInTouchMode(true);
        mEditHouseUnit.removeTextChangedListener(mUnitWatcher);
        mEditHouseUnit.addTextChangedListener(mUnitWatcher);
        mEditHouseUnit.setFocusableInTouchMode(true);
        mEditFoldSpellVillaNumber.removeTextChangedListener(mNumberWatcher);
        mEditFoldSpellVillaNumber.addTextChangedListener(mNumberWatcher);
        // Removing before adding keeps each watcher attached once, whether or not it was
        // still attached.
        mEditHouseFloor.removeTextChangedListener(mFloorWatcher);
        mEditHouseFloor.addTextChangedListener(mFloorWatcher);
        // Same character set and length cap as addWatcher, so after unlocking, floor, number and
        // fold-spell room accept the same input as on first display.
        mEditHouseFloor.setKeyListener(DigitsKeyListener.getInstance(getResources()
                .getString(R.string.entrust_number_input_limit)));
        mEditHouseNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mEditHouseNumber.setKeyListener(DigitsKeyListener.getInstance(getResources()
                .getString(R.string.entrust_number_input_limit)));
        mEditHouseNumber.setFocusableInTouchMode(true);
        mEditFoldSpellVillaRoom.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mEditFoldSpellVillaRoom.setKeyListener(DigitsKeyListener.getInstance(getResources()
                .getString(R.string.entrust_number_input_limit)));
        mEditFoldSpellVillaRoom.setFocusableInTouchMode(true);
        //将改为可点击
        mRelaSelectBuildingType.setClickable(true);
        mTvBuildingType.setTextColor(getResources().getColor(R.color.house_unlock_color));
        // Decimal number input for both area fields.
        mEditHouseAcreage.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType
                .TYPE_CLASS_NUMBER);
        mEditHouseAcreage.setTextColor(getResources().getColor(R.color.house_unlock_color));
        mEditeHouseAcreageInnerarea.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType
                .TYPE_CLASS_NUMBER);
        mEditeHouseAcreageInnerarea.setTextColor(getResources().getColor(R.color.house_unlock_color));
        mEditHouseBuildingBlock.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditHouseUnit.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditHouseFloor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        mEditHouseFloor.setFocusableInTouchMode(true);
        mEditFoldSpellVillaNumber.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditFoldSpellVillaNumber.setFocusableInTouchMode(true);
        //房源信息框
        mEditHouseRoom.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditHouseRoom.setTextColor(getResources().getColor(R.color.house_unlock_color));
        mEditHouseHall.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditHouseHall.setTextColor(getResources().getColor(R.color.house_unlock_color));
        mEditHouseBalcony.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditHouseBalcony.setTextColor(getResources().getColor(R.color.house_unlock_color));
        mEditHouseToilet.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditHouseToilet.setTextColor(getResources().getColor(R.color.house_unlock_color));
        //梯*户
        mEditHouseLadder.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditHouseLadder.setTextColor(getResources().getColor(R.color.house_unlock_color));
        mEditHouseFamily.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditHouseFamily.setTextColor(getResources().getColor(R.color.house_unlock_color));
        //整体楼层
        mEditHouseCurrentFloors.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditHouseCurrentFloors.setTextColor(getResources().getColor(R.color.house_unlock_color));
    }

    /**
     * Mode 0 shows the roof message and mode 2 shows the other lock message; any other mode shows
     * nothing.
     */
    public void buildLockTips(int modeType) {
        if (modeType == 0) {
            ToastUtils.showToast(getContext(), getResources().getString(R.string.build_lock_roof_msg));
        } else if (2 == modeType) {
            ToastUtils.showToast(getContext(), getResources().getString(R.string.build_lock_hao_msg));
        }
    }

    /**
     * Like setFloorUnlock and setRoomUnlock, this only shows the tip for the mode; no field is
     * unlocked.
     */
    @Override
    public void setUnitUnLock(int modeType) {
        buildLockTips(modeType);
    }

    @Override
    public void setFloorUnlock(int modeType) {
        buildLockTips(modeType);
    }

    @Override
    public void setRoomUnlock(int modeType) {
        buildLockTips(modeType);
    }

    @Override
    public void buildLockMode(boolean b_if) {
        // Each location field loses its watcher and length cap and becomes untappable for typing,
        // so the pick dialogs are the only way in. Text set by those dialogs is then not seen by
        // the watchers.
        mEditHouseBuildingBlock.removeTextChangedListener(mRidgepoleWatcher);
        mEditHouseBuildingBlock.setFilters(new InputFilter[0]);
        mEditHouseBuildingBlock.setInputType(InputType.TYPE_NULL);
        mEditHouseBuildingBlock.setFocusableInTouchMode(false);
        mEditHouseUnit.removeTextChangedListener(mUnitWatcher);
        mEditHouseUnit.setFilters(new InputFilter[0]);
        mEditHouseUnit.setInputType(InputType.TYPE_NULL);
        mEditHouseUnit.setFocusableInTouchMode(false);
        mEditFoldSpellVillaNumber.removeTextChangedListener(mNumberWatcher);
        mEditFoldSpellVillaNumber.setFilters(new InputFilter[0]);
        mEditFoldSpellVillaNumber.setFocusableInTouchMode(false);
        // With b_if true, the entered location values are also cleared and total floors is shown
        // as unlocked. With false, the current values stay.
        if (b_if) {
            //楼号
            mEditHouseBuildingBlock.setText("");
            //单元
            mEditHouseUnit.setText("");
            //楼层高
            mEditHouseCurrentFloors.setText("");
            mEditHouseCurrentFloors.setTextColor(getResources().getColor(R.color.house_unlock_color));
            mEditHouseFloor.setText("");
            mEditHouseNumber.setText("");
            // The fold-spell room and number lose their input type only when b_if is true;
            // otherwise they keep their current type.
            mEditFoldSpellVillaRoom.setInputType(InputType.TYPE_NULL);
            mEditFoldSpellVillaNumber.setInputType(InputType.TYPE_NULL);
        }
    }

    /**
     * Locks floor, house number and fold-spell room the same way buildLockMode locks block and
     * unit. The floor also gets TYPE_NULL.
     */
    @Override
    public void buildLcokModeFloorAndRoom() {
        mEditHouseFloor.removeTextChangedListener(mFloorWatcher);
        mEditHouseFloor.setFilters(new InputFilter[0]);
        mEditHouseFloor.setKeyListener(null);
        mEditHouseFloor.setInputType(InputType.TYPE_NULL);
        mEditHouseFloor.setFocusableInTouchMode(false);
        mEditHouseNumber.setFilters(new InputFilter[0]);
        mEditHouseNumber.setKeyListener(null);
        mEditHouseNumber.setFocusableInTouchMode(false);
        mEditFoldSpellVillaRoom.setFilters(new InputFilter[0]);
        mEditFoldSpellVillaRoom.setKeyListener(null);
        mEditFoldSpellVillaRoom.setFocusableInTouchMode(false);
        // The toilet field gets a done action on its keyboard.
        mEditHouseToilet.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    @Override
    public void cleanLock(boolean ifClickLou, boolean ifClickShi) {
        // With (false, false) the building type text is also cleared. With ifClickShi true, as the
        // fold-spell room dialog passes, it is kept. With ifClickLou true, the fold-spell number
        // and room are cleared too.
        mRelaSelectBuildingType.setClickable(true);
        mTvBuildingType.setTextColor(getResources().getColor(R.color.house_unlock_color));
        if (!ifClickShi) {
            mTvBuildingType.setText("");
        }
        //楼梯* 户梯
        mEditHouseLadder.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditHouseLadder.setTextColor(getResources().getColor(R.color.house_unlock_color));
        mEditHouseLadder.setText("");
        //楼梯*户梯
        mEditHouseFamily.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditHouseFamily.setTextColor(getResources().getColor(R.color.house_unlock_color));
        mEditHouseFamily.setText("");
        mEditHouseAcreage.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType
                .TYPE_CLASS_NUMBER);
        mEditHouseAcreage.setText("");
        mEditHouseAcreage.setTextColor(getResources().getColor(R.color.house_unlock_color));
        mEditeHouseAcreageInnerarea.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType
                .TYPE_CLASS_NUMBER);
        mEditeHouseAcreageInnerarea.setText("");
        mEditeHouseAcreageInnerarea.setTextColor(getResources().getColor(R.color.house_unlock_color));
        mEditHouseRoom.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditHouseRoom.setTextColor(getResources().getColor(R.color.house_unlock_color));
        mEditHouseHall.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditHouseHall.setTextColor(getResources().getColor(R.color.house_unlock_color));
        mEditHouseBalcony.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditHouseBalcony.setTextColor(getResources().getColor(R.color.house_unlock_color));
        mEditHouseToilet.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditHouseToilet.setTextColor(getResources().getColor(R.color.house_unlock_color));
        //整体楼层
        mEditHouseCurrentFloors.setText("");
        mEditHouseCurrentFloors.setTextColor(getResources().getColor(R.color.house_unlock_color));
        // Every ordinary location field is cleared without a flag, so only the fold-spell pair
        // depends on ifClickLou.
        mEditHouseCurrentFloor.setText("");
        mEditHouseBuildingBlock.setText("");
        mEditHouseUnit.setText("");
        mEditHouseFloor.setText("");
        mEditHouseNumber.setText("");
        mEditHouseRoom.setText("");
        mEditHouseHall.setText("");
        mEditHouseBalcony.setText("");
        mEditHouseToilet.setText("");
        if (ifClickLou) {
            mEditFoldSpellVillaRoom.setText("");
            mEditFoldSpellVillaNumber.setText("");
        }
    }

    @Override
    public void showHoseVillaNumber() {
        // Fold-spell layout with only the number shown; the room is hidden and its text cleared so
        // no old room remains.
        mRelaHouseLocation.setVisibility(View.GONE);
        mRelaFoldSpellVilla.setVisibility(View.VISIBLE);
        mEditFoldSpellVillaNumber.setVisibility(View.VISIBLE);
        mEditFoldSpellVillaRoom.setVisibility(View.GONE);
        mViewAddressSplit.setVisibility(View.GONE);
        mEditFoldSpellVillaRoom.setText("");
    }

    @Override
    public void hideCurrentFloor() {
        // Hides both the current-floor field and its divider, leaving total floors alone.
        mEditHouseCurrentFloor.setVisibility(View.GONE);
        mViewSplitFloor.setVisibility(View.GONE);
    }

    @Override
    public void showlLadder(String ladder, String family) {
        mEditHouseLadder.setText(ladder);
        mEditHouseFamily.setText(family);
    }

    @Override
    public void showAddress(String houseRoof, String houseUnit, String houseFloors, String houseNumber) {
        mEditHouseBuildingBlock.setText(houseRoof);
        mEditHouseUnit.setText(houseUnit);
        mEditHouseFloor.setText(houseFloors);
        mEditHouseNumber.setText(houseNumber);
    }

    @Override
    public void showOwerName(String ownerName) {
        mEditHouseOwnerName.setText(ownerName);
    }

    @Override
    public void showOwnerPhone(String ownerPhone) {
        mEditHouseOwnerPhone.setText(ownerPhone);
    }

    @Override
    public void showIdCard(String idCard) {
        mEditHouseOwnerCertificate.setText(idCard);
    }

    @Override
    public void setRoofName(String buildRoofName) {
        // Sets the unit text and a hint built from it, then writes the field's own value back
        // without the unit, so the value is set again after the unit text changed.
        mEditHouseBuildingBlock.setUnitText(buildRoofName);
        mEditHouseBuildingBlock.setHint("几" + buildRoofName);
        mEditHouseBuildingBlock.setText(mEditHouseBuildingBlock.getTextExcludeUnit());

    }

    @Override
    public void setUnitName(String buildUnitName) {
        // The unit name is shared by the unit field and the fold-spell number field.
        mEditHouseUnit.setUnitText(buildUnitName);
        mEditFoldSpellVillaNumber.setUnitText(buildUnitName);
        mEditHouseUnit.setHint("几" + buildUnitName);
        mEditFoldSpellVillaNumber.setHint("几" + buildUnitName);
        mEditHouseUnit.setText(mEditHouseUnit.getTextExcludeUnit());
        // The fold-spell number is written back from getEditableText, while the unit field uses
        // getTextExcludeUnit.
        mEditFoldSpellVillaNumber.setText(mEditFoldSpellVillaNumber.getEditableText());
    }

    @Override
    public boolean houseFill() {
        // Passes the view objects themselves, not their text, so the presenter reads or changes
        // them directly.
        return houseRegistrationDetailPresenter.houseFill(mEditHouseBuildingBlock, mEditHouseUnit, mEditHouseFloor, mEditHouseNumber
                , mEditFoldSpellVillaNumber, mEditFoldSpellVillaRoom, mEditHouseAddress, mEditHouseNumberForAddress);
    }

    @Override
    public void showRentType(boolean isShowRentType) {
        if (isShowRentType) {
            rlRentType.setVisibility(View.VISIBLE);
        } else {
            rlRentType.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSelectRentType(List<DicDefinitionModel> rentTypeModelList) {
        // The chosen type is only shown in tvLeaseType; the presenter gets it later in
        // continueJudgeForNextPage.
        new BottomMenuForDicDefinitionFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(rentTypeModelList)
                .setMenuTitle("出租方式")
                .setSelectItem(selectItem -> {
                    showLeaseType(selectItem.getDicCnMsg());
                })
                .show();
    }

    @Override
    public void showRepeatDialog(HouseRepeatModel houseRepeatModel) {
        // Only results 5 and 4 open a dialog; any other result shows nothing. For 5, acknowledging
        // the dialog leads to the presenter's track step.
        if (5 == houseRepeatModel.getResult()) {
            final CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(getActivity());
            centerConfirmDialog.setTitle("温馨提示");
            centerConfirmDialog.setMessage(houseRepeatModel.getMsg());
            centerConfirmDialog.setConfirmText("我知道了");
            //显示录入跟进框
            centerConfirmDialog.getPublishSubject().subscribe(centerConfirmDialog1 -> {
                houseRegistrationDetailPresenter.onSaleOrLeaseTrackClick(houseRepeatModel);
            });
            // Shown only when not already showing, so a repeat call does not stack the same
            // dialog.
            if (!centerConfirmDialog.isShowing()) {
                centerConfirmDialog.show();
            }
        } else if (4 == houseRepeatModel.getResult()) {
            CancelableConfirmDialog cancelableConfirmDialog = new CancelableConfirmDialog(getActivity()).setTitle("温馨提示").setMessage(houseRepeatModel.getMsg()).setCancelText("取消", true).setConfirmText("继续登记");
            cancelableConfirmDialog.show();
            // For result 4, confirming continues the registration with that result; cancel has no
            // handler here.
            cancelableConfirmDialog.getConfirmSubject().subscribe(dialog ->
                    houseRegistrationDetailPresenter.setStartNextParameter(houseRepeatModel.getResult()));
        }
    }

    @Override
    public void navigateToTrack(HouseDetailModel houseDetailModel) {
        // A caseType of 1 opens a lease track and any other value a sell track. The host activity
        // is then closed, so registration does not continue behind the track page.
        startActivity(WriteTrackActivity.navigateToHouseTrack(getActivity(), houseDetailModel,
                (1 == houseDetailModel.getCaseType() ? TrackTypeEnum.LEASE_TRACK : TrackTypeEnum
                        .SELL_TRACK)));
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void showLeaseType(String dicCnMsg) {
        tvLeaseType.setText(dicCnMsg);
    }

    @Override
    public void showHouseLeaseLowPriceAndUnit(String price, String priceUnitCn) {
        // Lease low price fills the base price field and its unit label together.
        mEditHouseBasePrice.setText(price);
        mTvLabelHouseEditBasePriceUnit.setText(priceUnitCn);
    }

    @Override
    public void showHouseSaleLowPrice(String price) {
        // Sale low price fills the base price only; the unit label is left as it was.
        mEditHouseBasePrice.setText(price);
    }

    @Override
    public void showFoldSpellVillaRoomInfo(String houseUnit, String houseNumber) {
        mEditFoldSpellVillaNumber.setText(houseUnit);
        mEditFoldSpellVillaRoom.setText(houseNumber);
    }

    @Override
    public void showHoseVillaNumberInfo(String householdNumber) {
        mEditFoldSpellVillaRoom.setText(householdNumber);
    }

    @Override
    public void showHouseAddressInfo(String houseAddress, String houseNumber) {
        mEditHouseAddress.setText(houseAddress);
        mEditHouseNumberForAddress.setText(houseNumber);
    }

    @Override
    public void prohibitChange() {
        // Locks both building rows. Only the building type row is made clickable again elsewhere
        // in this class, by cleanLock and unBuildLockMode.
        mRelaSelectBuildingNmae.setClickable(false);
        mRelaSelectBuildingType.setClickable(false);
        mTvBuildingType.setTextColor(getResources().getColor(R.color.house_lock_color));
    }

    @Override
    public void synchronizationFloor(String synchronizationFloor) {
        mEditHouseFloor.setText(synchronizationFloor);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Code 17 needs data and a BuildingModel extra; if
        // either is missing, nothing changes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 17 && data != null) {
                BuildingModel buildModel = data.getParcelableExtra("intent_result_build_model");
                if (buildModel != null) {
                    // The name is shown before the presenter stores the model, so the label
                    // updates even if the presenter rejects it later.
                    mTvBuildingName.setText(buildModel.getBuildingName());
                    houseRegistrationDetailPresenter.setBuildingInfo(buildModel);
                }
            } else if (requestCode == 18) {
                // An OK from the second page is passed up and the host activity closes. This
                // assumes the fragment is still attached.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

}
