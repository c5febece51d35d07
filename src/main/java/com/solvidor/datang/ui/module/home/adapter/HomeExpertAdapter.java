package com.solvidor.datang.ui.module.home.adapter;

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
import com.solvidor.datang.model.entity.HomeExpertInfoModel;
import com.solvidor.datang.ui.module.house.activity.ManageMyPlotActivity;
import com.solvidor.datang.utils.DateTimeHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 首页「抢展位」：楼盘专家展位卡片（楼盘名、当前专家、竞价剩余时间），横向排列。
 * 点击进入我的小区竞价页，并让首页在返回时刷新这个楼盘。
 */
public class HomeExpertAdapter extends RecyclerView.Adapter<HomeExpertAdapter.ViewHolder> {

    private List<HomeExpertInfoModel> mExpertInfoModels = new ArrayList<>();
    private List<Disposable> mDisposables = new ArrayList<>();
    private RefreshExperterInforListener mRefreshExperterInforListener;
    private int mItemWidth;

    @Inject
    public HomeExpertAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_expert, parent, false);
        if (mItemWidth > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = mItemWidth;
            view.setLayoutParams(params);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeExpertInfoModel model = mExpertInfoModels.get(position);
        holder.mTvExpertBuildName.setText(model.getBuildName());
        if (TextUtils.isEmpty(model.getArchiveId()) || TextUtils.isEmpty(model.getUserName())) {
            holder.mTvExpertUserName.setText("虚位以待");
            holder.mImgExpertUser.setImageResource(R.drawable.icon_default_avatar);
        } else {
            holder.mTvExpertUserName.setText(model.getUserName());
            Glide.with(holder.mImgExpertUser.getContext())
                    .load(model.getUserPhoto())
                    .apply(new RequestOptions().circleCrop().placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar))
                    .into(holder.mImgExpertUser);
        }
        showCountDown(holder, model);
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (mRefreshExperterInforListener != null) {
                mRefreshExperterInforListener.onRefreshExperterInfor(true, adapterPosition, model.getBuildId());
            }
            v.getContext().startActivity(ManageMyPlotActivity.navigateManageMyPlotActivity(v.getContext()));
        });
    }

    /**
     * Shows the time left until the bidding ends, ticking every second; a past or missing end time
     * shows the bidding as ended.
     */
    private void showCountDown(ViewHolder holder, HomeExpertInfoModel model) {
        if (holder.mCountDown != null) {
            holder.mCountDown.dispose();
            mDisposables.remove(holder.mCountDown);
            holder.mCountDown = null;
        }
        Date end = DateTimeHelper.parseToDate(model.getEndTime());
        if (end == null || end.getTime() <= System.currentTimeMillis()) {
            holder.mTvExpertTime.setText(model.isBidding() ? "竞价已结束" : "");
            return;
        }
        holder.mTvExpertTime.setText(formatLeft(end.getTime() - System.currentTimeMillis()));
        holder.mCountDown = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    long left = end.getTime() - System.currentTimeMillis();
                    if (left <= 0) {
                        holder.mTvExpertTime.setText("竞价已结束");
                        holder.mCountDown.dispose();
                    } else {
                        holder.mTvExpertTime.setText(formatLeft(left));
                    }
                });
        mDisposables.add(holder.mCountDown);
    }

    private static String formatLeft(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "剩余 %02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    @Override
    public int getItemCount() {
        return mExpertInfoModels.size();
    }

    public void setExpertInfoModels(List<HomeExpertInfoModel> expertInfoModels) {
        disposeList();
        mExpertInfoModels.clear();
        if (expertInfoModels != null) {
            mExpertInfoModels.addAll(expertInfoModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the card at position with the refreshed building.
     */
    public void refreshExpertInfor(int position, HomeExpertInfoModel expertInfoModel) {
        if (position >= 0 && position < mExpertInfoModels.size()) {
            mExpertInfoModels.set(position, expertInfoModel);
            notifyItemChanged(position);
        }
    }

    public void setItemWidth(int itemWidth) {
        mItemWidth = itemWidth;
    }

    public void setRefreshExperterInforListener(RefreshExperterInforListener refreshExperterInforListener) {
        mRefreshExperterInforListener = refreshExperterInforListener;
    }

    /**
     * Stops every running count-down.
     */
    public void disposeList() {
        for (Disposable disposable : mDisposables) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        mDisposables.clear();
    }

    public interface RefreshExperterInforListener {
        void onRefreshExperterInfor(boolean isRefresh, int position, String buildId);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_expert_build_name)
        TextView mTvExpertBuildName;
        @BindView(R.id.img_expert_user)
        ImageView mImgExpertUser;
        @BindView(R.id.tv_expert_user_name)
        TextView mTvExpertUserName;
        @BindView(R.id.tv_expert_time)
        TextView mTvExpertTime;
        Disposable mCountDown;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
