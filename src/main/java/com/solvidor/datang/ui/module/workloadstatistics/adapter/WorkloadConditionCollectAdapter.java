/*
 * Shows workload summary rows in a RecyclerView, each either collapsed (view type 0) or expanded
 * (type 1) with a nested list of detail entries. flushData replaces all rows. Tapping a collapsed
 * row marks it loading and emits it on onMoreClick. A subscriber then loads details and hands them
 * back through updateData, which expands the row, hides its spinner and asks the scroll listener
 * to bring it into view. Tapping an expanded row collapses it locally, and taps on nested entries
 * are passed on through onDetailItemClick. achievementType decides whether per-person averages
 * appear.
 */
package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.WorkloadConditionCollectModel;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;
import com.solvidor.datang.utils.CustomLinearLayoutManager;
import com.solvidor.datang.utils.NumberUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WorkloadConditionCollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order; each row's own view type field selects which holder layout it uses.
     */
    private List<WorkloadConditionCollectModel> mCollectModels = new ArrayList<>();

    /**
     * Emits a collapsed row right after it was switched to loading; its details are expected back
     * through updateData.
     */
    private PublishSubject<WorkloadConditionCollectModel> onMoreClick = PublishSubject.create();

    private PublishSubject<WorkloadConditionDetailModel> onDetailItemClick = PublishSubject.create();

    /**
     * Optional; while null, updateData skips scrolling.
     */
    private OnScrollListener mOnScrollListener;

    /**
     * Only values 3 and 4 show the per-person average; any other value, including the default 0,
     * hides it.
     */
    private int achievementType;

    @Inject
    public WorkloadConditionCollectAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than 0 gets the expanded layout, so type 1 and any unexpected value
        // both inflate MoreViewHolder.
        return viewType == 0 ? new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workload_condition_collect, parent, false))
                : new MoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workload_condition_with_more, parent, false));

    }

    @Override
    public int getItemViewType(int position) {
        // Read from the row itself, so changing a row's view type and calling notifyItemChanged
        // makes the list rebind it with the other holder type.
        return mCollectModels.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        WorkloadConditionCollectModel collectModel = mCollectModels.get(position);
        if (holder instanceof MoreViewHolder) {
            ((MoreViewHolder) holder).mTvWorkloadType.setText(collectModel.getLookRankTypeCn());
            //类型3、4显示人均
            switch (achievementType) {
                case 3:
                case 4:
                    // Worked cases: a ratio of 2.5 shows "人均" followed by
                    // NumberUtil.formatDataDown's text, 0.004 shows "人均<0.01", and 0 or a negative
                    // ratio shows "人均0".
                    if (collectModel.getPersonalRatio() >= 0.01D) {
                        ((MoreViewHolder) holder).mTvArverageCount.setVisibility(View.VISIBLE);
                        ((MoreViewHolder) holder).mTvArverageCount.setText("人均" + NumberUtil.formatDataDown(collectModel.getPersonalRatio()));
                    } else {
                        if (collectModel.getPersonalRatio() > 0D && collectModel.getPersonalRatio() < 0.01D) {
                            ((MoreViewHolder) holder).mTvArverageCount.setVisibility(View.VISIBLE);
                            ((MoreViewHolder) holder).mTvArverageCount.setText("人均<0.01");
                        } else {
                            ((MoreViewHolder) holder).mTvArverageCount.setVisibility(View.VISIBLE);
                            ((MoreViewHolder) holder).mTvArverageCount.setText("人均0");
                        }
                    }
                    break;
                default:
                    ((MoreViewHolder) holder).mTvArverageCount.setVisibility(View.GONE);
                    break;
            }
            //下个层级的列表
            if (collectModel.getDtailModels() != null && collectModel.getDtailModels().size() > 0) {
                // Each bind builds a new nested adapter and layout manager; with scrolling turned
                // off on the manager, the inner rows move with the outer list.
                WorkloadConditionListAdapter conditionAdapter = new WorkloadConditionListAdapter();
                CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(holder.itemView.getContext());
                linearLayoutManager.setScrollEnabled(false);
                ((MoreViewHolder) holder).mRecycleList.setLayoutManager(linearLayoutManager);
                ((MoreViewHolder) holder).mRecycleList.setAdapter(conditionAdapter);
                conditionAdapter.getOnItemClick().subscribe(model1 -> {
                    // Detail taps under rows of lookRankType 30 or 24 are dropped; any other is
                    // stamped with the parent row's range type before being emitted.
                    if (collectModel.getLookRankType() != 30 && collectModel.getLookRankType() != 24) {
                        model1.setRangeType(collectModel.getRangeType());
                        onDetailItemClick.onNext(model1);
                    }
                });
                // Data is pushed after the subscription is set up, so the nested adapter already
                // has its click stream wired.
                conditionAdapter.flushData(collectModel.getDtailModels());
            } else {
                ((MoreViewHolder) holder).mRecycleList.setAdapter(null);
            }
        } else {
            ((NormalViewHolder) holder).mTvWorkloadType.setText(collectModel.getLookRankTypeCn());

            // When there is no data the row shows "暂无数据" and hides the arrow; the average text's
            // visibility is not touched in that branch.
            if (collectModel.isHasData()) {

                ((NormalViewHolder) holder).mIvArrow.setVisibility(View.VISIBLE);
                //类型3、4显示人均
                switch (achievementType) {
                    case 3:
                    case 4:
                        if (collectModel.getPersonalRatio() >= 0.01D) {
                            ((NormalViewHolder) holder).mTvArverageCount.setVisibility(View.VISIBLE);
                            ((NormalViewHolder) holder).mTvArverageCount.setText("人均" + NumberUtil.formatDataDown(collectModel.getPersonalRatio()));
                        } else {
                            if (collectModel.getPersonalRatio() > 0D && collectModel.getPersonalRatio() < 0.01D) {
                                ((NormalViewHolder) holder).mTvArverageCount.setVisibility(View.VISIBLE);
                                ((NormalViewHolder) holder).mTvArverageCount.setText("人均<0.01");
                            } else {
                                ((NormalViewHolder) holder).mTvArverageCount.setVisibility(View.VISIBLE);
                                ((NormalViewHolder) holder).mTvArverageCount.setText("人均0");
                            }
                        }
                        break;
                    default:
                        ((NormalViewHolder) holder).mTvArverageCount.setVisibility(View.GONE);
                        break;
                }
            } else {

                ((NormalViewHolder) holder).mTvArverageCount.setText("暂无数据");
                ((NormalViewHolder) holder).mIvArrow.setVisibility(View.GONE);
            }

            // Runs after the data branch, so its arrow setting wins: hidden while loading, shown
            // otherwise.
            if (collectModel.isShowProgress()) {
                ((NormalViewHolder) holder).mIvArrow.setVisibility(View.GONE);
                ((NormalViewHolder) holder).mProgressLoad.setVisibility(View.VISIBLE);
            } else {
                ((NormalViewHolder) holder).mProgressLoad.setVisibility(View.GONE);
                ((NormalViewHolder) holder).mIvArrow.setVisibility(View.VISIBLE);
            }
        }

        // The listener captures collectModel and position from this bind; every change calls
        // notifyItemChanged, so the row is rebound with fresh values. A collapsed row starts
        // loading and is emitted; an expanded row collapses to type 0, keeping its detail models.
        holder.itemView.setOnClickListener(v -> {
            if (collectModel.getViewType() == 0) {
                collectModel.setShowProgress(true);
                notifyItemChanged(position);
                onMoreClick.onNext(collectModel);
            } else {
                collectModel.setShowProgress(false);
                collectModel.setViewType(0);
                notifyItemChanged(position);
            }
        });
    }

    /**
     * 刷新特定条目的某个
     *
     * @param lookRankType
     * @param models
     */
    public void updateData(int lookRankType, List<WorkloadConditionDetailModel> models, boolean isError, int funCust) {
        // Stays -1 unless a row matches; rows are searched in order and the first match wins.
        int position = -1;

        for (WorkloadConditionCollectModel model : mCollectModels) {
            if (model.getLookRankType() != lookRankType) {
                continue;
            }
            // Several rows can share lookRankType 9 or 1, so for these funCust must match as well;
            // for example, type 9 with funCust 2 matches only the row with type 9 and funCust 2.
            if (lookRankType == 9 || lookRankType == 1) {
                if (funCust == model.getFunCust()) {
                    position = mCollectModels.indexOf(model);
                    break;
                }
            } else {
                position = mCollectModels.indexOf(model);
                break;
            }
        }
        //未找到对应条目时不更新
        if (position < 0 && mCollectModels.size() > 0) {
            return;
        }

        if (position > -1) {
            WorkloadConditionCollectModel collectModel = mCollectModels.get(position);
            // Non-empty results expand the row. Empty results keep it collapsed: with isError it
            // still counts as having data, so it shows averages and the arrow rather than the
            // no-data text.
            if (models != null && !models.isEmpty()) {
                collectModel.setHasData(true);
                collectModel.setViewType(1);
                collectModel.setDtailModels(models);
            } else {
                if (isError) {
                    collectModel.setHasData(true);
                } else {
                    collectModel.setHasData(false);
                }
                collectModel.setViewType(0);
            }
            //数据更新完成,隐藏进度条
            collectModel.setShowProgress(false);
            // position came from the list, so this holds; scrolling is asked for before the row is
            // redrawn.
            if (position <= mCollectModels.size() - 1) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.scrollTo(position);
                }
            }
            notifyItemChanged(position);
        }
    }

    public PublishSubject<WorkloadConditionCollectModel> getOnMoreClick() {
        return onMoreClick;
    }

    public PublishSubject<WorkloadConditionDetailModel> getOnDetailItemClick() {
        return onDetailItemClick;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen; null leaves the list empty.
     */
    public void flushData(List<WorkloadConditionCollectModel> collectModels) {
        mCollectModels.clear();
        if (collectModels != null) {
            mCollectModels.addAll(collectModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Not followed by a notify, so it applies from the next bind; set it before flushData to
     * affect the first render.
     */
    public void setAchievementType(int achievementType) {
        this.achievementType = achievementType;
    }

    @Override
    public int getItemCount() {
        return mCollectModels.size();
    }

    /**
     * Expanded row; its fields are filled by ButterKnife.bind in the constructor.
     */
    @SuppressWarnings("WeakerAccess")
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_workload_type)
        TextView mTvWorkloadType;
        @BindView(R.id.tv_arverage_count)
        TextView mTvArverageCount;
        @BindView(R.id.iv_arrow)
        ImageView mIvArrow;
        @BindView(R.id.recycle_list)
        RecyclerView mRecycleList;

        public MoreViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Collapsed row, the only kind with a progress bar.
     */
    @SuppressWarnings("WeakerAccess")
    class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_workload_type)
        TextView mTvWorkloadType;
        @BindView(R.id.tv_arverage_count)
        TextView mTvArverageCount;
        @BindView(R.id.iv_arrow)
        ImageView mIvArrow;
        @BindView(R.id.progress_load)
        ProgressBar mProgressLoad;

        public NormalViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the position of the row that updateData has just changed, before that row is
     * redrawn.
     */
    public interface OnScrollListener {
        void scrollTo(int position);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }
}
