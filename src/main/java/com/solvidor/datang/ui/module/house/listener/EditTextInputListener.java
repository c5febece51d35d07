/*
 * Keeps an EditText's content matching a regular expression by restoring the last text that
 * matched. beforeTextChanged records the current text whenever it matches reg. onTextChanged puts
 * that text back and moves the cursor to its end when the new text is non-empty and does not
 * match. reg must be set through the constructor or setReg before editing starts, because
 * Pattern.matches is called with it.
 */
package com.solvidor.datang.ui.module.house.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import java.util.regex.Pattern;

public class EditTextInputListener implements TextWatcher {
    private EditText mEditText;
    private String oldStr;
    private String reg;

    public EditTextInputListener(EditText editText) {
        mEditText = editText;
    }

    public EditTextInputListener(EditText editText, String reg) {
        mEditText = editText;
        this.reg = reg;
    }

    public void setReg(String reg) {
        this.reg = reg;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (Pattern.matches(reg, s)) {
            oldStr = s.toString();
        } else if (oldStr == null) {
            oldStr = "";
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s)) {
            if (!Pattern.matches(reg, s)) {
                mEditText.setText(oldStr);
                int i = oldStr.length() == 0 ? 0 : oldStr.length();
                if (i <= mEditText.getText().toString().length()) {
                    mEditText.setSelection(i);
                }

            }
            Log.e("EditTextInputListener", "afterTextChanged: ");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
