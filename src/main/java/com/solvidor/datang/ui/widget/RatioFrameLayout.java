/*
 * A FrameLayout that, on its first measure after the parent has a nonzero height, picks a 9:16
 * portrait size that fits the incoming specs. It caps one side at the parent's size and stores the
 * result as EXACTLY specs. Every later measure ignores the incoming specs and reuses the stored
 * ones. Until the parent has a height, incoming specs pass through unchanged.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * function:framlayout按比例显示
 */

public class RatioFrameLayout extends FrameLayout {

    private int widthMeasureSpec;

    private int heightMeasureSpec;

    /**
     * Cleared only once the 9:16 size has been computed.
     */
    private boolean isFirst = true;

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RatioFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // after the first sized pass, keep reusing the stored 9:16 specs
        if (!isFirst) {
            super.onMeasure(this.widthMeasureSpec, this.heightMeasureSpec);
            return;
        }

        final View parent = (View) getParent();
        if (parent != null && parent.getHeight() > 0) {
            // From here the parameters hold plain pixel sizes, not packed specs.
            widthMeasureSpec = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.getSize(heightMeasureSpec);

            final int width;
            final int height;

            // Example: 900x1920 gives 0.469, which is at most 0.5625, so width is 900 and height
            // is (int)(1600+0.5) = 1600. For 1080x1800 the ratio 0.6 is larger, so height is 1800
            // and width is (int)(1012.5+0.5) = 1013.
            if ((1.0f * widthMeasureSpec / heightMeasureSpec) <= 9f / 16) {
                width = widthMeasureSpec;
                height = (int) (width * (16f / 9) + 0.5f);
            } else {
                height = heightMeasureSpec;
                width = (int) (1.0f * height / 16 * 9 + 0.5f);
            }

            // Clearing the flag here means later passes keep this size even if the parent resizes.
            isFirst = false;
            // The ratio is close to 9:16, so rounding decides the branch. 900x1600 equals 0.5625
            // and caps height at the parent's height. 1013x1800 is about 0.5628 and caps width at
            // the parent's width.
            if (1.0f * width / height <= 9f / 16) {
                heightMeasureSpec = Math.min(parent.getHeight(), height);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.EXACTLY);

                this.widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                this.heightMeasureSpec = heightMeasureSpec;
            } else {
                widthMeasureSpec = Math.min(parent.getWidth(), width);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.EXACTLY);

                this.heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                this.widthMeasureSpec = widthMeasureSpec;
            }
            super.onMeasure(this.widthMeasureSpec, this.heightMeasureSpec);
        } else {
            // The parent is missing or not yet laid out. isFirst stays true, so the next measure
            // tries again.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
