/*
 * Shows the commission rules for a new-build project. onCreate sets the layout, and onPostCreate
 * fits the toolbar under an immersive black status bar. The injected presenter answers through
 * NewBuildRuleDetailContract.View by calling onCommissionRuleDetailLoaded, which fills nine of the
 * ten bound text views. Blank values are replaced with placeholders. Reward amounts are shown with
 * a unit suffix, and the number part is coloured.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.newhouse.model.CommisionRuleDetailModel;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildRuleDetailContract;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildRuleDetailPresenter;
import com.solvidor.datang.utils.PhoneCompat;

import javax.inject.Inject;

/**
 * 新房佣金规则
 */

public class NewBuildRuleDetailActivity extends FrameActivity implements NewBuildRuleDetailContract.View {

    /**
     * Intent extra key for the int build id written by navigateToNewBuildRuleDetail.
     */
    public static final String INTENT_PARAMS_NEW_HOUSE_ID = "intent_params_house_id";
    @BindView(R.id.toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.tv_advance_preparation_time)
    TextView mTvAdancePreparationTime;
    @BindView(R.id.tv_transaction_protection_time)
    TextView mTvTransactionProtectionTime;
    @BindView(R.id.tv_see_protection_time)
    TextView mTvSeeProtectionTime;
    @BindView(R.id.tv_cooperation_time)
    TextView mTvCooperationTime;
    @BindView(R.id.tv_forbidden_area)
    TextView mTvForbiddenArea;
    @BindView(R.id.tv_rule_desc)
    TextView mTvRuleDesc;
    @BindView(R.id.tv_deal_reward)
    TextView mTvDealReward;
    @BindView(R.id.tv_see_reward)
    TextView mTvSeeReward;
    @BindView(R.id.tv_choose_money_rule)
    TextView mTvMoneyRule;

    @Presenter
    @Inject
    NewBuildRuleDetailPresenter mNewBuildRuleDetailPresenter;

    /**
     * Returns the intent instead of starting it, so the caller chooses how to launch the screen.
     */
    public static Intent navigateToNewBuildRuleDetail(@Nullable Context context, int buildId) {
        Intent intent = new Intent(context, NewBuildRuleDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_NEW_HOUSE_ID, buildId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_build_rule_detail);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getActionBarToolbar().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.icon_new_build_back));
        setImmersiveStatusBar(true,android.graphics.Color.BLACK);
        getStatusBarPlaceView().setVisibility(View.GONE);
        // Posting waits until the toolbar has been laid out, so getHeight returns its measured
        // size rather than 0. Example: a 56px toolbar with a 24px status bar becomes 80px tall
        // with 24px top padding, so its content sits below the status bar.
        getActionBarToolbar().post(() -> {
            int systemStatus = PhoneCompat.getStatusBarHeight(NewBuildRuleDetailActivity.this);
            getActionBarToolbar().getLayoutParams().height = getActionBarToolbar().getHeight() + systemStatus;
            getActionBarToolbar().setPadding(0, systemStatus, 0, 0);
        });
    }

    @Override
    public void onCommissionRuleDetailLoaded(CommisionRuleDetailModel commisionRuleModel) {
        // A null or empty value shows the placeholder "- -". The three day-count fields below
        // append 天 only when a value exists, e.g. "7" becomes "7天".
        mTvCooperationTime.setText(TextUtils.isEmpty(commisionRuleModel.getCooperationTime()) ? "- -" : commisionRuleModel.getCooperationTime());
        mTvAdancePreparationTime.setText(TextUtils.isEmpty(commisionRuleModel.getAdvancePreparationTime()) ? "- -" : commisionRuleModel.getAdvancePreparationTime() + "天");
        mTvSeeProtectionTime.setText(TextUtils.isEmpty(commisionRuleModel.getSeeProtectionTime()) ? "- -" : commisionRuleModel.getSeeProtectionTime() + "天");
        mTvTransactionProtectionTime.setText(TextUtils.isEmpty(commisionRuleModel.getTransactionProtectionTime()) ? "- -" : commisionRuleModel.getTransactionProtectionTime() + "天");
        mTvForbiddenArea.setText(TextUtils.isEmpty(commisionRuleModel.getFindCustForbiddenArea()) ? "- -" : commisionRuleModel.getFindCustForbiddenArea());
        mTvRuleDesc.setText(TextUtils.isEmpty(commisionRuleModel.getRuleDesc()) ? "- -" : commisionRuleModel.getRuleDesc());
        // An empty commission rule gets its own placeholder text instead of "- -".
        mTvMoneyRule.setText(TextUtils.isEmpty(commisionRuleModel.getCommissionRule()) ? "暂无内容" : commisionRuleModel.getCommissionRule());
        // A reward "500" becomes "500元/套". Only the range 0 to 3, the number itself, is coloured,
        // because the end index is the raw value's length.
        mTvDealReward.setText(TextUtils.isEmpty(commisionRuleModel.getDealReward()) ? "- -" : convertSpannable(commisionRuleModel.getDealReward() + "元/套", 0, commisionRuleModel.getDealReward().length()));
        mTvSeeReward.setText(TextUtils.isEmpty(commisionRuleModel.getSeeReward()) ? "- -" : convertSpannable(commisionRuleModel.getSeeReward() + "元/套", 0, commisionRuleModel.getSeeReward().length()));
    }

    private SpannableString convertSpannable(String commmissionRule, int start, int end) {
        SpannableString spannableString = new SpannableString(commmissionRule);
        // The end index is exclusive. SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start
        // would take the colour, but text inserted at the end would not.
        spannableString.setSpan(new ForegroundColorSpan(getApplicationContext().getResources().getColor(R.color.highlightColorPrimary)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
