/*
 * TextView that shows a placeholder string, read from its PlaceholderTextView styleable attribute,
 * whenever its text is set to null or empty.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solvidor.datang.R;

public class PlaceholderTextView extends TextView {

    private String placeholderText;

    public PlaceholderTextView(Context context) {
        this(context, null);
    }

    public PlaceholderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaceholderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlaceholderTextView);
        // Index 0 is the first attribute of the styleable; the result is null when that attribute
        // is absent.
        placeholderText = typedArray.getString(0);
        typedArray.recycle();

        // When the superclass constructor set the initial text, placeholderText was still null, so
        // it is applied again here.
        setText(placeholderText);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(TextUtils.isEmpty(text) ? placeholderText : text, type);
    }
}
