package com.solvidor.datang.ui.module.taskreview.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.SignRecordModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The field sign-ins made during an egress (外出) application: time, address and photo. Collapsed
 * it shows the first few; a tap on a record with a photo publishes the record.
 */
public class OutTaskSignRecordAdapter extends RecyclerView.Adapter<OutTaskSignRecordAdapter.ViewHolder> {

    private final List<SignRecordModel> mList = new ArrayList<>();
    private final PublishSubject<SignRecordModel> mSignRecordModelPublishSubject = PublishSubject.create();
    private boolean mExpanded;
    /**
     * The collapsed list shows two records until the screen gives another size.
     */
    private int mCollapsedSize = 2;

    @Inject
    public OutTaskSignRecordAdapter() {
    }

    public PublishSubject<SignRecordModel> getSignRecordModelPublishSubject() {
        return mSignRecordModelPublishSubject;
    }

    public void setData(List<SignRecordModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * @param expanded      show all records, or only the first collapsedSize
     * @param collapsedSize how many records the collapsed list shows
     */
    public void setExpanded(boolean expanded, int collapsedSize) {
        int before = getItemCount();
        mExpanded = expanded;
        mCollapsedSize = collapsedSize;
        int after = getItemCount();
        if (after > before) {
            notifyItemRangeInserted(before, after - before);
        } else if (after < before) {
            notifyItemRangeRemoved(after, before - after);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_out_task_sign_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SignRecordModel model = mList.get(position);
        holder.mTvSignTime.setText(model.getSignInTime());
        holder.mTvSignAddr.setText(model.getSignInAddr());
        if (TextUtils.isEmpty(model.getSignInPhoto())) {
            holder.mImgSignPhoto.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        } else {
            holder.mImgSignPhoto.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext()).load(model.getSignInPhoto()).into(holder.mImgSignPhoto);
            holder.itemView.setOnClickListener(v -> mSignRecordModelPublishSubject.onNext(model));
        }
    }

    @Override
    public int getItemCount() {
        return mExpanded ? mList.size() : Math.min(mList.size(), mCollapsedSize);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvSignTime;
        final TextView mTvSignAddr;
        final ImageView mImgSignPhoto;

        ViewHolder(View itemView) {
            super(itemView);
            mTvSignTime = itemView.findViewById(R.id.tv_sign_time);
            mTvSignAddr = itemView.findViewById(R.id.tv_sign_addr);
            mImgSignPhoto = itemView.findViewById(R.id.img_sign_photo);
        }
    }
}
