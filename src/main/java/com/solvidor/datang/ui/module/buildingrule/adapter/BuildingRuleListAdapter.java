package com.solvidor.datang.ui.module.buildingrule.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The buildings (栋) — or units (单元) for a house-number building — of a building's numbering rule.
 * A tap is published through getOnItemClickSubject.
 */
public class BuildingRuleListAdapter extends RecyclerView.Adapter<BuildingRuleListAdapter.ViewHolder> {

    private final List<BuildRoofModel.BuildRoofNamesModel> mList = new ArrayList<>();
    private final PublishSubject<BuildRoofModel.BuildRoofNamesModel> mOnItemClickSubject = PublishSubject.create();

    @Inject
    public BuildingRuleListAdapter() {
    }

    public void flushData(List<BuildRoofModel.BuildRoofNamesModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<BuildRoofModel.BuildRoofNamesModel> getOnItemClickSubject() {
        return mOnItemClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_building_rule_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BuildRoofModel.BuildRoofNamesModel model = mList.get(position);
        holder.mTvRoofName.setText(model.getBuildRoofName());
        holder.itemView.setOnClickListener(v -> mOnItemClickSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvRoofName;

        ViewHolder(View itemView) {
            super(itemView);
            mTvRoofName = itemView.findViewById(R.id.tv_roof_name);
        }
    }
}
