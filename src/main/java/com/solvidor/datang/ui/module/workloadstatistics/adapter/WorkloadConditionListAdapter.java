/*
 * Displays a ranked list of workload conditions. Each row shows a medal or rank number, a name, a
 * value and an animated progress bar. flushData replaces the backing list, and getItemCount shows
 * at most five rows until the user expands the list. When there are more than five entries, the
 * last visible row carries the expand/collapse toggle. The model's achievement type decides which
 * value is shown and how the bar is scaled. Row taps are emitted through the subject returned by
 * getOnItemClick, except for rows whose value is drawn in the grey zero colour.
 */
package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.animation.ValueAnimator;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;
import com.solvidor.datang.utils.NumberUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 工作量条件列表适配器
 */
public class WorkloadConditionListAdapter extends RecyclerView.Adapter<WorkloadConditionListAdapter.ViewHolder> {
    /**
     * The adapter owns this list. flushData clears and refills it in place, so the reference never
     * changes.
     */
    private List<WorkloadConditionDetailModel> mDetailModels = new ArrayList<>();
    private PublishSubject<WorkloadConditionDetailModel> onItemClick = PublishSubject.create();  //点击事件
    /**
     * Every row shares this flag. The expand button toggles it, and both getItemCount and
     * onBindViewHolder read it.
     */
    private boolean mIsExpanded;   //是否展开
    /**
     * With more than five entries, only five rows show until the list is expanded.
     */
    private final int MAX_NEED_EXPANDED_COUNT = 5;   //需要展开的最大值

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_workload_condition_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setIsRecyclable(false);  //不需要列表回收
        WorkloadConditionDetailModel model = mDetailModels.get(position);

        //情况一：小于等于用来展示展开收起按钮的最大数量
        if (MAX_NEED_EXPANDED_COUNT >= mDetailModels.size()) {
            holder.mLinearExpand.setVisibility(View.GONE);

        } else if (position == getItemCount() - 1) {  //最后一条
            holder.mLinearExpand.setVisibility(View.VISIBLE);
            if (mIsExpanded) {
                holder.mTvExpand.setText("收起");
                holder.mTvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icon_up_gray), null);
            } else {
                holder.mTvExpand.setText("展开");
                holder.mTvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icon_down_g), null);
            }
        } else {
            holder.mLinearExpand.setVisibility(View.GONE);
        }

        //展开按钮点击事件
        holder.mTvExpand.setOnClickListener(v -> {
            //修改展开的状态
            mIsExpanded = !mIsExpanded;
            // A full refresh is needed because the flip changes getItemCount between five and the
            // full size and moves the toggle to a different row.
            notifyDataSetChanged();
        });

        // Rank comes from list position, not from a model field. The first three positions get
        // medal icons with empty text.
        switch (position) {
            case 0:  //金牌
                holder.mTvRank.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icon_gold), null, null, null);
                holder.mTvRank.setText("");
                break;
            case 1:  //银牌
                holder.mTvRank.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icon_silver), null, null, null);
                holder.mTvRank.setText("");
                break;
            case 2:  //铜牌
                holder.mTvRank.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.icon_copper), null, null, null);
                holder.mTvRank.setText("");
                break;
            default:   //其他
                holder.mTvRank.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                // Later rows show the position plus one, e.g. position 3 shows 4, with any medal
                // drawable removed.
                holder.mTvRank.setText(String.valueOf(position + 1));
                break;
        }
        holder.mTvName.setText(model.getRangeName());

        //根据工作量类型具体分析处理
        switch (model.getAchievementType()) {
            case 1: //数量
                holder.mTvJoinInfo.setVisibility(View.GONE);
                holder.mTvCount.setText(NumberUtil.formatDataDown(model.getCount()));  //格式化数量
                //0的灰色不显示
                if (model.getCount() == 0) {
                    holder.mProgressWorkloadCondition.setProgress(0);
                    holder.mTvCount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_black_ff999999));
                } else {
                    //展示进度条
                    if (position == 0) {
                        // The first row is the reference for scaling, so its bar always fills to
                        // 100.
                        setAnimation(holder.mProgressWorkloadCondition, 100);
                    } else {
                        // The bar is this count as a percentage of the first entry's count,
                        // computed in float and truncated. For example, 30 against 120 gives 25.
                        setAnimation(holder.mProgressWorkloadCondition, (int) (((float) model.getCount()) / mDetailModels.get(0).getCount() * 100));
                    }
                    holder.mTvCount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
                }
                break;
            case 2: //完成率
                // The completion ratio is used as a fraction and is not scaled against the first
                // row. For example, 0.456 animates the bar to 45.
                holder.mTvJoinInfo.setVisibility(View.GONE);

                //情况1：完成率属于（0,0.01）开区间，不显示具体数值
                if (model.getCompleteRatio() > 0 && model.getCompleteRatio() < 0.01) {
                    holder.mTvCount.setText("<0.01");  //显示<0.01
                } else {
                    holder.mTvCount.setText(NumberUtil.formatDataDown(model.getCompleteRatio()));
                }

                //0的灰色不显示
                if (model.getCompleteRatio() == 0) {
                    holder.mProgressWorkloadCondition.setProgress(0);
                    holder.mTvCount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_black_ff999999));
                }
                else {
                    //展示进度条
                    setAnimation(holder.mProgressWorkloadCondition, ((int) (model.getCompleteRatio() * 100)));
                    holder.mTvCount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
                }
                break;
            case 3: //个人绩效
                // Both performance types show a participant, target and completed summary line.
                holder.mTvJoinInfo.setVisibility(View.VISIBLE);
                holder.mTvJoinInfo.setText(getJoinInfo(model));   //拼接文字
                //情况1：achievementPersonalRank属于（0,0.01）开区间，不显示具体数值
                if (model.getAchievementPersonalRank() > 0 && model.getAchievementPersonalRank() < 0.01) {
                    holder.mTvCount.setText("<0.01");  //显示<0.01
                } else {
                    holder.mTvCount.setText(NumberUtil.formatDataDown(model.getAchievementPersonalRank()));
                }

                //0的灰色不显示
                if (model.getAchievementPersonalRank() == 0) {
                    holder.mProgressWorkloadCondition.setProgress(0);
                    holder.mTvCount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_black_ff999999));
                }
                else {
                    //展示进度条
                    if (position == 0) {
                        setAnimation(holder.mProgressWorkloadCondition, 100);
                    } else {
                        // Scaled against the first row's value, e.g. 0.3 against 0.6 gives 50.
                        setAnimation(holder.mProgressWorkloadCondition, (int) ((model.getAchievementPersonalRank() / mDetailModels.get(0).getAchievementPersonalRank()) * 100));
                    }
                    holder.mTvCount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
                }
                break;
            case 4: //总绩效
                holder.mTvJoinInfo.setVisibility(View.VISIBLE);
                holder.mTvJoinInfo.setText(getJoinInfo(model));   //拼接文字
                //情况1：achievementTotalRank属于（0,0.01）开区间，不显示具体数值
                if (model.getAchievementTotalRank() > 0 && model.getAchievementTotalRank() < 0.01) {
                    holder.mTvCount.setText("<0.01");  //显示<0.01
                } else {
                    holder.mTvCount.setText(NumberUtil.formatDataDown(model.getAchievementTotalRank()));
                }

                //0的灰色不显示
                if (model.getAchievementTotalRank() == 0) {
                    holder.mProgressWorkloadCondition.setProgress(0);
                    holder.mTvCount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_black_ff999999));
                }

                else {
                    //展示进度条
                    if (position == 0) {
                        setAnimation(holder.mProgressWorkloadCondition, 100);
                    } else {
                        // Same relative scaling as the personal case, using the total value of the
                        // first row.
                        setAnimation(holder.mProgressWorkloadCondition, (int) ((model.getAchievementTotalRank() / mDetailModels.get(0).getAchievementTotalRank()) * 100));
                    }
                    holder.mTvCount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
                }
                break;
        }

        //item点击事件，数值为0（灰色）的不触发点击
        holder.itemView.setOnClickListener(v -> {
            // Clickability is read back from the count's text colour. Only zero values are painted
            // grey above, so a zero row never emits.
            if (ContextCompat.getColor(holder.itemView.getContext(), R.color.color_black_ff999999) != holder.mTvCount.getCurrentTextColor()) {
                // Emits the model captured for this binding rather than looking it up again by
                // position.
                onItemClick.onNext(model);
            }
        });
    }

    /**
     * 拼接参与人数、目标和完成文字
     */
    private String getJoinInfo(WorkloadConditionDetailModel model) {
        // Joins participants, target and completed into one line with three-space gaps. The target
        // and completed values go through formatDataDown, and the participant total is appended as
        // is.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("参与人数：").append(model.getAssessmentTotal()).append("   ");
        stringBuilder.append("目标：").append(NumberUtil.formatDataDown(model.getCountT())).append("   ");
        stringBuilder.append("完成：").append(NumberUtil.formatDataDown(model.getCount()));

        return stringBuilder.toString();
    }

    @Override
    public int getItemCount() {
        // Expanded shows every entry; collapsed shows the smaller of the size and five. For
        // example, 8 entries give 5 rows and 3 entries give 3.
        if (mIsExpanded) {
            return mDetailModels.size();
        } else if (MAX_NEED_EXPANDED_COUNT > mDetailModels.size()) {
            return mDetailModels.size();
        }
        return MAX_NEED_EXPANDED_COUNT;
    }

    /**
     * One subject lives as long as the adapter. Subscribers receive the model of each tapped row
     * that is not grey.
     */
    public PublishSubject<WorkloadConditionDetailModel> getOnItemClick() {
        return onItemClick;
    }

    /**
     * 更新数据
     */
    public void flushData(List<WorkloadConditionDetailModel> detailModels) {
        // A null argument leaves the adapter empty rather than failing, and the expanded flag
        // keeps its current value.
        mDetailModels.clear();
        if (detailModels != null) {
            mDetailModels.addAll(detailModels);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置动画
     */
    private void setAnimation(ProgressBar progressBar, int count) {
        // Animates the bar from 0 to the target over 400 ms. A new animator starts on every bind,
        // so each rebind refills the bar from zero.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, count).setDuration(400);
        valueAnimator.addUpdateListener(valueAnimator1 -> progressBar.setProgress((int) valueAnimator1.getAnimatedValue()));
        valueAnimator.start();
    }

    /**
     * Fields are filled from the row layout by ButterKnife during construction, through the
     * binding class that looks up each id.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rank)
        TextView mTvRank;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.progress_workload_condition)
        ProgressBar mProgressWorkloadCondition;
        @BindView(R.id.tv_count)
        TextView mTvCount;
        @BindView(R.id.tv_join_info)
        TextView mTvJoinInfo;
        @BindView(R.id.tv_expand)
        TextView mTvExpand;
        @BindView(R.id.linear_expaned)
        View mLinearExpand;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
