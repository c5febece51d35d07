/*
 * Lists building search results, with each row showing the building name, a region-section address
 * and a lock icon when the building is locked. Tapping a row publishes its BuildingModel on a
 * subject the screen can subscribe to. Rows come from an internal list that changes only through
 * setBuildModelList.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.BuildingModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BuildingSearchListAdapter extends RecyclerView.Adapter<BuildingSearchListAdapter.ViewHolder> {

    /**
     * Owned by the adapter; setBuildModelList refills it but never replaces it.
     */
    private List<BuildingModel> buildModelList = new ArrayList<>();
    /**
     * A subscriber sees only taps made after it subscribes.
     */
    private PublishSubject<BuildingModel> onItemOnclickSubject = PublishSubject.create();

    @Inject
    public BuildingSearchListAdapter(){

    }

    /**
     * Replaces the rows with a copy of the given list; the caller's list is left as it is.
     * Null shows as an empty list.
     */
    public void setBuildModelList(List<BuildingModel> buildModelList) {
        this.buildModelList.clear();
        if (buildModelList != null) {
            this.buildModelList.addAll(buildModelList);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<BuildingModel> getOnItemOnclickSubject() {
        return onItemOnclickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_building_search_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        BuildingModel buildModel = buildModelList.get(position);
        // A null entry still takes a row but shows empty and does not react to a tap.
        if (buildModel != null){

            // Visibility is set in both branches because holders are recycled and may still show
            // the icon from a locked building.
            if (buildModel.isBuildLock()){
                holder.mIigvBuildLock.setVisibility(View.VISIBLE);
            }else{
                holder.mIigvBuildLock.setVisibility(View.GONE);
            }

            holder.mBuildName.setText(buildModel.getBuildingName());

            // Builds the address as follows: region "North" with section "East" gives
            // "North-East", a region with an empty section gives the region alone, and an empty
            // region gives the section as is, which may itself be empty or null.
            String buildAddress = buildModel.getRegionName();
            if (!TextUtils.isEmpty(buildAddress)){
                if (!TextUtils.isEmpty(buildModel.getSectionName())){
                    buildAddress += "-"+ buildModel.getSectionName();
                }
            }else {
                buildAddress = buildModel.getSectionName();
            }

            holder.mTvBuildAddress.setText(buildAddress);

            // The lambda captures this row's model, so each bind replaces any listener left over
            // from the holder's previous row.
            holder.itemView.setOnClickListener(v -> onItemOnclickSubject.onNext(buildModel));

        } else {
            // Resets everything the other branch sets, so a recycled holder shows nothing from an
            // earlier building.
            holder.mIigvBuildLock.setVisibility(View.GONE);
            holder.mBuildName.setText(null);
            holder.mTvBuildAddress.setText(null);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {

        return buildModelList != null ? buildModelList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_build_name)
        TextView mBuildName;

        @BindView(R.id.tv_build_address)
        TextView mTvBuildAddress;

        @BindView(R.id.igv_build_lock)
        ImageView mIigvBuildLock;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
