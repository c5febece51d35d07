/*
 * Builds the punch screen: a request for the admin system parameters decides whether the
 * leaderboard is on, and from that whether the pager shows attendance and sport pages under a tab
 * bar or only the attendance page. A page-change listener keeps currentFragment in step with the
 * pager, switches the header's share and leave buttons, and shows the host activity's navigation
 * only on the first page. Sharing from the sport page takes one of two paths. The personal
 * sub-page is drawn into a bitmap after a one-second delay, saved as a JPEG and sent to a
 * third-party platform, the IM picker or the work circle. The team sub-page opens the IM picker
 * and sends a custom card. The share steps write distance, sportType, selectedDate and mImageFile,
 * and onActivityResult reads them later when the IM picker returns.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.TextureMapView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.event.IMRefreshEvent;
import com.solvidor.datang.model.event.ShowSignTitleEvent;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.ui.module.attendance.activity.ApplyOutOrRestActivity;
import com.solvidor.datang.ui.module.attendance.activity.AttendanceActivity;
import com.solvidor.datang.ui.module.attendance.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.attendance.model.WalkRecordModel;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.im.activity.IMShareListActivity;
import com.solvidor.datang.ui.module.im.extension.AttendanceAttachment;
import com.solvidor.datang.ui.module.sign.activity.MyTraceActivity;
import com.solvidor.datang.ui.module.sign.fragment.SignFragment;
import com.solvidor.datang.ui.module.work_circle.activity.WorkCirclePublishActivity;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.ShareUtils;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with EventBus in onViewCreated so it can receive ShowSignTitleEvent on the main
 * thread.
 */
public class PunchFragment extends FrameFragment {

    @BindView(R.id.img_share)
    ImageView mImgShare;
    @BindView(R.id.tv_apply_for_rest)
    TextView mTvApplyForRest;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    /**
     * Created in getData before the parameter request and added to the pager in both branches, so
     * selectDate can reach it whichever layout is chosen.
     */
    private AttendanceFragment attendanceFragment;

    /**
     * Null until the admin parameters arrive and getData's callback picks the first page.
     */
    public FrameFragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * Written by getData's callback and by onPageSelected; while it is null, the instanceof checks
     * in initShareData, share and onReciveShowRight all fall through and do nothing.
     */
    private FrameFragment currentFragment;
    @BindView(R.id.tab_FindFragment_title)
    ExtensionTabLayout mTabFindFragmentTitle;
    @BindView(R.id.vp_FindFragment_pager)
    ViewPager mVpFindFragmentPager;
    /**
     * Date attached to the shared card's remote extension; set by makePhoto from the personal page
     * or by share to today's date, and separate from selectDate.
     */
    private String selectedDate;
    /**
     * Starts as the sport type from the arguments, where any non-empty value opens the sport page.
     * The share paths then overwrite it with "1" (personal) or "2" (team), which chooses the card
     * text in sendAttentanceShareMessage.
     */
    private String sportType;
    @BindView(R.id.layout_container)
    ViewGroup mLayoutContainer;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    /**
     * Date from the arguments, handed unchanged to AttendanceFragment and SportFragment.
     */
    private String selectDate;
    private static final String SELECTED_DATE = "selected_date";
    private static final String SPORT_TYPE = "sport_type";

    /**
     * Page order matches ViewPager positions: index 0 is always the attendance page, and index 1
     * is the sport page only when the leaderboard is on.
     */
    private ArrayList<FrameFragment> list_fragment;
    // 1考勤页面 2运动页面
    public static final int ATTENDENCE_PAGE_TYPE = 1;

    public ArrayList<FrameFragment> getList_fragment() {
        return list_fragment;
    }

    public static final int SPORT_PAGE_TYPE = 2;

    /**
     * Last captured share image. initShareData captures only while this is null, and makePhoto
     * overwrites it on every share.
     */
    private Bitmap downloadBrokerInfoBitmap;
    private String mPhotoPath;
    /**
     * Set true before a capture is scheduled and cleared by loadBitmapFromView only when a bitmap
     * is actually drawn.
     */
    private boolean isCreateBitmap;
    /**
     * Kilometre text shown in the share card; an empty value is printed as "0".
     */
    private String distance = "0";
    /**
     * Result code for the team card share; REQUEST_CODE_FORWARD_ALL_IMAGE is used for the personal
     * image share, and onActivityResult tells the two apart by these codes.
     */
    private static final int REQUEST_CODE_FORWARD_ALL = 4;
    private static final int REQUEST_CODE_FORWARD_ALL_IMAGE = 5;


    @Inject
    CommonRepository commonRepository;
    @Inject
    IMSendMessageUtil mImSendMessageUtil;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    ShareUtils mShareUtils;
    /**
     * JPEG written by the latest makePhoto; it is read again when the IM picker returns with
     * REQUEST_CODE_FORWARD_ALL_IMAGE.
     */
    private File mImageFile;
    /**
     * Held so onDestroyView can cancel the parameter callback before it touches views that are
     * gone.
     */
    private Disposable mAdminSysParamsDisposable;

    /**
     * An empty date is not stored, so onCreate later reads null for it; sportType is stored even
     * when it is null or empty.
     */
    public static PunchFragment newInstance(String selectedDate, String sportType) {
        PunchFragment frameworkBaseFragment = new PunchFragment();
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(selectedDate)) {
            bundle.putString(SELECTED_DATE, selectedDate);
        }
        bundle.putString(SPORT_TYPE, sportType);
        frameworkBaseFragment.setArguments(bundle);
        return frameworkBaseFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values stay null when the fragment has no arguments, which makes getData open the
        // attendance page.
        if (getArguments() != null) {
            selectDate = getArguments().getString(SELECTED_DATE);
            sportType = getArguments().getString(SPORT_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_punch, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens before getData so title events are received from the moment the
        // view exists.
        EventBus.getDefault().register(this);
        getData();
    }

    /**
     * The sport page uses (true, false), showing share and hiding leave; the attendance page uses
     * (false, true).
     */
    public void setRightChange(boolean isShowShareImg,boolean isShowLeaveBtn) {
        mImgShare.setVisibility(isShowShareImg ? View.VISIBLE : View.GONE);
        mTvApplyForRest.setVisibility(isShowLeaveBtn ? View.VISIBLE : View.GONE);
    }

    private void getData() {
        // Fixed mode spreads the tabs evenly across the bar's width.
        mTabFindFragmentTitle.setTabMode(TabLayout.MODE_FIXED);
        list_fragment = new ArrayList<>();

        //考勤在最左边,最由边是运动
        attendanceFragment = AttendanceFragment.newInstance(selectDate);

        // The map is keyed by parameter name; the whole page layout waits for this callback, so
        // until it fires the pager has no adapter.
        mAdminSysParamsDisposable = commonRepository.getAdminSysParams()
                .subscribe(sysParamInfoModelMap -> {

                    //### 打卡显示逻辑 ####
                    //1)	是否开启排行榜：
                    //(1)若下面是关闭，则打卡界面只显示考勤界面，没有顶部的考勤和运动tab
                    //(2)若下面是开启，则打卡界面有顶部的考勤和运动tab，默认进入考勤页；传入运动类型时进入运动页
                    SysParamInfoModel leaderboardInfo = sysParamInfoModelMap.get("IS_CAN_LEADERBOARD");
                    // Only the exact value "1" turns on the two-tab layout; a missing entry or any
                    // other value falls back to the single attendance page.
                    if (leaderboardInfo != null && "1".equals(leaderboardInfo.getParamValue())) {
                        //### 排行榜开启 ####

                        //顶部tab显示
                        mTabFindFragmentTitle.setVisibility(View.VISIBLE);

                        //中间标题'考勤'隐藏
                        mTvRank.setVisibility(View.GONE);

                        List<String> list_title = new ArrayList<>();

                        //考勤
                        list_fragment.add(attendanceFragment);
                        list_title.add("考勤");
                        mTabFindFragmentTitle.addTab(mTabFindFragmentTitle.newTab().setText("考勤"));

                        //运动
                        list_fragment.add(SportFragment.newInstance(selectDate, sportType));
                        list_title.add("运动");
                        mTabFindFragmentTitle.addTab(mTabFindFragmentTitle.newTab().setText("运动"));

                        //设置适配器
                        FragmentManager fragmentManager = getChildFragmentManager();
                        // The adapter shares the same list_fragment instance, so
                        // list_fragment.get(position) in the listener returns the page the adapter
                        // shows.
                        FragmentPagerAdapter fAdapter = new TabLayoutAdapter(fragmentManager, list_fragment, list_title);
                        mVpFindFragmentPager.setAdapter(fAdapter);
                        // Links tab taps to pager swipes in both directions.
                        mTabFindFragmentTitle.setupWithViewPager(mVpFindFragmentPager);
                        //设置tab宽度
                        mTabFindFragmentTitle.setMaxAuto();
                        // setCurrentItem is called before the listener is added below, so
                        // onPageSelected does not run for this first selection. For that reason
                        // currentFragment, the header buttons, the navigation and the share
                        // capture are set by hand here.
                        if (!TextUtils.isEmpty(sportType)) {
                            setRightChange(true, false);
                            mVpFindFragmentPager.setCurrentItem(1);
                            currentFragment = list_fragment.get(1);
                            Activity activity = getActivity();
                            if (activity instanceof AttendanceActivity) {
                                ((AttendanceActivity) activity).changeNavigationVisibility(false);
                            }
                            initShareData();
                        } else {
                            setRightChange(false,true);
                            mVpFindFragmentPager.setCurrentItem(0);
                            currentFragment = list_fragment.get(0);
                        }
                        //滑动的时候，获取当前的fragment
                        mVpFindFragmentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                currentFragment = list_fragment.get(position);
                                if (position == 0) {
                                    setRightChange(false,true);
                                } else if (position == 1) {
                                    setRightChange(true,false);
                                }
                                initShareData();
                                Activity activity = getActivity();
                                if (activity instanceof AttendanceActivity) {
                                    ((AttendanceActivity) activity).changeNavigationVisibility(position == 0);
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                    } else {
                        //### 排行榜关闭 ####

                        List<String> list_title = new ArrayList<>();
                        // In the single-page layout the share icon and tabs are hidden, and the
                        // plain title text takes their place.
                        mImgShare.setVisibility(View.GONE);
                        mTabFindFragmentTitle.setVisibility(View.GONE);
                        mTvRank.setVisibility(View.VISIBLE);
                        mTvRank.setText("考勤");
                        list_title.add("考勤");
                        currentFragment = attendanceFragment;
                        list_fragment.add(attendanceFragment);

                        // Does the same syncing as the two-tab listener, except no position ever
                        // shows the share icon.
                        mVpFindFragmentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int
                                    positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                currentFragment = list_fragment.get(position);
                                if (position == 0) {
                                    setRightChange(false,true);
                                } else if (position == 1) {
                                    setRightChange(false,false);
                                }
                                initShareData();
                                Activity activity = getActivity();
                                if (activity instanceof AttendanceActivity) {
                                    ((AttendanceActivity) activity).changeNavigationVisibility(position == 0);
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                        mVpFindFragmentPager.setAdapter(new TabLayoutAdapter(getChildFragmentManager(), list_fragment,
                                list_title));
                    }
                    // The limit equals the page count (1 or 2), so every page keeps its views and
                    // the sport page's share layout stays available for capture.
                    mVpFindFragmentPager.setOffscreenPageLimit(list_fragment.size());
                }, Throwable::printStackTrace);

    }

    /**
     * Acts only when the sport page is showing and its inner page is PersonSportFragment or
     * TeamSportFragment. For the personal page it asks for phone-state and storage permissions,
     * then, if no bitmap exists yet, prepares and captures the share layout one second later. For
     * the team page it only caches the distance.
     */
    public void initShareData() {
        if (currentFragment instanceof SportFragment) {
            Fragment currentFragment = ((SportFragment) this.currentFragment).getCurrentFragment();
            if (currentFragment instanceof PersonSportFragment) {
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new DefaultDisposableObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean aBoolean) {
                                // With several permissions, the RxPermissions request emits a
                                // single boolean that is true only when all of them are granted;
                                // on refusal a PermissionDialog is shown and nothing is captured.
                                if (!aBoolean) {
                                    new PermissionDialog(getActivity(), 8).show();
                                } else if (null == downloadBrokerInfoBitmap) {
                                    isCreateBitmap = true;
                                    LinearLayout linearLayout = ((PersonSportFragment) currentFragment).getmLinShare();

                                    TextureMapView mapView = linearLayout.findViewById(R.id.map_view);
                                    ImageView mImgMapView = linearLayout.findViewById(R.id.img_map_view);
                                    distance = ((PersonSportFragment) currentFragment).getDistance();
                                    TextView tvDate = linearLayout.findViewById(R.id.tv_date);
                                    ImageView imageViewShare = linearLayout.findViewById(R.id.img_share_app);
                                    // The date, shadow, guide, trajectory and live map are hidden,
                                    // and the static map image is shown, so the captured picture
                                    // shows only the share content.
                                    tvDate.setVisibility(View.GONE);
                                    LinearLayout mLinTrajectory = linearLayout.findViewById(R.id.lin_trajectory);
                                    ImageView mImgSportGuide = linearLayout.findViewById(R.id.img_sport_guide);
                                    ImageView mImgShadow = linearLayout.findViewById(R.id.img_shadow);
                                    mImgShadow.setVisibility(View.GONE);
                                    mImgSportGuide.setVisibility(View.GONE);
                                    mLinTrajectory.setVisibility(View.GONE);
                                    mapView.setVisibility(View.GONE);
                                    mImgMapView.setVisibility(View.VISIBLE);
                                    // The one-second delay lets the visibility changes be measured
                                    // and laid out before getMeasuredWidth and getMeasuredHeight
                                    // are read for the capture.
                                    linearLayout.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            downloadBrokerInfoBitmap = loadBitmapFromView(linearLayout, linearLayout
                                                    .getMeasuredWidth(), linearLayout.getMeasuredHeight());
                                            // Puts the layout back to its on-screen state once the
                                            // bitmap has been taken.
                                            tvDate.setVisibility(View.VISIBLE);
                                            mImgShadow.setVisibility(View.VISIBLE);
                                            imageViewShare.setVisibility(View.GONE);
                                            mLinTrajectory.setVisibility(View.VISIBLE);
                                            mapView.setVisibility(View.VISIBLE);
                                            mImgMapView.setVisibility(View.GONE);
                                            WalkRecordModel.OwnRecoredBean mOwnRecoredBean = ((PersonSportFragment)
                                                    currentFragment).getmOwnRecoredBean();
                                            // The guide image reappears only when a record exists
                                            // and its leaderboard flag is off; with no record it
                                            // stays hidden, as set before the capture.
                                            if (mOwnRecoredBean != null) {
                                                mImgSportGuide.setVisibility(View.GONE);
                                                if (mOwnRecoredBean.isOpenLeaderboard()) {
                                                    mImgSportGuide.setVisibility(View.GONE);
                                                } else {
                                                    mImgSportGuide.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }

                                    }, 1 * 1000);
                                }
                            }
                        });
            } else if (currentFragment instanceof TeamSportFragment) {
                // The team share card has no image, so only the distance is needed here.
                distance = ((TeamSportFragment) currentFragment).getDistance();
            }
        }
    }

    /**
     * Formats with the pattern yyyy-MM-dd in the default locale; share uses it to stamp today's
     * date on team shares.
     */
    private String getTime(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        return formatter.format(date);
    }

    /**
     * Forwards a day choice to the attendance page and does nothing before getData has created it.
     */
    public void selectDate(String date) {
        if (attendanceFragment != null) {
            attendanceFragment.showSelectedDay(date);
        }
    }


    /**
     * Defers entirely to FrameFragment; the back button below still finishes the activity whatever
     * this returns.
     */
    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        if (mAdminSysParamsDisposable != null) {
            mAdminSysParamsDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Dispatches the header buttons: share, back, the tv_right trace link and the leave request.
     */
    @OnClick({R.id.img_share, R.id.ibtn_back, R.id.tv_right, R.id.tv_apply_for_rest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_share:
                share();
                break;
            case R.id.ibtn_back:
                onBackPressed();
                // The activity is finished right after onBackPressed, regardless of its result.
                getActivity().finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(getActivity(), MyTraceActivity.class));
                break;
            case R.id.tv_apply_for_rest:
                startActivity(ApplyOutOrRestActivity.navigateToApplyOutOrRestActivity(getActivity(),
                        2));
                break;
        }
    }

    /**
     * Does nothing unless the sport page is current. On the personal sub-page it opens a platform
     * picker whose list adds the work circle when the company parameter allows it. On the team
     * sub-page it stamps today's date and sportType "2" and goes straight to the IM picker.
     */
    private void share() {
        if (currentFragment instanceof SportFragment) {
            Fragment currentFragment = ((SportFragment) this.currentFragment).getCurrentFragment();
            if (currentFragment instanceof PersonSportFragment) {
                SocialShareDialog socialShareDialog = new SocialShareDialog(getContext());
                socialShareDialog.setPlatform(mCompanyParameterUtils.isOpenWorkCricle() ? SocialShareMediaEnum
                        .getShareNormalAndWorkCircle() : SocialShareMediaEnum.getShareNormal())
                        .setOnPlatformSelectedListener(socialShareMediaEnum -> {
                            // Dismissal follows makePhoto at once, so the capture runs after the
                            // dialog has closed.
                            makePhoto(socialShareMediaEnum, currentFragment);
                            socialShareDialog.dismiss();
                        }).show();
            } else if (currentFragment instanceof TeamSportFragment) {
                selectedDate = getTime(new Date());
                sportType = "2";
                doOnlyBrokerShare();
            }
        }
    }

    /**
     * Sets sportType to "1" and takes the date from the personal page. The MORE media uses the
     * page's DIY share layout, and every other media uses the normal layout. The layout is hidden
     * and adjusted as in initShareData, but the app share image is shown so it appears only in the
     * saved picture. After one second the layout is captured, restored and saved, and the file is
     * routed by media.
     */
    private void makePhoto(SocialShareMediaEnum socialShareMediaEnum, Fragment currentFragment) {
        selectedDate = ((PersonSportFragment) currentFragment).getSelectedDate();
        sportType = "1";

        LinearLayout linearLayout = null;

        if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.MORE)) {
            linearLayout = ((PersonSportFragment) currentFragment).getmLinShareByDiy();
        } else {
            linearLayout = ((PersonSportFragment) currentFragment).getmLinShare();
        }

        TextureMapView mapView = linearLayout.findViewById(R.id.map_view);
        ImageView mImgMapView = linearLayout.findViewById(R.id.img_map_view);
        distance = ((PersonSportFragment) currentFragment).getDistance();
        TextView tvDate = linearLayout.findViewById(R.id.tv_date);
        ImageView imageView = linearLayout.findViewById(R.id.img_share_app);
        LinearLayout mLinTrajectory = linearLayout.findViewById(R.id.lin_trajectory);
        ImageView mImgSportGuide = linearLayout.findViewById(R.id.img_sport_guide);
        ImageView mImgShadow = linearLayout.findViewById(R.id.img_shadow);
        mImgSportGuide.setVisibility(View.GONE);

        mLinTrajectory.setVisibility(View.GONE);
        mImgShadow.setVisibility(View.GONE);
        tvDate.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        mapView.setVisibility(View.GONE);
        mImgMapView.setVisibility(View.VISIBLE);

        // The lambda needs an effectively final copy, because linearLayout is assigned in two
        // branches above.
        LinearLayout finalLinearLayout = linearLayout;
        linearLayout.postDelayed(() -> {
            downloadBrokerInfoBitmap = loadBitmapFromView(finalLinearLayout, finalLinearLayout
                    .getMeasuredWidth(), finalLinearLayout.getMeasuredHeight());
            tvDate.setVisibility(View.VISIBLE);
            mImgShadow.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            mLinTrajectory.setVisibility(View.VISIBLE);
            mapView.setVisibility(View.VISIBLE);
            mImgMapView.setVisibility(View.GONE);
            WalkRecordModel.OwnRecoredBean mOwnRecoredBean = ((PersonSportFragment) currentFragment).getmOwnRecoredBean();
            if (mOwnRecoredBean != null) {
                mImgSportGuide.setVisibility(View.GONE);
                if (mOwnRecoredBean.isOpenLeaderboard()) {
                    mImgSportGuide.setVisibility(View.GONE);
                } else {
                    mImgSportGuide.setVisibility(View.VISIBLE);
                }
            }
            // If saving throws, a failure toast is shown and file stays null, so none of the share
            // routes below run.
            File file = null;
            try {
                // The current time in milliseconds names the file, so a value such as 12345 gives
                // "12345.jpg" and each share writes a new file.
                file = saveBitmap(getActivity(), downloadBrokerInfoBitmap, System.currentTimeMillis() + "");
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "分享失败", Toast.LENGTH_SHORT).show();
            }
            if (file != null) {
                mImageFile = file;

                // MORE with customer share type 0 opens the IM picker, and type 1 opens the work
                // circle publisher with the file path. Any other type does nothing, and every
                // other media goes to ShareUtils.
                if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.MORE)) {
                    //IM转发或分享到工作圈
                    if (socialShareMediaEnum.getCustomerShareType() == 0) {
                        //分享到IM
                        startActivityForResult(IMShareListActivity.navigateToIMShareList(getContext(), true, ""),
                                REQUEST_CODE_FORWARD_ALL_IMAGE);
                    } else if (1 == socialShareMediaEnum.getCustomerShareType()) {
                        // 分享到工作圈
                        startActivity(WorkCirclePublishActivity.navigateToWorkCirclePublishActivity(getContext(),
                                mImageFile.getAbsolutePath()));
                    }
                } else {
                    //分享到第三方平台
                    mShareUtils.sharePictrue(getActivity(), socialShareMediaEnum, mImageFile);
                }
            }
        }, 1 * 1000);

    }

    /**
     * The picker returns through onActivityResult with REQUEST_CODE_FORWARD_ALL, which sends a
     * custom card instead of an image.
     */
    private void doOnlyBrokerShare() {
        startActivityForResult(IMShareListActivity.navigateToIMShareList(getContext(), true, ""),
                REQUEST_CODE_FORWARD_ALL);
    }

    /**
     * Returns null, without writing anything, when the bitmap or context is null, the name is
     * empty, or the folder can neither be found nor created. The folder sits under the external
     * storage root and is named by AppNameUtils. Stream exceptions propagate to the caller, and
     * mPhotoPath is updated only when the written file exists.
     */
    public File saveBitmap(Context context, Bitmap bitmap, String fileName) throws Exception {
        File file = null;
        if (null != bitmap && null != context && !TextUtils.isEmpty(fileName)) {
            File fileRoot = new File(Environment.getExternalStorageDirectory(), AppNameUtils.getNewAppNameText("%s"));
            if (fileRoot.exists() || fileRoot.mkdirs()) {
                file = new File(fileRoot, fileName + ".jpg");
                FileOutputStream fop = new FileOutputStream(file.getPath());
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fop);
                fop.close();
                if (file.exists()) {
                    mPhotoPath = file.getAbsolutePath();
                }
            }
        }
        return file;
    }

    /**
     * Returns null when the view is null or either size is below 1. A height above the phone
     * height is clamped, so a 2400-pixel-tall layout on a 1920-pixel screen gives a 1920-pixel
     * bitmap with the lower part cut off.
     */
    private Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = null;
        if (null != v && width >= 1 && height >= 1) {
            if (height > PhoneCompat.getPhoneHeight(getActivity())) {
                height = PhoneCompat.getPhoneHeight(getActivity());
            }
            b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // Laying the view out at the origin with the bitmap's size makes draw paint it from
            // the top-left corner into the canvas.
            v.layout(0, 0, width, height);
            v.draw(c);
            isCreateBitmap = false;
        }
        return b;
    }

    /**
     * Only RESULT_OK is handled. Both codes read the same three extras: target session id,
     * optional message text and session type. Code 4 sends the card and code 5 sends the saved
     * image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_FORWARD_ALL:
                    String sessionId = data.getStringExtra("request_result_data_id");
                    String guestBook = data.getStringExtra("request_result_data_content");
                    SessionTypeEnum sessionTypeEnum = (SessionTypeEnum) data.getSerializableExtra
                            ("request_result_data_type");
                    sendAttentanceShareMessage(sessionId, guestBook, sessionTypeEnum, false);
                    break;
                case REQUEST_CODE_FORWARD_ALL_IMAGE:
                    String imId = data.getStringExtra("request_result_data_id");
                    String imGuestBook = data.getStringExtra("request_result_data_content");
                    SessionTypeEnum imTypeEnum = (SessionTypeEnum) data.getSerializableExtra
                            ("request_result_data_type");
                    sendAttentanceShareMessage(imId, imGuestBook, imTypeEnum, true);
                    break;
            }
        }
    }

    /**
     * 发送运动分享消息（卡片或图片），有留言时再发送一条文本消息
     */
    private void sendAttentanceShareMessage(String sessionId, String guestBook,
                                            SessionTypeEnum broadcastSessionTypeEnum,
                                            boolean isImage) {
        // The card text depends on sportType: "1" gives the personal walking sentence and "2" the
        // store-average sentence, and any other value leaves the content unset. For example,
        // distance "3.2" with "1" puts "3.2" before "km" in the personal sentence.
        if (!isImage) {
            AttendanceAttachment sportAttachment = new AttendanceAttachment(101);
            sportAttachment.setTitle("运动排行");
            if ("1".equals(sportType)) {
                sportAttachment.setContent("我今天走了" + (TextUtils.isEmpty(distance) ? "0" : distance) + "km，快来看看吧！");
            } else if ("2".equals(sportType)) {
                sportAttachment.setContent("我的门店今天人均出行" + (TextUtils.isEmpty(distance) ? "0" : distance) + "km，快来看看吧！");
            }
            IMMessage message = MessageBuilder.createCustomMessage(sessionId, broadcastSessionTypeEnum,
                    sportAttachment);
            // Turns on both the unread count and push for the custom card.
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = true;
            config.enablePush = true;
            message.setConfig(config);
            message.setStatus(MsgStatusEnum.unread);
            // The date, a fixed type "2" and the sportType travel with the card as remote
            // extension fields.
            Map<String, Object> map = new HashMap<>();
            map.put("date", selectedDate);
            map.put("type", "2");
            map.put("sportType", sportType);
            message.setRemoteExtension(map);
            mImSendMessageUtil.sendMessage(message, true, null);
        } else {
            // If no image was saved, nothing is sent here, but the optional text message and the
            // success toast below still go out.
            if (null != mImageFile) {
                IMMessage imMessage = MessageBuilder.createImageMessage(sessionId,
                        broadcastSessionTypeEnum, mImageFile, mImageFile.getName());
                mImSendMessageUtil.sendMessage(imMessage, true, null);
            }
        }

        // Any message text is sent as a separate text message after the card or image, and only
        // then is IMRefreshEvent posted.
        if (!TextUtils.isEmpty(guestBook)) {
            IMMessage imMessage = MessageBuilder.createTextMessage(sessionId,
                    broadcastSessionTypeEnum, guestBook);
            mImSendMessageUtil.sendMessage(imMessage, true, null);
            //更新数据
            EventBus.getDefault().post(new IMRefreshEvent());
        }
        // The toast follows the send calls directly, without waiting for their outcome.
        Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_SHORT).show();

    }

    /**
     * 是否显示分享按钮
     *
     * @param isVisible true 显示， false 不显示
     */
    public void setImgShareVisible(boolean isVisible) {
        // Unlike setRightChange, this changes only the share icon and leaves the leave button as
        // it is.
        if (isVisible) {
            mImgShare.setVisibility(View.VISIBLE);
        } else {
            mImgShare.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles tv_right only while currentFragment is a SignFragment; for any other current page
     * the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveShowRight(ShowSignTitleEvent event){
        if (currentFragment instanceof SignFragment){
            mTvRight.setVisibility(event.isHide() ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Shows a progress message when sharing starts, and closes it with a result, error or cancel
     * toast when sharing ends.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showProgressBar("正在后台分享...");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(getContext(), "分享成功", Toast.LENGTH_SHORT).show();
            dismissProgressBar();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(getContext(), "分享失败", Toast.LENGTH_SHORT).show();
            dismissProgressBar();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(getContext(), "分享取消", Toast.LENGTH_SHORT).show();
            dismissProgressBar();
        }
    };

}
