/*
 * Shows a list of cities as RecyclerView rows and reports taps on them. setData swaps in the list
 * and redraws every row. onBindViewHolder writes each city's name, colors it by its checked flag,
 * and wires the row so that a tap pushes that city into a PublishSubject, which callers get from
 * getOnClickSubject. The adapter never changes a city's checked flag itself, so a new color only
 * appears after the list is set again or the row is rebound.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.ProvinceCityModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChooseCityAdapter extends RecyclerView.Adapter<ChooseCityAdapter.ViewHolder> {


    /**
     * Holds the caller's list itself, not a copy, and stays null until setData runs.
     */
    private List<ProvinceCityModel.ProvinceBean.CityBean> cityBeanList;

    /**
     * Subscribers only see taps made after they subscribe.
     */
    private PublishSubject<ProvinceCityModel.ProvinceBean.CityBean> mOnClickSubject = PublishSubject.create();

    @Inject
    public ChooseCityAdapter() {
    }

    public PublishSubject<ProvinceCityModel.ProvinceBean.CityBean> getOnClickSubject() {
        return mOnClickSubject;
    }


    public void setData(List<ProvinceCityModel.ProvinceBean.CityBean> cityBeanList) {
        this.cityBeanList = cityBeanList;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChooseCityAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_section, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProvinceCityModel.ProvinceBean.CityBean cityBean = cityBeanList.get(position);

        holder.mTvSelectRegionName.setText(cityBean.getCityName());

        if (cityBean.isChecked()) {
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_tv));
        } else {
            holder.mTvSelectRegionName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_tv));
        }

        // Set on every bind, so a recycled row emits the city it now shows rather than the one it
        // held before.
        holder.mLinearContent.setOnClickListener(v -> {
            mOnClickSubject.onNext(cityBean);
        });
    }


    @Override
    public int getItemCount() {
        // Null until setData runs, so the list shows no rows instead of failing.
        return cityBeanList == null ? 0 : cityBeanList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_select_region_name)
        TextView mTvSelectRegionName;

        @BindView(R.id.linear_content)
        LinearLayout mLinearContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
