/*
 * Shows filter choices as checkboxes in a RecyclerView, one row per FilterModel, with each box's
 * label and checked state read from the model. Clicking a box does not change its FilterModel
 * here. The adapter only passes the row index to the ChoosePosition listener set through
 * setChoosePosition.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.FilterModel;

import java.util.List;

public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.ViewHolder> {
    private List<FilterModel> selectDatas;
    private ChoosePosition choosePosition;

    public GridViewAdapter(List<FilterModel> selectDatas) {
        this.selectDatas = selectDatas;
    }

    @NonNull
    @Override
    public GridViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_checked,parent,false);
        return new GridViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewAdapter.ViewHolder holder, final int position) {
        FilterModel filterModel = selectDatas.get(position);
        holder.checkBox.setText(filterModel.getName());
        holder.checkBox.setChecked(filterModel.isChecked());
        // A new listener is set on every bind because holders are recycled. Without it, a reused
        // box would report its previous row's position. Clicks are ignored while no listener is
        // set.
        holder.checkBox.setOnClickListener(v -> {
            if (choosePosition != null) {
                choosePosition.choosePosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built with null.
        return selectDatas != null ? selectDatas.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checked)
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setChoosePosition(ChoosePosition choosePosition){
        this.choosePosition = choosePosition;
    }
    /**
     * Receives the adapter index of the clicked row, e.g. 2 for the third filter.
     */
    public interface ChoosePosition{
        void choosePosition(int position);
    }
}
