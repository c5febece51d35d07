/*
 * Shows one row per BrokerInfoModel with a round avatar, a name, a badge and a day/hour/minute
 * countdown, and runs a per-row RxTimerUtil timer that repaints the numbers on each tick.
 * onBindViewHolder stops the holder's previous timer, resets the colours and numbers, then starts
 * a new timer when showTime is positive. Each timer is kept both on its holder and in the
 * adapter-wide disposables list. When a countdown reaches zero, the row is zeroed and a new
 * PublishSubject is appended to itemTimeSuccussList, which callers read through its getter.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.RxTimerUtil;
import com.solvidor.datang.utils.TimeUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyNewBuildChildAdapter extends RecyclerView.Adapter<MyNewBuildChildAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, which may be null.
     */
    private List<BrokerInfoModel> bidUserList = new ArrayList<>();

    /**
     * Every timer created by onBindViewHolder, in creation order. Entries are only ever added,
     * including timers already disposed by a later rebind.
     */
    private List<Disposable> disposables = new ArrayList<>();

    /**
     * One subject is appended for each countdown that ends at zero or below. The list only grows.
     */
    private List<PublishSubject<Object>> itemTimeSuccussList = new ArrayList<>();

    /**
     * Tick interval passed to countDowntimer: 60 * 1000 = 60000, giving one UI refresh per minute.
     */
    private final int TIME_RERESH = 60 * 1000;

    /**
     * Stores the caller's list without copying it, so later edits by the caller appear after the
     * next notify.
     */
    public MyNewBuildChildAdapter(List<BrokerInfoModel> bidUserList) {
        this.bidUserList = bidUserList;
        notifyDataSetChanged();
    }

    public List<PublishSubject<Object>> getItemTimeSuccussList() {
        return itemTimeSuccussList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the item keeps its XML layout params
        // and RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_expert_village, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final BrokerInfoModel bidUser = bidUserList.get(position);
        // A recycled holder may still carry the timer of the row it showed before. If that timer
        // were not disposed, it would keep writing its numbers into this row.
        if (holder.mDisposable != null) {
            holder.mDisposable.dispose();
            holder.mDisposable = null;
        }
        holder.mTvName.setText(bidUser.getUserName());
        //处理颜色
        holder.mTvDayTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.labelTextColor));
        holder.mTvHourTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.labelTextColor));
        holder.mTvMinuteTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.labelTextColor));
        //专家新房
        if (bidUser.getArchiveId() <= 0) {
            // A non-positive archive id hides the badge with INVISIBLE, which keeps its space, and
            // shows zeros. The timer branch below can still overwrite those zeros when showTime is
            // positive.
            holder.mImgExpertVillage.setVisibility(View.INVISIBLE);
            holder.mTvDayTime.setText("0");
            holder.mTvHourTime.setText("0");
            holder.mTvMinuteTime.setText("0");
        } else {
            holder.mImgExpertVillage.setVisibility(View.VISIBLE);
        }
        //网络图片
        Glide.with(holder.mImgHead.getContext()).load(bidUser.getBrokerHeadUrl()).apply(new RequestOptions()
                .circleCrop()
                .placeholder(R.drawable.ic_default_photo)
                .error(R.drawable.ic_default_photo)
                .placeholder(R.drawable.icon_default_user_photo)
        ).into(holder.mImgHead);
//        计时器
        if (bidUser.getShowTime() > 0) {
            // The countdown length is the gap between showTime and the current server time,
            // floored at zero, so a showTime in the past counts as already elapsed.
            final Date date = DateTimeHelper.parseToDate(ReactivexCompat.serverTime);
            //每分钟刷新一次ui
            Disposable disposable = RxTimerUtil.countDowntimer(Math.max(0, bidUser.getShowTime() - DateTimeHelper.getTime(date)), TIME_RERESH,
                    aLong -> {
                        if (aLong > 0 && holder != null && holder.mTvDayTime != null && holder.mTvHourTime != null
                                && holder.mTvMinuteTime != null) {

                            // A positive remaining value is split by TimeUtils.getTimeDifference
                            // into an array. Its first three slots fill the day, hour and minute
                            // views, and the numbers switch to the progress_follow_up colour while
                            // counting.
                            long[] doubles = TimeUtils.getTimeDifference(aLong);
                            holder.mTvDayTime.setText(String.valueOf(doubles[0]));
                            holder.mTvHourTime.setText(String.valueOf(doubles[1]));
                            holder.mTvMinuteTime.setText(String.valueOf(doubles[2]));
                            holder.mTvDayTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.progress_follow_up));
                            holder.mTvHourTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.progress_follow_up));
                            holder.mTvMinuteTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.progress_follow_up));
                        } else if (aLong <= 0) {
                            // A value of zero or less ends this row's countdown: the numbers go
                            // back to 0, and a fresh subject is added to itemTimeSuccussList after
                            // emitting one object.
                            holder.mTvDayTime.setText("0");
                            holder.mTvHourTime.setText("0");
                            holder.mTvMinuteTime.setText("0");
                            PublishSubject<Object> itemTimeSuccuss = PublishSubject.create();
                            itemTimeSuccuss.onNext(new Object());
                            itemTimeSuccussList.add(itemTimeSuccuss);
                        }
                    });
            // Stored in two places: the adapter list exposed by getDisposables, and the holder
            // field that the next bind of this holder reads and disposes.
            disposables.add(disposable);
            holder.mDisposable = disposable;
        } else {
            // Rows without a positive showTime get no timer and show zeros in the idle colour set
            // above.
            holder.mTvDayTime.setText("0");
            holder.mTvHourTime.setText("0");
            holder.mTvMinuteTime.setText("0");
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list stored by the constructor, reporting zero rows.
        return bidUserList != null ? bidUserList.size() : 0;
    }


    /**
     * Returns the live list itself, not a copy.
     */
    public List<Disposable> getDisposables() {
        return disposables;
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        ImageView mImgHead;
        @BindView(R.id.img_expert_village)
        ImageView mImgExpertVillage;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_day_time)
        TextView mTvDayTime;
        @BindView(R.id.tv_hour_time)
        TextView mTvHourTime;
        @BindView(R.id.tv_minute_time)
        TextView mTvMinuteTime;
        /**
         * The countdown currently writing into this holder's views, or null when none is running.
         */
        Disposable mDisposable;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // MyNewBuildChildAdapter$ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
