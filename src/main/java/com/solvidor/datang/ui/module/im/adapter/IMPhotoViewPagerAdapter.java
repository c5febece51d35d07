package com.solvidor.datang.ui.module.im.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.model.entity.PhotoImgPathModel;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Full-screen pages of the team album's photos. A tap on a photo reports OnPhotoTapListener (the
 * screen closes); a long press reports the photo (to save or share it).
 */
public class IMPhotoViewPagerAdapter extends PagerAdapter {

    public interface OnTouchListener {
        void onLongClickListener(PhotoImgPathModel photoImgPathModel);

        void OnPhotoTapListener();
    }

    private ArrayList<PhotoImgPathModel> photoList;
    private OnTouchListener onTouchListener;

    @Inject
    public IMPhotoViewPagerAdapter() {
    }

    public void setPhotoList(ArrayList<PhotoImgPathModel> photoList) {
        this.photoList = photoList;
        notifyDataSetChanged();
    }

    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    @Override
    public int getCount() {
        return photoList == null ? 0 : photoList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final PhotoImgPathModel model = photoList.get(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(container.getContext()).load(model.getLocalImgPath()).into(imageView);
        imageView.setOnClickListener(v -> {
            if (onTouchListener != null) {
                onTouchListener.OnPhotoTapListener();
            }
        });
        imageView.setOnLongClickListener(v -> {
            if (onTouchListener != null) {
                onTouchListener.onLongClickListener(model);
            }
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
