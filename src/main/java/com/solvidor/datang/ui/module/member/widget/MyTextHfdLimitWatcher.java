/*
 * Caps a numeric EditText at maxNum. After each edit, the whole text is read as an integer. If it
 * is larger than maxNum, a toast is shown, the last character is dropped and the cursor is moved
 * to the end.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import java.math.BigInteger;

/**
 * TextWatcher 限制豪方兜输入个数
 *
 */

public class MyTextHfdLimitWatcher implements TextWatcher {

    private int maxNum;

    private EditText editText;

    private String toast;

    public MyTextHfdLimitWatcher(EditText editText, int maxNum, String toast) {
        this.maxNum = maxNum;
        this.editText = editText;
        this.toast = toast;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable is treated as empty, so nothing is parsed.
        String editStr = s == null ? "" : s.toString();

        // Non-empty text is parsed whole as a BigInteger, so it has to be plain digits.
        if (!TextUtils.isEmpty(editStr)) {
            BigInteger number = new BigInteger(editStr);
            // Example: maxNum 100 and text "1005" gives 1005 > 100, so the text becomes "100".
            // setText fires this watcher again, and "100" is not above 100, so it stops there.
            if (number.compareTo(BigInteger.valueOf(maxNum)) > 0) {
                Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
                editText.setText(editStr.substring(0, editStr.length() - 1));
                // setText replaces the content, so the cursor is put back at the end for further
                // typing.
                editText.setSelection(editText.getText().length());
            }
        }

    }

    private Context getContext() {
        return editText.getContext();
    }
}
