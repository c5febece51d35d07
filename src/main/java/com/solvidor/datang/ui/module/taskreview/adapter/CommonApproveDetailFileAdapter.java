/*
 * Shows a list of attachment files in a RecyclerView, followed by one trailing add-file tile, and
 * reports taps through three RxJava PublishSubjects. Data comes in through setHousePhoto, which
 * keeps the caller's list, or through the addFileModel overloads, which append and notify only the
 * inserted range. Position decides the row kind: every index below the file count is a file row,
 * and the last index is the placeholder. A drag callback for ItemTouchHelper lets a file row be
 * swapped only into the first position. getFileModels and getHouseIndoorPhotos both return the
 * backing list itself, so callers share it.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.NativeCommonFileModel;
import com.solvidor.datang.utils.CommonApproveAttachmentUtils;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.PhoneCompat;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CommonApproveDetailFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Emits the placeholder holder each time the add-file tile is tapped; subscribers receive the
     * holder, not a position.
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();

    /**
     * Emits the bound file model when the body of a file row is tapped.
     */
    private PublishSubject<NativeCommonFileModel> onPhotoClickPublishSubject = PublishSubject.create();

    /**
     * Emits the file model whose delete button was tapped; the tap itself changes no data, and
     * removal goes through removeHousePhoto.
     */
    private PublishSubject<NativeCommonFileModel> onPhotoDeleteClickPublishSubject = PublishSubject.create();
    private int mMaxSize;

    private boolean ifShowFirstPicture = true;

    /**
     * May be null until data arrives; getItemViewType and getItemCount treat null like an empty
     * list.
     */
    private List<NativeCommonFileModel> mFiles;

    /**
     * Set from the parent view each time a holder is created.
     */
    private Context mContext;

    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_INDOOR = 1;


    @Inject
    public CommonApproveDetailFileAdapter() {

    }


    /**
     * Drag handling for ItemTouchHelper. Only file rows can be dragged, swiping is off, and the
     * list changes only when a row is dragged over position 0.
     */
    private ItemTouchHelper.Callback itemTouchHelperCallback = new ItemTouchHelper.Callback() {
        private int movePhotoId;
        private int lastActionState;//拖拽前选中 item 的状态

        // Original position of the row most recently swapped into the first slot.
        private int moveIndex;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The placeholder keeps zero drag flags, so it never moves; file rows may drag in all
            // four directions, and the swipe flags are always zero.
            int dragFlags = 0;
            if (getItemViewType(viewHolder.getAdapterPosition()) == ITEM_TYPE_INDOOR) {
                dragFlags =  ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);

            // Only drag and swipe states are recorded; the idle state at the end of a drag leaves
            // lastActionState unchanged.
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
            if (lastActionState != ItemTouchHelper.ACTION_STATE_DRAG) {
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            //拖动到第一位时就替换第一个位置

            if (target.getAdapterPosition() != 0) {
                return false;
            }

            moveIndex = viewHolder.getAdapterPosition();

            // The list entries are swapped before the notification so the data matches the
            // animated move.
            Collections.swap(mFiles, viewHolder.getAdapterPosition(), target.getAdapterPosition());

            notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());

            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }
    };

    /**
     * Give this to an ItemTouchHelper attached to the same RecyclerView to turn on the
     * first-position drag.
     */
    public ItemTouchHelper.Callback getItemTouchHelperCallback() {
        return itemTouchHelperCallback;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        mContext = parent.getContext();

        // Any view type other than the placeholder value inflates a file row.
        return (viewType == ITEM_TYPE_PLACEHOLDER) ? new PlaceholderViewHolder(layoutInflater.inflate(R.layout.item_placecholer_photo, parent, false)) :
                new IndoorViewHolder(layoutInflater.inflate(R.layout.item_approve_detail_file, parent, false));

    }

    public void setIfShowFirstPicture(boolean ifShowFirstPicture) {
        this.ifShowFirstPicture = ifShowFirstPicture;
    }

    /**
     * 添加新数据，并更新界面
     *
     * @param housePhotos
     */
    public void setHousePhoto(List<NativeCommonFileModel> housePhotos, int maxSize) {
        // The caller's list is stored as it is, and notifyDataSetChanged then redraws every row,
        // including the placeholder.
        mFiles = housePhotos;
        mMaxSize = maxSize;
        notifyDataSetChanged();
    }

    /**
     * 添加新数据，并更新界面
     * @param photoInfoModel
     */
    public void addFileModel(List<NativeCommonFileModel> photoInfoModel) {
        // A null list is replaced with an empty one, so appends work before setHousePhoto has been
        // called.
        if (null == mFiles)
            mFiles = new ArrayList<>();

        mFiles.addAll(photoInfoModel);
        // The start index is the old size. For example, 3 files plus 2 new ones gives a size of 5
        // and inserts 2 rows at 3, just before the placeholder, which shifts down.
        notifyItemRangeInserted(mFiles.size() - photoInfoModel.size(), photoInfoModel.size());
    }
    /**
     * 添加单条新数据，并更新界面
     * @param fileModel
     */
    public void addFileModel(NativeCommonFileModel fileModel) {
        if (null == mFiles)
            mFiles = new ArrayList<>();

        mFiles.add(fileModel);
        // Inserts one row at the old end, just ahead of the placeholder.
        notifyItemRangeInserted(mFiles.size() - 1, 1);
    }

    /**
     * 删除一个文件，并更新页面
     *
     * @param filemodel
     */
    public void removeHousePhoto(NativeCommonFileModel filemodel) {
        // Entries are matched with the file model's equals.
        if (null != mFiles) {
            for (int i = 0; i < mFiles.size(); i++) {
                if (mFiles.get(i).equals(filemodel)) {
                    mFiles.remove(i);
                    // The constant is 0 here, so a removal at index 0 redraws everything, while
                    // any other index animates only that row away.
                    if (i != ITEM_TYPE_PLACEHOLDER) {
                        notifyItemRemoved(i);//刷新被删除的地方
                    } else {
                        notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public List<NativeCommonFileModel> getFileModels() {
        return mFiles;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so the cast matches the holder that
        // onCreateViewHolder built for that type.
        if (getItemViewType(position) == ITEM_TYPE_INDOOR) {
            IndoorViewHolder indoorViewHolder = (IndoorViewHolder) holder;
            NativeCommonFileModel fileModel = mFiles.get(position);
            // The icon is picked from the attachment name; an empty name or size is shown as blank
            // text.
            indoorViewHolder.mImgFileType.setImageResource(CommonApproveAttachmentUtils.getIcon(fileModel.getAttachmentName()));
            indoorViewHolder.mTvFileName.setText(TextUtils.isEmpty(fileModel.getAttachmentName()) ? "" : fileModel.getAttachmentName());
            indoorViewHolder.mTvFileSize.setText(TextUtils.isEmpty(fileModel.getAttachmentSize()) ? "" : fileModel.getAttachmentSize());
            // The listeners are replaced on every bind and capture this row's model, so a recycled
            // holder reports the file it now shows.
            holder.itemView.setOnClickListener(v -> onPhotoClickPublishSubject.onNext(fileModel));
            indoorViewHolder.mBtnDelete.setOnClickListener(v -> onPhotoDeleteClickPublishSubject.onNext(fileModel));
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) holder;


                // The placeholder image is forced to 75 dp square, with 8 dp margins on the top,
                // right and bottom and none on the left.
                FrameLayout.LayoutParams para= new FrameLayout.LayoutParams(PhoneCompat.dp2px(placeholderViewHolder.mIgvPlaceholder.getContext(), 75), PhoneCompat.dp2px(placeholderViewHolder.mIgvPlaceholder.getContext(), 75));
                para.setMargins(0, DensityUtil.dip2px( 8), DensityUtil.dip2px(8), DensityUtil.dip2px(8));
                ((PlaceholderViewHolder) holder).mIgvPlaceholder.setLayoutParams(para);


            placeholderViewHolder.mIgvPlaceholder.setImageResource(R.drawable.icon_place_add_file);
            // Emits the holder itself so subscribers can reach the tile's views.
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder) holder));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 files, positions 0 and 1 are file rows and position 2 is the placeholder; a null
        // or empty list makes position 0 the placeholder.
        return (null == mFiles || mFiles.isEmpty() || position >= mFiles.size()) ? ITEM_TYPE_PLACEHOLDER : ITEM_TYPE_INDOOR;
    }

    @Override
    public int getItemCount() {
        // files plus one trailing placeholder
        return null == mFiles || mFiles.isEmpty() ? 1 : mFiles.size() + 1;
    }

    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<NativeCommonFileModel> getOnPhotoClickPublishSubject() {
        return onPhotoClickPublishSubject;
    }

    public PublishSubject<NativeCommonFileModel> getOnPhotoDeleteClickPublishSubject() {
        return onPhotoDeleteClickPublishSubject;
    }

    /**
     * Holder for a file row: type icon, name, size and delete button, which ButterKnife fills in
     * the constructor.
     */
    static class IndoorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_file_type)
        ImageView mImgFileType;
        @BindView(R.id.tv_file_name)
        TextView mTvFileName;
        @BindView(R.id.tv_file_size)
        TextView mTvFileSize;
        @BindView(R.id.ibtn_delete)
        View mBtnDelete;

        public IndoorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the add-file tile; this is the type the placeholder click subject emits.
     */
    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.igv_placeholder)
        ImageView mIgvPlaceholder;

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the same list object as getFileModels.
     */
    public List<NativeCommonFileModel> getHouseIndoorPhotos() {
        return mFiles;
    }


}
