/*
 * Shows a row of circular avatar images, one for each string in the list given to updateData, each
 * loaded with Glide as an image source.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;

import java.util.List;

public class ExceptionalUsersAdapter extends RecyclerView.Adapter<ExceptionalUsersAdapter.ViewHolder> {
    /**
     * Null until updateData runs, and getItemCount reports zero rows until then. The list is kept
     * by reference, not copied.
     */
    private List<String> rewardList;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exceptional_users, parent, false));
    }

    public void updateData(List<String> rewardList) {
        this.rewardList = rewardList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The placeholder avatar shows while the image loads, and circleCropTransform crops the
        // result to a circle.
        Glide.with(holder.mIvReward.getContext()).load(rewardList.get(position))
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.icon_default_avatar))
                .into(holder.mIvReward);
    }

    @Override
    public int getItemCount() {
        return rewardList != null ? rewardList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvReward;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up directly, once per holder, rather than through ButterKnife.
            mIvReward = itemView.findViewById(R.id.iv_reward);
        }
    }
}
