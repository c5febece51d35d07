/*
 * Adapter for a list of contract photos that ends in one placeholder cell while fewer than
 * mMaxPhoto photos are shown. Callers fill it through addHousePhotos and removeHousePhoto. They
 * react to taps by subscribing to three PublishSubjects: the placeholder cell, a photo, and a
 * photo's delete button. A photo whose upload job has not yet succeeded shows a progress overlay
 * fed by that job's progress stream. When the job reports success, the list entry is replaced by a
 * model built from the server's reply. setmMaxPhoto and setNeedBlur are plain fields read at count
 * and bind time, so they should be set before data arrives.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.solvidor.datang.model.entity.FilePhotoInfoModel;
import com.solvidor.datang.service.CompactPhotoUploadJob;
import com.solvidor.datang.ui.module.workbench.model.CompactPhotoInfoModel;
import com.solvidor.datang.ui.widget.RoundProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 上传合同照片Adapter
 */
@ActivityScope
public class CompactFileUploadPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for the trailing cell that a user taps to add a photo; it carries no model.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    /**
     * View type for a cell backed by an entry of mTrackUploadPhotos at the same position.
     */
    public static final int ITEM_TYPE_PHOTO = 1;
    private boolean needBlur;//是否需要对图片进行模糊处理
    /**
     * Emits the tapped placeholder holder itself, not a model, so the subscriber gets the cell
     * that was clicked.
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<FilePhotoInfoModel> onPhotoClickPublishSubject = PublishSubject.create();
    private PublishSubject<FilePhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();
    /**
     * Photo rows map one to one onto this list's indexes, and the placeholder, when shown, sits at
     * index size().
     */
    private List<FilePhotoInfoModel> mTrackUploadPhotos;
    /**
     * Starts at 0, so until it is set a non-empty list shows no placeholder at all.
     */
    private int mMaxPhoto;

    @Inject
    public CompactFileUploadPhotoAdapter() {
        this.mTrackUploadPhotos = new ArrayList<>();
    }

    /**
     * Only getItemCount reads this, so rows already on screen do not change until the next notify.
     */
    public void setmMaxPhoto(int mMaxPhoto) {
        this.mMaxPhoto = mMaxPhoto;
    }

    public void setNeedBlur(boolean needBlur) {
        this.needBlur = needBlur;
    }

    @SuppressWarnings("ConstantConditions")
    public void addHousePhotos(List<FilePhotoInfoModel> photoInfoModel) {
        // Recreates the list if it was nulled, although the constructor already creates one.
        if (mTrackUploadPhotos == null) {
            mTrackUploadPhotos = new ArrayList<>();
        }
        // The count is taken before adding, because the notify ranges below are worked out from
        // the old and new counts.
        int oldCount = getItemCount();
        mTrackUploadPhotos.addAll(photoInfoModel);
        // The placeholder row at the first added index, if shown, becomes the first new photo, and
        // the other photos, with the placeholder while it is still shown, are inserted after it.
        // Example with mMaxPhoto 9: 3 existing photos plus 2 new ones changes row 3 and inserts 2
        // rows at 4.
        notifyItemRangeChanged(mTrackUploadPhotos.size() - photoInfoModel.size(), oldCount - (mTrackUploadPhotos.size() - photoInfoModel.size()));
        // With mMaxPhoto 3, 2 existing photos plus 1 new one give oldCount 3 and a new count of 3,
        // so nothing is inserted and the former placeholder row just becomes the photo.
        notifyItemRangeInserted(oldCount, getItemCount() - oldCount);
    }

    @SuppressWarnings("ConstantConditions")
    public void removeHousePhoto(FilePhotoInfoModel photoInfoModel) {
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
     * Returns the backing list itself, so any change a caller makes through it skips the adapter's
     * notifications.
     */
    public List<FilePhotoInfoModel> getmTrackUploadPhotos() {
        return mTrackUploadPhotos;
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<FilePhotoInfoModel> getOnPhotoClickPublishSubject() {
        return onPhotoClickPublishSubject;
    }

    public PublishSubject<FilePhotoInfoModel> getOnPhotoDeleteClickPublishSubject() {
        return onPhotoDeleteClickPublishSubject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The placeholder and photo rows inflate different layouts, and onBindViewHolder casts the
        // holder by the same view type.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return viewType == ITEM_TYPE_PLACEHOLDER
                ? new PlaceholderViewHolder(inflater.inflate(R.layout.item_placecholer_photo, parent, false))
                : new PhotoViewHolder(inflater.inflate(R.layout.item_customer_photo_name, parent, false));
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_PHOTO) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            // Indexing the list directly is valid here because getItemViewType gives the photo
            // type only for positions below the list size.
            FilePhotoInfoModel photoInfoModel = mTrackUploadPhotos.get(position);
            // Listeners are set again on each bind because holders are recycled across positions
            // and must emit the model now shown.
            holder.itemView.setOnClickListener(v -> onPhotoClickPublishSubject.onNext(photoInfoModel));
            // When blurring is on, the image is loaded as a bitmap so the blur transformation can
            // be applied; otherwise it is loaded as is.
            if (needBlur)
                Glide.with(photoViewHolder.mImgHousePhoto.getContext())
                        .asBitmap()
                        .load(photoInfoModel.getUrl())
                        .apply(new RequestOptions().transform(new BlurTransformation(10, 1)))
                        .into(photoViewHolder.mImgHousePhoto);
            else
                Glide.with(photoViewHolder.mImgHousePhoto.getContext())
                        .load(photoInfoModel.getUrl())
                        .into(photoViewHolder.mImgHousePhoto);
            // The delete button shows only for models whose delete flag is set.
            photoViewHolder.mBtnDelete.setVisibility(photoInfoModel.isDeleteFlag() ? View.VISIBLE : View.GONE);
            photoViewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));
            photoViewHolder.mTvPhotoName.setVisibility(TextUtils.isEmpty(photoInfoModel.getPhotoName()) ? View.GONE : View.VISIBLE);
            photoViewHolder.mTvPhotoName.setText(photoInfoModel.getPhotoName());
            // A recycled holder may still follow an earlier row's upload, so that subscription is
            // disposed before a new one is attached.
            if (photoViewHolder.mProgressDisposable != null) {
                photoViewHolder.mProgressDisposable.dispose();
            }
            // The overlay shows only while an upload job exists and has not succeeded; the else
            // branch hides it so a recycled holder does not keep an old overlay.
            if (!photoInfoModel.isUploadSuccess() && photoInfoModel.getCompactFilePhotoUploadJob() != null) {
                photoViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                if (photoInfoModel.getCompactFilePhotoUploadJob() != null) {
                    // Progress events are moved to the main thread because they update views. Each
                    // event sets the bar's max to total and its value to current, so 30 of 120
                    // shows a quarter.
                    photoViewHolder.mProgressDisposable = photoInfoModel.getCompactFilePhotoUploadJob().getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                photoViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                photoViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                                notifyItemChanged(position);
                            });
                    photoInfoModel.getCompactFilePhotoUploadJob().setOnUploadHousePhotoResultListener(new CompactPhotoUploadJob.OnUploadHousePhotoResultListener() {
                        @Override
                        public void onUploadSuccess(CompactPhotoInfoModel photoInfoModel) {
                            // Only the first photo in the reply is used, and an empty or missing
                            // list leaves the row and its overlay unchanged.
                            if (photoInfoModel.getErpFunDealPhotoList() != null && photoInfoModel.getErpFunDealPhotoList().size() > 0) {
                                CompactPhotoInfoModel.ErpFunDealPhotoListBean bean = photoInfoModel.getErpFunDealPhotoList().get(0);
                                // The position is read when the callback fires, not when the
                                // holder was bound, so it follows the row if earlier rows were
                                // added or removed meanwhile.
                                int index = photoViewHolder.getAdapterPosition();
                                FilePhotoInfoModel oldModel = mTrackUploadPhotos.get(index);
                                // The new model keeps the old entry's photo type and takes id,
                                // flags and address from the server, using that address for both
                                // path and url.
                                FilePhotoInfoModel model = new FilePhotoInfoModel();
                                model.setPhotoId(bean.getPhotoId());
                                model.setPhotoType(oldModel.getPhotoType());
                                model.setPath(bean.getNetPhotoAddr());
                                model.setUrl(bean.getNetPhotoAddr());
                                model.setViewFlag(bean.isViewFlag());
                                model.setDeleteFlag(bean.isDeleteFlag());
                                mTrackUploadPhotos.remove(index);
                                mTrackUploadPhotos.add(index, model);
                                // The overlay is hidden directly, and the rebind triggered next
                                // hides it again because the new model has no upload job.
                                photoViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
                                notifyItemChanged(photoViewHolder.getAdapterPosition());
                            }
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
            // Placeholder rows have no model to bind, so only their click listener is set.
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the photo count is the placeholder; with 3 photos, position 3 is
        // the placeholder.
        return mTrackUploadPhotos == null
                || mTrackUploadPhotos.isEmpty()
                || position >= mTrackUploadPhotos.size()
                ? ITEM_TYPE_PLACEHOLDER
                : ITEM_TYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        // An empty list shows the placeholder alone, and otherwise it is appended only while below
        // the limit. With mMaxPhoto 9, 3 photos give 4 rows and 9 photos give 9.
        return mTrackUploadPhotos.isEmpty() ? 1 : mTrackUploadPhotos.size() < mMaxPhoto ? mTrackUploadPhotos.size() + 1 : mTrackUploadPhotos.size();
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * View fields are filled by ButterKnife from the photo row layout, and mProgressDisposable
     * holds the progress subscription of the upload job this holder last showed.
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
        Disposable mProgressDisposable;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
