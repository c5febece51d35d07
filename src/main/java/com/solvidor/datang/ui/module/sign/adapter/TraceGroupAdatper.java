package com.solvidor.datang.ui.module.sign.adapter;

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
import com.solvidor.datang.model.entity.SigntracesModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 工作足迹 of a team: each colleague's latest sign-in of the day with the day's count. A tap
 * publishes the sign-in (opens its detail).
 */
public class TraceGroupAdatper extends RecyclerView.Adapter<TraceGroupAdatper.ViewHolder> {

    private final List<SigntracesModel.Traces> mList = new ArrayList<>();
    private final PublishSubject<SigntracesModel.Traces> mOnItemOnclickSubject = PublishSubject.create();

    @Inject
    public TraceGroupAdatper() {
    }

    public PublishSubject<SigntracesModel.Traces> onItemOnclickSubject() {
        return mOnItemOnclickSubject;
    }

    public List<SigntracesModel.Traces> getData() {
        return mList;
    }

    public void setData(List<SigntracesModel.Traces> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list (nothing found for the scope and day).
     */
    public void setNodata() {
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
        SigntracesModel.Traces.BrokerVOBean broker = trace.getBrokerVO();
        holder.mTvDate.setVisibility(View.GONE);
        String name = broker == null || broker.getUserName() == null ? "" : broker.getUserName();
        holder.mTvTitle.setText(name + (trace.getCount() > 0 ? "  今日签到" + trace.getCount() + "次" : ""));
        String place = TextUtils.isEmpty(trace.getLocationDesc()) ? trace.getLocationDetail() : trace.getLocationDesc();
        holder.mTvDesc.setText(place);
        holder.mTvDesc.setVisibility(TextUtils.isEmpty(place) ? View.GONE : View.VISIBLE);
        String time = trace.getCreateTime();
        holder.mTvTime.setText(time == null ? "" : time.split("\\s").length > 1 ? time.split("\\s")[1] : time);
        holder.mImgPhoto.setVisibility(View.VISIBLE);
        Glide.with(holder.itemView.getContext()).load(broker == null ? null : broker.getUserPhoto())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_photo_new))
                .into(holder.mImgPhoto);
        holder.itemView.setOnClickListener(v -> mOnItemOnclickSubject.onNext(trace));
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
