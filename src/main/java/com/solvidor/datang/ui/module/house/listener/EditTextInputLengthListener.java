package com.solvidor.datang.ui.module.house.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 限制输入长度：超出 maxLength 的部分被截掉，计数显示为“已输入/最多”。
 */
public class EditTextInputLengthListener implements TextWatcher {

    private final EditText mEditText;
    private final TextView mTvCount;
    private final int mMaxLength;

    public EditTextInputLengthListener(EditText editText, TextView tvCount, int maxLength) {
        mEditText = editText;
        mTvCount = tvCount;
        mMaxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > mMaxLength) {
            mEditText.setText(s.subSequence(0, mMaxLength));
            mEditText.setSelection(mMaxLength);
            return;
        }
        mTvCount.setText(s.length() + "/" + mMaxLength);
    }
}
