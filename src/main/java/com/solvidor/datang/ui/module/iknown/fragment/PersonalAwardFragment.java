/*
 * Shows a paged list of the user's rewards, either granted or received, chosen by a boolean
 * argument. onViewCreated sets the header labels for that mode, creates the adapter over an empty
 * list and requests page 1. Pull to refresh restarts at page 1, and load more asks for the next
 * page. userReward fills the two total text views, appends each non-empty page and advances
 * pageNum, the state shared by the refresh and load-more callbacks.
 */
package com.solvidor.datang.ui.module.iknown.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.iknown.adapter.PersonalAwardAdapter;
import com.solvidor.datang.ui.module.iknown.model.RewardModel;
import com.solvidor.datang.ui.module.iknown.model.UserRewardModel;
import com.solvidor.datang.utils.AppNameUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PersonalAwardFragment extends FrameFragment {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.tv_award_count)
    TextView mTvAwardCount;
    @BindView(R.id.tv_award_times)
    TextView mTvAwardTimes;
    @Inject
    IKnownRepository iKnownRepository;
    @Inject
    MemberRepository memberRepository;
    @BindView(R.id.tv_award_count_type)
    TextView mTvAwardCountType;
    @BindView(R.id.tv_award_times_type)
    TextView mTvAwardTimesType;

    private PersonalAwardAdapter mAwardAdapter;
    private List<RewardModel> rewardsList;
    /**
     * Key under which newInstance stores the mode and onViewCreated reads it back.
     */
    public static final String AWARD_TYPE = "award_type";
    /**
     * Rewards requested per page; no code here changes it.
     */
    private int pageSize = 10;
    /**
     * Next page to request, starting at 1. It advances only after a page with at least one reward
     * arrives.
     */
    private int pageNum = 1;
    private boolean mType = true;//true 颁发 false:获得

    public PersonalAwardFragment() {
        // The instance survives configuration changes, so fields such as pageNum persist while the
        // view is rebuilt.
        setRetainInstance(true);
    }

    public static PersonalAwardFragment newInstance(boolean type) {
        Bundle args = new Bundle();
        args.putBoolean(AWARD_TYPE, type);
        PersonalAwardFragment fragment = new PersonalAwardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal_award, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The mode comes from the arguments set by newInstance. getBoolean yields false, the
        // received mode, when the key is absent.
        mType = getArguments().getBoolean(AWARD_TYPE);
        if (mType) {
            // Only the count label passes through AppNameUtils.getNewDouText; the times label uses
            // the string resource as is.
            mTvAwardCountType.setText(AppNameUtils.getNewDouText(getString(R.string.iknown_grant_award_count)));
            mTvAwardTimesType.setText(getString(R.string.iknown_grant_award_times));
        } else {
            mTvAwardCountType.setText(AppNameUtils.getNewDouText(getString(R.string.iknown_got_award_count)));
            mTvAwardTimesType.setText(getString(R.string.iknown_got_award_times));
        }
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rewardsList = new ArrayList<>();
        // Reset because the instance is retained, so a recreated view must start again from page
        // 1.
        pageNum = 1;
        mAwardAdapter = new PersonalAwardAdapter(rewardsList, mType);
        mRecycler.setAdapter(mAwardAdapter);

        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load more sends the current pageNum, which the last non-empty result already
                // advanced, for example 2 after the first page.
                userReward(mType ? "1" : "2", pageSize, pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                userReward(mType ? "1" : "2", pageSize, pageNum);
            }
        });
        // true sends "1" as the request type and false sends "2".
        userReward(mType ? "1" : "2", pageSize, pageNum);
    }

    /**
     * The pageNum parameter shadows the field, so the callbacks below use
     * PersonalAwardFragment.this.pageNum to read and advance the field.
     */
    private void userReward(String rewardsType, int pageSize, int pageNum) {
        iKnownRepository.userReward(rewardsType, pageSize, pageNum).compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserRewardModel>() {
                    @Override
                    public void onSuccess(UserRewardModel userRewardModel) {
                        super.onSuccess(userRewardModel);
                        // A field value of 1 marks a first page, so older rows are dropped.
                        // rewardsList, the list given to the adapter's constructor, is cleared and
                        // the adapter notified.
                        if (PersonalAwardFragment.this.pageNum == 1) {
                            rewardsList.clear();
                            mAwardAdapter.notifyDataSetChanged();
                        }
                        if (userRewardModel != null) {
                            mTvAwardCount.setText(userRewardModel.getTotalAmount() + "");
                            mTvAwardTimes.setText(userRewardModel.getTimes() + "");

                            // For example, page 1 returns 10 rewards: they are appended and
                            // pageNum becomes 2. If page 2 then returns an empty or null list,
                            // nothing is added and pageNum stays 2, so the next load more asks for
                            // page 2 again.
                            if (userRewardModel.getRewardsList() != null && userRewardModel.getRewardsList().size() > 0) {
                                mAwardAdapter.addData(userRewardModel.getRewardsList());
                                PersonalAwardFragment.this.pageNum++;
                            }
                        }
                        // Both indicators are finished whichever gesture started the request. The
                        // null check covers the bound view having been cleared.
                        if (mLayoutRefresh != null) {
                            mLayoutRefresh.finishLoadmore();
                            mLayoutRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, pageNum and the list stay as they were, so the next attempt
                        // asks for the same page.
                        if (mLayoutRefresh != null) {
                            mLayoutRefresh.finishLoadmore();
                            mLayoutRefresh.finishRefresh();
                        }

                    }
                });
    }


}
