package com.solvidor.datang.ui.module.attendance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.AttendanceUserBean;
import com.solvidor.datang.model.entity.WorkBeanModel;
import com.solvidor.datang.ui.module.attendance.activity.PersonalMonthAttendanceActivity;
import com.solvidor.datang.ui.module.attendance.model.AttendanceStatisticsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The people of one attendance kind on a day (normal, late, missing, field…): picture, name,
 * department, how often, and each clock-in. A tap opens the person's month.
 */
public class StatistcalDetailAdapter extends RecyclerView.Adapter<StatistcalDetailAdapter.ViewHolder> {

    private final Context mContext;
    private final String mQueryDate;
    private final List<AttendanceStatisticsModel.AttModel> mList = new ArrayList<>();
    private String mAttType;

    public StatistcalDetailAdapter(Context context, String queryDate) {
        mContext = context;
        mQueryDate = queryDate;
    }

    public void setDataList(List<AttendanceStatisticsModel.AttModel> list, String attType) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mAttType = attType;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_month_statistic_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AttendanceStatisticsModel.AttModel model = mList.get(position);
        AttendanceUserBean user = model.getUser();
        holder.mTvName.setText(user == null ? "" : user.getName());
        holder.mTvDept.setText(user == null ? "" : user.getDeptInfo());
        Glide.with(mContext).load(user == null ? null : user.getPhoto())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_photo_new))
                .into(holder.mImgPhoto);
        StringBuilder detail = new StringBuilder();
        if (!TextUtils.isEmpty(model.getAttSumCount())) {
            detail.append("共").append(model.getAttSumCount()).append("次");
        }
        if (model.getAttInfo() != null) {
            for (WorkBeanModel work : model.getAttInfo()) {
                if (detail.length() > 0) {
                    detail.append("\n");
                }
                if (!TextUtils.isEmpty(work.getDateStr())) {
                    detail.append(work.getDateStr()).append(" ");
                }
                if (!TextUtils.isEmpty(work.getConfigAttTime())) {
                    detail.append("应打卡").append(work.getConfigAttTime()).append(" ");
                }
                if (!TextUtils.isEmpty(work.getAttTime())) {
                    detail.append("打卡").append(work.getAttTime()).append(" ");
                }
                if (!TextUtils.isEmpty(work.getBelateMinute())) {
                    detail.append(work.getBelateMinute()).append("分钟");
                }
            }
        }
        holder.mTvDetail.setText(detail.toString().trim());
        holder.mTvDetail.setVisibility(detail.length() == 0 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (user != null) {
                mContext.startActivity(PersonalMonthAttendanceActivity.navigateToPersonalMonthAttendanceActivity(mContext, user.getUserId(), mQueryDate));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImgPhoto;
        final TextView mTvName;
        final TextView mTvDept;
        final TextView mTvDetail;

        ViewHolder(View itemView) {
            super(itemView);
            mImgPhoto = itemView.findViewById(R.id.img_photo);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvDept = itemView.findViewById(R.id.tv_dept);
            mTvDetail = itemView.findViewById(R.id.tv_detail);
        }
    }
}
