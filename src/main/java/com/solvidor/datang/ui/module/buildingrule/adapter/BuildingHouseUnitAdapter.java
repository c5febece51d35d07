package com.solvidor.datang.ui.module.buildingrule.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The unit column left of the floors when several units are shown together: each unit as tall as
 * its floors (floorCount rows of the grid).
 */
public class BuildingHouseUnitAdapter extends RecyclerView.Adapter<BuildingHouseUnitAdapter.ViewHolder> {

    private final List<BuildRoofDetailsModel.BuildUnit> mList = new ArrayList<>();

    @Inject
    public BuildingHouseUnitAdapter() {
    }

    public void flushData(List<BuildRoofDetailsModel.BuildUnit> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_building_house_unit, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BuildRoofDetailsModel.BuildUnit unit = mList.get(position);
        holder.mTvUnit.setText(unit.getBuildUnitName());
        int rowHeight = (int) (66 * holder.itemView.getResources().getDisplayMetrics().density + 0.5f);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.height = rowHeight * Math.max(1, unit.getFloorCount());
        holder.itemView.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvUnit;

        ViewHolder(View itemView) {
            super(itemView);
            mTvUnit = itemView.findViewById(R.id.tv_unit);
        }
    }
}
