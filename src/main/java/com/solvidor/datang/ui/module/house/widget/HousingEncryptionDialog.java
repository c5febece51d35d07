/*
 * Shows a bottom-anchored dialog where the user enters a follow-up text for putting a listing
 * under encryption protection. The tip line shows the protection end date, derived from the server
 * time plus a day count. The commit button checks the entered text against a minimum length and
 * emits it on the subject from getOnClickSubject, or else shows a toast. The dialog does not close
 * itself on commit, so the subscriber decides when to dismiss and can call clearContent to empty
 * the field.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.Date;
import java.util.Locale;

public class HousingEncryptionDialog extends Dialog {

    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.edit_reason)
    EditText mEditReason;
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;
    /**
     * Minimum number of characters commit accepts; defaults to 1.
     */
    private int trackContentMinLength=1;
    private PublishSubject<String> onClickSubject = PublishSubject.create();

    public HousingEncryptionDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    public PublishSubject<String> getOnClickSubject() {
        return onClickSubject;
    }

    public void setTrackContentMinLength(int trackContentMinLength) {
        this.trackContentMinLength = trackContentMinLength;
    }

    /**
     * mTvTip is bound only in onCreate, so this must run after the dialog has been created. The
     * server time is parsed with the full date-time pattern, dayNum days are added in milliseconds
     * and only the date part is shown; e.g. dayNum 7 adds 604,800,000 ms. The 24L forces long
     * arithmetic so large day counts do not overflow int.
     */
    public void setTipText(int dayNum){
        Date date=DateTimeHelper.formatDate(ReactivexCompat.serverTime,"yyyy-MM-dd HH:mm:ss");
        long time=date.getTime()+dayNum*24L*60*60*1000;
        String dataStr=DateTimeHelper.formatDateTimetoString(new Date(time),"yyyy-MM-dd");
        mTvTip.setText(String.format("房源加密保护期至%s，期间他人不能查看房源核心信息",dataStr));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_houseing_encryption);
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(lp);
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setWindowAnimations(R.style.AnimBottomAlpha);
        }
        ButterKnife.bind(this);
        mEditReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against a fixed 200; a null Editable counts
                // as 0.
                if (s != null) {
                    mTvIndicator.setText(String.format(Locale.getDefault(), "%d/%d", s.length(), 200));
                }else {
                    mTvIndicator.setText(String.format(Locale.getDefault(), "%d/%d", 0, 200));
                }
            }
        });
        mTvIndicator.setVisibility(View.GONE);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // The keyboard is shown each time the dialog starts and hidden when it stops.
        PhoneCompat.showKeyboard(mEditReason);
    }

    @Override
    protected void onStop() {
        super.onStop();
        PhoneCompat.hideKeyboard(mEditReason);
    }

    @OnClick(R.id.tv_cancel)
    public void cancelDialog() {
        dismiss();
    }

    @OnClick(R.id.tv_commit)
    public void commit() {
        // Empty text is rejected even when the minimum is 0 or less; with a minimum of 5, "abc" (3
        // chars) shows the toast instead of emitting.
        if (!TextUtils.isEmpty(mEditReason.getText())&&mEditReason.getText().length()>=trackContentMinLength) {
            onClickSubject.onNext(mEditReason.getText().toString());
        }else {
            ToastUtils.showToast(getContext(),"跟进内容不能少于"+trackContentMinLength+"个字！");
        }
    }

    public void clearContent(){
        mEditReason.setText(null);
    }
}
