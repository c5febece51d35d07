/*
 * Feeds a ViewPager with pages taken from view holders the caller has already built and filled;
 * the adapter inflates nothing, and each page is just one holder's itemView. The nested holders
 * bind their views through ButterKnife in their constructors and cover video, photo, panorama and
 * empty slots.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.widget.VrImageView;

import java.util.List;

import javax.inject.Inject;

/**
 * description ： 房源详情图片 PagerAdapter
 * <p>
 */

@ActivityScope
public class HouseDetailAlbumAdapter extends PagerAdapter {

    /**
     * Null until setViewHolders is first called, and getCount reads null as zero pages, so the
     * pager never asks instantiateItem for a page from a null list.
     */
    private List<RecyclerView.ViewHolder> mViewHolderList;

    @Inject
    public HouseDetailAlbumAdapter() {
    }

    /**
     * The list is stored as given, not copied, so later edits the caller makes to it show only
     * after another notify.
     */
    public void setViewHolders(List<RecyclerView.ViewHolder> viewHolders) {
        mViewHolderList = viewHolders;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mViewHolderList == null ? 0 : mViewHolderList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting POSITION_NONE makes the pager remove and rebuild every page on each
        // notifyDataSetChanged, which is how a replaced holder list takes effect.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so destroyItem must remove it before the same position
        // is instantiated again; the returned itemView is the key that isViewFromObject compares
        // by identity.
        container.addView(mViewHolderList.get(position).itemView);
        return mViewHolderList.get(position).itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 视频视图
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_house_video_preview)
        public ImageView mImgHouseVideoPreview;

        public VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 图片视图
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_house_photo)
        public ImageView mImgHousePhoto;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 站位图
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_house_photo)
        public ImageView mImgHousePhoto;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 全景视图
     */
    public static class VrViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_house_photo)
        public VrImageView mImgHousePhoto;
        @BindView(R.id.iv_panorama)
        public ImageView mIvPanorama;

        public VrViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
