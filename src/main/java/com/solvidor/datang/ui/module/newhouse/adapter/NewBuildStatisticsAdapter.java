/*
 * Shows one row per CustSituationInfoListModel, with a RoundView displaying that entry's count and
 * its share of the total, plus a status label. flushData replaces the whole list and redraws it,
 * and each bind recomputes the share from the model.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.member.widget.RoundView;
import com.solvidor.datang.ui.module.newhouse.model.CustSituationInfoListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewBuildStatisticsAdapter extends RecyclerView.Adapter<NewBuildStatisticsAdapter.ViewHolder> {
    /**
     * Owned by the adapter and refilled in place by flushData. It is empty until the first call.
     */
    private List<CustSituationInfoListModel> listModels = new ArrayList<>();

    @Inject
    public NewBuildStatisticsAdapter() {
    }

    @Override
    public NewBuildStatisticsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_build_statistics, parent, false));
    }

    @Override
    public void onBindViewHolder(NewBuildStatisticsAdapter.ViewHolder
                                             holder, int position) {
        CustSituationInfoListModel typeModel = listModels.get(position);
        // The maximum is 1.0, so the ratio below is a fraction of one rather than a percentage.
        holder.mRoundView.setMaxProgress(1.0F);
        holder.mRoundView.setShowProgress(String.valueOf(typeModel.getCount()));
        // A total of zero or less shows a ratio of "0", which avoids dividing by zero.
        if(typeModel.getAllCount()<=0){
            holder.mRoundView.setRatioProgress(String.valueOf(0));
        }else {
            // The division is done in float. For example, count 3 with allCount 12 gives 0.25,
            // which is passed as the string "0.25".
            float ratioProgress = ((float)typeModel.getCount() / (float)typeModel.getAllCount());
            holder.mRoundView.setRatioProgress(String.valueOf(ratioProgress));
        }
        holder.houseTypeName.setText(typeModel.getCustStatusDes());
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_house_type_progress)
        RoundView mRoundView;
        @BindView(R.id.tv_house_type_name)
        TextView houseTypeName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A null list empties the adapter. Otherwise the entries are copied in order before the full
     * redraw.
     */
    public void flushData(List<CustSituationInfoListModel> typeModels) {
        this.listModels.clear();
        if (typeModels != null) {
            this.listModels.addAll(typeModels);
        }
        notifyDataSetChanged();
    }
}
