package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 头像：设置了图片时显示图片；setTextAndColor后显示圆形色块和文字（如姓名的第一个字）
 */
public class AvatarImageView extends AppCompatImageView {
    /**
     * 文字头像可用的背景色
     */
    public static final int[] COLORS = {
            Color.parseColor("#3396fb"), Color.parseColor("#ff9c41"), Color.parseColor("#31c27c"),
            Color.parseColor("#f7646a"), Color.parseColor("#8a7cf0")};

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText;

    public AvatarImageView(Context context) {
        this(context, null);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 显示文字头像
     *
     * @param text  文字
     * @param color 背景色
     */
    public void setTextAndColor(String text, int color) {
        mBackgroundPaint.setColor(color);
        setImageDrawable(null);
        mText = text;
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable != null) {
            mText = null;
        }
        super.setImageDrawable(drawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mText == null) {
            super.onDraw(canvas);
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius, mBackgroundPaint);
        mTextPaint.setTextSize(radius * 0.9f);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(mText, cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
