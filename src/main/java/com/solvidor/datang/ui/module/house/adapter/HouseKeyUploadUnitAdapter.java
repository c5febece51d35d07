/*
 * Shows the photos chosen for a key upload in a RecyclerView. While fewer than mMaxPhoto photos
 * are held, a placeholder tile trails them, and a lone placeholder shows when there are none.
 * Positions below the list size map to photos by index, and the one position past them is the
 * placeholder. Taps are not handled here; they go out on three PublishSubjects that the hosting
 * screen subscribes to, for placeholder, photo and delete taps. For photos not yet uploaded,
 * binding attaches to the photo's TrackPhotoUploadJob to draw progress and, on success, swaps in
 * the model that the job returns.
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
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * description ： 钥匙图片信息上传 adapter
 * <p>
 */
@ActivityScope
public class HouseKeyUploadUnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_PHOTO = 1;

    /**
     * PublishSubject replays nothing, so only taps made after a subscriber attaches reach it; the
     * placeholder stream emits the tapped holder itself rather than a model.
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<TrackPhotoInfoModel> onPhotoClickPublishSubject = PublishSubject.create();
    private PublishSubject<TrackPhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();

    /**
     * Starts empty rather than null, which getItemCount relies on because it does not check for
     * null.
     */
    private List<TrackPhotoInfoModel> mTrackUploadPhotos = new ArrayList<>();
    /**
     * Zero until setmMaxPhoto is called. With zero, getItemCount adds no placeholder once at least
     * one photo is held, since no size is below zero.
     */
    private int mMaxPhoto;

    @Inject
    public HouseKeyUploadUnitAdapter() {
    }

    public void setmMaxPhoto(int maxPhoto) {
        mMaxPhoto = maxPhoto;
    }

    /**
     * Appends to the end. The placeholder row at the old size, if shown, becomes the first new
     * photo, and the other photos, with the placeholder while it is still shown, are inserted
     * after it. Example with mMaxPhoto 9: 2 existing photos plus 3 new changes row 2 and inserts
     * 3 rows at 3; 7 plus 2 changes row 7 and inserts 1 at 8.
     */
    public void addHousePhotos(List<TrackPhotoInfoModel> photoInfoModel) {
        if (mTrackUploadPhotos == null) {
            mTrackUploadPhotos = new ArrayList<>();
        }
        // oldCount must be read before addAll, because it counts the placeholder row that the
        // added photos may take over.
        int oldCount = getItemCount();
        // A null argument throws here. An empty one adds nothing, yet the placeholder row, if
        // shown, is still reported as changed and nothing is inserted.
        mTrackUploadPhotos.addAll(photoInfoModel);
        notifyItemRangeChanged(mTrackUploadPhotos.size() - photoInfoModel.size(), oldCount - (mTrackUploadPhotos.size() - photoInfoModel.size()));
        notifyItemRangeInserted(oldCount, getItemCount() - oldCount);
    }

    public void removeHousePhoto(TrackPhotoInfoModel photoInfoModel) {
        if (mTrackUploadPhotos != null) {
            // Matches by equals, so which entry is dropped depends on how TrackPhotoInfoModel
            // defines equality; each removal is reported at the index the entry had.
            for (int i = 0; i < mTrackUploadPhotos.size(); i++) {
                if (mTrackUploadPhotos.get(i).equals(photoInfoModel)) {
                    mTrackUploadPhotos.remove(i);
                    notifyItemRemoved(i);
                }
            }
        }
    }

    /**
     * Returns the adapter's live list, not a copy; changes made through it are not reported to the
     * RecyclerView.
     */
    public List<TrackPhotoInfoModel> getmTrackUploadPhotos() {
        return mTrackUploadPhotos;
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
        return viewType == ITEM_TYPE_PLACEHOLDER ? new PlaceholderViewHolder(layoutInflater.inflate(R.layout.item_placecholer_photo, parent, false))
                : new PhotoViewHolder(layoutInflater.inflate(R.layout.item_house_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_PHOTO) {
            PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
            // Position is used straight as the list index, since getItemViewType reports a photo
            // only for positions below the list size. The tap lambdas keep this model, not the
            // position.
            TrackPhotoInfoModel photoInfoModel = mTrackUploadPhotos.get(position);
            holder.itemView.setOnClickListener(v -> onPhotoClickPublishSubject.onNext(photoInfoModel));
            Glide.with(viewHolder.mImgHousePhoto.getContext())
                    .load(photoInfoModel.getUrl())
                    .into(viewHolder.mImgHousePhoto);
            viewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));

            if (photoInfoModel.isUploadSuccess()) {
                viewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            } else {
                viewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                if (photoInfoModel.getTrackPhotoUploadJob() != null) {
                    // Progress events are moved to the main thread before they touch the views;
                    // each one sets the maximum and current values and then asks for the row to be
                    // rebound.
                    photoInfoModel.getTrackPhotoUploadJob().getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                viewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                viewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                                notifyItemChanged(position);
                            });
                    photoInfoModel.getTrackPhotoUploadJob()
                            .setOnUploadHousePhotoResultListener(new TrackPhotoUploadJob.OnUploadHousePhotoResultListener() {
                                @Override
                                public void onUploadSuccess(TrackPhotoInfoModel photoInfoModel) {
                                    // Uses the holder's current adapter position instead of the
                                    // bound one, so a row that moved since binding still has the
                                    // right entry replaced by the model the job returns.
                                    mTrackUploadPhotos.remove(viewHolder.getAdapterPosition());
                                    mTrackUploadPhotos.add(viewHolder.getAdapterPosition(), photoInfoModel);
                                    viewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
                                    notifyItemChanged(viewHolder.getAdapterPosition());
                                }

                                @Override
                                public void onUploadError(Throwable e) {

                                }
                            });
                }


            }

        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mTrackUploadPhotos == null || mTrackUploadPhotos.isEmpty() || position >= mTrackUploadPhotos.size() ? ITEM_TYPE_PLACEHOLDER : ITEM_TYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        // Example with mMaxPhoto 9: no photos gives 1 row, 4 photos give 5 rows with the
        // placeholder at position 4, and 9 photos give 9 rows with no placeholder.
        return mTrackUploadPhotos.isEmpty() ? 1 :
                mTrackUploadPhotos.size() < mMaxPhoto ? mTrackUploadPhotos.size() + 1 : mTrackUploadPhotos.size();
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

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }


}
