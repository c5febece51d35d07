/*
 * Shows one settlement record from a TaxAndFeeModel as money amounts and audit details, inside a
 * section that collapses and expands. Data arrives through onTaxInfoLoaded, which picks the buy or
 * the sell record from the type of the hosting parent fragment. Amounts pass through changeText so
 * each ends in a single 元. The view fields are filled by ButterKnife binding after inflation, so
 * they are null before that. isShow and onClickInfo keep the arrow image and the content
 * visibility in step.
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

public class BillingInfoBuyFragment extends FrameFragment implements OnTaxInfoLoadedListener {

    @BindView(R.id.tv_transfer_agency_fee)
    TextView mTvTransferAgencyFee;
    @BindView(R.id.tv_commission)
    TextView mTvCommission;
    @BindView(R.id.tv_mortgage_agency_fee)
    TextView mTvMortgageAgencyFee;
    @BindView(R.id.tv_flat_fee_amount)
    TextView mTvFlatFeeAmount;
    @BindView(R.id.tv_have_paid_deposit)
    TextView mTvHavePaidDeposit;
    @BindView(R.id.tv_unilateral_arrears)
    TextView mTvUnilateralArrears;
    @BindView(R.id.tv_pay_amount)
    TextView mTvPayAmount;
    @BindView(R.id.tv_refund)
    TextView mTvRefund;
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
     * Whether the content section is expanded; it starts true, so the first click collapses it.
     */
    private boolean isShow = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_billing_info_buy, container, false);
        return view;
    }

    @Override
    public void onTaxInfoLoaded(TaxAndFeeModel taxAndFeeModel) {
        // The parent decides which record is shown: a TaxInformationBuyFragment parent selects the
        // buy record and a TaxInformationSellFragment parent the sell record; with any other
        // parent, or none, nothing is updated.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof TaxInformationBuyFragment) {
            setUiData(taxAndFeeModel, true);
        } else if (parentFragment instanceof TaxInformationSellFragment) {
            setUiData(taxAndFeeModel, false);
        }
    }

    /**
     * A null record leaves every view with its previous text. Amount fields go through changeText
     * and are skipped when empty; the remaining five are set directly, so a null value there shows
     * as empty text.
     */
    private void setUiData(TaxAndFeeModel taxAndFeeModel, boolean isBuy) {
        TaxesRecorModel taxesRecorModel = null;
        if (isBuy) {
            taxesRecorModel = taxAndFeeModel.getBuyTaxesRecord();
        } else {
            taxesRecorModel = taxAndFeeModel.getSellTaxesRecord();
        }
        if (taxesRecorModel != null) {
            changeText(mTvTransferAgencyFee, taxesRecorModel.getTransferAgencyFee());
            changeText(mTvCommission, taxesRecorModel.getCommssion());
            changeText(mTvMortgageAgencyFee, taxesRecorModel.getMortgageAgencyFee());
            changeText(mTvFlatFeeAmount, taxesRecorModel.getFlatFeeAmount());
            changeText(mTvHavePaidDeposit, taxesRecorModel.getHavePaidDeposit());
            changeText(mTvUnilateralArrears, taxesRecorModel.getUnilateralArrears());
            changeText(mTvPayAmount, taxesRecorModel.getPayAmount());
            changeText(mTvRefund, taxesRecorModel.getRefund());
            mTvFinancialNumber.setText(taxesRecorModel.getFinancialNumber());
            mTvAuditDate.setText(taxesRecorModel.getCreateTime());
            mTvAuditUserName.setText(taxesRecorModel.getAuditUserName());
            mTvFillUserName.setText(taxesRecorModel.getFillUserName());
            mTvRemarks.setText(taxesRecorModel.getRemarks());
        }
    }

    /**
     * Removes any 元 already in the value before appending one, so "1200元" and "1200" both display
     * "1200元"; null or empty text, or a null view, leaves the view unchanged.
     */
    private void changeText(TextView textView, String text) {
        if (!TextUtils.isEmpty(text) && textView != null) {
            textView.setText(String.format("%s元", text.replace("元", "")));
        }
    }

    /**
     * Each click flips isShow: the first gives the down arrow and hides mLinContent with GONE, so
     * it takes no space; the second restores the up arrow and VISIBLE.
     */
    @OnClick(R.id.lin_settlement_information)
    void onClickInfo() {
        isShow = !isShow;
        mImgBoult.setImageResource(isShow?R.drawable.icon_organization_up:R.drawable.icon_organization_down);
        mLinContent.setVisibility(!isShow?View.GONE:View.VISIBLE);
    }
}
