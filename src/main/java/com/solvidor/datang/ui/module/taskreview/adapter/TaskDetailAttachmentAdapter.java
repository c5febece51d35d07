/*
 * Lists task attachments as RecyclerView rows showing a type icon, file name and size, with the
 * delete button hidden. setAtthachmentData replaces the list and addFileModel extends it, and both
 * getters return that same list object. Tapping a row emits that row's model on a PublishSubject,
 * which callers reach through getOnPhotoClickPublishSubject. Only clicks made after subscribing
 * are received.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.NativeCommonFileModel;
import com.solvidor.datang.utils.CommonApproveAttachmentUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TaskDetailAttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_INDOOR = 1;
    private List<NativeCommonFileModel> mFiles;
    private PublishSubject<NativeCommonFileModel> onPhotoClickPublishSubject = PublishSubject.create();
    private boolean ifShowFirstPicture = true;

    @Inject
    public TaskDetailAttachmentAdapter() {
    }

    private Context mContext;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        mContext = parent.getContext();
        // Every view type gets the same row layout and holder, which onBindViewHolder relies on
        // when it casts.
        return new IndoorViewHolder(inflater.inflate(R.layout.item_approve_detail_file, parent, false));
    }

    /**
     * Stores the caller's list itself and redraws all rows. Passing null leaves the adapter empty.
     */
    public void setAtthachmentData(List<NativeCommonFileModel> housePhotos) {
        mFiles = housePhotos;
        notifyDataSetChanged();
    }

    public void addFileModel(List<NativeCommonFileModel> photoInfoModel) {
        if (mFiles == null) {
            mFiles = new ArrayList<>();
        }
        this.mFiles.addAll(photoInfoModel);
        // The inserted range starts at the old size. For example, with 3 files and 2 added, the
        // size becomes 5 and rows 3 and 4 are announced.
        notifyItemRangeInserted(mFiles.size() - photoInfoModel.size(), photoInfoModel.size());
    }

    public List<NativeCommonFileModel> getFileModels() {
        return mFiles;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IndoorViewHolder viewHolder = (IndoorViewHolder) holder;
        // Hidden on every bind, so no row in this list shows the delete button.
        viewHolder.mBtnDelete.setVisibility(View.GONE);
        NativeCommonFileModel model = mFiles.get(position);

        viewHolder.mImgFileType.setImageResource(CommonApproveAttachmentUtils.getIcon(model.getAttachmentName()));
        // Null or empty names and sizes are shown as blank text.
        viewHolder.mTvFileName.setText(TextUtils.isEmpty(model.getAttachmentName()) ? "" : model.getAttachmentName());
        viewHolder.mTvFileSize.setText(TextUtils.isEmpty(model.getAttachmentSize()) ? "" : model.getAttachmentSize());

        // The lambda captures the model bound to this row, so a click emits that model, and the
        // next bind replaces the listener.
        holder.itemView.setOnClickListener(view -> onPhotoClickPublishSubject.onNext(model));
    }

    @Override
    public int getItemViewType(int position) {
        // Always 1, the same value as ITEM_TYPE_INDOOR.
        return 1;
    }

    @Override
    public int getItemCount() {
        return (mFiles == null || mFiles.isEmpty()) ? 0 : mFiles.size();
    }

    public PublishSubject<NativeCommonFileModel> getOnPhotoClickPublishSubject() {
        return onPhotoClickPublishSubject;
    }

    public List<NativeCommonFileModel> getHouseIndoorPhotos() {
        return mFiles;
    }


    static class IndoorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ibtn_delete)
        View mBtnDelete;

        @BindView(R.id.img_file_type)
        ImageView mImgFileType;

        @BindView(R.id.tv_file_name)
        TextView mTvFileName;

        @BindView(R.id.tv_file_size)
        TextView mTvFileSize;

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
