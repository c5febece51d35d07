/*
 * Shows house indoor photos in a RecyclerView, followed by one add-photo placeholder while the
 * list is below its maximum size. User actions are reported through PublishSubject streams that
 * callers get from the getters. The photo list is shared by reference: setHousePhoto stores the
 * caller's list, the add and remove methods change it in place, and getHouseIndoorPhotos hands the
 * same list back. A photo with id 0 is still uploading; its row follows the upload job's progress
 * and swaps in the finished model on success. The ItemTouchHelper callback lets a finished photo
 * be dragged onto position 0 to become the first figure, and emits the new top photo id.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.annotation.SuppressLint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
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
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.service.HousePhotoUploadJob;
import com.solvidor.datang.ui.widget.RoundProgressBar;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述: 上传房源室内图
 */
@ActivityScope
public class HouseUploadIndoorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view types returned by getItemViewType. The placeholder type is also used when
     * the list is null or empty.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_INDOOR = 1;

    /**
     * Photos in display order. This is null until setHousePhoto or addHousePhotos runs; notifyItem
     * needs it to be non-null.
     */
    private List<PhotoInfoModel> mHouseIndoors;
    /**
     * Upper bound on the number of photos; once the list reaches it, getItemCount drops the
     * placeholder. It stays 0 until setHousePhoto is called, so a list filled only through
     * addHousePhotos shows no placeholder.
     */
    private int mMaxSize;
    /**
     * Read once at construction. When true, delete, type change and add are blocked.
     */
    private boolean mIsDirectSelling;
    /**
     * The host reads these streams through the getters below. Click handlers and the touch
     * callback feed them.
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    private PublishSubject<Pair<List<PhotoInfoModel>, Integer>> onPhotoClickPublishSubject = PublishSubject.create();
    private PublishSubject<Integer> onChangedTopPhotoSubject = PublishSubject.create();
    private PublishSubject<PhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();
    private PublishSubject<PhotoInfoModel> onPhotoTypeClick = PublishSubject.create();
    /**
     * When true, photos cannot be dragged, deleted or given a new type. Only setHousePhoto sets
     * it.
     */
    private boolean hideDelete;

    @Inject
    public HouseUploadIndoorAdapter(CompanyParameterUtils mCompanyParameterUtils) {
        mIsDirectSelling = mCompanyParameterUtils.isDirectSelling();
    }

    /**
     * Supports dragging only, since the swipe flags are 0. A move is applied only when an item is
     * dropped onto position 0.
     */
    private ItemTouchHelper.Callback itemTouchHelperCallback = new ItemTouchHelper.Callback() {

        // lastActionState tells clearView whether the gesture was a drag. movePhotoId is the last
        // top photo id emitted, used to avoid emitting the same id twice. moveIndex is the source
        // position of the last swap to 0.
        private int lastActionState;
        private int movePhotoId;
        private int moveIndex;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags = 0;
            // Only finished photos (non-zero id) can move, and only when editing is allowed.
            // Placeholders and photos still uploading get no drag flags.
            if (getItemViewType(viewHolder.getAdapterPosition()) == ITEM_TYPE_INDOOR &&
                    mHouseIndoors.get(viewHolder.getAdapterPosition()).getPhotoId() != 0
                    && !hideDelete) {
                dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP |
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
            // Example: dragging the photo at position 3 over position 0 marks it as first figure,
            // unmarks the old first photo, swaps positions 0 and 3 in the list and animates the
            // move. Because the method returns false, onMoved is not called, and hovering over any
            // other position does nothing.
            if (targetViewHolder.getAdapterPosition() == 0) {
                mHouseIndoors.get(srcViewHolder.getAdapterPosition()).setTheFirstFigure(true);
                mHouseIndoors.get(targetViewHolder.getAdapterPosition()).setTheFirstFigure(false);
                // This stays 0 until the first swap; clearView emits only once it is non-zero.
                moveIndex = srcViewHolder.getAdapterPosition();
                Collections.swap(mHouseIndoors, srcViewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());
                notifyItemMoved(srcViewHolder.getAdapterPosition(), targetViewHolder.getAdapterPosition());
            }
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Only the drag and swipe states are recorded. The idle state, sent when the gesture
            // ends, keeps the previous value for clearView.
            switch (actionState) {
                case ItemTouchHelper.ACTION_STATE_DRAG:
                case ItemTouchHelper.ACTION_STATE_SWIPE:
                    lastActionState = actionState;
                    break;
                default:
                    break;
            }
            // Highlights the lifted item. On the idle call viewHolder is null, so this check also
            // keeps the code from touching it.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.whiteColorPrimary));
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Restores the resting background whether or not the item moved.
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.white_4));
            // After a drag, the photo at the dropped item's position is emitted as the new top
            // photo if its id differs from the last one emitted. The whole list is then redrawn so
            // the first-figure marks refresh.
            if (lastActionState == ItemTouchHelper.ACTION_STATE_DRAG && recyclerView.getAdapter() instanceof HouseUploadIndoorAdapter) {
                PhotoInfoModel photoInfoModel = mHouseIndoors.get(viewHolder.getAdapterPosition());
                if (movePhotoId != photoInfoModel.getPhotoId() && moveIndex != 0) {
                    movePhotoId = photoInfoModel.getPhotoId();
                    onChangedTopPhotoSubject.onNext(movePhotoId);
                }
                notifyDataSetChanged();
            }
        }
    };

    /**
     * The host attaches this to an ItemTouchHelper; the adapter never does so itself.
     */
    public ItemTouchHelper.Callback getItemTouchHelperCallback() {
        return this.itemTouchHelperCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A view type of 0 inflates the placeholder tile; any other value inflates a photo row.
        return viewType == ITEM_TYPE_PLACEHOLDER ?
                new PlaceholderViewHolder(inflater.inflate(R.layout.item_placecholer_photo, parent, false))
                : new IndoorViewHolder(inflater.inflate(R.layout.item_house_photo, parent, false));
    }

    /**
     * Stores the caller's list by reference, so later changes by either side are shared and need a
     * notify call to show.
     */
    public void setHousePhoto(List<PhotoInfoModel> housePhotos, int max, boolean hideDelete) {
        this.mHouseIndoors = housePhotos;
        this.mMaxSize = max;
        this.hideDelete = hideDelete;
        notifyDataSetChanged();
    }

    /**
     * 添加图片
     */
    public void addHousePhotos(List<PhotoInfoModel> photoInfoModel) {
        // The list is created lazily, and the whole list is notified because the count changes.
        if (this.mHouseIndoors == null) {
            this.mHouseIndoors = new ArrayList<>();
        }
        this.mHouseIndoors.addAll(photoInfoModel);
        notifyDataSetChanged();
    }

    /**
     * Items are matched with equals, and the whole list is notified once they are removed.
     */
    public void removeHousePhoto(PhotoInfoModel photoInfoModel) {
        if (this.mHouseIndoors != null) {
            // Every equal item is removed, and i-- re-checks the index the next item has shifted
            // into. Example: removing b from [a, b, b] deletes index 1, steps back, then deletes
            // the new index 1, leaving [a].
            for (int i = 0; i < this.mHouseIndoors.size(); i++) {
                if (this.mHouseIndoors.get(i).equals(photoInfoModel)) {
                    this.mHouseIndoors.remove(i);
                    i--;
                }
            }
            notifyDataSetChanged();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_INDOOR) {
            final IndoorViewHolder indoorViewHolder = (IndoorViewHolder) holder;
            final PhotoInfoModel photoInfoModel = mHouseIndoors.get(position);
            // Drops the subscriptions left over from the model this holder showed before. Without
            // this, a reused holder would keep getting that old upload's progress.
            indoorViewHolder.mDisposables.clear();
            // Emits the whole shared list together with the position captured at bind time.
            holder.itemView.setOnClickListener(v -> onPhotoClickPublishSubject.onNext(new Pair<>(mHouseIndoors, position)));
            Glide.with(indoorViewHolder.mImgHousePhoto.getContext())
                    .load(photoInfoModel.getPhotoAddress())
                    .into(indoorViewHolder.mImgHousePhoto);
            indoorViewHolder.mImgFirstFigure.setVisibility(photoInfoModel.isTheFirstFigure() ? View.VISIBLE : View.GONE);
            // The delete button and the dropdown icon on the type label follow the same rule. The
            // model must allow deletion, and the adapter must be neither in direct-selling mode
            // nor read-only.
            indoorViewHolder.mBtnDelete.setVisibility(photoInfoModel.isCanDel() && !mIsDirectSelling && !hideDelete ? View.VISIBLE : View.GONE);
            indoorViewHolder.mTvType.setText(photoInfoModel.getHouseIndoorPhotoTypeCn());
            indoorViewHolder.mTvType.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, photoInfoModel.isCanDel() && !mIsDirectSelling && !hideDelete ? R.drawable.icon_down_gray : 0, 0);
            indoorViewHolder.mTvType.setOnClickListener(v -> {
                // A type change is offered only for uploaded photos, meaning an id above 0.
                if (photoInfoModel.getPhotoId() > 0 && !mIsDirectSelling && !hideDelete) {
                    onPhotoTypeClick.onNext(photoInfoModel);
                }
            });
            indoorViewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));
            // An id of 0 marks a photo that is still uploading. The progress overlay stays until
            // the job reports success.
            if (photoInfoModel.getPhotoId() == 0) {
                indoorViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                if (photoInfoModel.getHousePhotoUploadJob() != null) {
                    indoorViewHolder.mDisposables.add(photoInfoModel.getHousePhotoUploadJob()
                            .getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                // Each progress event updates the round bar on the main thread and
                                // redraws the row at the bound position.
                                indoorViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                indoorViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                                notifyItemChanged(position);
                            }));
                    photoInfoModel.getHousePhotoUploadJob().setOnUploadHousePhotoResultListener(new HousePhotoUploadJob.OnUploadHousePhotoResultListener() {
                        @Override
                        public void onUploadSuccess(PhotoInfoModel piModel) {
                            // Replaces the uploading model with the one the job returns, at the
                            // holder's current position. The row then becomes a normal photo with
                            // an id.
                            mHouseIndoors.remove(indoorViewHolder.getAdapterPosition());
                            mHouseIndoors.add(indoorViewHolder.getAdapterPosition(), piModel);
                            indoorViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
                            notifyItemChanged(indoorViewHolder.getAdapterPosition());
                        }

                        @Override
                        public void onUploadError(Throwable throwable) {
                        }
                    });
                }
            } else {
                // The photo is already uploaded, so any overlay left over from a reused holder is
                // hidden.
                indoorViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            // The placeholder tile is hidden in direct-selling mode, except when it is the only
            // item, meaning the list is empty. In that case it shows the no-indoor-photo image.
            holder.itemView.setVisibility(mIsDirectSelling ? View.GONE : View.VISIBLE);
            if (mIsDirectSelling && getItemCount() <= 1) {
                holder.itemView.setVisibility(View.VISIBLE);
                int drawableRes = mIsDirectSelling ? R.drawable.icon_no_indoor_photo : R.drawable.icon_add_pic;
                Glide.with(holder.itemView.getContext())
                        .load(drawableRes)
                        .into(((PlaceholderViewHolder) holder).mIvPlaceHolder);
            }

            // In direct-selling mode a click shows a toast instead of emitting the add event.
            holder.itemView.setOnClickListener(v -> {
                if (mIsDirectSelling) {
                    ToastUtils.showToast(v.getContext(), "请通过房勘上传室内图");
                } else {
                    onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder);
                }
            });
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Disposes the upload progress subscriptions when a row is recycled.
        super.onViewRecycled(holder);
        if (holder instanceof IndoorViewHolder) {
            ((IndoorViewHolder) holder).mDisposables.clear();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the end of the list is the trailing placeholder. Example: 3 photos
        // with a maximum of 9 make positions 0 to 2 photos and position 3 the placeholder.
        return mHouseIndoors == null || mHouseIndoors.isEmpty() || position >= mHouseIndoors.size() ?
                ITEM_TYPE_PLACEHOLDER : ITEM_TYPE_INDOOR;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives one placeholder. Otherwise the count is size + 1 while below
        // mMaxSize, and just size after that. Example: 9 photos with a maximum of 9 gives 9 items.
        return mHouseIndoors == null || mHouseIndoors.isEmpty() ? 1 : mHouseIndoors.size() < mMaxSize ? mHouseIndoors.size() + 1 : mHouseIndoors.size();
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<Pair<List<PhotoInfoModel>, Integer>> getOnPhotoClickPublishSubject() {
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
        // Returns the same list the adapter displays, so changes to it affect the adapter.
        return mHouseIndoors;
    }

    public void notifyItem(final PhotoInfoModel photoInfoModel) {
        // Finds the model by equals and does nothing if it is no longer in the list.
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
        /**
         * Holds this row's upload progress subscription; it is cleared on each rebind and on
         * recycle.
         */
        CompositeDisposable mDisposables = new CompositeDisposable();

        public IndoorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mTvType.setVisibility(View.VISIBLE);
        }

    }
}
