/*
 * Renders CustomerInfoModel entries as customer cards showing the following: name and level;
 * wanted usage, rooms, area and price ranges; wanted regions and buildings; broker and store; a
 * take-look count with a colored number; and up to four colored tags. A tap on a card is pushed to
 * a PublishSubject that callers reach through its getter. The adapter is built by injection with
 * an empty constructor, so nothing shows until setCustomerList supplies a list and redraws every
 * row.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.annotation.SuppressLint;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.CustomerTagModel;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class HouseSeekCustomerAdapter extends RecyclerView.Adapter<HouseSeekCustomerAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. It is null until setCustomerList runs, and getItemCount
     * treats that as empty.
     */
    private List<CustomerInfoModel> mCustomerDetailList;

    /**
     * Created from the first parent's context and reused. onBindViewHolder also uses it to inflate
     * tag views, which relies on onCreateViewHolder having run first.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * Drops trailing zeros and keeps at most two decimals: 90.0 shows as 90, 85.5 as 85.5 and
     * 3.456 as 3.46.
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");

    private PublishSubject<CustomerInfoModel> onClickCustomerInfoPublishSubject = PublishSubject.create();

    @Inject
    public HouseSeekCustomerAdapter(){
    }

    /**
     * Stores the caller's list itself, so later edits to it appear only after another notify call;
     * null shows no rows.
     */
    public void setCustomerList(List<CustomerInfoModel> customerDetailList) {
        this.mCustomerDetailList = customerDetailList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (null == mLayoutInflater) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_house_seek_customer, parent, false));
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CustomerInfoModel customerInfoModel = mCustomerDetailList.get(position);
        // The listener captures this row's model, so each tap emits the item shown at bind time.
        holder.itemView.setOnClickListener(v -> onClickCustomerInfoPublishSubject.onNext(customerInfoModel));
        // A missing or empty name or level shows as a dash, for example "-：-级" when both are
        // absent.
        holder.mTvCustomerName.setText(String.format(Locale.getDefault(), "%s：%s级", TextUtils.isEmpty(customerInfoModel.getCustomerName()) ? "-" : customerInfoModel.getCustomerName(),
                TextUtils.isEmpty(customerInfoModel.getCustomerLevelCn()) ? "-" : customerInfoModel.getCustomerLevelCn()));

        // For usages [a, b], rooms 2 and 3, area 80 to 100.5, price 150 to 200 and case type 3,
        // this gives "a b/2-3室/80-100.5㎡/150-200万". Any other case type uses 元.
        holder.mTvIntentionHouseIntro.setText(String.format(Locale.getDefault(), "%s/%d-%d室/%s-%s㎡/%s-%s%s",
                TextUtils.join(" ", customerInfoModel.getHouseUsageCns()),
                customerInfoModel.getHouseRoom(), customerInfoModel.getHouseRoom1(),
                mDecimalFormat.format(customerInfoModel.getHouseAreaLow()), mDecimalFormat.format(customerInfoModel.getHouseAreaHigh()),
                mDecimalFormat.format(customerInfoModel.getHousePriceLow()), mDecimalFormat.format(customerInfoModel.getHousePriceHigh()),
                customerInfoModel.getCaseType() == 3 ? "万" : "元"));

        // After trimming, each single space becomes 、, so " A B " shows as "A、B".
        holder.mTvIntentionHouseRegion.setText(String.format(Locale.getDefault(), "意向区域：%s",
                TextUtils.isEmpty(customerInfoModel.getRegionName()) ? "-" : customerInfoModel.getRegionName().trim().replaceAll(" ", "、")));

        holder.mTvIntentionHouseBuilding.setText(String.format(Locale.getDefault(), "意向楼盘：%s",
                TextUtils.isEmpty(customerInfoModel.getBuildingNames()) ? "-" : customerInfoModel.getBuildingNames().trim().replaceAll(" ", "、")));

        // Without broker info the text is set to null, so a recycled row does not keep the
        // previous customer's broker. The store name is appended only when store info exists.
        if (null != customerInfoModel.getBrokerInfo()){
            if (null == customerInfoModel.getStoreInfo()){
                holder.mTvBrokerInfo.setText(String.format(Locale.getDefault(), "%s", customerInfoModel.getBrokerInfo().getUserName()));
            }else{

                holder.mTvBrokerInfo.setText(String.format(Locale.getDefault(), "%s-%s", customerInfoModel.getBrokerInfo().getUserName(), customerInfoModel.getStoreInfo().getStoreName()));
            }
        }else{
            holder.mTvBrokerInfo.setText(null);
        }

        // "带看 " is three characters, so the span starts at index 3 and covers exactly the digits.
        // For 12, indices 3 to 5 exclusive are colored.
        String takeLook = String.format(Locale.getDefault(), "带看 %d 次", customerInfoModel.getTakeLookTimes());
        SpannableString spannableString = new SpannableString(takeLook);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.itemView.getContext(), R.color.customer_take_look)), 3, String.valueOf(customerInfoModel.getTakeLookTimes()).length()+3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvTakeLook.setText(spannableString);

        // Tag colors are read by index from two color arrays: 0 for age, 1 for career, 2 for
        // buy-or-rent goal and 3 for ability. The second argument 0 is the fallback color. Both
        // arrays are recycled right after, so they are read only in this block.
        TypedArray mBgColors = holder.itemView.getResources().obtainTypedArray(R.array.customerTagBgColor);;
        TypedArray mTxColors = holder.itemView.getResources().obtainTypedArray(R.array.customerTagTxtColor);
        List<CustomerTagModel> tagList = new ArrayList<>();
        if (!TextUtils.isEmpty(customerInfoModel.getCustomerAgeCn())){
            tagList.add(new CustomerTagModel(customerInfoModel.getCustomerAgeCn(),mBgColors.getColor(0,0),mTxColors.getColor(0,0)));
        }
        if (!TextUtils.isEmpty(customerInfoModel.getCustomerCareerCn())){
            tagList.add(new CustomerTagModel(customerInfoModel.getCustomerCareerCn(),mBgColors.getColor(1,0),mTxColors.getColor(1,0)));
        }
        if (!TextUtils.isEmpty(customerInfoModel.getBuyOrRentGoalCn())){
            tagList.add(new CustomerTagModel(customerInfoModel.getBuyOrRentGoalCn(),mBgColors.getColor(2,0),mTxColors.getColor(2,0)));
        }
        if (!TextUtils.isEmpty(customerInfoModel.getCustAbilityCn())){
            tagList.add(new CustomerTagModel(customerInfoModel.getCustAbilityCn(),mBgColors.getColor(3,0),mTxColors.getColor(3,0)));
        }
        mBgColors.recycle();
        mTxColors.recycle();

        // Recycled holders still carry the previous row's tags, so the container is emptied first.
        holder.mLayoutTags.removeAllViews();
        for (CustomerTagModel customerTagModel : tagList) {
            // itemView is passed only for layout params and the tag is not attached there. Each
            // tag is then added to the flex container, taking its text and two color values from
            // the tag model.
            TextView tvTag = (TextView) mLayoutInflater.inflate(R.layout.item_customer_tag, (ViewGroup) holder.itemView, false);
            tvTag.setText(customerTagModel.getText());
            tvTag.setBackgroundColor(customerTagModel.getBgResId());
            tvTag.setTextColor(customerTagModel.getTvResId());
            holder.mLayoutTags.addView(tvTag);
        }
    }

    public PublishSubject<CustomerInfoModel> getOnClickCustomerInfoPublishSubject() {
        return onClickCustomerInfoPublishSubject;
    }

    @Override
    public int getItemCount() {
        return null == mCustomerDetailList ? 0 : mCustomerDetailList.size();
    }

    /**
     * Fields are filled by ButterKnife.bind from the layout ids and stay null after the binding is
     * unbound.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_customer_name)
        TextView mTvCustomerName;
        @BindView(R.id.tv_intention_house_intro)
        TextView mTvIntentionHouseIntro;
        @BindView(R.id.tv_intention_house_region)
        TextView mTvIntentionHouseRegion;
        @BindView(R.id.tv_intention_house_building)
        TextView mTvIntentionHouseBuilding;
        @BindView(R.id.tv_broker_info)
        TextView mTvBrokerInfo;
        @BindView(R.id.tv_take_look)
        TextView mTvTakeLook;
        @BindView(R.id.layout_tags)
        FlexboxLayout mLayoutTags;
        
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
