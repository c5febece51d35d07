/*
 * Shows a list of photos as RecyclerView cells, plus a trailing placeholder cell for adding more
 * while there is room, and reports clicks, deletes and top-photo changes through PublishSubjects
 * exposed by getters. The list is set or extended by setPhoto, addPhotos and removePhoto, and is
 * also changed in place by the drag callback and by finished uploads. Cells whose photo id is 0
 * show upload progress from the photo's upload job; that subscription is disposed on rebind and on
 * recycle. Dragging a photo onto position 0 makes it the first figure, and its id is published
 * when the drag ends.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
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
import com.solvidor.datang.service.CompactPhotoUploadJob;
import com.solvidor.datang.ui.module.workbench.model.CompactPhotoInfoModel;
import com.solvidor.datang.ui.widget.RoundProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CompactUploadOtherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The value 0 of ITEM_TYPE_PLACEHOLDER is also compared against photo ids and adapter
     * positions in the drag callback, so changing it changes those checks as well.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_INDOOR = 1;

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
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
        /**
         * Progress subscription for the photo currently bound to this holder; disposed before each
         * rebind and when the holder is recycled.
         */
        Disposable mProgressDisposable;

        public IndoorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list starts null, so until setPhoto or addPhotos runs the adapter shows one placeholder
     * cell.
     */
    @Inject
    public CompactUploadOtherAdapter() {
    }

    /**
     * Held by reference: the list given to setPhoto is the one reordered, replaced into and
     * removed from here, and getHouseIndoorPhotos returns it.
     */
    private List<PhotoInfoModel> mHouseIndoors;
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<Pair<List<PhotoInfoModel>, Integer>> onPhotoClickPublishSubject = PublishSubject.create();
    private PublishSubject<Integer> onChangedTopPhotoSubject = PublishSubject.create();
    private PublishSubject<PhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();
    /**
     * Only decides whether the placeholder cell is shown; nothing here caps the list at this size.
     */
    private int mMaxSize;
    private ItemTouchHelper.Callback itemTouchHelperCallback = new ItemTouchHelper.Callback() {

        // Only drag and swipe states are stored, never idle, so when clearView runs after release
        // this still tells whether the gesture was a drag.
        private int lastActionState;
        // Id of the last top photo that was published; starts at 0.
        private int movePhotoId;
        // Source position of the swap onto position 0 in the current drag; 0 means no such swap
        // happened.
        private int moveIndex;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int flag = 0;
            // Only photo cells whose photoId is not 0 may be dragged, so photos still uploading
            // and the placeholder cell stay put; swipe flags are 0 in every case.
            if (getItemViewType(viewHolder.getAdapterPosition()) == ITEM_TYPE_INDOOR) {
                if (mHouseIndoors.get(viewHolder.getAdapterPosition()).getPhotoId() != ITEM_TYPE_PLACEHOLDER) {
                    flag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                }
            }
            return makeMovementFlags(flag, 0);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            switch (actionState) {
                case ItemTouchHelper.ACTION_STATE_SWIPE:
                case ItemTouchHelper.ACTION_STATE_DRAG:
                    lastActionState = actionState;
                    break;
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (lastActionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                if (recyclerView.getAdapter() instanceof CompactUploadOtherAdapter) {
                    //这里是拖动结束时才进行更新占位图
                    PhotoInfoModel photoInfoModel = mHouseIndoors.get(viewHolder.getAdapterPosition());
                    //moveIndex 为 0 时没有做成置顶操作，不需要更新置顶
                    if (this.movePhotoId != photoInfoModel.getPhotoId() && moveIndex != 0) {
                        // Remembering the published id keeps a later drag that leaves the same
                        // photo on top from publishing it again.
                        this.movePhotoId = photoInfoModel.getPhotoId();
                        onChangedTopPhotoSubject.onNext(this.movePhotoId);//更换了置顶图片
                    }
                    // Redraws every cell from the list, bringing positions and first-figure badges
                    // in line with the swaps made in onMove.
                    notifyDataSetChanged();
                    moveIndex = 0;
                }

            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Only a move onto position 0 changes the list. Example: dragging the photo at 2 over
            // the cell at 0 swaps list items 0 and 2, moves the first-figure flag to the dragged
            // photo and sets moveIndex to 2.
            if (target.getAdapterPosition() == ITEM_TYPE_PLACEHOLDER) {
                mHouseIndoors.get(viewHolder.getAdapterPosition()).setTheFirstFigure(true);
                mHouseIndoors.get(target.getAdapterPosition()).setTheFirstFigure(false);
                moveIndex = viewHolder.getAdapterPosition();
                Collections.swap(CompactUploadOtherAdapter.this.mHouseIndoors, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            }
            // Returns false in every case; the swap and the move notification are done directly
            // above.
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }
    };

    /**
     * Callers attach this to an ItemTouchHelper on the RecyclerView for drag-to-top to take
     * effect.
     */
    public ItemTouchHelper.Callback getItemTouchHelperCallback() {
        return itemTouchHelperCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than the placeholder gets the photo cell layout.
        return viewType == ITEM_TYPE_PLACEHOLDER ? new PlaceholderViewHolder(inflater
                .inflate(R.layout.item_placecholer_photo, parent, false)) : new IndoorViewHolder(inflater
                .inflate(R.layout.item_house_photo, parent, false));
    }

    public void setPhoto(List<PhotoInfoModel> housePhotos, int max) {
        // Keeps the given list itself, so changes made later by this adapter show up in the
        // caller's list.
        this.mHouseIndoors = housePhotos;
        mMaxSize = max;
        notifyDataSetChanged();
    }

    public void addPhotos(List<PhotoInfoModel> photoInfoModel) {
        if (null == mHouseIndoors) {
            mHouseIndoors = new ArrayList<>();
        }
        // Appends after any existing photos with no cap, so the list can grow past mMaxSize, which
        // then only hides the placeholder.
        mHouseIndoors.addAll(photoInfoModel);
        notifyDataSetChanged();
    }

    /**
     * 移除指定的图片
     *
     * @param photoInfoModel
     */
    public void removePhoto(PhotoInfoModel photoInfoModel) {
        // With a null list nothing is removed and no notify is sent.
        if (null != mHouseIndoors) {
            for (int i = 0; i < mHouseIndoors.size(); i++) {
                // Matches by equals, and each match is removed.
                if (mHouseIndoors.get(i).equals(photoInfoModel)) {
                    mHouseIndoors.remove(i);
                    // Steps back after a removal so the element that shifted into index i is
                    // checked too.
                    i--;
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_INDOOR) {
            IndoorViewHolder indoorViewHolder = (IndoorViewHolder) holder;
            PhotoInfoModel photoInfoModel = mHouseIndoors.get(position);
            // A click publishes the whole live list together with the position the cell now holds.
            holder.itemView.setOnClickListener(v -> {
                onPhotoClickPublishSubject.onNext(new Pair<>(mHouseIndoors, holder.getAdapterPosition()));
            });
            // Glide loads the photo's address into the cell image.
            Glide.with(indoorViewHolder.mImgHousePhoto.getContext()).load(photoInfoModel.getPhotoAddress())
                    .into(indoorViewHolder.mImgHousePhoto);

            indoorViewHolder.mImgFirstFigure.setVisibility(photoInfoModel.isTheFirstFigure()
                    ? View.VISIBLE : View.GONE);

            indoorViewHolder.mBtnDelete.setVisibility(photoInfoModel.isCanDel() ? View.VISIBLE : View.GONE);
            // The delete click publishes the model captured at bind time, not the item at the
            // holder's current position.
            indoorViewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));
            if (indoorViewHolder.mProgressDisposable != null) {
                // Holders are reused, so the previous photo's progress subscription is dropped
                // before this photo is bound.
                indoorViewHolder.mProgressDisposable.dispose();
            }
            // Photo id 0 marks a photo not yet uploaded; the overlay is shown even when no upload
            // job is attached.
            if (photoInfoModel.getPhotoId() == 0) {
                //判断是否在上传中
                indoorViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                if (null != photoInfoModel.getCompactPhotoUploadJob()) {
                    // Progress events come from the job's subject and are applied on the main
                    // thread.
                    indoorViewHolder.mProgressDisposable = photoInfoModel.getCompactPhotoUploadJob().getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                indoorViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                indoorViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                                // position is the one captured at this bind; notifying it rebinds
                                // that cell, which disposes and renews this subscription.
                                notifyItemChanged(position);
                            });
                    // The result listener is set on the job again on every bind of this cell.
                    photoInfoModel.getCompactPhotoUploadJob().setOnUploadHousePhotoResultListener(new CompactPhotoUploadJob.OnUploadHousePhotoResultListener() {
                        @Override
                        public void onUploadSuccess(CompactPhotoInfoModel photoInfoModel) {
                            // Only a result with at least one photo is applied; a null or empty
                            // list leaves the cell in its uploading state.
                            if (null != photoInfoModel.getErpFunDealPhotoList()
                                    && photoInfoModel.getErpFunDealPhotoList().size() > 0) {
                                CompactPhotoInfoModel.ErpFunDealPhotoListBean photo = photoInfoModel.getErpFunDealPhotoList().get(0);
                                // Builds a new model from the first returned photo; fields not set
                                // here, such as the delete and first-figure flags, keep whatever a
                                // new PhotoInfoModel starts with.
                                PhotoInfoModel model = new PhotoInfoModel();
                                model.setDealId(photo.getDealId());
                                model.setPhotoId(photo.getPhotoId());
                                model.setPhotoType(photo.getPhotoType());
                                model.setPhotoAddress(Uri.parse(photo.getNetPhotoAddr()));
                                // Removing and then inserting at the holder's current position
                                // swaps in the uploaded photo without changing list size or order;
                                // with a non-zero photoId the next bind hides the overlay and
                                // allows dragging.
                                mHouseIndoors.remove(indoorViewHolder.getAdapterPosition());
                                mHouseIndoors.add(indoorViewHolder.getAdapterPosition(), model);
                                indoorViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
                                notifyItemChanged(indoorViewHolder.getAdapterPosition());
                            }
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
            // A placeholder click publishes the holder itself.
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject
                    .onNext((PlaceholderViewHolder) holder));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops progress updates for a holder leaving the screen so it does not draw one photo's
        // progress after being reused for another.
        if (holder instanceof IndoorViewHolder && ((IndoorViewHolder) holder).mProgressDisposable != null) {
            ((IndoorViewHolder) holder).mProgressDisposable.dispose();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the end of the list, or any position when the list is null or empty,
        // is the placeholder cell.
        return mHouseIndoors != null && !mHouseIndoors.isEmpty() && position < mHouseIndoors.size()
                ? ITEM_TYPE_INDOOR : ITEM_TYPE_PLACEHOLDER;
    }

    @Override
    public int getItemCount() {
        // Example: with 3 photos, mMaxSize 5 and a deletable first photo, the count is 4 and
        // position 3 is the placeholder; with 5 photos, or a first photo that cannot be deleted,
        // the count equals the list size with no placeholder; a null or empty list gives 1.
        return mHouseIndoors != null && !mHouseIndoors.isEmpty()
                ? mHouseIndoors.size() < mMaxSize && mHouseIndoors.get(0).isCanDel() ? mHouseIndoors.size() + 1 : mHouseIndoors.size() : 1;
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    /**
     * Emits the whole live list paired with the clicked cell's current position.
     */
    public PublishSubject<Pair<List<PhotoInfoModel>, Integer>> getOnPhotoClickPublishSubject() {
        return onPhotoClickPublishSubject;
    }

    /**
     * Emits the photoId of the new top photo after a drag ends.
     */
    public PublishSubject<Integer> getOnChangedTopPhotoSubject() {
        return onChangedTopPhotoSubject;
    }

    public PublishSubject<PhotoInfoModel> getOnPhotoDeleteClickPublishSubject() {
        return onPhotoDeleteClickPublishSubject;
    }

    /**
     * Returns the adapter's own list, not a copy; it is null until photos are set or added.
     */
    public List<PhotoInfoModel> getHouseIndoorPhotos() {
        return mHouseIndoors;
    }
}
