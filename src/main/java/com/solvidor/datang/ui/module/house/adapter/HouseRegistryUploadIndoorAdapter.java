/*
 * Shows indoor house photos in a RecyclerView, followed by one placeholder tile for adding more
 * while the count is below a cap, and reports user actions through RxJava subjects. Callers supply
 * or change the photo list through setHousePhoto and the add and remove methods, and each of these
 * refreshes the whole list; the view type of a position comes from comparing it with the list
 * size. A drag callback lets a photo be dragged onto the first position, which is drawn as the
 * cover, and announces the new cover's photo id when the drag ends.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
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
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.ui.widget.RoundProgressBar;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseRegistryUploadIndoorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder compares against the literal 0, so the placeholder id must stay 0.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_INDOOR = 1;

    /**
     * Held by reference and not copied, so the caller's changes and the swaps and removals made
     * here are seen on both sides. It stays null until setHousePhoto or an add call.
     */
    private List<PhotoInfoModel> mHouseIndoors;
    private Context mContext;
    /**
     * The placeholder tile is shown only while the list is shorter than this. It is zero until
     * setHousePhoto sets it, so a non-empty list filled only through addHousePhotos shows no
     * placeholder.
     */
    private int mMaxSize;
    /**
     * PublishSubjects deliver only events emitted after a subscriber attaches, so earlier clicks
     * are lost.
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<PhotoInfoModel> onPhotoClickPublishSubject = PublishSubject.create();
    private PublishSubject<Integer> onChangedTopPhotoSubject = PublishSubject.create();
    private PublishSubject<PhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();
    private PublishSubject<PhotoInfoModel> onPhotoTypeClick = PublishSubject.create();
    private boolean ifShowFirstPicture = true;
    @Inject
    public HouseRegistryUploadIndoorAdapter() {

    }

    private ItemTouchHelper.Callback itemTouchHelperCallback = new ItemTouchHelper.Callback() {

        // moveIndex is the position the dragged photo left on the last accepted move, movePhotoId
        // is the last cover id announced, and lastActionState is the latest drag or swipe state.
        private int moveIndex;
        private int movePhotoId;
        private int lastActionState;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags;
            // Only real photos can be dragged, in any direction, and the placeholder gets no
            // flags; swipe flags are zero, so swiping is disabled.
            if (getItemViewType(viewHolder.getAdapterPosition()) == ITEM_TYPE_INDOOR){
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }else {
                dragFlags = 0;
            }
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // only a move onto the first (cover) position is applied
            if (target.getAdapterPosition() != 0) return false;
            // Example: dragging the photo at position 3 over position 0 marks it as the first
            // figure, unmarks the old cover, records 3 in moveIndex, swaps the two entries and
            // animates the move, while the other photos keep their places.
            mHouseIndoors.get(viewHolder.getAdapterPosition()).setTheFirstFigure(true);
            mHouseIndoors.get(target.getAdapterPosition()).setTheFirstFigure(false);
            moveIndex = viewHolder.getAdapterPosition();
            Collections.swap(mHouseIndoors, viewHolder.getAdapterPosition(), target.getAdapterPosition());
            notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return false;
        }


        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);

            // The idle state is not recorded, so after release lastActionState still tells whether
            // the gesture was a drag.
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
            if (lastActionState == ItemTouchHelper.ACTION_STATE_DRAG
                    && recyclerView.getAdapter() instanceof HouseRegistryUploadIndoorAdapter) {

                // When a swap happened, the dragged holder now sits at position 0, so this reads
                // the new cover. Its id is sent only if it differs from the last id sent and
                // moveIndex is not 0; the full refresh then redraws the cover badge.
                PhotoInfoModel photoInfoModel = mHouseIndoors.get(viewHolder.getAdapterPosition());
                if (movePhotoId != photoInfoModel.getPhotoId() && moveIndex != 0) {
                    movePhotoId = photoInfoModel.getPhotoId();
                    onChangedTopPhotoSubject.onNext(movePhotoId);
                }
                HouseRegistryUploadIndoorAdapter.this.notifyDataSetChanged();
            }
        }
    };


    public ItemTouchHelper.Callback getItemTouchHelperCallback() {
        return itemTouchHelperCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Kept for Glide in onBindViewHolder; RecyclerView creates a holder before binding it, so
        // this is set in time.
        mContext = parent.getContext();
        return viewType == 0 ? new PlaceholderViewHolder(layoutInflater.inflate(R.layout.item_placecholer_photo, parent, false))
                : new IndoorViewHolder(layoutInflater.inflate(R.layout.item_house_registry_photo, parent, false));
    }

    public void setIfShowFirstPicture(boolean ifShowFirstPicture) {
        this.ifShowFirstPicture = ifShowFirstPicture;
    }

    /**
     * Replaces the list by reference and sets the cap; a list already at or past maxSize shows no
     * placeholder.
     */
    public void setHousePhoto(List<PhotoInfoModel> mHouseIndoors, int maxSize) {
        this.mHouseIndoors = mHouseIndoors;
        this.mMaxSize = maxSize;
        notifyDataSetChanged();
    }

    /**
     * A null list is created on first add. The whole list is notified, because the count changes.
     */
    public void addHousePhotos(List<PhotoInfoModel> photoInfoModel) {
        if (this.mHouseIndoors == null) {
            this.mHouseIndoors = new ArrayList<>();
        }
        this.mHouseIndoors.addAll(photoInfoModel);
        notifyDataSetChanged();
    }

    public void addHousePhotos(PhotoInfoModel photoInfoModel) {
        if (this.mHouseIndoors == null) {
            this.mHouseIndoors = new ArrayList<>();
        }
        this.mHouseIndoors.add(photoInfoModel);
        notifyDataSetChanged();
    }

    /**
     * Every entry equal to the given model, by equals, is removed, and then everything is
     * refreshed, so the cover badge moves to the new first item.
     */
    public void removeHousePhoto(PhotoInfoModel photoInfoModel) {
        if (mHouseIndoors != null) {
            // Stepping i back after a removal rechecks the slot the next entry moved into, so
            // adjacent duplicates are all removed.
            for (int i = 0; i < mHouseIndoors.size(); i++) {
                if (mHouseIndoors.get(i).equals(photoInfoModel)) {
                    mHouseIndoors.remove(i);
                    i--;
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_INDOOR) {
            IndoorViewHolder viewHolder = (IndoorViewHolder) holder;
            PhotoInfoModel photoInfoModel = mHouseIndoors.get(position);
            // The lambdas capture this photo, so subscribers receive the model rather than a
            // position.
            holder.itemView.setOnClickListener(v -> onPhotoClickPublishSubject.onNext(photoInfoModel));
            Glide.with(mContext).load(photoInfoModel.getPhotoAddress()).into(viewHolder.mImgHousePhoto);
            //第一张默认为封面图
            viewHolder.mImgFirstFigure.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            if(!ifShowFirstPicture){
                //不显示封面标记
                viewHolder.mImgFirstFigure.setVisibility(View.GONE);
            }

            viewHolder.mBtnDelete.setVisibility(photoInfoModel.isCanDel() ? View.VISIBLE : View.GONE);
            viewHolder.mTvType.setText(photoInfoModel.getHouseIndoorPhotoTypeCn());
            viewHolder.mTvType.setOnClickListener(v -> onPhotoTypeClick.onNext(photoInfoModel));
            viewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));
            // The upload progress overlay is hidden on every bind, and the progress bar is left
            // untouched.
            viewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            holder.itemView.setOnClickListener(v -> {
                onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 4 photos: positions 0 to 3 are photos and position 4 is the placeholder; a
        // null or empty list makes every position a placeholder.
        return mHouseIndoors == null || mHouseIndoors.isEmpty() || position >= mHouseIndoors.size() ? ITEM_TYPE_PLACEHOLDER : ITEM_TYPE_INDOOR;
    }

    @Override
    public int getItemCount() {
        // Examples with mMaxSize 9: a null or empty list gives 1 placeholder, 4 photos give 5
        // items, and 9 or more photos give exactly the photo count with no placeholder.
        return mHouseIndoors == null || mHouseIndoors.isEmpty() ? 1 : (mHouseIndoors.size() < mMaxSize ? mHouseIndoors.size() + 1 : mHouseIndoors.size());
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<PhotoInfoModel> getOnPhotoClickPublishSubject() {
        return onPhotoClickPublishSubject;
    }

    public PublishSubject<Integer> getOnChangedTopPhotoSubject() {
        return onChangedTopPhotoSubject;
    }

    public PublishSubject<PhotoInfoModel> getOnPhotoDeleteClickPublishSubject() {
        return onPhotoDeleteClickPublishSubject;
    }

    public PublishSubject<PhotoInfoModel> getOnPhotoTypeClick() {
        return onPhotoTypeClick;
    }

    public List<PhotoInfoModel> getHouseIndoorPhotos() {
        return mHouseIndoors;
    }

    public void notifyItem(PhotoInfoModel photoInfoModel){
        // The photo is found by equals, and one that is not in the list is ignored; the list must
        // be set first, or indexOf on null throws.
        int index = mHouseIndoors.indexOf(photoInfoModel);
        if(index >= 0){
            notifyItemChanged(index);
        }
    }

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
        @BindView(R.id.tv_type)
        TextView mTvType;

        public IndoorViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class.
            ButterKnife.bind(this, itemView);
            mTvType.setVisibility(View.VISIBLE);
        }
    }
}
