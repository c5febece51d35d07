/*
 * Shows one settlement record from a TaxAndFeeModel in a collapsible section: commission, sale
 * tax, deposits, arrears, payment, refund and audit details. onTaxInfoLoaded picks the buy or the
 * sell record from the type of the parent fragment. setUiData then writes the amounts through
 * changeText, which leaves each with exactly one 元 suffix. isShow and onClickInfo toggle the arrow
 * image and the content visibility together.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.TaxAndFeeModel;
import com.solvidor.datang.model.entity.TaxesRecorModel;
import com.solvidor.datang.ui.module.house.activity.OnTaxInfoLoadedListener;

public class BillingInfoSellFragment extends FrameFragment implements OnTaxInfoLoadedListener {

    @BindView(R.id.tv_commssion_received)
    TextView mTvCommssionReceived;
    @BindView(R.id.tv_sale_tax)
    TextView mTvSaleTax;
    @BindView(R.id.tv_seller_deposit)
    TextView mTvSellerDeposit;
    @BindView(R.id.tv_account_deposit)
    TextView mTvAccountDeposit;
    @BindView(R.id.tv_sell_overdue_bill)
    TextView mTvSellOverdueBill;
    @BindView(R.id.tv_pay_amount)
    TextView mTvPayAmount;
    @BindView(R.id.tv_refund_amount)
    TextView mTvRefundAmount;
    @BindView(R.id.tv_financial_number)
    TextView mTvFinancialNumber;
    @BindView(R.id.tv_audit_date)
    TextView mTvAuditDate;
    @BindView(R.id.tv_audit_user_name)
    TextView mTvAuditUserName;
    @BindView(R.id.tv_fill_user_name)
    TextView mTvFillUserName;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.lin_content)
    LinearLayout mLinContent;
    @BindView(R.id.img_boult)
    ImageView mImgBoult;
    /**
     * Header row that toggles the section; it is bound as a field and is also the click source for
     * onClickInfo.
     */
    @BindView(R.id.lin_settlement_information)
    LinearLayout mLinSettlementInformation;
    /**
     * true means expanded; the first click collapses the section.
     */
    private boolean isShow = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_billing_info_sell, container, false);
        return view;
    }

    @Override
    public void onTaxInfoLoaded(TaxAndFeeModel taxAndFeeModel) {
        // A TaxInformationBuyFragment parent selects the buy record and a
        // TaxInformationSellFragment parent the sell record; any other parent, or none, leaves the
        // views untouched.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof TaxInformationBuyFragment) {
            setUiData(taxAndFeeModel, true);
        } else if (parentFragment instanceof TaxInformationSellFragment) {
            setUiData(taxAndFeeModel, false);
        }
    }

    /**
     * The seller deposit row reads getUnilateralDeposit and the overdue row getUnilateralArrears.
     * A null record leaves all views unchanged, and the five text fields set directly show empty
     * text for a null value.
     */
    private void setUiData(TaxAndFeeModel taxAndFeeModel, boolean isBuy) {
        TaxesRecorModel taxesRecorModel = null;
        if (isBuy) {
            taxesRecorModel = taxAndFeeModel.getBuyTaxesRecord();
        } else {
            taxesRecorModel = taxAndFeeModel.getSellTaxesRecord();
        }
        if (taxesRecorModel != null) {
            changeText(mTvCommssionReceived, taxesRecorModel.getCommssion());
            changeText(mTvSaleTax, taxesRecorModel.getSaleTax());
            changeText(mTvSellerDeposit, taxesRecorModel.getUnilateralDeposit());
            // Written only when non-empty, and a space is added before the suffix, so "500"
            // displays as "500 元".
            if (!TextUtils.isEmpty(taxesRecorModel.getAccountDeposit())){
                changeText(mTvAccountDeposit, taxesRecorModel.getAccountDeposit() + " ");
            }
            changeText(mTvSellOverdueBill, taxesRecorModel.getUnilateralArrears());
            changeText(mTvPayAmount, taxesRecorModel.getPayAmount());
            changeText(mTvRefundAmount, taxesRecorModel.getRefund());
            mTvFinancialNumber.setText(taxesRecorModel.getFinancialNumber());
            mTvAuditDate.setText(taxesRecorModel.getCreateTime());
            mTvAuditUserName.setText(taxesRecorModel.getAuditUserName());
            mTvFillUserName.setText(taxesRecorModel.getFillUserName());
            mTvRemarks.setText(taxesRecorModel.getRemarks());
        }
    }

    /**
     * Strips any existing 元 and appends one: "800元" and "800" both become "800元"; null or empty
     * text, or a null view, is skipped.
     */
    private void changeText(TextView textView, String text) {
        if (!TextUtils.isEmpty(text) && textView != null) {
            textView.setText(String.format("%s元", text.replace("元", "")));
        }
    }

    /**
     * Flips isShow, then shows the down arrow with mLinContent GONE, or the up arrow with it
     * VISIBLE.
     */
    @OnClick(R.id.lin_settlement_information)
    void onClickInfo() {
        isShow = !isShow;
        mImgBoult.setImageResource(isShow ? R.drawable.icon_organization_up : R.drawable.icon_organization_down);
        mLinContent.setVisibility(!isShow ? View.GONE : View.VISIBLE);
    }
}
