/*
 * Gives a RecyclerView sticky group headers. getItemOffsets leaves a strip of mGroupHeight above
 * each item whose group name differs from the previous item's, and onDrawOver paints one header
 * per visible run of a group, pinning it to the top and pushing it up as the group's last item
 * leaves. Group names and header views come from GroupListener; each header view is rendered once
 * to a bitmap through ImageManager and cached by group name.
 */
package com.solvidor.datang.ui.module.workbench.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.utils.DensityUtil;

import java.util.HashMap;
import java.util.Map;

public class NewPerformanceItemDivision extends RecyclerView.ItemDecoration {
    private Paint mGroupPaint;
    /**
     * Header strip height in pixels, converted from the dp value passed to the constructor.
     */
    private int mGroupHeight;
    private GroupListener mGroupListener;
    private Context mContext;
    private ImageManager mImageManager;
    /**
     * One rendered header bitmap per group name, reused on later frames; because it is keyed by
     * name, a changed header view under the same name keeps the old image.
     */
    private Map<String, Bitmap> mBitmapCache = new HashMap();

    public NewPerformanceItemDivision(Context context, GroupListener listener, ImageManager imageManager, int groupBackground, float height) {
        this.mGroupListener = listener;
        mContext = context;
        mImageManager = imageManager;
        mGroupHeight = DensityUtil.dip2px(mContext, height);
        mGroupPaint = new Paint();
        mGroupPaint.setColor(groupBackground);
        mGroupPaint.setAntiAlias(true);

        context.getResources();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.outWidth = DensityUtil.getScreenWidth(context);
        opts.outHeight = DensityUtil.dip2px(context, 7);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0 || isFirstInGroup(pos)) {
            outRect.top = mGroupHeight;
        }
    }

    /* 根据前一个条目判断是否已经是该组的第一个了 */
    private boolean isFirstInGroup(int pos) {
        if (pos == 0) {
            return true;
        } else {
            // TextUtils.equals accepts nulls, so two adjacent null names count as one group and
            // add no header.
            String prewGroupId = mGroupListener.getGroupName(pos - 1);
            String groupId = mGroupListener.getGroupName(pos);
            return !TextUtils.equals(prewGroupId, groupId);
        }

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();
        int left = parent.getLeft() + parent.getPaddingLeft();
        int right = parent.getRight() - parent.getPaddingRight();
        String preGroupName;
        String currentGroupName = null;
        View view;
        int position;
        // currentGroupName carries over between children, so only the first visible child of each
        // consecutive run draws a header; children with an empty name draw none.
        for (int i = 0; i < childCount; i++) {
            view = parent.getChildAt(i);
            position = parent.getChildAdapterPosition(view);
            preGroupName = currentGroupName;
            currentGroupName = mGroupListener.getGroupName(position);
            if (TextUtils.isEmpty(currentGroupName) || TextUtils.equals(currentGroupName, preGroupName)) {
                continue;
            }
            int viewBottom = view.getBottom();
            // The header bottom never goes above mGroupHeight, which pins it to the top while its
            // first item scrolls past; lower down it sits in the gap left by getItemOffsets.
            int bottom = Math.max(mGroupHeight, view.getTop() + parent.getPaddingTop());
            if (position + 1 < itemCount) {    //下一个和当前不一样移动当前
                String nextGroupName = mGroupListener.getGroupName(position + 1);
                // When the next item starts a new group and this item's bottom is above the pinned
                // position, the header follows that bottom; e.g. mGroupHeight 40 and an item
                // bottom of 30 draw the header from −10 to 30.
                if (!currentGroupName.equals(nextGroupName) && viewBottom < bottom) {
                    bottom = viewBottom;
                }
            }
            c.drawRect(left, bottom - mGroupHeight, right, bottom, mGroupPaint);
            Bitmap bitmap;
            if (mBitmapCache.get(currentGroupName) != null) {
                bitmap = mBitmapCache.get(currentGroupName);
            } else {
                bitmap = mImageManager.getBitmapFromViewDraw(mGroupListener.getLayoutView(position), DensityUtil.getScreenWidth(mContext), mGroupHeight);
                mBitmapCache.put(currentGroupName, bitmap);
            }
            // Centers the bitmap vertically within the strip.
            float textY = bottom - mGroupHeight + (mGroupHeight - bitmap.getHeight()) / 2f;
            c.drawBitmap(bitmap, left, textY, null);
        }

    }


    public interface GroupListener {
        String getGroupName(int position);

        View getLayoutView(int position);
    }
}
