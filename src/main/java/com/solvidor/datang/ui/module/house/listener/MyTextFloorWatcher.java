/*
 * Limits floor input in an EditText. It chooses input filters from the text's length and checks,
 * and it keeps a parsed value between -10 and 200. beforeTextChanged stores its CharSequence in
 * temp for afterTextChanged. afterTextChanged first empties the field for three fixed values.
 * Otherwise, text shorter than shorts-1 gets the shorts limit, and longer text gets shorts or
 * maxLength depending on checkSY and checkZM. In the maxLength branch the number is parsed, and a
 * value out of range loses its last character with a toast. setText is called without removing the
 * watcher, so each rewrite re-enters afterTextChanged.
 */
package com.solvidor.datang.ui.module.house.listener;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.solvidor.datang.utils.InputFilterFactory;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ToastUtils;

/**
 * 功能描述：楼层数的输入
 */

public class MyTextFloorWatcher implements TextWatcher {
    private CharSequence temp;
    /**
     * shorts limits short text and text accepted by checkSY or checkZM; maxLength limits the rest.
     */
    private int shorts;
    private int maxLength;
    private EditText editText;
    public MyTextFloorWatcher(EditText editText, int shorts, int length) {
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
        String str=temp.toString();
        int len= str.length();
        // These three exact texts always empty the field here, with no flag to turn it off.
        if("-101".equals(s.toString())||"-102".equals(s.toString())||"-100".equals(s.toString())){
            editText.setText("");
        }else{
            // The length comes from temp before ✌ is removed, so ✌ characters count toward
            // reaching shorts-1.
            if(len>=shorts-1){
                String tep = str;
                tep = tep.replace("✌","");
                if (StringUtil.checkSY(tep)||StringUtil.checkZM(tep)) {
                    InputFilter[] inputFilterRidgepole = StringUtil.lengthNFilter(editText.getContext(), "超过长度限制", shorts);
                    InputFilter[] inputFilters = new InputFilter[inputFilterRidgepole.length + 1];
                    inputFilters[0] = InputFilterFactory.nonSpaceFilter();
                    System.arraycopy(inputFilterRidgepole, 0, inputFilters, 1, inputFilterRidgepole.length);
                    editText.setFilters(inputFilters);
                    // With shorts 4, the text "abcd" is longer than 3, so a toast shows and the
                    // field becomes "abc", which re-enters this method.
                    if (tep.length()>shorts-1) {
                        ToastUtils.showToast(editText.getContext(),"超过长度限制");
                        String newStr = tep.substring(0, shorts-1);
                        editText.setText(newStr);
                    }
                } else {
                    InputFilter[] inputFilterRidgepole = StringUtil.lengthNFilter(editText.getContext(), "超过长度限制", maxLength);
                    InputFilter[] inputFilters = new InputFilter[inputFilterRidgepole.length + 1];
                    inputFilters[0] = InputFilterFactory.nonSpaceFilter();
                    System.arraycopy(inputFilterRidgepole, 0, inputFilters, 1, inputFilterRidgepole.length);
                    editText.setFilters(inputFilters);
                    // tep2 comes from s rather than temp and stays null for empty text. The
                    // isEmpty test then stops it before checkNum is called.
                    String tep2=null;
                    if(!TextUtils.isEmpty(s)){
                        tep2 = s.toString();
                        tep2 = tep2.replace("✌","");
                    }
                    if(!"-".equals(tep2)&&!TextUtils.isEmpty(tep2)&&StringUtil.checkNum(tep2.startsWith("-") ? tep2.substring(1) : tep2)){
                        int floorNumber;
                        try {
                            floorNumber = Integer.valueOf(tep2);
                        } catch (NumberFormatException e) {
                            // A number too large for int maps to MIN_VALUE or MAX_VALUE by its
                            // sign, so "99999999999" still fails the 200 bound.
                            floorNumber = tep2.startsWith("-") ? Integer.MIN_VALUE : Integer.MAX_VALUE;
                        }
                        // The bounds 200 and -10 are fixed and independent of maxLength, so "201"
                        // becomes "20" and "-11" becomes "-1". Trimming uses tep, the temp text
                        // without ✌.
                        if (floorNumber > 200) {
                            ToastUtils.showToast(editText.getContext(),"最高楼层不能超过200");
                            String newStr2 = tep.substring(0, tep.length() - 1);
                            editText.setText(newStr2);
                        }else if(floorNumber < -10){
                            ToastUtils.showToast(editText.getContext(),"最低楼层不能低于-10");
                            String newStr2 = tep.substring(0, tep.length() - 1);
                            editText.setText(newStr2);
                        }
                    }
                }
            }else{
                // Text shorter than shorts-1 characters gets the shorts limit and no value checks.
                InputFilter[] inputFilterRidgepole = StringUtil.lengthNFilter(editText.getContext(), "超过长度限制", shorts);
                InputFilter[] inputFilters = new InputFilter[inputFilterRidgepole.length + 1];
                inputFilters[0] = InputFilterFactory.nonSpaceFilter();
                System.arraycopy(inputFilterRidgepole, 0, inputFilters, 1, inputFilterRidgepole.length);
                editText.setFilters(inputFilters);
            }
            // Logs at error level on every change that is not one of the three cleared values.
            Log.e("MyTextFloorWatcher",  "afterTextChanged: ");
        }
    }
}
