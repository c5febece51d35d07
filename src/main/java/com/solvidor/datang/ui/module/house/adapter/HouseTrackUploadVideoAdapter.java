/*
 * Lists house videos in a RecyclerView, with an add placeholder row while there are none, and
 * reports taps, deletions and finished uploads through four RxJava subjects. The mHouseVideos list
 * decides the row count and types. Callers fill it with setHouseVideos or addHouseVideo and trim
 * it with removeHouseVideo. A video whose id is 0 is pending, so its row shows a progress overlay
 * fed by the model's upload job through one disposable per holder. That disposable is released on
 * rebind and on recycling. On success the returned model replaces the row's entry and is also
 * published on onVideoUpdatePublishSubject.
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
import com.solvidor.datang.service.HouseVideoUploadJob;
import com.solvidor.datang.ui.widget.RoundProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @desc 带看视频上传adapter
 */
@ActivityScope
public class HouseTrackUploadVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view type ids come from getItemViewType and decide which layout onCreateViewHolder
     * inflates.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 0;

    public static final int ITEM_TYPE_VIDEO = 1;

    /**
     * Each subject passes events only to current subscribers, with no replay.
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();

    // 视频条目点击事件
    private PublishSubject<VideoInfoModel> onVideoClickPublishSubject = PublishSubject.create();

    // 删除视频事件
    private PublishSubject<VideoInfoModel> onVideoDeletePublishSubject = PublishSubject.create();

    // 视频上传成功后的更新事件
    private PublishSubject<VideoInfoModel> onVideoUpdatePublishSubject = PublishSubject.create();

    /**
     * The list starts empty, so the first layout shows only the placeholder row.
     */
    private List<VideoInfoModel> mHouseVideos = new ArrayList<>();

    @Inject
    public HouseTrackUploadVideoAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return viewType == ITEM_TYPE_PLACEHOLDER ? new PlaceholderViewHolder(inflater.inflate(com.solvidor.datang.R.layout.item_placecholer_video, parent, false))
                : new VideoViewHolder(inflater.inflate(com.solvidor.datang.R.layout.item_house_video, parent, false));
    }

    /**
     * Keeps the given list itself. A null list still counts as one placeholder row, and a later
     * addHouseVideo swaps null for a new list.
     */
    public void setHouseVideos(List<VideoInfoModel> houseVideos) {
        this.mHouseVideos = houseVideos;
        notifyDataSetChanged();
    }

    public void addHouseVideo(List<VideoInfoModel> videoInfoModels){
        if(mHouseVideos == null){
            mHouseVideos = new ArrayList<>();
        }
        mHouseVideos.addAll(videoInfoModels);
        // A full refresh also covers the placeholder row giving way to the first videos.
        notifyDataSetChanged();
    }

    public List<VideoInfoModel> getHouseVideos() {
        return mHouseVideos;
    }

    //删除视频
    public void removeHouseVideo(VideoInfoModel videoInfoModel) {
        if (mHouseVideos != null) {
            for (int i = 0; i < mHouseVideos.size(); i++) {
                if (mHouseVideos.get(i).equals(videoInfoModel)) {
                    mHouseVideos.remove(i);
                    notifyItemRemoved(i);
                    i--;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_VIDEO) {
            VideoInfoModel videoInfoModel = mHouseVideos.get(position);
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            // A reused holder may still follow another video's progress, and disposing first stops
            // that upload from moving this row's bar.
            if (videoViewHolder.mProgressDisposable != null) {
                videoViewHolder.mProgressDisposable.dispose();
            }
            videoViewHolder.itemView.setOnClickListener(v -> onVideoClickPublishSubject.onNext(videoInfoModel));
            videoViewHolder.mBtnDelete.setOnClickListener(v -> onVideoDeletePublishSubject.onNext(videoInfoModel));
            // The delete button shows only when the numeric status is 4.
            if(4 == videoInfoModel.getVideoStatus()){
                videoViewHolder.mBtnDelete.setVisibility(View.VISIBLE);
            }else {
                videoViewHolder.mBtnDelete.setVisibility(View.GONE);
            }
            Glide.with(videoViewHolder.mImgHouseVideo.getContext()).load(videoInfoModel.getPhotoAddress()).into(videoViewHolder.mImgHouseVideo);
            // An id of 0 marks a video still uploading, so the overlay is shown and any upload job
            // is wired to this row.
            if (videoInfoModel.getVideoId() == 0) {
                videoViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                if (videoInfoModel.getHouseVideoUploadJob() != null) {
                    // Updates arrive on the main thread. Each one calls notifyItemChanged for the
                    // position this row had at bind time, and the resulting rebind disposes and
                    // renews this subscription.
                    videoViewHolder.mProgressDisposable = videoInfoModel.getHouseVideoUploadJob().getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                videoViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                videoViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                                notifyItemChanged(position);
                            });
                    // On success the overlay is hidden first. The slot to replace comes from the
                    // holder's current adapter position, not the bind position. If the holder has
                    // no position or the index is past the list end, only the overlay change
                    // happens.
                    videoInfoModel.getHouseVideoUploadJob().setOnUploadHouseVideoResultListener(new HouseVideoUploadJob.OnUploadHouseVideoResultListener() {
                        @Override
                        public void onUploadSuccess(VideoInfoModel videoInfoModel) {
                            videoViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
                            int position = holder.getAdapterPosition();
                            if (position != RecyclerView.NO_POSITION && position < mHouseVideos.size()) {
                                mHouseVideos.remove(position);
                                mHouseVideos.add(position, videoInfoModel);
                                notifyItemChanged(position);
                                onVideoUpdatePublishSubject.onNext(videoInfoModel);
                            }
                        }

                        @Override
                        public void onUploadError(Throwable throwable) {

                        }
                    });
                }
            } else {
                // Stored videos always hide the overlay that a reused holder could carry over.
                videoViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            // Emits the holder, so the subscriber knows which placeholder row was tapped.
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof VideoViewHolder && ((VideoViewHolder) holder).mProgressDisposable != null) {
            ((VideoViewHolder) holder).mProgressDisposable.dispose();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The placeholder is every position when the list is null or empty, and otherwise any
        // position at or past the list end.
        return (mHouseVideos == null || mHouseVideos.isEmpty()) || position >= mHouseVideos.size() ? ITEM_TYPE_PLACEHOLDER : ITEM_TYPE_VIDEO;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives one placeholder row. Otherwise the size test below 1 cannot
        // pass, so the count is the list size and no placeholder follows the videos; two videos
        // give two rows.
        return mHouseVideos == null || mHouseVideos.isEmpty() ? 1 : mHouseVideos.size() < 1 ? mHouseVideos.size() + 1 : mHouseVideos.size();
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

    public PublishSubject<VideoInfoModel> getOnVideoUpdatePublishSubject() {
        return onVideoUpdatePublishSubject;
    }

    /**
     * Holds one video row's views and the single progress subscription that bind and recycle
     * dispose.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_photo)
        ImageView mImgHouseVideo;
        @BindView(R.id.ibtn_delete)
        ImageButton mBtnDelete;
        @BindView(R.id.layout_progress_status)
        FrameLayout mLayoutProgressStatus;
        @BindView(R.id.progress_bar_progress)
        RoundProgressBar mProgressBar;

        Disposable mProgressDisposable;

        public VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * The add row binds no views, and only its click listener is set.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {


        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
