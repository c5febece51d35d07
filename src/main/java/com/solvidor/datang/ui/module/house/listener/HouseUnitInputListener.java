/*
 * Keeps a unit suffix attached to the number typed into an EditText, and resizes the field's input
 * filters as the number grows. All the work happens in onTextChanged. A one-character deletion
 * either clears a text that is only the unit or rebuilds the full unit. Any insertion strips the
 * unit, picks a length limit and writes the text back. Every write detaches the watcher first and
 * reattaches it afterwards, so its own setText calls do not re-enter onTextChanged. When
 * mPermissionInfo is true, the cursor is placed two characters from the end, before the unit.
 */
package com.solvidor.datang.ui.module.house.listener;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.solvidor.datang.utils.EditLenthFilterUtil;
import com.solvidor.datang.utils.InputFilterFactory;
import com.solvidor.datang.utils.StringUtil;

/**
 * 功能描述：输入带单位
 */
public class HouseUnitInputListener implements TextWatcher {
    private EditText mEditText;
    private String mUnit;
    /*
         * true：输入内容后追加单位
         * false：不追加单位
     */
    private boolean mPermissionInfo;
    /**
     * When permissionInfo is true, unit needs at least two characters, because deletion handling
     * may read its second character and the cursor is set two back from the end.
     */
    public HouseUnitInputListener(EditText editText, String unit,boolean permissionInfo){
        mEditText=editText;
        mUnit=unit;
        mPermissionInfo=permissionInfo;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 判断是否为删除键
        if(before==1&&count==0){
            mEditText.removeTextChangedListener(this);
            // Deleting the last character before the unit leaves only the unit, which is cleared
            // so the field is empty instead of showing a bare unit.
            if(s.toString().equals(mUnit)) {
                s="";
            }else if(mPermissionInfo&&!s.toString().endsWith(mUnit)) {
                //删除了单位中的某个字符时，补回完整单位
                if(s.toString().endsWith(String.valueOf(mUnit.charAt(0)))){
                    // With unit "AB", deleting B from "12AB" leaves "12A". That text ends with A,
                    // so each A is removed and the unit is appended again, giving "12AB". The next
                    // branch handles a deleted first character the same way.
                    s = s.toString().replace(String.valueOf(mUnit.charAt(0)), "")+mUnit;
                }else if(s.toString().endsWith(String.valueOf(mUnit.charAt(1)))){
                    s = s.toString().replace(String.valueOf(mUnit.charAt(1)), "")+mUnit;
                }else{
                    // Reached when the text ends with neither unit character; any remaining copy
                    // of the unit is removed before one full unit is appended.
                    s = s.toString().replace(mUnit, "")+mUnit;
                }
            }
            // setText resets the cursor, so setSelection must follow it. Count is 0 on this path,
            // so the insertion block below does not also run.
            mEditText.setText(s.toString());
            if(mPermissionInfo&&s.length()>2){
                mEditText.setSelection(s.length()-2);
            }else{
                mEditText.setSelection(s.length());
            }
            mEditText.addTextChangedListener(this);

        }
        // Any insertion, including a paste, lands here. The unit is removed first, so the length
        // test and checkSY, checkZM and checkNum see only the text before it.
        if(count>0){
            String currentNum=s.toString().replace(mUnit, "");
            // Stripped text under three characters gets limit 6. From three characters, the limit
            // is 6 when any of the three checks passes and 12 otherwise. nonSpaceFilter always
            // sits ahead of the filters from lengthNFilter.
            if (currentNum.length() >= 3) {
                if (StringUtil.checkSY(currentNum)||StringUtil.checkZM(currentNum)||StringUtil.checkNum(currentNum)) {
                    InputFilter[] inputFilterRidgepole = EditLenthFilterUtil.lengthNFilter(mEditText.getContext(), null,6);
                    InputFilter[] inputFilters = new InputFilter[inputFilterRidgepole.length + 1];
                    inputFilters[0] = InputFilterFactory.nonSpaceFilter();
                    System.arraycopy(inputFilterRidgepole, 0, inputFilters, 1, inputFilterRidgepole.length);
                    mEditText.setFilters(inputFilters);
                } else {
                    InputFilter[] inputFilterRidgepole = EditLenthFilterUtil.lengthNFilter(mEditText.getContext(), null,12);
                    InputFilter[] inputFilters = new InputFilter[inputFilterRidgepole.length + 1];
                    inputFilters[0] = InputFilterFactory.nonSpaceFilter();
                    System.arraycopy(inputFilterRidgepole, 0, inputFilters, 1, inputFilterRidgepole.length);
                    mEditText.setFilters(inputFilters);
                }
            }else{
                InputFilter[] inputFilterRidgepole = EditLenthFilterUtil.lengthNFilter(mEditText.getContext(), null,6);
                InputFilter[] inputFilters = new InputFilter[inputFilterRidgepole.length + 1];
                inputFilters[0] = InputFilterFactory.nonSpaceFilter();
                System.arraycopy(inputFilterRidgepole, 0, inputFilters, 1, inputFilterRidgepole.length);
                mEditText.setFilters(inputFilters);
            }
            // The unit is appended after the filters are chosen, so the checks above never include
            // it.
            if (mPermissionInfo) {
                currentNum =currentNum+ mUnit;
            }
            mEditText.removeTextChangedListener(this);
            mEditText.setText(currentNum);
            // Reading the text back keeps setSelection within what the field holds, which can be
            // shorter than currentNum once the new filters have run during setText.
            currentNum=mEditText.getText().toString();
            if(mPermissionInfo&&currentNum.length()>2){
                mEditText.setSelection(currentNum.length()-2);
            }else{
                mEditText.setSelection(currentNum.length());
            }
            mEditText.addTextChangedListener(this);
            }
    }
    @Override
    public void afterTextChanged(Editable s) {
    }

}
