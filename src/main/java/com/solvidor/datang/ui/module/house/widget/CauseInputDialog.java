/*
 * Shows a full-width dialog anchored to the bottom of the screen, where the user types a reason.
 * The keyboard opens when the dialog starts and closes when it stops. Submit calls the registered
 * listener with BUTTON_POSITIVE, and the listener reads the text through getCaseInputText. Submit
 * does not dismiss the dialog; that is left to the listener. Chainable setters change the title,
 * hint, text and maximum length.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.PhoneCompat;

public class CauseInputDialog extends AppCompatDialog {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.edit_case_input)
    EditText mEditCaseInput;
    @BindView(R.id.btn_submit)
    Button mTvBtnSubmit;


    private DialogInterface.OnClickListener onClickListener;

    public CauseInputDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        // A window feature must be requested before content is added, so this call comes before
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        View layoutView = LayoutInflater.from(context).inflate(R.layout.dialog_cause_input, null);
        setContentView(layoutView);
        if (getWindow() != null) {
            // Sets full width and content height; the gravity and animation then make the dialog
            // rise from the bottom.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(lp);
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setWindowAnimations(R.style.AnimBottomAlpha);
        }
        // Binds after setContentView. The setters below rely on these fields, so they are usable
        // right after construction.
        ButterKnife.bind(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Opens the keyboard on the input each time the dialog starts, and onStop closes it again.
        PhoneCompat.showKeyboard(mEditCaseInput);
    }

    @Override
    protected void onStop() {
        super.onStop();
        PhoneCompat.hideKeyboard(mEditCaseInput);
    }

    /**
     * Dismisses without calling the submit listener.
     */
    @OnClick(2131296613)
    void closeDialog(){
        dismiss();
    }

    @OnClick(2131296778)
    public void submit() {
        if (onClickListener != null) {
            // The listener receives this dialog and BUTTON_POSITIVE as its which value.
            onClickListener.onClick(this, Dialog.BUTTON_POSITIVE);
        }
    }

    public String getCaseInputText(){
        // Returns the trimmed text, so input made only of spaces comes back as an empty string.
        return mEditCaseInput.getText().toString().trim();
    }

    /**
     * The return type is Dialog, so a chain that continues after this call reaches only Dialog
     * methods, not the setters of this class.
     */
    public Dialog setOnSubmitClickListener(DialogInterface.OnClickListener onSubmitClickListener) {
        this.onClickListener = onSubmitClickListener;
        return this;
    }

    public CauseInputDialog setDialogTitle(String title){
        mTvTitle.setText(title);
        return this;
    }

    public CauseInputDialog setEditHint(String hint){
        mEditCaseInput.setHint(hint);
        return this;
    }

    public CauseInputDialog setEditText(String text){
        mEditCaseInput.setText(text);
        return this;
    }

    public CauseInputDialog setEditMaxLength(int maxLength){
        // Replaces every filter already on the field with a single length limit.
        mEditCaseInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return this;
    }

    /**
     * Unlike the other setters, this one returns nothing and cannot be chained.
     */
    public void setBtnSubmitText(String text){
        mTvBtnSubmit.setText(text);
    }


}
