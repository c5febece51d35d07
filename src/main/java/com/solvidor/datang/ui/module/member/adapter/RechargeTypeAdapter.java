/*
 * RecyclerView adapter that lists payment methods as two row kinds, balance rows and third-party
 * rows, and lets the user pick one. getItemViewType maps each PaymentTypeModel's pay method to a
 * row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row
 * and attaches a click handler. A click on a selectable row clears every other selection, marks
 * that row, redraws the list and emits the chosen model on publishSubject, which callers reach
 * through getPublishSubject. Data arrives only as a full replacement through flushData.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.PaymentTypeModel;
import com.solvidor.datang.utils.NumberUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 支付方式适配器
 * 支出类型，余额支付、第三方支付
 */

@ActivityScope
public class RechargeTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * PublishSubject keeps no past values, so a subscriber sees only selections made after it
     * subscribes; emissions come from the click handler on the main thread.
     */
    public PublishSubject<PaymentTypeModel> publishSubject = PublishSubject.create();

    //枚举类型记录item的类型
    public enum ITEM_TYPE{
        /**
         * Each constant's ordinal is the int view type given to RecyclerView; both getItemViewType
         * and onCreateViewHolder compare by ordinal, so the two stay consistent if constants are
         * reordered.
         */
        ITEM_TYPE_BALANCE,//余额支付
        ITEM_TYPE_THIRD_PARTY//第三方支付
    }

    @Inject
    public RechargeTypeAdapter(){

    }

    /**
     * Filled only by flushData; positions from RecyclerView index straight into it.
     */
    private List<PaymentTypeModel> paymentTypeModels = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view ;
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than the balance ordinal gets the third-party layout and holder.
        if(viewType == ITEM_TYPE.ITEM_TYPE_BALANCE.ordinal()){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_recharge_type,parent,false);
            viewHolder = new BalanceViewHolder(view);
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_third_party_payment,parent,false);
            viewHolder = new ThirdPartyViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PaymentTypeModel paymentTypeModel = paymentTypeModels.get(position);

        if(holder instanceof BalanceViewHolder){

            // Both branches set all four colors because holders are recycled; skipping one would
            // leave the colors of the row last bound to that holder.
            if(paymentTypeModel.isCanSelect()){//可以选择
                ((BalanceViewHolder) holder).mTvBalanceTitle.setTextColor(Color.parseColor("#333333"));
                ((BalanceViewHolder) holder).mTvBalanceValue.setTextColor(Color.parseColor("#ff5d2f"));
                ((BalanceViewHolder) holder).mTvTips.setTextColor(Color.parseColor("#666666"));
                ((BalanceViewHolder) holder).mTvUnit.setTextColor(Color.parseColor("#666666"));
            }else {
                ((BalanceViewHolder) holder).mTvBalanceTitle.setTextColor(Color.parseColor("#999999"));
                ((BalanceViewHolder) holder).mTvBalanceValue.setTextColor(Color.parseColor("#999999"));
                ((BalanceViewHolder) holder).mTvTips.setTextColor(Color.parseColor("#999999"));
                ((BalanceViewHolder) holder).mTvUnit.setTextColor(Color.parseColor("#999999"));
            }

            ((BalanceViewHolder) holder).mImageBalancePic.setImageResource(paymentTypeModel.getPicId());
            ((BalanceViewHolder) holder).mTvBalanceTitle.setText(paymentTypeModel.getPayTitle());
            ((BalanceViewHolder) holder).mTvBalanceValue.setText(NumberUtil.formatDataForOne(Double.valueOf(paymentTypeModel.getBalance())));

            // The mark is set on every bind, selected or not, so a recycled holder never keeps
            // another row's mark.
            if(paymentTypeModel.isSelect()){
                ((BalanceViewHolder) holder).mImageBalanceSelect.setBackground(holder.itemView.getResources().getDrawable(R.drawable.select_house_type));
            }else {
                ((BalanceViewHolder) holder).mImageBalanceSelect.setBackground(holder.itemView.getResources().getDrawable(R.drawable.icon_team_no_checked));
            }
        }else {
            ((ThirdPartyViewHolder) holder).mImgShowPayType.setImageResource(paymentTypeModel.getPicId());
            ((ThirdPartyViewHolder) holder).mTvPaymentTitle.setText(paymentTypeModel.getPayTitle());

            // Same rule as the balance row: the selected and unselected backgrounds are both set
            // explicitly.
            if(paymentTypeModel.isSelect()){
                ((ThirdPartyViewHolder) holder).mImgSelectMark.setBackground(holder.itemView.getResources().getDrawable(R.drawable.select_house_type));
            }else {
                ((ThirdPartyViewHolder) holder).mImgSelectMark.setBackground(holder.itemView.getResources().getDrawable(R.drawable.icon_team_no_checked));
            }

            //最后一条数据去掉分割线
            if(position == paymentTypeModels.size() -1){
                ((ThirdPartyViewHolder) holder).mViewHalveLine.setVisibility(View.INVISIBLE);
            }else {
                ((ThirdPartyViewHolder) holder).mViewHalveLine.setVisibility(View.VISIBLE);
            }
        }

        // A new listener replaces the previous one on each bind and captures this bind's position;
        // every selection change and flushData call notifyDataSetChanged, which rebinds all rows,
        // so the captured position is refreshed then.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int pos = position;
                // Rows whose isCanSelect is false ignore clicks: no selection change, no redraw
                // and no emission.
                if(paymentTypeModels.get(pos).isCanSelect()){

                    // Clearing every selected model first means that after a click exactly one
                    // model in the list is selected, even if the incoming data marked several.
                    for (PaymentTypeModel paymentTypeModel1 : paymentTypeModels){
                        if(paymentTypeModel1.isSelect()){
                            paymentTypeModel1.setSelect(false);
                        }
                    }

                    PaymentTypeModel paymentTypeModel = paymentTypeModels.get(pos);
                    paymentTypeModel.setSelect(true);

                    // Rebinding all rows removes the old mark and shows the new one; subscribers
                    // then receive the very model object from the list, now with select set to
                    // true.
                    notifyDataSetChanged();
                    publishSubject.onNext(paymentTypeModel);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return paymentTypeModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Pay method "0" or "3" gives the balance row, anything else, including null, gives the
        // third-party row; for example "3" yields ordinal 0 and the item_balance_recharge_type
        // layout.
        if("0".equals(paymentTypeModels.get(position).getPayMethod()) || "3".equals(paymentTypeModels.get(position).getPayMethod())){
            return ITEM_TYPE.ITEM_TYPE_BALANCE.ordinal();
        }else {
            return ITEM_TYPE.ITEM_TYPE_THIRD_PARTY.ordinal();
        }
    }

    /**
     * Replaces the list in place and redraws; datas must not be null, and items with select
     * already true keep that mark until the next click.
     */
    public void flushData(List<PaymentTypeModel> datas){
        paymentTypeModels.clear();
        paymentTypeModels.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Returns the same object as the public field, so both routes reach one stream.
     */
    public PublishSubject<PaymentTypeModel> getPublishSubject() {
        return publishSubject;
    }

    /**
     * 第三方支付视图
     */
    public class ThirdPartyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_payment_title) TextView mTvPaymentTitle;
        @BindView(R.id.img_show_pay_type) ImageView mImgShowPayType;
        @BindView(R.id.img_select_mark) ImageView mImgSelectMark;
        @BindView(R.id.view_halve_line) View mViewHalveLine;
        //花呗分期父类
        @BindView(R.id.tv_huabei) View mTvHuaBei;
        //花呗分期
        @BindView(R.id.recycle_view_deferred_payment) RecyclerView mRecyclePayMent;

        public ThirdPartyViewHolder(View itemView) {
            super(itemView);

            // Binding must come first, because the two visibility calls below use fields it fills;
            // nothing in the adapter shows these views again, so they stay hidden on every
            // third-party row.
            ButterKnife.bind(this,itemView);

            //去掉花呗分期功能
            mTvHuaBei.setVisibility(View.GONE);
            mRecyclePayMent.setVisibility(View.GONE);

        }

    }

    /**
     * 余额支付视图
     */
    public class BalanceViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.imag_balance_pic) ImageView mImageBalancePic;
        @BindView(R.id.tv_balance_title) TextView mTvBalanceTitle;
        @BindView(R.id.tv_balance_value) TextView mTvBalanceValue;
        @BindView(R.id.imag_balance_select) ImageView mImageBalanceSelect;
        @BindView(R.id.tv_tips) TextView mTvTips;
        @BindView(R.id.tv_unit) TextView mTvUnit;

        public BalanceViewHolder(View itemView) {
            super(itemView);

            // Fills the six balance fields from the row view, or fails if the
            // item_balance_recharge_type layout lacks one of their ids.
            ButterKnife.bind(this,itemView);
        }
    }
}
