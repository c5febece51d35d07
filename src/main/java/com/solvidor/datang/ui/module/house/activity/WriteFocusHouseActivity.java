/*
 * Screen on which a user writes a reason to recommend a house for focus, or to cancel that focus,
 * picks tags from a grid, and can set up a reminder with recipients, text and a time. It is a
 * passive view for WriteFocusHousePresenter: the click, text and switch handlers forward to the
 * presenter, which calls back the view methods to fill in tags, house info, pickers and results.
 * Recipient picking leaves through startActivityForResult and returns in onActivityResult, and
 * both ends branch on isNewOrganization, so the two must agree. A submission ends in
 * showSubmitResult, which closes the screen.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.buildingrule.utils.KVStorage;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.house.FocusHouseAreaDialog;
import com.solvidor.datang.ui.module.house.adapter.FocusHouseAdapter;
import com.solvidor.datang.ui.module.house.model.FocusHouseCountModel;
import com.solvidor.datang.ui.module.house.presenter.WriteFocusHouseContrac;
import com.solvidor.datang.ui.module.house.presenter.WriteFocusHousePresenter;
import com.solvidor.datang.ui.module.im.activity.AddressBookFrameworkActivity;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.widget.LimitEditView;
import com.solvidor.datang.ui.widget.SpaceItemDecoration;
import com.solvidor.datang.ui.widget.trackcalendar.SelectCalendarPopWindow;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class WriteFocusHouseActivity extends FrameActivity implements WriteFocusHouseContrac.View{

    //房源Id
    public static final String INTENT_PARAMS_HOUSE_ID = "house_id";

    /**
     * Case type key; like the house id, its value is written as a String by the intent factory
     * below.
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "case_type";

    //是否是推荐
    public static final String INTENT_PARAMS_RECOMMEND="recommend";

    //是否是推送过来跳转
    public static final String INTENT_PARAMS_NOTIFICATION="notification";

    //跳转联系人界面requestCode
    public static final int INTENT_PARES_SELECT_MEMBER = 0x11;

    @BindView(R.id.tv_house_info)
    TextView mTvHouseInfo;
    @BindView(R.id.edit_focus_reason)
    EditText mEditFocusReason;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.recycle)
    RecyclerView mRecycle;
    @BindView(R.id.view_1)
    View mView1;
    @BindView(R.id.tv_reason_lable_subject)
    TextView mTvReasonLableSubject;
    @BindView(R.id.tv_reason_lable)
    TextView mTvReasonLable;
    @BindView(R.id.linear_item)
    LinearLayout mLinearItem;
    @BindView(R.id.button_submit)
    Button mButtonSubmit;
    @BindView(R.id.scroll)
    NestedScrollView mScrollView;

    //提醒
    @BindView(R.id.tv_label_track_warm_user)
    TextView mTvLabelTrackWarmUser;
    @BindView(R.id.tv_warm_user)
    TextView mTvWarmUser;
    @BindView(R.id.tv_label_track_warm_context)
    TextView mTvLabelTrackWarmContext;
    @BindView(R.id.edit_track_warm_context)
    LimitEditView mEditTrackWarmContext;
    @BindView(R.id.tv_label_track_warm_time)
    TextView mTvLabelTrackWarmTime;
    @BindView(R.id.switch_time)
    CheckBox mSwitchTime;
    @BindView(R.id.tv_warm_time)
    TextView mTvWarmTime;
    @BindView(R.id.layout_track_warm)
    FrameLayout mLayoutTrackWarm;
    @BindView(R.id.tv_remind_add)
    TextView mTvRemindAdd;

    @BindView(R.id.linear_remind)
    LinearLayout mLinearRemind;
    @BindView(R.id.view10)
    View mView10;
    /**
     * Tag adapter that is shared both ways: showAllTags loads it, and submitFocusHouse reads the
     * chosen tags back from it.
     */
    @Inject
    FocusHouseAdapter mHouseAdapter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Presenter
    @Inject
    WriteFocusHousePresenter mPresenter;

    /**
     * Picker settings for the new-organization flow; null until the first navigateToContact call,
     * then reused on every later launch.
     */
    private CommonChooseOrgModel commonChooseOrgModel;
    /**
     * Replaced by a fresh window on each showDateSelectView call.
     */
    private SelectCalendarPopWindow mSelectCalendarPopWindow;

    /**
     * House id and case type are put through String.valueOf, so a reader must use getStringExtra
     * and parse them (houseId 42 is stored as "42"), while recommend and notification stay
     * booleans.
     */
    public static final Intent navigateToWriteFocusHouseActivity(Context context, int houseId,int caseType,
                                                                 boolean recommend, boolean notification){
        Intent mIntent = new Intent(context,WriteFocusHouseActivity.class);
        mIntent.putExtra(INTENT_PARAMS_HOUSE_ID, String.valueOf(houseId));
        mIntent.putExtra(INTENT_PARAMS_CASE_TYPE,String.valueOf(caseType));
        mIntent.putExtra(INTENT_PARAMS_RECOMMEND,recommend);
        mIntent.putExtra(INTENT_PARAMS_NOTIFICATION,notification);
        return mIntent;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_focus_house);
        ButterKnife.bind(this);
        // Tags are laid out four per row, with 10 passed to SpaceItemDecoration as the gap between
        // cells.
        mRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        mRecycle.addItemDecoration(new SpaceItemDecoration(10));
        mRecycle.setAdapter(mHouseAdapter);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, so backing out of the picker
        // leaves the earlier recipients as they were.
        if (resultCode == RESULT_OK && data != null) {
            if (INTENT_PARES_SELECT_MEMBER == requestCode ){
                // The new-organization picker returns its address-book list in the intent, but the
                // user list comes through KVStorage as a JSON string. That list is read
                // asynchronously and parsed with Gson, and bindToLifecycle drops the callback if
                // the screen goes away first.
                if(mCompanyParameterUtils.isNewOrganization()){
                    //新组织架构选人回调
                    ArrayList<AddressBookListModel> list = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                    // The storage key is the same string that the old flow reads as an intent
                    // extra.
                    KVStorage.rxGet("intent_result_params_selected_user_id_list")
                            .compose(getLifecycleProvider().bindToLifecycle())
                            .subscribe(res -> {
                                List<UsersListModel> usersModelList = new Gson().fromJson(res, new TypeToken<List<UsersListModel>>() {
                                }.getType());
                                // This path has no store id list, so null takes its place.
                                mPresenter.onSelectUserBack(usersModelList,null,list);
                                // commonChooseOrgModel is only created in navigateToContact on
                                // this same branch, and is null after the screen is recreated.
                                // Keeping the selection here lets the next picker launch receive
                                // it.
                                if (commonChooseOrgModel != null) {
                                    commonChooseOrgModel.setSelectedList(list);
                                }
                            });
                }else {
                    //旧组织架构接收返回的数据
                    ArrayList<UsersListModel> usersList = data.getParcelableArrayListExtra("intent_result_params_selected_user_id_list");
                    ArrayList<Integer> storeIdList = data.getIntegerArrayListExtra("intent_result_params_selected_store_id_list");
                    ArrayList<AddressBookListModel> addressBookListModels = data.getParcelableArrayListExtra("INTENT_RESULT_PARAMS_SELECTED_LIST");
                    mPresenter.onSelectUserBack(usersList,storeIdList,addressBookListModels);
                }

            }

        }
    }



    @OnTextChanged(R.id.edit_focus_reason)
    void editWatcher(CharSequence s, int start, int before, int count) {
        // The counter shows the typed length over 50: 12 characters gives "12/50", and empty or
        // null text gives "0/50".
        if (TextUtils.isEmpty(s)) {
            mTvNumber.setText("0/50");
        } else {
            mTvNumber.setText(s.toString().length() + "/50");
        }
    }

    @OnClick(R.id.button_submit)
    public void submit(){
        // Unlike the reminder handlers, submit has no fast double-click guard; the presenter
        // receives the raw reason text.
        mPresenter.clickSumbit(mEditFocusReason.getText().toString());
    }

    @OnClick(R.id.tv_remind_add)
    public void remind(){
        // A tap that comes within 1500 ms of the previous one is dropped by
        // PhoneCompat.isFastDoubleClick.
        if (!PhoneCompat.isFastDoubleClick(1500)) {
            mPresenter.onAddRemindClick();
        }
    }

    @OnClick(R.id.tv_warm_user)
    public void warmUser(){
        if (!PhoneCompat.isFastDoubleClick(1500)) {
            mPresenter.onTrackWarmUserClick();
        }
    }

    @OnCheckedChanged(R.id.switch_time)
    void onSwitchCooperatin(CompoundButton button, boolean checked) {
        // The presenter is told first, then the time label and time value are shown or hidden
        // together.
        mPresenter.onRadioShowClick(checked);
        mTvWarmTime.setVisibility(checked ? View.VISIBLE : View.GONE);
        mTvLabelTrackWarmTime.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_warm_time)
    public void warmTime(){
        if (!PhoneCompat.isFastDoubleClick(1500)) {
            mPresenter.initDateSelected();
        }
    }

    @OnClick(R.id.tv_house_info)
    public void houseInfo(){
        mPresenter.clickHouseInfo();
    }

    @Override
    public void showAllTags(List<FilterCommonBean> filterCommonBeanList, Integer finalMaxTagCount) {
        // The adapter gets the tag list and the cap on how many tags can be chosen, and then the
        // tag section becomes visible.
        mHouseAdapter.setData(filterCommonBeanList);
        mHouseAdapter.setMaxCount(finalMaxTagCount);
        mLinearItem.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCancelFocusView() {
        // Cancel mode only relabels the reason field and hides its subject label; the tags are
        // left as they are.
        mTvReasonLable.setText("取消理由");
        mTvReasonLableSubject.setVisibility(View.GONE);
    }

    @Override
    public void showHouseInfo(String houseInfo) {
        mTvHouseInfo.setText(houseInfo);
        mTvHouseInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void cancelFocusHouse() {
        // A cancellation sends only the reason and the reminder text, with no tags or area range.
        mPresenter.submitCancelFocusHouse(mEditFocusReason.getText().toString(),mEditTrackWarmContext.getText().toString());
    }

    @Override
    public void showChoiceDialog(FocusHouseCountModel focusHouseCountModel) {
        // When the count model is null, no dialog appears and nothing is submitted from here.
        if (focusHouseCountModel!=null){
            FocusHouseAreaDialog dialog = new FocusHouseAreaDialog(this);
            dialog.show();
            dialog.setNumberData(focusHouseCountModel);
            // Each area range the dialog emits triggers a focus submission with the current
            // reason, the selected tags and the reminder text.
            dialog.getPublishSubject().subscribe(res->{
                submitFocusHouse(res);
            });
        }
    }

    @Override
    public void submitFocusHouse(String areaRange) {
        mPresenter.submitFocusHouse(mEditFocusReason.getText().toString(),mHouseAdapter.getSelectMoreBeanList(),areaRange,mEditTrackWarmContext.getText().toString());
    }

    @Override
    public void showSubmitResult(HouseCustTrackModel houseCustTrackModel, FocusHouseCountModel focusHouseCountModel, boolean recommend) {
        // In the audit case, the message gives the remaining count only for a one-store model:
        // deptFocusCount 3 shows 2. Both buttons finish the screen, and confirm first opens task
        // detail for the audit id. RESULT_OK is not set in this branch.
        if (houseCustTrackModel.isNeedAudit()) {
            String message = focusHouseCountModel==null?"提交成功，请等待审核！":focusHouseCountModel.isOnlyOneStore()?
                    "提交成功，请等待审核，审核成功后，你本月还可推荐" + (focusHouseCountModel.getDeptFocusCount()-1) + "条"
                    : "提交成功，请等待审核！";
            CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(WriteFocusHouseActivity.this)
                    .setConfirmText("立即查看")
                    .setCancelText("我知道了",true)
                    .setMessage(message).hideTitle();
            confirmDialog.getConfirmSubject().subscribe(x->{
                startActivity(TaskDetailActivity.navigateToTaskDetailActivity(this
                        ,houseCustTrackModel.getAuditId(),true,false));
                finish();
            });
            confirmDialog.getCancelSubject().subscribe(x->{
                finish();
            });

            confirmDialog.show();
        } else {
            // Without audit, a recommendation toasts success, adding deptFocusCount - 1 under the
            // same one-store rule, and anything else toasts a cancel. The screen then sets
            // RESULT_OK and finishes.
            if(recommend) {
                if (focusHouseCountModel!=null&&focusHouseCountModel.isOnlyOneStore()) {
                    toast("推荐成功，你本月还可推荐" + (focusHouseCountModel.getDeptFocusCount()-1) + "条");
                }else{
                    toast("推荐成功");
                }
            } else {
                toast("取消成功");
            }
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void upgradeCustomerLink() {
        // A non-cancelable notice that shows the marketing_guest string with a single confirm
        // button.
        CenterConfirmDialog mCenterConfirmDialog = new CenterConfirmDialog(this);
        mCenterConfirmDialog.setTitle("温馨提示");
        mCenterConfirmDialog.setMessage(getResources().getString(R.string.marketing_guest));
        mCenterConfirmDialog.setCanCancelable(false);
        mCenterConfirmDialog.setConfirmText("我知道了");
        mCenterConfirmDialog.show();
    }

    @Override
    public void navigateToContact(ArrayList<Integer> userIds, List<Integer> deptIds, List<AddressBookListModel> addressBookListModels) {
        if(mCompanyParameterUtils.isNewOrganization()){
            // Built once with multi-select, search and a bottom bar, and then reused, so settings
            // changed on the model in onActivityResult reach later launches.
            if(commonChooseOrgModel == null){
                commonChooseOrgModel = new CommonChooseOrgModel();
                commonChooseOrgModel.setShowBottom(true);
                commonChooseOrgModel.setCanCancelCheck(true);
                commonChooseOrgModel.setMaxPermission(0);
                commonChooseOrgModel.setMultipe(true);
                commonChooseOrgModel.setTitle("选择提醒人");
                commonChooseOrgModel.setChooseType(2);
                commonChooseOrgModel.setShowSearch(true);
            }
            startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(
                    WriteFocusHouseActivity.this, commonChooseOrgModel, null), INTENT_PARES_SELECT_MEMBER);
        }else{
            // The address-book list goes through a raw ArrayList cast, so the argument must really
            // be an ArrayList at runtime or the cast throws.
            startActivityForResult(AddressBookFrameworkActivity.navigateToFramework(this,"compId",
                    1, userIds,deptIds, (ArrayList) addressBookListModels)
                    , INTENT_PARES_SELECT_MEMBER);
        }
    }

    @Override
    public void setWarmUserInfo(String userNames) {
        mTvWarmUser.setText(userNames);
    }

    @Override
    public void showRemindView(boolean showRemind) {
        // Showing the block swaps in the delete icon, clears the text and scrolls to the time
        // label. Hiding it restores the add text and the add icon.
        if (showRemind) {
            mLayoutTrackWarm.setVisibility(View.VISIBLE);
            Drawable deleteIcon = getResources().getDrawable(R.drawable.icon_track_delete);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its minimum size first; without that the icon would not show.
            deleteIcon.setBounds(0, 0, deleteIcon.getMinimumWidth(), deleteIcon.getMinimumHeight());
            mTvRemindAdd.setCompoundDrawables(deleteIcon, null, null, null);
            mTvRemindAdd.setText("");
            moveToPointView(mTvLabelTrackWarmTime);
        } else {
            mLayoutTrackWarm.setVisibility(View.GONE);
            mTvRemindAdd.setText("添加");
            Drawable addIcon = getResources().getDrawable(R.drawable.icon_track_add_remind);
            addIcon.setBounds(0, 0, addIcon.getMinimumWidth(), addIcon.getMinimumHeight());
            mTvRemindAdd.setCompoundDrawables(addIcon, null, null, null);
        }
    }

    private void moveToPointView(View view) {
        if (view != null) {
            // Posted so that the position is read after layout has applied the visibility change.
            mScrollView.post(() -> {
                if(mScrollView != null){
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);

                    // The target is the view's screen y minus the scroll view's height, clamped at
                    // 0. For example, y 1500 with height 1200 scrolls to 300, while y 800 scrolls
                    // to 0.
                    int dy = location[1] - mScrollView.getMeasuredHeight();
                    dy = dy < 0 ? 0 : dy;
                    mScrollView.smoothScrollTo(0, dy);
                }
            });
        }
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void showDateSelectView(int[] startDate, int[] initDate, boolean canSelectTime) {
        mSelectCalendarPopWindow = new SelectCalendarPopWindow(this);
        // startDate and initDate are read as year, month and day at indexes 0 to 2, so each needs
        // at least three elements.
        mSelectCalendarPopWindow.setStartDate(startDate[0],startDate[1],startDate[2]);
        //设置当前早于开始时间的日期不可选择
        mSelectCalendarPopWindow.setStartBeforeDisable(true);
        mSelectCalendarPopWindow.showAtLocation(mTvWarmTime, Gravity.BOTTOM,0,0);
        mSelectCalendarPopWindow.setSelectDateListener((year,month,day,date)->{
            // When the window passes no date, the current time supplies the hour and minute.
            if(date == null){
                date = new Date();
            }
            //返回修改后的时间
            mPresenter.onDateWarmSelected(year, month, day, date.getHours(),date.getMinutes(),canSelectTime);
            int showMinute = DateTimeHelper.getMinutesOfHour(date);
            // The minute is zero-padded to two digits, so five past nine shows as 9:05 and not
            // 9:5.
            mTvWarmTime.setText(String.format("%d年%d月%d日 %d:%s",year, month, day, date.getHours(), (showMinute < 10 && String.valueOf(showMinute).length() == 1) ? "0" + showMinute : showMinute + ""));
        });
        //设置默认选中的日期
        mSelectCalendarPopWindow.initSelectDate(initDate[0],initDate[1],initDate[2]);

        mSelectCalendarPopWindow.initData();
    }

    @Override
    public void finishActivcity() {
        finish();
    }

    @Override
    public void showEditeText(String suggest) {
        // This replaces whatever reason was typed; the counter follows, because setText fires the
        // editWatcher text listener.
        mEditFocusReason.setText(suggest);
    }

    @Override
    public void navigateToHouseDetail(int caseType, int houseId) {
        startActivity(HouseDetailActivity.navigateToHouseDetail(this,caseType,houseId));
    }

    @Override
    public void setTitleName(String name) {
        setTitle(name);
    }



}
