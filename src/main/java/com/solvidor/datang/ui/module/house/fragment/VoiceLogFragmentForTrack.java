/*
 * Shows a list of voice-call log rows with scope, time and type filters, and plays one row's
 * recording at a time through a single shared MediaPlayer. The injected presenter is started in
 * onViewCreated and drives the screen through the VoiceLogContract.View callbacks (showData, the
 * set*Text methods, the popups and the status views). A voice tap stores the row in currentModel
 * and goes to presenter.clickPlayVoice; playVoice then prepares, starts, resumes or pauses
 * depending on that model's isIffirst and isIfplay flags. While audio plays, a 10 ms timer copies
 * the player position into currentModel and redraws its row. clearViewHolderData resets the timer,
 * the player and the per-row state when new data arrives, when playback is stopped, and when the
 * tapped row scrolls above the first visible row.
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
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.VoiceLogResultItemModel;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.adapter.VoiceLogTrackAdapter;
import com.solvidor.datang.ui.module.house.presenter.VoiceLogContract;
import com.solvidor.datang.ui.module.house.presenter.VoiceLogTrackPresenter;
import com.solvidor.datang.ui.module.house.widget.VoiceLogTimeFitterPopupWindow;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.widget.CommonSelectCalendarPopWindow;
import com.solvidor.datang.utils.RxTimerUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class VoiceLogFragmentForTrack extends FrameFragment implements VoiceLogContract.View {

    /**
     * Bundle keys for the two factories; each factory stores only one of them, so an instance
     * carries either a house or a customer model, never both.
     */
    public static final String ARGS_HOUSE = "args_house";
    public static final String ARGS_CUSTOMER = "args_customer";

    /**
     * Assigned by VoiceLogFragmentForTrack_MembersInjector.injectPresenter, which writes this
     * package-private field directly.
     */
    @Inject
    @Presenter
    VoiceLogTrackPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_select_scope)
    TextView mTvSelectScope;
    @BindView(R.id.linear_select_scope)
    LinearLayout mLinearSelectScope;
    @BindView(R.id.tv_select_employee)
    TextView mTvSelectEmployee;
    @BindView(R.id.linear_select_employee)
    LinearLayout mLinearSelectEmployee;
    @BindView(R.id.tv_select_time)
    TextView mTvSelectTime;
    @BindView(R.id.linear_select_time)
    LinearLayout mLinearSelectTime;
    @BindView(R.id.ibtn_type)
    ImageButton mIbtnType;

    /**
     * Holds the per-row operation map and the click, voice and seek subjects subscribed in
     * onViewCreated; assigned by injectAdapter.
     */
    @Inject
    VoiceLogTrackAdapter adapter;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    /**
     * One player shared by all rows; created in onViewCreated only when null, reset by
     * releaseMedia, and stopped and released in onDestroy.
     */
    private MediaPlayer player = null;
    private LinearLayoutManager linearLayoutManager;
    private CommonSelectCalendarPopWindow mCommonSelectCalendarPopWindow;
    /**
     * Progress timer subscription; stopTimer disposes it and sets it back to null, so non-null
     * means a timer is running.
     */
    private Disposable subscribe;
    /**
     * Row whose recording is loaded or playing; replaced on every voice tap and read by playVoice,
     * the timer, the seek handler and onPause.
     */
    private VoiceLogResultItemModel currentModel;
    private VoiceLogTimeFitterPopupWindow fitterPopupWindow;
    /**
     * Last first-visible position seen by the scroll listener; starting at -1 makes the first
     * scroll event always count as a change.
     */
    private int currentVisibleItemPosition = -1;

    /**
     * Example: a house detail screen calls newInstance(houseModel), and the arguments bundle holds
     * only the ARGS_HOUSE entry.
     */
    public static VoiceLogFragmentForTrack newInstance(@NonNull HouseDetailModel model) {
        VoiceLogFragmentForTrack fragmentForTrack = new VoiceLogFragmentForTrack();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_HOUSE, model);
        fragmentForTrack.setArguments(args);
        return fragmentForTrack;
    }

    public static VoiceLogFragmentForTrack newInstance(@NonNull CustomerInfoModel model) {
        VoiceLogFragmentForTrack fragmentForTrack = new VoiceLogFragmentForTrack();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_CUSTOMER, model);
        fragmentForTrack.setArguments(args);
        return fragmentForTrack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_voice_log_track, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps an existing player when the view is recreated, so a player is not created twice
        // for one fragment.
        if (player == null) {
            player = new MediaPlayer();
        }
        linearLayoutManager = new LinearLayoutManager(getContext());
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(onScrollListener);
        // Target types 1 or 2 open the house detail screen, 3 or 4 open the customer detail
        // screen, and any other value is ignored.
        adapter.getOnTargetClickSubject().subscribe(model -> {
            if (1 == model.getTargetType() || 2 == model.getTargetType()) {
                startActivity(HouseDetailActivity.navigateToHouseDetail(getActivity(), model.getTargetType(), model.getTargetId()));
            } else if (3 == model.getTargetType() || 4 == model.getTargetType()) {
                startActivity(CustomerDetailActivity.navigateToCustomerDetail(getActivity(), model.getTargetType(), model.getTargetId()));
            }
        });
        adapter.getOnVoiceClickSubject().subscribe(model -> {
            // Stored before calling the presenter so that playVoice, which reads only
            // currentModel, acts on this row.
            currentModel = model;
            presenter.clickPlayVoice(model.getCallUserId(), model.getCaseSourceUserId(), model.getTargetType());
        });
        adapter.getOnSeekBarChangeSubject().subscribe(o -> {
            // The pair is (position, isChanging): while the user drags, the flag is true and the
            // timer skips this row, so it does not overwrite the thumb; on release the player
            // seeks to the chosen position.
            Boolean isChanging = o.second;
            if (currentModel != null) {
                currentModel.setChanging(isChanging);
            }
            if (!isChanging) {
                player.seekTo(o.first);
            }
        });
        // Runs last, after the adapter subjects are subscribed, so data the presenter pushes finds
        // the list ready.
        presenter.initData();
    }

    /**
     * Stops the progress timer, pauses the player and drops the adapter's per-row operation state,
     * then redraws every row.
     */
    private void clearViewHolderData() {
        // Disposing first stops pending progress posts, so no stale progress is written into the
        // rows cleared below.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            subscribe = null;
        }
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        Map<String, VoiceLogResultItemModel> operationModelMap = adapter.getOperationModelMap();
        // Clearing the map and calling changeAllModel redraws every row without its saved playback
        // state.
        operationModelMap.clear();
        adapter.changeAllModel();
    }

    @OnClick(R.id.linear_select_scope)
    void selectScope() {
        // Scope, time and type taps are handed to the presenter, which answers through callbacks
        // such as navigateToCommonChooseOrgActivity, showSelectWindow and setChooseDrawable.
        presenter.onClickScope();
    }

    @OnClick(R.id.linear_select_employee)
    void selectEmployee() {
    }


    @OnClick(R.id.linear_select_time)
    void selectTime() {
        presenter.selectWindow();
    }

    @OnClick(R.id.ibtn_type)
    void selectFilterType() {
        presenter.onClickSelectedFilterType();
    }


    @Override
    public void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel) {
        // Request code 200 matches the case in onActivityResult that passes the chosen
        // organization to presenter.onIntentScope.
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(getActivity(), commonChooseOrgModel, null), 200);
    }


    @Override
    public void setScopeText(String name) {
        mTvSelectScope.setText(name);
    }


    @Override
    public void setEmployeeText(String name) {
        mTvSelectEmployee.setText(name);
    }


    @Override
    public void autoRefreshData() {

    }

    @Override
    public void setTimedText(String name) {
        mTvSelectTime.setText(name);
    }


    @Override
    public void showSelectWindow(List<FilterCommonBean> dateFilterList) {
        // The popup is built once with the list from the first call; later calls reuse it and only
        // show it again below the time filter.
        if (fitterPopupWindow == null) {
            fitterPopupWindow = new VoiceLogTimeFitterPopupWindow(getActivity(), dateFilterList);
        }
        // The listener is set again on each show and always updates the time label with the chosen
        // entry's name.
        fitterPopupWindow.setOnSelectValueListener(new VoiceLogTimeFitterPopupWindow.OnSelectValueListener() {
            @Override
            public void onSelectValue(FilterCommonBean value) {
                // An entry with an empty upload value whose name is the literal 自定义 opens the
                // calendar instead of setting a date flag; the range picked there reaches the
                // presenter through onChooseRangeTimeScu.
                if (TextUtils.isEmpty(value.getUploadValue1()) && "自定义".equals(value.getName())) {
                    showDatePopWindow();
                    mTvSelectTime.setText(value.getName());
                } else {
                    presenter.setDateFlag(value.getUploadValue1());
                    mTvSelectTime.setText(value.getName());
                }
            }
        });
        fitterPopupWindow.showAsDropDown(mLinearSelectTime);
    }


    @Override
    public void showData(List<VoiceLogResultItemModel> modelList) {
        // Clearing first keeps the timer, the player and the old per-row state from carrying over
        // to the rows of the new list.
        clearViewHolderData();
        adapter.setModelList(modelList);
    }

    @Override
    public void stopRefreshOrLoadMore() {

    }

    @Override
    public void showEmptyView() {
        // The status view may not be bound when the presenter calls this, so each status method
        // checks for null.
        if (mLayoutStatus != null) {
            mLayoutStatus.showEmpty();
        }
    }

    @Override
    public void showContentView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showContent();
        }
    }

    @Override
    public void showErrorView() {
        if (mLayoutStatus != null) {
            mLayoutStatus.showNoNetwork();
            // The retry listener is set each time the no-network view is shown; tapping it asks
            // the presenter to reload.
            mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> presenter.refreshData());
        }

    }

    @Override
    public void setChooseDrawable(int drawable) {
        mIbtnType.setImageResource(drawable);
    }

    @Override
    public void dismissSelectCalendarPopWindow() {
        if (mCommonSelectCalendarPopWindow != null) {
            mCommonSelectCalendarPopWindow.dismiss();
        }
    }

    @Override
    public void stopPlayVoice() {
        // After stop the player must be reset before it can take a new data source; playVoice does
        // that reset before it loads a row that has not been prepared.
        clearViewHolderData();
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void releaseMedia() {
        if (player != null) {
            // reset returns the player to its idle state, where setDataSource may be called again.
            player.reset();
        }

    }

    /**
     * 展示期间弹窗
     */
    private void showDatePopWindow() {
        if (getActivity() != null) {
            // The calendar and its listener are created once; an empty selection is not passed to
            // the presenter.
            if (mCommonSelectCalendarPopWindow == null) {
                mCommonSelectCalendarPopWindow = new CommonSelectCalendarPopWindow(getActivity(), true, true);
                mCommonSelectCalendarPopWindow.setOnSelectDateListener(list -> {
                    if (!list.isEmpty()) {
                        presenter.onChooseRangeTimeScu(list);
                    }
                });
            }
            // Each time it opens, the calendar is preset to time1 and time2 from the presenter's
            // request model.
            mCommonSelectCalendarPopWindow.setChooseTime(presenter.getRequestModel().getTime1(), presenter.getRequestModel().getTime2());
            mCommonSelectCalendarPopWindow.showAtLocation((View) getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
            // On dismiss the time label gets back the down-arrow icon.
            mCommonSelectCalendarPopWindow.setOnDismissListener(() -> mTvSelectTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.icon_select_time_down), null));
        }
    }


    @Override
    public void playVoice() {
        // Tap cycle on one row: the first tap prepares and starts the recording, the next pauses
        // it (state 5), the next resumes it through the isIffirst branch (state 4).
        if (currentModel == null) {
            return;
        }
        if (player != null && !currentModel.isIfplay()) {
            // isIffirst is false until onPrepared runs, so this branch loads the recording from
            // scratch after stopping the timer and resetting the player.
            if (!currentModel.isIffirst()) {
                stopTimer();
                player.pause();
                player.reset();
                try {
                    if (TextUtils.isEmpty(currentModel.getCallRecordUrl())) {
                        // A row without a recording URL gets state 3, the state every failure path
                        // in this method sets, and no playback is tried.
                        currentModel.setVoiceState(3);
                        adapter.changeModel(currentModel);
                        adapter.notifyItemChanged(currentModel.getPosition());
                        stopTimer();
                        return;
                    }
                    player.setDataSource(currentModel.getCallRecordUrl());
                    // The showLoading flag limits the loading state 1 to the first load attempt of
                    // this model.
                    if (!currentModel.isShowLoading()) {
                        currentModel.setVoiceState(1);
                        adapter.changeModel(currentModel);
                        adapter.notifyItemChanged(currentModel.getPosition());
                        currentModel.setShowLoading(true);
                        adapter.changeModel(currentModel);
                    }
                    // Preparation runs asynchronously; playback starts only in onPrepared, and
                    // until then this tap leaves the row in the loading state.
                    player.prepareAsync();
                    player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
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
                            // loadSuccess is what the completion listener checks to tell a
                            // finished playback from one that never loaded.
                            currentModel.setLoadSuccess(true);
                            if (player != null && currentModel != null && adapter != null) {
                                RxTimerUtil.cancel();
                                player.start();
                                currentModel.setIffirst(true);
                                // getDuration is in milliseconds, so a 90-second recording gives a
                                // max progress of 90000, the same unit the timer writes into
                                // progress.
                                currentModel.setMaxProgress(player.getDuration());
                                currentModel.setVoiceState(4);
                                currentModel.setIfplay(true);
                                adapter.changeModel(currentModel);
                                adapter.notifyItemChanged(currentModel.getPosition());
                                startTimer();
                            }
                        }
                    });
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    // setDataSource and prepareAsync errors all mark the row with state 3 and
                    // leave the player unstarted.
                    currentModel.setVoiceState(3);
                    adapter.changeModel(currentModel);
                    adapter.notifyItemChanged(currentModel.getPosition());
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    currentModel.setVoiceState(3);
                    adapter.changeModel(currentModel);
                    adapter.notifyItemChanged(currentModel.getPosition());
                } catch (IOException e) {
                    e.printStackTrace();
                    currentModel.setVoiceState(3);
                    adapter.changeModel(currentModel);
                    adapter.notifyItemChanged(currentModel.getPosition());
                }
                // Set outside the try, so it is set even when loading threw an exception.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // After a full play the row is rewound to 0 with isIfplay false and state
                        // 6; since isIffirst stays true, the next tap resumes from the start
                        // without loading again.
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
                // Resume path: the recording is already prepared, so playback continues from the
                // current position, and the timer is restarted.
                startTimer();
                player.start();
                currentModel.setVoiceState(4);
                currentModel.setIfplay(true);
                adapter.changeModel(currentModel);
                adapter.notifyItemChanged(currentModel.getPosition());
            }
        } else {
            // With isIfplay true a tap pauses playback, and the timer stops so the progress stays
            // where it is.
            if (currentModel.isIfplay()) {
                player.pause();
                stopTimer();
                currentModel.setIfplay(false);
                currentModel.setVoiceState(5);
                adapter.changeModel(currentModel);
                adapter.notifyItemChanged(currentModel.getPosition());
            }
        }
    }

    private void stopTimer() {
        // Safe to call repeatedly; once the subscription is disposed and set to null, later calls
        // do nothing.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    private void startTimer() {
        // Stopping first leaves subscribe null, so the check below passes and only one timer runs
        // at a time.
        stopTimer();
        // Observable.interval emits on RxJava's computation scheduler. The model, player and
        // adapter are touched only inside mRecyclerView.post, on the main thread.
        Observable<Long> longObservable = Observable.interval(10, TimeUnit.MILLISECONDS);
        if (subscribe == null) {
            subscribe = longObservable.subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // Ticks that arrive after the view is gone are dropped.
                    if (mRecyclerView != null) {
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Progress is not written while the user drags the seek bar or
                                // while the row is paused, so neither the thumb nor a paused
                                // position is overwritten.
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
        // Cancelled results and results without data are ignored.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        // 200 is the organization scope request sent by navigateToCommonChooseOrgActivity; 300
        // passes an employee result to the presenter.
        switch (requestCode) {
            case 200:
                presenter.onIntentScope(data);
                break;
            case 300:
                presenter.onIntentEmployee(data);
                break;
        }
    }

    @Override
    public void onPause() {
        // Leaving the screen pauses playback and marks the row paused (state 5) so its play
        // control matches the stopped audio.
        if (player != null && currentModel != null) {
            player.pause();
            stopTimer();
            currentModel.setIfplay(false);
            currentModel.setVoiceState(5);
            adapter.changeModel(currentModel);
            adapter.notifyItemChanged(currentModel.getPosition());
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Open popups are closed so they do not stay attached to a window that is being destroyed.
        if (fitterPopupWindow != null && fitterPopupWindow.isShowing()) {
            fitterPopupWindow.dismiss();
        }
        if (mCommonSelectCalendarPopWindow != null && mCommonSelectCalendarPopWindow.isShowing()) {
            mCommonSelectCalendarPopWindow.dismiss();
        }
        if (player != null) {
            // release frees the player's native resources; the player cannot be used after this.
            player.stop();
            player.release();
        }
        // Disposing ends the 10 ms ticks, so nothing is posted to the list after destruction.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(onScrollListener);
        }
        super.onDestroy();
    }


    /**
     * Clears the timer, playback and per-row state once the clicked row scrolls above the first
     * visible row.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Example: the tapped row is 2 and scrolling makes row 3 the first visible; 2 < 3, so
            // playback and row state are cleared.
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // Runs only when the first visible row changes, not on every scroll pixel.
            if (currentVisibleItemPosition != firstVisibleItemPosition) {
                currentVisibleItemPosition = firstVisibleItemPosition;
                if (adapter.getOnClickPosition() < currentVisibleItemPosition) {
                    clearViewHolderData();
                }
            }
        }
    };

}
