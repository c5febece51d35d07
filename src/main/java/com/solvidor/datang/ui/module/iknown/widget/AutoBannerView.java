/*
 * Shows a paged image banner with a row of dot indicators and advances it one page at a time on a
 * timer. setBanner installs the adapter; when there are two or more images, it also builds one dot
 * per image and starts the timer. A touch listener sets a flag that the timer checks, so the
 * banner does not move while the user holds or drags it. A page-change listener repaints the dots,
 * and the timer is disposed when the view leaves the window.
 */
package com.solvidor.datang.ui.module.iknown.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.iknown.adapter.BannerPagerAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class AutoBannerView extends FrameLayout {

    private static final long BANNER_TIME_ROLL = 3;
    private ViewPager mPagerAdBanner;
    /**
     * Set by the touch listener and read by the timer's filter. Timer ticks that arrive while the
     * flag is true are skipped.
     */
    private AtomicBoolean isTouchedPager = new AtomicBoolean(false);
    private List<ImageView> indicatorArr;
    private LinearLayout mLayoutIndicator;
    private Disposable indicatorSubscribe;

    public AutoBannerView(Context context) {
        this(context, null);
    }

    public AutoBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View adBannerView = inflate(context, R.layout.header_iknown_ad_banner, this);
        mPagerAdBanner = adBannerView.findViewById(R.id.pager_ad);
        mLayoutIndicator = adBannerView.findViewById(R.id.layout_indicator);
        //广告栏是否可以刷新
        mPagerAdBanner.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isTouchedPager.set(true);
                    break;
                // Lifting the finger clears the flag, so later ticks advance the pager again.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    isTouchedPager.set(false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    isTouchedPager.set(true);
                    break;
                default:
                    break;
            }

            // Returning false leaves the gesture to the ViewPager, so swiping still works. The
            // listener only records whether a finger is down.
            return false;
        });

        mPagerAdBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < indicatorArr.size(); i++) {
                    // Taking the position modulo the dot count maps page numbers past the last dot
                    // back onto the row. For example, with 3 dots, page 4 lights dot 1, and pages
                    // 0 and 3 both light dot 0.
                    if (i == position % indicatorArr.size()) {
                        indicatorArr.get(i).setImageResource(R.drawable.shape_point_gray);
                    } else {
                        indicatorArr.get(i).setImageResource(R.drawable.shape_point_gray_tans);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setBanner(List<String> banners) {
        // Null or empty input returns at once, leaving the current adapter, dots and timer
        // untouched.
        if (banners == null || banners.isEmpty()) {
            return;
        }
        mPagerAdBanner.setAdapter(new BannerPagerAdapter(getContext(), banners));

        // Dots and auto-advance apply only with two or more images. With a single image, the
        // indicator row is hidden and no timer starts.
        if (banners.size() > 1) {
            mLayoutIndicator.setVisibility(VISIBLE);
            // Clearing the old dots first keeps the row at one dot per image when setBanner is
            // called again.
            mLayoutIndicator.removeAllViews();
            indicatorArr = new ArrayList<>();

            for (int i = 0; i < banners.size(); i++) {
                ImageView indicator = new ImageView(getContext());
                indicator.setImageResource(R.drawable.shape_point_gray_tans);

                //设置指示器的大小
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(18, 18);
                // Each dot is 18 by 18 raw pixels, and every dot except the first gets a 20-pixel
                // gap on its left. The first dot starts filled so that it matches page 0.
                if (i > 0) {
                    params.leftMargin = 20;
                } else {
                    indicator.setImageResource(R.drawable.shape_point_gray);
                }
                indicator.setLayoutParams(params);

                indicatorArr.add(indicator);
                mLayoutIndicator.addView(indicator);
            }

            startBannerLoop();
        } else {
            mLayoutIndicator.setVisibility(GONE);
        }
    }

    public void startBannerLoop() {
        // Disposing any earlier subscription first stops two timers from advancing the pager at
        // once.
        if (indicatorSubscribe != null) {
            indicatorSubscribe.dispose();
        }
        // interval first fires after one full period, so the first advance comes 3 seconds after
        // the start. Ticks are moved to the main thread before the touch filter and the page
        // change, because the ViewPager must be driven from the UI thread.
        indicatorSubscribe = Observable.interval(BANNER_TIME_ROLL, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(aLong -> !isTouchedPager.get())
                .subscribe(aLong -> {
                    int currentItem = mPagerAdBanner.getCurrentItem();
                    // Moving one page forward also fires onPageSelected, which repaints the dots.
                    mPagerAdBanner.setCurrentItem(++currentItem);
                });
    }

    public void stopBannerLoop() {
        if (indicatorSubscribe != null) {
            indicatorSubscribe.dispose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping the timer on detach keeps it from driving a view that is no longer shown.
        stopBannerLoop();
    }
}
