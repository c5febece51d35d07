package com.solvidor.datang.ui.module.taskreview.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

/**
 * The reason for passing (optional) or refusing (required) an approval, with a submit button. The
 * views are bound on the first show(), so the hint and listener are set after it.
 */
public class TaskRefuseDialog extends Dialog {

    private static final int MAX_INPUT_LENGTH = 200;

    @BindView(R.id.edit_input)
    EditText mEditInput;
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    public TaskRefuseDialog(@NonNull Context context) {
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
        setContentView(R.layout.dialog_task_refuse);
        ButterKnife.bind(this);
        mEditInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_LENGTH)});
        mTvIndicator.setText(String.format("0/%d", MAX_INPUT_LENGTH));
        mEditInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvIndicator.setText(String.format("%d/%d", s.length(), MAX_INPUT_LENGTH));
            }
        });
    }

    @OnClick(R.id.img_close)
    void closeDialog() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditInput.getWindowToken(), 0);
        }
        dismiss();
    }

    public void setmEditInputHint(String hint) {
        mEditInput.setHint(hint);
    }

    public void setBtnCommitListener(View.OnClickListener listener) {
        mBtnCommit.setOnClickListener(listener);
    }

    public String getInputContent() {
        return mEditInput.getText().toString().trim();
    }
}
