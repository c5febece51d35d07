/*
 * Shows photos with their names in a RecyclerView, followed by an add placeholder row while fewer
 * than mMaxPhoto photos are held, and reports taps through three RxJava subjects. Callers set the
 * limit, then change the list only through addPhotos and removePhoto so the row notifications
 * match. getItemCount and getItemViewType both derive the rows from mUploadPhotos. Binding a photo
 * whose upload job has not succeeded subscribes to the job's progress and registers a result
 * listener that replaces the list entry with the uploaded model.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.service.PhotoUploadJob;
import com.solvidor.datang.ui.module.house.model.PhotoInfoModel;
import com.solvidor.datang.ui.widget.RoundProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UploadPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_PHOTO = 1;

    /**
     * Photo limit read by getItemCount. It is 0 until setmMaxPhoto is called, and at 0 a non-empty
     * list has no placeholder row.
     */
    private int mMaxPhoto;
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<PhotoInfoModel> onPhotoClickPublishSubject = PublishSubject.create();
    private PublishSubject<PhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();
    /**
     * Photos in display order. getmUploadPhotos returns this same list, so changes made through it
     * send no row notifications.
     */
    private List<PhotoInfoModel> mUploadPhotos = new ArrayList<>();

    @Inject
    public UploadPhotoAdapter() {
    }

    public void setmMaxPhoto(int maxPhoto) {
        mMaxPhoto = maxPhoto;
    }

    /**
     * New photos go at the end. The placeholder row at the old size, if shown, becomes the first
     * new photo, and the other photos, with the placeholder while it is still shown, are inserted
     * after it. Example with mMaxPhoto 9: with 4 held and 1 added, row 4 changes and 1 row is
     * inserted at 5; with 8 held and 1 added, row 8 changes and nothing is inserted.
     */
    public void addPhotos(List<PhotoInfoModel> photoInfoModel) {
        if (mUploadPhotos == null) {
            mUploadPhotos = new ArrayList<>();
        }
        // Row count before the add, so the ranges below compare old and new rows. With 0 photos it
        // is 1, for the lone placeholder.
        int oldCount = getItemCount();
        mUploadPhotos.addAll(photoInfoModel);
        notifyItemRangeChanged(mUploadPhotos.size() - photoInfoModel.size(), oldCount - (mUploadPhotos.size() - photoInfoModel.size()));
        notifyItemRangeInserted(oldCount, getItemCount() - oldCount);
    }

    /**
     * Matches by equals and notifies each removal at the index it had when it was removed.
     */
    public void removePhoto(PhotoInfoModel photoInfoModel) {
        if (mUploadPhotos != null) {
            for (int i = 0; i < mUploadPhotos.size(); i++) {
                if (mUploadPhotos.get(i).equals(photoInfoModel)) {
                    mUploadPhotos.remove(i);
                    notifyItemRemoved(i);
                }
            }
        }
    }

    public List<PhotoInfoModel> getmUploadPhotos() {
        return mUploadPhotos;
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<PhotoInfoModel> getOnPhotoClickPublishSubject() {
        return onPhotoClickPublishSubject;
    }

    public PublishSubject<PhotoInfoModel> getOnPhotoDeleteClickPublishSubject() {
        return onPhotoDeleteClickPublishSubject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        // Type 0 is the placeholder; photo rows use the layout that includes a name label.
        viewHolder = viewType == 0 ?
                new PlaceholderViewHolder(inflater.inflate(R.layout.item_placecholer_photo, parent, false))
                : new PhotoViewHolder(inflater.inflate(R.layout.item_house_photo_name, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_PHOTO) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            // position indexes the list here, because getItemViewType returns ITEM_TYPE_PHOTO only
            // below its size.
            PhotoInfoModel photoInfoModel = mUploadPhotos.get(position);
            // The listener captures this model, so a tap reports the photo bound to the row most
            // recently.
            holder.itemView.setOnClickListener(v -> onPhotoClickPublishSubject.onNext(photoInfoModel));
            Glide.with(photoViewHolder.mImgHousePhoto.getContext()).load(photoInfoModel.getUrl()).into(photoViewHolder.mImgHousePhoto);
            // The button's visibility is never set here, so it stays as the layout defines it.
            photoViewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));
            photoViewHolder.mTvPhotoName.setText(photoInfoModel.getPhotoName());
            // The overlay shows only while the upload has not succeeded and a job is attached. An
            // unfinished model without a job shows no overlay.
            if (!photoInfoModel.isUploadSuccess() && photoInfoModel.getPhotoUploadJob() != null) {
                photoViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                if (photoInfoModel.getPhotoUploadJob() != null) {
                    // Progress events are moved to the main thread before the views are touched.
                    // With total 400 and current 100, the bar shows a quarter.
                    photoInfoModel.getPhotoUploadJob().getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                photoViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                photoViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                                // Asks RecyclerView to rebind the row at the position captured
                                // when this bind ran.
                                notifyItemChanged(position);
                            });
                    photoInfoModel.getPhotoUploadJob().setOnUploadPhotoResultListener(new PhotoUploadJob.OnUploadPhotoResultListener() {
                        @Override
                        public void onUploadSuccess(PhotoInfoModel photoInfoModel) {
                            // The index is read once and used for the lookup, the removal and the
                            // reinsertion, so all three act on the same slot.
                            int index=photoViewHolder.getAdapterPosition();
                            PhotoInfoModel photo=mUploadPhotos.get(index);
                            // The uploaded model takes the photo name, dic value and photo type of
                            // the entry it replaces.
                            photoInfoModel.setPhotoName(photo.getPhotoName());
                            photoInfoModel.setDicValue(photo.getDicValue());
                            photoInfoModel.setPhotoType(photo.getPhotoType());
                            mUploadPhotos.remove(index);
                            mUploadPhotos.add(index, photoInfoModel);
                            // Hides the overlay on this holder right away, before the rebind
                            // requested below.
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
        // list, is the placeholder.
        return mUploadPhotos != null && !mUploadPhotos.isEmpty() && position < mUploadPhotos.size() ? ITEM_TYPE_PHOTO : ITEM_TYPE_PLACEHOLDER;
    }

    @Override
    public int getItemCount() {
        // With mMaxPhoto 9, 0 photos give 1 row, 1 photo gives 2 rows and 9 photos give 9.
        return mUploadPhotos.isEmpty() ? 1 : (mUploadPhotos.size() < mMaxPhoto ? mUploadPhotos.size() + 1 : mUploadPhotos.size());
    }

    /**
     * ButterKnife.bind in the constructor fills the five view fields, including the name label,
     * from the row.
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
        @BindView(R.id.tv_photo_name)
        TextView mTvPhotoName;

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
