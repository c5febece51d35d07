/*
 * Shows a contribution ranking in a RecyclerView, one row per LiveRewardRankModel in list order.
 * setRankModels swaps in a whole new list and redraws every row. Each bound row shows a medal
 * image for the first three positions or a numeric rank otherwise, a circle-cropped avatar loaded
 * by Glide, the amount and the user name. Rows reach their views through ViewHolder fields that
 * ButterKnife fills in.
 */
package com.solvidor.datang.ui.module.live.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.live.model.LiveRewardRankModel;

import java.util.ArrayList;
import java.util.List;

public class ContributionPopuwindowAdapter extends RecyclerView.Adapter<ContributionPopuwindowAdapter.ViewHolder> {
    /**
     * Starts empty so the count is 0 before any data arrives; setRankModels keeps the caller's
     * list by reference rather than copying it.
     */
    private List<LiveRewardRankModel> rankModels  = new ArrayList<>();

    /**
     * Passing null is allowed: getItemCount then reports 0, so onBindViewHolder never indexes into
     * it.
     */
    public void setRankModels(List<LiveRewardRankModel> rankModels) {
        this.rankModels = rankModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContributionPopuwindowAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_contribution_popu_adapter, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContributionPopuwindowAdapter.ViewHolder holder, int position) {
        LiveRewardRankModel rankModel = rankModels.get(position);
        // Both rank views are hidden first because holders are recycled; without this a reused row
        // could show a medal and a number at once.
        holder.mImgRank.setVisibility(View.GONE);
        holder.mTvRank.setVisibility(View.GONE);
        if (position == 0) {
            holder.mImgRank.setVisibility(View.VISIBLE);
            holder.mImgRank.setImageResource(R.drawable.icon_first_live);
        } else if (1 == position) {
            holder.mImgRank.setVisibility(View.VISIBLE);
            holder.mImgRank.setImageResource(R.drawable.icon_second_live);
        } else if (2 == position) {
            holder.mImgRank.setVisibility(View.VISIBLE);
            holder.mImgRank.setImageResource(R.drawable.icon_third_live);
        } else {
            holder.mTvRank.setVisibility(View.VISIBLE);
            // Ranks are 1-based: position 3 is the fourth place
            holder.mTvRank.setText(String.valueOf(position + 1));
        }
        // The default avatar shows while the image loads and stays if loading fails.
        Glide.with(holder.itemView.getContext())
                .load(rankModel.getHeadUrl())
                .apply(new RequestOptions()
                        .circleCrop()
                        .error(R.drawable.icon_default_avatar)
                        .placeholder(R.drawable.icon_default_avatar))
                .into(holder.mImgHead);

        // The amount goes through %s, so getRankingNum's value is printed as it is, e.g. 50
        // becomes "50元".
        holder.mTvMoney.setText(String.format("%s元", rankModel.getRankingNum()));

        holder.mTvUserName.setText(rankModel.getUserName());
    }

    @Override
    public int getItemCount() {
        return rankModels != null ? rankModels.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_rank)
        ImageView mImgRank;
        @BindView(R.id.tv_rank)
        TextView mTvRank;
        @BindView(R.id.img_head)
        ImageView mImgHead;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;

        /**
         * The layout must contain every id bound below, or binding fails when the holder is
         * created.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
