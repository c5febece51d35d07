package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

public class LeagueFilterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_all)
    public TextView mTvAll;
    @BindView(R.id.tv_company)
    public TextView mTvCompany;
    @BindView(R.id.tv_dept)
    public TextView mTvDept;
    @BindView(R.id.tv_attention)
    public TextView mTvAttention;
    @BindView(R.id.lin_filter)
    public LinearLayout mLinFilter;


    public LeagueFilterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
