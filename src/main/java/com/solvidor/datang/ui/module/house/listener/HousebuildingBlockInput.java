/*
 * Keeps a one-character unit suffix on an EditText's text and sets the field's input filters by
 * the length of the text before that unit. onTextChanged treats a single-character deletion by
 * clearing a text equal to the unit or re-appending the unit. It treats any insertion by stripping
 * the unit, choosing a limit and writing the text back. The watcher is removed around each setText
 * so the write does not re-enter it, then added back. With mPermissionInfo true, the cursor stops
 * one character from the end, before the unit.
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
 * 功能描述：楼栋编号
 */
public class HousebuildingBlockInput implements TextWatcher {
    private EditText mEditText;
    private String mUnit;
    /*
         * true：输入内容后追加单位
         * false：不追加单位
     */
    private boolean mPermissionInfo;
    /**
     * unit must be non-null, since every change compares the text with it and replaces it.
     */
    public HousebuildingBlockInput(EditText editText, String unit, boolean permissionInfo){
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
            // A text that is only the unit after a deletion is emptied, so no bare unit remains.
            if(s.toString().equals(mUnit)) {
                s="";
            }else if (mPermissionInfo && !s.toString().endsWith(mUnit)) {
                // With unit "X", deleting the X from "12X" leaves "12", which becomes "12X" again.
                // Any other copy of the unit in the text is dropped before the append.
                s = s.toString().replace(mUnit, "")+mUnit;
            }
            // setText moves the cursor, hence the setSelection after it. A deletion has count 0,
            // so the insertion block below skips it.
            mEditText.setText(s.toString());
            if(mPermissionInfo && s.length()>1){
                mEditText.setSelection(s.length()-1);
            }else{
                mEditText.setSelection(s.length());
            }
            mEditText.addTextChangedListener(this);
        }
        if(count>0){
            // The unit is removed so the length test and checks look only at the text in front of
            // it.
            String currentNum=s.toString().replace(mUnit, "");
            // Under five stripped characters, the limit is 6. With five or more, the limit is 6
            // when checkSY, checkZM or checkNum passes and 11 otherwise. nonSpaceFilter is always
            // first.
            if(currentNum.length()>=5){
                if (StringUtil.checkSY(currentNum)||StringUtil.checkZM(currentNum)||StringUtil.checkNum(currentNum)) {
                    InputFilter[] inputFilterRidgepole = EditLenthFilterUtil.lengthNFilter(mEditText.getContext(), null,6);
                    InputFilter[] inputFilters = new InputFilter[inputFilterRidgepole.length + 1];
                    inputFilters[0] = InputFilterFactory.nonSpaceFilter();
                    System.arraycopy(inputFilterRidgepole, 0, inputFilters, 1, inputFilterRidgepole.length);
                    mEditText.setFilters(inputFilters);
                } else {
                    InputFilter[] inputFilterRidgepole = EditLenthFilterUtil.lengthNFilter(mEditText.getContext(), null,11);
                    InputFilter[] inputFilters = new InputFilter[inputFilterRidgepole.length + 1];
                    inputFilters[0] = InputFilterFactory.nonSpaceFilter();
                    System.arraycopy(inputFilterRidgepole, 0, inputFilters, 1, inputFilterRidgepole.length);
                    mEditText.setFilters(inputFilters);
                }
            }else{
                InputFilter[] inputFilterRidgepole = EditLenthFilterUtil.lengthNFilter(mEditText.getContext(), null, 6);
                InputFilter[] inputFilters = new InputFilter[inputFilterRidgepole.length + 1];
                inputFilters[0] = InputFilterFactory.nonSpaceFilter();
                System.arraycopy(inputFilterRidgepole, 0, inputFilters, 1, inputFilterRidgepole.length);
                mEditText.setFilters(inputFilters);
            }
            if (mPermissionInfo) {
                currentNum =currentNum+mUnit;
                }
                mEditText.removeTextChangedListener(this);
                mEditText.setText(currentNum);
                // Reading the field back keeps the selection inside the stored text, which the
                // filters just set may have shortened during setText.
                currentNum=mEditText.getText().toString();
                if(mPermissionInfo && currentNum.length()>1){
                    mEditText.setSelection(currentNum.length()-1);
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
