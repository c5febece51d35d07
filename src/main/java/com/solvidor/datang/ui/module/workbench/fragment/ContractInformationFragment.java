/*
 * Shows the details of one contract's tax record in a panel that can be collapsed. Data arrives
 * through onTaxInfoLoaded. The type of the parent fragment decides whether the buyer or the seller
 * record is shown, and which trade-type label appears. Clicking the header toggles the panel's
 * visibility and its arrow icon.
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

import java.util.Locale;

/**
 * @description 合同翼详细信息
 */

public class ContractInformationFragment extends FrameFragment implements OnTaxInfoLoadedListener{
    @BindView(R.id.tv_contract_no)
    TextView mTvContractNo;//合同编号
    @BindView(R.id.tv_resource_type)
    TextView mTvResourceType;//买卖类型
    @BindView(R.id.tv_buy_or_sell_name)
    TextView mTvBuyOrSellName;//客户姓名手机号
    @BindView(R.id.tv_area)
    TextView mTvArea;//面积
    @BindView(R.id.tv_dept_name)
    TextView mTvDeptName;//组织
    @BindView(R.id.tv_cust_username)
    TextView mTvCustUsername;//用户姓名
    @BindView(R.id.tv_tax_evaluation_price)
    TextView mTvTaxEvaluationPrice;//税费评估价值
    @BindView(R.id.tv_loan_money)
    TextView mTvLoanMoney;//贷款金额
    @BindView(R.id.tv_address)
    TextView mTvAddress;//地址
    @BindView(R.id.img_boult)
    ImageView mImgBoult;//箭头图标
    @BindView(R.id.lin_content)
    LinearLayout mLinContent;//内容
    /**
     * Starts true, so the first click hides the content and shows the down arrow.
     */
    private boolean isShow = true;//内容是否显示

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tax_information_contract, container, false);
    }

    /**
     * If there is no parent fragment, or the parent is neither of the two tax fragments, nothing
     * on screen changes.
     */
    @Override
    public void onTaxInfoLoaded(TaxAndFeeModel taxAndFeeModel) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof TaxInformationBuyFragment) {
            setUiData(taxAndFeeModel,true);
        } else if (fragment instanceof TaxInformationSellFragment) {
            setUiData(taxAndFeeModel,false);
        }
    }

    /**
     * The trade-type label is set even when the chosen record is null. In that case every other
     * field keeps its previous text.
     */
    private void setUiData(TaxAndFeeModel taxAndFeeModel, boolean isBuy) {
        TaxesRecorModel taxesRecord;
        if (isBuy) {
            taxesRecord = taxAndFeeModel.getBuyTaxesRecord();
            mTvResourceType.setText(getResources().getString(R.string.compat_buy));
        } else {
            taxesRecord = taxAndFeeModel.getSellTaxesRecord();
            mTvResourceType.setText(getResources().getString(R.string.compat_sale));
        }
        if (taxesRecord != null){
            mTvContractNo.setText(taxAndFeeModel.getContractNo());
            // For example, owner name A with call phone "手机:138" shows "A-138", and an empty phone
            // shows just "A".
            mTvBuyOrSellName.setText(String.format(Locale.getDefault(), "%s%s", taxesRecord.getOwnerName(), TextUtils.isEmpty(taxesRecord.getCallPhone()) ? "" : "-" + taxesRecord.getCallPhone().replace("手机:", "")));
            mTvArea.setText(taxesRecord.getArea());
            mTvDeptName.setText(taxesRecord.getCustDeptName());
            mTvCustUsername.setText(taxesRecord.getCustUsername());
            mTvTaxEvaluationPrice.setText(taxesRecord.getTaxEvaluationPrice());
            mTvLoanMoney.setText(taxesRecord.getLoanMoney());
            mTvAddress.setText(taxesRecord.getSellAddress());
        }
    }

    /**
     * 隐藏显示合同信息
     */
    @OnClick(R.id.lin_contract_information)
    void onClickInfo(){
        // The flag flips first, and both the icon and the visibility are then derived from its new
        // value, so the two always stay in step.
        isShow = !isShow;
        mImgBoult.setImageResource(isShow?R.drawable.icon_organization_up:R.drawable.icon_organization_down);
        mLinContent.setVisibility(isShow?View.VISIBLE:View.GONE);
    }
}
