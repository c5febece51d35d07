/*
 * RecyclerView adapter for the middle grid of home buttons. setButtons fills the list. Each bind
 * sets title, subtitle, icon, click and red-dot visibility. Subtitle widths are sized in text-size
 * units so a four-button grid lines up column by column. Clicks are published to a subject that
 * callers get from getClickPublishSubject. updateItemRedTips redraws one row after the caller has
 * changed that model's red-dot flag.
 */
package com.solvidor.datang.ui.module.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.HomeButtonModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @desc 首页中部按钮列表适配器
 */
@ActivityScope
public class HomeCenterButtonAdapter extends RecyclerView.Adapter<HomeCenterButtonAdapter.ItemViewHolder> {

    /**
     * Filled only through setButtons; the constructor creates it empty, so it is never null.
     */
    private List<HomeButtonModel> homeButtonModels;
    /**
     * Created once per adapter, so subscribers keep receiving clicks across setButtons calls.
     */
    private PublishSubject<HomeButtonModel> clickPublishSubject;

    @Inject
    public HomeCenterButtonAdapter() {
        homeButtonModels = new ArrayList<>();
        clickPublishSubject = PublishSubject.create();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_center_button, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        HomeButtonModel buttonModel = homeButtonModels.get(position);
        holder.nameView.setText(buttonModel.getBtnName());
        // Every subtitle in the list is read here, so any null getSubName throws. Example:
        // subtitles of 3, 5, 4 and 2 characters give max1 = 4 for positions 0 and 2 and max2 = 5
        // for positions 1 and 3; at a 36px text size that means 144px and 180px.
        if (homeButtonModels.size() == 4) {//四个按钮时，位置0、2与位置1、3的子标题各按其中较长者统一宽度
            int max1 = Math.max(homeButtonModels.get(0).getSubName().length(), homeButtonModels.get(2).getSubName().length());
            int max2 = Math.max(homeButtonModels.get(1).getSubName().length(), homeButtonModels.get(3).getSubName().length());
            int autoTextNum = ((position == 0) || (position == 2)) ? max1 : max2;
            holder.subNameView.setWidth((int) (holder.subNameView.getTextSize() * autoTextNum));
        } else {
            // For any count other than four, each subtitle is allowed ten text-size units of
            // width.
            holder.subNameView.setWidth((int) (holder.subNameView.getTextSize() * 10f));
        }
        holder.subNameView.setText(buttonModel.getSubName());
        Glide.with(holder.iconView.getContext()).load(buttonModel.getBtnImage()).into(holder.iconView);
        // Same fixed tag key as in HomeButtonAdapter, holding the button name.
        holder.itemView.setTag(-16777214, buttonModel.getBtnName());
        // The listener captures the model, so a tap reports the item currently shown even after
        // recycling.
        holder.itemView.setOnClickListener(v -> clickPublishSubject.onNext(buttonModel));
        // The flag is read on every bind, so changing it has no visible effect until the row is
        // rebound.
        holder.viewRead.setVisibility(buttonModel.isShowReadTips() ? View.VISIBLE : View.GONE);//显示小红点
    }

    public PublishSubject<HomeButtonModel> getClickPublishSubject() {
        return clickPublishSubject;
    }

    /**
     * A null list clears the grid; the list count decides the four-button width rule above on the
     * next bind.
     */
    public void setButtons(List<HomeButtonModel> list) {
        homeButtonModels.clear();
        if (list != null) {
            homeButtonModels.addAll(list);
        }

        notifyDataSetChanged();
    }

    /**
     * Only triggers a rebind of this row; the caller must change that model's isShowReadTips
     * first, because the list holds the same model objects.
     */
    public void updateItemRedTips(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return homeButtonModels.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        TextView nameView;
        @BindView(R.id.txt_sub_name)
        TextView subNameView;
        @BindView(R.id.img_icon)
        ImageView iconView;
        @BindView(R.id.view_red)
        View viewRead;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
