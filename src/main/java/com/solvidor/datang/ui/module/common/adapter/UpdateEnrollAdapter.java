package com.solvidor.datang.ui.module.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.UpdateEnrollListModel;
import com.solvidor.datang.utils.PropertyCheckBuildUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 业主/客户微信登记列表：登记人（微信头像、昵称）、时间、楼盘与房号、面积、价格，
 * 以及「转登记」「联系」「删除」。不是本服务楼盘的登记，转登记和联系显示为不可用（点击由 presenter 提示）。
 */
public class UpdateEnrollAdapter extends RecyclerView.Adapter<UpdateEnrollAdapter.ViewHolder> {

    private List<UpdateEnrollListModel.ResultListBean> mList = new ArrayList<>();
    private PublishSubject<UpdateEnrollListModel.ResultListBean> mTvCatchClick = PublishSubject.create();
    private PublishSubject<UpdateEnrollListModel.ResultListBean> mLlImClick = PublishSubject.create();
    private PublishSubject<UpdateEnrollListModel.ResultListBean> mDeleteClick = PublishSubject.create();
    private String mServerBuildId;
    private String mCoreInformationType;

    @Inject
    public UpdateEnrollAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_update_enroll, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UpdateEnrollListModel.ResultListBean model = mList.get(position);
        Glide.with(holder.mImgEnrollWx.getContext()).load(model.getWxPhoto())
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar))
                .into(holder.mImgEnrollWx);
        holder.mTvEnrollWxName.setText(model.getWxNickname());
        holder.mTvEnrollTime.setText(model.getCreationTime());
        StringBuilder house = new StringBuilder();
        if (!TextUtils.isEmpty(model.getBuildName())) {
            house.append(model.getBuildName());
        }
        house.append(PropertyCheckBuildUtils.getPropertyBuildName(model.getHouseRoof(), model.getHouseUnit(), model.getHouseFloor(), model.getHouseNum(), mCoreInformationType));
        holder.mTvEnrollHouse.setText(house.toString());
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(model.getHouseArea())) {
            info.append(model.getHouseArea()).append("㎡");
        }
        if (!TextUtils.isEmpty(model.getPrice())) {
            if (info.length() > 0) {
                info.append(" | ");
            }
            info.append(model.getPrice());
            if (!TextUtils.isEmpty(model.getPriceUnitCn())) {
                info.append(model.getPriceUnitCn());
            }
        }
        holder.mTvEnrollInfo.setText(info.toString());
        boolean ourBuilding = TextUtils.equals(model.getBuildId(), mServerBuildId);
        holder.mTvCatch.setAlpha(ourBuilding ? 1f : 0.4f);
        holder.mLlIm.setAlpha(ourBuilding ? 1f : 0.4f);
        holder.mTvCatch.setOnClickListener(v -> mTvCatchClick.onNext(model));
        holder.mLlIm.setOnClickListener(v -> mLlImClick.onNext(model));
        holder.mTvDelete.setOnClickListener(v -> mDeleteClick.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * isClear replaces the rows (first page), otherwise the page is appended. serverBuildId is the
     * user's own service building.
     */
    public void addData(List<UpdateEnrollListModel.ResultListBean> list, boolean isClear, String serverBuildId) {
        mServerBuildId = serverBuildId;
        if (isClear) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
    }

    public void deleteSuccess(UpdateEnrollListModel.ResultListBean resultListBean) {
        int index = mList.indexOf(resultListBean);
        if (index >= 0) {
            mList.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void setCoreInformationType(String coreInformationType) {
        mCoreInformationType = coreInformationType;
    }

    public PublishSubject<UpdateEnrollListModel.ResultListBean> getmTvCatchClick() {
        return mTvCatchClick;
    }

    public PublishSubject<UpdateEnrollListModel.ResultListBean> getmLlImClick() {
        return mLlImClick;
    }

    public PublishSubject<UpdateEnrollListModel.ResultListBean> getDeleteClick() {
        return mDeleteClick;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_enroll_wx)
        ImageView mImgEnrollWx;
        @BindView(R.id.tv_enroll_wx_name)
        TextView mTvEnrollWxName;
        @BindView(R.id.tv_enroll_time)
        TextView mTvEnrollTime;
        @BindView(R.id.tv_enroll_house)
        TextView mTvEnrollHouse;
        @BindView(R.id.tv_enroll_info)
        TextView mTvEnrollInfo;
        @BindView(R.id.tv_catch)
        TextView mTvCatch;
        @BindView(R.id.ll_im)
        LinearLayout mLlIm;
        @BindView(R.id.tv_enroll_delete)
        TextView mTvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
