/*
 * Shows a bottom sheet describing an order: who placed it, what kind of case it is, its subject
 * fields and offered fee, an optional reward banner, and broker avatars. The constructor inflates
 * the layout, binds the views, stores the model and then fills every view from it in initData. The
 * caller's listener goes on the make-order image, while both close images only dismiss. The model
 * must not be null, because initData reads it without a check.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.OderInfoModel;
import com.solvidor.datang.utils.AppNameUtils;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class MakeOrderInfoDialog extends BottomSheetDialog {

    @BindView(R.id.tv_reward_desc)
    TextView mTvRewardDesc;
    @BindView(R.id.img_close_reward)
    ImageView mImgCloseReward;
    @BindView(R.id.rela_reward)
    RelativeLayout mRelaReward;
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_sale_lease_tips)
    TextView mTvSaleLeaseTips;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.linear_head)
    LinearLayout mLinearHead;
    @BindView(R.id.img_make_order)
    ImageView mImgMakeOrder;

    /**
     * Read only by initData, and assigned before initData runs.
     */
    private OderInfoModel oderInfoModel;

    public MakeOrderInfoDialog(@NonNull Context context, OderInfoModel oderInfoModel, View.OnClickListener onClickListener) {
        super(context);
        // The layout must be set before binding, or the bound views are not found.
        setContentView(R.layout.dialog_make_order_info);
        ButterKnife.bind(this);
        this.oderInfoModel = oderInfoModel;
        initData();
        // The caller decides what making the order does; this dialog does not dismiss itself on
        // that tap.
        mImgMakeOrder.setOnClickListener(onClickListener);
    }

    private void initData() {
        // The reward banner shows only for case types 3 and 4 with reward money above zero. The &&
        // short-circuits, so the reward money is parsed only for those types. Null, empty or
        // unparsable text counts as no reward; decimal text such as "12.5" is accepted.
        if ((3 == oderInfoModel.getVipCaseType() || 4 == oderInfoModel.getVipCaseType()) && isPositiveMoney(oderInfoModel.getRewardMoney())) {
            mRelaReward.setVisibility(View.VISIBLE);
            mImgClose.setVisibility(View.GONE);
            String desc = "客户已支付悬赏金" + oderInfoModel.getRewardMoney() + "元，成交时，你需补贴客户" + oderInfoModel.getBrokerSubsidyMoney() + "元";
            mTvRewardDesc.setText(desc);
        } else {
            mRelaReward.setVisibility(View.GONE);
            mImgClose.setVisibility(View.VISIBLE);
        }
        // The head photo is cropped to a circle, with the default photo shown while loading and if
        // loading fails.
        Glide.with(mImgHead.getContext())
                .load(oderInfoModel.getYouyouUserPhotoUrl())
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.icon_member_default_photo)
                        .error(R.drawable.icon_member_default_photo))
                .into(mImgHead);
        // An empty nickname leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(oderInfoModel.getYouyouUserNickName())) {
            mTvName.setText(oderInfoModel.getYouyouUserNickName());
        }
        String desc = "";
        // Types 1 and 2 get the sale tip text and types 3 and 4 the lease tip text. Any other type
        // leaves the prefix empty and the tip untouched.
        switch (oderInfoModel.getVipCaseType()) {
            case 1:
                desc = "出售";
                setSaleOrLeaseText(true);
                break;
            case 2:
                desc = "出租";
                setSaleOrLeaseText(true);
                break;
            case 3:
                desc = "求购";
                setSaleOrLeaseText(false);
                break;
            case 4:
                desc = "求租";
                setSaleOrLeaseText(false);
                break;
            default:
                break;
        }
        // Non-empty parts are joined with single spaces in this order: subject, seq1, seq2, seq5,
        // seq3, seq4, then the fee clause. For example, type 3 with subject A, seq2 B and every
        // other part empty gives the type word followed by " A B", with no fee clause.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(desc);
        if (!TextUtils.isEmpty(oderInfoModel.getCaseSubject())) {
            stringBuilder.append(" ");
            stringBuilder.append(oderInfoModel.getCaseSubject());
        }
        if (!TextUtils.isEmpty(oderInfoModel.getSubjectSeq1())) {
            stringBuilder.append(" ");
            stringBuilder.append(oderInfoModel.getSubjectSeq1());
        }
        if (!TextUtils.isEmpty(oderInfoModel.getSubjectSeq2())) {
            stringBuilder.append(" ");
            stringBuilder.append(oderInfoModel.getSubjectSeq2());
        }
        if (!TextUtils.isEmpty(oderInfoModel.getSubjectSeq5())) {
            stringBuilder.append(" ");
            stringBuilder.append(oderInfoModel.getSubjectSeq5());
        }
        if (!TextUtils.isEmpty(oderInfoModel.getSubjectSeq3())) {
            stringBuilder.append(" ");
            stringBuilder.append(oderInfoModel.getSubjectSeq3());
        }
        if (!TextUtils.isEmpty(oderInfoModel.getSubjectSeq4())) {
            stringBuilder.append(" ");
            stringBuilder.append(oderInfoModel.getSubjectSeq4());
        }

        if (!TextUtils.isEmpty(oderInfoModel.getBrokerMoneyFee())) {
            stringBuilder.append(String.format(" 愿付%s佣金", oderInfoModel.getBrokerMoneyFee()));
        }
        mTvDesc.setText(stringBuilder.toString());
        // A null or empty list of broker photos shows the hint text instead of avatars.
        if (oderInfoModel.getBrokerPhotosUrl() == null || oderInfoModel.getBrokerPhotosUrl().size() < 1) {
            mTvHint.setVisibility(View.VISIBLE);
        } else {
            // Each avatar is 40 dp square, converted to pixels once here. The margins set inside
            // the loop are raw pixels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ScreenUtil.dip2px(40), ScreenUtil.dip2px(40)
            );
            for (int i = 0; i < oderInfoModel.getBrokerPhotosUrl().size(); i++) {
                ImageView imageView = new ImageView(getContext());
                Glide.with(getContext())
                        .load(oderInfoModel.getBrokerPhotosUrl().get(i))
                        .apply(RequestOptions.circleCropTransform()
                                .placeholder(R.drawable.icon_member_default_photo)
                                .error(R.drawable.icon_member_default_photo))
                        .into(imageView);
                layoutParams.setMargins(10, 10, 10, 10);
                imageView.setLayoutParams(layoutParams);
                // At most five avatars are added. When a sixth URL exists, index 5 adds a 24 by 4
                // dp "more" marker instead and the loop stops. With 8 URLs, indexes 0 to 4 become
                // avatars and index 5 becomes the marker; with exactly 5 URLs no marker appears.
                if (i == 5) {
                    TextView textView = new TextView(getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ScreenUtil.dip2px(24), ScreenUtil.dip2px(4));
                    params.setMargins(10, 0, 0, 0);
                    textView.setLayoutParams(params);
                    textView.setBackgroundResource(R.drawable.icon_more_user);
                    mLinearHead.addView(textView);
                    break;
                } else {
                    mLinearHead.addView(imageView);
                }
            }
        }
    }

    /**
     * Trims the text and parses it as a double. " 12.5 " gives true, while "0", "-3", "abc", null
     * and empty text all give false.
     */
    private static boolean isPositiveMoney(String money) {
        if (TextUtils.isEmpty(money)) {
            return false;
        }
        try {
            return Double.parseDouble(money.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Sets the tip text, formatted with the app's money name, after first setting the view to
     * GONE, so the view stays hidden.
     */
    private void setSaleOrLeaseText(boolean isSale) {
        mTvSaleLeaseTips.setVisibility(View.GONE);
        if (isSale) {
            mTvSaleLeaseTips.setText(getContext().getString(R.string.sale_lease_tips_no_char, AppNameUtils.APP_MONEY_NAME));
        } else {
            mTvSaleLeaseTips.setText(getContext().getString(R.string.lease_tips_no_char, AppNameUtils.APP_MONEY_NAME));
        }

    }

    /**
     * Both close images, the one on the reward banner and the plain one, only dismiss; initData
     * shows just one of them at a time.
     */
    @OnClick({R.id.img_close_reward, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close_reward:
            case R.id.img_close:
                dismiss();
                break;
        }
    }
}
