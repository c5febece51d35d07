/*
 * Draws sticky group headers over a RecyclerView whose items are grouped by name. getItemOffsets
 * opens a gap of mGroupHeight above the first item of each group. onDrawOver paints a header bar
 * and a bitmap of the group's header view for the first visible child of each group; it pins the
 * topmost header at the list top and lets the next group's header push it up. GroupListener
 * supplies the names and header views, and each group name's bitmap is rendered once.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.utils.DensityUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户列表分组
 *
 */

public class CustomerItemDecoration extends RecyclerView.ItemDecoration {

    private GroupListener mGroupListener;
    /**
     * Header height in pixels, converted from the dp value passed to the constructor.
     */
    private int mGroupHeight;
    private Paint mGroupPaint;
    private Context mContext;
    /**
     * 保存已生成的bitmap
     */
    private Map<String, Bitmap> mBitmapCache = new HashMap<>();
    private ImageManager mImageManager;

    public interface GroupListener {
        String getGroupName(int position);

        android.view.View getLayoutView(int position);
    }

    /**
     * @param context            环境上下文
     * @param groupListener      分组信息
     * @param heightCustomerGoup 分组高度   dp
     */
    public CustomerItemDecoration(Context context, GroupListener groupListener, ImageManager imageManager, int heightCustomerGoup) {
        this.mGroupListener = groupListener;
        this.mContext = context;
        this.mImageManager = imageManager;
        this.mGroupHeight = DensityUtil.dip2px(mContext, heightCustomerGoup);
        mGroupPaint = new Paint();
        mGroupPaint.setColor(ContextCompat.getColor(mContext, R.color.white_4));
        mGroupPaint.setAntiAlias(true);
    }

    /**
     * 为每组的第一个条目留出分组头的高度
     *
     * @param outRect
     * @param view
     * @param parent  item容器
     * @param state   列表状态
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0 || isFirstInGroup(pos)) {
            outRect.top = mGroupHeight;
        }
    }


    private boolean isFirstInGroup(int pos) {
        if (pos == 0) {
            return true;
        } else {
            // Groups are compared by name with TextUtils.equals, so adjacent items with equal
            // names, or with both names null, share a group.
            String prevGroupId = mGroupListener.getGroupName(pos - 1);
            String groupId = mGroupListener.getGroupName(pos);
            return !TextUtils.equals(prevGroupId, groupId);
        }
    }


    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int itemCount = state.getItemCount(); //个条目总数
        int childCount = parent.getChildCount(); //当前显示的是个条目
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        String preGroupName = null;
        // 绘制背景色分组块 和  resource
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            String groupName = mGroupListener.getGroupName(position);
            // Children with an empty name, or with the same name as the child above, draw nothing,
            // so each visible group draws one header and the topmost visible child with a name
            // always draws one.
            if (TextUtils.isEmpty(groupName) || TextUtils.equals(groupName, preGroupName)) {
                preGroupName = groupName;
                continue;
            }
            preGroupName = groupName;
            int viewBottom = view.getBottom();
            // Example: with an 80 px header, a top child at -50 and no padding gives max(80, -50)
            // = 80, pinning the header at 0..80; a lower child whose top is at 300 gives 300,
            // placing its header in the gap above it.
            int bottom = Math.max(mGroupHeight, view.getTop() + parent.getPaddingTop()); // 取最大值
            // 后一个条目 分组名字改变，截断前一组
            if (position + 1 < itemCount) {
                //下一组的第一个view开始推移
                String nextGroupName = mGroupListener.getGroupName(position + 1);
                // When this item is the last of its group and its bottom has scrolled above the
                // header's bottom, the header follows it: a bottom of 60 draws the header at
                // -20..60, so it slides out as the next header arrives.
                if (!groupName.equals(nextGroupName) && viewBottom < bottom) { // 小于
                    bottom = viewBottom;
                }
            }
            canvas.drawRect(left, bottom - mGroupHeight, right, bottom, mGroupPaint);
            Bitmap bitmap;
            // Bitmaps are cached by group name and never evicted here, so a header view that
            // changes while its name stays the same keeps showing the first bitmap.
            if (mBitmapCache.get(groupName) != null) {
                bitmap = mBitmapCache.get(groupName);
            } else {
                bitmap = mImageManager.getBitmapFromViewDraw(mGroupListener.getLayoutView(position));
                mBitmapCache.put(groupName, bitmap);
            }
            int padding = bottom - mGroupHeight;
            // 绘制
            canvas.drawBitmap(bitmap, left, padding, null);
        }
    }
}
