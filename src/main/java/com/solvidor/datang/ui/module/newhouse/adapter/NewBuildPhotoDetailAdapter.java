package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDetailModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Full-size pages of a new-home project's photos. A long press publishes the photo's url (to save
 * it).
 */
public class NewBuildPhotoDetailAdapter extends PagerAdapter {

    private final List<NewBuildPhotoDetailModel> mImgUrls = new ArrayList<>();
    private final PublishSubject<String> mOnLongClickPublishSubject = PublishSubject.create();

    @Inject
    public NewBuildPhotoDetailAdapter() {
    }

    public PublishSubject<String> getOnLongClickPublishSubject() {
        return mOnLongClickPublishSubject;
    }

    public void setImgUrls(List<NewBuildPhotoDetailModel> imgUrls) {
        mImgUrls.clear();
        if (imgUrls != null) {
            mImgUrls.addAll(imgUrls);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mImgUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = mImgUrls.get(position).getPhotoUrl();
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(container.getContext()).load(url).into(imageView);
        imageView.setOnLongClickListener(v -> {
            mOnLongClickPublishSubject.onNext(url == null ? "" : url);
            return true;
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
