/*
 * Binds house listings to rows that show a thumbnail, a title, a one-line summary and price text,
 * and publishes the tapped house through a subject. The summary is built piece by piece, with the
 * room and floor parts chosen by the usage category that HouseUsageUtils checks. Case type 2 shows
 * the total with a monthly fallback unit and hides the unit price. Other types show the total from
 * a string resource with its last character shrunk, plus a per-area price derived from total and
 * area. flushData replaces the rows and addData appends to them, and each redraws the whole list.
 */
package com.solvidor.datang.ui.module.buildingrule.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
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

@ActivityScope
public class RuleHouseListAdapter extends RecyclerView.Adapter<RuleHouseListAdapter.ViewHolder> {

    /**
     * Rows in display order; only flushData and addData fill this list.
     */
    private List<HouseModel> mList = new ArrayList<>();
    private PublishSubject<HouseModel> onItemClick = PublishSubject.create();

    @Inject
    public RuleHouseListAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rule_house, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HouseModel model = mList.get(position);
       // Images load through the application context, not the row's Activity; the default picture
       // shows while loading and when the load fails.
       Glide.with(App.getInstance())
                .load(model.getThumbUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.default_house_list_pic)
                        .placeholder(R.drawable.default_house_list_pic))
                .into(holder.mImgHousePic);

        // Empty text is set explicitly so a reused row does not keep the previous house's title.
        if (!TextUtils.isEmpty(model.getHouseCharact())) {
            holder.mTvHouseName.setText(model.getHouseCharact());
        } else {
            holder.mTvHouseName.setText("");
        }

        StringBuilder sbHouseInfo = new StringBuilder();
        // Room and hall counts lead the summary only for housing and villas; e.g. 3 rooms and 2
        // halls give 3室2厅 | before the area.
        if (HouseUsageUtils.isHousing(model.getHouseUseageCn())
                || HouseUsageUtils.isVilla(model.getHouseUseageCn())) {

            sbHouseInfo.append(model.getHouseRoom()).append("室");
             sbHouseInfo.append(model.getHouseHall()).append("厅").append(" | ");
        }

        sbHouseInfo.append(NumberUtil.formatData(model.getHouseArea())).append("㎡");

        // Garages, workshops and warehouses get no floor part; the empty branch exists so that the
        // later branches are skipped.
        if (HouseUsageUtils.isGarage(model.getHouseUseageCn())
                || HouseUsageUtils.isWorkshop(model.getHouseUseageCn())
                || HouseUsageUtils.isWarehouse(model.getHouseUseageCn())) {

            //不展示楼层
        } else if (HouseUsageUtils.isVilla(model.getHouseUseageCn())) {

            // Villas show only the total floor count, and only when it is positive, e.g. 共3层.
            if (model.getHouseFloors() > 0) {
                sbHouseInfo.append(" | ").append("共").append(model.getHouseFloors()).append("层");
            }

         } else if (HouseUsageUtils.isOffice(model.getHouseUseageCn())
                || HouseUsageUtils.isShop(model.getHouseUseageCn())){

            // For offices and shops a dash stands in for whichever of floor or total floors is not
            // positive, e.g. floor 0 of 20 gives -/20层. When both are non-positive, no floor part
            // is added.
            if (model.getHouseFloors() > 0 && model.getHouseFloor() <= 0) {
                sbHouseInfo.append(" | ").append("-/").append(model.getHouseFloors()).append("层");
            } else if (model.getHouseFloors() <= 0 && model.getHouseFloor() > 0) {
                sbHouseInfo.append(" | ").append(model.getHouseFloor()).append("/-").append("层");
            } else if (model.getHouseFloors() > 0 && model.getHouseFloor() > 0) {
                sbHouseInfo.append(" | ").append(model.getHouseFloor());
                sbHouseInfo.append("/").append(model.getHouseFloors()).append("层");
            }

         } else {
            
            // Every other usage prints floor/total even when zero, e.g. 5/18层 or 0/0层.
            sbHouseInfo.append(" | ").append(model.getHouseFloor());
            sbHouseInfo.append("/").append(model.getHouseFloors()).append("层");
        }


        // The building name always ends the summary, after the floor part if there is one.
        sbHouseInfo.append(" | ").append(model.getBuildName());

        holder.mTvHouseInfo.setText(sbHouseInfo);

        // Case type 2 shows the total with its own unit, or 元/月 when that unit text is empty, and
        // hides the per-area price.
        if (2 == model.getCaseType()) {
            String totoalPriceStr = String.format("%s%s", NumberUtil.formatData(model.getHouseTotalPrice())
                   , (TextUtils.isEmpty(model.getPriceUnitCn()) ? "元/月" : model.getPriceUnitCn()));

            holder.mTvPrice.setText(totoalPriceStr);
            holder.mTvHouseUnitPrice.setVisibility(View.GONE);

        } else {
            holder.mTvHouseUnitPrice.setVisibility(View.VISIBLE);

            String totoalPriceTxt = holder.mTvPrice.getContext().getString(R.string.sale_house_total_price_unit,
                    NumberUtil.formatData(model.getHouseTotalPrice()));

            SpannableString totalPrice = new SpannableString(totoalPriceTxt);

            // The span covers only the final character of the formatted text and draws it at half
            // size, whatever the resource text is.
            totalPrice.setSpan(new RelativeSizeSpan(0.5f), totalPrice.length() - 1, totalPrice.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            holder.mTvPrice.setText(totalPrice);

            // The unit price is total × 10000 ÷ area, rounded half up to a whole number; e.g.
            // total 150 and area 100 give 15000. When the area is zero or below, the text is
            // cleared instead, so there is no division by zero.
            if (model.getHouseArea() > 0) {
                BigDecimal houseAcreage = new BigDecimal(model.getHouseArea());
                BigDecimal housePrice = new BigDecimal(model.getHouseTotalPrice());
                BigDecimal housePriceUnit = new BigDecimal(10000);

                String houseUnitPrice = housePrice.multiply(housePriceUnit)
                        .divide(houseAcreage, 0, BigDecimal.ROUND_HALF_UP)
                        .toPlainString();

                // The whole-number string is parsed back to a double so NumberUtil.formatData can
                // format it for the string resource.
                holder.mTvHouseUnitPrice.setText(holder.mTvHouseUnitPrice.getContext().getString
                        (R.string.sale_house_unit_price_unit, NumberUtil.formatData(StringUtil.parseDouble(houseUnitPrice))));
            } else {
                holder.mTvHouseUnitPrice.setText("");
            }
        }

        // Every tap emits the row's model, including repeated taps on the same row.
        holder.itemView.setOnClickListener(view -> onItemClick.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public PublishSubject<HouseModel> getOnItemClick() {
        return onItemClick;
    }

    /**
     * The listener reads this field at tap time, so after a replacement every row emits to the new
     * subject and earlier subscribers hear nothing more.
     */
    public void setOnItemClick(PublishSubject<HouseModel> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * A null list leaves the adapter empty; in both cases all rows are redrawn.
     */
    public void flushData(List<HouseModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows; a null list adds nothing but still triggers a full redraw.
     */
    public void addData(List<HouseModel> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
