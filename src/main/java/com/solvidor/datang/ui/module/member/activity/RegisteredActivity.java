/*
 * Drives the first registration step. Three text watchers check the phone, password and
 * verification code as they change, and each valid field is recorded as one bit in
 * TAG_REGISTER_ENABLE. The next button is enabled only while all three bits are set. Taps on the
 * code label and the next button pass the trimmed inputs to the presenter, which answers through
 * showGetCheckCodeStatus and navigateToRegisteredNext. The profile step is opened for a result,
 * and when it returns RESULT_OK this screen passes the data to its own caller and closes.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.member.presenter.RegisteredContract;
import com.solvidor.datang.ui.module.member.presenter.RegisteredPresenter;

import javax.inject.Inject;

/**
 * 注册 验证手机号，密码，验证码等等方法
 */
public class RegisteredActivity extends FrameActivity implements RegisteredContract.View {
    /**
     * 各输入项是否输入正确 标志位
     */
    private static final int TAG_NOT_ENABLE = 0;
    /**
     * Each flag is a separate bit, so all three fit in one int; with every flag set the value is
     * 7.
     */
    private static final int TAG_PHONE_ENABLE = 1;
    private static final int TAG_PASSWD_ENABLE = 1 << 1;
    private static final int TAG_AUTH_CODE_ENABLE = 1 << 2;

    @BindView(R.id.edit_phone_number)
    EditText mEditPhoneNumber;
    @BindView(R.id.edit_set_password)
    EditText mEditSetPassword;
    @BindView(R.id.edit_check_code)
    EditText mEditCheckCode;
    @BindView(R.id.tv_get_check_code)
    TextView mTvGetCheckCode;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @Presenter
    @Inject
    RegisteredPresenter mPresenter;

    /**
     * Bitmask of the fields currently judged valid; it starts at zero, so the next button stays
     * off until every watcher has set its bit.
     */
    private int TAG_REGISTER_ENABLE = TAG_NOT_ENABLE;
    /**
     * Request code for the profile step; onActivityResult copies the returned data back only when
     * the code matches this one.
     */
    public final static int REQUEST_REGISTERED_SUCCEED = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);
        // Binding must come after setContentView, because it looks the annotated views up in the
        // inflated layout and attaches the watchers and click handlers below.
        ButterKnife.bind(this);
    }

    @OnTextChanged(R.id.edit_phone_number)
    void phoneEditWatcher(CharSequence s, int start, int before, int count) {
        // Only an 11-character value goes to the presenter's checkPhone; any other length clears
        // the phone bit at once, so a 10-digit entry disables the next button.
        if (s.toString().length() == 11) {
            if (mPresenter.checkPhone(s.toString())) {
                setRegisterNotEnable(TAG_PHONE_ENABLE);
            }else {
                setRegisterEnable(TAG_PHONE_ENABLE);
            }
        } else {
            setRegisterNotEnable(TAG_PHONE_ENABLE);
        }
    }

    @OnTextChanged(R.id.edit_set_password)
    void passwdEditWatcher(CharSequence s, int start, int before, int count) {
        // The password counts as valid from 6 characters; the length is taken before trimming, so
        // spaces count here even though clickBtnNext trims them.
        if (s.length() < 6) {
            setRegisterNotEnable(TAG_PASSWD_ENABLE);
        } else {
            setRegisterEnable(TAG_PASSWD_ENABLE);
        }
    }

    @OnTextChanged(R.id.edit_check_code)
    void authCodeEditWatcher(CharSequence s, int start, int before, int count) {
        // The code field counts as valid from 4 characters.
        if (s.length() < 4) {
            setRegisterNotEnable(TAG_AUTH_CODE_ENABLE);
        } else {
            setRegisterEnable(TAG_AUTH_CODE_ENABLE);
        }
    }


    @OnClick(R.id.tv_get_check_code)
    void clickGetCheckCode(){
        // The phone number is trimmed before the presenter receives it, whatever the watcher saw.
        mPresenter.clickGetCheckCode(mEditPhoneNumber.getText().toString().trim());
    }


    @OnClick(R.id.btn_next)
    void clickBtnNext() {
        // All three values are trimmed at click time; a disabled button takes no clicks, so this
        // runs only while every validity bit is set.
        mPresenter.clickBtnNext(mEditPhoneNumber.getText().toString().trim(), mEditSetPassword.getText().toString().trim(), mEditCheckCode.getText().toString().trim());
    }


    @OnClick(R.id.tv_close_registered)
    void clickCloseRegistered() {
        onBackPressed();
    }

    /**
     * 设置获取验证码按钮的文字和颜色
     *
     * @param timer    显示的文字
     * @param canClick 能否点击
     */
    @Override
    public void showGetCheckCodeStatus(String timer, boolean canClick) {
        // The field is null before binding and after unbind, so a presenter update at those times
        // is dropped instead of failing.
        if (mTvGetCheckCode != null) {
            mTvGetCheckCode.setText(timer);
            if (canClick) {
                // The clickable and disabled states differ only in text color; the label's click
                // handler stays attached either way.
                mTvGetCheckCode.setTextColor(Color.parseColor("#388cff"));
            } else {
                mTvGetCheckCode.setTextColor(Color.parseColor("#cdcdcd"));
            }
        }
    }

    /**
     * 跳转到 填写个人资料
     *
     * @param phone     手机号
     * @param passWord  密码
     * @param checkCode 验证码
     */
    @Override
    public void navigateToRegisteredNext(String phone, String passWord, String checkCode) {
        // Opened for a result so that onActivityResult can close this screen once the profile step
        // succeeds.
        startActivityForResult(RegisteredNextActivity.navigateToRegisteredNext(RegisteredActivity.this, phone, passWord, checkCode), REQUEST_REGISTERED_SUCCEED);
    }

    /**
     * 下一步 	未能点击
     *
     * @param TAG 未输入正确的输入项标志位
     */
    private void setRegisterNotEnable(int TAG) {
        // (flags ^ TAG) & TAG is zero only when TAG's bit is already set, so the XOR then clears
        // just that bit: with flags 7 and TAG 2, 7^2=5 and 5&2=0, leaving 5; with flags 5 the test
        // gives 2 and nothing changes.
        if (((TAG_REGISTER_ENABLE ^ TAG) & TAG) == 0) {
            TAG_REGISTER_ENABLE = TAG_REGISTER_ENABLE ^ TAG;
        }
        // Any invalid field disables the button, whatever the state of the others.
        if (mBtnNext.isEnabled()){
            mBtnNext.setEnabled(false);
        }
    }

    /**
     * 下一步 	能点击
     *
     * @param TAG 已输入正确的输入项标志位
     */
    private void setRegisterEnable(int TAG) {
        // OR makes setting an already-set bit harmless.
        TAG_REGISTER_ENABLE = TAG_REGISTER_ENABLE | TAG;
        // The button is enabled only when all three bits are set; flags 3 (phone and password)
        // stays disabled until the code bit brings it to 7.
        if ((TAG_REGISTER_ENABLE & TAG_PHONE_ENABLE) != 0
                && (TAG_REGISTER_ENABLE & TAG_PASSWD_ENABLE) != 0
                && (TAG_REGISTER_ENABLE & TAG_AUTH_CODE_ENABLE) != 0) {
            if (TAG_REGISTER_ENABLE != TAG_NOT_ENABLE) {
                mBtnNext.setEnabled(true);
            }
        } else {
            mBtnNext.setEnabled(false);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result closes this screen, but only the registration request also passes
        // the returned Intent, which carries the phone number, to this screen's caller.
        if (RESULT_OK == resultCode) {
            if (requestCode == REQUEST_REGISTERED_SUCCEED) {
                setResult(RESULT_OK,data);
            }
            finish();
        }
    }
}
