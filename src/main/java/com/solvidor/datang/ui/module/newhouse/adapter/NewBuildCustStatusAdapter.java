/*
 * Shows one row per customer record: a build name, a badge or a text that depends on the status, a
 * progress bar, the report and visit times, and live countdowns. setBuildList replaces the rows
 * and redraws them all. onBindViewHolder maps each record's custStatus to what is shown, and it
 * starts countdown timers for statuses 2 and 3. Clicks and expired countdowns reach the host
 * through three PublishSubjects and a CalendarListener. Every started timer is kept in
 * disposables, and onDestory stops any that are still running.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListVO;
import com.solvidor.datang.ui.widget.NewBuildCustStatusBar;
import com.solvidor.datang.utils.RxTimerUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class NewBuildCustStatusAdapter extends RecyclerView.Adapter<NewBuildCustStatusAdapter.ViewHolder> {

    /**
     * The adapter's own copy of the rows; setBuildList refills it and never keeps the caller's
     * list.
     */
    private LinkedList<NewBuildCustListVO> buildList = new LinkedList<>();
    private final int TIME_RERESH = 60 * 1000;
    /**
     * Emits the custId of a tapped row.
     */
    private PublishSubject<String> onItemClick = PublishSubject.create();
    /**
     * Emits the custId of a row whose countdown callback reached zero or less.
     */
    private PublishSubject<String> itemTimeSuccuss = PublishSubject.create();
    /**
     * Emits the whole record when the row's ride button is tapped.
     */
    private PublishSubject<NewBuildCustListVO> onDidiClick = PublishSubject.create();
    private CalendarListener calendarListener;
    /**
     * Holds every countdown still tracked for onDestory. An entry leaves the list when its holder
     * is rebound, or, for the visit countdown, when that countdown ends.
     */
    private List<Disposable> disposables = new ArrayList<>();

    public PublishSubject<String> getOnItemClick() {
        return onItemClick;
    }

    public PublishSubject<String> getItemTimeSuccuss() {
        return itemTimeSuccuss;
    }

    public PublishSubject<NewBuildCustListVO> getOnDidiClick() {
        return onDidiClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cust_buy_status, parent, false
        ));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listeners below capture this model, so a click reports the record that was bound
        // when the listener was set.
        final NewBuildCustListVO model = buildList.get(position);
        holder.itemView.setOnClickListener(v -> onItemClick.onNext(model.getCustId()));
        if (!TextUtils.isEmpty(model.getBuildName())) {
            holder.mTvBuildName.setText(model.getBuildName());
        }
        // Hidden by default and shown again only for status 2 with showDDCar equal to "1", so a
        // recycled row never keeps the button.
        holder.mBtnDiDi.setVisibility(View.GONE);
        // A recycled holder stops the countdown started for the row it showed before.
        if (holder.countdown != null) {
            holder.countdown.dispose();
            disposables.remove(holder.countdown);
            holder.countdown = null;
        }
        // Statuses -3 to 0 show only an image badge, while 1, 5, 7 and 8 show fixed text. Statuses
        // 2 and 3 may start countdowns. For statuses 2 to 7 the status bar ends at a node derived
        // from the status; for example, status 2 gives node 1. Any other value leaves these views
        // as the recycled holder had them.
        switch (model.getCustStatus()) {
            case -3:
                holder.mTvResiduTime.setVisibility(View.GONE);
                holder.mIvStatus.setVisibility(View.VISIBLE);
                holder.mIvStatus.setImageResource(R.drawable.ic_take_look_outdate);
                break;
            case -2:
                holder.mTvResiduTime.setVisibility(View.GONE);
                holder.mIvStatus.setVisibility(View.VISIBLE);
                holder.mIvStatus.setImageResource(R.drawable.ic_report_prepared_outdate);
                break;
            case -1:
                holder.mTvResiduTime.setVisibility(View.GONE);
                holder.mIvStatus.setVisibility(View.VISIBLE);
                holder.mIvStatus.setImageResource(R.drawable.ic_cancle_sure_buy);
                break;
            case 0:
                holder.mTvResiduTime.setVisibility(View.GONE);
                holder.mIvStatus.setVisibility(View.VISIBLE);
                holder.mIvStatus.setImageResource(R.drawable.ic_cust_failed);
                break;
            case 1:
                holder.mIvStatus.setVisibility(View.GONE);
                holder.mTvResiduTime.setVisibility(View.VISIBLE);
                holder.mTvResiduTime.setText("报备审核中");
                break;
            case 2:
                holder.mTvResiduTime.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(model.getShowDDCar()) && model.getShowDDCar().equals("1")) {
                    holder.mBtnDiDi.setVisibility(View.VISIBLE);
                }
                holder.mIvStatus.setVisibility(View.GONE);

                if (model.getVisitRemainingTime() != null && model.getVisitRemainingTime() > 0) {
                    //显示带看倒计时
                    holder.mTvResiduTime.setVisibility(View.VISIBLE);
                    // The one-element array lets the callback refer to its own Disposable, which
                    // exists only after countDowntimer returns. The null check inside covers a
                    // callback that runs before that assignment.
                    final Disposable[] visitTimer = new Disposable[1];
                    // Each callback value above zero is shown as days, hours and minutes. The
                    // first value at or below zero reports the custId, then disposes this timer
                    // and removes it from disposables.
                    visitTimer[0] = RxTimerUtil.countDowntimer(model.getVisitRemainingTime(), 60000, (number) -> {
                        if (number > 0 && holder != null && holder.mTvResiduTime != null) {
                            SpannableString spannableString = convertSpannableString(holder.itemView.getContext(), "可带看剩余时间：", number);
                            holder.mTvResiduTime.setText(spannableString);
                        } else if (number <= 0) {
                            itemTimeSuccuss.onNext(model.getCustId());
                            if (visitTimer[0] != null) {
                                visitTimer[0].dispose();
                                disposables.remove(visitTimer[0]);
                            }
                        }
                    });
                    // The timer is tracked both in disposables, for onDestory, and on the holder,
                    // so that rebinding this holder stops it.
                    disposables.add(visitTimer[0]);
                    holder.countdown = visitTimer[0];
                }

                // Status 2 ends the bar at node 1; status 3 below ends it at node 2.
                holder.mStatusBar.setEndNode(model.getCustStatus() - 1);
                holder.mStatusBar.setTextArray(model.getCustStatus() - 1);
                break;
            case 3:
                holder.mIvStatus.setVisibility(View.GONE);
                holder.mTvResiduTime.setVisibility(View.VISIBLE);

                // The deal countdown starts whenever a remaining time is present. Callback values
                // at or below zero report the custId through itemTimeSuccuss.
                if (model.getDealRemainingTime() != null) {
                    //显示成交倒计时
                    holder.mTvResiduTime.setVisibility(View.VISIBLE);
                    Disposable disposable = RxTimerUtil.countDowntimer(model.getDealRemainingTime(), 60000, (number) -> {
                        if (number > 0 && holder != null && holder.mTvResiduTime != null) {
                            SpannableString spannableString = convertSpannableString(holder.itemView.getContext(), "可成交剩余时间：", number);
                            holder.mTvResiduTime.setText(spannableString);
                        } else if (number <= 0) {
                            itemTimeSuccuss.onNext(model.getCustId());
                        }
                    });
                    disposables.add(disposable);
                    holder.countdown = disposable;
                }

                holder.mStatusBar.setEndNode(model.getCustStatus() - 1);
                holder.mStatusBar.setTextArray(model.getCustStatus() - 1);
                break;
            case 4:
                holder.mTvResiduTime.setVisibility(View.GONE);
                holder.mIvStatus.setVisibility(View.GONE);

                holder.mStatusBar.setEndNode(model.getCustStatus() - 1);
                holder.mStatusBar.setTextArray(model.getCustStatus() - 1);
                break;
            case 5:
                holder.mTvResiduTime.setVisibility(View.VISIBLE);
                holder.mTvResiduTime.setText("佣金结算中");
                holder.mIvStatus.setVisibility(View.GONE);
                holder.mStatusBar.setEndNode(model.getCustStatus() - 1);
                holder.mStatusBar.setTextArray(model.getCustStatus() - 1);

                break;
            case 6:
                // A paidStatus of 1 ends the bar at node 5 and shows the finished badge. Any other
                // value shows the settlement text and ends the bar one node earlier, at node 4.
                if (model.getPaidStatus() == 1) {
                    // 显示"OK"肯定没有结算中了，更新状态成功了
                    holder.mTvResiduTime.setVisibility(View.GONE);
                    holder.mStatusBar.setEndNode(model.getCustStatus() - 1);
                    holder.mStatusBar.setTextArray(model.getCustStatus() - 1);

                    holder.mIvStatus.setVisibility(View.VISIBLE);
                    holder.mIvStatus.setImageResource(R.drawable.icon_has_end_commission);

                } else {
                    holder.mTvResiduTime.setVisibility(View.VISIBLE);
                    holder.mTvResiduTime.setText("佣金结算中");
                    holder.mStatusBar.setEndNode(model.getCustStatus() - 2);
                    holder.mStatusBar.setTextArray(model.getCustStatus() - 2);
                    holder.mIvStatus.setVisibility(View.GONE);
                }
                break;
            case 7:
                holder.mTvResiduTime.setVisibility(View.VISIBLE);
                holder.mTvResiduTime.setText("佣金结算中");
                // Status 7 ends the bar at node 4, the same node as unpaid status 6.
                holder.mStatusBar.setEndNode(model.getCustStatus() - 3);
                holder.mStatusBar.setTextArray(model.getCustStatus() - 3);
                holder.mIvStatus.setVisibility(View.GONE);
                break;
            case 8:
                holder.mTvResiduTime.setVisibility(View.VISIBLE);
                holder.mTvResiduTime.setText("待报备");
                holder.mIvStatus.setVisibility(View.GONE);
                break;
        }

        // The listener is set on every bind, although the button is visible only in status 2.
        holder.mBtnDiDi.setOnClickListener(v -> onDidiClick.onNext(model));

        //报备时间或预约时间
        if (!TextUtils.isEmpty(model.getPrepartionTime())) {
            // Status 8 labels the time as an appointment; every other status labels it as a
            // report.
            if (model.getCustStatus() == 8) {
                holder.mTvTime.setText(model.getPrepartionTime() + " 预约");
            } else {
                holder.mTvTime.setText(model.getPrepartionTime() + " 报备");
            }
        }

        //到访时间显示
        if (model.getVisitingTimeStart() != null && model.getVisitingTimeEnd() != null) {
            // Times are split on ":" and shown as the hour followed by "点", or by "点半" when the
            // minute part contains "30". For example, "09:30" becomes "9点半" and "14:00" becomes
            // "14点".
            String startTime = model.getVisitingTimeStart();
            String endTime = model.getVisitingTimeEnd();
            String[] startArrays = startTime.split(":");
            String[] endArrays = endTime.split(":");
            try {
                if (startArrays.length > 1 && startArrays[1].contains("30"))
                    startTime = Integer.parseInt(startArrays[0]) + "点半";
                else {
                    startTime = Integer.parseInt(startArrays[0]) + "点";
                }

                if (endArrays.length > 1 && endArrays[1].contains("30"))
                    endTime = Integer.parseInt(endArrays[0]) + "点半";
                else {
                    endTime = Integer.parseInt(endArrays[0]) + "点";
                }

                holder.tvArrivedTime.setText("预计" + model.getVisitingTime() + " " + startTime + "~" + endTime + "到访");
            } catch (NumberFormatException e) {
                // A hour part that is not a number falls back to the raw text before the first
                // colon.
                startTime = startArrays[0];
                endTime = endArrays[0];
                holder.tvArrivedTime.setText("预计" + model.getVisitingTime() + " " + startTime + "~" + endTime + "到访");
            }
        } else {
            // Cleared so that a recycled row shows no stale visit time.
            holder.tvArrivedTime.setText("");
        }

        //状态1、2下允许点击选择到访时间
        if (model.getCustStatus() == 1 || model.getCustStatus() == 2)
            holder.tvArrivedTime.setOnClickListener(v -> {
                // Passes the position captured at this bind. For statuses other than 1 and 2 the
                // click listener is removed, so recycled rows do not keep it.
                if (calendarListener != null) {
                    calendarListener.onTimeClick(position);
                }
            });
        else
            holder.tvArrivedTime.setOnClickListener(null);
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    @Override
    public int getItemCount() {
        return buildList.size();
    }

    /**
     * Copies the given rows into the adapter's own list, treating null as empty, then redraws
     * every row. Countdowns already running are not stopped here; they stop when their holder is
     * rebound or when onDestory runs.
     */
    public void setBuildList(LinkedList<NewBuildCustListVO> buildList) {
        this.buildList.clear();
        if (buildList != null) {
            this.buildList.addAll(buildList);
        }
        notifyDataSetChanged();

    }


    /**
     * countdown holds the timer started for the record this holder currently shows, or null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_build_residu_time)
        TextView mTvResiduTime;
        @BindView(R.id.status_bar)
        NewBuildCustStatusBar mStatusBar;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.btn_didi)
        Button mBtnDiDi;
        @BindView(R.id.iv_status)
        ImageView mIvStatus;
        @BindView(R.id.tv_arrived_time)
        TextView tvArrivedTime;
        Disposable countdown;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Splits a millisecond count into whole days, hours and minutes, colours each number, and sets
     * everything after the prefix to 13dp. For example, 90,061,000 gives 1 day, 1 hour and 1
     * minute, with 1,000 ms left over and dropped, so the text is the prefix followed by
     * "1天1小时1分".
     */
    private SpannableString convertSpannableString(Context context, String firstStr, long number) {
        long day = number / (1000 * 60 * 60 * 24);
        long hours = (number - day * 1000 * 60 * 60 * 24) / (1000 * 60 * 60);
        long minute = (number - day * 1000 * 60 * 60 * 24 - hours * 1000 * 60 * 60) / (1000 * 60);

        StringBuilder timeStr = new StringBuilder(firstStr);

        // For a non-negative count all three parts are appended, so a unit of zero still shows, as
        // in "0天0小时5分".
        if (day >= 0) {
            timeStr.append(day + "天");
        }
        if (hours >= 0) {
            timeStr.append(hours + "小时");
        }
        if (minute >= 0) {
            timeStr.append(minute + "分");
        }
        SpannableString spannableString = new SpannableString(timeStr);

        if (day >= 0) {
            // Each colour span covers the digits just before their unit: from the unit's first
            // index minus the number's length, up to that index.
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.pr_consulting_normal)),
                    timeStr.indexOf("天") - String.valueOf(day).length(), timeStr.indexOf("天"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (hours >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.pr_consulting_normal)),
                    timeStr.indexOf("小时") - String.valueOf(hours).length(), timeStr.indexOf("小时"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (minute >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.pr_consulting_normal)),
                    timeStr.indexOf("分") - String.valueOf(minute).length(), timeStr.indexOf("分"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The true argument makes 13 a dip size.
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), firstStr.length()
                , spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 销毁adapter时取消rx订阅
     */
    public void onDestory() {
        // Disposes each tracked timer that is still running; the list itself is kept.
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    //到访时间点击回调
    public interface CalendarListener {
        /**
         * Receives the adapter position of the row whose visit time was tapped.
         */
        void onTimeClick(int position);
    }
}
