package com.solvidor.datang.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * description 常用的输入过滤器
 */
public class InputFilterFactory {
    private static final Pattern EMOJI_PATTERN = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    private static final Pattern SYMBOL_PATTERN = Pattern.compile(
            "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？\\\\\"_-]");

    /**
     * 过滤表情符号
     */
    public static final InputFilter EMOJI_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            CharSequence text = source.subSequence(start, end);
            return EMOJI_PATTERN.matcher(text).find() ? EMOJI_PATTERN.matcher(text).replaceAll("") : null;
        }
    };

    /**
     * 过滤特殊符号
     */
    public static final InputFilter SYMBOL_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            CharSequence text = source.subSequence(start, end);
            return SYMBOL_PATTERN.matcher(text).find() ? SYMBOL_PATTERN.matcher(text).replaceAll("") : null;
        }
    };

    /**
     * 过滤空格
     */
    public static final InputFilter SPACE_FILTER = nonSpaceFilter();

    private InputFilterFactory() {
    }

    /**
     * 不能输入空格(包括换行、制表符等空白字符)
     */
    public static InputFilter nonSpaceFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String text = source.subSequence(start, end).toString();
                String result = text.replaceAll("\\s", "");
                return result.equals(text) ? null : result;
            }
        };
    }
}
