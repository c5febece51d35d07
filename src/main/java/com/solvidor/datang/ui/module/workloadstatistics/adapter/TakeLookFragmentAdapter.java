package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.StatisticsRankDetailDkItemChildModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailDkItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * 带看/约看 statistics: one row per customer with its take-look records below (dkOrYk picks which
 * kind the records are). A row tap emits the customer; a record's photo and video taps are emitted
 * as (record, customer).
 */
public class TakeLookFragmentAdapter extends RecyclerView.Adapter<TakeLookFragmentAdapter.ViewHolder> {

    private List<StatisticsRankDetailDkItemModel> mList = new ArrayList<>();
    private final PublishSubject<StatisticsRankDetailDkItemModel> publishSubject = PublishSubject.create();
    private final PublishSubject<Pair<StatisticsRankDetailDkItemChildModel, StatisticsRankDetailDkItemModel>> onPhotoClick = PublishSubject.create();
    private final PublishSubject<Pair<StatisticsRankDetailDkItemChildModel, StatisticsRankDetailDkItemModel>> onVideoClick = PublishSubject.create();
    private int mDkOrYk;

    @Inject
    public TakeLookFragmentAdapter() {
    }

    public void setDkOrYk(int dkOrYk) {
        mDkOrYk = dkOrYk;
    }

    public void setList(List<StatisticsRankDetailDkItemModel> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public PublishSubject<StatisticsRankDetailDkItemModel> getPublishSubject() {
        return publishSubject;
    }

    public PublishSubject<Pair<StatisticsRankDetailDkItemChildModel, StatisticsRankDetailDkItemModel>> getOnPhotoClick() {
        return onPhotoClick;
    }

    public PublishSubject<Pair<StatisticsRankDetailDkItemChildModel, StatisticsRankDetailDkItemModel>> getOnVideoClick() {
        return onVideoClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statistics_rank_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StatisticsRankDetailDkItemModel model = mList.get(position);
        // The records themselves show the customer and houses; the header stays empty.
        holder.mTvDetailTitle.setVisibility(View.GONE);
        holder.mTvDetailDesc.setVisibility(View.GONE);
        TakeLookFragmentChildAdapter childAdapter = new TakeLookFragmentChildAdapter(model, mDkOrYk);
        childAdapter.getOnPhotoClick().subscribe(child -> onPhotoClick.onNext(Pair.create(child, model)));
        childAdapter.getOnVideoClick().subscribe(child -> onVideoClick.onNext(Pair.create(child, model)));
        childAdapter.getPublishSubject().subscribe(child -> publishSubject.onNext(model));
        holder.mRecyclerDetailChild.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        holder.mRecyclerDetailChild.setAdapter(childAdapter);
        holder.itemView.setOnClickListener(v -> publishSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_detail_title)
        TextView mTvDetailTitle;
        @BindView(R.id.tv_detail_desc)
        TextView mTvDetailDesc;
        @BindView(R.id.recycler_detail_child)
        RecyclerView mRecyclerDetailChild;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
