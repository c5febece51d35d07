/*
 * Builds a wallet screen whose tabs depend on moneyType, the user's role and server-side system
 * parameters. onCreate reads moneyType from the launching Intent. For moneyType 2 with a general
 * manager it may first query the company and the account status to decide ifHasAcquring, and may
 * store an account id back into the Intent. Every branch then ends in one call to showFragments,
 * which fetches system parameters, builds parallel lists of fragments and tab titles, records each
 * tab's 1-based position per page-type key, and wires them into the ViewPager. The settings menu
 * item's visibility is set through delayed posts that act only once onCreateOptionsMenu has stored
 * the menu.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.AdminCompModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.module.house.fragment.KanFangVrFragment;
import com.solvidor.datang.ui.module.member.AcquiringAccountFragment;
import com.solvidor.datang.ui.module.member.fragment.CashFragment;
import com.solvidor.datang.ui.module.member.fragment.DidiCarFragment;
import com.solvidor.datang.ui.module.member.fragment.DistributionCashFragment;
import com.solvidor.datang.ui.module.member.fragment.GoodHouseMarkFragment;
import com.solvidor.datang.ui.module.member.fragment.LiveIncomeFragment;
import com.solvidor.datang.ui.module.member.fragment.MarginAccountFragment;
import com.solvidor.datang.ui.module.member.fragment.PhoneTrumpetFragment;
import com.solvidor.datang.ui.module.member.fragment.ShareMoneyFragment;
import com.solvidor.datang.ui.module.workbench.activity.ReceivingOrderActivity;
import com.solvidor.datang.ui.module.workbench.model.OpenAccountStatusResultModel;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 个人钱包
 */
public class PersonalAccountActivity extends FrameActivity {
    /**
     * Tab strip linked to the pager in showFragments and hidden there right after setup, so pages
     * are reached by swiping or by the pageType selection.
     */
    @BindView(R.id.tab_account_layout)
    ExtensionTabLayout mTabAccountLayout;
    /**
     * Pager hosting the tab fragments; its adapter is set only after the system-parameter request
     * succeeds.
     */
    @BindView(R.id.fl_fund_account_type)
    ViewPager mFundAccountType;
    /**
     * Intent extra holding one of the INTENT_PARAMS_* tab keys below, used to choose the page
     * shown first.
     */
    public static final String INTENT_PARAMS_PAGE_TYPE = "args_page";
    /**
     * Intent extra read into moneyType, with 1 when absent; several tabs require exactly 1, others
     * exactly 2, and 2 also switches the title and enables the account-status checks.
     */
    public static final String INTENT_PARAMS_MONEY_TYPE = "money_type";
    /**
     * Intent extra with the acquiring account id; onCreate may write it itself after a successful
     * status check, and the settings action and AcquiringAccountFragment read it from the Intent.
     */
    public static final String ACCOUNT_ID = "account_id";


    private int moneyType;
    //跳转哪个TAB
    public static final String INTENT_PARAMS_CASH = "1";
    public static final String INTENT_PARAMS_GOOD_HOUSE_MARK = "2";
    public static final String INTENT_PARAMS_MARGIN = "3";
    public static final String INTENT_PARAMS_RETURNMONEY = "4";
    public static final String INTENT_PARAMS_DISTRIBUTION = "5";
    public static final String INTENT_PARAMS_DIDICAR = "6";
    public static final String INTENT_PARAMS_ACQUIRING = "7";
    public static final String INTENT_PARAMS_LIVE_INCOME = "8";
    public static final String INTENT_PARAMS_VR = "9";
    public static final String INTENT_PARAMS_PHONE_TRUMPET = "10";


    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    PrefManager mPrefManager;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    private String pageType;
    /**
     * Maps a tab key to its 1-based position, taken as fragments.size() right after that fragment
     * is added; e.g. cash gets 1 and the next tab 2, and the selection code later subtracts 1.
     */
    public HashMap<String, Integer> pageTypesPosition = new HashMap<>();
    /**
     * Decides whether the acquiring account tab is added and the settings item shown; only
     * onCreate's moneyType 2 general-manager branch can set it true.
     */
    boolean ifHasAcquring = false;
    /**
     * Tab titles in the same order as the fragment list; every add goes to both lists so titles
     * and pages stay aligned.
     */
    private List<String> mTabItemName = new ArrayList<>();

    /**
     * Opens on the tab named by pageType, with moneyType defaulting to 1 and no account id.
     */
    public static Intent navigateToPersonalAccount(Context context, String pageType) {
        Intent intent = new Intent(context, PersonalAccountActivity.class);
        intent.putExtra(INTENT_PARAMS_PAGE_TYPE, pageType);
        return intent;
    }

    /**
     * Also passes moneyType and an account id; a non-empty id with moneyType 2 and a general
     * manager skips the status requests and adds the acquiring tab directly.
     */
    public static Intent navigateToPersonalAccount(Context context, String pageType, int moneyType, String accountId) {
        Intent intent = new Intent(context, PersonalAccountActivity.class);
        intent.putExtra(INTENT_PARAMS_PAGE_TYPE, pageType);
        intent.putExtra(INTENT_PARAMS_MONEY_TYPE, moneyType);
        intent.putExtra(ACCOUNT_ID, accountId);
        return intent;
    }

    /**
     * Opens with no extras, so moneyType is 1 and the pager stays on its default first page.
     */
    public static Intent navigateToPersonalAccount(Context context) {
        Intent intent = new Intent(context, PersonalAccountActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_account);
        moneyType = getIntent().getIntExtra(INTENT_PARAMS_MONEY_TYPE, 1);
        List<Fragment> fragments = new ArrayList<>();
        ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
        // Initial settings visibility from the role; showFragments later posts another change from
        // ifHasAcquring, and since both use the same 500 ms delay the later post wins.
        if (mCompanyParameterUtils.isGeneralManager()) {
            showSetting(true);
        } else {
            showSetting(false);
        }
        // Each nested path below, including both error callbacks, calls showFragments exactly
        // once, so the tab lists are filled only once.
        if (2 == moneyType && mCompanyParameterUtils.isGeneralManager()) {
            // A caller-supplied id is taken as an open account, so no network check is made.
            if (null != getIntent() && !TextUtils.isEmpty(getIntent().getStringExtra(PersonalAccountActivity.ACCOUNT_ID))) {
                ifHasAcquring = true;
                showFragments(fragments);
            } else {
                mCommonRepository.getAdminCompDept()
                        .compose(getLifecycleProvider().bindToLifecycle())
                        .subscribe(adminCompDeptModel -> {
                            AdminCompModel adminComp = adminCompDeptModel.getAdminComp();
                            // Falls back to the plain tabs when the company record is missing,
                            // online collection is not "1", or the role check fails.
                            if (adminComp == null || (!"1".equals(adminComp.getOpenOnlineCollection())) || !mCompanyParameterUtils.isGeneralManager()) {
                                showFragments(fragments);
                            } else {
                                // The archive supplies the archive, city and company ids for the
                                // status query, so without it the check is skipped.
                                if (null == archiveModel) {
                                    showFragments(fragments);
                                } else {
                                    mWorkBenchRepository.checkAccountStatus(archiveModel.getArchiveId(), archiveModel.getCityId(), archiveModel.getUserCorrelation().getCompId())
                                            .compose(getLifecycleProvider().bindToLifecycle())
                                            .subscribe(new DefaultDisposableSingleObserver<OpenAccountStatusResultModel>() {
                                                @Override
                                                public void onSuccess(OpenAccountStatusResultModel resultModel) {
                                                    super.onSuccess(resultModel);
                                                    // The status is turned into a string before
                                                    // comparing, and only "3" leads to storing the id
                                                    // and possibly enabling the acquiring tab.
                                                    if ("3".equals("" + resultModel.getOpenAccountStatus())) {
                                                        // Stored in the Intent so the settings action and
                                                        // the acquiring tab read it later just as if the
                                                        // caller had passed it.
                                                        getIntent().putExtra(ACCOUNT_ID, resultModel.getAccountId());
                                                        // Under unified management only platform users get
                                                        // the acquiring tab; otherwise an account with
                                                        // status "3" is enough.
                                                        if (mNormalOrgUtils.onlineMoneyUnifyManagement()) {
                                                            if (mNormalOrgUtils.isPlatformUser()) {
                                                                ifHasAcquring = true;
                                                            }
                                                        } else {
                                                            ifHasAcquring = true;
                                                        }

                                                    }
                                                    showFragments(fragments);
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                    showFragments(fragments);
                                                }
                                            });
                                }
                            }
                        }, throwable -> showFragments(fragments));

            }
        } else {
            ifHasAcquring = false;
            showFragments(fragments);
        }
    }


    /**
     * The change is posted 500 ms later because onCreate runs before onCreateOptionsMenu sets
     * mOptionsMenu; if the menu still does not exist by then, the call has no effect.
     */
    public void showSetting(boolean show) {
        new Handler().postDelayed(() -> {
            if (null != mOptionsMenu)
                mOptionsMenu.findItem(R.id.action_setting).setVisible(show);
        }, 500);
    }

    /**
     * Set by onCreateOptionsMenu; null until the menu has been created.
     */
    private Menu mOptionsMenu;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mOptionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_setting, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A second tap within 300 ms goes straight to the superclass without opening anything.
        if (PhoneCompat.isFastDoubleClick(300)) {
            return super.onOptionsItemSelected(item);
        }
        switch (item.getItemId()) {
            case R.id.action_setting: {
                // Passes the id from the Intent, which is null when neither the caller nor the
                // status check supplied one.
                startActivity(ReceivingOrderActivity.navigateToPersonalAccount(this, getIntent().getStringExtra(ACCOUNT_ID)));
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds each optional tab only when its parameter value is "1" and moneyType matches, recording
     * its key right after the add. mTabItemName and pageTypesPosition are fields that keep earlier
     * entries, so this must run only once per activity. On a request error the stack trace is
     * printed and no adapter or tabs are set up.
     */
    private void showFragments(List<Fragment> fragments) {
        // Bound until ON_DESTROY, so a response arriving after destruction is not delivered.
        mCommonRepository.getAdminSysParams()
                .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(sysParamInfoModelMap -> {
                            // With no map only the cash, mark and margin tabs can appear; every
                            // later parameter check also tests for null.
                            if (sysParamInfoModelMap != null) {
                                mTabItemName.add("现金");
                                fragments.add(CashFragment.newInstance(moneyType));
                                pageTypesPosition.put(INTENT_PARAMS_CASH, fragments.size());

                                mTabItemName.add(AppNameUtils.getNewDouText("%s"));
                                fragments.add(GoodHouseMarkFragment.newInstance(moneyType));
                                pageTypesPosition.put(INTENT_PARAMS_GOOD_HOUSE_MARK, fragments.size());

                                if (1 == moneyType && mNormalOrgUtils.isOpenTrueHouse()) {
                                    mTabItemName.add("保证金");
                                    fragments.add(MarginAccountFragment.newInstance());
                                    pageTypesPosition.put(INTENT_PARAMS_MARGIN, fragments.size());
                                }
                                if (1 == moneyType && (null != sysParamInfoModelMap && sysParamInfoModelMap.containsKey("PERSONNAL_LIVE_EARNINGS_INFO_VIEW"))) {
                                    String value = sysParamInfoModelMap.get("PERSONNAL_LIVE_EARNINGS_INFO_VIEW").getParamValue();
                                    if ("1".equals(value)) {
                                        mTabItemName.add("直播收益");
                                        fragments.add(LiveIncomeFragment.newInstance(moneyType));
                                        pageTypesPosition.put(INTENT_PARAMS_LIVE_INCOME, fragments.size());
                                    }
                                }

                                // For moneyType 1 the personal flag decides and for 2 the company
                                // flag; with moneyType 1 and no personal key nothing is added,
                                // because the else branch needs moneyType 2.
                                if (1 == moneyType && sysParamInfoModelMap.containsKey("PROMOTE_CASHBACK_STATE")) {
                                    if ("1".equals(sysParamInfoModelMap.get("PROMOTE_CASHBACK_STATE").getParamValue())) {
                                        mTabItemName.add("推广返现");
                                        fragments.add(ShareMoneyFragment.newInstance(moneyType));
                                        pageTypesPosition.put(INTENT_PARAMS_RETURNMONEY, fragments.size());
                                    }
                                } else if (2 == moneyType && sysParamInfoModelMap.containsKey("PROMOTE_CASHBACK_COMPANY_STATE")) {
                                    if ("1".equals(sysParamInfoModelMap.get("PROMOTE_CASHBACK_COMPANY_STATE").getParamValue())) {
                                        mTabItemName.add("推广返现");
                                        fragments.add(ShareMoneyFragment.newInstance(moneyType));
                                        pageTypesPosition.put(INTENT_PARAMS_RETURNMONEY, fragments.size());
                                    }
                                }

                            } else {
                                mTabItemName.add("现金");
                                fragments.add(CashFragment.newInstance(moneyType));
                                pageTypesPosition.put(INTENT_PARAMS_CASH, fragments.size());

                                mTabItemName.add(AppNameUtils.getNewDouText("%s"));
                                fragments.add(GoodHouseMarkFragment.newInstance(moneyType));
                                pageTypesPosition.put(INTENT_PARAMS_GOOD_HOUSE_MARK, fragments.size());

                                if (1 == moneyType && mNormalOrgUtils.isOpenTrueHouse()) {
                                    mTabItemName.add("保证金");
                                    fragments.add(MarginAccountFragment.newInstance());
                                    pageTypesPosition.put(INTENT_PARAMS_MARGIN, fragments.size());
                                }
                            }

                            if (1 == moneyType && (null != sysParamInfoModelMap && sysParamInfoModelMap.containsKey("TUISHOU_CASHBACK_STATE"))) {
                                String value = sysParamInfoModelMap.get("TUISHOU_CASHBACK_STATE").getParamValue();
                                if ("1".equals(value)) {
                                    mTabItemName.add("推手返现");
                                    fragments.add(DistributionCashFragment.newInstance());
                                    pageTypesPosition.put(INTENT_PARAMS_DISTRIBUTION, fragments.size());
                                }
                            }
                            if (1 == moneyType && (null != sysParamInfoModelMap && sysParamInfoModelMap.containsKey("CALLCAR_DEPOSIT_STATE"))) {
                                String value = sysParamInfoModelMap.get("CALLCAR_DEPOSIT_STATE").getParamValue();
                                if ("1".equals(value)) {
                                    mTabItemName.add("打车押金");
                                    fragments.add(DidiCarFragment.newInstance());
                                    pageTypesPosition.put(INTENT_PARAMS_DIDICAR, fragments.size());
                                }
                            }
                            // Settings visibility is settled here from ifHasAcquring, overriding
                            // the role-based value posted by onCreate.
                            if (ifHasAcquring) {
                                showSetting(true);
                                mTabItemName.add("收单账户");
                                fragments.add(AcquiringAccountFragment.newInstance(getIntent().getStringExtra(ACCOUNT_ID)));
                                pageTypesPosition.put(INTENT_PARAMS_ACQUIRING, fragments.size());
                            } else {
                                showSetting(false);
                            }

                            // The VR tab is shown for moneyType 2 by default; a value of "1" in
                            // XIXUN_VR_COMBO_STATE hides it.
                            boolean showVr = true;
                            if (null != sysParamInfoModelMap && sysParamInfoModelMap.containsKey("XIXUN_VR_COMBO_STATE")) {
                                String value = sysParamInfoModelMap.get("XIXUN_VR_COMBO_STATE").getParamValue();
                                if ("1".equals(value)) {
                                    showVr = false;
                                }
                            }


                            if (2 == moneyType && showVr) {
                                mTabItemName.add("3D测绘拍摄账号(套）");
                                fragments.add(KanFangVrFragment.newInstance());
                                pageTypesPosition.put(INTENT_PARAMS_VR, fragments.size());
                            }

                            // Both containsKey and a non-null value are checked, so a key present
                            // but mapped to null does not throw.
                            if (null != sysParamInfoModelMap
                                    && sysParamInfoModelMap.containsKey("OPEN_PRIVACY_PACKAGE")
                                    && null != sysParamInfoModelMap.get("OPEN_PRIVACY_PACKAGE")
                                    && "1".equals(sysParamInfoModelMap.get("OPEN_PRIVACY_PACKAGE").getParamValue())
                                    && 1 == moneyType) {
                                mTabItemName.add("剩余分钟数");
                                fragments.add(PhoneTrumpetFragment.newInstance());
                                pageTypesPosition.put(INTENT_PARAMS_PHONE_TRUMPET, fragments.size());
                            }

                            // Read only after all tabs are added, because the position lookup
                            // below needs the map filled.
                            pageType = getIntent().getStringExtra(INTENT_PARAMS_PAGE_TYPE);

                            TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
                            adapter.setDataList(fragments, mTabItemName);
                            mFundAccountType.setAdapter(adapter);
                            // The limit equals the tab count, so every page stays in memory once
                            // created instead of being rebuilt while swiping.
                            mFundAccountType.setOffscreenPageLimit(mTabItemName.size());
                            mTabAccountLayout.setTabMode(TabLayout.MODE_FIXED);
                            mTabAccountLayout.setupWithViewPager(mFundAccountType);
                            mTabAccountLayout.setIndicatorAuto();
                            mTabAccountLayout.setIndicatorAuto(getApplicationContext(), PhoneCompat.dp2px(getApplicationContext(), 5), PhoneCompat.dp2px(getApplicationContext(), 5));
                            // Hidden after setup; setupWithViewPager has already linked titles to
                            // pages.
                            mTabAccountLayout.setVisibility(View.GONE);
                            if (2 == moneyType) {
                                setTitle("公司钱包");
                            } else {
                                setTitle("个人钱包");
                            }


                            // An empty pageType leaves the pager on its first page. E.g. pageType
                            // "3" with the margin tab at position 3 selects index 2; pageType "7"
                            // without the acquiring tab finds null and selects index 0.
                            if (!TextUtils.isEmpty(pageType)) {
                                if (null == pageTypesPosition.get(pageType) || pageTypesPosition.get(pageType) > fragments.size()) {
                                    mFundAccountType.setCurrentItem(0);
                                } else {
                                    mFundAccountType.setCurrentItem(pageTypesPosition.get(pageType) - 1);
                                }
                            }
                        }, Throwable::printStackTrace

        );
    }
}
