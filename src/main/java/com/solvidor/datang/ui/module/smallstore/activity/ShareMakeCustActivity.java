/*
 * Hosts a tabbed pager of store listings to share and gates sharing on real-name VIP status. The
 * default tabs are two SmallStoreListFragment pages built with 1 and 2, plus a
 * SmallStoreNewBuildFragment. initView swaps these for the new-build page alone when the company
 * parameters mark a new-house project. canShare, called directly or through isRealVip, returns
 * true for a real VIP; otherwise it shows a prompt dialog and returns false.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.PlusOrRealVipEnum;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.smallstore.fragment.SmallStoreListFragment;
import com.solvidor.datang.ui.module.smallstore.fragment.SmallStoreNewBuildFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.VipDialogUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * describe:微店分享拓客
 */
public class ShareMakeCustActivity extends FrameActivity{

    @BindView(R.id.tab_layout) ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager) ViewPager mViewPager;

    /**
     * Titles pair by index with the fragments below, so both lists must keep the same length and
     * order.
     */
    private List<String> mTabItemName = Arrays.asList("出售","出租","新盘");
    /**
     * Built when the field is initialised, so all three fragments are created even when initView
     * later replaces them with one.
     */
    private List<Fragment> fragments = Arrays.asList(SmallStoreListFragment.newInstance(1)
            , SmallStoreListFragment.newInstance(2)
            , SmallStoreNewBuildFragment.newInstance());

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    public CommonRepository mCommonRepository;
    /**
     * Created on the first denied share and reused after that.
     */
    private VipDialogUtils mVipDialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_make_cust);
        initView();
    }

    public static Intent navigateToActivity(Context mcontext) {
        Intent intent = new Intent(mcontext, ShareMakeCustActivity.class);
        return intent;
    }

    private void initView() {
        // Replaces both lists together so the titles and pages stay aligned.
        if (mCompanyParameterUtils.isNewHouseProject()) {
            mTabItemName = Arrays.asList("新盘");
            fragments = Arrays.asList(SmallStoreNewBuildFragment.newInstance());
        }
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments,mTabItemName);
        mViewPager.setAdapter(adapter);
        // The limit equals the tab count (3, or 1 for a new-house project), so every page stays in
        // memory.
        mViewPager.setOffscreenPageLimit(mTabItemName.size());

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setIndicatorAuto();
    }

    /**
     * 判断是否可分享
     */
    public boolean canShare() {
        boolean canShare = false;
        // If the user is not a real VIP, show the SMALL_STORE_REAL_VIP_TIP dialog and leave
        // canShare false.
        if (!mCompanyParameterUtils.isRealVip()) {
            if (mVipDialogUtils == null) {
                mVipDialogUtils = new VipDialogUtils(ShareMakeCustActivity.this, mCompanyParameterUtils,
                        mCommonRepository);
            }
            mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getTitle(), PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP
                            .getContent()
                    , PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getSureBtnText(),
                    PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getCancleBtnText());
        } else {
            canShare = true;
        }
        return canShare;
    }

    /**
     * Builds the same intent as the Context overload; an Activity argument selects this one.
     */
    public static Intent navigateToActivity(Activity from) {
        Intent intent = new Intent(from, ShareMakeCustActivity.class);
        return intent;
    }

    /**
     * Not a pure query: it delegates to canShare, so a false result also shows the dialog.
     */
    public boolean isRealVip() {
        return canShare();
    }
}
