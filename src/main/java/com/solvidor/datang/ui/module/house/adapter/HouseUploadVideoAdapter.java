/*
 * Shows a house's videos in a RecyclerView: each video in the list gets a thumbnail row, and a
 * null or empty list shows one placeholder row instead. User actions leave the adapter through
 * four PublishSubjects, for placeholder taps, video taps, delete taps and finished uploads, which
 * callers reach through the getters. A video whose id is 0 counts as still uploading: its row
 * subscribes to the upload job's progress stream and registers a result listener that swaps the
 * returned model into the list. Direct-selling mode, read once at construction, hides delete
 * buttons and turns the placeholder into a no-video notice or a toast.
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
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseUploadVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_PLACEHOLDER = 0;

    public static final int ITEM_TYPE_VIDEO = 1;

    /**
     * Emits the tapped placeholder's holder, since that row has no model of its own.
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();

    private PublishSubject<VideoInfoModel> onVideoClickPublishSubject = PublishSubject.create();

    private PublishSubject<VideoInfoModel> onVideoDeletePublishSubject = PublishSubject.create();

    /**
     * Emits the model from a finished upload after it has replaced the uploading entry in
     * mHouseVideos.
     */
    private PublishSubject<VideoInfoModel> onVideoUpdatePublishSubject = PublishSubject.create();

    /**
     * Backing list; setHouseVideos stores the caller's reference as is, so edits made here also
     * change that list, and it may become null, which the count and type methods handle.
     */
    private List<VideoInfoModel> mHouseVideos = new ArrayList<>();

    /**
     * Set by setHouseVideos; when true, delete buttons are hidden even outside direct-selling
     * mode.
     */
    private boolean hideDelete;

    private boolean mIsDirectSelling;

    @Inject
    public HouseUploadVideoAdapter(CompanyParameterUtils companyParameterUtils) {
        // Read only here, so a later change to the company setting does not reach an adapter that
        // already exists.
        this.mIsDirectSelling = companyParameterUtils.isDirectSelling();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // getItemViewType returns only these two values, so any type other than the placeholder
        // gets a video row.
        return viewType == ITEM_TYPE_PLACEHOLDER
                ? new PlaceholderViewHolder(layoutInflater.inflate(R.layout.item_placecholer_video, parent, false))
                : new VideoViewHolder(layoutInflater.inflate(R.layout.item_house_video, parent, false));
    }

    public void setHouseVideos(List<VideoInfoModel> houseVideos, boolean hide) {
        mHouseVideos = houseVideos;
        this.hideDelete = hide;
        // Rebinds every row, which also disposes and renews each row's progress subscription in
        // onBindViewHolder.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == HouseUploadVideoAdapter.ITEM_TYPE_VIDEO) {
            // In this branch getItemViewType has already checked that the position lies inside
            // mHouseVideos.
            VideoInfoModel videoInfoModel = mHouseVideos.get(position);
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            // A recycled holder may still be subscribed to an earlier video's upload, so that
            // subscription is disposed to keep the old progress off this row.
            if (videoViewHolder.mProgressDisposable != null) {
                videoViewHolder.mProgressDisposable.dispose();
            }
            // Example: with direct selling false and hideDelete false the delete button shows; if
            // either is true it is gone.
            videoViewHolder.mBtnDelete.setVisibility(mIsDirectSelling || hideDelete ? View.GONE : View.VISIBLE);
            // The lambdas capture this bind's model, so a tap emits the item that was bound at
            // that time.
            videoViewHolder.itemView.setOnClickListener(v -> onVideoClickPublishSubject.onNext(videoInfoModel));
            videoViewHolder.mBtnDelete.setOnClickListener(v -> onVideoDeletePublishSubject.onNext(videoInfoModel));
            Glide.with(videoViewHolder.mImgHouseVideo.getContext())
                    .load(videoInfoModel.getPhotoAddress())
                    .into(videoViewHolder.mImgHouseVideo);

            // Id 0 marks a video still uploading, so the progress overlay is shown; any other id
            // hides it.
            if (videoInfoModel.getVideoId() == 0) {
                videoViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                // Without an upload job the overlay stays visible but gets no progress updates.
                if (videoInfoModel.getHouseVideoUploadJob() != null) {
                    // Progress events are moved to the main thread before they touch views; total
                    // becomes the bar's maximum and current its value, so 40 of 200 fills a fifth.
                    videoViewHolder.mProgressDisposable = videoInfoModel.getHouseVideoUploadJob().getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                videoViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                videoViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                                notifyItemChanged(position);
                            });
                    // On success the overlay is hidden, the play icon is shown, and the returned
                    // model replaces the list entry.
                    videoInfoModel.getHouseVideoUploadJob().setOnUploadHouseVideoResultListener(new HouseVideoUploadJob.OnUploadHouseVideoResultListener() {
                        @Override
                        public void onUploadSuccess(VideoInfoModel videoInfoModel) {

                            videoViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
                            videoViewHolder.mImgPlay.setVisibility(View.VISIBLE);
                            // Uses the holder's current adapter position rather than the position
                            // captured at bind time, because rows may have moved since then.
                            int position = holder.getAdapterPosition();
                            if (position < mHouseVideos.size()) {
                                mHouseVideos.remove(position);
                                mHouseVideos.add(position, videoInfoModel);
                                notifyItemChanged(position);
                                // Emitted after the list already holds the new model, so
                                // subscribers see the updated entry.
                                onVideoUpdatePublishSubject.onNext(videoInfoModel);
                            }
                        }

                        @Override
                        public void onUploadError(Throwable throwable) {

                        }
                    });
                }
            } else {
                videoViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == HouseUploadVideoAdapter.ITEM_TYPE_PLACEHOLDER) {
            // In direct-selling mode the placeholder is hidden unless it is the only row; then it
            // shows the no-video image and hides the upload prompt.
            holder.itemView.setVisibility(mIsDirectSelling ? View.GONE : View.VISIBLE);
            if (mIsDirectSelling && getItemCount() <= 1) {
                holder.itemView.setVisibility(View.VISIBLE);
                ((PlaceholderViewHolder) holder).mIvNoVideo.setVisibility(View.VISIBLE);
                ((PlaceholderViewHolder) holder).mTvUpload.setVisibility(View.GONE);
            }
            // In direct-selling mode a tap shows a toast asking the user to upload through the
            // house survey, and no click event is emitted.
            holder.itemView.setOnClickListener(v -> {
                if (mIsDirectSelling) {
                    ToastUtils.showToast(v.getContext(), "请通过房勘上传视频");
                } else {
                    onPlaceholderClickPublishSubject.onNext(((PlaceholderViewHolder) holder));
                }
            });
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops progress updates from reaching a holder that is leaving the screen.
        if (holder instanceof VideoViewHolder && ((VideoViewHolder) holder).mProgressDisposable != null) {
            ((VideoViewHolder) holder).mProgressDisposable.dispose();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every index inside the list is a video; any other index is the placeholder, including 0
        // when the list is null or empty.
        return mHouseVideos != null && !mHouseVideos.isEmpty() && position < mHouseVideos.size()
                ? ITEM_TYPE_VIDEO
                : ITEM_TYPE_PLACEHOLDER;
    }

    @Override
    public int getItemCount() {
        // A non-empty list gives its own size, so no placeholder follows the videos; a null or
        // empty list gives 1 for the lone placeholder. Example: 3 videos give 3 rows, and none
        // gives 1.
        return mHouseVideos != null && !mHouseVideos.isEmpty() ? (mHouseVideos.size() < 1 ? mHouseVideos.size() + 1 : mHouseVideos.size()) : 1;
    }

    /**
     * The subject itself is returned, so callers can subscribe to it and can also push events into
     * it.
     */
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
     * 移除房源视频
     *
     * @param videoInfoModel 房源视频
     */
    public void removeHouseVideo(VideoInfoModel videoInfoModel) {
        // A null list leaves nothing to remove; each entry equal to the argument is removed and
        // announced at its index.
        if (mHouseVideos != null) {
            for (int i = 0; i < mHouseVideos.size(); i++) {
                if (mHouseVideos.get(i).equals(videoInfoModel)) {
                    mHouseVideos.remove(i);
                    notifyItemRemoved(i);
                }
            }
        }
    }

    public void addHouseVideo(List<VideoInfoModel> models) {
        // A null list, which setHouseVideos allows, is replaced with a new one before the models
        // are appended at the end.
        if (mHouseVideos == null) {
            mHouseVideos = new ArrayList<>();
        }
        mHouseVideos.addAll(models);
        notifyItemRangeChanged(models.size() - models.size(), models.size());

    }

    /**
     * Public because the placeholder click subject passes this holder to callers outside the
     * adapter.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_upload)
        View mTvUpload;
        @BindView(R.id.iv_no_video)
        View mIvNoVideo;

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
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

        @BindView(R.id.img_play)
        ImageView mImgPlay;

        /**
         * Subscription to the bound video's upload progress; it is disposed on rebind and on
         * recycle, and stays null if the row never showed an uploading video.
         */
        Disposable mProgressDisposable;

        public VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
