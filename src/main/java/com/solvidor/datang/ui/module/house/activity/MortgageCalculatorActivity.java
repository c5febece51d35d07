/*
 * Shows a mortgage calculator with three tabs: a ViewPager holds one fragment per loan type, and a
 * tab strip above it mirrors the pager. titleList and fragments are paired by index, so the first
 * title labels the first fragment, and so on.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.house.fragment.CommercialLoanFragment;
import com.solvidor.datang.ui.module.house.fragment.GroupLoadFragment;
import com.solvidor.datang.ui.module.house.fragment.ReservedFundsLoandFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * 房贷计算器
 */
public class MortgageCalculatorActivity extends FrameActivity {
    /**
     * Builds an explicit intent with no extras; the caller decides how to start it.
     */
    public static Intent navigateToMortgageCalculator(@Nonnull Context context) {
        return new Intent(context, MortgageCalculatorActivity.class);
    }

    @BindView(R.id.pager_fragment_container)
    ViewPager mPagerFragmentContainer;
    @BindView(R.id.tab_layout_mortgage)
    ExtensionTabLayout mLayoutMortgageTab;

    /**
     * Must keep the same length and order as fragments, because the adapter pairs each title with
     * the fragment at the same position.
     */
    private List<String> titleList = Arrays.asList("公积金贷", "商业贷", "组合贷");
    /**
     * The fragments are created when the activity object is constructed, so a recreated activity
     * builds a new set of three.
     */
    private List<Fragment> fragments = Arrays.asList(ReservedFundsLoandFragment.newInstance(), CommercialLoanFragment.newInstance(), GroupLoadFragment.newInstance());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mortgage_calculator);

        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, titleList);
        mPagerFragmentContainer.setAdapter(adapter);
        // A limit equal to the page count (3) keeps every page's fragment alive, so none of the
        // three is torn down while the user swipes between them.
        mPagerFragmentContainer.setOffscreenPageLimit(titleList.size());

        mLayoutMortgageTab.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager takes its tab titles from the pager's adapter, so it must run after
        // setAdapter above.
        mLayoutMortgageTab.setupWithViewPager(mPagerFragmentContainer);
        mLayoutMortgageTab.setIndicatorAuto();
        // The second setIndicatorAuto call passes the same value, 5 dp converted to pixels for
        // this screen, for both size arguments.
        mLayoutMortgageTab.setIndicatorAuto(getApplicationContext(), PhoneCompat.dp2px(getApplicationContext(), 5), PhoneCompat.dp2px(getApplicationContext(), 5));
    }
}
