package com.solvidor.datang.ui.module.attendance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.attendance.model.TeamWalkRecordModel;
import com.solvidor.datang.ui.module.attendance.viewholder.TeamSportHolder;

import java.util.List;

/**
 * The departments' walking ranking of a day: medal or rank, department, distance and steps.
 */
public class TeamSportAdapter extends RecyclerView.Adapter<TeamSportHolder> {

    private final Context mContext;
    private final List<TeamWalkRecordModel.OtherDeptBean> mList;

    public TeamSportAdapter(Context context, List<TeamWalkRecordModel.OtherDeptBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public TeamSportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TeamSportHolder(LayoutInflater.from(mContext).inflate(R.layout.item_team_sport, parent, false));
    }

    @Override
    public void onBindViewHolder(TeamSportHolder holder, int position) {
        TeamWalkRecordModel.OtherDeptBean bean = mList.get(position);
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
        holder.mTvName.setText(bean.getDeptName() == null ? "" : bean.getDeptName());
        holder.mTvDistance.setText(TextUtils.isEmpty(bean.getDistance()) ? "-" : bean.getDistance() + " km");
        holder.mTvSteps.setText(TextUtils.isEmpty(bean.getSteps()) ? "-" : bean.getSteps() + "步");
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
