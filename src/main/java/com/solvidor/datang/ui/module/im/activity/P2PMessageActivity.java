package com.solvidor.datang.ui.module.im.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BrokerMoneyModel;
import com.solvidor.datang.model.entity.CooperationDetaisModel;
import com.solvidor.datang.model.entity.CouponImInfoModel;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.EntrustCustomerInfoModel;
import com.solvidor.datang.model.entity.EntrustInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.OrderUserModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.VisitCustDetailModel;
import com.solvidor.datang.model.event.CallEvent;
import com.solvidor.datang.model.event.DiscountEvent;
import com.solvidor.datang.model.event.EntrustEvent;
import com.solvidor.datang.model.event.HouseCooperationEvent;
import com.solvidor.datang.model.event.PropertyRegistStatusEvent;
import com.solvidor.datang.ui.module.attendance.activity.AttendanceStatisticsActivity;
import com.solvidor.datang.ui.module.common.activity.HiddenCallActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomersRegisterActivity;
import com.solvidor.datang.ui.module.entrust.activity.CustomerExclusiveEntrustActivity;
import com.solvidor.datang.ui.module.entrust.activity.FootprintActivity;
import com.solvidor.datang.ui.module.house.activity.CooperationBargainTrackActivity;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationActivity;
import com.solvidor.datang.ui.module.im.fragment.MessageFragment;
import com.solvidor.datang.ui.module.im.presenter.P2PHouseCooperationContract;
import com.solvidor.datang.ui.module.im.presenter.P2PHouseCooperationPresenter;
import com.solvidor.datang.ui.module.im.presenter.P2PMessageContract;
import com.solvidor.datang.ui.module.im.presenter.P2PMessagePresenter;
import com.solvidor.datang.ui.module.member.activity.CashRechargeActivity;
import com.solvidor.datang.ui.module.member.activity.CoinRechargeActivity;
import com.solvidor.datang.ui.module.member.activity.VipOpenActivity;
import com.solvidor.datang.ui.module.member.widget.AccountRechargeDialog;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreCustomerDetailActivity;
import com.solvidor.datang.ui.widget.BottomIconMenuFragment;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.ui.widget.QrCodeDialog;
import com.solvidor.datang.ui.widget.scan.QrScanActivity;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DynamicNavigationUtil;
import com.solvidor.datang.utils.MarketNoMemberDialogUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * The one-to-one chat screen (colleague, agent of another company, or client "uu_…"). The
 * presenter decides which chat fragment goes on screen (addChatFragment) and fills the header:
 * the client's entrust/order card, the store visitor's card or the coupon card. Cooperation
 * events of the chat's cards go to the cooperation presenter.
 */
public class P2PMessageActivity extends FrameMessageActivity implements P2PMessageContract.View,
        P2PHouseCooperationContract.View {

    @Presenter
    @Inject
    P2PMessagePresenter presenter;
    @Presenter
    @Inject
    P2PHouseCooperationPresenter mP2PHouseCooperationPresenter;
    @Inject
    CallUtils mCallUtils;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    MemberRepository mMemberRepository;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_entrust_info)
    TextView mTvEntrustInfo;
    @BindView(R.id.linea_user_info)
    LinearLayout mLineaUserInfo;
    @BindView(R.id.tv_footprint)
    TextView mTvFootprint;
    @BindView(R.id.tv_user_order)
    TextView mTvUserOrder;
    @BindView(R.id.tv_userType)
    TextView mTvUserType;
    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R.id.tv_type_tag)
    TextView mTvTypeTag;
    @BindView(R.id.img_avatar_discount)
    ImageView mImgAvatarDiscount;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.tv_valid_end_date)
    TextView mTvValidEndDate;
    @BindView(R.id.tv_cash_money)
    TextView mTvCashMoney;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_discount_type)
    TextView mTvDiscountType;
    @BindView(R.id.linea_user_info_discount)
    LinearLayout mLineaUserInfoDiscount;
    @BindView(R.id.tv_cash_money_discount)
    TextView mTvCashMoneyDiscount;
    @BindView(R.id.tv_money_discount)
    TextView mTvMoneyDiscount;
    @BindView(R.id.tv_discount_type_top)
    TextView mTvDiscountTypeTop;
    @BindView(R.id.tv_valid_end_date_top)
    TextView mTvValidEndDateTop;
    @BindView(R.id.lin_discount_top)
    LinearLayout mLinDiscountTop;
    @BindView(R.id.img_avatar_store)
    ImageView mImgAvatarStore;
    @BindView(R.id.tv_user_name_store)
    TextView mTvUserNameStore;
    @BindView(R.id.tv_user_order_store)
    TextView mTvUserOrderStore;
    @BindView(R.id.tv_content_store)
    TextView mTvContentStore;
    @BindView(R.id.lin_user_info_store)
    LinearLayout mLinUserInfoStore;
    @BindView(R.id.tv_intention_area)
    TextView mTvIntentionArea;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;
    @BindView(R.id.tv_room)
    TextView mTvRoom;
    @BindView(R.id.lin_content_store)
    LinearLayout mLinContentStore;
    @BindView(R.id.lin_intention_info)
    LinearLayout mLinIntentionInfo;
    @BindView(R.id.lin_order_info)
    LinearLayout mLinOrderInfo;
    @BindView(R.id.tv_case_type)
    TextView mTvCaseType;
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_build_info)
    TextView mTvBuildInfo;

    private static final int MENU_PHONE = 1;

    private boolean showSetting;
    private boolean showPhone;
    /** Per session: whether the other side's identity is hidden (see changeState). */
    private final java.util.Map<String, Boolean> hiddenStates = new java.util.HashMap<>();
    private String storeCustId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHideSoftWindow(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (messageFragment != null) {
            messageFragment.onNewIntent(intent);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_p2p_message;
    }

    @Override
    protected MessageFragment fragment() {
        Bundle arguments = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        arguments.putString("account", presenter.sessionId);
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        arguments.putSerializable("message_anchor", anchorMessage);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    // ------------------------------------------------------------------ menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (showPhone) {
            menu.add(Menu.NONE, MENU_PHONE, Menu.NONE, "打电话").setIcon(R.drawable.icon_phone)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        if (showSetting) {
            getMenuInflater().inflate(R.menu.menu_setting, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_setting) {
            presenter.shielded();
            return true;
        }
        if (item.getItemId() == MENU_PHONE) {
            presenter.onClickPhone();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The cooperation QR code scanned for 扫码确认 goes to the cooperation presenter with the place of the scan. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null && !TextUtils.isEmpty(result.getContents())) {
                mP2PHouseCooperationPresenter.onScanScu(result.getContents(), data.getStringExtra(QrScanActivity.INTENT_PARAMS_LOCATION));
            } else {
                toast("二维码错误");
            }
        }
    }

    // ------------------------------------------------------------------ clicks (ButterKnife)

    @OnClick(R.id.tv_footprint)
    public void footprint() {
        presenter.onClickFootprint();
    }

    @OnClick({R.id.tv_user_order, R.id.tv_user_order_store})
    public void userOrder() {
        presenter.onClickUserOrder();
    }

    @OnClick(R.id.lin_content_store)
    public void custDetailStore() {
        if (!TextUtils.isEmpty(storeCustId)) {
            navigationToSmallStoreCustomerDetailActivity(storeCustId);
        }
    }

    @OnClick({R.id.lin_intention_info, R.id.lin_order_info, R.id.ll_top})
    public void topOrBottomClick(View view) {
        if (view.getId() == R.id.lin_order_info) {
            presenter.onBottomClick();
        } else {
            presenter.onTopClick();
        }
    }

    // ------------------------------------------------------------------ events

    @Subscribe
    public void onEntrust(EntrustEvent event) {
        presenter.entrust(event);
    }

    @Subscribe
    public void onCall(CallEvent event) {
        presenter.hasGreetPermission(event);
    }

    @Subscribe
    public void onPropertyRegistStatus(PropertyRegistStatusEvent event) {
        presenter.getImRegisterStatus(event);
    }

    @Subscribe
    public void discountLoadPageAction(DiscountEvent discountEvent) {
        presenter.loadPageActionForDiscount();
    }

    @Subscribe
    public void onHouseCooperation(HouseCooperationEvent event) {
        mP2PHouseCooperationPresenter.operationCooperationHouse(event);
    }

    // ------------------------------------------------------------------ P2PMessageContract.View

    @Override
    public void needHindHead(boolean neeHide) {
        mImgAvatar.setVisibility(neeHide ? View.GONE : View.VISIBLE);
    }

    /**
     * Records whether account's identity is hidden; true when that differs from what was recorded
     * (or nothing was), so the caller puts the chat on screen again.
     */
    @Override
    public boolean changeState(String account, boolean isSelcet) {
        Boolean old = hiddenStates.put(account, isSelcet);
        return old == null || old != isSelcet;
    }

    @Override
    public void showCallPhoneDialog(String number) {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setContents(number);
        dialog.setPositive("呼叫", ContextCompat.getColor(this, R.color.blue));
        dialog.setNegative("取消");
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                startNormalCall(number);
                dialog.dismiss();
            }
        });
    }

    /** The attendance card: opens the day's statistics when the user may see them. */
    @Override
    public void hasPermmsion(boolean hasPermission, String date) {
        if (hasPermission) {
            startActivity(AttendanceStatisticsActivity.navigateToAttendanceStatisticsActivity(this, date));
        } else {
            toast("暂无查看权限");
        }
    }

    @Override
    public void navigationToSmallStoreCustomerDetailActivity(String custId) {
        try {
            startActivity(SmallStoreCustomerDetailActivity.navigationToSmallStoreCustomerDetailActivity(this,
                    Integer.parseInt(custId)));
        } catch (NumberFormatException e) {
            toast("客户信息有误");
        }
    }

    @Override
    public void showPhone(boolean show, Integer integer) {
        showPhone = show;
        invalidateOptionsMenu();
    }

    @Override
    public void showOrderBnForStore(boolean isShow) {
        mTvUserOrderStore.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitleNmae(String name) {
        setTitle(name);
        mToolbarTitle.setText(name);
    }

    @Override
    public void setUserOrderInfo(String info) {
        mTvEntrustInfo.setText(info);
    }

    @Override
    public void showRedBagDialog(String money, String info) {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setDialogTitle("恭喜获得红包");
        dialog.setContents(String.format("%s的成交红包 %s 元", TextUtils.isEmpty(info) ? "" : info, money));
        dialog.setVisible(false, true);
        dialog.setPositive("知道了", 1);
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showHintPop(String name) {
        toast(name);
    }

    @Override
    public void showTag(String name) {
        mTvTypeTag.setText(name);
        mTvTypeTag.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showUser(boolean isShow, String name, boolean isHf, boolean isHp) {
        mTvUserType.setText(name);
        mTvUserType.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSubTitle(String name) {
        mTvSubTitle.setText(name);
        mTvSubTitle.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
    }

    /** The client's avatar (url) and name in the header card. */
    @Override
    public void showHeader(String avatar, String name) {
        mTvUserName.setText(name);
        Glide.with(this).load(avatar).apply(new RequestOptions().placeholder(R.drawable.icon_default_avatar)
                .error(R.drawable.icon_default_avatar)).into(mImgAvatar);
    }

    @Override
    public void setUserListModel(ArrayList<UsersListModel> userList) {
    }

    @Override
    public void showGoodRoomBean(List<RechargeBeanModel> beans) {
        AccountRechargeDialog accountRechargeDialog = new AccountRechargeDialog(this, mCompanyParameterUtils);
        accountRechargeDialog.show();
        accountRechargeDialog.showRechargeBean(beans);
    }

    @Override
    public void showSetting(boolean isShow) {
        showSetting = isShow;
        invalidateOptionsMenu();
    }

    @Override
    public void showIpCallPriceDialog(String amount) {
        if (TextUtils.isEmpty(amount)) {
            presenter.startIpCall();
            return;
        }
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setDialogTitle("隐号转接", ContextCompat.getColor(this, R.color.bg_blue_4));
        dialog.setContents(getResources().getString(R.string.ipcall_price, amount));
        dialog.setPositive("确认拨打", ContextCompat.getColor(this, R.color.blue));
        dialog.setNegative("取消");
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                presenter.startIpCall();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showIpPositionDialog(String address, String phone) {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setContents(address);
        dialog.setPositive("立即拨打", 1);
        dialog.setVisible(false, true);
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                navigateToIpCall(phone);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void navigateToIpCall(String phone) {
        startActivity(HiddenCallActivity.navigateToHiddenCall(this));
        toast(String.format("您的拨号已发送，稍后会有一个虚拟号码回拨到您%s的手机号，请放心接听", phone));
    }

    @Override
    public void starAvChat(String accid) {
        IMAVChatActivity.navigateToAvchat(this, accid, 1, 1);
    }

    @Override
    public void onMsgSend(IMMessage im) {
        if (messageFragment != null) {
            messageFragment.onMsgSend(im);
        }
    }

    @Override
    public void showSelectPhone(ArrayList<IconMenuModel> list) {
        if (list != null && !list.isEmpty()) {
            new BottomIconMenuFragment.Builder(getSupportFragmentManager())
                    .setEnabledCancel(true)
                    .setMenuItem(list)
                    .setSelectItemListener(selectItem -> presenter.onSelectedItem(selectItem))
                    .show();
        }
    }

    @Override
    public void goToShiftCustomer(int pageType, CustomerInfoModel customerInfo, CustomerCoreInfoDetailModel coreInfo) {
        startActivity(CustomersRegisterActivity.navigateToCustomerRegister(this, pageType, customerInfo, coreInfo, true));
    }

    /** The house action is offered only while the client has an entrust to answer with a house. */
    @Override
    public void refreshAction(boolean isRefresh) {
        if (messageFragment != null) {
            messageFragment.refreshAction(isRefresh);
        }
    }

    @Override
    public void showNoVipCallDialog() {
        new MarketNoMemberDialogUtils().showNoVipCallDialog(this, "", "", mCommonRepository,
                getResources().getString(R.string.dialog_prefix_contact_customer));
    }

    @Override
    public void startNormalCall(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void navigateToUserOrder(int pushLogId) {
        startActivity(CustomerExclusiveEntrustActivity.navigateToCustomerExclusiveEntrust(this, pushLogId));
    }

    @Override
    public void showUserInfoLayout(boolean isSimple) {
        mLinUserInfoStore.setVisibility(isSimple ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUserInfo(boolean isClick, boolean isVisibility) {
        mLineaUserInfo.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        mLineaUserInfo.setEnabled(isClick);
    }

    @Override
    public void showUserInfoStore(boolean isEnable, VisitCustDetailModel model, NimUserInfo user, String targetExt) {
        mLinContentStore.setEnabled(isEnable);
        if (model != null) {
            storeCustId = model.getCustId();
            mTvUserNameStore.setText(model.getUserName());
            mTvIntentionArea.setText(model.getRegionName());
            mTvPrice.setText(model.getPriceSection());
            mTvPriceUnit.setText(model.getPriceUnitCn());
            mTvRoom.setText(model.getIntentionalityRoom());
            loadAvatar(mImgAvatarStore, model.getUserPhoto());
        } else if (user != null) {
            mTvUserNameStore.setText(user.getName());
            loadAvatar(mImgAvatarStore, user.getAvatar());
        }
        mTvContentStore.setText(targetExt);
        mLinIntentionInfo.setVisibility(model != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUserInfoStoreByOrder(boolean isEnable, OrderUserModel userModel, NimUserInfo user,
                                         String targetExt, String ddid) {
        mLinContentStore.setEnabled(isEnable);
        if (userModel != null) {
            mTvUserNameStore.setText(userModel.getUserName());
            mTvCaseType.setText(userModel.getCaseTypeCn());
            mTvBuildName.setText(userModel.getBuildName());
            mTvBuildInfo.setText(userModel.getSubject());
            loadAvatar(mImgAvatarStore, userModel.getUserPhoto());
        } else if (user != null) {
            mTvUserNameStore.setText(user.getName());
            loadAvatar(mImgAvatarStore, user.getAvatar());
        }
        mTvContentStore.setText(TextUtils.isEmpty(targetExt) ? "" : targetExt);
        mLinOrderInfo.setVisibility(userModel != null ? View.VISIBLE : View.GONE);
    }

    private void loadAvatar(ImageView view, String url) {
        Glide.with(this).load(url).apply(new RequestOptions().placeholder(R.drawable.icon_default_avatar)
                .error(R.drawable.icon_default_avatar)).into(view);
    }

    @Override
    public void navigateToCustomerExclusiveEntrust(int houseRegistration, int caseType, EntrustInfoModel entrustInfoModel) {
        startActivity(HouseRegistrationActivity.navigateToHouseRegistrationForEntrust(this, houseRegistration, caseType,
                entrustInfoModel, null));
    }

    @Override
    public void navigateToCustomerExclusiveEntrust(int pushLogId) {
        startActivity(CustomerExclusiveEntrustActivity.navigateToCustomerExclusiveEntrust(this, pushLogId));
    }

    @Override
    public void creatNewListPanel() {
        if (messageFragment != null) {
            messageFragment.creatNewListPanel();
        }
    }

    @Override
    public void addPropertyTag(String tagName, boolean titleCusBtVisibility) {
        showTag(tagName);
    }

    /** Notifications are off while the company asks for them: offers the system settings. */
    @Override
    public void showImNotificationCheckDialog() {
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            return;
        }
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setContents("请开启通知，以免错过客户消息");
        dialog.setPositive("去开启", 1);
        dialog.setNegative("取消");
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showGuidanceRecharge(double money, String info) {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setDialogTitle("隐号转接");
        if (money == 0) {
            dialog.setContents(getResources().getString(R.string.ipcall_recharge_zero, info));
        } else {
            dialog.setContents(getResources().getString(R.string.ipcall_recharge, info, "1"));
        }
        dialog.setPositive("去充值", ContextCompat.getColor(this, R.color.blue));
        dialog.setNegative("不联系了", ContextCompat.getColor(this, R.color.gray7));
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                startActivity(CashRechargeActivity.navigateToCashRecharge(P2PMessageActivity.this));
                dialog.dismiss();
            }
        });
    }

    @Override
    public void navigateToAccountRecharge(int money) {
        startActivity(CoinRechargeActivity.navigateToAccountRecharge(this, money, 0, "", "", 3));
    }

    @Override
    public void showBuyHfbDialog(String buyInfo) {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setContents(buyInfo);
        dialog.setVisible(false, true);
        dialog.setPositive("立即充值", 1);
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                presenter.queryBuyHfb();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showPayDialog(String buyInfo) {
        showBuyHfbDialog(buyInfo);
    }

    @Override
    public void showUserInfoDiscount(boolean isShow, CouponImInfoModel couponInfo, NimUserInfo model) {
        mLineaUserInfoDiscount.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mLinDiscountTop.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (model != null) {
            mTvName.setText(model.getName());
            loadAvatar(mImgAvatarDiscount, model.getAvatar());
        }
        CouponImInfoModel.CouponImInfoBean bean = couponInfo == null ? null
                : couponInfo.getBuyImInfo() != null ? couponInfo.getBuyImInfo() : couponInfo.getRentImInfo();
        if (bean != null) {
            mTvMobile.setText(bean.getWxMobile());
            mTvCreateTime.setText(bean.getCreateTime());
            mTvValidEndDate.setText(bean.getValidEndDate());
            mTvValidEndDateTop.setText(bean.getValidEndDate());
            mTvMoney.setText(bean.getDiscountMoney());
            mTvMoneyDiscount.setText(bean.getDiscountMoney());
            mTvDiscountType.setText(bean.getDiscountType());
            mTvDiscountTypeTop.setText(bean.getDiscountType());
        }
    }

    @Override
    public void navigationIntentForDiscount(String androidRouterUrl) {
        Intent intent = DynamicNavigationUtil.getNavigationIntent(this, androidRouterUrl);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void navigateToFootprint(String accid) {
        startActivity(FootprintActivity.navigateToFootprintActivity(this, accid));
    }

    @Override
    public void navigateToHouseRegistrationForProrperty(int houseId, int custId, HouseDetailModel detailHouseInfo) {
        startActivity(HouseRegistrationActivity.navigateToHouseRegistrationForProrperty(this, houseId, custId, detailHouseInfo));
    }

    @Override
    public void navigateToVIP() {
        startActivity(VipOpenActivity.navigateToVipOpen(this, 1));
    }

    @Override
    public void showMoneyDialg(BrokerMoneyModel response, EntrustCustomerInfoModel entrustCustInfo) {
        String money = response.getBrokerMoneyInfo() == null ? "" : response.getBrokerMoneyInfo().getBrokerMoney();
        showTipsDialog(String.format("本次委托佣金 %s 元", TextUtils.isEmpty(money) ? "0" : money));
    }

    @Override
    public void showTipsDialog(String returnMoneyTips) {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setContents(returnMoneyTips);
        dialog.setVisible(false, true);
        dialog.setPositive("知道了", 1);
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                dialog.dismiss();
            }
        });
    }

    public OrderUserModel getOrderModel() {
        return presenter.getOrderModel();
    }

    // ------------------------------------------------------------------ P2PHouseCooperationContract.View

    @Override
    public void showQrDialog(String qr) {
        QrCodeDialog dialog = new QrCodeDialog(this);
        dialog.setQrContent(qr);
        dialog.show();
    }

    @Override
    public String getTopTitle() {
        return mToolbarTitle.getText() == null ? "" : mToolbarTitle.getText().toString();
    }

    @Override
    public void showBargainSureDialog(HouseCooperationEvent houseEvent) {
        confirm("确定不同意该成交申请？", () -> mP2PHouseCooperationPresenter.sureBargain(houseEvent, 0));
    }

    @Override
    public void navigateToCooperationBargainTrack(CooperationDetaisModel houseInfo) {
        startActivity(CooperationBargainTrackActivity.navigateToCooperationBargainTrack(this, houseInfo));
    }

    @Override
    public void navigateToScanActivity() {
        QrScanActivity.navigateQrScanActivity(this, "扫描对方的合作二维码", true);
    }

    @Override
    public void showCustDialog(Integer mHouseId, Integer mCustId) {
        showTipsDialog("请先选择合作的客源");
    }

    @Override
    public void showBargainDialog(HouseCooperationEvent houseEvent, int position) {
        confirm("是否同意该成交申请？", () -> mP2PHouseCooperationPresenter.sureBargain(houseEvent, position));
    }

    @Override
    public void showHouseDialog(Integer houseId, Integer custId) {
        showTipsDialog("请先选择合作的房源");
    }

    @Override
    public void payMoneyDialog(String eventKey, HouseCooperationEvent houseEvent) {
        confirm(eventKey, () -> mP2PHouseCooperationPresenter.sendCooperetion(houseEvent));
    }

    @Override
    public void takeAllege(CooperationDetaisModel houseInfo) {
        confirm(TextUtils.isEmpty(houseInfo.getComplaintMsg()) ? "是否接受消除报备？" : houseInfo.getComplaintMsg(),
                () -> mP2PHouseCooperationPresenter.cancelApplyAllege(houseInfo));
    }

    @Override
    public void takeNoAllege(CooperationDetaisModel houseInfo) {
        showTipsDialog("对方未接受消除报备");
    }

    private void confirm(String content, Runnable onOk) {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setContents(content);
        dialog.setPositive("确定", 1);
        dialog.setNegative("取消");
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                onOk.run();
                dialog.dismiss();
            }
        });
    }
}
