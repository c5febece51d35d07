/*
 * Shows a row of circular user photos from a list of URLs. Every item after the first gets a left
 * margin of -5 pixels, pulling it toward the item before it, while the first item keeps the margin
 * from its layout. setUserPhoto() swaps in the list and redraws, and clearData() empties it.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.utils.Lists;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ViewHolder> {
    /**
     * The list is held by reference, not copied, so clearData() empties the caller's list object
     * as well.
     */
    private List<String> userPhoto;

    public void setUserPhoto(List<String> userPhoto) {
        this.userPhoto = userPhoto;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recommend_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String url = userPhoto.get(position);
        // The default head image shows while loading and on error, and the photo is cropped to a
        // circle.
        Glide.with(holder.itemView.getContext())
                .load(url)
                .apply(new RequestOptions().
                        placeholder(R.drawable.icon_default_heard).
                        error(R.drawable.icon_default_heard)
                        .circleCrop())
                .into(holder.mImgHead);
        // The margin is rewritten on every bind because holders are recycled: a holder first used
        // at position 0 that later shows position 3 must get -5, and the reverse must restore the
        // layout's own margin.
        RecyclerView.LayoutParams layoutParams= (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (!(position ==0))
        {
            layoutParams.leftMargin=-5;
            holder.itemView.setLayoutParams(layoutParams);
        }
        else
        {
            layoutParams.leftMargin=holder.mDefaultLeftMargin;
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        // A list that is still null before setUserPhoto() counts as zero items.
        return userPhoto!=null?userPhoto.size():0;
    }
    public void clearData(){
        // The list is cleared and redrawn only when Lists.notEmpty passes.
        if (Lists.notEmpty(userPhoto)) {
            userPhoto.clear();
            notifyDataSetChanged();
        }
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_head)
        ImageView mImgHead;
        /**
         * The layout's left margin is read once at creation, so position 0 can get it back after
         * the holder was used at another position.
         */
        final int mDefaultLeftMargin;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            mDefaultLeftMargin = ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).leftMargin;
        }
    }
}
