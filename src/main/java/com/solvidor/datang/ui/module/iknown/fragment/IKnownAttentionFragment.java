/*
 * Shows a pull-to-refresh list of followed items with an auto-rolling ad banner as its list
 * header. onViewCreated builds the adapter over the shared hotLists list, adds the banner header,
 * wires the refresh listeners and starts two repository requests: careList for a page of list
 * items and recommendAgent for agent entries handed to the adapter. The banner loop is a timer
 * subscription kept in indicatorSubscribe. It is restarted on resume and after each touch, and
 * disposed in onDestroyView. pageNum is shared by refresh, load-more and the request callback,
 * which advances it only when a page brings data.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.iknown.adapter.BannerPagerAdapter;
import com.solvidor.datang.ui.module.iknown.adapter.IKnownIssueAdapter;
import com.solvidor.datang.ui.module.iknown.model.IKnownHotListModel;
import com.solvidor.datang.ui.module.iknown.model.RecommendAgentModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class IKnownAttentionFragment extends FrameFragment {
    /**
     * Seconds between automatic banner steps, used as the interval period in startBannerLoop.
     */
    private static final long BANNER_TIME_ROLL = 3;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.list_iknown_attention)
    RecyclerView mListAttention;

    @Inject
    IKnownRepository iKnownRepository;

    private IKnownIssueAdapter iKnownIssueAdapter;
    /**
     * Backing list shared with the adapter; careList clears it for page 1 and appends later pages
     * to it.
     */
    private List<IKnownHotListModel> hotLists;

    private int pageSize = 10;
    /**
     * Next page to request; starts at 1 and is set back to 1 on refresh and on each view creation.
     */
    private int pageNum = 1;

    /**
     * One dot per banner page, in page order; onPageSelected highlights the dot at the page
     * position modulo the list size.
     */
    private List<ImageView> indicatorArr;
    private LinearLayout mLayoutIndicator;
    private ViewPager mPagerAdBanner;

    /**
     * True while the banner is not being touched. The timer advances pages only while it holds
     * true, and the touch listener clears it on DOWN and MOVE.
     */
    private AtomicBoolean isTouchedPager = new AtomicBoolean(true);
    /**
     * Current banner timer subscription; startBannerLoop disposes any previous one before
     * replacing it, so one timer runs at a time.
     */
    private Disposable indicatorSubscribe;

    public IKnownAttentionFragment() {
        // The instance is retained across configuration changes, so onViewCreated can run again on
        // the same object and resets the list and paging there.
        setRetainInstance(true);
    }

    public static IKnownAttentionFragment newInstance() {
        return new IKnownAttentionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_iknown_attention, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh list and page 1 each time the view is created, since a retained instance can
        // reach this point more than once.
        hotLists = new ArrayList<>();
        pageNum = 1;
        iKnownIssueAdapter = new IKnownIssueAdapter(hotLists);

        // 加载广告栏
        initializeAdBanner(Arrays.asList("a", "b"));


        mListAttention.setHasFixedSize(true);
        mListAttention.setLayoutManager(new LinearLayoutManager(getContext()));
        mListAttention.setAdapter(iKnownIssueAdapter);

        // With load-more switched off, pages come from the first call below and from
        // pull-to-refresh.
        layoutRefresh.setEnableLoadmore(false);
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 so the callback clears the old items before adding
                // the new ones.
                pageNum = 1;
                careList(pageSize, pageNum);
            }
        });
        // Load-more reuses the current pageNum, which already points past the last page that
        // brought data.
        layoutRefresh.setOnLoadmoreListener(refreshlayout -> careList(pageSize, pageNum));

        iKnownIssueAdapter.getClickPublishSubject().subscribe(iKnownIssueModel -> {

        });

        // Both requests start on each view creation; the agent result goes to the adapter
        // independently of the list pages.
        careList(pageSize, pageNum);
        recommendAgent();
    }

    /**
     * 加载广告栏
     *
     * @param banners 广告列表
     */
    private void initializeAdBanner(List<String> banners) {
        // A null or empty list adds no header and starts no loop here.
        if (banners == null || banners.isEmpty()) {
            return;
        }

        // Inflated without a parent because the view is handed to the adapter as a list header
        // rather than attached here.
        View adBannerView = LayoutInflater.from(getContext()).inflate(R.layout.header_iknown_ad_banner, null);
        mPagerAdBanner = adBannerView.findViewById(R.id.pager_ad);
        mLayoutIndicator = adBannerView.findViewById(R.id.layout_indicator);

        // 绑定数据源
        mPagerAdBanner.setAdapter(new BannerPagerAdapter(getContext(), banners));

        // With one page the indicator row is hidden, and no page-change or touch listener is
        // registered, since initIndicator is what adds them.
        if (banners.size() > 1) {
            mLayoutIndicator.setVisibility(View.VISIBLE);
            initIndicator(banners.size());
        } else {
            mLayoutIndicator.setVisibility(View.GONE);
        }

        this.iKnownIssueAdapter.addHeaderView(adBannerView);

        // 自动轮播
        startBannerLoop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the timer each time the fragment resumes; startBannerLoop disposes the old
        // subscription first, so timers do not stack.
        startBannerLoop();
    }

    /**
     * 开始滚动
     */
    private void startBannerLoop() {
        if (indicatorSubscribe != null) {
            indicatorSubscribe.dispose();
        }

        // Ticks every BANNER_TIME_ROLL seconds on the io scheduler and delivers on the main
        // thread, where the ViewPager may be changed. takeWhile ends the stream on the first tick
        // after a touch clears the flag.
        indicatorSubscribe = Observable.interval(BANNER_TIME_ROLL, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(aLong -> isTouchedPager.get())
                .subscribe(aLong -> {
                    // Checked again here as well as in takeWhile. Each tick moves one page forward
                    // from the current item, for example from item 4 to item 5.
                    if (isTouchedPager.get()) {
                        int currentItem = mPagerAdBanner.getCurrentItem();
                        mPagerAdBanner.setCurrentItem(++currentItem);
                    }
                });
    }

    /**
     * 初始化指示器
     *
     * @param size 队列大小
     */
    private void initIndicator(int size) {
        // Clears old dots so repeated calls do not pile them up in the row.
        mLayoutIndicator.removeAllViews();
        indicatorArr = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ImageView ivNdicator = new ImageView(getContext());
            ivNdicator.setBackgroundResource(R.drawable.shape_point_gray);
            // Each dot is 18 by 18 pixels, and every dot after the first gets a 20 pixel left gap.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(18, 18);
            if (i > 0) {
                params.leftMargin = 20;
            } else {
                // The first dot starts highlighted, matching the pager's initial item 0.
                ivNdicator.setBackgroundResource(R.drawable.shape_point_gray_tans);
            }
            ivNdicator.setLayoutParams(params);
            indicatorArr.add(ivNdicator);
            mLayoutIndicator.addView(ivNdicator);
        }
        // 注册滚动监听
        mPagerAdBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < indicatorArr.size(); i++) {
                    // Pages map onto dots by remainder: with 2 dots, page 5 lights dot 1 and page
                    // 4 lights dot 0.
                    if (i == position % indicatorArr.size()) {
                        indicatorArr.get(i).setImageResource(R.drawable.shape_point_gray_tans);
                    } else {
                        indicatorArr.get(i).setImageResource(R.drawable.shape_point_gray);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // DOWN and MOVE pause rolling. UP or CANCEL sets the flag back and restarts the loop, because
        // takeWhile has already ended it. DOWN returns true so the rest of the gesture is
        // delivered here.
        mPagerAdBanner.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isTouchedPager.set(false);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    isTouchedPager.set(true);
                    startBannerLoop();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    isTouchedPager.set(false);
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    @Override
    public void onDestroyView() {
        // Stops the banner timer before the view goes away so no tick reaches a destroyed pager.
        if (indicatorSubscribe != null) {
            indicatorSubscribe.dispose();
        }

        super.onDestroyView();
    }

    private void careList(int pageSize, final int pageNum) {
        // bindToLifecycle ties the request to the fragment's lifecycle so it is disposed at the
        // matching end event.
        iKnownRepository.careList(pageSize, pageNum).compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<IKnownHotListModel>>() {
                    @Override
                    public void onSuccess(List<IKnownHotListModel> iKnownHotListModels) {
                        super.onSuccess(iKnownHotListModels);
                        // Tests the page number passed in, not the field, so a first-page response
                        // clears the list even if the field has moved since the request.
                        if (pageNum == 1) {
                            hotLists.clear();
                        }
                        // Only a non-empty page advances the field; an empty page leaves it as is,
                        // so the next load asks for the same page again.
                        if (iKnownHotListModels.size() > 0) {
                            hotLists.addAll(iKnownHotListModels);
                            IKnownAttentionFragment.this.pageNum++;
                        }

                        iKnownIssueAdapter.updateData(hotLists);
                        // Both finish calls run on success and on error, so whichever indicator is
                        // showing is stopped.
                        layoutRefresh.finishLoadmore();
                        layoutRefresh.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        layoutRefresh.finishLoadmore();
                        layoutRefresh.finishRefresh();
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                    }
                });
    }

    private void recommendAgent() {
        iKnownRepository.recommendAgent().compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RecommendAgentModel>() {
                    @Override
                    public void onSuccess(RecommendAgentModel recommendAgentModel) {
                        super.onSuccess(recommendAgentModel);
                        // A null archive list is skipped; otherwise the list goes to the adapter
                        // together with the value 1.
                        if (recommendAgentModel.getArchiveList() != null)
                            iKnownIssueAdapter.addAgentData(1, recommendAgentModel.getArchiveList());
                    }
                });
    }
}
