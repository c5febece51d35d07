/*
 * TextView for phone-style digit strings. setText inserts a space after the 3rd and the 7th
 * character, so "12345678901" shows as "123 4567 8901". setHidePhone replaces characters 4–7 with
 * four asterisks, giving "123****8901" before spacing.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * @description 用于手机号码分段显示的文本控件
 */
public class PhoneTextView extends AppCompatTextView {

    public PhoneTextView(Context context) {
        super(context);
    }

    public PhoneTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null or empty text is shown as an empty string.
        if (TextUtils.isEmpty(text)) {
            super.setText("", type);
        } else {
            StringBuilder sb = new StringBuilder();
            // Text shorter than 3 characters is shown unchanged.
            if (text.length() >= 3){
                sb.append(text.subSequence(0, 3));
                // Exactly 7 characters give a trailing space with an empty third group, for
                // example "1234567" becomes "123 4567 ".
                if (text.length() >= 7){
                    sb.append(" ").append(text.subSequence(3, 7));
                    sb.append(" ").append(text.subSequence(7, text.length()));
                }else{
                    // Lengths 3 to 6 split once, for example "12345" becomes "123 45"; length 3
                    // gives "123 ".
                    sb.append(" ").append(text.subSequence(3, text.length()));
                }
                super.setText(sb.toString(), type);
            }else{
                super.setText(text, type);
            }
        }
    }

    /**
     * TextView's one-argument setText forwards to the overridden setText(CharSequence,
     * BufferType), so the masked result is spaced as well: "12345678901" ends as "123 **** 8901".
     */
    public void setHidePhone(CharSequence text){
        if (TextUtils.isEmpty(text)) {
            super.setText("");
        } else {
            StringBuilder sb = new StringBuilder();
            if (text.length() >= 3){
                sb.append(text.subSequence(0, 3));
                if (text.length() >= 7){
                    sb.append("****");
                    sb.append(text.subSequence(7, text.length()));
                }else{
                    sb.append(text.subSequence(3, text.length()));
                }
                super.setText(sb.toString());
            }else{
                super.setText(text);
            }
        }
    }
}
