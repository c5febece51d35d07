/*
 * Hosts the new-house screen as three bottom tabs whose fragment classes are chosen at runtime
 * from admin system parameters. onCreate fetches the parameters and builds fragmentTab, then
 * either shows tab 0 or restores the saved fragments and index. After that, configNavigation hooks
 * tab clicks to showFragment. Fragments are created lazily by reflection into mFragments, a cache
 * parallel to fragmentTab. Switching hides the fragment at mIndex and shows the chosen one.
 * onSaveInstanceState stores each created fragment under its class name, and resumeFragment reads
 * them back by the same names.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.ui.module.newhouse.fragment.NewBuildCustListAndFddFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.NewBuildCustListFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.NewBuildStatisticsAndFddFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.NewBuildStatisticsFragment;
import com.solvidor.datang.ui.module.newhouse.fragment.NewHouseListFragment;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHouseContract;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHousePresenter;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewHouseActivity extends FrameActivity implements NewHouseContract.View {

    /**
     * Bundle key for the selected tab position that onSaveInstanceState writes and resumeIndex
     * reads.
     */
    private static final String CURRENT_INDEX = "index";
    private static final String FRAGMENT_TAB = "fragmentTab";
    public static final String INTENT_PARAMS_IS_FROM_SHARE = "INTENT_PARAMS_IS_FROM_SHARE";
    public static final String INTENT_PARAMS_IS_FROM_SELECT = "INTENT_PARAMS_IS_FROM_SELECT";


    @BindView(R.id.layout_tab)
    BottomNavigationViewEx mTabLayout;

    /**
     * Created fragments by tab position. An entry stays null until that tab is first shown, and
     * the array itself is null until the system parameters arrive.
     */
    private Fragment[] mFragments;

    /**
     * Fragment classes in tab order. Every branch in onCreate puts exactly three here, so
     * positions line up with menuIndex.
     */
    private Class[] fragmentTab;

    /**
     * Position of the fragment now shown. showFragment hides the fragment at this position before
     * moving it.
     */
    private int mIndex = 0;

    @Presenter
    @Inject
    NewHousePresenter mNewHousePresenter;
    @Inject
    CommonRepository mCommonRepository;


    /**
     * Bottom-menu item ids by tab position: 0 is the house list, 1 the customer-list variant and 2
     * the statistics variant, which is the order onCreate builds fragmentTab in.
     */
    private int[] menuIndex = new int[]{R.id.item_new_house, R.id.item_new_house_customer, R.id.item_new_house_statistics};

    /**
     * Both factories set one boolean extra. When either is true, configNavigation hides the tab
     * bar and the list fragment receives the flag in its arguments.
     */
    public static Intent navigateNewHouseActivity(Context context, boolean isShare) {
        Intent intent = new Intent(context, NewHouseActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_FROM_SHARE, isShare);
        return intent;
    }

    public static Intent navigateToNewHouseActivity(Context context, boolean isSelect) {
        Intent intent = new Intent(context, NewHouseActivity.class);
        intent.putExtra(INTENT_PARAMS_IS_FROM_SELECT, isSelect);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house);

        // The tab set is only known once the parameters arrive, so all fragment setup runs in this
        // lifecycle-bound subscriber. An error is only printed and leaves no tab shown.
        mCommonRepository.getAdminSysParams()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(map -> {
                    List<Class> fragments = new ArrayList<>();
                    fragments.add(NewHouseListFragment.class);
                    // FDD_COOPERATION equal to "1" allows the combined variants, each only when
                    // its URL parameter is present and non-empty. For example, "1" with an empty
                    // CUST_LIST_URL and a set CUST_STATISTICS_URL gives list,
                    // NewBuildCustListFragment, NewBuildStatisticsAndFddFragment. The containsKey
                    // checks keep get() from returning null before getParamValue is called.
                    if (map.containsKey("FDD_COOPERATION") && "1".equals(map.get("FDD_COOPERATION").getParamValue())) {
                        if (map.containsKey("CUST_LIST_URL") && !TextUtils.isEmpty(map.get("CUST_LIST_URL").getParamValue())) {
                            fragments.add(NewBuildCustListAndFddFragment.class);
                        } else {
                            fragments.add(NewBuildCustListFragment.class);
                        }

                        if (map.containsKey("CUST_STATISTICS_URL") && !TextUtils.isEmpty(map.get("CUST_STATISTICS_URL").getParamValue())) {
                            fragments.add(NewBuildStatisticsAndFddFragment.class);
                        } else {
                            fragments.add(NewBuildStatisticsFragment.class);
                        }
                    } else {
                        fragments.add(NewBuildCustListFragment.class);
                        fragments.add(NewBuildStatisticsFragment.class);
                    }

                    // mFragments is sized from this array, and both are replaced whenever the
                    // subscriber runs.
                    fragmentTab = new Class[fragments.size()];
                    for (int i = 0; i < fragments.size(); i++) {
                        fragmentTab[i] = fragments.get(i);
                    }
                    mFragments = new Fragment[fragmentTab.length];

                    // On a fresh start the selection is set to tab 0 and fragment 0 is shown. On a
                    // restart the saved fragments and index are restored instead.
                    if (savedInstanceState != null) {
                        resumeFragment(getSupportFragmentManager(), savedInstanceState);
                        resumeIndex(savedInstanceState);
                        showSelectFragmentOnly(getSupportFragmentManager());
                        mTabLayout.setCurrentItem(mIndex);
                    } else {
                        mTabLayout.setCurrentItem(0);
                        showFragment(getSupportFragmentManager(), 0);
                    }
                    // Runs after mFragments exists, so a tab click can never reach showFragment
                    // while the cache is still null.
                    configNavigation();
                }, Throwable::printStackTrace);

        // On a restart, the restore also runs right after subscribing. If the parameters have not
        // arrived yet, fragmentTab and mFragments are still null, so resumeFragment and
        // showSelectFragmentOnly return at once. Only the saved index and tab selection take
        // effect here, and the subscriber repeats the full restore later.
        if (savedInstanceState == null) {
            return;
        }

        resumeFragment(getSupportFragmentManager(), savedInstanceState);
        resumeIndex(savedInstanceState);
        showSelectFragmentOnly(getSupportFragmentManager());
        mTabLayout.setCurrentItem(mIndex);
    }

    private void configNavigation() {
        // A screen opened for sharing or selection keeps only the first tab: the bar is hidden and
        // no listener is attached.
        if (getIntent().getBooleanExtra(INTENT_PARAMS_IS_FROM_SHARE, false) || getIntent().getBooleanExtra(INTENT_PARAMS_IS_FROM_SELECT, false)) {
            mTabLayout.setVisibility(View.GONE);
        } else {
            // Returning true lets the bar mark the tapped item as selected.
            mTabLayout.setOnNavigationItemSelectedListener(menuItem -> {
                showFragment(getSupportFragmentManager(), menuItem);
                return true;
            });

            mTabLayout.enableAnimation(false);
            mTabLayout.enableShiftingMode(false);
            mTabLayout.enableItemShiftingMode(false);
            mTabLayout.setIconSize(20, 20);
        }
    }

    /**
     * Maps the menu item id to its tab position through menuIndex. An id not found there changes
     * nothing.
     */
    public void showFragment(FragmentManager fragmentManager, MenuItem menu) {
        for (int i = 0; i < menuIndex.length; i++) {
            int id = menuIndex[i];
            if (menu.getItemId() == id) {
                showFragment(fragmentManager, i);
                break;
            }
        }
    }

    /**
     * Creates and adds the fragment on first use, then swaps visibility in the same transaction.
     * commitAllowingStateLoss lets the commit go through even after the state was saved, where
     * commit would throw.
     */
    public void showFragment(FragmentManager fragmentManager, int index) {

        FragmentTransaction ft = fragmentManager.beginTransaction();

        if (mFragments[index] == null) {
            mFragments[index] = getFragment(index);
            ft.add(R.id.layout_container, mFragments[index]);
        }

        showFragment(ft, mFragments[index], index);
        ft.commitAllowingStateLoss();
    }

    /**
     * Hides the old fragment, shows the new one and only then updates mIndex, so the hide targets
     * the previous tab. For example, going from 0 to 2 hides mFragments[0], shows mFragments[2]
     * and sets mIndex to 2.
     */
    private void showFragment(FragmentTransaction ft, Fragment fragment, int currentIndex) {
        if (mFragments[mIndex] != null) {
            ft.hide(mFragments[mIndex]);
        }
        ft.show(fragment);
        mIndex = currentIndex;
    }

    @SuppressWarnings("unchecked")
    private Fragment getFragment(int i) {
        Fragment fragment = null;
        try {
            Class fragmentClass = fragmentTab[i];
            fragment = (Fragment) fragmentClass.getConstructor().newInstance();
            if (fragment instanceof NewHouseListFragment) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(INTENT_PARAMS_IS_FROM_SHARE, getIntent().getBooleanExtra(INTENT_PARAMS_IS_FROM_SHARE, false));
                bundle.putBoolean(INTENT_PARAMS_IS_FROM_SELECT, getIntent().getBooleanExtra(INTENT_PARAMS_IS_FROM_SELECT, false));
                fragment.setArguments(bundle);
            }
            if (fragment instanceof NewBuildCustListAndFddFragment) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(NewBuildCustListFragment.ARGUS_IS_SHOW_HEAD, false);
                fragment.setArguments(bundle);
            }
            if (fragment instanceof NewBuildCustListFragment) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(NewBuildCustListFragment.ARGUS_IS_SHOW_HEAD, true);
                fragment.setArguments(bundle);
            }
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
            fragment = null;
        }
        return fragment;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only created fragments are saved, each under its class name. The names stay distinct
        // because no class appears twice in fragmentTab.
        if (mFragments != null) {
            for (Fragment f : mFragments) {
                if (f != null) {
                    getSupportFragmentManager().putFragment(outState, f.getClass().getName(), f);
                }
            }
        }
        // mIndex is saved even when mFragments is null, so a restart before the parameters arrive
        // still keeps the tab position.
        outState.putInt(CURRENT_INDEX, mIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * Looks up each saved fragment by the class name at the same position, so this only works once
     * fragmentTab has been rebuilt in the same order. A tab never opened before the save comes
     * back as null.
     */
    public void resumeFragment(FragmentManager fragmentManager, Bundle savedInstanceState) {
        if (fragmentTab == null) {
            return;
        }

        Fragment[] fs = new Fragment[fragmentTab.length];
        for (int i = 0; i < fs.length; i++) {
            fs[i] = fragmentManager.getFragment(savedInstanceState, fragmentTab[i].getName());
        }
        mFragments = fs;
    }

    /**
     * 重置选中位置
     */
    public void resumeIndex(Bundle savedInstanceState) {
        // Falls back to tab 0 when the bundle holds no saved index.
        mIndex = savedInstanceState.getInt(CURRENT_INDEX, 0);
    }

    /**
     * 显示fragment
     */
    public void showSelectFragmentOnly(FragmentManager fragmentManager) {
        // Shows the fragment at mIndex and hides every other restored fragment that is added. Null
        // entries are skipped, and nothing happens before mFragments exists.
        if (mFragments == null) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();

        Fragment frag = null;
        for (int i = 0; i < mFragments.length; i++) {
            frag = mFragments[i];
            if (i == mIndex) {
                if (frag != null) {
                    ft.show(frag);
                }
            } else {
                if (frag != null && frag.isAdded()) {
                    ft.hide(frag);
                }
            }
        }
        ft.commitAllowingStateLoss();
    }
}
