/*
 * Lists account detail entries, one row each, showing the description, a plus or minus sign, the
 * formatted amount, the time and, optionally, a circular head photo. Data arrives through
 * flushData, which replaces the contents of the adapter's own list. showPhoto turns on the photo
 * for every later bind. The class carries the ActivityScope annotation for injection.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.v7.widget.RecyclerView;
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
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.AccountDetailListModel;
import com.solvidor.datang.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ConsumeParticularAdapter extends RecyclerView.Adapter<ConsumeParticularAdapter.ViewHolder> {

    /**
     * Owned by the adapter and never reassigned; flushData copies entries into it, so the caller's
     * list can change afterwards without affecting the rows.
     */
    private List<AccountDetailListModel> accountDetailListModels = new ArrayList<>();

    /**
     * False by default, and no method in this class resets it, so once showPhoto is called every
     * bound row shows a photo.
     */
    private boolean showPhoto;

    @Inject
    public ConsumeParticularAdapter() {
        super();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consume_particular, parent, false);
        return new ViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccountDetailListModel accountDetailListModel = accountDetailListModels.get(position);
        holder.mTvConsumptionName.setText(accountDetailListModel.getDesc());
        // isSign true shows "+" and false shows "-"; the amount is formatted separately below,
        // without the sign.
        if (accountDetailListModel.isSign()){
            holder.mTvConsumptionType.setText("+");
        }else{
            holder.mTvConsumptionType.setText("-");
        }
        holder.mTvConsumptionValue.setText(NumberUtil.formatData(accountDetailListModel.getMoney()));
        holder.mTvConsumptionTime.setText(accountDetailListModel.getTime());
        // Visibility is set in both branches because recycled rows keep the previous row's state.
        if (showPhoto){
            holder.mCircleHead.setVisibility(View.VISIBLE);
            // Glide loads the head image with a circular crop and shows the default photo drawable
            // until the image arrives.
            Glide.with(holder.itemView.getContext())
                    .load(accountDetailListModel.getHeadImg())
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_photo_new))
                    .into(holder.mCircleHead);
        }else{
            holder.mCircleHead.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return accountDetailListModels.size();
    }

    /**
     * datas must not be null: addAll of null throws, and by then the old entries have already been
     * cleared.
     */
    public void flushData(List<AccountDetailListModel> datas) {
        accountDetailListModels.clear();
        accountDetailListModels.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Only sets the flag; rows that are already bound keep their hidden photo until they are
     * rebound or the data is flushed.
     */
    public void showPhoto() {
        this.showPhoto = true;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circle_head)
        ImageView mCircleHead;
        @BindView(R.id.tv_consumption_name)
        TextView mTvConsumptionName;
        @BindView(R.id.tv_consumption_type)
        TextView mTvConsumptionType;
        @BindView(R.id.tv_consumption_value)
        TextView mTvConsumptionValue;
        @BindView(R.id.tv_consumption_time)
        TextView mTvConsumptionTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
