/*
 * Shows scheduled viewings, one row per MakeHouseListBean: the look time as a relative label, a
 * date and an hour-minute, an add-house button and a nested HouseTakeLookHouseListAdapter listing
 * that viewing's houses. Add-house taps emit the row's bean on addHousePublishSubject. Video taps
 * from any nested adapter are re-emitted on videoPublishSubject. The fragment and caseType stored
 * by refreshData are passed down to every nested adapter, so refreshData must run before rows
 * appear.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.MakeHouseListModel;
import com.solvidor.datang.ui.module.house.fragment.TrackBusinessEditFragment;
import com.solvidor.datang.utils.DateTimeHelper;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述：带看跟进带出房源适配器
 */
@ActivityScope
public class HouseTakeLookTrackSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MakeHouseListModel.MakeHouseListBean> makeHouseListBeans;
    private PublishSubject<HouseInfoModel> videoPublishSubject = PublishSubject.create();
    private PublishSubject<MakeHouseListModel.MakeHouseListBean> addHousePublishSubject = PublishSubject.create();
    private TrackBusinessEditFragment mTrackBusinessEditFragment;
    /**
     * Passed unchanged to each nested adapter, where the value 4 changes the price suffix.
     */
    private int mCaseType;


    public PublishSubject<MakeHouseListModel.MakeHouseListBean> getAddHousePublishSubject() {
        return addHousePublishSubject;
    }

    public PublishSubject<HouseInfoModel> getVideoPublishSubject() {
        return videoPublishSubject;
    }

    @Inject
    public HouseTakeLookTrackSelectAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TakeLookViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_take_look_remind_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MakeHouseListModel.MakeHouseListBean makeHouseListBean = makeHouseListBeans.get(position);
        TakeLookViewHolder takeLookHolder = (TakeLookViewHolder) holder;
        takeLookHolder.mTvRemindTime.setText(DateTimeHelper.getTrackTimeShowString(makeHouseListBean.getLookTime()));
        // 显示文字含“天”时才显示具体日期
        if (DateTimeHelper.getTrackTimeShowString(makeHouseListBean.getLookTime()).contains("天")) {
            takeLookHolder.mTvRemindSubTime.setVisibility(View.VISIBLE);
        } else {
            takeLookHolder.mTvRemindSubTime.setVisibility(View.GONE);
        }
        // The date is set even when its label is hidden, so a recycled row that shows it later has
        // the current viewing's date.
        takeLookHolder.mTvRemindSubTime.setText(DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(makeHouseListBean.getLookTime())));
        takeLookHolder.mTvRemindHouseTime.setText(DateTimeHelper.getSysTimeSecondHM(DateTimeHelper.parseToDate(makeHouseListBean.getLookTime())));
        takeLookHolder.mTvTakeAddHouse.setOnClickListener(v ->
                addHousePublishSubject.onNext(makeHouseListBean));
        takeLookHolder.mRemindRecyclerView.setLayoutManager(new LinearLayoutManager(takeLookHolder.mRemindRecyclerView.getContext()));
        // Each bind builds its own nested adapter with new rather than an injected one, so every
        // row keeps separate house data and subjects.
        HouseTakeLookHouseListAdapter houseTakeLookHouseListAdapter = new HouseTakeLookHouseListAdapter();
        takeLookHolder.mRemindRecyclerView.setAdapter(houseTakeLookHouseListAdapter);
        // Forwards the nested adapter's video taps, so subscribers need only this adapter's
        // subject.
        houseTakeLookHouseListAdapter.getVideoPublishSubject().subscribe(houseInfoModel ->
                videoPublishSubject.onNext(houseInfoModel)
        );
        // The nested refreshData takes caseType before the list, the reverse of this class's
        // refreshData. A null house list leaves the nested adapter empty and unsubscribed from the
        // fragment.
        houseTakeLookHouseListAdapter.refreshData(mTrackBusinessEditFragment, mCaseType, makeHouseListBean.getHouseList());

    }

    public List<MakeHouseListModel.MakeHouseListBean> getHouseInfoList() {
        return makeHouseListBeans;
    }

    /**
     * A null list changes nothing stored, not even caseType, and only redraws the current rows.
     */
    public void refreshData(TrackBusinessEditFragment trackBusinessEditFragment, List<MakeHouseListModel.MakeHouseListBean> makeHouseListBeans, int caseType) {
        if (makeHouseListBeans != null) {
            mTrackBusinessEditFragment = trackBusinessEditFragment;
            this.makeHouseListBeans = makeHouseListBeans;
            this.mCaseType = caseType;
        }
        notifyDataSetChanged();
    }


    /**
     * Redraws the first row whose makeLookId equals that of addList, which rebuilds its nested
     * adapter from the bean's current house list; if no row matches, nothing changes.
     */
    public void updateData(MakeHouseListModel.MakeHouseListBean addList) {
        for (int i = 0; i < makeHouseListBeans.size(); i++) {
            if (makeHouseListBeans.get(i).getMakeLookId() == addList.getMakeLookId()) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return makeHouseListBeans == null ? 0 : makeHouseListBeans.size();
    }

    static class TakeLookViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_remind_time)
        TextView mTvRemindTime;
        @BindView(R.id.tv_remind_sub_time)
        TextView mTvRemindSubTime;
        @BindView(R.id.tv_remind_house_time)
        TextView mTvRemindHouseTime;
        @BindView(R.id.remind_recycler_view)
        RecyclerView mRemindRecyclerView;
        @BindView(R.id.tv_take_add_house)
        TextView mTvTakeAddHouse;

        public TakeLookViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
