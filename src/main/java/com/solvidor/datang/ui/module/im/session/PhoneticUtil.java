package com.solvidor.datang.ui.module.im.session;

import android.icu.text.Transliterator;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Pinyin of Chinese text, used to sort and index names by letter. Characters that are not Han
 * (letters, digits, signs) are kept as they are; the result is in upper case, so "张三" gives
 * "ZHANGSAN" and "1" gives "1".
 */
public class PhoneticUtil {

    private static Transliterator transliterator;

    private static synchronized Transliterator transliterator() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator;
    }

    public static String getPingYin(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        String latin = transliterator().transliterate(input);
        return latin.replace(" ", "").toUpperCase(Locale.ROOT);
    }
}
