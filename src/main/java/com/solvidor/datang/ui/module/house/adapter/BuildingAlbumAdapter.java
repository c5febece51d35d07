/*
 * Counts rows and picks layouts for a grid of building photos held as a list of strings. With no
 * photos it reports one placeholder row, and once any photo is held every row uses the photo
 * layout.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BuildingAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_PHOTO = 1;

    /**
     * Starts empty, and while it is empty the adapter reports a single placeholder row.
     */
    private List<String> mBuildingPhotos = new ArrayList<>();

    @Inject
    public BuildingAlbumAdapter(){

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return viewType == ITEM_TYPE_PLACEHOLDER ? new PlaceholderViewHolder(inflater.inflate(R.layout.item_placecholer_photo, parent, false)) :
                        new IndoorViewHolder(inflater.inflate(R.layout.item_house_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on position, so all rows share
        // one layout at a time.
        return mBuildingPhotos.isEmpty() ?  ITEM_TYPE_PLACEHOLDER : ITEM_TYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        // Adds one extra row while fewer than 12 photos are held: 0 photos give 1 row, 5 give 6
        // and 11 give 12, while from 12 photos on the count equals the photo count, so 12 give 12.
        return mBuildingPhotos.isEmpty() ? 1 : mBuildingPhotos.size() < 12 ?
                mBuildingPhotos.size() + 1 : mBuildingPhotos.size();
    }

    static  class PlaceholderViewHolder extends RecyclerView.ViewHolder{

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class IndoorViewHolder extends RecyclerView.ViewHolder{

        public IndoorViewHolder(View itemView) {
            super(itemView);
        }
    }
}
