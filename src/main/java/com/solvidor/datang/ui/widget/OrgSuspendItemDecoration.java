/*
 * Draws grouped section headers over a RecyclerView, with the topmost header staying pinned at the
 * top. Items at consecutive positions that share a name from GroupListener form one group.
 * getItemOffsets reserves mGroupHeight of space above the first item of each group. onDrawOver
 * then paints a background bar in that space and a bitmap of the group's header view on top of it.
 * Each header bitmap is rendered once per group name through ImageManager and reused from
 * mBitmapCache on later frames.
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

public class OrgSuspendItemDecoration  extends RecyclerView.ItemDecoration  {
    /**
     *  标题栏高度
     */
    private int mGroupHeight;
    /**
     * 组标题背景画笔
     */
    private Paint mGroupPaint;

    private Context mContext;
    /**
     * 监听
     */
    private GroupListener mGroupListener;

    /**
     * Keyed by group name and only ever added to here, so each distinct name keeps one bitmap for
     * as long as this decoration lives.
     */
    private Map<String, Bitmap> mBitmapCache = new HashMap<>();

    private ImageManager mImageManager;

    /**
     * getGroupName is asked for adjacent positions, and equal names (null-safe via
     * TextUtils.equals) place items in the same group; getLayoutView supplies the view that is
     * rendered into the cached bitmap.
     */
    public interface GroupListener {
        /**
         * @description 通过位置，获取组名
         */
        String getGroupName(int position);

        /**
         * @description 通过位置获取固定的组显示在RecyclerView 上层的视图
         */
        View getLayoutView(int position);
    }

    public OrgSuspendItemDecoration(Context context,GroupListener groupListener, ImageManager imageManager) {
        mGroupListener = groupListener;
        mContext = context;
        this.mImageManager=imageManager;
        //组的默认高度
        mGroupHeight = DensityUtil.dip2px(mContext, 35);
        mGroupPaint = new Paint();
        mGroupPaint.setColor(ContextCompat.getColor(mContext,R.color.color_f6f6f6));
        mGroupPaint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);

        // Position 0 has no previous item to compare against, so it always starts a group.
        if (pos == 0) {
            //第一个位置总是留出组标题的高度
            outRect.top = mGroupHeight;
        } else {

            if (isFirstInGroup(pos)) {
                //如果是当前组的第一个就将当前的偏移量设置为mGroupHeight
                outRect.top = mGroupHeight;
            }
        }
    }

    /**
     * 是否为当前组的第一个
     *
     * @param pos 当前位置
     * @return 是否为当前组的第一个
     */
    private boolean isFirstInGroup(int pos) {
        if (pos == 0) {
            return true;
        } else {
            //前一个的组名
            String prevGroupId = mGroupListener.getGroupName(pos - 1);
            //当前的组名
            String groupId = mGroupListener.getGroupName(pos);
            // Compares only with the item directly before, so names A, A, B give a header space at
            // positions 0 and 2 only; two null names also count as the same group.
            if (TextUtils.equals(prevGroupId, groupId)) {
                return false;
            } else {
                return true;
            }
        }
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Total adapter items, not visible ones; used below so that position + 1 is only looked up
        // when it exists.
        int itemCount = state.getItemCount(); // item的总个数
        int childCount = parent.getChildCount(); // 当前屏幕显示的item的个数
        int left = parent.getLeft() + parent.getPaddingLeft();
        int right = parent.getRight() - parent.getPaddingRight();

        String preGroupName  = null;
        String currentGroupName = null;
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // Tracks the previous visible child, so only the first visible child of each group
            // draws a header; the first child always qualifies unless its name is empty.
            preGroupName=currentGroupName;
            //获取当前View的组名
            currentGroupName = mGroupListener.getGroupName(position);
            //如果当前的组名为空或者和前一个组名相同，则不绘制组标题
            if (TextUtils.isEmpty(currentGroupName) || TextUtils.equals(currentGroupName, preGroupName)) {
                    continue;
            }
            int viewBottom = view.getBottom();
            // firstBottom 为 将要画的矩形框的底部
            int firstBottom = Math.max(mGroupHeight, view.getTop() + parent.getPaddingTop());
            if (position + 1 < itemCount) {
                //下一个和当前不一样移动当前
                String nextGroupId = mGroupListener.getGroupName(position + 1);
                // Push-up: when this is the last item of its group and its bottom rises above the
                // pinned position, the bar follows it. For example, with mGroupHeight 70 and
                // viewBottom 50 the bar spans -20..50, which makes room for the next group.
                if (!currentGroupName.equals(nextGroupId) && viewBottom < firstBottom) {
                    firstBottom = viewBottom;
                }
            }
            c.drawRect(left, firstBottom - mGroupHeight, right, firstBottom, mGroupPaint);
            Bitmap bitmap=null;
            // Cache hit skips rendering the header view again.
            if(mBitmapCache.get(currentGroupName)!=null){
                bitmap=mBitmapCache.get(currentGroupName);
            }else{
                bitmap=mImageManager.getBitmapFromViewDraw(mGroupListener.getLayoutView(position));
                mBitmapCache.put(currentGroupName, bitmap);
            }
            // The bitmap is drawn unscaled at the left edge, 9dp below the top of the bar.
            c.drawBitmap(bitmap,left,firstBottom-mGroupHeight+ DensityUtil.dip2px(parent.getContext(), 9),null);
        }
    }


}
