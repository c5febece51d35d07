package com.solvidor.datang.ui.module.common.adapter;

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
import com.solvidor.datang.ui.module.common.model.MarketingKitModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 营销锦囊：每条一个发布人（头像、名字）、时间、文案和配图，点「分享」把该条发给订阅者。
 */
public class MarketingKitAdapter extends RecyclerView.Adapter<MarketingKitAdapter.ViewHolder> {

    private List<MarketingKitModel> mList = new ArrayList<>();
    private PublishSubject<MarketingKitModel> mOnItemClick = PublishSubject.create();

    @Inject
    public MarketingKitAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_marketing_kit, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MarketingKitModel model = mList.get(position);
        Glide.with(holder.mImgKitUser.getContext()).load(model.getShowUserPhoto())
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar))
                .into(holder.mImgKitUser);
        holder.mTvKitUserName.setText(model.getShowUserName());
        holder.mTvKitTime.setText(model.getCurrentTime());
        holder.mTvKitContent.setText(model.getMarketingContent());
        if (TextUtils.isEmpty(model.getShowPhoto())) {
            holder.mImgKitPhoto.setVisibility(View.GONE);
        } else {
            holder.mImgKitPhoto.setVisibility(View.VISIBLE);
            Glide.with(holder.mImgKitPhoto.getContext()).load(model.getShowPhoto()).into(holder.mImgKitPhoto);
        }
        holder.mTvKitShare.setOnClickListener(v -> mOnItemClick.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void flushData(List<MarketingKitModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addDataList(List<MarketingKitModel> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<MarketingKitModel> getOnItemClick() {
        return mOnItemClick;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_kit_user)
        ImageView mImgKitUser;
        @BindView(R.id.tv_kit_user_name)
        TextView mTvKitUserName;
        @BindView(R.id.tv_kit_time)
        TextView mTvKitTime;
        @BindView(R.id.tv_kit_content)
        TextView mTvKitContent;
        @BindView(R.id.img_kit_photo)
        ImageView mImgKitPhoto;
        @BindView(R.id.tv_kit_share)
        TextView mTvKitShare;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
