package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.model.entity.HouseMatchDataModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 房客匹配的推荐项：标题、房源和客户的匹配信息。
 */
public class HouseMatchDataModelAdapter extends RecyclerView.Adapter<HouseMatchDataModelAdapter.ViewHolder> {

    private final List<HouseMatchDataModel> mList = new ArrayList<>();

    @Inject
    public HouseMatchDataModelAdapter() {
    }

    /**
     * 追加到已有的推荐项之后
     */
    public void addDataList(List<HouseMatchDataModel> list) {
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
        HouseMatchDataModel model = mList.get(position);
        holder.mTvInfo.setText(model.getTitleName() + "\n房源：" + model.getHouseInfo() + "\n客户：" + model.getCustomerInfo());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvInfo;

        ViewHolder(TextView itemView) {
            super(itemView);
            mTvInfo = itemView;
        }
    }
}
