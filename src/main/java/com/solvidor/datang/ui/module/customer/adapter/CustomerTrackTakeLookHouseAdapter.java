package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.CustomerTakeLookHouseModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * The houses of a take-look being written: one row per house with its video and what the
 * take-look found (a cooperation house also with its house info), and a last row to add a house.
 * A row's house opens the house picker (its position is emitted), its video opens the video
 * recorder and its delete removes it (both emit the row and its position). What is typed is
 * written to the row's model as the user types.
 */
public class CustomerTrackTakeLookHouseAdapter extends RecyclerView.Adapter<CustomerTrackTakeLookHouseAdapter.ViewHolder> {

    private static final int TYPE_HOUSE = 0;
    private static final int TYPE_PLACEHOLDER = 1;

    private final List<CustomerTakeLookHouseModel> mList = new ArrayList<>();
    private final PublishSubject<Integer> onHouseClickPublishSubject = PublishSubject.create();
    private final PublishSubject<Pair<CustomerTakeLookHouseModel, Integer>> onHouseDeletePublishSubject = PublishSubject.create();
    private final PublishSubject<Pair<CustomerTakeLookHouseModel, Integer>> onVideoClickPublishSubject = PublishSubject.create();
    private final PublishSubject<CustomerTakeLookHouseModel> onPlaceholderClickPublishSubject = PublishSubject.create();

    @Inject
    public CustomerTrackTakeLookHouseAdapter() {
    }

    public void setTakeLookHouse(List<CustomerTakeLookHouseModel> takeLookHouseModels) {
        mList.clear();
        if (takeLookHouseModels != null) {
            mList.addAll(takeLookHouseModels);
        }
        notifyDataSetChanged();
    }

    public void removeTakeLookHouse(int position) {
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            notifyDataSetChanged();
        }
    }

    /** Appends the rows made from recorded videos. */
    public void addHouseVideo(List<CustomerTakeLookHouseModel> takeLookHouseModels) {
        if (takeLookHouseModels != null) {
            mList.addAll(takeLookHouseModels);
        }
        notifyDataSetChanged();
    }

    /** Sets the house of the row at position; a position past the end adds a row. */
    public void upDateSelectedItem(HouseInfoModel houseInfoModel, int position) {
        rowAt(position).setHouseInfoModel(houseInfoModel);
        notifyDataSetChanged();
    }

    /** Sets the video of the row at position; a position past the end adds a row. */
    public void upDateSelectedItem(LookVideoModel lookVideoModel, int position) {
        rowAt(position).setLookVideoModel(lookVideoModel);
        notifyDataSetChanged();
    }

    private CustomerTakeLookHouseModel rowAt(int position) {
        if (position >= 0 && position < mList.size()) {
            return mList.get(position);
        }
        CustomerTakeLookHouseModel model = new CustomerTakeLookHouseModel();
        mList.add(model);
        return model;
    }

    /** The houses of a cooperation take-look replace the rows. */
    public void updateCooperateHouse(List<HouseInfoModel> houseInfoModels) {
        mList.clear();
        if (houseInfoModels != null) {
            for (HouseInfoModel houseInfoModel : houseInfoModels) {
                CustomerTakeLookHouseModel model = new CustomerTakeLookHouseModel();
                model.setHouseInfoModel(houseInfoModel);
                // as the first fill (CustomerTrackTakeLookPresenter): look type 1 is a cooperation house
                model.setCheckOutCooperate(houseInfoModel.getLookHouseType() != null && houseInfoModel.getLookHouseType() == 1);
                mList.add(model);
            }
        }
        notifyDataSetChanged();
    }

    public List<CustomerTakeLookHouseModel> getCustomerTakeLookHouseModelList() {
        return mList;
    }

    public PublishSubject<Integer> getOnHouseClickPublishSubject() {
        return onHouseClickPublishSubject;
    }

    public PublishSubject<Pair<CustomerTakeLookHouseModel, Integer>> getOnHouseDeletePublishSubject() {
        return onHouseDeletePublishSubject;
    }

    public PublishSubject<Pair<CustomerTakeLookHouseModel, Integer>> getOnVideoClickPublishSubject() {
        return onVideoClickPublishSubject;
    }

    public PublishSubject<CustomerTakeLookHouseModel> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    @Override
    public int getItemViewType(int position) {
        return position < mList.size() ? TYPE_HOUSE : TYPE_PLACEHOLDER;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_track_take_look_house, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // the inputs write to no row while their text is set
        holder.mModel = null;
        if (getItemViewType(position) == TYPE_PLACEHOLDER) {
            holder.mTvRowTitle.setText("+ 添加带看房源");
            holder.mTvRowAction.setVisibility(View.GONE);
            holder.mTvRowDelete.setVisibility(View.GONE);
            holder.mEditOutCooperateHouse.setVisibility(View.GONE);
            holder.mEditTrackContent.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> onPlaceholderClickPublishSubject.onNext(new CustomerTakeLookHouseModel()));
            return;
        }
        CustomerTakeLookHouseModel model = mList.get(position);
        HouseInfoModel house = model.getHouseInfoModel();
        String title;
        if (house != null) {
            title = TextUtils.isEmpty(house.getBuildingName()) ? house.getHouseTitle() : house.getBuildingName();
        } else if (!TextUtils.isEmpty(model.getOutCooperantHouseInfo())) {
            title = model.getOutCooperantHouseInfo();
        } else {
            title = "选择房源";
        }
        holder.mTvRowTitle.setText(title);
        holder.mTvRowTitle.setOnClickListener(v -> onHouseClickPublishSubject.onNext(holder.getAdapterPosition()));
        holder.itemView.setOnClickListener(null);
        holder.mTvRowAction.setVisibility(View.VISIBLE);
        holder.mTvRowAction.setText(model.getLookVideoModel() != null ? "已选视频" : "添加视频");
        holder.mTvRowAction.setOnClickListener(v -> onVideoClickPublishSubject.onNext(Pair.create(model, holder.getAdapterPosition())));
        holder.mTvRowDelete.setVisibility(View.VISIBLE);
        holder.mTvRowDelete.setOnClickListener(v -> onHouseDeletePublishSubject.onNext(Pair.create(model, holder.getAdapterPosition())));
        holder.mEditOutCooperateHouse.setVisibility(model.isCheckOutCooperate() ? View.VISIBLE : View.GONE);
        holder.mEditOutCooperateHouse.setText(model.getOutCooperantHouseInfo());
        holder.mEditTrackContent.setVisibility(View.VISIBLE);
        holder.mEditTrackContent.setText(model.getTrackContent());
        holder.mModel = model;
    }

    @Override
    public int getItemCount() {
        return mList.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_row_title)
        TextView mTvRowTitle;
        @BindView(R.id.tv_row_action)
        TextView mTvRowAction;
        @BindView(R.id.tv_row_delete)
        TextView mTvRowDelete;
        @BindView(R.id.edit_out_cooperate_house)
        EditText mEditOutCooperateHouse;
        @BindView(R.id.edit_take_look_house_info)
        EditText mEditTrackContent;
        /** The house row the inputs write to; null while binding and for the add row. */
        CustomerTakeLookHouseModel mModel;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mEditOutCooperateHouse.addTextChangedListener(new AfterTextChanged() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (mModel != null) {
                        mModel.setOutCooperantHouseInfo(s.toString());
                    }
                }
            });
            mEditTrackContent.addTextChangedListener(new AfterTextChanged() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (mModel != null) {
                        mModel.setTrackContent(s.toString());
                    }
                }
            });
        }
    }

    private abstract static class AfterTextChanged implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
