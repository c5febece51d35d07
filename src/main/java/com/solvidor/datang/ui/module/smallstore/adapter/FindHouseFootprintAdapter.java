/*
 * Shows a viewing history of house listings as a RecyclerView timeline and reports taps on rows.
 * The list arrives through setPrintModels, which redraws everything; onBindViewHolder then builds
 * each row's title, detail line and price text from the item's case type and fields, and groups
 * rows under a time label by comparing each item's relative time with the row above. Tapped items
 * are pushed into publishSubject, which callers reach through getPublishSubject and subscribe to.
 * Every row comes from one layout whose views are looked up once per holder.
 */
package com.solvidor.datang.ui.module.smallstore.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.FootPrintModel;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.NumberHelper;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class FindHouseFootprintAdapter extends RecyclerView.Adapter<FindHouseFootprintAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount works before data arrives; setPrintModels may later store null,
     * which getItemCount treats as no rows.
     */
    private List<FootPrintModel.FootPrintItemModel> printItemModels = new ArrayList<>();

    /**
     * Emits the item of each tapped row; as a PublishSubject it delivers only taps made after a
     * subscriber is attached.
     */
    public PublishSubject<FootPrintModel.FootPrintItemModel> publishSubject = PublishSubject.create();

    @Inject
    public FindHouseFootprintAdapter() {

    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it appear only after another
     * notify call; the full refresh rebinds every visible row, which also recomputes the time
     * groups.
     */
    public void setPrintModels(List<FootPrintModel.FootPrintItemModel> printItemModels) {
        this.printItemModels = printItemModels;
        notifyDataSetChanged();
    }

    public PublishSubject<FootPrintModel.FootPrintItemModel> getPublishSubject() {
        return publishSubject;
    }

    /**
     * Click listeners read this field when clicked, not when bound, so a replacement subject also
     * receives taps on rows already on screen.
     */
    public void setPublishSubject(PublishSubject<FootPrintModel.FootPrintItemModel> publishSubject) {
        this.publishSubject = publishSubject;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_house_print_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final FindHouseFootprintAdapter.ViewHolder holder, final int position) {
        final FootPrintModel.FootPrintItemModel model = printItemModels.get(position);

        // The connector line above the node is hidden on the first row only; INVISIBLE keeps its
        // space so the first row lines up with the rest.
        holder.mViewLineFirst.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

        // Loads against the application context, so the request is not tied to the activity; the
        // same default picture shows while loading and when the load fails.
        Glide.with(App.getInstance())
                .load(model.getThumbUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.default_house_list_pic)
                        .placeholder(R.drawable.default_house_list_pic))
                .into(holder.mImgHousePic);

        // The title is a bracketed case label, then region and building name: case 1 is for sale,
        // 2 for rent, 3 shared rent when isHz is "1" and wanted-to-buy otherwise, 4
        // wanted-to-rent, 6 new development, and any other type gets no label.
        StringBuilder sbHouseName = new StringBuilder();
        if (1 == model.getCaseType()) {
            sbHouseName.append("[出售]").append(" ");
        } else if (2 == model.getCaseType()) {
            sbHouseName.append("[出租]").append(" ");
        } else if (3 == model.getCaseType()) {
            if ("1".equals(model.getIsHz())) {
                sbHouseName.append("[合租]").append(" ");
            } else {
                sbHouseName.append("[求购]").append(" ");
            }
        } else if (4 == model.getCaseType()) {
            sbHouseName.append("[求租]").append(" ");
        } else if (6 == model.getCaseType()) {
            sbHouseName.append("[新盘]").append(" ");
        }
        if (!TextUtils.isEmpty(model.getRegionName())) {
            sbHouseName.append(model.getRegionName()).append(" ");
        }
        if (!TextUtils.isEmpty(model.getBuildName())) {
            sbHouseName.append(model.getBuildName());
        }
        if (!TextUtils.isEmpty(sbHouseName.toString())) {
            holder.mTvHouseName.setText(sbHouseName.toString());
        }

        StringBuilder sbHouseInfo = new StringBuilder();
        String houseUseage = model.getHouseUseage();

        //新盘
        if (6 == model.getCaseType()) {
            // New developments get a pipe-joined summary, e.g. usage U, region R and area 120 give
            // "U|R|建面 120㎡"; with no usage the text starts with the pipe.
            if (!TextUtils.isEmpty(model.getNewBuildUseage())) {
                sbHouseInfo.append(model.getNewBuildUseage());
            }
            if (!TextUtils.isEmpty(model.getRegionName())) {
                sbHouseInfo.append("|").append(model.getRegionName());
            }
            if (!TextUtils.isEmpty(model.getNewBuildArea())) {
                sbHouseInfo.append("|").append("建面 ").append(model.getNewBuildArea()).append("㎡");
            }
        } else {
            // Other listings get usage, layout, area and floor; e.g. empty usage, room 3, hall 2,
            // bath 1, zero area, floor 5 of 18 gives "3室2厅1卫 5/18层". The usage code is turned into
            // display text through the HOUSE_USEAGE dictionary.
            if (!TextUtils.isEmpty(houseUseage)) {
                String houseUseageCn = DicConverter.getDicCnVal("HOUSE_USEAGE", houseUseage);
                sbHouseInfo.append(houseUseageCn + " ");
            }
            if (!TextUtils.isEmpty(model.getRoom())) {
                sbHouseInfo.append(model.getRoom()).append("室");
            }
            if (!TextUtils.isEmpty(model.getHall())) {
                sbHouseInfo.append(model.getHall()).append("厅");
            }
            if (!TextUtils.isEmpty(model.getWei())) {
                sbHouseInfo.append(model.getWei()).append("卫").append(" ");
            }
            if (model.getArea() > 0) {
                sbHouseInfo.append(model.getArea()).append("㎡").append("  ");
            }
            // The floor part appears only when both the floor and the floor count are present.
            if (!TextUtils.isEmpty(model.getFloor()) && !TextUtils.isEmpty(model.getFloors())) {
                sbHouseInfo.append(model.getFloor()).append("/").append(model.getFloors()).append("层");
            }
        }
        if (!TextUtils.isEmpty(sbHouseInfo.toString())) {
            holder.mTvHouseInfo.setText(sbHouseInfo.toString());
        } else {
            // Cleared explicitly because holders are reused and would otherwise keep the previous
            // row's text.
            holder.mTvHouseInfo.setText(null);
        }
        // For new developments a positive total price is shown as an average per square meter;
        // otherwise the min and max totals choose the text: both positive give a range such as
        // "300-500" plus the unit, only min gives min, unit and "起", only max gives max, unit and
        // "以内", and neither gives "售价待定".
        if (6 == model.getCaseType()) {
            if (model.getTotalPrice() > 0) {
                holder.mTvPrice.setText(String.format(Locale.getDefault(), "均价%s元/㎡", NumberHelper.formatNumber(String.valueOf(model.getTotalPrice()), "##0.##")));
            } else {

                String priceUnit;
                if (!TextUtils.isEmpty(model.getPriceUnit())) {
                    priceUnit = model.getPriceUnit();
                } else {
                    priceUnit = "";
                }
                if (model.getPriceTotalMax() > 0 && model.getPriceTotalMin() > 0) {
                    holder.mTvPrice.setText(String.format(Locale.getDefault(), "%s-%s%s", NumberHelper.formatNumber(String.valueOf(model.getPriceTotalMin()), "##0.##"), NumberHelper.formatNumber(String.valueOf(model.getPriceTotalMax()), "##0.##"), priceUnit));
                } else if (model.getPriceTotalMax() <= 0 && model.getPriceTotalMin() > 0) {
                    holder.mTvPrice.setText(String.format(Locale.getDefault(), "%s%s起", NumberHelper.formatNumber(String.valueOf(model.getPriceTotalMin()), "##0.##"), priceUnit));
                } else if (model.getPriceTotalMax() > 0 && model.getPriceTotalMin() <= 0) {
                    holder.mTvPrice.setText(String.format(Locale.getDefault(), "%s%s以内", NumberHelper.formatNumber(String.valueOf(model.getPriceTotalMax()), "##0.##"), priceUnit));
                } else {
                    holder.mTvPrice.setText("售价待定");
                }
            }
            // New developments carry any unit inside the price text, so the separate unit view is
            // emptied.
            holder.mTvPriceUnit.setText(null);
        } else {
            // Other listings show a positive total price as a bare number with the unit in its own
            // view from priceUnitCn; zero or negative prices leave the price empty.
            if (model.getTotalPrice() > 0) {
                holder.mTvPrice.setText(NumberHelper.formatNumber(String.valueOf(model.getTotalPrice()), "##0.##"));
            } else {
                holder.mTvPrice.setText(null);
            }
            if (!TextUtils.isEmpty(model.getPriceUnitCn())) {
                holder.mTvPriceUnit.setText(model.getPriceUnitCn());
            } else {
                holder.mTvPriceUnit.setText(null);
            }
        }

        // The score is a string shown with a percent sign, so "85" becomes "85%".
        if (!TextUtils.isEmpty(model.getIntentionalityScore())) {
            holder.mTvIntentionDegree.setText(model.getIntentionalityScore() + "%");
        } else {
            holder.mTvIntentionDegree.setText(null);
        }

        // The label is the relative form of the view time; the row above's label is recomputed the
        // same way for comparison, so each bind parses two dates.
        String time = DateTimeHelper.getRelativeTime(DateTimeHelper.parseToDate(model.getViewTime()));
        // A row whose label equals the row above hides the node and label, so each group's head
        // is the same whatever order rows are bound in or how often the list is reloaded.
        if (position > 0 && TextUtils.equals(time, DateTimeHelper.getRelativeTime(DateTimeHelper.parseToDate(printItemModels.get(position - 1).getViewTime())))) {
            holder.mViewCircle.setVisibility(View.GONE);
            holder.mTvTrackTime.setVisibility(View.GONE);
        } else {
            holder.mViewCircle.setVisibility(View.VISIBLE);
            holder.mTvTrackTime.setVisibility(View.VISIBLE);
            holder.mTvTrackTime.setText(time);
        }

        // The model is captured at bind time, so a recycled holder reports the item it was last
        // bound to.
        holder.itemView.setOnClickListener(v -> {
            publishSubject.onNext(model);
        });
    }

    @Override
    public int getItemCount() {
        // Guards against the null list that setPrintModels may store.
        if (printItemModels != null) {
            return printItemModels.size();
        }
        return 0;
    }

    /**
     * Holds the row's views, filled by ButterKnife.bind in the constructor; the fields are
     * package-visible so the binder can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_first_line)
        View mViewLineFirst;
        @BindView(R.id.view_bottom)
        View mViewBottom;
        @BindView(R.id.tv_track_time)
        TextView mTvTrackTime;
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
        @BindView(R.id.lin_price)
        LinearLayout mLinPrice;
        @BindView(R.id.tv_intention_degree_title)
        TextView mTvIntentionDegreeTitle;
        @BindView(R.id.tv_intention_degree)
        TextView mTvIntentionDegree;
        @BindView(R.id.rel_content)
        RelativeLayout mRelContent;
        @BindView(R.id.view_circle)
        View mViewCircle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder, so onBindViewHolder only sets content and never
            // looks views up.
            ButterKnife.bind(this, itemView);
        }
    }
}
