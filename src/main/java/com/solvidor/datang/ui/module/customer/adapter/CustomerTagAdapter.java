/*
 * Renders customer tag models as rows holding one TextView each, and takes the text, background
 * color and text color from each model. setInfoModels replaces the list and redraws all rows. The
 * list starts empty, and getItemCount also treats null as empty, so a null list shows nothing.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.CustomerTagModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 客源标签的Adapter
 */
@ActivityScope
public class CustomerTagAdapter extends RecyclerView.Adapter<CustomerTagAdapter.ViewHolder> {

    private List<CustomerTagModel> infoModels = new ArrayList<>();

    @Inject
    public CustomerTagAdapter() {

    }


    public void setInfoModels(List<CustomerTagModel> infoModels) {
        this.infoModels = infoModels;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView passes a position below getItemCount, so get stays in range as long as the
        // list is not changed without a notify call.
        CustomerTagModel customerTagModel = infoModels.get(position);
        holder.mTvIntroduce.setText(customerTagModel.getText());
        // The model's values are passed directly to the view as color ints.
        holder.mTvIntroduce.setBackgroundColor(customerTagModel.getBgResId());
        holder.mTvIntroduce.setTextColor(customerTagModel.getTvResId());
    }

    @Override
    public int getItemCount() {
        return infoModels != null ? infoModels.size() : 0;
    }

    /**
     * Because the class is static, holders keep no reference to the adapter. ButterKnife.bind
     * fills mTvIntroduce from tv_introduce.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_introduce)
        TextView mTvIntroduce;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
