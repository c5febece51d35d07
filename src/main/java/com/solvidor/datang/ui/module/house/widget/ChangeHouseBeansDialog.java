/*
 * Bottom-sheet dialog that lets the user choose how many coins to buy when their balance falls
 * short, then opens the recharge screen with that amount. A caller first passes the shortfall and
 * price options to one of the showRoomBeans overloads, and can swap the coin section for a
 * real-name or send-VIP promotion. Tapping a grid option or the shortfall option sets the shared
 * lackRoomBean amount and calls setPriceData, which may halve it for display. The sure button then
 * forwards the possibly halved lackRoomBean to the recharge activity and closes the dialog.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.house.adapter.ChangeHouseBeansAdapter;
import com.solvidor.datang.ui.module.member.activity.AutonymApproveActivity;
import com.solvidor.datang.ui.module.member.activity.CoinRechargeActivity;
import com.solvidor.datang.ui.widget.GridSpacingItemDecoration;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DensityUtil;

import java.util.List;
import java.util.Locale;

public class ChangeHouseBeansDialog extends BottomSheetDialog {

    @BindView(R.id.tv_consume_room_bean)
    TextView mTvConsumeRoomBean;
    @BindView(R.id.recycle_room_bean_prices)
    RecyclerView mRecycleRoomBeanPrices;
    @BindView(R.id.tv_purchase_room_bean)
    CheckedTextView mTvPurchaseRoomBean;
    @BindView(R.id.tv_real_name_tips)
    TextView mTvRealNameTips;
    @BindView(R.id.tv_real_name_title)
    TextView mTvRealNameTitle;
    @BindView(R.id.img_alert)
    ImageView mImgAlert;
    @BindView(R.id.linear_real_name)
    LinearLayout mLinearRealName;
    @BindView(R.id.tv_togo_real_name)
    TextView mTvTogoRealName;
    @BindView(R.id.tv_change_hfd_tips)
    TextView mTvChangeHfdTips;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.tv_hfd_count)
    TextView mTvHfdCount;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.linear_send_vip_split)
    LinearLayout mLinearSendVipSplit;
    @BindView(R.id.tv_send_vip_title)
    TextView mTvSendVipTitle;
    @BindView(R.id.tv_send_vip_tips)
    TextView mTvSendVipTips;
    @BindView(R.id.linear_send_vip)
    LinearLayout mLinearSendVip;
    @BindView(R.id.linear_coin)
    LinearLayout mLinearCoin;
    @BindView(R.id.tv_plus_original_price)
    TextView mTvPlusOriginalPrice;
    @BindView(R.id.tv_plus_price)
    TextView mTvPlusPrice;
    @BindView(R.id.tv_plus_desc)
    TextView mTvPlusDesc;
    @BindView(R.id.tv_plus_tip)
    TextView mTvPlusTip;
    @BindView(R.id.layout_plus)
    View mLayoutPlus;
    @BindView(R.id.relative_send_vip_btn)
    FrameLayout mRelativeSendVipBtn;


    /**
     * Amount passed to the VIP recharge screen by navigateToVip; it stays 0 unless setMoney is
     * called before the click.
     */
    private int mMoney;
    /**
     * Amount that will be charged: set from the shortfall or a grid price, then overwritten in
     * place with the halved value when setPriceData applies the discount.
     */
    private int lackRoomBean;
    private String mBusinessType;
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * True when the first price option's flag equals 1, or from isPaid; for a non-Plus user it
     * cancels the half-price offer.
     */
    private boolean hasRechargeCoin;
    private ChangeHouseBeansAdapter changeHouseBeansAdapter;
    /**
     * Unchanged shortfall from the last showRoomBeans call, copied back into lackRoomBean when the
     * shortfall option is re-selected.
     */
    private int rechargeCoin;

    public ChangeHouseBeansDialog(@NonNull Context context, CompanyParameterUtils companyParameterUtils) {
        super(context);
        // getWindow() can be null for a dialog, hence the guard before sizing it to fill the
        // screen.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mCompanyParameterUtils = companyParameterUtils;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_change_house_beans, null, false);
        setContentView(view);
        // Binding must follow setContentView, because the annotated views only exist once the
        // layout is attached.
        ButterKnife.bind(this);
        // The inflated view's parent is the sheet container, so this must also come after
        // setContentView; a peek height equal to the screen height and no hiding keep the sheet
        // fully open.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setPeekHeight(DensityUtil.getScreenHeight(getContext()));
        bottomSheetBehavior.setHideable(false);
        changeHouseBeansAdapter = new ChangeHouseBeansAdapter();
        mTvPlusDesc.setText(AppNameUtils.getNewDouText("%s兑换5折 享更多专属特权"));
        mTvRealNameTips.setText(AppNameUtils.getNewDouText("门店经纪人完成实名认证达3人," +
                "系统即刻赠送300%s，轻松入住小区专家、房源置顶、好房抢单。现在去实名认证（邀请同事完成实名认证）"));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false);
        mRecycleRoomBeanPrices.setLayoutManager(layoutManager);
        mRecycleRoomBeanPrices.addItemDecoration(new GridSpacingItemDecoration(3,
                getContext().getResources().getDimensionPixelSize(R.dimen.padding_space), true));
        mRecycleRoomBeanPrices.setHasFixedSize(true);
        mRecycleRoomBeanPrices.setAdapter(changeHouseBeansAdapter);
        mTvChangeHfdTips.setText(AppNameUtils.getNewDouText("兑换%s"));
        mTvSendVipTitle.setText(AppNameUtils.getNewDouText("充值%s送会员"));
        mTvSendVipTips.setText(AppNameUtils.getNewDouText("充值1800%s，" +
                "送1年会员服务。门店全员立享房客源推广、好房抢单5折钜惠、知业视频免费查看、租房分期功能。"));
        // Picking a grid option replaces the amount with that option's price, unchecks the
        // shortfall option and reprices, so only one of the two choices is active.
        changeHouseBeansAdapter.getPublishSubject().subscribe(rechargeBeanModel -> {
            lackRoomBean=(int)rechargeBeanModel.getPrice();
            mTvPurchaseRoomBean.setChecked(false);
            setPriceData();
        });
    }

    /**
     * Precondition: lackRoomBean must hold an undiscounted amount, because the discount branch
     * halves it in place; every caller here resets it first.
     */
    private void setPriceData() {
        if (mCompanyParameterUtils.isPlusVip()) {
            mLayoutPlus.setVisibility(View.GONE);
            mTvPlusTip.setVisibility(View.VISIBLE);
        } else {
            mLayoutPlus.setVisibility(View.VISIBLE);
            mTvPlusTip.setVisibility(View.GONE);
        }
        // Discount applies when the user is Plus, or is not Plus but is a real VIP who has not
        // recharged; otherwise the struck-through original price is hidden.
        if (!mCompanyParameterUtils.isPlusVip() && (hasRechargeCoin || !mCompanyParameterUtils.isRealVip())) {
            mTvPlusOriginalPrice.setVisibility(View.GONE);
        } else {
            // Discounted: show the struck-through original price and halve the amount
            SpannableString spannableString = new SpannableString("原价¥" + lackRoomBean);
            spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvPlusOriginalPrice.setText(spannableString);
            // Rounds up, so an odd amount still gives a whole number: 101 becomes ceil(50.5) = 51,
            // shown beside "原价¥101".
            lackRoomBean = (int) Math.ceil(lackRoomBean * 0.5f);
            mTvPlusOriginalPrice.setVisibility(View.VISIBLE);
        }
        SpannableString spannableString = new SpannableString("¥" + lackRoomBean);
        // Shrinks only the currency sign, the first character, to half size.
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvPlusPrice.setText(spannableString);
        // The first-pay icon marks exactly the non-Plus discount case from the branch above.
        if (!hasRechargeCoin && !mCompanyParameterUtils.isPlusVip() && mCompanyParameterUtils.isRealVip()) {
            mTvPlusOriginalPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_first_pay), null);
        } else {
            mTvPlusOriginalPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

    }

    @OnClick(2131296698)
    void openPlusVip() {
        getContext().startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getContext(),
                mCompanyParameterUtils.getmPlusUrl(), false));
    }

    /**
     * The shortfall option is a single-choice toggle: tapping it while checked does nothing, and
     * it is unchecked only by picking a grid option.
     */
    @OnClick(R.id.tv_purchase_room_bean)
    void clickPurchaseRoomBean() {
        if (!mTvPurchaseRoomBean.isChecked()) {
            // Restores the raw shortfall, undoing any halving applied while a grid option was
            // chosen.
            lackRoomBean=rechargeCoin;
            mTvPurchaseRoomBean.setChecked(!mTvPurchaseRoomBean.isChecked());
            // Index -1 clears the grid selection so the adapter shows no option as chosen.
            changeHouseBeansAdapter.setSelectedIndex(-1);
            setPriceData();
        }
    }

    @OnClick(2131300191)
    void navigateToVip() {
        // Sends mMoney rather than lackRoomBean; the dialog closes after the activity is started.
        getContext().startActivity(CoinRechargeActivity.navigateToAccountRecharge(getContext(),
                mMoney, 0, mBusinessType, AppNameUtils.getNewDouText("预存公司%s"), 3));
        cancel();
    }


    @OnClick(R.id.tv_sure)
    void sure() {
        // Zero means neither an option nor a positive shortfall was chosen, so a toast asks for a
        // choice instead of navigating.
        if (lackRoomBean <= 0) {
            Toast.makeText(getContext(), "没有选择购买类型", Toast.LENGTH_SHORT).show();
        } else {
            // lackRoomBean may already be halved by setPriceData, so the discounted amount is what
            // gets forwarded.
            getContext().startActivity(CoinRechargeActivity.navigateToAccountRecharge(getContext(),
                    lackRoomBean, 0, mBusinessType, ""));
            cancel();
        }
    }


    @OnClick(R.id.tv_togo_real_name)
    void navigateToRealName() {
        getContext().startActivity(AutonymApproveActivity.navigateToAutonymApprove(getContext()));
        cancel();
    }

    /**
     * Hides the coin section and shows the real-name prompt with the caller's text;
     * setLinearCoinShow reverses this.
     */
    public void setLinearRealNameShow(String title, String tips) {
        if (mLinearCoin.getVisibility() == View.VISIBLE) {
            mLinearCoin.setVisibility(View.GONE);
        }
        mLinearRealName.setVisibility(View.VISIBLE);
        mTvRealNameTitle.setText(title);
        mTvRealNameTips.setText(tips);
    }

    public void setLinearSendVipShow(String title, String tips, String money) {
        if (mLinearCoin.getVisibility() == View.VISIBLE) {
            mLinearCoin.setVisibility(View.GONE);
        }
        mLinearSendVip.setVisibility(View.VISIBLE);
        mTvSendVipTips.setText(tips);
        mTvSendVipTitle.setText(title);
        // The Plus upsell is hidden while the send-VIP promotion is shown.
        mLayoutPlus.setVisibility(View.GONE);
        SpannableString spannableString = new SpannableString("¥" + money);
        // The one-argument AbsoluteSizeSpan constructor measures in pixels, so the currency sign
        // is 28 px regardless of screen density.
        spannableString.setSpan(new AbsoluteSizeSpan(28), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvMoney.setText(spannableString);
        mTvHfdCount.setText(money + AppNameUtils.getNewDouText("%s"));
    }

    public void setLinearCoinShow() {
        mLinearSendVip.setVisibility(View.GONE);
        mLinearRealName.setVisibility(View.GONE);
        mLinearCoin.setVisibility(View.VISIBLE);
    }

    public void setMoney(int money) {
        mMoney = money;
    }

    /**
     * Enlarges only the leading digits to 20 dp: for an amount of 120 the span covers the first
     * three characters.
     */
    private SpannableString getPriceSpan()
    {
        SpannableString spannableString =new SpannableString(String.format(Locale.getDefault(),"%s " + AppNameUtils.getNewDouText("%s"),
                String.valueOf(lackRoomBean)));
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(getContext(),20)), 0,
                String.valueOf(lackRoomBean).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * The shortfall option starts checked with the grid cleared, so the first charge is the full
     * shortfall.
     */
    public void showRoomBeans(List<RechargeBeanModel> amountList, int rechargedAmount) {
        lackRoomBean = rechargedAmount;
        rechargeCoin=rechargedAmount;
        if (amountList != null && amountList.size()>0) {
            hasRechargeCoin=amountList.get(0).getHasRechargeCoin() == 1;
            // When the shortfall is zero or less, only the local copy used in the message below
            // takes the first option's price; lackRoomBean and rechargeCoin keep the passed value.
            if (rechargedAmount<=0)
            {
                rechargedAmount=(int)amountList.get(0).getPrice();
            }
        }
        changeHouseBeansAdapter.flushData(amountList);
        mTvPurchaseRoomBean.setText(getPriceSpan());
        mTvPurchaseRoomBean.setChecked(true);
        // The format string has a single placeholder for the amount, which is filled by
        // rechargedAmount.
        mTvConsumeRoomBean.setText(String.format(Locale.getDefault(), "您的"
                + AppNameUtils.getNewDouText("%s") + "余额不足，本次还需消耗%s" + AppNameUtils.getNewDouText("%s"),
                String.valueOf(rechargedAmount)));
        changeHouseBeansAdapter.setSelectedIndex(-1);
        setPriceData();
    }

    public void setImgAlert(String url) {
        Glide.with(getContext()).load(Uri.parse(url)).apply(new RequestOptions().placeholder(R.drawable.bg_fund_account)).into(mImgAlert);
    }

    public void setBusinessType(String businessType) {
        mBusinessType = businessType;
    }

    /**
     * Integer.parseInt throws NumberFormatException for a non-empty value that is not an integer,
     * and rechargedAmount is parsed up to three times here.
     */
    public void showRoomBeans(List<RechargeBeanModel> list, String consumption, String rechargedAmount) {
        lackRoomBean = TextUtils.isEmpty(rechargedAmount) ? 0 : Integer.parseInt(rechargedAmount);
        rechargeCoin = TextUtils.isEmpty(rechargedAmount) ? 0 : Integer.parseInt(rechargedAmount);
        if (list != null && list.size()>0) {
            hasRechargeCoin=list.get(0).getHasRechargeCoin() == 1;
            // With no shortfall the first price option becomes the amount, matching the selection
            // of index 0 below; with an empty or null list it stays 0 and sure will only show the
            // toast.
            if (lackRoomBean<=0)
            {
                lackRoomBean=(int)list.get(0).getPrice();
            }
        }
        changeHouseBeansAdapter.flushData(list);
        // A shortfall of zero hides the shortfall option entirely and preselects the first grid
        // option instead.
        if (!TextUtils.isEmpty(rechargedAmount) && Integer.parseInt(rechargedAmount) != 0) {
            mTvPurchaseRoomBean.setVisibility(View.VISIBLE);
            mTvPurchaseRoomBean.setChecked(true);
            changeHouseBeansAdapter.setSelectedIndex(-1);
            mTvPurchaseRoomBean.setText(getPriceSpan());
        } else {
            mTvPurchaseRoomBean.setVisibility(View.GONE);
            changeHouseBeansAdapter.setSelectedIndex(0);
        }
        // A null or empty consumption text clears the message instead of setting null.
        mTvConsumeRoomBean.setText(TextUtils.isEmpty(consumption) ? "" : consumption);
        setPriceData();
    }

    /**
     * Variant without a price list: the grid is left untouched, and the recharge status comes from
     * isPaid instead of the first option's flag.
     */
    public void showRoomBeans(String consumption, String rechargedAmount, boolean isPaid) {
        lackRoomBean = TextUtils.isEmpty(rechargedAmount) ? 0 : Integer.parseInt(rechargedAmount);
        rechargeCoin = TextUtils.isEmpty(rechargedAmount) ? 0 : Integer.parseInt(rechargedAmount);
        hasRechargeCoin=isPaid;
        // Unlike the list overload, hiding the shortfall option here selects nothing in the grid,
        // so lackRoomBean stays 0 until the user taps an option.
        if (!TextUtils.isEmpty(rechargedAmount) && Integer.parseInt(rechargedAmount) != 0) {
            mTvPurchaseRoomBean.setVisibility(View.VISIBLE);
            mTvPurchaseRoomBean.setChecked(true);
            mTvPurchaseRoomBean.setText(getPriceSpan());
        } else {
            mTvPurchaseRoomBean.setVisibility(View.GONE);
        }
        // Passed straight through, so a null consumption reaches setText unchanged.
        mTvConsumeRoomBean.setText(consumption);
        setPriceData();
    }

    @OnClick(R.id.img_cancel_show)
    void clickCancelShow() {
        cancel();
    }

}
