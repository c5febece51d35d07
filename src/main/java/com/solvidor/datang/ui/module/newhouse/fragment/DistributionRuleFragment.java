/*
 * Shows a new building's distribution rules in six TextViews. The views are filled only when the
 * host passes a NewBuildDetailModel to onHouseDetailLoaded. That callback writes to the bound
 * views directly, so it must arrive after the view has been created and bound and before it is
 * unbound.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.newhouse.activity.OnNewHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.newhouse.model.DistributionRuleModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.solvidor.datang.ui.module.newhouse.presenter.CommissionRuleContract;
import com.solvidor.datang.ui.module.newhouse.presenter.CommissionRulePresenter;

import javax.inject.Inject;

public class DistributionRuleFragment extends FrameFragment implements CommissionRuleContract.View, OnNewHouseDetailLoadedListener {

    @BindView(R.id.tv_cooperation_time)
    TextView mTvCooperationTime;
    @BindView(R.id.tv_advance_preparation_time)
    TextView mTvAdvanceTime;
    @BindView(R.id.tv_transaction_protection_time)
    TextView mTvTransactionTime;
    @BindView(R.id.tv_see_protection_time)
    TextView mTvSeeTime;
    @BindView(R.id.tv_forbidden_area)
    TextView mTvForbiddenArea;
    @BindView(R.id.tv_choose_money_rule)
    TextView mTvChooseMoneyRule;
    @Presenter
    @Inject
    CommissionRulePresenter mCommissionRulePresenter;
    /**
     * Holds the id of the most recently loaded building. Each onHouseDetailLoaded call overwrites
     * it.
     */
    private int buildId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container is passed only to supply layout params. Passing true would give the view a
        // parent before the fragment manager adds it, and adding it would then fail.
        return inflater.inflate(R.layout.fragment_distribution_rule, container ,false);
    }

    @Override
    public void onHouseDetailLoaded(NewBuildDetailModel model) {
        // The id is stored even when the model has no distribution rule.
        buildId = model.getBuildId();
        DistributionRuleModel distributionRuleModel = model.getDistributionRule();
        // When the rule object is null, all six views keep their previous text. This includes the
        // settlement rule, even though that value is read from the outer model.
        if (distributionRuleModel != null) {
            // Each field falls back to the placeholder "- -" when TextUtils.isEmpty is true, which
            // covers both null and "".
            mTvCooperationTime.setText(TextUtils.isEmpty(distributionRuleModel.getCooperationTime()) ? "- -":distributionRuleModel.getCooperationTime());
            // Only this field gets the "小时" suffix, and only when it is non-empty. For example,
            // "48" is shown as "48小时" and "" is shown as "- -".
            mTvAdvanceTime.setText(TextUtils.isEmpty(distributionRuleModel.getAdvancePreparationTime()) ? "- -":(distributionRuleModel.getAdvancePreparationTime() + "小时"));
            mTvForbiddenArea.setText(TextUtils.isEmpty(distributionRuleModel.getFindCustForbiddenArea()) ? "- -":distributionRuleModel.getFindCustForbiddenArea());
            mTvSeeTime.setText(TextUtils.isEmpty(distributionRuleModel.getSeeProtectionTime()) ? "- -":distributionRuleModel.getSeeProtectionTime());
            mTvTransactionTime.setText(TextUtils.isEmpty(distributionRuleModel.getTransactionProtectionTime()) ? "- -":distributionRuleModel.getTransactionProtectionTime());
            // This value is read from the detail model itself, not from distributionRuleModel.
            mTvChooseMoneyRule.setText(TextUtils.isEmpty(model.getSettleCommisonRule()) ? "- -" : model.getSettleCommisonRule());
        }
    }
}
