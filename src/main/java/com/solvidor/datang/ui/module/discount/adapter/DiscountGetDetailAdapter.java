/*
 * Renders the people who claimed a discount coupon as list rows and exposes two Rx subjects for
 * chat and phone taps. setDiscountGetDetailItems replaces the rows and redraws them.
 * onBindViewHolder maps each item's case type, coupon amount, creation time, valid status, avatar,
 * nickname, mobile number and valid-until date onto the row. The avatar is loaded through Glide
 * with the application context, cropped to a circle, with a default head image shown while loading
 * and on error. Each row's chat and phone icons emit that row's item on the matching subject,
 * which a screen reaches through getPublishSubjectIm and getPublishSubjectCall.
 */
package com.solvidor.datang.ui.module.discount.adapter;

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
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.DiscountGetDetailModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@ActivityScope
public class DiscountGetDetailAdapter extends RecyclerView.Adapter<DiscountGetDetailAdapter.ViewHolder> {

    /**
     * Both subjects are created once and never replaced, so subscriptions made before any data
     * arrives still see every tap.
     */
    private PublishSubject<DiscountGetDetailModel.DiscountGetDetailItem> publishSubjectIm;
    private PublishSubject<DiscountGetDetailModel.DiscountGetDetailItem> publishSubjectCall;
    private List<DiscountGetDetailModel.DiscountGetDetailItem> discountGetDetailItems;

    @Inject
    public DiscountGetDetailAdapter() {
        publishSubjectIm = PublishSubject.create();
        publishSubjectCall = PublishSubject.create();
        discountGetDetailItems = new ArrayList<>();
    }

    public PublishSubject<DiscountGetDetailModel.DiscountGetDetailItem> getPublishSubjectIm() {
        return publishSubjectIm;
    }

    public PublishSubject<DiscountGetDetailModel.DiscountGetDetailItem> getPublishSubjectCall() {
        return publishSubjectCall;
    }

    public void setDiscountGetDetailItems(List<DiscountGetDetailModel.DiscountGetDetailItem> discountGetDetailItems) {
        // Stored by reference; null is accepted and yields zero rows in getItemCount.
        this.discountGetDetailItems = discountGetDetailItems;

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount_get_detail_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DiscountGetDetailModel.DiscountGetDetailItem discountGetDetailItem = discountGetDetailItems.get(position);

        //类型---1-出售 2-出租
        if (1 == discountGetDetailItem.getCaseType()) {
            holder.mImgCaseType.setImageResource(R.drawable.icon_discount_sale);
        } else if (2 == discountGetDetailItem.getCaseType()) {
            holder.mImgCaseType.setImageResource(R.drawable.icon_discount_rent);
        }

        //折扣 或 金额
        if (!TextUtils.isEmpty(discountGetDetailItem.getCouponMoney())) {
            //1:打折券
            if ("1".equals(discountGetDetailItem.getDiscountType())) {
                // The amount and its unit are written only when a coupon amount is present and the
                // type is "1" (unit 折) or "2" (unit 元). Otherwise both views keep their previous
                // text.
                holder.mTvMoney.setText(discountGetDetailItem.getCouponMoney());
                holder.mTvDiscountUnit.setText("折");
            }
            //2:代金券
            else if ("2".equals(discountGetDetailItem.getDiscountType())) {
                holder.mTvMoney.setText(discountGetDetailItem.getCouponMoney());
                holder.mTvDiscountUnit.setText("元");
            }
        }

        //创建时间
        if (!TextUtils.isEmpty(discountGetDetailItem.getCreateTime())) {
            // An empty creation time leaves the previous text in place, unlike the name, mobile
            // and valid-time views below, which are blanked.
            holder.mTvCreateTime.setText(discountGetDetailItem.getCreateTime());
        }

        //有效状态---1-领取 2-使用 3-过期
        if ("1".equals(discountGetDetailItem.getValidStatus())) {
            // Statuses "1", "2" and "3" each set a label and a state icon and make the icon
            // visible. Any other value hides the icon and blanks the label, so reused rows do not
            // keep a stale state.
            holder.mTvValidStatus.setText("已领取");
            holder.mImgState.setImageResource(R.drawable.icon_discount_verification);
            holder.mImgState.setVisibility(View.VISIBLE);
        } else if ("2".equals(discountGetDetailItem.getValidStatus())) {
            holder.mTvValidStatus.setText("已使用");
            holder.mImgState.setVisibility(View.VISIBLE);
            holder.mImgState.setImageResource(R.drawable.icon_discount_use);
        } else if ("3".equals(discountGetDetailItem.getValidStatus())) {
            holder.mTvValidStatus.setText("已过期");
            holder.mImgState.setVisibility(View.VISIBLE);
            holder.mImgState.setImageResource(R.drawable.icon_sicount_invalid);
        } else {
            holder.mImgState.setVisibility(View.GONE);
            holder.mTvValidStatus.setText("");
        }

        //头像
        Glide.with(App.getInstance()).load(discountGetDetailItem.getWxPhoto()).apply(new RequestOptions()
                .circleCrop()
                .error(R.drawable.icon_default_heard)
                .placeholder(R.drawable.icon_default_heard)).into(holder.mImgHead);

        //微信昵称
        if (!TextUtils.isEmpty(discountGetDetailItem.getWxNickname())) {
            holder.mTvUserName.setText(discountGetDetailItem.getWxNickname());
        } else {
            holder.mTvUserName.setText("");
        }

        //手机号
        if (!TextUtils.isEmpty(discountGetDetailItem.getWxMobile())) {
            holder.mTvWxMobile.setText(discountGetDetailItem.getWxMobile());
        } else {
            holder.mTvWxMobile.setText("");
        }

        //有效期至
        if (!TextUtils.isEmpty(discountGetDetailItem.getValidTime())) {
            // Adds a fixed label before the date; an empty value blanks the view instead of
            // showing the label alone.
            holder.mTvValidTime.setText(String.format(Locale.getDefault(), "有效期至: %s", discountGetDetailItem.getValidTime()));
        } else {
            holder.mTvValidTime.setText("");
        }


        //联系人
        holder.mImgIm.setOnClickListener(v -> publishSubjectIm.onNext(discountGetDetailItem));
        // Like the chat icon above, the phone listener is replaced on every bind, so a tap emits
        // the item currently bound to this row rather than one from an earlier position.
        holder.mImgPhone.setOnClickListener(v -> publishSubjectCall.onNext(discountGetDetailItem));
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to setDiscountGetDetailItems.
        return null != discountGetDetailItems ? discountGetDetailItems.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_case_type)
        ImageView mImgCaseType;
        @BindView(R.id.tv_create_time)
        TextView mTvCreateTime;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_valid_status)
        TextView mTvValidStatus;
        @BindView(R.id.img_head)
        ImageView mImgHead;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_wx_mobile)
        TextView mTvWxMobile;
        @BindView(R.id.tv_valid_time)
        TextView mTvValidTime;
        @BindView(R.id.img_phone)
        ImageView mImgPhone;
        @BindView(R.id.img_im)
        ImageView mImgIm;
        @BindView(R.id.img_state)
        ImageView mImgState;
        @BindView(R.id.tv_discount_unit)
        TextView mTvDiscountUnit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
