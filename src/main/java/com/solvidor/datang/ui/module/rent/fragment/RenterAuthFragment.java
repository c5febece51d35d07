/*
 * Collects a renter's name, ID card, phone number, verification code and credit amount for a rent
 * instalment, then submits them. onViewCreated reads the arguments and configures the CodeView,
 * and setData chooses the layout: either the wangSang credit panel, or the hb amount field with a
 * QR code. Phone edits trigger zhimaCreditAntifraudVerifyPhone, which may switch the CodeView mode
 * and call doWangShan to fetch a net bank credit amount. The Next button runs check(), then either
 * commit or a phone re-verification that commits on success. The flags isCode and wangSang, and
 * the fields that check() fills, are shared across these async callbacks.
 */
package com.solvidor.datang.ui.module.rent.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.rent.activity.ScanCodeAuthActivity;
import com.solvidor.datang.ui.module.rent.model.CreditModel;
import com.solvidor.datang.ui.module.rent.model.PhoneVerfyResultModel;
import com.solvidor.datang.ui.module.rent.model.RenterScanCodeResponse;
import com.solvidor.datang.ui.module.rent.widget.CodeView;
import com.solvidor.datang.ui.module.rent.widget.RetryView;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.QRCodeUtil;
import com.solvidor.datang.utils.SimpleDataStorage;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Maybe;

import java.util.concurrent.CancellationException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Needs arguments holding a RenterScanCodeResponse under RENT_PUSH and optionally a
 * HouseDetailModel under HOUSE; the host activity is cast to both FrameActivity and
 * ScanCodeAuthActivity in the callbacks.
 */
public class RenterAuthFragment extends FrameFragment {

    @BindView(R.id.tv_renter_name)
    TextView tvRenterName;
    @BindView(R.id.tv_renter_id_card)
    TextView tvRenterIdCard;
    @BindView(R.id.edit_zhifubao_account)
    EditText mEditZhifubaoAccount;
    @BindView(R.id.edit_renter_hb)
    EditText editRenterHb;
    @BindView(R.id.viewCode)
    CodeView viewCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_err_msg)
    TextView tvErrMsg;
    @BindView(R.id.linear_err_phone)
    LinearLayout linearErrPhone;
    @BindView(R.id.linear_idcard)
    LinearLayout linearIdcard;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_zmxy)
    TextView tvZmxy;
    @BindView(R.id.layout_zhifubao_account)
    LinearLayout mLayoutZhifubaoAccount;
    @BindView(R.id.layout_wang_sang)
    LinearLayout mLayoutWangSang;
    @BindView(R.id.layout_hua_bei)
    LinearLayout mLayoutHuaBei;
    @BindView(R.id.layout_hua_bei_code)
    LinearLayout mLayoutHuaBeiCode;

    @BindView(R.id.layout_retry_view)
    RetryView mLayoutRetryView;

    @BindView(R.id.tv_input_tips)
    TextView mTvInputTips;

    @BindView(R.id.tv_wang_sang_limit_tips)
    TextView mTvWangSangLimitTips;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    MemberRepository mMemberRepository;

    @Inject
    RentInstalmentRepository mRepository;

    @Inject
    FaceDiscernHelper faceDiscernHelper;

    /**
     * phone, hb, verifyCode, name, idCard and aliAccNo are overwritten by check() right before
     * each submit; wangSang is set only by a successful getNetBankMoney, and commit reads all of
     * them.
     */
    private String phone, hb, verifyCode, name, idCard, aliAccNo, wangSang;
    private boolean showZhifubaoAccount;
    /**
     * Replaced by every successful phone verification; a value of "1" lets a failing phone still
     * switch the CodeView to mode 2 and query credit.
     */
    private String allowMobileMsg = "0";
    /**
     * Becomes true only when the user taps the CodeView's get-code action and is never reset here;
     * once true, phone edits stop triggering automatic verification and Next submits directly.
     */
    private boolean isCode = false;

    private RenterScanCodeResponse mRentResponse;
    private HouseDetailModel mHouse;

    /**
     * Lower bound for the hb amount in check(): "999" is rejected and "1000" passes.
     */
    private static final int HUA_BEI_MIN = 1000;
    private static final String FROM = "from";
    /**
     * Argument keys read in onViewCreated.
     */
    private static final String RENT_PUSH = "rent_push";
    private static final String HOUSE = "house";
    private static final String CUSTVERIFYTYPE = "custVerifyType";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_renter_auth, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Arguments are required: a missing bundle or RENT_PUSH parcel leaves nothing to read
        // showAliPayAcc from.
        Bundle bundle = getArguments();
        mRentResponse = bundle.getParcelable(RENT_PUSH);
        mHouse = bundle.getParcelable(HOUSE);
        showZhifubaoAccount = "1".equals(mRentResponse.getShowAliPayAcc());
        viewCode.setRentInstalmentRepository(mRepository);
        // Requesting a code puts the CodeView in mode 3 and switches the fragment into the code
        // flow (isCode).
        viewCode.setClickGetCodeListener(view1 -> {
            viewCode.setShow(3);
            isCode = true;
        });
        setData(mHouse, mRentResponse);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.btn_next, R.id.iv_close})
    public void click(View view) {
        PhoneCompat.hideKeyboard(getActivity());
        switch (view.getId()) {
            //提交
            case R.id.btn_next:
                // check() both validates and captures the inputs. In the code flow the submit goes
                // straight out, with isCheck "1" when face verification is required; otherwise the
                // phone is verified again with commit=true, so only a passing phone, or an already
                // started code flow, leads to commit.
                if (check()) {
                    showProgressBar("认证中...");
                    if (isCode) {
                        if (isFace()) {
                            commit("1");
                        } else {
                            commit("0");
                        }
                    } else {
                        //重新验证手机号
                        zhimaCreditAntifraudVerifyPhone(true);
                    }
                }
                break;
            case R.id.iv_close:
                //关闭错误信息显示
                linearErrPhone.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 花呗额度，不能是0
     */
    @OnTextChanged(value = R.id.edit_renter_hb,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void noZero(Editable e) {
        // Only the exact text "0" is cleared, so "05" or "00" remain. Clearing fires this callback
        // again with "", which stops there.
        if ("0".equals(e.toString())) {
            editRenterHb.setText("");
        }
    }

    //是人脸识别
    public boolean isFace() {
        // Read on every submit, so the face check follows the current response.
        return "1".equals(mRentResponse.getPerFaceVerify());
    }

    /**
     * Recomputes showZhifubaoAccount from the given response and fills only the name, ID card and
     * description labels whose values are non-empty.
     */
    public void setData(HouseDetailModel house, RenterScanCodeResponse response) {
        mHouse = house;
        showZhifubaoAccount = "1".equals(response.getShowAliPayAcc());
        if (showZhifubaoAccount) {
            mLayoutZhifubaoAccount.setVisibility(View.VISIBLE);
        } else {
            mLayoutZhifubaoAccount.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(response.getCustName())) {
            tvRenterName.setText(response.getCustName());
        }
        if (!TextUtils.isEmpty(response.getCustIdCard())) {
            tvRenterIdCard.setText(response.getCustIdCard());
        }
        if (!TextUtils.isEmpty(response.getZhimaCreditDesc())) {
            tvZmxy.setText(response.getZhimaCreditDesc());
        }
        // zhimaCredit "1" shows the wangSang panel and hides the QR code; any other value shows
        // the hb field, picks an input tip depending on whether the account field is shown, and
        // builds the QR image.
        if ("1".equals(response.getZhimaCredit())) {
            mLayoutWangSang.setVisibility(View.VISIBLE);
            mLayoutHuaBeiCode.setVisibility(View.GONE);
        } else {
            mLayoutHuaBei.setVisibility(View.VISIBLE);
            mLayoutHuaBeiCode.setVisibility(View.VISIBLE);
            if (showZhifubaoAccount) {
                mTvInputTips.setText("请输入租客支付宝账号、实名手机号及花呗额度，" +
                        "若该额度不足以支付全部房租，请引导租客现金补足差额部分");
            } else {
                mTvInputTips.setText("请输入租客实名手机号及花呗额度，" +
                        "若该额度不足以支付全部房租，请引导租客现金补足差额部分");
            }
            generateQrCodeImage();
        }
    }

    private void initView() {
        // The phone listeners are attached only inside the success callback, so if the parameter
        // request fails (the error is swallowed) the phone is never verified automatically.
        mCommonRepository.getAdminSysParams()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(stringSysParamInfoModelMap -> {
                    String isShow = stringSysParamInfoModelMap.get("RENTSTAGE_SHOW_IDCARD")
                            .getParamValue();
                    // Only RENTSTAGE_SHOW_IDCARD equal to "1" shows the ID card row.
                    if ("1".equals(isShow)) {
                        linearIdcard.setVisibility(View.VISIBLE);
                    } else {
                        linearIdcard.setVisibility(View.GONE);
                    }
                    viewCode.setShow(1);
                    // Leaving the phone field verifies it without committing, but only before a
                    // code has been requested.
                    viewCode.getEditPhone().setOnFocusChangeListener((v, hasFocus) -> {
                        if (!hasFocus && !isCode) {
                            zhimaCreditAntifraudVerifyPhone(false);
                        }
                    });
                    viewCode.getEditPhone().addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                                      int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int start, int before,
                                                  int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Fires on every edit that leaves exactly 11 characters. Typing the
                            // 11th digit verifies once, and replacing one digit of a full number
                            // verifies again.
                            if (viewCode.getEditPhone().getText().length() == 11 && !isCode) {
                                zhimaCreditAntifraudVerifyPhone(false);
                            }
                        }
                    });

                }, throwable -> {
                });

    }

    /**
     * 手机号验证
     */
    private void zhimaCreditAntifraudVerifyPhone(boolean commit) {
        // Guards calls arriving after the views are unbound.
        if (null != viewCode) {
            String userMobile = viewCode.getPhone();
            // Name and ID card are read from the labels filled by setData, not from user input.
            String userName = tvRenterName.getText().toString().trim();
            String certNo = tvRenterIdCard.getText().toString().trim();
            // Both early exits dismiss the progress bar, which click() may have shown before
            // calling here with commit=true.
            if (TextUtils.isEmpty(userMobile)) {
                dismissProgressBar();
                showMessage("请输入租客的手机号码");
            } else if (!StringUtil.isMobile(userMobile)) {
                dismissProgressBar();
                showMessage("手机号码格式不正确");
            } else {
                mRepository.zhimaCreditAntifraudVerifyPhone(userMobile, userName, certNo, "1")
                        .compose(getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<PhoneVerfyResultModel>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e, false);
                                dismissProgressBar();
                                showMessage(((FrameActivity) getActivity()).analysisExceptionMessage(e));
                            }

                            @Override
                            public void onSuccess(PhoneVerfyResultModel data) {
                                super.onSuccess(data);
                                // Stored before the status is checked, so the failure branch below
                                // sees this response's value.
                                allowMobileMsg = data.getAllowMobileMsg();
                                // On a pass: hide the error, return the CodeView to mode 1 unless
                                // the code flow started, query credit, then either submit or just
                                // drop the progress bar.
                                if ("1".equals(data.getResultStatus())) {
                                    //手机号校验通过
                                    linearErrPhone.setVisibility(View.GONE);
                                    if (!isCode){
                                        viewCode.setShow(1);
                                    }
                                    doWangShan(certNo, userName, userMobile);
                                    if (commit) {
                                        if (isFace()) {
                                            commit("1");

                                        } else {
                                            commit("0");
                                        }
                                    } else {
                                        dismissProgressBar();
                                    }
                                } else {
                                    // On a failure the message is shown. In the code flow a commit
                                    // request still submits, and commit shows the progress bar
                                    // again. Otherwise, only allowMobileMsg "1" opens the code
                                    // entry (mode 2) and queries credit.
                                    dismissProgressBar();
                                    //未通过
                                    showMessage(data.getResultInfo());
                                    if (isCode) {
                                        if (commit) {
                                            if (isFace()) {
                                                commit("1");

                                            } else {
                                                commit("0");
                                            }
                                        } else {
                                            dismissProgressBar();
                                        }
                                    } else {
                                        if ("1".equals(allowMobileMsg)) {
                                            viewCode.setShow(2);
                                            doWangShan(certNo, userName, userMobile);
                                        }
                                    }
                                }
                            }
                        });
            }
        }
    }

    private void doWangShan(String certNo, String userName, String userMobile) {
        // Only pay channel "1" uses net bank credit. The phone field is locked so the amount stays
        // tied to the queried number, and the retry button repeats the query with the same
        // captured values.
        if ("1".equals(mRentResponse.getPayChannel())) {
            viewCode.getEditPhone().setEnabled(false);
            mLayoutRetryView.getmTvRetry().setOnClickListener(view -> getNetBankMoney(certNo, userName, userMobile));
            getNetBankMoney(certNo, userName, userMobile);
        }
    }

    private void getNetBankMoney(String certNo, String userName, String userMobile) {
        // Puts the retry view into its loading state until one of the callbacks below replaces it.
        mLayoutRetryView.onLoading();
        mRepository
                .getNetBankMoneyAuditInfo(certNo, userName, userMobile)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CreditModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A CancellationException, which the lifecycle binding can raise when it
                        // ends the call, leaves the retry view as it is instead of showing
                        // failure.
                        if (!(e instanceof CancellationException)) {
                            mLayoutRetryView.onFailed();
                        }
                    }

                    @Override
                    public void onSuccess(CreditModel data) {
                        super.onSuccess(data);
                        // Only audit "1" counts as approved. wangSang is read back from the retry
                        // view's content, so the amount submitted is the one the view displays.
                        if ("1".equals(data.getAudit())) {
                            mLayoutRetryView.onSuccess(data.getBankAuditMoney());
                            wangSang = mLayoutRetryView.getContent();
                            mTvWangSangLimitTips.setVisibility(View.VISIBLE);
                            mTvWangSangLimitTips.setText(String.format("恭喜租客%s获得最高%s元的租房分期额度，若额度不足以支付全部房租，请引导租客现金补足差额部分。", userName, wangSang));
                        } else {
                            mLayoutRetryView.onFailed();
                        }
                    }
                });
    }

    /**
     * 提交信息
     */

    private void commit(String isCheck) {
        // Shown again here because the phone-verify path may have dismissed it just before calling
        // commit.
        showProgressBar("认证中...");
        linearErrPhone.setVisibility(View.GONE);
        // The amount sent is wangSang for pay channel "1" and hb otherwise, and the house id is
        // sent only when a house was passed in.
        mRepository.submitRentUserInfo(phone, "1".equals(mRentResponse.getPayChannel()) ? wangSang : hb, mHouse != null ? String.valueOf(mHouse.getHouseInfoModel().getHouseId()) : null, idCard, name,
                mRentResponse.getCustUserId(), verifyCode, mRentResponse.getPayChannel(), aliAccNo, isCheck, mRentResponse.getImMsgType())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        // This override does not call super.onError, unlike the other observers.
                        dismissProgressBar();
                        showMessage(((FrameActivity) getActivity()).analysisExceptionMessage(e));
                    }

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        dismissProgressBar();
                        final ScanCodeAuthActivity codeAuthActivity = (ScanCodeAuthActivity) getActivity();
                        // With face verification and isCheck "1", the face check runs first; on
                        // success commit("0") resubmits, and that second pass lands in the next
                        // branch.
                        if (isFace() && "1".equals(isCheck)) {
                            // Resubmission happens only when the face check reports success; a
                            // failed check leaves the user on this screen.
                            faceDiscernHelper.setCallBck((channel, data1, success) -> {
                                if (success) {
                                    commit("0");
                                }
                            });
                            faceDiscernHelper.getRPBioOnly(getActivity(), getLifecycleProvider(), name, idCard, "1", false);
                        } else if (isFace()) {
                            // Shows the success screen, then after 1500 ms reads rentStageId and
                            // moves on to the owner scan screen.
                            codeAuthActivity.setFragment("AUTH_SUCCESS", true);
                            Handler handler = new Handler();
                            handler.postDelayed(() -> {
                                try {
                                    // The response's toString must be JSON holding rentStageId;
                                    // otherwise the exception is printed and no navigation
                                    // happens.
                                    JSONObject object = new JSONObject(data.toString());
                                    String rentStageId = object.getString("rentStageId");
                                    codeAuthActivity.setRentStageId(rentStageId);
                                    codeAuthActivity.setFragment("OWNER_SCAN_CODE");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }, 1500);
                        } else {
                            try {
                                JSONObject object = new JSONObject(data.toString());
                                String rentStageId = object.getString("rentStageId");
                                codeAuthActivity.setRentStageId(rentStageId);
                                codeAuthActivity.setFragment("OWNER_SCAN_CODE");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 提交前校验信息
     */
    private boolean check() {
        // Rules are checked in order, and the first failure shows its message and returns false.
        // The fields above are captured even when validation fails.
        boolean result = false;
        aliAccNo = mEditZhifubaoAccount.getText().toString().trim();
        name = tvRenterName.getText().toString().trim();
        // Upper-cased so that, for example, a trailing "x" is sent as "X".
        idCard = tvRenterIdCard.getText().toString().trim().toUpperCase();
        phone = viewCode.getPhone();
        hb = editRenterHb.getText().toString().trim();
        verifyCode = viewCode.getCode();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入姓名");
        } else if (showZhifubaoAccount && TextUtils.isEmpty(aliAccNo)) {
            showMessage("请输入房东支付宝账号");
        } else if (showZhifubaoAccount && !StringUtil.isMobile(aliAccNo) && !StringUtil.checkEmail(aliAccNo)) {
            showMessage("支付宝账号格式不正确");
        } else if (TextUtils.isEmpty(phone)) {
            showMessage("请输入租客的手机号码");
        } else if (!StringUtil.isMobile(phone)) {
            showMessage("手机号码格式不正确");
        } else if (isCode && TextUtils.isEmpty(verifyCode)) {
            showMessage("请输入验证码");
        } else {
            //1网商，其余花呗
            if ("1".equals(mRentResponse.getPayChannel())) {
                // Empty until a credit query succeeds, so the user must wait for or retry
                // getNetBankMoney.
                if (TextUtils.isEmpty(wangSang)) {
                    showMessage("请获取信用额度");
                } else {
                    result = true;
                }
            } else if (TextUtils.isEmpty(hb)) {
                showMessage("请输入租客的花呗可用额度");
            } else {
                //花呗额度判断，最少1000
                if (StringUtil.getNumber(hb) < HUA_BEI_MIN) {
                    showMessage(String.format("借款金额不能低于%d元", HUA_BEI_MIN));
                } else {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * 显示错误信息
     */
    private void showMessage(String content) {
        // Empty or null text is ignored, so a blank server message never opens an empty panel.
        if (!TextUtils.isEmpty(content)) {
            linearErrPhone.setVisibility(View.VISIBLE);
            tvErrMsg.setText(content);
        }
    }

    /**
     * 生成二维码图片
     */
    private void generateQrCodeImage() {
        // Decoded once, before the async chain, and handed to QRCodeUtil along with the URL and
        // path.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_hb_pay_code);
        mCommonRepository.getAdminSysParams()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(stringSysParamInfoModelMap -> {
                    // The URL encoded in the QR code comes from the RENTSTAGE_QRCODE_RENTER system
                    // parameter.
                    String qrUrl = stringSysParamInfoModelMap.get("RENTSTAGE_QRCODE_RENTER").getParamValue();
                    mMemberRepository.getLoginArchive()
                            .flatMap(archiveModel -> Maybe.just(SimpleDataStorage.getDiskCacheDir(getActivity(), ".qr")
                                    .getPath() + archiveModel.getArchiveId() + ".png"))
                            .doOnSuccess(filePath -> QRCodeUtil.createQRImage(qrUrl,
                                    DensityUtil.dip2px(getActivity(), 140),
                                    DensityUtil.dip2px(getActivity(), 140),
                                    bmp,
                                    filePath))
                            .compose(getLifecycleProvider().bindToLifecycle())
                            .subscribe(filePath -> ivCode.setImageBitmap(BitmapFactory.decodeFile(filePath)));
                }, throwable -> {
                });
    }
}
