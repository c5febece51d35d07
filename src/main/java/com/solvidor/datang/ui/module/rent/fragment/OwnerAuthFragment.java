/*
 * Collects and checks a landlord's identity for the rent-instalment flow, then submits it through
 * the instalment repository. There are two modes, chosen by mFrom: 1 or 2. refreshUI shapes the
 * form from the scanned response and an admin parameter, and wires focus and text listeners that
 * trigger a server phone check. The flags isFirstPhone and isPhoneChecked are shared by those
 * listeners, the next button and the check callback, and decide whether a verification code is
 * required and whether a check must run before submission. submitOwnerInfo validates the fields in
 * a fixed order and calls submit, which may run face recognition and resubmit before the host
 * activity moves on to contract creation.
 */
package com.solvidor.datang.ui.module.rent.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.rent.activity.ScanCodeAuthActivity;
import com.solvidor.datang.ui.module.rent.model.BankListModel;
import com.solvidor.datang.ui.module.rent.model.PhoneVerfyResultModel;
import com.solvidor.datang.ui.module.rent.model.RenterScanCodeResponse;
import com.solvidor.datang.ui.module.rent.widget.CodeView;
import com.solvidor.datang.ui.module.rent.widget.SelectItemDialog;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Must be hosted by ScanCodeAuthActivity, because onViewCreated casts the activity to that type
 * and later navigation goes through it.
 */
public class OwnerAuthFragment extends FrameFragment {
    @Inject
    RentInstalmentRepository mRentInstalmentRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    FaceDiscernHelper faceDiscernHelper;

    @BindView(R.id.tv_zmxy)
    TextView tvZmxy;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.viewCode)
    CodeView viewCode;//验证码
    @BindView(R.id.edit_owner_name)
    EditText mEditOwnerName; //姓名
    @BindView(R.id.edit_owner_id_card)
    EditText mEditOwnerIdCard;//身份证号
    @BindView(R.id.edit_owner_bank_num)
    EditText editOwnerBankNum;//银行卡号
    @BindView(R.id.tv_bank_err)
    TextView mTvBankErr;//银行提示信息
    @BindView(R.id.tv_use_zhifubao)
    TextView mTvUseZhifubao;//使用支付宝认证
    @BindView(R.id.linear_bank)
    LinearLayout linearBank;
    @BindView(R.id.linear_idcard)
    LinearLayout linearIdcard;
    @BindView(R.id.linear_zmxy)
    LinearLayout linearZmxy;
    @BindView(R.id.linear_err_phone)
    LinearLayout mLinearErrPhone;//手机号不匹配
    @BindView(R.id.tv_err_phone_msg)
    TextView mTvErrPhoneMsg;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * 本次认证来源
     */
    public static final String PARAM_FROM = "param_from";
    /**
     * True until the user taps get-code in viewCode. While it is true, phone checks run
     * automatically on focus loss and no verification code is demanded. Nothing in this class sets
     * it back to true.
     */
    private boolean isFirstPhone = true;
    /**
     * Set true only when the server returns resultStatus "1" for the phone still in the field. Any
     * edit to the phone field resets it to false.
     */
    private boolean isPhoneChecked = false;
    /**
     * Read from the response only in mode 1, where "1" turns it on. In mode 2 it stays false, so
     * the account row stays hidden and the account is not validated.
     */
    private boolean showZhifubaoAccount;
    /**
     * Holds ownerFaceAuth from the bank list response. "1" makes mode 2 submissions send isCheck
     * "1" and go through face recognition.
     */
    private String perFaceVerifyBank;//银行卡认证是否需要人脸识别
    private int mFrom;
    private SelectItemDialog selectItemDialog;
    private List<BankListModel.BankInfoConfBean> mBankList;//银行列表
    /**
     * bankInfoList and bankIdList are filled in the same loop, so index i in both comes from
     * mBankList element i. A dialog position therefore maps to a name and an id at once.
     */
    private ArrayList<String> bankInfoList;//银行名称
    private ArrayList<String> bankIdList;//银行ID
    /**
     * Set only by a selection in the bank dialog. While it is empty, a mode 2 submission stops
     * with the choose-bank message.
     */
    private String mBankChoiceId;
    /**
     * These package fields are a snapshot taken in submitOwnerInfo. submit reads them, including
     * on the resubmit after face recognition, so the second request sends the same values as the
     * first.
     */
    String userMobile;//手机号
    String userName;//姓名
    String certNo;//身份证号
    String bankNum;//银行卡号
    String verfyCode;//验证码
    String aliAccNo;//支付宝账号
    private ScanCodeAuthActivity codeAuthActivity;
    private RenterScanCodeResponse mResponse;
    @BindView(R.id.layout_zhifubao_account)
    LinearLayout mLayoutZhifubaoAccount;//输入支付宝账号
    @BindView(R.id.edit_zhifubao_account)
    EditText mEditZhifubaoAccount;

    /**
     * Lets the host swap the mode and response after creation and redraw the form with them.
     */
    public void refreshAuthOwner(int ownerFrom, RenterScanCodeResponse response) {
        mFrom = ownerFrom;
        mResponse = response;
        refreshUI();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_owner_auth, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must hold PARAM_FROM and a parcelable under "rent_push". Mode 1
        // additionally relies on that response being present.
        mFrom = getArguments().getInt(PARAM_FROM);
        mResponse = getArguments().getParcelable("rent_push");
        if (mFrom == 1) {
            assert mResponse != null;
            showZhifubaoAccount = "1".equals(mResponse.getShowAliPayAcc());
        }
        // Kept for navigation: switching fragments, opening contract creation and finishing.
        codeAuthActivity = (ScanCodeAuthActivity) getActivity();
        refreshUI();
    }

    /**
     * Button text comes first from perFaceVerify: "1" gives 下一步 and anything else gives 创建合同. Mode
     * 2 then overrides it to 下一步 regardless. Each call also reloads the admin params and
     * re-registers all listeners, and in mode 2 it reloads the bank list.
     */
    private void refreshUI() {
        if (null != mResponse && "1".equals(mResponse.getPerFaceVerify())) {
            btnNext.setText("下一步");
        } else {
            btnNext.setText("创建合同");
        }
        if (showZhifubaoAccount) {
            mLayoutZhifubaoAccount.setVisibility(View.VISIBLE);
        } else {
            mLayoutZhifubaoAccount.setVisibility(View.GONE);
        }
        // Mode 2 uses dark text because name and ID are typed by the user. Mode 1 uses grey
        // because those fields are prefilled and made unfocusable once the params arrive.
        if (mFrom == 2) {
            btnNext.setText("下一步");
            initBankList(false);
            mEditOwnerName.setTextColor(Color.argb(255, 51, 51, 51));
            mEditOwnerIdCard.setTextColor(Color.argb(255, 51, 51, 51));
        } else {
            mEditOwnerName.setTextColor(Color.argb(255, 148, 156, 166));
            mEditOwnerIdCard.setTextColor(Color.argb(255, 148, 156, 166));
        }
        mTvUseZhifubao.setVisibility(mFrom != 2 ? View.GONE : View.VISIBLE);
        // Only non-empty response values are written, so an empty name, ID or description leaves
        // the current text in place.
        if (null != mResponse) {
            if (!TextUtils.isEmpty(mResponse.getCustName())) {
                mEditOwnerName.setText(mResponse.getCustName());
            }
        }
        if (null != mResponse) {
            if (!TextUtils.isEmpty(mResponse.getCustIdCard())) {
                mEditOwnerIdCard.setText(mResponse.getCustIdCard());
            }
        }
        if (null != mResponse) {
            if (!TextUtils.isEmpty(mResponse.getZhimaCreditDesc())) {
                tvZmxy.setText(mResponse.getZhimaCreditDesc());
            }
        }
        // The mode-specific layout and all phone listeners are applied only after the admin params
        // arrive. The error consumer is empty, so if the request fails none of the listeners are
        // attached.
        mCommonRepository.getAdminSysParams()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(stringSysParamInfoModelMap -> {
            // In mode 1 the ID-card row is shown only when this parameter is "1". Mode 2 always
            // shows it.
            String isShow = stringSysParamInfoModelMap.get("RENTSTAGE_SHOW_IDCARD").getParamValue();
            switch (mFrom) {
                case 1://支付宝信用
                    linearBank.setVisibility(View.GONE);
                    if (showZhifubaoAccount) {
                        mTvBankErr.setText("请输入房东支付宝账号及实名手机号，以免影响您正常办理分期业务");
                    } else {
                        mTvBankErr.setText("请输入房东实名手机号，以免影响您正常办理分期业务");
                    }
                    mTvUseZhifubao.setVisibility(View.GONE);
                    mEditOwnerName.setFocusable(false);
                    mEditOwnerIdCard.setFocusable(false);
                    if ("1".equals(isShow)) {
                        linearIdcard.setVisibility(View.VISIBLE);
                    } else {
                        linearIdcard.setVisibility(View.GONE);
                    }
                    linearZmxy.setVisibility(View.VISIBLE);
                    break;
                case 2://银行
                    linearBank.setVisibility(View.VISIBLE);
                    mTvBankErr.setText(getString(R.string.text_bank_err));
                    mTvUseZhifubao.setVisibility(View.VISIBLE);
                    mEditOwnerName.setFocusable(true);
                    mEditOwnerIdCard.setFocusable(true);
                    linearIdcard.setVisibility(View.VISIBLE);
                    linearZmxy.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            /**
             * 姓名、身份证号失去焦点时校验手机号
             */
            View.OnFocusChangeListener listener = (view1, isFocus) -> {
                if (!isFocus) {
                    if (!isFirstPhone) {
                        return;
                    }
                    zhimaCreditAntifraudVerifyPhone(2);
                }
            };
            mEditOwnerName.setOnFocusChangeListener(listener);
            mEditOwnerIdCard.setOnFocusChangeListener(listener);
            // Starts viewCode in state 1. The states used here are 1 (first phone, no code path),
            // 2 (server allows a mobile message) and 3 (user has requested a code).
            viewCode.setShow(1);
            /**
             * 手机号失去焦点请求接口
             */
            viewCode.getEditPhone().setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    if (!isFirstPhone) {
                        return;
                    }
                    zhimaCreditAntifraudVerifyPhone(1);
                }
            });
            viewCode.setRentInstalmentRepository(mRentInstalmentRepository);
            // Requesting a code moves viewCode to state 3 and clears isFirstPhone for good. From
            // then on, focus-loss checks stop and submitOwnerInfo requires a code.
            viewCode.setClickGetCodeListener(view1 -> {
                viewCode.setShow(3);
                isFirstPhone = false;
            });
            viewCode.getEditPhone().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any edit invalidates an earlier pass, so the next tap on the button checks
                    // again. While isFirstPhone is true, the view also drops back to state 1.
                    isPhoneChecked = false;
                    if (isFirstPhone) {
                        viewCode.setShow(1);
                    }
                }
            });
        }, throwable -> {
        });
    }

    /**
     * isShow is true only when showSelectBankDialog found no list. In that case the dialog opens
     * again once the data has been stored.
     */
    private void initBankList(final boolean isShow) {
        mRentInstalmentRepository.getBankInfoList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BankListModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(BankListModel data) {
                        super.onSuccess(data);
                        // Stores the face requirement and rebuilds both parallel lists from
                        // scratch on every successful load.
                        perFaceVerifyBank = data.getOwnerFaceAuth();
                        mBankList = data.getBankInfoConf();
                        bankInfoList = new ArrayList<>();
                        bankIdList = new ArrayList<>();
                        for (BankListModel.BankInfoConfBean b : mBankList) {
                            bankInfoList.add(b.getBankName());
                            bankIdList.add(b.getBankId());
                        }
                        if (isShow) {
                            showSelectBankDialog();
                        }
                    }
                });
    }


    @OnClick({R.id.btn_next, R.id.iv_close, R.id.tv_bank, R.id.tv_use_zhifubao})
    public void onViewClicked(View view) {
        // The keyboard is hidden first. The resulting focus loss can itself fire a focus-listener
        // phone check.
        PhoneCompat.hideKeyboard(getActivity());
        switch (view.getId()) {
            case R.id.btn_next:
                // Three cases. While isFirstPhone is true and the phone already passed, the form
                // is submitted. While isFirstPhone is true and the phone has not passed, a type 0
                // check runs and submits on success. After a code was requested, the form is
                // submitted directly and the code check in submitOwnerInfo applies.
                if (isPhoneChecked && isFirstPhone) {
                    submitOwnerInfo();
                } else if (!isPhoneChecked && isFirstPhone) {
                    zhimaCreditAntifraudVerifyPhone(0);
                }else{
                    submitOwnerInfo();
                }
                break;
            case R.id.iv_close:
                // Only hides the error bar; the fields are left as they are.
                mLinearErrPhone.setVisibility(View.GONE);
                break;
            case R.id.tv_bank:
                showSelectBankDialog();
                break;
            case R.id.tv_use_zhifubao:
                // Asks the host to replace this form with its scan-code fragment.
                codeAuthActivity.setFragment("OWNER_SCAN_CODE");
                break;
        }
    }

    /**
     * 设置手机号不匹配View显示隐藏
     */
    private void showErrmsg(boolean isShow, String msg) {
        mLinearErrPhone.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            mTvErrPhoneMsg.setText(msg);
        }
    }

    /**
     * 验证手机号
     */
    private void zhimaCreditAntifraudVerifyPhone(int type) {
        if (null != viewCode) {
            // These locals shadow the snapshot fields of the same names. The callback compares
            // against this captured phone, not the current field value.
            final String userMobile = viewCode.getPhone();
            final String userName = mEditOwnerName.getText().toString().trim();
            final String certNo = mEditOwnerIdCard.getText().toString().trim();
            if (type == 0) {
                if (TextUtils.isEmpty(userName)) {
                    showErrmsg(true, "请输入房东姓名");
                    return;
                }
                if (TextUtils.isEmpty(certNo)) {
                    showErrmsg(true, "请输入房东身份证号");
                    return;
                }
                if (!StringUtil.isIDCard(certNo)) {
                    showErrmsg(true, getResources().getString(R.string.str_error_id_card));
                    return;
                }
                if (TextUtils.isEmpty(userMobile)) {
                    showErrmsg(true, "请输入房东的手机号码");
                    return;
                }
                if (!StringUtil.isMobile(userMobile)) {
                    showErrmsg(true, "手机号码格式不正确");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(certNo) || TextUtils.isEmpty(userMobile)) {
                    return;
                }
            }
            // Clears any earlier error before the request, so a stale message is not shown while
            // waiting.
            showErrmsg(false, null);
            mRentInstalmentRepository.zhimaCreditAntifraudVerifyPhone(userMobile, userName, certNo, "2")
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<PhoneVerfyResultModel>() {
                        @Override
                        public void onError(Throwable e) {
                            // The false argument is passed to the base handler; the message is
                            // then shown in the fragment's own error bar instead.
                            super.onError(e, false);
                            dismissProgressBar();
                            showErrmsg(true, ((FrameActivity) getActivity()).analysisExceptionMessage(e));
                        }

                        @Override
                        public void onSuccess(PhoneVerfyResultModel data) {
                            super.onSuccess(data);
                            if (data == null) {
                                return;
                            }
                            if ("1".equals(data.getResultStatus())) {
                                // Drops a stale pass. For example, if phone A was sent and the
                                // user then changed the field to B, a pass for A is ignored and
                                // isPhoneChecked stays false for B.
                                if (!userMobile.equals(viewCode.getPhone())) {
                                    return;
                                }
                                isPhoneChecked = true;
                                showErrmsg(false, null);
                                // Only the button-triggered check goes on to submit.
                                // Focus-triggered passes just record the flag.
                                if (type == 0) {
                                    submitOwnerInfo();
                                }
                            } else {
                                isPhoneChecked = false;
                                showErrmsg(true, data.getResultInfo());
                                // On failure, the server's message is shown. If this is still the
                                // first phone and allowMobileMsg is "1", viewCode moves to state
                                // 2. Otherwise it stays at 1 while the phone is first, or 3 after
                                // a code was requested.
                                if (isFirstPhone && "1".equals(data.getAllowMobileMsg())) {
                                    viewCode.setShow(2);
                                } else {
                                    if (isFirstPhone) {
                                        viewCode.setShow(1);
                                    } else {
                                        viewCode.setShow(3);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 提交房东信息
     */
    private void submitOwnerInfo() {
        userMobile = viewCode.getPhone();
        userName = mEditOwnerName.getText().toString().trim();
        certNo = mEditOwnerIdCard.getText().toString().trim();
        bankNum = editOwnerBankNum.getText().toString().trim();
        aliAccNo = mEditZhifubaoAccount.getText().toString().trim();
        verfyCode = viewCode.getCode();
        if (mFrom == 2 && TextUtils.isEmpty(userName)) {
            showErrmsg(true, "请输入房东姓名");
        } else if (mFrom == 2 && TextUtils.isEmpty(certNo)) {
            showErrmsg(true, "请输入房东身份证号");
        } else if (showZhifubaoAccount && TextUtils.isEmpty(aliAccNo)) {
            showErrmsg(true, "请输入房东支付宝账号");
        } else if (showZhifubaoAccount && !StringUtil.isMobile(aliAccNo) && !StringUtil.checkEmail(aliAccNo)) {
            showErrmsg(true, "支付宝账号格式不正确");
        } else if (TextUtils.isEmpty(userMobile)) {
            showErrmsg(true, "请输入房东的手机号码");
        } else if (!StringUtil.isMobile(userMobile)) {
            showErrmsg(true, "手机号码格式不正确");
        } else if (mFrom == 2 && TextUtils.isEmpty(mBankChoiceId)) {
            showErrmsg(true, "请选择开户银行");
        } else if (mFrom == 2 && TextUtils.isEmpty(bankNum)) {
            showErrmsg(true, "请输入开户名为房东姓名的银行卡");
        } else if (!isFirstPhone && TextUtils.isEmpty(verfyCode)) {
            showErrmsg(true, "请输入验证码");
        } else if (mFrom == 1) {
            if ("1".equals(mResponse.getPerFaceVerify())) {
                submit("1");
            } else {
                submit("0");
            }
        } else if (mFrom == 2) {
            if ("1".equals(perFaceVerifyBank)) {
                submit("1");
            } else {
                submit("0");
            }
        }
    }

    /**
     * isCheck "1" marks a first pass that still needs face recognition. Example in mode 2 with
     * perFaceVerifyBank "1": submit("1") succeeds, face recognition passes, submit("0") is sent
     * with the same snapshot, that success shows AUTH_SUCCESS, and 1500 ms later the host opens
     * contract creation and finishes.
     */
    public void submit(String isCheck) {
        showProgressBar("认证中...");
        // Uses the response's user id, rent-stage id and message type, so mResponse must be set in
        // both modes. mFrom is sent as its string form.
        mRentInstalmentRepository.submitOwnerInfo(mResponse.getCustUserId(), mResponse.getRentStageId(),
                certNo, userMobile, userName, String.valueOf(mFrom), bankNum, verfyCode, mBankChoiceId, aliAccNo, isCheck, mResponse.getImMsgType())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, false);
                        dismissProgressBar();
                        showErrmsg(true, ((FrameActivity) getActivity()).analysisExceptionMessage(e));
                    }

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        dismissProgressBar();
                        // The mode 1 branch is driven by the response's perFaceVerify. The mode 2
                        // branch has the same shape, driven by perFaceVerifyBank.
                        if (1 == mFrom) {
                            if ("1".equals(mResponse.getPerFaceVerify()) && "1".equals(isCheck)) {
                                // The callback is replaced on each call. Only a passing result
                                // resubmits; a failed face check leaves the user on this form.
                                faceDiscernHelper.setCallBck((s, s1, isPass) -> {
                                    if (isPass) {
                                        submit("0");
                                    }
                                });
                                faceDiscernHelper.getRPBioOnly(getActivity(), getLifecycleProvider(),
                                        userName, certNo, "1", false);
                            } else if ("1".equals(mResponse.getPerFaceVerify())) {
                                // Reached on the second submission, with isCheck "0" and face
                                // required. The success screen is shown before leaving.
                                codeAuthActivity.setFragment("AUTH_SUCCESS", true);
                                Handler handler = new Handler();
                                // The 1500 ms delay keeps the success screen visible before
                                // contract creation opens and the host finishes.
                                handler.postDelayed(() -> {
                                    codeAuthActivity.gotoCreateActivity();
                                    codeAuthActivity.finish();
                                }, 1500);
                            } else {
                                // Without a face requirement, a single submission goes straight to
                                // contract creation.
                                codeAuthActivity.gotoCreateActivity();
                                codeAuthActivity.finish();
                            }
                        } else if (2 == mFrom) {
                            if ("1".equals(perFaceVerifyBank) && "1".equals(isCheck)) {
                                faceDiscernHelper.setCallBck((s, s1, isPass) -> {
                                    if (isPass) {
                                        submit("0");
                                    }
                                });
                                faceDiscernHelper.getRPBioOnly(getActivity(), getLifecycleProvider(),
                                        userName, certNo, "1", false);
                            } else if ("1".equals(perFaceVerifyBank)) {
                                codeAuthActivity.setFragment("AUTH_SUCCESS", true);
                                Handler handler = new Handler();
                                handler.postDelayed(() -> {
                                    codeAuthActivity.gotoCreateActivity();
                                    codeAuthActivity.finish();
                                }, 1500);
                            } else {
                                codeAuthActivity.gotoCreateActivity();
                                codeAuthActivity.finish();
                            }
                        }
                    }
                });
    }

    /**
     * 银行选择弹窗
     */
    private void showSelectBankDialog() {
        if (null == mBankList || mBankList.isEmpty()) {
            initBankList(true);
            return;
        }
        if (selectItemDialog == null) {
            // Built once from the names list held at that moment and reused on later openings.
            selectItemDialog = new SelectItemDialog(getActivity(), bankInfoList);
        }
        selectItemDialog.show();
        selectItemDialog.setTitleText("请选择开户银行");
        selectItemDialog.setTitleViewVisibility();
        // Marks the bank already shown in tvBank, so reopening the dialog shows the current
        // choice.
        selectItemDialog.setSelectText(tvBank.getText().toString());
        selectItemDialog.setSelectTextColor(Color.parseColor("#25b6ed"));
        selectItemDialog.setCancelText("取消");
        selectItemDialog.setCancelViewVisbility();
        selectItemDialog.setListViewDividerVisibility(false);
        //list设置点击效果
        selectItemDialog.setOnItemSelectedListener(position -> {
            tvBank.setText(bankInfoList.get(position));
            mBankChoiceId = bankIdList.get(position);
            selectItemDialog.dismiss();
        });
    }

    /**
     * Only delegates to the base class; it adds no cleanup of its own.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
