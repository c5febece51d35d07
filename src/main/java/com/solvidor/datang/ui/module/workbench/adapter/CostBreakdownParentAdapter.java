package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.CostBreakdownModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The deal's fee breakdown: one block per fee group (its title), with a line per fee and its
 * amount in 元. CostBreakdownModel offers no getters for its group title and items, so they are
 * read through its JSON form.
 */
public class CostBreakdownParentAdapter extends RecyclerView.Adapter<CostBreakdownParentAdapter.ViewHolder> {

    private final List<CostBreakdownModel> mModels = new ArrayList<>();
    private final Gson mGson;

    @Inject
    public CostBreakdownParentAdapter(Gson gson) {
        mGson = gson;
    }

    public void setTaxesinfoModels(List<CostBreakdownModel> models) {
        mModels.clear();
        if (models != null) {
            mModels.addAll(models);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cost_breakdown_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JsonObject json = mGson.toJsonTree(mModels.get(position)).getAsJsonObject();
        JsonElement title = json.get("parentTitle");
        holder.mTvParentTitle.setText(title == null || title.isJsonNull() ? "" : title.getAsString());
        List<CostBreakdownModel.CostBreakdownChildItemModel> children = json.has("childItemModels")
                ? mGson.fromJson(json.get("childItemModels"), new TypeToken<List<CostBreakdownModel.CostBreakdownChildItemModel>>() {
                }.getType())
                : null;
        holder.mLlChildren.removeAllViews();
        if (children == null) {
            return;
        }
        for (CostBreakdownModel.CostBreakdownChildItemModel child : children) {
            LinearLayout row = new LinearLayout(holder.itemView.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(0, 16, 0, 0);
            TextView name = new TextView(holder.itemView.getContext());
            name.setText(child.getChildTitle());
            name.setTextSize(14);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView value = new TextView(holder.itemView.getContext());
            value.setText(child.getChildValue() + "元");
            value.setTextSize(14);
            value.setGravity(Gravity.END);
            row.addView(value);
            holder.mLlChildren.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return mModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_parent_title)
        TextView mTvParentTitle;
        @BindView(R.id.ll_children)
        LinearLayout mLlChildren;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
