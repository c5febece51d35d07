/*
 * Limits an EditText to a decimal number with at most beforeDot integer digits and afterDot
 * fraction digits. After each edit, afterTextChanged first hands the unfiltered text to the
 * optional callback, then judgeNumber checks the rules. On the first rule broken, judgeNumber
 * deletes the single character just before the cursor. That deletion edits the Editable and fires
 * the watcher again, so the check repeats until the text passes.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MoneyTextWatcher implements TextWatcher {
    private EditText editText;
    public int beforeDot;//小数点前面长度
    public int afterDot;//小数点后面长度

    private TextChangeCallBack textChangeCallBack;

    public void setTextChangeCallBack(TextChangeCallBack textChangeCallBack) {

        this.textChangeCallBack = textChangeCallBack;
    }

    /**
     * @param editText  editText
     * @param beforeDot 小数点前面长度
     * @param afterDot  小数点后面长度
     */
    public MoneyTextWatcher(EditText editText, int beforeDot, int afterDot) {
        this.editText = editText;
        this.beforeDot = beforeDot;
        this.afterDot = afterDot;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (textChangeCallBack != null) textChangeCallBack.onTextChange(editable);
        judgeNumber(editable, editText);
    }

    public void judgeNumber(Editable edt, EditText editText) {
        String temp = edt.toString();
        int posDot = temp.indexOf(".");
        // The cursor position decides which character is deleted, and with no cursor before any
        // text (index 0) nothing is removed.
        int index = editText.getSelectionStart();
        // A leading dot is rejected, so typing "." into an empty field leaves the cursor at 1 and
        // deletes the character at 0.
        if (posDot == 0) {
            if (index > 0) edt.delete(index - 1, index);
            return;
        }
        // With no dot, the whole text counts as integer digits, so with beforeDot 6 a seventh
        // digit in "1234567" is removed.
        if (posDot < 0) {
            if (temp.length() > beforeDot && index > 0)
                edt.delete(index - 1, index);
            return;
        }
        // posDot equals the number of digits before the dot, so with beforeDot 6 the text
        // "1234567.1" fails because 7 > 6.
        if (posDot > beforeDot) {
            if (index > 0) edt.delete(index - 1, index);
            return;
        }
        // Counts fraction digits: with afterDot 2, "12.345" gives 6 - 2 - 1 = 3 > 2, so one
        // character is removed.
        if (temp.length() - posDot - 1 > afterDot) {
            if (index > 0) edt.delete(index - 1, index);
            return;
        }
        // A second dot anywhere after the first is removed.
        if (temp.lastIndexOf(".") != posDot) {
            if (index > 0) edt.delete(index - 1, index);
            return;
        }
    }

    public interface TextChangeCallBack {
        void onTextChange(Editable editable);
    }
}
