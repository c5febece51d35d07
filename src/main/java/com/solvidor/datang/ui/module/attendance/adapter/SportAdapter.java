package com.solvidor.datang.ui.module.attendance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.attendance.model.WalkRecordModel;
import com.solvidor.datang.ui.module.attendance.viewholder.SportViewHolder;

import java.util.List;

/**
 * The colleagues' walking ranking of a day on the personal sport screen: medal or rank, picture,
 * name, distance and steps. A tap reports the person (opens the track map).
 */
public class SportAdapter extends RecyclerView.Adapter<SportViewHolder> {

    private final Context mContext;
    private final List<WalkRecordModel.OtherListBean> mList;
    private OnChoseItem mChoseItem;

    public SportAdapter(Context context, List<WalkRecordModel.OtherListBean> list) {
        mContext = context;
        mList = list;
    }

    public void setChoseItem(OnChoseItem choseItem) {
        mChoseItem = choseItem;
    }

    @Override
    public SportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SportViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sport_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(SportViewHolder holder, int position) {
        WalkRecordModel.OtherListBean bean = mList.get(position);
        String rank = bean.getRank() == null ? "" : bean.getRank();
        int medal = "1".equals(rank) ? R.drawable.icon_rank_first
                : "2".equals(rank) ? R.drawable.icon_rank_second
                : "3".equals(rank) ? R.drawable.icon_rank_third : 0;
        if (medal != 0) {
            holder.mImgRank.setVisibility(View.VISIBLE);
            holder.mTvRankNumber.setVisibility(View.GONE);
            holder.mImgRank.setImageResource(medal);
        } else {
            holder.mImgRank.setVisibility(View.GONE);
            holder.mTvRankNumber.setVisibility(View.VISIBLE);
            holder.mTvRankNumber.setText(rank);
        }
        Glide.with(mContext).load(bean.getAvatar())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_attendance_default_head))
                .into(holder.mImgHead);
        holder.mTvName.setText(bean.getUserName() == null ? "" : bean.getUserName());
        holder.mTvDistance.setText(TextUtils.isEmpty(bean.getDistance()) ? "-" : bean.getDistance() + " km");
        holder.mTvSteps.setText(TextUtils.isEmpty(bean.getSteps()) ? "-" : bean.getSteps() + "步");
        holder.itemView.setOnClickListener(v -> {
            if (mChoseItem != null) {
                mChoseItem.onChoseData(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public interface OnChoseItem {
        void onChoseData(WalkRecordModel.OtherListBean listBean);
    }
}
