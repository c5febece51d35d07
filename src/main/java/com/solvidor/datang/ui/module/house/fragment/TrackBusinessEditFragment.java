/*
 * Collects the input for one follow-up (track) record and acts as the passive view that
 * TrackBusinessPresenter and CameraPresenter drive. The presenter tells the fragment which
 * sections to show, such as date pickers, units, house lists, take-look items, reminders and tags,
 * by calling its show and navigate methods. The fragment sends each tap, choice and submit back to
 * the presenter as raw field text. Pickers and viewers open with startActivityForResult, and
 * onActivityResult routes their results back by request code. Dialogs, chooser models and pop
 * windows are kept in fields and reused between calls, so their state carries over within one
 * fragment instance.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CustCooperateHouseModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.MakeHouseListModel;
import com.solvidor.datang.model.entity.TakeLookBookModel;
import com.solvidor.datang.model.entity.TakeLookShareModel;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.buildingrule.utils.KVStorage;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.activity.TrackActivity;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.common.activity.WriteTrackActivity;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmBigButtonDialog;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.TakeLookDialog;
import com.solvidor.datang.ui.module.customer.activity.ConfirmBookDetailActivity;
import com.solvidor.datang.ui.module.customer.activity.TakeConfirmBookActivity;
import com.solvidor.datang.ui.module.customer.adapter.CooperateHouseTrackSelectAdapter;
import com.solvidor.datang.ui.module.customer.adapter.HouseTakeLookTrackSelectAdapter;
import com.solvidor.datang.ui.module.customer.adapter.HouseTrackSelectAdapter;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.house.activity.TakeLookVideoActivity;
import com.solvidor.datang.ui.module.house.adapter.TrackTagsAdapter;
import com.solvidor.datang.ui.module.house.listener.EditTextInputListener;
import com.solvidor.datang.ui.module.house.presenter.HouseTrackDetailContract;
import com.solvidor.datang.ui.module.house.presenter.TrackBusinessPresenter;
import com.solvidor.datang.ui.module.house.widget.MoneyTextWatcher;
import com.solvidor.datang.ui.module.im.activity.AddressBookFrameworkActivity;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.widget.CommonSingleSelectCalendarAndTimePopWindow;
import com.solvidor.datang.ui.widget.QuickInputEditText;
import com.solvidor.datang.ui.widget.trackcalendar.SelectCalendarPopWindow;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.LiveDataBus;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.ShareUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements both the track-detail view contract and the camera view contract, so two injected
 * presenters call into the same instance. Views are bound by ButterKnife and collaborators are
 * injected, so no bound field may be used before onViewCreated.
 */
public class TrackBusinessEditFragment extends FrameFragment implements HouseTrackDetailContract.View, CameraContract.View {

    /**
     * LiveDataBus channel key. Posting any String on it while this fragment's lifecycle is active
     * finishes the host activity, and the posted value is ignored.
     */
    public static final String CLOSE_TRACK_BUS = "CLOSE_TRACK_BUS";

    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.root_layout)
    LinearLayout mRootLayout;
    @BindView(R.id.edit_track_context)
    QuickInputEditText mEditTrackContext;
    @BindView(R.id.tv_track_date_type_name)
    TextView mTvTrackDateTypeName;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_warm_time)
    TextView mTvWarmTime;
    @BindView(R.id.tv_label_track_warm_context)
    TextView mTvLabelTrackWramContext;
    @BindView(R.id.edit_track_warm_context)
    EditText mEditTrackWarmContext;
    @BindView(R.id.tv_label_track_warm_user)
    TextView mTvLabelTrackWarmUser;
    @BindView(R.id.tv_recommoned_reason)
    TextView mTvRecReason;
    @BindView(R.id.tv_warm_user)
    TextView mTvWarmUser;
    @BindView(R.id.edit_bargain_sum)
    EditText mEditBargainSum;
    @BindView(R.id.edit_bargain_sum_commision)
    EditText mEditBargainSumCommision;
    @BindView(R.id.tv_take_in_user)
    TextView mTvTakeInUser;
    @BindView(R.id.edit_follow_up_num)
    EditText mEditFollowUpNumL;
    @BindView(R.id.layout_date_select)
    LinearLayout mLayoutDateSelect;
    @BindView(R.id.layout_bargain_sum_edit)
    LinearLayout mLayoutBargainSumEdit;
    @BindView(R.id.layout_bargain_sum_edit_commision)
    LinearLayout mLayoutCommision;
    @BindView(R.id.tv_house_lease_price_unit)
    TextView mTvHouseLeasePriceUnit;
    @BindView(R.id.tv_house_lease_price_unit_commision)
    TextView mTvHouseLeasePriceUnitCommision;

    @BindView(R.id.tv_bargain_unit)
    TextView mTvBargainUnit;
    @BindView(R.id.tv_bargain_unit_commision)
    TextView mTvBargainUnitCommision;

    @BindView(R.id.layout_house_add)
    LinearLayout mLayoutHouseAdd;

    @BindView(R.id.layout_cooperation_house_view)
    LinearLayout mLayoutCooperationHouseView;

    @BindView(R.id.layout_take_look_view)
    LinearLayout mLayoutTakeLookView;
    @BindView(R.id.tv_label_house)
    TextView mTvLabelHouse;
    @BindView(R.id.tv_label_look_book)
    TextView mTvLabelLookBook;
    @BindView(R.id.tv_look_bookr)
    TextView mTvLookBookr;
    @BindView(R.id.recycle_view_house)
    RecyclerView mRecycleViewHouse;
    @BindView(R.id.recycler_cooperation_house)
    RecyclerView mRecycleCooperationHouse;
    @BindView(R.id.recycler_take_look_house_list)
    RecyclerView mRecyclerTakeLookHouseList;
    @BindView(R.id.tv_house_add)
    TextView mTvHouseAdd;

    @BindView(R.id.ckb_out_cooperant)
    CheckBox mCkbOutCooperant;

    @BindView(R.id.tv_label_track_warm_time)
    TextView mTvLabelTrackWarmTime;

    /**
     * The injected adapters are single instances per fragment, so repeated show calls reuse the
     * same adapter and its data rather than building new ones.
     */
    @Inject
    ShareUtils mShareUtils;
    @Inject
    HouseTrackSelectAdapter mHouseSelectAdapter;
    @Inject
    CooperateHouseTrackSelectAdapter mCooperateHouseTrackSelectAdapter;
    @Inject
    HouseTakeLookTrackSelectAdapter mHouseTakeLookTrackSelectAdapter;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;

    @BindView(R.id.edit_house_info)
    EditText mEditHouseInfo;
    @BindView(R.id.switch_time)
    CheckBox mSwitchTime;
    @BindView(R.id.tv_remind_add)
    TextView mTvRemindAdd;
    @BindView(R.id.layout_remind)
    FrameLayout mLayoutRemind;
    @BindView(R.id.tv_add_house_tips)
    TextView mTvAddHouseTips;
    @BindView(R.id.layout_track_content)
    FrameLayout mLayoutTrackContent;
    @BindView(R.id.layout_track_warm)
    FrameLayout mLayoutTrackWarm;

    @BindView(R.id.tv_lease_sell_unit_first)
    TextView tvLeaseSellUnitFirst;
    @BindView(R.id.tv_house_lease_sell_price_unit)
    TextView tvHouseLeaseSellPriceUnit;
    @BindView(R.id.tv_track_lease_sell_type_name_first)
    TextView tvTrackLeaseSellTypeNameFirst;
    @BindView(R.id.tv_track_lease_sell_type_name_second)
    TextView tvTrackLeaseSellTypeNameSecond;
    @BindView(R.id.tv_lease_sell_type_unit_second)
    TextView tvLeaseSellTypeUnitSecond;
    @BindView(R.id.layout_sell_type_edit_layout)
    LinearLayout layoutSellTypeEditLayout;
    @BindView(R.id.edit_lease_sell_sum_first)
    EditText editLeaseSellSumFirst;
    @BindView(R.id.edit_lease_sell_type_sum_second)
    EditText editLeaseSellTypeSumSecond;
    @BindView(R.id.tv_out_cooperate)
    TextView mTvOutCooperate;
    @BindView(R.id.line_1)
    View mLine1;

    @Inject
    TrackTagsAdapter mTrackTagsAdapter;

    @BindView(R.id.recycle_tags)
    RecyclerView mRecycleTags;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Routes a captured camera photo into the same presenter method that album picks use, wrapped
     * as a one-element list of file Uris. The presenter therefore handles camera and album photos
     * the same way.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            mTrackBusinessPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)));
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {

        }
    };

    // 房源
    private static final int REQUEST_CODE_HOUSE = 1;
    // 约看房源(带看房源)
    private static final int REQUEST_CODE_HOUSE_TAKE_LOOK = 4;
    // 通讯录请求码
    private static final int REQUEST_CODE_ADDRESS_BOOK = 18;
    // 通讯录
    public static final int INTENT_PARES_SELECT_MEMBER = 17;

    /**
     * The recorder opens under OUT or INNER depending on navigateToVideoRecorder's isOutUpVideo
     * flag, and only INNER has a branch in onActivityResult.
     */
    private static final int REQUEST_CODE_VIDEO_RECORD_OUT = 19;
    private static final int REQUEST_CODE_VIDEO_RECORD_INNER = 20;
    /**
     * The camera result is handed back to CameraPresenter, which supplied the output Uri in
     * navigateToSystemCamera and so knows where the file is.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 21;
    /**
     * Album picks come back from Matisse under this code, and Matisse.obtainResult turns them into
     * content Uris.
     */
    private static final int REQUEST_CODE_ALBUM_PHOTO = 22;
    // 带看确认书
    private static final int REQUEST_CODE_TAKE_LOOK = 23;
    /**
     * Any OK result from the big-picture viewer opened under this code is treated as deleting the
     * confirmation-book photo.
     */
    public static final int REQUEST_CODE_LOOK_BIG_PHOTO = 24;
    // 带看签订
    public static final int REQUEST_CODE_SIGN_TAKE_LOOK = 25;


    /**
     * Built on first need and then reused by both showSubmitResult and showTakeLookResult.
     */
    private CancelableConfirmDialog confirmDialog;
    private CenterConfirmDialog mCenterConfirmDialog;
    private ConfirmAndCancelDialog confirmAndCancelDialog;

    private boolean isKeyboardShowed = true;


    /**
     * Replaced with a new pop window on every showDateSelectView call, so it always reflects the
     * latest start and default dates.
     */
    private SelectCalendarPopWindow mSelectCalendarPopWindow;

    /**
     * Kept across chooser launches so the organisation chooser reopens with the previous
     * selection. onActivityResult writes the returned list back into it.
     */
    private CommonChooseOrgModel commonChooseOrgModelRemind;
    private CommonChooseOrgModel commonChooseOrgModelTakeLook;
    /**
     * Built once in showRemindSelectTime; later calls only replace its listener and show it again.
     */
    private CommonSingleSelectCalendarAndTimePopWindow mRemindSelectTime;

    /**
     * A PublishSubject keeps no history, so a subscriber obtained through getVideoPublishSubject
     * sees only videos pushed after it subscribed.
     */
    private PublishSubject<HouseInfoModel> videoPublishSubject = PublishSubject.create();


    /**
     * Builds a fragment for a track on a house, carrying the house model, the track type and
     * optional prefilled content in the arguments Bundle.
     */
    public static TrackBusinessEditFragment newInstance(HouseDetailModel houseDetailModel,
                                                        TrackTypeEnum trackType, String trackContent) {
        TrackBusinessEditFragment trackBusinessEditFragment = new TrackBusinessEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent_params_house", houseDetailModel);
        bundle.putSerializable("intent_params_track_type", trackType);
        bundle.putString("intent_track_answer_text", trackContent);
        trackBusinessEditFragment.setArguments(bundle);
        return trackBusinessEditFragment;
    }

    /**
     * Builds a fragment for a customer track, also carrying the track list entry under the remind
     * key.
     */
    public static TrackBusinessEditFragment newInstance(CustomerInfoModel customerInfoModel, TrackListModel mTrackListModel,
                                                        TrackTypeEnum trackType, String trackContent) {
        TrackBusinessEditFragment trackBusinessEditFragment = new TrackBusinessEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent_params_customer", customerInfoModel);
        bundle.putParcelable("args_remind_track", mTrackListModel);
        bundle.putSerializable("intent_params_track_type", trackType);
        bundle.putString("intent_track_answer_text", trackContent);

        trackBusinessEditFragment.setArguments(bundle);
        return trackBusinessEditFragment;
    }

    /**
     * Builds a take-look fragment. The house list is copied into a new ArrayList for the Bundle,
     * so houseInfoModelList must not be null or the copy throws.
     */
    public static TrackBusinessEditFragment newInstance(CustomerInfoModel customerInfoModel, TrackTypeEnum trackType, List<HouseInfoModel> houseInfoModelList, TakeLookBookModel takeLookBookModel) {
        TrackBusinessEditFragment trackBusinessEditFragment = new TrackBusinessEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent_params_customer", customerInfoModel);
        bundle.putSerializable("intent_params_track_type", trackType);
        bundle.putParcelableArrayList("intent_result_params_house_selected_list", new ArrayList<>(houseInfoModelList));
        bundle.putParcelable("select_take_comfirm_book", takeLookBookModel);
        trackBusinessEditFragment.setArguments(bundle);
        return trackBusinessEditFragment;
    }

    /**
     * Builds a fragment for a customer track that starts from a recorded look video.
     */
    public static TrackBusinessEditFragment newInstance(CustomerInfoModel customerInfoModel, TrackTypeEnum trackType, LookVideoModel lookVideoModel) {
        TrackBusinessEditFragment trackBusinessEditFragment = new TrackBusinessEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent_params_customer", customerInfoModel);
        bundle.putSerializable("intent_params_track_type", trackType);
        bundle.putParcelable("intent_params_video", lookVideoModel);
        trackBusinessEditFragment.setArguments(bundle);
        return trackBusinessEditFragment;
    }

    public PublishSubject<HouseInfoModel> getVideoPublishSubject() {
        return videoPublishSubject;
    }

    @Presenter
    @Inject
    TrackBusinessPresenter mTrackBusinessPresenter;

    @Presenter
    @Inject
    CameraPresenter mCameraPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_track_business_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the bargain-sum field gets MoneyTextWatcher; the lease/sell fields get their own
        // watchers in showLeastOrSellLayout.
        mEditBargainSum.addTextChangedListener(new MoneyTextWatcher(mEditBargainSum, 7, 2));
        // The listener must be set before any camera flow can return, or a captured photo would
        // have no receiver.
        mCameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        // The instanceof check also excludes null. The host receives the content editor so it can
        // work with the same field this fragment submits from.
        if (getActivity() != null && getActivity() instanceof WriteTrackActivity) {
            ((WriteTrackActivity) getActivity()).onFragmentCreated(mEditTrackContext, true);
        }

        // Prefilling happens only for non-empty text, so an empty argument leaves the hint that
        // showTrackContentHint may set.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("intent_track_answer_text"))) {
            mEditTrackContext.setText(getArguments().getString("intent_track_answer_text"));
        }
        /* 收到关闭事件时，关闭当前跟进页面*/
        LiveDataBus.get().with(CLOSE_TRACK_BUS, String.class).observe(this, s -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }


    /**
     * Chooses the submit path by whether the lease/sell layout is visible, and only
     * showLeastOrSellLayout makes it visible. Track content and the commission sum are trimmed, so
     * "  seen  " is sent as "seen", while the sum fields go through String.valueOf as typed. An
     * empty warm time is sent as "" rather than as the TextView's text.
     */
    public void submit() {
        if (layoutSellTypeEditLayout.getVisibility() == View.VISIBLE) {
            mTrackBusinessPresenter.leaseOrSellSubmit(String.valueOf(editLeaseSellSumFirst.getText()), String.valueOf(editLeaseSellTypeSumSecond.getText()), String.valueOf(tvHouseLeaseSellPriceUnit.getText()), String.valueOf(mEditTrackContext.getText().toString().trim()), TextUtils.isEmpty(mTvWarmTime.getText()) ? "" : String.valueOf(mTvWarmTime.getText().toString().trim()), String.valueOf(mEditTrackWarmContext.getText()),
                    mEditBargainSumCommision.getText().toString().trim());
        } else {
            mTrackBusinessPresenter.submit(String.valueOf(mEditTrackContext.getText().toString().trim()),
                    String.valueOf(mEditBargainSum.getText()), String.valueOf(mTvHouseLeasePriceUnit.getText()), TextUtils.isEmpty(mTvWarmTime.getText()) ? "" : String.valueOf(mTvWarmTime.getText().toString().trim()), String.valueOf(mEditTrackWarmContext.getText()),
                    mEditBargainSumCommision.getText().toString().trim(),
                    mEditHouseInfo.getText().toString().trim(),
                    mEditFollowUpNumL.getText().toString().trim());

        }
    }

    @Override
    public void setTrackTitle(String title) {
        //暂时不用
    }

    @Override
    public void showSubmitResult(HouseCustTrackModel houseCustTrackModel) {
        // The result is marked OK before any dialog, so the caller sees success even if the user
        // leaves without pressing a button.
        getActivity().setResult(Activity.RESULT_OK);
        // When audit is needed, a dialog offers to open the audit task or just close, and both
        // buttons end by finishing the host. Without audit, a toast is shown and the host closes
        // at once.
        if (houseCustTrackModel.isNeedAudit()) {
            if (confirmDialog == null) {
                confirmDialog = new CancelableConfirmDialog(getActivity())
                        .setConfirmText("立即查看")
                        .setCancelText("我知道了", true)
                        .setMessage("提交成功，请等待审核！")
                        .hideTitle();
                confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> {
                    startActivity(TaskDetailActivity.navigateToTaskDetailActivity(getActivity(), houseCustTrackModel.getAuditId(),  true, false));
                    finish();
                });
                confirmDialog.getCancelSubject().subscribe(cancelableConfirmDialog -> {
                    finish();
                });
            }
            confirmDialog.show();
        } else {
            Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    @Override
    public void showTips(String tips) {
        mTvNotice.setVisibility(View.VISIBLE);
        mTvNotice.setText(tips);
    }


    /**
     * Switches the bargain row from fixed unit labels to the tappable lease-price unit. The
     * commission unit label is only made visible here; its text is not set.
     */
    @Override
    public void showRentUnit(String unit) {
        mTvBargainUnitCommision.setVisibility(View.GONE);
        mTvBargainUnit.setVisibility(View.GONE);
        mTvHouseLeasePriceUnit.setVisibility(View.VISIBLE);
        mTvHouseLeasePriceUnit.setText(unit);
        mTvHouseLeasePriceUnitCommision.setVisibility(View.VISIBLE);
    }


    /**
     * Sends the currently shown unit so the presenter can mark it as selected. The chosen value
     * comes back through showSelectData.
     */
    @OnClick({R.id.tv_house_lease_price_unit})
    void selectPieceUnit() {
        mTrackBusinessPresenter.onSelectPriceUnit(mTvHouseLeasePriceUnit.getText().toString());
    }

    @Override
    public void showEditDateView(String dateTypeName, String editDateTips) {
        mLayoutDateSelect.setVisibility(View.VISIBLE);
        mTvDate.setHint(editDateTips);
        mTvTrackDateTypeName.setText(dateTypeName);
    }

    @Override
    public void showEditBargainSumView() {
        mLayoutBargainSumEdit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServiceHint(String hint) {
        // A new dialog is built on every call. The empty subscriber only takes the confirm event,
        // and the dialog is left to close itself.
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(getActivity())
                .setTitle("温馨提示")
                .setMessage(hint)
                .setConfirmText("我知道了");
        centerConfirmDialog.getPublishSubject().subscribe(centerConfirmDialog1 -> {
        });
        if (!centerConfirmDialog.isShowing()) {
            centerConfirmDialog.show();
        }
    }

    /**
     * Runs in one of three modes. Warm mode picks a reminder time with hours and minutes; if
     * isWarm and isHouseRemind are both true, warm mode wins in the listener. House-remind mode
     * picks a viewing time. Otherwise the picker is date-only. startDate and defaultDate are year,
     * month, day arrays and need at least three entries. DefaultLocale is suppressed because
     * String.format here uses no explicit locale.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void showDateSelectView(int[] startDate, int[] defaultDate, boolean haveEndDate, boolean isWarm, boolean showTop, boolean isHouseRemind) {
        mSelectCalendarPopWindow =
                new SelectCalendarPopWindow(getActivity());
        mSelectCalendarPopWindow.setStartDate(startDate[0], startDate[1], startDate[2]);
        // Dates before startDate cannot be picked in every mode.
        mSelectCalendarPopWindow.setStartBeforeDisable(true);
        // Only the date-only mode hides hours and minutes. There an upper bound is applied only
        // when haveEndDate is true, and defaultDate then serves as both the last allowed day and
        // the initial selection.
        if (!isHouseRemind && !isWarm) {
            mSelectCalendarPopWindow.hideHoursAndMins();
            mSelectCalendarPopWindow.setEndAfterDisable(haveEndDate);
            if (haveEndDate) {
                mSelectCalendarPopWindow.setEndDate(defaultDate[0], defaultDate[1], defaultDate[2]);
            }
        }
        // When showTop is false the window is configured but never shown. Warm mode anchors at the
        // warm-time text, and the other modes anchor at the date row.
        if (showTop) {
            mSelectCalendarPopWindow.showAtLocation(isWarm && !isHouseRemind ? mTvWarmTime : mLayoutDateSelect, Gravity.BOTTOM, 0, 0);
        }

        mSelectCalendarPopWindow.
                setSelectDateListener((year, month, day, date) -> {
                    // A null date from the picker falls back to the current time, so the hour and
                    // minute fields are never read from null.
                    if (date == null) {
                        date = new Date();
                    }
                    if (isWarm) {
                        mTrackBusinessPresenter.onDateWarmSelected(year, month, day, date.getHours(), date.getMinutes(), haveEndDate);
                        int minutesOfHour = DateTimeHelper.getMinutesOfHour(date);
                        // Minutes are zero-padded by hand. For example, 9 hours and 5 minutes
                        // gives "9:05", while 30 minutes stays "9:30".
                        mTvWarmTime.setText(String.format("%d年%d月%d日 %d:%s", year, month, day, date.getHours(), minutesOfHour < 10 && String.valueOf(minutesOfHour).length() == 1 ? "0" + minutesOfHour : minutesOfHour));
                    } else if (isHouseRemind) {
                        mTrackBusinessPresenter.onDateLookHouseSelected(year, month, day, date.getHours(), date.getMinutes(), haveEndDate);
                        mTvDate.setText(String.format("%d年%d月%d日 %d:%s", year, month, day, date.getHours(),
                                date.getMinutes() < 10 && String.valueOf(date.getMinutes()).length() == 1 ? "0" + date.getMinutes() : date.getMinutes()));
                    } else {
                        mTrackBusinessPresenter.onDateSelected(year, month, day, haveEndDate);
                        mTvDate.setText(String.format("%d年%d月%d日",
                                year, month, day));
                    }
                });
        // The initial selection is defaultDate in every mode.
        mSelectCalendarPopWindow.initSelectDate(defaultDate[0], defaultDate[1], defaultDate[2]);
        mSelectCalendarPopWindow.initData();
    }


    @Override
    public void navigateToContact(List<Integer> mSelectUserIds, List<Integer> deptIds, List<AddressBookListModel> selectedModels) {
        // New-organisation companies use the common chooser, and other companies use the
        // address-book framework.
        if (mCompanyParameterUtils.isNewOrganization()) {
            // The model, and therefore the preselection from mSelectUserIds, is built only on the
            // first call. Later calls ignore the ids passed in and show whatever onActivityResult
            // last stored.
            if (commonChooseOrgModelRemind == null) {
                commonChooseOrgModelRemind = new CommonChooseOrgModel();
                commonChooseOrgModelRemind.setShowBottom(true);
                commonChooseOrgModelRemind.setCanCancelCheck(true);
                commonChooseOrgModelRemind.setMaxPermission(0);
                commonChooseOrgModelRemind.setMultipe(true);
                commonChooseOrgModelRemind.setTitle("选择联系人");
                commonChooseOrgModelRemind.setChooseType(2);
                commonChooseOrgModelRemind.setShowSearch(true);
                if (mSelectUserIds != null && !mSelectUserIds.isEmpty()) {
                    ArrayList<UsersListModel> selectList = new ArrayList<>();
                    for (Integer id : mSelectUserIds) {
                        // Null ids and ids unknown to the cached organisation are skipped, so the
                        // preselection can be shorter than mSelectUserIds.
                        if (id == null) continue;
                        UsersListModel user = mCacheOrganizationRepository.getUserByUserId(id);
                        if (user != null) {
                            selectList.add(user);
                        }
                    }
                    commonChooseOrgModelRemind.setSelectedList(mCacheOrganizationRepository.convertUserList(selectList));

                }
            }

            startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this.getContext(),
                    commonChooseOrgModelRemind, null), INTENT_PARES_SELECT_MEMBER);
        } else {
            // The raw cast requires selectedModels to actually be an ArrayList at runtime,
            // otherwise ClassCastException is thrown.
            startActivityForResult(AddressBookFrameworkActivity.navigateToFramework(getActivity(), "compId", 1, mSelectUserIds, deptIds, (ArrayList) selectedModels), INTENT_PARES_SELECT_MEMBER);
        }

    }

    @Override
    public void showSelectTimeView(boolean show) {
        boolean showSelect = show;
        // The warm-time value and its label are always shown or hidden together.
        mTvWarmTime.setVisibility(showSelect ? View.VISIBLE : View.GONE);
        mTvLabelTrackWramContext.setVisibility(showSelect ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showSelectData(String title, String seletcted, List<DicDefinitionModel> mPriceUnitModelList) {
        if (getActivity() != null) {
            new BottomMenuForDicDefinitionFragment.Builder(getActivity().getSupportFragmentManager())
                    .setEnabledCancel(false)
                    .setMenuItem(mPriceUnitModelList)
                    .setMenuTitle(title)
                    .setSelectedItem(seletcted)
                    .setSelectItem(selectItem -> {
                        // The chosen unit goes to the pair of lease/sell unit views when that
                        // layout is showing, and otherwise to the single bargain unit. This
                        // mirrors the branch in submit.
                        if (layoutSellTypeEditLayout.getVisibility() == View.VISIBLE) {
                            tvHouseLeaseSellPriceUnit.setText(selectItem.getDicCnMsg());
                            tvLeaseSellTypeUnitSecond.setText(selectItem.getDicCnMsg());
                        } else {
                            mTvHouseLeasePriceUnit.setText(selectItem.getDicCnMsg());

                        }
                    })
                    .show();

        }
    }

    @Override
    public void setWarmUserInfo(String selectWarmUsers) {
        mTvWarmUser.setText(selectWarmUsers);
    }

    @Override
    public void hindWarmUser(String userName) {
        mTvLabelTrackWarmUser.setVisibility(View.GONE);
        mTvWarmUser.setVisibility(View.GONE);
    }

    @Override
    public void showDefaultWarmUser(String userName) {
        mTvWarmUser.setText(userName);
    }

    @Override
    public void showLeastOrSellLayout(String firstTitle, String secondTitle, String firstHint, String secondHint) {
        // Each call adds another pair of text watchers to the two fields. Both watchers validate
        // against the sale-price pattern string resource.
        layoutSellTypeEditLayout.setVisibility(View.VISIBLE);
        tvTrackLeaseSellTypeNameFirst.setText(firstTitle);
        editLeaseSellSumFirst.setHint(firstHint);
        editLeaseSellSumFirst.addTextChangedListener(new EditTextInputListener(editLeaseSellSumFirst, getResources().getString(R.string.reg_house_sale_price)));
        tvTrackLeaseSellTypeNameSecond.setText(secondTitle);
        editLeaseSellTypeSumSecond.setHint(secondHint);
        editLeaseSellTypeSumSecond.addTextChangedListener(new EditTextInputListener(editLeaseSellTypeSumSecond, getResources().getString(R.string.reg_house_sale_price)));
    }

    @Override
    public void showLeastUnit(String unit, boolean isLease) {
        // For lease, the tappable price-unit view shows the unit and the leading unit label is
        // hidden. For sale, the leading label shows it instead. The second field's unit is set in
        // both cases.
        if (isLease) {
            tvLeaseSellUnitFirst.setVisibility(View.GONE);
            tvHouseLeaseSellPriceUnit.setVisibility(View.VISIBLE);
            tvHouseLeaseSellPriceUnit.setText(unit);
        } else {
            tvLeaseSellUnitFirst.setVisibility(View.VISIBLE);
            tvLeaseSellUnitFirst.setText(unit);
        }
        tvLeaseSellTypeUnitSecond.setText(unit);

    }

    @Override
    public void upgradeO2ODialog() {
        // A new non-cancellable dialog is built on every call.
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(getActivity());
        centerConfirmDialog.setTitle("温馨提示");
        centerConfirmDialog.setMessage(getActivity().getResources().getString(R.string.marketing_submit_follow_me));
        centerConfirmDialog.setCanCancelable(false);
        centerConfirmDialog.setConfirmText("我知道了");
        centerConfirmDialog.show();
    }

    @Override
    public void upgradeCustomerLink() {
        // Unlike upgradeO2ODialog, this dialog is built once and only shown again on later calls.
        if (mCenterConfirmDialog == null) {
            mCenterConfirmDialog = new CenterConfirmDialog(getActivity());
            mCenterConfirmDialog.setTitle("温馨提示");
            mCenterConfirmDialog.setMessage(getActivity().getResources().getString(R.string.marketing_guest));
            mCenterConfirmDialog.setCanCancelable(false);
            mCenterConfirmDialog.setConfirmText("我知道了");

        }
        mCenterConfirmDialog.show();
    }

    @Override
    public void showTrackContentHint(String mTrackContentHint) {
        mEditTrackContext.setHint(mTrackContentHint);

    }

    /**
     * Both buttons report back with the same request body, and the boolean tells the presenter
     * whether the user confirmed. Subscribing after show() still works because the subjects emit
     * only on a click.
     */
    @Override
    public void showSaleLeaseDeleteDialog(String tips, CreateTrackBody requestBody) {
        CancelableConfirmDialog cancelableConfirmDialog = new CancelableConfirmDialog(getActivity()).setTitle("温馨提示")
                .setMessage(tips)
                .setCancelText("取消")
                .setConfirmText("确定");
        cancelableConfirmDialog.show();
        cancelableConfirmDialog.getConfirmSubject().subscribe(dialog -> {
            mTrackBusinessPresenter.onSaleLeaseDeleteDialogClick(true, requestBody);
        });
        cancelableConfirmDialog.getCancelSubject().subscribe(dialog1 -> {
            mTrackBusinessPresenter.onSaleLeaseDeleteDialogClick(false, requestBody);
        });
    }

    /**
     * Only confirmation is reported. Cancelling sends nothing to the presenter, so the repeated
     * track is not resubmitted from here.
     */
    @Override
    public void showTrackRepeatDialog(String message, CreateTrackBody requestBody) {
        CancelableConfirmDialog cancelableConfirmDialog = new CancelableConfirmDialog(getActivity()).setTitle("温馨提示")
                .setMessage(message)
                .setCancelText("取消")
                .setConfirmText("确定");
        cancelableConfirmDialog.show();
        cancelableConfirmDialog.getConfirmSubject().subscribe(dialog -> {
            mTrackBusinessPresenter.onRepeatDialogClick(requestBody);
        });
    }


    @Override
    public void setCommisionvisity() {
        mLayoutCommision.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRemindView(boolean isShowRemind) {
        if (isShowRemind) {
            mLayoutTrackWarm.setVisibility(View.VISIBLE);
            // Bounds must be set because setCompoundDrawables draws nothing for a drawable without
            // bounds. The minimum size is used here as the intrinsic size.
            Drawable img = getResources().getDrawable(R.drawable.icon_track_delete);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            mTvRemindAdd.setCompoundDrawables(img, null, null, null);
            mTvRemindAdd.setText("");
            // After the reminder block appears, the view scrolls to its time label so the new
            // fields are in view.
            moveToPointView(mTvLabelTrackWarmTime);
        } else {
            mLayoutTrackWarm.setVisibility(View.GONE);
            mTvRemindAdd.setText("添加");
            Drawable img = getResources().getDrawable(R.drawable.icon_track_add_remind);
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            mTvRemindAdd.setCompoundDrawables(img, null, null, null);
        }
    }

    /**
     * Bound to both the reminder-content and track-content editors, so either one scrolls into
     * view when it gains focus.
     */
    @OnFocusChange({R.id.edit_track_warm_context, R.id.edit_track_context})
    void onTrackWarmChange(View view, boolean hasFocus) {
        if (hasFocus) {
            moveToPointView(view);
        }
    }

    /**
     * The scroll runs in a post so the view's screen position is read after layout. Offset is the
     * view's screen y minus the scroll view's height, floored at 0. For example, a view at y 1500
     * in a 1200-high scroll view scrolls to 300, and one at y 800 scrolls to 0. The scroll view is
     * checked again inside the runnable because it runs later.
     */
    private void moveToPointView(View view) {
        if (view != null) {
            mScrollView.post(() -> {
                if (mScrollView != null) {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    int offset = location[1] - mScrollView.getMeasuredHeight();
                    if (offset < 0) {
                        offset = 0;
                    }
                    mScrollView.smoothScrollTo(0, offset);
                }
            });
        }
    }

    @Override
    public void showLookHouseTimeView(String text) {
        mLayoutHouseAdd.setVisibility(View.VISIBLE);
        mTvLabelHouse.setText(text);
        // Each call attaches the adapter and subscribes again to its events; any adapter event
        // re-checks whether the list should be visible.
        mRecycleViewHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleViewHouse.setAdapter(mHouseSelectAdapter);
        mHouseSelectAdapter.getPublishSubject().subscribe(houseInfoModel -> {
            changeHouseList();
        });
        mTvHouseAdd.setOnClickListener(v -> {
            mTrackBusinessPresenter.onHouseAddClick(mHouseSelectAdapter.getHouseInfoList());
        });
        // The label forwards taps to the checkbox, so both toggle the same listener.
        mTvOutCooperate.setOnClickListener(view -> {
            mCkbOutCooperant.performClick();
        });
        // Checked switches to cooperation mode with look type 1, and unchecked restores own-house
        // mode with look type 0. Calling setChecked with the state the button already has does not
        // notify the listener again, so these calls do not loop.
        mCkbOutCooperant.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                setCooperateChecked(compoundButton);
            } else {
                mTvHouseAdd.setVisibility(View.VISIBLE);
                changeHouseList();
                mLayoutCooperationHouseView.setVisibility(View.GONE);
                mLine1.setVisibility(View.VISIBLE);
                compoundButton.setChecked(false);
                mTrackBusinessPresenter.setLookType(0);
                mTvOutCooperate.setTextColor(ContextCompat.getColor(getActivity(), R.color.auxiliaryTextColor));
            }
        });

    }

    /**
     * Shared by the checkbox listener and setCkbOutCooperantClick. When the presenter calls it,
     * setChecked(true) fires the listener, which runs this method once more; the second
     * setChecked(true) is a no-op, so the recursion stops there.
     */
    private void setCooperateChecked(CompoundButton compoundButton) {
        compoundButton.setChecked(true);
        mTrackBusinessPresenter.setLookType(1);
        mTvHouseAdd.setVisibility(View.GONE);
        mRecycleViewHouse.setVisibility(View.GONE);
        mLayoutCooperationHouseView.setVisibility(View.VISIBLE);
        // 合作房源隐藏分割线
        mLine1.setVisibility(View.GONE);
        mTvOutCooperate.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
    }

    /**
     * The house list is hidden when the adapter's list is null or empty, and shown otherwise.
     */
    private void changeHouseList() {
        if (mHouseSelectAdapter.getHouseInfoList() != null && mHouseSelectAdapter.getHouseInfoList().size() == 0) {
            mRecycleViewHouse.setVisibility(View.GONE);
        } else if (mHouseSelectAdapter.getHouseInfoList() == null) {
            mRecycleViewHouse.setVisibility(View.GONE);
        } else {
            mRecycleViewHouse.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void navigateToHouseList(boolean isTakeLook, List<Integer> houseIds, int caseTypeSale, boolean notCanShift, boolean isShowMine) {
        // The request code and the screen title both follow isTakeLook, so the picked houses
        // return to different presenter callbacks in onActivityResult.
        startActivityForResult(HouseListActivity.navigateToHouseList(getActivity(), true, true, houseIds, notCanShift, isShowMine, caseTypeSale, 2, isTakeLook ? "带看房源" : "约看房源", true), isTakeLook ? REQUEST_CODE_HOUSE_TAKE_LOOK : REQUEST_CODE_HOUSE);
    }

    @Override
    public void addHouseList(String trackType, int mCaseType, List<HouseInfoModel> mSelectHouseInfoModelList) {
        // In out-cooperation mode the own-house list stays hidden even though the adapter data is
        // refreshed. The raw cast requires an ArrayList at runtime.
        if (!mTrackBusinessPresenter.isOutHouse()) {
            mRecycleViewHouse.setVisibility(View.VISIBLE);
        }
        mHouseSelectAdapter.refreshData(trackType, mCaseType, (ArrayList) mSelectHouseInfoModelList);
    }

    @Override
    public void showAllTags(List<FilterCommonBean> filterCommonBeans, Integer maxTagCount) {
        // Flexbox wraps the tags onto several lines. Nested scrolling is turned off so the tags
        // scroll with the outer NestedScrollView instead of on their own.
        mRecycleTags.setLayoutManager(new FlexboxLayoutManager(getActivity()));
        mRecycleTags.setNestedScrollingEnabled(false);
        mRecycleTags.setAdapter(mTrackTagsAdapter);
        mTrackTagsAdapter.setMaxCount(maxTagCount);
        mTrackTagsAdapter.setData(filterCommonBeans);
    }

    @Override
    public void showTakeLookView() {
        mLine1.setVisibility(View.GONE);
        mTvLookBookr.setOnClickListener(view -> {
            // Non-empty book text, as set by updateTakeLookBook, means a confirmation book already
            // exists, so a tap views it instead of adding one.
            if (!TextUtils.isEmpty(mTvLookBookr.getText())) {
                // 已经上传过带看确认书 查看带看确认书
                mTrackBusinessPresenter.lookTakeLookBook();
            } else {
                // 没有上传过
                TakeLookDialog takeLookDialog = new TakeLookDialog(getActivity());
                takeLookDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                    switch (photoMode) {
                        case CAMERA:
                            RxPermissions rxPermissions = new RxPermissions(getActivity());
                            // Camera capture needs camera and storage permissions, and the grant
                            // result goes to CameraPresenter for both outcomes. The album choice
                            // below needs only read access, and a denial does nothing.
                            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> mCameraPresenter.onRequestCameraPermission(granted));
                            break;
                        case ALBUM:
                            rxPermissions = new RxPermissions(getActivity());
                            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                                if (granted) {
                                    mTrackBusinessPresenter.onPhotoChoosePhotoFromAlbum();
                                }
                            });
                            break;
                        case TAKE_LOOK:
                            mTrackBusinessPresenter.onTakeLookClick();
                            break;
                        default:
                            break;
                    }
                    // The dialog closes after any choice, including unmatched ones.
                    takeLookDialog.dismiss();
                });
                takeLookDialog.show();
            }
        });
    }

    @Override
    public void updateInnerSelectedVideoInfo(HouseInfoModel mTakeLookHouseInfoModel) {
        // Pushes to the subject exposed by getVideoPublishSubject, so only subscribers attached at
        // this moment receive it.
        videoPublishSubject.onNext(mTakeLookHouseInfoModel);
    }

    @Override
    public void navigateToSystemAlbum(int maxSize) {
        // Images only, with at most maxSize picks. The result comes back under
        // REQUEST_CODE_ALBUM_PHOTO.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxSize)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void navigateToTakeConfirmBookActivity(CustomerInfoModel mCustomerInfoModel) {
        startActivityForResult(TakeConfirmBookActivity.navigateToTakeConfirmBookActivity(getActivity(), mCustomerInfoModel, true), REQUEST_CODE_TAKE_LOOK);
    }

    @Override
    public void navigateConfimBookDetailActivity() {
        // Despite its name, this only shows a dialog. Confirming tells the presenter the user
        // wants to sign, and cancelling sends nothing.
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
        confirmAndCancelDialog.setSubTitle("您还没有已签订的带看确认书，是否立即签订？");
        confirmAndCancelDialog.setCancelText("暂不签订", true);
        confirmAndCancelDialog.setConfirmText("立即签订");
        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
            mTrackBusinessPresenter.onSignTakeLookBookClick();
        });
        confirmAndCancelDialog.show();
    }

    @Override
    public void navigateToSignTakeLook(CustomerInfoModel mCustomerInfoModel, List<HouseInfoModel> mSelectHouseInfoModelList) {
        // The house list is copied into a new ArrayList, so it must not be null.
        startActivityForResult(ConfirmBookDetailActivity.navigateConfimBookDetailActivity(getActivity(), mCustomerInfoModel, new ArrayList<>(mSelectHouseInfoModelList)), REQUEST_CODE_SIGN_TAKE_LOOK);
    }

    /**
     * Built once, and each call shows its own tip.
     */
    @Override
    public void phoneOrNameNotFull(String tip) {
        if (confirmAndCancelDialog == null) {
            confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
            confirmAndCancelDialog.setCancelText("我知道了", true)
                    .hideConfim()
                    .setTitle("温馨提示");
        }
        confirmAndCancelDialog.setSubTitle(tip);
        confirmAndCancelDialog.show();
    }

    @Override
    public void showTagsAndEditContent(boolean houseRemind) {
        // Both sections are hidden for a house reminder and both are shown otherwise; they never
        // differ from each other.
        mLayoutTrackContent.setVisibility(houseRemind ? View.GONE : View.VISIBLE);
        mRecycleTags.setVisibility(!houseRemind ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTakeLookHouseView(List<MakeHouseListModel.MakeHouseListBean> list, int mCaseType) {
        // Hides the ordinary content, tags, house and date sections, because take-look mode uses
        // its own list.
        mLayoutTrackContent.setVisibility(View.GONE);
        mRecycleTags.setVisibility(View.GONE);
        mLayoutHouseAdd.setVisibility(View.GONE);
        mLayoutDateSelect.setVisibility(View.GONE);
        mLayoutTakeLookView.setVisibility(View.VISIBLE);

        // The adapter receives this fragment as its first argument. Its video and add-house events
        // are forwarded to the presenter, and each call subscribes again.
        mHouseTakeLookTrackSelectAdapter.refreshData(this, list, mCaseType);
        mRecyclerTakeLookHouseList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerTakeLookHouseList.setAdapter(mHouseTakeLookTrackSelectAdapter);
        mHouseTakeLookTrackSelectAdapter.getVideoPublishSubject().subscribe(houseInfoModel -> {
            mTrackBusinessPresenter.onVideoUploadClick(houseInfoModel);
        });
        mHouseTakeLookTrackSelectAdapter.getAddHousePublishSubject().subscribe(makeHouseListBean -> {
            mTrackBusinessPresenter.onTakeLookHouseAddClick(makeHouseListBean);
        });
    }

    @Override
    public void showTakeLookSubmit(boolean isTakeLookNoRemind) {
        // The host is cast without a type check, so this fragment must be hosted by
        // WriteTrackActivity when this is called.
        if (getActivity() != null) {
            ((WriteTrackActivity) getActivity()).setSubmit(isTakeLookNoRemind);
        }
    }

    @Override
    public void setCooperateHouse(int mCaseType, List<CustCooperateHouseModel.HouseListBean> houseList) {
        mRecycleCooperationHouse.setVisibility(View.VISIBLE);
        mRecycleCooperationHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleCooperationHouse.setAdapter(mCooperateHouseTrackSelectAdapter);
        // The list becomes visible before its data is refreshed; setAddHouseTips may hide it
        // again.
        mCooperateHouseTrackSelectAdapter.refreshData(mCaseType, houseList);

    }

    @Override
    public void showRemind(boolean show) {
        mLayoutRemind.setVisibility(
                show ? View.VISIBLE : View.GONE
        );
    }

    @Override
    public void refreshTakeLookHouseList(MakeHouseListModel.MakeHouseListBean mMakeHouseListBean) {
        mHouseTakeLookTrackSelectAdapter.updateData(mMakeHouseListBean);
    }

    @Override
    public void refreshTakeLookHouseList() {
        mHouseTakeLookTrackSelectAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRemindSelectTime() {
        // The time list comes from a string array resource, and the middle entry is the initial
        // choice and title. For example, 17 entries start at index 8.
        if (mRemindSelectTime == null) {
            mRemindSelectTime = new CommonSingleSelectCalendarAndTimePopWindow(getActivity());
            String[] stringArray = getActivity().getResources().getStringArray(R.array.time_from6to22);
            List<String> strings = Arrays.asList(stringArray);
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.addAll(strings);
            mRemindSelectTime.ifTitleChange(true);
            mRemindSelectTime.initTime(arrayList, arrayList.size() / 2);
            mRemindSelectTime.setmMaxShowNum(5);
            mRemindSelectTime.setRecycleMode(false);//这里不需要循环
            mRemindSelectTime.setTimeTitle(arrayList.get(arrayList.size() / 2));
            try {
                // The allowed range runs from two days before the server date to the end of the
                // same month 100 years later. If the server date does not parse as yyyy-MM-dd, no
                // range is set.
                Date startDate = DateTimeHelper.addDays(DateTimeHelper.parseToDate(ReactivexCompat.serverTime, "yyyy-MM-dd"), -2);
                Date endDate = DateTimeHelper.parseToDate(ReactivexCompat.serverTime, "yyyy-MM-dd");
                mRemindSelectTime.setDateRange(DateTimeHelper.getYearOfDate(startDate),
                        DateTimeHelper.getMonthOfYear(startDate),
                        DateTimeHelper.getDayOfMonth(startDate),
                        DateTimeHelper.getYearOfDate(endDate) + 100,
                        DateTimeHelper.getMonthOfYear(endDate),
                        DateTimeHelper.getDaysOfMonth(endDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The listener is replaced on every call. The date row shows the choice as yyyy.MM.dd
        // followed by the time, and the raw values go to the presenter.
        mRemindSelectTime.setOnSelectDateListener((selectDateList, selectTime) -> {
            mTvDate.setText(DateTimeHelper.formatDateTimetoString(new Date(selectDateList), "yyyy.MM.dd") + " " + selectTime);
            mTrackBusinessPresenter.onRemindTimeSelect(selectDateList, selectTime);
        });
        mRemindSelectTime.setCurrentItemTime();
        mRemindSelectTime.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void setCkbOutCooperantClick() {
        // Sets cooperation mode from the presenter. The checkbox listener, if attached, runs the
        // same method once more.
        setCooperateChecked(mCkbOutCooperant);
    }

    @Override
    public void setSelectDate(String s) {
        mTvDate.setText(s);
    }

    @Override
    public void setAddHouseTips(String s, boolean b) {
        mTvAddHouseTips.setText(s);
        // The tip text and the cooperation list's visibility are set together, with b choosing
        // visibility.
        mRecycleCooperationHouse.setVisibility(b ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showInnerBargainTrackDialog(String trackContent, String bargainSum, String unit, String warmContent, String commissionPrice, String houseInfo, String takeLookNum) {
        // The seven submitted values are captured here and replayed unchanged. "Need" goes to
        // createDealClick and "not need" goes to submitBuild.
        CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(getActivity())
                .setTitle("温馨提示")
                .setConfirmText("需要")
                .setCancelText("不需要")
                .setMessage("跟进已保存，是否需要创建成交合同？");
        confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> {
            mTrackBusinessPresenter.createDealClick(trackContent, bargainSum, unit, warmContent, commissionPrice, houseInfo, takeLookNum);
        });
        confirmDialog.getCancelSubject().subscribe(cancelableConfirmDialog -> {
            mTrackBusinessPresenter.submitBuild(trackContent, bargainSum, unit, warmContent, commissionPrice, houseInfo, takeLookNum);

        });
        confirmDialog.show();
    }

    @Override
    public void navigateToWebFullTransparentActivity(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), url, false));
    }

    @Override
    public void showRecReason(boolean isShowRecReason) {
        mTvRecReason.setVisibility(isShowRecReason ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRevokeFunkanDialog(String trackContent, String bargainSum, String unit, String warmContent, String commissionPrice, String houseInfo, String takeLookNum) {
        ConfirmAndCancelDialog confirmDialog = new ConfirmAndCancelDialog(getActivity());
        confirmDialog.setSubTitle("撤销房勘，房源图片，房勘信息将全部删除！确定撤销房勘吗？").setTitle("撤销房勘");
        confirmDialog.setCancelText("取消", true);
        // The subscription is bound to the fragment's lifecycle, so it is disposed with the
        // fragment. Only confirming submits the build; cancelling sends nothing.
        confirmDialog.getClickSubject().compose(getLifecycleProvider().bindToLifecycle()).subscribe(cancelableConfirmDialog -> {
            mTrackBusinessPresenter.submitBuild(trackContent, bargainSum, unit, warmContent, commissionPrice, houseInfo, takeLookNum);
        });

        confirmDialog.show();

    }

    @Override
    public void showHouseRemindResult(HouseCustTrackModel houseCustTrackModel, CustomerInfoModel mCustomerInfoModel) {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
        // Not cancellable, so the user must pick one of the two buttons. Share passes the
        // look-plan id to the presenter. Cancel opens the track record and closes this screen.
        CancelableConfirmBigButtonDialog cancelableConfirmDialog = new CancelableConfirmBigButtonDialog(getActivity());
        cancelableConfirmDialog.setCancelable(false);
        cancelableConfirmDialog.setTitle("分享约看计划");
        cancelableConfirmDialog.setCancelText("取消");
        cancelableConfirmDialog.setConfirmText("分享");
        cancelableConfirmDialog.setMessage("提交成功！分享约看计划给客户，客户将了解行程详情，并可在看房前收到看房提醒。");
        cancelableConfirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog1 -> {
            mTrackBusinessPresenter.onRemindHouseShareClick(houseCustTrackModel.getMakeLookId());
        });
        cancelableConfirmDialog.getCancelSubject().subscribe(cancelableConfirmDialog1 -> {
            navigateToTrackRecord(mCustomerInfoModel);
            finish();
        });
        cancelableConfirmDialog.show();


    }

    @Override
    public void showTakeLookResult(HouseCustTrackModel houseCustTrackModel, CustomerInfoModel mCustomerInfoModel) {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
        // 带看完成时 已提交审核
        if (houseCustTrackModel.isNeedAudit()) {
            if (confirmDialog == null) {
                confirmDialog = new CancelableConfirmDialog(getActivity())
                        .setConfirmText("立即查看")
                        .setCancelText("我知道了", true)
                        .setMessage("提交成功，请等待审核！")
                        .hideTitle();
                confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> {
                    startActivity(TaskDetailActivity.navigateToTaskDetailActivity(getActivity(), houseCustTrackModel.getAuditId(),  true, false));
                    finish();
                });
                confirmDialog.getCancelSubject().subscribe(cancelableConfirmDialog -> {
                    finish();
                });
            }
            confirmDialog.show();
        } else {
            Toast.makeText(getActivity(), "已成功完成带看跟进", Toast.LENGTH_SHORT).show();
            navigateToTrackRecord(mCustomerInfoModel);
        }
    }

    @Override
    public void onShare(TakeLookShareModel shareModel) {
        // All share fields come from the model unchanged.
        mShareUtils.shareMini(getActivity(), shareModel.getShareUrl(), shareModel.getShareTitle(), shareModel.getShareContent(), shareModel.getShareImage(), shareModel.getShareAppPath(), shareModel.getShareAppId());
    }

    @Override
    public void navigateToTrackRecord(CustomerInfoModel mCustomerInfoModel) {
        // Opens the record and closes this screen. With no host, neither step runs.
        if (getActivity() != null) {
            startActivity(TrackActivity.navigateToTrack(getActivity(), false, mCustomerInfoModel, -1));
            finish();
        }
    }

    @Override
    public void updateTakeLookBook(String text) {
        mTvLookBookr.setText(text);
    }

    @Override
    public void navigateToLookBook(String photoUrl) {
        // The viewer takes a list, so the single photo is wrapped and opened at index 0. Its OK
        // result is read as deleting the photo.
        List<String> photoUrls = new ArrayList<>();
        photoUrls.add(photoUrl);
        startActivityForResult(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), false, photoUrls, 0, "带看确认书", true), REQUEST_CODE_LOOK_BIG_PHOTO);
    }

    @Override
    public void setHouseInfo(String houseInfo) {
        mEditHouseInfo.setText(houseInfo);
    }

    @Override
    public void refreshHouseList() {
        mHouseSelectAdapter.notifyDataSetChanged();
    }

    @Override
    public void setParticipantEnable() {
        // Disables the participant field so it can no longer be tapped to change the take-look
        // participants.
        mTvTakeInUser.setEnabled(false);
    }

    @Override
    public void setParticipant(String userName) {
        mTvTakeInUser.setText(userName);
    }

    @Override
    public void navigateToAddressBook(ArrayList<Integer> mTakeLookSelectUserIds, List<Integer> mTakeLookDeptIds, List<AddressBookListModel> selectedModels) {

        // Unlike navigateToContact, the new-organisation chooser is never preseeded from the ids
        // passed in. It shows only the selection that onActivityResult stored after an earlier
        // pick.
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (commonChooseOrgModelTakeLook == null) {
                commonChooseOrgModelTakeLook = new CommonChooseOrgModel();
                commonChooseOrgModelTakeLook.setShowBottom(true);
                commonChooseOrgModelTakeLook.setCanCancelCheck(true);
                commonChooseOrgModelTakeLook.setMaxPermission(0);
                commonChooseOrgModelTakeLook.setMultipe(true);
                commonChooseOrgModelTakeLook.setTitle("选择联系人");
                commonChooseOrgModelTakeLook.setChooseType(2);
                commonChooseOrgModelTakeLook.setShowSearch(true);
            }
            startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this.getContext(),
                    commonChooseOrgModelTakeLook, null), REQUEST_CODE_ADDRESS_BOOK);
        } else {
            // The raw cast requires selectedModels to be an ArrayList at runtime.
            startActivityForResult(AddressBookFrameworkActivity.navigateToFramework(getActivity(), "compId", 1, mTakeLookSelectUserIds, mTakeLookDeptIds, (ArrayList) selectedModels), REQUEST_CODE_ADDRESS_BOOK);
        }
    }

    @Override
    public void navigateToVideoRecorder(CustomerInfoModel mCustomerInfoModel, boolean isOutUpVideo) {
        // The same recorder screen opens in both cases, and only the request code records which
        // flow started it.
        startActivityForResult(TakeLookVideoActivity.navigationToTakeLookVideo(getActivity(), true, mCustomerInfoModel), isOutUpVideo ? REQUEST_CODE_VIDEO_RECORD_OUT : REQUEST_CODE_VIDEO_RECORD_INNER);
    }

    @OnClick(R.id.tv_lease_sell_unit_first)
    public void leaseOrSellClick() {
        // The sale-unit label reuses the same unit picker as the lease unit, sending its current
        // text as the selection.
        mTrackBusinessPresenter.onSelectPriceUnit(tvLeaseSellUnitFirst.getText().toString());
    }

    @OnClick({R.id.tv_date})
    public void onClick() {
        // Taps within 1500 ms of the previous one are ignored, so the date picker is not built
        // twice.
        if (!PhoneCompat.isFastDoubleClick(1500)) {
            mTrackBusinessPresenter.initDateSelected(false, 30, true);
        }
    }

    @OnClick(R.id.tv_remind_add)
    public void onAddClick() {
        // Uses a shorter 200 ms guard than the other taps.
        if (!PhoneCompat.isFastDoubleClick(200)) {
            mTrackBusinessPresenter.onAddRemindClick();
        }
    }

    @OnCheckedChanged({R.id.switch_time})
    void onSwitchCooperatin(CompoundButton button, boolean isChecked) {
        // Setting the state the button already has does not notify listeners again. Checked and
        // unchecked map to the presenter's show and hide handlers for the reminder.
        mSwitchTime.setChecked(isChecked);
        if (isChecked) {
            mTrackBusinessPresenter.onRadioShowClick();
        } else {
            mTrackBusinessPresenter.onRadioHideClick();
        }
    }

    @OnClick({R.id.tv_take_in_user, R.id.tv_warm_time, R.id.tv_warm_user})
    public void onClick(View view) {
        // Each branch has its own 1500 ms double-tap guard. The warm-time branch asks the
        // presenter for the warm-mode picker with 0 as its second argument.
        switch (view.getId()) {
            case R.id.tv_take_in_user:
                if (!PhoneCompat.isFastDoubleClick(1500)) {
                    mTrackBusinessPresenter.onTrackTakeLookUserClick();
                }
                break;
            case R.id.tv_warm_time:
                if (!PhoneCompat.isFastDoubleClick(1500)) {
                    mTrackBusinessPresenter.initDateSelected(true, 0, true);
                }
                break;
            case R.id.tv_warm_user:
                if (!PhoneCompat.isFastDoubleClick(1500)) {
                    mTrackBusinessPresenter.onTrackWarmUserClick();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so cancelled pickers, including the camera, never reach
        // either presenter.
        if (resultCode == Activity.RESULT_OK) {
            // The member branches read from data without a null check, so those screens must
            // return an Intent with OK.
            if (INTENT_PARES_SELECT_MEMBER == requestCode) {
                if (mCompanyParameterUtils.isNewOrganization()) {
                    // The new chooser returns the picked list as an extra, while the users arrive
                    // asynchronously as JSON from KVStorage. The JSON is parsed with Gson into
                    // UsersListModel objects. Binding to the lifecycle drops the callback if the
                    // fragment is gone before the read finishes.
                    ArrayList<AddressBookListModel> listModels = (ArrayList) data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                    KVStorage.rxGet("intent_result_params_selected_user_id_list").compose(getLifecycleProvider().bindToLifecycle()).subscribe(json -> {
                        List<UsersListModel> usersListModels = new Gson().fromJson(json, new TypeToken<List<UsersListModel>>() {
                        }.getType());
                        mTrackBusinessPresenter.onSelectUserBack(usersListModels, null, listModels);
                        // Storing the returned list makes the next navigateToContact open with it
                        // preselected.
                        commonChooseOrgModelRemind.setSelectedList(listModels);
                    });
                } else {
                    // The legacy framework returns users, department ids and models directly as
                    // extras.
                    List<UsersListModel> usersListModels = data.getParcelableArrayListExtra("intent_result_params_selected_user_id_list");
                    List<Integer> deptIds = data.getIntegerArrayListExtra("intent_result_params_selected_store_id_list");
                    List<AddressBookListModel> listModels = data.getParcelableArrayListExtra("INTENT_RESULT_PARAMS_SELECTED_LIST");
                    mTrackBusinessPresenter.onSelectUserBack(usersListModels, deptIds, listModels);
                }

            } else if (REQUEST_CODE_ADDRESS_BOOK == requestCode) {
                // Follows the same pattern as the member branch, but reports to the take-look
                // participant callback and updates the take-look chooser model.
                if (mCompanyParameterUtils.isNewOrganization()) {
                    ArrayList<AddressBookListModel> listModels = (ArrayList) data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                    KVStorage.rxGet("intent_result_params_selected_user_id_list").compose(getLifecycleProvider().bindToLifecycle()).subscribe(json -> {
                        List<UsersListModel> usersListModels = new Gson().fromJson(json, new TypeToken<List<UsersListModel>>() {
                        }.getType());
                        mTrackBusinessPresenter.onSelectTakeLookUserBack(usersListModels, null, listModels);
                        commonChooseOrgModelTakeLook.setSelectedList(listModels);
                    });
                } else {
                    List<UsersListModel> usersListModels = data.getParcelableArrayListExtra("intent_result_params_selected_user_id_list");
                    List<Integer> deptIds = data.getIntegerArrayListExtra("intent_result_params_selected_store_id_list");
                    List<AddressBookListModel> listModels = data.getParcelableArrayListExtra("INTENT_RESULT_PARAMS_SELECTED_LIST");
                    mTrackBusinessPresenter.onSelectTakeLookUserBack(usersListModels, deptIds, listModels);
                }

            } else if (REQUEST_CODE_HOUSE == requestCode) {
                //一般房源返回
                if (data != null) {
                    ArrayList<HouseInfoModel> houseInfoModels = data.getParcelableArrayListExtra("intent_result_params_house_selected_list");
                    // A null or empty selection is ignored, so the presenter never receives an
                    // empty house list.
                    if (houseInfoModels != null && houseInfoModels.size() > 0) {
                        mTrackBusinessPresenter.onSelectedHouseAfter(houseInfoModels);
                    }
                }
            } else if (REQUEST_CODE_HOUSE_TAKE_LOOK == requestCode) {
                //带看房源返回
                if (data != null) {
                    ArrayList<HouseInfoModel> houseInfoModels = data.getParcelableArrayListExtra("intent_result_params_house_selected_list");
                    if (houseInfoModels != null && houseInfoModels.size() > 0) {
                        mTrackBusinessPresenter.onTakeLookSelectedHouseAfter(houseInfoModels);
                    }
                }
            } else if (REQUEST_CODE_VIDEO_RECORD_INNER == requestCode) {
                //录制视频带看返回
                if (data != null) {
                    List<LookVideoModel> lookVideoModels = data.getParcelableArrayListExtra("intent_params_select_video_result");
                    // Defaults to false when the flag extra is absent.
                    boolean isSelect = data.getBooleanExtra("intent_params_select_type_result", false);
                    mTrackBusinessPresenter.onInnerSelectedVideoAfter(lookVideoModels, isSelect);
                }
            } else if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
                mCameraPresenter.onTakeAPictureResult(resultCode);
            } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO) {
                mTrackBusinessPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
            } else if (requestCode == REQUEST_CODE_TAKE_LOOK) {
                if (data != null) {
                    // The book model is set before the house list is reported, so the presenter
                    // has the book when it handles the houses.
                    mTrackBusinessPresenter.setTakeLookBookModel(data.<TakeLookBookModel>getParcelableExtra("select_take_comfirm_book"));
                    mTrackBusinessPresenter.onSelectTakeLookBook(data.<HouseInfoModel>getParcelableArrayListExtra("INTENT_PARAMS_HOUSE_INFO_LIST"));
                }
            } else if (requestCode == REQUEST_CODE_SIGN_TAKE_LOOK) {
                if (data != null) {
                    mTrackBusinessPresenter.onSignTakeLookBook(data.getStringExtra(ConfirmBookDetailActivity.INTENT_RESULT_TAKE_LOOK_ID));
                }
            } else if (REQUEST_CODE_LOOK_BIG_PHOTO == requestCode) {
                mTrackBusinessPresenter.onDeletePhoto();
            }
        }
    }

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        // With EXTRA_OUTPUT set, the camera app writes the full image to that Uri instead of
        // returning it in the result Intent, so the Uri's owner reads it back.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        // A new dialog is built and shown on every call, with 1 as its second argument.
        PermissionDialog permissionDialog = new PermissionDialog(getActivity(), 1);
        permissionDialog.show();
    }

    /**
     * Closes the host activity, and does nothing once the fragment is detached.
     */
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

}
