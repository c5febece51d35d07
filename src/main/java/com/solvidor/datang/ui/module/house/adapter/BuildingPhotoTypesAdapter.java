package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.model.entity.BuildPhotoTypeModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * 楼盘照片按类型分组：类型标题占整行（view type 0），其下是照片，每组最后一格是“添加”。
 * 点“添加”发出该格；新选的照片插在最近一次点击的“添加”格之前。
 */
public class BuildingPhotoTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_PHOTO = 1;
    private static final int TYPE_ADD = 2;

    private List<BuildPhotoTypeModel> mList = new ArrayList<>();
    private final PublishSubject<BuildPhotoTypeModel> mAddPicSubject = PublishSubject.create();
    private BuildPhotoTypeModel mCurrentAddModel;

    @Inject
    public BuildingPhotoTypesAdapter() {
    }

    public void setPhotoInfoModels(List<BuildPhotoTypeModel> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * 新选的照片加到当前类型（最近点击“添加”的那一组）
     */
    public void addPhotoInfoMode(List<BuildPhotoTypeModel> photos) {
        int index = mCurrentAddModel == null ? -1 : mList.indexOf(mCurrentAddModel);
        if (index < 0) {
            mList.addAll(photos);
        } else {
            mList.addAll(index, photos);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<BuildPhotoTypeModel> getAddPicSubject() {
        return mAddPicSubject;
    }

    @Override
    public int getItemViewType(int position) {
        BuildPhotoTypeModel model = mList.get(position);
        if (model.isTitle()) {
            return TYPE_TITLE;
        }
        return model.isAddmMark() ? TYPE_ADD : TYPE_PHOTO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            TextView title = new TextView(parent.getContext());
            title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            title.setPadding(30, 24, 30, 12);
            return new RecyclerView.ViewHolder(title) {
            };
        }
        int size = parent.getResources().getDisplayMetrics().widthPixels / 4;
        if (viewType == TYPE_ADD) {
            TextView add = new TextView(parent.getContext());
            add.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            add.setGravity(Gravity.CENTER);
            add.setText("+");
            add.setTextSize(30);
            return new RecyclerView.ViewHolder(add) {
            };
        }
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setPadding(4, 4, 4, 4);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BuildPhotoTypeModel model = mList.get(position);
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                ((TextView) holder.itemView).setText(model.getTitle());
                break;
            case TYPE_ADD:
                holder.itemView.setOnClickListener(v -> {
                    mCurrentAddModel = model;
                    mAddPicSubject.onNext(model);
                });
                break;
            default:
                Glide.with(holder.itemView).load(model.getImgUrl()).into((ImageView) holder.itemView);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
