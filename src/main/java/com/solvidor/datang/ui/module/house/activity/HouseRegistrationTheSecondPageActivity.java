/*
 * Runs one step of a house registration form. It binds dictionary pickers, indoor-photo, unit-plan
 * and video grids, a title box and a see-house-time input, and sends each user action to
 * HouseRegistrationTheSecondPagePresenter. That presenter calls back through the View methods
 * below to fill fields, lock or hide rows and open dialogs. Camera capture goes through
 * CameraPresenter, and both the capture listener and the album result read mCurrentOptPhotoType to
 * file a returned photo as indoor (0) or unit plan (1). Media flows start with an RxPermissions
 * request and come back through onActivityResult, keyed by the REQUEST_CODE constants; a
 * successful registration ends with RESULT_OK and finish.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.HouseInfoBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.DicFunTagModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseOperateOption;
import com.solvidor.datang.model.entity.HouseRepeatModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.TrackCommonLanguageModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.VideoInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.activity.VideoRecorderActivity;
import com.solvidor.datang.ui.module.common.activity.WriteTrackActivity;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmRepeatButtonDialog;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.common.widget.VideoModeSelectDialog;
import com.solvidor.datang.ui.module.house.adapter.HouseRegistryUploadIndoorAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseRegistryUploadVideoAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseTagsAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseUploadUnitAdapter;
import com.solvidor.datang.ui.module.house.listener.EditTextInputLengthListener;
import com.solvidor.datang.ui.module.house.listener.EditTextInputListener;
import com.solvidor.datang.ui.module.house.presenter.HouseRegistrationTheSecondPageContract;
import com.solvidor.datang.ui.module.house.presenter.HouseRegistrationTheSecondPagePresenter;
import com.solvidor.datang.ui.module.house.widget.CooperateWayDialog;
import com.solvidor.datang.ui.module.member.activity.VipOpenActivity;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;
import com.solvidor.datang.ui.widget.QuickInputEditText;
import com.solvidor.datang.ui.widget.SpaceItemDecoration;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.HouseRegistrationAuditUtils;
import com.solvidor.datang.utils.KeyBoardUtils;
import com.solvidor.datang.utils.MarketNoMemberDialogUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.SharedPreferencesUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Serves as the View for two presenters at once: the registration presenter drives form data and
 * dialogs, and the camera presenter drives capture through the CameraContract.View methods such as
 * navigateToSystemCamera and showPermissionDialog.
 */
@ActivityScope
public class HouseRegistrationTheSecondPageActivity extends FrameActivity implements HouseRegistrationTheSecondPageContract.View, CameraContract.View {

    /**
     * 页面跳转参数：下一步相关数据
     */
    public static final String INTENT_PARAMS_REGISTRATION = "intent_params_sale_registration";
    /**
     * 申请登记类型
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";

    /**
     * Extra key for the registration type int; only the overload that takes a HouseDetailModel
     * writes it.
     */
    public static final String INTENT_PARAMS_REGISTRATIONTYPE = "intent_params_registrationType";

    /**
     * Extra key for the address type string; both navigate overloads write it.
     */
    public static final String INTENT_PARAMS_ADRESSTYPE = "intent_params_adresstype";

    @Presenter
    @Inject
    HouseRegistrationTheSecondPagePresenter mPresenter;

    @Inject
    HouseTagsAdapter mHouseTagsAdapter;

    @Inject
    HouseRegistryUploadIndoorAdapter mHouseUploadIndoorAdapter;

    @Inject
    HouseRegistryUploadVideoAdapter mHouseUploadVideoAdapter;

    @Inject
    HouseUploadUnitAdapter mHouseUploadUnitAdapter;

    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;
    @Inject
    CompanyParameterUtils companyParameterUtils;

    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Set only by setCanPublic. registrationSucceed and showRelaDialog close it when it is
     * non-null, so it stays null until the publish and cooperate choice has been shown.
     */
    CooperateWayDialog cooperateWayDialog;
    /**
     * Request codes that onActivityResult uses to route results. Each must stay distinct, because
     * a code that matches no branch falls through to super.onActivityResult.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;
    private static final int REQUEST_CODE_HOUSE_PLAN = 3;
    private static final int REQUEST_CODE_VIDEO_RECORD = 4;
    private static final int REQUEST_CODE_VIDEO_RECORD_LIST = 5;

    @BindView(R.id.tv_select_building_years)
    TextView mTvSelectBuildingYears;
    @BindView(R.id.tv_select_level)
    TextView mTvSelectRegisterLevel;
    @BindView(R.id.rela_select_fitment_type)
    RelativeLayout mRelaSelectFitmentType;
    @BindView(R.id.tv_select_fitment_type)
    TextView mTvSelectFitmentType;
    @BindView(R.id.rela_select_housing_ownership)
    RelativeLayout mRelaSelectHouseingOwnership;
    @BindView(R.id.tv_select_housing_ownership)
    TextView mTvSelectHousingOwnership;
    @BindView(R.id.rela_select_mortgage)
    RelativeLayout mRelaSelectMortgage;
    @BindView(R.id.tv_select_mortgage)
    TextView mTvSelectMortgage;
    @BindView(R.id.tv_select_orientation)
    TextView mTvSelectOrientation;
    @BindView(R.id.edit_balance_payment_amount)
    EditText mEditBalancePaymentAmount;
    @BindView(R.id.edit_balance_payment_bank)
    EditText mEditBalancePaymentBank;
    @BindView(R.id.tv_select_property_rights_belong)
    TextView mTvSelectPropertyRightsBelong;
    @BindView(R.id.rela_property_rights_belong)
    RelativeLayout mRelaPropertyRightsBelong;
    @BindView(R.id.tv_mortgage_type)
    TextView mTvMortgageType;
    @BindView(R.id.tv_select_housing_situation)
    TextView mTvSelectHousingSituation;
    @BindView(R.id.rela_select_housing_situation)
    RelativeLayout mRelaSelectHouseSituation;

    @BindView(R.id.rela_select_house_source)
    RelativeLayout mRelaSelectHouseSource;
    @BindView(R.id.tv_select_source)
    TextView mTvSelectSource;
    @BindView(R.id.rela_select_house_register_type)
    RelativeLayout mRelaSelectHouseRegisterType;
    @BindView(R.id.tv_select_register_type)
    TextView mTvSelectRegisterType;
    @BindView(R.id.tv_select_is_unique)
    TextView mTvSelectIsUnique;
    @BindView(R.id.recycler_house_video)
    RecyclerView mRecyclerHouseVideo;
    @BindView(R.id.recycler_house_indoor)
    RecyclerView mRecyclerHouseIndoor;
    @BindView(R.id.recycler_house_unit)
    RecyclerView mRecyclerHouseUnit;
    @BindView(R.id.tv_label_video_limit)
    TextView mTvLabelVideoLimit;

    @BindView(R.id.line_view)
    View mLineView;
    @BindView(R.id.rela_photo_video)
    RelativeLayout mRelaPhotoVideo;
    @BindView(R.id.rela_is_unique)
    RelativeLayout mRelaIsUnique;
    @BindView(R.id.recycler_house_edit_tags)
    RecyclerView mRecyclerHouseTags;
    @BindView(R.id.rela_select_house_orientation)
    RelativeLayout mRelaSelectHouseOrientation;
    @BindView(R.id.tv_label_indoor_limit)
    TextView mTvLabelIndoorLimit;
    @BindView(R.id.tv_label_unit_limit)
    TextView mTvLabelUnitLimit;
    @BindView(R.id.edit_content)
    EditText mEditTitleContent;
    @BindView(R.id.tv_content_number)
    TextView mTvTitleContentNumber;
    @BindView(R.id.rela_select_building_years)
    RelativeLayout mRelaSelectBuildingYeas;

    @BindView(R.id.edit_see_house_time_content)
    QuickInputEditText mEditTextSeeHouseTime;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.lin_balance_payment)
    LinearLayout mLinBalancePayment;

    /**
     * Re-entry guard for onHouseTitleFilter. It is raised just before the title is rewritten with
     * highlight spans, so the text-change event that the rewrite fires is used up by lowering the
     * flag rather than by filtering again.
     */
    private boolean isCharactCoreInfoFilter;

    /**
     * Year picker built lazily on the first showBuildingYears call and reused afterwards, so its
     * range, title and default year are fixed at that moment.
     */
    private TimePickerView pvTime;

    /**
     * 当前操作的图片类型：0 室内图，1 户型图
     */
    private int mCurrentOptPhotoType;

    @Presenter
    @Inject
    CameraPresenter cameraPresenter;

    @Inject
    CommonRepository commonRepository;

    /**
     * Receives the captured file from cameraPresenter and wraps it as a single-item Uri list. If
     * judgeSize accepts it, it is added right away; otherwise showPicDialog lets the user upload
     * it anyway. Where it goes depends on mCurrentOptPhotoType, which chooseIndoorPhoto sets to 0
     * and the unit placeholder dialog sets to 1 before the camera opens, so the value read here is
     * the one chosen at that point.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            if (mPresenter.judgeSize(Collections.singletonList(Uri.fromFile(photo)))) {
                mPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)), mCurrentOptPhotoType);
            } else {
                showPicDialog(Collections.singletonList(Uri.fromFile(photo)));
            }
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {

        }
    };

    /**
     * Builds the launch intent for a fresh registration. It carries the case type, the body from
     * the previous step, the address type and the two practical config strings under literal keys.
     * No house detail and no registration type are added, so those extras are absent when this
     * overload is used.
     */
    public static Intent navigateToHouseRegistrationTheSecond(@NonNull Context context, int caseType, String adresstype,
                                                              HouseInfoBody houseSaleRequestBody,
                                                              String practicalConfigId, String practicalConfigType) {
        Intent intent = new Intent(context, HouseRegistrationTheSecondPageActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_REGISTRATION, houseSaleRequestBody);
        intent.putExtra(INTENT_PARAMS_ADRESSTYPE, adresstype);
        intent.putExtra("practicalConfigId", practicalConfigId);
        intent.putExtra("practicalConfigType",practicalConfigType);
        return intent;
    }

    /**
     * Launch intent for a registration that starts from an existing house. It adds the
     * HouseDetailModel under a literal key and the registration type under
     * INTENT_PARAMS_REGISTRATIONTYPE, and it leaves out the practical config strings.
     */
    public static Intent navigateToHouseRegistrationTheSecond(@NonNull Context context, int caseType, String adresstype,
                                                              HouseInfoBody houseSaleRequestBody,
                                                              HouseDetailModel houseDetailModel, int registrationType) {
        Intent intent = new Intent(context, HouseRegistrationTheSecondPageActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_REGISTRATION, houseSaleRequestBody);
        intent.putExtra("intent_params_house_detail", houseDetailModel);
        intent.putExtra(INTENT_PARAMS_ADRESSTYPE, adresstype);
        intent.putExtra(INTENT_PARAMS_REGISTRATIONTYPE, registrationType);
        return intent;
    }

    /**
     * Wires the views after setContentView: the price field gets an input listener labelled with
     * the sale-price string, and every grid uses four columns. Each adapter reports taps through
     * its own Rx subject, and the subscriptions below turn those events into presenter calls or
     * dialogs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_registration_the_second_page);

        mEditBalancePaymentAmount.addTextChangedListener(new EditTextInputListener(mEditBalancePaymentAmount, getResources().getString(R.string.reg_house_sale_price)));

        // The limit of 30 and the counter view are handed to EditTextInputLengthListener. The
        // @OnTextChanged title filter also watches this same field.
        mEditTitleContent.addTextChangedListener(new EditTextInputLengthListener(mEditTitleContent, mTvTitleContentNumber, 30));

        //适配标签管理
        mRecyclerHouseTags.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerHouseTags.addItemDecoration(new SpaceItemDecoration(10));
        mRecyclerHouseTags.setAdapter(mHouseTagsAdapter);
        // Registered before any capture can start, so photos taken from either the indoor or the
        // unit flow come back through mOnCameraResultListener.
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        //适配视频列表
        mRecyclerHouseVideo.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerHouseVideo.setAdapter(mHouseUploadVideoAdapter);
        //视频占位布局页
        mHouseUploadVideoAdapter.getOnPlaceholderClickPublishSubject()
                .subscribe(v -> {
                    // Tapping the empty video slot asks for shoot or album. Both choices go
                    // through doGotoVideo, so the camera, audio and storage permissions are
                    // checked before any video screen opens. The recorder result returns under
                    // REQUEST_CODE_VIDEO_RECORD and the album pick under
                    // REQUEST_CODE_VIDEO_RECORD_LIST. The dialog closes after any emitted choice,
                    // including ones the switch ignores.
                    VideoModeSelectDialog dialog = new VideoModeSelectDialog(HouseRegistrationTheSecondPageActivity.this);
                    dialog.getVideoModeSelectedPublishSubject().subscribe(videoMode -> {
                        switch (videoMode) {
                            case SHOOT:
                                Intent intent = VideoRecorderActivity.navigationToRecorderActivity(HouseRegistrationTheSecondPageActivity.this, true, 70_000, 10_000, 0);
                                doGotoVideo(intent, REQUEST_CODE_VIDEO_RECORD);
                                break;
                            case ALBUM:
                                Intent intent2 = NewHouseVideoActivity.navigationToHouseVideo(HouseRegistrationTheSecondPageActivity.this, 0, true);
                                doGotoVideo(intent2, REQUEST_CODE_VIDEO_RECORD_LIST);
                                break;
                            default:
                                break;
                        }
                        dialog.dismiss();
                    });
                    dialog.show();
                });
        //视频删除
        mHouseUploadVideoAdapter.getOnVideoDeletePublishSubject()
                .subscribe(videoInfoModel -> {
                    // Only the model is forwarded here; the grid itself changes when
                    // removeHouseVideo is called on this view.
                    mPresenter.onClickDeleteVideo(videoInfoModel);
                });
        mRecyclerHouseIndoor.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerHouseIndoor.setAdapter(mHouseUploadIndoorAdapter);

        //拖动配置
        ItemTouchHelper itemTou = new ItemTouchHelper(mHouseUploadIndoorAdapter.getItemTouchHelperCallback());
        // The adapter supplies the touch callback, so the rules for which indoor items move, and
        // how the new order is kept, live in the adapter rather than here.
        itemTou.attachToRecyclerView(mRecyclerHouseIndoor);
        //室内图列表点击事件
        mHouseUploadIndoorAdapter.getOnPlaceholderClickPublishSubject()
                .subscribe(v -> mPresenter.onAddIndoorPhotoClick());

        // Unlike the unit grid, the indoor empty slot just above does not open the photo-mode
        // dialog; it only notifies the presenter through onAddIndoorPhotoClick. Choosing a cover
        // photo here sends only the photo id.
        mHouseUploadIndoorAdapter.getOnChangedTopPhotoSubject()
                .subscribe(photoId -> mPresenter.setHouseTopPhoto(photoId));

        // Indoor deletes reach the presenter without a confirmation dialog, whereas unit-plan
        // deletes go through deletePhoto first.
        mHouseUploadIndoorAdapter.getOnPhotoDeleteClickPublishSubject()
                .subscribe(photoInfoModel -> mPresenter.onClickDeletePhoto(photoInfoModel));

        // Editing an indoor photo's type goes through the presenter. When showPhotoTypeDialog is
        // given a photo, it writes the new type onto that model in place.
        mHouseUploadIndoorAdapter.getOnPhotoTypeClick().subscribe(photoInfoModel -> mPresenter.onPhotoTypeClick(photoInfoModel));

        mRecyclerHouseUnit.setLayoutManager(new GridLayoutManager(this, 4));
        //处理户型图
        mHouseUploadUnitAdapter.setFromPage("1");
        mRecyclerHouseUnit.setAdapter(mHouseUploadUnitAdapter);
        mHouseUploadUnitAdapter.getOnPhotoClickPublishSubject()
                .subscribe(tuple -> {
                    // Builds one address string per unit photo, keeping the adapter's order so
                    // that tuple.second lines up with the same grid order in the big-picture
                    // viewer. Each address is converted with toString, so every PhotoInfoModel in
                    // the list needs a non-null address.
                    List<String> urls = new ArrayList<>();
                    for (PhotoInfoModel photoInfoModel : tuple.first) {
                        urls.add((photoInfoModel.getPhotoAddress()).toString());
                    }

                    startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(HouseRegistrationTheSecondPageActivity.this, true, urls, tuple.second, "户型图"));
                });
        mHouseUploadUnitAdapter.getOnPlaceholderClickPublishSubject()
                .subscribe(v -> {
                    // Marks the pending photo as a unit plan (type 1) before either flow starts,
                    // so the camera listener or the album result knows where it belongs. The
                    // camera path asks for camera plus both storage permissions and hands the
                    // grant result, including a refusal, to cameraPresenter. The album path asks
                    // for both storage permissions and does nothing when they are refused.
                    PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(this);
                    dialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                        mCurrentOptPhotoType = 1;
                        switch (photoMode) {
                            case CAMERA:
                                new RxPermissions(this)
                                        .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(havePermission -> {
                                            cameraPresenter.onRequestCameraPermission(havePermission);
                                        });
                                break;
                            case ALBUM:
                                new RxPermissions(this)
                                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(havePermission -> {
                                            if (havePermission) {
                                                mPresenter.onUnitChoosePhotoFromAlbum();
                                            }
                                        });
                                break;
                            default:
                                break;
                        }
                        dialog.dismiss();
                    });
                    dialog.show();
                });

        mHouseUploadUnitAdapter.getOnPhotoDeleteClickPublishSubject()
                .subscribe(photoInfoModel ->{
                    // Unit-plan deletes are confirmed by the user in deletePhoto before the
                    // presenter hears about them.
                    deletePhoto(photoInfoModel);
        });

        // Any scroll change of the form hides the soft keyboard, so the keyboard is dismissed as
        // soon as the user moves through the page.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                PhoneCompat.hideKeyboard(HouseRegistrationTheSecondPageActivity.this);
            }
        });
    }

    /**
     * Gates both video flows on four permissions. RxPermissions.request emits true only when every
     * requested permission is granted. If any one is refused, a permission dialog with the camera
     * icon and a camera, recording and storage explanation appears, and the intent is dropped, so
     * the user has to tap again after granting.
     */
    private void doGotoVideo(Intent intent, int requestCode) {
        final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        new RxPermissions(HouseRegistrationTheSecondPageActivity.this)
                .request(PERMISSIONS)
                .subscribe(havePermission -> {
                    if (!havePermission) {
                        PermissionDialog house = new PermissionDialog(this, 0);
                        house.show();
                        house.setCustomPermissionDesc("为保证视频能正常拍摄，请确认相机、录音、读写权限已全部开启");
                        house.setCustomPermissionIcon(R.drawable.icon_permission_camera);
                        return;
                    }
                    startActivityForResult(intent, requestCode);
                });
    }

    /**
     * 房源标题过滤特征核心
     *
     * @param s
     */
    @OnTextChanged(value = R.id.edit_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onHouseTitleFilter(CharSequence s) {
        // Runs after every title edit. When the presenter reports a sensitive match, the flag is
        // raised before setText, because setText fires this callback again. That nested call sees
        // the flag, lowers it and returns, which keeps the rewrite from repeating. The highlighted
        // text has the same characters, so s.length() still puts the caret at the end. When
        // nothing matches, the flag stays false and the text is untouched.
        if (!isCharactCoreInfoFilter) {
            if (mPresenter.onHouseTitleFilter(s.toString())) {
                isCharactCoreInfoFilter = true;
                mEditTitleContent.setText(sensitiveWorldHighlight(s.toString(), mPresenter.getCharaCoreInfoSensitiveWord()));
                mEditTitleContent.setSelection(s.length());
            }

        } else {
            isCharactCoreInfoFilter = false;
        }
    }

    /**
     * 匹配敏感词汇高亮
     *
     * @param text
     * @param targetList
     */
    private SpannableStringBuilder sensitiveWorldHighlight(String text, List<String> targetList) {
        // Colours matches red without changing any characters. Each target string is compiled as a
        // regular expression pattern and run against the whole text, and every match gets its own
        // span. Example: the text "ab cab" with the target "ab" gets two red spans, covering 0-2
        // and 4-6. An empty target list returns the text with no styling.
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        for (String target : targetList) {
            Pattern p = Pattern.compile(target);
            Matcher m = p.matcher(spannable.toString());
            while (m.find()) {
                CharacterStyle span = new ForegroundColorSpan(Color.RED);
                spannable.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * Asks for confirmation first. Only the positive button forwards the photo to the presenter;
     * cancel just closes the dialog, and nothing is removed from any adapter in this method.
     */
    @Override
    public void deletePhoto(PhotoInfoModel photoInfoModel) {
        ShowDialog showDialog = new ShowDialog(this);
        showDialog.setMessage("确定删除该图片？", true);
        showDialog.setNegativeButton("取消",v->{
            showDialog.dismiss();
        });
        showDialog.setPositiveButton("确定", v -> {
            showDialog.dismiss();
            mPresenter.onClickDeletePhoto(photoInfoModel);
        }, false)
                .show();
    }

    /**
     * Recomputes the unit tip from the adapter's count after the removal. Dropping below three
     * plans therefore brings back the house-plan link built in setHouseUnitTips.
     */
    @Override
    public void removeHouseUnitPhoto(PhotoInfoModel photoInfoModel, int unitMax) {
        mHouseUploadUnitAdapter.removeHousePhoto(photoInfoModel);
        setHouseUnitTips(mHouseUploadUnitAdapter.getHouseUnitPhotos().size(), unitMax);
    }

    /**
     * Shown when judgeSize rejects the picked images. Continue uploads the same Uris anyway with
     * the current mCurrentOptPhotoType, so the photo type chosen when picking still applies;
     * cancel discards them.
     */
    private void showPicDialog(List<Uri> selectedPhotoResult) {
        ShowDialog showDialog = new ShowDialog(this);
        showDialog.setMessage("您上传的图片尺寸过小，为保证您的房源在推广时能更好的展示，请上传900*600像素以上的图片", true);
        showDialog.setPositiveButton("继续上传", v -> {
            showDialog.dismiss();
            mPresenter.onSelectPhotoFromAlbum(selectedPhotoResult, mCurrentOptPhotoType);
        }, false);
        showDialog.setNegativeButton("取消", v -> {
            showDialog.dismiss();
        });
        showDialog.show();
    }

    /**
     * Each picker row only names a dictionary key for the presenter. showSelectData later passes
     * its own dataType argument back unchanged to setSelectItem, which ties the user's pick to the
     * right field.
     */
    @OnClick(R.id.rela_select_fitment_type)
    void selectFitmentType() {
        mPresenter.setSelectData("HOUSE_FITMENT");
    }

    @OnClick(R.id.rela_select_house_source)
    void selectSourceType() {
        mPresenter.setSelectData("HOUSE_SOURCE");
    }

    @OnClick(R.id.rela_select_house_register_type)
    void selectPlateType() {
        mPresenter.setSelectData("PLATE_TYPE");
    }

    @OnClick(R.id.rela_select_level)
    void selectHouseLevel() {
        mPresenter.setSelectData("HOUSE_LEVEL");
    }

    @OnClick(R.id.rela_select_housing_ownership)
    void selectHouseingOwnership() {
        mPresenter.setSelectData("HOUSE_RIGHT");
    }

    /**
     * Mortgage, like building years, uses a dedicated presenter call instead of a dictionary key
     * passed to setSelectData.
     */
    @OnClick(R.id.rela_select_mortgage)
    void selectMortgage() {
        mPresenter.selectMortgage();
    }

    @OnClick(R.id.rela_property_rights_belong)
    void selectPropertyRightsBelong() {
        mPresenter.setSelectData("HOUSE_SALE_OWNERSHIP");
    }

    @OnClick(R.id.rela_is_unique)
    void selectIsUnique() {
        mPresenter.setSelectData("IS_UNIQUE");
    }

    /**
     * Passes the current year text, or an empty string when the TextView returns null, so the
     * presenter always receives a non-null value.
     */
    @OnClick(R.id.rela_select_building_years)
    void selectBuildingYears() {
        mPresenter.onSelectYears(mTvSelectBuildingYears.getText() == null ? "" : mTvSelectBuildingYears.getText().toString());
    }

    @OnClick(R.id.rela_select_house_orientation)
    void selectHouseOrientation() {
        mPresenter.setSelectData("HOUSE_DIRECT");
    }

    @OnClick(R.id.rela_select_housing_situation)
    void selectHouseSituation() {
        mPresenter.setSelectData("HOUSE_SITUATION");
    }

    /**
     * 下一步
     */
    @OnClick(R.id.btn_next)
    void onClickBtnNext() {
        // Taps within 500 ms of the previous one are ignored. If onClickNextBtn (given the trimmed
        // balance amount and bank) returns true, processing stops, and the same happens if
        // getHouseTitle returns true. The checked tags are handed over before repeatHouse, so they
        // are already passed when the duplicate check starts with the see-house-time text.
        if (PhoneCompat.isFastDoubleClick(500)) {
            return;
        }

        if (mPresenter.onClickNextBtn(mEditBalancePaymentAmount.getText().toString().trim(), mEditBalancePaymentBank.getText().toString().trim())) {
            return;
        }
        if (mPresenter.getHouseTitle(mEditTitleContent.getText().toString().trim())) {
            return;
        }

        //添加标签
        mPresenter.getHouseTag(mHouseTagsAdapter.getCheckedHouseTags());
        mPresenter.repeatHouse(mEditTextSeeHouseTime.getText().toString().trim());
    }

    @Override
    public void showHouseTitle(String title) {
        mEditTitleContent.setText(title);
    }

    @Override
    public void showHouseOrientation(String houseOrientation) {
        mTvSelectOrientation.setText(houseOrientation);
    }

    /**
     * Locking disables the row's click and switches the text to the lock colour.
     * houseDirectPerformClick reads this clickable state to decide whether to open the picker.
     */
    @Override
    public void ifLockOrientation(boolean lock) {
        if (lock) {
            mRelaSelectHouseOrientation.setClickable(false);
            mTvSelectOrientation.setTextColor(getResources().getColor(R.color.house_lock_color));
        } else {
            mRelaSelectHouseOrientation.setClickable(true);
            mTvSelectOrientation.setTextColor(getResources().getColor(R.color.house_unlock_color));
        }
    }

    /**
     * Same locking pattern for building years. buildingYearsPerformClick uses the clickable flag
     * set here to skip a locked year that already has a value and move on to the source picker.
     */
    @Override
    public void ifLockYears(boolean lock) {
        if (lock) {
            mRelaSelectBuildingYeas.setClickable(false);
            mTvSelectBuildingYears.setTextColor(getResources().getColor(R.color.house_lock_color));
        } else {
            mRelaSelectBuildingYeas.setClickable(true);
            mTvSelectBuildingYears.setTextColor(getResources().getColor(R.color.house_unlock_color));
        }
    }

    @Override
    public void showHouseFitment(String houseFitment) {
        mTvSelectFitmentType.setText(houseFitment);
    }

    @Override
    public void showHousePropertyRight(String housePropertyRight) {
        mTvSelectHousingOwnership.setText(housePropertyRight);
    }


    @Override
    public void hideHousePropertyRightView() {
        mRelaSelectHouseingOwnership.setVisibility(View.GONE);
    }

    @Override
    public void hideHouseMortgage() {
        mRelaSelectMortgage.setVisibility(View.GONE);
    }

    /**
     * Creates the year picker only once. It is limited to the range from 1970 to the year at
     * creation time, it does not wrap around, and the user can dismiss it; later calls just show
     * the existing instance.
     */
    @Override
    public void showBuildingYears() {
        if (pvTime == null) {
            pvTime = new TimePickerView(this, TimePickerView.Type.YEAR);
            pvTime.setRange(1970, Calendar.getInstance().get(Calendar.YEAR));
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(new Date());
            Calendar calendar2 = new GregorianCalendar();
            // The default selection keeps today's month and day with the year reduced by three.
            // Calendar months are zero-based both when read and when set, so the month carries
            // over unchanged.
            calendar2.set(calendar.get(Calendar.YEAR) - 3, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            pvTime.setTime(calendar2.getTime());
            pvTime.setTitle("选择建筑年代");
            pvTime.setCyclic(false);
            pvTime.setCancelable(true);
            pvTime.setOnTimeSelectListener(selectDate -> {
                // Date.getYear counts from 1900, so 1900 is added back. The text view and the
                // presenter always receive the same resulting year.
                mTvSelectBuildingYears.setText(String.valueOf(selectDate.getYear() + 1900));
                mPresenter.setSelectYear(selectDate.getYear() + 1900);
            });
        }
        pvTime.show();
    }

    @Override
    public void showBuildingYears(String buildingYears) {
        mTvSelectBuildingYears.setText(buildingYears);
    }

    /**
     * Shows a cancelable bottom menu titled nenu over the dic items. The lambda captures dataType
     * and returns it together with the picked DicDefinitionModel, so this one method serves every
     * dictionary row.
     */
    @Override
    public void showSelectData(String dataType, String nenu, List<DicDefinitionModel> dic) {
        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(dic)
                .setMenuTitle(nenu)
                .setSelectItem(dicDefinitionModel -> mPresenter.setSelectItem(dataType, dicDefinitionModel))
                .show();
    }

    @Override
    public void showHouseTags(List<DicFunTagModel> funTagModelList, List<DicFunTagModel> selectedList) {
        mHouseTagsAdapter.setTagList(funTagModelList, selectedList);
    }

    @Override
    public void hidePhotoAndVideoView() {
        mRelaPhotoVideo.setVisibility(View.GONE);
        mLineView.setVisibility(View.GONE);
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showHouseSorce(String dicCnMsg) {
        mTvSelectSource.setText(dicCnMsg);
    }

    /**
     * These *PerformClick callbacks run the same handler that a tap on the row would, so opening a
     * field from code follows exactly the path a user tap takes.
     */
    @Override
    public void housePlateTypePerformClick() {
        selectPlateType();
    }

    @Override
    public void showPlateType(String dicCnMsg) {
        mTvSelectRegisterType.setText(dicCnMsg);
    }

    @Override
    public void showHouseMortgage(String houseMortgage) {
        mTvSelectMortgage.setText(houseMortgage);
    }

    @Override
    public void houseSourceDirectPerformClick() {
        selectSourceType();
    }

    @Override
    public void showPlate() {
        mRelaSelectHouseRegisterType.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike showHouseSorce, this also locks the source row and greys its text, so the value can
     * no longer be changed by tapping.
     */
    @Override
    public void showHouseSource(String dicCnMsg) {
        mTvSelectSource.setText(dicCnMsg);
        mRelaSelectHouseSource.setClickable(false);
        mTvSelectSource.setTextColor(ContextCompat.getColor(this, R.color.auxiliaryTextColor));
    }

    /**
     * Retry prompt shown when submitting core info fails. Both buttons forward the same house id,
     * shift flag, audit id and needAudit to submitPrivateInfo. Only the first argument differs,
     * true for retry and false for cancel, so the presenter decides how to continue in either
     * case.
     */
    @Override
    public void showChooiceDialog(int houseId, boolean isShift, String auditId, String needAudit) {
        ShowDialog dialog = new ShowDialog(this);
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setMessage("提交核心信息到私有云服务器失败，是否再次提交？", true);
        dialog.setNegativeButton("取消", v -> {
            dialog.dismiss();
            mPresenter.submitPrivateInfo(false, houseId, isShift, auditId, needAudit);
        });
        dialog.setPositiveButton("提交", v -> {
            dialog.dismiss();
            mPresenter.submitPrivateInfo(true, houseId, isShift, auditId, needAudit);
        }, false);
    }

    /**
     * Same retry prompt for the track submission; submitPrivateTrack receives true on retry and
     * false on cancel.
     */
    @Override
    public void showTrackFailDialog() {
        ShowDialog dialog = new ShowDialog(this);
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setMessage("提交核心信息到私有云服务器失败，是否再次提交？", true);
        dialog.setNegativeButton("取消", v -> {
            dialog.dismiss();
            mPresenter.submitPrivateTrack(false);
        });
        dialog.setPositiveButton("提交", v -> {
            dialog.dismiss();
            mPresenter.submitPrivateTrack(true);
        }, false);
    }

    /**
     * Action and extra key of the broadcast sent by sendPropertyShiftScu; a receiver has to
     * register with these exact strings to get it.
     */
    public static final String BROBOARD_CAST_PROPERTY_SHIFT_SCU = "BROBOARD_CAST_PROPERTY_SHIFT_SCU";
    public static final String BROBOAD_CAST_INTENT_PARAMS_VIP_QUEUE_ID = "BROBOAD_CAST_INTENT_PARAMS_VIP_QUEUE_ID";

    /**
     * Sends a normal broadcast whose extra is the VIP queue id as text, or an empty string when
     * the body has none, so the extra is never null.
     */
    @Override
    public void sendPropertyShiftScu(HouseInfoBody houseSaleRequestBody, int caseType) {
        Intent intent = new Intent(BROBOARD_CAST_PROPERTY_SHIFT_SCU);
        intent.putExtra(BROBOAD_CAST_INTENT_PARAMS_VIP_QUEUE_ID, houseSaleRequestBody.getVipQueueId() == null ? "" : String.valueOf(houseSaleRequestBody.getVipQueueId()));
        sendBroadcast(intent);
    }

    /**
     * Reports RESULT_OK to the caller, and first closes the cooperate dialog when one was shown,
     * so it is not left attached to a finishing activity.
     */
    @Override
    public void registrationSucceed() {
        setResult(RESULT_OK);
        if (cooperateWayDialog != null) {
            cooperateWayDialog.dismiss();
        }
        finish();

    }

    @Override
    public void removeHouseVideo(VideoInfoModel videoInfoModel) {
        mHouseUploadVideoAdapter.removeHouseVideo(videoInfoModel);
    }

    @Override
    public void addHouseVideo(List<VideoInfoModel> videoInfoModels) {
        mHouseUploadVideoAdapter.addHouseVideo(videoInfoModels);
    }

    // region 图片选择
    @Override
    public void navigateToSystemAlbum(int maxSize) {
        // Opens the picker for all media types with numbered selection capped at maxSize. Results
        // return under REQUEST_CODE_ALBUM_PHOTO and are read with Matisse.obtainResult in
        // onActivityResult.
        Matisse.from(this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(maxSize)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    /**
     * Both add overloads refresh the tip from the adapter's count after adding, not from the
     * argument, so the tip also counts photos that were already in the grid.
     */
    @Override
    public void addHouseIndoorPhoto(List<PhotoInfoModel> photoInfoModels, int indoorMax) {
        mHouseUploadIndoorAdapter.addHousePhotos(photoInfoModels);
        setHouseIndoorTips(mHouseUploadIndoorAdapter.getHouseIndoorPhotos().size(), indoorMax);
    }

    @Override
    public void addHouseIndoorPhoto(PhotoInfoModel photoInfoModel, int indoorMax) {
        mHouseUploadIndoorAdapter.addHousePhotos(photoInfoModel);
        setHouseIndoorTips(mHouseUploadIndoorAdapter.getHouseIndoorPhotos().size(), indoorMax);
    }

    @Override
    public void addHouseUnitPhoto(List<PhotoInfoModel> photoInfoModels, int unitMax) {
        mHouseUploadUnitAdapter.addHousePhotos(photoInfoModels);
        setHouseUnitTips(mHouseUploadUnitAdapter.getHouseUnitPhotos().size(), unitMax);
    }

    @Override
    public void addHouseUnitPhoto(PhotoInfoModel photoInfoModels, int unitMax) {
        mHouseUploadUnitAdapter.addHousePhoto(photoInfoModels);
        setHouseUnitTips(mHouseUploadUnitAdapter.getHouseUnitPhotos().size(), unitMax);
    }

    @Override
    public void removeHouseIndoorPhoto(PhotoInfoModel photoInfoModel, int indoorMax) {
        mHouseUploadIndoorAdapter.removeHousePhoto(photoInfoModel);
        setHouseIndoorTips(mHouseUploadIndoorAdapter.getHouseIndoorPhotos().size(), indoorMax);
    }

    /**
     * Replaces the whole indoor list and passes indoorMax to the adapter; the tip counts the given
     * list and treats null as zero.
     */
    @Override
    public void showHouseIndoorPhoto(List<PhotoInfoModel> photoInfoModels, int indoorMax) {
        mHouseUploadIndoorAdapter.setHousePhoto(photoInfoModels, indoorMax);
        setHouseIndoorTips(photoInfoModels == null ? 0 : photoInfoModels.size(), indoorMax);
    }

    @Override
    public void showHouseVideo(List<VideoInfoModel> videoInfoModels) {
        mHouseUploadVideoAdapter.setHouseVideos(videoInfoModels);
        mTvLabelVideoLimit.setText(getString(R.string.label_video_limit, 1));
    }

    /**
     * Replaces the unit list and treats a null list as zero for the tip, so a house with no plans
     * gets the house-plan link from setHouseUnitTips.
     */
    @Override
    public void showHouseUnitPhoto(List<PhotoInfoModel> photoInfoModels, int unitMax) {
        mHouseUploadUnitAdapter.setHouseUnits(photoInfoModels, false);
        setHouseUnitTips(photoInfoModels != null ? photoInfoModels.size() : 0, unitMax);
    }

    /**
     * Creates a new dialog on each call, which neither an outside touch nor back can dismiss, so
     * the user has to choose through its buttons. The reference is kept so that
     * registrationSucceed and showRelaDialog can close it. The choice goes back to the presenter
     * together with the same operateOption that configured the buttons.
     */
    @Override
    public void setCanPublic(HouseOperateOption operateOption) {
        cooperateWayDialog = new CooperateWayDialog(this, companyParameterUtils.isMarketing(), operateOption);
        cooperateWayDialog.show();
        cooperateWayDialog.setCanceledOnTouchOutside(false);
        cooperateWayDialog.setCancelable(false);
        cooperateWayDialog.setCanPublic(operateOption.isCanPublic(), operateOption.getCanPublicTips(), operateOption.isShowIcon());
        cooperateWayDialog.setCanShareCooperate(
                operateOption.isCanShareCooperate(),
                operateOption.getCanShareCooperateTips(),
                operateOption.getCooperateProportion(),
                operateOption.getRate()
        );
        cooperateWayDialog.getOnClickPublic().subscribe(publicCooperateModel -> {
            mPresenter.onClickPublic(publicCooperateModel, operateOption);
        });
    }

    // endregion

    @Override
    public void hideFitment() {
        // The hide* methods set a row to GONE. Nothing in this class makes these rows visible
        // again, so a hidden row stays hidden for the rest of the screen.
        mRelaSelectFitmentType.setVisibility(View.GONE);
    }


    @Override
    public void hideOrientation() {
        mRelaSelectHouseOrientation.setVisibility(View.GONE);
    }

    @Override
    public void houseOwnershipPerformClick() {
        selectHouseingOwnership();
    }

    @Override
    public void buildHouseMortgagePerformClick() {
        selectMortgage();
    }

    /**
     * Opens the year picker when the row is unlocked or still empty. Example: on a locked row that
     * holds a year, the picker is skipped and the source picker opens instead; on a locked but
     * empty row, the picker still opens.
     */
    @Override
    public void buildingYearsPerformClick() {
        if (mRelaSelectBuildingYeas.isClickable() || TextUtils.isEmpty(mTvSelectBuildingYears.getText())) {
            selectBuildingYears();
        } else {
            selectSourceType();
        }
    }

    @Override
    public void propertyRightsBelongPerformClick() {

    }


    /**
     * Uses the same rule for orientation, but a locked row that already has a value leads to no
     * action at all.
     */
    @Override
    public void houseDirectPerformClick() {
        if (mRelaSelectHouseOrientation.isClickable() || TextUtils.isEmpty(mTvSelectOrientation.getText()))
            selectHouseOrientation();
    }

    /**
     * Closes the cooperate dialog, then shows a notice whose text is formatted with the name
     * stored in preferences. Both buttons end the screen through registrationSucceed, so the
     * caller gets RESULT_OK whichever one is tapped.
     */
    @Override
    public void showRelaDialog() {
        if (cooperateWayDialog != null) {
            cooperateWayDialog.dismiss();
        }

        WhetherAuthenticationDialog whetherAuthenticationDialog = new WhetherAuthenticationDialog(this);
        whetherAuthenticationDialog.show();
        String name = sharedPreferencesUtils.getCEndName();
        whetherAuthenticationDialog.setVerfifyContent("温馨提示", String.format(Locale.getDefault(), "由于你未实名认证，您的房源暂不会在%s和微店展示", name));
        whetherAuthenticationDialog.displayImageFresco(R.drawable.bg_autonym);
        whetherAuthenticationDialog.setOnclick(new WhetherAuthenticationDialog.WhetherOnclick() {
            @Override
            public void onClickOk() {
                registrationSucceed();
            }

            @Override
            public void onClickCancel() {
                registrationSucceed();
            }
        });
    }

    /**
     * Same notice, but its text is the alert description from ext. Either button finishes with
     * RESULT_OK, and registrationSucceed also closes any cooperate dialog.
     */
    @Override
    public void showMarketingRelaDialog(ApiResult.Ext ext) {
        WhetherAuthenticationDialog whetherAuthenticationDialog = new WhetherAuthenticationDialog(this);
        whetherAuthenticationDialog.show();
        whetherAuthenticationDialog.setVerfifyContent("温馨提示", ext.getAlertDesc());
        whetherAuthenticationDialog.displayImageFresco(R.drawable.bg_autonym);
        whetherAuthenticationDialog.setOnclick(new WhetherAuthenticationDialog.WhetherOnclick() {
            @Override
            public void onClickOk() {
                registrationSucceed();
            }

            @Override
            public void onClickCancel() {
                registrationSucceed();
            }
        });
    }

    /**
     * Waits 1500 ms, posted on the fitment row, before asking for storage permissions; the null
     * check skips everything when that view is not bound. On grant, the same three arguments go
     * back to the presenter's method of the same name. On refusal, a permission dialog opens and
     * the images are not handled.
     */
    @Override
    public void downLoadImagePermissions(List<Uri> selectedPhotoResult, int entranceType, boolean isSelectAddHousePlanPhoto) {
        if (mRelaSelectFitmentType != null) {
            mRelaSelectFitmentType.postDelayed(() -> new RxPermissions(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            mPresenter.downLoadImagePermissions(selectedPhotoResult, entranceType, isSelectAddHousePlanPhoto);
                        } else {
                            PermissionDialog house = new PermissionDialog(this, 8);
                            house.show();
                        }
                    }), 1500);
        }

    }

    /**
     * Confirm continues the registration with no repeat model and the given see-house time; cancel
     * only closes the dialog.
     */
    @Override
    public void showHouseRepeatDialog(int repeatTag, String repeatText, String seeHouseTime) {
        CancelableConfirmDialog baseRepeatDialog = new CancelableConfirmDialog(this)
                .setTitle("温馨提示")
                .setMessage(repeatText)
                .setCancelText("取消")
                .setConfirmText("确定");
        baseRepeatDialog.show();
        baseRepeatDialog.getConfirmSubject().subscribe(dialog -> {
            mPresenter.setStartNextParameter(null, seeHouseTime);
        });
    }

    /**
     * Routes results by request code. The capture result code is forwarded even when the user
     * cancels, so cameraPresenter decides what a non-OK result means; every other branch requires
     * RESULT_OK. Album picks go through judgeSize just like camera shots. For both video codes,
     * only the first returned item is used and an empty or missing list is ignored. Unmatched
     * codes reach super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == Activity.RESULT_OK) {
            if (mPresenter.judgeSize(Matisse.obtainResult(data))) {
                mPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data), mCurrentOptPhotoType);
            } else {
                showPicDialog(Matisse.obtainResult(data));
            }

        } else if (requestCode == REQUEST_CODE_VIDEO_RECORD && resultCode == Activity.RESULT_OK) {
            ArrayList<LookVideoModel> videoModels = data.getParcelableArrayListExtra("request_result_video");
            if (videoModels != null && videoModels.size() > 0) {
                mPresenter.onSelectVideoRecordResult(videoModels.get(0));
            }

        } else if (requestCode == REQUEST_CODE_HOUSE_PLAN && resultCode == Activity.RESULT_OK) {
            // A house-plan result resets the pending photo type to unit (1) before the chosen
            // plans are passed to the presenter.
            mCurrentOptPhotoType = 1;
            mPresenter.selectUnitPhotFormHousePlan(data.<com.solvidor.datang.model.entity.HousePlanModel>getParcelableArrayListExtra("intent_result_house_plan_list"));
        } else if (requestCode == REQUEST_CODE_VIDEO_RECORD_LIST && resultCode == Activity.RESULT_OK) {
            // The album video picker returns its list under a different extra key from the
            // recorder, but the list is read in the same way.
            ArrayList<LookVideoModel> videoModels = data.getParcelableArrayListExtra("intent_params_select_video_result");
            if (videoModels != null && videoModels.size() > 0) {
                mPresenter.onSelectVideoRecordResult(videoModels.get(0));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The camera writes the image to uri rather than returning it in the intent, which is why
     * onActivityResult forwards only the result code for this request.
     */
    @Override
    public void navigateToSystemCamera(Uri uri) {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(takePhotoIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog house = new PermissionDialog(this, 1);
        house.show();
    }

    /**
     * Skips formatting when the label is not bound. The string resource takes max first and size
     * second.
     */
    private void setHouseIndoorTips(int size, int max) {
        if (mTvLabelIndoorLimit != null) {
            mTvLabelIndoorLimit.setText(getString(R.string.label_indoor_limit, max, size));
        }
    }

    /**
     * With fewer than three plans, the tip gets a tappable link that calls onClickHousePlan; with
     * three or more it is plain text. The link covers the last four characters of the formatted
     * string, so for a 20-character tip the span runs from index 16 to 20. LinkMovementMethod is
     * set in both cases, and it is what lets taps on the span reach onClick.
     */
    private void setHouseUnitTips(int size, int max) {

        if (size < 3) {
            String limitTips = getString(R.string.label_unit_limit_recommend_house_plan, max, size);
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(limitTips);
            spannable.setSpan(new ClickableSpan() {

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Calling super first applies the default link styling; the colour and the
                    // underline then override it.
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(HouseRegistrationTheSecondPageActivity.this, R.color.colorPrimary));
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(View widget) {
                    mPresenter.onClickHousePlan();
                }
            }, limitTips.length() - 4, limitTips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvLabelUnitLimit.setText(spannable);
        } else {
            String limitTips = getString(R.string.label_unit_limit, max, size);
            mTvLabelUnitLimit.setText(limitTips);
        }
        mTvLabelUnitLimit.setMovementMethod(LinkMovementMethod.getInstance());
    }


    // region 户型库选择
    @Override
    public void navigateToHousePlan(String queueNo, int selectLimit) {
        // Opens the plan library with the queue number and the number of plans that may be picked;
        // the chosen plans come back under REQUEST_CODE_HOUSE_PLAN.
        Intent intent = HousePlanActivity.navigateToHouseUnit(this, queueNo, selectLimit, 0, 0);
        startActivityForResult(intent, REQUEST_CODE_HOUSE_PLAN);
    }

    /**
     * Confirm opens the VIP screen through navigateToVipOpen with the argument 1; this callback
     * does not dismiss the dialog.
     */
    @Override
    public void showRechargeVipTips() {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.setCancelText("取消");
        dialog.setConfirmText("去开通");
        dialog.setSubTitle("开通VIP即可使用户型图库");
        dialog.onCancel();
        dialog.show();
        dialog.getClickSubject().subscribe(o -> {
            startActivity(VipOpenActivity.navigateToVipOpen(this, 1));
        });
    }


    @Override
    @SuppressLint("StringFormatMatches")
    public void showRechargeVipTips(boolean marketing, int type) {
    }

    /**
     * Confirm closes the dialog and opens the dialer with the number already filled in.
     * ACTION_DIAL only fills the number, so no call permission is needed, and the user still
     * places the call.
     */
    @Override
    public void showOtoTips(String phone) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.setCancelText("取消");
        dialog.setConfirmText("去开通");
        dialog.setSubTitle("你还不是门店版O2O用户");
        dialog.onCancel();
        dialog.show();
        dialog.getClickSubject().subscribe(o -> {
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + phone));
            dialog.dismiss();
            startActivity(intent);
        });
    }

    /**
     * Hands the whole dialog to MarketNoMemberDialogUtils, with empty strings for its two text
     * arguments and the album prefix resource as the last argument.
     */
    @Override
    public void showNoVipCallDialog() {
        MarketNoMemberDialogUtils marketNoMemberDialogUtils = new MarketNoMemberDialogUtils();
        marketNoMemberDialogUtils.showNoVipCallDialog(
                this,
                "",
                "",
                commonRepository,
                getResources().getString(R.string.dialog_prefix_album)
        );
    }
    // endregion

    @Override
    public void showCommonLanguage(boolean isTrackQuick, List<TrackCommonLanguageModel> commonLanguageModels) {
        // Attaches the activity, loads the shortcut phrases, then sets the popup sizes and the
        // left label through initQuickInputEditText.
        mEditTextSeeHouseTime.attachActivity(this);
        mEditTextSeeHouseTime.setShortcutList(commonLanguageModels);
        initQuickInputEditText();
    }

    /**
     * Mirrors the unit placeholder flow with type 0. The album branch here asks only for read
     * access, while the unit flow asks for both read and write.
     */
    @Override
    public void chooseIndoorPhoto() {
        PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(this);
        dialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
            mCurrentOptPhotoType = 0;
            switch (photoMode) {
                case CAMERA:
                    new RxPermissions(this)
                            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(havePermission -> {
                                cameraPresenter.onRequestCameraPermission(havePermission);
                            });
                    break;
                case ALBUM:
                    new RxPermissions(this)
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(havePermission -> {
                                if (havePermission) {
                                    mPresenter.onIndoorChoosePhotoFromAlbum();
                                }
                            });
                    break;
                default:
                    break;
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shows a menu that the user cannot cancel, with the current type preselected by its display
     * text (an empty string when there is no photo). With a photo, both the code and the text are
     * written onto the model and only that item is redrawn; without one, the choice goes to the
     * presenter.
     */
    @Override
    public void showPhotoTypeDialog(PhotoInfoModel photoInfoModel, List<DicDefinitionModel> dicDefinitionModels) {
        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(dicDefinitionModels)
                .setMenuTitle("选择室内图类型")
                .setSelectedItem(photoInfoModel == null ? "" : photoInfoModel.getHouseIndoorPhotoTypeCn())
                .setSelectItem(dicDefinitionModel -> {
                    // dicValue is parsed with Integer.parseInt, so every menu item must carry a
                    // numeric value or the selection throws NumberFormatException.
                    int type = Integer.parseInt(dicDefinitionModel.getDicValue());
                    if (photoInfoModel != null) {
                        photoInfoModel.setHouseIndoorPhotoType(type);
                        photoInfoModel.setHouseIndoorPhotoTypeCn(dicDefinitionModel.getDicCnMsg());
                        mHouseUploadIndoorAdapter.notifyItem(photoInfoModel);
                    } else {
                        mPresenter.setIndoorPhotoType(dicDefinitionModel);
                    }
                })
                .show();
    }

    /**
     * The cancel button opens the matching house when canCheck is non-zero, and otherwise shows a
     * no-permission toast. When getResult equals 6, the confirm button gets a different label and
     * does nothing further; any other value continues the registration with this model and
     * commonText.
     */
    @Override
    public void showHouseRepeatDialog(HouseRepeatModel result, String commonText) {
        CancelableConfirmDialog baseRepeatDialog = new CancelableConfirmDialog(this)
                .setTitle("温馨提示")
                .setMessage(result.getMsg())
                .setCancelText("查看房源")
                .setConfirmText(result.getResult() == 6 ? "我知道了" : "继续登记");
        baseRepeatDialog.show();
        baseRepeatDialog.getCancelSubject().subscribe(dialog -> {
            if (result.getCanCheck() == 0) {
                toast("您无权查看该房源信息");
            } else {
                startActivity(HouseDetailActivity.navigateToHouseDetail(this, result.getCaseType(), result.getCaseId()));
            }
        });

        baseRepeatDialog.getConfirmSubject().subscribe(dialog -> {
            if (result.getResult() != 6) {
                mPresenter.setStartNextParameter(result, commonText);
            }
        });
    }

    /**
     * Three outcomes: confirm continues the registration with the model, cancel does nothing, and
     * tapping the house opens its detail page.
     */
    @Override
    public void showAPluseHouseRepeatDialog(HouseRepeatModel result, String commonText) {
        CancelableConfirmRepeatButtonDialog baseRepeatDialog = new CancelableConfirmRepeatButtonDialog(this)
                .setContent(result.getMsg())
                .setCancelText("取消")
                .setConfirmText("申请登记并下架对方房源");
        baseRepeatDialog.show();
        baseRepeatDialog.setConfimListener(new CancelableConfirmRepeatButtonDialog.OptionListener() {
            @Override
            public void onConfimClick() {
                mPresenter.setStartNextParameter(result, commonText);
            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onClickHouse() {
                startActivity(HouseDetailActivity.navigateToHouseDetail(HouseRegistrationTheSecondPageActivity.this, result.getCaseType(), result.getCaseId()));
            }
        });
    }


    @Override
    public void showHouseLevel(String houseLevelCn) {
        mTvSelectRegisterLevel.setText(houseLevelCn);
    }

    @Override
    public void houseLevelPerformClick() {
        selectHouseLevel();
    }

    /**
     * Hiding the section also clears both fields, because onClickBtnNext reads their text whether
     * they are visible or not. Without the clearing, values typed before hiding would still be
     * sent.
     */
    @Override
    public void showBalancePaymentLayout(boolean hasNotRepayment) {
        mLinBalancePayment.setVisibility(hasNotRepayment ? View.VISIBLE : View.GONE);
        if (!hasNotRepayment) {
            mEditBalancePaymentAmount.setText(null);
            mEditBalancePaymentBank.setText(null);
        }
    }

    @Override
    public void showPropertyRightsBelong(String propertyRightsBelong) {
        mTvSelectPropertyRightsBelong.setText(propertyRightsBelong);
    }

    /**
     * Calls setSelectData directly instead of going through selectIsUnique, with the same effect.
     */
    @Override
    public void isUniquePerformClick() {
        mPresenter.setSelectData("IS_UNIQUE");
    }

    @Override
    public void showIsUniqueText(String houseUnique) {
        mTvSelectIsUnique.setText(houseUnique);
    }

    @Override
    public void hidePropertyRightsBelong() {
        mRelaPropertyRightsBelong.setVisibility(View.GONE);
    }

    @Override
    public void hideIsUnique() {
        mRelaIsUnique.setVisibility(View.GONE);
    }

    @Override
    public void showHouseSituation(String houseSituation) {
        mTvSelectHousingSituation.setText(houseSituation);
    }

    /**
     * An empty value is ignored, so any text already in the field is kept.
     */
    @Override
    public void showBalancePaymentAmount(String arrearsPrice) {
        if (!TextUtils.isEmpty(arrearsPrice))
            mEditBalancePaymentAmount.setText(arrearsPrice);
    }

    @Override
    public void showBalancePaymentBank(String loanBankName) {
        if (!TextUtils.isEmpty(loanBankName))
            mEditBalancePaymentBank.setText(loanBankName);
    }

    @Override
    public void houseSituationPerformClick() {
        selectHouseSituation();
    }

    @Override
    public void showMortgageType(String mortgageCn) {
        mTvMortgageType.setText(mortgageCn);
    }

    /**
     * Handles two result codes. A result of 5 shows a one-button notice whose confirm calls
     * onSaleOrLeaseTrackClick, and 4 lets the user continue the registration. Any other value
     * shows nothing.
     */
    @Override
    public void showRepeatDialog(HouseRepeatModel result, String seeHouseTime) {
        if (5 == result.getResult()) {
            CenterConfirmDialog dialog = new CenterConfirmDialog(this);
            dialog.setTitle("温馨提示");
            dialog.setMessage(result.getMsg());
            dialog.setConfirmText("我知道了");
            dialog.getPublishSubject().subscribe(confirmDialog -> {
                mPresenter.onSaleOrLeaseTrackClick(result);
            });
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else if (4 == result.getResult()) {
            CancelableConfirmDialog baseRepeatDialog = new CancelableConfirmDialog(this)
                    .setTitle("温馨提示")
                    .setMessage(result.getMsg())
                    .setCancelText("取消", true)
                    .setConfirmText("继续登记");
            baseRepeatDialog.show();
            baseRepeatDialog.getConfirmSubject().subscribe(dialog -> {
                mPresenter.setStartNextParameter(result, seeHouseTime);
            });
        }
    }

    /**
     * A case type of 1 opens the lease track form, and any other value opens the sale form. The
     * activity finishes right after with no setResult on this path, so the caller sees the default
     * result.
     */
    @Override
    public void navigateToTrack(HouseDetailModel houseDetailModel) {
        startActivity(WriteTrackActivity.navigateToHouseTrack(
                HouseRegistrationTheSecondPageActivity.this,
                houseDetailModel,
                1 == houseDetailModel.getCaseType() ? TrackTypeEnum.LEASE_TRACK : TrackTypeEnum.SELL_TRACK));
        finish();
    }

    private void initQuickInputEditText() {
        initQuickInputPopHeight(0);
    }

    /**
     * A height of zero or less falls back to 250 dp. initQuickInputEditText always passes 0, so
     * the popup always gets 250 dp here, with 45 dp as the first size.
     */
    private void initQuickInputPopHeight(int height) {
        int keyboardHeight = (height <= 0 ? DensityUtil.dip2px(this, 250) : height);
        mEditTextSeeHouseTime.setPopupHeight(DensityUtil.dip2px(this, 45), keyboardHeight);
        mEditTextSeeHouseTime.setLeftText("手动输入");
    }

    /**
     * On each finger-down, closes the keyboard and clears focus when the see-house-time field is
     * focused and the touch lands outside it. The event is always passed on, so the touched view
     * still receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(mEditTextSeeHouseTime, ev)) {
                KeyBoardUtils.closeKeyBoard(mEditTextSeeHouseTime, this);
                mEditTextSeeHouseTime.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only for a focused EditText touched outside the rectangle given by its window
     * position and size. The bounds are exclusive: with left 0 and width 300, a touch at x = 300
     * counts as outside. An unfocused view, or one that is not an EditText, returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean ret = false;
        if ((v.isFocused() && v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                ret = false;
            } else {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Loads company parameters bound to the activity lifecycle and builds the dialog text from
     * them with HouseRegistrationAuditUtils. The dialog is set with setCanCancelable(false),
     * leaving its two buttons as the way out. If loading fails, no dialog appears and the screen
     * stays open.
     */
    @Override
    public void showAuditDialog(String caseAuditId) {
        commonRepository.getCompSysParams()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(HouseRegistrationTheSecondPageActivity.this);
                        dialog.setCancelText("我知道了");
                        dialog.setConfirmText("立即查看");
                        dialog.setSubTitle(HouseRegistrationAuditUtils.getTips(stringSysParamInfoModelMap, true));
                        dialog.setCanCancelable(false);
                        dialog.show();
                        dialog.getCancelClickSubject().subscribe(o -> {
                            // Both buttons report success to the caller before closing.
                            setResult(RESULT_OK);
                            finish();
                        });

                        // "View now" opens the task detail for caseAuditId before setting
                        // RESULT_OK and finishing, so the caller gets success on this path as
                        // well.
                        dialog.getClickSubject().subscribe(o -> {
                            startActivity(TaskDetailActivity.navigateToTaskDetailActivity(HouseRegistrationTheSecondPageActivity.this,
                                    caseAuditId, false, false));
                            setResult(RESULT_OK);
                            finish();
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }
}
