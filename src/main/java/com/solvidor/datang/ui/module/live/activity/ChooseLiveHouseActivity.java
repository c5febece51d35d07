/*
 * Screen hosting three list tabs: sale and rent lists built by HouseListFragment and a new-house
 * list from NewHouseListFragment, all in a ViewPager tied to the tab strip.
 * navigateToHouseRegister runs two checks and then opens house registration with request code 18.
 * A successful result for that code makes onActivityResult refresh every fragment that implements
 * OnHouseListRefreshListener. The presenter is initialised in onCreate and can close the screen
 * through finishActivity.
 */
package com.solvidor.datang.ui.module.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationActivity;
import com.solvidor.datang.ui.module.house.activity.OnHouseListRefreshListener;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.house.fragment.HouseListFragment;
import com.solvidor.datang.ui.module.live.presenter.ChooseLiveHouseContract;
import com.solvidor.datang.ui.module.live.presenter.ChooseLiveHousePresenter;
import com.solvidor.datang.ui.module.newhouse.fragment.NewHouseListFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ChooseLiveHouseActivity extends FrameActivity implements ChooseLiveHouseContract.View{

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    NewHouseProjectUtils mHouseProjectUtils;

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Presenter
    @Inject
    ChooseLiveHousePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_live_house);
        presenter.init();
        //Tab标签集合
        List<String> mTabItemName = Arrays.asList("出售", "出租", "新房");
        //Fragment集合
        NewHouseListFragment newHouseListFragment = new NewHouseListFragment();
        Bundle bundle = new Bundle();
        // These flags tell the new-house list it was opened from this screen and should hide its
        // own title header; the keys must match what NewHouseListFragment reads.
        bundle.putBoolean("argus_is_from_select_live",true);
        bundle.putBoolean("argus_show_title_head",false);
        newHouseListFragment.setArguments(bundle);
        // Fragment order must match the tab titles above: index 0 is sale with type 1, index 1 is
        // rent with type 2, index 2 is the new-house list.
        List<Fragment> mFragmentList = Arrays.asList(HouseListFragment.newInstanceForLive(1), HouseListFragment.newInstanceForLive(2),newHouseListFragment);
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(mFragmentList, mTabItemName);
        mViewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page alive, so all three fragments stay in
        // the fragment manager where refreshList can reach them.
        mViewPager.setOffscreenPageLimit(mTabItemName.size());
        //将ViewPager与TabLayout绑定到一起
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setIndicatorAuto();
    }

    public void navigateToHouseRegister(){
        // Each check that stops the flow returns early, so registration is never opened in that
        // case.
        if (mCompanyParameterUtils.isNeedRealOpen()) {//校验实名认证
            showRealNameAuth();
            return;
        }
        // When this returns true, nothing is launched.
        if (mHouseProjectUtils.judgeNewProject(this, getLifecycleProvider(), true)) {
            return;
        }
        int currentItem = mViewPager.getCurrentItem();
        // Tab index 0 passes 1 as the last argument, while indexes 1 and 2, including the
        // new-house tab, pass 2.
        if (currentItem > 0) {
            startActivityForResult(HouseRegistrationActivity.navigateToHouseRegistration(this, 1, 2), 18);
        } else {
            startActivityForResult(HouseRegistrationActivity.navigateToHouseRegistration(this, 1, 1), 18);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK leads to a refresh; cancelled or other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 18:
                    refreshList();
                    break;
            }
        }
    }

    /**
     * 刷新房源列表
     */
    private void refreshList(){
        // Walks every fragment the manager holds, so the refresh reaches all attached tabs, not
        // just the visible one.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            // isAssignableFrom on the runtime class works like instanceof; fragments that do not
            // implement the interface are skipped.
            if (OnHouseListRefreshListener.class.isAssignableFrom(fragment.getClass())) {
                OnHouseListRefreshListener listener = (OnHouseListRefreshListener) fragment;
                listener.onHouseListRefresh();
            }
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
