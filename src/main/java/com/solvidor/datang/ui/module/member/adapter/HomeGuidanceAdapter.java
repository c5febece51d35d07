package com.solvidor.datang.ui.module.member.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 引导页：每页一张引导图，点击最后一页开始体验。
 */
public class HomeGuidanceAdapter extends PagerAdapter {

    private List<View> mImgViewList = new ArrayList<>();
    private int[] mImgId = new int[0];
    private PublishSubject<Object> mOnClickSubject = PublishSubject.create();

    @Inject
    public HomeGuidanceAdapter() {
    }

    /**
     * imgViewList holds one page view per image id, in the same order.
     */
    public void setImgViewList(List<View> imgViewList, int[] imgId) {
        mImgViewList.clear();
        if (imgViewList != null) {
            mImgViewList.addAll(imgViewList);
        }
        mImgId = imgId == null ? new int[0] : imgId;
        notifyDataSetChanged();
    }

    public PublishSubject<Object> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public int getCount() {
        return mImgViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mImgViewList.get(position);
        if (position < mImgId.length) {
            view.setBackgroundResource(mImgId[position]);
        }
        if (position == mImgViewList.size() - 1) {
            view.setOnClickListener(v -> mOnClickSubject.onNext(position));
        } else {
            view.setOnClickListener(null);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
