/*
 * Lists plots as rows with a rounded photo and a name, and turns a row tap into an emission of
 * that row's ManageMyPlotModel on changeBuildClick. flushData replaces the whole list and redraws.
 * onBindViewHolder reads from that list and also tags each row for buried-point tracking. Dagger
 * builds the adapter through its empty @Inject constructor.
 */
package com.solvidor.datang.ui.module.member.adapter;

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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.buriedpoint.model.MemberBuriedPointEnum;
import com.solvidor.datang.model.entity.ManageMyPlotModel;
import com.solvidor.datang.utils.DensityUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyPlotAdapter extends RecyclerView.Adapter<MyPlotAdapter.ViewHolder> {

    /**
     * Owned by the adapter; flushData copies entries into it rather than keeping the caller's
     * list.
     */
    private List<ManageMyPlotModel> mList = new ArrayList<>();

    /**
     * Subscribers receive only the clicks made after they subscribe.
     */
    private PublishSubject<ManageMyPlotModel> changeBuildClick = PublishSubject.create();

    @Inject
    public MyPlotAdapter() {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_plot, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final ManageMyPlotModel manageMyPlotModel = mList.get(position);
        // Null or empty build names show as blank text.
        holder.mTvBuildName.setText(TextUtils.isEmpty(manageMyPlotModel.getBuildName()) ? "" : manageMyPlotModel.getBuildName());
        Glide.with(holder.mIvBuildPhoto.getContext()).load(manageMyPlotModel.getHousePhotoUr()).apply(new RequestOptions()
                .centerCrop()
                .transform(new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 3.0F)))
                .placeholder(R.drawable.icon_default_my_area)
                .error(R.drawable.icon_default_my_area)
        ).into(holder.mIvBuildPhoto);
        // Tag key used by the buried-point tracking
        holder.itemView.setTag(-16777214, MemberBuriedPointEnum.MEMBER_MY_PLOT_POINT_ENUM.getName());
        // The listener captures the model fetched at bind time. Rebinding the same holder replaces
        // the listener, so a tap reports the row currently shown.
        holder.itemView.setOnClickListener(view -> {
            changeBuildClick.onNext(manageMyPlotModel);
        });

    }

    public void flushData(List<ManageMyPlotModel> list) {
        // Clears before copying, so a null list leaves the adapter empty. Because entries are
        // copied, later changes to the caller's list are not seen.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<ManageMyPlotModel> getChangeBuildClick() {
        return changeBuildClick;
    }

    /**
     * Returns the live internal list. Edits made through it do not appear on screen until a notify
     * call.
     */
    public List<ManageMyPlotModel> getData() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plot_name)
        TextView mTvBuildName;
        @BindView(R.id.img_plot)
        ImageView mIvBuildPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
