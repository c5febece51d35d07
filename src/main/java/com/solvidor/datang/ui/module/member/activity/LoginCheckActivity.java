/*
 * Runs the second login step, where the user enters a code sent for the phone number passed in by
 * the previous screen. navigateToLoginCheck packs the mobile, password, location and an optional
 * jump URI into an Intent. Button handlers call LoginCheckPresenter, which calls back through the
 * LoginCheckContract.View methods; navigateToHome ends the flow by opening MainActivity.
 * Requesting a code starts a 60-second CountDownTimer that keeps the request view unclickable
 * until it finishes, and leaving the screen cancels the timer.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.member.presenter.LoginCheckContract;
import com.solvidor.datang.ui.module.member.presenter.LoginCheckPresenter;
import com.solvidor.datang.utils.CountDownTimer;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.Locale;

import javax.inject.Inject;

/**
 * 登录验证
 */
public class LoginCheckActivity extends FrameActivity implements LoginCheckContract.View {

    /**
     * Extra keys used by navigateToLoginCheck; whatever reads the extras must use the same
     * strings.
     */
    public static final String INTENT_PARAM_LOGIN_MOBILE = "intent_param_login_mobile";

    public static final String INTENT_PARAM_LOGIN_PASSWORD = "intent_param_login_password";

    public static final String INTENT_PARAMS_LOCATION_LNG = "intent_params_location_lng";

    public static final String INTENT_PARAMS_LOCATION_LAT = "intent_params_location_lat";

    public static final String INTENT_PARAMS_LOCATION_ADDRESS = "intent_params_location_address";

    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    @BindView(R.id.image_ver_code_clear)
    ImageView mImageVerCodeClear;

    @BindView(R.id.edit_verification_code)
    EditText mEditVerificationCode;

    @BindView(R.id.tv_verification_code)
    TextView mTvVerificationCode;

    @BindView(R.id.progress_restart)
    ProgressBar mProgressRestart;

    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    /**
     * Null until the first code request, which is why every cancel call checks it for null.
     */
    private CountDownTimer authCountDownTimer;//验证码倒计时

    @Presenter
    @Inject
    LoginCheckPresenter checkPresenter;

    /**
     * Builds but does not start the Intent. lng and lat are stored as double extras; jumpUrl
     * becomes the Intent data only when it is non-null, so a missing URI leaves no data rather
     * than a null one.
     */
    public static Intent navigateToLoginCheck(@NonNull Context context, @NonNull String mobile, @NonNull String password, Uri jumpUrl, double lng, double lat, String loginAddress) {
        Intent intent = new Intent(context, LoginCheckActivity.class);
        intent.putExtra(INTENT_PARAM_LOGIN_MOBILE, mobile);
        intent.putExtra(INTENT_PARAM_LOGIN_PASSWORD, password);
        intent.putExtra(INTENT_PARAMS_LOCATION_LNG, lng);
        intent.putExtra(INTENT_PARAMS_LOCATION_LAT, lat);
        intent.putExtra(INTENT_PARAMS_LOCATION_ADDRESS, loginAddress);
        if (jumpUrl != null) {
            intent.setData(jumpUrl);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_check);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no further ticks or finish callbacks reach this activity after it
        // is destroyed.
        if (authCountDownTimer != null) {
            authCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Starts false; in the code shown only onTouchCode reads it and sets it back to false.
     */
    private boolean isSign;

    /**
     * Runs on every edit of the code field: any text shows the clear icon, and empty text restores
     * the default colours and hint and hides the icon. Either way the commit button state is
     * re-evaluated afterwards.
     */
    @OnTextChanged(R.id.edit_verification_code)
    void verCodeEditWatcher(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            mImageVerCodeClear.setVisibility(View.VISIBLE);
        } else {
            mEditVerificationCode.setTextColor(ContextCompat.getColor(this, R.color.tipsTextColor));
            mEditVerificationCode.setHintTextColor(ContextCompat.getColor(this, R.color.color_split_line_cccccc));
            mEditVerificationCode.setHint("请输入验证码");
            mImageVerCodeClear.setVisibility(View.GONE);
        }
        mBtnCommit.setEnabled(isClickAble());
    }

    @OnTouch(R.id.edit_verification_code)
    boolean onTouchCode(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isSign) {
                mEditVerificationCode.setText("");
                isSign = false;
                mEditVerificationCode.setCursorVisible(true);//设置输入框中的光标可见
            }
        }
        return false;
    }

    @OnClick(R.id.btn_close)
    void close() {
        // isFastDoubleClick(500) is called at the start of each click handler here, so a second
        // tap within that window is ignored.
        if (PhoneCompat.isFastDoubleClick(500)) {
            return;
        }
        finish();
    }

    @OnClick(R.id.tv_verification_code)
    void getVerCode() {
        if (PhoneCompat.isFastDoubleClick(500)) {
            return;
        }
        // The countdown starts right after the request is sent, without waiting for any reply from
        // the presenter.
        checkPresenter.getvertifyCode();
        getVertify();//倒计时
    }

    @OnClick(R.id.btn_commit)
    void commit() {
        if (PhoneCompat.isFastDoubleClick(500)) {
            return;
        }
        // Empty input only shows a toast; otherwise a progress dialog opens and the presenter is
        // handed the trimmed-free raw text of the field.
        if (TextUtils.isEmpty(mEditVerificationCode.getText())) {
            toast("请填写验证码");
        }else{
            showProgressBar("正在登录....", false);
            checkPresenter.loginWithKey(mEditVerificationCode.getText().toString());
        }
    }

    @OnClick(R.id.image_ver_code_clear)
    void clearVerCode() {
        if (PhoneCompat.isFastDoubleClick(500)) {
            return;
        }
        mEditVerificationCode.setText("");
    }

    /**
     * Shows the phone number and disables the view so it reads as fixed text.
     */
    @Override
    public void setRemindText(String phone) {
        mTvPhone.setText(phone);
        mTvPhone.setEnabled(false);
    }

    @Override
    public void navigateToHome(Uri uri) {
        dismissProgressBar();
        Intent intent = new Intent(this, MainActivity.class);
        if (uri != null) {
            intent.setData(uri);
        }
        startActivity(intent);
        // Cancels before finish so the countdown stops as this screen closes.
        if (authCountDownTimer != null) {
            authCountDownTimer.cancel();
        }
        finish();
    }

    /**
     * Both the phone held by the presenter and the typed code must be non-empty; for example, a
     * phone of "" keeps the button disabled whatever code is entered.
     */
    private boolean isClickAble() {
        return !TextUtils.isEmpty(checkPresenter.getPhone()) && !TextUtils.isEmpty(mEditVerificationCode.getText());
    }

    /**
     * 重新获取验证码
     */
    private void getVertify() {
        // Total 60,000 ms with 1,000 ms ticks; each tick shows whole seconds, so 45,300 ms left
        // shows 45 through the formatted string resource.
        authCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Null check guards against ticks arriving after the views are no longer bound.
                if (mTvVerificationCode != null) {
                    mTvVerificationCode.setText(String.format(Locale.getDefault(), getString(R.string.txt_auth_time_hint_login_check), millisUntilFinished / 1000));
                    mTvVerificationCode.setTextColor(ContextCompat.getColor(LoginCheckActivity.this, R.color.auxiliaryTextColor));
                    // Disabling happens on each tick, not at start, so the view stays unclickable
                    // for as long as ticks keep arriving.
                    setAuthCodeEnable(false);
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the request view becomes clickable again with its reset
                // label.
                setAuthCodeEnable(true);
            }
        }.start();
    }

    /**
     * Clickability follows the flag in both directions; only the enable path changes colour and
     * text and cancels the timer, since onFinish is the one caller passing true.
     */
    private void setAuthCodeEnable(boolean isEnable) {
        if (mTvVerificationCode != null) {
            mTvVerificationCode.setClickable(isEnable);
        }

        if (isEnable) {
            if (mTvVerificationCode != null) {
                // Opaque RGB colour set directly rather than from a colour resource.
                mTvVerificationCode.setTextColor(Color.argb(255, 9, 159, 220));
                mTvVerificationCode.setText("重新获取");
            }
            if (authCountDownTimer != null) {
                authCountDownTimer.cancel();
            }
        }
    }
}
