package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.model.entity.DismantlingTypeModel;
import com.solvidor.datang.ui.module.workbench.activity.DismantlingCommissionSettingActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Commission-split settings, one row per collection type (the decoration draws the type as the
 * row's header). Each row lists the type's split items with CommissionOrgAdapter: per split side
 * its 添加, each item's name, proportion, type picker and delete, and the split rows (extType 1/2)
 * of an item; what is typed or chosen goes into the screen's lists, which the screen validates and saves.
 */
public class DismantlingTypeAdapter extends RecyclerView.Adapter<DismantlingTypeAdapter.ViewHolder> {

    private final WorkBenchRepository mWorkBenchRepository;
    private List<DismantlingTypeModel.CompatTypeListBean> mTypeList = new ArrayList<>();
    private DismantlingCommissionSettingActivity mActivity;

    @Inject
    public DismantlingTypeAdapter(WorkBenchRepository workBenchRepository) {
        mWorkBenchRepository = workBenchRepository;
    }

    /** Keeps the screen's list, so what is typed is what the screen validates and saves. */
    public void setData(List<DismantlingTypeModel.CompatTypeListBean> typeList, DismantlingCommissionSettingActivity activity) {
        mTypeList = typeList == null ? new ArrayList<>() : typeList;
        mActivity = activity;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dismantling_type_group, parent, false));
        holder.mRecycleCommissionOrg.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        holder.mRecycleCommissionOrg.setNestedScrollingEnabled(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DismantlingTypeModel.CompatTypeListBean typeBean = mTypeList.get(position);
        CommissionOrgAdapter adapter = new CommissionOrgAdapter();
        holder.mRecycleCommissionOrg.setAdapter(adapter);
        adapter.setData(typeBean.getList() == null ? new ArrayList<>() : typeBean.getList(), mActivity, mWorkBenchRepository);
    }

    @Override
    public int getItemCount() {
        return mTypeList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycle_commission_org)
        RecyclerView mRecycleCommissionOrg;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
