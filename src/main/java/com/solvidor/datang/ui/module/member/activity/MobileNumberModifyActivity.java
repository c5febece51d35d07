/*
 * Builds the two-step screen for changing the account's mobile number. Step one submits the number
 * in the field with an SMS code as type 1. When the presenter reports success through
 * showSubmitSuccess(1), the screen unlocks the number field for a new number, and the next submit
 * is sent as type 2. The flag isSubmit is the only state that picks the step. A single TimeCount,
 * started by verifyCodeSuccess, drives the 60-second resend label on mTvSendVerifyCode. Every
 * reset path ends that countdown by calling onFinish and cancel.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.house.widget.MoneyTextWatcher;
import com.solvidor.datang.ui.module.member.presenter.PhoneNumberModifyContract;
import com.solvidor.datang.ui.module.member.presenter.PhoneNumberModifyPresenter;

import javax.inject.Inject;

/**
 * 修改手机号码界面
 */
public class MobileNumberModifyActivity extends FrameActivity implements PhoneNumberModifyContract.View {

    @BindView(R.id.edit_mobile_number)
    EditText mEditMobileNumber;
    @BindView(R.id.edit_verify_code)
    EditText mEditVerifyCode;
    @BindView(R.id.tv_send_verify_code)
    TextView mTvSendVerifyCode;
    @BindView(R.id.button_submit_modify_mobile_number)
    Button mButtonSubmitMobileNumber;
    @BindView(R.id.tv_show_user_prompt_message)
    TextView mTvShowUserPromptMessage;

    @Presenter
    @Inject
    PhoneNumberModifyPresenter phoneNumberModifyPresenter;

    /**
     * One countdown instance, reused for every send, is created in onCreate. The reset paths in
     * showSubmitSuccess and onDestroy stop it rather than replace it.
     */
    private TimeCount timeCount;
    /**
     * Stays false until a type 1 success arrives, then stays true. It decides which type
     * clickSubmitModifyMobileNumber sends.
     */
    private boolean isSubmit;
    /**
     * These type codes go to the presenter with each submit and come back as the argument of
     * showSubmitSuccess, so both sides must use the same values.
     */
    public static final int INTENT_PARAMS_ORIGINAL_PHONE_VERIFICATION = 1;//原手机号码验证
    public static final int INTENT_PARAMS_MODIFY_PHONE_VERIFICATION = 2;//修改手机号码验证

    public static Intent navigateToMobileNumberModify(Context context) {
        return new Intent(context, MobileNumberModifyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number_modify);

        // The number field starts non-focusable, so the user cannot type into it during step one.
        // showPhoneNumber can still fill it with setText.
        setEditTextEditStatus(false);

        // Both fields get a MoneyTextWatcher. The number field takes the arguments 11 and 0, and
        // the code field takes 6 and 0.
        mEditMobileNumber.addTextChangedListener(new MoneyTextWatcher(mEditMobileNumber, 11, 0));
        mEditVerifyCode.addTextChangedListener(new MoneyTextWatcher(mEditVerifyCode, 6, 0));
        // 60000 ms with a 1000 ms interval gives a countdown of about sixty ticks, one per second.
        timeCount = new TimeCount(60000, 1000);
    }

    @OnClick(R.id.tv_send_verify_code)
    void clickSendVerifyCode() {
        // Nothing is checked here. An empty or partly typed number is passed to the presenter
        // exactly as trimmed.
        String phoneNumber = mEditMobileNumber.getText().toString().trim();
        phoneNumberModifyPresenter.getVerificationVode(phoneNumber);
    }

    @OnClick(R.id.button_submit_modify_mobile_number)
    void clickSubmitModifyMobileNumber() {
        String phoneNumber = mEditMobileNumber.getText().toString().trim();
        String ficationCode = mEditVerifyCode.getText().toString().trim();
        //是否提交成功
        if (isSubmit) {
            phoneNumberModifyPresenter.mobileNumberModify(INTENT_PARAMS_MODIFY_PHONE_VERIFICATION, phoneNumber, ficationCode);
        } else {
            phoneNumberModifyPresenter.mobileNumberModify(INTENT_PARAMS_ORIGINAL_PHONE_VERIFICATION, phoneNumber, ficationCode);
        }
    }

    public void verifyCodeSuccess() {
        // Starts the countdown. While it runs, each onTick keeps the send label unclickable.
        timeCount.start();
    }

    public void showSubmitSuccess(int type) {
        switch (type) {
            case INTENT_PARAMS_ORIGINAL_PHONE_VERIFICATION://原手机号码验证
                // Step one succeeded. Flipping isSubmit makes the next submit a type 2 request,
                // and both fields are cleared for the new number and its code.
                isSubmit = true;
                mEditMobileNumber.setText("");
                mEditVerifyCode.setText("");

                mButtonSubmitMobileNumber.setText("提交");
                // onFinish is called directly to make the label clickable again. cancel then stops
                // the pending ticks that would disable it once more. The next setText replaces the
                // text onFinish just wrote.
                timeCount.onFinish();
                timeCount.cancel();
                mTvSendVerifyCode.setText("发送验证码");
                if (!mTvSendVerifyCode.isClickable()) {
                    mTvSendVerifyCode.setClickable(true);
                }
                // Unlocks and focuses the number field so the user can type the new number. It
                // also shows the prompt text.
                setEditTextEditStatus(true);
                mTvShowUserPromptMessage.setVisibility(View.VISIBLE);
                break;
            case INTENT_PARAMS_MODIFY_PHONE_VERIFICATION://修改手机号码验证

                // Step two succeeded. Only the countdown and the label are reset; isSubmit stays
                // true and the fields keep their values.
                timeCount.onFinish();
                timeCount.cancel();
                if (!mTvSendVerifyCode.isClickable()) {
                    mTvSendVerifyCode.setClickable(true);
                }
                mTvSendVerifyCode.setText("发送验证码");
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorHintMessage(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPhoneNumber(String phoneNumber) {
        mEditMobileNumber.setText(phoneNumber);
    }

    /**
     * True makes the field focusable in touch mode and requests focus. False clears both flags, so
     * taps no longer focus it or bring up typing.
     */
    private void setEditTextEditStatus(boolean editStatus) {
        if (editStatus) {
            mEditMobileNumber.setFocusableInTouchMode(true);
            mEditMobileNumber.setFocusable(true);
            mEditMobileNumber.requestFocus();
        } else {
            mEditMobileNumber.setFocusable(false);
            mEditMobileNumber.setFocusableInTouchMode(false);
        }
    }


    /**
     * 倒计时重复使用的类
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Runs about once a second. Integer division shows whole seconds left, so 59400 ms is
            // rendered as "59秒后重新获取".
            mTvSendVerifyCode.setClickable(false);
            mTvSendVerifyCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }

        @Override
        public void onFinish() {
            // Runs when the 60 seconds expire. The reset paths in this class also call it
            // directly.
            mTvSendVerifyCode.setClickable(true);
            mTvSendVerifyCode.setText("重新获取验证码");
        }
    }


    @Override
    protected void onDestroy() {
        // cancel stops any pending ticks so no callback touches the views after destruction.
        // onFinish first returns the label to its clickable state.
        timeCount.onFinish();
        timeCount.cancel();
        super.onDestroy();
    }
}
