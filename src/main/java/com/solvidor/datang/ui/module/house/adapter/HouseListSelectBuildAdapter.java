/*
 * Shows a list of buildings in a RecyclerView, one row per BuildingModel, with its name and a
 * region-section line. A tap on a row is reported as that row's adapter position through a
 * PublishSubject. setData replaces the list and redraws every row. Subscribers receive positions,
 * not models, so they must index the same list they passed to setData.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.BuildingModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class HouseListSelectBuildAdapter extends RecyclerView.Adapter<HouseListSelectBuildAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. It is null until setData, and getItemCount treats null as an
     * empty list.
     */
    private List<BuildingModel> buildModelList;

    /**
     * Delivers each tap only to observers subscribed at that moment. Earlier taps are not
     * replayed.
     */
    private PublishSubject<Integer> mOnClickSubject = PublishSubject.create();

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    public void setData(List<BuildingModel> buildModelList) {
        this.buildModelList = buildModelList;
        // Redraws every row, because the adapter does not know which entries changed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_build_info, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BuildingModel buildModel = buildModelList.get(position);
        // An empty or null name is shown as an empty string, which also clears any text left over
        // from a recycled row.
        if (!TextUtils.isEmpty(buildModel.getBuildingName())) {
            holder.mTvBuildName.setText(buildModel.getBuildingName());
        } else {
            holder.mTvBuildName.setText("");
        }
        // Shows the region alone, or region-section when both are present. A section without a
        // region is dropped: region "A" with section "B" gives "A-B", and an empty region with
        // section "B" gives "".
        final StringBuilder regionSection = new StringBuilder();
        if (!TextUtils.isEmpty(buildModel.getRegionName())) {
            regionSection.append(buildModel.getRegionName());
            if (!TextUtils.isEmpty(buildModel.getSectionName())) {
                regionSection.append("-" + buildModel.getSectionName());
            }
        }
        holder.mTvRegionSectionName.setText(regionSection.toString());
        // Emits the position this row was bound at. Each rebind replaces the listener, so the
        // value follows the latest bind.
        holder.mRelaContent.setOnClickListener(v -> mOnClickSubject.onNext(position));
    }

    @Override
    public int getItemCount() {
        return buildModelList == null ? 0 : buildModelList.size();
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor through the matching binding
     * class. They must stay non-private so that class can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_region_section)
        TextView mTvRegionSectionName;
        @BindView(R.id.rela_content)
        RelativeLayout mRelaContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
