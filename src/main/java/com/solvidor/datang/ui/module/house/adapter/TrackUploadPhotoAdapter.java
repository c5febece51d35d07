/*
 * Shows track photos in a RecyclerView, followed by an add placeholder row, and reports taps
 * through three RxJava subjects. Callers set the photo limit and the blur flag, then change the
 * list through addHousePhotos and removeHousePhoto so the row notifications match. getItemCount
 * and getItemViewType both derive the rows from the photo list and mMaxPhoto, and onBindViewHolder
 * relies on them agreeing. Binding a photo whose upload is still pending subscribes to its job's
 * progress and registers a listener that swaps the uploaded model into the list.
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
import com.bumptech.glide.request.RequestOptions;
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

import jp.wasabeef.glide.transformations.BlurTransformation;

@ActivityScope
public class TrackUploadPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When true, photo rows load as a blurred bitmap. It is read at bind time, so a change shows
     * only on rows bound afterwards.
     */
    private boolean needBlur;
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_PHOTO = 1;

    /**
     * Photo count at which the placeholder row disappears. It is 0 until setmMaxPhoto is called,
     * and at 0 a non-empty list shows no placeholder.
     */
    private int mMaxPhoto;
    /**
     * Emits the placeholder's view holder itself, not a model, when the add row is tapped.
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<TrackPhotoInfoModel> onPhotoClickPublishSubject = PublishSubject.create();
    private PublishSubject<TrackPhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();
    /**
     * Photos in display order: row i below the list size is photo i, and the row at the list size,
     * when shown, is the placeholder. getmTrackUploadPhotos returns this same list.
     */
    private List<TrackPhotoInfoModel> mTrackUploadPhotos = new ArrayList<>();

    @Inject
    public TrackUploadPhotoAdapter() {
    }

    public void setmMaxPhoto(int maxPhoto) {
        mMaxPhoto = maxPhoto;
    }

    public void setNeedBlur(boolean needBlur) {
        this.needBlur = needBlur;
    }

    /**
     * New photos go at the end. The placeholder row at the old size, if shown, becomes the first
     * new photo, and the other photos, with the placeholder while it is still shown, are inserted
     * after it. Example with mMaxPhoto 9: with 3 held and 2 added, row 3 changes and 2 rows are
     * inserted at 4; with 7 held and 2 added, row 7 changes and 1 row is inserted at 8.
     */
    public void addHousePhotos(List<TrackPhotoInfoModel> photoInfoModel) {
        if (mTrackUploadPhotos == null) {
            mTrackUploadPhotos = new ArrayList<>();
        }
        // Row count before the add. With 0 photos it is 1, for the lone placeholder.
        int oldCount = getItemCount();
        mTrackUploadPhotos.addAll(photoInfoModel);
        notifyItemRangeChanged(mTrackUploadPhotos.size() - photoInfoModel.size(), oldCount - (mTrackUploadPhotos.size() - photoInfoModel.size()));
        notifyItemRangeInserted(oldCount, getItemCount() - oldCount);
    }

    /**
     * Matches by equals and notifies each removal at the index it had when it was removed.
     */
    public void removeHousePhoto(TrackPhotoInfoModel photoInfoModel) {
        if (mTrackUploadPhotos != null) {
            for (int i = 0; i < mTrackUploadPhotos.size(); i++) {
                if (mTrackUploadPhotos.get(i).equals(photoInfoModel)) {
                    mTrackUploadPhotos.remove(i);
                    notifyItemRemoved(i);
                }
            }
        }
    }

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
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        // Type 0 is ITEM_TYPE_PLACEHOLDER; any other type gets the photo layout.
        viewHolder = viewType == 0 ?
                new PlaceholderViewHolder(inflater.inflate(R.layout.item_placecholer_photo, parent, false))
                : new PhotoViewHolder(inflater.inflate(R.layout.item_house_photo, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_PHOTO) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            // position is a valid list index here, because getItemViewType returns ITEM_TYPE_PHOTO
            // only below the list size.
            TrackPhotoInfoModel photoInfoModel = mTrackUploadPhotos.get(position);
            // The listener captures this model, so a tap reports the photo bound to the row most
            // recently.
            holder.itemView.setOnClickListener(v -> onPhotoClickPublishSubject.onNext(photoInfoModel));
            if (needBlur) {
                // BlurTransformation takes the blur radius first and the sampling factor second.
                Glide.with(photoViewHolder.mImgHousePhoto.getContext()).asBitmap()
                        .load(photoInfoModel.getUrl())
                        .apply(new RequestOptions().transform(new BlurTransformation(10, 1)))
                        .into(photoViewHolder.mImgHousePhoto);
            } else {
                Glide.with(photoViewHolder.mImgHousePhoto.getContext()).load(photoInfoModel.getUrl()).into(photoViewHolder.mImgHousePhoto);
            }
            // The delete button shows only for models with the delete flag set, but its listener
            // is attached either way.
            photoViewHolder.mBtnDelete.setVisibility(photoInfoModel.isDeleteFlag() ? View.VISIBLE : View.GONE);
            photoViewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));
            // The progress overlay shows only while the upload has not succeeded and a job is
            // attached. An unfinished model without a job shows no overlay.
            if (!photoInfoModel.isUploadSuccess() && photoInfoModel.getTrackPhotoUploadJob() != null) {
                photoViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                if (photoInfoModel.getTrackPhotoUploadJob() != null) {
                    // Progress events are moved to the main thread before the views are touched.
                    // total sets the bar's maximum and current its value, so total 200 with
                    // current 50 fills a quarter of the bar.
                    photoInfoModel.getTrackPhotoUploadJob().getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                photoViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                photoViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                                // Asks RecyclerView to rebind the row at the position captured
                                // when this bind ran.
                                notifyItemChanged(position);
                            });
                    // onUploadError is empty, so after a failed upload the overlay stays as it
                    // was.
                    photoInfoModel.getTrackPhotoUploadJob().setOnUploadHousePhotoResultListener(new TrackPhotoUploadJob.OnUploadHousePhotoResultListener() {
                        @Override
                        public void onUploadSuccess(TrackPhotoInfoModel photoInfoModel) {
                            // The holder's current adapter position locates the entry, so the swap
                            // follows the row if it has moved since binding.
                            int index=photoViewHolder.getAdapterPosition();
                            TrackPhotoInfoModel photo=mTrackUploadPhotos.get(index);
                            // The uploaded model takes the photo name, dic value and photo type of
                            // the entry it replaces.
                            photoInfoModel.setPhotoName(photo.getPhotoName());
                            photoInfoModel.setDicValue(photo.getDicValue());
                            photoInfoModel.setPhotoType(photo.getPhotoType());
                            // Removing and then adding at the same index replaces the entry
                            // without shifting the other photos.
                            mTrackUploadPhotos.remove(photoViewHolder.getAdapterPosition());
                            mTrackUploadPhotos.add(photoViewHolder.getAdapterPosition(), photoInfoModel);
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
            // The placeholder emits its own holder, cast back from the generic holder type.
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Rows below the list size are photos; any other row, including the only row of an empty
        // list, is the placeholder. With 3 photos, rows 0 to 2 are photos and row 3 is the
        // placeholder.
        return mTrackUploadPhotos != null && !mTrackUploadPhotos.isEmpty() && position < mTrackUploadPhotos.size() ? ITEM_TYPE_PHOTO : ITEM_TYPE_PLACEHOLDER;
    }

    @Override
    public int getItemCount() {
        // An empty list shows only the placeholder; otherwise one extra row is added while fewer
        // than mMaxPhoto photos are held. With mMaxPhoto 9, 0 photos give 1 row, 5 give 6 and 9
        // give 9.
        return mTrackUploadPhotos.isEmpty() ? 1 :
                (mTrackUploadPhotos.size() < mMaxPhoto ? mTrackUploadPhotos.size() + 1 : mTrackUploadPhotos.size());
    }

    /**
     * ButterKnife.bind in the constructor fills the four view fields from the item_house_photo
     * row.
     */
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

    /**
     * Has no bound views; the adapter sets only a click listener on its root view.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
