package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.model.entity.PanoramaPhotoInfoModel;
import com.solvidor.datang.ui.module.newhouse.activity.OnRecyclerViewItemClickListener;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDetailModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDetailOV;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The album of a new-home project: the VR panoramas first, then one section per photo type with
 * its photos. A photo tap reports the photo and its index within its type; a VR tap reports the
 * panorama.
 */
public class NewBuildPhotoAlbumAdapter extends RecyclerView.Adapter<NewBuildPhotoAlbumAdapter.ViewHolder> {

    private static final int PHOTO_HEIGHT_DP = 200;
    /** Rows: a String is a section title, a PanoramaPhotoInfoModel a VR, a PhotoRow a photo. */
    private final List<Object> mRows = new ArrayList<>();
    private OnRecyclerViewItemClickListener mListener;

    @Inject
    public NewBuildPhotoAlbumAdapter() {
    }

    public void setListener(OnRecyclerViewItemClickListener listener) {
        this.mListener = listener;
    }

    public void setModelList(List<NewBuildPhotoDetailOV> photoGroups, List<PanoramaPhotoInfoModel> panoramas) {
        mRows.clear();
        if (panoramas != null && !panoramas.isEmpty()) {
            mRows.add("VR");
            mRows.addAll(panoramas);
        }
        if (photoGroups != null) {
            for (NewBuildPhotoDetailOV group : photoGroups) {
                if (group.getOneList() == null || group.getOneList().isEmpty()) {
                    continue;
                }
                mRows.add(group.getPhotoTypeCn() == null ? "" : group.getPhotoTypeCn());
                for (int i = 0; i < group.getOneList().size(); i++) {
                    NewBuildPhotoDetailModel photo = group.getOneList().get(i);
                    photo.setPhotoType(group.getPhotoType());
                    mRows.add(new PhotoRow(photo, i));
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mRows.get(position) instanceof String ? 0 : 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, parent.getResources().getDisplayMetrics());
        if (viewType == 0) {
            TextView title = new TextView(parent.getContext());
            title.setPadding(padding, padding, padding, padding / 2);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(title);
        }
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PHOTO_HEIGHT_DP, parent.getResources().getDisplayMetrics());
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        lp.setMargins(padding, padding / 2, padding, padding / 2);
        image.setLayoutParams(lp);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object row = mRows.get(position);
        if (row instanceof String) {
            ((TextView) holder.itemView).setText((String) row);
        } else if (row instanceof PanoramaPhotoInfoModel) {
            PanoramaPhotoInfoModel vr = (PanoramaPhotoInfoModel) row;
            Glide.with(holder.itemView.getContext()).load(vr.getPhotoAddress()).into((ImageView) holder.itemView);
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onVrClick(vr);
                }
            });
        } else {
            PhotoRow photoRow = (PhotoRow) row;
            Glide.with(holder.itemView.getContext()).load(photoRow.photo.getPhotoUrl()).into((ImageView) holder.itemView);
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(photoRow.photo, photoRow.indexInType);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    private static final class PhotoRow {
        final NewBuildPhotoDetailModel photo;
        final int indexInType;

        PhotoRow(NewBuildPhotoDetailModel photo, int indexInType) {
            this.photo = photo;
            this.indexInType = indexInType;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }
}
