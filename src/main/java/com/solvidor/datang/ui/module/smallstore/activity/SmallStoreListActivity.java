package com.solvidor.datang.ui.module.smallstore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.PlusOrRealVipEnum;
import com.solvidor.datang.model.entity.SmallStoreListModel;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.smallstore.fragment.SmallStoreListFragment;
import com.solvidor.datang.ui.module.smallstore.fragment.SmallStoreNewBuildFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.CustomViewPager;
import com.solvidor.datang.utils.VipDialogUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The agent's micro-store: the shopkeeper card (photo, name, store title, description) over the
 * store's sale, rent and new-home lists. The lists post the store info (SmallStoreListModel) on
 * EventBus when they load; the tab row repeats in the toolbar once the card has scrolled away.
 */
public class SmallStoreListActivity extends FrameActivity {

    @BindView(R.id.tv_flagship)
    TextView mTvFlagship;
    @BindView(R.id.vp_small_store_main_fragment)
    CustomViewPager mVpMainSmallStoreFragment;
    @BindView(R.id.sd_update_head_portrait)
    ImageView mSdUpdateHeadportrait;
    @BindView(R.id.tv_sercice_declaration)
    TextView mTvSerciceDeclaration;
    @BindView(R.id.tv_owner_name)
    TextView mTvOwnerNmae;
    @BindView(R.id.tv_business_circle)
    TextView mTvBusinessCircle;
    @BindView(R.id.tab_type)
    ExtensionTabLayout mTabType;
    @BindView(R.id.tab_layout_type)
    ExtensionTabLayout mTabLayoutType;
    @BindView(R.id.layout_app_bar)
    AppBarLayout mLayoutAppBar;
    @BindView(R.id.rela_header)
    View mRelaHeader;
    @BindView(R.id.toolbar_title)
    TextView mToolBarTitle;
    @BindView(R.id.coor_layout)
    CoordinatorLayout mCoorLayout;
    @BindView(R.id.iv_two_code)
    ImageView ivTwoCode;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CommonRepository mCommonRepository;

    private List<String> mTabItemName = Arrays.asList("出售", "出租", "新盘");
    private List<Fragment> mFragments;
    private VipDialogUtils mVipDialogUtils;

    public static Intent navigateToSmallStoreList(Context context) {
        return new Intent(context, SmallStoreListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_store_list);
        setTitle("我的微店");
        if (mCompanyParameterUtils.isNewHouseProject()) {
            mTabItemName = Arrays.asList("新盘");
            mFragments = Arrays.asList(SmallStoreNewBuildFragment.newInstance());
        } else {
            mFragments = Arrays.asList(SmallStoreListFragment.newInstance(1),
                    SmallStoreListFragment.newInstance(2),
                    SmallStoreNewBuildFragment.newInstance());
        }
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(mFragments, mTabItemName);
        mVpMainSmallStoreFragment.setAdapter(adapter);
        mVpMainSmallStoreFragment.setOffscreenPageLimit(mTabItemName.size());
        mTabType.setTabMode(TabLayout.MODE_FIXED);
        mTabType.setupWithViewPager(mVpMainSmallStoreFragment);
        mTabType.setIndicatorAuto();
        mTabLayoutType.setTabMode(TabLayout.MODE_FIXED);
        mTabLayoutType.setupWithViewPager(mVpMainSmallStoreFragment);
        mTabLayoutType.setIndicatorAuto();
        mTabLayoutType.setVisibility(View.GONE);
        // Once the shopkeeper card has scrolled out, the tabs are shown in the toolbar.
        mLayoutAppBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            boolean collapsed = appBarLayout.getTotalScrollRange() > 0 && -verticalOffset >= appBarLayout.getTotalScrollRange();
            mTabLayoutType.setVisibility(collapsed ? View.VISIBLE : View.GONE);
        });
    }

    @OnPageChange(R.id.vp_small_store_main_fragment)
    void onPageChange(int position) {
        // Keeps the card's tab row and the toolbar's row on the same page.
        selectTab(mTabType, position);
        selectTab(mTabLayoutType, position);
    }

    private static void selectTab(TabLayout tabLayout, int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    @OnClick(R.id.iv_two_code)
    void submitToCode() {
        SmallStoreQRCodeActivity.navigateToSmallStoreQRCodeActivity(this);
    }

    /**
     * Store info posted by the lists when they load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopkeeperInfor(SmallStoreListModel model) {
        if (model == null) {
            return;
        }
        String photo = !TextUtils.isEmpty(model.getUserPhotoForOwnSmallStore()) ? model.getUserPhotoForOwnSmallStore() : model.getBbsPhoto();
        Glide.with(this).load(photo)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_photo_new))
                .into(mSdUpdateHeadportrait);
        mTvOwnerNmae.setText(model.getUserName());
        mTvFlagship.setText(model.getTitleForOwnSmallStore());
        mTvSerciceDeclaration.setText(model.getDes());
        mTvBusinessCircle.setText(model.getDeptName());
        if (!TextUtils.isEmpty(model.getTitleForOwnSmallStore())) {
            mToolBarTitle.setText(model.getTitleForOwnSmallStore());
        }
    }

    /**
     * Sharing from the store needs a real-name VIP; otherwise the upgrade dialog is shown.
     */
    public boolean isRealVip() {
        if (!mCompanyParameterUtils.isRealVip()) {
            if (mVipDialogUtils == null) {
                mVipDialogUtils = new VipDialogUtils(this, mCompanyParameterUtils, mCommonRepository);
            }
            mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getTitle(),
                    PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getContent(),
                    PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getSureBtnText(),
                    PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getCancleBtnText());
            return false;
        }
        return true;
    }
}
