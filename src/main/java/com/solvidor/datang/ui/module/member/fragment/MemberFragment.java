/*
 * Renders the member ("my") screen and routes its taps. It shows the profile header, wallet
 * balances, work-bench counters, notices, service ratings, rankings and store index, and opens the
 * matching activities. The fragment is the passive view of an MVP pair: lifecycle callbacks ask
 * MemberPresenter to load data, and the presenter calls back through the MemberContract.View
 * methods to fill widgets. Several sections live in ViewStubs that are inflated on first use, and
 * their child views are cached in fields that later calls reuse. Most navigation taps first check
 * the real-name requirement and the new-house-project restriction.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.ScoreCountModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseTakesLookTypeModel;
import com.solvidor.datang.model.entity.MemberVoiceModel;
import com.solvidor.datang.model.entity.MemberWorkModel;
import com.solvidor.datang.model.entity.OrganizationManageLevelModel;
import com.solvidor.datang.model.entity.PersonProfitSumModel;
import com.solvidor.datang.model.entity.PersonalServiceEvaluateModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.entity.ShowGradeModel;
import com.solvidor.datang.model.entity.SpiderModel;
import com.solvidor.datang.model.entity.StatisticDetailModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.model.event.PersionRedEven;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.activity.AttendanceStatisticsActivity;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.DistributionWebActivity;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.common.widget.UpgradeO2ODialog;
import com.solvidor.datang.ui.module.iknown.activity.IKnonwnHomeAcivity;
import com.solvidor.datang.ui.module.member.activity.AutonymApproveActivity;
import com.solvidor.datang.ui.module.member.activity.CoinRechargeActivity;
import com.solvidor.datang.ui.module.member.activity.CompanyMangerActivity;
import com.solvidor.datang.ui.module.member.activity.MyPrivilegeActivity;
import com.solvidor.datang.ui.module.member.activity.PersonalAccountActivity;
import com.solvidor.datang.ui.module.member.activity.PersonalCenterActivity;
import com.solvidor.datang.ui.module.member.activity.PrivilegedPageDisplayActivity;
import com.solvidor.datang.ui.module.member.activity.SettingActivity;
import com.solvidor.datang.ui.module.member.activity.TrainVoucherActivity;
import com.solvidor.datang.ui.module.member.activity.VipOpenActivity;
import com.solvidor.datang.ui.module.member.adapter.MemberExponentAdapter;
import com.solvidor.datang.ui.module.member.adapter.MemberVoiceAdapter;
import com.solvidor.datang.ui.module.member.adapter.ShowGradeAdapter;
import com.solvidor.datang.ui.module.member.presenter.MemberContract;
import com.solvidor.datang.ui.module.member.presenter.MemberPresenter;
import com.solvidor.datang.ui.module.member.widget.BindFundAccountDialog;
import com.solvidor.datang.ui.module.taskreview.activity.CommonApproveActivity;
import com.solvidor.datang.ui.module.work_circle.activity.LeagueMessageListActivity;
import com.solvidor.datang.ui.module.work_circle.model.WorkCricleUnreadModel;
import com.solvidor.datang.ui.module.workbench.activity.CompactListActivity;
import com.solvidor.datang.ui.module.workbench.model.OpenAccountStatusResultModel;
import com.solvidor.datang.ui.module.workloadstatistics.activity.OperationStatusActivity;
import com.solvidor.datang.ui.widget.SpiderView;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.BusinessViewUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.SpeedScrollLinearLayoutManager;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Widgets come from ButterKnife bindings or from injection. Some fields are filled by hand after a
 * ViewStub inflates, so those stay null until the matching show method has run at least once.
 */
public class MemberFragment extends FrameFragment implements MemberContract.View {

    @BindView(R.id.img_member_avatar)
    ImageView mImgMemberAvatar;

    @BindView(R.id.tv_member_name)
    TextView mTvMemberName;

    @BindView(R.id.cb_member_gender)
    CheckBox mCbMemberGender;

    @BindView(R.id.checkbox_member_vip)
    ImageView mCbMemberVip;

    @BindView(R.id.checkbox_member_real_name)
    ImageView mCbMemberRealName;

    @BindView(R.id.img_header)
    ImageView mImgHeader;

    @BindView(R.id.neted_content)
    NestedScrollView mNetedContent;

    @BindView(R.id.ll_performance_value)
    LinearLayout mPerformanceValue;

    @BindView(R.id.tv_presion_money)
    TextView mTvPersionMoney;

    @BindView(R.id.tv_company_money)
    TextView mTvCompanyMoney;

    @BindView(R.id.igv_setting)
    ImageView mIgvSetting;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.checkbox_member_crown_privileges)
    CheckBox mMemberCrowm;

    @BindView(R.id.layout_marketing_is_vip)
    View mLayoutMarketingIsVip;

    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;

    @BindView(R.id.layout_marketing_no_vip)
    View mLayoutMarketingNoVip;

    @BindView(R.id.open_crown)
    View mOpenCrown;

    @BindView(R.id.open_vip)
    View mOpenVip;

    @BindView(R.id.iv_marketing)
    ImageView mIvMarketing;

    @BindView(R.id.iv_job_title)
    ImageView mIvJobTitle;

    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @BindView(R.id.tv_marketing_become_vip_desc)
    TextView mTvMarketingBecomeVipDesc;

    @BindView(R.id.iv_plus)
    ImageView mIvPlus;

    @BindView(R.id.tv_plus_title)
    TextView mTvPlusTitle;

    @BindView(R.id.btn_open_plus_vip)
    Button mBtnOpenPlusVip;

    @BindView(R.id.tv_plus_desc)
    TextView mTvPlusDesc;

    @BindView(R.id.tv_plus_end_time)
    TextView mTvPlusEndTime;

    @BindView(R.id.ll_con)
    View mLlCon;

    @BindView(R.id.temporary_not_open_vip)
    View mTempoaryNotOpenVip;

    @BindView(R.id.overdue_vip)
    View mOverdueVip;

    @BindView(R.id.open_otwoo_members)
    View mOPenOtwooMembers;

    @BindView(R.id.open_nototo_members)
    View mOpenNototoMenbers;

    @BindView(R.id.layout_plus_vip)
    View mLayoutPlusVip;

    @BindView(R.id.btn_prestore_vip)
    Button mBtnPreStoreVip;

    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;

    @BindView(R.id.tv_show_vip_endtime)
    TextView mTvShowVipEndtime;

    @BindView(R.id.linear_company_acquiring)
    View mLinearCompanyAcquiring;

    @BindView(R.id.tv_company_acquiring)
    TextView mTvCompanyAcquiring;

    @BindView(R.id.linear_company_money_info)
    LinearLayout mLinearCompanyMoneyInfo;

    @BindView(R.id.tv_company_cash_money)
    TextView mTvCompanyCashMoney;

    @BindView(R.id.tv_company_haofang_buy)
    TextView mTvCompanyHaofangyBuy;

    @BindView(R.id.tv_company_vr)
    TextView mTvCompanyVr;

    @BindView(R.id.linear_company_vr)
    LinearLayout mLinearCompanyVr;

    @BindView(R.id.tv_company_return_money)
    TextView mTvCompanyReturnMoney;

    @BindView(R.id.linear_company_return_money)
    LinearLayout mLinearCompanyReturnMoney;

    @BindView(R.id.rl_invitation_gift)
    RelativeLayout mRlInvitationGift;

    @BindView(R.id.tv_invitation_gift_desc)
    TextView mTvInvitationGiftDesc;

    @BindView(R.id.igv_start)
    View mIgvStart;

    @BindView(R.id.tv_start_grade)
    TextView mTvStartGrade;

    @Inject
    ShowGradeAdapter showGradeAdapter;

    @BindView(R.id.view_work_notification)
    ViewStub mViewWorkNotification;

    @BindView(R.id.view_work_statistics)
    ViewStub mViewWorkStatistics;

    @BindView(R.id.walletLayout)
    LinearLayout walletLayout;

    @BindView(R.id.linear_company_money)
    LinearLayout mLinearCompanyMoney;

    @BindView(R.id.tv_exponent)
    TextView mTvExponent;

    @BindView(R.id.tv_tip)
    TextView mTvDeptTip;

    @BindView(R.id.tv_work_cricle)
    TextView mTvWorkCricel;

    @BindView(R.id.layout_iknow)
    LinearLayout mLayoutIknow;

    @BindView(R.id.layout_enlist_team)
    LinearLayout mLayoutEnlistTeam;

    @BindView(R.id.tv_all_city)
    TextView mTvAllCity;

    @BindView(R.id.rl_dept_index)
    View mRlDeptIndex;

    @BindView(R.id.layout_margin)
    LinearLayout mLayoutMargin;

    @BindView(R.id.tv_layout_margin_amount)
    TextView mTvLayoutMarginAmount;

    @BindView(R.id.layout_live_money)
    LinearLayout mLayoutLiveMoney;

    @BindView(R.id.tv_live_money)
    TextView mTvLiveMoney;

    @BindView(R.id.layout_didi_car)
    LinearLayout mLayoutDidiCar;

    @BindView(R.id.tv_didi_car)
    TextView mTvDidiCar;

    @BindView(R.id.layout_return_money)
    LinearLayout mLayoutReturnMoney;

    @BindView(R.id.tv_return_money)
    TextView mTvReturnMoney;

    @BindView(R.id.layout_distribution_money)
    View layoutDistributionMoney;

    @BindView(R.id.tv_distribution_money)
    TextView mDistributionMoney;

    @BindView(R.id.layout_my_achievement)
    LinearLayout mLayoutMyAchievement;

    @BindView(R.id.tv_personal_commission)
    TextView mTvPersonalCommission;

    @BindView(R.id.tv_direct_commission)
    TextView mTvDirectCommission;

    @BindView(R.id.tv_inheritance_commission)
    TextView mtvInheritanceCommission;

    @BindView(R.id.tv_performance_value)
    TextView mTvPerformanceValue;

    @BindView(R.id.tv_city_level)
    TextView mTvCityLevel;

    @BindView(R.id.tv_country_level)
    TextView mTvCountryLevel;

    @BindView(R.id.sv_dept_index)
    SpiderView msVDeptIndex;

    @BindView(R.id.tv_team)
    TextView mTvTeam;

    @BindView(R.id.linear_cricle)
    LinearLayout mLinearCricel;

    @BindView(R.id.tv_recruit)
    TextView mTvRecruit;

    @BindView(R.id.tv_exam)
    TextView mTvExam;

    @BindView(R.id.rl_exam)
    RelativeLayout mRlExam;

    @BindView(R.id.tv_three_recommend_friend)
    TextView mTvThreeRecommendFriend;

    @BindView(R.id.tv_two_recommend_friend)
    TextView mTvTwoRecommendFriend;

    @BindView(R.id.tv_one_recommend_friend)
    TextView mTvOneRecommendFriend;

    @BindView(R.id.tv_position_name)
    TextView mTvPositionName;

    @BindView(R.id.ll_member_work_integral)
    LinearLayout mLlMemberWorkIntegral;

    @BindView(R.id.tv_member_work_integral)
    TextView mTvMemberWorkIntegral;

    @BindView(R.id.tv_member_service_location)
    TextView mTvMemberServiceLocation;

    @BindView(R.id.tv_member_cash_money)
    TextView mTvMemberCashMoney;

    @BindView(R.id.tv_member_haofang_buy)
    TextView mTvMemberHaofangBuy;

    @BindView(R.id.linear_college)
    RelativeLayout mLinearCollege;

    @BindView(R.id.tv_money_name)
    TextView mTvMoneyName;

    @BindView(R.id.tv_company_money_name)
    TextView mTvCompanyMoneyName;

    @BindView(R.id.view_work_intergral)
    ViewStub mViewWorkIntegral;

    @BindView(R.id.tv_money)
    TextView mTvMoney;

    @BindView(R.id.recycler_exponent)
    RecyclerView mRecyclerExponent;

    /**
     * Eight fields through mIgvRedPoint live inside the work-integral stub. showServiceEvalate and
     * showWorkIntegral reassign them on every call; they are not bound by ButterKnife.
     */
    LinearLayout mLinerWorkIntegral;
    LinearLayout mLinerServiceEvaluate;
    TextView mtvMonthEvaluateAverage;
    TextView mTvGoodEvaluateRate;
    TextView mTvServiceEvaluateAverageTimes;
    TextView mTvWorkPoints;
    TextView mTvServiceEvaluate;
    ImageView mIgvRedPoint;
    ImageView mIgvOrder;
    /**
     * Created lazily by workCricleUnread the first time it runs, then reused so only the number
     * changes afterwards.
     */
    private Badge workCricleUnreadBadge;
    private TextView mTvNumType;
    private TextView mTvCheckingNum;
    private TextView mTvCheckingType;
    private TextView mTvTaskNum;
    private TextView mTvManager;
    /**
     * Created on the first tap that needs it, in jumpPersonalAccount, and reused on later taps.
     */
    private BindFundAccountDialog bindFundAccountDialog;
    /**
     * Voice-notice list from the notification stub, set on the first showNotification call and
     * then driven by autoScroll.
     */
    private RecyclerView recyclerView;
    /**
     * Last non-empty value passed to showRecommendInformation. clickRecommendFriend forwards it to
     * the privilege page, and it keeps its old value when an empty one arrives.
     */
    private String recommendInfo;
    @Presenter
    @Inject
    MemberPresenter memberPresenter;

    /**
     * The work-statistics stub views are assigned once in showWorkBenchInfo. showWorkBenchInfo and
     * showTaskRed reuse them after the stub reference is cleared.
     */
    private View linearTask;
    private View linearApprove;
    private View red;
    private View mLinearSalary;
    private View mLlTradeContract;
    private View mLinearUpDownInfo;

    /**
     * The tap is forwarded to the presenter unchanged, with no real-name check here.
     */
    @OnClick(R.id.rl_dept_index)
    void onDeptIndexClick() {
        memberPresenter.onDeptIndexClick();
    }

    @Inject
    MemberExponentAdapter mMemberExponentAdapter;

    @BindView(R.id.tv_all_city_rank)
    TextView mTvAllCityRank;

    @BindView(R.id.image_exponent_up)
    ImageView mImageExponentUp;

    @BindView(R.id.image_exponent_down)
    ImageView mImagePexponentDown;

    @BindView(R.id.tv_exponent_more)
    TextView tvExponentMore;

    @Inject
    UpgradeO2ODialog upgradeO2ODialog;
    @Inject
    MemberVoiceAdapter voiceAdapter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    PermissionUtils mPermissionUtils;
    @Inject
    PrefManager mPrefManager;
    /**
     * Badge on mImgHeader, created lazily by recommend.
     */
    private Badge recommendBadge;
    /**
     * Set by showMemberInfo. jumpPersonalAccount does nothing while this is null, and
     * clickTemporary passes it on as it is.
     */
    private ArchiveModel archiveModel;
    /**
     * True when the archive's user edition equals 2. showMemberInfo sets it, and
     * showStatisticDetail reads it to hide the performance value, so the order of those two calls
     * matters.
     */
    private boolean isEliteVersion;
    /**
     * Makes sure autoScroll starts only once, even though showNotification can be called on every
     * refresh.
     */
    private boolean isFristScroll = true;
    /**
     * Pattern "#.##" keeps at most two decimals and drops trailing zeros. For example, 4.567
     * becomes "4.57", 3.10 becomes "3.1" and 3.0 becomes "3".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member, container, false);
        return view;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showServiceEvalate();
        mLayoutIknow.setVisibility(View.GONE);
        if (memberPresenter.isNewHouseProject(false)) {
            MyPlotFragment myPlotFragment = (MyPlotFragment) getChildFragmentManager().findFragmentById(R.id.fm_my_plot);
            getChildFragmentManager().beginTransaction().remove(myPlotFragment).commitAllowingStateLoss();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerExponent.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerExponent.setAdapter(mMemberExponentAdapter);
        // The subscription ignores the tapped model. Any item leads to the same statistics flow.
        mMemberExponentAdapter.getPublishSubject().subscribe(houseTakesLookTypeModel -> {
            if (mCompanyParameterUtils.isNeedRealOpen()) {
                showRealNameAuth();
            } else if (!memberPresenter.isNewHouseProject(true)) {
                memberPresenter.operatingStatistics();
            }
        });
        setWalletChildViewWidth();
        initScrollListner();
        // Both wallet headings get the app's currency name, formatted through a "%s" template.
        mTvMoneyName.setText(AppNameUtils.getNewDouText("%s"));
        mTvCompanyMoneyName.setText(AppNameUtils.getNewDouText("%s"));
    }

    /**
     * Fades the toolbar title in as the content scrolls. Alpha is the scroll offset divided by the
     * title bar's height. For example, with a 120px bar and scrollY 60, alpha is 0.5. Negative
     * offsets are clamped to 0 first.
     */
    private void initScrollListner() {
        mTvTitle.setAlpha(0);
        mNetedContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int distance = scrollY;
            float alpha = (float) Math.max(0, distance) / mRlTitle.getHeight();
            mTvTitle.setAlpha(alpha);
        });
    }

    /**
     * Gives every wallet child a fixed width of 5/19 of the screen, using integer arithmetic. On a
     * 1080px-wide phone that is 1080*5/19 = 284px, so just under four items fit on screen and the
     * rest scroll horizontally.
     */
    private void setWalletChildViewWidth() {
        int count = walletLayout.getChildCount();
        int phoneWidth = PhoneCompat.getPhoneWidth(getActivity());
        for (int i = 0; i < count; i++) {
            View view = walletLayout.getChildAt(i);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = phoneWidth * 5 / 19;
            view.setLayoutParams(params);
        }
    }


    /**
     * Resume and pause both go through onHiddenChanged. Switching tabs and returning to the
     * activity therefore use one refresh path. Pausing passes true, which only calls super.
     */
    @Override
    public void onResume() {
        super.onResume();
        onHiddenChanged(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        onHiddenChanged(true);
    }

    /**
     * Each time the fragment becomes visible it asks the presenter for three things again: the
     * account, the service evaluation and the general data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            memberPresenter.refreshUserAccount();
            memberPresenter.getServiceEvaluateData();
            memberPresenter.updataData();
        }
    }

    /**
     * Switches between the work-points panel and the service-evaluation panel. The selected tab
     * gets the primary colour and the selected icon. When hasWorkPoints is false, the evaluation
     * tab is forced back to the dark colour even if it is the selected one.
     */
    public void ifWorkPoints(boolean ifWorkPoints, boolean hasWorkPoints) {
        mLinerWorkIntegral.setVisibility(ifWorkPoints ? View.VISIBLE : View.GONE);
        mLinerServiceEvaluate.setVisibility(!ifWorkPoints ? View.VISIBLE : View.GONE);
        mTvWorkPoints.setTextColor(ifWorkPoints ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.color_black_333333));
        mTvServiceEvaluate.setTextColor(!ifWorkPoints ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.color_black_333333));
        if (!hasWorkPoints) {
            mTvServiceEvaluate.setTextColor(getResources().getColor(R.color.color_black_333333));
        }
        mTvWorkPoints.setCompoundDrawablesRelativeWithIntrinsicBounds(ifWorkPoints ?
                ContextCompat.getDrawable(getActivity(), R.drawable.icon_work_interal) : ContextCompat.getDrawable(getActivity(), R.drawable.icon_jifen_unselect), null, null, null);
        mTvServiceEvaluate.setCompoundDrawablesRelativeWithIntrinsicBounds(!ifWorkPoints ?
                ContextCompat.getDrawable(getActivity(), R.drawable.icon_evalate_select) : ContextCompat.getDrawable(getActivity(), R.drawable.icon_evalate_unselect), null, null, null);
    }

    /**
     * The panel's click listener is replaced on every call, so it always opens the latest address.
     * The good rate is acclaimNum / evaluateNum * 100, and it is 0 when the count parses to 0. For
     * example, 45 acclaims out of 50 give 0.9*100 = 90, shown as "90%". Empty strings show "--".
     * The red dot shows only when isRead equals "1".
     */
    @Override
    public void showServiceEvalateData(PersonalServiceEvaluateModel personalServiceEvaluateModel) {
        mLinerServiceEvaluate.setOnClickListener(view -> {
            startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(),
                    personalServiceEvaluateModel.getAddress(), false));
        });
        mtvMonthEvaluateAverage.setText(TextUtils.isEmpty(personalServiceEvaluateModel.getAverage()) ? "--" : decimalFormat.format(StringUtil.parseDouble(personalServiceEvaluateModel.getAverage(), 0.0)));
        mTvServiceEvaluateAverageTimes.setText(TextUtils.isEmpty(personalServiceEvaluateModel.getEvaluateNum()) ? "--" : decimalFormat.format(StringUtil.parseDouble(personalServiceEvaluateModel.getEvaluateNum(), 0.0)));
        double rate = StringUtil.parseDouble(personalServiceEvaluateModel.getEvaluateNum(), 0.0) != 0 ? (StringUtil.parseDouble(personalServiceEvaluateModel.getAcclaimNum(), 0.0) / StringUtil.parseDouble(personalServiceEvaluateModel.getEvaluateNum(), 0.0)) : 0.0d;
        rate = rate * 100;
        mTvGoodEvaluateRate.setText(TextUtils.isEmpty(personalServiceEvaluateModel.getAcclaimNum()) ? "--" : decimalFormat.format(rate) + "%");
        mIgvRedPoint.setVisibility("1".equals(personalServiceEvaluateModel.getIsRead()) ? View.VISIBLE : View.GONE);

    }

    /**
     * Each of these privilege entry views opens the privilege page with the current archive.
     */
    @OnClick({R.id.temporary_not_open_vip, R.id.overdue_vip, R.id.open_crown, R.id.open_otwoo_members, R.id.open_nototo_members})
    void clickTemporary() {
        startActivity(MyPrivilegeActivity.navigateToMyPrivilege(getActivity(), archiveModel));
    }

    @OnClick({R.id.layout_didi_car})
    public void onClick() {
    }

    /**
     * Both the plus title and the plus button open the plus URL from company parameters in the
     * transparent web activity.
     */
    @OnClick({R.id.btn_open_plus_vip, R.id.tv_plus_title})
    void gotoOpenPlus() {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), mCompanyParameterUtils.getmPlusUrl(), false));
    }

    /**
     * Goes straight to the operation-status screen, while clickRelaExponent asks the presenter
     * first.
     */
    @OnClick(R.id.tv_exponent_more)
    public void clickExponentMore() {
        if (mCompanyParameterUtils.isNeedRealOpen()) {
            showRealNameAuth();
        } else if (!memberPresenter.isNewHouseProject(true)) {
            startActivity(OperationStatusActivity.navigateToOperationStatus(getContext()));
        }
    }

    @OnClick({R.id.rel_exponent, R.id.layout_work_exponent})
    public void clickRelaExponent() {
        if (mCompanyParameterUtils.isNeedRealOpen()) {
            showRealNameAuth();
        } else if (!memberPresenter.isNewHouseProject(true)) {
            memberPresenter.operatingStatistics();
        }
    }

    @OnClick({R.id.igv_setting, R.id.igv_setting_top})
    void navigateToSetting() {
        startActivity(SettingActivity.navigateToSetting(getContext()));
    }

    /**
     * The view switches only when the presenter accepts the new type (1 for personal, 2 for
     * company) by returning true. It then reloads the account before the switch is shown.
     */
    @OnClick({R.id.tv_presion_money, R.id.tv_company_money})
    void changeMoneyType(View view) {
        switch (view.getId()) {
            case R.id.tv_presion_money:
                if (memberPresenter.setMoneyType(1)) {
                    memberPresenter.refreshUserAccount();
                    changeMoneyView(1);
                }
                break;
            case R.id.tv_company_money:
                if (memberPresenter.setMoneyType(2)) {
                    memberPresenter.refreshUserAccount();
                    changeMoneyView(2);
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.linear_cricle})
    void clickWorkCricel() {
        startActivity(LeagueMessageListActivity.navigateToLeagueMessageListActivity(getActivity()));
    }

    @OnClick({R.id.layout_iknow})
    void clickIknow() {
        startActivity(new Intent(getActivity(), IKnonwnHomeAcivity.class));
    }

    @OnClick({R.id.layout_enlist_team, R.id.tv_recruit})
    void clickEnlistTeam() {
        memberPresenter.onClickEnlistTeam();
    }

    @OnClick({R.id.layout_my_achievement})
    void clickMyAchievement() {
        if (mCompanyParameterUtils.isNeedRealOpen()) {
            showRealNameAuth();
        } else {
            memberPresenter.onClickMyAchievement();
        }
    }

    /**
     * Type 1 shows the scrolling personal wallet and hides the company panel. Type 2 does the
     * reverse, first making sure the company block is visible, and asks the presenter about the
     * acquiring row. The active label gets the primary colour. Any other type changes nothing.
     */
    @Override
    public void changeMoneyView(int type) {
        switch (type) {
            case 1:
                horizontalScrollView.setVisibility(View.VISIBLE);
                mLinearCompanyMoneyInfo.setVisibility(View.GONE);
                mTvCompanyMoney.setTextColor(ContextCompat.getColor(getActivity(), R.color.titleTextColor));
                mTvPersionMoney.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                break;
            case 2:
                if (!mLinearCompanyMoney.isShown()) {
                    mLinearCompanyMoney.setVisibility(View.VISIBLE);
                }
                memberPresenter.ifShowAcquiring();
                horizontalScrollView.setVisibility(View.GONE);
                mLinearCompanyMoneyInfo.setVisibility(View.VISIBLE);
                mTvCompanyMoney.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                mTvPersionMoney.setTextColor(ContextCompat.getColor(getActivity(), R.color.titleTextColor));
                break;
            default:
                break;
        }
    }

    @Override
    public void ifShowAcquiring(boolean ifShow) {
        mLinearCompanyAcquiring.setVisibility(ifShow ? View.VISIBLE : View.GONE);
    }

    /**
     * ViewStub.inflate throws once the stub has already been inflated. The first call therefore
     * stores the inflated layout in the stub's tag, and later calls fall into the catch and fetch
     * it back from there. After inflation, setVisibility on the stub is forwarded to the inflated
     * view. The finally block looks up the child views again on either path. It hides the
     * work-points tab and its divider, so only the evaluation panel shows at first.
     */
    public void showServiceEvalate() {
        View inflate = null;
        try {
            inflate = mViewWorkIntegral.inflate();
            mViewWorkIntegral.setTag(inflate);
        } catch (Exception ex) {
            // the stub was already inflated, reuse the view stored in its tag
            mViewWorkIntegral.setVisibility(View.VISIBLE);
            inflate = (View) mViewWorkIntegral.getTag();
        } finally {
            TextView tvLine = inflate.findViewById(R.id.tv_line);
            mTvWorkPoints = inflate.findViewById(R.id.tv_work_points);
            mTvServiceEvaluate = inflate.findViewById(R.id.tv_service_evaluate);
            mLinerWorkIntegral = inflate.findViewById(R.id.liner_work_integral);
            mLinerServiceEvaluate = inflate.findViewById(R.id.liner_service_evaluate);
            mtvMonthEvaluateAverage = inflate.findViewById(R.id.tv_month_evaluate_average);
            mTvGoodEvaluateRate = inflate.findViewById(R.id.tv_good_evaluate_rate);
            mTvServiceEvaluateAverageTimes = inflate.findViewById(R.id.tv_service_evaluate_average_times);
            mIgvRedPoint = inflate.findViewById(R.id.igv_red_point);
            mTvServiceEvaluate.setOnClickListener(v -> {
                memberPresenter.getServiceEvaluateData();
                ifWorkPoints(false, true);
            });
            mTvWorkPoints.setVisibility(View.GONE);
            tvLine.setVisibility(View.GONE);
            ifWorkPoints(false, false);
        }
    }

    /**
     * Shares the stub-and-tag inflation scheme with showServiceEvalate, because both fill the same
     * layout. Month and day averages fall back to "--" for a null model or empty values. The
     * points tab and divider are shown, then hidden again when showWorkIntergral is true, which
     * leaves only the evaluation panel. The month row passes 2 and the day row passes 1 to
     * onWorkIntergralClick.
     */
    @Override
    public void showWorkIntegral(ScoreCountModel scoreCountModel, boolean showWorkIntergral) {
        View inflate = null;
        try {
            inflate = mViewWorkIntegral.inflate();
            mViewWorkIntegral.setTag(inflate);
        } catch (Exception ex) {
            mViewWorkIntegral.setVisibility(View.VISIBLE);
            inflate = (View) mViewWorkIntegral.getTag();
        } finally {
            TextView tvMonthAverage = inflate.findViewById(R.id.tv_month_average);
            TextView tvDayAverage = inflate.findViewById(R.id.tv_day_average);
            TextView tvLine = inflate.findViewById(R.id.tv_line);
            mTvWorkPoints = inflate.findViewById(R.id.tv_work_points);
            mTvServiceEvaluate = inflate.findViewById(R.id.tv_service_evaluate);
            mLinerWorkIntegral = inflate.findViewById(R.id.liner_work_integral);
            mLinerServiceEvaluate = inflate.findViewById(R.id.liner_service_evaluate);
            mtvMonthEvaluateAverage = inflate.findViewById(R.id.tv_month_evaluate_average);
            mTvGoodEvaluateRate = inflate.findViewById(R.id.tv_good_evaluate_rate);
            mTvServiceEvaluateAverageTimes = inflate.findViewById(R.id.tv_service_evaluate_average_times);
            mIgvRedPoint = inflate.findViewById(R.id.igv_red_point);
            tvMonthAverage.setText(scoreCountModel == null || TextUtils.isEmpty(scoreCountModel.getMonthScoreAvgCount()) ? "--" : scoreCountModel.getMonthScoreAvgCount());
            tvDayAverage.setText(scoreCountModel == null || TextUtils.isEmpty(scoreCountModel.getDayScoreAvgCount()) ? "--" : scoreCountModel.getDayScoreAvgCount());
            ifWorkPoints(true, true);
            mTvWorkPoints.setOnClickListener(v -> ifWorkPoints(true, true));
            mTvServiceEvaluate.setOnClickListener(v -> {
                memberPresenter.getServiceEvaluateData();
                ifWorkPoints(false, true);
            });
            inflate.findViewById(R.id.liner_work_integral_month).setOnClickListener(v -> {
                if (!memberPresenter.isNewHouseProject(true)) {
                    memberPresenter.onWorkIntergralClick(2);
                }
            });
            inflate.findViewById(R.id.liner_work_integral_day).setOnClickListener(v -> {
                if (!memberPresenter.isNewHouseProject(true)) {
                    memberPresenter.onWorkIntergralClick(1);
                }
            });
            mTvWorkPoints.setVisibility(View.VISIBLE);
            tvLine.setVisibility(View.VISIBLE);
            if (showWorkIntergral) {
                mTvWorkPoints.setVisibility(View.GONE);
                tvLine.setVisibility(View.GONE);
                ifWorkPoints(false, false);
            }
        }
        // This label sits outside the stub. Its visibility follows the presenter's grade flag, and
        // it shows the user's own daily average, or 0 when the model is null.
        mTvMemberWorkIntegral.setVisibility(memberPresenter.isIfShowGrade() ? View.VISIBLE : View.GONE);
        mTvMemberWorkIntegral.setText(scoreCountModel == null ? "工作积分(日均) 0" : "工作积分(日均) " + scoreCountModel.getCurrentUserScoreAvgCount());
    }

    @Override
    public void showWorkGrade(boolean ifShowWorkGrade) {
        mTvMemberWorkIntegral.setVisibility(ifShowWorkGrade ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMarginView(boolean openTrueHouse) {
        mLayoutMargin.setVisibility(openTrueHouse ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateWorkIntergral(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), url, true));
    }

    /**
     * The value is an Android visibility constant, applied to both the grade text and its star
     * icon.
     */
    @Override
    public void changeGradeVisibility(int visible) {
        mTvStartGrade.setVisibility(visible);
        mIgvStart.setVisibility(visible);
    }

    @Override
    public void setExpresionText(String text) {
        mTvExponent.setText(text);
    }


    /**
     * Cached "more" label from the notification stub. The second half of showNotification uses it
     * on every call.
     */
    private TextView more;

    /**
     * The stub is inflated only while mViewWorkNotification is non-null, and the reference is then
     * set to null. Later calls just update visibility, text, icon and data. The item and "more"
     * listeners capture the flags and localStr from the first call only. "More" is hidden unless
     * ifNewPush or ifScroll is set. Its text is ifOpenGateStore, with a right arrow only when that
     * text is empty.
     */
    @Override
    public void showNotification(List<MemberVoiceModel> entrustModels, boolean ifScroll, String
            ifOpenGateStore, boolean isMarkingOrProperty, boolean isPush, String localStr, boolean ifNewPush) {
        if (mViewWorkNotification != null) {
            View inflate = mViewWorkNotification.inflate();
            more = inflate.findViewById(R.id.tv_more);
            recyclerView = inflate.findViewById(R.id.recycler_voic_list);
            mIgvOrder = inflate.findViewById(R.id.img_order);
            SpeedScrollLinearLayoutManager scrollSpeedLinearLayoutManger = new
                    SpeedScrollLinearLayoutManager(getContext());
            scrollSpeedLinearLayoutManger.slowScroll();
            recyclerView.setLayoutManager(scrollSpeedLinearLayoutManger);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(voiceAdapter);
            voiceAdapter.getmOnClickSubject().subscribe(new Consumer<MemberVoiceModel>() {
                @Override
                public void accept(MemberVoiceModel memberVoiceModel) throws Exception {
                    if (mCompanyParameterUtils.isNeedRealOpen()) {
                        showRealNameAuth();
                    } else if (isMarkingOrProperty) {
                        showDialog(localStr);
                    } else {
                        memberPresenter.onclickVoice(memberVoiceModel);
                    }
                }
            });
            more.setOnClickListener(v -> {
                if (mCompanyParameterUtils.isNeedRealOpen()) {
                    showRealNameAuth();
                } else if (isMarkingOrProperty) {
                    showDialog(localStr);
                } else {
                    memberPresenter.onclickVoice(isPush);
                }
            });
            mViewWorkNotification = null;
        }
        if (!ifNewPush && !ifScroll) {
            more.setVisibility(View.GONE);
        } else {
            more.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(ifOpenGateStore)) {
                more.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(),
                        R.drawable.icon_right_gray), null);
            } else {
                more.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            more.setText(ifOpenGateStore);
        }
        voiceAdapter.setEntrustModels(entrustModels);
        // When the first notice's subject equals the placeholder text, the notice icon turns grey
        // instead of yellow. An empty or null list gets the yellow icon.
        if (entrustModels != null && entrustModels.size() > 0 && ("暂无公告信息").equals(entrustModels.get(0).getBulletSubject())) {
            mIgvOrder.setImageResource(R.drawable.icon_work_voice_grey);
        } else {
            mIgvOrder.setImageResource(R.drawable.icon_work_voice_yellow);
        }
        // Auto-scroll starts on the first call where ifScroll is true and then never again,
        // because isFristScroll stays false.
        if (ifScroll && isFristScroll) {
            isFristScroll = false;
            autoScroll(recyclerView, 10);
        }
    }

    /**
     * Observable.interval emits 0, 1, 2… on the main thread, one value every `time` seconds, and
     * stops at ON_DESTROY. For tick i, when the first visible row is i-1 it smooth-scrolls one
     * step to row i. Otherwise it jumps there directly. For example, at tick 3 with row 2 on top
     * it glides to row 3, but if the user has scrolled to row 7 it snaps to row 3.
     */
    private void autoScroll(final RecyclerView recycler, int time) {
        Observable.interval(time, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableObserver<Long>() {
                    @Override
                    public void onNext(final Long i) {

                        if (recycler != null) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
                            if (layoutManager.findFirstVisibleItemPosition() != i - 1) {
                                recycler.scrollToPosition(i.intValue());
                            } else {
                                recycler.smoothScrollToPosition(i.intValue());
                            }
                        }
                    }


                });
    }

    /**
     * The work-statistics stub is inflated and wired only on the first call, and the field is then
     * set to null. Later calls only refresh the cached views. The click listeners capture
     * isMarking from that first call. Sample-data accounts get an explanatory dialog instead of
     * the attendance or approval screens.
     */
    @Override
    public void showWorkBenchInfo(MemberWorkModel memberWorkModel, boolean isMarking, boolean showRed,
                                  boolean showSalary, boolean showSupplierContract, OrganizationManageLevelModel organizationManageLevelModel,
                                  boolean showUpAndDown) {
        if (mViewWorkStatistics != null) {
            View view = mViewWorkStatistics.inflate();
            mTvTaskNum = view.findViewById(R.id.tv_task_num);
            mTvNumType = view.findViewById(R.id.tv_num_type);
            linearTask = view.findViewById(R.id.linear_task);
            mTvCheckingNum = view.findViewById(R.id.tv_checking_num);
            mTvCheckingType = view.findViewById(R.id.tv_checking_type);
            red = view.findViewById(R.id.view_red);
            mLinearSalary = view.findViewById(R.id.linear_salary);
            mLinearUpDownInfo = view.findViewById(R.id.linear_up_down_info);
            mLlTradeContract = view.findViewById(R.id.ll_trade_contract);
            mTvManager = view.findViewById(R.id.tv_manager);
            memberPresenter.ifHideManager(mTvManager);
            mTvManager.setOnClickListener(v -> {
                if (mCompanyParameterUtils.isNeedRealOpen()) {
                    showRealNameAuth();
                } else {
                    startActivity(CompanyMangerActivity.navigateToCompanyMangerActivity(getActivity()));
                }
            });
            mLinearSalary.setOnClickListener(v -> {
                if (!memberPresenter.isNewHouseProject(true)) {
                    memberPresenter.onSalaryClick();
                }
            });
            mLinearUpDownInfo.setOnClickListener(v -> {
                if (mCompanyParameterUtils.isNeedRealOpen()) {
                    showRealNameAuth();
                } else {
                    memberPresenter.onUpAndDownClick();
                }
            });
            mLlTradeContract.setOnClickListener(v -> {
                if (mCompanyParameterUtils.isNeedRealOpen()) {
                    showRealNameAuth();
                } else if (!memberPresenter.isNewHouseProject(true)) {
                    getActivity().startActivity(CompactListActivity.navigateToCompactListActivity(getActivity()));
                }
            });
            view.findViewById(R.id.linear_attachment).setOnClickListener(v -> {
                if (mCompanyParameterUtils.isNeedRealOpen()) {
                    showRealNameAuth();
                } else if (!memberPresenter.isNewHouseProject(true)) {
                    if (isMarking) {
                        showDialog("该数据为样本数据，如需使用考勤功能请提醒门店管理员升级Link版");
                    } else {
                        startActivity(AttendanceStatisticsActivity.navigateToAttendanceStatisticsActivity(getActivity()));
                    }
                }
            });
            view.findViewById(R.id.linear_task).setOnClickListener(v -> {
                if (mCompanyParameterUtils.isNeedRealOpen()) {
                    showRealNameAuth();
                } else if (!memberPresenter.isNewHouseProject(true)) {
                    if (isMarking) {
                        showDialog("该数据为样本数据，如需使用审核功能请提醒门店管理员升级Link版");
                    } else {
                        startActivity(CommonApproveActivity.navigateToCommonApprooveActivity(getActivity()));
                    }
                }
            });
            linearApprove = view.findViewById(R.id.linear_approve);
            linearApprove.setOnClickListener(v -> {
                if (mCompanyParameterUtils.isNeedRealOpen()) {
                    showRealNameAuth();
                } else if (!memberPresenter.isNewHouseProject(true)) {
                    if (isMarking) {
                        showDialog("该数据为样本数据，如需使用审核功能请提醒门店管理员升级Link版");
                    } else {
                        startActivity(CommonApproveActivity.navigateToCommonApprooveActivity(getActivity()));
                    }
                }
            });
            mViewWorkStatistics = null;
        }
        // When the pending count is non-empty and not "0", the task block is shown and the approve
        // block hidden. Otherwise the approve block is shown.
        mLinearSalary.setVisibility(showSalary ? View.VISIBLE : View.GONE);
        mLinearUpDownInfo.setVisibility(showUpAndDown ? View.VISIBLE : View.GONE);
        mLlTradeContract.setVisibility(showSupplierContract ? View.VISIBLE : View.GONE);
        mTvTaskNum.setText(memberWorkModel.getMyProcessingOrWaitAuditCount());
        red.setVisibility(showRed ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(memberWorkModel.getMyProcessingOrWaitAuditCount()) && !"0".equals(memberWorkModel.getMyProcessingOrWaitAuditCount())) {
            linearApprove.setVisibility(View.GONE);
            linearTask.setVisibility(View.VISIBLE);
        } else {
            linearApprove.setVisibility(View.VISIBLE);
            linearTask.setVisibility(View.GONE);
        }
        // An attendance view level below 6 shows the actual/required ratio, e.g. "18/22", with
        // each side defaulting to "0". A level of 6 or more shows only the attendance days.
        if (mPermissionUtils.getAttendanceCountView() < 6) {
            mTvCheckingType.setText("考勤统计");
            String arrivalCount = TextUtils.isEmpty(memberWorkModel.getActualAttendanceCount()) ? "0" : memberWorkModel.getActualAttendanceCount();
            String arrivalCountTotal = TextUtils.isEmpty(memberWorkModel.getShouldAttendanceCount()) ? "0" : memberWorkModel.getShouldAttendanceCount();
            mTvCheckingNum.setText(arrivalCount + "/" + arrivalCountTotal);
        } else {
            mTvCheckingType.setText("出勤天数");
            String arrivalCount = TextUtils.isEmpty(memberWorkModel.getAttendanceDays()) ? "0" : memberWorkModel.getAttendanceDays();
            mTvCheckingNum.setText(arrivalCount);
        }
        if (memberWorkModel.getIsManager()) {
            mTvNumType.setText("待我审核");
        } else {
            mTvNumType.setText("我发起的审核");
        }
    }


    /**
     * Guarded because red only exists after showWorkBenchInfo has inflated its stub.
     */
    @Override
    public void showTaskRed(boolean showRed) {
        if (red != null) {
            red.setVisibility(showRed ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * A new dialog is built on each call. The title and message are set after show(), and the
     * single button just dismisses it.
     */
    @Override
    public void showDialog(String text) {
        ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.show();
        showDialog.setTitle("温馨提示");
        showDialog.setMessage(text, true);
        showDialog.setPositiveButton("我知道了", v -> showDialog.dismiss(), true);
    }

    /**
     * The presenter passes back the TextView it received from showWorkBenchInfo. The view is only
     * ever hidden here, never shown again.
     */
    @Override
    public void hideWorkBenchManager(boolean ifHideManager, TextView textView) {
        if (ifHideManager && textView != null) {
            textView.setVisibility(View.GONE);
        }
    }


    @Override
    public Activity getThisActivity() {
        return getActivity();
    }

    /**
     * Caches the archive for later taps and derives isEliteVersion. It loads a circular avatar
     * with a default placeholder, and makes the real-name badge clickable only while the user is
     * not verified (userRight != 1). The rank label is chosen in priority order: elite, property,
     * direct selling, then store.
     */
    @Override
    public void showMemberInfo(ArchiveModel archiveModel, CompanyParameterUtils
            companyParameterUtils, boolean isSuperUser, boolean isRealEstateL) {
        this.archiveModel = archiveModel;
        if (!companyParameterUtils.isMarketing() && !companyParameterUtils.isProperty()) {
        }
        isEliteVersion = archiveModel.getUserEdition() == 2;
        Glide.with(this).load(archiveModel.getUserPhoto()).apply(new RequestOptions().circleCrop()
                .error(R.drawable.icon_member_default_photo).placeholder(R.drawable.icon_member_default_photo)).into(mImgMemberAvatar);
        mTvMemberName.setText(archiveModel.getUserName());
        mCbMemberGender.setChecked(archiveModel.isGender());
        mCbMemberRealName.setImageResource(archiveModel.getUserRight() == 1 ? R.drawable.icon_member_real_name_true :
                R.drawable.icon_member_real_name_false);
        if (archiveModel.getUserRight() != 1) {
            mCbMemberRealName.setOnClickListener(view -> startActivity(AutonymApproveActivity.navigateToAutonymApprove(getActivity())));
        } else {
            mCbMemberRealName.setOnClickListener(null);
        }
        mCbMemberVip.setVisibility(View.GONE);
        if (isEliteVersion) {
            mTvAllCity.setText("全城");
        } else if (companyParameterUtils.isProperty()) {
            mTvAllCity.setText("项目");
        } else if (companyParameterUtils.isDirectSelling()) {
            mTvAllCity.setText("排名");
        } else {
            mTvAllCity.setText("门店");
        }
        // Crown rule: free users are always checked. Otherwise elite users are unchecked, and the
        // rest are checked only when custLevel is "2".
        if (archiveModel.isFreeUser()) {
            mMemberCrowm.setChecked(true);
        } else {
            if (isEliteVersion) {
                mMemberCrowm.setChecked(false);
            } else {
                if ("2".equals(archiveModel.getCustLevel())) {
                    mMemberCrowm.setChecked(true);
                } else {
                    mMemberCrowm.setChecked(false);
                }
            }
        }
        BusinessViewUtil.jobTitleControl(mIvJobTitle, archiveModel.getZhiCheng());
    }

    @Override
    public void showExponentMoreView() {
        tvExponentMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToWebActivity(String url) {
        startActivity(WebActivity.navigateToWebActivity(getActivity(), url));
    }

    /**
     * Empty department names hide the location line, and the store icon is set regardless.
     */
    @Override
    public void setUserDeptsName(String deptsNmae) {
        mTvMemberServiceLocation.setVisibility(TextUtils.isEmpty(deptsNmae) ? View.GONE : View.VISIBLE);
        mTvMemberServiceLocation.setText(deptsNmae);
        mTvMemberServiceLocation.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.icon_store_yellow), null, null, null);
    }

    @Override
    public void navigateToOperationStatus() {
        startActivity(OperationStatusActivity.navigateToOperationStatus(getContext()));
    }

    /**
     * The unread total is the sum of the two counts, e.g. "3" plus "2" gives 5. When a latest
     * message exists, the header photo is shown and the recommend badge gets 0 if anything is
     * unread, else -1. Otherwise it gets 0 and the photo is hidden. A PersionRedEven is posted
     * only on non-refresh calls where the unread count or the photo is present.
     */
    @Override
    public void showWorkCricleUread(WorkCricleUnreadModel workCricleUnreadModel, boolean ifRefrsh) {
        int unReadNumber = StringUtil.getIntNumber(workCricleUnreadModel.getUnreadMsgNum()) + StringUtil.getIntNumber
                (workCricleUnreadModel.getUnreadRecomMsgNum());
        workCricleUnread(unReadNumber);
        if (workCricleUnreadModel.isLatestMsgFlag()) {
            mImgHeader.setVisibility(View.VISIBLE);
            recommend(unReadNumber > 0 ? 0 : -1);
            Glide.with(getActivity()).load(workCricleUnreadModel
                    .getLatestMsgPhoto())
                    .apply(new RequestOptions().error(R.drawable.icon_default_user_photo).placeholder(R
                            .drawable.icon_default_user_photo).circleCrop())
                    .into(mImgHeader);
        } else {
            recommend(0);
            mImgHeader.setVisibility(View.GONE);
        }
        if (!ifRefrsh && (!TextUtils.isEmpty(workCricleUnreadModel.getUnreadMsgNum()) || !TextUtils
                .isEmpty(workCricleUnreadModel.getLatestMsgPhoto()))) {
            EventBus.getDefault().post(new PersionRedEven(0));
        }
    }

    /**
     * The click listener checks getActivity because the row can be tapped after the fragment has
     * detached.
     */
    @Override
    public void showInvitation(String url, String content) {
        mTvInvitationGiftDesc.setText(content);
        mRlInvitationGift.setVisibility(View.VISIBLE);
        mRlInvitationGift.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity
                        (getActivity(), url, false));
            }

        });
    }

    /**
     * Each amount gets a grey, half-size currency suffix through getProfitSpan. A level change of
     * 1 hides the down arrow, 0 hides both arrows, and any other value hides the up arrow. Ranks
     * of 100 or more shrink the rank text to size 5 so three-digit numbers fit.
     */
    @Override
    public void dealPersonProfit(PersonProfitSumModel model) {
        mLayoutMyAchievement.setVisibility(View.VISIBLE);
        mTvPersonalCommission.setText(getProfitSpan(model.getSumIncome()));
        mTvDirectCommission.setText(getProfitSpan(model.getSumDirectIncome()));
        mtvInheritanceCommission.setText(getProfitSpan(model.getSumIndirectIncome()));
        if (model.getLevelChange() == 1) {
            mImagePexponentDown.setVisibility(View.GONE);
        } else if (model.getLevelChange() == 0) {
            mImagePexponentDown.setVisibility(View.GONE);
            mImageExponentUp.setVisibility(View.GONE);
        } else {
            mImageExponentUp.setVisibility(View.GONE);
        }

        if (model.getProfitRanking() >= 100) {
            mTvAllCityRank.setTextSize(5);
        }

        mTvAllCityRank.setText(String.valueOf(model.getProfitRanking()));
        mTvPerformanceValue.setText(model.getSumAllProfit());
    }

    @Override
    public void showTeamAndRecruit(boolean isShow) {
        mTvTeam.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mTvRecruit.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * Renders the team size into the team label's format string, e.g. 12 people.
     */
    @Override
    public void showTeamCount(int countTeam) {
        mTvTeam.setText(String.format("我的团队：%s人", countTeam));
    }

    @Override
    public void showRecruit(boolean isShow) {
        mTvRecruit.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRealNameAndVip(boolean isShow) {
        mCbMemberRealName.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateToWebFullActivity(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity
                (getContext(), url, false));
    }

    @Override
    public void showMemberServiceLocation(boolean isShow) {
        mTvMemberServiceLocation.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * With a position shown, the integral label moves right and loses its background. Without one,
     * it sits left on the blue rounded background.
     */
    @Override
    public void showPosition(boolean hasAroundPosition, String userPositionName) {
        mTvPositionName.setVisibility(hasAroundPosition ? View.VISIBLE : View.GONE);

        mLlMemberWorkIntegral.setGravity(hasAroundPosition ? Gravity.RIGHT : Gravity.LEFT);

        mTvMemberWorkIntegral.setBackgroundResource(hasAroundPosition ? 0 : R.drawable.bg_1a67f4_radius_2dp);
        mTvPositionName.setText(userPositionName);
    }


    @Override
    public void showGenderView(boolean isPerson) {
    }

    /**
     * Appends the currency suffix after the amount and styles only that suffix. The span starts at
     * text.length(), so for "12.5" it covers index 4 to 5 and makes the suffix grey at 0.5x size.
     */
    private SpannableString getProfitSpan(String text) {
        SpannableString spannableString = new SpannableString(String.format("%s元", text));
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), text.length(),
                spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.5f), text.length(),
                spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Builds the badge once and binds it to the work-circle label. Later calls only change the
     * number, so repeated calls never stack badges.
     */
    private void workCricleUnread(int unReadCount) {
        if (workCricleUnreadBadge == null) {
            workCricleUnreadBadge = new QBadgeView(getActivity()).setBadgeNumber(unReadCount)
                    .setShowShadow(false)
                    .setGravityOffset(0, 0, true)
                    .setBadgePadding(3.7f, true)
                    .setBadgeBackgroundColor(Color.parseColor("#f05735"))
                    .bindTarget(mTvWorkCricel);
        } else {
            workCricleUnreadBadge.setBadgeNumber(unReadCount);
        }
    }

    /**
     * Same lazy pattern as workCricleUnread, but bound to the header photo.
     */
    public void recommend(int integer) {
        if (recommendBadge == null) {
            recommendBadge = new QBadgeView(getActivity()).setBadgeNumber(integer)
                    .setShowShadow(false)
                    .setGravityOffset(0, 0, true)
                    .setBadgePadding(3.7f, true)
                    .setBadgeBackgroundColor(Color.parseColor("#f05735"))
                    .bindTarget(mImgHeader);
        } else {
            recommendBadge.setBadgeNumber(integer);
        }
    }

    /**
     * Region and section ids are space-separated, e.g. "12 15" becomes ["12","15"]. Sections are
     * split only when regions exist, so sectionArray can stay null. With no region, nothing is
     * requested and the location line keeps its current content. Errors are only printed.
     */
    @Override
    public void dealSituationInfo(ArchiveModel archiveModel) {
        String region = archiveModel.getServiceReg();
        String section = archiveModel.getServiceZoneIds();
        String[] regionArrray = null;
        String[] sectionArray = null;
        if (!TextUtils.isEmpty(region)) {
            regionArrray = region.trim().split(" ");
            if (!TextUtils.isEmpty(section)) {
                sectionArray = section.trim().split(" ");
            }


            mCommonRepository.getRegionListByRegionIdAndSectionId(regionArrray, sectionArray).
                    compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(this::setRegionSectionName, Throwable::printStackTrace);

        }

    }

    /**
     * Builds "Region（s1 s2） Region2（s3）". For regions A with [x,y] and B with [z]: "A", then "（x",
     * then " y）", then " B", "（z）", giving "A（x y） B（z）". A region with no sections adds only its
     * name. An empty list gives an empty string, which hides the line.
     */
    private void setRegionSectionName(List<RegionModel> regionModelList) {
        StringBuilder sectionName = new StringBuilder();
        for (int i = 0; i < regionModelList.size(); i++) {
            RegionModel regionModel = regionModelList.get(i);
            String region = regionModel.getRegionName();
            if (i == 0) {
                sectionName.append(region);
            } else {
                sectionName.append(" " + region);
            }
            List<SectionModel> sectionList = regionModel.getSectionList();
            for (int j = 0; j < sectionList.size(); j++) {
                if (j == 0) {
                    sectionName.append("（");
                }
                String section = sectionList.get(j).getSectionName();
                if (j == 0) {
                    if (sectionList.size() == 1) {
                        section = section + "）";
                    }
                } else if (j == sectionList.size() - 1) {
                    section = " " + section + "）";
                } else {
                    section = " " + section;
                }
                sectionName.append(section);
            }
        }
        mTvMemberServiceLocation.setVisibility(TextUtils.isEmpty(sectionName.toString()) ? View.GONE : View.VISIBLE);
        mTvMemberServiceLocation.setText(sectionName.toString());
    }

    @OnClick(R.id.linear_college)
    public void college() {
        startActivity(TrainVoucherActivity.navigateToTrainVoucherActivity(getActivity()));
    }

    /**
     * Asks the presenter for the team page address under the given parameter key.
     */
    @OnClick(R.id.tv_team)
    public void team() {
        memberPresenter.getWebUrl("USER_TREAM_URL");
    }





    /**
     * Cash and bean amounts show "0" when null. The deposit, share and car amounts keep their
     * previous text when null. The admin system parameters are then fetched. Each switch whose
     * value is "1" reveals its row, as long as the matching amount is non-null. Apart from the
     * training-voucher row, these rows are only ever made visible here, never hidden again.
     */
    @Override
    public void showMemberAccountMoney(UserAccountModel model) {
        if (model.getCashMoney() != null) {
            mTvMemberCashMoney.setText(decimalFormat.format(model.getCashMoney()));
        } else {
            mTvMemberCashMoney.setText("0");
        }

        if (model.getHaofangAmount() != null) {
            mTvMemberHaofangBuy.setText(decimalFormat.format(model.getHaofangAmount()));
        } else {
            mTvMemberHaofangBuy.setText("0");
        }

        if (model.getTrueHouseDeposit() != null) {
            mTvLayoutMarginAmount.setText(decimalFormat.format(model.getTrueHouseDeposit()));
        }
        if (model.getShareMoney() != null) {
            mTvReturnMoney.setText(decimalFormat.format(model.getShareMoney()));
        }

        if (model.getCallCarDeposit() != null) {
            mTvDidiCar.setText(decimalFormat.format(model.getCallCarDeposit()));
        }
        mCommonRepository.initAdminSysParams().
                compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                        super.onSuccess(sysParamInfoModelMap);
                        // The training-voucher row shows only when its switch is "1" and both the
                        // voucher amount and count are present. A missing key or any other value
                        // hides the row.
                        if (sysParamInfoModelMap.get("SWITCH_TRAINING_VOCHCER") != null) {
                            String zhst = sysParamInfoModelMap.get("SWITCH_TRAINING_VOCHCER").getParamValue();
                            if ("1".equals(zhst) && model.getTrainingVouchersAmount() != null && model.getTrainingVouchersCount() != null) {
                                mLinearCollege.setVisibility(View.VISIBLE);
                                String tvAmount = decimalFormat.format(model.getTrainingVouchersAmount());
                                mTvMoney.setText(tvAmount);
                            } else {
                                mLinearCollege.setVisibility(View.GONE);
                            }
                        } else {
                            mLinearCollege.setVisibility(View.GONE);
                        }
                        if (sysParamInfoModelMap != null && sysParamInfoModelMap.containsKey("PERSONNAL_LIVE_EARNINGS_INFO_VIEW")) {
                            String zhst = sysParamInfoModelMap.get("PERSONNAL_LIVE_EARNINGS_INFO_VIEW").getParamValue();
                            if ("1".equals(zhst) && model.getAvailableliveEarnings() != null) {
                                mLayoutLiveMoney.setVisibility(View.VISIBLE);
                                mTvLiveMoney.setText(decimalFormat.format(model.getAvailableliveEarnings()));
                            }
                        }
                        if (sysParamInfoModelMap.containsKey("TUISHOU_CASHBACK_STATE")) {
                            String zhst = sysParamInfoModelMap.get("TUISHOU_CASHBACK_STATE").getParamValue();
                            if ("1".equals(zhst) && model.getSalesMoney() != null) {
                                layoutDistributionMoney.setVisibility(View.VISIBLE);
                                mDistributionMoney.setText(decimalFormat.format(model.getSalesMoney()));
                            }
                        }
                        if (sysParamInfoModelMap.containsKey("CALLCAR_DEPOSIT_STATE")) {
                            String zhst = sysParamInfoModelMap.get("CALLCAR_DEPOSIT_STATE").getParamValue();
                            if ("1".equals(zhst) && model.getCallCarDeposit() != null) {
                                mLayoutDidiCar.setVisibility(View.VISIBLE);
                                mTvDidiCar.setText(decimalFormat.format(model.getCallCarDeposit()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Mirrors showMemberAccountMoney for the company wallet. Cash and bean default to "0". The VR
     * row is removed whenever the preference says to hide it; otherwise it shows the VR amount
     * when present.
     */
    @Override
    public void showCompanyAccountMoney(UserAccountModel model) {
        if (model.getCashMoney() != null) {
            mTvCompanyCashMoney.setText(decimalFormat.format(model.getCashMoney()));
        } else {
            mTvCompanyCashMoney.setText("0");
        }

        if (model.getHaofangAmount() != null) {
            mTvCompanyHaofangyBuy.setText(decimalFormat.format(model.getHaofangAmount()));
        } else {
            mTvCompanyHaofangyBuy.setText("0");
        }
        if (model.getShareMoney() != null) {
            mTvCompanyReturnMoney.setText(decimalFormat.format(model.getShareMoney()));
        }
        if (model.getXwAccountAmount() != null) {
            mTvCompanyAcquiring.setText(decimalFormat.format(model.getXwAccountAmount()));
        }
        if (mPrefManager.isHideXiXunMoney()) {
            mLinearCompanyVr.setVisibility(View.GONE);
        } else if (model.getXiXunVrAmount() != null) {
            mTvCompanyVr.setText(decimalFormat.format(model.getXiXunVrAmount()));
        }

    }

    /**
     * The grid is refreshed first. For non-direct-selling companies, elite users lose the
     * performance value, and the arrows compare rank numbers where a smaller number is better. For
     * example, last 8 and now 5 hides the down arrow, equal ranks hide both, and a worse rank
     * hides the up arrow. Empty ranks count as 0. Ranks longer than 3 digits shrink the text to
     * size 5.
     */
    @Override
    public void showStatisticDetail(StatisticDetailModel statisticDetailModel, List<HouseTakesLookTypeModel> models) {
        mMemberExponentAdapter.flushData(models);
        if (!mCompanyParameterUtils.isDirectSelling()) {
            if (isEliteVersion) {
                mPerformanceValue.setVisibility(View.GONE);
            } else {
                mPerformanceValue.setVisibility(View.VISIBLE);
                mTvPerformanceValue.setText(statisticDetailModel.getProfitMoney());
            }
            int lastRanking = Integer.valueOf(TextUtils.isEmpty(statisticDetailModel.getLastProfitSeq()) ? "0" : statisticDetailModel.getLastProfitSeq());
            int ranking = Integer.valueOf(TextUtils.isEmpty(statisticDetailModel.getProfitSeq()) ? "0" : statisticDetailModel.getProfitSeq());
            if (ranking < lastRanking) {
                mImagePexponentDown.setVisibility(View.GONE);
            } else if (ranking == lastRanking) {
                mImagePexponentDown.setVisibility(View.GONE);
                mImageExponentUp.setVisibility(View.GONE);
            } else {
                mImageExponentUp.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(statisticDetailModel.getProfitSeq())) {
                if (statisticDetailModel.getProfitSeq().length() > 3) {
                    mTvAllCityRank.setTextSize(5);
                }
                mTvAllCityRank.setText(statisticDetailModel.getProfitSeq());
            } else {
                mTvAllCityRank.setText("0");
            }
        }

    }

    @Override
    public void showGrade(List<ShowGradeModel> showGradeModels) {
        showGradeAdapter.flushData(showGradeModels);
    }

    /**
     * The grade string is parsed with a 0.0 fallback and shown with at most two decimals. For
     * example, "4.666" shows "4.67" and an empty string shows "0".
     */
    @Override
    public void showGrade(String grade) {
        mTvStartGrade.setText(decimalFormat.format(StringUtil.parseDouble(grade, 0.0)));
    }

    @OnClick({R.id.tv_three_recommend_friend, R.id.tv_two_recommend_friend})
    void clickRecommendFriend() {
        startActivity(PrivilegedPageDisplayActivity.navigateToPrivilegedPageDisplay
                (getActivity(), recommendInfo, ""));
    }


    /**
     * An empty value hides all three recommend labels. A non-empty one shows them and is stored
     * for clickRecommendFriend.
     */
    @Override
    public void showRecommendInformation(String recommendInfo) {
        if (TextUtils.isEmpty(recommendInfo)) {
            mTvOneRecommendFriend.setVisibility(View.GONE);
            mTvTwoRecommendFriend.setVisibility(View.GONE);
            mTvThreeRecommendFriend.setVisibility(View.GONE);
        } else {
            mTvOneRecommendFriend.setVisibility(View.VISIBLE);
            mTvTwoRecommendFriend.setVisibility(View.VISIBLE);
            mTvThreeRecommendFriend.setVisibility(View.VISIBLE);
            this.recommendInfo = recommendInfo;
        }
    }

    @Override
    public void showReturnMoney() {
        mLayoutReturnMoney.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCompanyReturnMoney() {
        mLinearCompanyReturnMoney.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateFullWebActivity(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), url, false));
    }

    @OnClick({R.id.rl_member_info, R.id.rl_personal_center})
    void clickPersonalCenter() {
        startActivity(PersonalCenterActivity.navigateToMemberSetting(getContext()));
    }

    /**
     * Both buttons open the VIP screen with mode 1, while clickMyRenewal uses mode 2.
     */
    @OnClick({R.id.tv_open_vip, R.id.tv_two_open_vip})
    void clickOpenVip() {
        startActivity(VipOpenActivity.navigateToVipOpen(getActivity(), 1));
    }

    @OnClick(R.id.tv_my_renewal)
    void clickMyRenewal() {
        startActivity(VipOpenActivity.navigateToVipOpen(getActivity(), 2));
    }

    @OnClick(R.id.tv_open_vip_distribution)
    void distribution() {
        memberPresenter.getCityIdAndArchiveId();
    }

    @OnClick(R.id.btn_become_oto)
    void becomeOto() {
        memberPresenter.onBecomeOtoClick();
    }

    /**
     * cityId and archiveId are appended as query parameters to a fixed page address. For example,
     * 5 and 9 give "...?cityId=5&archiveId=9".
     */
    @Override
    public void getCityIdAndArchiveId(int cityId, int archiveId) {
        startActivity(DistributionWebActivity.navigateToWebActivity(getActivity(), "http://web.example"
                + "/B/Home/Index/guidePageDistribution?cityId=" + cityId + "&archiveId=" + archiveId));
    }

    /**
     * Hides the O2O and VIP layouts, then shows the non-VIP layout with the version text and
     * subtitle. The icon and the final visibility both depend on whether versionText equals the
     * marketing-edition label. A match hides the layout again, so the no-VIP block stays visible
     * only for other editions.
     */
    @Override
    public void showMarketingView(String subMargetingTitle, String versionText) {
        if (mOpenNototoMenbers.getVisibility() == View.VISIBLE) {
            mOpenNototoMenbers.setVisibility(View.GONE);
        }
        if (mOPenOtwooMembers.getVisibility() == View.VISIBLE) {
            mOPenOtwooMembers.setVisibility(View.GONE);
        }
        mLayoutMarketingNoVip.setVisibility(View.VISIBLE);
        if ("赢销版用户".equals(versionText)) {
            mIvMarketing.setImageResource(R.drawable.icon_marketing);
        } else {
            mIvMarketing.setImageResource(R.drawable.icon_property);
        }
        if (mLayoutMarketingIsVip.getVisibility() == View.VISIBLE) {
            mLayoutMarketingIsVip.setVisibility(View.GONE);
        }
        mTvVersion.setText(versionText);
        mTvMarketingBecomeVipDesc.setText(subMargetingTitle);
        if ("赢销版用户".equals(versionText)) {
            mLayoutMarketingNoVip.setVisibility(View.GONE);
        }
    }

    /**
     * Turns off the other marketing states before showing the VIP layout, so only one of these
     * blocks is visible at a time.
     */
    @Override
    public void showMarketingIsVipView() {
        if (mOpenNototoMenbers.getVisibility() == View.VISIBLE) {
            mOpenNototoMenbers.setVisibility(View.GONE);
        }
        if (mLayoutMarketingNoVip.getVisibility() == View.VISIBLE) {
            mLayoutMarketingNoVip.setVisibility(View.GONE);
        }
        if (mOPenOtwooMembers.getVisibility() == View.VISIBLE) {
            mOPenOtwooMembers.setVisibility(View.GONE);
        }
        mLayoutMarketingIsVip.setVisibility(View.VISIBLE);
    }

    /**
     * Both views are null-checked before use. The prestore button is shown only when isShowVip is
     * true.
     */
    @Override
    public void setEndTime(String endTime, boolean isShowVip) {
        if (mTvEndTime != null) {
            mTvEndTime.setText(endTime);
        }
        if (mBtnPreStoreVip != null) {
            if (isShowVip) {
                mBtnPreStoreVip.setVisibility(View.VISIBLE);
            } else {
                mBtnPreStoreVip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The injected dialog is replaced by the instance returned from setActivity before the title
     * and content are set and it is shown.
     */
    @Override
    public void showOtoDialog(String otoBecomeDesc) {
        upgradeO2ODialog = upgradeO2ODialog.setActivity(getActivity());
        upgradeO2ODialog.setTitle("温馨提示");
        upgradeO2ODialog.setContent(otoBecomeDesc);
        upgradeO2ODialog.showDialog();
    }

    @Override
    public void showServiceInfo(String deptName) {
        mTvMemberServiceLocation.setText(deptName);

    }

    /**
     * Only ever switches the icon to the property badge. A false value leaves whatever icon
     * setUserDeptsName set.
     */
    @Override
    public void showAuthenticationTag(boolean showPropertyTag) {
        if (showPropertyTag) {
            mTvMemberServiceLocation.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.icon_property_v), null, null, null);
        }
    }


    /**
     * Starts recharge with the given business type and fixed defaults for the remaining arguments.
     */
    @SuppressLint("StringFormatMatches")
    @Override
    public void navigateToAccountRechargeActivity(int bsnType) {
        getContext().startActivity(CoinRechargeActivity.navigateToAccountRecharge(getContext(), bsnType, 0, "", "", 3));
    }


    @OnClick({R.id.btn_upgrade_vip, R.id.btn_prestore_vip})
    void marketingBecomeVip() {
        memberPresenter.marketingBecomeVip();
    }

    /**
     * 可用现金点击事件
     */
    @OnClick({R.id.ll_member_cash_money, R.id.linear_company_cash_money, R.id.rl_cash_money})
    void clickShowCash() {
        jumpPersonalAccount("1", null);
    }

    /**
     * 豆账户点击事件
     */
    @OnClick({R.id.ll_member_haofang_buy, R.id.linear_company_haofang_buy})
    void clickShowHoumeBean() {
        jumpPersonalAccount("2", null);
    }

    /**
     * 点击收款账户
     */
    @OnClick(R.id.linear_company_acquiring)
    void clickAcquiring() {
        memberPresenter.clickAcquiring();
    }

    /**
     * Open-account status 0 or 2 opens the presenter's guide URL, or asks for the admin system
     * when that URL is empty. Status 3 opens account page type "7" with the account id. Status 1
     * shows a review-pending toast. Any other status does nothing.
     */
    @Override
    public void goWhichForAcquiring(OpenAccountStatusResultModel openAccountStatusResultModel) {
        if (0 == openAccountStatusResultModel.getOpenAccountStatus() || (2 == openAccountStatusResultModel.getOpenAccountStatus())) {
            if (!TextUtils.isEmpty(memberPresenter.getGuidToAcquiring())) {
                navigateFullWebActivity(memberPresenter.getGuidToAcquiring());
            } else {
                memberPresenter.getAdminSystem();
            }
        } else if (3 == openAccountStatusResultModel.getOpenAccountStatus()) {
            jumpPersonalAccount("7", openAccountStatusResultModel.getAccountId());
        } else if (1 == openAccountStatusResultModel.getOpenAccountStatus()) {
            ToastUtils.showToast(getActivity(), "在线收款开户审核中，请耐心等待！");
        }
    }

    /**
     * 保证金账户
     */
    @OnClick(R.id.layout_margin)
    void clickLayoutMargin() {
        jumpPersonalAccount("3", null);
    }

    /**
     * 直播收益
     */
    @OnClick(R.id.layout_live_money)
    void clickLayoutLiveIncome() {
        jumpPersonalAccount("8", null);
    }

    /**
     * 滴滴出行保证金
     */
    @OnClick({R.id.layout_didi_car})
    void clickLayoutDidiCar() {
        jumpPersonalAccount("6", null);
    }

    /**
     * 点击返现金额的点击事件
     */
    @OnClick({R.id.layout_return_money, R.id.linear_company_return_money})
    void clickLayoutReturnMoney() {
        jumpPersonalAccount("4", null);
    }

    /**
     * 点击分销收益的点击事件
     */
    @OnClick(R.id.layout_distribution_money)
    void clickLayoutDistributionMoney() {
        jumpPersonalAccount("5", null);
    }

    /**
     * 点击VR金额的点击事件
     */
    @OnClick(R.id.linear_company_vr)
    void clickLayoutVr() {
        jumpPersonalAccount("9", null);
    }

    /**
     * Page types come from the tap handlers: "1" cash, "2" bean, "3" margin, "4" return money, "5"
     * distribution, "6" car deposit, "7" acquiring, "8" live income, "9" VR. Nothing happens until
     * showMemberInfo has set archiveModel. A uaId of 0 shows the bind-fund-account dialog instead,
     * and the dialog is created once and reused.
     */
    @Override
    public void jumpPersonalAccount(String pageType, String accountId) {
        if (archiveModel != null) {
            if (archiveModel.getUaId() != 0) {
                startActivity(PersonalAccountActivity.navigateToPersonalAccount(getActivity(), pageType,
                        memberPresenter.getMoneyType(), accountId));
            } else {
                if (bindFundAccountDialog == null) {
                    bindFundAccountDialog = new BindFundAccountDialog(getContext());
                }
                bindFundAccountDialog.show();
            }
        }

    }

    /**
     * Plus members get the bold orange title, with its first two characters grey, plus the
     * end-time row when an end time exists. Non-members see an open or renew prompt depending on
     * the super-user flag. Before rewriting, the current title text is compared so an unchanged
     * state is not set up again.
     */
    private void initPrivilegeView(ArchiveModel archiveModel, CompanyParameterUtils companyParameterUtils) {
        mLayoutPlusVip.setVisibility(View.VISIBLE);
        TextPaint tp = mTvPlusTitle.getPaint();
        if (companyParameterUtils.isPlusVip()) {
            mIvPlus.setImageResource(R.drawable.icon_plus_vip_true);
            mTvPlusTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ffae00));
            tp.setTypeface(Typeface.DEFAULT_BOLD);
            SpannableString spannableString = new SpannableString("您是 PLUS会员");
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_666)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvPlusTitle.setText(spannableString);
            mBtnOpenPlusVip.setVisibility(View.GONE);
            mTvPlusDesc.setText(getResources().getString(R.string.str_plus, AppNameUtils.APP_MONEY_NAME));
            //设置plus的到期时间
            if (TextUtils.isEmpty(companyParameterUtils.getArchiveModel().getPlusEndTime())) {
                mLlCon.setVisibility(View.GONE);
            } else {
                mLlCon.setVisibility(View.VISIBLE);
                mTvPlusEndTime.setText(companyParameterUtils.getArchiveModel().getPlusEndTime());
            }
        } else {
            mTvPlusTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666));
            tp.setTypeface(Typeface.DEFAULT);
            mBtnOpenPlusVip.setVisibility(View.VISIBLE);
            if (!companyParameterUtils.getArchiveModel().isSuperUser()) {
                if (!"您暂未开通PLUS会员！".equals(mTvPlusTitle.getText().toString())) {
                    mTvPlusTitle.setText("您暂未开通PLUS会员！");
                    mBtnOpenPlusVip.setText("立即开通");
                    mTvPlusDesc.setText(getResources().getString(R.string.str_open_plus, AppNameUtils.APP_MONEY_NAME));
                    mIvPlus.setImageResource(R.drawable.icon_plus_vip_true);
                }
            } else {
                if (!"PLUS会员已过期".equals(mTvPlusTitle.getText().toString())) {
                    mIvPlus.setImageResource(R.drawable.icon_plus_vip_false);
                    mTvPlusTitle.setText("PLUS会员已过期");
                    mBtnOpenPlusVip.setText("立即续费");
                    mTvPlusDesc.setText(getResources().getString(R.string.str_continue_plus, AppNameUtils.APP_MONEY_NAME));
                }
            }
        }
    }

    /**
     * Elite companies get the shorter learning-centre title. The click opens the study page with
     * the URL passed to this call.
     */
    @Override
    public void showRlexam(boolean ifOpen, String url) {
        if (mCompanyParameterUtils.isElite()) {
            mTvExam.setText("学习中心");
        } else {
            mTvExam.setText("学习认证中心");
        }
        mRlExam.setVisibility(ifOpen ? View.VISIBLE : View.GONE);
        mRlExam.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().startActivity(WebActivity.navigateToStudyWebActivity(getActivity(), url));
            }
        });
    }


    /**
     * The spider chart receives the points and score. Both level labels are reset to the dark
     * colour before their text is set.
     */
    @Override
    public void setDeptIndexData(List<SpiderModel> list, String cityLevel, String countryLevel, int score) {

        msVDeptIndex.setData(list, score);
        mTvCityLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_black_333333));
        mTvCityLevel.setText(cityLevel);
        mTvCountryLevel.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_black_333333));
        mTvCountryLevel.setText(countryLevel);

    }

    @Override
    public void showDeptIndex(boolean isCompany) {
        mTvDeptTip.setText(isCompany ? "公司指数" : "门店指数");
        mRlDeptIndex.setVisibility(View.VISIBLE);
    }

    /**
     * The chart's upper bound is set from max.
     */
    @Override
    public void setDeptMaxAndMin(int max, int min) {
        msVDeptIndex.setMaxValue(max);
    }
}
