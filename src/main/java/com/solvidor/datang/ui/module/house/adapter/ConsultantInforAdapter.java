package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.EnteredConsultantModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 新盘顾问已入驻的顾问：头像、姓名、排名和出价；补位的空位（hasBidding为"0"）显示默认头像和立即入驻。
 */
public class ConsultantInforAdapter extends RecyclerView.Adapter<ConsultantInforAdapter.ViewHolder> {

    private final List<EnteredConsultantModel> mList = new ArrayList<>();

    public void flushData(List<EnteredConsultantModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(30, 16, 30, 16);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView photo = new ImageView(parent.getContext());
        int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
        row.addView(photo, new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(parent.getContext());
        text.setPadding(20, 0, 0, 0);
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return new ViewHolder(row, photo, text);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EnteredConsultantModel model = mList.get(position);
        if ("0".equals(model.getHasBidding())) {
            Glide.with(holder.mImgPhoto).load(R.drawable.expert_village_default_pic).into(holder.mImgPhoto);
            holder.mTvInfo.setText("立即入驻");
            return;
        }
        Glide.with(holder.mImgPhoto).load(model.getUserPhoto()).into(holder.mImgPhoto);
        holder.mTvInfo.setText(model.getUserName() + "\n第" + model.getLastBidRank() + "名  出价" + model.getLastBidPrice());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImgPhoto;
        final TextView mTvInfo;

        ViewHolder(LinearLayout itemView, ImageView photo, TextView info) {
            super(itemView);
            mImgPhoto = photo;
            mTvInfo = info;
        }
    }
}
