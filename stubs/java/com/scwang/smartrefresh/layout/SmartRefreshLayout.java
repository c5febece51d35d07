/* Stand-in for the unserved library SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout):
 * only the members this app calls. A FrameLayout around its content (headers/footers from the layout
 * are kept hidden) that calls the refresh and load-more listeners: autoRefresh/autoLoadmore, a
 * pull down at the top / up at the end of the content, or (auto load-more, on by default) the content
 * being scrolled to its end. No animation; finish* ends the state.
 * XML attributes srlEnableRefresh / srlEnableLoadmore / srlEnableAutoLoadmore (booleans) are read by
 * name. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean mEnableRefresh = true;
    /** Off until a load-more listener is set, unless set by hand (setEnableLoadmore or the XML attribute). */
    private boolean mEnableLoadmore;
    private boolean mManualLoadmore;
    private boolean mEnableAutoLoadmore = true;
    private boolean mLoadmoreFinished;
    private boolean mRefreshing;
    private boolean mLoading;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    private final int mTouchSlop;
    private final float mTriggerDistance;
    private float mDownY;
    /** 1: pulling down (refresh), -1: pulling up (load-more), 0: none. */
    private int mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 60 * context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("srlEnableRefresh".equals(name)) {
                    mEnableRefresh = attrs.getAttributeBooleanValue(i, true);
                } else if ("srlEnableLoadmore".equals(name) || "srlEnableLoadMore".equals(name)) {
                    mEnableLoadmore = attrs.getAttributeBooleanValue(i, true);
                    mManualLoadmore = true;
                } else if ("srlEnableAutoLoadmore".equals(name) || "srlEnableAutoLoadMore".equals(name)) {
                    mEnableAutoLoadmore = attrs.getAttributeBooleanValue(i, true);
                }
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            boolean header = child instanceof RefreshHeader || (count == 3 && i == 0);
            boolean footer = child instanceof RefreshFooter || (count == 3 && i == 2);
            if (header || footer) child.setVisibility(View.GONE);
        }
    }

    /** The first visible child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE && !(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)) {
                return child;
            }
        }
        return null;
    }

    /** Auto load-more: the content scrolled to its end starts a load-more. */
    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = this::checkAutoLoadmore;

    private void checkAutoLoadmore() {
        if (!mEnableAutoLoadmore || !mEnableLoadmore || mLoadmoreFinished || mRefreshing || mLoading
                || mLoadmoreListener == null) {
            return;
        }
        View content = content();
        if (content != null && content.canScrollVertically(-1) && !content.canScrollVertically(1)) autoLoadmore();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A RecyclerView reports its scrolls directly (the window's scroll notice needs a drawn frame).
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) checkAutoLoadmore();
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        mEnableAutoLoadmore = enable;
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (!mEnableRefresh || mRefreshing || mLoading) return false;
        mRefreshing = true;
        // as in the library, a finish that comes before the refresh starts does not cancel it
        Runnable start = () -> {
            mRefreshing = true;
            if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        };
        if (delayed > 0) postDelayed(start, delayed);
        else post(start);
        return true;
    }

    @Override
    public boolean autoLoadmore() {
        return autoLoadmore(0);
    }

    @Override
    public boolean autoLoadmore(int delayed) {
        if (!mEnableLoadmore || mLoadmoreFinished || mRefreshing || mLoading) return false;
        mLoading = true;
        Runnable start = () -> {
            if (mLoading && mLoadmoreListener != null) mLoadmoreListener.onLoadmore(this);
        };
        if (delayed > 0) postDelayed(start, delayed);
        else post(start);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        if (delayed > 0) postDelayed(() -> mRefreshing = false, delayed);
        else mRefreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh();
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        mLoading = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore(int delayed) {
        if (delayed > 0) postDelayed(() -> mLoading = false, delayed);
        else mLoading = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore(boolean success) {
        return finishLoadmore();
    }

    @Override
    public SmartRefreshLayout finishLoadmoreWithNoMoreData() {
        mLoading = false;
        mLoadmoreFinished = true;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        mManualLoadmore = true;
        return this;
    }

    @Override
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
        if (finished) mLoading = false;
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        return setLoadmoreFinished(false);
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        if (listener != null && !mManualLoadmore) mEnableLoadmore = true;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        if (listener != null && !mManualLoadmore) mEnableLoadmore = true;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public boolean isLoading() {
        return mLoading;
    }

    @Override
    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    @Override
    public boolean isEnableLoadmore() {
        return mEnableLoadmore;
    }

    @Override
    public boolean isLoadmoreFinished() {
        return mLoadmoreFinished;
    }

    // --- pull gesture: down at the top starts a refresh, up at the end starts a load-more ---

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mRefreshing || mLoading) break;
                float dy = ev.getY() - mDownY;
                View content = content();
                if (dy > mTouchSlop && mEnableRefresh && (content == null || !content.canScrollVertically(-1))) {
                    mDragging = 1;
                } else if (dy < -mTouchSlop && mEnableLoadmore && !mLoadmoreFinished
                        && (content == null || !content.canScrollVertically(1))) {
                    mDragging = -1;
                }
                break;
            default:
                break;
        }
        return mDragging != 0 || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging == 0) {
                    float dy = ev.getY() - mDownY;
                    if (dy > mTouchSlop && mEnableRefresh) mDragging = 1;
                    else if (dy < -mTouchSlop && mEnableLoadmore && !mLoadmoreFinished) mDragging = -1;
                }
                if (mDragging != 0 && content != null) content.setTranslationY((ev.getY() - mDownY) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float pulled = (ev.getY() - mDownY) / 2;
                if (content != null) content.setTranslationY(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (mDragging == 1 && pulled >= mTriggerDistance) autoRefresh();
                    else if (mDragging == -1 && -pulled >= mTriggerDistance) autoLoadmore();
                }
                mDragging = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
