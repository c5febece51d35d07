package com.solvidor.datang.ui.module.im.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.home.MainTabFragmentAdapter;
import com.solvidor.datang.ui.module.im.presenter.IMFragmentContract;
import com.solvidor.datang.ui.module.im.presenter.IMFragmentPresenter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * 主界面第 2 个 tab「消息」：消息列表（最近联系人），非经纪人版本另有通讯录页。
 * 页面由 IMFragmentPresenter.initialFragment 给出。
 */
public class IMFragment extends FrameFragment implements IMFragmentContract.View {

    @Inject
    @Presenter
    IMFragmentPresenter mPresenter;

    @BindView(R.id.tv_im_title)
    TextView mTvImTitle;
    @BindView(R.id.layout_im_tab)
    ExtensionTabLayout mLayoutImTab;
    @BindView(R.id.view_pager_im)
    ViewPager mViewPager;

    public IMFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_im, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.initialFragment();
    }

    @Override
    public void showFragment(List<FrameFragment> fragmentList, List<String> strings, boolean isLink) {
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        mViewPager.setAdapter(new MainTabFragmentAdapter(getChildFragmentManager(), fragmentList, strings));
        // 只有消息列表一页时不显示 tab，显示标题
        if (isLink) {
            mLayoutImTab.setVisibility(View.VISIBLE);
            mTvImTitle.setVisibility(View.GONE);
            mLayoutImTab.setupWithViewPager(mViewPager);
        } else {
            mLayoutImTab.setVisibility(View.GONE);
            mTvImTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * While the message tab is shown, new messages raise no notification (MainActivity also sets
     * this when it shows the tab); once the tab is hidden or the screen leaves the foreground,
     * notifications come back.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mPresenter.changeNotifacation(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.changeNotifacation(false);
    }
}
