package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.workbench.fragment.CompactWarrantFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CompatTrackLogFragment;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.presenter.CompactDetailInfoContract;
import com.solvidor.datang.ui.module.workbench.presenter.CompactDetailInfoPresenter;
import com.solvidor.datang.ui.module.workbench.widget.OnCompactDetailLoadedListener;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 合同详情: the tabs the presenter builds for the deal (detail, files, finance, tax, performance,
 * warrant), opened on the tab the caller asks for. A reload after a status change hands the new
 * data to every tab that listens for it. Where the deal has a track log, its tab and the
 * write-track button are added.
 */
public class CompactDetailInfoActivity extends FrameActivity implements CompactDetailInfoContract.View {

    public static final String INTENT_PARAMETER_COMPACT_ID = "INTENT_PARAMETER_COMPACT_ID";
    public static final String INTENT_PARAMETER_CATEGORY_ID = "INTENT_PARAMETER_CATEGORY_ID";
    public static final String INTENT_PARAMETER_INDEX = "INTENT_PARAMETER_INDEX";

    @BindView(R.id.tv_compact_remind)
    TextView mTvCompactRemind;
    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.btn_write_track)
    Button mBtnWriteTrack;

    @Inject
    @Presenter
    CompactDetailInfoPresenter mPresenter;

    private boolean mHasTrackLog;
    private final List<Fragment> mFragments = new ArrayList<>();

    public static Intent navigateToCompactDetailInfoActivity(Context context, String compactId, String categoryId) {
        Intent intent = new Intent(context, CompactDetailInfoActivity.class);
        intent.putExtra(INTENT_PARAMETER_COMPACT_ID, compactId);
        intent.putExtra(INTENT_PARAMETER_CATEGORY_ID, categoryId);
        return intent;
    }

    /**
     * index picks the tab to open: 0 detail, 1 finance, 2 tax, 3 performance, 4 warrant, 5 files.
     */
    public static Intent navigateToCompactDetailInfoActivity(Context context, String compactId, String categoryId, int index) {
        Intent intent = navigateToCompactDetailInfoActivity(context, compactId, categoryId);
        intent.putExtra(INTENT_PARAMETER_INDEX, index);
        return intent;
    }

    /**
     * noProcess opens the warrant tab of a deal that has no process yet.
     */
    public static Intent navigateToCompactDetailInfoActivity(Context context, String compactId, String categoryId, int index, boolean noProcess) {
        Intent intent = navigateToCompactDetailInfoActivity(context, compactId, categoryId, index);
        intent.putExtra(CompactWarrantFragment.FLAG_NO_PROCESS, noProcess);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compact_detail_info);
    }

    @Override
    public void refreshCompactInfo(CompactDetailInfoModel compactDetailInfoModel, List<AuditConfigModel> result, ShareClassUsersListModel shareClassUsersListModel) {
        for (Fragment fragment : mFragments) {
            if (fragment instanceof OnCompactDetailLoadedListener) {
                ((OnCompactDetailLoadedListener) fragment).onCompactDetailLoaded(compactDetailInfoModel, result, shareClassUsersListModel);
            }
        }
    }

    @Override
    public void navigateToWeb(String url) {
        startActivity(WebActivity.navigateToWebActivity(this, url));
    }

    @Override
    public void showCompactRemind(boolean isShowRemind) {
        mTvCompactRemind.setVisibility(isShowRemind ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTrackLog(boolean hasTrackLog) {
        mHasTrackLog = hasTrackLog;
        mBtnWriteTrack.setVisibility(hasTrackLog ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showHouseList(List<String> compactHouseList, List<Fragment> fragments, int page) {
        List<String> titles = new ArrayList<>(compactHouseList);
        mFragments.clear();
        mFragments.addAll(fragments);
        if (mHasTrackLog) {
            titles.add("合同跟进");
            mFragments.add(CompatTrackLogFragment.newInstance(mPresenter.getCompactId(), 0));
        }
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(mFragments, titles);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(page);
    }

    @OnClick(R.id.tv_compact_remind)
    void onRemindClick() {
        mPresenter.remindClick();
    }

    @OnClick(R.id.tv_operation_log)
    void onOperationLogClick() {
        startActivity(OperationLogActivity.navigateToOperationLogActivity(this, mPresenter.getCompactId()));
    }

    @OnClick(R.id.btn_write_track)
    void onWriteTrackClick() {
        startActivity(CompatWriteTrackActivity.navigateToCompatWriteTrackActivity(this, mPresenter.getCompactId()));
    }
}
