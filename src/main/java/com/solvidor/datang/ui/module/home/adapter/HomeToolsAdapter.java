/*
 * Shows the home screen's tool buttons as RecyclerView cells and reports taps. setTools replaces
 * the list, and onBindViewHolder fills the name, icon and red-dot hint from each HomeButtonModel.
 * A tap emits that model on mOnClickSubject, which either getter returns. updateItemRedTips
 * redraws one cell after the caller has changed that model's red-dot flag.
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

@ActivityScope
public class HomeToolsAdapter extends RecyclerView.Adapter<HomeToolsAdapter.ItemViewHolder> {

    private PublishSubject<HomeButtonModel> mOnClickSubject = PublishSubject.create();
    private List<HomeButtonModel> homeButtonModels = new ArrayList<>();

    @Inject
    public HomeToolsAdapter() {
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_tool, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int position) {

        HomeButtonModel homeButtonModel = homeButtonModels.get(position);
        viewHolder.nameView.setText(homeButtonModel.getBtnName());
        Glide.with(viewHolder.iconView.getContext())
                .load(homeButtonModel.getBtnImage())
                .into(viewHolder.iconView);
        // The listener captures the model object itself, so it emits the model bound here even if
        // the list changes before the tap.
        viewHolder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(homeButtonModel));
        // 埋点名称标签
        viewHolder.itemView.setTag(-16777214, homeButtonModel.getBtnName());
        // Set in both directions because holders are reused across buttons.
        viewHolder.viewRead.setVisibility(homeButtonModel.isShowReadTips() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return homeButtonModels.size();
    }

    /**
     * Both getters return the same subject, so subscribers through either one see the same taps.
     */
    public PublishSubject<HomeButtonModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<HomeButtonModel> getClickSubject() {
        return mOnClickSubject;
    }

    /**
     * Copies into the adapter's own list. Passing null leaves it empty, and every cell is redrawn.
     */
    public void setTools(List<HomeButtonModel> list) {
        homeButtonModels.clear();
        if (list != null) {
            homeButtonModels.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * This only redraws. onBindViewHolder reads isShowReadTips from the model again, so the model
     * must be updated before this call.
     */
    public void updateItemRedTips(int position) {
        notifyItemChanged(position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        ImageView iconView;
        @BindView(R.id.txt_name)
        TextView nameView;
        @BindView(R.id.view_red)
        View viewRead;

        ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
