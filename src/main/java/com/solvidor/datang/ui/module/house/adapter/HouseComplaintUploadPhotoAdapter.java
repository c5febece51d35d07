/*
 * Shows a RecyclerView of attached photos, followed by one placeholder row for adding more while
 * the photo count is under the cap. Callers set the cap with setmMaxPhoto, change photos through
 * addHousePhotos and removeHousePhoto, and subscribe to three subjects for placeholder, photo and
 * delete taps. While a photo's upload job has not succeeded, its row follows the job's progress
 * events, and on success the returned model replaces the entry in the list.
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
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.service.TrackPhotoUploadJob;
import com.solvidor.datang.ui.widget.RoundProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 房源照片上传
 */
@ActivityScope
public class HouseComplaintUploadPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows at or past the end of the photo list are placeholders, all earlier rows are photos.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_PHOTO = 1;

    /**
     * Cap on photos; it starts at 0, so once any photo exists no placeholder is shown until
     * setmMaxPhoto sets a larger value.
     */
    private int mMaxPhoto;
    /**
     * Emits the placeholder holder itself, so subscribers can reach its view.
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<TrackPhotoInfoModel> onPhotoClickPublishSubject = PublishSubject.create();
    private PublishSubject<TrackPhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();
    /**
     * getmTrackUploadPhotos hands out this same list, so callers see later additions and
     * replacements.
     */
    private List<TrackPhotoInfoModel> mUploadPhotos = new ArrayList<>();

    @Inject
    public HouseComplaintUploadPhotoAdapter() {
    }

    public void setmMaxPhoto(int max) {
        this.mMaxPhoto = max;
    }

    public void addHousePhotos(List<TrackPhotoInfoModel> photoInfoModel) {
        if (mUploadPhotos == null) {
            mUploadPhotos = new ArrayList<>();
        }
        // Taken before adding, and includes the placeholder when it is shown, so the notifications
        // below can be derived from it.
        int oldCount = getItemCount();
        mUploadPhotos.addAll(photoInfoModel);
        // The placeholder row at the old size, if shown, becomes the first new photo, and the other
        // photos, with the placeholder while it is still shown, are inserted after it. For example,
        // with max 9 and 2 existing photos plus 3 added, row 2 changes and 3 rows are inserted at 3.
        notifyItemRangeChanged(mUploadPhotos.size() - photoInfoModel.size(), oldCount - (mUploadPhotos.size() - photoInfoModel.size()));
        // Example: max 3 with 2 photos plus 1 added gives old count 3 and new count 3, so row 2
        // changes and nothing is inserted; from an empty list with max 9 and 2 added, row 0
        // changes and 2 rows are inserted at 1.
        notifyItemRangeInserted(oldCount, getItemCount() - oldCount);
    }

    /**
     * Entries are matched with equals, so TrackPhotoInfoModel's equals decides which entry goes.
     */
    public void removeHousePhoto(TrackPhotoInfoModel photoInfoModel) {
        if (mUploadPhotos != null) {
            for (int i = 0; i < mUploadPhotos.size(); i++) {
                if (mUploadPhotos.get(i).equals(photoInfoModel)) {
                    // Notifying right after each removal keeps RecyclerView's positions in step
                    // with the list.
                    mUploadPhotos.remove(i);
                    notifyItemRemoved(i);
                }
            }
        }
    }

    public List<TrackPhotoInfoModel> getmTrackUploadPhotos() {
        return mUploadPhotos;
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<TrackPhotoInfoModel> getOnPhotoClickPublishSubject() {
        return onPhotoClickPublishSubject;
    }

    public PublishSubject<TrackPhotoInfoModel> getOnPhotoDeleteClickPublishSubject() {
        return onPhotoDeleteClickPublishSubject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The placeholder layout has no bound fields, so only the photo holder goes through
        // ButterKnife.
        return viewType == ITEM_TYPE_PLACEHOLDER ? new PlaceholderViewHolder(layoutInflater.inflate(R.layout.item_placecholer_photo, parent, false))
                : new PhotoViewHolder(layoutInflater.inflate(R.layout.item_house_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_PHOTO) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            // position indexes the photo list directly, which holds because photos fill rows 0 to
            // size-1 and any placeholder follows them.
            final TrackPhotoInfoModel photoInfoModel = mUploadPhotos.get(position);
            // Listeners are reset on each bind and capture this row's model, so a recycled row
            // reports the photo now bound.
            holder.itemView.setOnClickListener(v -> onPhotoClickPublishSubject.onNext(photoInfoModel));
            Glide.with(photoViewHolder.mImgHousePhoto.getContext())
                    .load(photoInfoModel.getUrl())
                    .into(photoViewHolder.mImgHousePhoto);

            photoViewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));
            // Drops the progress subscription from this holder's previous bind, so a recycled row
            // stops following another photo's upload.
            if (photoViewHolder.mProgressDisposable != null) {
                photoViewHolder.mProgressDisposable.dispose();
            }

            // The overlay shows only for a photo not yet uploaded that has a job; the else branch
            // hides it for all other photos.
            if (!photoInfoModel.isUploadSuccess() && photoInfoModel.getTrackPhotoUploadJob() != null) {
                photoViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                // 重新刷新进度条
                if (photoInfoModel.getTrackPhotoUploadJob() != null) {
                    // Progress reaches the bar on the main thread; each event also calls
                    // notifyItemChanged with the bind-time position, and that row's next bind
                    // disposes this subscription and subscribes again.
                    photoViewHolder.mProgressDisposable = photoInfoModel.getTrackPhotoUploadJob().getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                photoViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                photoViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                                notifyItemChanged(position);
                            });
                    photoInfoModel.getTrackPhotoUploadJob().setOnUploadHousePhotoResultListener(new TrackPhotoUploadJob.OnUploadHousePhotoResultListener() {
                        @Override
                        public void onUploadSuccess(TrackPhotoInfoModel model) {
                            // getAdapterPosition is read when the callback runs, so the entry
                            // replaced follows the row even if earlier photos were removed after
                            // binding.
                            mUploadPhotos.remove(photoViewHolder.getAdapterPosition());
                            mUploadPhotos.add(photoViewHolder.getAdapterPosition(), model);
                            photoViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
                            notifyItemChanged(photoViewHolder.getAdapterPosition());
                        }

                        @Override
                        public void onUploadError(Throwable e) {
                        }
                    });
                }
            } else {
                photoViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            // Emits the holder itself so the subscriber can reach the placeholder's view.
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 2 photos, positions 0 and 1 are photos and position 2 is the placeholder;
        // with no photos, position 0 is the placeholder.
        return mUploadPhotos == null || mUploadPhotos.isEmpty() || position >= mUploadPhotos.size() ? ITEM_TYPE_PLACEHOLDER : ITEM_TYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        // Empty list gives 1 row for the placeholder; below the cap, photos plus one; at or above
        // it, just the photos. With max 9: 0 gives 1, 4 gives 5, 9 gives 9.
        return mUploadPhotos.isEmpty() ? 1 : mUploadPhotos.size() < mMaxPhoto ? mUploadPhotos.size() + 1 : mUploadPhotos.size();
    }

    /**
     * Public so subscribers of the placeholder subject can name this type; it holds no fields.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_photo)
        ImageView mImgHousePhoto;
        @BindView(R.id.ibtn_delete)
        ImageButton mBtnDelete;
        @BindView(R.id.layout_progress_status)
        FrameLayout mLayoutProgressStatus;
        @BindView(R.id.progress_bar_progress)
        RoundProgressBar mProgressBar;
        /**
         * Subscription to the current upload's progress, kept on the holder so the next bind can
         * dispose it.
         */
        Disposable mProgressDisposable;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
