/*
 * Shows photos from local file paths in a RecyclerView, loading each one with Glide into its row's
 * ImageView. Callers hand over the list with setdata and a listener with setOnClickListener. A tap
 * on a picture passes the whole list and the tapped position to that listener. The list is kept by
 * reference, so changes the caller makes to it appear after the next notify.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.PhotoImgPathModel;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class IMPhotoAdapter extends RecyclerView.Adapter<IMPhotoAdapter.ViewHolder> {
    private IMTeamPhotoAdapter.PictureOnClickListener pictureOnClickListener;
    private ArrayList<PhotoImgPathModel> imgPathModelList;


    @Inject
    public IMPhotoAdapter() {

    }

    /**
     * Replaces the list reference and redraws every row; passing null empties the view, because
     * getItemCount then returns 0.
     */
    public void setdata(ArrayList<PhotoImgPathModel> imgPathModelList) {
        this.imgPathModelList = imgPathModelList;
        notifyDataSetChanged();
    }

    public void setOnClickListener(IMTeamPhotoAdapter.PictureOnClickListener pictureOnClickListener) {
        this.pictureOnClickListener = pictureOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.team_picture_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide loads the model's local path off the main thread and drops any earlier load aimed
        // at the same ImageView when the holder is reused.
        Glide.with(holder.mImgPicture.getContext()).load(imgPathModelList.get(position).getLocalImgPath()).into(holder.mImgPicture);

        // The listener field is read only at tap time, so setOnClickListener must be called before
        // any picture can be tapped.
        holder.mImgPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pictureOnClickListener.onClick(imgPathModelList, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return imgPathModelList == null ? 0 : imgPathModelList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_picture)
        ImageView mImgPicture;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
