/*
 * Shows a list of house photos, then one placeholder cell for adding more while the list is below
 * its size limit. Clicks, deletions and cover changes are published through RxJava subjects that
 * callers subscribe to. The list passed to setPhoto is kept and changed in place by drag
 * reordering, removal and upload completion. A photo with id 0 counts as still uploading: its cell
 * shows a progress overlay fed by its upload job, and the entry is replaced by a server-side one
 * once the job reports success. Only uploaded photos can be dragged, and only a drop onto the
 * first position makes a new cover photo.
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
public class CompactUploadCustomerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * ITEM_TYPE_PLACEHOLDER is used for the add cell and the empty state; ITEM_TYPE_INDOOR is used
     * for cells backed by an entry of mHouseIndoors.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_INDOOR = 1;

    /**
     * The caller's list itself, not a copy; it stays null until setPhoto or addPhotos is called.
     */
    private List<PhotoInfoModel> mHouseIndoors;
    /**
     * Limit on the photo count before the placeholder cell is dropped. It stays 0 if only
     * addPhotos is used, which hides the placeholder once any photo exists.
     */
    private int mMaxSize;
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<Pair<List<PhotoInfoModel>, Integer>> onPhotoClickPublishSubject = PublishSubject.create();
    private PublishSubject<Integer> onChangedTopPhotoSubject = PublishSubject.create();
    private PublishSubject<PhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();

    /**
     * Drag handling for an ItemTouchHelper that the caller attaches; swiping is never enabled
     * because the swipe flags are always 0.
     */
    private ItemTouchHelper.Callback itemTouchHelperCallback = new ItemTouchHelper.Callback() {

        // Last non-idle state seen; the idle state is not recorded, so clearView still sees DRAG
        // after the finger lifts.
        private int lastActionState;
        // Photo id last reported as the new cover, so dropping the same photo to the front again
        // does not emit a second time.
        private int movePhotoId;
        // Start position of the last swap to the front, or 0 when no swap has happened since the
        // previous drag ended.
        private int moveIndex;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The type check comes first, so a placeholder position never reaches
            // mHouseIndoors.get. Photos with id 0 are still uploading and cannot be dragged in any
            // direction.
            int dragFlags = getItemViewType(viewHolder.getAdapterPosition()) == ITEM_TYPE_INDOOR && mHouseIndoors.get(viewHolder.getAdapterPosition()).getPhotoId() != 0 ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Only a drop onto the first position (the cover photo) swaps items
            if (target.getAdapterPosition() == 0) {
                // Example: dragging the photo at position 3 onto position 0 flags it as cover,
                // unflags the old cover, records moveIndex 3 and swaps entries 0 and 3.
                mHouseIndoors.get(viewHolder.getAdapterPosition()).setTheFirstFigure(true);
                mHouseIndoors.get(target.getAdapterPosition()).setTheFirstFigure(false);
                moveIndex = viewHolder.getAdapterPosition();
                Collections.swap(mHouseIndoors, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            }
            // Returns false in every case, since the list swap and the notification are already
            // done above.
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            switch (actionState) {
                case ItemTouchHelper.ACTION_STATE_DRAG:
                case ItemTouchHelper.ACTION_STATE_SWIPE:
                    lastActionState = actionState;
                    break;
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (lastActionState == ItemTouchHelper.ACTION_STATE_DRAG && recyclerView.getAdapter() instanceof CompactUploadCustomerAdapter) {
                // Reads the photo now at the dragged holder's position; a non-zero moveIndex means
                // a swap to the front happened during this drag.
                PhotoInfoModel photoInfoModel = mHouseIndoors.get(viewHolder.getAdapterPosition());
                if (movePhotoId != photoInfoModel.getPhotoId() && moveIndex != 0) {
                    movePhotoId = photoInfoModel.getPhotoId();
                    onChangedTopPhotoSubject.onNext(movePhotoId);
                }
                // A full refresh makes every cell redraw its cover badge after the flags changed.
                notifyDataSetChanged();
                moveIndex = 0;
            }
        }
    };

    @Inject
    public CompactUploadCustomerAdapter() {
    }

    public ItemTouchHelper.Callback getItemTouchHelperCallback() {
        return itemTouchHelperCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return viewType == ITEM_TYPE_PLACEHOLDER ? new PlaceholderViewHolder(inflater.inflate(R.layout.item_placecholer_photo, parent, false)) : new IndoorViewHolder(inflater.inflate(R.layout.item_house_photo, parent, false));
    }


    public void setPhoto(List<PhotoInfoModel> housePhotos, int max) {
        // Keeps the given list rather than copying it, so reorders and upload replacements show up
        // in the caller's list.
        mHouseIndoors = housePhotos;
        mMaxSize = max;
        notifyDataSetChanged();
    }

    public void addPhotos(List<PhotoInfoModel> photoInfoModel) {
        if (mHouseIndoors == null) {
            mHouseIndoors = new ArrayList<>();
        }
        mHouseIndoors.addAll(photoInfoModel);
        notifyDataSetChanged();
    }

    public void removePhoto(PhotoInfoModel photoInfoModel) {
        if (mHouseIndoors != null) {
            for (int i = 0; i < mHouseIndoors.size(); i++) {
                if (mHouseIndoors.get(i).equals(photoInfoModel)) {
                    mHouseIndoors.remove(i);
                    // Steps back after a removal so the entry shifted into slot i is checked too;
                    // removing A from [A, A, B] leaves [B].
                    i--;
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_INDOOR) {
            final IndoorViewHolder indoorViewHolder = (IndoorViewHolder) holder;
            PhotoInfoModel photoInfoModel = mHouseIndoors.get(position);
            // The click hands over the whole list and the position this cell now holds.
            holder.itemView.setOnClickListener(view -> onPhotoClickPublishSubject.onNext(new Pair<>(mHouseIndoors, holder.getAdapterPosition())));
            Glide.with(indoorViewHolder.mImgHousePhoto.getContext()).load(photoInfoModel.getPhotoAddress()).into(indoorViewHolder.mImgHousePhoto);
            indoorViewHolder.mImgFirstFigure.setVisibility(photoInfoModel.isTheFirstFigure() ? View.VISIBLE : View.GONE);
            indoorViewHolder.mBtnDelete.setVisibility(photoInfoModel.isCanDel() ? View.VISIBLE : View.GONE);
            // The delete event carries the entry captured at bind time, not one looked up by
            // position.
            indoorViewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));
            // A reused holder may still be subscribed to another photo's upload progress, so that
            // subscription ends before this photo is bound.
            if (indoorViewHolder.mProgressDisposable != null) {
                indoorViewHolder.mProgressDisposable.dispose();
            }
            // Id 0 marks a photo whose upload has not finished, so it gets the progress overlay.
            if (photoInfoModel.getPhotoId() == 0) {
                indoorViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);

                if (photoInfoModel.getCompactPhotoUploadJob() != null) {
                    indoorViewHolder.mProgressDisposable = photoInfoModel.getCompactPhotoUploadJob().getUploadProgressInfoPublishSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(uploadProgressInfo -> {
                        indoorViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                        indoorViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                        // Uses the position from bind time; the rebind this causes disposes this
                        // subscription and subscribes again.
                        notifyItemChanged(position);
                    });
                    photoInfoModel.getCompactPhotoUploadJob().setOnUploadHousePhotoResultListener(new CompactPhotoUploadJob.OnUploadHousePhotoResultListener() {
                        @Override
                        public void onUploadSuccess(CompactPhotoInfoModel photoInfoModel) {
                            // Acts only when the server returned at least one photo and the holder
                            // still has a valid position, because the list can shift or shrink
                            // while the upload runs.
                            if (photoInfoModel.getErpFunDealPhotoList() != null && photoInfoModel.getErpFunDealPhotoList().size() > 0 && indoorViewHolder.getAdapterPosition() >= 0 && indoorViewHolder.getAdapterPosition() < mHouseIndoors.size()) {
                                CompactPhotoInfoModel.ErpFunDealPhotoListBean bean = photoInfoModel.getErpFunDealPhotoList().get(0);
                                PhotoInfoModel model = new PhotoInfoModel();
                                model.setDealId(bean.getDealId());
                                model.setPhotoId(bean.getPhotoId());
                                model.setPhotoType(bean.getPhotoType());
                                model.setPhotoAddress(Uri.parse(bean.getNetPhotoAddr()));
                                // The new entry takes the server's id, type and network address
                                // and keeps the delete permission of the entry it replaces.
                                model.setCanDel(mHouseIndoors.get(indoorViewHolder.getAdapterPosition()).isCanDel());
                                mHouseIndoors.remove(indoorViewHolder.getAdapterPosition());
                                // Replacing the entry in place gives the slot a non-zero id, so
                                // the next bind hides the overlay and the photo becomes draggable.
                                mHouseIndoors.add(indoorViewHolder.getAdapterPosition(), model);

                                indoorViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
                                notifyItemChanged(indoorViewHolder.getAdapterPosition());
                            }
                        }

                        @Override
                        public void onUploadError(Throwable e) {

                        }
                    });
                }
            } else {
                indoorViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            }

        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            holder.itemView.setOnClickListener(view -> onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops progress updates from reaching a cell that is about to show another photo.
        if (holder instanceof IndoorViewHolder && ((IndoorViewHolder) holder).mProgressDisposable != null) {
            ((IndoorViewHolder) holder).mProgressDisposable.dispose();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position at or past the end of the list is the placeholder, as is position 0 when
        // the list is null or empty.
        return mHouseIndoors == null || mHouseIndoors.isEmpty() || position >= mHouseIndoors.size() ? ITEM_TYPE_PLACEHOLDER : ITEM_TYPE_INDOOR;
    }

    @Override
    public int getItemCount() {
        // There is one placeholder when there are no photos. Otherwise one extra placeholder cell
        // appears only while the list is under mMaxSize and its first photo can be deleted.
        // Example: 3 photos with max 9 and a deletable first photo give 4 items, while 9 photos
        // give 9.
        return mHouseIndoors == null || mHouseIndoors.isEmpty() ? 1 : mHouseIndoors.size() < mMaxSize && mHouseIndoors.get(0).isCanDel() ? mHouseIndoors.size() + 1 : mHouseIndoors.size();
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<Pair<List<PhotoInfoModel>, Integer>> getOnPhotoClickPublishSubject() {
        return onPhotoClickPublishSubject;
    }

    /**
     * Emits the id of a photo that a drag moved to the front.
     */
    public PublishSubject<Integer> getOnChangedTopPhotoSubject() {
        return onChangedTopPhotoSubject;
    }

    public PublishSubject<PhotoInfoModel> getOnPhotoDeleteClickPublishSubject() {
        return onPhotoDeleteClickPublishSubject;
    }

    /**
     * Returns the live list, including drag order and upload replacements.
     */
    public List<PhotoInfoModel> getHouseIndoorPhotos() {
        return mHouseIndoors;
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
         * Current subscription to the bound photo's upload progress, or null if none has been made
         * yet.
         */
        Disposable mProgressDisposable;

        public IndoorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
