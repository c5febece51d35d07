/* Stand-in for the unserved library MultipleStatusView (com.classic.common:multiple-status-view):
 * only the members this app calls. A RelativeLayout whose children from the layout are its content;
 * showLoading/showEmpty/showError/showNoNetwork put a status view over them (inflated from the layout
 * named by the XML attribute loadingView/emptyView/errorView/noNetworkView, read by name, or from the
 * layout id the caller passes, else from the app's layout loading_view/empty_view/error_view/
 * no_network_view if it has one, else a small TextView made here) and showContent brings the content
 * back. The retry listener is called when the error, empty or no-network view is tapped. */
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends RelativeLayout {
    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;
    public static final int STATUS_NO_NETWORK = 0x04;


    private final LayoutInflater mInflater;
    private int mEmptyViewResId;
    private int mErrorViewResId;
    private int mLoadingViewResId;
    private int mNoNetworkViewResId;
    private int mContentViewResId;

    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private View mNoNetworkView;
    private View mContentView;
    /** The views that are neither status views: the content. */
    private final List<View> mStatusViews = new ArrayList<>();
    private int mViewStatus = STATUS_CONTENT;
    private OnClickListener mOnRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("emptyView".equals(name)) mEmptyViewResId = attrs.getAttributeResourceValue(i, 0);
                else if ("errorView".equals(name)) mErrorViewResId = attrs.getAttributeResourceValue(i, 0);
                else if ("loadingView".equals(name)) mLoadingViewResId = attrs.getAttributeResourceValue(i, 0);
                else if ("noNetworkView".equals(name)) mNoNetworkViewResId = attrs.getAttributeResourceValue(i, 0);
                else if ("contentView".equals(name)) mContentViewResId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showContent();
    }

    /** Which status view shows (STATUS_CONTENT, STATUS_LOADING, ...). */
    public int getViewStatus() {
        return mViewStatus;
    }

    /** Called when the error, empty or no-network view is tapped. */
    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;
    }

    public final void showEmpty() {
        showEmpty(mEmptyViewResId, defaultParams());
    }

    public final void showEmpty(int layoutId, ViewGroup.LayoutParams layoutParams) {
        View view = mEmptyView != null && (layoutId == 0 || layoutId == mEmptyViewResId)
                ? mEmptyView : inflateOrDefault(layoutId, "empty_view", "暂无数据");
        if (layoutId != 0) mEmptyViewResId = layoutId;
        showEmpty(view, layoutParams);
    }

    public final void showEmpty(View view, ViewGroup.LayoutParams layoutParams) {
        mEmptyView = replace(mEmptyView, view, layoutParams);
        show(STATUS_EMPTY, mEmptyView);
    }

    public final void showError() {
        showError(mErrorViewResId, defaultParams());
    }

    public final void showError(int layoutId, ViewGroup.LayoutParams layoutParams) {
        View view = mErrorView != null && (layoutId == 0 || layoutId == mErrorViewResId)
                ? mErrorView : inflateOrDefault(layoutId, "error_view", "加载失败，点击重试");
        if (layoutId != 0) mErrorViewResId = layoutId;
        showError(view, layoutParams);
    }

    public final void showError(View view, ViewGroup.LayoutParams layoutParams) {
        mErrorView = replace(mErrorView, view, layoutParams);
        show(STATUS_ERROR, mErrorView);
    }

    public final void showLoading() {
        showLoading(mLoadingViewResId, defaultParams());
    }

    public final void showLoading(int layoutId, ViewGroup.LayoutParams layoutParams) {
        View view = mLoadingView != null && (layoutId == 0 || layoutId == mLoadingViewResId)
                ? mLoadingView : inflateOrDefault(layoutId, "loading_view", "加载中…");
        if (layoutId != 0) mLoadingViewResId = layoutId;
        showLoading(view, layoutParams);
    }

    public final void showLoading(View view, ViewGroup.LayoutParams layoutParams) {
        mLoadingView = replace(mLoadingView, view, layoutParams);
        show(STATUS_LOADING, mLoadingView);
    }

    public final void showNoNetwork() {
        showNoNetwork(mNoNetworkViewResId, defaultParams());
    }

    public final void showNoNetwork(int layoutId, ViewGroup.LayoutParams layoutParams) {
        View view = mNoNetworkView != null && (layoutId == 0 || layoutId == mNoNetworkViewResId)
                ? mNoNetworkView : inflateOrDefault(layoutId, "no_network_view", "网络异常，点击重试");
        if (layoutId != 0) mNoNetworkViewResId = layoutId;
        showNoNetwork(view, layoutParams);
    }

    public final void showNoNetwork(View view, ViewGroup.LayoutParams layoutParams) {
        mNoNetworkView = replace(mNoNetworkView, view, layoutParams);
        show(STATUS_NO_NETWORK, mNoNetworkView);
    }

    public final void showContent() {
        if (mContentView == null && mContentViewResId != 0) {
            showContent(mContentViewResId, defaultParams());
            return;
        }
        mViewStatus = STATUS_CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(mStatusViews.contains(child) ? View.GONE : View.VISIBLE);
        }
    }

    public final void showContent(int layoutId, ViewGroup.LayoutParams layoutParams) {
        showContent(mInflater.inflate(layoutId, this, false), layoutParams);
    }

    public final void showContent(View view, ViewGroup.LayoutParams layoutParams) {
        if (mContentView != null) removeView(mContentView);
        mContentView = view;
        addView(view, 0, layoutParams);
        showContent();
    }

    private static LayoutParams defaultParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private View inflateOrDefault(int layoutId, String defaultLayout, String text) {
        if (layoutId == 0) {
            layoutId = getResources().getIdentifier(defaultLayout, "layout", getContext().getPackageName());
        }
        if (layoutId != 0) return mInflater.inflate(layoutId, this, false);
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private View replace(View old, View view, ViewGroup.LayoutParams layoutParams) {
        if (old == view && view.getParent() == this) return view;
        if (old != null) {
            removeView(old);
            mStatusViews.remove(old);
        }
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        mStatusViews.add(view);
        addView(view, layoutParams != null ? layoutParams : defaultParams());
        return view;
    }

    private void show(int status, View statusView) {
        mViewStatus = status;
        if (status != STATUS_LOADING) {
            statusView.setOnClickListener(v -> {
                if (mOnRetryClickListener != null) mOnRetryClickListener.onClick(v);
            });
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == statusView ? View.VISIBLE : View.GONE);
        }
    }
}
