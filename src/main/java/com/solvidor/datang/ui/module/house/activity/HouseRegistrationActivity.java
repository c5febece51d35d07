/*
 * Runs the house registration screen: a tab bar over a ViewPager that cannot be swiped, with one
 * registration fragment per tab title read from a string array, plus a FrameLayout container that
 * shows a single fragment for a usage type picked from the "more" drop-down. The static navigate
 * methods build the launch Intent, and the presenter reads it back and drives setup through the
 * view callbacks. setCaseTypeAndRegistrationType has to run before any initFragment overload,
 * because each fragment is created with mCaseType and mRegistrationType. Those overloads fill
 * mFragmentList, and initializationView hands that list to the tab adapter. The phone and message
 * buttons hand off to the presenter, which answers through the dialog and navigation callbacks
 * further down.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.EntrustHouseInfoModel;
import com.solvidor.datang.model.entity.EntrustInfoModel;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.ui.module.common.activity.HiddenCallActivity;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.house.fragment.HouseRegistrationFragment;
import com.solvidor.datang.ui.module.house.presenter.HouseRegistrationContract;
import com.solvidor.datang.ui.module.house.presenter.HouseRegistrationPresenter;
import com.solvidor.datang.ui.module.house.widget.HouseRegistrationSelectMoreWindow;
import com.solvidor.datang.ui.module.im.activity.IMAVChatActivity;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.member.activity.CashRechargeActivity;
import com.solvidor.datang.ui.module.member.widget.AccountRechargeDialog;
import com.solvidor.datang.ui.widget.BottomIconMenuFragment;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.ui.widget.ProhibitOperatingViewPager;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 房源登记
 */
public class HouseRegistrationActivity extends FrameActivity implements TabLayout.OnTabSelectedListener, HouseRegistrationContract.View {

    /**
     * Extra key that every navigate method fills with the registration type.
     */
    public static final String INTENT_PARAMS_HOUSE_REGISTRATION_TYPE = "intent_params_house_registration_type";

    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";

    public static final String INTENT_PARAMS_PUSHLOG_ID = "intent_params_pushlog_id";

    public static final String INTENT_PARAMS_HOUSE_DETAIL = "intent_params_house_detail";

    public static final String INTENT_PARAMS_CORE_INFO = "intent_params_core_info";

    /**
     * Despite its name, this key carries input too: the entrust factories put the EntrustInfoModel
     * under it when launching this screen.
     */
    public static final String INTENT_RESULT_ENTRUST_INFO = "intent_result_entrust_info";

    public static final String INTENT_RESULT_BUILD_MODEL = "intent_result_build_model";

    public static final int INTENT_PARAMS_REQUEST_CODE = 17;

    public static final int REQUEST_REGISTRATION_SUCCEED = 18;

    @BindView(R.id.rela_entrust_info)
    RelativeLayout mRelaEntrustInfo;

    @BindView(R.id.image_user_photo)
    ImageView mImageUserPhoto;

    @BindView(R.id.tv_user_name)
    TextView mTvUserName;

    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;

    @BindView(R.id.tv_select_more)
    TextView mTvSelectMore;

    @BindView(R.id.view_pager)
    ProhibitOperatingViewPager mViewPager;

    @BindView(R.id.layout_container)
    FrameLayout mLayoutContainer;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Presenter
    @Inject
    HouseRegistrationPresenter mPresenter;

    @Inject
    SessionHelper sessionHelper;

    @Inject
    CallUtils mCallUtils;

    /**
     * Holds one fragment per tab, in tab order, so a tab's position doubles as its index here.
     * onTabSelected casts entries by that position, and only HouseRegistrationFragment instances
     * are ever added.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * A new transaction is begun right before each loadFragment call, because a transaction that
     * has been committed cannot be committed again.
     */
    private FragmentTransaction mFragmentTransaction;

    /**
     * Set only in onTabSelected. Fragments that loadFragment places in the container are not
     * stored here, so the results forwarded in onActivityResult reach the selected tab's fragment.
     */
    private HouseRegistrationFragment mCurrentFragment;

    private TabLayoutAdapter mAdapter;

    /**
     * Created on first use in showSelectMoreWindow, then reused along with its listener.
     */
    private HouseRegistrationSelectMoreWindow mSelectMoreWindow;

    /**
     * tab 的标题
     */
    private List<String> mTabItemName;

    /**
     * 登记类型
     */
    private int mRegistrationType;

    //案件类型
    private int mCaseType;

    /**
     * 新增案件
     *
     * @param context           activity
     * @param caseType          案件类型
     * @param houseRegistration 房源登记类型
     * @return Intent
     */
    public static Intent navigateToHouseRegistration(@NonNull Context context, int houseRegistration, int caseType) {
        // Every factory sets the registration type and case type. The factories differ only in
        // which further extras they attach.
        Intent intent = new Intent(context, HouseRegistrationActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_REGISTRATION_TYPE, houseRegistration);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        return intent;
    }

    /**
     * 带配置信息的房源登记
     *
     * @param context
     * @param houseRegistration
     * @param caseType
     * @param practicalConfigId 配置id
     * @param type              配置类型
     * @return
     */
    public static Intent navigateToHouseRegistration(@NonNull Context context, int houseRegistration, int caseType, String practicalConfigId, String type) {
        Intent intent = new Intent(context, HouseRegistrationActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_REGISTRATION_TYPE, houseRegistration);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        // The config id and type use literal keys. initFragment and setMoreFragment read them back
        // with getStringExtra, which yields null for intents built by the other factories.
        intent.putExtra("practicalConfigId", practicalConfigId);
        intent.putExtra("practicalConfigType", type);
        return intent;
    }


    /**
     * 委托登记
     *
     * @param context           activity
     * @param pushlogId         推送记录id
     * @param caseType          案件类型
     * @param houseRegistration 房源登记类型
     * @return Intent
     */
    public static Intent navigateToHouseRegistrationForEntrust(@NonNull Context context, int houseRegistration, int caseType, int pushlogId) {
        Intent intent = new Intent(context, HouseRegistrationActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_REGISTRATION_TYPE, houseRegistration);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        // The push log id goes in as an int extra, unlike the model extras.
        intent.putExtra(INTENT_PARAMS_PUSHLOG_ID, pushlogId);
        return intent;
    }

    /**
     * 委托案件房源登记
     *
     * @param context           activity
     * @param houseRegistration 房源登记类型
     * @param caseType          案件类型
     * @param entrustInfoModel  委托人信息
     * @param houseDetailModel  委托房源信息
     * @return Intent
     */
    public static Intent navigateToHouseRegistrationForEntrust(@NonNull Context context, int houseRegistration, int caseType, EntrustInfoModel entrustInfoModel, EntrustHouseInfoModel houseDetailModel) {
        Intent intent = new Intent(context, HouseRegistrationActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_REGISTRATION_TYPE, houseRegistration);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        // INTENT_PARAMS_HOUSE_DETAIL holds an EntrustHouseInfoModel here but a HouseDetailModel in
        // the other factories. The type stored under the key therefore depends on which factory
        // built the intent.
        intent.putExtra(INTENT_RESULT_ENTRUST_INFO, entrustInfoModel);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL, houseDetailModel);
        return intent;
    }


    /**
     * 委托案件房源登记
     *
     * @param context           activity
     * @param houseRegistration 房源登记类型
     * @param caseType          案件类型
     * @param entrustInfoModel  委托人信息
     * @param houseDetailModel  委托房源信息
     * @return Intent
     */
    public static Intent navigateToHouseRegistrationForEntrust(@NonNull Context context, int houseRegistration, int caseType, EntrustInfoModel entrustInfoModel, EntrustHouseInfoModel houseDetailModel, int pushLogId) {
        Intent intent = new Intent(context, HouseRegistrationActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_REGISTRATION_TYPE, houseRegistration);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_RESULT_ENTRUST_INFO, entrustInfoModel);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL, houseDetailModel);
        intent.putExtra(INTENT_PARAMS_PUSHLOG_ID, pushLogId);
        return intent;
    }


    /**
     * @param context
     * @param houseRegistration
     * @param caseType
     * @param houseDetailModel  房源详情
     * @return
     */
    public static Intent navigateToHouseRegistrationForSoso(@NonNull Context context, int houseRegistration, int caseType, HouseDetailModel houseDetailModel) {
        // Puts in the same extras as navigateToHouseRegistrationForProrperty and
        // navigateToHouseRegistrationForUnited. Only the registration type passed in tells these
        // launches apart.
        Intent intent = new Intent(context, HouseRegistrationActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_REGISTRATION_TYPE, houseRegistration);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL, houseDetailModel);
        return intent;
    }

    /**
     * 房源详情，跳转房源登记界面
     *
     * @param context           activity
     * @param houseRegistration 登记的房源类型
     * @param caseType          案件类型
     * @param houseModel        登记房源信息类
     * @return
     */
    public static Intent navigateToHouseRegistrationForProrperty(@NonNull Context context, int houseRegistration, int caseType, HouseDetailModel houseModel) {
        Intent intent = new Intent(context, HouseRegistrationActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_REGISTRATION_TYPE, houseRegistration);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL, houseModel);
        return intent;
    }

    /**
     * 转址案件房源登记
     *
     * @param context
     * @param houseRegistration 登记类型
     * @param caseType          案件类型
     * @param houseDetailModel  详情类
     * @param coreInfoDetailMode
     * @return
     */
    public static Intent navigateToHouseRegistrationForShift(@NonNull Context context, int houseRegistration, int caseType, HouseDetailModel houseDetailModel, HouseCoreInfoDetailModel coreInfoDetailMode) {
        Intent intent = new Intent(context, HouseRegistrationActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_REGISTRATION_TYPE, houseRegistration);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL, houseDetailModel);
        // The core info travels beside the house detail, and both are later handed to the
        // fragments by the two-model initFragment overload.
        intent.putExtra(INTENT_PARAMS_CORE_INFO, coreInfoDetailMode);
        return intent;
    }

    /**
     * 联动案件房源登记
     *
     * @param context
     * @param houseRegistration 房源登记类型
     * @param caseType          案件类型
     * @param houseModel        登记房源信息类
     * @return
     */
    public static Intent navigateToHouseRegistrationForUnited(@NonNull Context context, int houseRegistration, int caseType, HouseDetailModel houseModel) {
        Intent intent = new Intent(context, HouseRegistrationActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_REGISTRATION_TYPE, houseRegistration);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL, houseModel);
        return intent;
    }

    @OnClick(R.id.iv_voice_phone)
    void clickVoicePhone() {
        // The presenter decides how the call is made, and replies through showCallPhoneDialog, the
        // IP call dialogs or navigateToCallPhone.
        mPresenter.onClickCallPhone();
    }

    @OnClick(R.id.iv_send_message)
    void clickSendMessAge() {
        mPresenter.onClickSendMessAge();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_registration);
        setHideSoftWindow(false);
        // The tab titles loaded here set the tab count, the number of fragments each initFragment
        // builds, and the last-tab index used for the "more" slot. They must be present before
        // initializationView or any initFragment runs.
        mTabItemName = Arrays.asList(getResources().getStringArray(R.array.HouseRegistrationTab));
        // 禁止viewpager的滑动事件
        mViewPager.setScroll(false);
    }

    @OnClick(R.id.tv_select_more)
    void selectMore() {
        showSelectMoreWindow();
    }


    @Override
    public void initializationView() {
        mTabLayout.addOnTabSelectedListener(this);
        mAdapter = new TabLayoutAdapter(getSupportFragmentManager());
        mAdapter.setDataList(mFragmentList, mTabItemName);
        mViewPager.setAdapter(mAdapter);
        // The offscreen limit equals the tab count, so the ViewPager keeps every tab fragment
        // alive while the user switches tabs.
        mViewPager.setOffscreenPageLimit(mTabItemName.size());
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setMaxAuto();
    }

    @Override
    public void selectedHouseUseage(String houseUseage, boolean canSwitch) {
        // indexOf matches on the exact tab title string and yields -1 for a name that is not among
        // the titles.
        int index = mTabItemName.indexOf(houseUseage);
        mViewPager.setCurrentItem(index);
        // Once this has locked the tabs, nothing in this class makes them clickable again.
        if (!canSwitch) {
            prohibitedSwitchingTab();
        }

    }

    @Override
    public void selectedMoreHouseUseageType(String houseUseage, boolean canSwitch) {
        mTvSelectMore.setText(houseUseage);
        if (!canSwitch) {
            prohibitedSwitchingTab();
        }
        // Selecting the tab fires onTabSelected, which shows the pager. showOrHideViewPager(false)
        // must therefore come after it, or the container would stay hidden.
        mTabLayout.getTabAt(mTabItemName.size() - 1).select();
        mViewPager.setCurrentItem(mTabItemName.size() - 1);
        // No fragment is loaded here. The container's content comes from a selectedMoreHouseUseage
        // overload or from setMoreFragment.
        showOrHideViewPager(false);
    }

    @Override
    public void selectedMoreHouseUseage(EntrustInfoModel entrustInfoModel, EntrustHouseInfoModel
            houseInfoModel, String houseUseage) {
        mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The registration type is fixed at 2 on this path and at 4 on the shift path, while the
        // third overload passes on whatever type it receives.
        loadFragment(HouseRegistrationFragment.newInstance(2, mCaseType,
                houseUseage, entrustInfoModel, houseInfoModel));
    }

    @Override
    public void selectedMoreHouseUseage(HouseDetailModel houseInfoModel, String houseUseage, HouseCoreInfoDetailModel coreInfoModel) {
        mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        loadFragment(HouseRegistrationFragment.newInstance(4, mCaseType,
                houseUseage, houseInfoModel, coreInfoModel));
    }

    @Override
    public void selectedMoreHouseUseage(HouseDetailModel houseDetailModel, String houseUseage, int houseRegistrationType) {
        mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        loadFragment(HouseRegistrationFragment.newInstance(houseRegistrationType, mCaseType,
                houseUseage, houseDetailModel));
    }

    @Override
    public void initFragment() {
        for (int i = 0; i < mTabItemName.size(); i++) {
            // Each tab fragment gets the case type, its own tab title and the two config extras.
            // Calling this again would append a second set rather than replace the first.
            HouseRegistrationFragment fragment = HouseRegistrationFragment.newInstance(mCaseType,mTabItemName.get(i), getIntent().getStringExtra("practicalConfigId"), getIntent().getStringExtra("practicalConfigType"));
            mFragmentList.add(fragment);
        }
    }

    @Override
    public void initFragment(EntrustInfoModel entrustInfo, EntrustHouseInfoModel entrustHouseInfo) {
        for (int i = 0; i < mTabItemName.size(); i++) {
            // Same as the plain initFragment, but each fragment also gets the registration type
            // and both entrust models instead of the config extras.
            HouseRegistrationFragment fragment = HouseRegistrationFragment.newInstance(mRegistrationType, mCaseType,
                    mTabItemName.get(i), entrustInfo, entrustHouseInfo);
            mFragmentList.add(fragment);
        }

    }

    @Override
    public void showEntrustInfo(EntrustInfoModel entrustInfo) {
        // The entrust header stays hidden unless this runs.
        mRelaEntrustInfo.setVisibility(View.VISIBLE);

        // The photo is requested only when the URL is non-empty. Glide crops it to a circle and
        // shows the default avatar while loading and on error. The name is set either way.
        if (!TextUtils.isEmpty(entrustInfo.getUserPhoto())) {
            Glide.with(this)
                    .load(entrustInfo.getUserPhoto())
                    .apply(new RequestOptions().circleCrop().error(R.drawable.icon_default_avatar).placeholder(R.drawable.icon_default_avatar))
                    .into(mImageUserPhoto);

        }
        mTvUserName.setText(entrustInfo.getUserName());
    }


    @Override
    public void initFragment(HouseDetailModel sosoHouseInfo) {
        for (int i = 0; i < mTabItemName.size(); i++) {
            HouseRegistrationFragment fragment = HouseRegistrationFragment.newInstance(mRegistrationType, mCaseType,
                    mTabItemName.get(i), sosoHouseInfo);
            mFragmentList.add(fragment);
        }
    }

    @Override
    public void initFragment(HouseDetailModel shiftHouseInfo, HouseCoreInfoDetailModel coreInfoModel) {
        for (int i = 0; i < mTabItemName.size(); i++) {
            HouseRegistrationFragment fragment = HouseRegistrationFragment.newInstance(mRegistrationType, mCaseType,
                    mTabItemName.get(i), shiftHouseInfo, coreInfoModel);
            mFragmentList.add(fragment);
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // This also fires for the last ("more") tab and shows the pager again. setMoreFragment and
        // selectedMoreHouseUseageType hide it afterwards.
        mCurrentFragment = (HouseRegistrationFragment) mFragmentList.get(tab.getPosition());
        showOrHideViewPager(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void setCaseTypeAndRegistrationType(int caseType, int registrationType) {
        mRegistrationType = registrationType;
        mCaseType = caseType;
    }

    private void showSelectMoreWindow() {
        if (mSelectMoreWindow == null) {
            mSelectMoreWindow = new HouseRegistrationSelectMoreWindow(this);
            // The listener is attached once, when the window is first created. Every later pick
            // goes through setMoreFragment.
            mSelectMoreWindow.setOnCheckValueListener(moreHouseUseageType -> {
                setMoreFragment(moreHouseUseageType);
            });

        }
        // The label's current text becomes the window's default, so reopening it preselects the
        // last choice.
        mSelectMoreWindow.setDefaultValue(mTvSelectMore.getText().toString());
        mSelectMoreWindow.showAsDropDown(mTvSelectMore);
    }

    private void setMoreFragment(String moreHouseUseageType) {
        mTvSelectMore.setText(moreHouseUseageType);
        mTabLayout.getTabAt(mTabItemName.size() - 1).select();
        mViewPager.setCurrentItem(mTabItemName.size() - 1);
        showOrHideViewPager(false);

        // The presenter decides whether this usage type needs its own fragment. When it returns
        // false, the container is shown but left as it was, so any earlier container fragment
        // stays in place.
        if (mPresenter.clickMoreHouseType(moreHouseUseageType)) {
            mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            // The fragment is built the same way as a tab fragment, with the chosen type as its
            // title, so it gets the config extras too.
            loadFragment(HouseRegistrationFragment.newInstance(mCaseType, moreHouseUseageType, getIntent().getStringExtra("practicalConfigId"), getIntent().getStringExtra("practicalConfigType")));
        }
    }

    private void prohibitedSwitchingTab() {
        // Swiping was already turned off in onCreate, so after this the user cannot change tabs at
        // all. Programmatic calls such as setCurrentItem still work.
        mTvSelectMore.setClickable(false);
        //TabLayout 的第一个子 View 是承载各个 tab 的容器，逐个禁用点击
        LinearLayout tabStrip = (LinearLayout) mTabLayout.getChildAt(0);
        // The cast above assumes the TabLayout's first child is a LinearLayout holding one view
        // per tab.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            if (tabView != null)
                tabView.setClickable(false);
        }
    }

    /**
     * Exactly one of the pager and the container is visible after each call.
     */
    private void showOrHideViewPager(boolean showOrHide) {
        if (showOrHide) {
            mViewPager.setVisibility(View.VISIBLE);
            mLayoutContainer.setVisibility(View.GONE);
        } else {
            mViewPager.setVisibility(View.GONE);
            mLayoutContainer.setVisibility(View.VISIBLE);
        }
    }

    private void loadFragment(HouseRegistrationFragment houseRegistrationFragment) {
        // commit schedules the replacement asynchronously. Callers must begin mFragmentTransaction
        // just before this, or the commit would reuse a spent transaction.
        if (houseRegistrationFragment != null) {
            mFragmentTransaction.replace(R.id.layout_container, houseRegistrationFragment).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach the fragment. Cancelled or other results stop here after
        // the framework handling in super.
        if (resultCode == Activity.RESULT_OK) {
            mCurrentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void navigateToAvchat(String userMessageId) {
        IMAVChatActivity.navigateToAvchat(this, userMessageId, 1, 1);
    }



    @Override
    public void showIpCallPriceDialog(String contentPrice) {
        // An empty price skips the confirmation and starts the IP call at once. Otherwise the
        // price is formatted into the dialog text and the call waits for OK.
        if (TextUtils.isEmpty(contentPrice)) {
            mPresenter.startIpCall();
            return;
        }
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setDialogTitle("隐号转接");
        dialog.setContents(getResources().getString(R.string.ipcall_price, contentPrice));
        dialog.setPositive("确认拨打", ContextCompat.getColor(this, R.color.blue));
        dialog.setNegative("取消");
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                mPresenter.startIpCall();
                dialog.dismiss();
            }
        });

    }

    @Override
    public void navigateToCallPhone(String userNumber, String userId, String phoneType) {
        // Normal calls are handed to CallUtils with the number, user id and phone type unchanged.
        mCallUtils.callNromal(this, userNumber, userId, phoneType);
    }

    @Override
    public void showIpPositionDialog(String limitInfo, String phoneNumber) {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setContents(limitInfo);
        dialog.setPositive("立即拨打", 1);
        dialog.setVisible(false, true);
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                // Confirming goes through navigateToIpCall rather than calling the presenter, so
                // this dialog only opens the hidden call screen.
                navigateToIpCall(phoneNumber);
                dialog.dismiss();
            }
        });

    }

    @Override
    public void navigateToIpCall(String phoneNumber) {
        startActivity(HiddenCallActivity.navigateToHiddenCall(this));
        // The phone number is inserted into the toast with String.format. For example, a number of
        // 138 would make the text say the callback goes to the phone 138.
        toast(String.format("您的拨号已发送，稍后会有一个虚拟号码回拨到您%s的手机号，请放心接听", phoneNumber));
    }

    @Override
    public void showBuyHfbDialog(String resultDesc) {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setContents(resultDesc);
        // The title comes from a %s template filled in by AppNameUtils.
        dialog.setDialogTitle(AppNameUtils.getNewDouText("充值%s"));
        dialog.setVisible(false, true);
        dialog.setPositive("立即充值", 1);
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                // Confirming asks the presenter for purchase options. Cancelling only closes the
                // dialog.
                mPresenter.queryBuyHfb();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showGoodRoomBean(List<RechargeBeanModel> accountRes) {
        // The dialog gets the company parameters from injection and the recharge list from the
        // presenter.
        AccountRechargeDialog accountRechargeDialog = new AccountRechargeDialog(this, mCompanyParameterUtils);
        accountRechargeDialog.show();
        accountRechargeDialog.showRechargeBean(accountRes);
    }


    @Override
    public void showGuidanceRecharge(double deposit, String price) {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setDialogTitle("隐号转接");
        // An exact double comparison picks the text: a deposit of 0.0 uses the zero-balance string
        // with the price. Any other value, such as 5.0, uses the other string with the price and a
        // literal "1".
        if (deposit == 0) {
            dialog.setContents(getResources().getString(R.string.ipcall_recharge_zero, price));
        } else {
            dialog.setContents(getResources().getString(R.string.ipcall_recharge, price, "1"));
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
                // Confirming opens the cash recharge screen. The call is not retried from here.
                startActivity(CashRechargeActivity.navigateToCashRecharge(HouseRegistrationActivity.this));
                dialog.dismiss();
            }
        });
    }

    @Override
    public void navigateToSession(String userMessageId) {
        sessionHelper.startP2PSession(this, userMessageId);
    }

    @Override
    public void showCallPhoneDialog(ArrayList<IconMenuModel> houseRegistrationPhoneMenuModel) {
        // A null or empty list shows nothing. Otherwise a cancellable bottom menu opens, and the
        // picked item goes back to the presenter.
        if (houseRegistrationPhoneMenuModel != null && !houseRegistrationPhoneMenuModel.isEmpty()) {
            (new BottomIconMenuFragment.Builder(getSupportFragmentManager()))
                    .setEnabledCancel(true)
                    .setMenuItem(houseRegistrationPhoneMenuModel)
                    .setSelectItemListener(selectItem -> {
                        mPresenter.onSelectedItem(selectItem);
                    })
                    .show();
        }

    }

}
