package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.ui.module.member.model.VrBalanceRemainListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 看房VR套餐余量列表：每行一个套餐。
 */
public class KanFangMealAdapter extends RecyclerView.Adapter<KanFangMealAdapter.ViewHolder> {

    private final List<VrBalanceRemainListModel.VrBalanceRemainModel> mList = new ArrayList<>();

    @Inject
    public KanFangMealAdapter() {
    }

    public void setData(List<VrBalanceRemainListModel.VrBalanceRemainModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 加载更多：追加到末尾
     */
    public void addData(List<VrBalanceRemainListModel.VrBalanceRemainModel> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(30, 24, 30, 24);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VrBalanceRemainListModel.VrBalanceRemainModel model = mList.get(position);
        holder.itemView.setTag(model);
        ((TextView) holder.itemView).setText(model.getMealName() + "  剩余" + model.getRemainNum() + "次");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
