/*
 * Hosts a tabbed pager of statistics pages, chosen from system parameters fetched once the view
 * exists. If FDD_COOPERATION is "1" and CUST_STATISTICS_URL is non-empty, there are two pages: a
 * NewBuildStatisticsFragment and a WebFragment for that URL. Otherwise there is one
 * NewBuildStatisticsFragment. The pager and the ExtensionTabLayout are linked both ways, so
 * swiping and tapping tabs stay in step. currentFragment tracks the page in view. The close
 * handler finishes the host activity.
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
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class NewBuildStatisticsAndFddFragment extends FrameFragment {

    @Inject
    CommonRepository mCommonRepository;
    @BindView(R.id.layout_statistics_tab)
    ExtensionTabLayout mLayoutStatisticsTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Null until the parameters arrive; set only in the subscribe callback, so code reading it
     * earlier must allow for null.
     */
    List<FrameFragment> mFragmentList;
    /**
     * Follows the selected page once the pager is set up; it is also null before then.
     */
    private FrameFragment currentFragment;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_build_fdd_statistics, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subscription ends with the fragment's lifecycle, so a late result is not delivered
        // to a destroyed view.
        // A failed request falls back to an empty map, so the default statistics page is shown.
        mCommonRepository.getAdminSysParams()
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    return new HashMap<>();
                })
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(sysParamInfoModelMap -> {
                    // Each key is checked before get, so a missing entry never reaches
                    // getParamValue. Example: FDD_COOPERATION "0", or an empty URL, gives the
                    // single-page branch.
                    if (sysParamInfoModelMap.containsKey("FDD_COOPERATION")
                            && "1".equals(sysParamInfoModelMap.get("FDD_COOPERATION").getParamValue())
                            && sysParamInfoModelMap.containsKey("CUST_STATISTICS_URL")
                            && !TextUtils.isEmpty(sysParamInfoModelMap.get("CUST_STATISTICS_URL").getParamValue())) {
                        // The boolean passed to NewBuildStatisticsFragment differs by branch:
                        // false next to the web page, true when it is the only page.
                        mFragmentList = Arrays.asList(NewBuildStatisticsFragment.newInstance(false), WebFragment.newInstance(sysParamInfoModelMap.get("CUST_STATISTICS_URL").getParamValue()));
                    } else {
                        mFragmentList = Collections.singletonList(NewBuildStatisticsFragment.newInstance(true));
                    }
                    // A limit equal to the page count, 2 in the web branch, keeps every page
                    // alive, so switching tabs does not rebuild them.
                    mViewPager.setOffscreenPageLimit(mFragmentList.size());
                    // The child fragment manager is used because the pages are nested inside this
                    // fragment.
                    mViewPager.setAdapter(new MainTabFragmentAdapter(getChildFragmentManager(), mFragmentList));
                    // One listener moves the tab indicator when the pager changes; the next makes
                    // tab taps move the pager.
                    mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mLayoutStatisticsTab));
                    mLayoutStatisticsTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
                    mLayoutStatisticsTab.setIndicatorAuto();
                    // Starts on the first page; the listener below replaces it on each later page
                    // selection.
                    currentFragment = mFragmentList.get(0);
                    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            currentFragment = mFragmentList.get(position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                }, Throwable::printStackTrace);
    }

    @OnClick(2131298310)
    void onClick() {
        // getActivity is null once the fragment is detached, so the check avoids calling finish on
        // null.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

}
