/*
 * Collects a key borrower's phone, name and ID card number, then runs a face check and submits a
 * key-borrow request for the chosen keys. The form can be filled in four ways: from an applicant
 * passed in the intent, by a phone lookup once 11 characters are typed, from a chooser callback,
 * or from the history visitor screen. All of these write to one shared mPropertySearchUserModel,
 * and the face button validates that model. The face check reports back through the
 * FaceDiscernHelper callback registered in onCreate, which builds the request body and hands it to
 * borrowKeyClick. On success the screen finishes, either at once or after the deposit payment
 * screen returns RESULT_OK.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.PropertyBorrowKeyListBody;
import com.solvidor.datang.model.entity.BorrowKeyOrderModel;
import com.solvidor.datang.model.entity.BorrowKeyVerificationModel;
import com.solvidor.datang.model.entity.FaceZimIdModel;
import com.solvidor.datang.model.entity.PropertyHouseKeyModel;
import com.solvidor.datang.model.entity.PropertySearchUserListModel;
import com.solvidor.datang.model.entity.PropertySearchUserModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.event.RefreshKeyRequestEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.house.model.ApplicantListModel;
import com.solvidor.datang.ui.module.house.widget.PropertySearchUserWindow;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.PhoneNumberUtil;
import com.solvidor.datang.utils.StringUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PropertyBorrowerRegistActivity extends FrameActivity implements FaceDiscernHelper.Callback,PropertySearchUserWindow.ChooseUserLisener{

    /**
     * Extra key for the serialized list of selected keys, read back in onCreate; it is absent when
     * the screen is opened with an applicant.
     */
    private static final String INTENT_PARAMS_SELECTED_LIST = "INTENT_PARAMS_SELECTED_LIST";
    /**
     * Extra key for the parcelable applicant, read back in onCreate; it is absent when the screen
     * is opened with a key list.
     */
    private static final String INTENT_PARAMS_APPLICANT_MODEL = "INTENT_PARAMS_APPLICANT_MODEL";

    /**
     * Request code whose RESULT_OK data carries a PropertySearchUserModel under
     * "INTENT_PARAMS_SEARCH_MODEL".
     */
    public final static int INTENT_SEARCH_USER_REQUSE_CODE = 1;

    /**
     * Request code for the deposit payment screen; its RESULT_OK finishes this screen.
     */
    public final static int INTENT_REQUEST_CODE = 2;

    /**
     * Request code for the history visitor screen, whose result carries a "visitor_data" bundle.
     */
    public final static int REQUEST_CODE_HISTORY_VISITOR = 3;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    FaceDiscernHelper mFaceDiscernHelper;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    HouseRepository mHouseRepository;

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_idcard)
    EditText mEtIdcard;

    @BindView(R.id.tv_history_visitor) TextView mTextViewName;

    @BindView(R.id.fl_visitors) View mFrameLayoutVisitors;

    /**
     * Id of the visitor last picked from history, sent back to that screen; it is reset to empty
     * when the history result has no bundle.
     */
    private String mVisitUserId = "";

    /**
     * 已经选择了的列表
     */
    private List<PropertyHouseKeyModel> mSelectedList;

    /**
     * Shared borrower data that the watchers, the lookup and the choosers write and the face
     * button reads. It holds raw values, while the fields may show a form containing '*'. It can
     * become null after a phone deletion or a null choice, so writers recreate it.
     */
    private PropertySearchUserModel mPropertySearchUserModel = new PropertySearchUserModel();

    /**
     * 申请人列表数据
     */
    private ApplicantListModel model;

    /**
     * The phone lookup asks only for the first page of 10 results.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * Last phone number sent to the lookup, so setting the same text again does not repeat the
     * request.
     */
    private String previousText;
    private boolean fromNet;//是否来自网络更新

    /**
     * Starts the screen for a list of selected keys; each key becomes one entry in the borrow
     * request.
     */
    public static Intent navigateToPropertyBorrowerRegistActivity(Context context, ArrayList<PropertyHouseKeyModel> selectedList) {
        Intent intent = new Intent(context, PropertyBorrowerRegistActivity.class);
        intent.putExtra(INTENT_PARAMS_SELECTED_LIST, selectedList);
        return intent;
    }

    /**
     * Starts the screen for one applicant, whose details prefill and lock the form and whose key
     * is added to the borrow request.
     */
    public static Intent navigateToPropertyBorrowerRegistActivity(Context context, ApplicantListModel model) {
        Intent intent = new Intent(context, PropertyBorrowerRegistActivity.class);
        intent.putExtra(INTENT_PARAMS_APPLICANT_MODEL, model);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_borrower_regist);

        // Reads mCompanyParameterUtils, so it must already be injected at this point.
        initVisitors();

        //设置扫脸监听
        mFaceDiscernHelper.setCallBck(this);
        // Null when the applicant variant was used; requestResult checks for that.
        mSelectedList = (List<PropertyHouseKeyModel>) getIntent().getSerializableExtra(INTENT_PARAMS_SELECTED_LIST);
        model = getIntent().getParcelableExtra(INTENT_PARAMS_APPLICANT_MODEL);

        // 有申请人数据,并设置变色
        if(model != null){
            // Each non-null applicant value is shown and locked in gray, while the raw value is
            // stored in the model. Phone and ID card are shown through StringUtil formatting, so
            // the field text can differ from what is submitted.
            if (model.getApplicantUserName()!=null) {
                mEtName.setText(model.getApplicantUserName());
                mEtName.setTextColor(ContextCompat.getColor(this, R.color.auxiliaryTextColor));
                mEtName.setEnabled(false);
                mPropertySearchUserModel.setBorrowName(model.getApplicantUserName());
            }else {
                mEtName.setTextColor(ContextCompat.getColor(this, R.color.titleTextColor));
                mEtName.setEnabled(true);
            }
            if (model.getApplicantUserMobile()!=null) {
                mEtPhone.setText(StringUtil.getPwdPhone(model.getApplicantUserMobile()));
                mEtPhone.setTextColor(ContextCompat.getColor(this, R.color.auxiliaryTextColor));
                mEtPhone.setEnabled(false);
                mPropertySearchUserModel.setBorrowPhone(model.getApplicantUserMobile());
            }else {
                mEtPhone.setTextColor(ContextCompat.getColor(this, R.color.titleTextColor));
                mEtPhone.setEnabled(true);
            }
            if (model.getApplicantIdCard()!=null) {
                mEtIdcard.setText(StringUtil.getPwdIdNumber(model.getApplicantIdCard()));
                mEtIdcard.setTextColor(ContextCompat.getColor(this, R.color.auxiliaryTextColor));
                mEtIdcard.setEnabled(false);
                mPropertySearchUserModel.setBorrowIdCard(model.getApplicantIdCard());
            }else {
                mEtIdcard.setTextColor(ContextCompat.getColor(this, R.color.titleTextColor));
                mEtIdcard.setEnabled(true);
            }
        }
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input stores an empty name; other input is stored untrimmed. The
                // model is recreated because a phone deletion may have set it to null.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    if (mPropertySearchUserModel != null) {
                        mPropertySearchUserModel.setBorrowName("");
                    }
                } else {
                    if (mPropertySearchUserModel == null) {
                        mPropertySearchUserModel = new PropertySearchUserModel();
                    }
                    mPropertySearchUserModel.setBorrowName(s.toString());
                }
            }
        });
        mEtIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Deleting from ID card text that contains '*' clears the whole field, so the
                // shown form can't be edited piecemeal. The setText re-enters this watcher with
                // empty text.
                if (before > count && mEtIdcard.getText().toString().contains("*")) {
                    mEtIdcard.setText("");
                    if (mPropertySearchUserModel != null) {
                        mPropertySearchUserModel.setBorrowIdCard("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    if (mPropertySearchUserModel != null) {
                        mPropertySearchUserModel.setBorrowIdCard("");
                    }
                } else {
                    if (mPropertySearchUserModel == null) {
                        mPropertySearchUserModel = new PropertySearchUserModel();
                    }
                    // Text containing '*' is not stored, so the raw ID card from the applicant or
                    // lookup stays in the model.
                    if (!s.toString().contains("*")) {
                        mPropertySearchUserModel.setBorrowIdCard(s.toString());
                    }
                }
            }
        });
        mEtPhone.addTextChangedListener(new TextWatcher() {

            // afterTextChanged gets no counts, so onTextChanged saves them here; this shows
            // afterwards whether the last edit removed characters.
            int mBefore;
            int mCount;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBefore = before;
                mCount = count;
                // As with the ID card, deleting from text containing '*' clears the whole phone
                // field and the stored phone.
                if (before > count && mEtPhone.getText().toString().contains("*")) {
                    mEtPhone.setText("");
                    if (mPropertySearchUserModel != null) {
                        mPropertySearchUserModel.setBorrowPhone("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any shrinking edit, for example deleting the last digit of 11 (before 1, count
                // 0), clears name and ID card, unlocks them and drops the model. Looked-up person
                // data is therefore never kept with a changed number. Resetting previousText lets
                // the same number be looked up again once retyped.
                if(mBefore > mCount){
                    mEtIdcard.setText("");
                    mEtName.setText("");
                    previousText = "";
                    mEtName.setEnabled(true);
                    mEtName.setTextColor(mEtName.isEnabled()?Color.parseColor("#333333"):Color.parseColor("#bbbbbb"));

                    mEtIdcard.setEnabled(true);
                    mEtIdcard.setTextColor(mEtIdcard.isEnabled()?Color.parseColor("#333333"):Color.parseColor("#bbbbbb"));

                    mEtPhone.setTextColor(mEtPhone.isEnabled()?Color.parseColor("#333333"):Color.parseColor("#bbbbbb"));

                    fromNet = false;
                    mPropertySearchUserModel = null;

                }
                if (TextUtils.isEmpty(s.toString().trim())) {
                    if (mPropertySearchUserModel != null) {
                        mPropertySearchUserModel.setBorrowPhone("");
                    }
                }  else if (s.toString().length() == 11 && !s.toString().contains("*")) {
                    setSearchText(s.toString().trim());
                    if (mPropertySearchUserModel == null) {
                        mPropertySearchUserModel = new PropertySearchUserModel();
                    }
                    mPropertySearchUserModel.setBorrowPhone(s.toString());
                }
            }
        });
    }

    private void initVisitors() {
        // The history visitor area is shown only when mCompanyParameterUtils.isProperty() is true.
        if (mCompanyParameterUtils.isProperty()){
            mFrameLayoutVisitors.setVisibility(View.VISIBLE);
        }else {
            mFrameLayoutVisitors.setVisibility(View.GONE);
        }
    }

    public void setSearchText(final String text) {
        // Guards against repeats: the lookup's own setText on the phone field re-enters the
        // watcher with the same text, and this check stops a second request.
        if (!TextUtils.equals(text, previousText)) {
            previousText = text;
            mHouseRepository.getVisterList(pageNum, pageSize, text,1)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<PropertySearchUserListModel>() {

                        @Override
                        public void onSuccess(PropertySearchUserListModel propertySearchUserListModel) {
                            super.onSuccess(propertySearchUserListModel);
                            // Only the first result is used, and only if its phone equals the
                            // typed text exactly; any other response leaves the form unchanged.
                            if (!TextUtils.isEmpty(text) && propertySearchUserListModel != null && propertySearchUserListModel.getList() != null && !propertySearchUserListModel.getList().isEmpty() && TextUtils.equals(propertySearchUserListModel.getList().get(0).getBorrowPhone(), text)) {
                                fromNet = true;
                                mPropertySearchUserModel = propertySearchUserListModel.getList().get(0);

                                mEtIdcard.setText(StringUtil.getPwdIdNumber(mPropertySearchUserModel.getBorrowIdCard()));
                                mPropertySearchUserModel.setBorrowIdCard(mPropertySearchUserModel.getBorrowIdCard());

                                mEtName.setText(mPropertySearchUserModel.getBorrowName());
                                // Name and ID card stay editable if either is missing. For
                                // example, a result with a name but no ID card leaves both fields
                                // enabled.
                                mEtName.setEnabled(TextUtils.isEmpty(mPropertySearchUserModel.getBorrowName()) ||
                                        TextUtils.isEmpty(mPropertySearchUserModel.getBorrowIdCard()));
                                mEtName.setTextColor(mEtName.isEnabled()?Color.parseColor("#333333"):Color.parseColor("#bbbbbb"));

                                mEtPhone.setText(mPropertySearchUserModel.getBorrowPhone());

                                mEtIdcard.setEnabled(TextUtils.isEmpty(mPropertySearchUserModel.getBorrowName()) ||
                                        TextUtils.isEmpty(mPropertySearchUserModel.getBorrowIdCard()));
                                mEtIdcard.setTextColor(mEtIdcard.isEnabled()?Color.parseColor("#333333"):Color.parseColor("#bbbbbb"));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    @OnClick({R.id.scb_face,R.id.button_history_visitor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scb_face: {
                if (mPropertySearchUserModel==null){
                    mPropertySearchUserModel = new PropertySearchUserModel();
                }

                // Presence is checked in the order phone, name, ID card, and only the first
                // missing value is reported. Format checks then run only on values without '*'.
                if (TextUtils.isEmpty(mPropertySearchUserModel.getBorrowPhone())) {
                    toast("请输入联系电话");
                } else if (TextUtils.isEmpty(mPropertySearchUserModel.getBorrowName())) {
                    toast("请输入姓名");
                } else if (TextUtils.isEmpty(mPropertySearchUserModel.getBorrowIdCard())) {
                    toast("请输入身份证号");
                } else if( !mPropertySearchUserModel.getBorrowPhone().contains("*") && !PhoneNumberUtil.checkPhone(mPropertySearchUserModel.getBorrowPhone())){
                    toast("请输入正确的联系电话");
                } else if (!mPropertySearchUserModel.getBorrowIdCard().contains("*") && !StringUtil.isIDCard(mPropertySearchUserModel.getBorrowIdCard())) {
                    toast("请输入正确的身份证号");
                } else {
                    // The progress bar is shown before the permission request. It is dismissed
                    // here if permission is denied, otherwise in requestResult.
                    showProgressBar();
                    new RxPermissions(this).request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                            .subscribe(granted -> {
                                if (granted) {
                                    // The result arrives in requestResult through the callback set
                                    // in onCreate. The borrow request is built from the model as
                                    // it is at that moment.
                                    mFaceDiscernHelper.getRPBioOnly(this, getLifecycleProvider(), mPropertySearchUserModel.getBorrowName(), mPropertySearchUserModel.getBorrowIdCard(), "8", true);
                                } else {
                                    dismissProgressBar();
                                    PermissionDialog mPermissionDialog = new PermissionDialog(PropertyBorrowerRegistActivity.this, 1);
                                    mPermissionDialog.setCustomPermissionDesc("请开启存储、语音、相机权限");
                                    mPermissionDialog.show();
                                }
                            });
                }
                break;
            }
            case R.id.button_history_visitor:
                navigateToPropertyHistoryVisitorActivity();
                break;
            default:
                break;
        }
    }

    private void navigateToPropertyHistoryVisitorActivity() {
        Intent intent = new Intent(this, PropertyHistoryVisitorActivity.class);
        // Sends the currently chosen visitor id so the history screen can see it.
        intent.putExtra("visitorUserId", mVisitUserId);
        startActivityForResult(intent,REQUEST_CODE_HISTORY_VISITOR);
    }

    @Override
    public void requestResult(FaceZimIdModel data, String response, boolean success) {
        // Runs for every outcome, closing the progress bar opened by the face button.
        dismissProgressBar();
        if(data.getErrorCode()==101){//错误码101时不作提示
        }else if(!success){
            toast("扫脸认证失败");
        }else{
            toast("扫脸认证成功");
            // Operator name comes from mCompanyParameterUtils; borrower details come from the
            // shared model.
            PropertyBorrowKeyListBody mBorrowKeyListBody = new PropertyBorrowKeyListBody();
            mBorrowKeyListBody.setBorrowName(mPropertySearchUserModel.getBorrowName());
            mBorrowKeyListBody.setBorrowPhone(mPropertySearchUserModel.getBorrowPhone());
            mBorrowKeyListBody.setIdCardNum(mPropertySearchUserModel.getBorrowIdCard());//身份证号
            mBorrowKeyListBody.setUserName(mCompanyParameterUtils.getUserName());//	操作人
            List<BorrowKeyVerificationModel> list = new ArrayList<>();
            // One entry per selected key. propertyRule is 1 when isHouseNo() is true, otherwise 0.
            if (mSelectedList != null && !mSelectedList.isEmpty()) {
                for (PropertyHouseKeyModel houseKeyModel : mSelectedList) {
                    BorrowKeyVerificationModel keyVerificationModel = new BorrowKeyVerificationModel();

                    keyVerificationModel.setPropertyRule(mCompanyParameterUtils.isHouseNo() ? 1 : 0);

                    keyVerificationModel.setBuildNum(houseKeyModel.getBuildNum());//楼号/限购名称
                    keyVerificationModel.setBuildUnit(houseKeyModel.getBuildUnit());//单元
                    keyVerificationModel.setBuildFloor(houseKeyModel.getBuildFloor());//楼层
                    keyVerificationModel.setBuildBuilding(houseKeyModel.getBuildBuilding());//房号/限购面积

                    keyVerificationModel.setCaseId(houseKeyModel.getCaseId());//唯一id
                    keyVerificationModel.setCaseType(houseKeyModel.getCaseType());

                    keyVerificationModel.setFunKeyId(houseKeyModel.getFunKeyId());//钥匙串ID

                    list.add(keyVerificationModel);
                }
            }
            // The applicant's key is appended after any selected keys. For example, two selected
            // keys plus an applicant give three entries.
            if(model!=null){
                BorrowKeyVerificationModel keyVerificationModel = new BorrowKeyVerificationModel();

                keyVerificationModel.setPropertyRule(mCompanyParameterUtils.isHouseNo() ? 1 : 0);

                keyVerificationModel.setBuildNum(model.getBuildNum());//楼号/限购名称
                keyVerificationModel.setBuildUnit(model.getBuildUnit());//单元
                keyVerificationModel.setBuildFloor(model.getBuildFloor());//楼层
                // For an applicant, buildRoof supplies the buildBuilding value.
                keyVerificationModel.setBuildBuilding(model.getBuildRoof());//房号/限购面积

                keyVerificationModel.setCaseId(model.getCaseId());//唯一id
                keyVerificationModel.setCaseType(model.getCaseType());

                keyVerificationModel.setFunKeyId(model.getFunKeyId());//钥匙串ID

                list.add(keyVerificationModel);
            }
            mBorrowKeyListBody.setPropertyKeyBorrowParams(list);
            borrowKeyClick(mBorrowKeyListBody);
        }
    }

    /**
     * Sends the request; any error only closes the progress bar, and the user stays on the form.
     */
    public void borrowKeyClick(final PropertyBorrowKeyListBody borrowKeyListBody) {
        showProgressBar();
        mHouseRepository.propertyBorrowKey(borrowKeyListBody)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BorrowKeyOrderModel>() {
                    @Override
                    public void onSuccess(BorrowKeyOrderModel model) {
                        super.onSuccess(model);
                        dismissProgressBar();
                        // No result or no image URL means the borrow is complete. Otherwise the
                        // result is handed to the deposit payment screen, and completion waits for
                        // its RESULT_OK.
                        if(model==null||model.getImgUrl() == null) {
                            toast("借用成功");
                            finishActivity();
                        } else {
                            //借用成功后跳转到支付界面
                            startActivityForResult(PropertyPayDepositActivity.navigateToPropertyPayDepositActivity(PropertyBorrowerRegistActivity.this, model), INTENT_REQUEST_CODE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissProgressBar();
                    }
                });
    }

    private void finishActivity(){
        // Sets RESULT_OK for the caller and posts RefreshKeyRequestEvent before closing.
        setResult(RESULT_OK);
        EventBus.getDefault().post(new RefreshKeyRequestEvent());
        finish();
    }

    private void culatePrice(final PropertyBorrowKeyListBody borrowKeyListBody) {
        mCommonRepository.getCompSysParams()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        SysParamInfoModel sysParamInfoModel = stringSysParamInfoModelMap.get("BORROW_KEY_PRICE");
                        double price = 0;
                        if (sysParamInfoModel != null && !TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                            price = Double.parseDouble(sysParamInfoModel.getParamValue());
                        }
                        double mAllPrice = 0;
                        List<BorrowKeyVerificationModel> list = new ArrayList<>();
                        for (PropertyHouseKeyModel houseKeyModel : mSelectedList) {
                            BorrowKeyVerificationModel keyVerificationModel = new BorrowKeyVerificationModel();

                            keyVerificationModel.setPropertyRule(mCompanyParameterUtils.isHouseNo() ? 1 : 0);

                            keyVerificationModel.setBuildNum(houseKeyModel.getBuildNum());//楼号/限购名称
                            keyVerificationModel.setBuildUnit(houseKeyModel.getBuildUnit());//单元
                            keyVerificationModel.setBuildFloor(houseKeyModel.getBuildFloor());//楼层
                            keyVerificationModel.setBuildBuilding(houseKeyModel.getBuildBuilding());//房号/限购面积

                            keyVerificationModel.setCaseId(houseKeyModel.getCaseId());//唯一id
                            keyVerificationModel.setCaseType(houseKeyModel.getCaseType());

                            keyVerificationModel.setFunKeyId(houseKeyModel.getFunKeyId());//钥匙串ID

                            mAllPrice = mAllPrice + price;
                            list.add(keyVerificationModel);
                        }
                        borrowKeyListBody.setPropertyKeyBorrowParams(list);

                        borrowKeyListBody.setCurrentDeposit(mAllPrice);//金额
                        borrowKeyClick(borrowKeyListBody);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case INTENT_SEARCH_USER_REQUSE_CODE:
                    if(data==null){
                        return;
                    }
                    // The chosen model replaces the shared one and is shown through onChooseUser.
                    mPropertySearchUserModel = data.getParcelableExtra("INTENT_PARAMS_SEARCH_MODEL");
                    onChooseUser(mPropertySearchUserModel);
                    break;
                case INTENT_REQUEST_CODE:
                    // After payment, the screen finishes with RESULT_OK and also broadcasts
                    // "BORROW_KEY".
                    finishActivity();
                    sendBroadcast(new Intent("BORROW_KEY"));
                    break;
                case REQUEST_CODE_HISTORY_VISITOR:
                    Bundle bundle = data.getBundleExtra("visitor_data");
                    // A visitor bundle fills a new model, shows it and locks all three fields in
                    // gray. The lock keeps the watchers from being edited away from the history
                    // data.
                    if(bundle!=null){
                        mPropertySearchUserModel = new PropertySearchUserModel();
                        mPropertySearchUserModel.setBorrowPhone((String) bundle.get("phone"));
                        mPropertySearchUserModel.setBorrowName((String) bundle.get("name"));
                        mPropertySearchUserModel.setBorrowIdCard((String) bundle.get("idCard"));
                        mVisitUserId = (String) bundle.get("userId");

                        onChooseUser(mPropertySearchUserModel);
                        mTextViewName.setText(mPropertySearchUserModel.getBorrowName());

                        mEtPhone.setEnabled(false);
                        mEtPhone.setTextColor(Color.parseColor("#bbbbbb"));
                        mEtName.setEnabled(false);
                        mEtName.setTextColor(Color.parseColor("#bbbbbb"));
                        mEtIdcard.setEnabled(false);
                        mEtIdcard.setTextColor(Color.parseColor("#bbbbbb"));
                    }else{
                        // No bundle resets the model, unlocks the fields, empties them and clears
                        // the visitor id.
                        mPropertySearchUserModel = new PropertySearchUserModel();
                        mEtPhone.setEnabled(true);
                        mEtPhone.setTextColor(Color.parseColor("#333333"));
                        mEtName.setEnabled(true);
                        mEtName.setTextColor(Color.parseColor("#333333"));
                        mEtIdcard.setEnabled(true);
                        mEtIdcard.setTextColor(Color.parseColor("#333333"));

                        mTextViewName.setText("");
                        mEtName.setText("");
                        mEtPhone.setText("");
                        mEtIdcard.setText("");
                        mVisitUserId = "";
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onChooseUser(PropertySearchUserModel searchUserModel) {
        PhoneCompat.hideKeyboard(mEtName);
        mPropertySearchUserModel = searchUserModel;
        // A null choice leaves the fields as they were, but the model is now null; the face button
        // then recreates an empty one and asks for a phone.
        if(mPropertySearchUserModel!=null){
            mEtName.setText(mPropertySearchUserModel.getBorrowName());
            mEtIdcard.setText(StringUtil.getPwdIdNumber(mPropertySearchUserModel.getBorrowIdCard()));
            // Phone is set last, and the phone watcher reacts to this setText like typing. Text
            // without '*' at 11 characters can start a lookup.
            mEtPhone.setText(StringUtil.getPwdPhone(mPropertySearchUserModel.getBorrowPhone()));
        }
    }
}
