/*
 * Shows house listings in two tabs, sale and rent, and opens house registration from the options
 * menu. onCreate builds one HouseListFragment per tab and passes the titles and fragments to
 * showHouseList, which wires the ViewPager and the tab layout. The menu action checks the
 * real-name and new-project conditions, then starts HouseRegistrationActivity for result with
 * request code 18, passing a type taken from the current tab. A successful result makes every
 * attached list fragment refresh.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.house.fragment.HouseListFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class HouseListForShareHfdActivity extends FrameActivity {

    @Inject
    NewHouseProjectUtils mHouseProjectUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_list_activity);
        // Titles and fragments are matched by index. Tab 0 "出售" (sale) pairs with
        // newInstanceForShareHfd(1), and tab 1 "出租" (rent) pairs with newInstanceForShareHfd(2).
        // Both lists must keep the same length and order.
        List<String> mTabItemName = Arrays.asList("出售", "出租");
        List<Fragment> mFragmentList = Arrays.asList(
                HouseListFragment.newInstanceForShareHfd(1),
                HouseListFragment.newInstanceForShareHfd(2)
        );
        showHouseList(mTabItemName, mFragmentList);
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        getMenuInflater().inflate(R.menu.menu_house_register, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_house_register:
                // A tap that falls inside the 1000 ms double-click window still ends in return
                // true, so the event is consumed without navigating.
                if (PhoneCompat.isFastDoubleClick(1000)) {
                    break;
                }
                navigateToHouseRegister();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public void navigateToHouseRegister () {
        // Real-name authentication takes precedence. Registration starts only when it is not
        // needed and judgeNewProject returns false.
        if (mCompanyParameterUtils.isNeedRealOpen()) {
            showRealNameAuth();
        } else {
            //新盘项目判断
            if (!mHouseProjectUtils.judgeNewProject(this, getLifecycleProvider(), true)) {
                // The page index maps to the same type numbers the fragments use: page 0 gives 1
                // and page 1 gives 2. So registering from the rent tab passes 2.
                int currentItem = mViewPager.getCurrentItem();
                if (currentItem > 0) {
                    startActivityForResult(HouseRegistrationActivity.navigateToHouseRegistration(HouseListForShareHfdActivity.this, 1, 2), 18);
                } else {
                    startActivityForResult(HouseRegistrationActivity.navigateToHouseRegistration(HouseListForShareHfdActivity.this, 1, 1), 18);
                }
            }
        }
    }

    public void showHouseList (List<String> mTabItemName, List<Fragment> fragments) {
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, mTabItemName);
        mViewPager.setAdapter(adapter);
        // The limit equals the tab count, 2, so the page not on screen stays attached and
        // refreshList reaches both fragments, not only the visible one.
        mViewPager.setOffscreenPageLimit(mTabItemName.size());

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setIndicatorAuto();
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK together with request code 18 triggers a refresh; a cancelled
        // registration leaves the lists as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 18:
                    refreshList();
                    break;
                default:
            }
        }
    }

    private void refreshList () {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Class clazz = OnHouseListRefreshListener.class;
        for (Fragment fragment : fragments) {
            // Fragments that don't implement OnHouseListRefreshListener are skipped, as are ones
            // not currently added. Any class implementing the interface passes the
            // isAssignableFrom check.
            if (clazz.isAssignableFrom(fragment.getClass()) && fragment.isAdded()) {
                ((OnHouseListRefreshListener) fragment).onHouseListRefresh();
            }
        }
    }
}
