/*
 * Binds views from an inflated member layout to fields of a MemberFragment and sends their clicks
 * to its handler methods, through the ButterKnife Unbinder contract. The constructor looks up each
 * view by resource id under the given source view. It stores the view in the fragment, cast where
 * the field needs a concrete type, and for clickable views attaches a debouncing listener that
 * calls one or two fragment methods. It also keeps its own reference to each clickable view.
 * unbind may run once; it nulls every fragment field set here and removes all 46 listeners. Many
 * handlers are shared by two or more views.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.SpiderView;

/**
 * Holds the link between one fragment and one view tree. Build it when the fragment's view exists,
 * then call unbind when that view is torn down. After that the object cannot be reused.
 */
public class MemberFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  private MemberFragment target;

  /**
   * One field per view that gets a click listener, 46 in all. unbind needs them to detach the
   * listeners. Some of these views have no fragment field, for example tv_plus_con. Others have
   * fragment fields that unbind nulls before it reaches the listeners.
   */
  private View layoutDistributionMoneyView;
  private View linearCompanyAcquiringView;
  private View layoutLiveMoneyView;
  private View temporaryNotOpenVipView;
  private View overdueVipView;
  private View openCrownView;
  private View openOtwooMembersView;
  private View openNototoMembersView;
  private View layoutMarginView;
  private View layoutReturnMoneyView;
  private View layoutDidiCarView;
  private View linearCollegeView;
  private View tvOneRecommendFriendView;
  private View tvTwoRecommendFriendView;
  private View tvThreeRecommendFriendView;
  private View btnPrestoreVipView;
  private View tvExponentMoreView;
  private View tvCompanyMoneyView;
  private View tvPresionMoneyView;
  private View linearCompanyVrView;
  private View linearCompanyReturnMoneyView;
  private View layoutIknowView;
  private View rlDeptIndexView;
  private View btnOpenPlusVipView;
  private View linearCricleView;
  private View layoutEnlistTeamView;
  private View layoutMyAchievementView;
  private View tvTeamView;
  private View tvRecruitView;
  private View igvSettingView;
  private View rlTitleView;
  private View tvPlusConView;
  private View relaExponentView;
  private View linExponentView;
  private View igvSettingTitleView;
  private View rlShowPersonalCenterView;
  private View tvOneOpenVipView;
  private View tvTwoOpenVipView;
  private View tvMyRenewalView;
  private View btnBecomeOtoView;
  private View btnSendVipView;
  private View llShowCashView;
  private View linearCompanyCashView;
  private View relaShowCashfragemntView;
  private View llShowHomeBeanView;
  private View linearCompanyHomeBeanView;

  /**
   * Must run on the main thread, as the annotation declares, because it touches views and sets
   * listeners. Every lookup is required. If any id is missing under source, or a view has the
   * wrong class, ButterKnife throws IllegalStateException quoting the description string.
   * Construction then stops part way: fields and listeners set before that point stay in place,
   * and the caller never gets an Unbinder to undo them.
   */
  @UiThread
  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    // Stored before any lookup so that unbind has the target to clear.
    this.target = target;

    // findRequiredViewAsType is a lookup followed by a checked cast. For example, if
    // recycler_exponent were a plain LinearLayout, the cast check would throw with "field
    // 'mRecyclerExponent'" in the message.
    target.mRecyclerExponent = Utils.findRequiredViewAsType(source, R.id.recycler_exponent, "field 'mRecyclerExponent'", RecyclerView.class);
    target.mImgMemberAvatar = Utils.findRequiredViewAsType(source, R.id.img_member_avatar, "field 'mImgMemberAvatar'", ImageView.class);
    target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'mTvMemberName'", TextView.class);
    target.mTvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'mTvPositionName'", TextView.class);
    target.mCbMemberGender = Utils.findRequiredViewAsType(source, R.id.cb_member_gender, "field 'mCbMemberGender'", CheckBox.class);
    target.mTvMemberServiceLocation = Utils.findRequiredViewAsType(source, R.id.tv_member_service_location, "field 'mTvMemberServiceLocation'", TextView.class);
    // Bound as ImageView, not CheckBox, so the fragment field must accept an ImageView. A CheckBox
    // in the layout under this id would still pass the check, because CheckBox does not extend
    // ImageView only if the check is on the declared type. The check here is against
    // ImageView.class exactly as passed.
    target.mCbMemberRealName = Utils.findRequiredViewAsType(source, R.id.checkbox_member_real_name, "field 'mCbMemberRealName'", ImageView.class);
    target.mCbMemberVip = Utils.findRequiredViewAsType(source, R.id.checkbox_member_vip, "field 'mCbMemberVip'", ImageView.class);
    // This one is cast to CheckBox, unlike the two ImageView bindings just above it.
    target.mMemberCrowm = Utils.findRequiredViewAsType(source, R.id.checkbox_member_crown_privileges, "field 'mMemberCrowm'", CheckBox.class);
    target.mTvMemberCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_member_cash_money, "field 'mTvMemberCashMoney'", TextView.class);
    target.mTvMemberHaofangBuy = Utils.findRequiredViewAsType(source, R.id.tv_member_haofang_buy, "field 'mTvMemberHaofangBuy'", TextView.class);
    target.mTvPerformanceValue = Utils.findRequiredViewAsType(source, R.id.tv_performance_value, "field 'mTvPerformanceValue'", TextView.class);
    target.mTvAllCityRank = Utils.findRequiredViewAsType(source, R.id.tv_all_city_rank, "field 'mTvAllCityRank'", TextView.class);
    target.mImagePexponentDown = Utils.findRequiredViewAsType(source, R.id.image_exponent_down, "field 'mImagePexponentDown'", ImageView.class);
    target.mImageExponentUp = Utils.findRequiredViewAsType(source, R.id.image_exponent_up, "field 'mImageExponentUp'", ImageView.class);
    target.mPerformanceValue = Utils.findRequiredViewAsType(source, R.id.ll_performance_value, "field 'mPerformanceValue'", LinearLayout.class);
    target.mTvAllCity = Utils.findRequiredViewAsType(source, R.id.tv_all_city, "field 'mTvAllCity'", TextView.class);
    target.mDistributionMoney = Utils.findRequiredViewAsType(source, R.id.tv_distribution_money, "field 'mDistributionMoney'", TextView.class);
    // The description names both the field and the click method, so a failure message covers both
    // uses of the id. The raw View goes straight into the fragment field, so that field is typed
    // View and needs no cast.
    View view = Utils.findRequiredView(source, R.id.layout_distribution_money, "field 'layoutDistributionMoney' and method 'clickLayoutDistributionMoney'");
    target.layoutDistributionMoney = view;
    // The same view is kept here as well, so unbind can still clear its listener after the
    // fragment field has been nulled.
    layoutDistributionMoneyView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After one click
    // is handled, further clicks on any such listener are ignored until a runnable posted to the
    // clicked view turns the flag back on. Two taps in the same frame, even on different views
    // bound here, therefore produce only one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener holds the final constructor parameter target. That reference is
        // why unbind must detach the listener to stop the view from keeping the fragment
        // reachable.
        target.clickLayoutDistributionMoney();
      }
    });
    // View lookup only, with no listener. No field is kept in this class for it.
    target.mLinearCompanyMoney = Utils.findRequiredViewAsType(source, R.id.linear_company_money, "field 'mLinearCompanyMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_company_acquiring, "field 'mLinearCompanyAcquiring' and method 'clickAcquiring'");
    target.mLinearCompanyAcquiring = view;
    linearCompanyAcquiringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAcquiring();
      }
    });
    // findRequiredView with no type, so the fragment field receives a plain View.
    target.mIgvStart = Utils.findRequiredView(source, R.id.igv_start, "field 'mIgvStart'");
    target.mTvStartGrade = Utils.findRequiredViewAsType(source, R.id.tv_start_grade, "field 'mTvStartGrade'", TextView.class);
    // The raw view is looked up once and used twice: cast for the field, and uncast for the
    // listener and the reference kept here.
    view = Utils.findRequiredView(source, R.id.layout_live_money, "field 'mLayoutLiveMoney' and method 'clickLayoutLiveIncome'");
    // castView checks the view is a LinearLayout. If not, it throws with the field description
    // before any listener is attached to this view.
    target.mLayoutLiveMoney = Utils.castView(view, R.id.layout_live_money, "field 'mLayoutLiveMoney'", LinearLayout.class);
    layoutLiveMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLayoutLiveIncome();
      }
    });
    target.mTvLiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_live_money, "field 'mTvLiveMoney'", TextView.class);
    // clickTemporary is the handler for five views: temporary_not_open_vip, overdue_vip,
    // open_crown, open_otwoo_members and open_nototo_members. The handler gets no argument, so it
    // cannot tell which of them was tapped.
    view = Utils.findRequiredView(source, R.id.temporary_not_open_vip, "field 'mTempoaryNotOpenVip' and method 'clickTemporary'");
    target.mTempoaryNotOpenVip = view;
    temporaryNotOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTemporary();
      }
    });
    // Second of the five views routed to clickTemporary.
    view = Utils.findRequiredView(source, R.id.overdue_vip, "field 'mOverdueVip' and method 'clickTemporary'");
    target.mOverdueVip = view;
    overdueVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTemporary();
      }
    });
    // open_vip is only stored, with no click handler, unlike the five clickTemporary views around
    // it.
    target.mOpenVip = Utils.findRequiredView(source, R.id.open_vip, "field 'mOpenVip'");
    // Third view routed to clickTemporary.
    view = Utils.findRequiredView(source, R.id.open_crown, "field 'mOpenCrown' and method 'clickTemporary'");
    target.mOpenCrown = view;
    openCrownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTemporary();
      }
    });
    // Fourth view routed to clickTemporary.
    view = Utils.findRequiredView(source, R.id.open_otwoo_members, "field 'mOPenOtwooMembers' and method 'clickTemporary'");
    target.mOPenOtwooMembers = view;
    openOtwooMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTemporary();
      }
    });
    // Fifth and last view routed to clickTemporary.
    view = Utils.findRequiredView(source, R.id.open_nototo_members, "field 'mOpenNototoMenbers' and method 'clickTemporary'");
    target.mOpenNototoMenbers = view;
    openNototoMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTemporary();
      }
    });
    // These three marketing and plus layouts are stored as plain Views with no listeners.
    target.mLayoutMarketingNoVip = Utils.findRequiredView(source, R.id.layout_marketing_no_vip, "field 'mLayoutMarketingNoVip'");
    target.mLayoutMarketingIsVip = Utils.findRequiredView(source, R.id.layout_marketing_is_vip, "field 'mLayoutMarketingIsVip'");
    target.mLayoutPlusVip = Utils.findRequiredView(source, R.id.layout_plus_vip, "field 'mLayoutPlusVip'");
    target.mTvShowVipEndtime = Utils.findRequiredViewAsType(source, R.id.tv_show_vip_endtime, "field 'mTvShowVipEndtime'", TextView.class);
    target.mTvLayoutMarginAmount = Utils.findRequiredViewAsType(source, R.id.tv_layout_margin_amount, "field 'mTvLayoutMarginAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_margin, "field 'mLayoutMargin' and method 'clickLayoutMargin'");
    target.mLayoutMargin = Utils.castView(view, R.id.layout_margin, "field 'mLayoutMargin'", LinearLayout.class);
    layoutMarginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLayoutMargin();
      }
    });
    target.mTvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'mTvReturnMoney'", TextView.class);
    // clickLayoutReturnMoney also serves linear_company_return_money further down, so personal and
    // company return-money rows run the same handler.
    view = Utils.findRequiredView(source, R.id.layout_return_money, "field 'mLayoutReturnMoney' and method 'clickLayoutReturnMoney'");
    target.mLayoutReturnMoney = Utils.castView(view, R.id.layout_return_money, "field 'mLayoutReturnMoney'", LinearLayout.class);
    layoutReturnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLayoutReturnMoney();
      }
    });
    // One view drives two fragment methods. The description lists both, and the single listener
    // below calls them in turn.
    view = Utils.findRequiredView(source, R.id.layout_didi_car, "field 'mLayoutDidiCar', method 'onClick', and method 'clickLayoutDidiCar'");
    target.mLayoutDidiCar = Utils.castView(view, R.id.layout_didi_car, "field 'mLayoutDidiCar'", LinearLayout.class);
    layoutDidiCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick runs first. If it throws, clickLayoutDidiCar is not reached for that tap.
        // Reordering these two calls changes which side effects happen first.
        target.onClick();
        target.clickLayoutDidiCar();
      }
    });
    // Cast to RelativeLayout here, whereas most clickable rows in this binding are LinearLayouts.
    // Changing the layout's root type would break this cast.
    view = Utils.findRequiredView(source, R.id.linear_college, "field 'mLinearCollege' and method 'college'");
    target.mLinearCollege = Utils.castView(view, R.id.linear_college, "field 'mLinearCollege'", RelativeLayout.class);
    linearCollegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.college();
      }
    });
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvDidiCar = Utils.findRequiredViewAsType(source, R.id.tv_didi_car, "field 'mTvDidiCar'", TextView.class);
    // The first recommend-friend view calls distribution, while the second and third both call
    // clickRecommendFriend.
    view = Utils.findRequiredView(source, R.id.tv_one_recommend_friend, "field 'mTvOneRecommendFriend' and method 'distribution'");
    target.mTvOneRecommendFriend = Utils.castView(view, R.id.tv_one_recommend_friend, "field 'mTvOneRecommendFriend'", TextView.class);
    tvOneRecommendFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.distribution();
      }
    });
    // Shares clickRecommendFriend with tv_three_recommend_friend.
    view = Utils.findRequiredView(source, R.id.tv_two_recommend_friend, "field 'mTvTwoRecommendFriend' and method 'clickRecommendFriend'");
    target.mTvTwoRecommendFriend = Utils.castView(view, R.id.tv_two_recommend_friend, "field 'mTvTwoRecommendFriend'", TextView.class);
    tvTwoRecommendFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecommendFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three_recommend_friend, "field 'mTvThreeRecommendFriend' and method 'clickRecommendFriend'");
    target.mTvThreeRecommendFriend = Utils.castView(view, R.id.tv_three_recommend_friend, "field 'mTvThreeRecommendFriend'", TextView.class);
    tvThreeRecommendFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecommendFriend();
      }
    });
    // Wallet container and its HorizontalScrollView are stored for the fragment's use only, with
    // no listeners.
    target.walletLayout = Utils.findRequiredViewAsType(source, R.id.walletLayout, "field 'walletLayout'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.mTvMarketingBecomeVipDesc = Utils.findRequiredViewAsType(source, R.id.tv_marketing_become_vip_desc, "field 'mTvMarketingBecomeVipDesc'", TextView.class);
    // marketingBecomeVip is also wired to btn_send_vip below, so both buttons run the same
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_prestore_vip, "field 'mBtnPreStoreVip' and method 'marketingBecomeVip'");
    target.mBtnPreStoreVip = Utils.castView(view, R.id.btn_prestore_vip, "field 'mBtnPreStoreVip'", Button.class);
    btnPrestoreVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketingBecomeVip();
      }
    });
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mIvMarketing = Utils.findRequiredViewAsType(source, R.id.iv_marketing, "field 'mIvMarketing'", ImageView.class);
    target.mRlExam = Utils.findRequiredViewAsType(source, R.id.rl_exam, "field 'mRlExam'", RelativeLayout.class);
    target.mTvExam = Utils.findRequiredViewAsType(source, R.id.tv_exam, "field 'mTvExam'", TextView.class);
    target.mRlInvitationGift = Utils.findRequiredViewAsType(source, R.id.rl_invitation_gift, "field 'mRlInvitationGift'", RelativeLayout.class);
    target.mTvInvitationGiftDesc = Utils.findRequiredViewAsType(source, R.id.tv_invitation_gift_desc, "field 'mTvInvitationGiftDesc'", TextView.class);
    target.mIvJobTitle = Utils.findRequiredViewAsType(source, R.id.iv_job_title, "field 'mIvJobTitle'", ImageView.class);
    target.mLinearCompanyMoneyInfo = Utils.findRequiredViewAsType(source, R.id.linear_company_money_info, "field 'mLinearCompanyMoneyInfo'", LinearLayout.class);
    target.mTvCompanyCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_company_cash_money, "field 'mTvCompanyCashMoney'", TextView.class);
    target.mTvCompanyHaofangyBuy = Utils.findRequiredViewAsType(source, R.id.tv_company_haofang_buy, "field 'mTvCompanyHaofangyBuy'", TextView.class);
    target.mTvCompanyReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_company_return_money, "field 'mTvCompanyReturnMoney'", TextView.class);
    // tvExponentMore has no m prefix, unlike most fields. The description and unbind use that
    // exact name.
    view = Utils.findRequiredView(source, R.id.tv_exponent_more, "field 'tvExponentMore' and method 'clickExponentMore'");
    target.tvExponentMore = Utils.castView(view, R.id.tv_exponent_more, "field 'tvExponentMore'", TextView.class);
    tvExponentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickExponentMore();
      }
    });
    target.mTvExponent = Utils.findRequiredViewAsType(source, R.id.tv_exponent, "field 'mTvExponent'", TextView.class);
    // changeMoneyType is the only handler here that receives the clicked view. tv_company_money
    // and tv_presion_money both call it, and p0 is the only way to tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.tv_company_money, "field 'mTvCompanyMoney' and method 'changeMoneyType'");
    target.mTvCompanyMoney = Utils.castView(view, R.id.tv_company_money, "field 'mTvCompanyMoney'", TextView.class);
    tvCompanyMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, here the tv_company_money view.
        target.changeMoneyType(p0);
      }
    });
    // The second caller of changeMoneyType. The field name mTvPersionMoney differs from the id
    // tv_presion_money, and the description uses the field name.
    view = Utils.findRequiredView(source, R.id.tv_presion_money, "field 'mTvPersionMoney' and method 'changeMoneyType'");
    target.mTvPersionMoney = Utils.castView(view, R.id.tv_presion_money, "field 'mTvPersionMoney'", TextView.class);
    tvPresionMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Here p0 is the tv_presion_money view.
        target.changeMoneyType(p0);
      }
    });
    target.mTvCompanyVr = Utils.findRequiredViewAsType(source, R.id.tv_company_vr, "field 'mTvCompanyVr'", TextView.class);
    // Company VR row with its own handler, clickLayoutVr.
    view = Utils.findRequiredView(source, R.id.linear_company_vr, "field 'mLinearCompanyVr' and method 'clickLayoutVr'");
    target.mLinearCompanyVr = Utils.castView(view, R.id.linear_company_vr, "field 'mLinearCompanyVr'", LinearLayout.class);
    linearCompanyVrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLayoutVr();
      }
    });
    // Company return-money row, sharing clickLayoutReturnMoney with layout_return_money.
    view = Utils.findRequiredView(source, R.id.linear_company_return_money, "field 'mLinearCompanyReturnMoney' and method 'clickLayoutReturnMoney'");
    target.mLinearCompanyReturnMoney = Utils.castView(view, R.id.linear_company_return_money, "field 'mLinearCompanyReturnMoney'", LinearLayout.class);
    linearCompanyReturnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLayoutReturnMoney();
      }
    });
    target.mTvMemberWorkIntegral = Utils.findRequiredViewAsType(source, R.id.tv_member_work_integral, "field 'mTvMemberWorkIntegral'", TextView.class);
    target.mLlMemberWorkIntegral = Utils.findRequiredViewAsType(source, R.id.ll_member_work_integral, "field 'mLlMemberWorkIntegral'", LinearLayout.class);
    // layout_iknow is cast to LinearLayout and calls clickIknow.
    view = Utils.findRequiredView(source, R.id.layout_iknow, "field 'mLayoutIknow' and method 'clickIknow'");
    target.mLayoutIknow = Utils.castView(view, R.id.layout_iknow, "field 'mLayoutIknow'", LinearLayout.class);
    layoutIknowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIknow();
      }
    });
    // Three ViewStub placeholders. Once a stub is inflated it leaves the view tree, so these
    // fields keep pointing at the stub and not at the inflated content.
    target.mViewWorkIntegral = Utils.findRequiredViewAsType(source, R.id.view_work_intergral, "field 'mViewWorkIntegral'", ViewStub.class);
    target.mViewWorkNotification = Utils.findRequiredViewAsType(source, R.id.view_work_notification, "field 'mViewWorkNotification'", ViewStub.class);
    target.mViewWorkStatistics = Utils.findRequiredViewAsType(source, R.id.view_work_statistics, "field 'mViewWorkStatistics'", ViewStub.class);
    // rl_dept_index is stored as a plain View, clickable through onDeptIndexClick.
    view = Utils.findRequiredView(source, R.id.rl_dept_index, "field 'mRlDeptIndex' and method 'onDeptIndexClick'");
    target.mRlDeptIndex = view;
    rlDeptIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeptIndexClick();
      }
    });
    // Cast to the app's own SpiderView widget, so the layout must declare that class under
    // sv_dept_index.
    target.msVDeptIndex = Utils.findRequiredViewAsType(source, R.id.sv_dept_index, "field 'msVDeptIndex'", SpiderView.class);
    target.mTvCityLevel = Utils.findRequiredViewAsType(source, R.id.tv_city_level, "field 'mTvCityLevel'", TextView.class);
    target.mTvCountryLevel = Utils.findRequiredViewAsType(source, R.id.tv_country_level, "field 'mTvCountryLevel'", TextView.class);
    target.mTvDeptTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvDeptTip'", TextView.class);
    target.mIvPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'mIvPlus'", ImageView.class);
    target.mTvPlusTitle = Utils.findRequiredViewAsType(source, R.id.tv_plus_title, "field 'mTvPlusTitle'", TextView.class);
    target.mTvPlusDesc = Utils.findRequiredViewAsType(source, R.id.tv_plus_desc, "field 'mTvPlusDesc'", TextView.class);
    // gotoOpenPlus is also wired to tv_plus_con below, which has no fragment field.
    view = Utils.findRequiredView(source, R.id.btn_open_plus_vip, "field 'mBtnOpenPlusVip' and method 'gotoOpenPlus'");
    target.mBtnOpenPlusVip = Utils.castView(view, R.id.btn_open_plus_vip, "field 'mBtnOpenPlusVip'", Button.class);
    btnOpenPlusVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoOpenPlus();
      }
    });
    // ll_con is stored untyped and without a listener.
    target.mLlCon = Utils.findRequiredView(source, R.id.ll_con, "field 'mLlCon'");
    target.mTvPlusEndTime = Utils.findRequiredViewAsType(source, R.id.tv_plus_end_time, "field 'mTvPlusEndTime'", TextView.class);
    target.mTvCompanyAcquiring = Utils.findRequiredViewAsType(source, R.id.tv_company_acquiring, "field 'mTvCompanyAcquiring'", TextView.class);
    target.mTvWorkCricel = Utils.findRequiredViewAsType(source, R.id.tv_work_cricle, "field 'mTvWorkCricel'", TextView.class);
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", ImageView.class);
    // Work-circle row calls clickWorkCricel. Field and id keep their spellings as written.
    view = Utils.findRequiredView(source, R.id.linear_cricle, "field 'mLinearCricel' and method 'clickWorkCricel'");
    target.mLinearCricel = Utils.castView(view, R.id.linear_cricle, "field 'mLinearCricel'", LinearLayout.class);
    linearCricleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWorkCricel();
      }
    });
    // clickEnlistTeam is shared with tv_recruit below.
    view = Utils.findRequiredView(source, R.id.layout_enlist_team, "field 'mLayoutEnlistTeam' and method 'clickEnlistTeam'");
    target.mLayoutEnlistTeam = Utils.castView(view, R.id.layout_enlist_team, "field 'mLayoutEnlistTeam'", LinearLayout.class);
    layoutEnlistTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnlistTeam();
      }
    });
    // My-achievement row cast to LinearLayout, calling clickMyAchievement.
    view = Utils.findRequiredView(source, R.id.layout_my_achievement, "field 'mLayoutMyAchievement' and method 'clickMyAchievement'");
    target.mLayoutMyAchievement = Utils.castView(view, R.id.layout_my_achievement, "field 'mLayoutMyAchievement'", LinearLayout.class);
    layoutMyAchievementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyAchievement();
      }
    });
    target.mTvPersonalCommission = Utils.findRequiredViewAsType(source, R.id.tv_personal_commission, "field 'mTvPersonalCommission'", TextView.class);
    target.mTvDirectCommission = Utils.findRequiredViewAsType(source, R.id.tv_direct_commission, "field 'mTvDirectCommission'", TextView.class);
    target.mtvInheritanceCommission = Utils.findRequiredViewAsType(source, R.id.tv_inheritance_commission, "field 'mtvInheritanceCommission'", TextView.class);
    // tv_team calls team, while the neighbouring tv_recruit calls clickEnlistTeam.
    view = Utils.findRequiredView(source, R.id.tv_team, "field 'mTvTeam' and method 'team'");
    target.mTvTeam = Utils.castView(view, R.id.tv_team, "field 'mTvTeam'", TextView.class);
    tvTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.team();
      }
    });
    // Second view calling clickEnlistTeam, after layout_enlist_team.
    view = Utils.findRequiredView(source, R.id.tv_recruit, "field 'mTvRecruit' and method 'clickEnlistTeam'");
    target.mTvRecruit = Utils.castView(view, R.id.tv_recruit, "field 'mTvRecruit'", TextView.class);
    tvRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnlistTeam();
      }
    });
    // NestedScrollView from the support library, stored without a listener.
    target.mNetedContent = Utils.findRequiredViewAsType(source, R.id.neted_content, "field 'mNetedContent'", NestedScrollView.class);
    // navigateToSetting is bound here and to igv_setting_title, so either settings icon leads to
    // the same handler.
    view = Utils.findRequiredView(source, R.id.igv_setting, "field 'mIgvSetting' and method 'navigateToSetting'");
    target.mIgvSetting = Utils.castView(view, R.id.igv_setting, "field 'mIgvSetting'", ImageView.class);
    igvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToSetting();
      }
    });
    // rl_title and rl_show_personal_center both call clickPersonalCenter.
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'mRlTitle' and method 'clickPersonalCenter'");
    target.mRlTitle = Utils.castView(view, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    rlTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPersonalCenter();
      }
    });
    // Three title and money-name text views, lookup only.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_money_name, "field 'mTvMoneyName'", TextView.class);
    target.mTvCompanyMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_company_money_name, "field 'mTvCompanyMoneyName'", TextView.class);
    // Method-only binding: the description names just the method, and nothing is stored in the
    // fragment. The field kept here is the only reference unbind has to this view.
    view = Utils.findRequiredView(source, R.id.tv_plus_con, "method 'gotoOpenPlus'");
    tvPlusConView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoOpenPlus();
      }
    });
    // rela_exponent and lin_exponent both call clickRelaExponent, and neither has a fragment
    // field.
    view = Utils.findRequiredView(source, R.id.rela_exponent, "method 'clickRelaExponent'");
    relaExponentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRelaExponent();
      }
    });
    // Second method-only view for clickRelaExponent.
    view = Utils.findRequiredView(source, R.id.lin_exponent, "method 'clickRelaExponent'");
    linExponentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRelaExponent();
      }
    });
    // Second settings entry point, with no fragment field.
    view = Utils.findRequiredView(source, R.id.igv_setting_title, "method 'navigateToSetting'");
    igvSettingTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToSetting();
      }
    });
    // Second personal-centre entry point, with no fragment field.
    view = Utils.findRequiredView(source, R.id.rl_show_personal_center, "method 'clickPersonalCenter'");
    rlShowPersonalCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPersonalCenter();
      }
    });
    // tv_one_open_vip and tv_two_open_vip both call clickOpenVip.
    view = Utils.findRequiredView(source, R.id.tv_one_open_vip, "method 'clickOpenVip'");
    tvOneOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOpenVip();
      }
    });
    // Second view for clickOpenVip.
    view = Utils.findRequiredView(source, R.id.tv_two_open_vip, "method 'clickOpenVip'");
    tvTwoOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOpenVip();
      }
    });
    // Renewal entry point; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_my_renewal, "method 'clickMyRenewal'");
    tvMyRenewalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyRenewal();
      }
    });
    // btn_become_oto calls becomeOto and has no fragment field.
    view = Utils.findRequiredView(source, R.id.btn_become_oto, "method 'becomeOto'");
    btnBecomeOtoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.becomeOto();
      }
    });
    // Second caller of marketingBecomeVip, after btn_prestore_vip.
    view = Utils.findRequiredView(source, R.id.btn_send_vip, "method 'marketingBecomeVip'");
    btnSendVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.marketingBecomeVip();
      }
    });
    // clickShowCash is reached from three views: ll_show_cash, linear_company_cash and
    // rela_show_cashfragemnt.
    view = Utils.findRequiredView(source, R.id.ll_show_cash, "method 'clickShowCash'");
    llShowCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowCash();
      }
    });
    // Second of the three clickShowCash views.
    view = Utils.findRequiredView(source, R.id.linear_company_cash, "method 'clickShowCash'");
    linearCompanyCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowCash();
      }
    });
    // Third clickShowCash view. The id spelling rela_show_cashfragemnt must match the layout
    // exactly.
    view = Utils.findRequiredView(source, R.id.rela_show_cashfragemnt, "method 'clickShowCash'");
    relaShowCashfragemntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowCash();
      }
    });
    // clickShowHoumeBean serves ll_show_home_bean and linear_company_home_bean. The handler name
    // is spelled as the fragment declares it.
    view = Utils.findRequiredView(source, R.id.ll_show_home_bean, "method 'clickShowHoumeBean'");
    llShowHomeBeanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowHoumeBean();
      }
    });
    // Last binding in the constructor, and the second view for clickShowHoumeBean.
    view = Utils.findRequiredView(source, R.id.linear_company_home_bean, "method 'clickShowHoumeBean'");
    linearCompanyHomeBeanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowHoumeBean();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, so the field can be cleared before the fragment's fields are reset.
    MemberFragment target = this.target;
    // Guards against a double unbind. For example, calling it twice from a view-destroyed callback
    // fails here on the second call, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the object counts as spent even if a later step throws.
    this.target = null;

    // From here on, fragment code that reads any of these fields gets null. Anything that runs
    // after unbind must not use them without a check.
    target.mRecyclerExponent = null;
    target.mImgMemberAvatar = null;
    target.mTvMemberName = null;
    target.mTvPositionName = null;
    target.mCbMemberGender = null;
    target.mTvMemberServiceLocation = null;
    target.mCbMemberRealName = null;
    target.mCbMemberVip = null;
    target.mMemberCrowm = null;
    target.mTvMemberCashMoney = null;
    target.mTvMemberHaofangBuy = null;
    target.mTvPerformanceValue = null;
    target.mTvAllCityRank = null;
    target.mImagePexponentDown = null;
    target.mImageExponentUp = null;
    target.mPerformanceValue = null;
    target.mTvAllCity = null;
    target.mDistributionMoney = null;
    // Fields set to the raw View, such as layoutDistributionMoney, are nulled the same way as the
    // cast ones.
    target.layoutDistributionMoney = null;
    target.mLinearCompanyMoney = null;
    target.mLinearCompanyAcquiring = null;
    target.mIgvStart = null;
    target.mTvStartGrade = null;
    target.mLayoutLiveMoney = null;
    target.mTvLiveMoney = null;
    target.mTempoaryNotOpenVip = null;
    target.mOverdueVip = null;
    target.mOpenVip = null;
    target.mOpenCrown = null;
    target.mOPenOtwooMembers = null;
    target.mOpenNototoMenbers = null;
    target.mLayoutMarketingNoVip = null;
    target.mLayoutMarketingIsVip = null;
    target.mLayoutPlusVip = null;
    target.mTvShowVipEndtime = null;
    target.mTvLayoutMarginAmount = null;
    target.mLayoutMargin = null;
    target.mTvReturnMoney = null;
    target.mLayoutReturnMoney = null;
    target.mLayoutDidiCar = null;
    target.mLinearCollege = null;
    target.mTvMoney = null;
    target.mTvDidiCar = null;
    target.mTvOneRecommendFriend = null;
    target.mTvTwoRecommendFriend = null;
    target.mTvThreeRecommendFriend = null;
    target.walletLayout = null;
    target.horizontalScrollView = null;
    target.mTvMarketingBecomeVipDesc = null;
    target.mBtnPreStoreVip = null;
    target.mTvEndTime = null;
    target.mTvVersion = null;
    target.mIvMarketing = null;
    target.mRlExam = null;
    target.mTvExam = null;
    target.mRlInvitationGift = null;
    target.mTvInvitationGiftDesc = null;
    target.mIvJobTitle = null;
    target.mLinearCompanyMoneyInfo = null;
    target.mTvCompanyCashMoney = null;
    target.mTvCompanyHaofangyBuy = null;
    target.mTvCompanyReturnMoney = null;
    target.tvExponentMore = null;
    target.mTvExponent = null;
    target.mTvCompanyMoney = null;
    target.mTvPersionMoney = null;
    target.mTvCompanyVr = null;
    target.mLinearCompanyVr = null;
    target.mLinearCompanyReturnMoney = null;
    target.mTvMemberWorkIntegral = null;
    target.mLlMemberWorkIntegral = null;
    target.mLayoutIknow = null;
    // The ViewStub fields are cleared like the others, whether or not the stubs were inflated.
    target.mViewWorkIntegral = null;
    target.mViewWorkNotification = null;
    target.mViewWorkStatistics = null;
    target.mRlDeptIndex = null;
    target.msVDeptIndex = null;
    target.mTvCityLevel = null;
    target.mTvCountryLevel = null;
    target.mTvDeptTip = null;
    target.mIvPlus = null;
    target.mTvPlusTitle = null;
    target.mTvPlusDesc = null;
    target.mBtnOpenPlusVip = null;
    target.mLlCon = null;
    target.mTvPlusEndTime = null;
    target.mTvCompanyAcquiring = null;
    target.mTvWorkCricel = null;
    target.mImgHeader = null;
    target.mLinearCricel = null;
    target.mLayoutEnlistTeam = null;
    target.mLayoutMyAchievement = null;
    target.mTvPersonalCommission = null;
    target.mTvDirectCommission = null;
    target.mtvInheritanceCommission = null;
    target.mTvTeam = null;
    target.mTvRecruit = null;
    target.mNetedContent = null;
    target.mIgvSetting = null;
    target.mRlTitle = null;
    target.mTvTitle = null;
    target.mTvMoneyName = null;
    // The last fragment field. Method-only views never had fragment fields, so they have nothing
    // to clear here.
    target.mTvCompanyMoneyName = null;

    // Removing each listener drops the view's reference to the anonymous listener, and so to the
    // fragment it captured. Each kept reference is then nulled so this object no longer holds the
    // view.
    layoutDistributionMoneyView.setOnClickListener(null);
    layoutDistributionMoneyView = null;
    linearCompanyAcquiringView.setOnClickListener(null);
    linearCompanyAcquiringView = null;
    layoutLiveMoneyView.setOnClickListener(null);
    layoutLiveMoneyView = null;
    temporaryNotOpenVipView.setOnClickListener(null);
    temporaryNotOpenVipView = null;
    overdueVipView.setOnClickListener(null);
    overdueVipView = null;
    openCrownView.setOnClickListener(null);
    openCrownView = null;
    openOtwooMembersView.setOnClickListener(null);
    openOtwooMembersView = null;
    openNototoMembersView.setOnClickListener(null);
    openNototoMembersView = null;
    layoutMarginView.setOnClickListener(null);
    layoutMarginView = null;
    layoutReturnMoneyView.setOnClickListener(null);
    layoutReturnMoneyView = null;
    // Removing this single listener stops both onClick and clickLayoutDidiCar, since both hang off
    // it.
    layoutDidiCarView.setOnClickListener(null);
    layoutDidiCarView = null;
    linearCollegeView.setOnClickListener(null);
    linearCollegeView = null;
    tvOneRecommendFriendView.setOnClickListener(null);
    tvOneRecommendFriendView = null;
    tvTwoRecommendFriendView.setOnClickListener(null);
    tvTwoRecommendFriendView = null;
    tvThreeRecommendFriendView.setOnClickListener(null);
    tvThreeRecommendFriendView = null;
    btnPrestoreVipView.setOnClickListener(null);
    btnPrestoreVipView = null;
    tvExponentMoreView.setOnClickListener(null);
    tvExponentMoreView = null;
    // Both changeMoneyType views are detached here and in the next pair.
    tvCompanyMoneyView.setOnClickListener(null);
    tvCompanyMoneyView = null;
    tvPresionMoneyView.setOnClickListener(null);
    tvPresionMoneyView = null;
    linearCompanyVrView.setOnClickListener(null);
    linearCompanyVrView = null;
    linearCompanyReturnMoneyView.setOnClickListener(null);
    linearCompanyReturnMoneyView = null;
    layoutIknowView.setOnClickListener(null);
    layoutIknowView = null;
    rlDeptIndexView.setOnClickListener(null);
    rlDeptIndexView = null;
    btnOpenPlusVipView.setOnClickListener(null);
    btnOpenPlusVipView = null;
    linearCricleView.setOnClickListener(null);
    linearCricleView = null;
    layoutEnlistTeamView.setOnClickListener(null);
    layoutEnlistTeamView = null;
    layoutMyAchievementView.setOnClickListener(null);
    layoutMyAchievementView = null;
    tvTeamView.setOnClickListener(null);
    tvTeamView = null;
    tvRecruitView.setOnClickListener(null);
    tvRecruitView = null;
    igvSettingView.setOnClickListener(null);
    igvSettingView = null;
    rlTitleView.setOnClickListener(null);
    rlTitleView = null;
    // Method-only views such as tv_plus_con are reachable only through these kept fields, so this
    // is the one place their listeners can be removed.
    tvPlusConView.setOnClickListener(null);
    tvPlusConView = null;
    relaExponentView.setOnClickListener(null);
    relaExponentView = null;
    linExponentView.setOnClickListener(null);
    linExponentView = null;
    igvSettingTitleView.setOnClickListener(null);
    igvSettingTitleView = null;
    rlShowPersonalCenterView.setOnClickListener(null);
    rlShowPersonalCenterView = null;
    tvOneOpenVipView.setOnClickListener(null);
    tvOneOpenVipView = null;
    tvTwoOpenVipView.setOnClickListener(null);
    tvTwoOpenVipView = null;
    tvMyRenewalView.setOnClickListener(null);
    tvMyRenewalView = null;
    btnBecomeOtoView.setOnClickListener(null);
    btnBecomeOtoView = null;
    btnSendVipView.setOnClickListener(null);
    btnSendVipView = null;
    llShowCashView.setOnClickListener(null);
    llShowCashView = null;
    linearCompanyCashView.setOnClickListener(null);
    linearCompanyCashView = null;
    relaShowCashfragemntView.setOnClickListener(null);
    relaShowCashfragemntView = null;
    llShowHomeBeanView.setOnClickListener(null);
    llShowHomeBeanView = null;
    // The last of the 46 listeners. After this, no view bound in the constructor still calls into
    // the fragment.
    linearCompanyHomeBeanView.setOnClickListener(null);
    linearCompanyHomeBeanView = null;
  }
}
