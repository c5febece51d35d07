/*
 * Shows house photos in a RecyclerView with an add placeholder row after them, and reports taps
 * through three RxJava subjects that the hosting screen subscribes to. The list of PhotoInfoModel
 * items alone decides the row count and row types. Callers fill it with setHouseUnits or
 * addHousePhotos and trim it with removeHousePhoto. A photo whose id is 0 is pending, so its row
 * shows a progress overlay fed by the model's photo or plan upload job. When that job reports
 * success, the returned model takes the pending one's slot in the list and the row is rebound.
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
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.service.HousePhotoUploadJob;
import com.solvidor.datang.service.HousePlanUploadJob;
import com.solvidor.datang.ui.widget.RoundProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @desc 带看单元上传adapter
 */
@ActivityScope
public class HouseTrackUploadUnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view type ids come from getItemViewType, and onCreateViewHolder uses them to pick the
     * placeholder or the photo layout.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_UNIT = 1;
    /**
     * Sets the number of photos at which the placeholder row is dropped, and only getItemCount
     * reads it. setMaxLimit does not notify observers, so a new limit shows only at the next
     * refresh.
     */
    private int maxLimit = 3;
    /**
     * A PublishSubject passes each tap only to observers subscribed at that moment, and nothing is
     * replayed to later subscribers.
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<PhotoInfoModel> onPhotoClickPublishSubject = PublishSubject.create();
    private PublishSubject<PhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();
    private List<PhotoInfoModel> mHouseUnits;

    @Inject
    public HouseTrackUploadUnitAdapter() {
        // Because the list starts empty, the first layout shows a lone placeholder row.
        mHouseUnits = new ArrayList<>();
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return viewType == ITEM_TYPE_PLACEHOLDER ? new PlaceholderViewHolder(inflater.inflate(com.solvidor.datang.R.layout.item_placecholer_photo, parent, false))
                : new UnitViewHolder(inflater.inflate(com.solvidor.datang.R.layout.item_house_photo, parent, false));
    }

    /**
     * Keeps the given list itself, so later changes the caller makes show after a refresh. It must
     * not be null, since getItemCount and getItemViewType call isEmpty on it unchecked.
     */
    public void setHouseUnits(List<PhotoInfoModel> houseUnits) {
        this.mHouseUnits = houseUnits;
        notifyDataSetChanged();
    }

    public void addHousePhotos(List<PhotoInfoModel> photoInfoModel) {
        if (mHouseUnits == null) {
            mHouseUnits = new ArrayList<>();
        }
        mHouseUnits.addAll(photoInfoModel);
        // The placeholder row may appear or drop with the new count, so the whole set is refreshed.
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, the same one getHouseUnitPhotos returns. Edits made through
     * it send no adapter notifications.
     */
    public List<PhotoInfoModel> getmHouseUnits() {
        return mHouseUnits;
    }

    /**
     * Removes every entry equal to the argument, and each removal sends its own notifyItemRemoved.
     */
    public void removeHousePhoto(PhotoInfoModel photoInfoModel) {
        if (mHouseUnits != null) {
            for (int i = 0; i < mHouseUnits.size(); i++) {
                if (mHouseUnits.get(i).equals(photoInfoModel)) {
                    mHouseUnits.remove(i);
                    notifyItemRemoved(i);
                    // Steps back so the entry that slid into index i is tested too. For [a, b, b],
                    // removing b deletes index 1, rechecks index 1 and deletes the second b.
                    i--;
                }
            }
        }
    }

    public List<PhotoInfoModel> getHouseUnitPhotos() {
        return mHouseUnits;
    }

    /**
     * Compares by reference, not equals, so the upload callback finds the exact pending object
     * even when other entries are equal. Returns -1 once that object has left the list.
     */
    private int indexOfInstance(PhotoInfoModel photoInfoModel) {
        for (int i = 0; i < mHouseUnits.size(); i++) {
            if (mHouseUnits.get(i) == photoInfoModel) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions below the list size are photo rows, and the one after them, when present, is
        // the placeholder.
        if (getItemViewType(position) == ITEM_TYPE_UNIT) {
            PhotoInfoModel photoInfoModel = mHouseUnits.get(position);
            // A second name is needed because the success callbacks below take a parameter also
            // called photoInfoModel, which hides this one.
            PhotoInfoModel boundPhoto = photoInfoModel;
            UnitViewHolder unitViewHolder = (UnitViewHolder) holder;
            // A reused holder may still hold progress subscriptions from the photo it showed
            // before. Clearing disposes them, so old uploads no longer move this row's bar.
            unitViewHolder.mDisposables.clear();
            holder.itemView.setOnClickListener(v -> onPhotoClickPublishSubject.onNext(photoInfoModel));
            Glide.with(unitViewHolder.mImgHousePhoto.getContext()).load(photoInfoModel.getPhotoAddress()).into(unitViewHolder.mImgHousePhoto);
            unitViewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));
            // The delete button shows only when the status string equals "4", and every other
            // status, including null, hides it.
            if("4".equals(photoInfoModel.getPhotoStatus())){
                unitViewHolder.mBtnDelete.setVisibility(View.VISIBLE);
            }else {
                unitViewHolder.mBtnDelete.setVisibility(View.GONE);
            }
            // An id of 0 marks a photo not yet stored, so the overlay is shown and any upload jobs
            // are hooked to this row.
            if (photoInfoModel.getPhotoId() == 0) {
                unitViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                if (photoInfoModel.getHousePhotoUploadJob() != null) {
                    // Progress is observed on the main thread because it changes views. Each
                    // update then asks RecyclerView to rebind whatever position this holder has
                    // now.
                    unitViewHolder.mDisposables.add(photoInfoModel.getHousePhotoUploadJob().getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                unitViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                unitViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                                notifyItemChanged(unitViewHolder.getAdapterPosition());
                            }));
                    // The listener is registered again on every bind of a pending row, and it
                    // captures this holder and boundPhoto.
                    photoInfoModel.getHousePhotoUploadJob().setOnUploadHousePhotoResultListener(new HousePhotoUploadJob.OnUploadHousePhotoResultListener() {
                        @Override
                        public void onUploadSuccess(PhotoInfoModel photoInfoModel) {
                            // Swaps the uploaded model in where the pending model sits, so the
                            // list holds the returned copy.
                            int index = indexOfInstance(boundPhoto);
                            // A negative index means the pending photo has left the list, for
                            // example by a delete during upload, so there is nothing to replace.
                            if (index < 0) {
                                return;
                            }
                            mHouseUnits.remove(index);
                            mHouseUnits.add(index, photoInfoModel);
                            // The holder may have been reused for another row by now, so its
                            // overlay is hidden directly only if it still sits at this index.
                            if (unitViewHolder.getAdapterPosition() == index) {
                                unitViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
                            }
                            // Rebinding this index draws the returned model that now sits in the
                            // list.
                            notifyItemChanged(index);
                        }

                        @Override
                        public void onUploadError(Throwable throwable) {

                        }
                    });
                }

                // Plan uploads take the same steps as photo uploads above: the same progress feed
                // into this holder, and on success the same replacement found by reference.
                if (photoInfoModel.getHousePlanUploadJob() != null) {
                    unitViewHolder.mDisposables.add(photoInfoModel.getHousePlanUploadJob().getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                unitViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                unitViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                                notifyItemChanged(unitViewHolder.getAdapterPosition());
                            }));
                    photoInfoModel.getHousePlanUploadJob().setOnUploadHousePlanResultListener(new HousePlanUploadJob.OnUploadHousePlanResultListener() {
                        @Override
                        public void onUploadSuccess(PhotoInfoModel photoInfoModel) {
                            int index = indexOfInstance(boundPhoto);
                            if (index < 0) {
                                return;
                            }
                            mHouseUnits.remove(index);
                            mHouseUnits.add(index, photoInfoModel);
                            if (unitViewHolder.getAdapterPosition() == index) {
                                unitViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
                            }
                            notifyItemChanged(index);
                        }

                        @Override
                        public void onUploadError(Throwable throwable) {

                        }
                    });
                }
            } else {
                // Stored photos always hide the overlay, which a reused holder could otherwise
                // keep from a pending photo.
                unitViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            // Emits the holder itself, so the subscriber can tell which placeholder row was
            // tapped.
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With two photos, positions 0 and 1 are photo rows and position 2 is the placeholder.
        return !mHouseUnits.isEmpty() && position < mHouseUnits.size() ? ITEM_TYPE_UNIT : ITEM_TYPE_PLACEHOLDER;
    }

    @Override
    public int getItemCount() {
        // An empty list gives one placeholder row. Below maxLimit a placeholder is added after the
        // photos, and at or above it only photos show. With maxLimit 3, 0 photos give 1 row, 2
        // give 3 and 3 give 3.
        return mHouseUnits.isEmpty() ? 1 : mHouseUnits.size() < maxLimit ? mHouseUnits.size() + 1 : mHouseUnits.size();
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

    /**
     * Holds one photo row's views plus its current upload progress subscriptions, which each bind
     * clears.
     */
    static class UnitViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_photo)
        ImageView mImgHousePhoto;
        @BindView(R.id.layout_progress_status)
        FrameLayout mLayoutProgressStatus;
        @BindView(R.id.progress_bar_progress)
        RoundProgressBar mProgressBar;
        @BindView(R.id.ibtn_delete)
        ImageButton mBtnDelete;
        CompositeDisposable mDisposables = new CompositeDisposable();

        public UnitViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated view fields from itemView, so the row layout must contain every
            // bound id.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The add row has no bound views, and onBindViewHolder sets only its click listener.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
