package com.solvidor.datang.ui.module.taskreview.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Full-screen pages of pictures (by URL or path) for the big-picture screens. A tap publishes the
 * page's position, a long press the picture's URL.
 */
public class LookBigPictureAdapter extends PagerAdapter {

    private final List<String> mImgUrls = new ArrayList<>();
    private final PublishSubject<Integer> mClickSubject = PublishSubject.create();
    private final PublishSubject<String> mLongClickSubject = PublishSubject.create();

    @Inject
    public LookBigPictureAdapter() {
    }

    public PublishSubject<Integer> getClickSubject() {
        return mClickSubject;
    }

    public PublishSubject<String> getLongClickSubject() {
        return mLongClickSubject;
    }

    public void setImgUrls(List<String> imgUrls) {
        mImgUrls.clear();
        if (imgUrls != null) {
            mImgUrls.addAll(imgUrls);
        }
        notifyDataSetChanged();
    }

    public List<String> getImgUrls() {
        return mImgUrls;
    }

    public void removeByIndex(int index) {
        if (index >= 0 && index < mImgUrls.size()) {
            mImgUrls.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mImgUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt after a removal, so the pictures after the removed one move up.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final String url = mImgUrls.get(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(container.getContext()).load(url).into(imageView);
        imageView.setOnClickListener(v -> mClickSubject.onNext(position));
        imageView.setOnLongClickListener(v -> {
            mLongClickSubject.onNext(url);
            return true;
        });
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
