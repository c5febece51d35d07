/*
 * Screen that shows a tabbed pager of fragments once its presenter has loaded common info, or an
 * empty or no-network state otherwise. onCreate starts presenter.requestCommonInfo, and the
 * presenter answers through the View contract with either initData or netFail. initData builds the
 * tabs and passes the loaded model to every fragment implementing OnFragmentLoadedListener.
 * netFail installs a retry that repeats the same request.
 */
package com.solvidor.datang.ui.module.workloadstatistics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.listener.OnFragmentLoadedListener;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.OperationStatusActivityContract;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.OperationStatusActivityPresenter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 运营与态势总览
 */
public class OperationStatusActivity extends FrameActivity implements OperationStatusActivityContract.View {

    @BindView(R.id.viewpage)
    ViewPager mPagerFragmentContainer;
    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @Presenter
    @Inject
    OperationStatusActivityPresenter presenter;

    /**
     * Carries no extras; the screen gets all its data from the presenter request made in onCreate.
     */
    public static Intent navigateToOperationStatus(Context context) {
        Intent intent = new Intent(context, OperationStatusActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_status);
        // Issued after setContentView, so the layout is in place before initData or netFail touch
        // its views.
        presenter.requestCommonInfo();
    }


    @Override
    public void initData(ManageRangeListModel manageRangeListModel, ArrayList<Fragment> list, ArrayList<String> titles, boolean isShowDirectSelling, boolean newOrganization) {
        // The empty state needs all three conditions: an existing organization, a null manage
        // range list and direct selling hidden. For example, false, null and true shows content.
        // Because of short-circuiting, manageRangeListModel is dereferenced only when
        // newOrganization is false, and it must be non-null in that case.
        if (!newOrganization && manageRangeListModel.getManageRangeList() == null && !isShowDirectSelling) {
            mLayoutStatus.showEmpty();
        } else {
            mLayoutStatus.showContent();
            TabLayoutAdapter pagerAdapter = new TabLayoutAdapter(getSupportFragmentManager());
            pagerAdapter.setDataList(list, titles);
            mPagerFragmentContainer.setAdapter(pagerAdapter);
            // The limit equals the fragment count, so with 3 tabs all 3 fragments stay alive when
            // the user swipes between them.
            mPagerFragmentContainer.setOffscreenPageLimit(list.size());
            mTabLayout.setupWithViewPager(mPagerFragmentContainer);
            mTabLayout.setMaxAuto();
            // Runs after the adapter is set. Each listener fragment gets the same model object,
            // and fragments that do not implement the listener are skipped.
            for (Fragment fragment : list) {
                if (fragment instanceof OnFragmentLoadedListener) {
                    ((OnFragmentLoadedListener) fragment).onModelDetailLoaded(manageRangeListModel);
                }
            }
        }
    }

    @Override
    public void netFail() {
        mLayoutStatus.showNoNetwork();
        // Each netFail replaces the retry listener on the no-network view, so repeated failures
        // never stack up duplicate requests.
        mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> presenter.requestCommonInfo());
    }
}
