/*
 * Drives a RecyclerView grid of file photos with an optional blur, a name label and a conditional
 * delete button per photo, then one add-photo placeholder while fewer than mMaxPhoto photos are
 * held. The screen sets the cap and the blur flag, grows and shrinks the list through
 * addHousePhotos and removeHousePhoto, and hears clicks on the placeholder, a photo or its delete
 * button through three PublishSubjects. Binding a pending photo with an attached upload job shows
 * a progress overlay fed by the job's progress stream. It also registers a result listener that
 * swaps in the uploaded model while carrying over the row's name, dicValue and photo type.
 */
package com.solvidor.datang.ui.module.customer.adapter;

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
import com.solvidor.datang.service.FilePhotoUploadJob;
import com.solvidor.datang.ui.widget.RoundProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

@ActivityScope
public class FileUploadPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns these: positions below the list size are photos, and the one after
     * is the placeholder.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_PHOTO = 1;

    //占位图的ViewHolder被点击的举动PublishSubject
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();

    //图片被点击的举动PublishSubject
    private PublishSubject<FilePhotoInfoModel> onPhotoClickPublishSubject = PublishSubject.create();

    //图片删除被点击的举动PublishSubject
    private PublishSubject<FilePhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();

    //数据源
    private List<FilePhotoInfoModel> mTrackUploadPhotos = new ArrayList<>();
    //最大的照片数量
    private int mMaxPhoto;
    //是否需要马赛克
    private boolean needBlur;

    /**
     * Starts with mMaxPhoto 0 and needBlur false, so until the setters run a non-empty list shows
     * no placeholder and images load unblurred.
     */
    @Inject
    public FileUploadPhotoAdapter() {}

    public void setmMaxPhoto(int mMaxPhoto) {
        this.mMaxPhoto = mMaxPhoto;
    }

    /**
     * Read only during binding, so the flag applies to rows bound afterwards, not to rows already
     * on screen.
     */
    public void setNeedBlur(boolean needBlur) {
        this.needBlur = needBlur;
    }

    /**
     * Appends to the end of the data source. The placeholder row at the old size, if shown,
     * becomes the first new photo, and the other photos, with the placeholder while it is still
     * shown, are inserted after it: with mMaxPhoto 6, 2 photos and 3 added, row 2 changes and 3
     * rows are inserted at 3.
     */
    public void addHousePhotos(List<FilePhotoInfoModel> photoInfoModel) {
        if (mTrackUploadPhotos == null) {
            mTrackUploadPhotos = new ArrayList<>();
        }
        // Taken before adding, so it still counts the placeholder row if one was visible.
        int oldCount = getItemCount();
        mTrackUploadPhotos.addAll(photoInfoModel);
        // Starting at the first new index, this marks the rows that already existed there. With
        // cap 6 and an empty list, adding 4 gives oldCount 1, so row 0 changes; the new count is
        // 5, so 4 rows are inserted at 1.
        notifyItemRangeChanged(mTrackUploadPhotos.size() - photoInfoModel.size(), oldCount - (mTrackUploadPhotos.size() - photoInfoModel.size()));
        // The insert count is the growth in rows: cap 6 with 5 photos plus 1 gives old and new
        // counts of 6. Nothing is inserted and only row 5 changes.
        notifyItemRangeInserted(oldCount, getItemCount() - oldCount);
    }

    public void removeHousePhoto(FilePhotoInfoModel photoInfoModel) {
        if (mTrackUploadPhotos != null) {
            for (int i = 0; i < mTrackUploadPhotos.size(); i++) {
                // Matches with FilePhotoInfoModel's equals rather than by identity.
                if (mTrackUploadPhotos.get(i).equals(photoInfoModel)) {
                    mTrackUploadPhotos.remove(i);
                    notifyItemRemoved(i);
                }
            }
        }
    }

    /**
     * Returns the live list, so changes made through it are not announced to the RecyclerView.
     */
    public List<FilePhotoInfoModel> getmTrackUploadPhotos() {
        return mTrackUploadPhotos;
    }

    /**
     * Clicks are emitted only to observers subscribed at that moment, carrying the placeholder
     * holder itself.
     */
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
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Photo rows use the layout with a name label, unlike the track adapter's house photo row.
        return viewType == ITEM_TYPE_PLACEHOLDER ?
                new PlaceholderViewHolder(inflater.inflate(R.layout.item_placecholer_photo, parent, false)) :
                new PhotoViewHolder(inflater.inflate(R.layout.item_customer_photo_name, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_PHOTO) {
            final PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            //当前在数据源中的model
            final FilePhotoInfoModel photoInfoModel = mTrackUploadPhotos.get(position);
            holder.itemView.setOnClickListener(v -> onPhotoClickPublishSubject.onNext(photoInfoModel));

            // With needBlur set, the image is decoded as a bitmap and blurred before display;
            // otherwise it loads unchanged.
            if (needBlur) {
                Glide.with(photoViewHolder.mImgHousePhoto.getContext())
                        .asBitmap()
                        .load(photoInfoModel.getUrl())
                        .apply(new RequestOptions().transform(new BlurTransformation(10, 1)))
                        .into(photoViewHolder.mImgHousePhoto);
            } else {
                Glide.with(photoViewHolder.mImgHousePhoto.getContext()).load(photoInfoModel.getUrl()).into(photoViewHolder
                        .mImgHousePhoto);
            }

            // The delete button shows only when isDeleteFlag is true, yet its click listener is
            // set either way.
            photoViewHolder.mBtnDelete.setVisibility(photoInfoModel.isDeleteFlag() ? View.VISIBLE : View.GONE);
            photoViewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));
            // TextUtils.isEmpty treats null and an empty name alike, hiding the label for both.
            photoViewHolder.mTvPhotoName.setVisibility(TextUtils.isEmpty(photoInfoModel.getPhotoName()) ? View.GONE : View.VISIBLE);
            photoViewHolder.mTvPhotoName.setText(photoInfoModel.getPhotoName());
            // Unlike the track adapter, a pending photo without an upload job hides the overlay,
            // so only rows that have a job show progress.
            if (!photoInfoModel.isUploadSuccess() && photoInfoModel.getFilePhotoUploadJob() != null) {
                photoViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                if (photoInfoModel.getFilePhotoUploadJob() != null) {
                    photoInfoModel.getFilePhotoUploadJob().getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                // Runs on the main thread because of observeOn, setting total as
                                // the bar's maximum and current as its value.
                                photoViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                photoViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                                notifyItemChanged(position);
                            });
                    photoInfoModel.getFilePhotoUploadJob().setOnUploadHousePhotoResultListener(new FilePhotoUploadJob
                            .OnUploadHousePhotoResultListener() {
                        @Override
                        public void onUploadSuccess(FilePhotoInfoModel photoInfoModelDB) {
                            // Uses the holder's current adapter position, not the bound one, to
                            // find the row. The local model's name, dicValue and photo type are
                            // copied onto the returned model before it takes that slot, so those
                            // values survive the swap.
                            int index = photoViewHolder.getAdapterPosition();
                            FilePhotoInfoModel photoInfoModel = mTrackUploadPhotos.get(index);
                            photoInfoModelDB.setPhotoName(photoInfoModel.getPhotoName());
                            photoInfoModelDB.setDicValue(photoInfoModel.getDicValue());
                            photoInfoModelDB.setPhotoType(photoInfoModel.getPhotoType());
                            mTrackUploadPhotos.remove(index);
                            mTrackUploadPhotos.add(index, photoInfoModelDB);
                            // Hidden directly so the overlay disappears without waiting for the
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

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the list size is the placeholder; with an empty list every
        // position is.
        return mTrackUploadPhotos != null && !mTrackUploadPhotos.isEmpty() && position < mTrackUploadPhotos.size() ?
                ITEM_TYPE_PHOTO : ITEM_TYPE_PLACEHOLDER;
    }

    @Override
    public int getItemCount() {
        // With cap 6, lists of 0, 5 and 6 photos give 1, 6 and 6 rows; the placeholder shows only
        // while the list is empty or below the cap.
        return mTrackUploadPhotos.isEmpty() ? 1 :
                mTrackUploadPhotos.size() < mMaxPhoto ? mTrackUploadPhotos.size() + 1 : mTrackUploadPhotos.size();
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
         * Shows the photo's name, or is hidden when the name is empty or null.
         */
        @BindView(R.id.tv_photo_name)
        TextView mTvPhotoName;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field through the matching ViewBinding before the holder
            // reaches onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
