/*
 * Shows a pull-to-refresh list of call voice-log entries, filtered by scope, employee and time,
 * and plays each entry's recording through one shared MediaPlayer. The injected presenter loads
 * pages and owns the filter state, and it calls back into the view methods here to show data, open
 * pickers and start or stop playback. The adapter reports clicks through subjects: target clicks
 * open a house or customer detail screen, and voice clicks store the row in currentModel before
 * asking the presenter. While audio plays, a 10 ms RxJava interval copies the player position into
 * currentModel and refreshes that row. clearViewHolderData stops all of this when new data arrives
 * or the clicked row scrolls off the top.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.VoiceLogResultItemModel;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.adapter.VoiceLogAdapter;
import com.solvidor.datang.ui.module.house.presenter.VoiceLogContract;
import com.solvidor.datang.ui.module.house.presenter.VoiceLogPresenter;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.module.member.activity.HouseListEmployeeChooseActivity;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.widget.CommonSelectCalendarPopWindow;
import com.solvidor.datang.utils.RxTimerUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * @Description:电话通话-语音日志fragment
 */

public class VoiceLogFragment extends FrameFragment implements VoiceLogContract.View{

    /**
     * Bundle key under which newInstance stores the int type argument.
     */
    public static final String ARGS_TYPE = "args_type";

    /**
     * Row the shared player is working on. It is set on each voice click and read by playVoice,
     * the player callbacks, the timer and onPause, so every playback state change is written to
     * this one model.
     */
    private VoiceLogResultItemModel currentModel;

    @Inject
    @Presenter
    VoiceLogPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.linear_select_scope)
    LinearLayout mLinearSelectScope;
    @BindView(R.id.linear_select_employee)
    LinearLayout mLinearSelectEmployee;
    @BindView(R.id.linear_select_time)
    LinearLayout mLinearSelectTime;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.tv_select_scope)
    TextView mTvSelectScope;
    @BindView(R.id.tv_select_employee)
    TextView mTvSelectEmployee;
    @BindView(R.id.tv_select_time)
    TextView mTvSelectTime;
    @BindView(R.id.ibtn_type)
    ImageButton mIbtnType;

    @Inject
    VoiceLogAdapter adapter;

    private HouseCustomerCommonSelectWindow fitterPopupWindow;
    private CommonSelectCalendarPopWindow mCommonSelectCalendarPopWindow;
    /**
     * Handle for the progress interval. Null or disposed means no timer runs; stopTimer nulls it
     * so startTimer can subscribe again.
     */
    private Disposable subscribe;
    /**
     * One player serves every row. It is created in onViewCreated, reset before each new source
     * and released in onDestroy.
     */
    private MediaPlayer player = null;
    private LinearLayoutManager linearLayoutManager;

    public static VoiceLogFragment newInstance(int type) {
        VoiceLogFragment fragment = new VoiceLogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voice_log, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the adapter subjects are subscribed, so a voice click never finds the
        // player missing.
        player = new MediaPlayer();
        linearLayoutManager = new LinearLayoutManager(getContext());
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(onScrollListener);

        // Target types 1 and 2 open the house detail screen, and 3 and 4 open the customer detail
        // screen. Any other value is ignored.
        adapter.getOnTargetClickSubject().subscribe(model -> {
            if (1 == model.getTargetType() || 2 == model.getTargetType()) {
                startActivity(HouseDetailActivity.navigateToHouseDetail(getActivity(), model.getTargetType(), model.getTargetId()));
            } else if (3 == model.getTargetType() || 4 == model.getTargetType()) {
                startActivity(CustomerDetailActivity.navigateToCustomerDetail(getActivity(), model.getTargetType(), model.getTargetId()));
            }
        });

        // The row is remembered before the presenter call, so that playVoice, when it runs, acts
        // on this row.
        adapter.getOnVoiceClickSubject().subscribe(model -> {
            currentModel = model;
            presenter.clickPlayVoice(model.getCallUserId(),model.getCaseSourceUserId(),model.getTargetType());
        });

        // The pair's second value is true while the user drags the seek bar. Marking the model as
        // changing makes the timer skip its progress writes, and the seek happens only on release.
        // For example, releasing at 42000 gives player.seekTo(42000) milliseconds.
        adapter.getOnSeekBarChangeSubject().subscribe(integerBooleanPair -> {
            Boolean second = integerBooleanPair.second;
            if(currentModel!=null){
                currentModel.setChanging(second);
            }
            if (!second) {
                player.seekTo(integerBooleanPair.first);
            }
        });

        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refreshData();
            }
        });
        // Loads the first page once the list, the listeners and the refresh callbacks are in
        // place.
        presenter.initData();

    }


    /**
     * Starts at -1 so that the first scroll callback always counts as a change of the first
     * visible row.
     */
    private int currentVisibleItemPosition = -1;
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // The check runs only when the first visible row changes. For example, if row 2 was
            // clicked and the first visible row becomes 3, the clicked row has left the top of the
            // screen and playback is cleared.
            if(currentVisibleItemPosition!=firstVisibleItemPosition){
                currentVisibleItemPosition=firstVisibleItemPosition;
                if(adapter.getOnClickPosition()<currentVisibleItemPosition){
                    clearViewHolderData();
                }
            }
        }
    };

    /**
     * 重置通话日志数据源
     */
    private void clearViewHolderData() {
        // Disposing first stops the timer from writing progress into a row that is about to be
        // reset.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            subscribe = null;
        }
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        // After the adapter's per-row operation map is emptied, changeAllModel is called to
        // refresh every row. currentModel itself is left as it is.
        Map<String, VoiceLogResultItemModel> operationModelMap = adapter.getOperationModelMap();
        operationModelMap.clear();
        adapter.changeAllModel();
    }

    @OnClick(R.id.linear_select_scope)
    void selectScope() {
        presenter.onClickScope();
    }

    @OnClick(R.id.linear_select_employee)
    void selectEmployee() {
        // Request code 300 matches the employee case in onActivityResult. The presenter's current
        // scope, users and filter class are passed, so the picker opens on the current filter.
        startActivityForResult(HouseListEmployeeChooseActivity.navigateToEmployeeChooseWithFilterActivity(getActivity(),
                presenter.getScopeType(),presenter.getScopeValue(),presenter.getUsersListModel(),presenter.getFilterClassName()),300);
    }

    @OnClick(R.id.linear_select_time)
    void selectTime(){
        presenter.selectWindow();
    }

    @OnClick(R.id.ibtn_type)
    void selectFilterType() {
        presenter.onClickSelectedFilterType();
    }

    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel) {
        // Request code 200 matches the scope case in onActivityResult.
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(getActivity(), commonChooseOrgModel, null),200);
    }

    @Override
    public void setScopeText(String s) {
        mTvSelectScope.setText(s);
    }

    @Override
    public void setEmployeeText(String s) {
        mTvSelectEmployee.setText(s);
    }

    @Override
    public void autoRefreshData() {
        // Does nothing when the bound view is null.
        if(mLayoutRefresh!=null){
            mLayoutRefresh.autoRefresh();
        }
    }

    @Override
    public void setTimedText(String time) {
        mTvSelectTime.setText(time);
    }

    @Override
    public void showSelectWindow(List<FilterCommonBean> 时间) {
        // The window is built once, with the first list it receives. Later calls reuse it and do
        // not pass their list to it.
        if(fitterPopupWindow==null){
            fitterPopupWindow = new HouseCustomerCommonSelectWindow(getActivity(), 时间);
        }
        // The listener is replaced on every call, so only the latest closure handles a selection.
        fitterPopupWindow.setOnSelectValueListener(new HouseCustomerCommonSelectWindow.OnSelectValueListener() {
            @Override
            public void onSelectValue(FilterCommonBean filterCommonBean) {
                // An entry named 自定义 with an empty upload value opens the calendar instead of
                // setting a date flag. The range chosen there reaches the presenter through
                // onChooseRangeTimeScu. Either way, the entry's name is shown as the time label.
                if(TextUtils.isEmpty(filterCommonBean.getUploadValue1())&&"自定义".equals(filterCommonBean.getName())){
                    showDatePopWindow();
                    mTvSelectTime.setText(filterCommonBean.getName());
                }else {
                    presenter.setDateFlag(filterCommonBean.getUploadValue1());
                    mTvSelectTime.setText(filterCommonBean.getName());
                }
            }
        });
        fitterPopupWindow.showAsDropDown(mLinearSelectTime);
    }

    @Override
    public void showData(List<VoiceLogResultItemModel> resultItemModels) {
        // Playback and the timer are cleared before the new list is installed, so nothing keeps
        // writing to a model from the old list.
        clearViewHolderData();
        adapter.setModelList(resultItemModels);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        if(mLayoutRefresh!=null){
            // Both are finished because the presenter uses this one call after either a refresh or
            // a load-more.
            mLayoutRefresh.finishRefresh();
            mLayoutRefresh.finishLoadmore();
        }
    }

    @Override
    public void showEmptyView() {
        if(mLayoutStatus!=null){
            mLayoutStatus.showEmpty();
        }
    }

    @Override
    public void showContentView() {
        if(mLayoutStatus!=null){
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void showErrorView() {
        if(mLayoutStatus!=null){
            mLayoutStatus.showNoNetwork();
            // A click on the no-network frame retries by reloading from the first page.
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> presenter.refreshData());
        }
    }

    @Override
    public void setChooseDrawable(int drawableId) {
        mIbtnType.setImageResource(drawableId);
    }

    @Override
    public void dismissSelectCalendarPopWindow() {
        if(mCommonSelectCalendarPopWindow!=null){
            mCommonSelectCalendarPopWindow.dismiss();
        }
    }

    @Override
    public void stopPlayVoice() {
        // The row state is cleared first, then the player is paused and stopped. A stopped player
        // must be reset before it takes a new source, and playVoice does that reset before
        // setDataSource.
        clearViewHolderData();
        if (player != null) {
            player.pause();
            player.stop();
        }
    }

    @Override
    public void releaseMedia() {
        if (player != null) {
            // reset puts the player back to idle instead of releasing it, so the same instance can
            // be used again for the next recording.
            player.reset();
        }
    }


    private void showDatePopWindow() {
        // The popup needs the activity both to be built and to find the content root it is shown
        // over.
        if (getActivity() == null) {
            return;
        }
        if (mCommonSelectCalendarPopWindow == null) {
            mCommonSelectCalendarPopWindow = new CommonSelectCalendarPopWindow(getActivity(), true, true);
            // An empty date selection is ignored, so the presenter only receives a non-empty
            // range.
            mCommonSelectCalendarPopWindow.setOnSelectDateListener(list -> {
                if (list.isEmpty()) {
                    return;
                }
                presenter.onChooseRangeTimeScu(list);
            });
        }
        // Preselects the time range the presenter is currently requesting.
        mCommonSelectCalendarPopWindow.setChooseTime(presenter.getRequestModel().getTime1(), presenter.getRequestModel().getTime2());
        mCommonSelectCalendarPopWindow.showAtLocation((View) getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        // On dismiss, the time label's down-arrow icon is restored.
        mCommonSelectCalendarPopWindow.setOnDismissListener(() -> {
            if (mTvSelectTime != null) {
                mTvSelectTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.icon_select_time_down), null);
            }
        });
    }


    /**
     * 加载录音
     */
    @Override
    public void playVoice() {
        // There are three paths. If the row is not playing and has never been prepared, the
        // recording is loaded. If it is not playing but was prepared before (isIffirst true),
        // playback resumes. If it is playing, playback pauses. isIfplay tracks playing, and
        // isIffirst becomes true only after a successful prepare.
        if (currentModel != null) {
            if (player != null&&!currentModel.isIfplay()) {
                if (!currentModel.isIffirst()) {
                    stopTimer();
                    player.pause();
                    // reset returns the player to idle, which setDataSource requires once a
                    // previous source has been set.
                    player.reset();

                    try {
                        // A row with no URL is marked with state 3 and left alone, without
                        // touching the player.
                        if (TextUtils.isEmpty(currentModel.getCallRecordUrl())) {
                            currentModel.setVoiceState(3);
                            adapter.changeModel(currentModel);
                            adapter.notifyItemChanged(currentModel.getPosition());
                            stopTimer();
                            return;
                        }
                        player.setDataSource(currentModel.getCallRecordUrl());
                        // The loading state is shown only once per model. The showLoading flag
                        // keeps repeated clicks during a slow load from resetting the row.
                        if (!currentModel.isShowLoading()) {
                            currentModel.setVoiceState(1);
                            adapter.changeModel(currentModel);
                            adapter.notifyItemChanged(currentModel.getPosition());
                            currentModel.setShowLoading(true);
                            adapter.changeModel(currentModel);
                        }
                        // prepareAsync returns at once; the prepared or error listener reports the
                        // outcome later.
                        player.prepareAsync();
                        //出错的时候处理
                        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                // Returning true marks the error as handled. MediaPlayer then does
                                // not go on to call the completion listener for this error.
                                currentModel.setVoiceState(3);
                                adapter.changeModel(currentModel);
                                adapter.notifyItemChanged(currentModel.getPosition());
                                stopTimer();
                                return true;
                            }
                        });

                        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                // The completion listener reads this flag to tell a real end of
                                // playback from a failed load.
                                currentModel.setLoadSuccess(true);
                                if (player == null || currentModel == null || adapter == null) {
                                    return;
                                }
                                RxTimerUtil.cancel();
                                player.start();
                                currentModel.setIffirst(true);
                                // The duration in milliseconds becomes the row's max progress, and
                                // the timer then fills progress on the same scale.
                                currentModel.setMaxProgress(player.getDuration());
                                currentModel.setVoiceState(4);
                                currentModel.setIfplay(true);
                                adapter.changeModel(currentModel);
                                adapter.notifyItemChanged(currentModel.getPosition());
                                startTimer();
                            }
                        });
                    } catch (IllegalArgumentException e) {
                        // Any exception from setDataSource or prepareAsync marks the row as failed
                        // with state 3.
                        e.printStackTrace();
                        markVoiceFailed();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        markVoiceFailed();
                    } catch (IOException e) {
                        e.printStackTrace();
                        markVoiceFailed();
                    }
                    //播放完成
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // After a successful play, the row rewinds to 0 and gets state 6,
                            // while isIffirst stays true. The next click therefore takes the
                            // resume path and plays again from the start without reloading.
                            if (currentModel.isLoadSuccess()) {
                                stopTimer();
                                currentModel.setProgress(0);
                                player.seekTo(0);
                                currentModel.setIfplay(false);
                                currentModel.setVoiceState(6);
                                adapter.changeModel(currentModel);
                                adapter.notifyItemChanged(currentModel.getPosition());
                            } else {
                                currentModel.setVoiceState(3);
                                adapter.changeModel(currentModel);
                                adapter.notifyItemChanged(currentModel.getPosition());
                                stopTimer();
                            }
                        }
                    });
                } else {
                    // Resume path: the player already holds this row's prepared source, so start
                    // continues from the current position.
                    startTimer();
                    player.start();

                    currentModel.setVoiceState(4);
                    currentModel.setIfplay(true);
                    //根据当前的临时Entity来刷新单个View
                    adapter.changeModel(currentModel);
                    adapter.notifyItemChanged(currentModel.getPosition());
                }


            } else if (currentModel.isIfplay()) {
                //正在播放
                player.pause();
                // Pausing keeps isIffirst true, so the next click resumes instead of reloading the
                // recording.
                stopTimer();
                currentModel.setIfplay(false);
                currentModel.setVoiceState(5);
                //根据当前的临时Entity来刷新单个View
                adapter.changeModel(currentModel);
                adapter.notifyItemChanged(currentModel.getPosition());
            }
        }
    }


    /**
     * Uses the same failed state, 3, as the empty-URL and onError branches. It serves the
     * exception paths of the load.
     */
    private void markVoiceFailed() {
        currentModel.setVoiceState(3);
        adapter.changeModel(currentModel);
        adapter.notifyItemChanged(currentModel.getPosition());
    }

    /**
     * Safe to call repeatedly. A second call finds subscribe null and does nothing.
     */
    private void stopTimer() {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    private void startTimer() {
        // Stopping first ensures that at most one interval runs, which makes the null check below
        // always pass.
        stopTimer();
        // Every 10 ms the current position is copied into the model. interval emits off the main
        // thread, so the position read and the adapter update are posted to the RecyclerView.
        Observable<Long> interval = Observable.interval(10, TimeUnit.MILLISECONDS);
        if (subscribe == null) {
            subscribe = interval.subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    if (mRecyclerView != null) {
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                // A tick is skipped while the user drags the seek bar or while the
                                // row is paused, so the position set by the drag or the pause is
                                // not overwritten.
                                if (currentModel != null && player != null && !currentModel.isChanging() && currentModel.isIfplay()) {
                                    currentModel.setProgress(player.getCurrentPosition());
                                    adapter.changeModel(currentModel);
                                    adapter.notifyItemChanged(currentModel.getPosition());
                                }
                            }
                        });
                    }
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, are ignored. Code 200 comes back from the
        // scope chooser and 300 from the employee chooser.
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 200:
                    presenter.onIntentScope(data);
                    break;
                case 300:
                    presenter.onIntentEmployee(data);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        // Leaving the screen pauses playback and marks the row paused (state 5). isIffirst stays
        // set, so the next click resumes from the same position.
        if (player != null && currentModel != null) {
            player.pause();
            stopTimer();
            currentModel.setIfplay(false);
            currentModel.setVoiceState(5);
            adapter.changeModel(currentModel);
            adapter.notifyItemChanged(currentModel.getPosition());
        }
        stopTimer();
        super.onPause();
    }

    @Override
    public void onDestroy() {

        // Open popups are dismissed so they are not left attached to the activity's window.
        if (fitterPopupWindow != null && fitterPopupWindow.isShowing()) {
            fitterPopupWindow.dismiss();
        }
        if (mCommonSelectCalendarPopWindow != null && mCommonSelectCalendarPopWindow.isShowing()) {
            mCommonSelectCalendarPopWindow.dismiss();
        }
        if (player != null) {
            // After release the player must not be used again, so this runs only here, at the end
            // of the fragment's life.
            player.stop();
            player.release();
        }
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if(mRecyclerView!=null){
            // Removes the scroll listener added in onViewCreated, so the list no longer calls back
            // into this fragment.
            mRecyclerView.removeOnScrollListener(onScrollListener);
        }
        super.onDestroy();
    }


}
