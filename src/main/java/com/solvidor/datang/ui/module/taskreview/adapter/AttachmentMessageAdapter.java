package com.solvidor.datang.ui.module.taskreview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HorizontalModel;

import java.util.List;

/**
 * The attachments of an approval in a horizontal row: VR (type 1) and video (type 2) covers with
 * their mark, and photos (type 3). A tap reports the item.
 */
public class AttachmentMessageAdapter extends RecyclerView.Adapter<AttachmentMessageAdapter.ViewHolder> {

    private final Context mContext;
    private final List<HorizontalModel> mList;
    private OnItemClickLitener mOnItemClickLitener;

    public AttachmentMessageAdapter(Context context, List<HorizontalModel> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_attachment_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HorizontalModel model = mList.get(position);
        Glide.with(mContext).load(model.getPhotoUrl())
                .apply(new RequestOptions().placeholder(R.drawable.default_house_list_pic).error(R.drawable.default_house_list_pic))
                .into(holder.mImgAttachment);
        if (model.getType() == 1) {
            holder.mImgPlay.setImageResource(R.drawable.icon_track_list_vr);
            holder.mImgPlay.setVisibility(View.VISIBLE);
        } else if (model.getType() == 2) {
            holder.mImgPlay.setImageResource(R.drawable.icon_play_video);
            holder.mImgPlay.setVisibility(View.VISIBLE);
        } else {
            holder.mImgPlay.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickLitener != null) {
                mOnItemClickLitener.onItemClick(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public interface OnItemClickLitener {
        void onItemClick(HorizontalModel bean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImgAttachment;
        final ImageView mImgPlay;

        ViewHolder(View itemView) {
            super(itemView);
            mImgAttachment = itemView.findViewById(R.id.img_attachment);
            mImgPlay = itemView.findViewById(R.id.img_play);
        }
    }
}
