package com.solvidor.datang.ui.module.attendance.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.attendance.model.PersonalAttRecordItem;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The month's attendance of a scope by kind, with the number of people of each kind; a tap
 * publishes the kind (opens its people).
 */
public class MonthStatisticalAdapter extends RecyclerView.Adapter<MonthStatisticalAdapter.ViewHolder> {

    private final List<PersonalAttRecordItem> mList = new ArrayList<>();
    private final PublishSubject<PersonalAttRecordItem> mItemPublish = PublishSubject.create();

    @Inject
    public MonthStatisticalAdapter() {
    }

    public PublishSubject<PersonalAttRecordItem> getItemPublish() {
        return mItemPublish;
    }

    public void setList(List<PersonalAttRecordItem> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PersonalAttRecordItem item = mList.get(position);
        holder.mTvName.setText(item.getAttCn());
        holder.mTvValue.setText(item.getUserAttNum() == null ? "" : item.getUserAttNum() + "人");
        holder.itemView.setOnClickListener(v -> mItemPublish.onNext(item));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;
        final TextView mTvValue;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
