package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.RangeRankModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * Follow-up progress per organization range or employee: done against target. A tapped range is
 * emitted.
 */
public class ProgressListAdapter extends RecyclerView.Adapter<ProgressListAdapter.ViewHolder> {

    private final List<RangeRankModel> mList = new ArrayList<>();
    private final PublishSubject<RangeRankModel> mSubject = PublishSubject.create();

    @Inject
    public ProgressListAdapter() {
    }

    public void setData(List<RangeRankModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<RangeRankModel> getSubject() {
        return mSubject;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RangeRankModel model = mList.get(position);
        holder.mTvRowTitle.setText(TextUtils.isEmpty(model.getUserName()) ? model.getRangeName() : model.getUserName());
        int count = model.getCount() == null ? 0 : model.getCount();
        Integer target = model.getCountT();
        holder.mTvRowValue.setText(target == null || target == 0 ? count + "/未设置" : count + "/" + target);
        holder.itemView.setOnClickListener(v -> mSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_row_title)
        TextView mTvRowTitle;
        @BindView(R.id.tv_row_value)
        TextView mTvRowValue;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
