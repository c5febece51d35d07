/*
 * Collects a phone number and a six-character SMS code and reports them through two
 * PublishSubjects: sendSMSSubject gets the number when the send-code button is tapped, and
 * confirmSubject gets a PhoneInfo on confirm. Callers chain the setters and setPhone, then drive
 * the send button's countdown with setCheckCodeTime. A text watcher on each field keeps the
 * confirm button's background and clickability in step with whether the number and code are valid.
 * A number given to setPhone may be shown masked, and the stored original is what gets sent while
 * the field still holds the masked text.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.PhoneNumberUtil;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

public class SMSVerificationDialog extends Dialog implements TextWatcher {

    @BindView(R.id.ibt_close)
    ImageButton mIbtClose;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.et_phone_num)
    EditText mEtPhoneNum;
    @BindView(R.id.et_check_num)
    EditText mEtCheckNum;
    @BindView(R.id.tv_check_num_button)
    TextView mTvCheckNumButton;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    private Context mContext;
    /**
     * 更改验证码时间的标记
     */
    public static final Integer CHECK_CODE_SEND_SUCCESS = -1;
    /**
     * Each confirm tap emits one PhoneInfo and then dismisses the dialog.
     */
    private PublishSubject<PhoneInfo> confirmSubject = PublishSubject.create();
    /**
     * Emits the number a code should be sent to; sending and the countdown are left to the
     * subscriber.
     */
    private PublishSubject<String> sendSMSSubject = PublishSubject.create();
    private String phone;//默认要显示的电话
    /**
     * When false, an 11-character number is displayed through StringUtil.getPwdPhone.
     */
    private boolean plaintextShow;

    public SMSVerificationDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;

        // The window is set up before setContentView; the transparent background leaves only the
        // layout's own shape visible.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setContentView(R.layout.dialog_verification_sms);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mEtPhoneNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // firstShowPhoneText is true only for the setText done by setPhone, so that fill
                // is never wiped. After that, any edit while the text contains '*' and
                // plaintextShow is false empties the field and disables confirm, so a full number
                // must be typed.
                if (!firstShowPhoneText && !plaintextShow && s != null && s.toString().contains("*")) {
                    mEtPhoneNum.setText(null);
                    mBtnConfirm.setBackgroundResource(R.drawable.bg_sms_confirm_normal);
                    mBtnConfirm.setClickable(false);
                } else {
                    firstShowPhoneText = false;
                    String str = s.toString();
                    int len = s.toString().length();
                    // A first character other than 1 is cleared: typing 5 into an empty field
                    // leaves it empty, while typing 1 keeps it.
                    if (len == 1 && !str.equals("1")) {
                        s.clear();
                    } else if (checkPhone(getPhone()) && checkPhoneCode()) {
                        mBtnConfirm.setBackgroundResource(R.drawable.bg_sms_confirm_passed);
                        mBtnConfirm.setClickable(true);
                    } else {
                        mBtnConfirm.setBackgroundResource(R.drawable.bg_sms_confirm_normal);
                        mBtnConfirm.setClickable(false);
                    }
                }
            }
        });
        mEtCheckNum.addTextChangedListener(this);
    }

    public SMSVerificationDialog setTitle(String message) {
        mTvTitle.setText(message);
        return this;
    }

    public SMSVerificationDialog setContent(String message) {
        mTvContent.setText(message);
        return this;
    }

    public SMSVerificationDialog setConfirmText(String message) {
        mBtnConfirm.setText(message);
        return this;
    }

    /**
     * Focus is enabled only when no number is given. The flag is set before setText so the phone
     * watcher keeps the filled text, and initialPhoneText records what is displayed, masked or
     * not, so later taps can tell whether the user changed it.
     */
    public SMSVerificationDialog setPhone(String phone,boolean plaintextShow) {
        this.phone = phone;
        if(TextUtils.isEmpty(phone)){
            mEtPhoneNum.setFocusable(true);
            mEtPhoneNum.setFocusableInTouchMode(true);
        }

        this.plaintextShow = plaintextShow;
        firstShowPhoneText = true;
        if (plaintextShow) {
            mEtPhoneNum.setText(phone);
        } else {
            /*是否脱敏显示*/
            if (phone != null && 11 == phone.length()) {
                mEtPhoneNum.setText(StringUtil.getPwdPhone(phone));
            } else {
                mEtPhoneNum.setText(phone);
            }

        }
        initialPhoneText = mEtPhoneNum.getText().toString();
        return this;
    }

    private String initialPhoneText;
    private boolean firstShowPhoneText;

    /**
     * Posting to the button runs the update on the UI thread, so timer callbacks may call this
     * from other threads. CHECK_CODE_SEND_SUCCESS re-enables the button with its normal label; any
     * other value, say 42, disables it and shows "42秒后重发".
     */
    public SMSVerificationDialog setCheckCodeTime(final Integer time) {
        mTvCheckNumButton.post(new Runnable() {
            @Override
            public void run() {
                if (time == CHECK_CODE_SEND_SUCCESS) {
                    mTvCheckNumButton.setEnabled(true);
                    mTvCheckNumButton.setText("获取验证码");
                    mTvCheckNumButton.setTextColor(mContext.getResources().getColor(R.color.im_choice_btn_background));
                } else {
                    mTvCheckNumButton.setText(String.valueOf(time) + "秒后重发");
                    mTvCheckNumButton.setTextColor(mContext.getResources().getColor(R.color.im_text_gray));
                    mTvCheckNumButton.setEnabled(false);
                }
            }
        });

        return this;
    }

    public PublishSubject<PhoneInfo> getConfirmSubject() {
        return confirmSubject;
    }

    public PublishSubject<String> getSendSMSSubject() {
        return sendSMSSubject;
    }

    @OnClick({R.id.ibt_close, R.id.tv_check_num_button, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_num_button:
                /*对比初始的电话是否有改变,没改变就传递原来的电话*/
                if (initialPhoneText != null && initialPhoneText.equals(mEtPhoneNum.getText().toString()) && phone != null) {
                    sendSMSSubject.onNext(phone);
                } else {
                    sendSMSSubject.onNext(mEtPhoneNum.getText().toString().trim());
                }
                break;
            case R.id.ibt_close:
                dismiss();
                break;
            case R.id.btn_confirm:
                // A non-empty number from setPhone is used even if the field was edited; the typed
                // number is used only when none was given.
                String phoneHave = TextUtils.isEmpty(phone) ? mEtPhoneNum.getText().toString().trim() : phone;
                String phoneCode = mEtCheckNum.getText().toString().trim();
                confirmSubject.onNext(new PhoneInfo(phoneHave, phoneCode));
                dismiss();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on code edits. An unchanged phone field counts as valid here, so a masked preset
        // number plus a six-character code enables confirm.
        if ((checkPhone(getPhone()) || (initialPhoneText != null && initialPhoneText.equals(mEtPhoneNum.getText().toString()))) && checkPhoneCode()) {
            mBtnConfirm.setBackgroundResource(R.drawable.bg_sms_confirm_passed);
            mBtnConfirm.setClickable(true);
        } else {
            mBtnConfirm.setBackgroundResource(R.drawable.bg_sms_confirm_normal);
            mBtnConfirm.setClickable(false);
        }
    }

    public String getPhone() {
        return mEtPhoneNum.getText().toString().trim();
    }

    /**
     * True only when both StringUtil.isMobile and PhoneNumberUtil.checkPhone accept the number.
     */
    public static boolean checkPhone(String phone) {
        boolean isTruePhone = false;

        if (StringUtil.isMobile(phone) && PhoneNumberUtil.checkPhone(phone)) {
            isTruePhone = true;
        }
        return isTruePhone;
    }

    /**
     * Counts characters after trimming, so any code of exactly six characters passes.
     */
    public boolean checkPhoneCode() {
        String phoneCode = mEtCheckNum.getText().toString().trim();
        return phoneCode.length() == 6;
    }

    /**
     * Inner, non-static class, so each instance is created through a dialog instance, as
     * onViewClicked does.
     */
    public class PhoneInfo {
        public String phone;
        public String phoneCode;

        public PhoneInfo(String phone, String phoneCode) {
            this.phone = phone;
            this.phoneCode = phoneCode;
        }
    }
}
