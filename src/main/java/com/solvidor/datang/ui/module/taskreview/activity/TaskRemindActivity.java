/*
 * Shows one task reminder: the presenter passes a TaskDetailInfoModel to showTaskRemindData, and
 * setUIData fills the header views, then fills either a house panel or a customer panel chosen by
 * the task's case type. User actions go back to the presenter: the commit button calls updateTask,
 * a tap on the house panel asks for house-detail navigation, and the retry in the network error
 * popup reloads the task detail. The presenter answers through the contract methods, which open
 * the house detail screen or show and hide the error popup below the toolbar. Each panel is
 * inflated from its ViewStub at most once and kept in a field, so later data loads reuse the same
 * views.
 */
package com.solvidor.datang.ui.module.taskreview.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerHouseInfoModel;
import com.solvidor.datang.model.entity.DeptModel;
import com.solvidor.datang.model.entity.FunTaskListModel;
import com.solvidor.datang.model.entity.TaskBrokerModel;
import com.solvidor.datang.model.entity.TaskDetailInfoModel;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.taskreview.presenter.TaskRemindContract;
import com.solvidor.datang.ui.module.taskreview.presenter.TaskRemindPresenter;
import com.solvidor.datang.ui.module.taskreview.viewholder.TaskCustomerInfoViewHolder;
import com.solvidor.datang.ui.module.taskreview.viewholder.TaskHouseInfoViewHolder;
import com.solvidor.datang.ui.module.taskreview.widget.NetErrorPopupWindow;
import com.solvidor.datang.utils.TimeUtils;

import javax.inject.Inject;

public class TaskRemindActivity extends FrameActivity implements TaskRemindContract.View {
    /**
     * Intent extra key under which call2TaskRemindActivity stores the task id; any code reading
     * the id back must use this same key.
     */
    public static final String INTENT_PARAM_TASK_ID = "intent_param_task_id";


    /**
     * Header views bound by id in TaskRemindActivity_ViewBinding; setUIData writes the task title,
     * the creator line, the creation time and the type label into them.
     */
    @BindView(R.id.tv_task_type)
    TextView mTvTaskType;
    @BindView(R.id.tv_task_user_name)
    TextView mTvTaskUserName;
    @BindView(R.id.tv_creationTime)
    TextView mTvCreationTime;
    @BindView(R.id.tv_type)
    TextView mTvType;
    /**
     * Commit bar, visible only for an unread task whose trackWarm value is "1"; its button is
     * wired to commit().
     */
    @BindView(R.id.rel_commit)
    LinearLayout mRelCommit;

    /**
     * Placeholders for the two panels; a ViewStub can be inflated only once, so the inflated roots
     * are cached in mTaskHouseInfoView and mTaskCustomerInfoView.
     */
    @BindView(R.id.view_task_house_info)
    ViewStub mViewTaskHouseInfo;
    @BindView(R.id.view_task_customer_info)
    ViewStub mViewTaskCustomerInfo;

    /**
     * Created on the first load error and reused after that; its retry listener is fixed when it
     * is created.
     */
    private NetErrorPopupWindow netErrorPopupWindow;
    /**
     * Null until the matching stub is first inflated; later loads reuse these roots instead of
     * inflating the stub again, which would fail.
     */
    private View mTaskHouseInfoView;
    private View mTaskCustomerInfoView;

    /**
     * Set by TaskRemindActivity_MembersInjector.injectTaskRemindPresenter; the click handlers in
     * this class all delegate to it.
     */
    @Inject
    @Presenter
    TaskRemindPresenter taskRemindPresenter;


    /**
     * Only builds the launch intent; the caller still has to start it. The task id is stored as
     * given, null included.
     */
    public static Intent call2TaskRemindActivity(Context context, String taskId) {
        Intent intent = new Intent(context, TaskRemindActivity.class);
        intent.putExtra(INTENT_PARAM_TASK_ID, taskId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_remind);
    }


    /**
     * Wired to btn_commit through the debouncing listener in TaskRemindActivity_ViewBinding, so
     * taps in quick succession do not each call updateTask.
     */
    @OnClick(R.id.btn_commit)
    void commit() {
        taskRemindPresenter.updateTask();
    }

    @Override
    public void dismissHouseDetailLoadErrorPopupWindow() {
        if (netErrorPopupWindow != null && netErrorPopupWindow.isShowing()) {
            netErrorPopupWindow.dismiss();
        }
    }

    @Override
    public void navigateToHouseDetail(int caseType, int houseId) {
        startActivity(HouseDetailActivity.navigateToHouseDetail(this, caseType, houseId));
    }

    @Override
    public void showTaskRemindData(TaskDetailInfoModel taskDetailInfoModel) {
        setUIData(taskDetailInfoModel);
    }

    @Override
    public void showHouseDetailLoadErrorPopupWindow() {
        if (netErrorPopupWindow == null) {
            netErrorPopupWindow = new NetErrorPopupWindow(TaskRemindActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    taskRemindPresenter.getFunTaskDetail();
                }
            });
        }
        netErrorPopupWindow.showAsDropDown(findViewById(R.id.toolbar_actionbar));
    }

    private boolean isSendBroadcastReceiver;

    /**
     * 设置UI数据
     */
    private void setUIData(TaskDetailInfoModel taskDetailInfoModel) {
        // A null task info leaves the header as it was and inflates neither panel (see the early
        // return below).
        FunTaskListModel.TaskListBean.TaskInfoBean taskInfoBean = taskDetailInfoModel.getTaskInfo();
        if (taskInfoBean != null) {
            // Empty values leave the view unchanged, so text from an earlier load remains. The
            // label gets a colon, for example "Follow-up" becomes "Follow-up:".
            if (!TextUtils.isEmpty(taskInfoBean.getTaskTypeCn())) {
                mTvType.setText(taskInfoBean.getTaskTypeCn() + ":");
            }
            // Unlike the other header fields, the time is cleared when it is zero, negative, or
            // cannot be formatted, so no stale time is shown.
            if (taskInfoBean.getCreationTime() > 0) {
                String timeShowString = TimeUtils.getTimeShowStringForTaskReview(taskInfoBean.getCreationTime());
                if (!TextUtils.isEmpty(timeShowString)) {
                    mTvCreationTime.setText(timeShowString);
                } else {
                    mTvCreationTime.setText("");
                }
            } else {
                mTvCreationTime.setText("");
            }
            if (!TextUtils.isEmpty(taskInfoBean.getTaskTitle())) {
                mTvTaskType.setText(taskInfoBean.getTaskTitle());
            }
            // "1".equals also accepts a null trackWarm. With trackWarm "1" and read false the bar
            // is shown; with trackWarm "0", or with the task already read, it is hidden.
            if ("1".equals(taskInfoBean.getTrackWarm()) && !taskInfoBean.isRead()) {
                mRelCommit.setVisibility(View.VISIBLE);
            } else {
                mRelCommit.setVisibility(View.GONE);
                if (!taskInfoBean.isRead()) {
                    isSendBroadcastReceiver = true;
                }
            }
        }
        // Returns early so the panel code below can use taskInfoBean without checking it for null.
        if (taskInfoBean == null) {
            return;
        }
        //caseType = 1 二手房出售  2=二手房出租
        //caseType = 3 二手房求购   4=二手房求租
        //caseType = 101新房出售   102=新房出租
        if (1 == taskInfoBean.getCaseType() || 2 == taskInfoBean.getCaseType() || 101 == taskInfoBean.getCaseType() || 102 == taskInfoBean.getCaseType()) {
            // Case types 1, 2, 101 and 102 use the house panel, 3 and 4 use the customer panel,
            // and any other value shows neither panel.
            if (mTaskHouseInfoView == null) {
                mTaskHouseInfoView = mViewTaskHouseInfo.inflate();
            }
            View view = mTaskHouseInfoView;
            // A new holder is built over the same cached views on every load; setOnClickListener
            // replaces the previous listener instead of adding another one.
            TaskHouseInfoViewHolder taskHouseInfoViewHolder = new TaskHouseInfoViewHolder(view);
            taskHouseInfoViewHolder.mRelHouseInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    taskRemindPresenter.navigateToHouseDetail();
                }
            });
            // The subtitle must be in mTvNotice before setTaskInfo runs, because setTaskInfo reads
            // that text to highlight the broker's name in it.
            if (!TextUtils.isEmpty(taskInfoBean.getTaskSubTitle())) {
                taskHouseInfoViewHolder.mTvNotice.setText(taskInfoBean.getTaskSubTitle().trim());
            }

            /**房屋信息*/
            TaskDetailInfoModel.HouseInfoBean houseInfoBean = taskDetailInfoModel.getHouseInfo();
            // With no house info, the picture, type icon, building name, summary and task content
            // all keep their previous values.
            if (houseInfoBean != null) {
                // Glide.with(this) ties the request to this activity's lifecycle; the default
                // banner is shown while loading and also when the load fails.
                Glide.with(this).load(houseInfoBean.getThumbUrl()).apply(new RequestOptions().error(R.drawable.default_house_detail_banner).placeholder(R.drawable.default_house_detail_banner)).into(taskHouseInfoViewHolder.mImgPic);
                // Switches on the house info's own case type, not the task's; 101, 102 and any
                // other value leave the icon unchanged.
                switch (houseInfoBean.getCaseType()) {
                    case 1:
                        //二手房出售
                        taskHouseInfoViewHolder.mImgType.setImageResource(R.drawable.icon_task_sale);
                        break;
                    case 2:
                        //二手房出租
                        taskHouseInfoViewHolder.mImgType.setImageResource(R.drawable.icon_task_rent);
                        break;
                    //3=二手房求购
                    case 3:
                        taskHouseInfoViewHolder.mImgType.setImageResource(R.drawable.icon_task_buy_sale);
                        break;
                    //4=二手房求租
                    case 4:
                        taskHouseInfoViewHolder.mImgType.setImageResource(R.drawable.icon_task_buy_rent);
                        break;
                    default:
                        break;
                }

                if (!TextUtils.isEmpty(houseInfoBean.getBuildName())) {
                    taskHouseInfoViewHolder.mTvBuildName.setText(houseInfoBean.getBuildName());
                }
                // Builds the summary line, for example room "3", hall "2", area "89", price "300"
                // and an empty unit give "3室" + "2厅" + " " + "89㎡ " + "300" = "3室2厅 89㎡ 300".
                StringBuilder houseInfo = new StringBuilder();
                if (!TextUtils.isEmpty(houseInfoBean.getRoom())) {
                    houseInfo.append(houseInfoBean.getRoom() + "室");
                }

                if (!TextUtils.isEmpty(houseInfoBean.getHall())) {
                    houseInfo.append(houseInfoBean.getHall() + "厅");
                }
                // The separator is added only when a room or hall count was written, so the
                // summary never starts with a space.
                if (!TextUtils.isEmpty(houseInfoBean.getRoom()) || !TextUtils.isEmpty(houseInfoBean.getHall())) {
                    houseInfo.append(" ");
                }

                if (!TextUtils.isEmpty(houseInfoBean.getArea())) {
                    houseInfo.append(houseInfoBean.getArea() + "㎡ ");
                }
                if (!TextUtils.isEmpty(houseInfoBean.getTotalPrice())) {
                    houseInfo.append(houseInfoBean.getTotalPrice());
                }
                if (!TextUtils.isEmpty(houseInfoBean.getTotalPriceUnitCn())) {
                    houseInfo.append(houseInfoBean.getTotalPriceUnitCn());
                }
                // An empty summary keeps the view's previous text.
                if (!TextUtils.isEmpty(houseInfo.toString())) {
                    taskHouseInfoViewHolder.mTvHouseInfo.setText(houseInfo.toString());
                }

                if (!TextUtils.isEmpty(taskInfoBean.getTaskContent())) {
                    taskHouseInfoViewHolder.mTvTaskContent.setText(taskInfoBean.getTaskContent());
                }
            }

            // Runs after the subtitle is set. It highlights the task broker's name in the notice
            // and fills the creator line in the header.
            setTaskInfo(taskDetailInfoModel, taskHouseInfoViewHolder.mTvNotice);
            // The house broker line is "name phone". With no name it is just the phone number, and
            // with neither it is set to an empty string, unlike the fields above that are left
            // untouched.
            TaskBrokerModel brokerInfoModel = taskDetailInfoModel.getHouseBroker();
            if (brokerInfoModel != null) {
                StringBuilder agentInfo = new StringBuilder();
                if (!TextUtils.isEmpty(brokerInfoModel.getUserName())) {
                    agentInfo.append(brokerInfoModel.getUserName() + " ");
                }
                if (!TextUtils.isEmpty(brokerInfoModel.getUserPhone())) {
                    agentInfo.append(brokerInfoModel.getUserPhone());
                }
                taskHouseInfoViewHolder.mTvAgentInfo.setText(agentInfo.toString());
            }
        } else if (3 == taskInfoBean.getCaseType() || 4 == taskInfoBean.getCaseType()) {
            // The customer panel is also inflated once and reused, in the same way as the house
            // panel.
            if (mTaskCustomerInfoView == null) {
                mTaskCustomerInfoView = mViewTaskCustomerInfo.inflate();
            }
            View view = mTaskCustomerInfoView;
            TaskCustomerInfoViewHolder taskCustomerInfoViewHolder = new TaskCustomerInfoViewHolder(view);
            if (!TextUtils.isEmpty(taskInfoBean.getTaskSubTitle())) {
                taskCustomerInfoViewHolder.mTvNotice.setText(taskInfoBean.getTaskSubTitle().trim());
            }
            /**客源信息*/
            CustomerHouseInfoModel custHouseInfo = taskDetailInfoModel.getCustHouseInfo();
            if (custHouseInfo != null) {
                if (!TextUtils.isEmpty(custHouseInfo.getCustName())) {
                    taskCustomerInfoViewHolder.mTvCustName.setText(custHouseInfo.getCustName());
                }
                // The unit follows the customer info's case type: 1 and 3 use "万元", 2 and 4 use
                // "元", and anything else leaves it empty. Only 3 and 4 change the intention title.
                String unit = "";
                switch (custHouseInfo.getCaseType()) {
                    case 1:
                        //二手房出售
                        unit = "万元";
                        taskCustomerInfoViewHolder.mImgCustomType.setImageResource(R.drawable.icon_task_sale);
                        break;
                    case 2:
                        //二手房出租
                        unit = "元";
                        taskCustomerInfoViewHolder.mImgCustomType.setImageResource(R.drawable.icon_task_rent);
                        break;
                    //3=二手房求购
                    case 3:
                        unit = "万元";
                        taskCustomerInfoViewHolder.mTvPurchasingIntentionTitle.setText("求购意向:");
                        taskCustomerInfoViewHolder.mImgCustomType.setImageResource(R.drawable.icon_task_buy_sale);
                        break;
                    //4=二手房求租
                    case 4:
                        unit = "元";
                        taskCustomerInfoViewHolder.mTvPurchasingIntentionTitle.setText("求租意向:");
                        taskCustomerInfoViewHolder.mImgCustomType.setImageResource(R.drawable.icon_task_buy_rent);
                        break;
                    default:
                        break;
                }
                // A range is added only when both bounds are present. For example, case 3 with
                // area 80 to 120, price 200 to 300 and no usage gives "80-120㎡  200-300万元  ", and
                // the trailing spaces are kept.
                StringBuilder buyCustomInfo = new StringBuilder();
                if (!TextUtils.isEmpty(custHouseInfo.getHouseAreaLow()) && !TextUtils.isEmpty(custHouseInfo.getHouseAreaHigh())) {
                    buyCustomInfo.append(custHouseInfo.getHouseAreaLow() + "-" + custHouseInfo.getHouseAreaHigh() + "㎡" + "  ");
                }
                if (!TextUtils.isEmpty(custHouseInfo.getHousePriceLow()) && !TextUtils.isEmpty(custHouseInfo.getHousePriceHigh())) {
                    buyCustomInfo.append(custHouseInfo.getHousePriceLow() + "-" + custHouseInfo.getHousePriceHigh() + unit);
                    buyCustomInfo.append("  ");
                }
                if (!TextUtils.isEmpty(custHouseInfo.getUsageCn())) {
                    buyCustomInfo.append(custHouseInfo.getUsageCn());
                }
                if (!TextUtils.isEmpty(buyCustomInfo.toString())) {
                    taskCustomerInfoViewHolder.mTvPurchasingIntention.setText(buyCustomInfo.toString());
                }

                // Region and section are joined with no separator between them, and the result is
                // trimmed before it is shown.
                StringBuilder area = new StringBuilder();
                if (!TextUtils.isEmpty(custHouseInfo.getRegionName())) {
                    area.append(custHouseInfo.getRegionName());
                }
                if (!TextUtils.isEmpty(custHouseInfo.getSectionName())) {
                    area.append(custHouseInfo.getSectionName());
                }
                if (!TextUtils.isEmpty(area.toString())) {
                    taskCustomerInfoViewHolder.mTvIntentionArea.setText(area.toString().trim());
                }
                if (!TextUtils.isEmpty(custHouseInfo.getBuildName())) {
                    taskCustomerInfoViewHolder.mTvIntentionCommunity.setText(custHouseInfo.getBuildName().trim());
                }
            }

            // Also runs after the subtitle was set, for the same highlighting reason as in the
            // house branch.
            setTaskInfo(taskDetailInfoModel, taskCustomerInfoViewHolder.mTvNotice);

            // Here the task content is set even when custHouseInfo is null, unlike in the house
            // branch.
            if (!TextUtils.isEmpty(taskInfoBean.getTaskContent())) {
                taskCustomerInfoViewHolder.mTvTaskContent.setText(taskInfoBean.getTaskContent());
            }

            // Same "name phone" format as the house broker line, but it uses the customer broker.
            TaskBrokerModel brokerInfoModel = taskDetailInfoModel.getCustBroker();
            if (brokerInfoModel != null) {
                StringBuilder agentInfo = new StringBuilder();
                if (!TextUtils.isEmpty(brokerInfoModel.getUserName())) {
                    agentInfo.append(brokerInfoModel.getUserName() + " ");
                }
                if (!TextUtils.isEmpty(brokerInfoModel.getUserPhone())) {
                    agentInfo.append(brokerInfoModel.getUserPhone());
                }
                taskCustomerInfoViewHolder.mTvCustomAgentInfo.setText(agentInfo.toString());
            }
        }
    }

    /**
     * Writes "department  name" for the task broker into the header and colors the broker's name
     * inside the given notice text. A null model or view, or a null task broker, leaves everything
     * unchanged.
     */
    private void setTaskInfo(final TaskDetailInfoModel taskDetailInfoModel, final TextView mTvNotice) {
        if (taskDetailInfoModel == null || mTvNotice == null) {
            return;
        }
        TaskBrokerModel taskBrokerModel = taskDetailInfoModel.getTaskBroker();
        if (taskBrokerModel != null) {
            String userName = taskBrokerModel.getUserName();
            StringBuilder stringBuilder = new StringBuilder();
            DeptModel deptModel = taskBrokerModel.getDept();
            if (deptModel != null && !TextUtils.isEmpty(deptModel.getDeptName())) {
                stringBuilder.append(deptModel.getDeptName() + "  ");
            }

            if (!TextUtils.isEmpty(userName)) {
                // 经纪人的姓名
                stringBuilder.append(userName);
                // Reads whatever the notice shows now (the subtitle, or text from an earlier load)
                // and trims it. Setting the span replaces the text with this trimmed copy, and
                // only the first match is colored; for example, notice "from AB" with name "AB"
                // colors characters 5 to 7.
                String string = mTvNotice.getText().toString().trim();
                if (!TextUtils.isEmpty(string) && string.contains(userName)) {
                    int intString = string.indexOf(userName);
                    SpannableString spannableString = new SpannableString(string);
                    // SPAN_EXCLUSIVE_INCLUSIVE also colors text later inserted at the end of the
                    // name. The color is resolved through the application context.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.color_task_user_name)), intString, intString + userName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    mTvNotice.setText(spannableString);
                }
            }

            // With neither a department nor a name, the header creator line keeps its previous
            // text. A department without a name leaves two trailing spaces.
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                mTvTaskUserName.setText(stringBuilder.toString());
            }
        }
    }
}
