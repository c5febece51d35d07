/*
 * Checks whole-number input, optionally negative, against an upper bound and an optional lower
 * bound. When a bound fails, it shows a toast and removes the last character. All work is in
 * afterTextChanged, which calls setText without detaching itself, so each trim re-enters it with
 * the shorter text and runs the checks again. setSpecial turns on clearing of three fixed values.
 */
package com.solvidor.datang.ui.module.house.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ToastUtils;

/**
 * 门牌号码，楼层数
 */

public class MyTextDoorWatcher implements TextWatcher {
    /**
     * Compared with the parsed number, not with the text length.
     */
    private int maxLength;
    private EditText editText;
    private boolean specialShift = false;

    private String tip;

    private int min;//最小值，为0时不检查

    private String minTips;

    public MyTextDoorWatcher(EditText editText, int length, int min,String tip,String minTip) {
        this.maxLength = length;
        this.editText = editText;
        this.tip = tip;
        this.min = min;
        this.minTips = minTip;
    }

    /**
     * Leaves min at 0, which turns the lower-bound check off, and leaves minTips null.
     */
    public MyTextDoorWatcher(EditText editText, int length,String tip) {
        this.maxLength = length;
        this.editText = editText;
        this.tip = tip;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only with specialShift set do the exact texts "-101", "-102" and "-100" empty the field.
        // Otherwise they go through the normal checks.
        if (specialShift&&("-101".equals(s.toString()) || "-102".equals(s.toString()) || "-100".equals(s.toString()))) {
            editText.setText("");
        }else{
            String tep = s.toString();
            tep = tep.replace("✌", "");
            // An empty field or a lone minus sign is left alone so a negative number can still be
            // typed.
            if (TextUtils.isEmpty(tep) || "-".equals(tep)) {
                return;
            }
            // A second minus sign anywhere, as in "--" or "1-2-", drops the last character. The
            // text written back comes from tep, so any ✌ is dropped as well.
            if (tep.replaceFirst("-", "").contains("-")) {
                ToastUtils.showToast(editText.getContext(), "只能输入数字");
                editText.setText(tep.substring(0, tep.length() - 1));
                return;
            }
            // Text whose remainder after the first minus fails checkNum is left unchanged.
            if (TextUtils.isEmpty(tep) || !StringUtil.checkNum(tep.replaceFirst("-", ""))) {
                return;
            }
            // Integer.valueOf throws for text such as "1-" or values beyond int range. The catch
            // drops the last character.
            try {
                int floorNumber = Integer.valueOf(tep);
                // With maxLength 99, typing "100" parses to 100, shows tip and leaves "10".
                if (floorNumber > maxLength) {
                    Toast.makeText(editText.getContext(), tip, Toast.LENGTH_SHORT).show();
                    editText.setText(tep.substring(0, tep.length() - 1));
                }
                // A value below min loses its last character when it is zero or negative, or when
                // no further digit fits under maxLength. If both bounds fail, setText runs twice.
                if (min!=0 && floorNumber<min && (floorNumber<=0 || (long) floorNumber*10>maxLength)) {
                    Toast.makeText(editText.getContext(),minTips,Toast.LENGTH_SHORT).show();
                    editText.setText(tep.substring(0, tep.length() - 1));
                }
            } catch (Exception e) {
                editText.setText(tep.substring(0, tep.length() - 1));
            }
        }
    }

    /**
     * Read on the next afterTextChanged call.
     */
    public void setSpecial(boolean specialShift) {
        this.specialShift = specialShift;
    }
}
