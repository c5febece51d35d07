package com.solvidor.datang.ui.module.smallstore.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.LookHouseListsModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Houses a store visitor browsed: the house and when. A tap publishes the house, whose page opens.
 */
public class HouseBrowseHistoryAdapter extends RecyclerView.Adapter<HouseBrowseHistoryAdapter.ViewHolder> {

    private final List<LookHouseListsModel> mList = new ArrayList<>();
    private final PublishSubject<LookHouseListsModel> mPublishSubject = PublishSubject.create();

    @Inject
    public HouseBrowseHistoryAdapter() {
    }

    public PublishSubject<LookHouseListsModel> getPublishSubject() {
        return mPublishSubject;
    }

    public void flushData(List<LookHouseListsModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_visit_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LookHouseListsModel model = mList.get(position);
        holder.mTvTitle.setText(model.getHouseTitle());
        holder.mTvTime.setText(model.getCreationTime());
        holder.itemView.setOnClickListener(v -> mPublishSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_behavior_content)
        TextView mTvTitle;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
