package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.model.entity.PanoramaModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * 新全景相机的相册：每格一组全景（封面、名称、张数），点击发出这一组。
 */
public class NewPanoramaAlbumAdapter extends RecyclerView.Adapter<NewPanoramaAlbumAdapter.ViewHolder> {

    private List<List<PanoramaModel>> mData = new ArrayList<>();
    private final PublishSubject<List<PanoramaModel>> mItemClickSubject = PublishSubject.create();

    @Inject
    public NewPanoramaAlbumAdapter() {
    }

    public void setData(List<List<PanoramaModel>> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public PublishSubject<List<PanoramaModel>> getItemClickSubject() {
        return mItemClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(8, 8, 8, 8);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView cover = new ImageView(parent.getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = parent.getResources().getDisplayMetrics().widthPixels / 3 - 16;
        cell.addView(cover, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        TextView name = new TextView(parent.getContext());
        name.setMaxLines(2);
        cell.addView(name);
        return new ViewHolder(cell, cover, name);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        List<PanoramaModel> group = mData.get(position);
        if (!group.isEmpty()) {
            PanoramaModel first = group.get(0);
            String cover = TextUtils.isEmpty(first.getPreviewImagePath()) ? first.getImagePath() : first.getPreviewImagePath();
            Glide.with(holder.mImgCover).load(cover).into(holder.mImgCover);
            String name = TextUtils.isEmpty(first.getClassifyName()) ? first.getBuildName() : first.getClassifyName();
            holder.mTvName.setText((name == null ? "" : name) + "（" + group.size() + "张）");
        }
        holder.itemView.setOnClickListener(v -> mItemClickSubject.onNext(group));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImgCover;
        final TextView mTvName;

        ViewHolder(LinearLayout itemView, ImageView cover, TextView name) {
            super(itemView);
            mImgCover = cover;
            mTvName = name;
        }
    }
}
