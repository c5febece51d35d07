package com.solvidor.datang.ui.module.house.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.model.entity.PhotoInfoModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 房源照片网格（选择一张照片）。
 */
public class HousePhotosAdapter extends BaseAdapter {

    private List<PhotoInfoModel> mPhotos = new ArrayList<>();

    @Inject
    public HousePhotosAdapter() {
    }

    public void setPhotos(List<PhotoInfoModel> photos) {
        mPhotos = photos == null ? new ArrayList<>() : photos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mPhotos.size();
    }

    @Override
    public PhotoInfoModel getItem(int position) {
        return mPhotos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(parent.getContext());
            int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(4, 4, 4, 4);
        }
        Glide.with(imageView).load(mPhotos.get(position).getPhotoAddress()).into(imageView);
        return imageView;
    }
}
