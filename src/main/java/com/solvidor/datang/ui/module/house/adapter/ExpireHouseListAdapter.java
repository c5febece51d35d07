/*
 * Shows house listings in a RecyclerView, one inflated row per HouseModel, and reports row taps
 * through an Rx subject. setData replaces the backing list and redraws every row. onBindViewHolder
 * then fills each row from its model: a Glide thumbnail, an info line joined with " | " whose
 * parts depend on the usage type, and either a rent price or a sale total with a derived price per
 * area. Callers subscribe to getOnItemClick to receive the tapped model.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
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
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.buildingrule.model.HouseModel;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 房源失效列表Adapter
 */
@ActivityScope
public class ExpireHouseListAdapter extends RecyclerView.Adapter<ExpireHouseListAdapter.ViewHolder> {

    /**
     * Backing list; setData stores the caller's list itself rather than a copy, so later changes
     * to that list appear only after another notify call.
     */
    private List<HouseModel> mList = new ArrayList<>();
    /**
     * Emits the bound model when its row is tapped; row listeners read this field at tap time, so
     * setOnItemClick also redirects taps on rows bound earlier.
     */
    private PublishSubject<HouseModel> onItemClick = PublishSubject.create();

    @Inject
    public ExpireHouseListAdapter() {}

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expire_house, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HouseModel model = mList.get(position);
        Glide.with(App.getInstance())
                .load(model.getThumbUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.default_house_list_pic)
                        .placeholder(R.drawable.default_house_list_pic))
                .into(holder.mImgHousePic);
        // Setting null explicitly clears text left in a recycled row by the house it showed
        // before.
        if (!TextUtils.isEmpty(model.getHouseCharact())) {
            holder.mTvHouseName.setText(model.getHouseCharact());
        } else {
            holder.mTvHouseName.setText(null);
        }

        // INVISIBLE rather than GONE keeps the icon's space, so neighbouring views do not shift
        // from row to row.
        holder.mImagVr.setVisibility(model.isPanoramaTag() ? View.VISIBLE : View.INVISIBLE);
        holder.mImagVideo.setVisibility(model.getHouseVideoNumber() > 0 ? View.VISIBLE : View.INVISIBLE);
        // Example: for a usage that isVilla accepts and the garage, workshop and warehouse checks
        // reject, 4 rooms, 2 halls and 3 floors give "4室2厅 | <area>㎡ | 共3层 | <building name>".
        StringBuilder sbHouseInfo = new StringBuilder();
        // 房子
        if (HouseUsageUtils.isHousing(model.getHouseUseageCn()) || HouseUsageUtils.isVilla(model.getHouseUseageCn())) {
            sbHouseInfo.append(model.getHouseRoom())
                    .append("室");
            sbHouseInfo.append(model.getHouseHall())
                    .append("厅")
                    .append(" | ");
        }
        // Area is shown for every usage type; the rooms and halls before it appear only for
        // housing or villas.
        sbHouseInfo.append(NumberUtil.formatData(model.getHouseArea()))
                .append("㎡");
        // Garages, workshops and warehouses get no floor part at all.
        if (!HouseUsageUtils.isGarage(model.getHouseUseageCn()) && !HouseUsageUtils.isWorkshop(model.getHouseUseageCn()) && !HouseUsageUtils.isWarehouse(model.getHouseUseageCn())) {
            if (HouseUsageUtils.isVilla(model.getHouseUseageCn())) {
                // A villa shows its total floor count only when it is above zero; its own floor is
                // never shown.
                if (model.getHouseFloors() > 0) {
                    sbHouseInfo.append(" | ").append("共").append(model.getHouseFloors()).append("层");
                }
            } else if (HouseUsageUtils.isOffice(model.getHouseUseageCn()) || HouseUsageUtils.isShop(model.getHouseUseageCn())) {// 写字楼和门市楼层显示规则
                // 未知的楼层显示为“-”，都未知时不显示楼层信息
                if (model.getHouseFloors() > 0 && model.getHouseFloor() <= 0) {
                    // Floor 0 with 20 total floors renders " | -/20层".
                    sbHouseInfo.append(" | ").append("-").append("/").append(model.getHouseFloors()).append("层");
                } else if (model.getHouseFloors() <= 0 && model.getHouseFloor() > 0) {
                    // Floor 7 with total floors 0 renders " | 7/-层".
                    sbHouseInfo.append(" | ").append(model.getHouseFloor()).append("/").append("-").append("层");
                } else if (model.getHouseFloors() > 0 && model.getHouseFloor() > 0) {
                    sbHouseInfo.append(" | ").append(model.getHouseFloor());
                    sbHouseInfo.append("/")
                            .append(model.getHouseFloors())
                            .append("层");
                }
            } else {
                // Other usages print floor and total without the above-zero checks, so floor 0 of
                // 0 prints as " | 0/0层".
                sbHouseInfo.append(" | ").append(model.getHouseFloor());
                sbHouseInfo.append("/")
                        .append(model.getHouseFloors())
                        .append("层");
            }
        }
        sbHouseInfo.append(" | ").append(model.getBuildName());
        holder.mTvHouseInfo.setText(sbHouseInfo);
        // 2: 租赁;1:出售,
        if (2 == model.getCaseType()) {
            // Rent shows the total followed by the model's unit text, with 元/月 when that text is
            // empty; the unit-price view is hidden for rentals.
            holder.mTvPrice.setText(String.format("%s%s", NumberUtil.formatData(model.getHouseTotalPrice()), TextUtils.isEmpty(model.getPriceUnitCn()) ? "元/月" : model.getPriceUnitCn()));
            holder.mTvHouseUnitPrice.setVisibility(View.GONE);
        } else {
            // Any case type other than 2 is shown as a sale, not only type 1.
            holder.mTvHouseUnitPrice.setVisibility(View.VISIBLE);
            String totoalPriceTxt = holder.mTvPrice.getContext().getString(R.string.sale_house_total_price_unit, NumberUtil.formatData(model.getHouseTotalPrice()));
            SpannableString totalPrice = new SpannableString(totoalPriceTxt);
            // Only the final character of the formatted string is drawn at half size, whatever
            // character the resource ends with.
            totalPrice.setSpan(new RelativeSizeSpan(.5f), totalPrice.length() - 1, totalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTvPrice.setText(totalPrice);
            // A positive area is required before dividing; otherwise the text is cleared so a
            // recycled row shows no leftover unit price.
            if (model.getHouseArea() > 0) {
                BigDecimal houseAcreage = new BigDecimal(model.getHouseArea());
                BigDecimal housePrice = new BigDecimal(model.getHouseTotalPrice());
                BigDecimal housePriceUnit = new BigDecimal(10000);
                // Total times 10000, divided by area and rounded half-up to 0 decimals; for
                // example total 150 and area 100 give 1500000 / 100 = 15000.
                String houseUnitPrice = housePrice.multiply(housePriceUnit).divide(houseAcreage, 0, BigDecimal.ROUND_HALF_UP).toPlainString();
                // The plain string is parsed back to a double so that the same formatData used for
                // the total formats it into the unit-price resource.
                holder.mTvHouseUnitPrice.setText(holder.mTvHouseUnitPrice.getContext().getString(R.string.sale_house_unit_price_unit, NumberUtil.formatData(StringUtil.parseDouble(houseUnitPrice))));
            } else {
                holder.mTvHouseUnitPrice.setText(null);
            }
        }
        // A fresh listener on every bind makes a recycled row report the model now bound to it,
        // not the one it showed before.
        holder.itemView.setOnClickListener(v -> onItemClick.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public PublishSubject<HouseModel> getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(PublishSubject<HouseModel> onItemClick) {
        // Subscribers of the previous subject stop receiving taps; subscribe to the new subject
        // after this call.
        this.onItemClick = onItemClick;
    }

    public void setData(List<HouseModel> list) {
        // Redraws every row at once, with no per-item change animations.
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Row holder for item_expire_house; the fields are package-private so the binding class can
     * assign them directly when ButterKnife.bind runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_house_pic)
        ImageView mImgHousePic;
        @BindView(R.id.tv_house_name)
        TextView mTvHouseName;
        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_price_unit)
        TextView mTvPriceUnit;
        @BindView(R.id.tv_house_unit_price)
        TextView mTvHouseUnitPrice;
        @BindView(R.id.lin_price)
        LinearLayout mLinPrice;
        @BindView(R.id.img_vr)
        ImageView mImagVr;
        @BindView(R.id.img_video)
        ImageView mImagVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
