/*
 * Shows a list of banner models as swipeable image pages with a row of indicator dots, and moves
 * to the next page on a timer until the user touches it. setData stores the list, rebuilds the
 * dots, attaches the adapter and calls startLoop. startLoop replaces any running RxJava interval
 * with a new one whose ticks move the pager forward and wrap back to the first page. The shared
 * pagerToucherState flag is cleared by touch and by losing window focus, which ends the current
 * interval through takeWhile. It is set again on release or when focus returns, and both of those
 * restart the loop; clicking a page emits its model on itemClickPublisher.
 */
package com.solvidor.datang.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.solvidor.datang.R;
import com.solvidor.datang.buriedpoint.model.NeedBuriedPointEnum;
import com.solvidor.datang.model.entity.AutoScrollModel;
import com.solvidor.datang.model.entity.HomeTopBannerModel;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.ReactivexCompat;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class AutoScrollViewPager extends FrameLayout {

    private static final String TAG = "AutoScrollViewPager";
    @BindView(R.id.view_pager)
    ViewPager pager;
    @BindView(R.id.layout_indicator)
    LinearLayout layoutIndicator;

    private Disposable disposable;
    private List<? extends AutoScrollModel> mData;

    /**
     * True while auto-scrolling may run. It is read on every interval tick and written by the
     * touch listener and onWindowFocusChanged, so a false value ends the running loop at its next
     * tick.
     */
    private AtomicBoolean pagerToucherState = new AtomicBoolean(true);
    private int scrollPeriod;
    private int mSelectDrawableId;
    private int mNormalDrawableId;
    private int indicatorMargin;
    private int indicatorBottonMargin;
    /**
     * Created in the constructor and never replaced, so subscribers can attach before setData;
     * each page click sends the model shown on that page.
     */
    private PublishSubject<AutoScrollModel> itemClickPublisher;

    public PublishSubject<AutoScrollModel> getItemClickPublisher() {
        return itemClickPublisher;
    }

    public AutoScrollViewPager(@NonNull Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemClickPublisher = PublishSubject.create();
        LayoutInflater.from(context).inflate(R.layout.view_auto_scorll_pager, this);
        ButterKnife.bind(this);
        // Attributes are read by styleable index. The defaults are a 3000 ms period, drawable id 0
        // for both dot states, 5 dp between dots and 20 dp below the dot row.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoScrollViewPager);
        scrollPeriod = typedArray.getInt(3, 3000);
        mSelectDrawableId = typedArray.getResourceId(4, 0);
        mNormalDrawableId = typedArray.getResourceId(2, 0);
        indicatorMargin = typedArray.getDimensionPixelOffset(1, ScreenUtil.dip2px(5));
        indicatorBottonMargin = typedArray.getDimensionPixelOffset(0, ScreenUtil.dip2px(20));
        typedArray.recycle();

        // Edits the existing layout params of the dot row in place; the inflated layout must give
        // it MarginLayoutParams, or this cast fails.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutIndicator.getLayoutParams();
        layoutParams.bottomMargin = indicatorBottonMargin;
    }

    public void setData(List<? extends AutoScrollModel> data) {
        mData = data;
        initIndicators();

        // For a null or empty list the adapter is still attached and reports zero pages, and
        // startLoop only stops any previous loop and returns.
        if (mData == null || mData.isEmpty()) {
            pager.setAdapter(pagerAdapter);
            startLoop();
            return;
        }

        // A new listener is added on every non-empty setData call; each one keeps the dot row in
        // step with the selected page.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int selectPosition) {
                // getCount equals the list size, so positions are already in range and the modulo
                // leaves them unchanged; for example, page 2 of 3 lights dot 2.
                int position = selectPosition % mData.size();
                int childCount = layoutIndicator.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    ImageView child = (ImageView) layoutIndicator.getChildAt(j);
                    if (j == position) {
                        child.setImageResource(mSelectDrawableId);
                    } else {
                        child.setImageResource(mNormalDrawableId);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        pager.setAdapter(pagerAdapter);
        startLoop();
    }

    private PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            position = position % mData.size();
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // A copy is taken because position is reassigned above, and the click lambda can only
            // capture an effectively final local.
            int finalPosition = position;
            // Glide applies a center crop and then 5 dp rounded corners before the bitmap reaches
            // the view.
            Glide.with(container.getContext())
                    .load(mData.get(position)
                            .getBIcon())
                    .apply(new RequestOptions().centerCrop().transform(new RoundedCorners(DensityUtil.dip2px(container.getContext(), 5))))
                    .into(imageView);
            imageView.setTag(0xff000002, NeedBuriedPointEnum.HOME_BANNER.getName());

            //获取埋点属性内容
            JsonObject jsonObject = new JsonObject();
            // Every item must be a HomeTopBannerModel here or this cast throws, even though the
            // list type only requires AutoScrollModel.
            jsonObject.addProperty("banner_id", ((HomeTopBannerModel) mData.get(position)).getBId());
            imageView.setTag(0xff000003, new GsonBuilder().create().toJson(jsonObject));

            imageView.setOnClickListener(view -> {
                itemClickPublisher.onNext(mData.get(finalPosition));
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are not recycled: each one is removed here, and a fresh ImageView is built
            // when the pager asks for that position again.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };

    private void initIndicators() {
        layoutIndicator.removeAllViews();

        // Dots appear only for two or more items. With three items, the first dot uses the
        // selected drawable with no left margin, and the other two use the normal drawable with
        // indicatorMargin on their left.
        if (mData != null && mData.size() > 1) {
            layoutIndicator.setVisibility(VISIBLE);
            layoutIndicator.addView(generateNewImage(0, mSelectDrawableId));

            for (int i = 1; i < mData.size(); ++i) {
                layoutIndicator.addView(generateNewImage(indicatorMargin, mNormalDrawableId));
            }
        } else {
            layoutIndicator.setVisibility(GONE);
        }
    }

    private ImageView generateNewImage(int marginLeft, int resource) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(resource);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = marginLeft;
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    public void startLoop() {
        // Any running interval is disposed first, so repeated calls from setData, attach, focus
        // and touch release never leave two timers moving the pager.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }

        if (mData == null || mData.isEmpty()) {
            return;
        }

        // This listener is set on every call that gets past the empty check. A press or move
        // clears the flag so the next tick ends the interval, while release or cancel sets the
        // flag and starts a new interval. ACTION_DOWN returns true and is consumed here; other
        // actions return false.
        pager.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.i(TAG, "startLoop: ACTION_DOWN" + false);
                    pagerToucherState.set(false);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    Log.i(TAG, "startLoop: ACTION_UP" + true);
                    pagerToucherState.set(true);
                    startLoop();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    Log.i(TAG, "startLoop: ACTION_MOVE" + false);
                    pagerToucherState.set(false);
                default:
                    break;
            }
            return false;
        });

        // Only lists with more than one item start a timer. The first tick comes after one full
        // period, then one tick per period, 3000 ms apart by default.
        if (mData != null && mData.size() > 1) {
            Observable.interval(scrollPeriod, scrollPeriod, TimeUnit.MILLISECONDS)
                    .compose(ReactivexCompat.observableThreadSchedule())
                    .takeWhile((Long aLong) -> {
                        Log.i(TAG, "takeWhile: " + pagerToucherState.get());
                        // Once this returns false the stream completes, and nothing ticks again
                        // until startLoop runs.
                        return pagerToucherState.get();
                    })
                    .subscribe(aLong -> {
                        if (pagerToucherState.get()) {
                            // With three items, from page 2 the next index is 3, which is not
                            // below the size, so it wraps to page 0.
                            int position = pager.getCurrentItem() + 1;
                            if (position >= mData.size() && mData.size() > 1) {
                                position = 0;
                            }
                            pager.setCurrentItem(position);
                        }
                    }, throwable -> {
                    }, () -> {
                    }, disposable -> {
                        // The handle is stored as soon as the stream is subscribed, so a later
                        // startLoop or detach can dispose it.
                        this.disposable = disposable;
                    });
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing focus clears the flag, which stops the loop at its next tick; regaining focus
        // sets the flag and restarts the loop.
        pagerToucherState.set(hasWindowFocus);
        if (hasWindowFocus) {
            startLoop();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The timer is disposed on detach, so it is started again here when the view returns to a
        // window.
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer while the view is out of the window; onAttachedToWindow starts a new
        // one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        super.onDetachedFromWindow();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Touches on the frame itself get the default handling; auto-scroll is paused by the touch
        // listener set on the pager in startLoop.
        return super.onTouchEvent(event);
    }
}
