package com.solvidor.datang.ui.module.member.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.ManageMyPlotListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.activity.SearchBuildAttentionActivity;
import com.solvidor.datang.ui.module.house.activity.ManageMyPlotActivity;
import com.solvidor.datang.ui.module.member.adapter.MyPlotAdapter;
import com.solvidor.datang.utils.PhoneCompat;

import javax.inject.Inject;

/**
 * 「我的」页中的「我的小区」：我关注的楼盘，横向排列；点击楼盘可更换关注，标题行进入小区管理。
 * MemberFragment 的布局以 fm_my_plot 放置本 fragment（新房项目版本会移除它）。
 */
public class MyPlotFragment extends FrameFragment {

    @BindView(R.id.img_more_plot)
    TextView mImgMorePlot;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @Inject
    HouseRepository mRepository;
    @Inject
    MyPlotAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_plot, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRvList.setNestedScrollingEnabled(false);
        mRvList.setAdapter(mAdapter);
        mAdapter.getChangeBuildClick().subscribe(model -> {
            if (!PhoneCompat.isFastDoubleClick(300)) {
                startActivity(SearchBuildAttentionActivity.navigateSearchBuildAttentionActivity(getActivity(), String.valueOf(model.getBuildId()), 1));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadMyPlot();
    }

    private void loadMyPlot() {
        mRepository.getMyAttentionBuildList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ManageMyPlotListModel>() {
                    @Override
                    public void onSuccess(ManageMyPlotListModel model) {
                        super.onSuccess(model);
                        mAdapter.flushData(model == null ? null : model.getBuildList());
                    }
                });
    }

    @OnClick(R.id.ll_plot)
    public void toMyPlot() {
        startActivity(ManageMyPlotActivity.navigateManageMyPlotActivity(getActivity()));
    }
}
