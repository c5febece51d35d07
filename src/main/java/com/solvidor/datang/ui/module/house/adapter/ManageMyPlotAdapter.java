package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.model.entity.ManageMyPlotModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * 我的小区（小区专家）：楼盘、排名、在售在租数和展示剩余时间；可加价、进入竞价、更换楼盘、预约下期。
 * 展示时间倒计时结束时发出通知（刷新列表）；disposeList 停止所有倒计时。
 */
public class ManageMyPlotAdapter extends RecyclerView.Adapter<ManageMyPlotAdapter.ViewHolder> {

    private final List<ManageMyPlotModel> mList = new ArrayList<>();
    private final PublishSubject<ManageMyPlotModel> mAddPriceClick = PublishSubject.create();
    private final PublishSubject<ManageMyPlotModel> mEnterClick = PublishSubject.create();
    private final PublishSubject<ManageMyPlotModel> mChangeBuildClick = PublishSubject.create();
    private final PublishSubject<ManageMyPlotModel> mOrderNextClick = PublishSubject.create();
    private final PublishSubject<Object> mItemTimeSuccuss = PublishSubject.create();
    private final CompositeDisposable mTimers = new CompositeDisposable();

    @Inject
    public ManageMyPlotAdapter() {
    }

    public void flushData(List<ManageMyPlotModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
        for (ManageMyPlotModel model : mList) {
            if (model.getShowTime() > 0) {
                mTimers.add(Observable.timer(model.getShowTime(), TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(t -> mItemTimeSuccuss.onNext(model)));
            }
        }
    }

    /**
     * 停止所有展示倒计时
     */
    public void disposeList() {
        mTimers.clear();
    }

    public PublishSubject<ManageMyPlotModel> getAddPriceClick() {
        return mAddPriceClick;
    }

    public PublishSubject<ManageMyPlotModel> getEnterClick() {
        return mEnterClick;
    }

    public PublishSubject<ManageMyPlotModel> getChangeBuildClick() {
        return mChangeBuildClick;
    }

    public PublishSubject<ManageMyPlotModel> getOrderNextClick() {
        return mOrderNextClick;
    }

    public PublishSubject<Object> getItemTimeSuccuss() {
        return mItemTimeSuccuss;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(30, 24, 30, 24);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView info = new TextView(parent.getContext());
        row.addView(info);
        LinearLayout buttons = new LinearLayout(parent.getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        row.addView(buttons);
        String[] labels = {"加价", "进入", "更换楼盘", "预约下期"};
        TextView[] views = new TextView[labels.length];
        for (int i = 0; i < labels.length; i++) {
            views[i] = new TextView(parent.getContext());
            views[i].setText(labels[i]);
            views[i].setPadding(0, 12, 40, 0);
            buttons.addView(views[i]);
        }
        return new ViewHolder(row, info, views);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ManageMyPlotModel model = mList.get(position);
        holder.mTvInfo.setText(model.getBuildName() + "  第" + model.getCurrentRank() + "名"
                + "\n在售" + model.getSaleNumber() + "套  在租" + model.getRentNumber() + "套");
        holder.mButtons[0].setOnClickListener(v -> mAddPriceClick.onNext(model));
        holder.mButtons[1].setOnClickListener(v -> mEnterClick.onNext(model));
        holder.mButtons[2].setOnClickListener(v -> mChangeBuildClick.onNext(model));
        holder.mButtons[3].setOnClickListener(v -> mOrderNextClick.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvInfo;
        final TextView[] mButtons;

        ViewHolder(LinearLayout itemView, TextView info, TextView[] buttons) {
            super(itemView);
            mTvInfo = info;
            mButtons = buttons;
        }
    }
}
