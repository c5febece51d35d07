/*
 * Feeds a RecyclerView with house photo rows followed by an add-photo placeholder row, and tracks
 * which photos are selected. setUnitPhotoList needs to run before any photo without an id and path
 * is bound, since uploads use the image manager and repository it supplies. addHousePhotos appends
 * photos, and binding a photo that has neither an id nor a stored path starts its
 * compress-and-upload, which selects it on success. Each selection change emits the shared
 * selected list through one subject, and placeholder taps emit the tapped holder through another,
 * so the screen subscribes to both to react.
 */
package com.solvidor.datang.ui.module.fafun.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseFafunUnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows come from this list by position; it is the caller's list itself, not a copy, so
     * addHousePhotos appends into the caller's list.
     */
    private List<PhotoInfoModel> mUnitPhotoList;
    /**
     * Membership is tested with contains and remove, so it follows PhotoInfoModel's equals; the
     * same instance is emitted on every change and returned by getCheckedUnitPhotos.
     */
    private List<PhotoInfoModel> mCheckedPhotoList = new ArrayList<>();
    private ImageManager mImageManager;
    private CommonRepository mCommonRepository;
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<List<PhotoInfoModel>> onPhotoChangePublishSubject = PublishSubject.create();

    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_UNIT = 1;

    @Inject
    public HouseFafunUnitAdapter() {
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<List<PhotoInfoModel>> getOnPhotoChangePublishSubject() {
        return onPhotoChangePublishSubject;
    }

    public void setUnitPhotoList(List<PhotoInfoModel> unitPhotoList, ImageManager imageManager,
                                 CommonRepository commonRepository) {
        this.mUnitPhotoList = unitPhotoList;
        this.mImageManager = imageManager;
        this.mCommonRepository = commonRepository;
        // Every photo passed in starts selected, and the entries are appended to the selection
        // without clearing earlier ones.
        if (mUnitPhotoList != null) {
            mCheckedPhotoList.addAll(unitPhotoList);
        }
        notifyDataSetChanged();
    }

    /**
     * Added photos are not selected yet; they become selected only when their upload succeeds.
     * The placeholder row at the old end, if shown, becomes the first new photo, and the other
     * photos, with the placeholder while it is still shown, are inserted after it: with 3 photos
     * and 2 added, row 3 changes and 2 rows are inserted at 4.
     */
    public void addHousePhotos(List<PhotoInfoModel> photoInfoModel) {
        if (mUnitPhotoList == null) {
            mUnitPhotoList = new ArrayList<>();
        }
        int oldCount = getItemCount();
        mUnitPhotoList.addAll(photoInfoModel);
        // With 18 photos the old count is 19: row 18, the placeholder, is marked changed, and
        // after adding 3, rows 19 and 20 are inserted, because 21 photos reach the 20-photo limit
        // and no placeholder is shown.
        notifyItemRangeChanged(mUnitPhotoList.size() - photoInfoModel.size(), oldCount - (mUnitPhotoList.size() - photoInfoModel.size()));
        notifyItemRangeInserted(oldCount, getItemCount() - oldCount);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return viewType == ITEM_TYPE_PLACEHOLDER ?
                new PlaceholderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_placecholer_photo, parent, false)) :
                new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_house_fafun_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, final int position) {

        if (ITEM_TYPE_UNIT == getItemViewType(position)) {
            final PhotoInfoModel photoInfoModel = mUnitPhotoList.get(position);
            final ViewHolder holder = (ViewHolder) baseHolder;
            Glide.with(holder.itemView.getContext()).load(photoInfoModel
                    .getPhotoAddress()).into(holder.mImgPhoto);

            // Both overlay visibility and check state are set on each bind, so a recycled holder
            // never keeps the state of its previous photo.
            if (mCheckedPhotoList.contains(photoInfoModel)) {
                holder.mLayoutCheck.setVisibility(View.VISIBLE);
                holder.mCbHouseItem.setChecked(true);
            } else {
                holder.mLayoutCheck.setVisibility(View.GONE);
                holder.mCbHouseItem.setChecked(false);
            }

            // Tapping toggles selection, redraws only this row and pushes the whole selected list,
            // the same instance each time, to subscribers.
            holder.itemView.setOnClickListener(v -> {
                if (mCheckedPhotoList.contains(photoInfoModel)) {
                    mCheckedPhotoList.remove(photoInfoModel);
                } else {
                    mCheckedPhotoList.add(photoInfoModel);
                }
                notifyItemChanged(position);
                onPhotoChangePublishSubject.onNext(mCheckedPhotoList);
            });

            // A photo with no id and no stored path has not been uploaded; a successful upload
            // stores a path, so later binds of that photo do not start another upload.
            if (photoInfoModel.getPhotoId() == 0 && TextUtils.isEmpty(photoInfoModel.getPhotoPath())) { // 上传图片
                uploadPhoto(photoInfoModel, holder);
            }
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            // Placeholder taps hand the tapped holder to subscribers of the placeholder subject;
            // what follows is up to them.
            baseHolder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject
                    .onNext(((PlaceholderViewHolder) baseHolder)));
        }
    }

    private void uploadPhoto(PhotoInfoModel photoInfoModel, ViewHolder holder) {
        // The compressed file is computed when the Flowable is subscribed, on the subscribing
        // thread, because Single.just takes an already computed value; the Flowable's emitter is
        // passed to uploadFile, its emissions go to an empty consumer, and an exception thrown
        // during compression ends in printStackTrace.
        Flowable
                .<UploadProgressInfo>create(e ->
                        Single.just(mImageManager.compress(new File(mImageManager.getRealFilePath(photoInfoModel.getPhotoAddress()))))
                                .compose(ReactivexCompat.singleThreadSchedule())
                                .flatMap(file -> mCommonRepository.uploadFile(file,e))
                                .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {

                                    @Override
                                    protected void onStart() {
                                        super.onStart();
                                        // The upload status is set to 2 when the upload
                                        // subscription starts, 1 on success and 0 on failure.
                                        photoInfoModel.setFaFaUploadStatus(2);
                                    }

                                    @Override
                                    public void onSuccess(UploadFileModel uploadFileModel) {
                                        super.onSuccess(uploadFileModel);
                                        photoInfoModel.setFaFaUploadStatus(1);
                                        photoInfoModel.setPhotoPath(uploadFileModel.getPath());
                                        // Only a successful upload adds the photo to the
                                        // selection; the row is redrawn at the holder's current
                                        // adapter position rather than the position it was bound
                                        // at, since rows may have shifted during the upload.
                                        mCheckedPhotoList.add(photoInfoModel);
                                        notifyItemChanged(holder.getAdapterPosition());
                                        onPhotoChangePublishSubject.onNext(mCheckedPhotoList);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        // On failure the photo stays unselected and its path stays
                                        // empty, so binding it again starts a new upload.
                                        photoInfoModel.setFaFaUploadStatus(0);
                                    }
                                }), BackpressureStrategy.LATEST)
                .subscribe(uploadProgressInfo -> {
                }, Throwable::printStackTrace);

    }

    /**
     * Returns the live selection list, not a copy, so changes made through it affect which rows
     * show as checked.
     */
    public List<PhotoInfoModel> getCheckedUnitPhotos() {
        return mCheckedPhotoList;
    }

    @Override
    public int getItemViewType(int position) {

        // Positions inside the photo list are photos and anything past it is the placeholder; with
        // 4 photos, rows 0 to 3 are photos and row 4 is the placeholder.
        return mUnitPhotoList != null && !mUnitPhotoList.isEmpty() && position < mUnitPhotoList.size() ?
                ITEM_TYPE_UNIT : ITEM_TYPE_PLACEHOLDER;
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows only the placeholder; below 20 photos the placeholder follows
        // them, and from 20 on it is dropped, so 19 photos give 20 rows and 20 photos also give 20
        // rows.
        if (mUnitPhotoList == null || mUnitPhotoList.isEmpty()) {
            return 1;
        } else if (mUnitPhotoList.size() < 20) {

            return mUnitPhotoList.size() + 1;
        } else {
            return mUnitPhotoList.size();
        }
    }

    /**
     * The fields are filled by ButterKnife.bind from the annotated ids and are assigned directly
     * by the binding class, so they must not be private.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_check)
        View mLayoutCheck;
        @BindView(R.id.cb_house_item)
        CheckBox mCbHouseItem;
        @BindView(R.id.img_photo)
        ImageView mImgPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the placeholder row and binds no views; it is public because subscribers to the
     * placeholder subject receive it.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
