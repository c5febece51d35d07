/*
 * Fills a RecyclerView with key log entries as a vertical timeline. setData() appends entries and
 * sets a row cap, and getItemCount() shows at most that cap. For each row, onBindViewHolder()
 * picks the type and name labels from the key status and formats the time. It then uses dayOf() to
 * compare the row's day with the row above and decide whether to show the day header. Taps on a
 * phone number are pushed to onPhoneClick, which callers get from getOnPhoneClick() and subscribe
 * to.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.KeyLogListModel;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Timeline of key log entries. Only the first row of a calendar day shows the date dot and
 * date label. Later rows of that day hide them.
 */
@ActivityScope
public class PropertyKeyLogListAdapter extends RecyclerView.Adapter<PropertyKeyLogListAdapter.ViewHolder> {

    /**
     * Grows only: setData() appends, and nothing here removes entries.
     */
    private List<KeyLogListModel.KeyLogModel> mKeyLogModels = new ArrayList<>();
    /**
     * Holds "yyyy.MM.dd" dates that already have a header. A date is added when a row shows its
     * header. setData clears the set so a new pass starts over.
     */
    private Set<String> dateList = new HashSet<>();
    /**
     * Row cap read by getItemCount(). It starts at 0, so no rows show until setData() sets it.
     */
    private int maxCount;
    /**
     * Emits the raw borrower phone of a tapped row. A PublishSubject delivers each value only to
     * subscribers present at that moment.
     */
    private PublishSubject<String> onPhoneClick = PublishSubject.create();

    @Inject
    public PropertyKeyLogListAdapter() {
        super();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_key_log, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        KeyLogListModel.KeyLogModel keyLogModel = mKeyLogModels.get(position);

        // The connector above the dot is hidden on the first row so the timeline starts at row 0.
        holder.mLine1.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        // The phone row shows only when a number exists. The shown text goes through
        // StringUtil.getPwdPhone, while the click handler below emits the value as stored in the
        // model.
        if (!TextUtils.isEmpty(keyLogModel.getBorrowPhone())) {
            holder.mTvPhone.setVisibility(View.VISIBLE);
            holder.mTvPhone.setText(StringUtil.getPwdPhone(keyLogModel.getBorrowPhone()));
        } else {
            holder.mTvPhone.setVisibility(View.GONE);
        }
        // Each status from 1 to 5 sets the type, agent and borrower texts, and any other status
        // sets none of them. Empty names show as "--". For statuses 1 and 2, borrowType 1 takes
        // the borrower line from userName, and other types take it from borrowName.
        switch (keyLogModel.getKeyStatus()) {
            case 1:
                holder.mTvAgent.setText(String.format("登记人：%s", TextUtils.isEmpty(keyLogModel.getUserName()) ? "--" : keyLogModel.getUserName()));
                if (keyLogModel.getBorrowType() == 1) {
                    holder.mTvLogType.setText("借用钥匙");
                    holder.mTvBorrower.setText(String.format("借用人：%s", TextUtils.isEmpty(keyLogModel.getUserName()) ? "--" : keyLogModel.getUserName()));

                } else {
                    holder.mTvLogType.setText("外借钥匙");
                    holder.mTvBorrower.setText(String.format("借用人：%s", TextUtils.isEmpty(keyLogModel.getBorrowName()) ? "--" : keyLogModel.getBorrowName()));
                }
                break;
            case 2:
                holder.mTvAgent.setText(String.format("登记人：%s", TextUtils.isEmpty(keyLogModel.getUserName()) ? "--" : keyLogModel.getUserName()));
                if (keyLogModel.getBorrowType() == 1) {
                    holder.mTvBorrower.setText(String.format("归还人：%s", TextUtils.isEmpty(keyLogModel.getUserName()) ? "--" : keyLogModel.getUserName()));
                } else {
                    holder.mTvBorrower.setText(String.format("借用人：%s", TextUtils.isEmpty(keyLogModel.getBorrowName()) ? "--" : keyLogModel.getBorrowName()));
                }
                holder.mTvLogType.setText("归还钥匙");
                break;
            case 3:
                holder.mTvLogType.setText("注销钥匙");
                holder.mTvAgent.setText(String.format("登记人：%s", TextUtils.isEmpty(keyLogModel.getUserName()) ? "--" : keyLogModel.getUserName()));
                holder.mTvBorrower.setText(String.format("注销人：%s", TextUtils.isEmpty(keyLogModel.getUserName()) ? "--" : keyLogModel.getUserName()));
                break;
            case 4:
                holder.mTvLogType.setText("提交钥匙");
                holder.mTvAgent.setText(String.format("登记人：%s", TextUtils.isEmpty(keyLogModel.getUserName()) ? "--" : keyLogModel.getUserName()));
                holder.mTvBorrower.setText(String.format("提交人：%s", TextUtils.isEmpty(keyLogModel.getUserName()) ? "--" : keyLogModel.getUserName()));
                break;
            case 5:
                // Status 5 puts the current deposit into the type label instead of a fixed text.
                holder.mTvLogType.setText(String.format("扣留押金 %s元", keyLogModel.getCurrentDeposit()));
                holder.mTvAgent.setText(String.format("登记人：%s", TextUtils.isEmpty(keyLogModel.getUserName()) ? "--" : keyLogModel.getUserName()));
                holder.mTvBorrower.setText(String.format("提交人：%s", TextUtils.isEmpty(keyLogModel.getBorrowName()) ? "--" : keyLogModel.getBorrowName()));
                break;
        }
        // Uses the same parse and yyyy.MM.dd formatting as dayOf(), so this date and the previous
        // row's date are equal strings when they fall on the same calendar day.
        Date cc = DateTimeHelper.parseToDate(keyLogModel.getCreationTime());
        String date = new DateTime(cc).toString("yyyy.MM.dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(cc);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Builds HH:mm by hand with zero padding: hour 9 and minute 5 give "09:05", and hour 14
        // and minute 30 give "14:30".
        StringBuilder builder = new StringBuilder();
        if (hour < 10) {
            builder.append("0");
        }
        builder.append(hour).append(":");
        if (minute < 10) {
            builder.append("0");
        }
        builder.append(minute);
        holder.mTvLogTime.setText(builder.toString());
        //日历标题文本信息填充
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mLine1.getLayoutParams();

        // A row shows the dot and date only if it is row 0 or its day differs from the row above.
        // Example: days A, A, B put headers on rows 0 and 2. The LayoutParams cast above needs
        // mLine1 to sit inside a RelativeLayout.
        if (position > 0 && date.equals(dayOf(position - 1))) {
            holder.mViewPoint.setVisibility(View.GONE);
            holder.mTvLogDate.setVisibility(View.GONE);
            // Rows without a header set the connector's bottom margin to 0. Header rows give it
            // 7dp, converted to pixels for the screen density.
            layoutParams.bottomMargin = 0;
        } else {
            dateList.add(date);
            layoutParams.bottomMargin = DensityUtil.dip2px(holder.itemView.getContext(), 7);
            holder.mViewPoint.setVisibility(View.VISIBLE);
            holder.mTvLogDate.setVisibility(View.VISIBLE);
            holder.mTvLogDate.setText(date);
        }
        // Set again on every bind because a recycled holder still carries the margin of the row it
        // showed before.
        holder.mLine1.setLayoutParams(layoutParams);
        // The listener captures this row's model, so a tap emits that row's number. It is attached
        // even when the phone view is hidden.
        holder.mTvPhone.setOnClickListener(v -> onPhoneClick.onNext(keyLogModel.getBorrowPhone()));
    }

    public PublishSubject<String> getOnPhoneClick() {
        return onPhoneClick;
    }

    /**
     * Returns the day string of any row in the same format as the date in onBindViewHolder(),
     * parsing the creation time again on each call.
     */
    private String dayOf(int position) {
        return new DateTime(DateTimeHelper.parseToDate(mKeyLogModels.get(position).getCreationTime())).toString("yyyy.MM.dd");
    }

    @Override
    public int getItemCount() {
        // Example: 10 entries with maxCount 3 show 3 rows, and 2 entries with maxCount 3 show 2.
        return Math.min(maxCount, mKeyLogModels.size());
    }

    /**
     * Appends keyLogList to the entries already held, ignores null, sets the cap and redraws every
     * row.
     */
    public void setData(List<KeyLogListModel.KeyLogModel> keyLogList, int maxCount) {
        dateList.clear();
        this.maxCount = maxCount;
        if (keyLogList != null) {
            mKeyLogModels.addAll(keyLogList);
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_log_date)
        TextView mTvLogDate;
        @BindView(R.id.tv_log_type)
        TextView mTvLogType;
        @BindView(R.id.tv_log_time)
        TextView mTvLogTime;
        @BindView(R.id.tv_borrower)
        TextView mTvBorrower;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_agent)
        TextView mTvAgent;
        @BindView(R.id.view_point)
        CommonShapeButton mViewPoint;
        @BindView(R.id.line1)
        View mLine1;
        @BindView(R.id.line2)
        View mLine2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
