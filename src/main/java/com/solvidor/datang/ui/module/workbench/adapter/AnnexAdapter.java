/*
 * Shows annex photos in a RecyclerView, with a trailing add-placeholder row in edit mode, and
 * reports taps through three PublishSubjects that callers subscribe to. Photos live in
 * mTrackUploadPhotos; the add and remove methods change that list and notify the matching row
 * ranges. Binding loads each image with Glide (blurred when needBlur is set) and shows the delete
 * button according to the model's delete flag. While an upload job is attached, the row follows
 * the job's progress and, on success, replaces its model with one built from the upload result.
 * setEnable and setmMaxPhoto feed getItemCount and getItemViewType, so they must be set before the
 * list is laid out.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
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
import com.solvidor.datang.model.entity.AnnexUploadModel;
import com.solvidor.datang.service.AnnexContractJob;
import com.solvidor.datang.ui.widget.RoundProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

@ActivityScope
public class AnnexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType; placeholder rows occur only when enable is true.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_PHOTO = 1;

    //最多图片数量
    private int mMaxPhoto;

    /**
     * Outgoing tap events: the tapped placeholder holder, the whole photo list paired with the
     * tapped index, and the model whose delete button was pressed. This class never completes
     * these subjects and never sends errors through them.
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject;
    private PublishSubject<Pair<List<AnnexUploadModel>, Integer>> onPhotoClickPublishSubject;
    private PublishSubject<AnnexUploadModel> onPhotoDeleteClickPublishSubject;


    /**
     * Backing list for the photo rows; when enable is true, a placeholder row may follow the last
     * photo.
     */
    private List<AnnexUploadModel> mTrackUploadPhotos;
    /**
     * Edit mode: when true, an add-placeholder row is shown as described in getItemCount; when
     * false, only photos are shown.
     */
    private boolean enable;

    /**
     * One field shared by all rows: it holds the delete flag of the photo bound most recently, and
     * the upload-success callback copies the value it has when the upload finishes.
     */
    private boolean isDeleted;

    /**
     * When true, images load as bitmaps with a blur transform applied.
     */
    private boolean needBlur;

    /**
     * Upper limit used by getItemCount; in edit mode the placeholder is shown only while the photo
     * count is below it. With the default 0, a placeholder appears only when the list is empty.
     */
    public void setmMaxPhoto(int mMaxPhoto) {
        this.mMaxPhoto = mMaxPhoto;
    }

    public void setNeedBlur(boolean needBlur) {
        this.needBlur = needBlur;
    }

    /**
     * No-argument injectable constructor; the subjects and an empty list exist from the start, so
     * subscribers can attach before any photo is added.
     */
    @Inject
    public AnnexAdapter() {
        onPlaceholderClickPublishSubject = PublishSubject.create();
        onPhotoClickPublishSubject = PublishSubject.create();
        onPhotoDeleteClickPublishSubject = PublishSubject.create();
        mTrackUploadPhotos = new ArrayList<>();
    }


    public void addHousePhotos(List<AnnexUploadModel> photoInfoModel) {
        if (mTrackUploadPhotos == null) {
            mTrackUploadPhotos = new ArrayList<>();
        }
        // oldCount must be read before the list grows, because getItemCount depends on the list
        // size.
        int oldCount = getItemCount();
        mTrackUploadPhotos.addAll(photoInfoModel);
        // The placeholder row at the old size, if shown, becomes the first new photo, and the
        // other photos, with the placeholder while it is still shown, are inserted after it. For
        // example, with max 9, 2 existing plus 3 added changes row 2 and inserts 3 rows at 3. A
        // null list throws at addAll.
        notifyItemRangeChanged(mTrackUploadPhotos.size() - photoInfoModel.size(),
                oldCount - (mTrackUploadPhotos.size() - photoInfoModel.size()));
        notifyItemRangeInserted(oldCount, getItemCount() - oldCount);
    }

    /**
     * Single-item form of addHousePhotos. Worked example, with max 9 in edit mode: for n = 3,
     * oldCount is 4, row 3 changes and 1 row is inserted at 4. For n = 8, oldCount is 9, row 8
     * changes and 0 rows are inserted. With enable false, the changed range is empty and 1 row is
     * inserted.
     */
    public void addHousePhoto(AnnexUploadModel photoInfoModel) {
        if (mTrackUploadPhotos == null) {
            mTrackUploadPhotos = new ArrayList<>();
        }

        int oldCount = getItemCount();
        mTrackUploadPhotos.add(photoInfoModel);
        // The new item is always the last index. The placeholder row there, if shown, becomes it,
        // and the placeholder, while still shown, is inserted after it.
        notifyItemRangeChanged(mTrackUploadPhotos.size() - 1, oldCount - (mTrackUploadPhotos.size() - 1));
        notifyItemRangeInserted(oldCount, getItemCount() - oldCount);
    }

    /**
     * Finds matches with AnnexUploadModel.equals and notifies each removal right after removing
     * it, so the notified index equals the list index at that moment. A null list makes this a
     * no-op.
     */
    public void removeHousePhoto(AnnexUploadModel photoInfoModel) {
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
     * 获取上传平图片列表
     */
    public List<AnnexUploadModel> getmTrackUploadPhotos() {
        // Returns the live list, not a copy; photo-click events carry this same list.
        return mTrackUploadPhotos;
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<Pair<List<AnnexUploadModel>, Integer>> getOnPhotoClickPublishSubject() {
        return onPhotoClickPublishSubject;
    }

    public PublishSubject<AnnexUploadModel> getOnPhotoDeleteClickPublishSubject() {
        return onPhotoDeleteClickPublishSubject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than the placeholder gets a photo row.
        if (viewType == ITEM_TYPE_PLACEHOLDER) {
            return new PlaceholderViewHolder(
                    inflater.inflate(R.layout.item_placecholer_photo, parent, false));
        } else {
            return new PhotoViewHolder(
                    inflater.inflate(R.layout.item_customer_photo_name, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == ITEM_TYPE_PHOTO) {
            final PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            final AnnexUploadModel photoInfoModel = mTrackUploadPhotos.get(position);
            // Drops any progress subscription left from an earlier bind, so a recycled holder
            // stops receiving progress from another row's job.
            if (photoViewHolder.mProgressDisposable != null) {
                photoViewHolder.mProgressDisposable.dispose();
            }
            // The listener captures the position at bind time and emits it together with the whole
            // list.
            holder.itemView.setOnClickListener(
                    v -> onPhotoClickPublishSubject.onNext(new Pair<>(getmTrackUploadPhotos(),
                            position)));

            if (needBlur) {
                Glide.with(photoViewHolder.mImgHousePhoto.getContext())
                        .asBitmap()
                        .load(photoInfoModel.getUrl())
                        .apply(new RequestOptions()
                                .transform(new BlurTransformation(10, 1)))
                        .into(photoViewHolder.mImgHousePhoto);
            } else {
                Glide.with(photoViewHolder.mImgHousePhoto.getContext())
                        .load(photoInfoModel.getUrl())
                        .into(photoViewHolder.mImgHousePhoto);
            }

            //判断图片是否被删除,
            isDeleted = photoInfoModel.isDeleteFlag();
            //编辑状态下,图片是否被删除
            photoViewHolder.mBtnDelete.setVisibility(isDeleted ? View.VISIBLE : View.GONE);

            // Emits the model that was bound here; removing it from the list is up to the
            // subscriber.
            photoViewHolder.mBtnDelete.setOnClickListener(
                    v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));

            // The name label is hidden when the name is null or empty, and shown otherwise.
            photoViewHolder.mTvPhotoName.setVisibility(TextUtils.isEmpty(photoInfoModel.getPhotoName())? View.GONE:View.VISIBLE);

            photoViewHolder.mTvPhotoName.setText(photoInfoModel.getPhotoName());
            if (!photoInfoModel.isUploadSuccess()
                    && photoInfoModel.getCompactFilePhotoUploadJob() != null) {
                photoViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                if (photoInfoModel.getCompactFilePhotoUploadJob() != null) {
                    // Progress is observed on the main thread because it updates views.
                    // notifyItemChanged makes the adapter bind this row again, which disposes this
                    // subscription and subscribes anew; a PublishSubject gives the new subscriber
                    // only later updates.
                    photoViewHolder.mProgressDisposable = photoInfoModel.getCompactFilePhotoUploadJob()
                            .getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                photoViewHolder.mProgressBar.setMax(
                                        uploadProgressInfo.total);
                                photoViewHolder.mProgressBar.setProgress(
                                        uploadProgressInfo.current);
                                notifyItemChanged(position);
                            });
                    photoInfoModel.getCompactFilePhotoUploadJob()
                            .setOnUploadPhotoResultListener(new AnnexContractJob.OnUploadPhotoResultListener() {
                                @Override
                                public void onUploadSuccess(String uid,
                                                            AnnexUploadModel uploadFileModel) {
                                    // 用上传结果替换当前位置的图片
                                    int index = photoViewHolder.getAdapterPosition();
                                    // Only path, url and photo id are copied from the result, and
                                    // the delete flag is taken from the shared isDeleted field.
                                    AnnexUploadModel model = new AnnexUploadModel();
                                    model.setPath(uploadFileModel.getPath());
                                    model.setUrl(uploadFileModel.getUrl());
                                    model.setPhotoId(uploadFileModel.getPhotoId());
                                    model.setDeleteFlag(isDeleted);
                                    // The model is replaced at the holder's current adapter
                                    // position, not at the bound position, so the right entry is
                                    // replaced even if rows moved since binding; the size stays
                                    // the same, so a change notification is enough.
                                    mTrackUploadPhotos.remove(index);
                                    mTrackUploadPhotos.add(index, model);
                                    photoViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
                                    notifyItemChanged(
                                            photoViewHolder.getAdapterPosition());
                                }

                                @Override
                                public void onUploadError(Throwable error) {
                                }
                            });
                }
            } else {
                photoViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            // Placeholder rows emit their own holder when tapped, leaving the response to the
            // subscriber.
            holder.itemView.setOnClickListener(
                    v -> onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder));
        }
    }

    /**
     * Disposing here ends progress updates for a row that has left the screen; if the row is bound
     * again, it subscribes again.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof PhotoViewHolder && ((PhotoViewHolder) holder).mProgressDisposable != null) {
            ((PhotoViewHolder) holder).mProgressDisposable.dispose();
        }
    }

    /**
     * With enable false every row is a photo. With enable true, an empty list gives only
     * placeholders; otherwise positions below the list size are photos and the next position is
     * the placeholder. Example: 3 photos gives photos at 0 to 2 and a placeholder at 3.
     */
    @Override
    public int getItemViewType(int position) {
        //看能不能编辑
        return enable ? (mTrackUploadPhotos != null
                && !mTrackUploadPhotos.isEmpty() || !enable) ? (position < mTrackUploadPhotos.size()
                ? ITEM_TYPE_PHOTO
                : ITEM_TYPE_PLACEHOLDER) : ITEM_TYPE_PLACEHOLDER : ITEM_TYPE_PHOTO;
    }

    /**
     * Worked examples, with max 9: in edit mode, 0 photos gives 1 row, 3 photos give 4 rows and 9
     * photos give 9 rows. With enable false, the count equals the list size, and a null list gives
     * 0.
     */
    @Override
    //最低展示一个list
    public int getItemCount() {
        return !enable ? (mTrackUploadPhotos == null ? 0
                : mTrackUploadPhotos.size()) : (mTrackUploadPhotos.isEmpty() ? 1
                : (mTrackUploadPhotos.size() < mMaxPhoto ? mTrackUploadPhotos.size() + 1
                        : mTrackUploadPhotos.size()));
    }

    /**
     * The annotated fields are filled by the generated view binding when ButterKnife.bind runs in
     * the constructor.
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

        /**
         * Subscription to the progress of the current upload job; it is disposed on rebind and on
         * recycle.
         */
        Disposable mProgressDisposable;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no child views; its only role is to be passed out through the placeholder-click subject.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Does not notify the adapter, so the caller must refresh the list after changing the mode.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

}
