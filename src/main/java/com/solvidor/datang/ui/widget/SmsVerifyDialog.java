/*
 * Dialog that takes a phone number and an SMS code. Tapping the send text notifies the listener
 * and starts a 60-second countdown; during it the text is disabled and shows the seconds left, and
 * at the end it is enabled again. Submitting checks that a code was typed before passing it to the
 * listener. Closing the dialog disposes any countdown still running.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.RxTimerUtil;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

public class SmsVerifyDialog extends AppCompatDialog {

    /**
     * Countdown length and step in milliseconds, giving 60 one-second ticks.
     */
    private final long ALL_TIME = 60 * 1000;///总计时间
    private final long TIME_REDUCE = 1000;//每次减去的时间


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    private Context context;

    private Disposable disposable;

    public SmsVerifyDialog(Context context) {
        super(context);
        // Views are bound after setContentView because ButterKnife looks them up in the inflated
        // layout.
        setContentView(R.layout.dialog_message_verify);
        ButterKnife.bind(this);
        this.context = context;
    }

    public SmsVerifyDialog(Context context, String phone) {
        super(context);
        setContentView(R.layout.dialog_message_verify);
        ButterKnife.bind(this);
        this.context = context;
        etPhone.setText(phone);
    }

    @OnClick(R.id.tv_sms)
    public void getSms() {
        if (onSmsVerifyClickListener != null) {
            onSmsVerifyClickListener.getSms();
        }
        // Disabled before the timer starts, so a quick second tap cannot start another countdown.
        tvSms.setClickable(false);
        // remaining is in milliseconds and shown in whole seconds, so 59000 shows as 59. Once it
        // is no longer above zero, the timer is disposed and the text is restored and made
        // clickable again.
        disposable = RxTimerUtil.countDowntimer(ALL_TIME, TIME_REDUCE, remaining -> {
            if (remaining > 0) {
                tvSms.setClickable(false);
                tvSms.setTextColor(context.getResources().getColor(R.color.color_grey_999999));
                tvSms.setText("重新获取(" + (remaining / 1000) + ")");
            } else {
                disposable.dispose();
                tvSms.setClickable(true);
                tvSms.setText("重新获取验证码");
                tvSms.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        });
    }

    @OnClick(R.id.iv_close)
    public void closeDialog() {
        dismiss();
    }

    @OnClick(R.id.tv_submit)
    public void setVerifySms() {
        // The text is trimmed first, so a code made only of spaces is rejected with a toast.
        // Otherwise it goes to the listener, which must already be set.
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            ToastUtils.showToast(context, "请输入验证码");
        } else {
            onSmsVerifyClickListener.onSmsVerify(etCode.getText().toString().trim());
        }
    }

    @Override
    public void dismiss() {
        // Stops the countdown so its callback no longer touches the views after the dialog closes.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.dismiss();
    }

    public void setCannotEditPhone() {
        // Makes the phone field read-only by removing its cursor and focus.
        etPhone.setCursorVisible(false);
        etPhone.setFocusable(false);
        etPhone.setFocusableInTouchMode(false);
    }

    private OnSmsVerifyClickListener onSmsVerifyClickListener;

    public void setOnSmsVerifyClickListener(OnSmsVerifyClickListener onSmsVerifyClickListener) {
        this.onSmsVerifyClickListener = onSmsVerifyClickListener;
    }

    public interface OnSmsVerifyClickListener {
        void getSms();

        void onSmsVerify(String code);
    }
}
