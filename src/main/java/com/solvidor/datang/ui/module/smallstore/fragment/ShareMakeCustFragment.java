/*
 * Hosts a fixed three-tab screen. Two pages are SmallStoreListFragment instances created with
 * arguments 1 and 2, and the third is a SmallStoreNewBuildFragment. The tab labels and the page
 * fragments are parallel lists held as fields. onViewCreated hands both lists to a
 * TabLayoutAdapter built on the child fragment manager, attaches that adapter to the bound pager,
 * and links the bound tab layout to the pager.
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.CustomViewPager;

import java.util.Arrays;
import java.util.List;

public class ShareMakeCustFragment extends FrameFragment {


    public static ShareMakeCustFragment newInstance() {
        return new ShareMakeCustFragment();
    }
    @BindView(R.id.tab_layout_small_store)
    ExtensionTabLayout mTabLayoutSmallStore;
    @BindView(R.id.vp_small_store_fragment)
    CustomViewPager mVpSmallStoreFragment;

    /**
     * Labels match the fragments list below by index: position 0 labels the first list fragment
     * and position 2 labels the new-build fragment. Both lists must keep the same length and
     * order.
     */
    private List<String> mTabItemName = Arrays.asList("出售", "出租","新盘");

    private List<Fragment> fragments = Arrays.asList(
            SmallStoreListFragment.newInstance(1)
            , SmallStoreListFragment.newInstance(2)
             , SmallStoreNewBuildFragment.newInstance()
    );

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_make_cust, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayoutAdapter adapter = new TabLayoutAdapter(getChildFragmentManager());
        adapter.setDataList(fragments, mTabItemName);
        mVpSmallStoreFragment.setScanScroll(false);
        mVpSmallStoreFragment.setAdapter(adapter);
        // The offscreen limit equals the tab count, here 3, which is at least the number of
        // neighbours any page has. Once created, every page stays alive instead of being destroyed
        // when the user moves away.
        mVpSmallStoreFragment.setOffscreenPageLimit(mTabItemName.size());

        // Fixed mode lays the three tabs across the width without scrolling. setupWithViewPager
        // then takes tab titles from the pager's adapter and keeps the selected tab and the shown
        // page in step.
        mTabLayoutSmallStore.setTabMode(TabLayout.MODE_FIXED);
        mTabLayoutSmallStore.setupWithViewPager(mVpSmallStoreFragment);
        mTabLayoutSmallStore.setIndicatorAuto();
    }
}
