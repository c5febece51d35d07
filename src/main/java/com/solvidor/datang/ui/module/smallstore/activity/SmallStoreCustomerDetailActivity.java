/*
 * Shows one store customer's detail screen: a collapsing header with profile, intention, price and
 * counts, and a two-page pager of fragments below it. The injected presenter supplies the customer
 * model through showData and notice text through setNotice, and answers id and model queries when
 * the view needs them. An unread-message broadcast and every onResume refresh a red badge from the
 * session helper. As the app bar collapses, onOffsetChanged computes a pixel height and pushes it,
 * plus a refresh on/off flag, into whichever fragment is current; page changes retarget that
 * fragment. The transfer-in menu item starts hidden and is shown later by setShowTranse once data
 * arrives.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.VisitCustDetailModel;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomersRegisterActivity;
import com.solvidor.datang.ui.module.home.MainTabFragmentAdapter;
import com.solvidor.datang.ui.module.im.activity.IMAVChatActivity;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.smallstore.fragment.FindHouseFootprintFragment;
import com.solvidor.datang.ui.module.smallstore.fragment.SmallVisitRecordFragment;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallStoreCustomerDetailContract;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallStoreCustomerDetailPresenter;
import com.solvidor.datang.ui.module.smallstore.widget.ChoosePhoneDialog;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 小门店客户详情页面
 */
public class SmallStoreCustomerDetailActivity extends FrameActivity implements
        SmallStoreCustomerDetailContract.View, AppBarLayout.OnOffsetChangedListener {
    /**
     * The view does not cache the customer; it asks this presenter for the id, the detail model
     * and the system-in pair each time it needs them.
     */
    @Presenter
    @Inject
    SmallStoreCustomerDetailPresenter presenter;
    @Inject
    SessionHelper sessionHelper;
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    /**
     * Extra key for the customer id; onCreate accepts the value either as an int or as a numeric
     * string.
     */
    public static final String INTENT_PARAMS_CUST_ID = "intent_params_cust_id";
    /**
     * Registered for the new-message action in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver mBroadcastReceiver;//广播接收发送消息通知

    @Inject
    NewHouseProjectUtils mHouseProjectUtils;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.rel_im)
    RelativeLayout mRelIm;
    @BindView(R.id.tv_red_num)
    TextView mTvRedNum;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.img_im_news)
    ImageView mImgImNews;
    @BindView(R.id.frame_im)
    FrameLayout mFrameIm;
    @BindView(R.id.tv_percent)
    TextView mTvPercent;
    @BindView(R.id.tv_exact_customer)
    TextView mTvExactCustomer;
    @BindView(R.id.tv_intention_area)
    TextView mTvIntentionArea;
    @BindView(R.id.tv_room)
    TextView mTvRoom;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;
    @BindView(R.id.tv_house_num)
    TextView mTvHouseNum;
    @BindView(R.id.tv_person_num)
    TextView mTvPersonNum;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_intention)
    TextView mTvIntention;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_text)
    TextView mTvText;
    @BindView(R.id.ll_house_num)
    LinearLayout mLlHouseNum;
    @BindView(R.id.ll_person_num)
    LinearLayout mLlPersonNum;
    @BindView(R.id.tv_im_message_new)
    TextView mTvImMessage;
    @BindView(R.id.fra_msg)
    FrameLayout mFraMsg;
    @BindView(R.id.img_list_im_triangle)
    ImageView mImgListImTriangle;
    @BindView(R.id.lin_user_info)
    LinearLayout mLinUserInfo;
    @BindView(R.id.layout_app_bar)
    AppBarLayout mLayoutAppBar;
    @BindView(R.id.layout_customer_detail_tab)
    ExtensionTabLayout mLayoutCustomerDetailTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_register_name)
    TextView mTvRegisterName;

    /**
     * Starts at 0, so the first fully expanded offset always triggers the refresh-enabled call; it
     * guards only the expanded branch against repeats.
     */
    private int type;//0,表示上移了，1，表示没有上移

    /**
     * 滚动高度
     */
    private int marginTopHeight;
    /**
     * Fixed-size list whose index equals the pager position, so onPageSelected can look up the
     * fragment directly.
     */
    private List<FrameFragment> mFragmentList;
    /**
     * Fragment shown on the selected page; offset and height updates go only to it.
     */
    private FrameFragment currentFragment;
    /**
     * Null until onCreateOptionsMenu runs; setShowTranse checks it before toggling the item.
     */
    private Menu mOptionsMenu;

    /**
     * Builds the launch intent with the customer id stored as an int extra, which is the first
     * form onCreate reads.
     */
    public static Intent navigationToSmallStoreCustomerDetailActivity(Context context, int custId) {
        Intent intent = new Intent(context, SmallStoreCustomerDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CUST_ID, custId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_store_customer_detail);
        ButterKnife.bind(this);
        getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, 1);
        // The default 1 applies when the extra is missing or was stored as another type; a
        // non-empty string extra under the same key is parsed instead, with 1 passed as the
        // fallback.
        int custId = getIntent().getIntExtra(INTENT_PARAMS_CUST_ID, 1);
        if (!TextUtils.isEmpty(getIntent().getStringExtra(INTENT_PARAMS_CUST_ID))) {
            custId = StringUtil.parseInt(getIntent().getStringExtra(INTENT_PARAMS_CUST_ID), 1);
        }
        // Both fragments get the same id; list order fixes tab order, with visit records at
        // position 0 and footprints at 1.
        mFragmentList = Arrays.asList(
                SmallVisitRecordFragment.newInstance((custId)),
                FindHouseFootprintFragment.newInstance((custId)));

        // A limit equal to the page count keeps both pages alive, so switching tabs does not
        // rebuild them.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        MainTabFragmentAdapter mainTabFragmentAdapter = new MainTabFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mainTabFragmentAdapter);
        // Together with the tab listener below this gives two-way sync: swiping moves the tab
        // indicator, tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mLayoutCustomerDetailTab));
        mLayoutCustomerDetailTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mLayoutCustomerDetailTab.setIndicatorAuto();
        // Matches the pager's initial page 0, so offset events before any swipe reach the first
        // fragment.
        currentFragment = mFragmentList.get(0);

        // Registration is posted to the app bar's message queue rather than done here, so no
        // offset callback runs during onCreate.
        mLayoutAppBar.post(() -> mLayoutAppBar.addOnOffsetChangedListener(this));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // No offset event fires on a tab switch, so the newly selected fragment is handed
                // the last computed height at once to match the current collapse.
                currentFragment = mFragmentList.get(position);
                setMarginTopHeight();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Same badge rule as onResume: null or zero hides the count and shows the plain
                // icon; otherwise the count is capped at 99, e.g. 150 unread shows "99" and 42
                // shows "42".
                Integer count = sessionHelper.unReadUUMsgCount("uu_" + presenter.getCustId());
                if (count != null && count > 0) {
                    mTvRedNum.setVisibility(View.VISIBLE);
                    mImgImNews.setVisibility(View.GONE);
                    mTvRedNum.setText(String.valueOf(count < 99 ? count : 99));
                } else {
                    mTvRedNum.setVisibility(View.GONE);
                    mImgImNews.setVisibility(View.VISIBLE);
                }
                // Each broadcast also asks the presenter to refresh the message notice.
                presenter.getMessage();
            }
        };
        // The app-wide new-message action is the only trigger for a live badge update; otherwise
        // the badge changes only in onResume.
        registerReceiver(mBroadcastReceiver, new IntentFilter("BROD_CAST_NEW_MSG_ACTION"));


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the badge on every return to this screen, covering messages read or received
        // while another screen was in front.
        Integer count = sessionHelper.unReadUUMsgCount("uu_" + presenter.getCustId());
        if (count != null && count > 0) {
            mTvRedNum.setVisibility(View.VISIBLE);
            mImgImNews.setVisibility(View.GONE);
            mTvRedNum.setText(String.valueOf(count < 99 ? count : 99));
        } else {
            mTvRedNum.setVisibility(View.GONE);
            mImgImNews.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showData(VisitCustDetailModel model) {

        // Case types 1 and 2 pick the buy or rent intention label; any other value leaves the
        // label as it was.
        if (1 == model.getCaseType()) {

            mTvIntention.setText("买房意向");
        } else if (2 == model.getCaseType()) {
            mTvIntention.setText("租房意向");
        }
        // An empty or "0" inner id counts as no inner customer, so the transfer-in item is
        // offered; otherwise the item is hidden and the inner customer name link is shown.
        if (TextUtils.isEmpty(model.getInnerCustId()) || "0".equals(model.getInnerCustId())) {
            setShowTranse(true);
        } else {
            setShowTranse(false);
            showTvRegisterName(TextUtils.isEmpty(model.getInnerCustName()) ? "" : model.getInnerCustName());
        }
        if (!TextUtils.isEmpty(model.getIntentionalityScore())) {
            // A score above 30 shows the exact-customer tag, e.g. "31" shows it and "30" hides it;
            // the parse is given 0 as its fallback.
            boolean showStar = StringUtil.parseInt(model.getIntentionalityScore(), 0) > 30;
            mTvExactCustomer.setVisibility(showStar ? View.VISIBLE : View.GONE);
            mTvPercent.setVisibility(View.GONE);
            mTvIntention.setVisibility(View.GONE);
            mTvPercent.setText(model.getIntentionalityScore() + "%");
        } else {
            mTvPercent.setText("");
            mTvIntention.setVisibility(View.GONE);
            mTvExactCustomer.setVisibility(View.GONE);
        }
        // Empty counts display as "0" rather than as blank text.
        mTvHouseNum.setText(TextUtils.isEmpty(model.getBrowseNum()) ? "0" : model.getBrowseNum());
        mTvPersonNum.setText(TextUtils.isEmpty(model.getConsultationNum()) ? "0" : model.getConsultationNum());
        RequestOptions options = new RequestOptions().circleCrop()
                .error(R.drawable.icon_default_heard)
                .placeholder(R.drawable.icon_default_heard);
        // Loaded with the application context; a null or failed photo shows the default head icon,
        // and the result is cropped to a circle.
        Glide.with(App.getInstance()).load(model.getUserPhoto()).apply(options).into(mImgHead);

        //显示客户信息
        if (!TextUtils.isEmpty(model.getUserName()))
            mTvName.setText(model.getUserName());
        // Empty fields leave whatever text the view already holds instead of clearing it.
        if (!TextUtils.isEmpty(model.getRegionName()))
            mTvIntentionArea.setText(model.getRegionName());
        // The room count gets a room suffix, e.g. "3" becomes "3室".
        if (!TextUtils.isEmpty(model.getIntentionalityRoom()))
            mTvRoom.setText(model.getIntentionalityRoom() + "室");
        String priceSection = model.getPriceSection();
        String priceUnitCn = model.getPriceUnitCn();
        //不管什么类型的客户，意向金额都可能没有 显示暂无信息
        if (TextUtils.isEmpty(priceSection) && TextUtils.isEmpty(priceUnitCn)) {
            // The no-data text replaces the price only when both the section and the unit are
            // empty.
            mTvPrice.setText("暂无数据");
            mTvPriceUnit.setText("");
        } else {
            //如果意向金额不为空 显示数字
            if (!TextUtils.isEmpty(priceSection))
                mTvPrice.setText(priceSection);
            // Case types 2 and 6 take the unit text from the model, case type 1 always shows 万
            // (ten thousand), and any other type leaves the unit view unchanged.
            if (2 == model.getCaseType() || 6 == model.getCaseType()) {//租房
                if (!TextUtils.isEmpty(priceUnitCn))
                    mTvPriceUnit.setText(priceUnitCn);
            } else if (1 == model.getCaseType()) {//买房 如果意向金额不为空 显示数字和万
                mTvPriceUnit.setText("万");
            }

        }
    }

    /**
     * 设置提示信息
     */
    @Override
    public void setNotice(String userMessageNotice) {
        // An empty notice keeps the previous text in place.
        if (!TextUtils.isEmpty(userMessageNotice))
            mTvImMessage.setText(userMessageNotice);
    }

    /**
     * 给消息设置颜色
     *
     * @param builder
     */
    @Override
    public void setNoticeSpan(SpannableString builder) {
        mTvImMessage.setText(builder);
    }

    @OnClick(R.id.frame_im)
    public void onViewClicked() {
        // An id of -1 opens no chat; otherwise the chat account is the id with the uu_ prefix.
        if (-1 != presenter.getCustId()) {
            sessionHelper.startP2PSessionForStore(this, "uu_" + presenter.getCustId(), presenter.getCustId(), true);
        }
    }

    @OnClick(R.id.tv_phone)
    public void onClick() {
        presenter.onPhoneClick();
    }

    @OnClick(R.id.tv_register_name)
    public void onClickRegisterName() {
        //跳转到登记客户详情
        if (presenter.getCustDetailModel() != null) {
            // Runs only once the presenter holds a model; 0 is passed as the parse fallback for
            // both the customer type and the inner id.
            startActivity(CustomerDetailActivity.navigateToCustomerDetail(this,
                    StringUtil.parseInt(presenter.getCustDetailModel().getCustType(), 0),
                    StringUtil.parseInt(presenter.getCustDetailModel().getInnerCustId(), 0)));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver is not registered; the try turns that, or any
        // failure while removing the listener, into a logged stack trace instead of a crash during
        // teardown.
        try {
            if (mBroadcastReceiver != null) {
                unregisterReceiver(mBroadcastReceiver);
            }
            if (mLayoutAppBar != null) {
                // Removing the listener stops offset callbacks from reaching fragments after
                // destruction.
                mLayoutAppBar.removeOnOffsetChangedListener(this);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Height left below the visible header is screen height minus status bar, toolbar and the
     * still-visible part of the app bar. For example a 1920 px screen, 60 px status bar, 168 px
     * toolbar and 800 px app bar at offset -300 gives 1920-60-168-500 = 1192. The toolbar counts
     * as 0 when none is returned.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int phoneHeight = PhoneCompat.getPhoneHeight(this);
        int toolBarHeight = getActionBarToolbar() != null ? getActionBarToolbar().getHeight() : 0;
        /**
         * 当前上拉的高度
         */
        marginTopHeight = phoneHeight
                - PhoneCompat.getStatusBarHeight(this)
                - toolBarHeight
                - (mLayoutAppBar.getHeight() - Math.abs(verticalOffset));

        // Pushed on every callback, so the current fragment follows the header while it moves.
        setMarginTopHeight();
        Log.i("verticalOffset", "verticalOffset:" + verticalOffset +
                "phoneHeight:" + phoneHeight + "toolBarHeight:" + toolBarHeight +
                "mLayoutAppBar: " + mLayoutAppBar.getHeight() + "marginTopHeight: " + marginTopHeight);
        // Fully expanded: refresh is switched on for the current fragment, and only once per
        // expansion because type blocks repeats.
        if (verticalOffset == 0) {
            if (type != 1) {
                type = 1;
                if (currentFragment != null) {
                    if (currentFragment instanceof SmallVisitRecordFragment) {
                        // 判断当前是否收缩了
                        ((SmallVisitRecordFragment) currentFragment).setLayoutRefresh(true);
                    } else if (currentFragment instanceof FindHouseFootprintFragment) {
                        // 判断当前是否收缩了
                        ((FindHouseFootprintFragment) currentFragment).setLayoutRefresh(true);
                    }
                }
            }
        } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            // Fully collapsed and the partial branch below act the same, switching refresh off on
            // every callback, so refresh stays on only while the header is fully expanded.
            type = 0;
            if (currentFragment != null) {
                if (currentFragment instanceof SmallVisitRecordFragment) {
                    // 判断当前是否收缩了
                    ((SmallVisitRecordFragment) currentFragment).setLayoutRefresh(false);
                } else if (currentFragment instanceof FindHouseFootprintFragment) {
                    // 判断当前是否收缩了
                    ((FindHouseFootprintFragment) currentFragment).setLayoutRefresh(false);
                }
            }
        } else {
            type = 0;
            if (currentFragment != null) {
                if (currentFragment instanceof SmallVisitRecordFragment) {
                    // 判断当前是否收缩了
                    ((SmallVisitRecordFragment) currentFragment).setLayoutRefresh(false);
                } else if (currentFragment instanceof FindHouseFootprintFragment) {
                    // 判断当前是否收缩了
                    ((FindHouseFootprintFragment) currentFragment).setLayoutRefresh(false);
                }
            }
        }
    }


    /**
     * 设置拉动偏移
     */
    private void setMarginTopHeight() {
        // Only the two known fragment types receive the height; null or any other type is ignored.
        if (currentFragment != null) {
            if (currentFragment instanceof SmallVisitRecordFragment) {
                ((SmallVisitRecordFragment) currentFragment).setMarginTopHeight(marginTopHeight);
            } else if (currentFragment instanceof FindHouseFootprintFragment) {
                ((FindHouseFootprintFragment) currentFragment).setMarginTopHeight(marginTopHeight);
            }
        }
    }

    /**
     * 创建一个options
     *
     * @param menu options菜单
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Kept so setShowTranse can toggle the item after the menu exists.
        mOptionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_small_store_transein, menu);
        MenuItem actionTransein = menu.findItem(R.id.action_small_store_transein);
        // Clicks on a custom action view do not reach onOptionsItemSelected by themselves, so they
        // are forwarded there by hand.
        actionTransein.getActionView().setOnClickListener(view -> onOptionsItemSelected(actionTransein));
        // Stays hidden until showData decides through setShowTranse that transfer-in applies.
        mOptionsMenu.findItem(R.id.action_small_store_transein).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_small_store_transein:// 转入
                jumptoTranseIn();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * 设置是否显示 转入按钮
     *
     * @param isshow
     */
    @Override
    public void setShowTranse(boolean isshow) {
        // The 500 ms delay lets a call made before onCreateOptionsMenu still find the menu; if the
        // menu is still null by then, the change is lost.
        new Handler().postDelayed(() -> {
            if (mOptionsMenu != null) {
                mOptionsMenu.findItem(R.id.action_small_store_transein).setVisible(isshow);
            }

        }, 500);

    }

    /**
     * 跳转转入页面
     */
    @Override
    public void jumptoTranseIn() {
        //判断是否过新房项目期
        if (mHouseProjectUtils.judgeNewProject(this, getLifecycleProvider(), true))
            return;
        // A true result from judgeNewProject returns early above; here a model is required, 3 is
        // the parse fallback for the customer type, and the presenter's system-in pair supplies
        // two more arguments.
        if (presenter.getCustDetailModel() != null)
            startActivity(CustomersRegisterActivity.navigateToCustomerRegister(this,
                    StringUtil.parseInt(presenter.getCustDetailModel().getCustType(), 3),
                    presenter.getSystemInModel().first,
                    presenter.getSystemInModel().second,
                    presenter.isProperty()));
    }

    /**
     * 隐藏或者显示 转入客户的TextView
     *
     * @param name
     */
    @Override
    public void showTvRegisterName(String name) {
        // An empty name hides the link; showData passes "" when the model has no inner customer
        // name.
        if (TextUtils.isEmpty(name)) {
            mTvRegisterName.setVisibility(View.GONE);
        } else {
            mTvRegisterName.setVisibility(View.VISIBLE);
            mTvRegisterName.setText("登记客户：" + name);
        }
    }

    @Override
    public void startAvChat(VisitCustDetailModel model) {
        // The chat id gets the uu_ prefix unless its string form already contains it, checked
        // case-insensitively, e.g. 42 becomes "uu_42".
        IMAVChatActivity.navigateToAvchat(SmallStoreCustomerDetailActivity.this,
                String.valueOf(model.getCustId()).toLowerCase().contains("uu_") ?
                        String.valueOf(model.getCustId()) : "uu_" + model.getCustId(), 1, 1);
    }

    @Override
    public void showChoosePhoneDialog(EntrustRepository mEntrustRepository, CaseRepository mCaseRepository, CommonRepository commonRepository, CompanyParameterUtils companyParameter, VisitCustDetailModel model) {
        // Same prefixing rule as startAvChat; the dialog also gets the repositories the presenter
        // passed in and the customer's phone.
        ChoosePhoneDialog choosePhoneDialog = new ChoosePhoneDialog(this,
                mEntrustRepository,
                mCaseRepository,
                commonRepository,
                companyParameter,
                String.valueOf(model.getCustId()).toLowerCase().contains("uu_") ?
                        String.valueOf(model.getCustId()) : "uu_" + model.getCustId(),
                model.getCustPhone());
        choosePhoneDialog.show();
    }
}
