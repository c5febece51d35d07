/*
 * Shows a house's videos in a RecyclerView, with a placeholder tile while there are none, and
 * forwards clicks through RxJava subjects. The list starts empty and can be replaced by
 * setHouseVideos, or grown and shrunk by the add and remove methods; the view type of each
 * position comes from comparing it with the list size. Item clicks and delete clicks emit the
 * bound video model, and a placeholder click emits its holder.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.VideoInfoModel;
import com.solvidor.datang.ui.widget.RoundProgressBar;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseRegistryUploadVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_VIDEO = 1;

    private List<VideoInfoModel> mHouseVideos;
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<VideoInfoModel> onVideoClickPublishSubject = PublishSubject.create();
    private PublishSubject<VideoInfoModel> onVideoDeletePublishSubject = PublishSubject.create();
    @Inject
    public HouseRegistryUploadVideoAdapter() {
        // A fresh adapter therefore shows one placeholder; setHouseVideos can still set null,
        // which the count and type checks treat as empty.
        mHouseVideos = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return viewType == 0 ? new PlaceholderViewHolder(layoutInflater.inflate(R.layout.item_placecholer_video, parent, false))
                : new VideoViewHolder(layoutInflater.inflate(R.layout.item_house_video, parent, false));
    }

    public void setHouseVideos(List<VideoInfoModel> mHouseVideos) {
        // Stored by reference, so later changes the caller makes to the list change what is shown.
        this.mHouseVideos = mHouseVideos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_VIDEO) {
            VideoInfoModel videoInfoModel = mHouseVideos.get(position);
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            // The lambdas capture this model, so the subjects receive the video itself and not a
            // position.
            holder.itemView.setOnClickListener(v -> onVideoClickPublishSubject.onNext(videoInfoModel));
            viewHolder.mBtnDelete.setOnClickListener(v -> onVideoDeletePublishSubject.onNext(videoInfoModel));
            // The thumbnail is loaded from the model's photo address, using the image view's own
            // context.
            Glide.with(viewHolder.mImgHouseVideo.getContext()).load(videoInfoModel.getPhotoAddress()).into(viewHolder.mImgHouseVideo);
            // The progress overlay is hidden on every bind.
            viewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            holder.itemView.setOnClickListener(v -> {
                onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 2 videos: positions 0 and 1 are videos and any later position is a
        // placeholder; with a null or empty list, position 0 is the placeholder.
        return mHouseVideos == null || mHouseVideos.isEmpty() ? ITEM_TYPE_PLACEHOLDER : position >= mHouseVideos.size() ? ITEM_TYPE_PLACEHOLDER
                : ITEM_TYPE_VIDEO;
    }

    @Override
    public int getItemCount() {
        // A non-empty list is never shorter than 1, so once any video exists the count equals the
        // list size and no placeholder is shown; for 3 videos the count is 3.
        return mHouseVideos == null || mHouseVideos.isEmpty() ? 1 : (mHouseVideos.size() < 1 ? mHouseVideos.size() + 1
                : mHouseVideos.size());
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<VideoInfoModel> getOnVideoClickPublishSubject() {
        return onVideoClickPublishSubject;
    }


    public PublishSubject<VideoInfoModel> getOnVideoDeletePublishSubject() {
        return onVideoDeletePublishSubject;
    }

    public void removeHouseVideo(VideoInfoModel videoInfoModel) {
        if (mHouseVideos != null) {
            for (int i = 0; i < mHouseVideos.size(); i++) {
                if (mHouseVideos.get(i).equals(videoInfoModel)) {
                    mHouseVideos.remove(i);
                    notifyItemRemoved(i);
                }
            }
        }
    }

    /**
     * Creates the list if it is null, appends in order, and notifies the range of new entries;
     * with 2 videos already present and 3 added, positions 2 to 4 are notified.
     */
    public void addHouseVideo(List<VideoInfoModel> videoInfoModels) {
        if (this.mHouseVideos == null) {
            this.mHouseVideos = new ArrayList<>();
        }
        this.mHouseVideos.addAll(videoInfoModels);
        notifyItemRangeChanged(mHouseVideos.size() - videoInfoModels.size(), videoInfoModels.size());
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_photo)
        ImageView mImgHouseVideo;
        @BindView(R.id.ibtn_delete)
        ImageButton mBtnDelete;
        @BindView(R.id.layout_progress_status)
        FrameLayout mLayoutProgressStatus;
        @BindView(R.id.progress_bar_progress)
        RoundProgressBar mProgressBar;

        public VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
