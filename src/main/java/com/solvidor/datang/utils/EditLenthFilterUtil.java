package com.solvidor.datang.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * description 输入长度限制：超过num个字符时截掉多出的输入，msg不为null时提示msg
 */
public class EditLenthFilterUtil {

    private EditLenthFilterUtil() {
    }

    public static InputFilter[] lengthNFilter(final Context context, final String msg, final int num) {
        InputFilter[] filters = {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                int keep = num - (dest.length() - (dend - dstart));
                if (keep >= end - start) {
                    return null;
                }
                if (msg != null) {
                    ToastUtils.showToast(context, msg);
                }
                if (keep <= 0) {
                    return "";
                }
                return source.subSequence(start, start + keep);
            }
        }};
        return filters;
    }
}
