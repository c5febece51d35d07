/*
 * Shows a customer's viewed houses in a RecyclerView and turns each item into a photo, a title,
 * two info lines, a price with unit and a relative view time. setHouseList replaces the adapter's
 * own list and redraws every row. getItemCount reports zero until setHouseList has run, so binding
 * never reads the list before then. Row taps go into one PublishSubject that callers get from
 * getOnClickSubject; it only delivers taps made while they are subscribed.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import android.support.annotation.NonNull;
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
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.FootPrintModel;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.NumberHelper;

import io.reactivex.subjects.PublishSubject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FootPrintAdapter extends RecyclerView.Adapter<FootPrintAdapter.ViewHolder> {
    /**
     * Stays null until the first setHouseList. The items are copied into this list, so changes to
     * the caller's list show only after another setHouseList.
     */
    private List<FootPrintModel.FootPrintItemModel> mFootPrintModel;
    /**
     * Emits the item of each tapped row and is shared by all rows.
     */
    private PublishSubject<FootPrintModel.FootPrintItemModel> mOnClickSubject = PublishSubject.create();

    @Inject
    public FootPrintAdapter() {

    }

    public PublishSubject<FootPrintModel.FootPrintItemModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still used for layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_order_house, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is always below getItemCount, so the list is non-null here.
        final FootPrintModel.FootPrintItemModel footPrintItemModel = mFootPrintModel.get(position);
        if (!TextUtils.isEmpty(footPrintItemModel.getThumbUrl())) {
            // The placeholder shows while loading and the same drawable replaces a failed load.
            // When the thumb URL is empty, any pending load is cleared and the placeholder is shown.
            Glide.with(holder.mIamgeHousePhone.getContext())
                    .load(footPrintItemModel.getThumbUrl())
                    .apply(new RequestOptions().error(R.drawable.default_house_list_pic)
                            .placeholder(R.drawable.default_house_list_pic))
                    .into(holder.mIamgeHousePhone);
        } else {
            Glide.with(holder.mIamgeHousePhone.getContext()).clear(holder.mIamgeHousePhone);
            holder.mIamgeHousePhone.setImageResource(R.drawable.default_house_list_pic);
        }
        // A case type of 2 gives the rent prefix and 1 gives the sale prefix; any other value
        // leaves the title without a prefix. For example, case type 1 with region "A", section "B"
        // and build "C" gives the title "[出售]A B C".
        String caseType = "";

        if (2 == footPrintItemModel.getCaseType()) {
            caseType = "[出租]";
        } else if (1 == footPrintItemModel.getCaseType()) {
            caseType = "[出售]";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(caseType);
        if (!TextUtils.isEmpty(footPrintItemModel.getRegionName())) {
            stringBuilder.append(footPrintItemModel.getRegionName()).append(" ");
        }
        if (!TextUtils.isEmpty(footPrintItemModel.getSectionName())) {
            stringBuilder.append(footPrintItemModel.getSectionName()).append(" ");
        }
        if (!TextUtils.isEmpty(footPrintItemModel.getBuildName())) {
            stringBuilder.append(footPrintItemModel.getBuildName());
        }

        holder.tvHouseTitle.setText(stringBuilder.toString());
        StringBuilder houseInfo1 = new StringBuilder();
        String houseUseage = footPrintItemModel.getHouseUseage();
        if (!TextUtils.isEmpty(houseUseage)) {
            // The usage code is turned into its display text through the HOUSE_USAGE dictionary.
            String houseUseageCn = DicConverter.getDicCnVal("HOUSE_USEAGE", houseUseage);
            houseInfo1.append(houseUseageCn + "  ");

        }
        // Room, hall and bath counts are skipped when empty or "0". For example, room "3", hall
        // "0" and wei "2" give "3室2卫 ".
        if (!TextUtils.isEmpty(footPrintItemModel.getRoom()) && !"0".equals(footPrintItemModel.getRoom())) {
            houseInfo1.append(footPrintItemModel.getRoom() + "室");

        }
        if (!TextUtils.isEmpty(footPrintItemModel.getHall()) && !"0".equals(footPrintItemModel.getHall())) {
            houseInfo1.append(footPrintItemModel.getHall() + "厅");
        }
        if (!TextUtils.isEmpty(footPrintItemModel.getWei()) && !"0".equals(footPrintItemModel.getWei())) {
            houseInfo1.append(footPrintItemModel.getWei() + "卫 ");
        }

        holder.mTvHouseInfo1.setText(houseInfo1);

        StringBuilder houseInfo2 = new StringBuilder();

        // An area of 0 is left out. Floor "5" with floors "18" gives "楼层5/18层". An empty floor
        // leaves only "18层", and empty floors leaves a trailing "/".
        if (footPrintItemModel.getArea() != 0) {
            houseInfo2.append(footPrintItemModel.getArea() + "㎡  ");
        }

        if (!TextUtils.isEmpty(footPrintItemModel.getFloor())) {
            houseInfo2.append("楼层" + footPrintItemModel.getFloor() + "/");
        }

        if (!TextUtils.isEmpty(footPrintItemModel.getFloors())) {
            houseInfo2.append(footPrintItemModel.getFloors() + "层");
        }
        holder.mTvHouseInfo2.setText(houseInfo2);

        // The "##0.#" pattern allows at most one decimal digit in the shown total price.
        holder.tvHousePrice.setText(NumberHelper.formatNumber(footPrintItemModel.getTotalPrice(), "##0.#"));
        holder.tvHouseUnit.setText(footPrintItemModel.getPriceUnitCn());

        // Only ParseException is caught, and it is just logged. On failure the time view is left
        // empty.
        holder.tvTime.setText("");
        try {
            if (!TextUtils.isEmpty(footPrintItemModel.getViewTime())) {
                // The view time must match "yyyy-MM-dd HH:mm". The shown text is computed by
                // DateTimeHelper from the parsed date.
                holder.tvTime.setText(DateTimeHelper.getInfoTimeRelativeSystimeLeastHourse(DateTimeHelper.parseToDate(footPrintItemModel.getViewTime(), "yyyy-MM-dd HH:mm")));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Each bind replaces the row's listener, so a recycled row emits the item it now shows and
        // not the one it was created for.
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(footPrintItemModel));
    }

    /**
     * After the first call the same list object is cleared and refilled. notifyDataSetChanged then
     * rebinds every visible row.
     */
    public void setHouseList(@NonNull List<FootPrintModel.FootPrintItemModel> houseList) {
        if (mFootPrintModel == null) {
            mFootPrintModel = new ArrayList<>(houseList.size());
        } else {
            mFootPrintModel.clear();
        }
        mFootPrintModel.addAll(houseList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mFootPrintModel == null ? 0 : mFootPrintModel.size();
    }

    /**
     * The fields are package-visible so the binding class can assign them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linear_house_info)
        LinearLayout mLinearHouseInfo;
        @BindView(R.id.image_house_photo)
        ImageView mIamgeHousePhone;
        @BindView(R.id.image_house_status_tag)
        ImageView mImageHouseStatusTag;
        @BindView(R.id.tv_house_title)
        TextView tvHouseTitle;
        @BindView(R.id.tv_house_info1)
        TextView mTvHouseInfo1;
        @BindView(R.id.tv_house_info2)
        TextView mTvHouseInfo2;
        @BindView(R.id.tv_house_price)
        TextView tvHousePrice;
        @BindView(R.id.tv_house_unit)
        TextView tvHouseUnit;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. They are used in onBindViewHolder, so this
            // must run in the constructor.
            ButterKnife.bind(this, itemView);
        }
    }
}
