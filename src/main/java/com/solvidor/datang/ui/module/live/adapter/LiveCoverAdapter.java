package com.solvidor.datang.ui.module.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDetailModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Grid of the house's (or new-home project's) photos to pick the live cover from. A tap publishes
 * the photo's url.
 */
public class LiveCoverAdapter extends RecyclerView.Adapter<LiveCoverAdapter.ViewHolder> {

    private static final int CELL_HEIGHT_DP = 100;
    private final List<String> mUrls = new ArrayList<>();
    private final PublishSubject<String> mItemPublish = PublishSubject.create();

    @Inject
    public LiveCoverAdapter() {
    }

    public PublishSubject<String> getItemPublish() {
        return mItemPublish;
    }

    /** Photos of a sale (1) or rent (2) house. */
    public void setPhotos(int caseType, List<PhotoInfoModel> photos) {
        mUrls.clear();
        if (photos != null) {
            for (PhotoInfoModel photo : photos) {
                if (photo.getPhotoAddress() != null) {
                    mUrls.add(photo.getPhotoAddress().toString());
                }
            }
        }
        notifyDataSetChanged();
    }

    /** Photos of a new-home project (6), already sorted by photo type. */
    public void setPhotosForNewHouse(int caseType, List<NewBuildPhotoDetailModel> photos) {
        mUrls.clear();
        if (photos != null) {
            for (NewBuildPhotoDetailModel photo : photos) {
                if (photo.getPhotoUrl() != null) {
                    mUrls.add(photo.getPhotoUrl());
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CELL_HEIGHT_DP, parent.getResources().getDisplayMetrics());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String url = mUrls.get(position);
        Glide.with(holder.itemView.getContext()).load(url).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> mItemPublish.onNext(url));
    }

    @Override
    public int getItemCount() {
        return mUrls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
