/*
 * Lets the user fill in or edit one step of a warrant process and hands it to
 * AddOrUpdateStepPresenter for saving. The screen is opened with the intent that
 * navigateToAddStepActivity builds. The presenter then drives it through the
 * AddOrUpdateStepContract.View callbacks: title, order range, reminder section, prefilled values
 * and finish. Every user choice is written into the one step model the presenter exposes via
 * getStepModel(), whether it is typed, picked in the calendar popup or returned by the person
 * picker in onActivityResult. The save button copies the remaining text fields into that same
 * model just before calling saveData.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.SelectDateModel;
import com.solvidor.datang.model.entity.WarrantStepListModel;
import com.solvidor.datang.ui.module.house.listener.MyTextDoorWatcher;
import com.solvidor.datang.ui.module.workbench.fragment.CompactWarrantFragment;
import com.solvidor.datang.ui.module.workbench.presenter.AddOrUpdateStepContract;
import com.solvidor.datang.ui.module.workbench.presenter.AddOrUpdateStepPresenter;
import com.solvidor.datang.ui.module.workbench.widget.AddLeadingItem;
import com.solvidor.datang.ui.widget.CommonSingleSelectCalendarPopWindow;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateUtils;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddStepActivity extends FrameActivity implements AddOrUpdateStepContract.View {
    /**
     * Intent extra keys; STEP_NAME is only ever written together with STEPMODEL.
     */
    public static String STEPMODEL = "step_model";
    public static String STEP_NAME = "step_name";
    public static String DEALID = "dealId";
    public static String STEP_COUNT = "step_count";
    /**
     * EXECUTE_PERSON_CODE and REMIND_PERSON_CODE are passed to the presenter's goSelectPerson and
     * matched again in onActivityResult. PLAN_TIME_CODE and REAL_TIME_CODE are only passed to
     * showChooseRangeTimeWindow and setTime, to tell them which field a picked date belongs to.
     */
    public static int EXECUTE_PERSON_CODE = 1001;
    public static int PLAN_TIME_CODE = 1002;
    public static int REAL_TIME_CODE = 1003;
    public static int REMIND_PERSON_CODE = 1004;
    public static int REMIND_TIME_CODE = 1005;

    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.edit_order)
    EditText mEditOrder;
    @BindView(R.id.edit_step_name)
    EditText mEditStepName;
    @BindView(R.id.ali_execute_person)
    AddLeadingItem mAliExecutePerson;
    @BindView(R.id.ali_plan_time)
    AddLeadingItem mAliPlanTime;
    @BindView(R.id.ali_real_time)
    AddLeadingItem mAliRealTime;
    @BindView(R.id.edit_execute_msg_backup)
    EditText mEditExecuteMsgBackup;
    @BindView(R.id.tv_execute_msg_backup_number)
    TextView mTvExecuteMsgBackupNumber;
    @BindView(R.id.ll_step_msg)
    View mLlStepMsg;
    @BindView(R.id.layout_remind_view)
    LinearLayout mLayoutRemindView;
    @BindView(R.id.ali_reminder_person)
    AddLeadingItem mAliReminderPerson;
    @BindView(R.id.edit_remind_content)
    EditText mEditRemindContent;
    @BindView(R.id.tv_remind_content_number)
    TextView mTvRemindContentNumber;
    @BindView(R.id.tv_remind_add)
    TextView mTvRemindAdd;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    /**
     * Holds the step model that every handler here writes into; it is set by
     * AddStepActivity_MembersInjector rather than in this class.
     */
    @Presenter
    @Inject
    AddOrUpdateStepPresenter mpresenter;
    /**
     * Used only in onActivityResult, to decide whether organisation, user and def ids are copied
     * from the chosen contact.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Turns a chosen contact into the request ids stored on the step model when
     * isNewOrganization() is true.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warrant_add_step);
        // Binding must follow setContentView, because ButterKnife looks the bound views up in the
        // inflated layout and would not find them earlier.
        ButterKnife.bind(this);
    }

    /**
     * The step model and its name are only added when editing an existing step (stepModel
     * non-null). The step count and deal id are always added, so a new step carries only those two
     * extras.
     */
    public static Intent navigateToAddStepActivity(Context context, WarrantStepListModel.WarrantStepModel stepModel, String stepName, String dealId, int stepCount) {
        Intent intent = new Intent(context, AddStepActivity.class);
        if (stepModel != null) {
            intent.putExtra(STEPMODEL, stepModel);
            intent.putExtra(STEP_NAME, stepName);
        }
        intent.putExtra(STEP_COUNT, stepCount);
        intent.putExtra(DEALID, dealId);
        return intent;
    }

    @Override
    public void updateTitle(String title) {
        setTitle(title);
    }

    @OnTextChanged(value = R.id.edit_execute_msg_backup, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void executeMsgNumber(CharSequence s) {
        // Live counter against a 200 limit: empty or null text shows 0/200, otherwise 57 typed
        // characters show 57/200.
        if (TextUtils.isEmpty(s)) {
            mTvExecuteMsgBackupNumber.setText("0/200");
        } else {
            mTvExecuteMsgBackupNumber.setText(s.length() + "/200");
        }
    }

    @OnTextChanged(value = R.id.edit_remind_content, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void remarkNumber(CharSequence s) {
        if (TextUtils.isEmpty(s)) {
            mTvRemindContentNumber.setText("0/200");
        } else {
            mTvRemindContentNumber.setText(s.length() + "/200");
        }
    }

    @OnClick({R.id.ali_execute_person, R.id.ali_plan_time, R.id.ali_real_time, R.id.ali_reminder_person, R
            .id.tv_save})
    public void onClick(View view) {
        // Person picks go through the presenter with a request code and a prompt, and come back
        // through onActivityResult. Date picks open the calendar popup in place.
        switch (view.getId()) {
            case R.id.ali_execute_person://执行人
                // The picker is only opened when PhoneCompat.isFastDoubleClick(1500) returns
                // false.
                if (!PhoneCompat.isFastDoubleClick(1500)) {
                    mpresenter.goSelectPerson(this, EXECUTE_PERSON_CODE, "选择执行人");
                }
                break;
            case R.id.ali_plan_time:
                showChooseRangeTimeWindow(PLAN_TIME_CODE);
                break;
            case R.id.ali_real_time:
                showChooseRangeTimeWindow(REAL_TIME_CODE);
                break;
            case R.id.ali_reminder_person://提醒人

                if (!PhoneCompat.isFastDoubleClick(1500)) {
                    mpresenter.goSelectPerson(this, REMIND_PERSON_CODE, "选择提醒人");
                }
                break;
            case R.id.tv_save:
                // Text fields are copied here, right before saveData, because unlike the person
                // and date fields they are not written into the model as they change. The step
                // name goes into both stepName and runstepName.
                mpresenter.getStepModel().setStepSeq(mEditOrder.getText().toString());
                mpresenter.getStepModel().setStepName(mEditStepName.getText().toString());
                mpresenter.getStepModel().setRunstepName(mEditStepName.getText().toString());
                mpresenter.getStepModel().setFlowcontent(mEditExecuteMsgBackup.getText().toString());
                mpresenter.getStepModel().setWarmContent(mEditRemindContent.getText().toString());
                mpresenter.saveData();
                break;
            default:
                break;
        }
    }

    @Override
    public void setStepOrderWatcher(int stepCounts) {
        // The upper bound is one past the existing step count, so a new step can be placed last;
        // with 4 existing steps the message names the range 1-5.
        mEditOrder.addTextChangedListener(new MyTextDoorWatcher(mEditOrder, stepCounts + 1, 1,
                "该流程下的步骤序号只能输入1-" + (stepCounts + 1),
                "该流程下的步骤序号只能输入1-" + (stepCounts + 1)));
    }

    @Override
    public void showRemindView(boolean isShowRemind) {
        // When shown, the add button becomes an icon-only delete button and the reminder person
        // row is scrolled into view. When hidden, the add label and icon come back.
        if (isShowRemind) {
            mLayoutRemindView.setVisibility(View.VISIBLE);
            Drawable img = getResources().getDrawable(R.drawable.icon_track_delete);
            // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to
            // its minimum size first.
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            mTvRemindAdd.setCompoundDrawables(img, null, null, null);
            mTvRemindAdd.setText("");
            moveToPointView(mAliReminderPerson);
        } else {
            mLayoutRemindView.setVisibility(View.GONE);
            mTvRemindAdd.setText("添加");
            Drawable img = getResources().getDrawable(R.drawable.icon_track_add_remind);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            mTvRemindAdd.setCompoundDrawables(img, null, null, null);
        }
    }

    @Override
    public void showStepModel(WarrantStepListModel.WarrantStepModel stepModel) {
        // A null model means a new step: the mLlStepMsg section is shown and the fields stay
        // empty. Otherwise that section is hidden and each field is prefilled from the model.
        if (stepModel == null) {
            mLlStepMsg.setVisibility(View.VISIBLE);
        } else {
            mLlStepMsg.setVisibility(View.GONE);
            mEditOrder.setText(stepModel.getStepSeq());
            mEditStepName.setText(stepModel.getStepName());
            mAliExecutePerson.setValue(stepModel.getExecutorName());
            mAliPlanTime.setValue(stepModel.getTimelimitdate());
            mAliRealTime.setValue(stepModel.getUpdateTime());
            mEditExecuteMsgBackup.setText(stepModel.getFlowcontent());
            mAliReminderPerson.setValue(stepModel.getReminderName());
            mEditRemindContent.setText(stepModel.getWarmContent());
        }
    }

    @Override
    public void finishActivity() {
        // The caller receives UPDATE_OR_ADD_STEP_RESULTCODE as the result code, with no data
        // intent.
        setResult(CompactWarrantFragment.UPDATE_OR_ADD_STEP_RESULTCODE);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected contact is used. Its numeric id is turned into a string by
        // concatenation and stored as both the updating user and the executor.
        if (requestCode == EXECUTE_PERSON_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<AddressBookListModel> result = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");

            ArrayList<AddressBookListModel> resultIndicator = data.getParcelableArrayListExtra
                    ("INTENT_PARAMS_RESULT_INDICATOR");
            if (result != null && result.size() > 0) {
                mpresenter.getStepModel().setUpdateUser(result.get(0).getItemId() + "");
                mpresenter.getStepModel().setUpdateUsername(result.get(0).getItemName());
                mpresenter.getStepModel().setExecutor(result.get(0).getItemId() + "");
                mpresenter.getStepModel().setExecutorName(result.get(0).getItemName());
                // In new-organisation mode the step also gets organisation, user and def ids from
                // the contact. The reminder branch writes the same three fields, so whichever pick
                // runs last decides them.
                if (mCompanyParameterUtils.isNewOrganization()) {
                    NewOrgnizationRequestModel requestParams = mNormalOrgUtils.getNewOrganizationRequestParams
                            (result.get(0));
                    mpresenter.getStepModel().setOrganizationId(requestParams.getOrganizationId());
                    mpresenter.getStepModel().setUserId(requestParams.getUserId());
                    mpresenter.getStepModel().setDefId(requestParams.getDefId());
                }
                mAliExecutePerson.setValue(result.get(0).getItemName());
            }
            // Called even when the result list is null or empty, as long as the picker returned
            // RESULT_OK with data.
            mpresenter.updateCommChooseModel(result, resultIndicator);
        } else if (requestCode == REMIND_PERSON_CODE && resultCode == RESULT_OK && data != null) {

            ArrayList<AddressBookListModel> result = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
            ArrayList<AddressBookListModel> resultIndicator = data.getParcelableArrayListExtra
                    ("INTENT_PARAMS_RESULT_INDICATOR");
            if (result != null && result.size() > 0) {
                mpresenter.getStepModel().setReminderId(result.get(0).getItemId() + "");
                mpresenter.getStepModel().setReminderName(result.get(0).getItemName());
                mpresenter.getStepModel().setWarnType("1");
                mpresenter.getStepModel().setWarnType("1");
                if (mCompanyParameterUtils.isNewOrganization()) {
                    NewOrgnizationRequestModel requestParams = mNormalOrgUtils.getNewOrganizationRequestParams
                            (result.get(0));
                    mpresenter.getStepModel().setOrganizationId(requestParams.getOrganizationId());
                    mpresenter.getStepModel().setUserId(requestParams.getUserId());
                    mpresenter.getStepModel().setDefId(requestParams.getDefId());
                }
                mAliReminderPerson.setValue(result.get(0).getItemName());
            }
            mpresenter.updateCommChooseModel(result, resultIndicator);
        }


    }

    /**
     * A new popup is created on each tap and seeded with the field's current label, so reopening
     * it shows the date chosen before. Only the first selected date is applied, and an empty
     * selection changes nothing.
     */
    private void showChooseRangeTimeWindow(final int code) {
        CommonSingleSelectCalendarPopWindow mCommonSelectCalendarPopWindow = new CommonSingleSelectCalendarPopWindow
                (AddStepActivity.this);
        String curTime = "";
        if (code == PLAN_TIME_CODE) {
            curTime = mAliPlanTime.getValue();
        } else if (code == REAL_TIME_CODE) {
            curTime = mAliRealTime.getValue();
        }

        mCommonSelectCalendarPopWindow.setChooseTime(curTime);
        mCommonSelectCalendarPopWindow.setOnSelectDateListener(dateModels -> {
            if (!dateModels.isEmpty()) {
                setTime(code, dateModels.get(0));
            }
        });
        // The toolbar title only supplies the window; Gravity.BOTTOM with zero offsets places the
        // popup at the bottom of it.
        mCommonSelectCalendarPopWindow.showAtLocation(mToolbarTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 选择日期后设置对应的时间
     *
     * @param selectDateModel
     */
    public void setTime(int code, SelectDateModel selectDateModel) {
        // Year, month and day are joined with dashes exactly as SelectDateModel returns them. The
        // label shows DateUtils.strToStr's rendering of that string with the yyyy-MM-dd pattern,
        // while the step model stores the raw joined string.
        String time = selectDateModel.getYear() + "-" + selectDateModel.getMonth
                () + "-" + selectDateModel.getDay();
        // The plan date goes to timelimitdate and the actual date to updateTime, the same fields
        // showStepModel reads them back from.
        if (code == PLAN_TIME_CODE) {
            mAliPlanTime.setValue(DateUtils.strToStr("yyyy-MM-dd", time));
            mpresenter.getStepModel().setTimelimitdate(time);
        } else if (code == REAL_TIME_CODE) {
            mAliRealTime.setValue(DateUtils.strToStr("yyyy-MM-dd", time));
            mpresenter.getStepModel().setUpdateTime(time);
        }

    }

    @OnClick(R.id.tv_remind_add)
    public void onAddClick() {
        // The interval is 200 here against 1500 for the person pickers; this tap only asks the
        // presenter to toggle the reminder section.
        if (!PhoneCompat.isFastDoubleClick(200)) {
            mpresenter.onAddRemindClick();
        }
    }

    /**
     * 移动到相应的布局
     *
     * @param view 目标视图
     */
    private void moveToPointView(View view) {

        if (view != null) {
            // Posting defers the measurement until after the pending layout pass, so the
            // just-shown reminder section has its final position.
            mScrollView.post(() -> {
                int[] location = new int[2];
                view.getLocationOnScreen(location);

                // The target's screen Y minus the scroll view's height, clamped at zero, becomes
                // the scroll position. A view at Y 1500 in a 1000-pixel-tall scroll view scrolls
                // to 500; a view above 1000 scrolls to 0.
                int offset = location[1] - mScrollView.getMeasuredHeight();
                if (offset < 0) {
                    offset = 0;
                }
                mScrollView.smoothScrollTo(0, offset);

            });
        }
    }
}
