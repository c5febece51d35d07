/*
 * Shows house unit photos in a RecyclerView, adds an add-photo placeholder row while fewer than
 * three photos are present, and reports taps through three PublishSubjects that the screen
 * subscribes to. Callers fill mHouseUnits through the set and add methods; getItemCount and
 * getItemViewType derive the rows from its size, and onBindViewHolder draws each row. A photo with
 * id 0 is a local one waiting to upload: binding subscribes to its upload job's progress, keeps
 * that subscription in the holder's CompositeDisposable, and registers a success listener that
 * swaps the uploaded model into the list. Clearing those disposables on every rebind and recycle
 * keeps a holder from following an old job.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.NonNull;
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

@ActivityScope
public class HouseUploadUnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns only these two values: 0 for the placeholder and 1 for a photo row.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_UNIT = ITEM_TYPE_PLACEHOLDER + 1;

    /**
     * Emits the placeholder holder when it is tapped and the tap is allowed by the placeholder
     * click listener.
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject;
    /**
     * Emits the adapter's live photo list together with the tapped adapter position.
     */
    private PublishSubject<Pair<List<PhotoInfoModel>, Integer>> onPhotoClickPublishSubject;
    /**
     * Emits the model whose delete button was tapped; the adapter does not remove it itself.
     */
    private PublishSubject<PhotoInfoModel> onPhotoDeleteClickPublishSubject;

    private boolean hideDelete;//隐藏删除按钮
    /**
     * Only the value "1" changes behaviour: it hides the upload overlay and lets direct-selling
     * users use the placeholder. The default empty string does neither.
     */
    private String fromPage = "";

    /**
     * Held by reference: setHouseUnits stores the caller's list, and getHouseUnitPhotos and photo
     * clicks hand the same list back. Changes made outside show up only after a notify call.
     */
    private List<PhotoInfoModel> mHouseUnits;
    /**
     * Read once at construction; it hides delete buttons and changes placeholder handling for the
     * adapter's whole life.
     */
    private boolean mIsDirectSelling;

    @Inject
    public HouseUploadUnitAdapter(CompanyParameterUtils companyParameterUtils) {
        onPlaceholderClickPublishSubject = PublishSubject.create();
        onPhotoClickPublishSubject = PublishSubject.create();
        onPhotoDeleteClickPublishSubject = PublishSubject.create();
        mHouseUnits = new ArrayList<>();
        mIsDirectSelling = companyParameterUtils.isDirectSelling();
    }

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_TYPE_PLACEHOLDER) {
            return new PlaceholderViewHolder(inflater.inflate(R.layout.item_placecholer_photo, parent, false));
        } else {
            return new UnitViewHolder(inflater.inflate(R.layout.item_house_photo, parent, false));
        }
    }

    /**
     * Replaces the list and the delete-button flag together, then redraws every row.
     */
    public void setHouseUnits(List<PhotoInfoModel> houseUnits, boolean hideDelete) {
        mHouseUnits = houseUnits;
        this.hideDelete = hideDelete;
        notifyDataSetChanged();
    }

    public void addHousePhotos(List<PhotoInfoModel> photoInfoModel) {
        if (mHouseUnits == null) {
            mHouseUnits = new ArrayList<>();
        }
        mHouseUnits.addAll(photoInfoModel);
        // The placeholder row may appear or disappear, so every row is refreshed.
        notifyDataSetChanged();
    }

    /**
     * With two photos there are three rows. Adding a third still gives three rows, but now all of
     * them are photos, so a single insert notification would not describe the change.
     */
    public void addHousePhoto(PhotoInfoModel photoInfoModel) {
        if (mHouseUnits == null) {
            mHouseUnits = new ArrayList<>();
        }
        mHouseUnits.add(photoInfoModel);
        notifyDataSetChanged();
    }

    /**
     * Removes every entry equal to the model, not just the first. After each removal, i steps back
     * so the element that slid into slot i is also checked. Each removal is reported with
     * notifyItemRemoved at that element's current index.
     */
    public void removeHousePhoto(PhotoInfoModel photoInfoModel) {
        if (mHouseUnits != null) {
            for (int i = 0; i < mHouseUnits.size(); i++) {
                if (mHouseUnits.get(i).equals(photoInfoModel)) {
                    mHouseUnits.remove(i);
                    notifyItemRemoved(i);
                    i--;
                }
            }
        }
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<PhotoInfoModel> getHouseUnitPhotos() {
        return mHouseUnits;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_UNIT) {
            //户型图
            PhotoInfoModel photoInfoModel = mHouseUnits.get(position);

            UnitViewHolder unitViewHolder = (UnitViewHolder) holder;
            // Drops subscriptions left from the item this holder showed before, so progress from
            // another upload job does not reach this row.
            unitViewHolder.mDisposables.clear();
            // The delete button is hidden when the company is direct selling or when the caller
            // passed hideDelete.
            unitViewHolder.mBtnDelete.setVisibility(mIsDirectSelling || hideDelete ? View.GONE : View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time because rows can shift after binding.
                // NO_POSITION means the row is not currently placed, and the tap is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onPhotoClickPublishSubject.onNext(new Pair<>(mHouseUnits, adapterPosition));
                }
            });

            //加载图片
            Glide.with(unitViewHolder.mImgHousePhoto.getContext())
                    .load(photoInfoModel.getPhotoAddress()).into(unitViewHolder.mImgHousePhoto);
            //删除
            unitViewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));

            //本地照片并且是等待同步状态
            if (photoInfoModel.getPhotoId() == 0) {
                unitViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                // The success callbacks' parameter shadows photoInfoModel, so the local model is
                // kept under another name for the list lookup.
                final PhotoInfoModel uploadingModel = photoInfoModel;

                if (photoInfoModel.getHousePhotoUploadJob() != null) {
                    // observeOn moves progress events to the main thread before the views are
                    // touched. The subscription goes into mDisposables, so the next bind or
                    // recycle ends it.
                    unitViewHolder.mDisposables.add(photoInfoModel.getHousePhotoUploadJob().getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                        // Example: total 200 and current 50 fill a quarter of the ring.
                        unitViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                        unitViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                        notifyItemChanged(unitViewHolder.getAdapterPosition());
                    }));

                    // The callback captures this holder, which may show another item by the time
                    // the upload finishes.
                    photoInfoModel.getHousePhotoUploadJob().setOnUploadHousePhotoResultListener(new HousePhotoUploadJob.OnUploadHousePhotoResultListener() {
                        @Override
                        public void onUploadSuccess(PhotoInfoModel photoInfoModel) {
                            // Swaps the local model for the uploaded one. The local model is
                            // looked up when the callback runs, so it follows any shift since binding.
                            int index = mHouseUnits.indexOf(uploadingModel);
                            // The local model is gone from the list, for example because it was
                            // deleted during the upload, so there is nothing to replace.
                            if (index < 0) {
                                return;
                            }
                            mHouseUnits.set(index, photoInfoModel);
                            // The overlay is hidden directly only if the holder still shows that
                            // slot; notifyItemChanged then rebinds the row from the new model.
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
                // Plan uploads are handled like photo uploads. A model with both jobs gets two
                // subscriptions feeding the same progress bar.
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
                            int index = mHouseUnits.indexOf(uploadingModel);
                            if (index < 0) {
                                return;
                            }
                            mHouseUnits.set(index, photoInfoModel);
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
                // Photos with a nonzero id skip the upload overlay.
                unitViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            }
            // fromPage "1" overrides the choice above and hides the overlay even for local photos.
            if ("1".equals(fromPage)) {
                unitViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            //占位图
            holder.itemView.setVisibility(mIsDirectSelling ? View.GONE : View.VISIBLE);
            // getItemCount is at most 1 only for an empty list. Example: a direct-selling company
            // with no photos gets one row; instead of staying hidden, it shows the no-photo image.
            if (mIsDirectSelling && getItemCount() <= 1) {
                holder.itemView.setVisibility(View.VISIBLE);
                int drawable = mIsDirectSelling ? R.drawable.icon_no_unit_photo : R.drawable.icon_add_pic;
                Glide.with(holder.itemView.getContext()).load(drawable).into(((PlaceholderViewHolder) holder).mIvPlaceHolder);
            }
            holder.itemView.setOnClickListener(v -> {
                // Direct selling turns the tap into a toast unless fromPage is "1"; otherwise the
                // holder is sent to subscribers.
                if (mIsDirectSelling && !"1".equals(fromPage)) {
                    ToastUtils.showToast(v.getContext(), "请通过房勘上传户型图");
                } else {
                    onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder);
                }

            });
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Ends progress subscriptions when a photo row leaves the screen, so an off-screen holder
        // is not updated.
        if (holder instanceof UnitViewHolder) {
            ((UnitViewHolder) holder).mDisposables.clear();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with two photos, positions 0 and 1 are photos and position 2 is the
        // placeholder. With an empty list, position 0 is the placeholder.
        return mHouseUnits.isEmpty() || position >= mHouseUnits.size() ? ITEM_TYPE_PLACEHOLDER : ITEM_TYPE_UNIT;
    }

    @Override
    public int getItemCount() {
        // Example counts: 0 photos give 1 row, 2 photos give 3 rows (placeholder last), and 3 or
        // more photos give exactly that many rows with no placeholder.
        return mHouseUnits.isEmpty() ? 1 : (mHouseUnits.size() < 3) ? mHouseUnits.size() + 1 : mHouseUnits.size();
    }

    /**
     * The adapter only calls onNext on these subjects, so subscribers end their own subscriptions.
     */
    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<Pair<List<PhotoInfoModel>, Integer>> getOnPhotoClickPublishSubject() {
        return onPhotoClickPublishSubject;
    }

    public PublishSubject<PhotoInfoModel> getOnPhotoDeleteClickPublishSubject() {
        return onPhotoDeleteClickPublishSubject;
    }

    /**
     * Holder for the add-photo row. Its image field is filled by ButterKnife.bind through the
     * matching view binding.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.igv_placeholder)
        ImageView mIvPlaceHolder;

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class UnitViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_photo)
        ImageView mImgHousePhoto;//房屋图片

        @BindView(R.id.layout_progress_status)
        FrameLayout mLayoutProgressStatus;

        @BindView(R.id.progress_bar_progress)
        RoundProgressBar mProgressBar;

        @BindView(R.id.ibtn_delete)
        ImageButton mBtnDelete;//删除

        /**
         * One container per holder for upload progress subscriptions. It is cleared rather than
         * disposed, so it stays usable for later binds.
         */
        final CompositeDisposable mDisposables = new CompositeDisposable();

        public UnitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
