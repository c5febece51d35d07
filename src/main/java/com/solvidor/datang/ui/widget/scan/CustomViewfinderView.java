/*
 * Replaces the zxing ViewfinderView drawing with bitmap corners, thin edge lines and a
 * frame-by-frame scan-line animation. The constructor decodes twelve scan-line bitmaps and four
 * corner bitmaps. onDraw then works from inherited state: framingRect, previewFramingRect, paint,
 * resultBitmap and the two result-point lists. Each draw darkens everything outside the frame,
 * then paints either the result bitmap or the live decorations. The live branch also schedules a
 * redraw of the frame area plus a 6-pixel margin, so the animation runs until a result bitmap
 * appears.
 */
package com.solvidor.datang.ui.widget.scan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.google.zxing.ResultPoint;
import com.solvidor.datang.R;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DensityUtil;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.List;

//自定义扫码界面样式
public class CustomViewfinderView extends ViewfinderView {
    /* 矩形边角 */
    private Bitmap ltCorner, rtCorner, lbCorner, rbCorner;
    /* 扫描线图片数组 */
    private Bitmap[] scanLines = new Bitmap[12];
    /*扫描线索引 */
    private int scanLineIndex;
    /* 矩形内扫描线 */
    private Bitmap drawedScanLine;
    /* 刷新界面的时间 */
    protected static final long ANIMATION_DELAY = 1L;
    /**
     * Time of the last scan-line frame switch, checked against interval using
     * DateTimeHelper.getSystemTime(); it starts at 0.
     */
    private long priviousTime;

    /**
     * 两个相邻的扫描线动画的间隔时间
     */
    private int interval = 80;

    /**
     * Twelve ids, one per scanLines slot, read at indices 0 to 11 by the constructor loop.
     */
    private int[] scanLineResIds = {R.drawable.icon_scan0, R.drawable.icon_scan1, R.drawable.icon_scan2, R.drawable.icon_scan3, R.drawable.icon_scan4
            , R.drawable.icon_scan5, R.drawable.icon_scan6, R.drawable.icon_scan7, R.drawable.icon_scan8
            , R.drawable.icon_scan9, R.drawable.icon_scan10, R.drawable.icon_scan11};


    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bound 11 is tied to both 12-entry arrays, so adding frames means updating all three.
        for (int i = 0; i <= 11; i++) {
            scanLines[i] = BitmapFactory.decodeResource(getResources(), scanLineResIds[i]);
        }

        ltCorner = BitmapFactory.decodeResource(getResources(), R.drawable.lt_corner);
        rtCorner = BitmapFactory.decodeResource(getResources(), R.drawable.rt_corner);
        lbCorner = BitmapFactory.decodeResource(getResources(), R.drawable.lb_corner);
        rbCorner = BitmapFactory.decodeResource(getResources(), R.drawable.rb_corner);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // Refreshes the inherited framing rects; while either one is null, nothing at all is
        // drawn.
        refreshSizes();
        if (framingRect == null || previewFramingRect == null) {
            return;
        }
        //取景框，为扫描框
        Rect frame = framingRect;
        //扫描框在预览界面的位置
        Rect previewFrame = previewFramingRect;
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        paint.setStrokeWidth(DensityUtil.dip2px(1));
        // Draw the exterior (i.e. outside the framing rect) darkened
        // 取景框外的背景
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four bands cover the canvas outside the frame (above, left, right, below); the +1 leaves
        // the frame's last row and column unmasked.
        canvas.drawRect(0.0f, 0.0f, width, frame.top, paint);
        canvas.drawRect(0.0f, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0.0f, frame.bottom + 1, width, height, paint);
        // Alpha 160 applies to the result bitmap or the corner bitmaps drawn next.
        paint.setAlpha(160);

        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            // 画出一个长方形的Bitmap在中心位置,即二维码
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {

            // Each corner is anchored inside the frame by subtracting its own width or height.
            canvas.drawBitmap(ltCorner, frame.left, frame.top, paint);
            canvas.drawBitmap(rtCorner, frame.right - rtCorner.getWidth(), frame.top, paint);
            canvas.drawBitmap(lbCorner, frame.left, frame.bottom - lbCorner.getHeight(), paint);
            canvas.drawBitmap(rbCorner, frame.right - rbCorner.getWidth(), frame.bottom - rbCorner.getHeight(), paint);

             // setColor also replaces the alpha, so the edge lines and the scan-line bitmap use
             // this color's alpha, not 160.
             paint.setColor(ContextCompat.getColor(getContext(), R.color.new_house_detail_status));
             float topLineLayout = 1.7f;
             // Edge lines run between the corner bitmaps and are 0.7 px thick; the top one spans
             // frame.top + 1 to frame.top + 1.7.
             canvas.drawRect(frame.left + ltCorner.getWidth(), frame.top+1, frame.right - rtCorner.getWidth(), frame.top + topLineLayout, paint);
             canvas.drawRect(frame.left + lbCorner.getHeight(), frame.bottom - topLineLayout, frame.right - rbCorner.getHeight(), frame.bottom-1, paint);
             canvas.drawRect(frame.left+1, frame.top + ltCorner.getHeight(), frame.left + topLineLayout, frame.bottom - ltCorner.getHeight(), paint);
             canvas.drawRect(frame.right - topLineLayout, frame.top + rtCorner.getHeight(), frame.right-1, frame.bottom - rbCorner.getHeight(), paint);

            // Ensures a scaled frame exists even when the interval check below does not fire.
            if (drawedScanLine == null) {
                drawedScanLine = Bitmap.createScaledBitmap(scanLines[scanLineIndex], frame.width(), frame.height(), false);
            }
            int left = frame.left;
            int top = frame.top;

            // Advances at most one frame per interval; the index wraps to 0 after 11, so frames 0
            // to 11 loop, each scaled to the frame size.
            if (DateTimeHelper.getSystemTime() - priviousTime >= interval) {
                if (scanLineIndex >= scanLines.length) {
                    scanLineIndex = 0;
                }
                drawedScanLine = Bitmap.createScaledBitmap(scanLines[scanLineIndex], frame.width(), frame.height(), false);
                scanLineIndex++;
                priviousTime = DateTimeHelper.getSystemTime();
            }
            // 扫描线图片铺满扫描框，从扫描框左上角开始绘制
            canvas.drawBitmap(drawedScanLine, left, top, paint);

            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = lastPossibleResultPoints;
            // Maps preview coordinates onto the frame: a 600-wide frame over a 300-wide preview
            // gives scaleX 2.0.
            float scaleX = frame.width() / (float) previewFrame.width();
            float scaleY = frame.height() / (float) previewFrame.height();
            // Points gathered since the last draw are drawn bright at radius 6 and kept as the
            // last set, while a fresh list collects new ones. With no new points, the last set is
            // cleared after this draw.
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                possibleResultPoints = new ArrayList<>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setColor(resultPointColor);
                paint.setAlpha(160);
                for (ResultPoint point : currentPossible) {
                    // Point coordinates are scaled from the preview frame to offsets from the frame's top-left corner.
                    canvas.drawCircle(frame.left + point.getX() * scaleX, frame.top + point.getY() * scaleY, 6.0f, paint);
                }
            }
            // Uses the set captured before the swap above, that is, the points from the previous
            // draw.
            if (currentLast != null) {
                paint.setColor(resultPointColor);
                paint.setAlpha(80);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frame.left + point.getX() * scaleX, frame.top + point.getY() * scaleY, 3.0f, paint);
                }
            }
            // Request another update at the animation interval, but only
            // repaint the framing rect area,
            // not the entire viewfinder mask.
            // 只重画扫描框区域
            postInvalidateDelayed(ANIMATION_DELAY, frame.left - 6, frame.top - 6,  frame.right + 6, frame.bottom + 6);
        }
    }
}
