/*
 * Shows a full-height bottom sheet that lists recharge packages and the price of the selected one,
 * then opens the coin recharge screen with that price. A caller sets the coin type and then passes
 * the package list to showRechargeBean, which selects the first item. Later row taps arrive
 * through the adapter's subject. Both paths end in setPriceData, which derives buyPrice from the
 * package, the first-recharge flag and coinType, and the confirm button passes buyPrice on.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.member.activity.CoinRechargeActivity;
import com.solvidor.datang.ui.module.member.adapter.AccountRechargeAdapter;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.NumberUtil;

import java.util.List;

public class AccountRechargeDialog extends BottomSheetDialog {
    @BindView(R.id.recycle_recharge)
    RecyclerView mRecycleRecharge;
    @BindView(R.id.tv_plus_tip)
    TextView mTvPlusTip;
    @BindView(R.id.tv_plus_price)
    TextView mTvPlusPrice;
    @BindView(R.id.tv_plus_original_price)
    TextView mTvPlusOriginalPrice;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.layout_plus)
    View mLayoutPlus;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_plus_desc)
    TextView mTvPlusDesc;

    /**
     * Null until showRechargeBean runs or a row is tapped; the confirm button checks for that.
     */
    private RechargeBeanModel rechargeBeanModel;
    /**
     * Recomputed from the selected package on every setPriceData call.
     */
    private double buyPrice;
    /**
     * Read only from the first package in showRechargeBean, so later row selections keep the first
     * item's value.
     */
    private boolean hasRechargeCoin;
    /**
     * The discount applies only while this is 1; a change made through setCoinType shows up only
     * at the next price redraw.
     */
    private int coinType = 1;
    private CompanyParameterUtils mCompanyParameterUtils;
    private AccountRechargeAdapter accountRechargeAdapter;

    public AccountRechargeDialog(@NonNull Context context, CompanyParameterUtils companyParameterUtils) {
        super(context);
        if (getWindow() != null)
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mCompanyParameterUtils = companyParameterUtils;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_account_recharge, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
        // The content view's parent is the sheet container that carries the behavior, so this
        // lookup must follow setContentView. A peek height equal to the screen height opens the
        // sheet fully, and hideable false stops a swipe from hiding it.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) view.getParent());
        mBehavior.setPeekHeight(DensityUtil.getScreenHeight(getContext()));
        mBehavior.setHideable(false);
        accountRechargeAdapter = new AccountRechargeAdapter();
        mTvTitle.setText(AppNameUtils.getNewDouText("兑换%s"));
        mTvPlusDesc.setText(AppNameUtils.getNewDouText("%s兑换5折 享更多专属特权"));
        mRecycleRecharge.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleRecharge.setAdapter(accountRechargeAdapter);
        // Each emitted row becomes the selection and redraws the price; hasRechargeCoin is left
        // unchanged.
        accountRechargeAdapter.getPublishSubject().subscribe(rechargeBeanModel -> {
            this.rechargeBeanModel = rechargeBeanModel;
            setPriceData();
        });
    }

    private void setPriceData() {
        buyPrice = rechargeBeanModel.getPrice();
        // Example: price 30 with no coin recharged yet, a real VIP and coinType 1 gives ceil(15.0)
        // = 15; any other case keeps 30.
        if (!hasRechargeCoin && mCompanyParameterUtils.isRealVip() && coinType == 1) {
            // real VIPs who have not recharged coins yet pay half price
            buyPrice = Math.ceil(buyPrice * 0.5);
        }
        mLayoutPlus.setVisibility(View.GONE);
        SpannableString mBidAmountText = new SpannableString("¥" + NumberUtil.formatData(buyPrice));
        // Only the first character, the currency sign, is drawn at half size.
        mBidAmountText.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvPlusPrice.setText(mBidAmountText);
        // This is the same condition as the discount, so the struck-through price and its icon
        // appear only when buyPrice was halved; it shows buyPrice * 2, which is 30 in the example.
        if (!hasRechargeCoin && mCompanyParameterUtils.isRealVip() && coinType == 1) {
            SpannableString spannableString = new SpannableString("原价¥" + NumberUtil.formatData(buyPrice * 2));
            spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvPlusOriginalPrice.setText(spannableString);
            mTvPlusOriginalPrice.setVisibility(View.VISIBLE);
            Drawable rightDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_first_pay);
            mTvPlusOriginalPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        } else {
            mTvPlusOriginalPrice.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_sure})
    void clickEnsureRecharge() {
        // This is null only if neither showRechargeBean nor a row tap has set a package.
        if (rechargeBeanModel == null) {
            Toast.makeText(getContext(), "没有选择购买类型", Toast.LENGTH_SHORT).show();
        } else {
            // Passes the derived buyPrice, not the raw package price, and cancels the dialog after
            // the launch.
            getContext().startActivity(CoinRechargeActivity.navigateToAccountRecharge(getContext(), buyPrice, 0, true, coinType));
            this.cancel();
        }
    }

    @OnClick({R.id.tv_cancel_button})
    void clickCancelButton() {
        this.cancel();
    }

    @OnClick({R.id.btn_open_plus_vip})
    void openPlusVip() {
        getContext().startActivity(
                WebFullTransparentActivity.navigateToWebFullTransparentActivity(
                        getContext(),
                        mCompanyParameterUtils.getmPlusUrl(),
                        false));
    }

    /**
     * Call this before showRechargeBean, because that draw reads the value and nothing redraws
     * when it changes.
     */
    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }

    /**
     * The list must hold at least one item, since get(0) throws on an empty list. The select flag
     * is set on the first model after the list goes to the adapter.
     */
    public void showRechargeBean(List<RechargeBeanModel> rechargeBean) {
        accountRechargeAdapter.flushData(rechargeBean);
        rechargeBeanModel = rechargeBean.get(0);
        hasRechargeCoin = (rechargeBeanModel).getHasRechargeCoin() == 1;
        rechargeBeanModel.setSelect(true);
        setPriceData();
    }
}
