/*
 * Shows a building's commission rules as three lines: commission standard, viewing reward and deal
 * reward. Each line is a label followed by a value, and only the value is colored with
 * highlightColorPrimary. An empty value shows the label with " - -" and no color. The more click
 * opens the rule detail screen for the building id stored at load time.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.newhouse.activity.NewBuildRuleDetailActivity;
import com.solvidor.datang.ui.module.newhouse.activity.OnNewHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.solvidor.datang.ui.module.newhouse.presenter.CommissionRuleContract;
import com.solvidor.datang.ui.module.newhouse.presenter.CommissionRulePresenter;

import javax.inject.Inject;

public class CommissionRuleFragment extends FrameFragment implements CommissionRuleContract.View,OnNewHouseDetailLoadedListener{
    @BindView(R.id.tv_rule_desc)
    TextView mTvRuleDesc;
    @BindView(R.id.tv_see_reward)
    TextView mTvSeeReward;
    @BindView(R.id.tv_deal_reward)
    TextView mTvDealReward;

    @Inject
    @Presenter
    CommissionRulePresenter mCommissionRulePresenter;
    /**
     * Stays 0 until a detail loads, and that 0 is passed to the rule detail screen.
     */
    private int buildId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_commission_rule, container, false);
    }

    @OnClick(R.id.real_more)
    public void showRuleMore(){
        startActivity(NewBuildRuleDetailActivity.navigateToNewBuildRuleDetail(getActivity(), buildId));
    }


    @Override
    public void onHouseDetailLoaded(NewBuildDetailModel model) {
        // Stored before the null check, so the more click carries the real id even when the detail
        // has no commission rule.
        buildId = model.getBuildId();

        // With no rule, the three views keep whatever the layout or an earlier load put there.
        if (model.getCommisonRule() == null) {
            return;
        }
        mTvRuleDesc.setText(TextUtils.isEmpty(model.getCommisonRule().getRuleDesc()) ? "佣金标准： - -" :
                convertSpannable(model.getCommisonRule().getRuleDesc(), "佣金标准： ",0,model.getCommisonRule().getRuleDesc().length()));
        // End is the reward's own length, so the "元/套" suffix stays uncolored. For "500" the text
        // is "带看奖励： 500元/套", the label takes 6 characters, and the span covers characters 6 to 9.
        mTvSeeReward.setText(TextUtils.isEmpty(model.getCommisonRule().getSeeReward()) ? "带看奖励： - -" :
                convertSpannable(model.getCommisonRule().getSeeReward() + "元/套","带看奖励： ",0,model.getCommisonRule().getSeeReward().length()));
        mTvDealReward.setText(TextUtils.isEmpty(model.getCommisonRule().getDealReward()) ? "成交奖励： - -" :
                convertSpannable(model.getCommisonRule().getDealReward() + "元/套","成交奖励： ",0,model.getCommisonRule().getDealReward().length()));
    }

    /**
     * start and end are offsets into text and are shifted by the length of desc. desc.length() +
     * end must not pass the combined length, or setSpan throws. Callers here always pass 0 and a
     * length that fits.
     */
    private SpannableString convertSpannable(String text,String desc,int start,int end){
        SpannableString spannableString = new SpannableString(desc+text);
        // getResources() needs the fragment to be attached when this runs. A new span is made for
        // each string.
        ForegroundColorSpan tvColorPrimary = new ForegroundColorSpan(getResources()
                .getColor(R.color.highlightColorPrimary));
        spannableString.setSpan(tvColorPrimary, desc.length() + start, desc.length() + end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;

    }
}
