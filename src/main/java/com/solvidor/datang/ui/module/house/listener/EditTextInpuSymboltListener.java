package com.solvidor.datang.ui.module.house.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 证件号输入：去掉输入中的符号（只留字母和数字），字母转成大写，再把结果告诉监听者。
 */
public class EditTextInpuSymboltListener implements TextWatcher {

    private final EditText mEditText;
    private OnTextChangeListener mOnTextChangeListener;

    public EditTextInpuSymboltListener(EditText editText) {
        mEditText = editText;
    }

    public void setOnTextChangelistener(OnTextChangeListener onTextChangeListener) {
        mOnTextChangeListener = onTextChangeListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        StringBuilder cleaned = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                cleaned.append(Character.toUpperCase(c));
            }
        }
        String result = cleaned.toString();
        if (!result.equals(text)) {
            int selection = Math.max(0, mEditText.getSelectionEnd() - (text.length() - result.length()));
            mEditText.setText(result);
            mEditText.setSelection(Math.min(selection, result.length()));
            return;
        }
        if (mOnTextChangeListener != null) {
            mOnTextChangeListener.onTextChange(s);
        }
    }

    public interface OnTextChangeListener {
        void onTextChange(Editable s);
    }
}
