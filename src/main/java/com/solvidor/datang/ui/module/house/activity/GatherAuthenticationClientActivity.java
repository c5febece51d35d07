/*
 * Collects a client's name, ID card number, bank card number, bank and phone, and submits them as
 * a bank four-element check tied to a cooperation. Launch data arrives through
 * navigateToGatherAuthenticationClientActivity. onCreate reads it into model and
 * cooperationDetaisModel and prefills the name and ID from model. Tapping the bank label opens a
 * bottom menu built from model's bank list, and the chosen item is kept in bankListItemModel for
 * the request. The confirm button requires the agreement checkbox, then validates the fields and
 * sends a BankVerificationRequestBody through houseRepository, showing progress and closing the
 * screen on success.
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

public class GatherAuthenticationClientActivity extends FrameActivity {

    /**
     * Extra keys shared by the navigate method and getIntentData; both values are read back with
     * getParcelableExtra, so they travel as Parcelable.
     */
    public static final String INTENT_PARAMS_CERTIFICATION_ISRESPONSE_MODEL = "intent_params_certification_isresponse_model";
    public static final String INTENT_PARAMS_COOPERATION_DETAIS_MODEL = "intent_params_cooperation_detais_model";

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
     * Read from the launch intent. It supplies the prefilled name and ID, the agreement URL and
     * the bank list. While it is null, the agreement link, the bank menu and submission all do
     * nothing.
     */
    private CertificationIsResponseModel model;
    private CooperationDetaisModel cooperationDetaisModel;
    /**
     * Label of the bank last picked; it is passed back to the menu so the current choice shows as
     * selected when the menu reopens.
     */
    private String chooseText;
    /**
     * Bank picked from the menu. It stays null until the user picks one, and after that it
     * supplies the full name, short name and bank number for the request.
     */
    private BankListItemModel bankListItemModel;
    @Inject
    HouseRepository houseRepository;


    /**
     * The certification model is marked non-null. The cooperation model may be null, in which case
     * the request goes out without a cooperation deal ID.
     */
    public static Intent navigateToGatherAuthenticationClientActivity(Context context, @NonNull CertificationIsResponseModel certificationIsResponseModel,CooperationDetaisModel cooperationDetaisModel) {
        Intent intent = new Intent(context, GatherAuthenticationClientActivity.class);
        intent.putExtra(INTENT_PARAMS_CERTIFICATION_ISRESPONSE_MODEL, certificationIsResponseModel);
        intent.putExtra(INTENT_PARAMS_COOPERATION_DETAIS_MODEL, cooperationDetaisModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gather_authentication);
        // getIntentData has to run first, because setUiData reads the model it stores.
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

    private void setUiData() {
        if (model != null) {
            mEditName.setText(model.getUserNameForCust());
            mEditIdCard.setText(model.getIdCardForCust());
        }
    }

    @OnClick({R.id.btn_sure, R.id.tv_agreement, R.id.tv_bank_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // Unchecked, the tap only shows a prompt to accept the agreement and sends
                // nothing.
                if (mCbAgreement.isChecked()) {
                    bankFourElementCertification();
                } else {
                    toast("请同意服务协议");
                }
                break;
            case R.id.tv_agreement:
                // Opens the agreement page only when the model carries a non-empty URL.
                if (model != null) {
                    if (!TextUtils.isEmpty(model.getUrl())) {
                        startActivity(WebActivity.navigateToWebActivity(this, model.getUrl()));
                    }
                }
                break;
            case R.id.tv_bank_name:
                if (model != null) {
                    // Inside the loop below, bankListItemModel names the loop variable and hides
                    // the field. In the lambda after the loop the name means the field again, so
                    // the pick is stored on the activity.
                    List<BankListItemModel> bankListItemModelList = model.getBankList();
                    List<String> bankNames = new ArrayList<>();
                    // The menu opens only when the list has items; an empty or missing list makes
                    // the tap do nothing.
                    if (Lists.notEmpty(bankListItemModelList)) {

                        for (BankListItemModel bankListItemModel : bankListItemModelList) {
                            bankNames.add(bankListItemModel.getBankNameAll());
                        }

                        new BottomMenuFragment.Builder(getSupportFragmentManager())
                                .setMenuTitle("选择银行卡")
                                .setEnabledCancel(true)
                                .setMenuItem(bankNames)
                                .setSelectedItem(chooseText)
                                .setSelectItemListener(selectItem -> {

                                    chooseText = selectItem;
                                    mTvBankName.setText(selectItem);
                                    // The label list was built from the model list in the same
                                    // order, so a label's index finds its item; picking the second
                                    // label selects get(1). indexOf returns the first match, so
                                    // two banks with the same full name both map to the first one.
                                    int index = bankNames.indexOf(chooseText);
                                    bankListItemModel = bankListItemModelList.get(index);
                                })
                                .show();
                    }

                }
                break;
        }
    }

    /**
     * 银行卡四要素认证
     */
    private void bankFourElementCertification() {
        // Checks the five fields in screen order and stops at the first empty one with its own
        // prompt; only emptiness is tested, not format. The bank check reads the label text, so
        // bank details go into the request only when bankListItemModel was set from the menu.
        BankVerificationRequestBody requestBody = new BankVerificationRequestBody();
        if (TextUtils.isEmpty(mEditName.getText().toString())) {
            toast("请输入用户名");
        } else if (TextUtils.isEmpty(mEditIdCard.getText().toString())) {
            toast("请输入身份证号");
        } else if (TextUtils.isEmpty(mEditBankNumber.getText().toString())) {
            toast("请输入银行账号");
        } else if (TextUtils.isEmpty(mTvBankName.getText().toString())) {
            toast("请选择银行");
        } else if (TextUtils.isEmpty(mEditBankPhone.getText().toString())) {
            toast("请输入手机号");
        } else {
            // When model is null, nothing is sent and no message is shown.
            if (model != null) {
                requestBody.setBankCardNumber(mEditBankNumber.getText().toString());
                if(bankListItemModel!=null){
                    requestBody.setBankNameAll(bankListItemModel.getBankNameAll());
                    requestBody.setBankNameSimple(bankListItemModel.getBankNameSimple());
                    requestBody.setBankNo(bankListItemModel.getBankNo());
                }

                requestBody.setCertificationParty("2");
                if(cooperationDetaisModel!=null){
                    requestBody.setCooperateDealId(cooperationDetaisModel.getCooperationId());
                }

                requestBody.setDealType("2");
                requestBody.setIdCard(mEditIdCard.getText().toString());
                requestBody.setUserMobile(mEditBankPhone.getText().toString());
                requestBody.setUserName(mEditName.getText().toString());
                // The single is composed with the base-class lifecycle provider, so its
                // subscription is disposed when that bound lifecycle ends.
                houseRepository.bankFourElementCertification(requestBody).compose(getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Object>() {
                            @Override
                            protected void onStart() {
                                super.onStart();
                                showProgressBar();
                            }

                            @Override
                            public void onSuccess(Object o) {
                                super.onSuccess(o);
                                toast("客户认证成功");
                                dismissProgressBar();
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissProgressBar();
                            }
                        });
            }

        }

    }

}
