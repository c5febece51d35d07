/*
 * Lists buildings with their assigned property manager, one row per PropertyManagerModel, and
 * reports a tap on the manager name through a PublishSubject. flushData swaps in a whole list and
 * redraws every row. flushItem redraws a single row after its model has been changed in place.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.PropertyManagerModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SettingPropertyManagerAdapter extends RecyclerView.Adapter<SettingPropertyManagerAdapter.ViewHolder> {

    /**
     * Kept by reference from flushData. Changes the caller makes to a model in that list appear
     * once flushItem rebinds the row.
     */
    private List<PropertyManagerModel> mList;
    /**
     * Emits the model of the row whose manager name was tapped; only that text view listens, not
     * the whole row.
     */
    private PublishSubject<PropertyManagerModel> onItemClick = PublishSubject.create();

    @Inject
    public SettingPropertyManagerAdapter() {
    }

    @Override
    public @NonNull
    SettingPropertyManagerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_setting_property_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SettingPropertyManagerAdapter.ViewHolder holder, int position) {
        // The click listener captures managerModel and is replaced on each bind, so a recycled
        // holder reports the row it now shows.
        PropertyManagerModel managerModel = mList.get(position);
        holder.mTvBuildName.setText(managerModel.getBuildName());
        holder.mTvManageName.setText(managerModel.getUserName());
        holder.mTvManageName.setOnClickListener(v -> onItemClick.onNext(managerModel));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public PublishSubject<PropertyManagerModel> getOnItemClick() {
        return onItemClick;
    }

    public void flushData(List<PropertyManagerModel> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * The row is found with indexOf, which compares through the model's equals. A model not in the
     * list, or a call made before flushData, does nothing. Example: with the list [m0, m1, m2],
     * flushItem(m1) rebinds only row 1.
     */
    public void flushItem(PropertyManagerModel curModel) {
        if (mList != null) {
            int index = mList.indexOf(curModel);
            if (index >= 0) {
                notifyItemChanged(index);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_manage_name)
        TextView mTvManageName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
