/*
 * Shows text with every occurrence of a fixed placeholder name replaced by the name read from
 * SharedPreferencesUtils.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solvidor.datang.utils.SharedPreferencesUtils;

/**
 * 将文本中的占位名称替换为配置的C端名称
 */

public class CEndNamePlaceholderTextView extends TextView {

    private static final String CENDNAME = "悠居客";
    public CEndNamePlaceholderTextView(Context context) {
        this(context, null);
    }

    public CEndNamePlaceholderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CEndNamePlaceholderTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Every text assignment that uses this overload, including XML text, passes through here.
     * replaceAll reads the constant as a regular expression and the stored name as a replacement
     * string, where $ and \ are special.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null &&
                (text.toString().contains(CENDNAME) || text.toString().contains(CENDNAME))) {
            SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils();
            String cEndName = sharedPreferencesUtils.getCEndName();
            text = text.toString().replaceAll(CENDNAME, cEndName);
        }
        super.setText(text, type);
    }

}
