/*
 * Shows an editable photo album in a RecyclerView: one cell per PhotoInfoModel, followed by a
 * trailing add-photo placeholder cell. The list is supplied by setHousePhoto, grown by
 * addHousePhotos and shrunk by removeHousePhoto, and each of these refreshes the whole adapter.
 * User actions leave through three subjects: placeholder taps, photo taps carrying the list and
 * position, and delete taps carrying the photo. The screen subscribes to these and calls back into
 * the mutators. The callback from getItemTouchHelperCallback works only after the caller attaches
 * it to an ItemTouchHelper; it lets a photo be dragged onto the first slot.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.utils.PhoneCompat;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CommonApproveDetailAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_INDOOR = 1;
    private Context mContext;

    private List<PhotoInfoModel> mHouseIndoors;
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<Pair<List<PhotoInfoModel>, Integer>> onPhotoClickPublishSubject = PublishSubject.create();
    private PublishSubject<PhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();
    private int mMaxSize;//图片总数量限制

    private boolean ifShowFirstPicture = true;

    /**
     * Only photo cells can be dragged, in all four directions; swipe flags are always 0.
     */
    private ItemTouchHelper.Callback itemTouchHelperCallback = new ItemTouchHelper.Callback() {
        private int lastActionState, moveIndex, movePhotoId;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The placeholder, and any position past the photos, gets no movement flags, so it
            // cannot be picked up.
            return makeMovementFlags(getItemViewType(viewHolder.getAdapterPosition()) == ITEM_TYPE_INDOOR ? ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0, 0);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            switch (actionState) {
                case ItemTouchHelper.ACTION_STATE_DRAG:
                case ItemTouchHelper.ACTION_STATE_SWIPE:
                    // Remembers whether the last gesture started as a drag or a swipe; idle
                    // transitions leave the value unchanged.
                    lastActionState = actionState;
                    break;
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (lastActionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            //判断拖动
            if (target.getAdapterPosition() == 0) {
                // A move is applied only when the hovered target is the first slot. The dragged
                // photo becomes the first figure, the old first photo loses that flag, and the two
                // swap. Dragging position 2 onto 0 turns [A, B, C] into [C, B, A], with C flagged.
                mHouseIndoors.get(viewHolder.getAdapterPosition()).setTheFirstFigure(true);
                mHouseIndoors.get(target.getAdapterPosition()).setTheFirstFigure(false);
                moveIndex = viewHolder.getAdapterPosition();
                Collections.swap(mHouseIndoors, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                // Both holders still report their old positions at this point, so the move
                // notification uses the same pair as the swap.
                notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            }
            // Both branches return false; the visible reorder comes from notifyItemMoved above.
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    };

    /**
     * Starts with no list, so the adapter shows only the placeholder until photos are set or
     * added.
     */
    @Inject
    public CommonApproveDetailAlbumAdapter() {

    }

    public ItemTouchHelper.Callback getItemTouchHelperCallback() {
        return itemTouchHelperCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The context is cached here for Glide in onBindViewHolder, so binding relies on a holder
        // having been created first.
        mContext = parent.getContext();
        return viewType == ITEM_TYPE_PLACEHOLDER
                ? new PlaceholderViewHolder(inflater.inflate(R.layout.item_placecholer_photo, parent, false))
                : new IndoorViewHolder(inflater.inflate(R.layout.item_approve_detail_album, parent, false));
    }

    public void setIfShowFirstPicture(boolean ifShowFirstPicture) {
        this.ifShowFirstPicture = ifShowFirstPicture;
    }

    /**
     * 设置图片
     */
    public void setHousePhoto(List<PhotoInfoModel> housePhotos, int maxSize) {
        // The caller's list is kept as is, so later adds and removes change that same list, and
        // getHouseIndoorPhotos returns it.
        this.mHouseIndoors = housePhotos;
        this.mMaxSize = maxSize;
        notifyDataSetChanged();
    }

    /**
     * 增加图片
     */
    public void addHousePhotos(List<PhotoInfoModel> photoInfoModel) {
        // Creates the list on demand, so photos can be added before setHousePhoto is ever called.
        if (mHouseIndoors == null) {
            mHouseIndoors = new ArrayList<>();
        }
        mHouseIndoors.addAll(photoInfoModel);

        // The whole list is notified, because the count changes.
        notifyDataSetChanged();
    }
    public void addHousePhotos(PhotoInfoModel photoInfoModel) {
        if (mHouseIndoors == null) {
            mHouseIndoors = new ArrayList<>();
        }
        mHouseIndoors.add(photoInfoModel);

        notifyDataSetChanged();
    }

    /**
     * 删除图片
     */
    public void removeHousePhoto(PhotoInfoModel photoInfoModel) {

        if (mHouseIndoors != null) {
            //找到position之后删除
            for (int i = 0; i < mHouseIndoors.size(); i++) {
                if (mHouseIndoors.get(i).equals(photoInfoModel)) {
                    mHouseIndoors.remove(i);
                    i--;
                }
            }
            // Refreshes only when a list exists; with no list, nothing happens.
            notifyDataSetChanged();
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_INDOOR) {
            IndoorViewHolder holder1 = ((IndoorViewHolder) holder);
            // getItemViewType has already ensured that position is less than the list size, so
            // this get stays in range.
            PhotoInfoModel photoInfoModel = mHouseIndoors.get(position);

            // Emits the live list and the bound position. Every mutator rebinds all cells, so the
            // captured positions are refreshed after each change.
            holder.itemView.setOnClickListener(v -> onPhotoClickPublishSubject.onNext(new Pair<>(mHouseIndoors, position)));
            Glide.with(mContext).load(photoInfoModel.getPhotoAddress()).into(holder1.mImgHousePhoto);
            holder1.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            android.widget.FrameLayout.LayoutParams layoutParams;
            // The placeholder is a fixed 75dp square.
            layoutParams = new android.widget.FrameLayout.LayoutParams(PhoneCompat.dp2px(((PlaceholderViewHolder) holder).mIgvPlaceholder.getContext(), 75), PhoneCompat.dp2px(((PlaceholderViewHolder) holder).mIgvPlaceholder.getContext(), 75));
            // With photos before it, the placeholder gets an 8dp margin on all sides; as the only
            // cell, it gets no left margin.
            if (mHouseIndoors != null && !mHouseIndoors.isEmpty()) {
                layoutParams.setMargins(PhoneCompat.dp2px(((PlaceholderViewHolder) holder).mIgvPlaceholder.getContext(), 8), PhoneCompat.dp2px(((PlaceholderViewHolder) holder).mIgvPlaceholder.getContext(), 8), PhoneCompat.dp2px(((PlaceholderViewHolder) holder).mIgvPlaceholder.getContext(), 8), PhoneCompat.dp2px(((PlaceholderViewHolder) holder).mIgvPlaceholder.getContext(), 8));
            } else {
                layoutParams.setMargins(0, PhoneCompat.dp2px(((PlaceholderViewHolder) holder).mIgvPlaceholder.getContext(), 8), PhoneCompat.dp2px(((PlaceholderViewHolder) holder).mIgvPlaceholder.getContext(), 8), PhoneCompat.dp2px(((PlaceholderViewHolder) holder).mIgvPlaceholder.getContext(), 8));
            }
            ((PlaceholderViewHolder) holder).mIgvPlaceholder.setLayoutParams(layoutParams);

            // Emits the holder itself, so the subscriber can reach the tapped placeholder's views.
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // With 3 photos, positions 0 to 2 are photo cells and position 3 is the placeholder; with
        // a null or empty list, every position is the placeholder.
        return mHouseIndoors != null && !mHouseIndoors.isEmpty() && position < mHouseIndoors.size() ? ITEM_TYPE_INDOOR : ITEM_TYPE_PLACEHOLDER;
    }

    @Override
    public int getItemCount() {
        // Always one more than the photo count, and never 0, because the placeholder is always
        // present.
        return mHouseIndoors != null && !mHouseIndoors.isEmpty() ? mHouseIndoors.size() + 1 : 1;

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

    public List<PhotoInfoModel> getHouseIndoorPhotos() {
        return mHouseIndoors;
    }

    static class IndoorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_photo)
        ImageView mImgHousePhoto;
        @BindView(R.id.ibtn_delete)
        View mBtnDelete;

        public IndoorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Public because callers receive it through the placeholder-click subject.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.igv_placeholder)
        ImageView mIgvPlaceholder;

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
