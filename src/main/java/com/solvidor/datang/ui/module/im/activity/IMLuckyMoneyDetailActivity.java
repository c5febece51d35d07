/*
 * Shows the details of one lucky-money packet. navigateToLuckyMoneyDetail builds the launch
 * Intent, carrying the packet number as a string extra. The screen's widgets are filled through
 * the View-contract setters, each of which writes one value into one bound widget. Dagger supplies
 * the presenter and the list adapter as fields, and Butter Knife binds the widgets and the two
 * click handlers.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.LuckyMoneyUserModel;
import com.solvidor.datang.ui.module.im.adapter.LuckyMoneyDetailAdapter;
import com.solvidor.datang.ui.module.im.presenter.IMLuckyMoneyDetailContract;
import com.solvidor.datang.ui.module.im.presenter.IMLuckyMoneyDetailPresenter;
import com.solvidor.datang.ui.module.member.activity.PersonalAccountActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.List;

import javax.inject.Inject;

public class IMLuckyMoneyDetailActivity extends FrameActivity implements IMLuckyMoneyDetailContract.View {

    /**
     * Extra key under which the packet number is stored; any code that reads it must use this same
     * constant.
     */
    public static final String INTENT_PARAMS_INTENT_REDNUM = "intent_params_intent_rednum";

    /**
     * Filled by field injection, so it has no value until the injector has run on this instance.
     */
    @Inject
    @Presenter
    IMLuckyMoneyDetailPresenter presenter;

    @Inject
    LuckyMoneyDetailAdapter adapter;

    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_header)
    HeadImageView mImgHeader;
    @BindView(R.id.tv_tips_type)
    TextView mTvTipsType;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.tv_get_money)
    TextView mTvGetMoney;
    @BindView(R.id.tv_user_account)
    TextView mTvUserAccount;
    @BindView(R.id.linear_get_money)
    LinearLayout mLinearGetMoney;
    @BindView(R.id.tv_lucky_money_info)
    TextView mTvLuckyMoneyInfo;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_time_out)
    TextView mTvTimeOut;

    /**
     * Returns the Intent without starting it, so the caller decides how to launch it; rednum is
     * stored as given, including null.
     */
    public static Intent navigateToLuckyMoneyDetail(Context context, String rednum) {
        Intent intent = new Intent(context, IMLuckyMoneyDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_INTENT_REDNUM, rednum);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_money_detail);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(adapter);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        // The back control only finishes this activity; no result is set.
        finish();
    }

    @OnClick(R.id.tv_user_account)
    public void onUserAccountClick() {
        startActivity(PersonalAccountActivity.navigateToPersonalAccount(this));
    }

    @Override
    public void setTipsTypeText(String content) {
        mTvTipsType.setText(content);
    }

    @Override
    public void setTipsTypeDrawable(Drawable drawable) {
        // setCompoundDrawables draws with the drawable's existing bounds, so the caller must set
        // them (for example with setBounds) or the icon has zero size. The drawable goes on the
        // right, and the other three sides are set to null.
        mTvTipsType.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void setLuckyMoneyInfoText(String info) {
        mTvLuckyMoneyInfo.setText(info);
    }

    @Override
    public void showGetMoneyView(boolean isShow) {
        if (isShow) {
            // GONE, unlike INVISIBLE, removes the block from layout, so the views below it move up
            // when no amount is shown.
            mLinearGetMoney.setVisibility(View.VISIBLE);
        } else {
            mLinearGetMoney.setVisibility(View.GONE);
        }
    }

    @Override
    public void setmGetMoneyText(String money) {
        mTvGetMoney.setText(money);
    }

    @Override
    public void setmDescribeText(String describe) {
        mTvDescribe.setText(describe);
    }

    @Override
    public void setHeaderUrl(String headerUrl) {
        mImgHeader.loadBuddyAvatarByUrl(headerUrl,R.drawable.im_user_default);
    }

    @Override
    public void setAdapterData(List<LuckyMoneyUserModel> list) {
        adapter.setDta(list);
    }

    @Override
    public void showFooterView(boolean isShow) {
        // Same visibility rule as showGetMoneyView, written as a conditional: true shows the
        // time-out footer and false removes it from layout.
        mTvTimeOut.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
