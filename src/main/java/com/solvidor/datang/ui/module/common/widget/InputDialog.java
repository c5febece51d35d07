/*
 * Prompts for a single line of text and reports the result through an RxJava PublishSubject rather
 * than a listener interface. Confirm pushes the current text as an item, cancel pushes an error
 * and dismisses, and the confirm button is enabled only while the field is non-empty. The keyboard
 * is raised whenever the dialog starts and lowered when it stops.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.solvidor.datang.utils.DialogCompat;
import com.solvidor.datang.utils.PhoneCompat;

import io.reactivex.subjects.PublishSubject;

public class InputDialog extends Dialog {

    @BindView(R.id.txt_title)
    TextView         txtTitle;
    @BindView(R.id.edit_video_name)
    ClearEditText    editVideoName;
    @BindView(R.id.btn_cancel)
    Button           btnCancel;
    @BindView(R.id.btn_confirm)
    Button           btnConfirm;

    /**
     * Callers must subscribe through getClickSubject before clicking, since a PublishSubject does
     * not replay earlier items or the error to late subscribers.
     */
    private PublishSubject<String> mOnClickSubject = PublishSubject.create();

    public InputDialog(@NonNull Context context) {
        super(context,R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_input_name);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        PhoneCompat.showKeyboard(editVideoName);
    }
    @Override
    protected void onStop() {
        super.onStop();
        PhoneCompat.hideKeyboard(editVideoName);
    }

    public InputDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    /**
     * Replaces every filter on the field; setMaxInputNum also replaces them, so whichever of the
     * two runs last decides the limit.
     */
    public InputDialog setMaxLenth(int maxLenth) {
        editVideoName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenth)});
        return this;
    }

    /**
     * Puts the cursor after the last character, so content of 5 characters selects index 5; null
     * or empty content skips the selection call.
     */
    public InputDialog setContent(String content) {
        editVideoName.setText(content);
        if (!TextUtils.isEmpty(content)) {
            editVideoName.setSelection(content.length());
        }
        return this;
    }

    public InputDialog setConfirmText(String text) {
        btnConfirm.setText(text);
        return this;
    }

    public InputDialog setCancelText(String text) {
        btnCancel.setText(text);
        return this;
    }

    public InputDialog setMaxInputNum(int maxInputNum){
        editVideoName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputNum)});
        editVideoName.setHint("最多输入10个字");
        return this;
    }

    public PublishSubject<String> getClickSubject() {
        return mOnClickSubject;
    }

    /**
     * Does not dismiss the dialog itself, so closing after a confirm is left to the code that
     * receives the text.
     */
    @OnClick(R.id.btn_confirm)
    public void onConfirm() {
        mOnClickSubject.onNext(editVideoName.getText().toString());
    }

    @OnClick(R.id.btn_cancel)
    public void onCancel() {
        // onError terminates the subject, so after a cancel no later confirm reaches any
        // subscriber; subscribers need an error handler to see cancels at all.
        mOnClickSubject.onError(new RuntimeException("取消"));
        dismiss();
    }

    /**
     * Also fires for text set through setContent, so prefilled text enables confirm at once.
     */
    @OnTextChanged({R.id.edit_video_name})
    void textChange(CharSequence charSequence) {
        if (charSequence.length() > 0) {
            btnConfirm.setClickable(true);
            btnConfirm.setEnabled(true);
            btnConfirm.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            btnConfirm.setClickable(false);
            btnConfirm.setEnabled(false);
            btnConfirm.setTextColor(ContextCompat.getColor(getContext(), R.color.auxiliaryTextColor));
        }
    }

}
