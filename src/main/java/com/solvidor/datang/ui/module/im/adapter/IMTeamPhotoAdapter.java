package com.solvidor.datang.ui.module.im.adapter;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.solvidor.datang.model.entity.PhotoImgPathModel;
import com.solvidor.datang.model.entity.TeamPhotoInfoModel;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The team album: one row per day (its date is drawn by TitleItemDecoration) holding that day's
 * photos in a four-column grid (IMPhotoAdapter). A tap on a photo hands the day's photos and the
 * tapped index to the PictureOnClickListener.
 */
public class IMTeamPhotoAdapter extends RecyclerView.Adapter<IMTeamPhotoAdapter.ViewHolder> {

    public interface PictureOnClickListener {
        void onClick(ArrayList<PhotoImgPathModel> urls, int position);
    }

    private ArrayList<TeamPhotoInfoModel> data;
    private PictureOnClickListener pictureOnClickListener;

    @Inject
    public IMTeamPhotoAdapter() {
    }

    public void setdata(ArrayList<TeamPhotoInfoModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnClickListener(PictureOnClickListener pictureOnClickListener) {
        this.pictureOnClickListener = pictureOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView grid = new RecyclerView(parent.getContext());
        grid.setLayoutManager(new GridLayoutManager(parent.getContext(), 4));
        grid.setNestedScrollingEnabled(false);
        grid.setBackgroundColor(Color.WHITE);
        grid.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(grid);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.adapter.setOnClickListener(pictureOnClickListener);
        holder.adapter.setdata(data.get(position).getImgPathModelList());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final IMPhotoAdapter adapter = new IMPhotoAdapter();

        ViewHolder(RecyclerView grid) {
            super(grid);
            grid.setAdapter(adapter);
        }
    }
}
