/*
 * Keeps a unit label at the end of a text field that the user cannot edit. A placeholder character
 * is appended to non-empty text, and a ReplacementSpan draws the unit string in its place. The
 * constructor reads the unit and a length limit from XML. A TextWatcher then rewrites the text
 * after each change so the placeholder comes last, the limit is applied and the cursor sits before
 * the unit. getTextExcludeUnit returns the text without the placeholder.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import com.solvidor.datang.R;

/**
 * 单位编辑框
 */

public class UnitEditText extends AppCompatEditText {

    /**
     * Marker character appended to the text; the span covers exactly this character, and
     * getTextExcludeUnit strips it by its length.
     */
    public static final String unitPlaceholder = "✌";
    private String unitText;
    private int maxLength = 0;

    // 如果是在 java 中直接 new 的时候，使用的是这个构造函数
    public UnitEditText(Context context) {
        this(context, null);
    }

    public UnitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnitEditText(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setFocusableInTouchMode(true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnitEditText);
        unitText = typedArray.getString(R.styleable.UnitEditText_unitText);
        // Without the attribute the limit is Integer.MAX_VALUE, so the initial 0 is always
        // replaced here; the limit counts the placeholder as well.
        maxLength = typedArray.getInteger(R.styleable.UnitEditText_maxEdtTextLength, Integer.MAX_VALUE);
        typedArray.recycle();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Normalises the text: a lone placeholder becomes empty, and text not ending in
                // the placeholder has every placeholder removed and one appended, e.g. "12✌3"
                // becomes "123✌".
                if (!TextUtils.isEmpty(unitPlaceholder) && !TextUtils.isEmpty(s)) {
                    String tmpText = s.toString();
                    if (s.toString().equals(unitPlaceholder)) {
                        tmpText = "";
                    } else if (!s.toString().endsWith(unitPlaceholder)) {
                        tmpText = s.toString().replace(unitPlaceholder, "") + unitPlaceholder;
                    }
                    // Only rewrites when normalising changed something; setText re-enters this
                    // watcher, but by then the text ends with the placeholder and this check ends
                    // the recursion.
                    if (!s.toString().equals(tmpText.toString())) {
                        if (!TextUtils.isEmpty(tmpText)) {
                            // At exactly the limit a LengthFilter of maxLength + 1 is installed;
                            // over the limit the last character of the incoming text is dropped
                            // instead, e.g. with maxLength 3, "12✌3" normalises to "123✌" (length
                            // 4) and becomes "12✌".
                            if (maxLength == tmpText.length()) {
                                getEditableText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength + 1)});
                            } else if(maxLength < tmpText.length()){
                                tmpText = s.toString().substring(0,s.length()-1);
                            }
                            SpannableString spannableString = new SpannableString(tmpText.toString());
                            UnitSpan unitSpan = new UnitSpan(unitText);
                            // The span replaces the last character with the current unitText, so
                            // setUnitText affects only spans built after it.
                            spannableString.setSpan(unitSpan, tmpText.length() - 1, tmpText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            setText(spannableString);
                            // Puts the cursor just before the placeholder so typed characters land
                            // in front of the unit.
                            if (!TextUtils.isEmpty(tmpText) && getText().length() >= tmpText.length() - 1) {
                                setSelection(tmpText.length() - 1);
                            }
                        } else {
                            // Reached when the text was only the placeholder, e.g. after deleting
                            // the last digit, so the field becomes truly empty.
                            setText(tmpText);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Draws a fixed string in place of the spanned characters; the reported width is that string's
     * measured width, not that of the hidden character.
     */
    public static class UnitSpan extends ReplacementSpan {
        private String mText;
        /**
         * -1 means drawing with the paint's current color; the two-argument constructor stores its
         * color only when the text is non-empty.
         */
        private int mColor = -1;

        public UnitSpan(String text) {
            mText = "";
            if (!TextUtils.isEmpty(text)) {
                mText = text;
            }
        }

        public UnitSpan(String text, int color) {
            mText = "";
            if (!TextUtils.isEmpty(text)) {
                mText = text;
                mColor = color;
            }
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return (int) paint.measureText(mText, 0, mText.length());
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            float height = paint.measureText(mText, 0, mText.length());
            if (mColor != -1) {
                paint.setColor(mColor);
            }
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            // With center alignment, drawing at x plus half the measured width makes the text
            // start at x and fill exactly the width getSize reported.
            canvas.drawText(mText, x + height / 2, y, paint);
        }
    }

    public void setUnitText(String unit) {
        // Null becomes empty, which UnitSpan then draws as nothing.
        unitText = unit == null ? "" : unit;
    }

    public String getUnitText() {
        return unitText;
    }

    public Editable getTextExcludeUnit() {
        Editable text = super.getText();

        // Strips one trailing placeholder, e.g. "123✌" gives "123"; text without it is returned
        // unchanged.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(unitPlaceholder) && text.toString().endsWith(unitPlaceholder)) {
            text = (Editable) text.subSequence(0, text.length()- unitPlaceholder.length());
        }

        return text;
    }

    public void setMaxLength(int maxLenth) {
        maxLength = maxLenth;
    }
}
