/*
 * Shows workload follow-up figures as a collapsible tree and lets the user filter them by date
 * type, by a concrete day, week or month, by a viewing target and by team. Each filter tap opens a
 * drop-down window or picker that is built on first use and kept in a field. Choices go to the
 * injected presenter, which calls back through the view contract methods here to set labels,
 * rebuild or reshape the tree, or swap between the tree, empty and no-network frames. The arrow on
 * each filter label turns up when its window opens and back down from that window's dismiss
 * listener. The presenter can also drop cached pickers and the tree, so the next tap or refresh
 * builds fresh ones.
 */
package com.solvidor.datang.ui.module.workloadstatistics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.CountRangeRankBody;
import com.solvidor.datang.model.entity.CheckType;
import com.solvidor.datang.model.entity.WorkloadConditionDetailModel;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.module.im.widge.AndroidTreeView;
import com.solvidor.datang.ui.module.im.widge.TreeNode;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.FollowUpPropertyTreeContract;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.FollowUpPropertyTreePresenter;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.ui.widget.pickerview.TimeWeekPickerView;

import java.util.Date;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class FollowUpPropertyTreeActivity extends FrameActivity implements FollowUpPropertyTreeContract.View {
    /**
     * Extra key for the caller's CountRangeRankBody; the config id travels under the literal key
     * "practicalConfigId" and is read back in navigateToWorkDetail.
     */
    public static final String INTENT_PARAMS_BODY = "param_body";
    @BindView(R.id.tv_check_type)
    TextView mTvCheckType;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.fra_tree_context)
    FrameLayout mFraTreeContext;
    @BindView(R.id.frame_no_content)
    FrameLayout mFrameNoContent;
    @BindView(R.id.fram_no_net)
    FrameLayout mFrameNoNet;
    /**
     * Set through FollowUpPropertyTreeActivity_MembersInjector.injectMTreePresenter; every click
     * handler and picker callback in this class delegates to it.
     */
    @Inject
    @Presenter
    FollowUpPropertyTreePresenter mTreePresenter;
    @BindView(R.id.tv_team)
    TextView mTvTeam;
    /**
     * Kept so refreshView can expand or collapse nodes in place; while null, refreshView first
     * builds it from the given node through showTreeView.
     */
    private AndroidTreeView mAndroidTreeView;
    //日期类型
    private HouseCustomerCommonSelectWindow selectTypeSortWindow;
    //查看类型
    private HouseCustomerCommonSelectWindow targetSelectWindow;
    /**
     * Cached pickers, one per date granularity; each stays null until first use and can be reset
     * by the clear methods so that a later tap builds a new one.
     */
    private TimeWeekPickerView weekPicker;
    private TimePickerView pvTime;
    private TimePickerView monthPiclker;
    private HouseCustomerCommonSelectWindow selectTeamWidnow;

    /**
     * Builds the launch intent, carrying the rank body and the config id that is later forwarded
     * to WorkDetailActivity.
     */
    public static Intent navigateToFollowUpPropertyTree(Context context, CountRangeRankBody countRangeRankBody, String practicalConfigId) {
        Intent intent = new Intent(context, FollowUpPropertyTreeActivity.class);
        intent.putExtra(INTENT_PARAMS_BODY, countRangeRankBody);
        intent.putExtra("practicalConfigId", practicalConfigId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_up_property_tree);
    }

    @OnClick(R.id.fram_no_net)
    public void refrshBaseView() {
        // Tapping the no-network frame asks the presenter to set up the base view again, the retry
        // path after showNetError.
        mTreePresenter.intailBaseView();
    }

    @OnClick(R.id.tv_check_type)
    public void checkTypeSelected() {
        // The window is built once from the presenter's date-type list; later taps reuse it, so
        // changes to that list after the first tap do not appear.
        if (selectTypeSortWindow == null) {
            selectTypeSortWindow = new HouseCustomerCommonSelectWindow(FollowUpPropertyTreeActivity.this, mTreePresenter.getCheckDateTypeList());
            selectTypeSortWindow.setOnSelectValueListener(filterCommonBean -> {
                // Choosing a type resets the reference date to now before the presenter reloads;
                // the label then shows the chosen entry's name.
                mTreePresenter.setCheckDateType(filterCommonBean.getUploadValue1(), new Date(), true);
                mTvCheckType.setText(filterCommonBean.getName());
            });
            selectTypeSortWindow.setOnDismissListener(() -> mTvCheckType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(FollowUpPropertyTreeActivity.this, R.mipmap.icon_arrow_down), null));
        }
        // The arrow points up while the window is open; the dismiss listener set above turns it
        // back down.
        mTvCheckType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(FollowUpPropertyTreeActivity.this, R.mipmap.icon_arrow_up), null);
        selectTypeSortWindow.showAsDropDown(mTvCheckType);
    }

    @OnClick(R.id.tv_team)
    public void onCheckTeamClick() {
        // Built once from the presenter's team list and reused, like the date-type window.
        if (selectTeamWidnow == null) {
            selectTeamWidnow = new HouseCustomerCommonSelectWindow(FollowUpPropertyTreeActivity.this, mTreePresenter.getTeamTypeList());
            selectTeamWidnow.setOnSelectValueListener(filterCommonBean -> {
                mTreePresenter.setTeamType(filterCommonBean.getUploadValue1());
                mTvTeam.setText(filterCommonBean.getName());
            });
            selectTeamWidnow.setOnDismissListener(() -> mTvTeam.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(FollowUpPropertyTreeActivity.this, R.mipmap.icon_arrow_down), null));
        }
        mTvTeam.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(FollowUpPropertyTreeActivity.this, R.mipmap.icon_arrow_up), null);
        selectTeamWidnow.showAsDropDown(mTvTeam);
    }

    @Override
    public void setActionBarTitle(String title) {
        setTitle(title);
    }

    @Override
    public void setCheckDateType(String checkDate) {
        mTvCheckType.setText(checkDate);
    }

    @OnClick(R.id.tv_area)
    public void showTargetSelectWindow() {
        if (targetSelectWindow == null) {
            targetSelectWindow = new HouseCustomerCommonSelectWindow(FollowUpPropertyTreeActivity.this, mTreePresenter.initTargetFilterInfo());
            targetSelectWindow.setOnSelectValueListener(filterCommonBean -> {
                String name = filterCommonBean.getUploadValue1();
                // An entry with an empty upload value is ignored, so neither the presenter's look
                // type nor the label changes.
                if (!TextUtils.isEmpty(name)) {
                    mTreePresenter.setLookType(name);
                    mTvArea.setText(filterCommonBean.getName());
                }
            });
            targetSelectWindow.setOnDismissListener(() -> mTvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(FollowUpPropertyTreeActivity.this, R.mipmap.icon_arrow_down), null));
        }
        mTvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(FollowUpPropertyTreeActivity.this, R.mipmap.icon_arrow_up), null);
        targetSelectWindow.showAsDropDown(mTvArea);
    }

    @OnClick(R.id.tv_time)
    public void onViewClicked() {
        // Chooses the picker from the presenter's current date type; a type matching none of day,
        // week or month opens nothing.
        if (CheckType.day.getValus() == mTreePresenter.getCheckDateType()) {//日
            selectDay();
        } else if (CheckType.week.getValus() == mTreePresenter.getCheckDateType()) {//周
            selectWeek();
        } else if (CheckType.month.getValus() == mTreePresenter.getCheckDateType()) {//月
            selectMonth();
        }
    }

    //日历视图spinner
    private void selectDay() {
        // Passed null on every tap, but the picker is built only while the field is null, so the
        // start time counts only on the first build.
        initailDaykPicker(null);
        // Skips calling show on a picker that is already visible.
        if (!pvTime.isShowing()) {
            mTvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(FollowUpPropertyTreeActivity.this, R.mipmap.icon_arrow_up), null);
            pvTime.show();
        }
    }

    private void initailDaykPicker(java.util.Date currentTime) {
        if (pvTime == null) {
            // The year range runs from 2017 to the current year as reported by Joda DateTime.
            pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY, 2017, new DateTime().getYear());
            pvTime.setCyclic(false);
            pvTime.setTime(currentTime);
            //时间选择后回调
            pvTime.setOnTimeSelectListener(date -> {
                // Unlike the week picker's callback, this one leaves mTvTime untouched and only
                // informs the presenter.
                mTreePresenter.setDayDateTime(date, true);
            });
            pvTime.setOnDismissListener(dalog -> mTvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(FollowUpPropertyTreeActivity.this, R.mipmap.icon_arrow_down), null));
        }
    }


    /**
     * 周日历视图
     */
    private void selectWeek() {
        // The week picker is built here only when none is cached; the presenter can also build one
        // with a chosen date through initailWeekPicker.
        if (weekPicker == null) {
            initailWeekPicker(null);
        }
        if (!weekPicker.isShowing()) {
            mTvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(FollowUpPropertyTreeActivity.this, R.mipmap.icon_arrow_up), null);
            weekPicker.show();
        }
    }

    @Override
    public TimeWeekPickerView initailWeekPicker(Date selectedDate) {
        // Always builds a new picker and replaces the cached one, so any earlier week picker and
        // its listeners are dropped.
        weekPicker = new TimeWeekPickerView(this);
        weekPicker.setCyclic(false);
        weekPicker.setTime(selectedDate);
        //时间选择后回调
        weekPicker.setOnTimeSelectListener((year, selectedMonth, date) -> {
            // The callback supplies year, month and a display string; the string goes both to the
            // presenter and straight into the time label.
            mTreePresenter.setWeekDate(year, selectedMonth, date);
            mTvTime.setText(date);
        });
        weekPicker.setOnDismissListener(dalog -> mTvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(FollowUpPropertyTreeActivity.this, R.mipmap.icon_arrow_down), null));
        return weekPicker;
    }

    @Override
    public void clearWeekPicker() {
        // With the cache empty, the next week tap builds a fresh picker through initailWeekPicker.
        weekPicker = null;
    }

    @Override
    public void clearMonthPicker() {
        pvTime = null;
    }

    @Override
    public void clearDayPicker() {
        monthPiclker = null;
    }

    //月历视图spinner
    private void selectMonth() {
        initailMonthkPicker(null);
        mTvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(FollowUpPropertyTreeActivity.this, R.mipmap.icon_arrow_up), null);
        monthPiclker.show();
    }

    private void initailMonthkPicker(java.util.Date currentTime) {
        if (monthPiclker == null) {
            // Year and month only, over the same 2017-to-current-year range as the day picker.
            monthPiclker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH, 2017, new DateTime().getYear());
            monthPiclker.setCyclic(false);
            monthPiclker.setTime(currentTime);
            //时间选择后回调
            monthPiclker.setOnTimeSelectListener(date -> mTreePresenter.setMonthDateTime(date, true));
            monthPiclker.setOnDismissListener(dalog -> mTvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(FollowUpPropertyTreeActivity.this, R.mipmap.icon_arrow_down), null));
        }
    }

    @Override
    public void setTimeText(String text) {
        mTvTime.setText(text);
    }

    /**
     * 跟进录入折叠视图
     *
     * @param root
     */
    @Override
    public void showTreeView(TreeNode root) {
        // Replaces any earlier tree: the container is emptied before the new tree view is added,
        // and the empty and no-network frames are hidden.
        mAndroidTreeView = new AndroidTreeView(this, root);
        mAndroidTreeView.setExpanLimitChildren(false);
        mFraTreeContext.removeAllViews();
        mFraTreeContext.setVisibility(View.VISIBLE);
        mFrameNoNet.setVisibility(View.GONE);
        mFrameNoContent.setVisibility(View.GONE);
        mFraTreeContext.addView(mAndroidTreeView.getView());
    }

    @Override
    public void refreshView(TreeNode treeNode, boolean expand) {
        // With no tree yet, on first load or after setAndroidTreeNull, the given node becomes the
        // root of a new tree before it is expanded or collapsed.
        if (mAndroidTreeView == null) {
            showTreeView(treeNode);
        }
        if (expand) {
            mAndroidTreeView.expandNode(treeNode);
        } else {
            mAndroidTreeView.collapseNode(treeNode, true);
        }
    }

    @Override
    public void setTypeText(String typeText) {
        mTvArea.setText(typeText);
    }

    @Override
    public void hintTypeText() {
        // With the target label gone, the time label is pinned to the parent's right edge; the
        // cast requires its layout params to be RelativeLayout params.
        mTvArea.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTvTime.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    @Override
    public void navigateToWorkDetail(WorkloadConditionDetailModel model, int mTargetFilter, int rangeId, int rangeType, String startDate, String endDate, int deptId) {
        // The config id is read back from the launch intent and passed along with the presenter's
        // filter values.
        startActivity(WorkDetailActivity.navigateWorkDetailActivity(this, model, mTargetFilter, rangeId, rangeType, startDate, endDate, deptId, getIntent().getStringExtra("practicalConfigId")));
    }

    @Override
    public void setAndroidTreeNull() {
        // Makes the next refreshView rebuild the tree from the node it is given.
        mAndroidTreeView = null;
    }

    @Override
    public void showEmptyView() {
        // After each of showTreeView, showEmptyView and showNetError exactly one of the three
        // frames is visible.
        mFraTreeContext.setVisibility(View.GONE);
        mFrameNoNet.setVisibility(View.GONE);
        mFrameNoContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetError() {
        mFraTreeContext.setVisibility(View.GONE);
        mFrameNoNet.setVisibility(View.VISIBLE);
        mFrameNoContent.setVisibility(View.GONE);
    }

    @Override
    public void showOrHideTeam(boolean isShow) {
        // The target label is hidden in both cases; when the team label is hidden too, the time
        // label moves to the right edge as in hintTypeText.
        mTvArea.setVisibility(View.GONE);
        if (isShow) {
            mTvTeam.setVisibility(View.VISIBLE);
        }else {
            mTvTeam.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTvTime.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
    }
}
