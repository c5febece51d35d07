package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 显示文字后按实际排版的行数回调：文字占两行及以上时回调Callback.onTwoLine，一行放得下时回调
 * Callback.onOneLine，调用方据此调整布局
 */
public class ExpandTextView extends AppCompatTextView {

    /**
     * 排版完成后的行数回调
     */
    public interface Callback {
        /**
         * 文字占两行及以上
         */
        void onTwoLine();

        /**
         * 文字一行放得下
         */
        void onOneLine();
    }

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置文字，排版完成后按行数回调callback
     */
    public void setText(CharSequence text, Callback callback) {
        setText(text);
        post(() -> {
            if (callback == null) {
                return;
            }
            if (getLineCount() >= 2) {
                callback.onTwoLine();
            } else {
                callback.onOneLine();
            }
        });
    }
}
