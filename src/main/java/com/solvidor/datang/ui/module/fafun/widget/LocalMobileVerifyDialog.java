/*
 * Shows a non-cancelable dialog with a title and a phone hint, where the user types a verification
 * code, and reports the outcome through the String array passed to showYzmInput. The caller must
 * call showYzmInput before the view is created. Slot 0 becomes 1 once the dialog closes, slot 1
 * holds the entered code or an empty string on cancel, and slot 2 becomes 1 when a new code is
 * requested.
 */
package com.solvidor.datang.ui.module.fafun.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;

public class LocalMobileVerifyDialog extends BaseDialogFragment {
    /**
     * Shared with the caller and written from onClick, so it needs at least three slots.
     */
    private String[] mYzm;
    private String mPhone;
    private String mTitle;

    @BindView(R.id.tv_website_name)
    TextView mTvWebsiteName;
    @BindView(R.id.tv_house)
    TextView mTvHouse;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.edit_verify_code)
    EditText mEditVerifyCode;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses cannot close the dialog, so only the confirm and cancel buttons end it.
        setCancelable(false);
        View contentView = inflater.inflate(R.layout.dialog_mobile_verfy, container);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvWebsiteName.setVisibility(View.GONE);//弹窗取消掉标题
        mTvHouse.setText(mTitle);
        // The phone number is inserted into a string resource used as a format.
        mTvMobile.setText(String.format(getResources().getString(R.string.fafa_house_dialog_phone_tips), mPhone));

    }

    public void showYzmInput(String title, String phone, String[] yzm) {
        this.mYzm = yzm;
        this.mPhone = phone;
        this.mTitle = title;
    }

    @OnClick({R.id.btn_confirm, R.id.ibtn_cancel, R.id.btn_get_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The code is stored before slot 0 flags completion.
                mYzm[1] = mEditVerifyCode.getText().toString();
                mYzm[0] = "1";
                dismiss();
                Looper.prepare();
                break;
            case R.id.ibtn_cancel:
                mYzm[1] = "";
                mYzm[0] = "1";
                dismiss();
                Looper.prepare();
                break;
            case R.id.btn_get_code:
                // Only flags the request; the dialog stays open and slot 0 is left unchanged.
                mYzm[2] = "1";
                break;
            default:
                break;
        }
    }

    @OnTextChanged(value = R.id.edit_verify_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void password(Editable s) {
        // Confirm is enabled only while the field holds at least one character.
        if (s.length() > 0) {
            mBtnConfirm.setEnabled(true);
        } else {
            mBtnConfirm.setEnabled(false);
        }
    }
}
