/*
 * Keeps a day, week and month trio of number fields in step and copies the edited text into a
 * named String field of a ConfigurationBody by reflection. The role comes from which EditTexts are
 * non-null. If there is a day field, it fills week as day×7 and month as day×30 when they are
 * empty or still equal to the value derived from the previous day. If there is only a week field,
 * it fills an empty month as week×4. If there is only a month field, it just stores the text. The
 * previous day value is kept in the day view's tag under R.id.assess_configuration_last_value.
 * Typing exactly "0" clears the field.
 */
package com.solvidor.datang.ui.module.member.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.solvidor.datang.R;
import com.solvidor.datang.model.body.ConfigurationBody;
import com.solvidor.datang.utils.StringUtil;

import java.lang.reflect.Field;

/**
 * 周月转化配置Watcher
 */
public class AssessDWMTextWatcher implements TextWatcher {

    private EditText dayEditText;
    private EditText weekEditText;
    private EditText monthEdittext;
    private ConfigurationBody mConfBody;
    /**
     * Name of the declared field of ConfigurationBody that setValue writes to.
     */
    private String mFiled;

    public AssessDWMTextWatcher(EditText dayEditText, EditText weekEditText, EditText monthEdittext, ConfigurationBody confBody, String filed) {
        this.dayEditText = dayEditText;
        this.weekEditText = weekEditText;
        this.monthEdittext = monthEdittext;
        mConfBody = confBody;
        mFiled = filed;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 当周的数据是日的7倍时 把数据改为计算获取
        if (weekEditText != null && !TextUtils.isEmpty(weekEditText.getText().toString()) &&
                !TextUtils.isEmpty(s) && Integer.parseInt(weekEditText.getText().toString()) == Integer.parseInt(s.toString()) * 7) {
            weekEditText.setTag(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (dayEditText != null) {
            // A lone "0" is replaced by empty text, so zero is never kept as a value.
            if (s != null && "0".equals(s.toString())) {
                dayEditText.setText("");
            } else {
                // The stored tag holds the day as it was after the previous edit; it is updated
                // right below, so the next edit compares against this one.
                int lastValueDay = StringUtil.parseInt(getLastValue(dayEditText, R.id.assess_configuration_last_value), 0);
                int curVallueDay = StringUtil.parseInt(dayEditText.getText().toString(), 0);
                setValue(dayEditText.getText().toString().trim());
                dayEditText.setTag(R.id.assess_configuration_last_value,dayEditText.getText().toString());
                if (monthEdittext != null && TextUtils.isEmpty(monthEdittext.getText())) {
                    // 当月的数据为空时 获取自动计算的值
                    monthEdittext.setText(curVallueDay == 0 ? "" : "" + curVallueDay * 30);
                }
                // Month is recomputed only while it still matches the old derived value, e.g. last
                // day 5, month 150, new day 6 gives 180; a month the user changed to 160 stays.
                if (monthEdittext != null && !TextUtils.isEmpty(monthEdittext.getText()) &&
                        StringUtil.parseInt(monthEdittext.getText().toString(), 0) == lastValueDay * 30) {
                    // 当月的数据是上次填写的日的30倍时 把数据改为计算获取
                    monthEdittext.setText(curVallueDay == 0 ? "" : "" + curVallueDay * 30);
                }
                if (weekEditText != null && TextUtils.isEmpty(weekEditText.getText())) {
                    // 当周的数据为空时 获取自动计算的值
                    weekEditText.setText(curVallueDay == 0 ? "" : "" + curVallueDay * 7);
                }
                // Same rule for week: last day 5, week 35, new day 6 gives 42, while a
                // user-entered 40 is left alone.
                if (weekEditText != null && !TextUtils.isEmpty(weekEditText.getText()) &&
                        StringUtil.parseInt(weekEditText.getText().toString(), 0) == lastValueDay * 7) {
                    // 当周的数据是上次填写的日的7倍时 把数据改为计算获取
                    weekEditText.setText(curVallueDay == 0 ? "" : "" + curVallueDay * 7);
                }
            }
        } else if (weekEditText != null) {
            if (s != null && "0".equals(s.toString())) {
                weekEditText.setText("");
            } else {
                setValue(weekEditText.getText().toString().trim());
                // Month is derived from week only when month is empty, e.g. week 3 gives 12; later
                // week edits do not change a filled month.
                if (!TextUtils.isEmpty(weekEditText.getText()) && monthEdittext != null &&
                        TextUtils.isEmpty(monthEdittext.getText())) {
                    monthEdittext.setText("" + StringUtil.parseInt(weekEditText.getText().toString(), 0) * 4);
                }
            }
        } else if (monthEdittext != null) {
            if (s != null && "0".equals(s.toString())) {
                monthEdittext.setText("");
            } else {
                setValue(monthEdittext.getText().toString());
            }
        }
    }

    // 获取View的tag中临时存的值
    public String getLastValue(View view,int id){
        // Returns "" when the tag is not a String, because the failed cast is caught; a missing
        // tag gives null, since getTag returns null and casting null succeeds.
        String s = "";
        try {
            s = (String) view.getTag(id);
        }catch (Exception e){
        }
        return s;
    }

    /**
     * 给对象赋值
     *
     * @param value
     */
    public void setValue(String value) {
        // Only fields declared directly on the body's runtime class are found; a missing name or a
        // non-String field type ends in the catch, and the body stays unchanged.
        try {
            Field field = mConfBody.getClass().getDeclaredField(mFiled);
            if (field != null) {
                field.setAccessible(true);
                field.set(mConfBody, value);
                // Resets the accessibility flag once the value has been written.
                field.setAccessible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
