/*
 * Lists target buildings one per row, each labelled with its 1-based position. setBuildingList
 * replaces the list and redraws all rows. onBindViewHolder reads the building name at the row
 * position and formats the label from a string resource.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;

import java.util.List;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 目标楼盘布局项
 * </pre>
 */
@ActivityScope
public class CustomerHouseIntentionAdapter extends RecyclerView.Adapter<CustomerHouseIntentionAdapter.ViewHolder> {

    /**
     * Holds the caller's list reference, so changes the caller makes to it appear only after
     * another notify.
     */
    private List<String> mBuildingList;

    @Inject
    public CustomerHouseIntentionAdapter() {
    }

    public void setBuildingList(List<String> mBuildingList) {
        this.mBuildingList = mBuildingList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intention_building, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mTvBusinessDistrict.setText(mBuildingList.get(position));
        // The label resource takes the row number as its format argument, so position 0 is shown
        // as index 1 and position 2 as index 3.
        holder.mTvLabelBusinessDistrict.setText(holder.itemView.getResources().getString(R.string.customer_house_intention, position + 1));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never reads the list before setBuildingList has
        // run.
        return mBuildingList == null ? 0 : mBuildingList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_label_business_district)
        TextView mTvLabelBusinessDistrict;// 目标楼盘（{index}）
        @BindView(R.id.tv_business_district)
        TextView mTvBusinessDistrict;// 楼盘

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
