/*
 * Shows deal photos for upload from one PhotoInfoModel list, plus an optional trailing placeholder
 * cell for adding more. setPhoto or addPhotos supplies the list, and getItemCount and
 * getItemViewType derive the cells from it. onBindViewHolder fills each cell and forwards clicks
 * through PublishSubjects that the hosting screen subscribes to. A photo with id 0 counts as still
 * uploading: its cell tracks the job's progress and, on success, the entry is replaced by one
 * built from the server reply. The drag callback lets uploaded photos be dropped onto the first
 * slot, which reorders the list and publishes the new first photo's id.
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

/**
 * 功能描述：成交登记图片上传适配器
 */
@ActivityScope
public class CompactUploadOwnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    /**
     * Placeholder cells sit at positions at or past the list size, and photo cells sit below it.
     */
    public static final int ITEM_TYPE_PLACEHOLDER = 0x00;
    public static final int ITEM_TYPE_INDOOR = 0x01;
    /**
     * 占位符
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    /**
     * 房源图片单击
     */
    private PublishSubject<Pair<List<PhotoInfoModel>, Integer>> onPhotoClickPublishSubject = PublishSubject.create();

    /**
     * 修改首图
     */
    private PublishSubject<Integer> onChangedTopPhotoSubject = PublishSubject.create();

    /**
     * 图片删除图标点击
     */
    private PublishSubject<PhotoInfoModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();

    /**
     * 图片数据，item只会有两种类型：占位符和房源附加数据项
     */
    private List<PhotoInfoModel> mHouseIndoors;
    /**
     * 图片最大上限
     */
    private int mMaxSize;

    @Inject
    public CompactUploadOwnerAdapter() {
    }

    //拖动事件
    private ItemTouchHelper.Callback itemTouchHelperCallback = new ItemTouchHelper.Callback() {

        // This is the action state seen last. The release back to idle does not overwrite it, so
        // clearView can tell that a drag has ended.
        private int lastActionState;
        // This is the id last published as the new first photo, so the same photo is not announced
        // twice in a row.
        private int movePhotoId;
        // This is the position the dragged item came from in the last swap into slot 0. It stays 0
        // when no such swap happened, and clearView reads that as nothing to publish.
        private int moveIndex;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlag;
            // Only photo cells whose upload has finished (non-zero id) may be dragged, in any
            // direction. Placeholders and uploading photos get no drag flags, and swipe flags are
            // always 0, so swiping is off.
            if (getItemViewType(viewHolder.getAdapterPosition()) == ITEM_TYPE_INDOOR &&
                    mHouseIndoors.get(viewHolder.getAdapterPosition()).getPhotoId()!=0) {
                dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlag = 0;
            }

            return makeMovementFlags(dragFlag, 0);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            switch (actionState) {
                case ItemTouchHelper.ACTION_STATE_DRAG:  //拖拽
                case ItemTouchHelper.ACTION_STATE_SWIPE: //滑动
                    lastActionState = actionState;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // This runs once the dragged cell is released. After a drop onto slot 0 the dragged
            // holder's adapter position is 0, so the photo read here is the new first photo.
            if (lastActionState == ItemTouchHelper.ACTION_STATE_DRAG &&
                    recyclerView.getAdapter() instanceof CompactUploadOwnerAdapter) {
                //拖放结束
                PhotoInfoModel photoInfoModel = mHouseIndoors.get(viewHolder.getAdapterPosition());
                // Example: dragging the photo at position 2 onto slot 0 leaves moveIndex at 2, so
                // its id is published unless it equals the id published last time.
                if (movePhotoId != photoInfoModel.getPhotoId() && moveIndex != 0) {
                    movePhotoId = photoInfoModel.getPhotoId();
                    onChangedTopPhotoSubject.onNext(movePhotoId);   //修改首图了
                }
                // Rebinds every cell so the first-figure badges and the order shown match the list
                // after the swaps.
                notifyDataSetChanged();
                moveIndex = 0;
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Only a move onto the first slot is acted on. The dragged photo takes the
            // first-figure flag from the photo it displaces, and the two swap places, e.g. [a, b,
            // c] with c dragged onto a becomes [c, b, a]. Moves to other positions change nothing.
            if (target.getAdapterPosition() == 0) {
                mHouseIndoors.get(viewHolder.getAdapterPosition()).setTheFirstFigure(true);
                mHouseIndoors.get(target.getAdapterPosition()).setTheFirstFigure(false);
                moveIndex = viewHolder.getAdapterPosition();
                Collections.swap(mHouseIndoors, viewHolder.getAdapterPosition(),
                        target.getAdapterPosition());    //先swap  然后在移动哦
                notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            }

            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        }

    };

    /**
     * Hand this to an ItemTouchHelper attached to the RecyclerView to enable the drag handling
     * above.
     */
    public ItemTouchHelper.Callback getItemTouchHelperCallback() {
        return itemTouchHelperCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than placeholder gets the photo layout.
        return viewType == ITEM_TYPE_PLACEHOLDER ?
                new PlaceholderViewHolder(inflater.inflate(R.layout.item_placecholer_photo, parent, false)) :
                new IndoorViewHolder(inflater.inflate(R.layout.item_house_photo, parent, false));
    }

    /**
     * Keeps the given list itself, not a copy, so later adds, removes and drag swaps change the
     * caller's list too. maxSize decides when the trailing placeholder is still counted.
     */
    public void setPhoto(List<PhotoInfoModel> housePhotos, int maxSize) {
        mHouseIndoors = housePhotos;
        mMaxSize = maxSize;
        notifyDataSetChanged();
    }

    /**
     * The whole list is notified, because the item count changes.
     */
    public void addPhotos(List<PhotoInfoModel> photoInfoModel) {
        // Starts an empty list when none was set, so photos can be added before setPhoto. No limit
        // is applied here; the placeholder just stops being counted once the size reaches
        // mMaxSize.
        if (mHouseIndoors == null) {
            mHouseIndoors = new ArrayList<>();
        }
        mHouseIndoors.addAll(photoInfoModel);
        notifyDataSetChanged();
    }

    public void removePhoto(PhotoInfoModel photoInfoModel) {
        if (mHouseIndoors != null) {
            // Removes every entry equal to the argument. Stepping i back re-checks the slot the
            // next element shifted into, so adjacent duplicates are all caught.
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
            final IndoorViewHolder indoorViewHolder = (IndoorViewHolder) holder;
            PhotoInfoModel photoInfoModel = mHouseIndoors.get(position);
            // A click publishes the whole live list together with the position this cell now holds.
            holder.itemView.setOnClickListener(v -> onPhotoClickPublishSubject.onNext(new Pair<>(mHouseIndoors, holder.getAdapterPosition())));
            Glide.with(indoorViewHolder.mImgHousePhoto.getContext()).load(photoInfoModel.getPhotoAddress()).into(indoorViewHolder.mImgHousePhoto);
            // The badge follows the model's first-figure flag, which onMove keeps on whichever
            // photo sits in slot 0.
            indoorViewHolder.mImgFirstFigure.setVisibility(photoInfoModel.isTheFirstFigure() ? View.VISIBLE : View.GONE);
            indoorViewHolder.mBtnDelete.setVisibility(photoInfoModel.isCanDel() ? View.VISIBLE : View.GONE);
            // The delete click sends the model captured at bind time, and the button is shown only
            // for models marked deletable.
            indoorViewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(photoInfoModel));
            // Holders are reused, so the progress subscription from a previous bind is dropped
            // before a new one may be made. Otherwise another photo's upload could keep drawing
            // into this cell.
            if (indoorViewHolder.mProgressDisposable != null) {
                indoorViewHolder.mProgressDisposable.dispose();
            }
            if (photoInfoModel.getPhotoId() == 0) { //如果photoId==0的话,则显示圆形进度条
                indoorViewHolder.mLayoutProgressStatus.setVisibility(View.VISIBLE);
                // Without an upload job the progress layout is shown, but nothing updates it.
                if (photoInfoModel.getCompactPhotoUploadJob() != null) {
                    // Progress arrives from the job's subject and is switched to the main thread
                    // before touching the views. It sets the bar's max from total and its progress
                    // from current.
                    indoorViewHolder.mProgressDisposable = photoInfoModel.getCompactPhotoUploadJob().getUploadProgressInfoPublishSubject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(uploadProgressInfo -> {
                                indoorViewHolder.mProgressBar.setMax(uploadProgressInfo.total);
                                indoorViewHolder.mProgressBar.setProgress(uploadProgressInfo.current);
                                notifyItemChanged(position);
                            });
                    // On success, the first returned deal photo replaces this entry at the
                    // holder's current position, carrying the server id, type and network address,
                    // so the cell stops counting as uploading. An empty or null reply list leaves
                    // the entry untouched.
                    photoInfoModel.getCompactPhotoUploadJob().setOnUploadHousePhotoResultListener(new CompactPhotoUploadJob.OnUploadHousePhotoResultListener() {
                        @Override
                        public void onUploadSuccess(CompactPhotoInfoModel photoInfoModel) {
                            if(photoInfoModel.getErpFunDealPhotoList()!=null && photoInfoModel.getErpFunDealPhotoList().size()>0){
                                CompactPhotoInfoModel.ErpFunDealPhotoListBean photoListBean = photoInfoModel.getErpFunDealPhotoList().get(0);
                                PhotoInfoModel model = new PhotoInfoModel();
                                model.setDealId(photoListBean.getDealId());
                                model.setPhotoId(photoListBean.getPhotoId());
                                model.setPhotoType(photoListBean.getPhotoType());
                                model.setPhotoAddress(Uri.parse(photoListBean.getNetPhotoAddr()));
                                //进行数据的替换  和刷新当前的条目
                                mHouseIndoors.remove(indoorViewHolder.getAdapterPosition());
                                mHouseIndoors.add(indoorViewHolder.getAdapterPosition(),model);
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
                // Uploaded photos hide the progress overlay, which a reused holder may still show.
                indoorViewHolder.mLayoutProgressStatus.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            // The placeholder click hands out the holder itself.
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops upload progress from updating a cell that is going back to the pool.
        if (holder instanceof IndoorViewHolder && ((IndoorViewHolder) holder).mProgressDisposable != null) {
            ((IndoorViewHolder) holder).mProgressDisposable.dispose();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 photos, positions 0 to 2 are photos and position 3, if counted, is the
        // placeholder. A null or empty list makes position 0 a placeholder.
        return mHouseIndoors != null && !mHouseIndoors.isEmpty() && position < mHouseIndoors.size() ?
                ITEM_TYPE_INDOOR : ITEM_TYPE_PLACEHOLDER;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives the single placeholder. Otherwise one extra placeholder is
        // counted only while the list is below mMaxSize and its first photo is deletable: 3 photos
        // with limit 9 and a deletable first photo give 4, 9 photos give 9, and a non-deletable
        // first photo gives 3.
        return mHouseIndoors != null && !mHouseIndoors.isEmpty() ?
                (mHouseIndoors.size() < mMaxSize && mHouseIndoors.get(0).isCanDel() ? mHouseIndoors.size() + 1 : mHouseIndoors.size()) : 1;
    }

    /**
     * Emits the tapped placeholder holder. A PublishSubject delivers only clicks that happen after
     * subscribing.
     */
    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    /**
     * Emits the live photo list together with the tapped position.
     */
    public PublishSubject<Pair<List<PhotoInfoModel>, Integer>> getOnPhotoClickPublishSubject() {
        return onPhotoClickPublishSubject;
    }

    /**
     * Emits the photo id that became first after a drag.
     */
    public PublishSubject<Integer> getOnChangedTopPhotoSubject() {
        return onChangedTopPhotoSubject;
    }

    /**
     * Emits the model whose delete button was tapped. The adapter does not drop it by itself;
     * removePhoto does that when called.
     */
    public PublishSubject<PhotoInfoModel> getOnPhotoDeleteClickPublishSubject() {
        return onPhotoDeleteClickPublishSubject;
    }

    /**
     * Returns the live list in drag order, or null before any photos were set.
     */
    public List<PhotoInfoModel> getHouseIndoorPhotos() {
        return mHouseIndoors;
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
        /**
         * Holds the current progress subscription of this cell, which is disposed on rebind and on
         * recycle.
         */
        Disposable mProgressDisposable;

        public IndoorViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }

    }

}
