/*
 * Runs a single form that files either a leave request or an outing request, depending on the
 * apply type the presenter reports. The form presenter supplies the leave or outing types, the
 * duration, the approver steps and the submission. The camera presenter handles photo capture. The
 * user picks a type and then start and end points: a day plus a morning or afternoon slot for
 * leave, or a day plus hour and minute for an outing. Each pick is checked against the other end
 * before the presenter recomputes the duration text. Attachments come from the camera or the album
 * picker through onActivityResult, and a successful submission opens the task screen and closes
 * this one.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.WarrantCommonKVModel;
import com.solvidor.datang.ui.module.attendance.adapter.ApprovePersonAdapter;
import com.solvidor.datang.ui.module.attendance.model.AuditUserModel;
import com.solvidor.datang.ui.module.attendance.model.CreateAuditResultModel;
import com.solvidor.datang.ui.module.attendance.model.body.GetAuditUserListBody;
import com.solvidor.datang.ui.module.attendance.prensenter.ApplyOutOrRestContract;
import com.solvidor.datang.ui.module.attendance.prensenter.ApplyOutOrRestPresenter;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.house.adapter.HouseRegistryUploadIndoorAdapter;
import com.solvidor.datang.ui.module.taskreview.activity.TaskForLeaveOrEgressActivity;
import com.solvidor.datang.ui.widget.BottomMenuForPayMethodFragment;
import com.solvidor.datang.ui.widget.CommonSingleSelectCalendarAndTimePopWindow;
import com.solvidor.datang.ui.widget.CommonSingleSelectCalendarAndTwoTimePopWindow;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/*
 *请假 2 外出 3
 */
public class ApplyOutOrRestActivity extends FrameActivity implements ApplyOutOrRestContract.View, CameraContract.View {
    /**
     * Request code that onActivityResult uses to send the system camera's result to the camera
     * presenter.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;

    /**
     * Request code that onActivityResult uses to send the album picker's URIs to the form
     * presenter.
     */
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;

    /**
     * Intent extra key that holds the apply type; its value is APPLY_LEAVE or APPLY_OUT.
     */
    public static final String APPLY_TYPE = "apply_out";

    /**
     * Apply type for leave requests; the task screen gets the matching "2" after submission.
     */
    public static final int APPLY_LEAVE = 2;

    /**
     * Apply type for outing requests; the task screen gets the matching "3" after submission.
     */
    public static final int APPLY_OUT = 3;

    @Presenter
    @Inject
    CameraPresenter cameraPresenter;

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.recycler_approve)
    RecyclerView mRecyclerApprove;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.rela_select_reset_type)
    RelativeLayout mRelaSelectResetType;
    @BindView(R.id.rela_select_start_time)
    RelativeLayout mRelaSelectStartTime;
    @BindView(R.id.rela_select_end_time)
    RelativeLayout mRelaSelectEndTime;
    @BindView(R.id.rela_select_long_time)
    RelativeLayout mRelaSelectLongTime;
    @BindView(R.id.recycler_file)
    RecyclerView mRecyclerFile;
    @BindView(R.id.tv_select_reset_type)
    TextView mTvSelectResetType;
    @BindView(R.id.tv_select_start_time)
    TextView mTvSelectStartTime;
    @BindView(R.id.tv_select_end_time)
    TextView mTvSelectEndTime;
    @BindView(R.id.tv_select_long_time)
    TextView mTvSelectLongTime;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_select_reset_type_label)
    TextView mTvSelectResetTypeLabel;
    @BindView(R.id.tv_reason_label)
    TextView mTvReasonLabel;
    @BindView(R.id.tv_select_long_time_label)
    TextView mTvSelectLongTimeLabel;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionBar;

    /**
     * Shows one row per approval step; its subject emits a step's audit sequence when that step is
     * tapped.
     */
    @Inject
    ApprovePersonAdapter mApprovePersonAdapter;

    /**
     * Four-column grid of attached photos with a placeholder cell for adding more and a drag
     * callback for reordering.
     */
    @Inject
    HouseRegistryUploadIndoorAdapter mHouseUploadFileAdapter;


    /**
     * Leave pickers are built on first use and then reused, so the wheel positions and settings
     * survive between openings.
     */
    CommonSingleSelectCalendarAndTimePopWindow leaveEndtDataWindow;
    CommonSingleSelectCalendarAndTimePopWindow leaveStartDataWindow;

    /**
     * Outing pickers with separate hour and minute wheels, also built on first use and reused.
     */
    CommonSingleSelectCalendarAndTwoTimePopWindow outEndTimeWindow;
    CommonSingleSelectCalendarAndTwoTimePopWindow outStartTimeWindow;


    @BindView(R.id.ll_person)
    View lLPerson;

    /**
     * Epoch millis of the chosen start day; 0 means unset, and an invalid pick resets it to 0.
     */
    private long startDate;

    /**
     * Epoch millis of the chosen end day; 0 means unset, and it follows the same reset rule as
     * startDate.
     */
    private long endDate;

    /**
     * For leave this is the picker's morning or afternoon label; for an outing it is the selected
     * time text. It starts as null and becomes "" after an invalid pick; both values send "2" to
     * the presenter for leave.
     */
    private String startTime;

    /**
     * End-side counterpart of startTime, with the same null and "" behaviour.
     */
    private String endTime;

    @Inject
    @Presenter
    ApplyOutOrRestPresenter presenter;

    /**
     * Builds the launch intent; the switches in this class only act on APPLY_LEAVE or APPLY_OUT,
     * so any other value leaves the form unconfigured.
     */
    public static Intent navigateToApplyOutOrRestActivity(Context context, int applyType) {
        Intent intent = new Intent(context, ApplyOutOrRestActivity.class);
        intent.putExtra(APPLY_TYPE, applyType);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_out_or_rest);
        // Views must be bound before initFile and initPerson, because both attach adapters to
        // bound RecyclerViews.
        ButterKnife.bind(this);
        initFile();
        initPerson();
    }

    /**
     * Updates the character counter as the reason text changes, for example 15 characters shows
     * "15/2000". It only displays the count; any limit is enforced elsewhere.
     */
    @OnTextChanged(R.id.edit_content)
    void passwdEditWatcher(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            mTvNumber.setText("0/2000");
        } else {
            mTvNumber.setText(s.length() + "/2000");
        }
    }

    private void initPerson() {
        mRecyclerApprove.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerApprove.setAdapter(mApprovePersonAdapter);
        // Each tap on an approval step emits its audit sequence. The approver picker needs the
        // apply type, the selected type's id and that sequence, so a type must be chosen first or
        // only a toast appears.
        mApprovePersonAdapter
                .getAllPersonSubject()
                .subscribe(auditSeq -> {
                    GetAuditUserListBody userListBody = new GetAuditUserListBody();
                    if (presenter.getSelectType() != null && presenter.getSelectType().getId() != null) {
                        userListBody.setAuditResource(presenter.getApplyType() + "");
                        userListBody.setAuditType(presenter.getSelectType().getId());
                        userListBody.setAuditSeq(auditSeq);
                        startActivity(ApprovePersonalActivity.navigateToApprovePersonalActivity(this, userListBody));
                    } else {
                        ToastUtils.showToast(this, "没有得到类型信息");
                    }
                });
    }

    @Override
    public void showPerson(ArrayList<ArrayList<AuditUserModel>> data, HashMap<String, String> size) {
        // Hides the approver section when there are no steps, but still hands the data to the
        // adapter so stale rows are replaced.
        if (data != null && data.size() > 0) {
            lLPerson.setVisibility(View.VISIBLE);
        } else {
            lLPerson.setVisibility(View.GONE);
        }

        mApprovePersonAdapter.setList(data, size);
    }

    private void initFile() {
        // Camera results reach mOnCameraResultListener, which sends the captured file down the
        // same presenter path as album picks.
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);


        mRecyclerFile.setLayoutManager(new GridLayoutManager(this, 4));
        mHouseUploadFileAdapter.setIfShowFirstPicture(false);
        mRecyclerFile.setAdapter(mHouseUploadFileAdapter);

        // Lets the user drag photos to reorder them, using the adapter's own callback.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mHouseUploadFileAdapter.getItemTouchHelperCallback());
        itemTouchHelper.attachToRecyclerView(mRecyclerFile);


        // Tapping the placeholder cell opens a camera-or-album chooser, and the chooser is
        // dismissed after either option.
        mHouseUploadFileAdapter.getOnPlaceholderClickPublishSubject().subscribe(i -> {
            PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(this);
            dialog.getPhotoModeSelectedPublishSubject().subscribe(selectType -> {
                switch (selectType) {
                    case CAMERA:
                        // The camera needs camera and storage permissions. The grant result goes
                        // to the camera presenter whether or not it was granted, so that presenter
                        // decides the denied case.
                        new RxPermissions(this)
                                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> cameraPresenter.onRequestCameraPermission(granted));
                        break;
                    case ALBUM:
                        // The album option only proceeds when storage access is granted; a denial
                        // does nothing here.
                        new RxPermissions(this)
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) {
                                        presenter.onIndoorChoosePhotoFromAlbum();
                                    }
                                });
                        break;
                }
                dialog.dismiss();
            });
            dialog.show();
        });
        // A delete tap goes to the presenter, which calls back removeHouseIndoorPhoto to update
        // the grid.
        mHouseUploadFileAdapter
                .getOnPhotoDeleteClickPublishSubject()
                .subscribe(photoInfoModel ->
                        presenter.onClickDeletePhoto(photoInfoModel));
    }

    @Override
    public void removeHouseIndoorPhoto(PhotoInfoModel model, int maxSize) {
        // Removes a photo from the grid after the presenter has processed its deletion.
        mHouseUploadFileAdapter.removeHousePhoto(model);
    }

    @Override
    public void showLongTime(String longTime) {
        // Shows the duration text computed by the presenter; invalid picks pass "" to clear it.
        mTvSelectLongTime.setText(longTime);
    }

    @Override
    public void navigateToSystemAlbum(int maxSize) {
        // Opens the Matisse picker for all media types, capped at the presenter's remaining slot
        // count, with numbered selection. The result returns under REQUEST_CODE_ALBUM_PHOTO.
        Matisse.from(this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(maxSize)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @OnClick({R.id.btn_next,
            R.id.rela_select_reset_type,
            R.id.rela_select_start_time,
            R.id.rela_select_end_time
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // Submission is allowed only when the presenter reports a complete approval flow;
                // otherwise a toast asks for the flow to be configured.
                if (presenter.isIfValidApprove()) {
                    switch (presenter.getApplyType()) {
                        case APPLY_LEAVE:
                            // For leave, each day is sent as yyyy-MM-dd and its half-day as a
                            // code: "1" for the morning label, otherwise "2". The duration shown
                            // on screen is sent as text.
                            presenter.getPhotoAddressForLeave(
                                    DateTimeHelper.parseLongToStr(startDate, "yyyy-MM-dd"),
                                    "上午".equals(startTime) ? "1" : "2",
                                    DateTimeHelper.parseLongToStr(endDate, "yyyy-MM-dd"),
                                    "上午".equals(endTime) ? "1" : "2",
                                    mEditContent.getText()
                                            .toString(),
                                    mTvSelectLongTime.getText()
                                            .toString()
                            );
                            break;
                        case APPLY_OUT:
                            // For an outing, each end is the yyyy-MM-dd day plus a space and the
                            // time, or the bare day when no time is set, e.g. "yyyy-MM-dd 09:30".
                            presenter.getPhotoAddressForOut(
                                    DateTimeHelper.parseLongToStr(startDate, "yyyy-MM-dd") + (TextUtils.isEmpty(startTime) ? "" : " " + startTime),
                                    DateTimeHelper.parseLongToStr(endDate, "yyyy-MM-dd") + (TextUtils.isEmpty(endTime) ? "" : " " + endTime),
                                    mEditContent.getText()
                                            .toString());
                            break;
                    }
                } else {
                    ToastUtils.showToast(this, "审批流程不完整，请联系管理员配置审批流程");
                }
                break;
            case R.id.rela_select_reset_type:
                // The type menu opens only when the presenter has loaded types. Of the two
                // setEnabledCancel calls, the later true one takes effect. An empty model is
                // passed as the selection when nothing is chosen yet.
                if(presenter.getLeaveTypesKV()!=null&&presenter.getLeaveTypesKV().size()!=0) {
                    BottomMenuForPayMethodFragment.Builder builder = new BottomMenuForPayMethodFragment.Builder(getSupportFragmentManager())
                            .setEnabledCancel(false)
                            .setMenuItem(presenter.getLeaveTypesKV())
                            .setMenuTitle(presenter.getApplyType() == APPLY_LEAVE ? "选择请假类型" : "选择外出类型")
                            .setEnabledCancel(true)
                            .setSelectedItem(presenter.getSelectType() == null ? new WarrantCommonKVModel() : presenter.getSelectType())
                            .setSelectItemListener(item -> {
                                presenter.setSelectType(item);
                                mTvSelectResetType.setText(item.getName());

                                // For leave, choosing a type triggers a new duration request with
                                // the current days and half-day codes. For an outing, it reloads
                                // the approver list instead.
                                if (presenter.getApplyType() == APPLY_LEAVE) {
                                    presenter.getLongTime(
                                            DateTimeHelper.parseLongToStr(startDate, "yyyy-MM-dd"),
                                            DateTimeHelper.parseLongToStr(endDate, "yyyy-MM-dd"),
                                            "上午".equals(startTime) ? "1" : "2",
                                            "上午".equals(endTime) ? "1" : "2");
                                } else if (presenter.getApplyType() == APPLY_OUT) {
                                    presenter.loadAuditUserList(null);
                                }
                            });
                    builder.show(300);
                }else {
                    ToastUtils.showToast(this,"请联系店长或管理员在流程审批中设置请假规则");
                }
                break;
            // The same start and end rows open different pickers per apply type; other apply types
            // ignore the tap.
            case R.id.rela_select_start_time:
                switch (presenter.getApplyType()) {
                    case APPLY_LEAVE:
                        selectStartTimeForLeave();
                        break;
                    case APPLY_OUT:
                        selectStartTimeforOut();
                        break;
                }
                break;
            case R.id.rela_select_end_time:
                switch (presenter.getApplyType()) {
                    case APPLY_LEAVE:
                        selectEndTimeForLeave();
                        break;
                    case APPLY_OUT:
                        selectEndTimeforOut();
                        break;
                }
                break;
        }
    }

    /**
     * Opens the outing start picker. On first use the hour and minute wheels are preset to the
     * current time, with that time as the title and five visible rows each.
     */
    private void selectStartTimeforOut() {
        if (outStartTimeWindow == null) {
            outStartTimeWindow = new CommonSingleSelectCalendarAndTwoTimePopWindow(this);
            outStartTimeWindow.ifTitleChange(true);
            outStartTimeWindow.initTime(getOutDefaultTime1(), getOutDefaultTime2(), getHourIndex(), getMinuteIndex());
            outStartTimeWindow.setmMaxShowNum1(5);
            outStartTimeWindow.setmMaxShowNum2(5);
            outStartTimeWindow.setTimeTitle(getOutDefaultTime1().get(getHourIndex()) + ":" + getOutDefaultTime2().get(getMinuteIndex()));
        }
        // The start picker gets no lower bound from the end, so it falls back to the fixed floor
        // in setDataRangeForOut.
        setDataRangeForOut(outStartTimeWindow, null);
        outStartTimeWindow.setCurrentItemTime1();
        outStartTimeWindow.setCurrentItemTime2();
        outStartTimeWindow.showAtLocation(mToolbarTitle, Gravity.BOTTOM, 0, 0);
        // The listener is set again on every opening, replacing the previous one. The pick is
        // stored first so judgeTimeValid can compare it; if invalid, the field and duration are
        // cleared and the start is marked unset again.
        outStartTimeWindow.setOnSelectDateListener((selectDateList, selectTime) -> {
            startDate = selectDateList;
            startTime = selectTime;

            if (!judgeTimeValid(true)) {
                mTvSelectStartTime.setText("");
                showLongTime("");
                startDate = 0;
                startTime = "";
            } else {
                mTvSelectStartTime.setText(DateTimeHelper.formatDateTimetoString(new Date(selectDateList), "yy年MM月dd日") + " " + selectTime);
                // Outing durations are requested with full day-plus-time strings and empty
                // half-day codes.
                presenter.getLongTime(
                        DateTimeHelper.parseLongToStr(startDate, "yyyy-MM-dd") + (TextUtils.isEmpty(startTime) ? "" : " " + startTime),
                        DateTimeHelper.parseLongToStr(endDate, "yyyy-MM-dd") + (TextUtils.isEmpty(endTime) ? "" : " " + endTime),
                        "",
                        "");
            }
        });
    }

    /**
     * Opens the outing end picker. Its calendar starts at the chosen start day, so earlier days
     * cannot be picked; with no start yet it uses the fixed floor.
     */
    private void selectEndTimeforOut() {
        if (outEndTimeWindow == null) {
            outEndTimeWindow = new CommonSingleSelectCalendarAndTwoTimePopWindow(this);
            outEndTimeWindow.ifTitleChange(true);
            outEndTimeWindow.initTime(getOutDefaultTime1(), getOutDefaultTime2(), getHourIndex(), getMinuteIndex());
            outEndTimeWindow.setTimeTitle(getOutDefaultTime1().get(getHourIndex()) + ":" + getOutDefaultTime2().get(getMinuteIndex()));
        }
        setDataRangeForOut(outEndTimeWindow, startDate);
        outEndTimeWindow.setCurrentItemTime1();
        outEndTimeWindow.setCurrentItemTime2();
        outEndTimeWindow.showAtLocation(mToolbarTitle, Gravity.BOTTOM, 0, 0);
        // Same store-validate-reset flow as the start picker, but for the end fields.
        outEndTimeWindow.setOnSelectDateListener((selectDateList, selectTime) -> {
            endDate = selectDateList;
            endTime = selectTime;

            if (!judgeTimeValid(false)) {
                mTvSelectEndTime.setText("");
                showLongTime("");
                endDate = 0;
                endTime = "";
            } else {
                mTvSelectEndTime.setText(DateTimeHelper.formatDateTimetoString(new Date(selectDateList), "yy年MM月dd日") + " " + selectTime);
                presenter.getLongTime(
                        DateTimeHelper.parseLongToStr(startDate, "yyyy-MM-dd") + (TextUtils.isEmpty(startTime) ? "" : " " + startTime),
                        DateTimeHelper.parseLongToStr(endDate, "yyyy-MM-dd") + (TextUtils.isEmpty(endTime) ? "" : " " + endTime),
                        "",
                        "");
            }
        });
    }

    /**
     * Opens the leave end picker with the half-day list; index 0 is both the default wheel
     * position and the title.
     */
    private void selectEndTimeForLeave() {
        if (leaveEndtDataWindow == null) {
            leaveEndtDataWindow = new CommonSingleSelectCalendarAndTimePopWindow(this);
            leaveEndtDataWindow.setRecycleMode(false);
            leaveEndtDataWindow.ifTitleChange(true);
            leaveEndtDataWindow.initTime(getLeaveDefaultTime(), 0);
            leaveEndtDataWindow.setTimeTitle(getLeaveDefaultTime().get(0));
        }
        // The calendar begins at the chosen start day, or at the last-month fallback in
        // setDataRange when no start is set.
        setDataRange(leaveEndtDataWindow, startDate);
        leaveEndtDataWindow.setCurrentItemTime();
        leaveEndtDataWindow.setOnSelectDateListener((selectDateList, selectTime) -> {
            endDate = selectDateList;
            endTime = selectTime;

            // A leave end is rejected when it falls before the start, or when the two days are
            // more than 366 days apart.
            if (!judgeTimeValid(false) || !timeDifferenceValid(startDate, endDate)) {
                mTvSelectEndTime.setText("");
                showLongTime("");
                endDate = 0;
                endTime = "";
            } else {
                mTvSelectEndTime.setText(DateTimeHelper.formatDateTimetoString(new Date(selectDateList), "yy年MM月dd日") + " " + selectTime);
                presenter.getLongTime(
                        DateTimeHelper.parseLongToStr(startDate, "yyyy-MM-dd"),
                        DateTimeHelper.parseLongToStr(endDate, "yyyy-MM-dd"),
                        "上午".equals(startTime) ? "1" : "2",
                        "上午".equals(endTime) ? "1" : "2"
                );
            }
        });
        leaveEndtDataWindow.showAtLocation(mToolbarTitle, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens the leave start picker; its calendar always uses the fallback lower bound, since it
     * takes no start value.
     */
    private void selectStartTimeForLeave() {
        if (leaveStartDataWindow == null) {
            leaveStartDataWindow = new CommonSingleSelectCalendarAndTimePopWindow(this);
            leaveStartDataWindow.setRecycleMode(false);
            leaveStartDataWindow.ifTitleChange(true);
            leaveStartDataWindow.initTime(getLeaveDefaultTime(), 0);
            leaveStartDataWindow.setTimeTitle(getLeaveDefaultTime().get(0));
        }
        setDataRange(leaveStartDataWindow, null);
        leaveStartDataWindow.setCurrentItemTime();
        leaveStartDataWindow.showAtLocation(mToolbarTitle, Gravity.BOTTOM, 0, 0);
        leaveStartDataWindow.setOnSelectDateListener((selectDateList, selectTime) -> {
            startDate = selectDateList;
            startTime = selectTime;

            // Rejects a start that falls after the end, or one that makes the span exceed 366
            // days; on rejection the start is reset to unset.
            if (!judgeTimeValid(true) || !timeDifferenceValid(startDate, endDate)) {
                mTvSelectStartTime.setText("");
                showLongTime("");
                startDate = 0;
                startTime = "";
            } else {
                mTvSelectStartTime.setText(DateTimeHelper.formatDateTimetoString(new Date(selectDateList), "yy年MM月dd日") + " " + selectTime);
                presenter.getLongTime(
                        DateTimeHelper.parseLongToStr(startDate, "yyyy-MM-dd"),
                        DateTimeHelper.parseLongToStr(endDate, "yyyy-MM-dd"),
                        "上午".equals(startTime) ? "1" : "2",
                        "上午".equals(endTime) ? "1" : "2");
            }
        });
    }

    /**
     * Returns the current hour of day, which the outing pickers use directly as a wheel position,
     * so position h of the hour list is preselected.
     */
    public int getHourIndex() {
        int currentHousr = DateTimeHelper.getHoursOfDay(new Date());
        return currentHousr;
    }

    /**
     * Returns the current minute, used the same way as a position in the minute list.
     */
    public int getMinuteIndex() {
        int currentMinute = DateTimeHelper.getMinutesOfHour(new Date());
        return currentMinute;
    }

    /**
     * Checks order only when both days are set, so the first pick is always accepted without a
     * toast. On failure the toast names the side that just changed.
     */
    public boolean judgeTimeValid(boolean ifStart) {
        boolean result = true;
        if (startDate != 0 && endDate != 0) {
            switch (presenter.getApplyType()) {
                case APPLY_LEAVE:
                    // Leave compares whole days. On the same day, only afternoon start with
                    // morning end fails: afternoon-to-morning is rejected, while
                    // morning-to-afternoon or morning-to-morning passes.
                    if (endDate < startDate) {
                        result = false;
                    } else if (endDate == startDate) {
                        if ("下午".equals(startTime) && "上午".equals(endTime)) {
                            result = false;
                        } else {
                            result = true;
                        }
                    } else {
                        result = true;
                    }
                    break;
                case APPLY_OUT:
                    // Outings compare full day-plus-time strings. A difference of zero or more
                    // minutes, end against start, is valid, so equal times pass.
                    String str_start = DateTimeHelper.parseLongToStr(startDate, "yyyy-MM-dd") + " " + startTime;
                    String str_end = DateTimeHelper.parseLongToStr(endDate, "yyyy-MM-dd") + " " + endTime;
                    if (DateTimeHelper.getMinutesOfTwoDate(DateTimeHelper.parseToDate(str_end), DateTimeHelper.parseToDate(str_start)) >= 0) {
                        result = true;
                    } else {
                        result = false;

                    }
                    break;
            }
            if (!result) {
                ToastUtils.showToast(this, ifStart ? "开始时间必须在结束时间之前" : "结束时间必须在开始时间之后");
            }
        } else {
            return true;
        }
        return result;
    }

    /**
     * Both values are first reduced to yyyy-MM-dd, so time of day is ignored. A gap above 366 days
     * is rejected and exactly 366 passes. An unset side (0 or less) skips the check.
     */
    public boolean timeDifferenceValid(long startT, long endT) {
        boolean result = true;
        if (startT > 0 && endT > 0) {
            if (DateTimeHelper.getDaysOfTwoDate(DateTimeHelper.parseToDate(DateTimeHelper.parseLongToStr(endT, "yyyy-MM-dd")), DateTimeHelper.parseToDate(DateTimeHelper.parseLongToStr(startT, "yyyy-MM-dd"))) > 366) {
                ToastUtils.showToast(this, "请假时长不能超过一年");
                result = false;
            }
        }
        return result;
    }

    /**
     * Sets the leave calendar's range. The lower bound is the given start, or, when it is null or
     * 0, a day derived from DateTimeHelper.getLastMonth of today. The upper bound is January 1 of
     * the lower bound's year plus 100, e.g. a lower bound in year Y allows up to January 1 of
     * Y+100.
     */
    public void setDataRange(CommonSingleSelectCalendarAndTimePopWindow timePopWindow, Long startDateStr) {
        if (timePopWindow != null) {
            if (startDateStr == null || startDateStr == 0) {
                try {
                    startDateStr = DateTimeHelper.parseToDate(DateTimeHelper.getLastMonth(new Date()), "yyyy-MM-dd").getTime();

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            Date date = new Date(startDateStr);

            timePopWindow.setDateRange(DateTimeHelper.getYearOfDate(date), DateTimeHelper.getMonthOfYear(date), DateTimeHelper.getDayOfMonth(date), DateTimeHelper.getYearOfDate(date) + 100, 1, 1);
        }
    }

    /**
     * Outing counterpart of setDataRange; without a start it uses a fixed literal day as the
     * floor, and it keeps the same 100-year upper bound.
     */
    public void setDataRangeForOut(CommonSingleSelectCalendarAndTwoTimePopWindow timePopWindow, Long startDateStr) {
        if (timePopWindow != null) {
            if (startDateStr == null || startDateStr == 0) {
                try {
                    startDateStr = DateTimeHelper.parseToDate("1949-10-01", "yyyy-MM-dd").getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            Date date = new Date(startDateStr);
            timePopWindow.setDateRange(DateTimeHelper.getYearOfDate(date), DateTimeHelper.getMonthOfYear(date), DateTimeHelper.getDayOfMonth(date), DateTimeHelper.getYearOfDate(date) + 100, 1, 1);
        }
    }

    @Override
    public void showHouseIndoorPhoto(List<PhotoInfoModel> photoInfoModelList, int maxSize) {
        // Replaces the grid's photos, with maxSize capping how many it holds.
        mHouseUploadFileAdapter.setHousePhoto(photoInfoModelList, maxSize);
    }

    @Override
    public List<PhotoInfoModel> getPhotos() {
        // The presenter reads the current attachments from the grid, in the order the user dragged
        // them into.
        return mHouseUploadFileAdapter.getHouseIndoorPhotos();
    }

    @Override
    public void addHouseIndoorPhoto(List<PhotoInfoModel> photoInfoModelList, int maxSize) {
        // Appends newly processed photos to the grid.
        mHouseUploadFileAdapter.addHousePhotos(photoInfoModelList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_CAPTURE_PHOTO:
                // The camera result only carries a code; the camera presenter reports the file
                // through mOnCameraResultListener.
                cameraPresenter.onTakeAPictureResult(resultCode);
                break;
            case REQUEST_CODE_ALBUM_PHOTO:
                // A cancelled album pick returns nothing. Otherwise Matisse's URIs go to the
                // presenter under its fixed photo type.
                if (resultCode == RESULT_OK) {
                    presenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data), ApplyOutOrRestPresenter.photoType);
                }
                break;
        }
    }

    /**
     * Copies the morning/afternoon resource array into an ArrayList, because Arrays.asList gives a
     * fixed-size view and the pickers take an ArrayList.
     */
    public ArrayList<String> getLeaveDefaultTime() {
        String[] arr = getResources().getStringArray(R.array.time_am_pm);
        List<String> temList = Arrays.asList(arr);

        ArrayList<String> theList = new ArrayList<>();
        theList.addAll(temList);
        return theList;
    }

    /**
     * Hour values for the outing picker, copied into an ArrayList the same way.
     */
    public ArrayList<String> getOutDefaultTime1() {

        String[] arr = getResources().getStringArray(R.array.time_from00_24);
        List<String> temList = Arrays.asList(arr);
        ArrayList<String> theList = new ArrayList<>();
        theList.addAll(temList);
        return theList;

    }

    /**
     * Minute values for the outing picker, copied into an ArrayList the same way.
     */
    public ArrayList<String> getOutDefaultTime2() {

        String[] arr = getResources().getStringArray(R.array.time_from00_59);
        List<String> temList = Arrays.asList(arr);

        ArrayList<String> theList = new ArrayList<>();
        theList.addAll(temList);
        return theList;
    }

    @Override
    public void showSwitchView(int applyType) {
        switch (applyType) {
            case APPLY_LEAVE:
                mToolbarTitle.setText("请假");
                mTvSelectResetTypeLabel.setText("请假类型");
                mEditContent.setHint("请输入请假事由");
                mTvSelectLongTimeLabel.setText("时长（天）");
                mTvReasonLabel.setText("请假事由");
                break;
            case APPLY_OUT:
                mToolbarTitle.setText("");
                setTitle("外出申请");
                mTvSelectResetTypeLabel.setText("外出类型");
                mEditContent.setHint("请输入外出事由");
                mTvSelectLongTimeLabel.setText("时长");
                mTvReasonLabel.setText("外出事由");
                break;
        }
    }

    @Override
    public void createAuditSuccess(CreateAuditResultModel model) {
        // With an audit id, opens the task screen with "2" or "3" to match the apply type. Either
        // way a success toast is shown and the activity finishes.
        switch (presenter.getApplyType()) {
            case APPLY_LEAVE:
                if (model != null && !TextUtils.isEmpty(model.getAuditId())) {
                    startActivity(TaskForLeaveOrEgressActivity.navigateToTaskForLeaveOrEgressActivity(this, model.getAuditId(), "2"));
                }
                ToastUtils.showToast(this, "提交成功");
                finish();
                break;
            case APPLY_OUT:
                if (model != null && !TextUtils.isEmpty(model.getAuditId())) {
                    startActivity(TaskForLeaveOrEgressActivity.navigateToTaskForLeaveOrEgressActivity(this, model.getAuditId(), "3"));
                }
                ToastUtils.showToast(this, "提交成功");
                finish();
                break;
        }

        finish();
    }


    @Override
    public void downLoadImagePermissions(List<Uri> photoList, int photoType) {
        if (mTvSelectResetType != null) {
            mTvSelectResetType.postDelayed(() -> {
                new RxPermissions(this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                presenter.downLoadImagePermissions(photoList, photoType);
                            } else {
                                dismissProgressBar();
                                new PermissionDialog(this, 8).show();
                            }
                        });
            }, 1500);
        }
    }

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    /**
     * Wraps a captured file as a single-URI list so camera photos follow the same presenter path
     * and photo type as album picks.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            presenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)), ApplyOutOrRestPresenter.photoType);
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {
        }
    };

    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }

}
