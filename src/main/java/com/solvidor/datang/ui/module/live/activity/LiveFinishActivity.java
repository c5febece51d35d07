/*
 * Shows the summary screen for one finished live video: its statistics, a blurred poster
 * background and a ranked contribution list. The id arrives in the Intent built by
 * navigateLiveFinishActivity. onCreate reads the id and, if it is non-empty, starts two
 * independent repository requests whose results go to setUi and to the injected adapter. Both
 * requests are tied to the activity lifecycle. A failed request leaves the views as they were, so
 * the screen keeps whatever the layout and placeholders show. The close button finishes the
 * activity.
 */
package com.solvidor.datang.ui.module.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.LiveRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.live.adapter.ContributionListAdapter;
import com.solvidor.datang.ui.module.live.model.LiveRewardRankModel;
import com.solvidor.datang.ui.module.live.model.LiveRoomStaticsModel;
import com.solvidor.datang.ui.widget.PlaceholderTextView;
import com.solvidor.datang.utils.Lists;

import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LiveFinishActivity extends FrameActivity {

    /**
     * Extra key shared by the Intent builder below and by onCreate; both must use this constant or
     * the id is lost.
     */
    public static final String INTENT_LIVE_VIDEO_ID = "intent_live_video_id";

    @BindView(R.id.tv_live_time)
    PlaceholderTextView mTvLiveTime;
    @BindView(R.id.tv_views_number)
    PlaceholderTextView mTvViewsNumber;
    @BindView(R.id.tv_gift_give_num)
    PlaceholderTextView mTvGiftGiveNum;
    @BindView(R.id.tv_dian_zan_num)
    PlaceholderTextView mTvDianZanNum;
    @BindView(R.id.tv_new_fan_num)
    PlaceholderTextView mTvNewFanNum;
    @BindView(R.id.tv_contribution)
    PlaceholderTextView mTvContribution;
    @BindView(R.id.lin_contribution)
    LinearLayout mLinContribution;
    @BindView(R.id.img_bg)
    ImageView mImgBg;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Inject
    ContributionListAdapter adapter;
    @Inject
    LiveRepository liveRepository;

    /**
     * Only builds the Intent, so the caller still has to start it. A null or empty id is stored as
     * given, and onCreate then skips both requests.
     */
    public static Intent navigateLiveFinishActivity(Context context, String liveVideoId) {
        Intent intent = new Intent(context, LiveFinishActivity.class);
        intent.putExtra(INTENT_LIVE_VIDEO_ID, liveVideoId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_finish);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is injected, so it must already be set on this activity by the time onCreate
        // reaches this line.
        mRecycleView.setAdapter(adapter);
        String liveVideoId = getIntent().getStringExtra(INTENT_LIVE_VIDEO_ID);
        // With no id no request is made, and every statistic keeps its layout value.
        if (!TextUtils.isEmpty(liveVideoId)) {

            // Statistics and ranking are fetched separately and may finish in either order;
            // bindToLifecycle ties each subscription to the activity's lifecycle, so it is
            // disposed when the activity ends.
            liveRepository.liveRoomStatics(liveVideoId)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<LiveRoomStaticsModel>() {
                        @Override
                        public void onSuccess(LiveRoomStaticsModel liveRoomStaticsModel) {
                            super.onSuccess(liveRoomStaticsModel);
                            setUi(liveRoomStaticsModel);
                        }

                        // Only the base observer's error handling runs, and the statistic views
                        // are not reset.
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                        }
                    });

           liveRepository.getLiveRewardRanking(liveVideoId)
                   .compose(getLifecycleProvider().bindToLifecycle())
                   .subscribe(new DefaultDisposableSingleObserver<List<LiveRewardRankModel>>() {
                       @Override
                       public void onSuccess(List<LiveRewardRankModel> liveRewardRankModels) {
                           super.onSuccess(liveRewardRankModels);
                           // The list goes to the adapter before the check, so an empty ranking is
                           // passed on as well; only the section's visibility depends on whether
                           // the list has entries.
                           adapter.setRankModels(liveRewardRankModels);
                           if (Lists.notEmpty(liveRewardRankModels)){
                               mLinContribution.setVisibility(View.VISIBLE);
                           }else {
                               //隐藏贡献榜
                               mLinContribution.setVisibility(View.GONE);
                           }
                       }

                       // A failed ranking request changes neither the list nor the section's
                       // visibility.
                       @Override
                       public void onError(Throwable throwable) {
                           super.onError(throwable);

                       }
                   });
        }
    }

    private void setUi(LiveRoomStaticsModel liveRoomStaticsModel) {
        // A positive live time is divided by 60 using integer division, with a floor of 1. For
        // example, 30 gives 0 and is shown as 1, 90 gives 1 and is shown as 1, and 150 gives 2.
        if (liveRoomStaticsModel.getLiveTime() > 0) {
            mTvLiveTime.setText(String.valueOf(liveRoomStaticsModel.getLiveTime() / 60 > 1 ? liveRoomStaticsModel.getLiveTime() / 60 : 1));
        } else {
            // Zero and negative times both display 0.
            mTvLiveTime.setText(String.valueOf(0));
        }
        mTvViewsNumber.setText(liveRoomStaticsModel.getViewPeople());
        mTvGiftGiveNum.setText(liveRoomStaticsModel.getRankIngUserNum());
        mTvDianZanNum.setText(liveRoomStaticsModel.getThumbsUpNum());
        mTvNewFanNum.setText(liveRoomStaticsModel.getFans());
        mTvContribution.setText(liveRoomStaticsModel.getIncome());
        // The image URL is the domain followed directly by the address, with no separator added,
        // so it is built only when both parts are non-empty; otherwise the background stays as the
        // layout set it.
        if (!TextUtils.isEmpty(liveRoomStaticsModel.getPosterAddr()) && !TextUtils.isEmpty(liveRoomStaticsModel.getPicDoamin())) {
            // Glide loads the poster into the background view and blurs it with radius 20 before
            // display.
            Glide.with(this).load(liveRoomStaticsModel.getPicDoamin() + liveRoomStaticsModel.getPosterAddr()).apply(new RequestOptions().transform(new BlurTransformation(20))).into(mImgBg);
        }
    }

    @OnClick(R.id.rel_close)
    public void close() {
        this.finish();
    }
}
