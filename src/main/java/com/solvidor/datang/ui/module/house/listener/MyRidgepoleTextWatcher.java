/*
 * Switches an EditText's input filters between two limits after each change, based on checks run
 * on the text with every ✌ removed. beforeTextChanged stores the CharSequence it receives in temp,
 * and afterTextChanged reads it, so the two must run in that order. Each filter array starts with
 * nonSpaceFilter, followed by those from StringUtil.lengthNFilter.
 */
package com.solvidor.datang.ui.module.house.listener;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.solvidor.datang.utils.InputFilterFactory;
import com.solvidor.datang.utils.StringUtil;

/**
 * 楼栋编号
 */

public class MyRidgepoleTextWatcher implements TextWatcher {
    /**
     * Null until the first beforeTextChanged call; afterTextChanged would throw on temp.toString()
     * if it ran first.
     */
    private CharSequence temp;
    private int shorts;
    private int maxLength;
    private EditText editText;

    /**
     * shorts is the limit used when a check passes, and length is the limit used otherwise.
     */
    public MyRidgepoleTextWatcher(EditText editText, int shorts, int length) {
        this.shorts = shorts;
        this.maxLength = length;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        temp = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String tep = temp.toString();
        tep = tep.replace("✌","");
        // When checkSY, checkZM or checkNum accepts the text, the limit is shorts, otherwise
        // maxLength. This method never calls setText, so only the filters change.
        if (StringUtil.checkSY(tep)||StringUtil.checkZM(tep)||StringUtil.checkNum(tep)) {
            InputFilter[] inputFilterRidgepole = StringUtil.lengthNFilter(editText.getContext(), "超过长度限制", shorts);
            InputFilter[] inputFilters = new InputFilter[inputFilterRidgepole.length + 1];
            inputFilters[0] = InputFilterFactory.nonSpaceFilter();
            System.arraycopy(inputFilterRidgepole, 0, inputFilters, 1, inputFilterRidgepole.length);
            editText.setFilters(inputFilters);
        } else {
            InputFilter[] inputFilterRidgepole = StringUtil.lengthNFilter(editText.getContext(), "超过长度限制", maxLength);
            InputFilter[] inputFilters = new InputFilter[inputFilterRidgepole.length + 1];
            inputFilters[0] = InputFilterFactory.nonSpaceFilter();
            System.arraycopy(inputFilterRidgepole, 0, inputFilters, 1, inputFilterRidgepole.length);
            editText.setFilters(inputFilters);
        }
        // Logs at error level on every change.
        Log.e("MyRidgepoleTextWatcher",  "afterTextChanged: ");
    }

}
