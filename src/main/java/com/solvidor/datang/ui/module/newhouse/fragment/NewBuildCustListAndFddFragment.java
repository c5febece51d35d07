/*
 * Shows the new-build customer list and, when admin system params enable it, a second web page, in
 * a ViewPager tied to a tab layout. onViewCreated loads the params asynchronously and builds the
 * page list only when they arrive. Pages and tabs are then linked both ways. currentFragment
 * follows the selected page so the report button reaches only the native list. If the load fails,
 * the pager shows the native list alone with no tab linking and no page listener.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.ui.module.common.WebFragment;
import com.solvidor.datang.ui.module.home.MainTabFragmentAdapter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 新房客户列表Fragment
 * <p>
 * 开通 FDD 合作且配置了客户列表地址时，额外显示客户列表网页
 */

public class NewBuildCustListAndFddFragment extends FrameFragment {

    @BindView(R.id.layout_discount_customer_tab)
    ExtensionTabLayout mLayoutDiscountCustomerTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_report_prepared)
    TextView mTvReportPrepared;
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Null until the params request finishes; after that it holds one or two pages, and the native
     * list is always at index 0.
     */
    List<FrameFragment> mFragmentList;
    /**
     * Null until the params arrive, so report() does nothing before then.
     */
    private FrameFragment currentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_build_cust_fdd_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bindToLifecycle ends the subscription with the fragment's lifecycle, because both
        // callbacks touch views that are gone afterwards.
        mCommonRepository.getAdminSysParams()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(map -> {
                    // Each containsKey check comes before the matching get. A missing key
                    // therefore falls to the else branch instead of calling getParamValue on an
                    // absent entry. The web page is added only when FDD_COOPERATION is exactly "1"
                    // and CUST_LIST_URL is non-empty.
                    if (map.containsKey("FDD_COOPERATION")
                            && "1".equals(map.get("FDD_COOPERATION").getParamValue())
                            && map.containsKey("CUST_LIST_URL")
                            && !TextUtils.isEmpty(map.get("CUST_LIST_URL").getParamValue())) {
                        // The list page gets false when it shares the pager with the web page and
                        // true when it is shown alone, as in the else and error paths.
                        NewBuildCustListFragment newBuildCustListFragment = NewBuildCustListFragment.newInstance(false);
                        mFragmentList = Arrays.asList(newBuildCustListFragment,
                                WebFragment.newInstance(map.get("CUST_LIST_URL").getParamValue()));
                    } else {
                        NewBuildCustListFragment newBuildCustListFragment = NewBuildCustListFragment.newInstance(true);
                        mFragmentList = Collections.singletonList(newBuildCustListFragment);
                    }

                    // The limit equals the page count. With two pages it is 2, so both stay alive
                    // and switching tabs does not recreate the web page.
                    mViewPager.setOffscreenPageLimit(mFragmentList.size());
                    mViewPager.setAdapter(new MainTabFragmentAdapter(getChildFragmentManager(), mFragmentList));
                    // These two listeners keep swipes and tab taps in step in both directions.
                    mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mLayoutDiscountCustomerTab));
                    mLayoutDiscountCustomerTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
                    mLayoutDiscountCustomerTab.setIndicatorAuto();

                    // Starts on page 0, the native list, which matches the pager's initial
                    // selection.
                    currentFragment = mFragmentList.get(0);
                    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            currentFragment = mFragmentList.get(position);
                            // The report button is visible only on the native list page. INVISIBLE
                            // keeps its layout space, so the toolbar does not shift when pages
                            // change.
                            mTvReportPrepared.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                }, throwable -> {
                    // On failure, the fallback below neither links the tabs nor adds the page
                    // listener, so currentFragment stays on the single list page.
                    throwable.printStackTrace();
                    // Without the params, show only the native list page.
                    mFragmentList = Collections.singletonList(NewBuildCustListFragment.newInstance(true));
                    mViewPager.setOffscreenPageLimit(mFragmentList.size());
                    mViewPager.setAdapter(new MainTabFragmentAdapter(getChildFragmentManager(), mFragmentList));
                    currentFragment = mFragmentList.get(0);
                });
    }

    @OnClick(R.id.iv_back)
    void finishActivity() {
        // getActivity() can be null once the fragment is detached, so the finish call is skipped
        // in that case.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @OnClick(R.id.tv_report_prepared)
    void report() {
        // The web page is not a NewBuildCustListFragment, so a click there, or before the pages
        // exist, does nothing.
        if (currentFragment != null && currentFragment instanceof NewBuildCustListFragment) {
            ((NewBuildCustListFragment) currentFragment).report();
        }
    }
}
