package com.solvidor.datang.ui.module.iknown.widget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView of the 知道 reply lists. The screens switch load-more on, give it the footer layout
 * and call notifyData after each page they put into their adapter.
 */
public class RefreshRecyclerView extends RecyclerView {

    private boolean mLoadMoreEnable;
    @LayoutRes
    private int mFooterResource;

    public RefreshRecyclerView(Context context) {
        super(context);
    }

    public RefreshRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.mLoadMoreEnable = loadMoreEnable;
    }

    public boolean isLoadMoreEnable() {
        return mLoadMoreEnable;
    }

    /**
     * Layout shown below the rows while more rows are loading.
     */
    public void setFooterResource(@LayoutRes int footerResource) {
        this.mFooterResource = footerResource;
    }

    public int getFooterResource() {
        return mFooterResource;
    }

    /**
     * Redraws the rows after the adapter's data has changed.
     */
    public void notifyData() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
