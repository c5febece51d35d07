package com.solvidor.datang.ui.module.house.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HomeExpertInfoModel;
import com.solvidor.datang.ui.module.house.fragment.ExpertVillageFragment;
import com.solvidor.datang.ui.module.house.fragment.NewDishConsultantFragment;
import com.solvidor.datang.ui.module.house.presenter.CommunityBidContract;
import com.solvidor.datang.ui.module.house.presenter.CommunityBidPresenter;

import javax.inject.Inject;

/**
 * 小区竞价：小区专家（state 0）或新盘顾问（state 1）的首页或竞价页。
 */
public class CommunityBidActivity extends FrameActivity implements CommunityBidContract.View {

    @Inject
    @Presenter
    CommunityBidPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_bid);
    }

    @Override
    public void homePageEnter(int state) {
        showPage(state, state == 1 ? NewDishConsultantFragment.newInstance() : ExpertVillageFragment.newInstance());
    }

    @Override
    public void biddingEnter(int state, HomeExpertInfoModel model) {
        showPage(state, state == 1 ? NewDishConsultantFragment.newInstance(model) : ExpertVillageFragment.newInstance(model));
    }

    private void showPage(int state, Fragment fragment) {
        setTitle(state == 1 ? "新盘顾问" : "小区专家");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, fragment)
                .commitAllowingStateLoss();
    }
}
