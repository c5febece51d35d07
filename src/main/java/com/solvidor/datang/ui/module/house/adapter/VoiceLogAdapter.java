/*
 * Shows a list of call-recording log items as timeline rows with a play button, a seek bar and the
 * call details, and reports user actions to subscribers through RxJava PublishSubjects. The caller
 * passes in a list with setModelList. onBindViewHolder redraws each row from its model's voice
 * state and progress, and records the row's position in the model. A play click stores that
 * position in onClickPosition, resets every other item through changeModel, redraws the list and
 * emits the chosen model. Seek-bar drags then look up the model at onClickPosition and emit its
 * progress. The adapter plays no audio itself; it only changes the shared items and redraws.
 */
package com.solvidor.datang.ui.module.house.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.VoiceLogResultItemModel;
import com.solvidor.datang.ui.module.entrust.widget.CustomerSeekBarForVoiceLog;
import com.solvidor.datang.ui.module.house.activity.VoiceLogActivity;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.TimeUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class VoiceLogAdapter extends RecyclerView.Adapter<VoiceLogAdapter.ViewHolder> {


    /**
     * Emits a row's model when its case-type row is tapped.
     */
    private PublishSubject<VoiceLogResultItemModel> onTargetClickSubject = PublishSubject.create();

    /**
     * Emits the model to play when a row's play button is clicked; on a repeat click of the same
     * recording it emits the model stored in operationModelMap instead.
     */
    private PublishSubject<VoiceLogResultItemModel> onVoiceClickSubject = PublishSubject.create();

    /**
     * Held by reference as passed to setModelList. changeModel and changeAllModel change its items
     * in place, and getModelList returns the same list.
     */
    private List<VoiceLogResultItemModel> modelList;

    /**
     * Emits the seek bar's progress paired with true when a drag starts and with false when it
     * ends.
     */
    private PublishSubject<Pair<Integer, Boolean>> onSeekBarChangeSubject = PublishSubject.create();

    private PublishSubject<VoiceLogResultItemModel> onLoadFailSubject = PublishSubject.create();

    /**
     * Whether rows show the case-type row; it stays true until the two-argument setModelList
     * changes it.
     */
    private boolean showHouseOrCustomer = true;

    /**
     * Keyed by logId + "_" + callRecordUrl. The play click handler clears the map before each put,
     * so from that handler it holds at most the last recording clicked.
     */
    private Map<String, VoiceLogResultItemModel> operationModelMap = new HashMap<>();

    /**
     * Position of the row whose play button was last clicked, or -1 before any click. The seek-bar
     * listeners of every row read the model at this position, not their own.
     */
    private int onClickPosition = -1;

    @Inject
    public VoiceLogAdapter() {
    }

    /**
     * Replaces the list and redraws every row; showHouseOrCustomer keeps its current value.
     */
    public void setModelList(List<VoiceLogResultItemModel> modelList) {
        this.modelList = modelList;
        notifyDataSetChanged();
    }

    public void setModelList(final List<VoiceLogResultItemModel> modelList, boolean showHouseOrCustomer) {
        this.modelList = modelList;
        this.showHouseOrCustomer = showHouseOrCustomer;
        notifyDataSetChanged();
    }

    public PublishSubject<VoiceLogResultItemModel> getOnTargetClickSubject() {
        return onTargetClickSubject;
    }

    public PublishSubject<VoiceLogResultItemModel> getOnVoiceClickSubject() {
        return onVoiceClickSubject;
    }

    public PublishSubject<Pair<Integer, Boolean>> getOnSeekBarChangeSubject() {
        return onSeekBarChangeSubject;
    }

    public PublishSubject<VoiceLogResultItemModel> getOnLoadFailSubject() {
        return onLoadFailSubject;
    }

    /**
     * Returns the live map, so changes made by callers affect which model the next play click
     * emits.
     */
    public Map<String, VoiceLogResultItemModel> getOperationModelMap() {
        return operationModelMap;
    }

    public List<VoiceLogResultItemModel> getModelList() {
        return modelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_voice_log_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Holders are reused across positions, so every view touched below is first reset to the
        // idle look. Without this reset, a recycled row could keep another row's loading icon,
        // failure panel or progress.
        final VoiceLogResultItemModel model = modelList.get(position);
        // Dragging and tapping the seek bar stay off until the model reports a successful load.
        setSeekBarClickable(model.isLoadSuccess(), holder.mSeekBar);
        holder.mLinLoadContent.setVisibility(GONE);
        holder.mLinLoadFail.setVisibility(GONE);
        holder.mImgLoading.setVisibility(GONE);
        holder.mImgOperation.setVisibility(GONE);
        holder.mImgOperation.setImageResource(R.drawable.icon_voice_play);
        holder.mSeekBar.setProgress(0);
        holder.mSeekBar.setText("");
        //初始化开始按钮
        if (model.getVoiceState() == 0) {//空闲状态
            holder.mLinLoadContent.setVisibility(VISIBLE);
            holder.mImgOperation.setVisibility(View.VISIBLE);
            holder.mImgOperation.setImageResource(R.drawable.icon_voice_play);
            holder.mSeekBar.setProgress(0);
            holder.mSeekBar.setText("");
        } else if (1 == model.getVoiceState()) {//加载等待
            holder.mLinLoadContent.setVisibility(VISIBLE);
            holder.mImgLoading.setVisibility(VISIBLE);
            // Glide plays the loading animation as a GIF in the loading image.
            Glide.with(holder.itemView.getContext())
                    .asGif()
                    .load(R.drawable.icon_voice_loading)
                    .into(holder.mImgLoading);
        } else if (3 == model.getVoiceState()) {//加载失败
            holder.mLinLoadFail.setVisibility(VISIBLE);
            // Tapping the failure panel only shows the loading indicator for 2 * 1000 ms and then
            // returns to the failure panel; it changes no model state and emits nothing.
            holder.mLinLoadFail.setOnClickListener(v -> {
                holder.mLinLoadFail.setVisibility(GONE);
                holder.mLinLoadContent.setVisibility(VISIBLE);
                holder.mImgLoading.setVisibility(VISIBLE);
                holder.mImgOperation.setVisibility(View.GONE);
                holder.mLinLoadFail.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.mImgLoading.setVisibility(GONE);
                        holder.mLinLoadFail.setVisibility(VISIBLE);
                        holder.mLinLoadContent.setVisibility(GONE);
                    }
                }, 2 * 1000);
            });
        } else if (2 == model.getVoiceState()) {//播放
            holder.mLinLoadContent.setVisibility(VISIBLE);
            holder.mImgOperation.setVisibility(View.VISIBLE);
            holder.mImgOperation.setImageResource(R.drawable.icon_voice_pause);
        } else if (4 == model.getVoiceState()) {//暂停
            holder.mLinLoadContent.setVisibility(VISIBLE);
            holder.mImgOperation.setVisibility(View.VISIBLE);
            holder.mImgOperation.setImageResource(R.drawable.icon_voice_pause);
        } else if (5 == model.getVoiceState()) {//停止
            holder.mLinLoadContent.setVisibility(VISIBLE);
            holder.mImgOperation.setVisibility(View.VISIBLE);
            holder.mImgOperation.setImageResource(R.drawable.icon_voice_play);
        } else if (6 == model.getVoiceState()) {//停止,进度归0
            holder.mLinLoadContent.setVisibility(VISIBLE);
            holder.mImgOperation.setVisibility(View.VISIBLE);
            holder.mImgOperation.setImageResource(R.drawable.icon_voice_play);
            holder.mSeekBar.setProgress(0);
            holder.mSeekBar.setText("");
        }
        // The max and the stored progress are applied only once the model has a positive max;
        // otherwise the bar stays at the 0 set above.
        if (model.getMaxProgress() > 0) {
            holder.mSeekBar.setMax(model.getMaxProgress());
            holder.mSeekBar.setProgress(model.getProgress());
        }
        // Each bind sets a new listener, which replaces the one left from the row this holder
        // showed before.
        holder.mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The model comes from onClickPosition, the row last clicked to play, so a drag on
                // any row updates and reports that row's model.
                VoiceLogResultItemModel voiceLogResultItemModel = modelList.get(onClickPosition);
                if (voiceLogResultItemModel != null) {
                    voiceLogResultItemModel.setChanging(true);
                    onSeekBarChangeSubject.onNext(new Pair<Integer, Boolean>(holder.mSeekBar.getProgress(), true));
                }
                if (seekBar.getParent() != null) {
                    // Stops ancestor views from intercepting the touch as a scroll while the thumb
                    // is dragged.
                    seekBar.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // VoiceLogActivity's paging is held off during the drag and released again in
                // onStopTrackingTouch.
                if (holder.itemView.getContext() != null && holder.itemView.getContext() instanceof VoiceLogActivity) {
                    ((VoiceLogActivity) holder.itemView.getContext()).setViewPagerNoScroll(true);
                }
                // Progress is divided by 1000 before formatting, so a progress of 65000 passes
                // "65" to TimeUtils.secToTime; a progress of 0 leaves the label empty.
                String length = "";
                if (holder.mSeekBar.getProgress() > 0) {
                    length = TimeUtils.secToTime(String.valueOf(holder.mSeekBar.getProgress() / 1000));
                }
                holder.mSeekBar.setText(length);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                VoiceLogResultItemModel voiceLogResultItemModel = modelList.get(onClickPosition);
                if (voiceLogResultItemModel != null) {
                    voiceLogResultItemModel.setChanging(false);
                }
                // The final progress is emitted with false after the model's changing flag is
                // cleared.
                onSeekBarChangeSubject.onNext(new Pair<Integer, Boolean>(holder.mSeekBar.getProgress(), false));
                if (holder.itemView.getContext() != null && holder.itemView.getContext() instanceof VoiceLogActivity) {
                    ((VoiceLogActivity) holder.itemView.getContext()).setViewPagerNoScroll(false);
                }
                String length = "";
                if (holder.mSeekBar.getProgress() > 0) {
                    length = TimeUtils.secToTime(String.valueOf(holder.mSeekBar.getProgress() / 1000));
                }
                holder.mSeekBar.setText(length);
            }
        });
        // The label is rebuilt from the model's stored progress; with integer division, 1500 gives
        // "1" and 999 gives "0".
        String length = "";
        if (model.getProgress() > 0) {
            length = TimeUtils.secToTime(String.valueOf(model.getProgress() / 1000));
        }
        holder.mSeekBar.setText(length);

        // changeModel finds this item by the position stored here, so the position is refreshed on
        // every bind.
        model.setPosition(position);
        holder.mViewLineFirst.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);//第一条的第一条线竖向线不显示
        // When callTime is empty, the time label keeps whatever text it already had.
        if (!TextUtils.isEmpty(model.getCallTime())) {
            holder.mTvTrackTime.setText(DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(model.getCallTime())));
        }
        // The date label and circle show only on the first row of each date: they hide when the
        // previous row's getSysTimeSecondYMD string equals this row's. Row 0 always shows them.
        if (modelList.size() >= 2 && position >= 1) {
            VoiceLogResultItemModel modelBefore = modelList.get(position - 1);
            String time = DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(model.getCallTime()));
            String timeBefore = DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(modelBefore.getCallTime()));
            if (time.equals(timeBefore)) {
                holder.mTvTrackTime.setVisibility(View.GONE);
                holder.mViewCircle.setVisibility(View.GONE);
            } else {
                holder.mTvTrackTime.setVisibility(VISIBLE);
                holder.mViewCircle.setVisibility(VISIBLE);
            }
        } else {
            holder.mTvTrackTime.setVisibility(VISIBLE);
            holder.mViewCircle.setVisibility(VISIBLE);
        }
        // The split line hides when the next row has the same date string, so it appears only
        // after the last row of each date and always after the final row.
        if (modelList.size() >= 2 && position + 1 <= modelList.size() - 1) {
            VoiceLogResultItemModel nextModel = modelList.get(position + 1);
            String time = DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(model.getCallTime()));
            String timeNext = DateTimeHelper.getSysTimeSecondYMD(DateTimeHelper.parseToDate(nextModel.getCallTime()));
            if (time.equals(timeNext)) {
                holder.mViewSplit.setVisibility(GONE);
            } else {
                holder.mViewSplit.setVisibility(VISIBLE);
            }
        } else {
            holder.mViewSplit.setVisibility(VISIBLE);
        }
        // Joins caseName and caseInfo with one space, so "A" and "3-2" give "A 3-2". caseInfo
        // alone gives " 3-2" with a leading space, and when both are empty the label is cleared.
        StringBuilder sbBuildName = new StringBuilder();
        if (!TextUtils.isEmpty(model.getCaseName())) {
            sbBuildName.append(model.getCaseName());
        }
        if (!TextUtils.isEmpty(model.getCaseInfo())) {
            sbBuildName.append(" " + model.getCaseInfo());
        }
        if (!TextUtils.isEmpty(sbBuildName.toString())) {
            holder.mTvBuildInfo.setText(sbBuildName.toString());
        } else {
            holder.mTvBuildInfo.setText(null);
        }
        StringBuilder sbTime = new StringBuilder();
        // An empty hour-minute string clears the label.
        if (!TextUtils.isEmpty(DateTimeHelper.getSysTimeSecondHM(DateTimeHelper.parseToDate(model.getCallTime())))) {
            holder.mTvMakeName.setText(DateTimeHelper.getSysTimeSecondHM(DateTimeHelper.parseToDate(model.getCallTime())));
        } else {
            holder.mTvMakeName.setText(null);
        }
        if (!TextUtils.isEmpty(model.getUserName())) {
            holder.mTvUserName.setText(model.getUserName());
        } else {
            holder.mTvUserName.setText(null);
        }
        if (!TextUtils.isEmpty(model.getDeptName())) {
            holder.mTvDeptName.setText(model.getDeptName());
        } else {
            holder.mTvDeptName.setText(null);
        }
        holder.mTvPhoneNumber.setText(model.getCalledPhone());
        String lengthTimTotal = null;
        // callLength goes to secToTime without the division applied to progress; a value of zero
        // or less clears the label with null.
        if (model.getCallLength() > 0) {
            lengthTimTotal = TimeUtils.secToTime(String.valueOf(model.getCallLength()));
        }
        holder.mTvVoiceLength.setText(lengthTimTotal);

        holder.mLinCaseType.setVisibility(showHouseOrCustomer ? VISIBLE : GONE);
        // The lambda captures this bind's model, so a tap reports the item shown when the row was
        // last bound.
        holder.mLinCaseType.setOnClickListener(v -> onTargetClickSubject.onNext(model));

        holder.mImgOperation.setOnClickListener(v -> {
            // Clicks that PhoneCompat.isFastDoubleClick(1000) reports as quick repeats are
            // dropped.
            if (!PhoneCompat.isFastDoubleClick(1000)) {
                // The order matters: the position is stored and the other items are reset before
                // the redraw, and the model is emitted afterwards. Subscribers therefore see a
                // list in which only this item keeps its state.
                onClickPosition = position;
                changeModel(model);
                notifyDataSetChanged();
                // A first click on a recording replaces the map's content with this model and
                // emits it. A later click on the same logId and URL emits the stored instance
                // instead of the one just bound.
                VoiceLogResultItemModel logOperationModel = operationModelMap.get(model.getLogId() + "_" + model.getCallRecordUrl());
                if (logOperationModel == null) {
                    operationModelMap.clear();
                    operationModelMap.put(model.getLogId() + "_" + model.getCallRecordUrl(), model);
                    onVoiceClickSubject.onNext(model);
                } else {
                    onVoiceClickSubject.onNext(logOperationModel);
                }
            }
        });
    }

    /**
     * Keeps the given item at its stored position by writing it back into the list, and resets
     * every other item to idle: zero max and progress, state 0, and the play, first, loading and
     * load-success flags set to false. It does not redraw, so the caller must call
     * notifyDataSetChanged, as the play click does.
     */
    public void changeModel(VoiceLogResultItemModel voiceLogResultItemModel) {
        for (int i = 0; i < modelList.size(); i++) {
            if (i == voiceLogResultItemModel.getPosition()) {
                modelList.set(voiceLogResultItemModel.getPosition(), voiceLogResultItemModel);
            } else {
                VoiceLogResultItemModel itemModel = modelList.get(i);
                itemModel.setMaxProgress(0);
                itemModel.setProgress(0);
                itemModel.setIfplay(false);
                itemModel.setIffirst(false);
                itemModel.setVoiceState(0);
                itemModel.setShowLoading(false);
                itemModel.setLoadSuccess(false);
            }
        }
    }

    /**
     * Turns clicking, dragging, selection and focus of the seek bar on or off together.
     */
    private void setSeekBarClickable(boolean enable, CustomerSeekBarForVoiceLog seekBar) {
        seekBar.setClickable(enable);//设置点击有效
        seekBar.setEnabled(enable);//设置活动有效
        seekBar.setSelected(enable);//设置选中改变
        seekBar.setFocusable(enable);//设置焦点可用
    }

    /**
     * Resets every item to idle like changeModel does, but keeps each item's loadSuccess flag,
     * then redraws. When Lists.isEmpty reports the list empty, nothing changes.
     */
    public void changeAllModel() {
        if (!Lists.isEmpty(modelList)) {
            for (VoiceLogResultItemModel itemModel : modelList) {
                itemModel.setMaxProgress(0);
                itemModel.setProgress(0);
                itemModel.setIfplay(false);
                itemModel.setIffirst(false);
                itemModel.setVoiceState(0);
                itemModel.setShowLoading(false);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // No rows are shown until a list is set.
        return modelList != null ? modelList.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // All rows use one layout, so the default type is returned.
        return super.getItemViewType(position);
    }

    /**
     * Stays -1 until a play button has been clicked.
     */
    public int getOnClickPosition() {
        return onClickPosition;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_first_line)
        public View mViewLineFirst;
        @BindView(R.id.view_circle)
        public View mViewCircle;
        @BindView(R.id.view_bottom)
        public View mViewBottom;
        @BindView(R.id.tv_track_time)
        public TextView mTvTrackTime;
        @BindView(R.id.tv_user_name)
        public TextView mTvUserName;
        @BindView(R.id.tv_dept_name)
        public TextView mTvDeptName;
        @BindView(R.id.tv_make_time)
        public TextView mTvMakeName;
        @BindView(R.id.tv_phone_number)
        public TextView mTvPhoneNumber;
        @BindView(R.id.view_split)
        public View mViewSplit;
        @BindView(R.id.tv_build_info)
        public TextView mTvBuildInfo;
        @BindView(R.id.lin_case_type)
        public LinearLayout mLinCaseType;
        @BindView(R.id.img_operation)
        public ImageView mImgOperation;
        @BindView(R.id.img_loading)
        public ImageView mImgLoading;
        @BindView(R.id.seek_bar)
        public CustomerSeekBarForVoiceLog mSeekBar;
        @BindView(R.id.tv_voice_length)
        public TextView mTvVoiceLength;
        @BindView(R.id.lin_load_content)
        public LinearLayout mLinLoadContent;
        @BindView(R.id.lin_load_fail)
        public LinearLayout mLinLoadFail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
