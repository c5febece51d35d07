/*
 * Drives a RecyclerView grid of track photos: every photo in the data source, then one add-photo
 * placeholder while fewer than mMaxPhoto photos are held. The injected instance gets its cap from
 * setmMaxPhoto, grows through addHousePhotos and shrinks through removeHousePhoto. Clicks on the
 * placeholder, on a photo or on its delete button go out through three PublishSubjects that the
 * screen subscribes to. For a photo not yet uploaded, binding subscribes the row's round progress
 * bar to the upload job's progress stream. It also registers a result listener that swaps in the
 * uploaded model and hides the progress overlay.
 */
package com.solvidor.datang.ui.module.customer.adapter;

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

@ActivityScope
public class CustomerTrackUploadPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns these types: rows below the data source size are photos, and the row
     * after them is the placeholder.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_PHOTO = 1;

    //占位图的ViewHolder被点击的举动PublishSubject
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();

    //图片被点击的举动PublishSubject
    private PublishSubject<TrackPhotoInfoModel> onPhotoClickPublishSubject = PublishSubject.create();

    //图片删除被点击的举动PublishSubject
    private PublishSubject<TrackPhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();

    //数据源
    private List<TrackPhotoInfoModel> mEntrustPhotos = new ArrayList<>();
    //最大的照片数量
    private int mMaxPhoto;

    /**
     * Takes no dependencies, and mMaxPhoto stays 0 until setmMaxPhoto runs; with 0, getItemCount
     * shows no placeholder once any photo exists.
     */
    @Inject
    public CustomerTrackUploadPhotoAdapter() {}

    /**
     * Changing the cap does not notify the RecyclerView, so the placeholder row appears or
     * vanishes only at the next data change or refresh.
     */
    public void setmMaxPhoto(int mMaxPhoto) {
        this.mMaxPhoto = mMaxPhoto;
    }

    /**
     * Appends to the end of the data source. The placeholder row at the old size, if shown,
     * becomes the first new photo, and the other photos, with the placeholder while it is still
     * shown, are inserted after it: with mMaxPhoto 9, 3 photos and 2 added, row 3 changes and 2
     * rows are inserted at 4.
     */
    public void addHousePhotos(List<TrackPhotoInfoModel> photoInfoModel) {
        if (mEntrustPhotos == null) {
            mEntrustPhotos = new ArrayList<>();
        }
        // The count is taken before adding, so it still includes the placeholder if one was shown.
        int oldCount = getItemCount();
        mEntrustPhotos.addAll(photoInfoModel);
        // The range starts at the first new index and covers the rows that stood there before. On
        // an empty list oldCount is 1 from the lone placeholder, so row 0 changes. With the list
        // at or over the cap the length is 0.
        notifyItemRangeChanged(mEntrustPhotos.size() - photoInfoModel.size(), oldCount - (mEntrustPhotos.size() - photoInfoModel.size()));
        // The insert count is the growth in rows, which can be smaller than the number added. Cap
        // 9 with 8 photos plus 1 gives old and new counts of 9: nothing is inserted and only row 8
        // changes. The cap never limits the list itself, only whether a placeholder row follows
        // it.
        notifyItemRangeInserted(oldCount, getItemCount() - oldCount);
    }

    public void removeHousePhoto(TrackPhotoInfoModel photoInfoModel) {
        if (mEntrustPhotos != null) {
            for (int i = 0; i < mEntrustPhotos.size(); i++) {
                // Matches with equals, so what counts as the same photo depends on
                // TrackPhotoInfoModel's equality.
                if (mEntrustPhotos.get(i).equals(photoInfoModel)) {
                    mEntrustPhotos.remove(i);
                    notifyItemRemoved(i);
                }
            }
        }
    }

    /**
     * Returns the live list rather than a copy; edits made through it trigger no notify calls.
     */
    public List<TrackPhotoInfoModel> getmEntrustPhotos() {
        return mEntrustPhotos;
    }

    /**
     * PublishSubjects are hot, so a click reaches only observers subscribed at that moment.
     * Subscribers receive the clicked holder itself.
     */
    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<TrackPhotoInfoModel> getOnPhotoClickPublishSubject() {
        return onPhotoClickPublishSubject;
    }

    public PublishSubject<TrackPhotoInfoModel> getOnPhotoDeleteClickPublishSubject() {
        return onPhotoDeleteClickPublishSubject;
    }

    /**
     * Only ITEM_TYPE_PLACEHOLDER gets the placeholder layout; any other type is inflated as a
     * house photo row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return viewType == ITEM_TYPE_PLACEHOLDER ?
                new PlaceholderViewHolder(inflater.inflate(R.layout.item_placecholer_photo, parent, false)) :
                new PhotoViewHolder(inflater.inflate(R.layout.item_house_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_PHOTO) {
            final PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            //当前在数据源中的model
            final TrackPhotoInfoModel photoInfoModel = mEntrustPhotos.get(position);
            // setOnClickListener replaces the previous listener, so a click reports the model of
            // the most recent bind, never one the holder showed earlier.
            holder.itemView.setOnClickListener(v -> onPhotoClickPublishSubject.onNext(photoInfoModel));
            Glide.with(photoViewHolder.mImgHousePhoto.getContext()).load(photoInfoModel.getUrl()).into(photoViewHolder
                    .mImgHousePhoto);
            photoViewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));
            // A recycled holder may still carry the progress subscription of its previous photo;
            // disposing it first keeps that upload's progress off this row.
            if (photoViewHolder.mProgressDisposable != null) {
                photoViewHolder.mProgressDisposable.dispose();
            }
            // Uploaded photos hide the overlay. Pending ones show it even when no upload job is
            // attached, in which case the bar is never fed.
            if (!photoInfoModel.isUploadSuccess()) {
                photoViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                if (photoInfoModel.getTrackPhotoUploadJob() != null) {
                    // Progress events are moved onto the main thread before touching views. The
                    // Disposable is kept on the holder so that rebinding and recycling can end it.
                    photoViewHolder.mProgressDisposable = photoInfoModel.getTrackPhotoUploadJob().getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                // total becomes the bar's maximum and current its value, so the
                                // bar reads current out of total.
                                photoViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                photoViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                                notifyItemChanged(position);
                            });
                    photoInfoModel.getTrackPhotoUploadJob().setOnUploadHousePhotoResultListener(new TrackPhotoUploadJob
                            .OnUploadHousePhotoResultListener() {
                        @Override
                        public void onUploadSuccess(TrackPhotoInfoModel photoInfoModel) {
                            // The holder's current adapter position, not the position bound
                            // earlier, picks the entry. The returned model replaces the old one
                            // there, and its isUploadSuccess decides the overlay at the next bind.
                            mEntrustPhotos.remove(photoViewHolder.getAdapterPosition());
                            mEntrustPhotos.add(photoViewHolder.getAdapterPosition(), photoInfoModel);
                            // Hidden directly so the overlay goes away without waiting for the
                            // rebind that notifyItemChanged triggers.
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
            // Emits the holder itself so subscribers can reach its itemView.
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject.onNext(((PlaceholderViewHolder) holder)));
        }
    }

    /**
     * Ends the progress subscription when a holder is recycled, so an off-screen row stops
     * reacting to upload events.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof PhotoViewHolder && ((PhotoViewHolder) holder).mProgressDisposable != null) {
            ((PhotoViewHolder) holder).mProgressDisposable.dispose();
        }
    }

    /**
     * Any position at or past the list size is the placeholder; with an empty list every position
     * is.
     */
    @Override
    public int getItemViewType(int position) {
        return mEntrustPhotos != null && !mEntrustPhotos.isEmpty() && position < mEntrustPhotos.size() ?
                ITEM_TYPE_PHOTO : ITEM_TYPE_PLACEHOLDER;
    }

    /**
     * Gives one placeholder when empty, list plus placeholder below the cap, and just the list at
     * or above it. With cap 9, lists of 0, 3 and 9 photos give 1, 4 and 9 rows.
     */
    @Override
    public int getItemCount() {
        return mEntrustPhotos.isEmpty() ? 1 :
                mEntrustPhotos.size() < mMaxPhoto ? mEntrustPhotos.size() + 1 : mEntrustPhotos.size();
    }

    /**
     * 占位图的viewHolder
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 展示图片的itemViewHolder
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
        /**
         * Progress subscription of the currently bound photo; it is disposed on rebind and
         * recycle, and stays null until the first pending photo binds.
         */
        Disposable mProgressDisposable;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding, so the views exist
            // before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
