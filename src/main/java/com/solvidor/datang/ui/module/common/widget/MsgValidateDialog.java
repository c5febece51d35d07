/*
 * Shows a dialog where the user requests an SMS code and submits it. Tapping the SMS label calls
 * the listener's getSms and starts a 60-second countdown that disables the label while it runs.
 * Tapping confirm passes the trimmed code to onSmsVerify. The text watcher enables confirm while
 * the field has text and disables it when empty. The countdown subscription is kept in a field so
 * that dismiss can stop it. Most setters return this, so callers can chain them before showing the
 * dialog.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;
import com.solvidor.datang.utils.RxTimerUtil;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * 短信验证dialog
 */
public class MsgValidateDialog extends Dialog {

    @BindView(R.id.ibn_close)
    ImageButton mIbnClose;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_message)
    TextView mTxtMessage;
    @BindView(R.id.view_confirm)
    TextView mViewConfirm;
    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.et_code)
    EditText mEtCode;

    private Context mContext;
    private OnSmsVerifyClickListener onSmsVerifyClickListener;
    private PublishSubject<MsgValidateDialog> publishSubject = PublishSubject.create();
    private Disposable disposable;

    /**
     * Countdown length and step in milliseconds: 60 * 1000 = 60000 in total, one tick every 1000,
     * and the label divides by 1000 to show whole seconds.
     */
    private final long ALL_TIME = 60 * 1000;
    private final long TIME_REDUCE = 1000;

    public MsgValidateDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_msg_validate);
        mContext = context;
        // Binding must come after setContentView, because the binding searches the window's decor
        // view and throws when a required id is missing.
        ButterKnife.bind(this);
    }

    public MsgValidateDialog setCanCancelable(boolean flag) {
        setCancelable(flag);
        return this;
    }

    /**
     * An empty or null title hides the view instead of leaving a blank line; setText runs in both
     * cases.
     */
    public MsgValidateDialog setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mTxtTitle.setVisibility(View.GONE);
        } else {
            mTxtTitle.setVisibility(View.VISIBLE);
        }
        mTxtTitle.setText(title);
        return this;
    }

    public MsgValidateDialog setMessage(String message) {
        mTxtMessage.setText(message);
        return this;
    }

    public MsgValidateDialog setContextGravity(int gravity) {
        this.mTxtMessage.setGravity(gravity);
        return this;
    }

    public MsgValidateDialog setConfirmText(String text) {
        this.mViewConfirm.setText(text);
        return this;
    }

    public MsgValidateDialog hideTitle() {
        mTxtTitle.setVisibility(View.GONE);
        return this;
    }

    public void setOnSmsVerifyClickListener(OnSmsVerifyClickListener onSmsVerifyClickListener) {
        this.onSmsVerifyClickListener = onSmsVerifyClickListener;
    }

    /**
     * 确认验证
     */
    @OnClick(R.id.view_confirm)
    public void setVerifySms() {
        // The check trims first. Spaces alone enable confirm through the text watcher, yet still
        // show the prompt toast here. A real code is passed on trimmed, so " 1234 " becomes
        // "1234".
        if (TextUtils.isEmpty(mEtCode.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入验证码");
        } else {
            onSmsVerifyClickListener.onSmsVerify(mEtCode.getText().toString().trim());
        }
    }

    public PublishSubject<MsgValidateDialog> getPublishSubject() {
        return publishSubject;
    }

    /**
     * 监听验证码编辑
     */
    @OnTextChanged(R.id.et_code)
    public void verifyCodeChanged(CharSequence s) {
        if (s == null || TextUtils.isEmpty(s.toString())) {
            mViewConfirm.setEnabled(false);
        } else {
            mViewConfirm.setEnabled(true);
        }
    }

    /**
     * 清除验证码
     */
    public void clearCode() {
        mEtCode.setText("");
    }

    @Override
    public void dismiss() {
        // Stops a running countdown so that its callback no longer touches the views after the
        // dialog closes; the close button also goes through here.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.dismiss();
    }

    /**
     * 获取短信验证码
     */
    @OnClick(R.id.tv_sms)
    public void getSms() {
        if (onSmsVerifyClickListener != null)
            onSmsVerifyClickListener.getSms();
        // Disabled at once, before the first tick, so a quick second tap cannot start another
        // countdown and overwrite the disposable field.
        tvSms.setClickable(false);
        disposable = RxTimerUtil.countDowntimer(ALL_TIME, TIME_REDUCE, aLong -> {
            // Positive values show the remaining whole seconds by integer division: 59000 gives
            // 重新获取(59) and 1500 gives 1. The grey colour and the disabled state are applied again
            // on each tick.
            if (aLong > 0) {
                tvSms.setClickable(false);
                tvSms.setTextColor(mContext.getResources().getColor(R.color.color_grey_999999));
                tvSms.setText("重新获取(" + aLong / 1000 + ")");
            } else {
                // At zero the subscription is disposed and the label goes back to its clickable,
                // primary-coloured retry state.
                disposable.dispose();
                tvSms.setClickable(true);
                tvSms.setText("重新获取验证码");
                tvSms.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            }
        });
    }

    public interface OnSmsVerifyClickListener {

        void getSms();

        void onSmsVerify(String code);

    }

    /**
     * 关闭弹窗
     */
    @OnClick(R.id.ibn_close)
    public void close() {
        dismiss();
    }
}
