package com.solvidor.datang.ui.module.attendance.adapter;

import android.app.Activity;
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
import com.solvidor.datang.ui.module.attendance.model.MonthStatisticDetailItemModel;
import com.solvidor.datang.ui.module.attendance.model.PersonalDetailItem;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The people of one attendance kind in a month, each with the days (and for leave its kind and
 * length); a tap publishes the person (opens the person's month).
 */
public class MonthStatisticalDetailAdapter extends RecyclerView.Adapter<MonthStatisticalDetailAdapter.ViewHolder> {

    private final List<MonthStatisticDetailItemModel> mList = new ArrayList<>();
    private final PublishSubject<AttendanceUserBean> mPhotoPublish = PublishSubject.create();
    private Activity mActivity;
    private String mAttType;

    @Inject
    public MonthStatisticalDetailAdapter() {
    }

    public void setMactivity(Activity activity) {
        mActivity = activity;
    }

    public PublishSubject<AttendanceUserBean> getPhotoPublish() {
        return mPhotoPublish;
    }

    public void setList(List<MonthStatisticDetailItemModel> list, String attType) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mAttType = attType;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_statistic_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MonthStatisticDetailItemModel item = mList.get(position);
        AttendanceUserBean user = item.getUserInfo();
        if (user != null) {
            holder.mTvName.setText(user.getName());
            holder.mTvDept.setText(user.getDeptInfo());
            if (mActivity != null && !mActivity.isFinishing()) {
                Glide.with(mActivity).load(user.getPhoto())
                        .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_photo_new))
                        .into(holder.mImgPhoto);
            }
        } else {
            if (mActivity != null && !mActivity.isFinishing()) {
                Glide.with(mActivity).clear(holder.mImgPhoto);
            }
            holder.mImgPhoto.setImageResource(R.drawable.icon_default_photo_new);
            holder.mTvName.setText(null);
            holder.mTvDept.setText(null);
        }
        StringBuilder detail = new StringBuilder();
        if (item.getList() != null) {
            for (PersonalDetailItem day : item.getList()) {
                if (detail.length() > 0) {
                    detail.append("\n");
                }
                detail.append(day.getDateStr() == null ? "" : day.getDateStr());
                if (!TextUtils.isEmpty(day.getWeekStr())) {
                    detail.append(" ").append(day.getWeekStr());
                }
                if (!TextUtils.isEmpty(day.getLeaveName())) {
                    detail.append(" ").append(day.getLeaveName());
                }
                if (!TextUtils.isEmpty(day.getLeaveDay())) {
                    detail.append(" ").append(day.getLeaveDay());
                }
            }
        }
        holder.mTvDetail.setText(detail.toString());
        holder.mTvDetail.setVisibility(detail.length() == 0 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (user != null) {
                mPhotoPublish.onNext(user);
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
