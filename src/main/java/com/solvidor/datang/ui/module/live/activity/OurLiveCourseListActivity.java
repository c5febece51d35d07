package com.solvidor.datang.ui.module.live.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.live.fragment.LiveCourseListFragment;
import com.solvidor.datang.ui.module.live.model.LiveCourseModel;
import com.solvidor.datang.ui.module.live.presenter.OurLiveCourseListContract;
import com.solvidor.datang.ui.module.live.presenter.OurLiveCourseListPresenter;
import com.solvidor.datang.ui.module.live.widget.LiveRuleDialog;
import com.solvidor.datang.ui.module.member.activity.PersonalAccountActivity;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * "My live": the agent's card (photo, name, PLUS and real-name tags, fans, likes, income) over
 * three tabs of the agent's own sessions: works, appointments and footprints. The first page
 * that loads reports the agent's info through updateIncome.
 */
public class OurLiveCourseListActivity extends BaseOurLiveListActivity implements OurLiveCourseListContract.View {
    /** Personal account page type of the live earnings (as the Mine tab opens it). */
    private static final String PAGE_TYPE_LIVE_EARNINGS = "8";
    private static final int MENU_ID_RULE = Menu.FIRST;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.img_header)
    ImageView mImgHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.check_real_plus)
    CheckBox mCheckRealPlus;
    @BindView(R.id.check_real_name)
    CheckBox mCheckRealName;
    @BindView(R.id.tv_fans)
    TextView mTvFans;
    @BindView(R.id.tv_zan)
    TextView mTvZan;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.tab_layout_center)
    ExtensionTabLayout mTabLayoutCenter;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.linear_income)
    LinearLayout mLinearIncome;
    @BindView(R.id.layout_app_bar)
    AppBarLayout mLayoutAppBar;

    @Inject
    @Presenter
    OurLiveCourseListPresenter mPresenter;

    private final List<Fragment> mFragments = new ArrayList<>();
    private LiveRuleDialog mRuleDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_our_live_course_list);
        setTitle("我的直播");
        mLinearIncome.setVisibility(View.GONE);
        mLayoutAppBar.post(() -> {
            int range = mLayoutAppBar.getTotalScrollRange();
            for (Fragment fragment : mFragments) {
                if (fragment instanceof LiveCourseListFragment && fragment.getView() != null) {
                    ((LiveCourseListFragment) fragment).setInitialOpenBtn(range);
                }
            }
        });
        setOnOffsetChangedListener(new OnOffsetChangedListener() {
            @Override
            public void onChanged(boolean canRefresh) {
                for (Fragment fragment : mFragments) {
                    if (fragment instanceof LiveCourseListFragment) {
                        ((LiveCourseListFragment) fragment).setCanRefresh(canRefresh);
                    }
                }
            }

            @Override
            public void moveY(int y) {
                for (Fragment fragment : mFragments) {
                    if (fragment instanceof LiveCourseListFragment && fragment.getView() != null) {
                        ((LiveCourseListFragment) fragment).moveOpenBtn(y);
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ID_RULE, Menu.NONE, "规则").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ID_RULE) {
            mPresenter.clickRule();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showFragment(List<String> tabItem, List<Fragment> fragments) {
        mFragments.clear();
        mFragments.addAll(fragments);
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabItem.get(position);
            }
        });
        mTabLayoutCenter.setupWithViewPager(mViewPager);
    }

    @Override
    public void showRule(String liveRule) {
        if (mRuleDialog == null) {
            mRuleDialog = new LiveRuleDialog(this);
            mRuleDialog.setWebUrl(liveRule, false);
        }
        mRuleDialog.show();
    }

    @Override
    public void showIncome() {
        mLinearIncome.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTag(boolean plusVip, boolean systemUserRightNum) {
        mCheckRealPlus.setChecked(plusVip);
        mCheckRealName.setChecked(systemUserRightNum);
    }

    @Override
    public void refreshList() {
        for (Fragment fragment : mFragments) {
            if (fragment instanceof LiveCourseListFragment && fragment.isAdded()) {
                ((LiveCourseListFragment) fragment).refreshList();
            }
        }
    }

    /**
     * Called by a page when its list arrives: shows the agent's card and hands the rule on.
     */
    public void updateIncome(LiveCourseModel.UserInfo userInfo, String liveRules) {
        mPresenter.setUserInfo(userInfo, liveRules);
        if (userInfo != null) {
            Glide.with(this).load(userInfo.getUserPhoto())
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_photo_new))
                    .into(mImgHeader);
            mTvName.setText(userInfo.getUserName());
            mTvFans.setText(String.valueOf(userInfo.getFansCount()));
            mTvZan.setText(String.valueOf(userInfo.getLikeCount()));
            mTvIncome.setText(TextUtils.isEmpty(userInfo.getLiveEarnings()) ? "0" : userInfo.getLiveEarnings());
        }
        mPresenter.showIncone();
    }

    @OnClick(R.id.linear_income)
    void income() {
        startActivity(PersonalAccountActivity.navigateToPersonalAccount(this, PAGE_TYPE_LIVE_EARNINGS));
    }

    @OnClick(R.id.linear_fans)
    void fans() {
        startActivity(LiveFanseListActivity.navigationToSmallStoreVisitorListActivity(this));
    }
}
