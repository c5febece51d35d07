package com.solvidor.datang.ui.module.sign.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.SigntracesModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的足迹: one's sign-ins of the month, newest first, grouped under their day; each with its place,
 * remark, photo and time. A tap publishes the sign-in (opens its detail).
 */
public class TracesAdapter extends RecyclerView.Adapter<TracesAdapter.ViewHolder> {

    private final List<SigntracesModel.Traces> mList = new ArrayList<>();
    private final PublishSubject<SigntracesModel.Traces> mOnItemOnclickSubject = PublishSubject.create();

    @Inject
    public TracesAdapter() {
    }

    public PublishSubject<SigntracesModel.Traces> onItemOnclickSubject() {
        return mOnItemOnclickSubject;
    }

    public void setData(List<SigntracesModel.Traces> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<SigntracesModel.Traces> list) {
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void cleanData() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_trace, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SigntracesModel.Traces trace = mList.get(position);
        String day = dayOf(trace.getCreateTime());
        // The day is shown above the first sign-in of that day only.
        boolean showDay = position == 0 || !TextUtils.equals(day, dayOf(mList.get(position - 1).getCreateTime()));
        holder.mTvDate.setText(day);
        holder.mTvDate.setVisibility(showDay && !TextUtils.isEmpty(day) ? View.VISIBLE : View.GONE);
        holder.mTvTitle.setText(TextUtils.isEmpty(trace.getLocationDesc()) ? trace.getLocationDetail() : trace.getLocationDesc());
        holder.mTvDesc.setText(trace.getCheckInDesc());
        holder.mTvDesc.setVisibility(TextUtils.isEmpty(trace.getCheckInDesc()) ? View.GONE : View.VISIBLE);
        holder.mTvTime.setText(timeOf(trace.getCreateTime()));
        if (TextUtils.isEmpty(trace.getPhotoPath())) {
            holder.mImgPhoto.setVisibility(View.GONE);
        } else {
            holder.mImgPhoto.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext()).load(trace.getPhotoPath()).into(holder.mImgPhoto);
        }
        holder.itemView.setOnClickListener(v -> mOnItemOnclickSubject.onNext(trace));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" → "yyyy-MM-dd".
     */
    private static String dayOf(String createTime) {
        if (TextUtils.isEmpty(createTime)) {
            return "";
        }
        return createTime.split("\\s")[0];
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" → "HH:mm".
     */
    private static String timeOf(String createTime) {
        if (TextUtils.isEmpty(createTime)) {
            return "";
        }
        String[] parts = createTime.split("\\s");
        if (parts.length < 2) {
            return "";
        }
        return parts[1].length() >= 5 ? parts[1].substring(0, 5) : parts[1];
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvDate;
        final ImageView mImgPhoto;
        final TextView mTvTitle;
        final TextView mTvDesc;
        final TextView mTvTime;

        ViewHolder(View itemView) {
            super(itemView);
            mTvDate = itemView.findViewById(R.id.tv_date);
            mImgPhoto = itemView.findViewById(R.id.img_photo);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvDesc = itemView.findViewById(R.id.tv_desc);
            mTvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
