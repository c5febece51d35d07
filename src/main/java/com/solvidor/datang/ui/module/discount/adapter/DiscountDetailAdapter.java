/*
 * Renders a list of discount coupons as rows and reports share taps through an Rx subject.
 * setItemlist replaces the list and redraws everything; onBindViewHolder then sets text, sizes,
 * colors and a share listener for each row from the item's title, description, end time, type and
 * two status flags. Only items whose open flag is "1" and time-out flag is "0" get an active share
 * button and the highlighted style; all others are greyed out and show a closed or expired marker.
 * Subscribers get the subject through getPublishSubjectShare and receive the tapped item.
 */
package com.solvidor.datang.ui.module.discount.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.CompDiscountModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class DiscountDetailAdapter extends RecyclerView.Adapter<DiscountDetailAdapter.ViewHolder> {

    /**
     * Starts empty so counting and binding work before any data arrives; setItemlist may replace
     * it with null, which getItemCount treats as zero rows.
     */
    private List<CompDiscountModel.CompDiscountItem> itemlist = new ArrayList<>();
    /**
     * Created once in the constructor and never replaced, so a subscription taken early keeps
     * receiving every later share tap.
     */
    private PublishSubject<CompDiscountModel.CompDiscountItem> publishSubjectShare;
    private boolean isCanOnCick;

    @Inject
    public DiscountDetailAdapter() {
        publishSubjectShare = PublishSubject.create();
        isCanOnCick = false;
    }

    public void setItemlist(List<CompDiscountModel.CompDiscountItem> itemlist) {
        // Stores the caller's list by reference, so later changes to that list appear on the next
        // bind.
        this.itemlist = itemlist;
        notifyDataSetChanged();
    }

    public PublishSubject<CompDiscountModel.CompDiscountItem> getPublishSubjectShare() {
        return publishSubjectShare;
    }

    public boolean isCanOnCick() {
        return isCanOnCick;
    }

    public void setCanOnCick(boolean canOnCick) {
        isCanOnCick = canOnCick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CompDiscountModel.CompDiscountItem data = itemlist.get(position);
        // An empty title clears the row's title text.
        if (!TextUtils.isEmpty(data.getTitle())) {
            holder.mTvDiscountType.setText(data.getTitle());
        } else {
            holder.mTvDiscountType.setText("");
        }

        String desc = data.getDesc();
        if (!TextUtils.isEmpty(desc)) {
            // Descriptions longer than 16 characters get a line break after the 16th character.
            // For example, a 20-character text becomes 16 characters, a newline, then the last 4.
            // A text of exactly 16 stays on one line.
            if (desc.length() > 16) {
                desc = desc.substring(0, 16) + "\n" + desc.substring(16, desc.length());
            }
            holder.mTvDesc.setText(desc);
        } else {
            holder.mTvDesc.setText("");
        }

        String endTime = data.getEndTime();
        if (!TextUtils.isEmpty(endTime)) {
            holder.mTvEndTime.setText(String.format(Locale.getDefault(), "有效期至：%s", endTime));
        } else {
            holder.mTvEndTime.setText("");
        }

        //1:打折券
        if ("1".equals(data.getDiscountType())) {
            // Type "1" shows the discount number large with a small 折 unit. Type "2" shows a small
            // ￥ sign with a large amount. Any other type leaves both views as the reused holder
            // last had them.
            holder.mTvMoneyType.setText(data.getDiscountNum());
            holder.mTvMoneyType.setTextSize(25);
            holder.mTvMoney.setText("折");
            holder.mTvMoney.setTextSize(15);
        }
        //2:代金券
        else if ("2".equals(data.getDiscountType())) {
            holder.mTvMoneyType.setText("￥");
            holder.mTvMoneyType.setTextSize(15);
            holder.mTvMoney.setText(data.getDiscountMoney());
            holder.mTvMoney.setTextSize(25);
        }

        //打开，没过期，能分享
        if ("1".equals(data.getOpenFlag()) && "0".equals(data.getIsTimeOut())) {
            // The listener captures this row's item, so the subject emits whatever item was bound
            // here at the last bind.
            holder.mTvShare.setOnClickListener(v -> publishSubjectShare.onNext(data));
        } else {
            // Clearing the listener matters because holders are reused; without it, a row that is
            // now closed or expired would keep an earlier item's share action.
            holder.mTvShare.setOnClickListener(null);
        }


        //打开，并且没过期
        if ("1".equals(data.getOpenFlag()) && "0".equals(data.getIsTimeOut())) {
            holder.mImIsClose.setVisibility(View.GONE);
            holder.mTvDiscountType.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.titleTextColor));
            holder.mTvMoneyType.setTextColor(Color.parseColor("#fe943e"));
            holder.mTvMoney.setTextColor(Color.parseColor("#fe943e"));
            holder.mTvShare.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_discount_share));
            holder.mTvShare.setTextColor(Color.parseColor("#3396fb"));
        } else {
            holder.mImIsClose.setVisibility(View.VISIBLE);
            holder.mTvDiscountType.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.light_gray_4));
            holder.mTvMoneyType.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.light_gray_4));
            holder.mTvMoney.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.light_gray_4));
            holder.mTvShare.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_discount_share_gray));
            holder.mTvShare.setTextColor(Color.parseColor("#bbbbbb"));


            // A closed coupon gets the closed icon even if it has also timed out. An open coupon
            // that timed out gets the expired icon. Any other flag combination keeps the image the
            // view already had.
            if ("0".equals(data.getOpenFlag())) {
                holder.mImIsClose.setImageResource(R.drawable.icon_discount_close);
            } else {
                if ("1".equals(data.getIsTimeOut())) {
                    holder.mImIsClose.setImageResource(R.drawable.icon_discount_time_out);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return null != itemlist ? itemlist.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_discount_type)
        TextView mTvDiscountType;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;
        @BindView(R.id.tv_end_time)
        TextView mTvEndTime;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_share)
        TextView mTvShare;
        @BindView(R.id.tv_money_type)
        TextView mTvMoneyType;
        @BindView(R.id.img_is_close)
        ImageView mImIsClose;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
