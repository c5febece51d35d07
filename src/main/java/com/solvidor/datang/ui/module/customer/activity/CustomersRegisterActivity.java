/*
 * Runs the customer registration form. It collects contact, certificate, budget, area, room,
 * floor, usage and intended region or building input, then hands each value to
 * CustomersRegisterPresenter. User actions are passed to the presenter, and the presenter drives
 * the screen back through the CustomersRegisterContract.View methods implemented here. Picking a
 * contact, a building or a region starts another activity for a result. A request code tells
 * onActivityResult which presenter method gets the returned Intent. Saving runs the presenter's
 * field checks in a fixed order and stops at the first one that returns true; otherwise it ends in
 * a duplicate check.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.RentAppointmentModel;
import com.solvidor.datang.model.entity.VerificationModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.customer.adapter.CustomerIntentionAdater;
import com.solvidor.datang.ui.module.customer.adapter.HousePurposeAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomersRegisterContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomersRegisterPresenter;
import com.solvidor.datang.ui.module.customer.widget.RangeSelectView;
import com.solvidor.datang.ui.module.house.listener.EditTextInpuSymboltListener;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.ui.widget.SpaceItemDecoration;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The presenter, both adapters and the bound views are all used from onCreate onward, so injection
 * and ButterKnife.bind must finish before any listener fires.
 */
public class CustomersRegisterActivity extends FrameActivity implements CustomersRegisterContract.View {

    public static final String INTENT_PARAMS_REGISTRATION_TYPE = "registration_type";
    public static final String INTENT_RESULT_CUSTOMER_MODL = "intent_result_customer_modl";
    public static final String INTENT_RESULT_CUSTOMER_APPOINTMENT_MODL = "intent_result_customer_appointment_modl";
    public static final String INTENT_RESULT_BUILD_MODEL = "intent_result_build_model";
    public static final String INTENT_RESULT_CUSTOMER_COREINFO_MODL = "INTENT_RESULT_CUSTOMER_COREINFO_MODL";
    public static final String INTENT_RESULT_SECTION_MODL = "intent_result_section_model";
    public static final String INTENT_PARAMS_FROM_PROPERTY_SHIFT = "INTENT_PARAMS_FROM_PROPERTY_SHIFT";
    /**
     * Request codes 1 to 3 are passed to startActivityForResult and matched in onActivityResult.
     * Code 4 is used only for the contacts permission request, so the two callbacks never confuse
     * each other.
     */
    private static final int RESULT_CODE_CONTACTS = 1;
    private static final int REQUEST_CODE_BUILD = 2;
    private static final int RESULT_CODE_SECTION_NAME = 3;
    private static final int RESULT_CODE_CONTRACT_PERMISSS = 4;
    /**
     * Every click, selection and text value in this screen ends up in this presenter. It answers
     * through the View callbacks below.
     */
    @Presenter
    @Inject
    CustomersRegisterPresenter customersRegisterPresenter;
    @BindView(R.id.rbtn_man)
    RadioButton mRbtnMan;
    @BindView(R.id.rbtn_woman)
    RadioButton mRbtnWoman;
    @BindView(R.id.layout_gender)
    RadioGroup mRadioSex;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @Inject
    CustomerIntentionAdater customerIntentionAdater;
    @Inject
    HousePurposeAdapter housePurposeAdapter;
    @BindView(R.id.rsv_range_budget)
    RangeSelectView mRsvRangeBudget;
    @BindView(R.id.rsv_range_area)
    RangeSelectView mRsvRangeArea;
    @BindView(R.id.edit_customer_phone)
    EditText mEditCustomerPhone;
    @BindView(R.id.edit_customer_name)
    EditText mEditCustomerName;
    @BindView(R.id.edit_id_card)
    EditText mEditIdCard;
    @BindView(R.id.edit_remark)
    EditText mEditRemark;
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;
    @BindView(R.id.tv_label_customer_name)
    TextView mTvLabelCustomerName;
    @BindView(R.id.tv_owner_intention)
    TextView mTvOwnerIntention;
    @BindView(R.id.tv_customer_phone_type)
    TextView mTvCustomerPhoneType;
    @BindView(R.id.rsv_range_customer_room)
    RangeSelectView mRsvRangeCustomerRoom;
    @BindView(R.id.rsv_range_customer_floor)
    RangeSelectView mRsvRangeCustomerFloor;
    @BindView(R.id.recycle_intention_build)
    RecyclerView mRecycleIntentBuild;
    @BindView(R.id.recycle_customer_purpose)
    RecyclerView mRecycleCustomerPurpose;
    @BindView(R.id.frame_select_contract)
    FrameLayout mFrameSelectContract;
    @BindView(R.id.tv_label_customer_phone)
    TextView mTvLabelCustomerPhone;
    @BindView(R.id.tv_customer_card_type)
    TextView mTvCustomerCardType;
    @BindView(R.id.tv_lable_id_card)
    TextView mTvLableIdCard;
    @BindView(R.id.tv_label_customer_info)
    TextView mTvLabelCustomerInfo;
    @BindView(R.id.tv_intention_area)
    TextView mTvIntentionArea;
    @BindView(R.id.tv_intention_build_name)
    TextView mTvIntentionBuildName;
    @BindView(R.id.tv_intention_area_name)
    TextView mTvIntentionAreaName;
    @BindView(R.id.tv_requisite_name)
    TextView mTvRequisiteName;
    @BindView(R.id.tv_requisite_phone)
    TextView mTvRequisitePhone;
    @BindView(R.id.tv_intention_build_required)
    TextView mTvIntentionBuildRequired;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    /**
     * The overloads differ only in which extras they add. Any extra that is not passed is simply
     * absent, and a later getParcelableExtra for it returns null, as submitSuccess expects.
     */
    public static Intent navigateToCustomerRegister(Context context, int registrationType) {
        Intent intent = new Intent(context, CustomersRegisterActivity.class);
        intent.putExtra(INTENT_PARAMS_REGISTRATION_TYPE, registrationType);
        return intent;
    }

    public static Intent navigateToCustomerRegister(Context context, int registrationType, CustomerInfoModel customerInfoMdl,
                                                    CustomerCoreInfoDetailModel coreInfo) {
        Intent intent = new Intent(context, CustomersRegisterActivity.class);
        intent.putExtra(INTENT_PARAMS_REGISTRATION_TYPE, registrationType);
        intent.putExtra(INTENT_RESULT_CUSTOMER_MODL, customerInfoMdl);
        intent.putExtra(INTENT_RESULT_CUSTOMER_COREINFO_MODL, coreInfo);
        return intent;
    }

    public static Intent navigateToCustomerRegister(Context context, int registrationType, CustomerInfoModel customerInfoMdl,
                                                    CustomerCoreInfoDetailModel coreInfo, boolean isPropertyShift) {
        Intent intent = new Intent(context, CustomersRegisterActivity.class);
        intent.putExtra(INTENT_PARAMS_REGISTRATION_TYPE, registrationType);
        intent.putExtra(INTENT_RESULT_CUSTOMER_MODL, customerInfoMdl);
        intent.putExtra(INTENT_RESULT_CUSTOMER_COREINFO_MODL, coreInfo);
        intent.putExtra(INTENT_PARAMS_FROM_PROPERTY_SHIFT, isPropertyShift);
        return intent;
    }

    /**
     * The appointment model goes under its own key, not the customer-model key. So submitSuccess
     * adds no queue id for registrations started this way.
     */
    public static Intent navigateToCustomerRegister(Context context, int registrationType, RentAppointmentModel customerInfoMdl) {
        Intent intent = new Intent(context, CustomersRegisterActivity.class);
        intent.putExtra(INTENT_PARAMS_REGISTRATION_TYPE, registrationType);
        intent.putExtra(INTENT_RESULT_CUSTOMER_APPOINTMENT_MODL, customerInfoMdl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customers_register);
        ButterKnife.bind(this);
        // The usage grid has four columns and the intention-building grid has two. Each usage tap
        // sent through the adapter's subject reaches the presenter together with the adapter's
        // current selected display text, so the presenter always sees the whole selection.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecycleCustomerPurpose.setLayoutManager(gridLayoutManager);
        mRecycleCustomerPurpose.addItemDecoration(new SpaceItemDecoration(10));
        mRecycleCustomerPurpose.setAdapter(housePurposeAdapter);
        housePurposeAdapter.getPublishSubject().subscribe(s ->
                customersRegisterPresenter.selectedUseAge(s, housePurposeAdapter.getSelectedCnMsg()));
        mRecycleIntentBuild.setLayoutManager(new GridLayoutManager(this, 2));
        mRecycleIntentBuild.setAdapter(customerIntentionAdater);
        mEditIdCard.addTextChangedListener(new EditTextInpuSymboltListener(mEditIdCard));
    }

    /**
     * The requestCode alone picks the target, whatever the resultCode. Each presenter method
     * receives the raw Intent as returned.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESULT_CODE_CONTACTS:
                customersRegisterPresenter.initiateCustomerInfo(data);
                break;
            case REQUEST_CODE_BUILD:
                customersRegisterPresenter.initiateIntentionBuild(data);
                break;
            case RESULT_CODE_SECTION_NAME:
                customersRegisterPresenter.initiateIntentionRegion(data);
                break;
            default:
        }
    }

    @OnClick(R.id.frame_select_contract)
    public void selectContract() {
        customersRegisterPresenter.queryReadContacts();
    }

    /**
     * Called by the presenter from queryReadContacts. The answer comes back in
     * onRequestPermissionsResult under code 4.
     */
    @Override
    public void queryPermiss() {
        String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};
        ActivityCompat.requestPermissions(this, permissions, RESULT_CODE_CONTRACT_PERMISSS);
    }

    /**
     * Opens the system contacts picker. The chosen contact's Intent returns through
     * onActivityResult with code 1 and goes to initiateCustomerInfo.
     */
    @Override
    public void navigateToBook() {
        Intent intentPhone = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intentPhone, RESULT_CODE_CONTACTS);
    }

    @Override
    public void showCoreInformationRequired() {
        mTvRequisiteName.setVisibility(View.VISIBLE);
        mTvRequisitePhone.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the contacts permission answer is forwarded. The presenter decides from
        // grantResults whether to go on to navigateToBook. The super call still runs for every
        // request code.
        if (requestCode == RESULT_CODE_CONTRACT_PERMISSS) {
            customersRegisterPresenter.permissResult(grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shows the remark length against a fixed 200. For example, "hello" gives "5/200". It only
     * displays the count and does not limit input itself.
     */
    @OnTextChanged(R.id.edit_remark)
    void onTextChanged(CharSequence s) {
        if (TextUtils.isEmpty(s)) {
            mTvIndicator.setText("0/200");
        } else {
            mTvIndicator.setText(s.length() + "/200");
        }
    }

    @OnClick(R.id.tv_customer_phone_type)
    public void selectPhone() {
        customersRegisterPresenter.selectPhoneType();
    }

    @OnClick(R.id.tv_customer_card_type)
    public void selectCardType() {
        customersRegisterPresenter.selectCardType();
    }

    @OnClick(R.id.relat_intention_build)
    public void selectIntentionBuild() {
        customersRegisterPresenter.onClickIntentionBuild();
    }

    /**
     * The presenter supplies the current buildings, section ids, street ids and case type. The
     * search screen's result comes back with code 2 and goes to initiateIntentionBuild.
     */
    @Override
    public void navigateIntentionBuild(ArrayList<BuildingModel> buildingModels, ArrayList<Integer> sectionIntIDs,
                                       ArrayList<Integer> streetModels, int caseType) {
        startActivityForResult(CustomerBuildingSearchActivity.navigateToBuildingSearch(this, buildingModels, sectionIntIDs, streetModels, caseType), REQUEST_CODE_BUILD);
    }

    @Override
    public void setIntentionBuildRequire(boolean isRequired) {
        mTvIntentionBuildRequired.setVisibility(isRequired ? View.VISIBLE : View.GONE);
    }

    /**
     * The dialog is shown before its content and buttons are set. Cancel only closes it. Confirm
     * closes it and resubmits the same VerificationModel through submitRepetition.
     */
    @Override
    public void showRepetitionDialog(VerificationModel verificationModel) {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setContents(verificationModel.getRepeatMsg());
        dialog.setNegative("取消");
        dialog.setPositive("确定", 1);
        dialog.hideTitle();
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                dialog.dismiss();
                customersRegisterPresenter.submitRepetition(verificationModel);
            }
        });
    }

    @OnClick(R.id.rela_section)
    public void selectRegion() {
        customersRegisterPresenter.onClickSelectRegion();
    }

    /**
     * The presenter's current street ids are passed on. The chosen region comes back with code 3
     * and goes to initiateIntentionRegion.
     */
    @Override
    public void navigateSelectRegion(ArrayList<Integer> streetModels) {
        startActivityForResult(CustomerRegionActivity.navigateToCustomerRegion(this, streetModels), RESULT_CODE_SECTION_NAME);
    }

    /**
     * Order matters here. Each presenter setter that returns true has rejected its input, so the
     * method returns early. Because || short-circuits, a failed phone or certificate check means
     * the region and building checks are never run.
     */
    @OnClick(R.id.btn_save)
    public void submit() {
        // Taps within 2000 ms of the previous one are ignored, so one save cannot start two
        // submissions.
        if (PhoneCompat.isFastDoubleClick(2000)) {
            return;
        }
        if (customersRegisterPresenter.setCustomerPhone(mTvCustomerCardType.getText().toString().trim(), mEditIdCard.getText().toString(),
                mRbtnMan.isChecked(), mEditCustomerName.getText().toString(), mEditCustomerPhone.getText().toString(),
                mTvCustomerPhoneType.getText().toString()) || customersRegisterPresenter.setIntentionRegion()
                || customersRegisterPresenter.setIntentionBuild()) {
            return;
        }
        // The four ranges are never checked and are always stored. Each passes its low and high
        // values as the views report them.
        customersRegisterPresenter.setBudget(mRsvRangeBudget.getLowNum(), mRsvRangeBudget.getHightNum());
        customersRegisterPresenter.setArea(mRsvRangeArea.getLowNum(), mRsvRangeArea.getHightNum());
        customersRegisterPresenter.setRoom(mRsvRangeCustomerRoom.getLowNum(), mRsvRangeCustomerRoom.getHightNum());
        customersRegisterPresenter.setFloor(mRsvRangeCustomerFloor.getLowNum(), mRsvRangeCustomerFloor.getHightNum());
        // Usage is checked only after the ranges are stored. A failure here leaves the remark
        // unset and skips the duplicate check.
        if (customersRegisterPresenter.setUseAge()) {
            return;
        }
        customersRegisterPresenter.setRemark(mEditRemark.getText().toString());
        // Starts duplicate verification. If the presenter reports a repeat, showRepetitionDialog
        // lets the user confirm through submitRepetition.
        customersRegisterPresenter.verificationRepetition();
    }

    /**
     * The same Intent is both broadcast and returned as the result. It carries the queue id only
     * when the launch Intent held a CustomerInfoModel.
     */
    @Override
    public void submitSuccess() {
        Intent intent = new Intent("BROBOARD_CAST_PROPERTY_SHIFT_SCU");
        // The customer model is read back from the launch Intent, so registrations started without
        // it send a broadcast with no queue id extra.
        CustomerInfoModel customerInfoModel = getIntent().getParcelableExtra(INTENT_RESULT_CUSTOMER_MODL);
        if (customerInfoModel != null) {
            intent.putExtra("BROBOAD_CAST_INTENT_PARAMS_VIP_QUEUE_ID", customerInfoModel.getVipQueueId());
        }
        sendBroadcast(intent);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setTitleBar(String title, String intentionStr) {
        setTitle(title);
        mTvOwnerIntention.setText(intentionStr);
    }

    /**
     * The certificate number is cleared whenever a name and phone are filled in, so a number left
     * from an earlier customer does not stay.
     */
    @Override
    public void setCustomerInfo(String customerName, String customerPhone) {
        mEditCustomerName.setText(customerName);
        mEditCustomerPhone.setText(customerPhone);
        mEditIdCard.setText("");
    }

    /**
     * Cancel is disabled, so the menu closes only through a choice. The current label is
     * preselected. A pick writes the label first and then lets the presenter adjust the phone
     * filters.
     */
    @Override
    public void showSelectDialog(List<String> dicList) {
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(dicList)
                .setSelectedItem(mTvCustomerPhoneType.getText().toString())
                .setSelectItemListener(s -> {
                    mTvCustomerPhoneType.setText(s);
                    customersRegisterPresenter.setPhonrTypeFilters(s);
                }).
                show();
    }

    /**
     * Unlike the phone menu, the label is not written here. In this class,
     * showSelectOwnerCertificateType is the method that sets the card type text.
     */
    @Override
    public void showSelectCardDialog(List<String> dicList) {
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(dicList)
                .setSelectedItem(mTvCustomerCardType.getText().toString())
                .setSelectItemListener(cardType -> customersRegisterPresenter.setCardTypeFilters(cardType))
                .show();
    }

    @Override
    public void setCertificateLength(InputFilter[] length) {
        mEditIdCard.setFilters(length);
    }

    /**
     * Input is reset only when the type really changes. Choosing the same type keeps the number
     * already typed. With digits, only those characters are accepted. Otherwise the key listener
     * is removed so that inputType alone controls entry.
     */
    @Override
    public void showSelectOwnerCertificateType(String selected, int inputType, String digis) {
        if (!selected.equals(mTvCustomerCardType.getText().toString())) {
            mEditIdCard.setText(null);
            if (!TextUtils.isEmpty(digis)) {
                mEditIdCard.setKeyListener(DigitsKeyListener.getInstance(digis));
            } else {
                mEditIdCard.setKeyListener(null);
                mEditIdCard.setInputType(inputType);
            }
        }
        mTvCustomerCardType.setText(selected);
    }

    @Override
    public void showHouseInfo(String bookName, String bookPhone, String remark) {
        mEditRemark.setText(remark);
        mEditCustomerPhone.setText(bookPhone);
        mEditCustomerName.setText(bookName);
    }

    /**
     * Both buttons close the dialog and call submitPrivateInfo. They differ only in the first
     * argument, true for the positive button, and pass customerType, cellPhone and isNetError
     * through unchanged.
     */
    @Override
    public void showChooiceDialog(int customerType, String cellPhone, boolean isNetError) {
        ShowDialog dialog = new ShowDialog(this);
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setMessage("提交核心信息到私有云服务器失败，是否再次提交？", true);
        dialog.setNegativeButton("取消", v -> {
            dialog.dismiss();
            customersRegisterPresenter.submitPrivateInfo(false, customerType, cellPhone, isNetError);
        });
        dialog.setPositiveButton("提交", v -> {
            dialog.dismiss();
            customersRegisterPresenter.submitPrivateInfo(true, customerType, cellPhone, isNetError);
        }, false);
    }

    /**
     * This works like showChooiceDialog, but its result goes to submitPrivateTrack and carries
     * only the retry flag.
     */
    @Override
    public void showTrackFailDialog() {
        ShowDialog dialog = new ShowDialog(this);
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setMessage("提交核心信息到私有云服务器失败，是否再次提交？", true);
        dialog.setNegativeButton("取消", v -> {
            dialog.dismiss();
            customersRegisterPresenter.submitPrivateTrack(false);
        });
        dialog.setPositiveButton("提交", v -> {
            dialog.dismiss();
            customersRegisterPresenter.submitPrivateTrack(true);
        }, false);
    }

    @Override
    public void setCityInfo(int housePriceLevelGrade) {
        mRsvRangeBudget.setCityLevel(housePriceLevelGrade);
    }


    @Override
    public void setMarkDesc(String markDesc) {
        mEditRemark.setText(markDesc);
    }

    /**
     * Sends the same broadcast action as submitSuccess but does not set a result or finish the
     * activity.
     */
    @Override
    public void sendPropertyShiftScu(String vipQueueId) {
        Intent intent = new Intent("BROBOARD_CAST_PROPERTY_SHIFT_SCU");
        intent.putExtra("BROBOAD_CAST_INTENT_PARAMS_VIP_QUEUE_ID", vipQueueId);
        sendBroadcast(intent);
    }

    /**
     * The cursor is moved to the end of the new text only when isLenEight is true. Otherwise the
     * EditText keeps its default selection after setText.
     */
    @Override
    public void showTelCode(String cellPhone, boolean isLenEight) {
        mEditCustomerPhone.setText(cellPhone);
        if (isLenEight) {
            mEditCustomerPhone.setSelection(cellPhone.length());
        }
    }

    @Override
    public void setPhoneLength(InputFilter[] length) {
        mEditCustomerPhone.setFilters(length);
    }

    /**
     * Only the room-count view is flagged isCheckHouseType, so only it gets the two-argument
     * setGraduations call.
     */
    @Override
    public void showRangeLocalSelect() {
        showRange("面积", mRsvRangeArea, false);
        showRange("楼层", mRsvRangeCustomerFloor, false);
        showRange("户型", mRsvRangeCustomerRoom, true);
    }

    /**
     * The cellPhone argument, when not empty, is used as the budget view's preselected value. A
     * caseType of 4 switches the budget view to its rent range mode.
     */
    @Override
    public void showRangePriceSelect(int caseType, String cellPhone) {
        showRange("预算", mRsvRangeBudget, false);
        if (!TextUtils.isEmpty(cellPhone)) {
            mRsvRangeBudget.setBuiltSelectedNum(cellPhone);
        }
        if (4 == caseType) {
            mRsvRangeBudget.setRentRangeBudget(true);
        }
    }

    /**
     * The presenter maps each key to an int array of graduations and then to a default selection
     * string. For flagged views the rent-price unit check is skipped, so only unflagged views can
     * have their unit set to the yuan text.
     */
    private void showRange(String value, RangeSelectView rangeSelectView, boolean isCheckHouseType) {
        int[] range = customersRegisterPresenter.getData(value);
        if (isCheckHouseType) {
            rangeSelectView.setGraduations(range, true);
        } else {
            rangeSelectView.setGraduations(range);
            if (customersRegisterPresenter.isRentPrice(value)) {
                rangeSelectView.setUnit("元");
            }
        }
        String defualt = customersRegisterPresenter.showRangeDefualt(range);
        rangeSelectView.setBuiltSelectedNum(defualt);
    }

    /**
     * The usage list is replaced first. A null selection leaves the adapter's previous selection
     * state as it was.
     */
    @Override
    public void showUseAge(List<DicDefinitionModel> buildUseMDMs, List<String> selectUseAge) {
        housePurposeAdapter.setData(buildUseMDMs);
        if (selectUseAge != null) {
            housePurposeAdapter.setSelected(selectUseAge);
        }
    }

    /**
     * When isShow is false the list is only hidden. Its adapter keeps the old data until a later
     * call with isShow true.
     */
    @Override
    public void showIntentionBuild(ArrayList<BuildingModel> list, boolean isShow) {
        mRecycleIntentBuild.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            customerIntentionAdater.setData(list);
        }
    }

    /**
     * Empty or null text hides the label, and any other text shows it. For example, an empty name
     * gives GONE, and the text is still set to that empty value.
     */
    @Override
    public void showRegion(String streetModelName) {
        mTvIntentionArea.setVisibility(TextUtils.isEmpty(streetModelName) ? View.GONE : View.VISIBLE);
        mTvIntentionArea.setText(streetModelName);
    }

    @Override
    public void showIntentionRegion(String streetModelName) {
        mTvIntentionArea.setVisibility(TextUtils.isEmpty(streetModelName) ? View.GONE : View.VISIBLE);
        mTvIntentionArea.setText(streetModelName);
    }

    /**
     * The numbers are turned into the views' selected-value strings with String.valueOf. For
     * example, area 80 becomes "80.0" and floor 5 becomes "5".
     */
    @Override
    public void purchasePrice(double housePriceLow, double houseAreaLow, int houseRoom, int houseFloorLow) {
        mRsvRangeArea.setBuiltSelectedNum(String.valueOf(houseAreaLow));
        mRsvRangeCustomerFloor.setBuiltSelectedNum(String.valueOf(houseFloorLow));
        mRsvRangeCustomerRoom.setBuiltSelectedNum(String.valueOf(houseRoom));
    }

    @Override
    public void showCoreInfo(String custName, String cellPhone, String idCode, String idType, String custMemo) {
        mEditCustomerName.setText(custName);
        mEditCustomerPhone.setText(cellPhone);
        // The card type is applied before the number is written. A type change empties the field
        // in showSelectOwnerCertificateType, so this order keeps idCode. Without both values the
        // type is left alone.
        if (!TextUtils.isEmpty(idCode) && !TextUtils.isEmpty(idType)) {
            customersRegisterPresenter.setCardTypeFilters(idType);//第一次更改证件会清除证件号
        }
        mEditIdCard.setText(idCode);
        mEditRemark.setText(custMemo);
    }

}
