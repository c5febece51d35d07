/*
 * Collects a short declaration text from the user, with a live length counter and cancel and
 * submit buttons. ButterKnife wires the views and handlers through the generated binding class.
 * Submit hands the trimmed text to a listener the caller supplies and leaves closing the dialog to
 * that caller.
 */
package com.solvidor.datang.ui.module.smallstore.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ClearEditText;

import java.util.Locale;

public class DeclarationChangeDialog extends Dialog {

    @BindView(R.id.edit_declaration_content)
    ClearEditText mEditDeclarationContent;

    @BindView(R.id.tv_show_number)
    TextView mTvShowNumber;

    private UpdateDeclarationContentListener updateDeclarationContentListener;

    public DeclarationChangeDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_declaration_change);
        ButterKnife.bind(this);
        // A fully transparent background lets only the layout's own drawing show around the
        // content.
        Window window = getWindow();
        //设置背景为透明色
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @OnClick(R.id.tv_cancel)
    void clickCancel() {
        cancel();
    }

    @OnClick(R.id.tv_submit_declaration)
    void clickSubmitDeclaration() {
        // setUpdateDeclarationContentListener must be called before the user can submit, or this
        // throws a NullPointerException. The dialog stays open after submit.
        String declaraionContent = mEditDeclarationContent.getText().toString().trim();
        updateDeclarationContentListener.updateDeclarationContent(declaraionContent);
    }

    @OnTextChanged(value = R.id.edit_declaration_content,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSingnatureEditChanged(Editable editable){
        // Shows the untrimmed length over a fixed 20, so typing "hello" shows "5/20". The limit is
        // only displayed here and not enforced.
        mTvShowNumber.setText(String.format(Locale.getDefault(),"%d/%d",editable.toString().length(),20));
    }

    /**
     * Only gives the field focus; showing the soft keyboard is left to the system or the caller.
     */
    public void showKeyboard(){
        mEditDeclarationContent.setFocusable(true);
        mEditDeclarationContent.setFocusableInTouchMode(true);
        mEditDeclarationContent.requestFocus();
    }

    public void clearEditContent(){
        mEditDeclarationContent.setText("");
    }

    /**
     * 设置申报内容回调
     */
    public void setUpdateDeclarationContentListener(UpdateDeclarationContentListener updateDeclarationContentListener) {
        // Replaces any earlier listener; only one is held.
        this.updateDeclarationContentListener = updateDeclarationContentListener;
    }

    public interface UpdateDeclarationContentListener {
        void updateDeclarationContent(String declarationContent);
    }

}
