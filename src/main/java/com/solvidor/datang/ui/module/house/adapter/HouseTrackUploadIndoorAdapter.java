package com.solvidor.datang.ui.module.house.adapter;

import android.annotation.SuppressLint;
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
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.service.HousePhotoUploadJob;
import com.solvidor.datang.ui.widget.RoundProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 房勘上传室内图：照片按顺序排列，最后一格是“添加”（未到上限时）；可删除、改照片类型，显示上传进度。
 */
public class HouseTrackUploadIndoorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows are the photos in list order, followed by at most one trailing placeholder row that
     * acts as the add button.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_INDOOR = 1;

    /**
     * This stays null until setHousePhoto or addHousePhotos is called. getItemCount then reports a
     * single placeholder row.
     */
    private List<PhotoInfoModel> mHouseIndoors;
    /**
     * This is the photo cap. Once the list reaches this size, the trailing placeholder row is no
     * longer counted.
     */
    private int mMaxSize;
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<PhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();
    private PublishSubject<PhotoInfoModel> onPhotoTypeClick = PublishSubject.create();

    @Inject
    public HouseTrackUploadIndoorAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return viewType == ITEM_TYPE_PLACEHOLDER ?
                new PlaceholderViewHolder(inflater.inflate(R.layout.item_placecholer_photo, parent, false))
                : new IndoorViewHolder(inflater.inflate(R.layout.item_house_photo, parent, false));
    }

    /**
     * The caller's list is kept by reference, not copied, so later adds and removals here also
     * change the caller's list.
     */
    public void setHousePhoto(List<PhotoInfoModel> housePhotos, int max) {
        this.mHouseIndoors = housePhotos;
        this.mMaxSize = max;
        notifyDataSetChanged();
    }

    /**
     * 添加图片
     */
    public void addHousePhotos(List<PhotoInfoModel> photoInfoModel) {
        // The list is created lazily. The placeholder row may appear or drop with the new count,
        // so the whole set is refreshed.
        if (this.mHouseIndoors == null) {
            this.mHouseIndoors = new ArrayList<>();
        }
        this.mHouseIndoors.addAll(photoInfoModel);
        notifyDataSetChanged();
    }

    /**
     * Items are matched with equals, and each match is notified at the index it was removed from.
     */
    public void removeHousePhoto(PhotoInfoModel photoInfoModel) {
        if (this.mHouseIndoors != null) {
            for (int i = 0; i < this.mHouseIndoors.size(); i++) {
                if (this.mHouseIndoors.get(i).equals(photoInfoModel)) {
                    this.mHouseIndoors.remove(i);
                    notifyItemRemoved(i);
                    i--;
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_INDOOR) {
            final IndoorViewHolder indoorViewHolder = (IndoorViewHolder) holder;
            final PhotoInfoModel photoInfoModel = mHouseIndoors.get(position);
            indoorViewHolder.mDisposables.clear();
            // The click hands over the whole list and the position captured at bind time.
            Glide.with(indoorViewHolder.mImgHousePhoto.getContext())
                    .load(photoInfoModel.getPhotoAddress())
                    .into(indoorViewHolder.mImgHousePhoto);
            indoorViewHolder.mImgFirstFigure.setVisibility(photoInfoModel.isTheFirstFigure() ? View.VISIBLE : View.GONE);
            // The delete button and the type arrow are shown only for deletable photos.
            indoorViewHolder.mBtnDelete.setVisibility(photoInfoModel.isCanDel() ? View.VISIBLE : View.GONE);
            indoorViewHolder.mTvType.setText(photoInfoModel.getHouseIndoorPhotoTypeCn());
            indoorViewHolder.mTvType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, photoInfoModel.isCanDel() ? R.drawable.icon_down_gray : 0, 0);
            indoorViewHolder.mTvType.setOnClickListener(v -> {
                // Type selection is offered only for uploaded photos with a positive id.
                if (photoInfoModel.getPhotoId() > 0) {
                    onPhotoTypeClick.onNext(photoInfoModel);
                }
            });
            indoorViewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));
            // A photoId of 0 marks a photo still uploading. The progress overlay is shown, and the
            // row follows its upload job if one exists.
            if (photoInfoModel.getPhotoId() == 0) {
                indoorViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                if (photoInfoModel.getHousePhotoUploadJob() != null) {
                    indoorViewHolder.mDisposables.add(photoInfoModel.getHousePhotoUploadJob()
                            .getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                indoorViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                indoorViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                                notifyItemChanged(position);
                            }));
                    photoInfoModel.getHousePhotoUploadJob().setOnUploadHousePhotoResultListener(new HousePhotoUploadJob.OnUploadHousePhotoResultListener() {
                        @Override
                        public void onUploadSuccess(PhotoInfoModel piModel) {
                            // On success the local model, wherever it now sits, is replaced by the
                            // model the job returns, and the overlay is hidden.
                            int index = mHouseIndoors.indexOf(photoInfoModel);
                            if (index < 0) {
                                return;
                            }
                            mHouseIndoors.set(index, piModel);
                            if (indoorViewHolder.getAdapterPosition() == index) {
                                indoorViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
                            }
                            notifyItemChanged(index);
                        }

                        @Override
                        public void onUploadError(Throwable throwable) {
                        }
                    });
                }
            } else {
                indoorViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the end of the list is the placeholder, and a null or empty list
        // makes position 0 the placeholder.
        return mHouseIndoors == null || mHouseIndoors.isEmpty() || position >= mHouseIndoors.size() ?
                ITEM_TYPE_PLACEHOLDER : ITEM_TYPE_INDOOR;
    }

    @Override
    public int getItemCount() {
        // For example, with max 9: no photos gives 1 row, 8 photos give 9 rows (including the
        // placeholder), and 9 photos give 9 rows (no placeholder).
        return mHouseIndoors == null || mHouseIndoors.isEmpty() ? 1 : mHouseIndoors.size() < mMaxSize ? mHouseIndoors.size() + 1 : mHouseIndoors.size();
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<PhotoInfoModel> getOnPhotoDeleteClickPublishSubject() {
        return onPhotoDeleteClickPublishSubject;
    }

    public PublishSubject<PhotoInfoModel> getOnPhotoTypeClick() {
        return onPhotoTypeClick;
    }

    /**
     * This returns the live list, which may be null before any photos are set.
     */
    public List<PhotoInfoModel> getHouseIndoorPhotos() {
        return mHouseIndoors;
    }

    /**
     * The item is located with indexOf, so it uses equals. A photo that is not in the list is
     * ignored.
     */
    public void notifyItem(final PhotoInfoModel photoInfoModel) {
        int index = mHouseIndoors.indexOf(photoInfoModel);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.igv_placeholder)
        ImageView mIvPlaceHolder;


        public PlaceholderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    static class IndoorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_photo)
        ImageView mImgHousePhoto;
        @BindView(R.id.img_first_figure)
        ImageView mImgFirstFigure;
        @BindView(R.id.ibtn_delete)
        ImageButton mBtnDelete;
        @BindView(R.id.layout_progress_status)
        FrameLayout mLayoutProgressStatus;
        @BindView(R.id.progress_bar_progress)
        RoundProgressBar mProgressBar;
        @BindView(R.id.tv_type)
        TextView mTvType;
        CompositeDisposable mDisposables = new CompositeDisposable();

        public IndoorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Every photo row in this adapter shows its type label.
            mTvType.setVisibility(View.VISIBLE);
        }

    }
}
