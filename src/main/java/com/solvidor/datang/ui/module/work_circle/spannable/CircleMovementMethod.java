package com.solvidor.datang.ui.module.work_circle.spannable;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Movement method of the work-circle texts (content, comments, likes): a tap on a clickable span
 * (a name, a link) runs that span and marks it with a background colour while pressed; a tap
 * elsewhere is left to the TextView's own click and long-click handling.
 */
public class CircleMovementMethod extends BaseMovementMethod {

    private final int mClickedBackgroundColor;
    private BackgroundColorSpan mBackgroundSpan;
    private ClickableSpan mPressedSpan;
    private boolean mSpanClicked;

    public CircleMovementMethod(int clickedBackgroundColor) {
        mClickedBackgroundColor = clickedBackgroundColor;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            ClickableSpan[] spans = findSpans(widget, buffer, event);
            if (spans.length > 0) {
                mPressedSpan = spans[0];
                mBackgroundSpan = new BackgroundColorSpan(mClickedBackgroundColor);
                buffer.setSpan(mBackgroundSpan, buffer.getSpanStart(mPressedSpan), buffer.getSpanEnd(mPressedSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Selection.setSelection(buffer, buffer.getSpanStart(mPressedSpan), buffer.getSpanEnd(mPressedSpan));
                mSpanClicked = true;
            } else {
                mSpanClicked = false;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            if (mPressedSpan != null) {
                ClickableSpan[] spans = findSpans(widget, buffer, event);
                if (spans.length > 0 && spans[0] == mPressedSpan) {
                    mPressedSpan.onClick(widget);
                }
            }
            clearPressed(buffer);
        } else if (action == MotionEvent.ACTION_CANCEL) {
            clearPressed(buffer);
        }
        // Touches on a span are consumed here; all others go on to the view's click listeners.
        return mSpanClicked;
    }

    private void clearPressed(Spannable buffer) {
        if (mBackgroundSpan != null) {
            buffer.removeSpan(mBackgroundSpan);
            mBackgroundSpan = null;
        }
        mPressedSpan = null;
        Selection.removeSelection(buffer);
    }

    private ClickableSpan[] findSpans(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return new ClickableSpan[0];
        }
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        return buffer.getSpans(offset, offset, ClickableSpan.class);
    }
}
