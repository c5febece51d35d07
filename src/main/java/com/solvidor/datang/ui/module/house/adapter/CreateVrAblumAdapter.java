package com.solvidor.datang.ui.module.house.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.model.entity.VrAlbumItemModel;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * 创建VR相册的一类场景（房间、客厅、厨卫、其他）：
 * item type 1 是待拍的默认场景（点击拍摄），2 是已拍的全景（点击预览，可删除），3 是“添加场景”。
 */
public class CreateVrAblumAdapter extends RecyclerView.Adapter<CreateVrAblumAdapter.ViewHolder> {

    private static final int TYPE_DEFAULT_SCENE = 1;
    private static final int TYPE_PHOTO = 2;
    private static final int TYPE_ADD = 3;

    private ArrayList<VrAlbumItemModel> mDatas = new ArrayList<>();
    private Context mContext;
    private final PublishSubject<VrAlbumItemModel> mItemAddSubject = PublishSubject.create();
    private final PublishSubject<VrAlbumItemModel> mItemDeleteSubject = PublishSubject.create();
    private final PublishSubject<VrAlbumItemModel> mItemDfaultSceneSubject = PublishSubject.create();
    private final PublishSubject<VrAlbumItemModel> mItemVrSubject = PublishSubject.create();

    @Inject
    public CreateVrAblumAdapter() {
    }

    public void setMcontext(Context context) {
        mContext = context;
    }

    public ArrayList<VrAlbumItemModel> getDatas() {
        return mDatas;
    }

    public void setDatas(ArrayList<VrAlbumItemModel> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public PublishSubject<VrAlbumItemModel> getItemAddSubject() {
        return mItemAddSubject;
    }

    public PublishSubject<VrAlbumItemModel> getItemDeleteSubject() {
        return mItemDeleteSubject;
    }

    public PublishSubject<VrAlbumItemModel> getItemDfaultSceneSubject() {
        return mItemDfaultSceneSubject;
    }

    public PublishSubject<VrAlbumItemModel> getItemVrSubject() {
        return mItemVrSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = mContext == null ? parent.getContext() : mContext;
        FrameLayout cell = new FrameLayout(context);
        int size = parent.getResources().getDisplayMetrics().widthPixels / 4;
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        cell.setPadding(4, 4, 4, 4);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        cell.addView(name, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        TextView delete = new TextView(context);
        delete.setText("×");
        delete.setPadding(10, 0, 10, 0);
        cell.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return new ViewHolder(cell, image, name, delete);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VrAlbumItemModel model = mDatas.get(position);
        holder.mTvDelete.setVisibility(model.getItemType() == TYPE_PHOTO ? android.view.View.VISIBLE : android.view.View.GONE);
        Glide.with(holder.mImage).clear(holder.mImage);
        holder.mImage.setImageDrawable(null);
        switch (model.getItemType()) {
            case TYPE_PHOTO:
                holder.mTvName.setText(model.getScene());
                PanoramaModel panorama = model.getmPanoramaModel();
                if (model.getCurrentPhoto() != null && model.getCurrentPhoto().getPhoto() != null) {
                    holder.mImage.setImageBitmap(model.getCurrentPhoto().getPhoto());
                } else if (panorama != null) {
                    String path = TextUtils.isEmpty(panorama.getPreviewImagePath()) ? panorama.getImagePath() : panorama.getPreviewImagePath();
                    Glide.with(holder.mImage).load(path).into(holder.mImage);
                }
                holder.itemView.setOnClickListener(v -> mItemVrSubject.onNext(model));
                holder.mTvDelete.setOnClickListener(v -> mItemDeleteSubject.onNext(model));
                break;
            case TYPE_ADD:
                holder.mTvName.setText("+ 添加场景");
                holder.itemView.setOnClickListener(v -> mItemAddSubject.onNext(model));
                break;
            default:
                holder.mTvName.setText(model.getScene());
                holder.itemView.setOnClickListener(v -> mItemDfaultSceneSubject.onNext(model));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImage;
        final TextView mTvName;
        final TextView mTvDelete;

        ViewHolder(FrameLayout itemView, ImageView image, TextView name, TextView delete) {
            super(itemView);
            mImage = image;
            mTvName = name;
            mTvDelete = delete;
        }
    }
}
