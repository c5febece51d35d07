package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * 带数值指示的滑动条：滑块上方的文字显示当前值(min + progress)，取值范围为[min, max]；
 * 默认可以拖动；setIsBanSlide(false)时不能拖动，setIsBanSlide(true)时又可以拖动
 */
public class SeekBarIndicated extends LinearLayout {
    private final TextView mIndicator;
    private final SeekBar mSeekBar;
    private SeekBar.OnSeekBarChangeListener mListener;
    private int mMin;
    private int mMax;
    private boolean isBanSlide;

    public SeekBarIndicated(Context context) {
        this(context, null);
    }

    public SeekBarIndicated(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarIndicated(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        FrameLayout indicatorContainer = new FrameLayout(context);
        mIndicator = new TextView(context);
        mIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mIndicator.setGravity(Gravity.CENTER);
        indicatorContainer.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(indicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mSeekBar = new AppCompatSeekBar(context) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return !isBanSlide && super.onTouchEvent(event);
            }
        };
        addView(mSeekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateIndicator();
                if (mListener != null) {
                    mListener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStopTrackingTouch(seekBar);
                }
            }
        });
        updateIndicator();
    }

    /**
     * 监听滑动条的变化，progress从0开始，对应的值为min + progress
     */
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        this.mListener = listener;
    }

    public void setMin(int min) {
        this.mMin = min;
        mSeekBar.setMax(Math.max(0, mMax - mMin));
        updateIndicator();
    }

    public void setMax(int max) {
        this.mMax = max;
        mSeekBar.setMax(Math.max(0, mMax - mMin));
        updateIndicator();
    }

    /**
     * 设置当前值，超出范围时取边界值
     */
    public void setValue(int value) {
        mSeekBar.setProgress(Math.max(0, Math.min(value, mMax) - mMin));
        updateIndicator();
    }

    /**
     * false：禁止拖动；true：可以拖动（调用方的用法）
     */
    public void setIsBanSlide(boolean isBanSlide) {
        this.isBanSlide = !isBanSlide;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        placeIndicator();
    }

    private void updateIndicator() {
        mIndicator.setText(String.valueOf(mMin + mSeekBar.getProgress()));
        placeIndicator();
    }

    /** Places the indicator over the thumb; translationX asks for no new layout pass. */
    private void placeIndicator() {
        int available = mSeekBar.getWidth() - mSeekBar.getPaddingLeft() - mSeekBar.getPaddingRight();
        if (available <= 0) {
            return;
        }
        float fraction = mSeekBar.getMax() == 0 ? 0 : mSeekBar.getProgress() * 1f / mSeekBar.getMax();
        float thumbX = mSeekBar.getLeft() + mSeekBar.getPaddingLeft() + available * fraction;
        mIndicator.setTranslationX(thumbX - mIndicator.getWidth() / 2f);
    }
}
