/*
 * Supplies a RecyclerView with a strip of thumbnail cells. flushData replaces the backing list and
 * triggers a full rebind, and onBindViewHolder then sizes each row. A null entry becomes an empty
 * spacer whose width pads the ends of the strip. A real entry gets a fixed-width cell and its
 * image loaded by Glide from the model's URL.
 */
package com.solvidor.datang.ui.module.common.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.solvidor.datang.ui.module.common.model.VideoPhotoThumbModel;
import com.solvidor.datang.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VideoThumbAdapter extends RecyclerView.Adapter<VideoThumbAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Cell width in dp for an image entry, converted to pixels with dip2px on every bind.
     */
    public final static int itemWidth = 54;// 每张切片宽度
    /**
     * dp taken off the screen width before halving to size each null spacer; for example on a 1080
     * px screen where dip2px gives 264 px, each spacer is (1080 - 264) / 2 = 408 px wide.
     */
    public final static int marginWidth = 88;// 两头空缺宽度
    /**
     * May hold null entries as spacer markers; flushData copies into this list rather than keeping
     * the caller's list.
     */
    private List<VideoPhotoThumbModel> mList = new ArrayList<>();

    @Inject
    public VideoThumbAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_thumb, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoPhotoThumbModel model = mList.get(position);
        // Width and visibility are set on every bind, because a recycled row may still carry the
        // other kind's width or a hidden image.
        if (model == null) {// 两头空缺处理
            holder.mIvThumb.setVisibility(View.GONE);
            int width = (DensityUtil.getScreenWidth(holder.itemView.getContext()) - DensityUtil.dip2px(holder.itemView.getContext(), marginWidth)) / 2;
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = width;
            holder.itemView.requestLayout();
        } else {// 图片
            holder.mIvThumb.setVisibility(View.VISIBLE);
            int width = DensityUtil.dip2px(holder.itemView.getContext(), itemWidth);
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = width;
            holder.itemView.requestLayout();
            Glide.with(holder.itemView.getContext()).load(model.getUrl()).into(holder.mIvThumb);
        }
    }

    /**
     * A null argument simply empties the list; either way every row is rebound.
     */
    public void flushData(List<VideoPhotoThumbModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_thumb)
        ImageView mIvThumb;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
