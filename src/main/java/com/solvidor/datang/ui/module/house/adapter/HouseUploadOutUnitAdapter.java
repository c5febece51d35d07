/*
 * Drives a list of outdoor unit photos followed by an add placeholder row, and reports taps
 * through three subjects rather than handling them itself. getItemCount and getItemViewType add
 * one trailing placeholder while mHouseUnits is below maxLimit. A photo with id 0 counts as
 * uploading: binding subscribes its row to the upload job for progress and swaps in the saved
 * model on success. Each unit holder owns a CompositeDisposable that is cleared on every rebind
 * and recycle. The direct-selling flag, read once at construction, hides delete buttons and
 * normally the placeholder.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Pair;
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
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @description 户外平面图上传
 */
@ActivityScope
public class HouseUploadOutUnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types from getItemViewType; when the placeholder is shown it is the row after the last
     * photo.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_UNIT = 1;

    private List<PhotoInfoModel> mHouseUnits;

    /**
     * Cap on photo rows before the placeholder is dropped; it starts at 3, and setMaxLimit does
     * not refresh the list by itself.
     */
    private int maxLimit;

    private String fromPage;//为"1"时不显示上传进度

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    /**
     * Read once in the constructor, so later changes to the company setting are not seen by this
     * adapter.
     */
    private boolean mIsDirectSelling;

    /**
     * These subjects keep the same instances for the adapter's lifetime, so subscribers can attach
     * once through the getters.
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject;
    private PublishSubject<Pair<List<PhotoInfoModel>, Integer>> onPhotoClickPublishSubject;
    private PublishSubject<PhotoInfoModel> onPhotoDeleteClickPublishSubject;

    /**
     * Replaced on each setHouseUnits call; when true, delete buttons are hidden just as in
     * direct-selling mode.
     */
    private boolean hideDelete;

    @Inject
    public HouseUploadOutUnitAdapter(CompanyParameterUtils companyParameterUtils) {
        maxLimit = 3;
        onPlaceholderClickPublishSubject = PublishSubject.create();
        onPhotoClickPublishSubject = PublishSubject.create();
        onPhotoDeleteClickPublishSubject = PublishSubject.create();
        fromPage = "";
        mHouseUnits = new ArrayList<>();

        this.mIsDirectSelling = companyParameterUtils.isDirectSelling();
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_TYPE_PLACEHOLDER) {
            // Any view type other than the placeholder gets a photo row.
            return new PlaceholderViewHolder(inflater.inflate(R.layout.item_placecholer_photo, parent, false));
        } else {
            return new UnitViewHolder(inflater.inflate(R.layout.item_house_photo, parent, false));
        }
    }

    public void setHouseUnits(List<PhotoInfoModel> houseUnits, boolean hideDelete) {
        // Keeps the caller's list itself, not a copy, so the add and remove methods below change
        // that same list.
        this.mHouseUnits = houseUnits;
        this.hideDelete = hideDelete;

        notifyDataSetChanged();
    }

    /**
     * The placeholder row may appear or disappear, so every row is refreshed.
     */
    public void addHousePhotos(List<PhotoInfoModel> photoInfoModel) {
        // A null list is replaced with an empty one so photos can still be appended.
        if (mHouseUnits == null) {
            mHouseUnits = new ArrayList<>();
        }
        mHouseUnits.addAll(photoInfoModel);
        notifyDataSetChanged();
    }

    public void addHousePhoto(PhotoInfoModel photoInfoModel) {
        if (mHouseUnits == null) {
            mHouseUnits = new ArrayList<>();
        }
        mHouseUnits.add(photoInfoModel);
        notifyDataSetChanged();
    }

    public void removeHousePhoto(PhotoInfoModel photoInfoModel) {
        if (mHouseUnits == null) {
            return;
        }

        // Removes every entry equal to the argument, not just the first; stepping i back re-checks
        // the element that shifted into slot i. Example: removing B from [A, B, B] removes index
        // 1, i returns to 1, and the second B is removed there too.
        for (int i = 0; i < mHouseUnits.size(); i++) {
            if (mHouseUnits.get(i).equals(photoInfoModel)) {
                mHouseUnits.remove(i);
                notifyItemRemoved(i);
                i--;
            }
        }
    }

    public List<PhotoInfoModel> getHouseUnitPhotos() {
        // Returns the live list; edits made through it are not announced to the RecyclerView.
        return mHouseUnits;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_UNIT) {
            PhotoInfoModel photoInfoModel = mHouseUnits.get(position);
            UnitViewHolder unitViewHolder = (UnitViewHolder) holder;

            unitViewHolder.mBtnDelete.setVisibility(mIsDirectSelling || hideDelete ? View.GONE : View.VISIBLE);
            // The click emits the whole list with the holder's position at click time.
            holder.itemView.setOnClickListener(v -> {
                int clickedPosition = holder.getAdapterPosition();
                // NO_POSITION comes back while the row is being removed or layout is pending, and
                // such clicks are dropped.
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    onPhotoClickPublishSubject.onNext(new Pair<>(mHouseUnits, clickedPosition));
                }
            });
            Glide.with(unitViewHolder.mImgHousePhoto.getContext())
                    .load(photoInfoModel.getPhotoAddress())
                    .into(unitViewHolder.mImgHousePhoto);
            // Emits the photo captured at bind time; the row is not removed here, that is left to
            // the subscriber.
            unitViewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));
            // Drops subscriptions from an earlier bind of this holder, so a reused holder does not
            // show another photo's progress.
            unitViewHolder.mUploadDisposables.clear();
            // Kept under its own name because the success callbacks' parameter shadows
            // photoInfoModel; this is the entry looked up and replaced when the upload finishes.
            PhotoInfoModel pendingModel = photoInfoModel;
            // An id of 0 marks a photo not yet saved, so the progress overlay shows until a
            // success callback puts the saved model in its place.
            if (photoInfoModel.getPhotoId() == 0) {
                unitViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                if (photoInfoModel.getHousePhotoUploadJob() != null) {
                    unitViewHolder.mUploadDisposables.add(photoInfoModel.getHousePhotoUploadJob().getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                // Events are moved to the main thread before touching views; total
                                // becomes the bar's maximum and current its value.
                                unitViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                unitViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                                notifyItemChanged(unitViewHolder.getAdapterPosition());
                            }));
                    photoInfoModel.getHousePhotoUploadJob().setOnUploadHousePhotoResultListener(new HousePhotoUploadJob.OnUploadHousePhotoResultListener() {

                        @Override
                        public void onUploadSuccess(PhotoInfoModel photoInfoModel) {
                            // The pending entry is found by equality and replaced at the same
                            // index, so the row keeps its position; if it was removed meanwhile,
                            // indexOf gives -1 and nothing changes.
                            int index = mHouseUnits.indexOf(pendingModel);
                            if (index < 0) {
                                return;
                            }
                            mHouseUnits.remove(index);
                            mHouseUnits.add(index, photoInfoModel);
                            // The overlay is hidden directly only if this holder still shows that
                            // index; otherwise notifyItemChanged lets the holder now at that index
                            // rebind from the saved model.
                            if (unitViewHolder.getAdapterPosition() == index) {
                                unitViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
                            }
                            notifyItemChanged(index);
                        }

                        @Override
                        public void onUploadError(Throwable e) {
                        }
                    });
                }
                // Plan uploads follow the same steps through their own job and listener; a model
                // holding both jobs subscribes to both.
                if (photoInfoModel.getHousePlanUploadJob() != null) {
                    unitViewHolder.mUploadDisposables.add(photoInfoModel.getHousePlanUploadJob().getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                unitViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                unitViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                                notifyItemChanged(unitViewHolder.getAdapterPosition());
                            }));
                    photoInfoModel.getHousePlanUploadJob().setOnUploadHousePlanResultListener(new HousePlanUploadJob.OnUploadHousePlanResultListener() {

                        @Override
                        public void onUploadSuccess(PhotoInfoModel photoInfoModel) {
                            int index = mHouseUnits.indexOf(pendingModel);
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
                        public void onUploadError(Throwable e) {
                        }
                    });
                }
            } else {
                // Saved photos hide the overlay, which a recycled holder may still show from an
                // earlier pending photo.
                unitViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            }

            //fromPage为"1"时直接隐藏进度条状态
            if ("1".equals(fromPage)){
                unitViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            }

        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            // 直销模式下隐藏占位项
            holder.itemView.setVisibility(mIsDirectSelling ? View.GONE : View.VISIBLE);
            // 直销模式且没有图片时，显示无外景图占位
            if (mIsDirectSelling && getItemCount() <= 1) {
                // getItemCount of at most 1 while a placeholder is bound means the list is empty,
                // so in direct-selling mode the placeholder turns into an empty-state picture
                // instead of staying hidden.
                holder.itemView.setVisibility(View.VISIBLE);

                int drawable = R.drawable.icon_add_pic;
                if (mIsDirectSelling) {
                    drawable = R.drawable.icon_no_outdoor;
                }
                Glide.with(holder.itemView.getContext()).load(drawable).into(((PlaceholderViewHolder) holder).mIvPlaceHolder);
            }

            // In direct-selling mode a tap only shows a toast; otherwise the holder itself is
            // emitted to placeholder-click subscribers.
            holder.itemView.setOnClickListener(v -> {
                if (mIsDirectSelling) {
                    ToastUtils.showToast(v.getContext(), "请通过房勘上传外景图");
                } else {
                    onPlaceholderClickPublishSubject.onNext(((PlaceholderViewHolder) holder));
                }
            });
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Clearing on recycle stops progress updates for holders that have left the screen.
        if (holder instanceof UnitViewHolder) {
            ((UnitViewHolder) holder).mUploadDisposables.clear();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions inside the list are photos; the one position past its end is the placeholder.
        if (!mHouseUnits.isEmpty() && position < mHouseUnits.size()) {
            return ITEM_TYPE_UNIT;
        } else {
            return ITEM_TYPE_PLACEHOLDER;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still shows one placeholder row. Otherwise the placeholder is added only
        // below maxLimit: with maxLimit 3, two photos give 3 rows ending in the placeholder, and
        // three photos give 3 rows with no placeholder.
        if (mHouseUnits.isEmpty()) {
            return 1;
        } else {
            return mHouseUnits.size() < maxLimit ? mHouseUnits.size() + 1 : mHouseUnits.size();
        }
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<Pair<List<PhotoInfoModel>, Integer>> getOnPhotoClickPublishSubject() {
        return onPhotoClickPublishSubject;
    }

    public PublishSubject<PhotoInfoModel> getOnPhotoDeleteClickPublishSubject() {
        return onPhotoDeleteClickPublishSubject;
    }

    static class UnitViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_photo)
        ImageView mImgHousePhoto;

        @BindView(R.id.layout_progress_status)
        FrameLayout mLayoutProgressStatus;

        @BindView(R.id.progress_bar_progress)
        RoundProgressBar mProgressBar;

        @BindView(R.id.ibtn_delete)
        ImageButton mBtnDelete;

        /**
         * Owned by the holder and reused across binds; it is cleared, not disposed, so it keeps
         * accepting new subscriptions.
         */
        final CompositeDisposable mUploadDisposables = new CompositeDisposable();

        public UnitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Public so that subscribers outside the adapter can use the holder emitted by the
     * placeholder-click subject.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.igv_placeholder)
        ImageView mIvPlaceHolder;

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
