package com.solvidor.datang.ui.module.smallstore.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.VisitCustBehaviorItemModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One store customer's visit record: what they looked at and when. A tap publishes the record,
 * which opens the house it is about.
 */
public class SmallVisitRecordAdapter extends RecyclerView.Adapter<SmallVisitRecordAdapter.ViewHolder> {

    private final List<VisitCustBehaviorItemModel> mList = new ArrayList<>();
    private final PublishSubject<VisitCustBehaviorItemModel> mPublishSubject = PublishSubject.create();

    @Inject
    public SmallVisitRecordAdapter() {
    }

    public PublishSubject<VisitCustBehaviorItemModel> getPublishSubject() {
        return mPublishSubject;
    }

    public void setCustBehaviorItemModels(List<VisitCustBehaviorItemModel> models) {
        mList.clear();
        if (models != null) {
            mList.addAll(models);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_visit_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VisitCustBehaviorItemModel model = mList.get(position);
        holder.mTvBehaviorContent.setText(model.getBehaviorContent());
        holder.mTvTime.setText(model.getCreationTime());
        holder.itemView.setOnClickListener(v -> mPublishSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_behavior_content)
        TextView mTvBehaviorContent;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
