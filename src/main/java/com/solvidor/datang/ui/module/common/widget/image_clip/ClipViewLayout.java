package com.solvidor.datang.ui.module.common.widget.image_clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片裁剪区：图片可拖动、双指缩放，中间是裁剪框（默认正方形，setRatio 设宽高比），框外变暗。
 * clip() 返回框内的图片。
 */
public class ClipViewLayout extends FrameLayout {

    private final ImageView mImageView;
    private final Matrix mMatrix = new Matrix();
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mClipRect = new RectF();
    private final ScaleGestureDetector mScaleDetector;
    private final int mHorizontalPadding;
    private double mRatio = 1.0;
    private Bitmap mBitmap;
    private float mLastX;
    private float mLastY;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipViewLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mHorizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMaskPaint.setColor(Color.parseColor("#99000000"));
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                mImageView.setImageMatrix(mMatrix);
                return true;
            }
        });
    }

    /**
     * Width : height of the clip frame, e.g. 1.438 for a start-page picture.
     */
    public void setRatio(double ratio) {
        mRatio = ratio > 0 ? ratio : 1.0;
        updateClipRect();
        fitImage();
        invalidate();
    }

    public void setImageSrc(Uri uri) {
        if (uri == null) {
            return;
        }
        if (getWidth() == 0) {
            post(() -> setImageSrc(uri));
            return;
        }
        mBitmap = decode(uri, getWidth(), getHeight());
        mImageView.setImageBitmap(mBitmap);
        updateClipRect();
        fitImage();
    }

    private Bitmap decode(Uri uri, int reqWidth, int reqHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private void updateClipRect() {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float clipWidth = width - 2f * mHorizontalPadding;
        float clipHeight = (float) (clipWidth / mRatio);
        if (clipHeight > height) {
            clipHeight = height;
            clipWidth = (float) (clipHeight * mRatio);
        }
        float left = (width - clipWidth) / 2f;
        float top = (height - clipHeight) / 2f;
        mClipRect.set(left, top, left + clipWidth, top + clipHeight);
    }

    /**
     * The picture starts just covering the clip frame, centred on it.
     */
    private void fitImage() {
        if (mBitmap == null || mClipRect.isEmpty()) {
            return;
        }
        float scale = Math.max(mClipRect.width() / mBitmap.getWidth(), mClipRect.height() / mBitmap.getHeight());
        mMatrix.reset();
        mMatrix.postScale(scale, scale);
        mMatrix.postTranslate(mClipRect.centerX() - mBitmap.getWidth() * scale / 2f, mClipRect.centerY() - mBitmap.getHeight() * scale / 2f);
        mImageView.setImageMatrix(mMatrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateClipRect();
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                    mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                    mImageView.setImageMatrix(mMatrix);
                }
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int index = event.getActionIndex() == 0 ? 1 : 0;
                mLastX = event.getX(index);
                mLastY = event.getY(index);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mClipRect.isEmpty()) {
            return;
        }
        Path mask = new Path();
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addRect(mClipRect, Path.Direction.CCW);
        canvas.drawPath(mask, mMaskPaint);
        canvas.drawRect(mClipRect, mBorderPaint);
    }

    /**
     * The picture inside the clip frame, or null when no picture is shown.
     */
    public Bitmap clip() {
        if (mBitmap == null || mClipRect.isEmpty()) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(Math.round(mClipRect.width()), Math.round(mClipRect.height()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.translate(-mClipRect.left, -mClipRect.top);
        mImageView.draw(canvas);
        return result;
    }
}
