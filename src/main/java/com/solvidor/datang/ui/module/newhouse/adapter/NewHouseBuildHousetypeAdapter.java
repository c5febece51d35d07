/*
 * Lists the layout types of a building, one NewHousePlanpHotoListModel per row. Each row formats
 * the layout name, sale status, room counts, area and price lines, and loads the floor-plan
 * picture with Glide. Tapping the picture emits the row's layout id through a PublishSubject that
 * the host gets from getPublishSubject. flusData replaces the rows and redraws the list.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import android.net.Uri;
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
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.NewHousePlanpHotoListModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 楼盘户型列表adapter
 *
 */
@ActivityScope
public class NewHouseBuildHousetypeAdapter extends RecyclerView.Adapter<NewHouseBuildHousetypeAdapter.ViewHolder> {
    /**
     * Emits the layout id of a tapped floor-plan image. The adapter creates it once, and every row
     * sends through it.
     */
    private PublishSubject<String> publishSubject=PublishSubject.create();
    /**
     * Owned by the adapter and refilled in place by flusData. It starts empty.
     */
    private List<NewHousePlanpHotoListModel> newHousePlanpHotoListModels = new ArrayList<>();

    @Inject
    public NewHouseBuildHousetypeAdapter() {
    }

    @Override
    public NewHouseBuildHousetypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_house_build_housetype, parent, false);
        return new ViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(NewHouseBuildHousetypeAdapter.ViewHolder holder, final int position) {

        final NewHousePlanpHotoListModel planpHotoListModel = newHousePlanpHotoListModels.get(position);
        // A layout number of "A" gives "A户型". A null value is formatted as "null户型".
        holder.mTvHouseType.setText(String.format(Locale.getDefault(), "%s户型", planpHotoListModel.getLayoutNo()));
        // Statuses "1", "2" and "3" set their own text but share the same green background. Any
        // other value sets neither text nor background in this bind.
        String layoutStatus=planpHotoListModel.getLayoutStatus();
        if ("1".equals(layoutStatus)) {//1 待售
            holder.mTvHouseStatus.setText("待售");
            holder.mTvHouseStatus.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_rent_authentication_green_btn));
        } else if ("2".equals(layoutStatus)) {//2 在售
            holder.mTvHouseStatus.setText("在售");
            holder.mTvHouseStatus.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_rent_authentication_green_btn));
        } else if ("3".equals(layoutStatus)) {//3 售罄
            holder.mTvHouseStatus.setText("售罄");
            holder.mTvHouseStatus.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_rent_authentication_green_btn));
        }
        // Each empty part is dropped with its unit. For example, rooms "3", halls "2", weis "1"
        // and an empty yangs give "3室2厅1卫".
        holder.mTvHouseSize.setText(String.format(Locale.getDefault(), "%s%s%s%s",
                TextUtils.isEmpty(planpHotoListModel.getRooms()) ? "" : planpHotoListModel.getRooms() + "室",
                TextUtils.isEmpty(planpHotoListModel.getHalls()) ? "" : planpHotoListModel.getHalls() + "厅",
                TextUtils.isEmpty(planpHotoListModel.getWeis()) ? "" : planpHotoListModel.getWeis() + "卫",
                TextUtils.isEmpty(planpHotoListModel.getYangs()) ? "" : planpHotoListModel.getYangs() + "阳台"));
        // buildArea is inserted unchecked. An empty price shows "售价待定". The down-payment part
        // carries its own two leading spaces. For example, area "89", price "120" and down payment
        // "36" begin "89㎡   120万/套起  首付36万/套起".
        holder.mTvHousePrice.setText(String.format(Locale.getDefault(), "%s㎡   %s%s   %s   %s", planpHotoListModel.getBuildArea(),
                TextUtils.isEmpty(planpHotoListModel.getPrice()) ? "售价待定" : planpHotoListModel.getPrice() + "万/套起",
                TextUtils.isEmpty(planpHotoListModel.getDownPayments()) ? "" : "  首付" + planpHotoListModel.getDownPayments() + "万/套起",
                TextUtils.isEmpty(planpHotoListModel.getFitment()) ? "" : planpHotoListModel.getFitment(),
                TextUtils.isEmpty(planpHotoListModel.getLayoutType()) ? "" : planpHotoListModel.getLayoutType()));
        // The same default picture serves as placeholder while loading and as the image on load
        // failure.
        if (!TextUtils.isEmpty(planpHotoListModel.getLayoutPic1())) {
            Glide.with(holder.mImgFloorPlan.getContext()).load(Uri.parse(planpHotoListModel.getLayoutPic1()))
                    .apply(new RequestOptions().error(R.drawable.default_house_list_pic)
                            .placeholder(R.drawable.default_house_list_pic)).into(holder.mImgFloorPlan);

        } else {
            // Cancels any load still pending for this recycled view before the default is set, so
            // an earlier row's picture cannot replace it afterwards.
            Glide.with(holder.mImgFloorPlan.getContext()).clear(holder.mImgFloorPlan);
            holder.mImgFloorPlan.setImageResource(R.drawable.default_house_list_pic);
        }
        // Uses the position captured when the row was bound and reads the list again at click time
        // to get the layout id.
        holder.mImgFloorPlan.setOnClickListener(v -> {
            publishSubject.onNext(newHousePlanpHotoListModels.get(position).getLayoutId());
        });

    }


    @Override
    public int getItemCount() {
        return newHousePlanpHotoListModels.size();
    }

    /**
     * A null list clears every row. Otherwise the given entries are copied in before the full
     * redraw.
     */
    public void flusData(List<NewHousePlanpHotoListModel> photoList) {
        newHousePlanpHotoListModels.clear();
        if (photoList != null) {
            newHousePlanpHotoListModels.addAll(photoList);
        }
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_house_type)
        TextView mTvHouseType;
        @BindView(R.id.tv_house_status)
        TextView mTvHouseStatus;
        @BindView(R.id.tv_house_size)
        TextView mTvHouseSize;
        @BindView(R.id.tv_house_price)
        TextView mTvHousePrice;
        @BindView(R.id.img_floor_plan)
        ImageView mImgFloorPlan;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The host subscribes here to receive the layout id of each tapped floor plan.
     */
    public PublishSubject<String> getPublishSubject() {
        return publishSubject;
    }
}
