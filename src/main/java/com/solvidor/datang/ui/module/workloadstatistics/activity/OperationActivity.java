/*
 * Hosts a set of fragment pages under a tab strip for an operation view.
 * navigateToOperationActivity packs its arguments into an Intent under fixed string keys. onCreate
 * only sets the layout, and the pages appear when showWorkList is called with tab titles,
 * fragments and the index to open.
 */
package com.solvidor.datang.ui.module.workloadstatistics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.OperationContract;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.OperationPresenter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.List;

import javax.inject.Inject;

public class OperationActivity extends FrameActivity implements OperationContract.View {
    @BindView(R.id.tab_work)
    ExtensionTabLayout mTabWork;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Inject
    @Presenter
    OperationPresenter operationPresenter;


    /**
     * The key strings must match those used by whatever reads the extras. The Integer arguments
     * resolve to putExtra(String, Serializable), because Java picks that overload before trying
     * unboxing, so a null is stored instead of throwing; type uses the int overload.
     */
    public static Intent navigateToOperationActivity(Context from,
                                                     String assessmentMonth,
                                                     Integer deptId,
                                                     Integer lookType,
                                                     String lookTypeId,
                                                     int type) {

        Intent intent = new Intent(from, OperationActivity.class);
        intent.putExtra("intent_params_operate_center_assessment_month", assessmentMonth);
        intent.putExtra("intent_params_operate_center_dept_id", deptId);
        intent.putExtra("intent_params_operate_center_look_type", lookType);
        intent.putExtra("intent_params_operate_center_look_type_id", lookTypeId);
        intent.putExtra("intent_params_operate_center_type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_operation);
    }



    @Override
    public void showWorkList(List<String> mTabItemName, List<Fragment> fragments, int index) {
        // A new adapter is built on each call, using the support fragment manager.
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, mTabItemName);
        mViewPager.setAdapter(adapter);
        // The limit equals the tab count, so every page stays alive once created; for example,
        // four tabs give a limit of four.
        mViewPager.setOffscreenPageLimit(mTabItemName.size());
        mTabWork.setupWithViewPager(mViewPager);
        mTabWork.setMaxAuto();
        // Selected after the tab strip is linked, so the strip highlights the same page; ViewPager
        // clamps an out-of-range index to the valid pages.
        mViewPager.setCurrentItem(index);
        // Every callback is empty, and each showWorkList call adds another such listener.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
