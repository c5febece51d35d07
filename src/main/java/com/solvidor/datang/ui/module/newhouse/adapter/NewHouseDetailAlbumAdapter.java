package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.solvidor.datang.di.ActivityScope;

import java.util.List;

import javax.inject.Inject;

/**
 * Pages of the new-home project album: each page is a holder's itemView (photo or VR holders of
 * HouseDetailAlbumAdapter), as in the house detail album.
 */
@ActivityScope
public class NewHouseDetailAlbumAdapter extends PagerAdapter {

    private List<RecyclerView.ViewHolder> mViewHolderList;

    @Inject
    public NewHouseDetailAlbumAdapter() {
    }

    /**
     * The list is kept by reference; the fragment fills it and calls notifyDataSetChanged.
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
        // Redraw every page after a change of the holder list.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mViewHolderList.get(position).itemView;
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
