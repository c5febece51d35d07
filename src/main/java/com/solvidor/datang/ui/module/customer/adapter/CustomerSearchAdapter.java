/*
 * Shows a list of BuildingModel entries as rows, each with a building name and a delete icon, and
 * reports taps on the icon through a PublishSubject. Callers supply rows with setSelectData and
 * subscribe through getOnItemOnclickSubject. Until a list is set, the adapter shows no rows,
 * because getItemCount treats a null list as empty.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.BuildingModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class CustomerSearchAdapter extends RecyclerView.Adapter<CustomerSearchAdapter.ViewHolder> {

    /**
     * A PublishSubject only delivers to observers subscribed at the moment of the tap, so earlier
     * taps are not replayed to late subscribers.
     */
    private PublishSubject<BuildingModel> onItemOnclickSubject = PublishSubject.create();
    private List<BuildingModel> buildModelList;

    @Inject
    public CustomerSearchAdapter() {

    }

    public void setSelectData(List<BuildingModel> buildModelList) {
        // The given list is stored as is, and notifyDataSetChanged then makes RecyclerView rebind
        // every visible row.
        this.buildModelList = buildModelList;
        notifyDataSetChanged();
    }

    public PublishSubject<BuildingModel> getOnItemOnclickSubject() {
        return onItemOnclickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvBuildName.setText(buildModelList.get(position).getBuildingName());
        // A tap emits the model at this position to the subscribers of onItemOnclickSubject.
        holder.mTvDelete.setOnClickListener(view -> onItemOnclickSubject.onNext(buildModelList.get(position)));
    }

    @Override
    public int getItemCount() {
        return buildModelList == null ? 0 : buildModelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_delete)
        ImageView mTvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
