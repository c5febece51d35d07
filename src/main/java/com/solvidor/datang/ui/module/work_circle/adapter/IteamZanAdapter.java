/*
 * Shows one circular avatar per DzListBean in a list and reports which entry was tapped. setData
 * swaps in the list and redraws. Each bind loads the entry's user photo with Glide and sets a
 * click listener that emits the entry on zanSubject, which DynamicCommentAdapter forwards outward.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.work_circle.model.DynamicInfoModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class IteamZanAdapter extends RecyclerView.Adapter<IteamZanAdapter.ViewHolder> {

    private PublishSubject<DynamicInfoModel.DzListBean> zanSubject = PublishSubject.create();
    /**
     * Held by reference; null means zero items.
     */
    private List<DynamicInfoModel.DzListBean> mDzListBeans;

    public void setData(List<DynamicInfoModel.DzListBean> data) {
        this.mDzListBeans = data;
        notifyDataSetChanged();
    }

    public PublishSubject<DynamicInfoModel.DzListBean> getZanSubject() {
        return zanSubject;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.zan_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DynamicInfoModel.DzListBean modle = mDzListBeans.get(position);

        // Entries without a user bean still get a row, showing the default photo.
        if (modle.getUserListBean() != null) {
            Glide.with(holder.mImgHeader.getContext()).load(modle.getUserListBean().getUserPhoto())
                    .apply(new RequestOptions().error(R.drawable.icon_default_user_photo).placeholder(R.drawable.icon_default_user_photo).circleCrop())
                    .into(holder.mImgHeader);
        } else {
            // Clearing cancels any load still running for this recycled view, so an earlier
            // entry's photo cannot replace the default image afterwards.
            Glide.with(holder.mImgHeader.getContext()).clear(holder.mImgHeader);
            holder.mImgHeader.setImageResource(R.drawable.icon_default_user_photo);
        }

        // A tap anywhere on the item emits the entry bound here; the listener is replaced on every
        // bind.
        holder.itemView.setOnClickListener(view -> {
            zanSubject.onNext(modle);
        });
    }

    @Override
    public int getItemCount() {
        return mDzListBeans == null ? 0 : mDzListBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        ImageView mImgHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
