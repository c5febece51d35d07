/*
 * Lets the user set up a live broadcast for one property listing and sends it through
 * LiveRepository.saveLiveBaseInfo. The screen opens in one of two ways. With a live video id it
 * loads the saved settings from the server; otherwise it reads a listing and case type from the
 * intent. A later listing choice arrives through onActivityResult or onNewIntent and takes the
 * same setHouseInfo path. The single requestBody is the shared state: setHouseInfo fills case type
 * and id, the date picker fills the start time, cover uploads fill the poster address, and commit
 * copies the title and two checkboxes before validating and sending. A system parameter read in
 * onCreate caps how many hours ahead a broadcast may be scheduled, in both the date picker and
 * commit.
 */
package com.solvidor.datang.ui.module.live.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.FrescoManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.LiveRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.model.event.ChooseLiveHouseFinishEvent;
import com.solvidor.datang.model.event.LiveRefreshEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.service.CommonPhotoUploadJop;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.live.body.LiveSettingRequestBody;
import com.solvidor.datang.ui.module.live.model.SaveLiveInfoResultModel;
import com.solvidor.datang.ui.module.live.widget.LiveRuleDialog;
import com.solvidor.datang.ui.module.newhouse.model.NewHouseListItemModel;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.ui.widget.trackcalendar.CalendarUtil;
import com.solvidor.datang.ui.widget.trackcalendar.SelectCalendarPopWindow;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.StringUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Description   直播设置
 */

public class LiveSettingActivity extends FrameActivity implements CameraContract.View, OnCameraResultListener {

    /**
     * Extra holding the id of a saved live video; when present, onCreate loads its settings
     * instead of reading a listing from the intent.
     */
    public static final String INTENT_LIVE_VIDEO_ID = "intent_live_video_id";

    /**
     * Extra holding the chosen listing: a HouseInfoModel for case types 1 and 2, or a
     * NewHouseListItemModel for case type 6. setHouseInfo reads it from both the launch intent and
     * the house picker's result.
     */
    public static final String INTENT_SELECT_HOUSE = "intent_select_house";

    /**
     * Extra holding the case type that setHouseInfo uses to decide how to read the listing extra;
     * when absent it reads as 0, which fills in no listing details.
     */
    public static final String INTENT_CASE_TYPE = "intent_case_type";

    /**
     * Result extra from the cover picker holding the chosen cover, either a local path or a remote
     * URL depending on INTENT_IS_LOCAL_PIC.
     */
    public static final String INTENT_CASE_COVER = "intent_case_cover";

    /**
     * Result extra telling onActivityResult whether the cover can be uploaded by path or must
     * first be downloaded through Glide.
     */
    public static final String INTENT_IS_LOCAL_PIC = "intent_is_local_pic";

    public static final String INTENT_LIVE_MODEL = "intent_live_model";

    /**
     * Request codes that onActivityResult uses to tell apart which launched screen a result came
     * from.
     */
    private static final int REQUEST_CODE_CHOOSE_HOUSE = 1;

    private static final int REQUEST_CODE_CHOOSE_COVER = 2;

    private static final int REQUEST_CODE_CAPTURE_PHOTO = 3;

    private static final int REQUEST_CODE_ALBUM_PHOTO = 4;

    /**
     * 简单解析房源
     */
    private HouseInfoModel houseInfoModel;
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_live_time)
    TextView mTvLiveTime;
    @BindView(R.id.lin_live_time)
    LinearLayout mLinLiveTime;
    @BindView(R.id.tv_counter)
    TextView mTvCounter;
    @BindView(R.id.tv_house_info)
    TextView mTvHouseInfo;
    @BindView(R.id.tv_tip_public_live)
    TextView mTvTipPublicLive;
    @BindView(R.id.cb_save)
    CommonShapeButton mCbSave;
    @BindView(R.id.edit_house_title)
    EditText mEditHouseTitle;
    @BindView(R.id.cb_live_now)
    CheckBox mCbLiveNow;
    @BindView(R.id.cb_open_live)
    CheckBox mCbOpenLive;
    @BindView(R.id.cb_agreement)
    CheckBox mCbAgreement;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @Inject
    ImageManager mImageManager;
    @Inject
    FrescoManager mFrescoManager;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CommonRepository commonRepository;
    @BindView(R.id.tv_live_max_time)
    TextView mTvLiveMaxTime;

    /**
     * Replaced by a new popup on each showDateSelectView call; kept so onDestroy can dismiss it.
     */
    private SelectCalendarPopWindow mSelectCalendarPopWindow;

    /**
     * Created on the first showRuleDialog call and reused after that.
     */
    private LiveRuleDialog ruleDialog;

    @Presenter
    @Inject
    CameraPresenter mCameraPresenter;

    /**
     * Prints at most two decimals and drops trailing zeros, so 89.50 shows as 89.5 and 90.0 as 90.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * 房源类型
     */
    private int caseType;

    /**
     * 房源id
     */
    private int caseId;

    /**
     * Whether the current listing or saved live already has a cover; chooseCover opens the cover
     * picker when true and the camera-or-album dialog when false.
     */
    private boolean hasPhoto;

    /**
     * Single request shared by every input path and sent by commit; getLiveVideoBaseInfo replaces
     * it wholesale, so values set on the old instance before the load finishes are lost.
     */
    private LiveSettingRequestBody requestBody = new LiveSettingRequestBody();

    /**
     * Greatest number of hours ahead a broadcast may be scheduled, from the MAX_TIME_PLAN_TO_LIVE
     * parameter; 0, the value before or without that parameter, turns the limit off.
     */
    private int maxTimePlanToLive;

    /**
     * Builds the intent for editing a saved live; onCreate then loads its settings by id instead
     * of reading a listing.
     */
    public static Intent navigateLiveSettingActivity(Context context, String liveVideoId) {
        Intent intent = new Intent(context, LiveSettingActivity.class);
        intent.putExtra(INTENT_LIVE_VIDEO_ID, liveVideoId);
        return intent;
    }

    /**
     * Builds the intent for a new live on a listing; actionType must be 1 or 2 for setHouseInfo to
     * read it as a HouseInfoModel.
     */
    public static Intent navigateLiveSettingActivity(Context context, int actionType, HouseInfoModel houseInfoModel) {
        Intent intent = new Intent(context, LiveSettingActivity.class);
        intent.putExtra(INTENT_CASE_TYPE, actionType);
        intent.putExtra(INTENT_SELECT_HOUSE, houseInfoModel);
        return intent;
    }

    /**
     * Builds the intent for a new live on a new-build project; setHouseInfo reads it as a
     * NewHouseListItemModel only when actionType is 6.
     */
    public static Intent navigateLiveSettingActivityFoeNewHouse(Context context, int actionType, NewHouseListItemModel newHouseListItemModel) {
        Intent intent = new Intent(context, LiveSettingActivity.class);
        intent.putExtra(INTENT_CASE_TYPE, actionType);
        intent.putExtra(INTENT_SELECT_HOUSE, newHouseListItemModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_setting);
        // Registers this activity as the listener the camera presenter reports photo results to.
        mCameraPresenter.setOnCameraResultListener(this);
        mCbLiveNow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Starting now hides the time row, because commit then uses the current time
                // instead of a picked one.
                mLinLiveTime.setVisibility(isCheck ? View.GONE : View.VISIBLE);
            }
        });

        mCbOpenLive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The tip follows the public checkbox, whose state commit sends as
                // protectedOrPublic 1 for public and 2 for invitation-only.
                mTvTipPublicLive.setText(isChecked ? "直播会在房源主页展示，浏览房源客户可观看" : "直播会生成专属邀请码，仅邀请的客户可观看");
            }
        });

        mEditHouseTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against the 30-character cap kept by the LengthFilter
                // below, e.g. 12/30.
                mTvCounter.setText(String.format(Locale.getDefault(),"%s/30", s != null ? String.valueOf(s.length()) : "0"));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        InputFilter emojiFilter = new InputFilter() {

            // Matches supplementary characters whose high surrogate is U+D83C or U+D83D, plus the
            // U+2600 to U+27FF symbol block.
            Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // Scans the inserted source. One match rejects the whole insertion by returning
                // the empty string, so pasting ten letters and one emoji inserts nothing;
                // returning null keeps the input unchanged.
                Matcher emojiMatcher = emoji.matcher(source);

                if (emojiMatcher.find()) {
                    toast("不支持输入表情");
                    return "";
                }
                return null;
            }
        };

        // The emoji filter runs before the length cap, so rejected input never counts toward the
        // 30 characters.
        mEditHouseTitle.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(30)});

        String liveVideoId = getIntent().getStringExtra(INTENT_LIVE_VIDEO_ID);
        // Edit mode loads the saved settings; otherwise the launch intent must carry a listing and
        // a case type.
        if (!TextUtils.isEmpty(liveVideoId)) {
            getLiveVideoBaseInfo(liveVideoId);
        } else {
            setHouseInfo(getIntent());
        }

        // Errors are only printed, leaving the max-time notice as laid out and maxTimePlanToLive
        // at 0, which disables the schedule cap.
        commonRepository.getAdminSysParams().compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(data -> {
                    SysParamInfoModel maxLiveTimeModel = data.get("MAX_LIVE_TIME");
                    if (data.containsKey("MAX_LIVE_TIME") && maxLiveTimeModel != null && !TextUtils.isEmpty(maxLiveTimeModel.getParamValue())) {
                        String time = maxLiveTimeModel.getParamValue();
                        // The value is shown as minutes and is not used in any check in this
                        // class.
                        mTvLiveMaxTime.setText(String.format("直播不超过%s分钟，请注意控制直播时长", time));
                        mTvLiveMaxTime.setVisibility(View.VISIBLE);
                    }else {
                        // INVISIBLE rather than GONE keeps the notice's space in the layout.
                        mTvLiveMaxTime.setVisibility(View.INVISIBLE);
                    }

                    SysParamInfoModel maxTimePlanToLiveModel= data.get("MAX_TIME_PLAN_TO_LIVE");
                    if (maxTimePlanToLiveModel != null && !TextUtils.isEmpty(maxTimePlanToLiveModel.getParamValue())) {
                        String maxTime = maxTimePlanToLiveModel.getParamValue();
                        // A value that does not parse falls back to 0, which turns the schedule
                        // limit off.
                        maxTimePlanToLive = StringUtil.parseInt(maxTime, 0);
                    }

                }, Throwable::printStackTrace);

        SpannableString sb = new SpannableString(mTvTip.getText());
        // Colours from index 7 to the end of the layout text; the tip must be at least 7
        // characters long or setSpan throws.
        sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 7, mTvTip.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTip.setText(sb);


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new listing, then refills
        // the listing from it.
        setIntent(intent);
        setHouseInfo(intent);
    }

    private void getLiveVideoBaseInfo(final String liveVideoId) {

        liveRepository.getLiveVideoBaseInfo(liveVideoId).compose(getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<LiveSettingRequestBody>() {
            @Override
            public void onSuccess(LiveSettingRequestBody t) {
                super.onSuccess(t);

                // Ids and types that do not parse fall back to 0; a caseId of 0 makes chooseCover
                // ignore taps.
                caseId = StringUtil.parseInt(t.getCaseId(), 0);

                caseType = StringUtil.parseInt(t.getCaseType(), 0);

                hasPhoto = !TextUtils.isEmpty(t.getPosterAddr());

                // Adopts the server object as the request so a later save sends every loaded field
                // back; the id is set on it because commit sends this same object.
                requestBody = t;

                requestBody.setLiveVideoId(liveVideoId);

                // The full URL is the domain joined directly to the poster path, with no separator
                // added.
                glideCover(requestBody.getPicDoamin() + requestBody.getPosterAddr());

                mEditHouseTitle.setText(requestBody.getLiveSubject());

                // "1" means public, matching what commit writes back.
                mCbOpenLive.setChecked("1".equals(requestBody.getProtectedOrPublic()));

                // The parsed date must not be null, since setTime and getHours below use it.
                Date date = DateTimeHelper.parseToDate(requestBody.getStartTime());

                Calendar gc = Calendar.getInstance();

                gc.setTime(date);

                int year = gc.get(Calendar.YEAR);

                // Calendar months run from 0, so one is added for display.
                int month = gc.get(Calendar.MONTH) + 1;

                int day = gc.get(Calendar.DAY_OF_MONTH);

                int minutesOfHour = DateTimeHelper.getMinutesOfHour(date);

                // Only the minute is zero-padded, so 9 hours 5 minutes shows as 9:05; values 0 to
                // 9 get the leading zero.
                mTvLiveTime.setText(String.format("%d年%d月%d日 %d:%s", year, month, day, date.getHours(), (minutesOfHour < 10 && String.valueOf(minutesOfHour).length() == 1) ? "0" + minutesOfHour : minutesOfHour));

                mTvHouseInfo.setText(t.getHouseText());

                // Status 3 unchecks Start now, and its listener then shows the time row; other
                // statuses leave the checkbox as it was.
                if ("3".equals(requestBody.getLiveStatus()))
                    mCbLiveNow.setChecked(false);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    @OnClick(R.id.lin_house)
    public void chooseHouse() {
        Intent chooseHouseIntent = new Intent(this, ChooseLiveHouseActivity.class);
        // The picked listing comes back in onActivityResult and goes through setHouseInfo.
        startActivityForResult(chooseHouseIntent, REQUEST_CODE_CHOOSE_HOUSE);
    }

    @OnClick(R.id.img_cover)
    public void chooseCover() {
        // Taps do nothing until caseId is positive, that is, until a listing has been set.
        if (caseId > 0) {
            if (hasPhoto) {
                // Opens the cover picker with the case type and id; its result returns under
                // REQUEST_CODE_CHOOSE_COVER.
                if (1 == caseType || 2 == caseType) {
                    startActivityForResult(LiveCoverActivity.navigateLiveCoverActivity(this, caseType, caseId), REQUEST_CODE_CHOOSE_COVER);
                } else {
                    startActivityForResult(LiveCoverActivity.navigateLiveCoverActivity(this, caseType, caseId), REQUEST_CODE_CHOOSE_COVER);
                }
            } else {

                // Without a cover, offers the camera or the album instead.
                PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
                photoModeSelectDialog.getPhotoModeSelectedPublishSubject()
                        .subscribe(photoMode -> {

                            switch (photoMode) {
                                case CAMERA:
                                    RxPermissions rxPermissions = new RxPermissions(this);
                                    // Requests camera and storage together and passes the combined
                                    // grant result to the presenter, which runs the camera flow.
                                    rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> mCameraPresenter.onRequestCameraPermission(aBoolean));
                                    break;
                                case ALBUM:
                                    new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            // The album needs only storage and does nothing when
                                            // it is denied; at most one image may be picked.
                                            navigateToSystemAlbum(1);
                                        }
                                    });
                                    break;
                                default:
                                    break;
                            }
                            // Dismisses after any choice, without waiting for the permission
                            // answer.
                            photoModeSelectDialog.dismiss();
                        });
                photoModeSelectDialog.show();

            }
        }
    }

    @OnClick(R.id.lin_live_time)
    public void selectLiveTime() {
        //弹出日期选择view
        showDateSelectView();
    }

    @OnClick(R.id.cb_save)
    public void commit() {

        // Copies the UI into the request first, so the validation below sees the current values.
        requestBody.setLiveSubject(mEditHouseTitle.getText().toString());
        requestBody.setProtectedOrPublic(mCbOpenLive.isChecked() ? "1" : "2");
        // actionNow is 1 for start now and 0 for a scheduled live.
        requestBody.setActionNow(mCbLiveNow.isChecked() ? "1" : "0");

        if(mCbLiveNow.isChecked()){
            // Start now overwrites any picked time with the current minute, so the time check
            // passes even when no time was picked.
            requestBody.setStartTime(DateTimeHelper.formatDateTimetoString(new Date(),"yyyy-MM-dd HH:mm"));
        }
        if (TextUtils.isEmpty(requestBody.getCaseId())) {
            toast("请选择直播房源");
            return;
        }

        if (TextUtils.isEmpty(requestBody.getStartTime())) {
            toast("请选择直播时间");
            return;
        }

        // Skipped for start now, because the current time cut to the minute is already slightly
        // past and would fail. For a scheduled live, the picked minute must not be earlier than
        // now; equal passes.
        if(!mCbLiveNow.isChecked()){ //判断时间不能小于当前时间
            Date date = DateTimeHelper.parseToDate(requestBody.getStartTime());
            long chooseDate = date.getTime();

            if (chooseDate < new Date().getTime()) {
                toast("预约时间不能低于当前系统时间");
                return;
            }
        }

        if (maxTimePlanToLive > 0) {

            // Turns hours into milliseconds; 60L makes the product long so large values do not
            // overflow int. 72 hours gives 259,200,000 ms, so the limit is now plus three days.
            long calendarTime = System.currentTimeMillis()+maxTimePlanToLive * 60L * 60 * 1000;

            Date calendarDate = new Date(calendarTime);

            Date chooseDate = DateTimeHelper.formatDate(requestBody.getStartTime(), "yyyy-MM-dd HH:mm");

            // A start time later than that limit is rejected; exactly equal passes.
            if (chooseDate.getTime() - calendarDate.getTime() > 0) {
                toast("预约时间不能大于服务器规定预约时间");
                return;
            }
        }

        // The agreement is checked last, after all time checks.
        if (!mCbAgreement.isChecked()) {
            toast("请同意《直播规范》");
            return;
        }

        liveRepository.saveLiveBaseInfo(requestBody).compose(getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<SaveLiveInfoResultModel>() {
            @Override
            protected void onStart() {
                super.onStart();
                showProgressBar("提交中");
            }

            @Override
            public void onSuccess(SaveLiveInfoResultModel liveVideoId) {
                super.onSuccess(liveVideoId);
                dismissProgressBar();

                // Posts a finish event and a refresh event through EventBus before this screen
                // closes.
                EventBus.getDefault().post(new ChooseLiveHouseFinishEvent());
                EventBus.getDefault().post(new LiveRefreshEvent());
                if(mCbLiveNow.isChecked()){
                    // Start now goes straight to the broadcast with the id the server returned; a
                    // scheduled live just closes.
                    LiveActivity.navigateLiveActivity(LiveSettingActivity.this,liveVideoId.getLiveVideoId());
                    finish();
                }else {
                    finish();
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the progress bar is removed and the screen stays open with its
                // inputs.
                dismissProgressBar();
            }
        });

    }

    @OnClick(R.id.t_look_rule)
    public void lookLiveRule() {
        // Fetches the system parameters again on each tap and opens the rules only when
        // LIVE_RULE_URL has a non-empty value; errors are only printed.
        commonRepository.getAdminSysParams().compose(getLifecycleProvider().bindToLifecycle()).subscribe(data -> {

            SysParamInfoModel paramInfoModel = data.get("LIVE_RULE_URL");

            if (data.containsKey("LIVE_RULE_URL") && paramInfoModel != null && !TextUtils.isEmpty(paramInfoModel.getParamValue())) {
                showRuleDialog(paramInfoModel.getParamValue());
            }
        }, Throwable::printStackTrace);
    }

    private void showRuleDialog(String ruleWebUrl) {
        // The URL is set only when the dialog is first created, so later calls show it with its
        // first URL. Neither button changes the agreement checkbox.
        if (ruleDialog == null) {
            ruleDialog = new LiveRuleDialog(this);
            ruleDialog.setWebUrl(ruleWebUrl, false);
            ruleDialog.setCancelable(true);
            ruleDialog.setNevagetion("不同意", v -> ruleDialog.dismiss());
            ruleDialog.setPositionButton("同意", v -> ruleDialog.dismiss());
        }
        ruleDialog.show();
    }

    /**
     * 拍照
     */
    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        // The camera app writes the full image to the presenter's URI; the result code comes back
        // under REQUEST_CODE_CAPTURE_PHOTO.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,cameraPictureUri);
        startActivityForResult(intent,REQUEST_CODE_CAPTURE_PHOTO);
    }

    /**
     * 拍照的时候弹出的权限不够对话框
     */
    @Override
    public void showPermissionDialog() {
        // Shown when the camera flow lacks the permissions it asked for.
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }

    @Override
    public void onPhotoResultOK(File photo) {
        // Resolves the file URI to a path, then previews it and uploads it as the new cover.
        String path = mImageManager.getRealFilePath(Uri.fromFile(photo));
        glideCover(path);
        uploadCover(path);
    }

    @Override
    public void onPhotoResultFail(Throwable e) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave every field unchanged.
        if (resultCode == RESULT_OK) {
            if (REQUEST_CODE_CHOOSE_HOUSE == requestCode && data != null) {


                // The house picker's result must carry the case type and listing extras that
                // setHouseInfo reads.
                setHouseInfo(data);

            } else if (REQUEST_CODE_CHOOSE_COVER == requestCode && data != null) {

                String coverUrl = data.getStringExtra(INTENT_CASE_COVER);

                // An empty URL clears hasPhoto, so the next cover tap opens the camera-or-album
                // dialog.
                hasPhoto = !TextUtils.isEmpty(coverUrl);

                glideCover(coverUrl);

                boolean isLocalPic = data.getBooleanExtra(INTENT_IS_LOCAL_PIC, false);

                // Local pictures upload by path; remote ones are first downloaded to a file
                // through Glide.
                if (isLocalPic) {
                    uploadCover(coverUrl);
                } else {
                    glideCoverAndUpload(coverUrl);
                }
            }else if (requestCode == REQUEST_CODE_CAPTURE_PHOTO){
                // Passes only the result code; the image location was set on the capture intent by
                // navigateToSystemCamera.
                mCameraPresenter.onTakeAPictureResult(resultCode);
            }else if(requestCode == REQUEST_CODE_ALBUM_PHOTO && data != null){
                // Only the first URI is used, matching the single pick allowed by
                // navigateToSystemAlbum; its string form, not a file path, is previewed and
                // uploaded.
                List<Uri> stringList = Matisse.obtainResult(data);
                glideCover(stringList.get(0).toString());
                uploadCover(stringList.get(0).toString());
            }
        }
    }

    /**
     * 跳转到系统相册
     */
    private void navigateToSystemAlbum(int maxPickCount) {
        // Images only, with the selection returned under REQUEST_CODE_ALBUM_PHOTO.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxPickCount)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    private void glideCover(String path) {
        // Shows the default live background while loading and when loading fails.
        Glide.with(this)
                .load(path)
                .apply(new RequestOptions().error(R.drawable.icon_live_bg_default).placeholder(R.drawable.icon_live_bg_default))
                .into(mImgCover);

    }

    private void glideCoverAndUpload(String path) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Storage permissions come first. When they are denied, the user is told to grant them in
        // settings and nothing is uploaded, though the caller's preview still shows.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                // downloadOnly saves the image to Glide's cache and hands back that file, whose
                // path is then uploaded.
                Glide.with(this).load(path)
                        .downloadOnly(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(File resource, Transition<? super File> transition) {
                                uploadCover(resource.getAbsolutePath());
                            }
                        });
            } else {
                toast("请到设置页面打开读写权限");
            }
        });

    }

    private void uploadCover(String coverPath) {
        // An empty path skips the upload and keeps the current poster address.
        if (!TextUtils.isEmpty(coverPath)) {

            // The job id joins the path with the current time, so uploading the same picture twice
            // gives two ids.
            CommonPhotoUploadJop job = new CommonPhotoUploadJop(this, coverPath + System.currentTimeMillis(), coverPath, mCommonRepository, mImageManager);

            job.setOnUploadPhotoResultListener(new CommonPhotoUploadJop.OnUploadPhotoResultListener() {
                @Override
                public void onUploadSuccess(String uid, UploadFileModel t) {
                    // The upload runs in UploadService, so posterAddr keeps its previous value
                    // until one of these callbacks runs; a failure clears it to null.
                    requestBody.setPosterAddr(t.getPath());
                }

                @Override
                public void onUploadError(Throwable e) {
                    requestBody.setPosterAddr(null);
                }
            });
            UploadService.start(getApplicationContext(), job);
        }
    }

    private void setHouseInfo(Intent data) {
        // Reads as type 0 when missing. Types other than 1, 2 and 6 only set caseType and leave
        // caseId, title and cover as they were.
        caseType = data.getIntExtra(INTENT_CASE_TYPE, 0);

        requestBody.setCaseType(String.valueOf(caseType));

        if (1 == caseType || 2 == caseType) {
            // The extra must hold a HouseInfoModel, and its id becomes the case id.
            houseInfoModel = data.getParcelableExtra(INTENT_SELECT_HOUSE);

            caseId = houseInfoModel.getHouseId();
            requestBody.setCaseId(String.valueOf(caseId));
            // Type 2 uses the listing's own price unit and type 1 always uses 万; e.g. 3 rooms,
            // 89.5 and a price of 120 give the name followed by 3室89.5㎡ 120万.
            mTvHouseInfo.setText(String.format(Locale.getDefault(), "%s %s室%s㎡ %s%s", houseInfoModel.getBuildingName(), String.valueOf(houseInfoModel.getHouseRoom()),
                    decimalFormat.format(houseInfoModel.getHouseAcreage()), decimalFormat.format(houseInfoModel.getHouseTotalPrice()), 2 == caseType ? houseInfoModel.getHousePriceUnitCn() : "万"));
            //房源图片处理
            glideCover(houseInfoModel.getThumbnailUrl());
            // Preview and upload start together, so the listing thumbnail becomes the cover until
            // the user picks another.
            glideCoverAndUpload(houseInfoModel.getThumbnailUrl());
            hasPhoto = !TextUtils.isEmpty(houseInfoModel.getThumbnailUrl());
            // Overwrites any title typed before the listing was chosen.
            mEditHouseTitle.setText(houseInfoModel.getHouseTitle());
        } else if (6 == caseType) {
            NewHouseListItemModel newHouseListItemModel = data.getParcelableExtra(INTENT_SELECT_HOUSE);
            glideCover(newHouseListItemModel.getPhotoUrl());
            glideCoverAndUpload(newHouseListItemModel.getPhotoUrl());
            mEditHouseTitle.setText(newHouseListItemModel.getBuildDescript());
            // A build id that does not parse gives 0, which blocks the cover tap.
            caseId = StringUtil.parseInt(newHouseListItemModel.getBuildId(), 0);
            requestBody.setCaseId(String.valueOf(caseId));
            hasPhoto = !TextUtils.isEmpty(newHouseListItemModel.getPhotoUrl());

            //新房房间
            String roomText = newHouseListItemModel.getRoomText();
            StringBuilder roomBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(roomText)) {
                // Room counts are separated by spaces; text made only of spaces splits into an
                // empty array, which the length check skips.
                String[] rooms = roomText.split(" ");
                if (rooms.length > 0) {
                    int max = getMax(rooms);
                    int min = getMin(rooms);
                    // One size such as "3" gives 3室; "2 4 3" gives min 2 and max 4, so 2-4室.
                    if (max == min) {
                        roomBuilder.append(min).append("室");
                    } else {
                        roomBuilder.append(min).append("-").append(max).append("室");
                    }
                }
            }

            StringBuilder acreageBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(newHouseListItemModel.getAreaMin())) {
                acreageBuilder.append(newHouseListItemModel.getAreaMin());
            }

            // Min 80 and max 120 give 80-120㎡; a minimum alone gives 80㎡.
            if (!TextUtils.isEmpty(newHouseListItemModel.getAreaMax())) {
                acreageBuilder.append("-").append(newHouseListItemModel.getAreaMax()).append("㎡");
            } else if (!TextUtils.isEmpty(newHouseListItemModel.getAreaMin())) {
                acreageBuilder.append("㎡");
            }

            StringBuilder priceBuilder = new StringBuilder();

            // A unit price takes priority over totals, e.g. 15000 gives 15000元/㎡.
            if (!TextUtils.isEmpty(newHouseListItemModel.getUnitPrice())) {
                priceBuilder.append(String.format(Locale.getDefault(), "%s元/㎡", newHouseListItemModel.getUnitPrice()));
            } else {
                // Both totals positive, e.g. min 200 and max 300, give "200-300" plus the unit.
                // Only a minimum gives "200…起". A positive max with a min of 0 or below gives "…以内".
                if (newHouseListItemModel.getPriceTotalMax() > 0 && newHouseListItemModel.getPriceTotalMin() > 0) {
                    priceBuilder.append(String.format(Locale.getDefault(), "%d-%d%s", newHouseListItemModel.getPriceTotalMin(),
                            newHouseListItemModel.getPriceTotalMax(), newHouseListItemModel.getPriceUnit()));

                } else if (newHouseListItemModel.getPriceTotalMax() <= 0 && newHouseListItemModel.getPriceTotalMin() > 0) {
                    priceBuilder.append(String.format(Locale.getDefault(), "%d%s起", newHouseListItemModel.getPriceTotalMin(),
                            newHouseListItemModel.getPriceUnit()));
                } else if (newHouseListItemModel.getPriceTotalMax() > 0 && newHouseListItemModel.getPriceTotalMin() <= 0) {
                    priceBuilder.append(String.format(Locale.getDefault(), "%d%s以内", newHouseListItemModel.getPriceTotalMax(),
                            newHouseListItemModel.getPriceUnit()));
                } else {
                    priceBuilder.append("售价待定");
                }
            }

            // Rooms and area are joined with no space between them.
            mTvHouseInfo.setText(String.format(Locale.getDefault(), "%s %s%s %s", newHouseListItemModel.getBuildName(),
                    roomBuilder.toString(), acreageBuilder.toString(), priceBuilder.toString()));
        }
    }

    private int getMax(String[] rooms) {
        // Starts from the first token, so rooms must hold at least one entry; each token goes
        // through StringUtil.parseInteger.
        int max = StringUtil.parseInteger(rooms[0]);
        for (String room : rooms) {
            if (StringUtil.parseInteger(room) > max) {
                max = StringUtil.parseInteger(room);
            }
        }
        return max;
    }

    private int getMin(String[] rooms) {
        // Starts from the first token, so rooms must hold at least one entry; for "2 4 3" this
        // returns 2.
        int min = StringUtil.parseInteger(rooms[0]);
        for (String room : rooms) {
            if (StringUtil.parseInteger(room) < min) {
                min = StringUtil.parseInteger(room);
            }
        }
        return min;
    }


    private void showDateSelectView() {

        // Today is both the first selectable date and the initial selection.
        int[] startDate = CalendarUtil.getYMD(new Date());
        int[] defaultDate = CalendarUtil.getYMD(new Date());
        mSelectCalendarPopWindow = new SelectCalendarPopWindow(this);
        mSelectCalendarPopWindow.showAtLocation(mLinLiveTime, Gravity.BOTTOM, 0, 0);
        mSelectCalendarPopWindow.setStartDate(startDate[0], startDate[1], startDate[2]);

        // With a positive limit, the last selectable day is the date of now plus that many hours,
        // and later days are disabled. For example, 48 hours from a late evening lands two days
        // on.
        if (maxTimePlanToLive > 0) {
            long calendarTime = System.currentTimeMillis()+maxTimePlanToLive * 60L * 60 * 1000;

            Date calendarDate = new Date(calendarTime);

            int[] calendarYMD = CalendarUtil.getYMD(calendarDate);

            mSelectCalendarPopWindow.setEndDate(calendarYMD[0], calendarYMD[1], calendarYMD[2]);
            mSelectCalendarPopWindow.setEndAfterDisable(true);
        }
        // Days before today are disabled; a past time on the same day is still caught in commit.
        mSelectCalendarPopWindow.setStartBeforeDisable(true);
        mSelectCalendarPopWindow.setSelectDateListener((year, month, day, chooseDay) -> {

            // A missing time falls back to now.
            if (chooseDay == null) chooseDay = new Date();

            int minutesOfHour = DateTimeHelper.getMinutesOfHour(chooseDay);

            // The date comes from the picker's year, month and day, but hour and minute come from
            // chooseDay; the month is shown as given, with nothing added.
            mTvLiveTime.setText(String.format("%d年%d月%d日 %d:%s", year, month, day, chooseDay.getHours(), (minutesOfHour < 10 && String.valueOf(minutesOfHour).length() == 1) ? "0" + minutesOfHour : minutesOfHour));

            String tempMonth = month < 10 && String.valueOf(month).length() == 1 ? "0" + month : String.valueOf(month);

            String tempDay = day < 10 && String.valueOf(day).length() == 1 ? "0" + day : String.valueOf(day);

            String hour = chooseDay.getHours() < 10 && String.valueOf(chooseDay.getHours()).length() == 1 ? "0" + chooseDay.getHours() : String.valueOf(chooseDay.getHours());

            String minHour = minutesOfHour < 10 && String.valueOf(minutesOfHour).length() == 1 ? "0" + minutesOfHour : String.valueOf(minutesOfHour);

            // Builds the yyyy-MM-dd HH:mm form that commit parses; month 3, day 7 and 9:05 give
            // the year followed by -03-07 09:05.
            requestBody.setStartTime(String.format(Locale.getDefault(), "%d-%s-%s %s:%s", year, tempMonth, tempDay, hour, minHour));

        });
        mSelectCalendarPopWindow.initSelectDate(defaultDate[0], defaultDate[1], defaultDate[2]);
        mSelectCalendarPopWindow.initData(false, false, false, false, true);

    }

    @Override
    protected void onDestroy() {
        // Dismisses any open popup or dialog before the activity is destroyed, so they do not leak
        // its window.
        if (mSelectCalendarPopWindow != null && mSelectCalendarPopWindow.isShowing()) {
            mSelectCalendarPopWindow.dismiss();
        }
        if (ruleDialog != null && ruleDialog.isShowing()) {
            ruleDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Serves both getLiveVideoBaseInfo and commit.
     */
    @Inject
    LiveRepository liveRepository;


}
