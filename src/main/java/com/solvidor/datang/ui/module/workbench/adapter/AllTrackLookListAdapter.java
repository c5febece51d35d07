package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The houses of one take-look (带看/约看) follow-up in the all-follow-ups list: building, layout,
 * area and price, and a typed cooperation house (the follow-up's houseInfo) as it was written. caseType 1 and 3 are
 * sales (total price), the others rents (monthly rent).
 */
public class AllTrackLookListAdapter extends RecyclerView.Adapter<AllTrackLookListAdapter.ViewHolder> {

    private final List<HouseInfoModel> mHouseList = new ArrayList<>();
    private final int mCaseType;

    public AllTrackLookListAdapter(TrackListModel trackListModel, int caseType) {
        if (trackListModel != null && trackListModel.getHouseList() != null) {
            mHouseList.addAll(trackListModel.getHouseList());
        }
        // A typed cooperation house is one more row, as TrackRecordAdapter lists it.
        if (trackListModel != null && !TextUtils.isEmpty(trackListModel.getHouseInfo())) {
            HouseInfoModel houseInfoModel = new HouseInfoModel();
            houseInfoModel.setOutHouseInfo(trackListModel.getHouseInfo());
            mHouseList.add(houseInfoModel);
        }
        mCaseType = caseType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HouseInfoModel house = mHouseList.get(position);
        if (!TextUtils.isEmpty(house.getOutHouseInfo())) {
            holder.mTvRowTitle.setText(house.getOutHouseInfo());
            holder.mTvRowDesc.setVisibility(View.GONE);
            holder.mTvRowValue.setText("");
            return;
        }
        holder.mTvRowTitle.setText(TextUtils.isEmpty(house.getBuildingName()) ? house.getHouseTitle() : house.getBuildingName());
        StringBuilder desc = new StringBuilder();
        desc.append(house.getHouseRoom()).append("室").append(house.getHouseHall()).append("厅")
                .append("  ").append(NumberUtil.rvZeroAndDot(String.valueOf(house.getHouseAcreage()))).append("㎡");
        holder.mTvRowDesc.setVisibility(View.VISIBLE);
        holder.mTvRowDesc.setText(desc);
        boolean sale = mCaseType == 1 || mCaseType == 3;
        holder.mTvRowValue.setText(sale ? house.getHouseTotalPrice() + "万" : house.getHouseTotalPrice() + "元/月");
    }

    @Override
    public int getItemCount() {
        return mHouseList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvRowTitle;
        TextView mTvRowValue;
        TextView mTvRowDesc;

        ViewHolder(View itemView) {
            super(itemView);
            mTvRowTitle = itemView.findViewById(R.id.tv_row_title);
            mTvRowValue = itemView.findViewById(R.id.tv_row_value);
            mTvRowDesc = itemView.findViewById(R.id.tv_row_desc);
        }
    }
}
