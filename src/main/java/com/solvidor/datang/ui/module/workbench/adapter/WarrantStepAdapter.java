/*
 * Displays a list of workflow steps as collapsible rows and reports user actions on them through
 * RxJava PublishSubjects that callers obtain from the getters. setData copies a list in, and
 * onBindViewHolder fills each row and wires click listeners. Edit, delete and add clicks emit the
 * row's step; move-up and move-down clicks emit an UpdateModelStepBody pairing it with its
 * neighbour. Move clicks also record the clicked index in position, which changeUp and changeDown
 * later reuse to swap stepSeq values and list entries. Fold state and the last holder bound for
 * each step name live in two maps keyed by step name, and view tags carry visibility decisions
 * from binding into showFold and ifShowOperationBtn.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.WarrantStepListModel.WarrantStepModel;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.workbench.model.body.UpdateModelStepBody;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneCompat;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;

public class WarrantStepAdapter extends RecyclerView.Adapter<WarrantStepAdapter.ViewHolder> {

    /**
     * When false at bind time, edit, delete, move and add controls are hidden whatever
     * ifShowEditBtn says. It is read during binding, so a change reaches a row only when it is
     * rebound or passed to showFold or ifShowOperationBtn.
     */
    private boolean mPlatfrom;

    public void setPlatfrom(boolean platfrom) {
        mPlatfrom = platfrom;
    }

    private Context context;

    public void setIfShowEditBtn(boolean ifShowEditBtn) {
        this.ifShowEditBtn = ifShowEditBtn;
    }

    /**
     * Defaults to false. It is passed to ifShowOperationBtn on each bind and gates the add buttons
     * in showFold.
     */
    private boolean ifShowEditBtn=false;
    /**
     * Last holder bound for each step name; showOperationButton walks these. A recycled holder can
     * remain under an old name after being rebound to another step.
     */
    private HashMap<String, ViewHolder> allHolders = new HashMap<>();
    /**
     * Fold flag per step name, false (expanded) until first toggled. It outlives holders, so a row
     * keeps its folded state across scrolling and rebinds. Steps with equal names share one flag.
     */
    private HashMap<String, Boolean> allHolders_fold = new HashMap<>();
    private ArrayList<WarrantStepModel> items = new ArrayList<>();

    /**
     * These subjects emit from click listeners on the UI thread and replay nothing, so only
     * subscribers present at click time see an event.
     */
    private PublishSubject<WarrantStepModel> editSubject = PublishSubject.create();
    private PublishSubject<WarrantStepModel> deleteSubject = PublishSubject.create();
    private PublishSubject<WarrantStepModel> addModelStepSubject = PublishSubject.create();
    private PublishSubject<UpdateModelStepBody> changeUpSubject = PublishSubject.create();
    private PublishSubject<UpdateModelStepBody> changeDownSubject = PublishSubject.create();
  /**
   * Index of the row whose move-up or move-down button was clicked last. changeUp and changeDown
   * act on this index, not on an argument.
   */
  public    int position;
    @Inject
    public WarrantStepAdapter() {
    }

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    SessionHelper mSessionHelper;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept so the message icon's click can start a chat session.
        context=parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_warrant_setp, parent, false));
    }

    /**
     * Applies the given padding in dp, or clears it when showPadding is false.
     */
    public void ifPadding(View view,Boolean showPadding,int l,int r,int t,int b){
        // Arguments arrive as left, right, top, bottom but are passed to setPadding in its left,
        // top, right, bottom order, each converted from dp with PhoneCompat.dp2px.
        if (showPadding)
            view.setPadding(PhoneCompat.dp2px(view.getContext(), l), PhoneCompat.dp2px(view.getContext(), t), PhoneCompat.dp2px(view.getContext(), r), PhoneCompat.dp2px(view.getContext(), b));
        else
            view.setPadding(0,0,0,0);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WarrantStepModel item = items.get(position);
        if (item != null) {

            // Holders are recycled, so padding, line and arrow visibility are first reset to the
            // middle-row defaults, and the first-row and last-row cases below then override them.
            ifPadding(holder.mLlStep,false,0,0,0,10);
            ifPadding(holder.mRlContent,true,0,0,27,0);
            holder.mTvLine.setVisibility(View.VISIBLE);
            holder.mIgvChangeDown.setVisibility(mPlatfrom?View.VISIBLE:View.GONE);
            holder.mIgvChangeUp.setVisibility(mPlatfrom?View.VISIBLE:View.GONE);
            holder.mTvSmallStepName.setText(item.getStepName());
            holder.mTvLimitLabel.setVisibility(item.isShowLimitLabel() ? View.VISIBLE : View.INVISIBLE);
            holder.mTvExecuteMsgPerson.setText(item.getUpdateUsername());
            holder.mTvExecuteMsgPlanTime.setText(TextUtils.isEmpty(item.getTimelimitdate()) ? "--" : item.getTimelimitdate());
            holder.mTvExecuteMsgRealTime.setText(TextUtils.isEmpty(item.getUpdateTime()) ? "--" : item.getUpdateTime());
            holder.mTvExecuteMsgBackup.setText(item.getFlowcontent());
            holder.mTvWarnName.setText(item.getReminderName());
            holder.mTvWarnTime.setText(item.getWarnTime());
            holder.mTvWarnContent.setText(item.getWarmContent());
            // Icon choice by runstepStatus and expired: status "3" gives green; otherwise expired
            // "1" gives red, and expired "0" or any other value gives grey. For example, status
            // "2" with expired "1" gives red, while status "3" with expired "1" gives green.
            if (!"3".equals(item.getRunstepStatus()) && "1".equals(item.getExpired())) {
                holder.mIgvStepStatus.setImageResource(R.drawable.icon_step_status_warrant_red);
            } else if (!"3".equals(item.getRunstepStatus()) && "0".equals(item.getExpired())) {
                holder.mIgvStepStatus.setImageResource(R.drawable.icon_step_status_warrant_gery);
            } else if ("3".equals(item.getRunstepStatus())) {
                holder.mIgvStepStatus.setImageResource(R.drawable.icon_step_status_warrant_green);
            } else {
                holder.mIgvStepStatus.setImageResource(R.drawable.icon_step_status_warrant_gery);
            }
            if (TextUtils.isEmpty(item.getReminderId())) {
                holder.mRlWarnTips.setVisibility(View.GONE);
            } else {
                holder.mRlWarnTips.setVisibility(View.VISIBLE);
            }

            // Listeners capture this item, so each emission carries the step bound at that moment.
            holder.mIgvEdit.setOnClickListener(view -> editSubject.onNext(item));
            holder.mIgvDelete.setOnClickListener(view -> deleteSubject.onNext(item));

            allHolders.put(item.getStepName(), holder);

            // Only the first bind seeds the flag, so a user's toggle survives later rebinding.
            if (!allHolders_fold.containsKey(item.getStepName())) {
                allHolders_fold.put(item.getStepName(), false);
            }

            // The tag records whether a move arrow may be shown, and ifShowOperationBtn reads it
            // back. The edge cases below set it to false, so the first row never offers up and the
            // last row never offers down.
            holder.mIgvChangeUp.setTag(mPlatfrom);
            holder.mIgvChangeDown.setTag(mPlatfrom);
            // A single-item list hits both branches: no arrows, no line, no top padding on the
            // content, and bottom padding on the step.
            if (position == 0) {
                holder.mIgvChangeUp.setVisibility(View.GONE);
                holder.mTvLine.setVisibility(View.GONE);
                ifPadding(holder.mRlContent,false,0,0,27,0);
                holder.mIgvChangeUp.setTag(false);
            }
            if (position == items.size() - 1) {
                holder.mIgvChangeDown.setVisibility(View.GONE);
                ifPadding(holder.mLlStep,true,0,0,0,10);
                holder.mIgvChangeDown.setTag(false);
            }
            // showFold runs before ifShowOperationBtn because it sets the add-button tags that
            // ifShowOperationBtn reads.
            showFold(holder, allHolders_fold.get(item.getStepName()));
            ifShowOperationBtn(holder, ifShowEditBtn);

            // Reads the stored flag rather than the view state, then flips it and applies it.
            holder.mIgvUpDown.setOnClickListener(view -> {
                boolean ifFold_current = allHolders_fold.get(item.getStepName());
                showFold(holder, !ifFold_current);
                allHolders_fold.put(item.getStepName(), !ifFold_current);
            });

            // Stores the index for a later changeUp. The bound check means row 0 emits nothing.
            holder.mIgvChangeUp.setOnClickListener(view -> {
                this.position=position;
                if (position-1>=0)
                    changeUpSubject.onNext(assembleChangeData(item, items.get(position - 1)));
            });

            holder.mIgvChangeDown.setOnClickListener(view -> {
                this.position=position;
                if (position+1<items.size())
                    changeDownSubject.onNext(assembleChangeData(item, items.get(position + 1)));
            });

            holder.mTvAddModelStep.setOnClickListener(view -> addModelStepSubject.onNext(item));
            holder.mIgvAdd.setOnClickListener(view -> addModelStepSubject.onNext(item));
            // The chat icon appears only when the step has an updater IM id that differs from the
            // current archive id compared as text. For example, updater id "12" and archive id 12
            // both read "12", so the icon is hidden.
            if (!TextUtils.isEmpty(item.getUpdateUserImId()) &&
                    !TextUtils.isEmpty(String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId())) &&
                    !String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()).equals(item.getUpdateUserImId())) {
                holder.ivMessage.setVisibility(View.VISIBLE);
                holder.ivMessage.setOnClickListener(v -> {
                    mSessionHelper.startP2PSession(context,
                            item.getUpdateUserImId());
                });
            } else {
                holder.ivMessage.setVisibility(View.GONE);
            }
            // A non-empty expiredDays shows the overdue label with that day count; for example,
            // "5" puts 5 between the fixed prefix and suffix. An empty or null value hides the
            // label.
            if (TextUtils.isEmpty(item.getExpiredDays())){
                holder.tvOverDue.setVisibility(View.GONE);
            }else {
                holder.tvOverDue.setVisibility(View.VISIBLE);
                holder.tvOverDue.setText("已超期"+item.getExpiredDays()+"天");
            }
        }
    }

    /**
     * 给两个互相交换的 step, 拼装数据
     * @param firstStep
     * @param secondStep
     * @return
     */
    public UpdateModelStepBody assembleChangeData(WarrantStepModel firstStep, WarrantStepModel secondStep){
        // The deal id comes from the first step only. The list holds the first step, then the
        // second, each with its current run-step id and stepSeq.
        UpdateModelStepBody body = new UpdateModelStepBody();
        body.setDealId(firstStep.getDealId());
        ArrayList<UpdateModelStepBody.StepModel> dd = new ArrayList<>();
        UpdateModelStepBody.StepModel first = new UpdateModelStepBody.StepModel();
        first.setRunStepId(firstStep.getRunstepId());
        first.setStepSeq(firstStep.getStepSeq());
        dd.add(first);
        UpdateModelStepBody.StepModel seconde = new UpdateModelStepBody.StepModel();
        // With a null second step, the body carries only the first entry.
        if (secondStep != null){
            seconde.setStepSeq(secondStep.getStepSeq());
            seconde.setRunStepId(secondStep.getRunstepId());
            dd.add(seconde);
        }
        body.setStepList(dd);
        return body;
    }

    /**
     * Requires position to be at least 1. Sequence numbers are swapped first, then the entries,
     * and then rows from the lower index on are rebound so first/last-row layout and captured
     * positions refresh. For example, at position 2, items 1 and 2 trade stepSeq and swap places,
     * followed by notifyItemMoved(2,1) and notifyItemRangeChanged(1, size).
     */
    public void changeUp(){
        changeStepAfterSuccess(true);
        Collections.swap(items, position, position-1);
        notifyItemMoved(position, position-1);
        notifyItemRangeChanged(Math.min(position, position-1), items.size());
    }

    /**
     * Mirror of changeUp. It requires position+1 < items.size(); otherwise Collections.swap
     * throws.
     */
    public void changeDown(){
        changeStepAfterSuccess(false);
        Collections.swap(items, position, position+1);
        notifyItemMoved(position, position+1);
        notifyItemRangeChanged(Math.min(position, position+1), items.size());
    }

    /**
     * Exchanges stepSeq between the row at position and its neighbour, so sequence numbers stay
     * with indices after the list swap. For example, A at 1 with "1" and B at 2 with "2" become B
     * at 1 with "1" and A at 2 with "2". An out-of-range neighbour or a null model leaves the
     * values unchanged.
     */
    public void changeStepAfterSuccess(boolean isUp){
        if (isUp){
            // 想上 移动一个item
            if (position-1 >= 0){
                WarrantStepModel model1 = items.get(position);
                WarrantStepModel model2 = items.get(position - 1);
                if (model1 != null && model2 != null){
                    String temp = model1.getStepSeq();
                    model1.setStepSeq(model2.getStepSeq());
                    model2.setStepSeq(temp);
                }
            }
        }else{
            // 向下 移动一个item
            if (position+1 < items.size()){
                WarrantStepModel model1 = items.get(position);
                WarrantStepModel model2 = items.get(position + 1);
                if (model1 != null && model2 != null){
                    String temp = model1.getStepSeq();
                    model1.setStepSeq(model2.getStepSeq());
                    model2.setStepSeq(temp);
                }
            }
        }
    }

    /**
     * hide collapses the detail block and switches the arrow icon. The add buttons show only when
     * ifShowEditBtn and mPlatfrom are both true and the row is expanded. Their tag stores true
     * when they are hidden, so ifShowOperationBtn can keep them hidden.
     */
    public void showFold(ViewHolder holder, boolean hide) {
        holder.mLlAllContent.setVisibility(hide ? View.GONE : View.VISIBLE);
        // Without mPlatfrom, newHide is forced to true, so the add buttons stay hidden even on an
        // expanded row.
        boolean newHide=mPlatfrom?hide:true;
        if (ifShowEditBtn) {
            holder.mIgvAdd.setVisibility(newHide ? View.GONE : View.VISIBLE);
            holder.mTvAddModelStep.setVisibility(newHide ? View.GONE : View.VISIBLE);
            holder.mIgvAdd.setTag(newHide);
            holder.mTvAddModelStep.setTag(newHide);
        } else {
            holder.mIgvAdd.setVisibility(View.GONE);
            holder.mTvAddModelStep.setVisibility(View.GONE);
            holder.mIgvAdd.setTag(true);
            holder.mTvAddModelStep.setTag(true);
        }
        holder.mIgvUpDown.setImageResource(hide ? R.drawable.icon_down_warrant_step : R.drawable.icon_up_warrant_step);
    }

    public PublishSubject<WarrantStepModel> getEditSubject() {
        return editSubject;
    }

    public PublishSubject<WarrantStepModel> getDeleteSubject() {
        return deleteSubject;
    }

    public PublishSubject<WarrantStepModel> getAddModelStepSubject() {
        return addModelStepSubject;
    }

    public PublishSubject<UpdateModelStepBody> getChangeUpSubject() {
        return changeUpSubject;
    }

    public PublishSubject<UpdateModelStepBody> getChangeDownSubject() {
        return changeDownSubject;
    }

    /**
     * Returns the adapter's own list, so changes made through it skip the notify calls.
     */
    public ArrayList<WarrantStepModel> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Copies the entries into the existing list rather than keeping the caller's, so later changes
     * to the argument do not reach the adapter. A null argument clears the list.
     */
    public void setData(ArrayList<WarrantStepModel> items) {
        if (items == null) items = new ArrayList<>();
        if (this.items != null) {
            this.items.clear();
        } else {
            this.items = new ArrayList<>();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Widget fields are package-private so the binding class can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.igv_step_status)
        ImageView mIgvStepStatus;
        @BindView(R.id.tv_small_step_name)
        TextView mTvSmallStepName;
        @BindView(R.id.tv_limit_label)
        TextView mTvLimitLabel;
        @BindView(R.id.igv_edit)
        ImageView mIgvEdit;
        @BindView(R.id.igv_delete)
        ImageView mIgvDelete;
        @BindView(R.id.tv_execute_msg_person)
        TextView mTvExecuteMsgPerson;
        @BindView(R.id.tv_execute_msg_plan_time)
        TextView mTvExecuteMsgPlanTime;
        @BindView(R.id.tv_execute_msg_real_time)
        TextView mTvExecuteMsgRealTime;
        @BindView(R.id.tv_execute_msg_backup)
        TextView mTvExecuteMsgBackup;
        @BindView(R.id.tv_warn_name)
        TextView mTvWarnName;
        @BindView(R.id.tv_warn_time)
        TextView mTvWarnTime;
        @BindView(R.id.tv_warn_content)
        TextView mTvWarnContent;
        @BindView(R.id.igv_up_down)
        ImageView mIgvUpDown;
        @BindView(R.id.rl_content)
        View mRlContent;
        @BindView(R.id.rl_execute_msg)
        View mRlExecuteMsg;
        @BindView(R.id.rl_warn_tips)
        View mRlWarnTips;
        @BindView(R.id.ll_all_content)
        View mLlAllContent;
        @BindView(R.id.igv_change_down)
        View mIgvChangeDown;
        @BindView(R.id.igv_change_up)
        View mIgvChangeUp;
        @BindView(R.id.tv_add_model_step)
        View mTvAddModelStep;
        @BindView(R.id.tv_line)
        View mTvLine;
        @BindView(R.id.ll_step)
        View mLlStep;
        @BindView(R.id.igv_add)
        View mIgvAdd;
        @BindView(R.id.iv_message)
        ImageView ivMessage;
        @BindView(R.id.tv_over_due)
        TextView tvOverDue;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Applies the edit-mode switch to every holder recorded in allHolders without a rebind. Rows
     * bound later still follow ifShowEditBtn.
     */
    public void showOperationButton(boolean isShow) {
        for (String o : allHolders.keySet()) {
            ViewHolder h = allHolders.get(o);
            ifShowOperationBtn(h, isShow);
        }
    }

    /**
     * Delete and edit appear only when isShow and mPlatfrom are both true. Move arrows follow
     * isShow only where their tag is true, and add buttons follow isShow only where their tag is
     * false.
     */
    public void ifShowOperationBtn(ViewHolder h, boolean isShow) {
        boolean newShow=isShow?mPlatfrom:false;
        h.mIgvDelete.setVisibility(newShow ? View.VISIBLE : View.GONE);
        h.mIgvEdit.setVisibility(newShow ? View.VISIBLE : View.GONE);

        try {
          // The tag is set during binding. If it is null or not a Boolean, the cast throws and the
          // catch below shows both arrows by isShow alone.
          boolean ifDown = (boolean) h.mIgvChangeDown.getTag();
          if (ifDown) {
              h.mIgvChangeDown.setVisibility(isShow ? View.VISIBLE : View.GONE);
          }else {
              h.mIgvChangeDown.setVisibility(View.GONE);
          }

            boolean ifUp = (boolean) h.mIgvChangeUp.getTag();
          if (ifUp){
              h.mIgvChangeUp.setVisibility(isShow ? View.VISIBLE : View.GONE);
          }else {
              h.mIgvChangeUp.setVisibility(View.GONE);
          }
        } catch (Exception e) {
            h.mIgvChangeDown.setVisibility(isShow ? View.VISIBLE : View.GONE);
            h.mIgvChangeUp.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        try {
          // A true tag means showFold hid the add buttons, so they stay hidden here. A missing tag
          // falls through to the catch, which uses isShow alone.
          boolean ifAdd = (boolean) h.mIgvAdd.getTag();
          if (ifAdd){
              h.mIgvAdd.setVisibility(View.GONE);
              h.mTvAddModelStep.setVisibility(View.GONE);
          }else {
              h.mIgvAdd.setVisibility(isShow ? View.VISIBLE : View.GONE);
              h.mTvAddModelStep.setVisibility(isShow ? View.VISIBLE : View.GONE);
          }

        } catch (Exception e) {
            h.mIgvAdd.setVisibility(isShow ? View.VISIBLE : View.GONE);
            h.mTvAddModelStep.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }
}
