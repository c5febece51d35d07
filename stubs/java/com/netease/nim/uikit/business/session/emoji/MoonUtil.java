/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.widget.TextView;

/** Emoji in texts. The stand-in has no emoji pictures: texts are shown as they are. */
public final class MoonUtil {
    private MoonUtil() {
    }

    public static void identifyFaceExpression(Context context, TextView textView, String value, int align) {
        textView.setText(value);
    }

    public static void identifyFaceExpression(Context context, TextView textView, String value, int align,
                                              float scale) {
        textView.setText(value);
    }

    public static void identifyFaceExpressionAndTags(Context context, TextView textView, String value, int align,
                                                     float scale) {
        textView.setText(value);
    }

    public static SpannableString replaceEmoticons(Context context, String value, float scale, int align) {
        return new SpannableString(value == null ? "" : value);
    }

    /** Replaces emoji keys typed into an editor by pictures (none here). */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
    }
}
