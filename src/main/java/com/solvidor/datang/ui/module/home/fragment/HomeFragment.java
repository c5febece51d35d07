/*
 * Home screen fragment that serves as the view for HomePresenter. The presenter pushes banner,
 * button grids, tools, recommendation lists and header info through the show and hidden callbacks,
 * and the fragment turns each click stream into a navigation intent. Startup runs through
 * getDefaultJson, which loads cached or bundled home data and then calls showArchiveModel. That
 * method wires the click handlers and requests location, and the location fix or zero coordinates
 * trigger fetchAllDate. Recommendation sections live in ViewStubs that are inflated on their first
 * data and only shown or hidden afterwards, and two of them auto-scroll on timers that stop while
 * the fragment is hidden. EventBus, registered in onViewCreated and unregistered in onDestroy,
 * delivers entrust-list refreshes and logo changes.
 */
package com.solvidor.datang.ui.module.home.fragment;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.annotation.ExpireType;
import com.solvidor.datang.model.body.HouseInfoBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HomeButtonModel;
import com.solvidor.datang.model.entity.HomeEntrustModel;
import com.solvidor.datang.model.entity.HomeExpertInfoModel;
import com.solvidor.datang.model.entity.HomeModel;
import com.solvidor.datang.model.entity.HomeTopBannerModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.event.CompanyLogoEvent;
import com.solvidor.datang.model.event.RefreshHomeEntrustEvent;
import com.solvidor.datang.ui.module.buildingrule.activity.BuildListActivity;
import com.solvidor.datang.ui.module.buildingrule.activity.CreateNewBuildingRuleActivity;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.entrust.activity.EntrustListActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.home.adapter.HomeButtonAdapter;
import com.solvidor.datang.ui.module.home.adapter.HomeCenterButtonAdapter;
import com.solvidor.datang.ui.module.home.adapter.HomeEntrustAdapter;
import com.solvidor.datang.ui.module.home.adapter.HomeExpertAdapter;
import com.solvidor.datang.ui.module.home.adapter.HomeFddAdapter;
import com.solvidor.datang.ui.module.home.adapter.HomeRecommendHouseAdapter;
import com.solvidor.datang.ui.module.home.adapter.HomeToolsAdapter;
import com.solvidor.datang.ui.module.home.presenter.HomeContract;
import com.solvidor.datang.ui.module.home.presenter.HomePresenter;
import com.solvidor.datang.ui.module.home.widget.TextWebDialog;
import com.solvidor.datang.ui.module.house.activity.CreateVRActivity;
import com.solvidor.datang.ui.module.house.activity.ExpireHouseAndCustomerActivity;
import com.solvidor.datang.ui.module.house.activity.HouseMatchActivity;
import com.solvidor.datang.ui.module.house.activity.NewPanoramaActivity;
import com.solvidor.datang.ui.module.house.activity.PropertyHouseKeyListActivity;
import com.solvidor.datang.ui.module.house.activity.SmartRecommandActivity;
import com.solvidor.datang.ui.module.house.activity.VoiceLogActivity;
import com.solvidor.datang.ui.module.house.widget.HousingEncryptionDialog;
import com.solvidor.datang.ui.module.newhouse.activity.NewHouseActivity;
import com.solvidor.datang.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildListModel;
import com.solvidor.datang.ui.module.taskreview.activity.TaskRemindActivity;
import com.solvidor.datang.ui.module.work_circle.activity.MessageInforActivity;
import com.solvidor.datang.ui.module.work_circle.activity.MessageListActivity;
import com.solvidor.datang.ui.module.work_circle.activity.MyMessageListActivity;
import com.solvidor.datang.ui.module.work_circle.activity.RecommendedReadActivity;
import com.solvidor.datang.ui.module.work_circle.activity.WorkCirclePublishActivity;
import com.solvidor.datang.ui.module.workbench.activity.CompactListActivity;
import com.solvidor.datang.ui.module.workbench.activity.CompactSettingListActivity;
import com.solvidor.datang.ui.module.workbench.activity.RoleSettingActivity;
import com.solvidor.datang.ui.widget.AutoScrollViewPager;
import com.solvidor.datang.ui.widget.GridItemDecoration;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DefaultLinearDecoration;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.DynamicNavigationUtil;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.PrivateCloudUtils;
import com.solvidor.datang.utils.SpeedScrollLinearLayoutManager;
import com.solvidor.datang.utils.theta.ImageListActivity;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view contract, receives location fixes from LocationUtil, and handles
 * expert-card refresh requests from HomeExpertAdapter, forwarding them to the presenter.
 */
public class HomeFragment extends FrameFragment implements HomeContract.View,
        LocationUtil.ShowMapLocationListener, HomeExpertAdapter.RefreshExperterInforListener {


    @BindView(R.id.recycler_top_button)
    RecyclerView mRecyclerTopButton;
    @BindView(R.id.pager_banner)
    AutoScrollViewPager mPagerBanner;

    /**
     * Each ViewStub field in this class is set to null right after its single inflate call. A
     * non-null stub therefore means the section has not been built yet, and the field doubles as
     * the "first time" check. This matters because a ViewStub cannot be inflated twice, since
     * inflation removes it from its parent.
     */
    @BindView(R.id.layout_recommend_demand)
    ViewStub mRecommendDemand;

    @BindView(R.id.layout_recommend_agent)
    ViewStub mRecommendAgent;

    @Inject
    HomeCenterButtonAdapter mCenterButtonAdapter;
    @Inject
    HomeEntrustAdapter mEntrustAdapter;
    @Inject
    HomeExpertAdapter mExpertAdapter;

    @BindView(R.id.recycler_center_button)
    RecyclerView mRecyclerCenterButton;

    @BindView(R.id.recycler_tools)
    RecyclerView mRecyclerTools;

    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_agent_name)
    TextView mTvAgentName;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;

    @BindView(R.id.tv_logo_text)
    TextView mTvLogoText;

    @BindView(R.id.linear_top_banner_link)
    LinearLayout mLinearTopBannerLink;
    @BindView(R.id.linear_top_banner_elite)
    LinearLayout mLinearTopBannerElite;

    @BindView(R.id.img_logo)
    ImageView mImgLogo;

    @BindView(R.id.layout_newhouse_distribution)
    ViewStub mLayoutNewHouseDistribution;
    @Inject
    HomeRecommendHouseAdapter mRecommendHouseAdapter;
    @Inject
    HomeFddAdapter mFdddapter;

    @Inject
    HomeToolsAdapter mToolAdapter;

    @Inject
    ExamineSelectUtils mExamineSelectUtils;

    @Inject
    HomeButtonAdapter mTopButtonAdapter;

    @Inject
    NewHouseProjectUtils mHouseProjectUtils;


    /**
     * Root of the inflated demand section. It stays null until the first showRecommendDemand call
     * and afterwards is only toggled between VISIBLE and GONE.
     */
    private View entrustInflate;

    /**
     * Recycler inside the demand section, auto-scrolled every 3 seconds. It is null before the
     * stub is inflated, which controllEntrust checks before restarting its timer.
     */
    private RecyclerView mEntrustRecycler;
    @BindView(R.id.layout_btn)
    ViewStub mLayoutBtns;

    @BindView(R.id.layout_recommend_fdd)
    ViewStub mRecommendFdd;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Recycler inside the fdd section, auto-scrolled every 10 seconds. It is null until
     * showRecommendDemand's counterpart showRecommendFdd inflates its stub.
     */
    private RecyclerView mFddRecycler;
    private View recommendFddInflate;

    private View newHouseInflate;

    private View recommenInflate;

    @Inject
    PrefManager mPrefManager;

    @Presenter
    @Inject
    public HomePresenter mPresenter;

    /**
     * Handle of the entrust auto-scroll timer. A null or disposed handle means no timer is
     * running, so autoScroll starts a new one; a live handle is returned unchanged, which prevents
     * stacking two timers on one list.
     */
    private Disposable entrustDisPosable;

    private Disposable fddDisPosable;

    /**
     * True while the fragment is visible. Every timer tick checks it before scrolling, so both
     * lists freeze while hidden even if a tick is still delivered. It starts as true so timers
     * started before any hide event scroll right away.
     */
    private boolean entrustScroll = true;
    /**
     * Set in showArchiveModel to true when the archive's user edition equals 2.
     */
    private boolean isEliteVersion;
    @Inject
    LocationUtil locationUtil;
    @Inject
    Gson mGson;

    @Inject
    PrivateCloudUtils mPrivateCloudUtils;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; Butterknife binding and injection are left to FrameFragment,
        // since the bound fields are used later without being looked up here.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers for the RefreshHomeEntrustEvent and CompanyLogoEvent subscribers below.
        // onDestroy unregisters only if this registration is still present.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The presenter is told first so its own entrust refresh follows the visibility. After
        // that the scroll flag is flipped and the local timers are stopped or restarted.
        mPresenter.startEntrustRefresh(hidden);
        entrustScroll = !hidden;
        controllEntrust(hidden);
    }

    /**
     * With hidden true, both timers are disposed if they are live. With hidden false, the timers
     * are restarted only for recyclers whose stubs were already inflated. Because autoScroll
     * reuses a live handle, calling this twice with false still leaves one timer per list.
     */
    private void controllEntrust(boolean hidden) {
        if (hidden) {
            if (entrustDisPosable != null && !entrustDisPosable.isDisposed()) {
                entrustDisPosable.dispose();
            }
            if (fddDisPosable != null && !fddDisPosable.isDisposed()) {
                fddDisPosable.dispose();
            }
        } else {
            if (mEntrustRecycler != null)
                entrustDisPosable = autoScroll(mEntrustRecycler, 3, entrustDisPosable);
            if (mFddRecycler != null)
                fddDisPosable = autoScroll(mFddRecycler, 10, fddDisPosable);
        }

    }

    /**
     * Every tool click first passes the real-name gate, which shows its dialog and stops the click
     * when the company requires it. Next comes the new-house gate: the project check runs only for
     * buttons flagged as forbidden, and the click proceeds when that check returns false. Then
     * comes action routing.
     */
    private void configTools() {
        mRecyclerTools.setAdapter(mToolAdapter);
        mToolAdapter.getClickSubject().subscribe(model -> {
            if (!jungleNeedReal()) {
                if (!model.isNewHouseEdtionForbid() || !mHouseProjectUtils
                        .judgeNewProject(getActivity(), getLifecycleProvider(), true))
                    if (model.getAction4Android().equals("hftsoftapp.action.navigation.signin") && mCompanyParameterUtils.isMarketing()) {
                        marketingSpeceSee(model);
                    } else {
                        Intent intent = DynamicNavigationUtil.getNavigationIntent(getActivity(), model);
                        // A null intent means the navigation helper could not resolve the button,
                        // so the click is ignored.
                        if (intent != null) {
                            // Both video actions need camera, microphone and storage access, so
                            // they go through the permission request instead of starting at once.
                            if (model.getAction4Android().equals("hftsoftapp.action.navigation.videotake")
                                    || model.getAction4Android().equals("hftsoftapp.action.navigation.housevideorecord")) {
                                doGotoVideo(intent);
                            } else {
                                startActivity(intent);
                            }
                        }
                    }
            }
        });
    }

    /**
     * RxPermissions emits a single true only when all four permissions are granted. If any one is
     * refused, a permission dialog with a custom description and the camera icon is shown instead
     * of starting the activity.
     */
    private void doGotoVideo(Intent intent) {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(permissions).subscribe(haveAllPermission -> {
            if (!haveAllPermission) {
                PermissionDialog permissionCameraDialog = new PermissionDialog(getContext(), 0);
                // The description and icon are set after show(), on the dialog that is already
                // showing.
                permissionCameraDialog.show();
                permissionCameraDialog.setCustomPermissionDesc("为保证视频能正常拍摄，请确认相机、录音、读写权限已全部开启");
                permissionCameraDialog.setCustomPermissionIcon(R.drawable.icon_permission_camera);
            } else {
                startActivity(intent);
            }
        });
    }

    /**
     * The dialog cannot be dismissed by tapping outside. Its confirm click starts an implicit
     * intent whose action is the fixed action name prefixed with the app package, giving
     * "com.solvidor.datang.hftsoftapp.action.navigation.signin". The cancel text's handling
     * belongs to ConfirmAndCancelDialog.
     */
    public void marketingSpeceSee(HomeButtonModel homeButtonModel) {
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
        confirmAndCancelDialog.setTitle("温馨提示");
        confirmAndCancelDialog.setSubTitle(getResources().getString(R.string.marketing_sign_see));
        confirmAndCancelDialog.setCanCancelable(false);
        confirmAndCancelDialog.setConfirmText("体验一下");
        confirmAndCancelDialog.setCancelText("我知道了", true);
        confirmAndCancelDialog.getClickSubject().subscribe(view -> startActivity(new Intent(String.format("%s.hftsoftapp.action.navigation.signin", "com.solvidor.datang"))));
        confirmAndCancelDialog.show();
    }

    /**
     * Lays out the centre buttons in a two-column grid with a one-unit divider in the colour
     * e4e6f0 and paddings of 80 and 20 passed to GridItemDecoration. Clicks pass the same
     * new-house gate as the tool buttons, but without the real-name gate.
     */
    private void configCenterButton() {
        GridItemDecoration gridItemDecoration = new GridItemDecoration(getContext(), 1, R.color.color_e4e6f0);
        gridItemDecoration.setLeftRigthPadding(80);
        gridItemDecoration.setTopBottonPadding(20);
        mRecyclerCenterButton.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerCenterButton.setAdapter(mCenterButtonAdapter);
        mRecyclerCenterButton.addItemDecoration(gridItemDecoration);
        mCenterButtonAdapter.getClickPublishSubject().subscribe(homeCenterButton -> {
            if (!homeCenterButton.isNewHouseEdtionForbid() || !mHouseProjectUtils
                    .judgeNewProject(getActivity(), getLifecycleProvider(), true)) {
                Intent intent = DynamicNavigationUtil.getNavigationIntent(getActivity(), homeCenterButton);
                if (intent != null) {
                    startActivity(intent);
                }
            }

        });
    }

    /**
     * Top buttons sit in a five-column grid. Here the real-name dialog is shown only when the
     * button itself is flagged as needing real name and the company parameter is on. This differs
     * from the tools, where the company flag alone blocks every click.
     */
    private void configTopButton() {
        mRecyclerTopButton.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mRecyclerTopButton.setAdapter(mTopButtonAdapter);

        mTopButtonAdapter.getClickSubject().subscribe(homeButtonModel -> {
            if (!homeButtonModel.isNewHouseEdtionForbid() || !mHouseProjectUtils
                    .judgeNewProject(getActivity(), getLifecycleProvider(), true))
                if (homeButtonModel.isFjdNeedReal() && mCompanyParameterUtils.isNeedRealOpen()) {
                    showRealNameAuth();
                } else {
                    Intent intent = DynamicNavigationUtil.getNavigationIntent(getActivity(), homeButtonModel);
                    if (intent != null)
                        startActivity(intent);
                }
        });
    }

    private void configBanner() {
        // A banner click goes to the presenter only after the real-name gate passes. The presenter
        // then decides where to go and may call navigationIntent back.
        mPagerBanner.getItemClickPublisher().subscribe(autoScrollModel -> {
            if (!jungleNeedReal())
                mPresenter.onClickBanner(autoScrollModel);

        });
    }

    /**
     * This check has a side effect: when the company requires real-name verification it shows the
     * verification dialog and returns true, so callers only need to skip their action.
     */
    private boolean jungleNeedReal() {
        if (mCompanyParameterUtils.isNeedRealOpen()) {
            showRealNameAuth();
            return true;
        }
        return false;
    }


    /**
     * Returns true when at least one installed activity resolves an ACTION_VIEW intent for the
     * fixed custom-scheme URI, restricted to default-category matches. An empty or null query
     * result gives false.
     */
    private boolean hasApplication() {
        PackageManager manager = getActivity().getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("vrhouse://haofangtong"));
        List<ResolveInfo> list = manager.queryIntentActivities(action,
                PackageManager.MATCH_DEFAULT_ONLY | PackageManager.GET_RESOLVED_FILTER);
        if ((list != null) && (list.size() > 0)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Inflates the layout_btn stub and wires each button to a screen with fixed ids or sample
     * data. The stub can only be inflated once, so this method must run at most once per view.
     */
    private void configDebugBtns() {
        View inflate = mLayoutBtns.inflate();
        inflate.findViewById(R.id.btn_fdd).setOnClickListener(v -> {
            HousingEncryptionDialog housingEncryptionDialog = new HousingEncryptionDialog(getContext());
            housingEncryptionDialog.show();
            housingEncryptionDialog.setTrackContentMinLength(200);
            housingEncryptionDialog.setTipText(10);
        });
        inflate.findViewById(R.id.btn_house2).setOnClickListener(v -> {
            // If UTF-8 encoding threw, houseName would stay empty and the URI would carry an empty
            // houseName parameter.
            String houseName="";
            try {
                houseName=URLEncoder.encode("香木林加州国际","UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            hasApplication();
            String url="vrhouse://haofangtong?houseName="+houseName+"&customerHouseId=177542&token=<TOKEN>&brokerId=1089829";
            Intent action = new Intent(Intent.ACTION_VIEW);
            action.setData(Uri.parse(url+""));
            startActivity(action);
        });
        inflate.findViewById(R.id.btn_compact).setOnClickListener(v -> startActivity(new Intent(getContext(), CompactSettingListActivity.class)));
        inflate.findViewById(R.id.btn_house1).setOnClickListener(v -> {
            // Opens the match screen with fixed ids, then separately builds a HouseInfoBody with
            // unit floor "111" and passes it to PrivateCloudUtils.getPrivateBody with arguments 1
            // and 123.
            startActivity(HouseMatchActivity.navigateHouseMatchActivity(getActivity(), "6638776", "1", "2271750", "3"));
            HouseInfoBody body = new HouseInfoBody();
            body.setUnitFloor("111");
            mPrivateCloudUtils.getPrivateBody(body, 1, 123);
        });
        inflate.findViewById(R.id.btn_recommended_read).setOnClickListener(v1 -> RecommendedReadActivity.navigateToRecommendedReadActivity(getActivity()));
        inflate.findViewById(R.id.btn_true_house).setOnClickListener(v1 -> startActivity(MyMessageListActivity.navigateToMyMessageListActivity(getActivity(), true)));
        inflate.findViewById(R.id.btn_soso).setOnClickListener(v -> {


        });
        inflate.findViewById(R.id.btn_fafun_clean).setOnClickListener(v -> startActivity(CompactListActivity.navigateToCompactListActivity(getActivity())));
        inflate.findViewById(R.id.btn_panorama).setOnClickListener(v -> {

        });
        inflate.findViewById(R.id.btn_hfb).setOnClickListener(v -> {

        });
        inflate.findViewById(R.id.btn_photo_detail).setOnClickListener(v -> {
            startActivity(MessageInforActivity.navigateToMessageInforActivity(getActivity(), "2"));
        });
        inflate.findViewById(R.id.btn_smart_match).setOnClickListener(v1 -> startActivity(SmartRecommandActivity.navegateToSmartRecommandActivity(getActivity(), "2271902", "1")));
        inflate.findViewById(R.id.btn_entrust).setOnClickListener(v -> {

        });
        inflate.findViewById(R.id.btn_rent).setOnClickListener(v -> {

        });
        inflate.findViewById(R.id.btn_fafun).setOnClickListener(v -> {

        });
        inflate.findViewById(R.id.btn_customer_detail).setOnClickListener(v -> startActivity(MyMessageListActivity.navigateToMyMessageListActivity(getActivity(),false)));
        inflate.findViewById(R.id.btn_task_view).setOnClickListener(v -> {

        });
        inflate.findViewById(R.id.btn_remind).setOnClickListener(v -> startActivity(TaskRemindActivity.call2TaskRemindActivity(getContext(), "32571381")));
        inflate.findViewById(R.id.btn_play_video).setOnClickListener(v -> {

        });
        inflate.findViewById(R.id.btn_cooperation_detail).setOnClickListener(v -> {

        });
        // Opens the expire screen in RECOMMEND mode with four comma-separated lists of ten fixed
        // ids each.
        inflate.findViewById(R.id.btn_assessment).setOnClickListener(v -> startActivity(ExpireHouseAndCustomerActivity.navigateToExpireHouseAndCustomerActivity(getContext(), ExpireType.RECOMMEND.getType(), "2273093,2273092,2273090,2273089,2273088,2273080,2273046,2273040,2273039,2273025", "2107559,2107537,2107536,2107484,2107483,2107482,2107481,2107480,2107479,2107478", "3338633,3338625,3338622,3338621,3338610,3338327,3338321,3338298,3338290,3338289", "6643275,6643274,6643269,6643260,6643259,6643256,6643255,6643254,6643253,6643245")));

        inflate.findViewById(R.id.btn_sign).setOnClickListener(v -> startActivity(new Intent(getActivity(), RoleSettingActivity.class)));
        inflate.findViewById(R.id.btn_workload).setOnClickListener(v -> startActivity(CreateNewBuildingRuleActivity.navigateToCreateNewBuildingRuleActivity(getActivity(), new CheckBuildTemplateModel())));
        inflate.findViewById(R.id.btn_list).setOnClickListener(v -> startActivity(new Intent(getActivity(), BuildListActivity.class)));
        inflate.findViewById(R.id.btn_work_circle).setOnClickListener(v -> startActivity(new Intent(getActivity(), WorkCirclePublishActivity.class)));
        inflate.findViewById(R.id.btn_work_circle_list).setOnClickListener(v -> startActivity(new Intent(getActivity(), MessageListActivity.class)));
        // Mode 1 with a null user id is passed for the own-message list, and mode 2 with a user id
        // for another user's list.
        inflate.findViewById(R.id.btn_work_circle_list_own).setOnClickListener(v -> startActivity(MessageListActivity.navigateToMessageListActivity(getActivity(), 1, null)));
        inflate.findViewById(R.id.btn_work_circle_list_other).setOnClickListener(v -> {
            ArchiveModel archiveModel = new ArchiveModel();
            archiveModel.setArchiveId(1279622);
            UserCorrelationModel userCorrelationModel = new UserCorrelationModel();
            userCorrelationModel.setUserId(20330004);
            archiveModel.setUserCorrelation(userCorrelationModel);
            startActivity(MessageListActivity.navigateToMessageListActivity(getActivity(), 2, "20330004"));
        });
        inflate.findViewById(R.id.btn_vr).setOnClickListener(v -> startActivity(new Intent(getActivity(), ImageListActivity.class)));
        inflate.findViewById(R.id.btn_new_vrs).setOnClickListener(v -> startActivity(new Intent(getActivity(), NewPanoramaActivity.class)));
        inflate.findViewById(R.id.btn_create_vr).setOnClickListener(v ->startActivity(new Intent(getActivity(),CreateVRActivity.class)));
        inflate.findViewById(R.id.btn_voice_log).setOnClickListener(v -> startActivity(new Intent(getActivity(),VoiceLogActivity.class)));
    }


    @Override
    public void showBanner(List<HomeTopBannerModel> models) {
        // The banner view receives the list as is; how an empty list is displayed is left to
        // AutoScrollViewPager.
        mPagerBanner.setData(models);

    }

    @Override
    public void showTopButtons(List<HomeButtonModel> homeButtonModels) {

        // Data is set before the view is made visible, so the grid never shows stale buttons when
        // it reappears.
        mTopButtonAdapter.setButtons(homeButtonModels);
        if (mRecyclerTopButton != null)
            mRecyclerTopButton.setVisibility(View.VISIBLE);

    }

    @Override
    public void hiddenTopButtons() {
        if (mRecyclerTopButton != null)
            mRecyclerTopButton.setVisibility(View.GONE);
    }

    @Override
    public void showCenterButtons(List<HomeButtonModel> models) {
        if (mRecyclerCenterButton != null)
            mRecyclerCenterButton.setVisibility(View.VISIBLE);
        // After new centre buttons arrive, the home badge is recomputed from the presenter's
        // red-tip models. The red-tip listener is then registered again so later cooperation
        // updates reach this adapter.
        mCenterButtonAdapter.setButtons(models);
        showHomeRedTips(mPresenter.mRedHomeButtonModels);
        initCenterCooperationRedTips();

    }

    @Override
    public void hiddenCenterButtons() {

        if (mRecyclerCenterButton != null)
            mRecyclerCenterButton.setVisibility(View.GONE);

    }

    /**
     * On every call the adapter gets the new list. The existing section is made visible only if it
     * was already inflated. On the first call the stub is inflated instead, and its default
     * visibility applies; there the list, its slow-scrolling layout manager, click handling and
     * the 3-second timer are set up exactly once.
     */
    @Override
    public void showRecommendDemand(List<HomeEntrustModel> models) {
        mEntrustAdapter.setEntrustModels(models);
        if (entrustInflate != null)
            entrustInflate.setVisibility(View.VISIBLE);
        if (mRecommendDemand != null) {

            entrustInflate = mRecommendDemand.inflate();
            mRecommendDemand = null;
            mEntrustRecycler = entrustInflate.findViewById(R.id.recycler_entrust_list);
            TextView mTvEntrustTitle = entrustInflate.findViewById(R.id.tv_entrust_title);
            mTvEntrustTitle.setText(Html.fromHtml("<b>抢客户</b>"));

            SpeedScrollLinearLayoutManager scrollSpeedLinearLayoutManger = new SpeedScrollLinearLayoutManager(getContext());
            scrollSpeedLinearLayoutManger.slowScroll();
            mEntrustRecycler.setLayoutManager(scrollSpeedLinearLayoutManger);
            // Nested scrolling is turned off so this inner list does not take scroll gestures from
            // the page, and it moves only through the timer.
            mEntrustRecycler.setNestedScrollingEnabled(false);
            mEntrustRecycler.setAdapter(mEntrustAdapter);
            // Any entrust item click opens the full entrust list, whichever item was tapped.
            mEntrustAdapter.getmOnClickSubject().subscribe(homeEntrustModel -> {
                startActivity(new Intent(getActivity(), EntrustListActivity.class));
            });

            entrustDisPosable = autoScroll(mEntrustRecycler, 3, entrustDisPosable);

        }
    }


    /**
     * Opens the shared web dialog, which is created lazily by showWebDialog.
     */
    private void onDemandMoreClicked(View v) {
        showWebDialog();

    }


    @Override
    public void hiddenRecommendDemand() {
        if (entrustInflate != null)
            entrustInflate.setVisibility(View.GONE);

    }

    /**
     * Mirrors showRecommendDemand for the fdd section, but with a 10-second timer and per-item
     * navigation. The first call also loads the section icon from the first model's button image.
     * That read assumes fddModels is non-empty on the call that inflates the stub.
     */
    @Override
    public void showRecommendFdd(List<HomeButtonModel> fddModels) {
        mFdddapter.setEntrustModels(fddModels);
        if (recommendFddInflate != null)
            recommendFddInflate.setVisibility(View.VISIBLE);
        if (mRecommendFdd != null) {

            recommendFddInflate = mRecommendFdd.inflate();
            mRecommendFdd = null;
            mFddRecycler = recommendFddInflate.findViewById(R.id.recycler_fdd_list);
            ImageView icon = recommendFddInflate.findViewById(R.id.img_order);
            SpeedScrollLinearLayoutManager scrollSpeedLinearLayoutManger = new SpeedScrollLinearLayoutManager(getContext());
            scrollSpeedLinearLayoutManger.slowScroll();
            mFddRecycler.setLayoutManager(scrollSpeedLinearLayoutManger);
            mFddRecycler.setNestedScrollingEnabled(false);
            mFddRecycler.setAdapter(mFdddapter);
            mFdddapter.getmOnClickSubject().subscribe(fddAdsModel -> {
                // Same new-house gate as the button grids: the project check runs only for items
                // flagged as forbidden, and navigation goes ahead when that check returns false.
                if (!fddAdsModel.isNewHouseEdtionForbid() || !mHouseProjectUtils
                        .judgeNewProject(getActivity(), getLifecycleProvider(), true)) {
                    Intent intent = DynamicNavigationUtil.getNavigationIntent(getContext(), fddAdsModel);
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            });
            // The icon is loaded only when the first model has a non-empty image URL; otherwise
            // the layout's default icon stays.
            if (!TextUtils.isEmpty(fddModels.get(0).getBtnImage()))
                Glide.with(getActivity()).load(fddModels.get(0).getBtnImage()).into(icon);
            fddDisPosable = autoScroll(mFddRecycler, 10, fddDisPosable);

        }
    }

    @Override
    public void hiddenRecommendFdd() {

        if (recommendFddInflate != null)
            recommendFddInflate.setVisibility(View.GONE);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Starts a timer only if the given handle is null or disposed, and otherwise returns the
     * handle unchanged. Initial delay and period both equal time seconds: with time 3, ticks
     * arrive at 3 s, 6 s, 9 s and so on, on the main thread. The subscription is bound to the
     * fragment's ON_DESTROY event, so it cannot outlive the fragment even if it is never disposed.
     */
    private Disposable autoScroll(RecyclerView recycler, int time, Disposable disposable) {
        if ((disposable == null || disposable.isDisposed())) {
            disposable = Observable.interval(time, time, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(aLong -> {
                        // The recycler is captured when the timer starts. Timers are started only
                        // once its stub is inflated, so it is not null here.
                        if (recycler != null) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
                            // Each tick scrolls to the item after the first visible one. For
                            // example, first visible 4 gives a smooth scroll toward 5. How far
                            // that moves near the end of the list is left to RecyclerView.
                            int position = layoutManager.findFirstVisibleItemPosition();
                            if (entrustScroll) {
                                recycler.smoothScrollToPosition(position + 1);
                            }
                        }
                    });
        }
        return disposable;
    }


    /**
     * Card width is chosen so two and a half cards fit across the screen: the screen width minus
     * 16 dp of padding and 2.5 gaps of 8 dp, divided by 2.5. For example, at 1080 px and 3 px per
     * dp this is (1080 − 48 − 60) / 2.5 = 388 px. The width is computed on every call but applied
     * to the adapter only when the stub is inflated.
     */
    @Override
    public void showRecommendAgent(List<HomeExpertInfoModel> expertInfoModels) {
        if (recommenInflate != null)
            recommenInflate.setVisibility(View.VISIBLE);
        mExpertAdapter.setExpertInfoModels(expertInfoModels);
        // Registers this fragment so expert cards can ask for a refresh through
        // onRefreshExperterInfor.
        mExpertAdapter.setRefreshExperterInforListener(this);
        int margin = 8;
        int screenWidth = PhoneCompat.getPhoneWidth(getActivity());
        int width = (int) ((screenWidth - ScreenUtil.dip2px(16) - ScreenUtil.dip2px((float) (margin * 2.5))) / 2.5);
        if (mRecommendAgent != null) {

            recommenInflate = mRecommendAgent.inflate();
            mRecommendAgent = null;
            RecyclerView experts = recommenInflate.findViewById(R.id.recycler_experts);
            TextView title = recommenInflate.findViewById(R.id.tv_expert_title);
            title.setText(Html.fromHtml("<b>抢展位</b>"));
            mExpertAdapter.setItemWidth(width);
            experts.addItemDecoration(new DefaultLinearDecoration(ScreenUtil.dip2px(margin)));
            experts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            experts.setAdapter(mExpertAdapter);

        }
    }

    /**
     * Opens the same shared web dialog as onDemandMoreClicked.
     */
    private void onAgentMoreClicked(View view) {
        showWebDialog();

    }

    @Override
    public void hiddenRecommendAgent() {
        if (recommenInflate != null)
            recommenInflate.setVisibility(View.GONE);

    }

    @Override
    public void showNewHOuseList(NewBuildListModel newBuildListModel) {

        // On later calls the section is shown only when the model has a non-null, non-empty build
        // list, and hidden otherwise. The layout manager is chosen once, at inflation: a single
        // house gets a vertical list, and two or more get a two-column grid. It is not switched if
        // the count changes later.
        mRecommendHouseAdapter.setHouses(newBuildListModel.getNewBuildList());
        if (newHouseInflate != null) {
            if (newBuildListModel != null && newBuildListModel.getNewBuildList() != null && newBuildListModel.getNewBuildList().size() != 0) {
                newHouseInflate.setVisibility(View.VISIBLE);
            } else
                newHouseInflate.setVisibility(View.GONE);
        }

        if (mLayoutNewHouseDistribution != null) {
            newHouseInflate = mLayoutNewHouseDistribution.inflate();
            mLayoutNewHouseDistribution = null;
            RecyclerView experts = newHouseInflate.findViewById(R.id.recycler_recommend_house);
            final TextView mTvNewBuild = (TextView) newHouseInflate.findViewById(R.id.tv_new_build);
            mTvNewBuild.setText(Html.fromHtml("<b>抢佣金</b>"));
            if (newBuildListModel.getNewBuildList().size() == 1) {
                experts.setLayoutManager(new LinearLayoutManager(getContext()));
            } else {
                experts.setLayoutManager(new GridLayoutManager(getContext(), 2));
            }
            experts.setAdapter(mRecommendHouseAdapter);
            mRecommendHouseAdapter.getPublishSubject().subscribe(newBuildModel -> {
                // The detail intent comes from the dynamic navigation helper when the house
                // carries an Android action, with the build id copied into a HomeButtonModel.
                // Otherwise it falls back to the standard new-house detail screen.
                Intent intentDetail;

                if (!TextUtils.isEmpty(newBuildModel.getAction4Android())) {
                    HomeButtonModel homeButtonModel = new HomeButtonModel();
                    homeButtonModel.setAction4Android(newBuildModel.getAction4Android());
                    homeButtonModel.setActionType(newBuildModel.getActionType());
                    homeButtonModel.setActionBuildId(String.valueOf(newBuildModel.getBuildId()));
                    intentDetail = DynamicNavigationUtil.getNavigationIntent(getActivity(), homeButtonModel);
                } else {
                    intentDetail = NewHouseDetailActivity.navigateToNewHouseDetail(getActivity(), newBuildModel.getBuildId());
                }

                Intent intentList = new Intent(getActivity(), NewHouseActivity.class);
                // startActivities puts the list screen below the detail screen, so pressing back
                // from the detail lands on the new-house list instead of returning home.
                Intent[] intents = {intentList, intentDetail};

                // Guards against the click arriving after the fragment has been detached, when
                // getActivity() returns null.
                if (getActivity() != null) {
                    getActivity().startActivities(intents);
                }

            });
            FrameLayout lookMore = newHouseInflate.findViewById(R.id.fl_newhouse_lists);
            // This listener captures newBuildListModel from the call that inflated the stub, so
            // later calls do not change where "more" navigates.
            lookMore.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(newBuildListModel.getAction4Android())) {
                    HomeButtonModel homeButtonModel = new HomeButtonModel();
                    homeButtonModel.setAction4Android(newBuildListModel.getAction4Android());
                    homeButtonModel.setActionType(newBuildListModel.getActionType());
                    startActivity(DynamicNavigationUtil.getNavigationIntent(getActivity(), homeButtonModel));
                } else {
                    startActivity(new Intent(getActivity(), NewHouseActivity.class));
                }

            });
        }

    }

    @Override
    public void navigationIntent(String url, String buildId) {
        // Resolves the URL through the dynamic navigation helper. A null result means the URL
        // matched no screen, and nothing is started.
        Intent intent = DynamicNavigationUtil.getNavigationIntent(getContext(), url);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showEliteInfo(String name) {
        // The elite and link header blocks are mutually exclusive; each show method makes one
        // visible and hides the other.
        mLinearTopBannerElite.setVisibility(View.VISIBLE);
        mLinearTopBannerLink.setVisibility(View.GONE);
        mTvAgentName.setText(name);
    }


    @Override
    public void showLinkInfo(String name, String storeName, String logoPath) {
        mLinearTopBannerElite.setVisibility(View.GONE);
        mLinearTopBannerLink.setVisibility(View.VISIBLE);
        mTvCompanyName.setText(name);
        mTvLogoText.setVisibility(View.GONE);
        mImgLogo.setVisibility(View.VISIBLE);

        // The logo is center-cropped with 5 dp rounded corners. The launcher icon serves as both
        // placeholder and error image, so a failed or empty path still shows an icon.
        Glide.with(getActivity()).load(logoPath).apply(new RequestOptions()
                .centerCrop()
                .transform(new RoundedCorners(DensityUtil.dip2px(getActivity(), 5)))
                .error(R.drawable.ic_launcher)
                .placeholder(R.drawable.ic_launcher))
                .into(mImgLogo);
    }

    @Override
    public void showLinkInfoText(String name, String compText, String compLogo) {
        mLinearTopBannerElite.setVisibility(View.GONE);
        mLinearTopBannerLink.setVisibility(View.VISIBLE);
        mTvCompanyName.setText(name);
        // The text variant shows compLogo in place of the image; compText is not used here.
        mTvLogoText.setVisibility(View.VISIBLE);
        mImgLogo.setVisibility(View.GONE);
        mTvLogoText.setText(compLogo);

    }

    @Override
    public void showBottomButtons(List<HomeButtonModel> models) {

        if (mRecyclerTools != null)
            mRecyclerTools.setVisibility(View.VISIBLE);

        // Layout is five columns for more than eight tools and four otherwise. For example, nine
        // tools fill two rows of five, while eight tools fill two rows of four.
        if (models.size() > 8) {

            mRecyclerTools.setLayoutManager(new GridLayoutManager(getContext(), 5));
        } else {
            mRecyclerTools.setLayoutManager(new GridLayoutManager(getContext(), 4));
        }
        mToolAdapter.setTools(models);
        // The badge is recomputed and the tools red-tip listener registered again, as in
        // showCenterButtons.
        showHomeRedTips(mPresenter.mRedHomeButtonModels);
        initToolsCooperationRedTips();
    }

    @Override
    public void hiddenBottomButtons() {

        if (mRecyclerTools != null)
            mRecyclerTools.setVisibility(View.GONE);
    }

    private void initToolsCooperationRedTips() {
        // When the presenter reports updated tool buttons, only the first one whose name matches
        // either of the two fixed names gets its red tip refreshed, by list index. The home badge
        // is then recomputed. An empty or null list changes nothing.
        mPresenter.setRefreshToolsListener(homeButtonModels -> {
            if (homeButtonModels != null && homeButtonModels.size() > 0) {
                for (int i = 0; i < homeButtonModels.size(); i++) {
                    if (("物业租售").equals(homeButtonModels.get(i).getBtnName()) || ("合作信息").equals(homeButtonModels.get(i).getBtnName())) {
                        mToolAdapter.updateItemRedTips(i);
                        break;
                    }
                }
                showHomeRedTips(mPresenter.mRedHomeButtonModels);
            }

        });
    }

    private void initCenterCooperationRedTips() {
        // Same matching as the tools listener, applied to the centre-button adapter. The index
        // refers to the list the presenter passes in, which is assumed to line up with the
        // adapter's items.
        mPresenter.setRefreshCenterToolsListener(homeButtonModels -> {
            if (homeButtonModels != null && homeButtonModels.size() > 0) {
                for (int i = 0; i < homeButtonModels.size(); i++) {
                    if (("物业租售").equals(homeButtonModels.get(i).getBtnName()) || ("合作信息").equals(homeButtonModels.get(i).getBtnName())) {
                        mCenterButtonAdapter.updateItemRedTips(i);
                        break;
                    }
                }

                showHomeRedTips(mPresenter.mRedHomeButtonModels);
            }

        });
    }

    /**
     * The net effect sets the MainActivity home badge to -1 if any model shows a red tip, and to 0
     * if none do. The loop stops at the first flagged model, and models before it set 0 first,
     * which is then overwritten. A null or empty list, or a host that is not MainActivity, leaves
     * the badge unchanged.
     */
    private void showHomeRedTips(List<HomeButtonModel> cooperatinoModels) {
        if (cooperatinoModels != null && cooperatinoModels.size() != 0) {
            for (HomeButtonModel model : cooperatinoModels) {
                if (getActivity() instanceof MainActivity) {
                    if (model.isShowReadTips()) {
                        ((MainActivity) getActivity()).setHomeBadge(-1);
                        break;
                    } else {
                        ((MainActivity) getActivity()).setHomeBadge(0);
                    }
                }
            }
        }
    }

    @Override
    public void showRecommendHouse(List<HomeExpertInfoModel> expertInfoModels) {

    }

    @Override
    public void showArchiveModel(ArchiveModel archiveModel) {
        // The edition check happens before click handlers are wired. The four config calls each
        // subscribe to their click streams, so every call of this method adds another subscriber.
        isEliteVersion = archiveModel.getUserEdition() == 2;

        configBanner();
        configTopButton();
        configCenterButton();
        configTools();

        // With location permission granted, interval location starts and this fragment receives
        // the fix. With permission refused, home data is fetched at once with zero coordinates, so
        // the page still loads.
        new RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(havePermission -> {
                    if (havePermission) {
                        locationUtil.setIntervalLocate(true);
                        locationUtil.locationCurrentPosition(getActivity());
                        locationUtil.setShowMapLocationListener(this);
                    } else {
                        mPresenter.fetchAllDate(0.0, 0.0);

                    }
                });
    }


    @Override
    public void showRefreshExpertInfor(int position, HomeExpertInfoModel expertInfoModel) {
        mExpertAdapter.refreshExpertInfor(position, expertInfoModel);
    }

    /**
     * Cached JSON from preferences takes priority and is shown through showHomeData with false.
     * With no cache, the bundled homeJson.json asset is read line by line and joined without
     * separators, which leaves JSON content intact, and passed to setHomeDefaultInfo. An IO
     * failure is only printed, and the reader is closed either way.
     */
    @Override
    public void getDefaultJson(ArchiveModel archiveModel) {
        String localHomeModelJson = mPrefManager.getHomeModelJson();
        if (!TextUtils.isEmpty(localHomeModelJson)) {
            HomeModel localHomeModel = mGson.fromJson(localHomeModelJson, HomeModel.class);
            mPresenter.showHomeData(localHomeModel, false);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader bf = null;
            try {
                bf = new BufferedReader(new InputStreamReader(
                        getContext().getAssets().open("homeJson.json")));
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
                String defaltJson = stringBuilder.toString();
                if (!TextUtils.isEmpty(defaltJson)) {
                    HomeModel defaltHomeModel = new Gson().fromJson(defaltJson, HomeModel.class);
                    mPresenter.setHomeDefaultInfo(defaltHomeModel);
                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bf != null) {
                    try {
                        bf.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Runs whether or not any default data was found or parsed, so click wiring and the
        // location request always follow.
        showArchiveModel(archiveModel);
    }


    @Override
    public void onFailed() {

        // A location failure falls back to the same zero-coordinate fetch as a refused permission.
        mPresenter.fetchAllDate(0.0, 0.0);
    }

    @Override
    public void onShowMapLocationListener(BDLocation bdLocation) {

        // The fetch receives longitude first, then latitude. Location is stopped after the first
        // fix, so only one fetch follows each locate request.
        mPresenter.fetchAllDate(bdLocation.getLongitude(), bdLocation.getLatitude());
        if (locationUtil != null)
            locationUtil.stopLocation();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops location while the fragment is paused; showArchiveModel is what starts it again.
        if (locationUtil != null)
            locationUtil.stopLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check avoids an EventBus error if the view was never created and
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mExpertAdapter != null) {
            // Lets the expert adapter release its own disposables when the fragment goes away.
            mExpertAdapter.disposeList();
        }
    }

    /**
     * Runs on the main thread, because showRecommendDemand touches views and may inflate the stub
     * on first use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscrive(RefreshHomeEntrustEvent event) {
        List<HomeEntrustModel> refreshEntrustModel = event.getHomeEntrustModels();
        showRecommendDemand(refreshEntrustModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLogo(CompanyLogoEvent event) {
        // Does nothing for an empty URL or an unbound logo view. Otherwise it switches from the
        // text logo to the image, with the same rounded-corner and placeholder options as
        // showLinkInfo.
        if (!TextUtils.isEmpty(event.getLogoUrl())&&mImgLogo!=null) {
            mTvLogoText.setVisibility(View.GONE);
            mImgLogo.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(event.logoUrl).apply(new RequestOptions()
                    .centerCrop()
                    .transform(new RoundedCorners(DensityUtil.dip2px(getActivity(), 5)))
                    .error(R.drawable.ic_launcher)
                    .placeholder(R.drawable.ic_launcher))
                    .into(mImgLogo);
        }
    }

    @Override
    public void onRefreshExperterInfor(boolean isRefresh, int position, String buildId) {
        // The expert adapter's refresh request goes to the presenter, and the updated card returns
        // through showRecommendDemand's sibling showRefreshExpertInfor.
        mPresenter.setBuildInfor(isRefresh, position, buildId);
    }

    /**
     * Created on first use and reused afterwards, so both "more" handlers share a single dialog
     * instance.
     */
    TextWebDialog dialog;

    private void showWebDialog() {
        if (dialog == null) {
            dialog = new TextWebDialog(getActivity());
        }
        dialog.show();
    }

    /**
     * Butterknife click binding for the one-key property button, which opens the property house
     * key list.
     */
    @OnClick(R.id.btn_property_onekey)
    public void onViewClicked() {
        getActivity().startActivity(PropertyHouseKeyListActivity.navigateToPropertyHouseKeyListActivity(getActivity()));
    }
}
