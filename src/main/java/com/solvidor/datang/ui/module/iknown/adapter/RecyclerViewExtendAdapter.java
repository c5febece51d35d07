/*
 * Base adapter that places an optional header row before, and an optional footer row after, the
 * items a subclass supplies. getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder are final. They route header and footer positions to fixed view types and pass
 * every other position to the subclass's onNormal methods with the header offset removed, so
 * subclasses work only with indices into their own data.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * @类名说明 RecyclerView扩展适配器
 */

public abstract class RecyclerViewExtendAdapter extends RecyclerView.Adapter {
    private View mHeadview;
    private View mFootview;
    //表头headview,会占据头部一条空间。
    public static final int ITEM_TYPE_HEADVIEW = 999;
    public static final int ITEM_TYPE_FOOTVIEW = 998;
    /**
     * Mirrors mHeadview != null and changes only in setHeadview. It decides whether normal
     * positions are shifted down by one.
     */
    private boolean hasHeadView = false;

    /**
     * 设置表头
     */
    public void setHeadview(View headview) {
        hasHeadView = (headview != null);
        this.mHeadview = headview;
        notifyDataSetChanged();
    }

    /**
     * 设置脚部
     */
    public void setFootview(View footview) {
        mFootview = footview;
        notifyDataSetChanged();

    }

    public View getmHeadview() {
        return mHeadview;
    }

    public View getmFootview() {
        return mFootview;
    }

    /**
     * 表头决定
     */
    @Override
    public final int getItemViewType(int position) {
        // With a header, three items and a footer the count is 5: position 0 is the header,
        // position 4 is the footer, and positions 1 to 3 map to items 0 to 2.
        if (mHeadview != null && position < 1) return ITEM_TYPE_HEADVIEW;
        else if (mFootview != null && position == getItemCount() - 1) return ITEM_TYPE_FOOTVIEW;

        return getNormalItemViewType(hasHeadView ? position - 1 : position);
    }

    protected int getNormalItemViewType(int position) {
        // RecyclerView.Adapter returns 0 here, so unless a subclass overrides this, all normal
        // rows share one view type.
        return super.getItemViewType(position);
    }

    @Override
    public final int getItemCount() {
        int itemCount = getNormalItemCount();
        return itemCount + ((mHeadview == null) ? 0 : 1) + ((mFootview == null) ? 0 : 1);
    }

    protected abstract RecyclerView.ViewHolder onNormalCreateViewHolder(ViewGroup parent, int viewType);

    protected abstract void onNormalBindViewHolder(RecyclerView.ViewHolder holder, final int position, int type);

    protected abstract int getNormalItemCount();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_TYPE_FOOTVIEW:
                // The supplied View itself becomes the holder's item view, so the header and
                // footer are never inflated and each exists as a single view.
                holder = new FootViewHolder(mFootview);
                break;
            case ITEM_TYPE_HEADVIEW:
                holder = new HeadViewHolder(mHeadview);
                break;
            default:
                holder = onNormalCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case ITEM_TYPE_FOOTVIEW:
                // Header and footer need no binding; they show whatever the set view already
                // contains.
                break;
            case ITEM_TYPE_HEADVIEW:
                break;
            default:
                onNormalBindViewHolder(holder, hasHeadView ? position - 1 : position, itemViewType);
        }

    }

    private class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(View view) {
            super(view);
        }
    }

    private class HeadViewHolder extends RecyclerView.ViewHolder {

        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }
}
