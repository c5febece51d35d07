package com.solvidor.datang.ui.widget.flowchart;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.model.entity.BeanModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 流程图中的各个环节：图标（有数量时为点亮的图标，否则为灰色图标）、数量和名称，点击回调该环节
 */
public class FlowChartAdapter extends RecyclerView.Adapter<FlowChartAdapter.ViewHolder> {
    private final List<BeanModel> mList = new ArrayList<>();
    private Integer mCountColorRes;
    private int mCasetype;
    private FlowChartView.FlowOnClickListener mListener;

    public void setList(List<BeanModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 数量文字的颜色
     */
    public void setCountColor(@ColorRes Integer countColorRes) {
        this.mCountColorRes = countColorRes;
        notifyDataSetChanged();
    }

    /**
     * 房源或客源的类型
     */
    public void setCasetype(int casetype) {
        this.mCasetype = casetype;
    }

    public int getCasetype() {
        return mCasetype;
    }

    public void setOnClickListener(FlowChartView.FlowOnClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout itemView = new LinearLayout(context);
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setGravity(Gravity.CENTER_HORIZONTAL);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
        itemView.setPadding(0, padding, 0, padding);

        ImageView icon = new ImageView(context);
        itemView.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView count = new TextView(context);
        count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        count.setGravity(Gravity.CENTER);
        itemView.addView(count, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setTextColor(Color.parseColor("#666666"));
        name.setGravity(Gravity.CENTER);
        itemView.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(itemView, icon, count, name);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BeanModel bean = mList.get(position);
        boolean light = bean.getStatus() != null && bean.getStatus() == 1;
        Integer iconRes = light ? bean.getIconLight() : bean.getIconGrey();
        if (iconRes != null) {
            holder.mIcon.setImageResource(iconRes);
        } else {
            holder.mIcon.setImageDrawable(null);
        }
        holder.mCount.setText(String.valueOf(bean.getCount() == null ? 0 : bean.getCount()));
        if (light && mCountColorRes != null) {
            holder.mCount.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), mCountColorRes));
        } else {
            holder.mCount.setTextColor(Color.parseColor(light ? "#333333" : "#999999"));
        }
        holder.mName.setText(bean.getName());
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mIcon;
        final TextView mCount;
        final TextView mName;

        ViewHolder(LinearLayout itemView, ImageView icon, TextView count, TextView name) {
            super(itemView);
            mIcon = icon;
            mCount = count;
            mName = name;
        }
    }
}
