/*
 * Collects an owner's name, ID card, bank card and phone, and submits them for bank four-element
 * verification. The screen is opened with a CertificationIsResponseModel and an optional
 * CooperationDetaisModel. onCreate reads both from the intent and pre-fills the name and ID card.
 * Tapping the bank name opens a bottom menu built from the model's bank list, and the pick is
 * stored in bankListItemModel and chooseText for the request. The confirm button needs the
 * agreement box ticked. bankFourElementCertification then validates the inputs, calls
 * houseRepository, and on success may open GatherAuthenticationClientActivity before finishing.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.BankVerificationRequestBody;
import com.solvidor.datang.model.entity.BankListItemModel;
import com.solvidor.datang.model.entity.CertificationIsResponseModel;
import com.solvidor.datang.model.entity.CooperationDetaisModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.utils.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GatherAuthenticationOwnerActivity extends FrameActivity {

    /**
     * Intent extra keys; getIntentData reads both back with getParcelableExtra, so the values must
     * be Parcelable.
     */
    public final static String INTENT_PARAMS_CERTIFICATION_ISRESPONSE_MODEL = "intent_params_certification_isresponse_model";
    public final static String INTENT_PARAMS_COOPERATION_DETAIS_MODEL = "intent_params_cooperation_detais_model";

    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.edit_id_card)
    EditText mEditIdCard;
    @BindView(R.id.edit_bank_number)
    EditText mEditBankNumber;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.edit_bank_phone)
    EditText mEditBankPhone;
    @BindView(R.id.cb_agreement)
    CheckBox mCbAgreement;
    /**
     * Null when the extra is absent. In that case the pre-fill, the agreement link and the bank
     * menu are skipped, and the verification request is never sent.
     */
    private CertificationIsResponseModel model;
    private CooperationDetaisModel cooperationDetaisModel;
    /**
     * Set only by a bank menu selection. While it is null, the request's bank name and bank number
     * fields are left unset.
     */
    private BankListItemModel bankListItemModel;
    /**
     * Label of the last chosen bank, passed back to the menu so the current choice shows as
     * selected when it is reopened.
     */
    private String chooseText;

    @Inject
    HouseRepository houseRepository;

    public static Intent navigateToGatherAuthenticationOwnerActivity(Context from, @NonNull CertificationIsResponseModel model
            ,CooperationDetaisModel cooperationDetaisModel) {
        Intent intent = new Intent(from, GatherAuthenticationOwnerActivity.class);
        intent.putExtra(INTENT_PARAMS_CERTIFICATION_ISRESPONSE_MODEL, model);
        intent.putExtra(INTENT_PARAMS_COOPERATION_DETAIS_MODEL, cooperationDetaisModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gather_authentication);
        // Must run before setUiData, which reads model to pre-fill the name and ID card fields.
        getIntentData();
        setUiData();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            model = intent.getParcelableExtra(INTENT_PARAMS_CERTIFICATION_ISRESPONSE_MODEL);
            cooperationDetaisModel = intent.getParcelableExtra(INTENT_PARAMS_COOPERATION_DETAIS_MODEL);
        }
    }

    private void setUiData(){
        if (null != model){
            mEditName.setText(model.getUserNameForHouse());
            mEditIdCard.setText(model.getIdCardForHouse());
        }
    }

    /**
     * One handler for three views, whose click listeners are attached by
     * GatherAuthenticationOwnerActivity_ViewBinding.
     */
    @OnClick({R.id.tv_agreement, R.id.btn_sure,R.id.tv_bank_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                if (model != null && !TextUtils.isEmpty(model.getUrl())) {
                    startActivity(WebActivity.navigateToWebActivity(GatherAuthenticationOwnerActivity.this, model.getUrl()));
                }
                break;
            case R.id.btn_sure:

                // The agreement check comes before any field validation, so an unticked box is
                // reported first and nothing else is checked.
                if (!mCbAgreement.isChecked()) {
                    toast("请同意服务协议");
                    return;
                }
                bankFourElementCertification();
                break;
            case R.id.tv_bank_name:
                if (model != null) {
                    List<BankListItemModel> bankList = model.getBankList();
                    final List<String> texts = new ArrayList<>();
                    // The menu opens only when the bank list has entries; with a null or empty
                    // list the tap does nothing.
                    if (Lists.notEmpty(bankList)) {
                        for (BankListItemModel bankListItemModel : bankList) {
                            // texts is filled in bankList order, so a position in texts refers to
                            // the same bank in bankList.
                            texts.add(bankListItemModel.getBankNameAll());
                        }
                        new BottomMenuFragment.Builder(getSupportFragmentManager())
                                .setMenuTitle("选择银行卡")
                                .setEnabledCancel(true)
                                .setMenuItem(texts)
                                .setSelectedItem(chooseText)
                                .setSelectItemListener(selectItem -> {
                                    chooseText = selectItem;
                                    // indexOf returns the first match. If banks [A, B, A2] share
                                    // the same full name for A and A2, picking the third item
                                    // gives index 0, which selects A.
                                    int index = texts.indexOf(chooseText);
                                    bankListItemModel = bankList.get(index);
                                    mTvBankName.setText(selectItem);
                                }).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 银行卡四要素认证
     */
    private void bankFourElementCertification() {
        BankVerificationRequestBody body = new BankVerificationRequestBody();
        // Fields are checked in the order name, ID card, bank number, bank name, phone. The first
        // empty one shows its toast and stops, so each tap gives one message. isEmpty only rejects
        // the empty string, so text of spaces passes.
        if (TextUtils.isEmpty(mEditName.getText().toString())) {
            toast("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(mEditIdCard.getText().toString())) {
            toast("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(mEditBankNumber.getText().toString())) {
            toast("请输入银行账号");
            return;
        }
        if (TextUtils.isEmpty(mTvBankName.getText().toString())) {
            toast("请选择银行");
            return;
        }
        if (TextUtils.isEmpty(mEditBankPhone.getText().toString())) {
            toast("请输入手机号");
            return;
        }
        // Without a model the inputs pass validation, but no request is built and no message is
        // shown.
        if (model != null) {
            body.setBankCardNumber(mEditBankNumber.getText().toString());
            if (bankListItemModel != null) {
                body.setBankNameAll(bankListItemModel.getBankNameAll());
                body.setBankNameSimple(bankListItemModel.getBankNameSimple());
                body.setBankNo(bankListItemModel.getBankNo());
            }
            body.setCertificationParty("1");
            if (null != cooperationDetaisModel){
                body.setCooperateDealId(cooperationDetaisModel.getCooperationId());
            }
            body.setDealType("2");
            body.setIdCard(mEditIdCard.getText().toString());
            // 用户手机号
            body.setUserMobile(mEditBankPhone.getText().toString());
            body.setUserName(mEditName.getText().toString());
            // bindToLifecycle ties the subscription to the activity's lifecycle, so the call is
            // disposed when the activity ends rather than reporting back to it.
            houseRepository.bankFourElementCertification(body).compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            // The progress bar shown here is dismissed in both onSuccess and
                            // onError.
                            showProgressBar();
                        }

                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            dismissProgressBar();
                            toast("业主认证成功");
                            /**业主认证成功后判断跳转**/
                            if (model.getCertificationStatus() ==0){
                                startActivity(GatherAuthenticationClientActivity.navigateToGatherAuthenticationClientActivity(GatherAuthenticationOwnerActivity.this,model,cooperationDetaisModel));
                            }else if (1 == model.getCertificationStatus()){
                                startActivity(GatherAuthenticationClientActivity.navigateToGatherAuthenticationClientActivity(GatherAuthenticationOwnerActivity.this,model,cooperationDetaisModel));
                            }
                            // finish runs on every success, so pressing back from the next screen
                            // does not return here.
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On failure the screen stays open with its inputs kept, so the user
                            // can tap confirm again; nothing beyond super.onError reports the
                            // error here.
                            dismissProgressBar();
                        }
                    });
        }
    }
}
