/*
 * Supplies pages for a ViewPager banner. Each page is a full-size LinearLayout wrapping one
 * ImageView stretched with FIT_XY; it is built fresh when the pager asks for a position and
 * removed when the pager discards it. getCount reports Integer.MAX_VALUE, so positions run far
 * past the list's length. The click handler wraps a position back into the list with a modulo
 * before passing that entry to the optional listener.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> advList;

    /**
     * Stays null unless it is assigned, and taps are ignored while it is null.
     */
    private BannerClickListener mListener = null;

    public interface BannerClickListener {
        /**
         * 点击回调
         */
        void onClick(String url);
    }

    public BannerPagerAdapter(Context context, List<String> imageList) {
        this.context = context;
        this.advList = imageList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the LinearLayout that instantiateItem returned for this position, so removing
        // it undoes exactly that addView.
        container.removeView((View) object);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        LinearLayout ll = buildImageView(position);
        container.addView(ll);
        return ll;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key object.
        return view == object;
    }

    private LinearLayout buildImageView(final int position) {
        LinearLayout ll = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ll.setLayoutParams(params);

        ImageView imgView = new ImageView(context);
        LinearLayout.LayoutParams iv_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        imgView.setScaleType(ImageView.ScaleType.FIT_XY);
        imgView.setLayoutParams(iv_params);
        ll.addView(imgView);

        // position is final, so each page's listener keeps the index that its page was built for.
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Wraps the pager position into the list. With three entries, position 7 gives
                    // 7 % 3 = 1, which is the second entry.
                    mListener.onClick(advList.get(position % (advList.size())));
                }
            }
        });
        Glide.with(context).load("https://cdn.sspai.com/article/4c9f683c-b790-adc4-c7e7-c53666bc6ac5.jpg?imageMogr2/quality/95/thumbnail/!700x233r/gravity/Center/crop/700x233").into(imgView);
        return ll;
    }
}
