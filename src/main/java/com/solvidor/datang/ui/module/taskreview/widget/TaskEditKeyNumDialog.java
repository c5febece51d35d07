package com.solvidor.datang.ui.module.taskreview.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

/**
 * 编辑钥匙编号: the key number an approver may change when approving a key submission. The typed
 * number is kept after the dialog closes, and read by the audit submit.
 */
public class TaskEditKeyNumDialog extends Dialog {

    @BindView(R.id.edit_input)
    EditText mEditInput;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    public TaskEditKeyNumDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            setCanceledOnTouchOutside(true);
            DialogCompat.makeDialogWindow(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_edit_key_num);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_close)
    void close() {
        hideKeyBoard();
        dismiss();
    }

    public void setCommitListener(View.OnClickListener listener) {
        mBtnCommit.setOnClickListener(listener);
    }

    /**
     * The typed key number, trimmed; null before the dialog was first shown.
     */
    public String getKeyNumText() {
        return mEditInput == null ? null : mEditInput.getText().toString().trim();
    }

    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && mEditInput != null) {
            imm.hideSoftInputFromWindow(mEditInput.getWindowToken(), 0);
        }
    }
}
