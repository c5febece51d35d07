package com.solvidor.datang.ui.module.fafun.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HouseFafunInfoModel;
import com.solvidor.datang.model.entity.HouseFafunModel;
import com.solvidor.datang.model.entity.HouseInfoModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Houses of the FaFa list: photo, title, building, layout, area and price. A tap on the row opens
 * the house; "发布" opens the site list to publish it.
 */
public class HouseFafunListIntroAdapter extends RecyclerView.Adapter<HouseFafunListIntroAdapter.ViewHolder> {

    private final List<HouseFafunModel> mHouseList = new ArrayList<>();
    private final PublishSubject<HouseFafunModel> mOnClickSubject = PublishSubject.create();
    private final PublishSubject<HouseInfoModel> mOnClickReleaseSubject = PublishSubject.create();
    /** 1 sale, 2 rent: decides the price unit. */
    private int mCaseType = 1;

    @Inject
    public HouseFafunListIntroAdapter() {
    }

    public PublishSubject<HouseFafunModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<HouseInfoModel> getOnClickReleaseSubject() {
        return mOnClickReleaseSubject;
    }

    public void setCaseType(int caseType) {
        this.mCaseType = caseType;
    }

    public void setHouseList(List<HouseFafunModel> houseList) {
        mHouseList.clear();
        if (houseList != null) {
            mHouseList.addAll(houseList);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_fafun_list_intro, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HouseFafunModel model = mHouseList.get(position);
        HouseFafunInfoModel house = model.getHouse();
        if (house != null) {
            Glide.with(holder.itemView.getContext()).load(house.getThumbnailUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.default_house_detail_banner).error(R.drawable.default_house_detail_banner))
                    .into(holder.mImgHousePhoto);
            holder.mTvHouseTitle.setText(house.getHouseTitle());
            StringBuilder info = new StringBuilder();
            if (!TextUtils.isEmpty(house.getBuildingName())) {
                info.append(house.getBuildingName()).append(" ");
            }
            if (house.getHouseRoom() > 0) {
                info.append(house.getHouseRoom()).append("室 ");
            }
            if (house.getHouseAcreage() > 0) {
                info.append(String.format(Locale.getDefault(), "%.2f㎡", house.getHouseAcreage()));
            }
            holder.mTvHouseInfo.setText(info.toString().trim());
            String unit = mCaseType == 1 || TextUtils.isEmpty(house.getHousePriceUnitCn()) ? "万" : house.getHousePriceUnitCn();
            holder.mTvHousePrice.setText(String.format(Locale.getDefault(), "%s%s", formatNumber(house.getHouseTotalPrice()), unit));
        }
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(model));
        holder.mTvRelease.setOnClickListener(v -> {
            if (house != null) {
                mOnClickReleaseSubject.onNext(house);
            }
        });
    }

    private static String formatNumber(double value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    @Override
    public int getItemCount() {
        return mHouseList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_house_photo)
        ImageView mImgHousePhoto;
        @BindView(R.id.tv_house_title)
        TextView mTvHouseTitle;
        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;
        @BindView(R.id.tv_house_price)
        TextView mTvHousePrice;
        @BindView(R.id.tv_release)
        TextView mTvRelease;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
