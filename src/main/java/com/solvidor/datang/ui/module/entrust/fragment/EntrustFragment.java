/*
 * Hosts two order-list pages behind a fixed tab bar and keeps a count badge on the new-order
 * entry. onViewCreated pairs the two tab titles with OrderListFragment pages built from -1 and -2,
 * hands both lists to a TabLayoutAdapter on the child fragment manager, and links the ViewPager to
 * the tab layout. showNewOrder, the contract callback, creates the badge on its first call and
 * afterwards only changes its number. Tapping the new-order row zeroes the badge, clears the
 * unread count of the "sys_pushlog" P2P session and opens the entrust list.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.entrust.activity.EntrustListActivity;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.house.presenter.EntrustFragmentContract;
import com.solvidor.datang.ui.module.house.presenter.EntrustFragmentPresenter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 委托
 */

public class EntrustFragment extends FrameFragment implements EntrustFragmentContract.View{

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Filled in by EntrustFragment_MembersInjector through direct field assignment, so the field
     * must not become private.
     */
    @Inject
    @Presenter
    EntrustFragmentPresenter entrustFragmentPresenter;

    @BindView(R.id.tv_new_order)
    TextView mTvNewOrder;

    private List<String> mTabItemName;
    private List<Fragment> mFragmentList;
    /**
     * Created on the first showNewOrder call and reused after that, so repeated counts update one
     * badge instead of attaching new ones.
     */
    private Badge badge;

    /**
     * Sets no arguments bundle, so the fragment takes no state from its caller.
     */
    public static EntrustFragment newInstance() {
        EntrustFragment entrustFragment = new EntrustFragment();
        return entrustFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_entrust, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //委托页面
        mTabItemName = Arrays.asList("客源", "房源");

        // Order must match mTabItemName: index 0 pairs the first title with the page for -1, and
        // index 1 pairs the second title with the page for -2.
        mFragmentList = Arrays.asList(OrderListFragment.newInstance(-1),
                OrderListFragment.newInstance(-2));

        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getChildFragmentManager());
        tabLayoutAdapter.setDataList(mFragmentList, mTabItemName);
        mViewPager.setAdapter(tabLayoutAdapter);
        // With two pages, a limit of 2 keeps both order lists alive off screen, so switching tabs
        // does not rebuild them.
        mViewPager.setOffscreenPageLimit(mTabItemName.size());
        //固定模式
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set on the pager before this call.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setIndicatorAuto();
    }

    /**
     * 抢单
     */
    @OnClick(R.id.rl_new_order)
    void clickNewOrder() {
        // Resets the badge to 0 before leaving, so a stale count is not left on the entry when the
        // user returns.
        showNewOrder(0);
        //消除未读消息数目
        NIMClient.getService(MsgService.class).clearUnreadCount("sys_pushlog", SessionTypeEnum.P2P);
        startActivity(EntrustListActivity.navigateToEntrustList(getActivity(), null));
    }


    /**
     * 显示角标
     *
     * @param num 新委托数量
     */
    @Override
    public void showNewOrder(int num) {
        // The first call creates the badge on mTvNewOrder; later calls only set the number, e.g.
        // showNewOrder(3) then showNewOrder(0) reuse one badge.
        if (badge == null) {
            badge = addBadgeAt(false, num);
        } else {
            badge.setBadgeNumber(num);
        }
    }

    private Badge addBadgeAt(boolean showDrag, int num) {
        // The drag listener is an empty lambda only when showDrag is true; this class only passes
        // false, so no listener is set.
        return new QBadgeView(getActivity())
                .setBadgeNumber(num)
                .setShowShadow(false)
                .setGravityOffset(0, 0, true)
                .bindTarget(mTvNewOrder)
                .setOnDragStateChangedListener(showDrag ? (dragState, badge, targetView) -> {
                } : null);
    }
}
