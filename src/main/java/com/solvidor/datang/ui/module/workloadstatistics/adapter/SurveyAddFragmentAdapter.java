package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.StatisticsRankDetailFunCanItemChildModel;
import com.solvidor.datang.model.entity.StatisticsRankDetailFunCanItemModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * 实勘 statistics: one row per house (building, region, layout, area, price) with its survey
 * records below. A record's photo, video and VR taps are emitted as (record, house).
 */
public class SurveyAddFragmentAdapter extends RecyclerView.Adapter<SurveyAddFragmentAdapter.ViewHolder> {

    private List<StatisticsRankDetailFunCanItemModel> mList = new ArrayList<>();
    private final PublishSubject<Pair<StatisticsRankDetailFunCanItemChildModel, StatisticsRankDetailFunCanItemModel>> onPhotoClick = PublishSubject.create();
    private final PublishSubject<Pair<StatisticsRankDetailFunCanItemChildModel, StatisticsRankDetailFunCanItemModel>> onVideoClick = PublishSubject.create();
    private final PublishSubject<Pair<StatisticsRankDetailFunCanItemChildModel, StatisticsRankDetailFunCanItemModel>> onVrClick = PublishSubject.create();
    private final boolean isNewOrg;

    @Inject
    public SurveyAddFragmentAdapter(CompanyParameterUtils companyParameterUtils) {
        isNewOrg = companyParameterUtils.isNewOrganization();
    }

    public void setList(List<StatisticsRankDetailFunCanItemModel> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public PublishSubject<Pair<StatisticsRankDetailFunCanItemChildModel, StatisticsRankDetailFunCanItemModel>> getOnPhotoClick() {
        return onPhotoClick;
    }

    public PublishSubject<Pair<StatisticsRankDetailFunCanItemChildModel, StatisticsRankDetailFunCanItemModel>> getOnVideoClick() {
        return onVideoClick;
    }

    public PublishSubject<Pair<StatisticsRankDetailFunCanItemChildModel, StatisticsRankDetailFunCanItemModel>> getOnVrClick() {
        return onVrClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statistics_rank_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StatisticsRankDetailFunCanItemModel model = mList.get(position);
        holder.mTvDetailTitle.setText(model.getBuildName());
        StringBuilder desc = new StringBuilder();
        if (!TextUtils.isEmpty(model.getRegionName())) {
            desc.append(model.getRegionName());
            if (!TextUtils.isEmpty(model.getSectionName())) {
                desc.append("-").append(model.getSectionName());
            }
            desc.append("  ");
        }
        if (!TextUtils.isEmpty(model.getHouseRoom())) {
            desc.append(model.getHouseRoom()).append("室");
            if (!TextUtils.isEmpty(model.getHouseHall())) {
                desc.append(model.getHouseHall()).append("厅");
            }
            desc.append("  ");
        }
        if (!TextUtils.isEmpty(model.getHouseArea())) {
            desc.append(model.getHouseArea()).append("㎡  ");
        }
        if (!TextUtils.isEmpty(model.getHouseTotalPrice())) {
            desc.append(model.getHouseTotalPrice()).append(model.getHousePriceUnitCn() == null ? "" : model.getHousePriceUnitCn());
        }
        holder.mTvDetailDesc.setText(desc);
        SurveyAddFragmentChildAdapter childAdapter = new SurveyAddFragmentChildAdapter(model, position, isNewOrg);
        childAdapter.getOnPhotoClick().subscribe(child -> onPhotoClick.onNext(Pair.create(child, model)));
        childAdapter.getOnVideoClick().subscribe(child -> onVideoClick.onNext(Pair.create(child, model)));
        childAdapter.getOnVrClick().subscribe(child -> onVrClick.onNext(Pair.create(child, model)));
        holder.mRecyclerDetailChild.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        holder.mRecyclerDetailChild.setAdapter(childAdapter);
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
