/*
 * Asks the user for a code sent to a phone and returns it by updating a FaFaIMMessageModel and
 * handing it to sendMessage. newInstance stores the model in the arguments and through
 * setFafaModel. onViewCreated reads it back from the arguments, takes its task id, and lets initUI
 * fill the site name and phone text from the model's msgData5; initUI closes the dialog at once if
 * the action is empty. Cancel empties both code and status before sending, while confirm puts the
 * trimmed input into code and empties the status. Both go through the replaceable
 * mOnClickListener, whose default sends and then dismisses.
 */
package com.solvidor.datang.ui.module.fafun.widget;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel;

import java.util.Locale;

public class MobileVerfyDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener {
    @BindView(R.id.tv_website_name)
    TextView mTvWebsiteName;
    @BindView(R.id.edit_verify_code)
    EditText mEditVerifyCode;
    @BindView(R.id.ibtn_cancel)
    ImageButton mIbtnCancel;
    @BindView(R.id.tv_house)
    TextView mTvHouse;
    @BindView(R.id.linear)
    LinearLayout mLinear;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.btn_get_code)
    Button mBtnGetCode;

    /**
     * Set through setmOnDismissListener and called from onDismiss after the dialog closes; when it
     * is null, no one is told.
     */
    private PictureVerifyDialog.OnDismissListener mOnDismissListener;

    /**
     * Default handling when no other listener is set: it updates the model, sends it and closes
     * the dialog. A listener passed to setmOnClickListener replaces it, and sending is then left
     * to that listener.
     */
    private OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onCancelClick(FaFaIMMessageModel fafaModel) {
            fafaModel.getMsgData5().setCode("");
            fafaModel.getMsgData5().setStatus("");
            sendMessage(fafaModel);
            // dismissAllowingStateLoss does not throw if the fragment's state was already saved,
            // so closing still works after the host has stopped.
            dismissAllowingStateLoss();
        }

        @Override
        public void onConfirm(FaFaIMMessageModel fafaModel) {
            fafaModel.getMsgData5().setStatus("");
            // Sets the code again from the text, trimmed as in onClick.
            fafaModel.getMsgData5().setCode(mEditVerifyCode.getText().toString().trim());
            sendMessage(fafaModel);
            dismissAllowingStateLoss();

        }
    };
    private CountDownTimer authCountDownTimer;

    /**
     * Stores the model under "param_fafa_message", the same key that onViewCreated reads, so the
     * two must stay in step.
     */
    public static MobileVerfyDialog newInstance(FaFaIMMessageModel fafaModel) {
        Bundle args = new Bundle();
        args.putSerializable("param_fafa_message", fafaModel);
        MobileVerfyDialog fragment = new MobileVerfyDialog();
        fragment.setFafaModel(fafaModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Back presses and outside taps do not close the dialog by themselves.
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_mobile_verfy, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model comes from the arguments, which still hold it when the system recreates the
        // dialog; the task id is read from it.
        mFafaModel = (FaFaIMMessageModel) getArguments().getSerializable("param_fafa_message");
        // getMsgData5 must be non-null here, or this throws before initUI fills the views.
        mTaskId = mFafaModel.getMsgData5().getTaskId();
        initUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.ibtn_cancel, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_cancel://取消登录
                if (mOnClickListener != null) {
                    mOnClickListener.onCancelClick(mFafaModel);
                }
                dismissAllowingStateLoss();
                break;
            case R.id.btn_confirm://确定
                // TextUtils.isEmpty covers both null and empty text; otherwise the text is
                // trimmed, so "  1234 " becomes "1234".
                String text = TextUtils.isEmpty(mEditVerifyCode.getText()) ? "" : mEditVerifyCode.getText().toString().trim();
                mFafaModel.getMsgData5().setCode(text);
                if (mOnClickListener != null) {
                    mOnClickListener.onConfirm(mFafaModel);
                }
                // Closes the dialog even when a replacing listener does not close it.
                dismissAllowingStateLoss();
                break;
        }
    }

    private void initUI() {
        mTvWebsiteName.getPaint().setFakeBoldText(true);

        // A null or empty action closes the dialog right away, before any text is set.
        if (TextUtils.isEmpty(mFafaModel.getMsgData5().getAction())) {
            dismissAllowingStateLoss();
        } else {
            switch (mFafaModel.getMsgData5().getAction()) {
                // Action "6" puts the site name only in the heading and hides the separate
                // site-name view. Any other action shows both; for example, a site name X gives
                // the heading "X验证".
                case "6":
                    mTvHouse.setText(mFafaModel.getMsgData5().getSiteName() + "验证");
                    // The phone number is passed to String.format with the resource text as the
                    // format, so that resource needs one matching placeholder.
                    mTvMobile.setText(String.format(getResources().getString(R.string.fafa_house_dialog_phone_tips), mFafaModel.getMsgData5().getPhone()));
                    mTvWebsiteName.setVisibility(View.GONE);
                    break;
                default:
                    mTvWebsiteName.setText(mFafaModel.getMsgData5().getSiteName());
                    mTvMobile.setText(String.format(getResources().getString(R.string.fafa_house_dialog_phone_tips), mFafaModel.getMsgData5().getPhone()));
                    String action = mFafaModel.getMsgData5().getAction();
                    switch (action) {
                        case "1":
                        case "2":
                        case "4":
                            break;
                        default:
                            break;
                    }
                    mTvHouse.setText(mFafaModel.getMsgData5().getSiteName() + "验证");
                    break;
            }
        }
    }

    private void startTimer() {
        // Counts down 60 seconds in one-second ticks. Each tick shows whole seconds left through
        // integer division (59999 ms shows 59) and keeps the get-code button unclickable.
        authCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBtnGetCode.setText(String.format(Locale.getDefault(), getString(R.string.txt_auth_time_hint), millisUntilFinished / 1000));
                mBtnGetCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.auxiliaryTextColor));
                setAuthCodeEnable(false);
            }

            @Override
            public void onFinish() {
                setAuthCodeEnable(true);
            }
        }.start();
    }

    /**
     * Turns clicking off or on. Only the enabling path changes the button's look: it sets the
     * fixed opaque color and the "重新发送" label, then cancels any running timer so no later tick
     * disables the button again.
     */
    private void setAuthCodeEnable(boolean isEnable) {
        mBtnGetCode.setClickable(isEnable);
        if (isEnable) {
            mBtnGetCode.setTextColor(Color.argb(255, 9, 159, 220));
            mBtnGetCode.setText("重新发送");
            if (authCountDownTimer != null) {
                authCountDownTimer.cancel();
            }
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back reports a cancel through mOnClickListener before closing; returning true stops the
        // key from being handled any further.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mOnClickListener.onCancelClick(mFafaModel);
            dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The superclass runs its own dismiss handling first, and only then is the listener told.
        super.onDismiss(dialog);
        if (this.mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    /**
     * Returns this so the call can be chained after newInstance; replacing the listener also drops
     * the default send-and-dismiss behavior.
     */
    public MobileVerfyDialog setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
        return this;
    }

    @Override
    public void setmOnDismissListener(PictureVerifyDialog.OnDismissListener mOnDismissListener) {
        this.mOnDismissListener = mOnDismissListener;
    }

    public interface OnClickListener {
        void onCancelClick(FaFaIMMessageModel fafaIMMessageModel);

        void onConfirm(FaFaIMMessageModel fafaIMMessageModel);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    @OnTextChanged(value = R.id.edit_verify_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void password(Editable s) {
        // Runs after every edit; confirm is enabled only while the field holds text.
        if (s.length() > 0) {
            mBtnConfirm.setEnabled(true);
        } else {
            mBtnConfirm.setEnabled(false);
        }
    }
}
