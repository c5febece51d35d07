/*
 * Shows one RecyclerView row per work item: the item's count is drawn against its target in two
 * percentage circles, and when period totals are available, today, week and month totals appear
 * below. setRankBeans copies the beans and calls togatherData, which pairs each bean with its
 * entry from the map given to setGatherRankModelHashMap, so the map must be set first. The merged
 * TogatherRankModel list in datas is all that getItemCount and onBindViewHolder read, and
 * setTogatherRankModels can fill it directly instead. Row taps are pushed to the onItemClick
 * subject.
 */
package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.CheckType;
import com.solvidor.datang.model.entity.GatherRankModel;
import com.solvidor.datang.model.entity.TogatherRankModel;
import com.solvidor.datang.model.entity.WorkCountStatisticRankModel;
import com.solvidor.datang.ui.module.workloadstatistics.widget.PercentCircleView;
import com.solvidor.datang.ui.module.workloadstatistics.widget.PercentCircleViewForWorkLoad;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class WorkStatisticsRankForWorkLoadAdapter extends RecyclerView.Adapter<WorkStatisticsRankForWorkLoadAdapter.ViewHolder> {

    /**
     * Own copy of the last list passed to setRankBeans, which togatherData rebuilds the rows from.
     */
    private List<WorkCountStatisticRankModel.RankBean> rankBeans = new ArrayList<>();
    private List<GatherRankModel> gatherRankModels = new ArrayList<>();
    /**
     * Period totals keyed by lookRankType, an underscore, then funCust, with funCust left empty
     * when it is 0.
     */
    private HashMap<String, GatherRankModel> gatherRankModelHashMap = new HashMap<>();
    /**
     * Selected period, whose matching total is hidden in each row; null leaves all three totals
     * visible.
     */
    private CheckType currentType;
    private List<TogatherRankModel> datas = new ArrayList<>();
    /**
     * Emits the tapped row's rank bean; as a PublishSubject it delivers only taps made after
     * subscribing.
     */
    private PublishSubject<WorkCountStatisticRankModel.RankBean> onItemClick = PublishSubject.create();

    @Inject
    public WorkStatisticsRankForWorkLoadAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself; the layout
        // must hold every id the ViewHolder binds.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_count_rank_for_work_load, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Null rows, or rows without a rank bean, return before any view is touched.
        TogatherRankModel togatherRankModel = datas.get(position);
        if (togatherRankModel == null) {
            return;
        }
        final WorkCountStatisticRankModel.RankBean bean = togatherRankModel.getRankBean();
        if (bean == null) {
            return;
        }

        holder.mTvName.setText(bean.getWorkTopic());
        holder.mPvView.setMaxProgress(bean.getCountT() + "");
        holder.mPvView.setRatioProgress(bean.getCount());
        // Long numbers get the small font: a count of "123456" (six characters) or a target above
        // 9999 selects size 8, while count "35" with target 100 keeps 14.
        if ((bean.getCount() == null? false:bean.getCount().length() > 5) || StringUtil.parseInteger(bean.getCountT()) > 9999) {
            holder.mPvView.setProgressWordSize(8);
        } else {
            holder.mPvView.setProgressWordSize(14);
        }

        holder.mPvViewForWorkLoad.setMaxProgress(bean.getCountT() + "");
        holder.mPvViewForWorkLoad.setRatioProgress(bean.getCount());
        holder.mPvViewForWorkLoad.setFirstText(bean.getCount());
        // Empty or unparseable values count as 0. Target 10 with count 7 gives diff 3 and "还差 3";
        // count 12 gives -2 and "超出 2"; equal values give "已达标".
        int diff = StringUtil.parseInt(bean.getCountT(), 0) - StringUtil.parseInt(bean.getCount(), 0);
        holder.mPvViewForWorkLoad.setSecondText(diff != 0 ? (diff > 0 ? "还差" : "超出") + " " + Math.abs(diff) : "已达标");
        holder.mPvViewForWorkLoad.setThirdtText(bean.getWorkTopic());
        // A fresh listener capturing this row's bean is set on every bind, so a recycled holder
        // reports its current bean.
        holder.itemView.setOnClickListener(v -> onItemClick.onNext(bean));

        //工作情况
        holder.mTvWorkSituationFirst.setText("");

        //达标颜色
        if (diff > 0) {
            // Below target both texts and the circle use the normal colour; over target and
            // exactly on target share the full colour.
            holder.mPvViewForWorkLoad.setFirstTextColor(holder.mPvViewForWorkLoad.getContext().getResources().getColor(R.color.percent_circle_nomalcolor));
            holder.mPvViewForWorkLoad.setSecondTextColor(holder.mPvViewForWorkLoad.getContext().getResources().getColor(R.color.percent_circle_nomalcolor));
            holder.mPvViewForWorkLoad.setCircleColor(holder.mPvViewForWorkLoad.getContext().getResources().getColor(R.color.percent_circle_nomalcolor));
        } else if (diff < 0) {
            holder.mPvViewForWorkLoad.setFirstTextColor(holder.mPvViewForWorkLoad.getContext().getResources().getColor(R.color.percent_circle_fullcolor));
            holder.mPvViewForWorkLoad.setSecondTextColor(holder.mPvViewForWorkLoad.getContext().getResources().getColor(R.color.percent_circle_fullcolor));
            holder.mPvViewForWorkLoad.setCircleColor(holder.mPvViewForWorkLoad.getContext().getResources().getColor(R.color.percent_circle_fullcolor));
        } else if (diff == 0) {
            holder.mPvViewForWorkLoad.setFirstTextColor(holder.mPvViewForWorkLoad.getContext().getResources().getColor(R.color.percent_circle_fullcolor));
            holder.mPvViewForWorkLoad.setSecondTextColor(holder.mPvViewForWorkLoad.getContext().getResources().getColor(R.color.percent_circle_fullcolor));
            holder.mPvViewForWorkLoad.setCircleColor(holder.mPvViewForWorkLoad.getContext().getResources().getColor(R.color.percent_circle_fullcolor));
        }

        // 0时也不画圈
        if (TextUtils.isEmpty(bean.getCount()) || "0".equals(bean.getCount())) {
            // Runs after the diff colouring so it overrides it: the first text becomes "0" in the
            // auxiliary colour and the circle takes the divider colour, while the second text
            // keeps its diff colour.
            holder.mPvViewForWorkLoad.setFirstTextColor(holder.mPvViewForWorkLoad.getContext().getResources().getColor(R.color.auxiliaryTextColor));
            holder.mPvViewForWorkLoad.setFirstText("0");
            holder.mPvViewForWorkLoad.setCircleColor(holder.mPvViewForWorkLoad.getContext().getResources().getColor(R.color.dividerColorPrimary));
        }

        // 未设置目标时显示未设置
        if (bean.getCountT() == 0) {
            // Runs after the diff text, so a zero target replaces it; count 3 with target 0 would
            // otherwise read "超出 3".
            holder.mPvViewForWorkLoad.setSecondTextColor(holder.mPvViewForWorkLoad.getContext().getResources().getColor(R.color.auxiliaryTextColor));
            holder.mPvViewForWorkLoad.setSecondText("未设置");
        }

        GatherRankModel gatherRankModel = togatherRankModel.getGatherRankModel();
        if (gatherRankModel == null) {
            // All three totals are hidden when togatherData found no map entry for this row.
            holder.mTvWorkSituationFirst.setVisibility(View.GONE);
            holder.mTvWorkSituationSecond.setVisibility(View.GONE);
            holder.mTvWorkSituationThird.setVisibility(View.GONE);
        } else {
            // Empty totals show as 0, giving for example "今日0".
            holder.mTvWorkSituationFirst.setText("今日" + (TextUtils.isEmpty(gatherRankModel.getTodayTotal()) ? "0" : gatherRankModel.getTodayTotal()));
            holder.mTvWorkSituationSecond.setText("本周" + (TextUtils.isEmpty(gatherRankModel.getWeekTotal()) ? "0" : gatherRankModel.getWeekTotal()));
            holder.mTvWorkSituationThird.setText("本月" + (TextUtils.isEmpty(gatherRankModel.getMonthTotal()) ? "0" : gatherRankModel.getMonthTotal()));
            // The total matching currentType is hidden and the other two shown; with week
            // selected, only the today and this-month totals appear.
            holder.mTvWorkSituationFirst.setVisibility(CheckType.day == currentType ? View.GONE : View.VISIBLE);
            holder.mTvWorkSituationSecond.setVisibility(CheckType.week == currentType ? View.GONE : View.VISIBLE);
            holder.mTvWorkSituationThird.setVisibility(CheckType.month == currentType ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setRankBeans(List<WorkCountStatisticRankModel.RankBean> rankBeans) {
        // A null argument leaves the rows unchanged. The elements are copied into the adapter's
        // own list, so later edits to the caller's list have no effect until this is called again.
        if (this.rankBeans == null || rankBeans == null) {
            return;
        }
        this.rankBeans.clear();
        this.rankBeans.addAll(rankBeans);

        togatherData();
    }

    /**
     * 把数据合成
     */
    public void togatherData() {
        // 把数据聚成一个list
        if (datas == null || rankBeans == null || rankBeans.size() <= 0) {
            // With no rank beans it returns before clearing datas, so the rows already shown stay
            // on screen.
            return;
        }
        datas.clear();

        for (WorkCountStatisticRankModel.RankBean rankBean : rankBeans) {
            TogatherRankModel togatherRankModel = new TogatherRankModel();
            togatherRankModel.setRankBean(rankBean);
            // Type t with funCust 5 looks up "t_5", and with funCust 0 looks up "t_". A missing
            // key leaves the row without totals.
            if (gatherRankModelHashMap.get(rankBean.getLookRankType() + "_" + (rankBean.getFunCust() == 0 ? "" : rankBean.getFunCust())) != null) {
                togatherRankModel.setGatherRankModel(gatherRankModelHashMap.get(rankBean.getLookRankType() + "_" + (rankBean.getFunCust() == 0 ? "" : rankBean.getFunCust())));
            }
            datas.add(togatherRankModel);
        }

        // Redraws every row at once; no per-item change notifications are sent.
        notifyDataSetChanged();
    }

    public void setTogatherRankModels(List<TogatherRankModel> togatherRankModels) {
        if (datas == null || togatherRankModels == null) {
            return;
        }
        // Replaces the rows without touching rankBeans, so a later togatherData call rebuilds from
        // the older rank beans and drops these rows.
        datas.clear();
        datas.addAll(togatherRankModels);
        notifyDataSetChanged();
    }

    public void setGatherRankModelHashMap(HashMap<String, GatherRankModel> gatherRankModelHashMap) {
        // Keeps the caller's map itself and does not refresh; existing rows keep their old pairing
        // until togatherData runs again, which needs this map to be non-null.
        this.gatherRankModelHashMap = gatherRankModelHashMap;
    }

    /**
     * 当前筛选条件
     */
    public void setCurrentType(CheckType checkType) {
        // Read only while binding and no refresh is triggered, so rows already on screen keep
        // their old visibility until rebound.
        this.currentType = checkType;
    }

    public PublishSubject<WorkCountStatisticRankModel.RankBean> getOnItemClick() {
        return onItemClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.pv_view)
        PercentCircleView mPvView;
        @BindView(R.id.pv_view2)
        PercentCircleViewForWorkLoad mPvViewForWorkLoad;
        @BindView(R.id.tv_work_situation_first)
        TextView mTvWorkSituationFirst;
        @BindView(R.id.tv_work_situation_second)
        TextView mTvWorkSituationSecond;
        @BindView(R.id.tv_work_situation_third)
        TextView mTvWorkSituationThird;

        public ViewHolder(View view) {
            super(view);
            // Looks up all six views once per holder, so binding only sets values.
            ButterKnife.bind(this, view);
        }
    }
}
