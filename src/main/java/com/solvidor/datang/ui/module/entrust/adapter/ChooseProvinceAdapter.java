package com.solvidor.datang.ui.module.entrust.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.ProvinceCityModel;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * The provinces of the city picker; the selected one is highlighted. A tap emits the row's
 * position, and the dialog decides the selection.
 */
public class ChooseProvinceAdapter extends RecyclerView.Adapter<ChooseProvinceAdapter.ViewHolder> {

    private List<ProvinceCityModel.ProvinceBean> mProvinceList;
    private final PublishSubject<Integer> mOnClickSubject = PublishSubject.create();
    private int mSelectedPosition = -1;

    @Inject
    public ChooseProvinceAdapter() {
    }

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }

    public void setData(List<ProvinceCityModel.ProvinceBean> provinceList) {
        mProvinceList = provinceList;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_section, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProvinceCityModel.ProvinceBean provinceBean = mProvinceList.get(position);
        holder.mTvSelectRegionName.setText(provinceBean.getProvinceName());
        holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                position == mSelectedPosition ? R.color.select_region_checked_tv : R.color.select_region_unchecked_tv));
        holder.mLinearContent.setOnClickListener(v -> mOnClickSubject.onNext(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mProvinceList == null ? 0 : mProvinceList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_region_name)
        TextView mTvSelectRegionName;
        @BindView(R.id.linear_content)
        LinearLayout mLinearContent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
