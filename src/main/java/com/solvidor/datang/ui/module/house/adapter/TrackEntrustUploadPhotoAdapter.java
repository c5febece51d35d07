/*
 * Adapter for a grid of photos being attached to a follow-up. Photos come first in list order,
 * followed by a tappable placeholder row while the count is below mMaxPhoto. Taps on photos,
 * delete buttons and the placeholder are published through three subjects for the screen to act
 * on. For photos with a running upload job, a bind subscribes to that job's progress and installs
 * a result listener. On success, the listener swaps the uploaded model into the list and hides the
 * progress overlay.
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

/**
 * describe: 跟进上传图片的adapter
 */
@ActivityScope
public class TrackEntrustUploadPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Emits the placeholder holder itself when it is tapped.
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<TrackPhotoInfoModel> onPhotoClickPublishSubject = PublishSubject.create();
    private PublishSubject<TrackPhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();
    /**
     * Defaults to 0 until setmMaxPhoto runs. With 0, a non-empty list never gets the trailing
     * placeholder, because size < 0 is never true.
     */
    private int mMaxPhoto;

    /**
     * When true, photos load as bitmaps with a blur transformation instead of plain loads.
     */
    private boolean needBlur;

    private List<TrackPhotoInfoModel> mTrackUploadPhotos = new ArrayList<>();

    // 占位的item
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    // 图片的item
    public static final int ITEM_TYPE_PHOTO = 1;

    @Inject
    public TrackEntrustUploadPhotoAdapter(){
    }

    public void setmMaxPhoto(int mMaxPhoto) {
        this.mMaxPhoto = mMaxPhoto;
    }

    public void setNeedBlur(boolean needBlur) {
        this.needBlur = needBlur;
    }

    /**
     * Appends and notifies only the new rows. The placeholder row at the old size, if shown,
     * becomes the first new photo, and the other photos, with the placeholder while it is still
     * shown, are inserted after it. Example with mMaxPhoto 10: 3 existing plus 2 added changes
     * row 3 and inserts 2 rows at 4; 8 plus 2 changes row 8 and inserts 1 at 9. A null argument
     * throws from addAll.
     */
    public void addHousePhotos(List<TrackPhotoInfoModel> photoInfoModel) {
        if (mTrackUploadPhotos == null) {
            mTrackUploadPhotos = new ArrayList<>();
        }
        // The count is taken before addAll so the notify calls can work out which rows were
        // changed and which are new.
        int oldCount = getItemCount();
        mTrackUploadPhotos.addAll(photoInfoModel);
        notifyItemRangeChanged(mTrackUploadPhotos.size() - photoInfoModel.size(), oldCount - (mTrackUploadPhotos.size() - photoInfoModel.size()));
        // Inserts the rows by which the count grew. It inserts 0 rows if the list was already at
        // the cap.
        notifyItemRangeInserted(oldCount, getItemCount() - oldCount);
    }

    /**
     * Compares by equals and notifies a removal at each matched index.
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

    /**
     * Returns the adapter's own list. Changes made through it are not announced to the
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
        return viewType == ITEM_TYPE_PLACEHOLDER ? new PlaceholderViewHolder(layoutInflater.inflate(R.layout.item_placecholer_photo, parent, false)) :
                new PhotoViewHolder(layoutInflater.inflate(R.layout.item_house_photo_name, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions below the list size are photo rows. The position at the size, when shown, is
        // the placeholder.
        if (getItemViewType(position) == ITEM_TYPE_PHOTO) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            TrackPhotoInfoModel photoInfoModel = mTrackUploadPhotos.get(position);
            // Each bind sets a listener that captures this row's model, replacing the listener the
            // recycled view had.
            holder.itemView.setOnClickListener(v -> {
                onPhotoClickPublishSubject.onNext(photoInfoModel);
            });

            if (needBlur) {
                Glide.with(photoViewHolder.mImgHousePhoto.getContext())
                        .asBitmap()
                        .load(photoInfoModel.getUrl())
                        .apply(new RequestOptions().transform(new BlurTransformation(10, 1)))
                        .into(photoViewHolder.mImgHousePhoto);
            } else {
                Glide.with(photoViewHolder.mImgHousePhoto.getContext())
                        .load(photoInfoModel.getUrl())
                        .into(photoViewHolder.mImgHousePhoto);
            }
            // The delete button is shown only for models flagged as deletable. Otherwise it is
            // GONE.
            photoViewHolder.mBtnDelete.setVisibility(photoInfoModel.isDeleteFlag() ? View.VISIBLE : View
                    .GONE);
            photoViewHolder.mBtnDelete.setOnClickListener(v -> {
                onPhotoDeleteClickPublishSubject.onNext(photoInfoModel);
            });

            photoViewHolder.mTvPhotoName.setText(photoInfoModel.getPhotoName());

            // 控制图片上传状态的显示 和 进度显示
            if (!photoInfoModel.isUploadSuccess() && photoInfoModel.getTrackPhotoUploadJob() != null) {
                photoViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                if (photoInfoModel.getTrackPhotoUploadJob() != null) {
                    // Progress updates are moved to the main thread before they touch the views.
                    photoInfoModel.getTrackPhotoUploadJob().getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                // The bar's maximum comes from total and its value from current.
                                // The row at the bound position is then marked changed.
                                photoViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                photoViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                                notifyItemChanged(position);
                            });
                    photoInfoModel.getTrackPhotoUploadJob().setOnUploadHousePhotoResultListener(new TrackPhotoUploadJob.OnUploadHousePhotoResultListener() {


                        @Override
                        public void onUploadSuccess(TrackPhotoInfoModel photoInfoModel) {
                            // Looks up the position from the holder at callback time, not the
                            // captured position, because rows may have moved since the bind.
                            int index = photoViewHolder.getAdapterPosition();
                            TrackPhotoInfoModel model = mTrackUploadPhotos.get(index);
                            // Copies name, dic value and photo type from the stored model onto the
                            // uploaded model before it replaces the stored one.
                            photoInfoModel.setPhotoName(model.getPhotoName());
                            photoInfoModel.setDicValue(model.getDicValue());
                            photoInfoModel.setPhotoType(model.getPhotoType());
                            // Removing and then adding at the same index keeps the list size and
                            // order unchanged.
                            mTrackUploadPhotos.remove(index);
                            mTrackUploadPhotos.add(index, photoInfoModel);
                            photoViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
                            notifyItemChanged(photoViewHolder.getAdapterPosition());
                        }

                        @Override
                        public void onUploadError(Throwable e) {

                        }
                    });
                }
            } else {
                // Hides the overlay on finished or jobless rows, so a recycled view does not keep
                // a previous row's overlay.
                photoViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            // The placeholder tap passes its own holder to subscribers.
            holder.itemView.setOnClickListener(v -> {
                onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 photos, positions 0 to 2 are photos and position 3 is the
        // placeholder. An empty or null list makes every position a placeholder.
        return mTrackUploadPhotos == null || mTrackUploadPhotos.isEmpty() || position >= mTrackUploadPhotos.size()
                ? ITEM_TYPE_PLACEHOLDER : ITEM_TYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        // Worked counts with mMaxPhoto 9: empty gives 1, 5 photos give 6, and 9 photos give 9.
        return mTrackUploadPhotos.isEmpty() ? 1 : (mTrackUploadPhotos.size() < mMaxPhoto ? mTrackUploadPhotos.size() + 1 :
                mTrackUploadPhotos.size());
    }

    /**
     * Public because it is the item type emitted by the public placeholder subject.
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
        @BindView(R.id.tv_photo_name)
        TextView mTvPhotoName;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            // Fills the five @BindView fields through the generated PhotoViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);

        }
    }
}
