package com.solvidor.datang.ui.module.house.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.model.entity.PhotoInfoModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * 房源/楼盘照片大图：每页一张照片，长按发出该照片（保存等操作）。
 */
public class HousePhotoDetailAdapter extends PagerAdapter {

    private List<PhotoInfoModel> mPhotoList = new ArrayList<>();
    private final PublishSubject<PhotoInfoModel> mLongClickSubject = PublishSubject.create();

    @Inject
    public HousePhotoDetailAdapter() {
    }

    public void setHousePhotoIntoModelList(List<PhotoInfoModel> photoList) {
        mPhotoList = photoList == null ? new ArrayList<>() : photoList;
        notifyDataSetChanged();
    }

    public PublishSubject<PhotoInfoModel> getLongClickSubject() {
        return mLongClickSubject;
    }

    @Override
    public int getCount() {
        return mPhotoList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoInfoModel photo = mPhotoList.get(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(container.getContext()).load(photo.getPhotoAddress()).into(imageView);
        imageView.setOnLongClickListener(v -> {
            mLongClickSubject.onNext(photo);
            return true;
        });
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
