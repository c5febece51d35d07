/*
 * Edits a house listing's core information in a bottom sheet: the location (building, unit, floor
 * and room, or an alternate number and room pair), the address, base and total price, memo, floor
 * counts, layout and the owner phone rows. The fragment acts as a passive view: taps, focus
 * changes and the save button are forwarded to the injected presenter, which answers through the
 * contract methods below to fill fields, open pick lists, lock inputs or dismiss. The pick-list
 * handlers chain into each other through performClick, so choosing a building opens the unit
 * choice and choosing a floor opens the room choice. The text watchers are kept in fields so that
 * the lock methods can later detach the same instances.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.body.HouseRepeatBody;
import com.solvidor.datang.model.entity.BuildLockFloorModel;
import com.solvidor.datang.model.entity.BuildLockRoofModel;
import com.solvidor.datang.model.entity.BuildLockRoomModelNew;
import com.solvidor.datang.model.entity.BuildLockUnitModel;
import com.solvidor.datang.model.entity.CertificateTypeEnum;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseRepeatModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmRepeatButtonDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.adapter.HouseCoreInfomationEditPhoneAdapter;
import com.solvidor.datang.ui.module.house.listener.EditTextInputListener;
import com.solvidor.datang.ui.module.house.listener.MyRidgepoleTextWatcher;
import com.solvidor.datang.ui.module.house.listener.MyTextDoorWatcher;
import com.solvidor.datang.ui.module.house.listener.MyTextFloorWatcher;
import com.solvidor.datang.ui.module.house.presenter.HouseCoreInfoEditContract;
import com.solvidor.datang.ui.module.house.presenter.HouseCoreInfoEditPresenter;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.ui.widget.UnitEditText;
import com.solvidor.datang.utils.KeyBoardUtils;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Bottom sheet view for the core-info editor; it holds no validation or save logic of its own, and
 * each decision goes through mHouseCoreInfoEditPresenter.
 */
public class HouseCoreInformationEditFragment extends FrameBottomSheetFragment implements HouseCoreInfoEditContract.View {

    /**
     * Bundle keys for the factory arguments; the first factory fills the core info, case type and
     * house id keys, and the second fills the core info and detail model keys.
     */
    public static final String ARGS_HOUSE_CORE_INFO = "args_house_core_info";
    public static final String ARGS_HOUSE_DETAIL_MODEL = "args_house_detail_model";
    public static final String ARGS_HOUSE_CASE_TYPE = "args_house_case_type";
    public static final String ARGS_HOUSE_HOUSE_ID = "args_house_house_id";
    /**
     * Presenter that owns validation, lookups and saving; it calls back into this fragment through
     * HouseCoreInfoEditContract.View.
     */
    @Presenter
    @Inject
    HouseCoreInfoEditPresenter mHouseCoreInfoEditPresenter;
    /**
     * UnitEditText keeps a unit suffix apart from the typed value, so the code reads the value
     * with getTextExcludeUnit and the suffix with getUnitText.
     */
    @BindView(R.id.edit_house_building_block)
    UnitEditText mEditHouseBuildingBlock;
    @BindView(R.id.edit_house_unit)
    UnitEditText mEditHouseUnit;
    @BindView(R.id.edit_house_floor)
    UnitEditText mEditHouseFloor;
    @BindView(R.id.edit_house_number)
    UnitEditText mEditHouseNumber;
    /**
     * Number and room of the alternate location layout (mRelaFoldSpellVilla), shown instead of the
     * building, unit, floor and room layout; the number field takes the same unit name as
     * mEditHouseUnit in setUnitName.
     */
    @BindView(R.id.edit_fold_spell_villa_number)
    UnitEditText mEditFoldSpellVillaNumber;
    @BindView(R.id.edit_fold_spell_villa_room)
    UnitEditText mEditFoldSpellVillaRoom;
    @BindView(R.id.edit_house_address)
    EditText mEditHouseAddress;
    /**
     * Filled from the same getHouseNumber value as mEditHouseNumber and mEditFoldSpellVillaRoom in
     * showHouseCoreInfo.
     */
    @BindView(R.id.edit_house_number_for_address)
    EditText mEditHouseNumberForAddress;
    @BindView(R.id.edit_house_room)
    UnitEditText mEditHouseRoom;
    @BindView(R.id.edit_house_hall)
    UnitEditText mEditHouseHall;
    @BindView(R.id.edit_house_toilet)
    UnitEditText mEditHouseToilet;
    @BindView(R.id.edit_house_balcony)
    UnitEditText mEditHouseBalcony;
    @BindView(R.id.edit_house_ladder)
    UnitEditText mEditHouseLadder;
    @BindView(R.id.edit_house_family)
    UnitEditText mEditHouseFamily;
    @BindView(R.id.edit_house_base_price)
    EditText mEditHouseBasePrice;
    /**
     * Bound as an EditText although its id names a text view; its value is validated only in
     * build-lock mode, through getSaleHousePrice.
     */
    @BindView(R.id.tv_total_money)
    EditText mEditTotalMoney;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    /**
     * Shows the memo length as "count/300", updated in contenTextChange.
     */
    @BindView(R.id.tv_content_number)
    TextView mTvContentNumber;
    /**
     * Current floor of the house and total floors of the building; addWatcher bounds them to
     * -10..200 and 1..200.
     */
    @BindView(R.id.edit_house_current_floor)
    UnitEditText mEditHouseCurrentFloor;
    @BindView(R.id.edit_house_current_floors)
    UnitEditText mEditHouseCurrentFloors;
    @BindView(R.id.btn_select_house_orientation)
    TextView mSelectHouseOrientation;
    @BindView(R.id.layout_house_lock)
    LinearLayout mLayoutHouseLock;
    @BindView(R.id.tv_fold_spell_villa_location_optional)
    TextView mTvFoldSpellVillaLocationOptional;
    @BindView(R.id.tv_house_location_optional)
    TextView mTvHouseLocationOptional;
    @BindView(R.id.tv_base_price_optional)
    TextView mTvBasePriceOptional;
    @BindView(R.id.rela_fold_spell_villa)
    RelativeLayout mRelaFoldSpellVilla;
    @BindView(R.id.rela_house_location)
    RelativeLayout mRelaHouseLocation;
    @BindView(R.id.tv_house_address_optional)
    TextView mTvHouseAddressOption;
    @BindView(R.id.tv_house_number_for_address_optional)
    TextView mTvHouseNumberForAddressOptional;
    @BindView(R.id.tv_house_base_price_unit)
    TextView mTvHouseBasePriceUnit;
    @BindView(R.id.rela_number)
    RelativeLayout mRelaNumber;
    @BindView(R.id.rela_house_address)
    RelativeLayout mRelaHouseAddress;
    @BindView(R.id.rela_house_floor_info)
    RelativeLayout mRelaHouseFloorInfo;
    @BindView(R.id.rela_house_ladder_family)
    RelativeLayout mRelaHouseLadderFamily;
    @BindView(R.id.view_split_floor)
    View mViewSplitFloor;
    @BindView(R.id.rel_house_price)
    RelativeLayout mRelHousePrice;
    @BindView(R.id.tv_house_current_floor_optional)
    TextView mTvHouseCurrentFloorOptional;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Injected adapter for the owner phone rows; it exposes click streams for the ID card type,
     * phone type, second phone type and owner type of a row.
     */
    @Inject
    HouseCoreInfomationEditPhoneAdapter mHouseCoreInfomationEditPhoneAdapter;
    @BindView(R.id.rela_house_type)
    RelativeLayout mRelaHouseType;
    /**
     * Watchers created in addWatcher and held so that buildLockMode, setUnitUnLock and
     * setFloorUnlock can remove these exact instances.
     */
    private MyTextFloorWatcher mFloorWatcher;

    private MyRidgepoleTextWatcher mUnitWatcher;
    private MyRidgepoleTextWatcher mRidgepoleWatcher;
    private MyRidgepoleTextWatcher mNumberWatcher;

    /**
     * Factory used when a case type and house id are known; it does not put a HouseDetailModel
     * under ARGS_HOUSE_DETAIL_MODEL.
     */
    public static HouseCoreInformationEditFragment newInstance(int caseType, int houseId, HouseCoreInfoDetailModel houseCoreInfoDetailModel) {
        HouseCoreInformationEditFragment houseCoreInformationEditFragment = new HouseCoreInformationEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_HOUSE_CORE_INFO, houseCoreInfoDetailModel);
        bundle.putInt(ARGS_HOUSE_CASE_TYPE, caseType);
        bundle.putInt(ARGS_HOUSE_HOUSE_ID, houseId);
        houseCoreInformationEditFragment.setArguments(bundle);
        return houseCoreInformationEditFragment;
    }

    /**
     * Factory used with a full HouseDetailModel; it leaves ARGS_HOUSE_CASE_TYPE and
     * ARGS_HOUSE_HOUSE_ID unset in the Bundle.
     */
    public static HouseCoreInformationEditFragment newInstance(HouseDetailModel houseDetailModel, HouseCoreInfoDetailModel houseCoreInfoDetailModel) {
        HouseCoreInformationEditFragment houseCoreInformationEditFragment = new HouseCoreInformationEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_HOUSE_CORE_INFO, houseCoreInfoDetailModel);
        bundle.putParcelable(ARGS_HOUSE_DETAIL_MODEL, houseDetailModel);
        houseCoreInformationEditFragment.setArguments(bundle);
        return houseCoreInformationEditFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_core_information_edit, container, false);
    }

    /**
     * Sets up input patterns, the phone list and its click routing, and then the watchers, in that
     * order.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before addWatcher, so at this point mFloorWatcher and the other watcher fields are
        // still null.
        mHouseCoreInfoEditPresenter.initializeInputReg();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mHouseCoreInfomationEditPhoneAdapter);
        // Each adapter stream emits the FunPhoneBody of the tapped row; both phone type streams
        // call the same presenter method, and the boolean is true only for the second phone.
        mHouseCoreInfomationEditPhoneAdapter.getOnIdCardTypeClick().subscribe(funPhoneBody -> mHouseCoreInfoEditPresenter.selectIdCardType(funPhoneBody));
        mHouseCoreInfomationEditPhoneAdapter.getOnPhoneTypeClick().subscribe(funPhoneBody -> mHouseCoreInfoEditPresenter.onClickSelectOwnerPhoneType(funPhoneBody, false));
        mHouseCoreInfomationEditPhoneAdapter.getOnPhoneType2Click().subscribe(funPhoneBody -> mHouseCoreInfoEditPresenter.onClickSelectOwnerPhoneType(funPhoneBody, true));
        mHouseCoreInfomationEditPhoneAdapter.getOnOwnerTypeClick().subscribe(funPhoneBody -> mHouseCoreInfoEditPresenter.onOwnerTypeClick(funPhoneBody));
        // Creates and attaches the location and floor watchers; this is the step that gives the
        // watcher fields their values.
        addWatcher();
    }

    @OnClick(R.id.iv_close)
    void close() {
        dismiss();
    }

    /**
     * Save handler, bound only to btn_save despite its name; the switch has just that one case.
     */
    @OnClick(R.id.btn_save)
    void onClickSelectOwnerPhoneType(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // The adapter checks every phone row; first says whether they are valid and second
                // carries the list that is later passed to saveData.
                Pair<Boolean, List<FunPhoneBody>> pair = mHouseCoreInfomationEditPhoneAdapter.getCorePhoneList(getActivity());
                // Validations run left to right with &&, so the first failing check stops the
                // rest: phones, address, location, alternate number and room, then lowest price.
                // Each presenter getter returns false when its input is rejected, and nothing is
                // saved in that case.
                if (pair.first
                        && mHouseCoreInfoEditPresenter.getHouseAddress(mEditHouseAddress.getText().toString().trim(), mEditHouseNumberForAddress.getText().toString().trim())
                        && mHouseCoreInfoEditPresenter.getHouseLocation(mEditHouseBuildingBlock.getTextExcludeUnit().toString(), mEditHouseBuildingBlock.getUnitText(),
                        mEditHouseUnit.getTextExcludeUnit().toString(), mEditHouseUnit.getUnitText(),
                        mEditHouseFloor.getTextExcludeUnit().toString(), mEditHouseNumber.getTextExcludeUnit().toString())
                        && mHouseCoreInfoEditPresenter.getFoldSpellVilla(mEditFoldSpellVillaNumber.getTextExcludeUnit().toString(), mEditFoldSpellVillaRoom.getTextExcludeUnit().toString())
                        && mHouseCoreInfoEditPresenter.getLowestPrice(mEditHouseBasePrice.getText().toString().trim())) {
                    // The memo is handed over only after every earlier check has passed.
                    mHouseCoreInfoEditPresenter.getHouseMemo(mEditContent.getText().toString().trim());
                    // In build-lock mode the floor pair and the total price against the base price
                    // must also pass; if either fails, the method returns before saveData.
                    if (mHouseCoreInfoEditPresenter.isBuildLock()) {
                        if (!(mHouseCoreInfoEditPresenter.getHouseFloor(mEditHouseCurrentFloor.getTextExcludeUnit().toString().trim(),
                                mEditHouseCurrentFloors.getTextExcludeUnit().toString().trim())
                                && mHouseCoreInfoEditPresenter.getSaleHousePrice(mEditTotalMoney.getText().toString().trim(),
                                mEditHouseBasePrice.getText().toString()))) {
                            return;
                        }

                    }
                    // Reached only when all checks passed; the presenter saves using the phone
                    // list built by the adapter.
                    mHouseCoreInfoEditPresenter.saveData(pair.second);
                }
                break;
        }
    }

    /**
     * Routes taps on the location fields to the presenter, passing the current values it needs to
     * build a pick list. The building, floor and room dialogs below trigger these taps through
     * performClick to move on to the next field.
     */
    @OnClick({R.id.edit_fold_spell_villa_number, R.id.edit_fold_spell_villa_room, R.id.edit_house_building_block,
            R.id.edit_house_floor, R.id.edit_house_unit, R.id.edit_house_number})
    void onSelectHouseLocation(View v) {
        switch (v.getId()) {
            case R.id.edit_fold_spell_villa_number:
                mHouseCoreInfoEditPresenter.onClickFoldSpellVillaNumber();
                break;
            case R.id.edit_fold_spell_villa_room:
                // The room choice depends on the building, the unit and the alternate number that
                // are already entered.
                mHouseCoreInfoEditPresenter.onClickFoldSpellVillaRoom(mEditHouseBuildingBlock.getTextExcludeUnit().toString(), mEditHouseUnit.getTextExcludeUnit().toString()
                        , mEditFoldSpellVillaNumber.getTextExcludeUnit().toString());
                break;
            case R.id.edit_house_building_block:
                mHouseCoreInfoEditPresenter.onClickHouseBuildBlock(mEditHouseBuildingBlock.getTextExcludeUnit().toString());
                break;
            case R.id.edit_house_floor:
                //当前房源的本层楼层数
                mHouseCoreInfoEditPresenter.onClickHouseFloor(mEditHouseFloor.getTextExcludeUnit().toString(),
                        mEditHouseCurrentFloors.getTextExcludeUnit().toString().trim(), mEditHouseBuildingBlock.getTextExcludeUnit().toString(),
                        mEditHouseUnit.getTextExcludeUnit().toString(), mEditFoldSpellVillaNumber.getTextExcludeUnit().toString());
                break;
            case R.id.edit_house_number:
                // Room numbers are looked up for the current building, floor and unit.
                mHouseCoreInfoEditPresenter.onClickHouseNumber(mEditHouseBuildingBlock.getTextExcludeUnit().toString(), mEditHouseFloor.getTextExcludeUnit().toString(),
                        mEditHouseUnit.getTextExcludeUnit().toString());
                break;
            case R.id.edit_house_unit:
                mHouseCoreInfoEditPresenter.onClickHouseUnit(mEditHouseUnit.getTextExcludeUnit().toString(), mEditHouseBuildingBlock.getTextExcludeUnit().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Counter only; for example, 12 characters show as "12/300", and this method does not cut
     * longer text.
     */
    @OnTextChanged(R.id.edit_content)
    void contenTextChange(CharSequence charSequence) {
        mTvContentNumber.setText(charSequence.length() + "/300");
    }

    /**
     * When the floor field loses focus, the presenter checks whether the entered location repeats
     * another listing; the values are trimmed here, while the save path passes the location values
     * untrimmed.
     */
    @OnFocusChange(R.id.edit_house_floor)
    void verifyHouseLocationRepeat(boolean hasFocus) {
        if (!hasFocus) {
            mHouseCoreInfoEditPresenter.onVerifyHouseLocation(mEditHouseBuildingBlock.getTextExcludeUnit().toString().trim(), mEditHouseBuildingBlock.getUnitText(),
                    mEditHouseUnit.getTextExcludeUnit().toString().trim(), mEditHouseUnit.getUnitText(),
                    mEditHouseFloor.getTextExcludeUnit().toString().trim(), mEditHouseNumber.getTextExcludeUnit().toString().trim());
        }
    }

    @OnClick(R.id.btn_select_house_orientation)
    void onClickOrientation() {
        // Asks the presenter for the "HOUSE_DIRECT" dictionary with the current orientation text;
        // the presenter answers through the four-argument showSelectData.
        mHouseCoreInfoEditPresenter.setSelectData("HOUSE_DIRECT", mSelectHouseOrientation.getText().toString());
    }

    /**
     * Picks an ID card type for one phone row. Choosing a different type clears the card number
     * and stores the new enum value, while choosing the same type changes nothing. Cancel is
     * disabled.
     */
    @Override
    public void showSelectCardDialog(List<String> data, FunPhoneBody funPhoneBody) {
        String item = CertificateTypeEnum.getCertificateTypeEnumName(funPhoneBody.getIdCardType());
        new BottomMenuFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(data)
                .setSelectedItem(item)
                .setSelectItemListener(selectItem -> {
                    if (!TextUtils.equals(selectItem, item)) {
                        funPhoneBody.setIdCard("");
                        funPhoneBody.setIdCardType(CertificateTypeEnum.getCertificateTypeEnum(selectItem));
                        mHouseCoreInfomationEditPhoneAdapter.notifyDataSetChanged();
                    }
                })
                .show();
    }

    @Override
    public void setRoofName(String buildRoofName) {
        mEditHouseBuildingBlock.setUnitText(buildRoofName);
        mEditHouseBuildingBlock.setHint("几" + buildRoofName);
        mEditHouseBuildingBlock.setText(mEditHouseBuildingBlock.getTextExcludeUnit());
    }

    @Override
    public void setUnitName(String buildUnitName) {
        mEditHouseUnit.setUnitText(buildUnitName);
        mEditFoldSpellVillaNumber.setUnitText(buildUnitName);
        mEditHouseUnit.setHint("几" + buildUnitName);
        mEditFoldSpellVillaNumber.setHint("几" + buildUnitName);
        mEditHouseUnit.setText(mEditHouseUnit.getTextExcludeUnit());
        mEditFoldSpellVillaNumber.setText(mEditFoldSpellVillaNumber.getTextExcludeUnit());
    }

    @Override
    public void showChooiceDialog() {
        ShowDialog dialog = new ShowDialog(getActivity());
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setMessage("修改核心信息到私有云服务器失败，是否再次修改？", true);
        dialog.setNegativeButton("取消", v -> {
            dialog.dismiss();
            mHouseCoreInfoEditPresenter.submitPrivateInfo(false);
        });
        dialog.setPositiveButton("提交", v -> {
            dialog.dismiss();
            mHouseCoreInfoEditPresenter.submitPrivateInfo(true);
        }, false);
    }

    @Override
    public void showTrackFailDialog() {
        ShowDialog dialog = new ShowDialog(getActivity());
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setMessage("修改核心信息到私有云服务器失败，是否再次修改？", true);
        dialog.setNegativeButton("取消", v -> {
            dialog.dismiss();
            mHouseCoreInfoEditPresenter.submitPrivateTrack(false);
        });
        dialog.setPositiveButton("提交", v -> {
            dialog.dismiss();
            mHouseCoreInfoEditPresenter.submitPrivateTrack(true);
        }, false);

    }

    @Override
    public boolean houseFill() {
        return mHouseCoreInfoEditPresenter.houseFill(mEditHouseBuildingBlock, mEditHouseUnit, mEditHouseFloor, mEditHouseNumber
                , mEditFoldSpellVillaNumber,
                mEditFoldSpellVillaRoom, mEditHouseAddress, mEditHouseNumberForAddress);
    }

    @Override
    public void showCoreInformationRequired(boolean isCoreInformationRequired) {
        if (isCoreInformationRequired) {
            mTvHouseLocationOptional.setVisibility(View.GONE);
            mTvFoldSpellVillaLocationOptional.setVisibility(View.GONE);
            mTvHouseNumberForAddressOptional.setVisibility(View.GONE);
            mTvBasePriceOptional.setVisibility(View.GONE);
        } else {
            mTvHouseLocationOptional.setVisibility(View.VISIBLE);
            mTvFoldSpellVillaLocationOptional.setVisibility(View.VISIBLE);
            mTvHouseNumberForAddressOptional.setVisibility(View.VISIBLE);
            mTvBasePriceOptional.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setHouseSalePriceReg(String reg) {
        mEditTotalMoney.addTextChangedListener(new EditTextInputListener(mEditTotalMoney, reg));
    }

    @Override
    public void setHouseBasePriceReg(String reg) {
        mEditHouseBasePrice.addTextChangedListener(new EditTextInputListener(mEditHouseBasePrice, reg));
    }

    @Override
    public void setFloorWatcher() {
        mEditHouseFloor.addTextChangedListener(mFloorWatcher);
    }

    @Override
    public void showHouseCoreInfo(HouseCoreInfoDetailModel houseCoreInfoDetailModel, boolean houseAddressCanEdit) {
        mEditHouseBuildingBlock.setText(houseCoreInfoDetailModel.getHouseRoof());
        canChangeAdd(mEditHouseBuildingBlock, "", mHouseCoreInfoEditPresenter.canEditBlock(houseCoreInfoDetailModel, houseAddressCanEdit));
        mEditHouseUnit.setText(houseCoreInfoDetailModel.getHouseUnit());
        canChangeAdd(mEditHouseUnit, "", mHouseCoreInfoEditPresenter.canEditBlock(houseCoreInfoDetailModel, houseAddressCanEdit));
        mEditHouseFloor.setText(houseCoreInfoDetailModel.getUnitFloor());
        canChangeAdd(mEditHouseFloor, "", mHouseCoreInfoEditPresenter.canEditBlock(houseCoreInfoDetailModel, houseAddressCanEdit));
        mEditHouseNumber.setText(houseCoreInfoDetailModel.getHouseNumber());
        canChangeAdd(mEditHouseNumber, "", mHouseCoreInfoEditPresenter.canEditBlock(houseCoreInfoDetailModel, houseAddressCanEdit));
        mEditFoldSpellVillaNumber.setText(houseCoreInfoDetailModel.getHouseUnit());
        canChangeAdd(mEditFoldSpellVillaNumber, "", mHouseCoreInfoEditPresenter.canEditHouseNum(houseCoreInfoDetailModel, houseAddressCanEdit));
        mEditFoldSpellVillaRoom.setText(houseCoreInfoDetailModel.getHouseNumber());
        canChangeAdd(mEditFoldSpellVillaRoom, "", mHouseCoreInfoEditPresenter.canEditHouseNum(houseCoreInfoDetailModel, houseAddressCanEdit));
        mEditHouseNumberForAddress.setText(houseCoreInfoDetailModel.getHouseNumber());
        // An empty tip leaves the hint alone, so only the address pair gets an explanatory hint
        // when locked.
        canChangeAdd(mEditHouseNumberForAddress, "已有地址，不可修改号位", mHouseCoreInfoEditPresenter.canEditHouseTrade(houseCoreInfoDetailModel, houseAddressCanEdit));
        mEditHouseAddress.setText(houseCoreInfoDetailModel.getTradeAddr());
        canChangeAdd(mEditHouseAddress, "已有号位，不可修改地址", mHouseCoreInfoEditPresenter.canEditHouseTrade(houseCoreInfoDetailModel, houseAddressCanEdit));
        mEditContent.setText(houseCoreInfoDetailModel.getMemo());
    }

    /**
     * Does nothing once the activity is gone or destroyed, because the colors need a context.
     * Locking sets grey text, a toast on tap, no key listener and an optional hint. A later call
     * with true restores the color and focusability, but it does not restore the key listener or
     * remove the tap toast. Focus is cleared in both cases.
     */
    private void canChangeAdd(EditText editContent, String tip, boolean houseAddressCanEdit) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        if (houseAddressCanEdit) {
            editContent.setTextColor(ContextCompat.getColor(getActivity(), R.color.titleTextColor));
        } else {
            editContent.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
            editContent.setOnClickListener(v -> toast("不可修改地址"));
            editContent.setKeyListener(null);
            if (!TextUtils.isEmpty(tip)) {
                editContent.setHint(tip);
            }
        }
        editContent.setFocusable(houseAddressCanEdit);
        editContent.setFocusableInTouchMode(houseAddressCanEdit);
        editContent.clearFocus();
    }

    /**
     * Building the watchers here fills the fields that the lock methods later remove. The two door
     * watchers are created inline, so no method can detach them afterwards.
     */
    private void addWatcher() {
        mRidgepoleWatcher = new MyRidgepoleTextWatcher(mEditHouseBuildingBlock, 6, 11);
        mUnitWatcher = new MyRidgepoleTextWatcher(mEditHouseUnit, 5, 11);
        mNumberWatcher = new MyRidgepoleTextWatcher(mEditFoldSpellVillaNumber, 5, 11);
        mFloorWatcher = new MyTextFloorWatcher(mEditHouseFloor, 3, 4);
        mEditHouseBuildingBlock.addTextChangedListener(mRidgepoleWatcher);
        mEditHouseUnit.addTextChangedListener(mUnitWatcher);
        mEditFoldSpellVillaNumber.addTextChangedListener(mNumberWatcher);
        // Current floor must stay between -10 and 200, and total floors between 1 and 200; each
        // watcher gets the message to show when its bound is crossed.
        mEditHouseCurrentFloor.addTextChangedListener(new MyTextDoorWatcher(mEditHouseCurrentFloor, 200, -10, "最高楼层不能超过200", "最低楼层不能低于-10"));
        mEditHouseCurrentFloors.addTextChangedListener(new MyTextDoorWatcher(mEditHouseCurrentFloors, 200, 1, "最高楼层不能超过200", "最低楼层不能低于1"));
    }

    @Override
    public void showOrHideHouseLock(boolean showOrHide, HouseDetailModel houseDetailModel) {
        mLayoutHouseLock.setVisibility(showOrHide ? View.VISIBLE : View.GONE);
        if (showOrHide) {
            mEditHouseCurrentFloors.setFocusable(false);
            mEditHouseCurrentFloors.setFocusableInTouchMode(false);
            mEditHouseCurrentFloors.setTextColor(getResources().getColor(R.color.house_lock_color));
            mHouseCoreInfoEditPresenter.onHouseLockShow(mEditHouseBuildingBlock.getTextExcludeUnit().toString(),
                    mEditHouseUnit.getTextExcludeUnit().toString(), mEditHouseFloor.getTextExcludeUnit().toString(),
                    mEditHouseNumber.getTextExcludeUnit().toString());
            HouseInfoModel houseInfoModel = houseDetailModel.getHouseInfoModel();
            if (houseInfoModel != null) {
                mEditHouseCurrentFloor.setText(String.valueOf(houseInfoModel.getCurrentFloor()));
                mEditHouseCurrentFloors.setText(String.valueOf(houseInfoModel.getTotalFloors()));
                mEditHouseLadder.setText(houseInfoModel.getHouseLadder());
                mEditHouseFamily.setText(houseInfoModel.getHouseDoors());
                mEditHouseRoom.setText(String.valueOf(houseInfoModel.getHouseRoom()));
                mEditHouseHall.setText(String.valueOf(houseInfoModel.getHouseHall()));
                mEditHouseToilet.setText(String.valueOf(houseInfoModel.getHouseToilet()));
                mEditHouseBalcony.setText(String.valueOf(houseInfoModel.getHouseBalcony()));
                mSelectHouseOrientation.setText(houseInfoModel.getHouseOrientation());
                // The total price goes through NumberUtil.rvZeroAndDot before it is shown.
                mEditTotalMoney.setText(NumberUtil.rvZeroAndDot(String.valueOf(houseInfoModel.getHouseTotalPrice())));
            }
        } else {
            setFloorWatcher();
        }
    }

    @Override
    public void showRelaFoldSpellVilla() {
        mRelaFoldSpellVilla.setVisibility(View.VISIBLE);
        mRelaHouseLocation.setVisibility(View.GONE);
    }

    @Override
    public void showHouseLocationView() {
        mRelaHouseLocation.setVisibility(View.VISIBLE);
        mRelaFoldSpellVilla.setVisibility(View.GONE);
    }

    @Override
    public void showHouseAddress(boolean selfBuilt) {
        mRelaHouseAddress.setVisibility(View.VISIBLE);
        if (selfBuilt) {
            mRelaNumber.setVisibility(View.GONE);
            mTvHouseAddressOption.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHoseVillaNumber() {
        mRelaHouseLocation.setVisibility(View.GONE);
        mRelaFoldSpellVilla.setVisibility(View.VISIBLE);
        mEditFoldSpellVillaNumber.setVisibility(View.VISIBLE);
        mEditFoldSpellVillaRoom.setVisibility(View.GONE);
    }


    @Override
    public void showSaleHouseBasePrice(String houseBasePrice) {

        if (!TextUtils.isEmpty(houseBasePrice)) {
            mEditHouseBasePrice.setText(houseBasePrice);
        }
    }

    @Override
    public void showLeaseHouseBasePriceAndUnit(String houseBasePrice, String priceUnit) {
        mEditHouseBasePrice.setText(houseBasePrice);
        mTvHouseBasePriceUnit.setText(priceUnit);
    }

    @Override
    public void showSelectDialog(FunPhoneBody funPhoneBody, List<String> data, boolean isBeiyong) {
        String phoneTypeCn2;
        if (isBeiyong) {
            phoneTypeCn2 = funPhoneBody.getPhoneTypeCn2();
        } else {
            phoneTypeCn2 = funPhoneBody.getPhoneTypeCn();
        }
        final String currentPhoneType = phoneTypeCn2;
        new BottomMenuFragment.Builder(getFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(data)
                .setSelectedItem(phoneTypeCn2)
                .setSelectItemListener(selectItem -> {
                    if (!TextUtils.equals(currentPhoneType, selectItem)) {
                        if (isBeiyong) {
                            funPhoneBody.setPhoneTypeCn2(selectItem);
                            funPhoneBody.setPhoneType2(mHouseCoreInfoEditPresenter.getPhoneType(selectItem));
                            funPhoneBody.setPhone2("");
                        } else {
                            funPhoneBody.setPhoneTypeCn(selectItem);
                            funPhoneBody.setPhoneType(mHouseCoreInfoEditPresenter.getPhoneType(selectItem));
                            funPhoneBody.setPhone("");
                        }
                        mHouseCoreInfomationEditPhoneAdapter.notifyDataSetChanged();
                    }
                })
                .show();
    }

    @Override
    public void flushPhoneData(List<FunPhoneBody> list, boolean isCoreInformationRequired) {
        mHouseCoreInfomationEditPhoneAdapter.flushData(list, isCoreInformationRequired);
    }

    @Override
    public void notifyHouseDetail(HouseCoreInfoDetailModel houseCoreInfoDetailModel) {
        if (getActivity() instanceof HouseDetailActivity) {
            ((HouseDetailActivity) getActivity()).setHouseCoreInfoDetailModel(houseCoreInfoDetailModel);
        }
    }

    @Override
    public void finishFragment() {
        dismiss();
    }

    @Override
    public void buildLockMode() {
        mEditHouseBuildingBlock.setInputType(InputType. TYPE_NULL);
        mEditHouseBuildingBlock.setFocusableInTouchMode(false);
        mEditHouseBuildingBlock.removeTextChangedListener(mRidgepoleWatcher);
        mEditHouseBuildingBlock.setFilters(new InputFilter[]{});

        mEditHouseUnit.setInputType(InputType. TYPE_NULL);
        mEditHouseUnit.setFocusableInTouchMode(false);
        mEditHouseUnit.removeTextChangedListener(mUnitWatcher);
        mEditHouseUnit.setFilters(new InputFilter[]{});

        mEditFoldSpellVillaNumber.setInputType(InputType. TYPE_NULL);
        mEditFoldSpellVillaNumber.setFocusableInTouchMode(false);
        mEditFoldSpellVillaNumber.removeTextChangedListener(mNumberWatcher);
        mEditFoldSpellVillaNumber.setFilters(new InputFilter[]{});

        mEditHouseFloor.setInputType(InputType. TYPE_NULL);
        mEditHouseFloor.setFocusableInTouchMode(false);
        mEditHouseFloor.setKeyListener(null);
        mEditHouseFloor.removeTextChangedListener(mFloorWatcher);
        mEditHouseNumber.setFilters(new InputFilter[]{});
        mEditHouseNumber.setKeyListener(null);
        mEditHouseNumber.setFocusableInTouchMode(false);
        mEditFoldSpellVillaRoom.setFilters(new InputFilter[]{});
        mEditFoldSpellVillaRoom.setKeyListener(null);
        mEditFoldSpellVillaRoom.setFocusableInTouchMode(false);
    }

    @Override
    public void buildLcokModeFloorAndRoom() {
        mEditHouseFloor.setInputType(InputType. TYPE_NULL);
        mEditHouseFloor.setFocusableInTouchMode(false);
        mEditHouseFloor.removeTextChangedListener(mFloorWatcher);
        mEditHouseFloor.setFilters(new InputFilter[]{});
        mEditHouseFloor.setKeyListener(null);

        mEditHouseNumber.setFilters(new InputFilter[]{});
        mEditHouseNumber.setKeyListener(null);

        mEditFoldSpellVillaRoom.setInputType(InputType. TYPE_NULL);
        mEditFoldSpellVillaRoom.setFocusableInTouchMode(false);
        mEditFoldSpellVillaRoom.setFilters(new InputFilter[]{});
        mEditFoldSpellVillaRoom.setKeyListener(null);
        mEditHouseToilet.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * modeType 0 shows the roof message and 2 shows the "hao" message; any other value, such as 1,
     * shows no toast.
     */
    public void buildLockTips(int modeType) {
        if (modeType == 0) {
            ToastUtils.showToast(getContext(), getResources().getString(R.string.build_lock_roof_msg));
        } else if (2 == modeType) {
            ToastUtils.showToast(getContext(), getResources().getString(R.string.build_lock_hao_msg));
        }
    }

    @Override
    public void setUnitUnLock(boolean lock, int modetype) {
        if (!lock) {
            buildLockTips(modetype);
        } else {
            mEditHouseUnit.removeTextChangedListener(mUnitWatcher);
            mEditHouseUnit.setInputType(InputType. TYPE_NULL);
            mEditHouseUnit.setFocusableInTouchMode(false);

            mEditFoldSpellVillaNumber.removeTextChangedListener(mNumberWatcher);
            mEditFoldSpellVillaNumber.setInputType(InputType. TYPE_NULL);
            mEditFoldSpellVillaNumber.setFocusableInTouchMode(false);
        }
    }

    @Override
    public void setFloorUnlock(boolean lock, int modetype) {
        if (!lock) {
            buildLockTips(modetype);
        } else {
            mEditHouseFloor.removeTextChangedListener(mFloorWatcher);
            mEditHouseFloor.setKeyListener(null);
            mEditHouseFloor.setInputType(InputType. TYPE_NULL);
            mEditHouseFloor.setFocusableInTouchMode(false);
        }
    }

    @Override
    public void setRoomUnlock(boolean lock, int modetype) {
        if (!lock) {
            buildLockTips(modetype);
        } else {
            mEditHouseNumber.setFilters(new InputFilter[]{});
            mEditHouseNumber.setKeyListener(null);
            mEditHouseNumber.setFocusableInTouchMode(false);

            mEditFoldSpellVillaRoom.setFilters(new InputFilter[]{});
            mEditFoldSpellVillaRoom.setKeyListener(null);
            mEditFoldSpellVillaRoom.setFocusableInTouchMode(false);
        }
    }


    @Override
    public void showBuildLockRoofDialog(ArrayList<BuildLockRoofModel> roofModels) {
        if (roofModels == null || roofModels.size() == 0) {
            return;
        }
        setUnitUnLock(true, 0);
        String[] roofnames = new String[roofModels.size()];
        for (int i = 0; i < roofModels.size(); i++) {
            roofnames[i] = roofModels.get(i).getBuildRoof();
        }
        new android.app.AlertDialog.Builder(getActivity())
                .setTitle("栋座选择")
                .setSingleChoiceItems(roofnames, -1, (dialog1, which) -> {
                    mEditHouseBuildingBlock.setText(roofnames[which]);
                    mEditHouseUnit.setText("");
                    mEditHouseFloor.setText("");
                    mEditHouseNumber.setText("");
                    mEditHouseCurrentFloors.setText("");
                    dialog1.dismiss();
                    mHouseCoreInfoEditPresenter.onBuildLockRoofDialogClick(roofModels.get(which));
                    mEditHouseUnit.performClick();
                }).show();
    }

    @Override
    public void setHouseNumberInputType(int inputType, int modetype) {
        if (inputType != 0) {
            buildLockTips(modetype);
        } else {
            mEditHouseNumber.setInputType(inputType);
            mEditHouseNumber.setFocusableInTouchMode(inputType != 0);
        }
    }


    @Override
    public void showHouseUnitDialog(ArrayList<BuildLockUnitModel> unitModels, boolean autoClickNext) {
        if (unitModels == null) {
            setUnitUnLock(false, 0);
            return;
        }
        setFloorUnlock(true, 0);
        String[] units = new String[unitModels.size()];
        for (int i = 0; i < unitModels.size(); i++) {
            units[i] = unitModels.get(i).getBuildUnit();
        }
        new android.app.AlertDialog.Builder(getActivity())
                .setTitle("单元选择")
                .setSingleChoiceItems(units, -1, (dialog1, which) -> {
                    mEditHouseUnit.setText(units[which]);
                    mEditHouseFloor.setText("");
                    mEditHouseNumber.setText("");
                    mEditHouseCurrentFloors.setText("");
                    mEditFoldSpellVillaNumber.setText("");
                    dialog1.dismiss();
                    mHouseCoreInfoEditPresenter.onHouseUnitDialogClick(unitModels.get(which));
                    if (autoClickNext) {
                        mHouseCoreInfoEditPresenter.getFloorAndRoomSet(autoClickNext, units[which]);
                    }
                }).show();
    }

    @Override
    public void showCurrentFloorRequired(boolean isRequired) {
        if (isRequired) {
            mTvHouseCurrentFloorOptional.setVisibility(View.GONE);
        } else {
            mTvHouseCurrentFloorOptional.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHouseRepeatDialog(HouseRepeatModel repeatModel, HouseRepeatBody houseRepeatBody) {
        final ConfirmAndCancelDialog cancelableConfirmDialog = new ConfirmAndCancelDialog(getActivity())
                .setSubTitle(repeatModel.getMsg())
                .setCancelText("取消")
                .setConfirmText("确定");
        cancelableConfirmDialog.show();
        cancelableConfirmDialog.getClickSubject().subscribe(object -> {
            cancelableConfirmDialog.dismiss();
            mHouseCoreInfoEditPresenter.checkLockRule(repeatModel, houseRepeatBody);
        });
    }

    @Override
    public void hideCurrentFloor() {
        mEditHouseCurrentFloor.setVisibility(View.GONE);
        mViewSplitFloor.setVisibility(View.GONE);
    }

    @Override
    public void showFoldSpellVillaRoomView() {
        mRelaFoldSpellVilla.setVisibility(View.VISIBLE);
        mRelaHouseLocation.setVisibility(View.GONE);
    }

    @Override
    public void setCurrentFloors(String floorEnd) {
        mEditHouseCurrentFloors.setText(floorEnd);
        mEditHouseCurrentFloors.setInputType(InputType. TYPE_NULL);
        mEditHouseCurrentFloors.setFocusableInTouchMode(false);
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
    public void showHouseFloorDialog(ArrayList<BuildLockFloorModel> floorModels, boolean autoClickNext) {
        setRoomUnlock(true, 0);
        String[] floors = new String[floorModels.size()];
        for (int i = 0; i < floorModels.size(); i++) {
            floors[i] = floorModels.get(i).getBuildFloor();
        }
        new android.app.AlertDialog.Builder(getActivity())
                .setTitle("楼层选择")
                .setSingleChoiceItems(floors, -1, (dialog1, which) -> {
                    mEditHouseFloor.setText(floors[which]);
                    mHouseCoreInfoEditPresenter.onHouseFloorDialogClick(floorModels.get(which));
                    dialog1.dismiss();
                    mEditHouseNumber.setText("");
                    mEditHouseNumber.performClick();
                    mHouseCoreInfoEditPresenter.setBuildLockInfos(mEditHouseBuildingBlock.getTextExcludeUnit().toString(),
                            mEditHouseUnit.getTextExcludeUnit().toString(), null);
                }).show();
    }

    @Override
    public void setEditHouseLadderInputTypeAndText(int inputType, String buildLadder) {
        // Applies the presenter's input type before the text, so the ladder field's new mode is
        // set when the value arrives.
        mEditHouseLadder.setInputType(inputType);
        mEditHouseLadder.setText(buildLadder);

    }

    @Override
    public void setEditHouseFamilyInputTypeAndText(int inputType, String buildDoors) {
        mEditHouseFamily.setInputType(inputType);
        mEditHouseFamily.setText(buildDoors);
    }

    @Override
    public void showHouseFloor(String currentFloor, String totalFloors) {
        mEditHouseCurrentFloor.setText(currentFloor);
        mEditHouseCurrentFloors.setText(totalFloors);
    }

    @Override
    public void showCurrentFloor(String currentFloor) {
        if (!TextUtils.isEmpty(currentFloor)) {
            mEditHouseCurrentFloor.setText(currentFloor);
            mEditHouseCurrentFloors.setInputType(InputType. TYPE_NULL);
            mEditHouseCurrentFloors.setFocusableInTouchMode(false);
            mEditHouseCurrentFloors.setTextColor(getResources().getColor(R.color.house_lock_color));
        }
    }

    @Override
    public void showHouseAcreage(String houseAcreage) {

    }

    @Override
    public void setHouseAcreageInputType(int inputType) {

    }

    @Override
    public void showHouseType(String houseRoom, String houseHall, String houseToilet) {
        mEditHouseRoom.setText(houseRoom);
        mEditHouseHall.setText(houseHall);
        mEditHouseToilet.setText(houseToilet);

    }

    @Override
    public void setHouseTypeInputTypeAndClickable(int inputType, boolean clickable) {
        mEditHouseRoom.setInputType(inputType);
        mEditHouseHall.setInputType(inputType);
        mEditHouseToilet.setInputType(inputType);
        mEditHouseRoom.setClickable(clickable);
        mEditHouseHall.setClickable(clickable);
        mEditHouseToilet.setClickable(clickable);

    }

    @Override
    public void showEditHouseNumberDialog(ArrayList<BuildLockRoomModelNew> roomModels) {
        if (roomModels == null) {
            setRoomUnlock(false, 0);
            return;
        }
        String[] roomNumber = new String[roomModels.size()];
        for (int i = 0; i < roomModels.size(); i++) {
            roomNumber[i] = roomModels.get(i).getRoomId();
        }
        mEditHouseNumber.setInputType(InputType .TYPE_NULL);
        mEditHouseNumber.setFocusableInTouchMode(false);
        new android.app.AlertDialog.Builder(getActivity())
                .setTitle("号室选择")
                .setSingleChoiceItems(roomNumber, -1, (dialog1, which) -> {
                    mEditHouseNumber.setText(roomNumber[which]);
                    dialog1.dismiss();
                    mHouseCoreInfoEditPresenter.onEditHouseNumberDialogClick(roomModels.get(which), mEditHouseBuildingBlock.getTextExcludeUnit().toString(),
                            mEditHouseUnit.getTextExcludeUnit().toString(), mEditHouseNumber.getTextExcludeUnit().toString());
                }).show();
    }

    @Override
    public void showFoldSpellVillaNumberDialog(ArrayList<BuildLockUnitModel> unitModels) {
        String[] spellVillaNumber = new String[unitModels.size()];
        for (int i = 0; i < unitModels.size(); i++) {
            spellVillaNumber[i] = unitModels.get(i).getBuildUnit();
        }
        new android.app.AlertDialog.Builder(getActivity())
                .setTitle("号选择")
                .setSingleChoiceItems(spellVillaNumber, -1, (dialog1, which) -> {
                    mEditFoldSpellVillaNumber.setText(spellVillaNumber[which]);
                    mEditFoldSpellVillaRoom.setText("");
                    if (spellVillaNumber.length > which) {
                        mHouseCoreInfoEditPresenter.onFoldSpellVillaNumberDialogClick(unitModels.get(which));
                    }
                    dialog1.dismiss();
                }).show();
    }

    @Override
    public void autoClickFoldSpellVillaRoom() {
        if (mEditFoldSpellVillaRoom.isShown()) {
            mEditFoldSpellVillaRoom.performClick();
        }
    }

    @Override
    public void showFoldSpellVillaRoomDialog(ArrayList<BuildLockRoomModelNew> roomModels) {
        String[] arr = new String[roomModels.size()];
        for (int i = 0; i < roomModels.size(); i++) {
            arr[i] = roomModels.get(i).getRoomId();
        }
        mEditFoldSpellVillaRoom.setInputType(InputType. TYPE_NULL);
        mEditFoldSpellVillaRoom.setFocusableInTouchMode(false);
        new android.app.AlertDialog.Builder(getActivity())
                .setTitle("室选择")
                .setSingleChoiceItems(arr, -1, (dialog1, which) -> {
                    mEditFoldSpellVillaRoom.setText(arr[which]);
                    dialog1.dismiss();
                    cleanLock(false);
                    mHouseCoreInfoEditPresenter.onFoldSpellVillaRoomDialogClick(mEditFoldSpellVillaNumber.getTextExcludeUnit().toString(),
                            roomModels.get(which));
                }).show();
    }

    @Override
    public void setEditFoldSpellVillaRoomInputType(int inputType) {
        if (inputType == InputType.TYPE_CLASS_TEXT) {
            KeyBoardUtils.openKeyBoard(mEditFoldSpellVillaNumber,getActivity());
        }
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
    }

    @Override
    public void showSelectData(String dataType, String title, String selectedItem, List<DicDefinitionModel> selectData) {
        new BottomMenuForDicDefinitionFragment.Builder(getChildFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(selectData)
                .setMenuTitle(title)
                .setSelectedItem(selectedItem)
                .setSelectItem(selectItem -> {
                    mSelectHouseOrientation.setText(selectItem.getDicCnMsg());
                    mHouseCoreInfoEditPresenter.setHouseOrientationId(selectItem.getDicValue());
                })
                .show();
    }

    @Override
    public void showTotalPriceView(boolean isShow) {
    }

    @Override
    public void setRoofEnable() {
        mEditHouseBuildingBlock.setEnabled(false);
    }

    /**
     * Returns the ladder, family, room, hall and toilet fields to numeric, clickable input, resets
     * the total floors color, and clears all location and layout values. The alternate number and
     * room are cleared only when clear is true. Watchers and the focusability of the location
     * fields are not restored here.
     */
    public void cleanLock(boolean clear) {
        mEditHouseLadder.setInputType(InputType .TYPE_CLASS_NUMBER);
        mEditHouseLadder.setText("");
        mEditHouseFamily.setInputType(InputType .TYPE_CLASS_NUMBER);
        mEditHouseFamily.setText("");
        mEditHouseRoom.setInputType(InputType .TYPE_CLASS_NUMBER);
        mEditHouseRoom.setClickable(true);
        mEditHouseHall.setInputType(InputType .TYPE_CLASS_NUMBER);
        mEditHouseHall.setClickable(true);
        mEditHouseToilet.setInputType(InputType .TYPE_CLASS_NUMBER);
        mEditHouseToilet.setClickable(true);
        mEditHouseCurrentFloors.setText("");
        mEditHouseCurrentFloors.setTextColor(getResources().getColor(R.color.house_unlock_color));
        mEditHouseCurrentFloor.setText("");
        mEditHouseBuildingBlock.setText("");
        mEditHouseUnit.setText("");
        mEditHouseFloor.setText("");
        mEditHouseNumber.setText("");
        mEditHouseRoom.setText("");
        mEditHouseHall.setText("");
        mEditHouseToilet.setText("");
        if (clear) {
            mEditFoldSpellVillaRoom.setText("");
            mEditFoldSpellVillaNumber.setText("");
        }
    }

    @Override
    public void showSelectData(List<DicDefinitionModel> dicDefinition, FunPhoneBody funPhoneBody) {
        new BottomMenuForDicDefinitionFragment.Builder(getChildFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(dicDefinition)
                .setSelectedItem(funPhoneBody.getOwnerTypeCn())
                .setSelectItem(selectItem -> {
                    if (!TextUtils.equals(selectItem.getDicValue(), funPhoneBody.getOwnerType())) {
                        funPhoneBody.setOwnerType(selectItem.getDicValue());
                        funPhoneBody.setOwnerTypeCn(selectItem.getDicCnMsg());
                        mHouseCoreInfomationEditPhoneAdapter.notifyDataSetChanged();
                    }
                })
                .show();
    }

    @Override
    public void showAPluseHouseRepeatDialog(HouseRepeatModel repeatModel, HouseRepeatBody houseRepeatBody, boolean isEdit) {
        final CancelableConfirmRepeatButtonDialog cancelableConfirmDialog = new CancelableConfirmRepeatButtonDialog(getActivity())
                .setContent(repeatModel.getMsg())
                .setCancelText("取消")
                .setConfirmText(isEdit ? "编辑并申请下架对方房源" : "继续编辑");

        cancelableConfirmDialog.show();

        cancelableConfirmDialog.setConfimListener(new CancelableConfirmRepeatButtonDialog.OptionListener() {

            @Override
            public void onConfimClick() {
                if (isEdit) {
                    mHouseCoreInfoEditPresenter.checkLockRule(repeatModel, houseRepeatBody);
                }
            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onClickHouse() {
                startActivity(HouseDetailActivity.navigateToHouseDetail(getActivity(), repeatModel.getCaseType(), repeatModel.getCaseId()));
            }
        });
    }


}
