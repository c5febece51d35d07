/*
 * Shows a customer's entrust detail as two ViewPager tabs: recommended houses and the customer's
 * footprints. Both tabs are built from the EntrustDetailModel passed in the argument bundle. After
 * the view is created, the model is read from the arguments first and the tabs are then built from
 * it, so the fragment must be created through newInstance. Leaving the first tab tells the
 * recommend page to hide its panel.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.EntrustDetailModel;
import com.solvidor.datang.ui.module.entrust.activity.EntrustDetailActivity;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CustomerEntrustDetailFragment extends FrameFragment {

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private static final String HOUSE_INFO = "house_info";
    private static final String TAG = CustomerEntrustDetailFragment.class.getSimpleName();
    private EntrustDetailModel entrustDetailInfo;
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Inject
    EntrustRepository mRepository;

    /**
     * Puts the model as a Parcelable under HOUSE_INFO, where initializationData reads it back.
     */
    public static CustomerEntrustDetailFragment newInstance(EntrustDetailModel houseList) {
        final CustomerEntrustDetailFragment fragment = new CustomerEntrustDetailFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable(HOUSE_INFO, houseList);
        fragment.setArguments(bundle);
        return fragment;

    }

    public CustomerEntrustDetailFragment() {
        // A retained instance keeps its fields, including mFragmentList, when the activity is
        // recreated, while the view is created again.
        setRetainInstance(true);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initializationView dereferences entrustDetailInfo, which is null
        // until initializationData has run.
        initializationData();
        initializationView();

    }

    /**
     * 初始化View
     */
    private void initializationView() {
        // The tab titles are matched by index to mFragmentList, so their order must stay the same
        // as the fragments added below.
        List<String> mTabItemName = Arrays.asList("推荐房源", "客户足迹");
        TabLayoutAdapter adapter = new TabLayoutAdapter(getChildFragmentManager());
        final OrderRecHouseFragment recHouseFragment = OrderRecHouseFragment.newInstance(entrustDetailInfo);
        // Because the fragment is retained, this list can still hold the pages from an earlier
        // view. Clearing it keeps the tabs from doubling.
        mFragmentList.clear();
        mFragmentList.add(recHouseFragment);
        // The footprint page is keyed by the entrust's user id, so getEntrustInfo() must not
        // return null.
        mFragmentList.add(FootPrintFragment.newInstance(entrustDetailInfo.getEntrustInfo().getUserId(),false));
        adapter.setDataList(mFragmentList, mTabItemName);
        mViewPager.setAdapter(adapter);
        // With a limit equal to the tab count (2), the ViewPager never destroys either page while
        // swiping.
        mViewPager.setOffscreenPageLimit(mTabItemName.size());
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setIndicatorAuto();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Leaving the recommend tab hides its recommend panel
                if (position != 0){
                    recHouseFragment.hideRecommendHouse();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化Data
     */
    private void initializationData() {

        // getArguments is null when the fragment was not made through newInstance, which would
        // fail here.
        entrustDetailInfo = getArguments().getParcelable(HOUSE_INFO);

    }

    public void setIsRefresh(boolean isRefresh){
        if (getActivity() instanceof EntrustDetailActivity){
            EntrustDetailActivity activity = (EntrustDetailActivity) getActivity();
        }
    }




}
