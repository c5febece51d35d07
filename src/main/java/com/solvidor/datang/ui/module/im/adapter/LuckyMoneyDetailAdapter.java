package com.solvidor.datang.ui.module.im.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.model.entity.LuckyMoneyUserModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Who took a lucky money: one row per receiver with the name, the time taken and the amount.
 */
public class LuckyMoneyDetailAdapter extends RecyclerView.Adapter<LuckyMoneyDetailAdapter.ViewHolder> {

    private final List<LuckyMoneyUserModel> list = new ArrayList<>();

    @Inject
    public LuckyMoneyDetailAdapter() {
    }

    public void setDta(List<LuckyMoneyUserModel> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LuckyMoneyUserModel model = list.get(position);
        holder.name.setText(model.getReceiverName());
        holder.time.setText(model.getReceiverIdTime());
        holder.money.setText(model.getReceiverMoney());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView time;
        final TextView money;

        ViewHolder(LinearLayout row) {
            super(row);
            LinearLayout left = new LinearLayout(row.getContext());
            left.setOrientation(LinearLayout.VERTICAL);
            name = new TextView(row.getContext());
            name.setTextColor(Color.parseColor("#333333"));
            time = new TextView(row.getContext());
            time.setTextColor(Color.parseColor("#999999"));
            money = new TextView(row.getContext());
            money.setTextColor(Color.parseColor("#333333"));
            left.addView(name);
            left.addView(time);
            row.addView(left, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(money);
        }
    }
}
