/*
 * Runs the agent's order-delegation screen: a header with the agent's profile, department,
 * brokerage and notify settings, business region and followed communities; a two-page ViewPager of
 * customer and house order lists; and a rotating banner of the newest orders that can be grabbed.
 * The View-contract overrides fill these views from model objects, and user actions go back to the
 * injected presenter through grabOrder, onMakeOrder and setRegionSectionNames. The banner's state
 * (itemModelList, loopIndex, the interval Disposable in subscribe and onClickModel) is shared by
 * the timer tick, the grab buttons, removeItem, the result dialogs and restartAnim. App-bar scroll
 * offsets become a remaining-height value that is pushed to whichever page is selected. EventBus
 * events ask the presenter to reload data; the fragment registers in onViewCreated and unregisters
 * in onDestroy.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.EntrustSetting;
import com.solvidor.datang.model.entity.OderInfoModel;
import com.solvidor.datang.model.entity.OrderItemModel;
import com.solvidor.datang.model.event.BusinessEvent;
import com.solvidor.datang.model.event.ImOrderEven;
import com.solvidor.datang.model.event.PlotEvent;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmBigButtonDialog;
import com.solvidor.datang.ui.module.entrust.activity.EntrustDetailActivity;
import com.solvidor.datang.ui.module.entrust.activity.EntrustListActivity;
import com.solvidor.datang.ui.module.entrust.activity.EntrustSettingActivity;
import com.solvidor.datang.ui.module.entrust.presenter.EntrustManageContract;
import com.solvidor.datang.ui.module.entrust.presenter.EntrustManagePresenter;
import com.solvidor.datang.ui.module.entrust.viewholder.NewOrderCustomerViewHolder;
import com.solvidor.datang.ui.module.entrust.viewholder.NewOrderHouseViewHolder;
import com.solvidor.datang.ui.module.entrust.widget.OrderQualifedFreezeDialog;
import com.solvidor.datang.ui.module.home.MainTabFragmentAdapter;
import com.solvidor.datang.ui.module.house.activity.ChooseRegionSectionActivity;
import com.solvidor.datang.ui.module.house.widget.GrabSuccessfulDialog;
import com.solvidor.datang.ui.module.member.activity.AccountRechargeActivity;
import com.solvidor.datang.ui.widget.CustomImageSpan;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.ui.widget.GrabFailDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.JumpPermissionManageUtil;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.MarketNoMemberDialogUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能概述：委托
 */
public class EntrustManageFragment extends FrameFragment implements EntrustManageContract.View, AppBarLayout.OnOffsetChangedListener {
    /**
     * Used only to hand to MarketNoMemberDialogUtils when the non-member dialog is shown.
     */
    @Inject
    CommonRepository commonRepository;

    /**
     * Initialized in onViewCreated; it receives the grab requests, the region result and the
     * reload calls made by the EventBus subscribers at the end of the class.
     */
    @Presenter
    @Inject
    EntrustManagePresenter presenter;
    /**
     * On the house-card grab button, judgeNewProject must return false before the VIP check and
     * the grab request go ahead; customer cards skip this check.
     */
    @Inject
    NewHouseProjectUtils mHouseProjectUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Shows the avatar loaded in showArchiveInfo, circle-cropped, with a default image while
     * loading or on error.
     */
    @BindView(R.id.img_head_user)
    ImageView mImgHeadUser;
    @BindView(R.id.tv_agent_name)
    TextView mTvAgentName;
    /**
     * Label next to the sale brokerage field; setSettingInfo greys it or darkens it together with
     * that field.
     */
    @BindView(R.id.tv_sale)
    TextView mTvSale;
    /**
     * Shows the sale brokerage ratio as a percentage ending in "%"; it is enabled and coloured
     * only when the buy-notify setting is "1".
     */
    @BindView(R.id.edit_subtract_buy)
    TextView mEditSubtractBuy;

    /**
     * Hidden by hideCommunity and shown again by showBuildListNames.
     */
    @BindView(R.id.lin_community)
    LinearLayout mLinCommunity;

    /**
     * Label next to the rent field, coloured the same way as mTvSale.
     */
    @BindView(R.id.tv_rent)
    TextView mTvRent;
    /**
     * Shows the rent setting followed by the day unit; enabled by the rent-notify flag.
     */
    @BindView(R.id.edit_subtract_rent)
    TextView mEditSubtractRent;
    /**
     * Holds the two order-list pages; its page index matches the index in mFragmentList.
     */
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Its vertical offset drives onOffsetChanged, which computes marginTopHeight and switches the
     * pages' pull-to-refresh on or off.
     */
    @BindView(R.id.layout_app_bar)
    AppBarLayout mLayoutAppBar;
    @BindView(R.id.layout_order_tab)
    ExtensionTabLayout mLayoutOrderTab;
    /**
     * Whole content area, made visible by showContent.
     */
    @BindView(R.id.coor_layout)
    CoordinatorLayout mCoorContent;
    @BindView(R.id.tv_dept_name)
    TextView mTvDeptName;
    /**
     * Fixed-size list from Arrays.asList: index 0 is the customer page and index 1 the house page.
     * It is never resized, so positions from the pager can index it directly.
     */
    private List<FrameFragment> mFragmentList;
    /**
     * Request code for the recharge screen opened from the freeze dialogs; on RESULT_OK the open
     * freeze dialog is dismissed.
     */
    public static final int REQUEST_PAY = 1;//支付
    /**
     * Request code for region selection; on RESULT_OK the region and section ids are handed to the
     * presenter.
     */
    public static final int REQUEST_REGION = 2;//选择区域范围
    private String digits = "^(100|[1-9]\\d|\\d)(.\\d{0,1})?%$";
    private String digitsExclude = "^(\\d|[1-9]\\d|100)(\\.\\d{0,1})?$";
    /**
     * Banner container. Child 0 is treated as the card on screen; during a rotation the outgoing
     * card stays at index 0 while it fades, and it is removed when its 1000 ms fade ends, long
     * before the next 9-second tick.
     */
    @BindView(R.id.fra_new_order)
    FrameLayout mFraNewOrder;//抢单
    /**
     * Filled with region and section names by setRegionSection.
     */
    @BindView(R.id.tv_business_name)
    TextView mTvBusinessName;//经营范围
    /**
     * Whole banner section; showNewOrder toggles it between VISIBLE and GONE.
     */
    @BindView(R.id.lin_new_order)
    LinearLayout mLinNewOrder;//最新抢单整体item
    @BindView(R.id.rel_new_order)
    RelativeLayout mRelNewOrder;//推荐项目整体item
    @BindView(R.id.tv_new_order)
    TextView mTvNewOrder;//显示新订单
    /**
     * Shows the followed building names passed to showBuildListNames.
     */
    @BindView(R.id.tv_community_name)
    TextView mTvCommunityName;

    /**
     * Raw sale ratio exactly as parsed, not multiplied by 100: a stored "0.015" keeps 0.015 here
     * while the field shows 1.5%.
     */
    private double entrustBuyCurrent;//购房者丶卖房者底线
    /**
     * Rent setting parsed to an integer; the field shows the same value with the day unit
     * appended.
     */
    private int entrustRentCurrent;//租客丶房东底线
    /**
     * Last freeze or qualification dialog shown; kept so onActivityResult can dismiss it after
     * payment and onDestroy can dismiss it if still showing. Each showDeblockingDialog call
     * replaces it.
     */
    private OrderQualifedFreezeDialog orderQualifedFreezeDialog;
    private boolean isClickBuy;//是否点击过购房者丶卖房者
    /**
     * Interval that rotates the banner every 9 seconds. Null or disposed means no rotation;
     * pauseAnim clears it, and restartAnim, checkAnimTimer and showNewOrderInfo create a new one.
     */
    private Disposable subscribe;//最新抢单显示动画
    /**
     * Banner items as given to showNewOrderInfo; the timer tick reads this field on each call, so
     * a newer list is picked up at the next tick. removeItem deletes from it, so the list passed
     * in must support remove.
     */
    private volatile List<OrderItemModel> itemModelList;//最新抢单显示动画数据
    /**
     * Index of the next item to show. It starts at 1 because addFirstView has already shown item
     * 0; a grab click moves it to the clicked item, and restartAnim steps past that item.
     */
    private int loopIndex = 1;
    /**
     * 1.5-second delay between the success dialog and opening the order detail; disposed in
     * onDestroy if still pending.
     */
    private Disposable subscribeAnim;
    /**
     * Item whose grab button was tapped last; removeItem removes it from the list and
     * showOrderFailDialog picks its wording from its case type.
     */
    private OrderItemModel onClickModel;//点击

    /**
     * Page currently selected; only it receives margin updates and refresh toggles. It starts as
     * the first page because ViewPager does not report the initial selection.
     */
    private FrameFragment currentFragment;
    /**
     * Set to 1 only on the change into the expanded state, so setLayoutRefresh(true) runs once per
     * expansion rather than on every offset callback at 0.
     */
    private int type;//0:收缩状态,1:展开状态
    /**
     * Remaining screen height below the app bar, recomputed on each offset change and pushed to
     * the selected page.
     */
    private int marginTopHeight;

    /**
     * Fragments need a public no-argument constructor so the system can re-create them.
     */
    public EntrustManageFragment() {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_entrust_manage,
                container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering the same subscriber twice makes EventBus throw, so a view re-created while
        // the fragment instance survives must not register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter.initialize();
        // Order matters: the customer page is position 0 and the house page position 1, which
        // onPageSelected relies on through mFragmentList.get(position).
        mFragmentList = Arrays.asList(new EntrustCustomerFragment(), new EntrustHouseFragment());
        // A limit equal to the page count (2) keeps both pages alive, so refreshOrderData reaches
        // live instances of both.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mViewPager.setAdapter(new MainTabFragmentAdapter(getChildFragmentManager(), mFragmentList));
        // Pager-to-tab and tab-to-pager listeners keep the tab indicator and the page in step in
        // both directions.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mLayoutOrderTab));
        mLayoutOrderTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mLayoutOrderTab.setMaxAuto();
        currentFragment = mFragmentList.get(0);

        // Deferred to after the current layout pass so the app bar's height read in
        // onOffsetChanged is already measured.
        mLayoutAppBar.post(() -> mLayoutAppBar.addOnOffsetChangedListener(EntrustManageFragment.this));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //切换页面后把当前高度同步给新的fragment
                currentFragment = mFragmentList.get(position);
                // onOffsetChanged only updated the page that was current at the time, so the newly
                // selected page is given the latest height here.
                setMarginTopHeight();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 循环显示新抢单信息
     */
    private void loopShowNewOrderInfo(List<OrderItemModel> list) {
        // The container can be null when a tick arrives after the views are unbound.
        if (mFraNewOrder != null) {
            View childAt = mFraNewOrder.getChildAt(0);//先弹出之前的订单，添加消失动画
            if (childAt != null) {
                Object tag = childAt.getTag();
                // The tag holds the last ViewPropertyAnimator started for this card; cancelling it
                // stops a pending fade-in before the fade-out starts.
                if (tag != null && tag instanceof ViewPropertyAnimator) {
                    ((ViewPropertyAnimator) tag).cancel();
                }
                // Fades the old card to 0.1 alpha over 1000 ms and then removes it from the
                // container, leaving the new card as child 0.
                ViewPropertyAnimator animate = childAt.animate();
                animate.alpha(0.1f)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (mFraNewOrder != null) {
                                    mFraNewOrder.removeView(childAt);
                                }
                            }
                        })
                        .setDuration(1000)
                        .start();
                // Stored so pauseAnim and showNewOrderInfo can cancel this fade.
                childAt.setTag(animate);
                // Wraps the index when it has run past the end, also after removeItem shortened
                // the list. With 3 items the shown order is 1, 2, then 3 resets to 0, so 0, 1, 2,
                // and so on.
                if (loopIndex >= list.size()) {
                    loopIndex = 0;
                }
                // The post-increment hands the current index to get and advances it for the next
                // tick; the modulo keeps the index in range for a non-empty list.
                OrderItemModel itemModel = list.get(loopIndex++ % list.size());
                // Case types 1 and 2 use the house card and 3 and 4 the customer card; any other
                // type adds no new card at this tick.
                if (1 == itemModel.getVipCaseType() || 2 == itemModel.getVipCaseType()) {
                    //添加进入动画
                    LinearLayout mLinHouse = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_new_order_house, null, false);
                    NewOrderHouseViewHolder viewHolder = new NewOrderHouseViewHolder(mLinHouse);
                    setHouseData(itemModel, viewHolder);
                    // Starts fully transparent so the card is not seen before the slide-in.
                    mLinHouse.setAlpha(0.0f);
                    mFraNewOrder.addView(mLinHouse);
                    ViewPropertyAnimator[] animate1 = {mLinHouse.animate()};
                    // Two stages: a 1 ms move down by half the container's measured height places
                    // the card below its slot (a 200 px container gives 100 px), and when that
                    // ends the card fades in and slides back up.
                    mLinHouse.animate()
                            .translationY(mFraNewOrder.getMeasuredHeight() / 2)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);

                                    if (mLinHouse != null) {
                                        animate1[0] = null;
                                        ViewPropertyAnimator animatorHouse = mLinHouse.animate();
                                        // The 500 ms delay lets the fade-in overlap only the
                                        // second half of the outgoing card's 1000 ms fade.
                                        animatorHouse
                                                .setStartDelay(500)
                                                .alpha(1.0f)
                                                .translationY(0)
                                                .setDuration(1000)
                                                .start();
                                        // Replaces the tag with the second-stage animator so a
                                        // pause cancels the visible fade-in.
                                        mLinHouse.setTag(animatorHouse);
                                    }
                                }
                            }).setDuration(1)
                            .start();
                } else if (3 == itemModel.getVipCaseType() || 4 == itemModel.getVipCaseType()) {
                    // Same two-stage entry as the house card, using the customer layout and view
                    // holder.
                    LinearLayout mLinCustomer = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_new_order_customer, null, false);
                    setCustomerData(itemModel, new NewOrderCustomerViewHolder(mLinCustomer));
                    mLinCustomer.setAlpha(0.0f);
                    mFraNewOrder.addView(mLinCustomer);
                    ViewPropertyAnimator[] animate1 = {mLinCustomer.animate()};
                    mLinCustomer.animate()
                            .translationY(mFraNewOrder.getMeasuredHeight() / 2)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    if (mLinCustomer != null) {
                                        animate1[0] = null;
                                        ViewPropertyAnimator animatorCustomer = mLinCustomer.animate();
                                        animatorCustomer.setStartDelay(500)
                                                .alpha(1.0f)
                                                .translationY(0)
                                                .setDuration(1000)
                                                .start();
                                        mLinCustomer.setTag(animatorCustomer);
                                    }
                                }
                            }).setDuration(1)
                            .start();
                }
            }
        }
    }

    /**
     * Shows one card with no animation; used when a new list arrives, before any rotation.
     */
    private void addFirstView(OrderItemModel itemModel) {
        if (mFraNewOrder != null) {
            // Clears every child first, so after this call the container holds at most one card.
            mFraNewOrder.removeAllViews();
            // Same case-type split as in the rotation: 1 or 2 gives a house card, 3 or 4 a
            // customer card, any other type leaves the container empty.
            if (1 == itemModel.getVipCaseType() || 2 == itemModel.getVipCaseType()) {
                LinearLayout mLinHouse = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_new_order_house, null, false);
                NewOrderHouseViewHolder viewHolder = new NewOrderHouseViewHolder(mLinHouse);
                setHouseData(itemModel, viewHolder);
                mFraNewOrder.addView(mLinHouse);
            } else if (3 == itemModel.getVipCaseType() || 4 == itemModel.getVipCaseType()) {
                LinearLayout mLinCustomer = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_new_order_customer, null, false);
                NewOrderCustomerViewHolder viewHolder = new NewOrderCustomerViewHolder(mLinCustomer);
                setCustomerData(itemModel, viewHolder);
                mFraNewOrder.addView(mLinCustomer);
            }
        }
    }

    private void setHouseData(OrderItemModel itemModel, NewOrderHouseViewHolder viewHolder) {
        // The shared placeholder doubles as the error image, so a missing photo URL still shows a
        // picture.
        Glide.with(App.getInstance())
                .load(itemModel.getHousePhoto())
                .apply(new RequestOptions()
                        .error(R.drawable.icon_no_pic2)
                        .placeholder(R.drawable.icon_no_pic2))
                .into(viewHolder.mImgHousePhoto);
        viewHolder.mTvCaseType.setText(itemModel.getCaseTypeText());
        viewHolder.mTvBuildName.setText(itemModel.getCaseSubject());
        // Joins sequences 1, 2 and 4 with a trailing space after each one; for "3室", "2厅" and an
        // empty third value the text is "3室 2厅 ". When all three are empty the view keeps the text
        // from its layout.
        StringBuilder descBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(itemModel.getSubjectSeq1())) {
            descBuilder.append(itemModel.getSubjectSeq1()).append(" ");
        }
        if (!TextUtils.isEmpty(itemModel.getSubjectSeq2())) {
            descBuilder.append(itemModel.getSubjectSeq2()).append(" ");
        }
        if (!TextUtils.isEmpty(itemModel.getSubjectSeq4())) {
            descBuilder.append(itemModel.getSubjectSeq4()).append(" ");
        }
        if (!TextUtils.isEmpty(descBuilder.toString())) {
            viewHolder.mTvBuildInfo.setText(descBuilder.toString());
        }
        // Both price lines are cleared explicitly when empty, unlike the name and time fields,
        // which are set only when non-empty.
        if (!TextUtils.isEmpty(itemModel.getSubjectSeq6())) {
            viewHolder.mTvPrice.setText(itemModel.getSubjectSeq6());
        } else {
            viewHolder.mTvPrice.setText("");
        }
        if (!TextUtils.isEmpty(itemModel.getSubjectSeq7())) {
            viewHolder.mTvPriceCn.setText(itemModel.getSubjectSeq7());
        } else {
            viewHolder.mTvPriceCn.setText("");
        }
        Glide.with(App.getInstance())
                .load(itemModel.getYouyouUserPhotoUrl())
                .apply(new RequestOptions().circleCrop()
                        .error(R.drawable.icon_default_heard)
                        .placeholder(R.drawable.icon_default_heard))
                .into(viewHolder.mImgHead);
        if (!TextUtils.isEmpty(itemModel.getYouyouUserNickName())) {
            viewHolder.mTvUserName.setText(itemModel.getYouyouUserNickName());
        }
        if (!TextUtils.isEmpty(itemModel.getContinueTime())) {
            // Prefixes the publish time with the localized "published at" label.
            viewHolder.mTvPublishTime.setText(String.format(Locale.getDefault(), "发布于%s", itemModel.getContinueTime()));
        }
        // House grab: it needs judgeNewProject to return false and presenter.isRealVip() to return
        // true; otherwise nothing further happens in this handler.
        viewHolder.mCsbGrabHouse.setOnClickListener(v -> {
            if (!mHouseProjectUtils.judgeNewProject(getActivity(), getLifecycleProvider(), true)) {
                if (presenter.isRealVip()) {
                    onClickModel = itemModel;
                    // indexOf uses equals; if the item has left the list this gives -1, which
                    // restartAnim's increment turns into 0.
                    loopIndex = itemModelList.indexOf(onClickModel);
                    // The rotation is paused before the request so the tapped card stays on screen
                    // while the grab result is pending.
                    pauseAnim();
                    presenter.grabOrder(itemModel);
                }
            }
        });
    }

    /**
     * Fills a customer card; it does nothing without a context because each branch needs resources
     * or an Activity.
     */
    private void setCustomerData(OrderItemModel itemModel, NewOrderCustomerViewHolder viewHolder) {
        if (getContext() != null) {
            // The leading space separates the case-type icon, added as a prefix by
            // setCustomerCaseUi, from the title.
            viewHolder.mTvBuildNameCustomer.setText(" " + itemModel.getCaseSubject());
            // Type 3 gets the sale icon and type 4 the rent icon; other types get no icon.
            if (3 == itemModel.getVipCaseType()) {
                setCustomerCaseUi(viewHolder.mTvBuildNameCustomer, R.drawable.icon_buy_sale);
            } else if (4 == itemModel.getVipCaseType()) {
                setCustomerCaseUi(viewHolder.mTvBuildNameCustomer, R.drawable.icon_buy_rent);
            }
            if (viewHolder.mLinBuildName != null) {
                // Posted so getLineCount is read after layout. When the title wraps to exactly two
                // lines, an 8 dp top margin is applied to the name row.
                viewHolder.mLinBuildName.post(() -> {
                    Context context = getContext();
                    if (context != null && context instanceof Activity) {
                        Activity activity = (Activity) context;
                        if (!activity.isDestroyed() && viewHolder.mTvBuildNameCustomer.getLineCount() == 2) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.mLinBuildName.getLayoutParams();
                            layoutParams.topMargin = PhoneCompat.dp2px(activity, 8.0f);
                            viewHolder.mLinBuildName.setLayoutParams(layoutParams);
                        }
                    }
                });
            }

            if (!TextUtils.isEmpty(itemModel.getBrokerMoneyFee())) {
                String format = String.format(Locale.getDefault(), "愿付佣金：%s", itemModel.getBrokerMoneyFee());
                SpannableString spannableString = new SpannableString(format);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#f25542"));
                // The span starts after the five-character prefix, so only the fee is coloured:
                // for fee "2000元" the span runs from index 5 to the end.
                spannableString.setSpan(foregroundColorSpan, 5, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.mTvCommission.setText(spannableString);
            }
            // Same field joining as the house card, except that sequence 4 gets no trailing space
            // here.
            StringBuilder descBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(itemModel.getSubjectSeq1())) {
                descBuilder.append(itemModel.getSubjectSeq1()).append(" ");
            }
            if (!TextUtils.isEmpty(itemModel.getSubjectSeq2())) {
                descBuilder.append(itemModel.getSubjectSeq2()).append(" ");
            }
            if (!TextUtils.isEmpty(itemModel.getSubjectSeq4())) {
                descBuilder.append(itemModel.getSubjectSeq4());
            }
            if (!TextUtils.isEmpty(descBuilder.toString())) {
                viewHolder.mTvBuildInfoCustomer.setText(descBuilder.toString());
            }
            // Shown with the localized budget prefix only when sequence 5 is present.
            if (!TextUtils.isEmpty(itemModel.getSubjectSeq5())) {
                viewHolder.mTvBudget.setText(String.format(Locale.getDefault(), "预算为%s", itemModel.getSubjectSeq5()));
            }
            Glide.with(App.getInstance())
                    .load(itemModel.getYouyouUserPhotoUrl())
                    .apply(new RequestOptions().circleCrop()
                            .error(R.drawable.icon_default_heard)
                            .placeholder(R.drawable.icon_default_heard))
                    .into(viewHolder.mImgHeadCustomer);
            if (!TextUtils.isEmpty(itemModel.getYouyouUserNickName())) {
                viewHolder.mTvUserNameCustomer.setText(itemModel.getYouyouUserNickName());
            }
            if (!TextUtils.isEmpty(itemModel.getContinueTime())) {
                viewHolder.mTvPublishTimeCustomer.setText(String.format(Locale.getDefault(), "发布于%s", itemModel.getContinueTime()));
            }
            // Customer grab needs only the VIP check; it then records the item, pauses the
            // rotation and asks the presenter to grab, the same as the house card.
            viewHolder.mCsbGrabCustomer.setOnClickListener(v -> {
                if (presenter.isRealVip()) {
                    onClickModel = itemModel;
                    loopIndex = itemModelList.indexOf(onClickModel);
                    pauseAnim();
                    presenter.grabOrder(itemModel);
                }
            });
        }
    }

    /**
     * Prepends two placeholder characters to the current text and covers exactly those two with an
     * image span of resId. The text is read when the posted task runs, so the title set earlier is
     * already in place.
     */
    private void setCustomerCaseUi(TextView textView, int resId) {
        //设置买卖租
        textView.post(() -> {
            SpannableString spannableString = new SpannableString("图片" + textView.getText().toString());
            CustomImageSpan customImageSpan = new CustomImageSpan(getActivity(), resId, 2);
            spannableString.setSpan(customImageSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        });
    }

    /**
     * 回显设置信息
     *
     * @param entrustSetting
     */
    @Override
    public void setSettingInfo(EntrustSetting entrustSetting) {
        // "1" enables the field and uses the warning and dark colours; any other value, null
        // included, disables it and greys both the field and its label.
        mEditSubtractBuy.setEnabled("1".equals(entrustSetting.getBuyRequirementNotify()));
        if ("1".equals(entrustSetting.getBuyRequirementNotify())) {
            mEditSubtractBuy.setTextColor(ContextCompat.getColor(getContext(), R.color.warningColorPrimary));
            mTvSale.setTextColor(ContextCompat.getColor(getContext(), R.color.color_191f25));
        } else {
            mEditSubtractBuy.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bbbbbb));
            mTvSale.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bbbbbb));
        }

        mEditSubtractRent.setEnabled("1".equals(entrustSetting.getRentRequirementNotify()));
        if ("1".equals(entrustSetting.getRentRequirementNotify())) {
            mEditSubtractRent.setTextColor(ContextCompat.getColor(getContext(), R.color.warningColorPrimary));
            mTvRent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_191f25));
        } else {
            mEditSubtractRent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bbbbbb));
            mTvRent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bbbbbb));
        }

        // The rent value is shown unchanged with the day unit appended.
        String rentBrokerageSet = entrustSetting.getRentBrokerageSet();
        mEditSubtractRent.setText(rentBrokerageSet + "天");
        String saleBrokerageRatioSet = entrustSetting.getSaleBrokerageRatioSet();
        // The ratio is multiplied by 100 before formatting with the pattern ##0.#, so a stored
        // 0.015 is formatted from 1.5 and shown with "%".
        Double aDouble = StringUtil.parseDouble(saleBrokerageRatioSet);
        mEditSubtractBuy.setText(NumberHelper.formatNumber(aDouble * 100, "##0.#") + "%");
        // Keeps the unscaled ratio, so this field and the displayed text differ by a factor of
        // 100.
        entrustBuyCurrent = StringUtil.parseDouble(saleBrokerageRatioSet);
        entrustRentCurrent = StringUtil.parseInteger(rentBrokerageSet);
    }

    @Override
    public void setRegionSection(String regionSectionNames) {
        mTvBusinessName.setText(regionSectionNames);
    }

    @Override
    public void forbidSet() {
        mEditSubtractBuy.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bbbbbb));
        mEditSubtractRent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bbbbbb));
    }

    @Override
    public void setRentRequirementNotify(boolean isFlag) {
        if (isFlag) {
            mEditSubtractRent.setTextColor(ContextCompat.getColor(getContext(), R.color.warningColorPrimary));
            mEditSubtractRent.setEnabled(true);
        } else {
            mEditSubtractRent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bbbbbb));
            mEditSubtractRent.setEnabled(false);
        }
    }

    @Override
    public void setBuyRequirementNotify(boolean isFlag) {
        if (isFlag) {
            mEditSubtractBuy.setTextColor(ContextCompat.getColor(getContext(), R.color.warningColorPrimary));
            mEditSubtractBuy.setEnabled(true);
        } else {
            mEditSubtractBuy.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bbbbbb));
            mEditSubtractBuy.setEnabled(false);
        }
    }

    @Override
    public void addTextWatcher() {
    }

    @Override
    public void showArchiveInfo(ArchiveModel archiveModel) {
        Glide.with(App.getInstance())
                .load(archiveModel.getUserPhoto())
                .apply(new RequestOptions().circleCrop()
                        .error(R.drawable.icon_default_heard)
                        .placeholder(R.drawable.icon_default_heard))
                .into(mImgHeadUser);
        mTvAgentName.setText(archiveModel.getUserName());
    }

    @Override
    public void jumpToChooseRegionSection(ArrayList<Integer> list, ArrayList<Integer> regionsList) {
        Intent intent = ChooseRegionSectionActivity.navigateToChooseRegionSectionActivity(getContext(), list, regionsList, false);
        startActivityForResult(intent, REQUEST_REGION);
    }

    @Override
    public void showBuildListNames(String buildNames) {
        mTvCommunityName.setText(buildNames);
        mLinCommunity.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshOrderData() {
        if (Lists.notEmpty(mFragmentList)) {
            for (FrameFragment frameFragment : mFragmentList) {
                if (frameFragment instanceof EntrustCustomerFragment) {
                    ((EntrustCustomerFragment) frameFragment).refreshOrderData();
                    continue;
                }
                if (frameFragment instanceof EntrustHouseFragment) {
                    ((EntrustHouseFragment) frameFragment).refreshOrderData();
                }
            }
        }
    }

    /**
     * Opens the full order list.
     */
    @OnClick(R.id.tv_more)
    void moreOrder() {
        startActivity(new Intent(getContext(), EntrustListActivity.class));
    }

    /**
     * Tapping the top area opens the settings screen.
     */
    @OnClick(R.id.lin_top)
    void goToSetting() {
        startActivity(new Intent(getContext(), EntrustSettingActivity.class));
    }
    /**
     * Anything other than RESULT_OK is ignored, including the region result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付成功后回调，关闭弹框
        if (resultCode == Activity.RESULT_OK) {
            // The selection screen returns the region and section ids as strings under these two
            // extra keys.
            if (REQUEST_REGION == requestCode) {
                String regionIds = data.getStringExtra("intent_params_regionids");
                String sectionIds = data.getStringExtra("intent_params_sectionids");
                presenter.setRegionSectionNames(regionIds, sectionIds);
            } else if (REQUEST_PAY == requestCode && orderQualifedFreezeDialog != null && orderQualifedFreezeDialog.isShowing()) {
                orderQualifedFreezeDialog.dismiss();
            }
        }
    }

    /**
     * Called by AppBarLayout with verticalOffset at 0 when fully expanded, growing more negative
     * as it collapses, down to minus the total scroll range.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (getActivity() != null) {
            // The remaining height is the screen height minus the status bar, a fixed 65, and the
            // visible part of the app bar. With a 1920 screen, a 60 status bar, a 600 bar and
            // offset -200, the visible part is 400 and the result is 1920 - 60 - 65 - 400 = 1395.
            int phoneHeight = PhoneCompat.getPhoneHeight(getActivity());
            //AppBarLayout下方剩余的高度
            marginTopHeight = phoneHeight - PhoneCompat.getStatusBarHeight(getActivity())
                    - 65 - (mLayoutAppBar.getHeight() - Math.abs(verticalOffset));
            // Pushes the new height to the current page on every offset change.
            setMarginTopHeight();
            Log.i("verticalOffset", "verticalOffset:" + verticalOffset + "phoneHeight:" +
                    phoneHeight + "toolBarHeight:mLayoutAppBar: " + mLayoutAppBar.getHeight() + "marginTopHeight: " + marginTopHeight);
            // At offset 0 the bar is fully expanded and the current page's refresh is enabled,
            // once per change into that state.
            if (verticalOffset == 0) {
                if (type != 1) {
                    type = 1;
                    //展开状态，0-->1
                    if (currentFragment != null) {
                        if (currentFragment instanceof EntrustCustomerFragment) {
                            ((EntrustCustomerFragment) currentFragment).setLayoutRefresh(true);
                        } else if (currentFragment instanceof EntrustHouseFragment) {
                            ((EntrustHouseFragment) currentFragment).setLayoutRefresh(true);
                        }
                    }
                }
            } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                // Fully collapsed and in-between offsets both reset type to 0 and disable the
                // page's refresh.
                type = 0;
                //收缩状态
                if (currentFragment != null) {
                    if (currentFragment instanceof EntrustCustomerFragment) {
                        ((EntrustCustomerFragment) currentFragment).setLayoutRefresh(false);
                    } else if (currentFragment instanceof EntrustHouseFragment) {
                        ((EntrustHouseFragment) currentFragment).setLayoutRefresh(false);
                    }
                }
            } else {
                //中间状态
                type = 0;
                if (currentFragment != null) {
                    if (currentFragment instanceof EntrustCustomerFragment) {
                        ((EntrustCustomerFragment) currentFragment).setLayoutRefresh(false);
                    } else if (currentFragment instanceof EntrustHouseFragment) {
                        ((EntrustHouseFragment) currentFragment).setLayoutRefresh(false);
                    }
                }
            }
        }
    }

    /**
     * Only the page in currentFragment receives the value; the other page gets it when
     * onPageSelected makes it current.
     */
    private void setMarginTopHeight() {
        if (currentFragment != null) {
            if (currentFragment instanceof EntrustCustomerFragment) {
                ((EntrustCustomerFragment) currentFragment).setMarginTopHeight(marginTopHeight);
            } else if (currentFragment instanceof EntrustHouseFragment) {
                ((EntrustHouseFragment) currentFragment).setMarginTopHeight(marginTopHeight);
            }
        }
    }

    /**
     * 显示最新抢单，并启动轮播
     */
    @Override
    public void showNewOrderInfo(List<OrderItemModel> list, boolean bool) {
        // Stored before the reset so the timer, the grab clicks and removeItem all see the new
        // list; list.get(0) below requires it to be non-empty.
        itemModelList = list;
        //清除现有的动画
        int childCount = mFraNewOrder.getChildCount();
        // Stops any fade or slide still running on old cards before they are removed, so their end
        // listeners cannot act on the new card.
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = mFraNewOrder.getChildAt(i);
                if (childAt != null) {
                    childAt.clearAnimation();
                    Object tag = childAt.getTag();
                    if (tag != null && tag instanceof ViewPropertyAnimator) {
                        ((ViewPropertyAnimator) tag).cancel();
                    }
                }
            }
        }
        mFraNewOrder.removeAllViews();
        addFirstView(list.get(0));
        // Item 0 is already on screen, so the first tick shows item 1.
        loopIndex = 1;
        // When bool is true a new timer is assigned directly; when false the previous timer is
        // disposed first.
        if (bool) {
            // First tick comes 9 seconds after subscribing. The timer is bound until ON_DESTROY
            // and observed on the main thread because each tick changes views.
            subscribe = Observable.interval(9, TimeUnit.SECONDS)
                    .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> loopShowNewOrderInfo(itemModelList));
        } else {
            if (subscribe != null) {
                subscribe.dispose();
            }
            subscribe = null;
            subscribe = Observable.interval(9, TimeUnit.SECONDS)
                    .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> loopShowNewOrderInfo(itemModelList));
        }
    }

    /**
     * Non-cancelable confirmation whose message comes from the order info; confirming asks the
     * presenter to make the order with the same model, and cancelling does nothing.
     */
    @Override
    public void showOrderDialog(boolean isHouse, String title, OderInfoModel oderInfoModel, String content1, String content2, boolean isMember, boolean isDelegate, boolean isAgent) {
        if (getContext() != null) {
            CancelableConfirmBigButtonDialog cancelableConfirmDialog = new CancelableConfirmBigButtonDialog(getContext());
            cancelableConfirmDialog.setCancelable(false);
            cancelableConfirmDialog.setTitle("温馨提示");
            cancelableConfirmDialog.setCancelText("取消");
            cancelableConfirmDialog.setConfirmText("立即抢单");
            cancelableConfirmDialog.setMessage(oderInfoModel.getDiaLogTops());
            cancelableConfirmDialog.getConfirmSubject()
                    .subscribe(cancelableConfirmDialog1 -> {
                        //表示可以抢单 再次调接口抢单
                        presenter.onMakeOrder(oderInfoModel);
                    });
            cancelableConfirmDialog.getCancelSubject()
                    .subscribe(cancelableConfirmDialog1 -> {
                        //表示取消抢单
                    });
            cancelableConfirmDialog.show();
        }
    }

    /**
     * Chooses a dialog from the limit status and level. Status "1" with level "4" asks for an
     * unfreeze payment, "5" says today's grabs are used up, "1" to "3" shows a frozen state with
     * payment, and any other level shows no qualification. Status "2" also shows no qualification;
     * any other status shows nothing. Each dialog's dismiss listener restarts the banner rotation.
     */
    @Override
    public void showDeblockingDialog(OderInfoModel oderInfoModel) {
        if ("1".equals(oderInfoModel.getRecomLimitStatus())) {
            //抢单受限，按受限等级显示对应弹框
            String recomLimitLevel = oderInfoModel.getRecomLimitLevel();
            if ("4".equals(recomLimitLevel)) {
                //跳转缴纳解冻金
                orderQualifedFreezeDialog = new OrderQualifedFreezeDialog(getContext());
                // The dialog is shown before its texts are set, so the setters update a visible
                // dialog.
                orderQualifedFreezeDialog.show();
                orderQualifedFreezeDialog.setDialogTitle("缴纳解冻金");
                String recomLimitPayMoney = oderInfoModel.getRecomLimitPayMoney();
                orderQualifedFreezeDialog.setContent(oderInfoModel.getRecomLimitDesc());
                String subRecomLimitDesc = oderInfoModel.getSubRecomLimitDesc();
                orderQualifedFreezeDialog.setContent2(TextUtils.isEmpty(subRecomLimitDesc) ? "" : subRecomLimitDesc);
                orderQualifedFreezeDialog.setButtonText("立即缴纳");
                orderQualifedFreezeDialog.setMoney("(支付" + recomLimitPayMoney + "元)");
                orderQualifedFreezeDialog.getPublishSubject()
                        .subscribe(dialog -> {
                            // The pay amount string is converted to Double and passed with the
                            // fixed arguments 1 and false and the order's fee type; the result
                            // returns under REQUEST_PAY.
                            Intent intent = AccountRechargeActivity.navigateToAccountRecharge(getContext(), Double.valueOf(recomLimitPayMoney), 1, false, oderInfoModel.getFeeType());
                            startActivityForResult(intent, REQUEST_PAY);
                        });
                // The rotation paused by the grab click resumes when this dialog closes, whether
                // after payment or by the user.
                orderQualifedFreezeDialog.setOnDismissListener(dialog -> restartAnim());
            } else if ("5".equals(recomLimitLevel)) {
                //今日抢单次数已用完
                orderQualifedFreezeDialog = new OrderQualifedFreezeDialog(getContext());
                orderQualifedFreezeDialog.show();
                orderQualifedFreezeDialog.setDialogTitle("今日抢单次数已用完");
                orderQualifedFreezeDialog.setContent(oderInfoModel.getRecomLimitDesc());
                orderQualifedFreezeDialog.setContent2("");
                orderQualifedFreezeDialog.setButtonText("我知道了");
                orderQualifedFreezeDialog.setMoney("");
                orderQualifedFreezeDialog.getPublishSubject().subscribe(dialog -> orderQualifedFreezeDialog.dismiss());
                orderQualifedFreezeDialog.setOnDismissListener(dialog -> restartAnim());
            } else if ("1".equals(recomLimitLevel) || "2".equals(recomLimitLevel) || "3".equals(recomLimitLevel)) {
                //抢单资格冻结
                orderQualifedFreezeDialog = new OrderQualifedFreezeDialog(getContext());
                // Frozen levels reuse the payment flow of level "4" but with a different title and
                // button text.
                orderQualifedFreezeDialog.show();
                orderQualifedFreezeDialog.setDialogTitle("抢单资格冻结");
                String recomLimitPayMoney = oderInfoModel.getRecomLimitPayMoney();
                orderQualifedFreezeDialog.setContent(oderInfoModel.getRecomLimitDesc());
                String subRecomLimitDesc = oderInfoModel.getSubRecomLimitDesc();
                orderQualifedFreezeDialog.setContent2(TextUtils.isEmpty(subRecomLimitDesc) ? "" : subRecomLimitDesc);
                orderQualifedFreezeDialog.setButtonText("申请恢复");
                orderQualifedFreezeDialog.setMoney("(支付" + recomLimitPayMoney + "元)");
                orderQualifedFreezeDialog
                        .getPublishSubject()
                        .subscribe(dialog -> {
                            Intent intent = AccountRechargeActivity.navigateToAccountRecharge(getContext(), Double.valueOf(recomLimitPayMoney), 1, false, oderInfoModel.getFeeType());
                            startActivityForResult(intent, REQUEST_PAY);
                        });
                orderQualifedFreezeDialog.setOnDismissListener(dialog -> restartAnim());
            } else {
                //暂无抢单资格
                orderQualifedFreezeDialog = new OrderQualifedFreezeDialog(getContext());
                orderQualifedFreezeDialog.show();
                orderQualifedFreezeDialog.setDialogTitle("暂无抢单资格");
                orderQualifedFreezeDialog.setContent(oderInfoModel.getRecomLimitDesc());
                orderQualifedFreezeDialog.setContent2("");
                orderQualifedFreezeDialog.setButtonText("我知道了");
                orderQualifedFreezeDialog.setMoney("");
                orderQualifedFreezeDialog.getPublishSubject().subscribe(dialog -> orderQualifedFreezeDialog.dismiss());
                orderQualifedFreezeDialog.setOnDismissListener(dialog -> restartAnim());
            }
        } else if ("2".equals(oderInfoModel.getRecomLimitStatus())) {
            //暂无抢单资格
            orderQualifedFreezeDialog = new OrderQualifedFreezeDialog(getContext());
            // Status "2" shows the same no-qualification dialog as the fallback level above.
            orderQualifedFreezeDialog.show();
            orderQualifedFreezeDialog.setDialogTitle("暂无抢单资格");
            orderQualifedFreezeDialog.setContent(oderInfoModel.getRecomLimitDesc());
            orderQualifedFreezeDialog.setContent2("");
            orderQualifedFreezeDialog.setButtonText("我知道了");
            orderQualifedFreezeDialog.setMoney("");
            orderQualifedFreezeDialog.getPublishSubject().subscribe(dialog -> orderQualifedFreezeDialog.dismiss());
            orderQualifedFreezeDialog.setOnDismissListener(dialog -> restartAnim());
        }
    }


    @Override
    public void jumpToEntrustDetail(int pushLogId) {
        // Checked because this runs 1.5 seconds after a successful grab, when the hosting Activity
        // may already be finishing or destroyed.
        Context context = getContext();
        if (context != null && context instanceof Activity) {
            if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                // The presenter's remaining grab count is passed along to the detail screen.
                Intent intent = EntrustDetailActivity.navigateToEntrustDetail(context, pushLogId, presenter.getRemainCount());
                startActivity(intent);
            }
        }
    }

    @Override
    public void showMarketingNoMemberDialog() {
        // Passes empty values for the first two text arguments and the entrust-list prefix string
        // resource.
        MarketNoMemberDialogUtils marketNoMemberDialogUtils = new MarketNoMemberDialogUtils();
        marketNoMemberDialogUtils.showNoVipCallDialog(getActivity(), "", "",
                commonRepository, getResources().getString(R.string.dialog_prefix_entrust_list));
    }

    /**
     * Removes the last tapped item. With [A, B, C] and B tapped, loopIndex is 1 and the list
     * becomes [A, C]; if restartAnim then raises loopIndex to 2, the next tick wraps it to 0 and
     * shows A.
     */
    @Override
    public void removeItem() {
        if (Lists.notEmpty(itemModelList)) {
            itemModelList.remove(onClickModel);
        }
    }

    @Override
    public void showNewOrder(boolean bool) {
        if (mLinNewOrder != null) {
            mLinNewOrder.setVisibility(bool ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * When a touch falls outside both fields, each loses focus and gets its unit suffix back if
     * missing, so "2" becomes "2%" and "30" becomes "30天".
     */
    @Override
    public void isInEditText(MotionEvent event) {
        //判断是否包含了
        if (mEditSubtractBuy != null &&
                !isInEditText(mEditSubtractBuy, event) &&
                !isInEditText(mEditSubtractRent, event)) {
            //在两个输入框之外点击时，清除焦点并补全单位
            if (mEditSubtractBuy.hasFocus()) {
                mEditSubtractBuy.clearFocus();
            }
            if (mEditSubtractRent.hasFocus()) {
                mEditSubtractRent.clearFocus();
            }
            String editBuy = mEditSubtractBuy.getText().toString();
            if (!editBuy.contains("%")) {
                mEditSubtractBuy.setText(editBuy + "%");
            }
            String editRent = mEditSubtractRent.getText().toString();
            if (!editRent.contains("天")) {
                mEditSubtractRent.setText(editRent + "天");
            }
        }
    }

    /**
     * getHitRect gives the view's bounds in its parent's coordinates, so the event must be in that
     * same coordinate space for the test to hold.
     */
    private boolean isInEditText(View v, MotionEvent event) {
        if (v != null) {
            Rect rect = new Rect();
            v.getHitRect(rect);
            float cx = event.getX();
            float cy = event.getY();
            return rect.contains((int) cx, (int) cy);
        }
        return false;
    }

    @Override
    public void showDeptName(String deptCname) {
        mTvDeptName.setText(deptCname);
    }

    /**
     * Shows the success dialog and opens the order detail 1.5 seconds later; the delayed task is
     * kept in subscribeAnim so onDestroy can cancel it.
     */
    @Override
    public void showOrderSuccessAnim(int pushLogId, boolean isHouse) {
        if (getContext() != null) {
            GrabSuccessfulDialog grabSuccessfulDialog = new GrabSuccessfulDialog(getContext(), isHouse);
            grabSuccessfulDialog.show();
            subscribeAnim = Single.just(1)
                    .delay(1500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(
                            x -> jumpToEntrustDetail(pushLogId));
        }
    }

    @Override
    public void showOrderFailDialog() {
        if (getContext() != null) {
            GrabFailDialog grabFailDialog = new GrabFailDialog(getContext());
            grabFailDialog.show();
            // House types 1 and 2 and customer types 3 and 4 get their own "already taken" text;
            // other types keep the dialog's default text.
            if (onClickModel != null) {
                Integer vipCaseType = StringUtil.parseInteger(Integer.valueOf(onClickModel.getVipCaseType()));
                if (1 == vipCaseType || 2 == vipCaseType) {
                    grabFailDialog.setEntrustText("哎哟，此房源已被他人抢走！");
                } else if (3 == vipCaseType || 4 == vipCaseType) {
                    grabFailDialog.setEntrustText("哎哟，此客源已被他人抢走！");
                }
            }
            // With system notifications off, the button opens the permission settings; otherwise
            // it only closes the dialog.
            boolean areNotificationsEnabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
            if (!areNotificationsEnabled) {
                grabFailDialog.setNoticeText("开通系统通知，绝不漏掉每一个订单！");
                grabFailDialog.setBtnText("开通系统通知");
                grabFailDialog.setBtnOnclickListener(v -> {
                    JumpPermissionManageUtil.GoToSetting(getContext());
                    grabFailDialog.dismiss();
                });
            } else {
                grabFailDialog.setNoticeText("机会一瞬即逝，以后多关注新订单通知哦！");
                grabFailDialog.setBtnText("我知道了");
                grabFailDialog.setBtnOnclickListener(v -> grabFailDialog.dismiss());
            }
            // Closing the failure dialog resumes the banner rotation, which the grab click paused.
            grabFailDialog.setOnDismissListener(dialog -> restartAnim());
        }
    }

    @Override
    public void showContent() {
        mCoorContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCommunity() {
        mLinCommunity.setVisibility(View.GONE);
    }

    /**
     * Stops the banner: disposes the timer, cancels the animator stored on child 0 and restores
     * full opacity, so a card caught mid-fade is shown fully. It requires a card at index 0 whose
     * tag is null or a ViewPropertyAnimator.
     */
    @Override
    public void pauseAnim() {
        if (mFraNewOrder != null) {
            if (subscribe != null) {
                subscribe.dispose();
            }
            subscribe = null;
            View childAt = mFraNewOrder.getChildAt(0);
            // The tag is set only by the rotation code, which always stores a
            // ViewPropertyAnimator.
            ViewPropertyAnimator tag = (ViewPropertyAnimator) childAt.getTag();
            if (tag != null) {
                tag.cancel();
            }
            childAt.clearAnimation();
            // Alpha 1 undoes both the outgoing 0.1 fade and an incoming fade from 0.
            childAt.setAlpha(1);
        }
    }

    /**
     * Resumes rotation with a fresh timer whose first tick comes 9 seconds later. Incrementing
     * loopIndex skips the item that was showing: a tap on index 2 gives 3, which the next tick
     * wraps to 0 for a list of three.
     */
    @Override
    public void restartAnim() {
        if (itemModelList != null) {
            loopIndex++;
            if (subscribe != null) {
                subscribe.dispose();
                subscribe = null;
            }
            subscribe = Observable.interval(9, TimeUnit.SECONDS)
                    .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> loopShowNewOrderInfo(itemModelList));
        }
    }

    /**
     * Starts a timer only when there are items and no live timer, so repeated calls never stack
     * timers.
     */
    @Override
    public void checkAnimTimer() {
        //判断现在有没有正在运行的轮播
        if (Lists.notEmpty(itemModelList)) {
            if (subscribe == null || subscribe.isDisposed()) {
                subscribe = Observable.interval(9, TimeUnit.SECONDS)
                        .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> loopShowNewOrderInfo(itemModelList));
            }
        }
    }

    @Override
    public void onDestroy() {
        // The cleanup below runs after the superclass has handled destruction.
        super.onDestroy();
        // Clears animations on every card and empties the container so no end listener runs after
        // destruction.
        if (mFraNewOrder != null) {
            int childCount = mFraNewOrder.getChildCount();
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    View childAt = mFraNewOrder.getChildAt(i);
                    if (childAt != null) {
                        childAt.clearAnimation();
                    }
                }
            }
            mFraNewOrder.removeAllViews();
        }
        // Removes the listener added through post in onViewCreated.
        if (mLayoutAppBar != null) {
            mLayoutAppBar.removeOnOffsetChangedListener(this);
        }
        if (orderQualifedFreezeDialog != null && orderQualifedFreezeDialog.isShowing()) {
            orderQualifedFreezeDialog.dismiss();
        }
        // Disposes the timer here as well, even though it is already bound until ON_DESTROY.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (subscribeAnim != null && !subscribeAnim.isDisposed()) {
            subscribeAnim.dispose();
        }
        // Pairs with the registration in onViewCreated; without it EventBus would keep delivering
        // events to this destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A new order event reloads the newest-order list; with the default thread mode this runs on
     * the thread that posted the event.
     */
    @Subscribe
    public void refreshNewOrder(ImOrderEven imOrderEven) {
        //表示刷新最新订单
        presenter.queryNewOrderList(false);
    }

    /**
     * A business event reloads the delegation settings, which arrive again through setSettingInfo.
     */
    @Subscribe
    public void refreshBusiness(BusinessEvent businessEvent) {
        //返回数据后,刷新页面
        presenter.getEntrustSetting();
    }

    /**
     * A plot event reloads the list of followed buildings.
     */
    @Subscribe
    public void refreshPlot(PlotEvent plotEvent) {
        //返回数据后,刷新页面--获取关注楼盘列表
        presenter.getMyAttentionBuildList();
    }
}
