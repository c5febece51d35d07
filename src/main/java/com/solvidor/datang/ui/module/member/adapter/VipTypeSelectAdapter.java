package com.solvidor.datang.ui.module.member.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.RechargeVipModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 开通会员的套餐：月数、价格、原价、推荐语；推荐的套餐默认选中。
 * 超级公司（hasVr）的列表最后是单买的 VR 相机（isCameraVr，价格 vrRealPrice）；套餐加购 VR 相机在页面上（fl_vr_camera_price），不在行里。
 * 选择一行会把它发给订阅者重新计价。
 */
public class VipTypeSelectAdapter extends RecyclerView.Adapter<VipTypeSelectAdapter.ViewHolder> {

    private List<RechargeVipModel> mList = new ArrayList<>();
    private PublishSubject<RechargeVipModel> mPublishSubject = PublishSubject.create();
    private boolean mHasVr;
    private int mSelectPosition = -1;

    @Inject
    public VipTypeSelectAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_type_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RechargeVipModel model = mList.get(position);
        boolean vrCamera = mHasVr && model.isCameraVr();
        holder.mTvVipMonth.setText(vrCamera ? "VR相机" : model.getMonth() + "个月");
        holder.mTvVipPrice.setText("¥" + (vrCamera ? model.getVrRealPrice() : model.getPrice()));
        holder.mTvVipOriginalPrice.setText("¥" + model.getOriginalPrice());
        holder.mTvVipOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.mTvVipOriginalPrice.setVisibility(model.getOriginalPrice() > model.getPrice() ? View.VISIBLE : View.GONE);
        holder.mTvVipRecommend.setText(model.getRecommendText());
        holder.mTvVipRecommend.setVisibility(TextUtils.isEmpty(model.getRecommendText()) ? View.GONE : View.VISIBLE);
        holder.itemView.setSelected(position == mSelectPosition);
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            mSelectPosition = adapterPosition;
            notifyDataSetChanged();
            mPublishSubject.onNext(model);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The recommended package (the last one if several) starts selected.
     */
    public void flushData(List<RechargeVipModel> list) {
        mList.clear();
        mSelectPosition = -1;
        if (list != null) {
            mList.addAll(list);
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isRecommend()) {
                    mSelectPosition = i;
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setHasVr(boolean hasVr) {
        mHasVr = hasVr;
    }

    public PublishSubject<RechargeVipModel> getPublishSubject() {
        return mPublishSubject;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_vip_month)
        TextView mTvVipMonth;
        @BindView(R.id.tv_vip_price)
        TextView mTvVipPrice;
        @BindView(R.id.tv_vip_original_price)
        TextView mTvVipOriginalPrice;
        @BindView(R.id.tv_vip_recommend)
        TextView mTvVipRecommend;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
