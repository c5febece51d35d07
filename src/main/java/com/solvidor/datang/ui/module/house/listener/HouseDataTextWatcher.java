/*
 * Switches an EditText's length limit depending on what has been typed. Each afterTextChanged
 * reads the text captured in beforeTextChanged and drops a marker character. It then installs a
 * new filter array: the first entry blocks spaces, and the remaining entries come from
 * StringUtil.lengthNFilter. The limit is shorts when the text is shorter than shorts - 1 or passes
 * one of the three StringUtil checks, and maxLength otherwise.
 */
package com.solvidor.datang.ui.module.house.listener;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.solvidor.datang.utils.InputFilterFactory;
import com.solvidor.datang.utils.StringUtil;

public class HouseDataTextWatcher implements TextWatcher {


    private int shorts;
    private int maxLength;
    /**
     * Set in beforeTextChanged and read in afterTextChanged.
     */
    private CharSequence temp;
    private EditText editText;
    private Context context;

    public HouseDataTextWatcher(EditText editText, int shorts, int maxLength, Context context) {
        this.shorts = shorts;
        this.maxLength = maxLength;
        this.editText = editText;
        this.context = context;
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
        String str = temp.toString();
        if (str.contains("✌")) {
            str = str.replace("✌", "");
        }
        int len = str.length();
        // Example with shorts 5: a 3-character text goes to the content checks, while a
        // 2-character text always gets the shorts limit.
        if (len >= shorts - 1) {
            if (StringUtil.checkSY(str) || StringUtil.checkZM(str) || StringUtil.checkNum(str)) {
                InputFilter[] filters = StringUtil.lengthNFilter(context, "超过长度限制", shorts);
                // One slot longer than the length filters, so the space filter can sit at index 0
                // ahead of them.
                InputFilter[] filterF = new InputFilter[filters.length + 1];
                filterF[0] = InputFilterFactory.nonSpaceFilter();
                // 复制原始过滤器
                System.arraycopy(filters, 0, filterF, 1, filters.length);
                // setFilters replaces any filters already on the field, so limits from earlier
                // edits do not pile up.
                editText.setFilters(filterF);
            } else {
                InputFilter[] filters = StringUtil.lengthNFilter(context, "超过长度限制", maxLength);
                InputFilter[] filterF = new InputFilter[filters.length + 1];
                filterF[0] = InputFilterFactory.nonSpaceFilter();
                // 复制原始过滤器
                System.arraycopy(filters, 0, filterF, 1, filters.length);
                editText.setFilters(filterF);
            }
        } else {
            InputFilter[] filters = StringUtil.lengthNFilter(context, "超过长度限制", shorts);
            InputFilter[] filterF = new InputFilter[filters.length + 1];
            filterF[0] = InputFilterFactory.nonSpaceFilter();
            // 复制原始过滤器
            System.arraycopy(filters, 0, filterF, 1, filters.length);
            editText.setFilters(filterF);
        }
    }
}
