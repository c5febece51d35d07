package com.solvidor.datang.ui.module.taskreview.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.ReasonModel;
import com.solvidor.datang.ui.module.house.adapter.ComplaintReasonAdapter;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.DialogCompat;

import java.util.List;

/**
 * 审核对话框: the approver's opinion with 不通过 (refuse) and 通过 (agree), optionally with reasons
 * to tick. The views are bound on the first show(), so titles, hints and reasons are set after it.
 */
public class TaskDialog extends Dialog {

    private static final int MAX_INPUT_LENGTH = 200;

    @BindView(R.id.edit_input)
    EditText mEditInput;
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;
    @BindView(R.id.csb_refuse)
    CommonShapeButton mCsbRefuse;
    @BindView(R.id.csb_agree)
    CommonShapeButton mCsbAgree;
    @BindView(R.id.recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private ComplaintReasonAdapter mReasonAdapter;

    public TaskDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.popwindow_anim);
            setCanceledOnTouchOutside(true);
            DialogCompat.makeDialogWindow(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task);
        ButterKnife.bind(this);
        mReasonAdapter = new ComplaintReasonAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setAdapter(mReasonAdapter);
        mTvIndicator.setText(String.format("0/%d", MAX_INPUT_LENGTH));
        mEditInput.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(MAX_INPUT_LENGTH)});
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

    @OnClick(R.id.tv_cancel)
    void closeDialog() {
        hideKeyBoard();
        dismiss();
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setEditeHint(String hint) {
        mEditInput.setHint(hint);
    }

    public void setBtnRefuseListener(View.OnClickListener listener) {
        mCsbRefuse.setOnClickListener(listener);
    }

    public void setBtnAgreeListener(View.OnClickListener listener) {
        mCsbAgree.setOnClickListener(listener);
    }

    public String getInputContent() {
        return mEditInput.getText().toString().trim();
    }

    public void setChoiceData(List<ReasonModel> list) {
        mRecyclerView.setVisibility(list != null && !list.isEmpty() ? View.VISIBLE : View.GONE);
        mReasonAdapter.setData(list);
    }

    public List<ReasonModel> getSelectList() {
        return mReasonAdapter.getSelectReasons();
    }

    /**
     * Opens the keyboard on the opinion field.
     */
    public void showSoftInputFromWindow() {
        mEditInput.setFocusable(true);
        mEditInput.setFocusableInTouchMode(true);
        mEditInput.requestFocus();
        if (getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private void hideKeyBoard() {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && mEditInput != null) {
            imm.hideSoftInputFromWindow(mEditInput.getWindowToken(), 0);
        }
    }
}
