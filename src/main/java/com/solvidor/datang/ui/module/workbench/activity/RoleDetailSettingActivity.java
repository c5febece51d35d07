/*
 * Hosts the role detail tabs for one CompRoleModel read from the launching Intent. Each tab
 * fragment is built by calling its static newInstance(CompRoleModel) through reflection. Two tabs,
 * 权限配置 and 管理范围, are always added, and a third, 职级管理, is added when the company is not in
 * direct-selling mode. The pager and tab layout are then wired in dealData. Fragments can push a
 * changed role back through updateLevel, which forwards it to the first two tabs.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.ui.module.attendance.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.workbench.fragment.AddRoleFragment;
import com.solvidor.datang.ui.module.workbench.fragment.RoleManageLevelFragment;
import com.solvidor.datang.ui.module.workbench.fragment.RoleRankFragment;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @desc 职务详情设置管理
 */
public class RoleDetailSettingActivity extends FrameActivity {
    /**
     * Read from the launching Intent in onCreate and handed to every tab fragment; it stays null
     * when the extra is missing.
     */
    private CompRoleModel mCompRoleModel;
    /**
     * Extra key used by navigateRoleDetailSettingActivity to carry the CompRoleModel as a
     * Parcelable.
     */
    public static final String INTENT_PARAMS_COMP_ROLE_MODEL = "INTENT_PARAMS_COMP_ROLE_MODEL";

    @BindView(R.id.layout_promotion)
    ExtensionTabLayout mLayoutPromotion;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * 动态配置titles页面
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Kept in step with mFragments by index: titles.get(i) labels mFragments.get(i).
     */
    private List<String> titles = new ArrayList<>();

    @Inject
    MemberRepository mMemberRepository;

    public static Intent navigateRoleDetailSettingActivity(Context context, CompRoleModel compRoleModel) {
        Intent intent = new Intent(context, RoleDetailSettingActivity.class);
        intent.putExtra(INTENT_PARAMS_COMP_ROLE_MODEL, compRoleModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role_detail_setting);
        // Must be read before getFragment is called, because getFragment passes this field to
        // newInstance.
        mCompRoleModel = getIntent().getParcelableExtra(INTENT_PARAMS_COMP_ROLE_MODEL);
        titles.add("权限配置");
        titles.add("管理范围");
        // The order matters: updateLevel casts index 0 to AddRoleFragment and index 1 to
        // RoleManageLevelFragment.
        mFragments.add(getFragment(AddRoleFragment.class));
        mFragments.add(getFragment(RoleManageLevelFragment.class));
        // 直营版去掉职级管理
        if (!mCompanyParameterUtils.isDirectSelling()) {
            mFragments.add(getFragment(RoleRankFragment.class));
            titles.add("职级管理");
            dealData();
        } else {
            dealData();
        }
    }

    /**
     * 数据处理
     */
    private void dealData() {
        mViewPager.setAdapter(new TabLayoutAdapter(getSupportFragmentManager(), mFragments, titles));
        // The limit equals the page count (2 or 3), so no tab is ever destroyed while the user
        // swipes between them.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        // setMaxAuto is called before setupWithViewPager, so its setting is in place when the tabs
        // are created from the adapter.
        mLayoutPromotion.setMaxAuto();
        mLayoutPromotion.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Looks up a public static newInstance(CompRoleModel) on the class and invokes it with
     * mCompRoleModel; any failure is printed and null is returned.
     */
    private Fragment getFragment(Class fragmentClass) {
        Fragment fragment = null;
        try {
            Method method = fragmentClass.getMethod("newInstance", CompRoleModel.class);
            // The null receiver works because newInstance is static; the result is cast to the
            // support Fragment type.
            fragment = (Fragment) method.invoke(null, mCompRoleModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    /**
     * 暴露方法提供给Fragment调用更新职级
     */
    public void updateLevel(CompRoleModel compRoleModel) {
        // Each tab is null-checked because getFragment returns null when its reflective call
        // fails.
        if (mFragments.get(0) != null) {
            ((AddRoleFragment) mFragments.get(0)).updateLevel(compRoleModel);
        }
        if (mFragments.get(1) != null) {
            ((RoleManageLevelFragment) mFragments.get(1)).updateLevel(compRoleModel);
        }
    }
}
