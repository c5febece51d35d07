package com.solvidor.datang.ui.module.im.session;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.solvidor.datang.model.entity.TeamPhotoInfoModel;

import java.util.List;

/**
 * Section titles of the team album: every row (one day of photos) gets its date drawn in a band
 * above it. The list is the adapter's own, so titles follow its rows.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    private final List<TeamPhotoInfoModel> data;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint();
    private final int titleHeight;
    private final int paddingLeft;
    private final Rect bounds = new Rect();

    public TitleItemDecoration(Context context, List<TeamPhotoInfoModel> data) {
        this.data = data;
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        paddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        paint.setColor(Color.parseColor("#333333"));
        bgPaint.setColor(Color.parseColor("#f5f5f5"));
    }

    private String titleOf(int position) {
        if (data == null || position < 0 || position >= data.size()) {
            return null;
        }
        return data.get(position).getDate();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, titleOf(position) != null ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            String title = titleOf(params.getViewLayoutPosition());
            if (title == null) {
                continue;
            }
            int bottom = child.getTop() - params.topMargin;
            int top = bottom - titleHeight;
            c.drawRect(left, top, right, bottom, bgPaint);
            paint.getTextBounds(title, 0, title.length(), bounds);
            c.drawText(title, left + paddingLeft, bottom - (titleHeight - bounds.height()) / 2f, paint);
        }
    }
}
