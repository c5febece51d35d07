/*
 * Shows a list of PaymentTypeModel choices in a RecyclerView and reports which one the user
 * toggles. getItemViewType sends pay methods "0" and "3" to a balance-style row and every other
 * method to a third-party row. A method "2" third-party row can also host a nested grid driven by
 * payableInstalmentAdapter, and clicks in that grid are relayed to onHuaBeiClick. Clicking a
 * selectable row clears conflicting selections in paymentTypeModels, flips the row's own select
 * flag, redraws the whole list and emits the model on publishSubject. Until flushData supplies a
 * list the item count is zero, and the supplied list is kept by reference, so clicks mutate the
 * caller's models.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.solvidor.datang.model.entity.HuabeiFeeRateListModel;
import com.solvidor.datang.model.entity.PaymentTypeModel;
import com.solvidor.datang.model.entity.RechargeListModel;
import com.solvidor.datang.utils.NumberUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CoinRechargeTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns these ordinals and onCreateViewHolder compares against them, so both
     * sides agree as long as both use ordinal().
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_BALANCE,
        ITEM_TYPE_THIRD_PARTY,//第三方支付列表
    }

    /**
     * Emits the clicked PaymentTypeModel after its select flag has been toggled. A PublishSubject
     * delivers only to observers that are subscribed at that moment.
     */
    public PublishSubject<PaymentTypeModel> publishSubject = PublishSubject.create();
    /**
     * Receives each item that payableInstalmentAdapter's subject emits, relayed through
     * subscriptions created in onBindViewHolder.
     */
    public PublishSubject<HuabeiFeeRateListModel> onHuaBeiClick = PublishSubject.create();// 花呗分期点击事件监听

    private List<PaymentTypeModel> paymentTypeModels = new ArrayList<>();

    /**
     * Set through CoinRechargeTypeAdapter_MembersInjector. A single instance is shared by
     * whichever row shows the nested instalment grid.
     */
    @Inject
    PayableInstalmentAdapter payableInstalmentAdapter;

    /**
     * Null until the three-argument flushData runs. While it is null or its fee-rate list is
     * empty, no row shows the nested grid.
     */
    private RechargeListModel mRechargeListModel;
    private String totalPayment;// 充值金额

    @Inject
    public CoinRechargeTypeAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View parentView;
        // Any view type other than the balance ordinal gets the third-party layout.
        if (viewType == ITEM_TYPE.ITEM_TYPE_BALANCE.ordinal()) {
            parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_recharge_type, parent, false);
            holder = new BalanceViewHolder(parentView);
        } else {
            parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_third_party_payment, parent, false);
            holder = new ThirdPartyViewHolder(parentView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PaymentTypeModel paymentTypeModel = paymentTypeModels.get(position);
        if (holder instanceof BalanceViewHolder) {
            if (paymentTypeModel.isCanSelect()) {//是否可以选中
                ((BalanceViewHolder) holder).mTvBalanceTitle.setTextColor(Color.parseColor("#333333"));
                ((BalanceViewHolder) holder).mTvBalanceValue.setTextColor(Color.parseColor("#ff5d2f"));
                ((BalanceViewHolder) holder).mTvTips.setTextColor(Color.parseColor("#666666"));
                ((BalanceViewHolder) holder).mTvUnit.setTextColor(Color.parseColor("#666666"));
            } else {
                ((BalanceViewHolder) holder).mTvBalanceTitle.setTextColor(Color.parseColor("#999999"));
                ((BalanceViewHolder) holder).mTvBalanceValue.setTextColor(Color.parseColor("#999999"));
                ((BalanceViewHolder) holder).mTvTips.setTextColor(Color.parseColor("#999999"));
                ((BalanceViewHolder) holder).mTvUnit.setTextColor(Color.parseColor("#999999"));
            }
            ((BalanceViewHolder) holder).mImageBalancePic.setImageResource(paymentTypeModel.getPicId());
            ((BalanceViewHolder) holder).mTvBalanceTitle.setText(paymentTypeModel.getPayTitle());
            ((BalanceViewHolder) holder).mTvBalanceValue.setText(NumberUtil.formatDataForOne(Double.valueOf(paymentTypeModel.getBalance())));
            // The select flag only chooses the indicator drawable here; the selection itself
            // changes in the click listener below.
            if (paymentTypeModel.isSelect()) {
                ((BalanceViewHolder) holder).mImageBalanceSelect.setBackground(holder.itemView.getResources().getDrawable(R.drawable.select_house_type));
            } else {
                ((BalanceViewHolder) holder).mImageBalanceSelect.setBackground(holder.itemView.getResources().getDrawable(R.drawable.icon_team_no_checked));
            }
        } else {
            ((ThirdPartyViewHolder) holder).mImgShowPayType.setImageResource(paymentTypeModel.getPicId());
            ((ThirdPartyViewHolder) holder).mTvPaymentTitle.setText(paymentTypeModel.getPayTitle());
            if (paymentTypeModel.isSelect()) {
                ((ThirdPartyViewHolder) holder).mImgSelectMark.setBackground(holder.itemView.getResources().getDrawable(R.drawable.select_house_type));
            } else {
                ((ThirdPartyViewHolder) holder).mImgSelectMark.setBackground(holder.itemView.getResources().getDrawable(R.drawable.icon_team_no_checked));
            }

            //1  微君钱包  2 支付宝  3 微信支付
            if ("2".equals(paymentTypeModel.getPayMethod())) {
                ((ThirdPartyViewHolder) holder).mTvHuaBei.setVisibility(View.VISIBLE);
            } else {
                ((ThirdPartyViewHolder) holder).mTvHuaBei.setVisibility(View.GONE);
                ((ThirdPartyViewHolder) holder).mRecyclePayMent.setVisibility(View.GONE);
            }

            //tip:有花呗选项选择支付宝才出现花呗分期
            if (mRechargeListModel != null && mRechargeListModel.getHuabeiFeeRateList() != null
                    && !mRechargeListModel.getHuabeiFeeRateList().isEmpty() && "2".equals(paymentTypeModel.getPayMethod())) {
                ((ThirdPartyViewHolder) holder).mRecyclePayMent.setVisibility(View.VISIBLE);
                ((ThirdPartyViewHolder) holder).mViewHalveLine.setVisibility(View.INVISIBLE);
                ((ThirdPartyViewHolder) holder).mRecyclePayMent.setAdapter(payableInstalmentAdapter);
                // Three columns for the instalment options; a new manager is attached on every
                // bind of this row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 3);
                ((ThirdPartyViewHolder) holder).mRecyclePayMent.setLayoutManager(gridLayoutManager);
                // A recycled holder may still carry the subscription from an earlier bind in its
                // tag. Disposing it first keeps a single relay per nested list, so one instalment
                // click is not forwarded to onHuaBeiClick several times.
                if (((ThirdPartyViewHolder) holder).mRecyclePayMent.getTag() != null
                        && ((ThirdPartyViewHolder) holder).mRecyclePayMent.getTag() instanceof Disposable
                        && !((Disposable) ((ThirdPartyViewHolder) holder).mRecyclePayMent.getTag()).isDisposed()) {
                    ((Disposable) ((ThirdPartyViewHolder) holder).mRecyclePayMent.getTag()).dispose();
                }
                // Each choice emitted by the shared payableInstalmentAdapter is passed on
                // unchanged through onHuaBeiClick.
                Disposable disposable = payableInstalmentAdapter.getPublishSubject().subscribe(huabeiFeeRateListModel -> {
                    onHuaBeiClick.onNext(huabeiFeeRateListModel);
                });
                ((ThirdPartyViewHolder) holder).mRecyclePayMent.setTag(disposable);
                // The last argument is true only when this row is selected and its method is "2".
                // For example, an unselected method "2" row still fills the grid but passes false.
                payableInstalmentAdapter.flushData(totalPayment, mRechargeListModel.getHuabeiFeeRateList(),
                        (paymentTypeModel.isSelect()) && "2".equals(paymentTypeModel.getPayMethod()));
            } else {
                // Rows without the nested grid drop any subscription left in the tag by an earlier
                // bind of this recycled holder.
                if (((ThirdPartyViewHolder) holder).mRecyclePayMent.getTag() instanceof Disposable) {
                    ((Disposable) ((ThirdPartyViewHolder) holder).mRecyclePayMent.getTag()).dispose();
                }
                ((ThirdPartyViewHolder) holder).mRecyclePayMent.setVisibility(View.GONE);
                ((ThirdPartyViewHolder) holder).mTvHuaBei.setVisibility(View.GONE);
                // The divider is hidden under the last row; with four models, only position 3 gets
                // INVISIBLE.
                if (position == paymentTypeModels.size() - 1) {
                    ((ThirdPartyViewHolder) holder).mViewHalveLine.setVisibility(View.INVISIBLE);
                } else {
                    ((ThirdPartyViewHolder) holder).mViewHalveLine.setVisibility(View.VISIBLE);
                }
            }
        }
        // The listener captures this bind's model and position. Rows whose isCanSelect is false
        // ignore clicks entirely.
        holder.itemView.setOnClickListener(view -> {
            if (paymentTypeModel.isCanSelect()) {
                //是否是同类型item
                if (paymentTypeModel.isSigleItem()) {
                    if ("3".equals(paymentTypeModel.getPayMethod())) {//如果当前是微信支付
                        // For method "3", every isSigleItem model with a different pay method is
                        // deselected, and so is every model that is not isSigleItem. Only models
                        // that share the clicked pay method keep their flag.
                        for (PaymentTypeModel paymentTypeModel1 : paymentTypeModels) {
                            if (paymentTypeModel1.isSigleItem()) {
                                if (!paymentTypeModel.getPayMethod().equals(paymentTypeModel1.getPayMethod())) {
                                    paymentTypeModel1.setSelect(false);
                                }
                            } else {
                                //其余不可以选择的
                                paymentTypeModel1.setSelect(false);
                            }
                        }
                    } else {
                        // For other isSigleItem methods, only isSigleItem models with a different
                        // pay method are cleared. Models that are not isSigleItem keep their
                        // selection and can stay combined with this one.
                        for (PaymentTypeModel paymentTypeModel1 : paymentTypeModels) {
                            if (paymentTypeModel1.isSigleItem()) {
                                if (!paymentTypeModel.getPayMethod().equals(paymentTypeModel1.getPayMethod())) {
                                    paymentTypeModel1.setSelect(false);
                                }

                            }
                        }
                    }
                } else {//如果当前选中项不是同类项   关闭微信支付
                    // Clicking a model that is not isSigleItem and has method "0" clears any
                    // isSigleItem model with method "3". Any other method clears nothing here.
                    if ("0".equals(paymentTypeModel.getPayMethod())) {
                        for (PaymentTypeModel paymentTypeModel1 : paymentTypeModels) {
                            if (paymentTypeModel1.isSigleItem()) {
                                if (paymentTypeModel1.getPayMethod().equals("3")) {
                                    paymentTypeModel1.setSelect(false);
                                }
                            }
                        }
                    }
                }
                // The row is toggled rather than set, so a second click on a selected row
                // deselects it. The other rows were cleared above, not toggled.
                PaymentTypeModel paymentTypeModel1 = paymentTypeModels.get(position);
                paymentTypeModel1.setSelect(!paymentTypeModel1.isSelect());
                // A full refresh is needed because the loops above may have changed the flag on
                // any row.
                notifyDataSetChanged();
                // Emitted after the refresh, carrying the model with its new select state.
                publishSubject.onNext(paymentTypeModel1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paymentTypeModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Methods "0" and "3" use the balance row. Every other value, including null, falls
        // through to the third-party row.
        if ("0".equals(paymentTypeModels.get(position).getPayMethod()) || "3".equals(paymentTypeModels.get(position).getPayMethod())) {
            return ITEM_TYPE.ITEM_TYPE_BALANCE.ordinal();
        } else {
            return ITEM_TYPE.ITEM_TYPE_THIRD_PARTY.ordinal();
        }
    }

    /**
     * Replaces the list by reference and keeps the previous mRechargeListModel and totalPayment.
     */
    public void flushData(List<PaymentTypeModel> datas) {
        paymentTypeModels = datas;
        notifyDataSetChanged();
    }

    /**
     * Sets the rates model, the list and the amount together before a single refresh, so the next
     * bind sees all three.
     */
    public void flushData(String totalPayment, List<PaymentTypeModel> datas, RechargeListModel rechargeListModel) {
        this.mRechargeListModel = rechargeListModel;
        paymentTypeModels = datas;
        this.totalPayment = totalPayment;
        notifyDataSetChanged();
    }

    /**
     * 设置金额
     *
     * @param totalFree 总共需要支付的钱
     */
    public void setTotalPayment(double totalFree) {
        // Stored as text because the next bind hands it to payableInstalmentAdapter.flushData; for
        // example, 100 becomes "100.0".
        this.totalPayment = String.valueOf(totalFree);
        notifyDataSetChanged();
    }

    public class BalanceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imag_balance_pic)
        ImageView mImageBalancePic;
        @BindView(R.id.tv_balance_title)
        TextView mTvBalanceTitle;
        @BindView(R.id.tv_balance_value)
        TextView mTvBalanceValue;
        @BindView(R.id.imag_balance_select)
        ImageView mImageBalanceSelect;
        @BindView(R.id.tv_tips)
        TextView mTvTips;
        @BindView(R.id.tv_unit)
        TextView mTvUnit;

        public BalanceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * mViewHalveLine and mTvHuaBei are held as plain Views, and mRecyclePayMent holds the nested
     * instalment grid that onBindViewHolder sets up.
     */
    public class ThirdPartyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_show_pay_type)
        ImageView mImgShowPayType;
        @BindView(R.id.tv_payment_title)
        TextView mTvPaymentTitle;
        @BindView(R.id.img_select_mark)
        ImageView mImgSelectMark;
        @BindView(R.id.view_halve_line)
        View mViewHalveLine;
        @BindView(R.id.tv_huabei)
        View mTvHuaBei;
        @BindView(R.id.recycle_view_deferred_payment)
        RecyclerView mRecyclePayMent;

        public ThirdPartyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the same subject as the public field; callers subscribe here to learn about toggled
     * payment choices.
     */
    public PublishSubject<PaymentTypeModel> getPublishSubject() {
        return publishSubject;
    }

    public PublishSubject<HuabeiFeeRateListModel> getOnHuaBeiClick() {
        return onHuaBeiClick;
    }
}
