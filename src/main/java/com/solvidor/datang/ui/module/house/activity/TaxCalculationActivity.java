/*
 * Shows house tax calculation as two tabs, one for new houses and one for second-hand houses, each
 * a fragment in a ViewPager linked to a fixed-mode tab strip.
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
import com.solvidor.datang.ui.module.house.fragment.NewHouseTaxFragment;
import com.solvidor.datang.ui.module.house.fragment.SecondHandHouseTaxFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

public class TaxCalculationActivity extends FrameActivity {

    @BindView(R.id.tab_layout_tax_calculation)
    ExtensionTabLayout mLayoutTaxCalculation;
    @BindView(R.id.viewpage_tax_calculation_info_fragment)
    ViewPager mPagerFragmentContainer;

    /**
     * Titles and fragments are matched by index, so both lists must keep the same order and
     * length; the fragments are created anew for each activity instance.
     */
    private List<String> titleList = Arrays.asList("新房税费", "二手房税费");
    private List<Fragment> fragments = Arrays.asList(NewHouseTaxFragment.newInstance(), SecondHandHouseTaxFragment.newInstance());

    /**
     * Only builds the Intent; the caller must start it.
     */
    public static Intent navigateToSortgageCalculator(@Nonnull Context context) {
        return new Intent(context, TaxCalculationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax_calculation_activity_layout);
        TabLayoutAdapter mTabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager());

        mTabLayoutAdapter.setDataList(fragments, titleList);
        mPagerFragmentContainer.setAdapter(mTabLayoutAdapter);
        // With a limit equal to the page count of 2, both tax pages are kept alive while the user
        // switches tabs.
        mPagerFragmentContainer.setOffscreenPageLimit(titleList.size());
        mLayoutTaxCalculation.setTabMode(TabLayout.MODE_FIXED);
        mLayoutTaxCalculation.setupWithViewPager(mPagerFragmentContainer);
        mLayoutTaxCalculation.setIndicatorAuto();
        // Both size arguments are 5 dp converted to pixels for the current device.
        mLayoutTaxCalculation.setIndicatorAuto(getApplicationContext(), PhoneCompat.dp2px(getApplicationContext(), 5), PhoneCompat.dp2px(getApplicationContext(), 5));
    }
}
