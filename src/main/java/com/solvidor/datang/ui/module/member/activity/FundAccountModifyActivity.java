/*
 * Runs a two-step screen for binding or replacing a fund account. The first tap on submit sends
 * the login password to the presenter's verifyCurrentAccount; when the presenter calls back
 * verifyCurrentAccountSuccess, the screen hides the password field, shows the new-account inputs,
 * and later submissions send the mobile number and verify code to submitVerify. Tapping the
 * send-code link asks the presenter for a code; the presenter's call to startVerityCode then
 * starts a 60-second countdown that disables the link. showFundAccount picks the title and shows
 * the current account row from the value it is given.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.member.presenter.FundAccountModifyContract;
import com.solvidor.datang.ui.module.member.presenter.FundAccountModifyPresenter;
import com.solvidor.datang.utils.AppNameUtils;

import javax.inject.Inject;

public class FundAccountModifyActivity extends FrameActivity implements FundAccountModifyContract.View {
    @BindView(R.id.edit_login_password)
    EditText mEditLoginPassword;

    @BindView(R.id.ll_show_fund_accound)
    LinearLayout mLlShowFundAccound;

    @BindView(R.id.tv_show_fund_account)
    TextView mTvShowFundAccount;

    @BindView(R.id.tv_show_user_prompt_message)
    TextView mTvShowUserPromptMessage;

    @BindView(R.id.edit_mobile_number)
    EditText mEditMobileNumber;

    @BindView(R.id.edit_verify_code)
    EditText mEditVerifyCode;

    @BindView(R.id.button_submit_fund_account_number)
    Button mButtonSubmitFundAccountNumber;

    @BindView(R.id.include_new_fund_account)
    View includeNewFundAccount;

    @BindView(R.id.tv_send_verify_code)
    TextView mTvSendVerifyCode;

    /**
     * False until verifyCurrentAccountSuccess; it decides which presenter call the submit button
     * makes and is never set back to false.
     */
    private boolean isSubmitVerify;

    @Presenter
    @Inject
    FundAccountModifyPresenter fundAccountModifyPresenter;

    /**
     * Built once in onCreate and reused, so each startVerityCode restarts the same 60-second
     * countdown.
     */
    private TimeCountDown timeCountDown;

    public static Intent navigateToFundAccountModify(Context context) {
        Intent intent = new Intent(context, FundAccountModifyActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_account_modify);
        // 60000 ms in total with a tick every 1000 ms, so the link label counts down about once a
        // second before onFinish restores it.
        timeCountDown = new TimeCountDown(60000, 1000);
        showSoftKeyboard(mEditLoginPassword);
        // The template has one %s placeholder, which is passed to AppNameUtils.getNewDouText to
        // fill.
        mTvShowUserPromptMessage.setText(AppNameUtils
                .getNewDouText("请务必使用本人手机号码，以后在任何公司，使用任何版本，均能通过手机号码继承您的资金和%s"));
    }

    @Override
    public void verifyCurrentAccountSuccess() {
        isSubmitVerify = true;
        mEditLoginPassword.setVisibility(View.GONE);
        includeNewFundAccount.setVisibility(View.VISIBLE);
        mTvShowUserPromptMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void startVerityCode() {
        timeCountDown.start();
    }

    @Override
    public void submitVerifySuccess() {
        // Runs the timer's finish step directly so the link is re-enabled and its label reset at
        // once, without waiting for the countdown to expire.
        timeCountDown.onFinish();

        if (!mTvSendVerifyCode.isClickable()) {
            mTvSendVerifyCode.setClickable(true);
        }
        Toast.makeText(this, "资金账号绑定成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showFundAccount(String fundAccount) {
        // Null and empty strings both take this branch: the current-account row is hidden and the
        // bind title is used.
        if (TextUtils.isEmpty(fundAccount)) {
            mLlShowFundAccound.setVisibility(View.GONE);
            setTitle("绑定资金账号");
        } else {
            mLlShowFundAccound.setVisibility(View.VISIBLE);
            mTvShowFundAccount.setText(fundAccount);
            setTitle("更换资金账号");
        }
    }

    @OnClick(R.id.button_submit_fund_account_number)
    void clickSubmitFundAccount() {
        if (isSubmitVerify) {
            // The value read from the mobile number field is passed as the fund account, both here
            // and when a code is requested.
            String fundAccount = mEditMobileNumber.getText().toString().trim();
            String verifyCode = mEditVerifyCode.getText().toString().trim();
            fundAccountModifyPresenter.submitVerify(fundAccount, verifyCode);
        } else {
            String loginPassword = mEditLoginPassword.getText().toString().trim();
            fundAccountModifyPresenter.verifyCurrentAccount(loginPassword);
        }
    }

    @OnClick(R.id.tv_send_verify_code)
    void clickSendVerifyCode() {
        // Reads the same mobile number field that submit later sends, so the code is requested for
        // the number the user will submit.
        String fundAccount = mEditMobileNumber.getText().toString().trim();
        fundAccountModifyPresenter.getVerificationCode(fundAccount);
    }

    @Override
    protected void onDestroy() {
        if (timeCountDown != null) {
            timeCountDown.cancel();
            timeCountDown.onFinish();
        }
        super.onDestroy();
    }

    /**
     * Drives the send-code link's disabled state and label; both callbacks check isDestroyed so
     * late callbacks do not touch views of a destroyed activity.
     */
    private class TimeCountDown extends CountDownTimer {

        public TimeCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (!FundAccountModifyActivity.this.isDestroyed()) {
                mTvSendVerifyCode.setClickable(false);
                // Integer division drops the fraction, so 42,700 ms left shows as 42.
                mTvSendVerifyCode.setText((millisUntilFinished / 1000) + "秒后重新发送");
            }
        }

        @Override
        public void onFinish() {
            if (!FundAccountModifyActivity.this.isDestroyed()) {
                mTvSendVerifyCode.setClickable(true);
                mTvSendVerifyCode.setText("重新获取验证码");
            }
        }
    }

    /**
     * Gives the field focus at once but waits 300 ms on a Handler of the calling thread before
     * asking InputMethodManager to show the keyboard, so the request comes after onCreate has
     * returned.
     */
    private void showSoftKeyboard(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                InputMethodManager inputManager = (InputMethodManager) editText
                        .getContext().getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }

        }, 300);
    }

}
