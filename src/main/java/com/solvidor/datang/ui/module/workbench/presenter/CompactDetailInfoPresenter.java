/*
 * Drives a contract-detail screen. When the lifecycle reaches ON_CREATE it reads the contract id,
 * category id and starting tab index from the intent. It then loads the contract detail, the audit
 * configuration list and the share-class user data together, stamps the user's current permission
 * flags onto the result, and builds the tab titles and fragments. Any ComapctStatusEvent on the
 * EventBus triggers a reload; that reload hands the new data to the view instead of rebuilding the
 * tabs. The loaded model, audit configs and share data are held in fields that remindClick and
 * hasPermissionFile read, so those calls need a successful load first.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.event.ComapctStatusEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.utils.KVStorage;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.workbench.fragment.CompactDetailInfoFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CompactFileFragment;
import com.solvidor.datang.ui.module.workbench.fragment.CompactWarrantFragment;
import com.solvidor.datang.ui.module.workbench.fragment.FinancialPayFragment;
import com.solvidor.datang.ui.module.workbench.fragment.NewPerformanceFragment;
import com.solvidor.datang.ui.module.workbench.fragment.PerformanceFragment;
import com.solvidor.datang.ui.module.workbench.fragment.TaxInformationFragment;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompactDetailInfoPresenter extends BasePresenter<CompactDetailInfoContract.View> implements CompactDetailInfoContract.Presenter {

    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    Gson mGson;
    @Inject
    PermissionUtils mPermissionUtils;
    @Inject
    PrefManager mPrefManager;
    /**
     * Both ids come from the intent and are passed unchanged to getMgrDealDetailedData on every
     * load.
     */
    private String categoryId;
    private String compactId;
    /**
     * Parallel lists: the title at position i labels the fragment at position i, and both are
     * handed to the view together.
     */
    private List<String> mTabItemName = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Set only by a successful load; stays null until the first detail request succeeds.
     */
    private CompactDetailInfoModel mCompactDetailInfoModel;
    /**
     * Replaced on every load from the zipped audit-config response and passed to the fragments
     * that need it.
     */
    private List<AuditConfigModel> mAuditConfigModels;
    private boolean haseAuditJurisdiction;
    private boolean haseEditDeal;
    private boolean haseFianancEditDeal;
    private boolean shouldJurisdiction;
    private boolean actualJurisdiction;
    private boolean firstTrialJurisdiction;       //初审权限
    private boolean recheckJurisdiction;          //复审权限
    private boolean settleJurisdiction;           //结算权限
    private boolean warrantManage;       //权证管理权限
    private Map<Integer, AuditConfigModel> mAuditConfigModeList;
    private ShareClassUsersListModel mShareClassUsersListModel;
    /**
     * Starts as the tab key requested by the intent. addFragment rewrites it to the matching
     * position in mFragmentList.
     */
    private int index;
    /**
     * Read from the intent and forwarded to every CompactWarrantFragment that is created.
     */
    private boolean noProcess = false;
    /**
     * Maps the intent's tab key (0 to 5) to the fragment class that key selects. Keys outside that
     * range map to null.
     */
    private Map<Integer, Class> classMap = new HashMap<>();
    public String dealType;


    @Inject
    public CompactDetailInfoPresenter() {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void intailFragment() {
        compactId = getIntent().getStringExtra("INTENT_PARAMETER_COMPACT_ID");
        categoryId = getIntent().getStringExtra("INTENT_PARAMETER_CATEGORY_ID");
        // -1 is the sentinel for "no int extra"; the string form of the same key is tried next.
        index = getIntent().getIntExtra("INTENT_PARAMETER_INDEX", -1);
        classMap.put(0, CompactDetailInfoFragment.class);
        classMap.put(1, FinancialPayFragment.class);
        classMap.put(2, TaxInformationFragment.class);
        classMap.put(3, PerformanceFragment.class);
        classMap.put(4, CompactWarrantFragment.class);
        classMap.put(5, CompactFileFragment.class);
        // Covers callers that put the index as a String. For example, "3" parses to 3. The string
        // must be a decimal integer, because Integer.parseInt throws otherwise.
        if (index < 0) {
            String i = getIntent().getStringExtra("INTENT_PARAMETER_INDEX");
            if (!TextUtils.isEmpty(i)) {
                index = Integer.parseInt(i);
            }
        }
        // Clamps a missing or negative index to the first key. For example, -1 becomes 0.
        index = Math.max(0, index);
        noProcess = getIntent().getBooleanExtra(CompactWarrantFragment.FLAG_NO_PROCESS, false);
        // The first load runs with refresh=false, so its success path builds the tabs rather than
        // refreshing them.
        laodDetailInfo(false, true);
        // EventBus throws if the same subscriber is registered twice, so the check guards against
        // a repeated ON_CREATE.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // Pairs with the registration in intailFragment, so status events stop reaching a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 加载合同详情信息
     */
    public void laodDetailInfo(boolean refresh, boolean showBar) {
        if (showBar) {
            getView().showProgressBar();
        }
        Map<String, Object> data = new HashMap<>();
        // Request body for getShareClassAndUsers. The same value 4 is passed to getAuditConfigList
        // below.
        data.put("auditResource", 4);
        // Permissions are re-read on each load, so a refresh reflects any change to them since the
        // last load.
        firstTrialJurisdiction = mPermissionUtils.hasDealInitialReview();               // 成交初审权限
        recheckJurisdiction = mPermissionUtils.hasDealRepeatReview();                   // 成交复审权限
        settleJurisdiction = mPermissionUtils.hasDealSettlementDeal();                  // 成交结算权限
        haseAuditJurisdiction = firstTrialJurisdiction || recheckJurisdiction;          //审核权限
        haseEditDeal = mPermissionUtils.hasEditDeal();                                  //编辑成交信息权限
        haseFianancEditDeal = mPermissionUtils.hasEditDealFinance();           //编辑成交应收应付权限
        shouldJurisdiction = mPermissionUtils.hasDealFinancReviewMust();       //应收款审批权限
        actualJurisdiction = mPermissionUtils.hasDealFinancReviewActual();     //实收款审核
        warrantManage = mPermissionUtils.hasWarrantManage();                   //权证管理

        Single<CompactDetailInfoModel> mSingle;
        // Both branches zip the same three requests. The elite branch returns the detail as-is,
        // while the other branch adds seller and buyer archive ids and store names from
        // organization data.
        if (mCompanyParameterUtils.isElite()) {
            // zip emits only after all three sources succeed. A failure in any one goes to
            // onError, and the fields set in the lambda keep their previous values.
            mSingle = Single.zip(mWorkBenchRepository.getMgrDealDetailedData(categoryId, compactId), mWorkBenchRepository.getAuditConfigList(4), mHouseRepository.getShareClassAndUsers(data), (model, auditConfigListModel, shareClassUsersListModel) -> {
                mAuditConfigModels = auditConfigListModel.getList();
                mShareClassUsersListModel = shareClassUsersListModel;
                return model;
            });

        } else {
            mSingle = Single.zip(mWorkBenchRepository.getMgrDealDetailedData(categoryId, compactId), mWorkBenchRepository.getAuditConfigList(4), mHouseRepository.getShareClassAndUsers(data), (model, auditConfigListModel, shareClassUsersListModel) -> {
                mAuditConfigModels = auditConfigListModel.getList();
                mShareClassUsersListModel = shareClassUsersListModel;
                // Runs only when the sell style is "0" and a user map exists. An unparsable uid
                // falls back to 0, and an unknown user gets archive id 0.
                if ("0".equals(model.getDealSellStyle()) && null != mNormalOrgUtils.getUserMap()) {
                    UsersListModel model1 = mNormalOrgUtils.getUserMap().get(StringUtil.parseInt(model.getHouseUserUid(), 0));
                    model.setSellUserArchiveId(null == model1 ? 0 : model1.getArchiveId());
                    // The store name comes from the organization model in the new structure, or
                    // from the department map otherwise. With no matched user, the department
                    // lookup uses id 0.
                    if (mCompanyParameterUtils.isNewOrganization()) {
                        if (null != model1) {
                            NewOrganizationModel newOrganizationModel = mNormalOrgUtils.getNewOrganizationModelSync(model1.getOrganizationId());
                            model.setSellUserStore(newOrganizationModel.getOrganizationName());
                        }
                    } else {
                        DeptsListModel deptsListModel = mNormalOrgUtils.getDeptMap().get(null == model1 ? 0 : model1.getDeptId());
                        if (null != deptsListModel) {
                            model.setSellUserStore(deptsListModel.getDeptName());
                        }
                    }
                }
                // Mirrors the seller block for the buy side, keyed by the customer-side user uid.
                if ("0".equals(model.getDealBuyStyle()) && null != mNormalOrgUtils.getUserMap()) {
                    UsersListModel userListModel = mNormalOrgUtils.getUserMap().get(StringUtil.parseInt(model.getCustUserUid(), 0));
                    model.setBuyUserArchiveId(null == userListModel ? 0 : userListModel.getArchiveId());
                    if (mCompanyParameterUtils.isNewOrganization()) {
                        if (null != userListModel) {
                            NewOrganizationModel newOrganizationModel = mNormalOrgUtils.getNewOrganizationModelSync(userListModel.getOrganizationId());
                            model.setBuyUserStore(newOrganizationModel.getOrganizationName());
                        }
                    } else {
                        DeptsListModel deptsListModel = mNormalOrgUtils.getDeptMap().get(null == userListModel ? 0 : userListModel.getDeptId());
                        if (null != deptsListModel) {
                            model.setBuyUserStore(deptsListModel.getDeptName());
                        }
                    }
                }
                return model;
            });
        }
        // bindToLifecycle ties the subscription to the view, so results are not delivered after
        // the view is gone.
        mSingle.compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<CompactDetailInfoModel>() {
            @Override
            public void onSuccess(CompactDetailInfoModel compactDetailInfoModel) {
                super.onSuccess(compactDetailInfoModel);
                getView().dismissProgressBar();
                // Copies the flags computed before the request onto the model, so the fragments
                // read permissions from the model itself.
                compactDetailInfoModel.setFirstTrialJurisdiction(firstTrialJurisdiction);
                compactDetailInfoModel.setRecheckJurisdiction(recheckJurisdiction);
                compactDetailInfoModel.setSettleJurisdiction(settleJurisdiction);
                compactDetailInfoModel.setHaseAuditJurisdiction(haseAuditJurisdiction);
                compactDetailInfoModel.setEditDeal(haseEditDeal);
                compactDetailInfoModel.setFianancEditDeal(haseFianancEditDeal);
                compactDetailInfoModel.setShouldJurisdiction(shouldJurisdiction);
                compactDetailInfoModel.setActualJurisdiction(actualJurisdiction);
                compactDetailInfoModel.setWarrantManage(warrantManage);
                DicConverter.convertVoCN(compactDetailInfoModel);
                // Cached for remindClick and hasPermissionFile.
                mCompactDetailInfoModel = compactDetailInfoModel;
                // The remind prompt is shown for every audit status except "3" and "7".
                if (!"3".equals(compactDetailInfoModel.getDealAuditStatus()) && !"7".equals(compactDetailInfoModel.getDealAuditStatus())) {
                    getView().showCompactRemind(mCompanyParameterUtils.isDirectSelling());
                }
                // Persists the share data as JSON in KVStorage under "SHARE_CONFIG" on every
                // successful load.
                KVStorage.save("SHARE_CONFIG", mGson.toJson(mShareClassUsersListModel));
                if (refresh) {
                    getView().refreshCompactInfo(compactDetailInfoModel, mAuditConfigModels, mShareClassUsersListModel);
                } else {
                    addFragment(compactDetailInfoModel, mAuditConfigModels);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The progress bar is dismissed on failure too, so a failed load never leaves it
                // spinning.
                super.onError(e, true);
                getView().dismissProgressBar();
            }
        });
    }

    private void addFragment(CompactDetailInfoModel model, List<AuditConfigModel> auditConfigModels) {
        // Exposed publicly and refreshed each time the tabs are built.
        dealType = model.getDealType();
        mFragmentList.clear();
        boolean hideWarrant;
        // Example: if contracts are not under unified management, hideWarrant is false. If
        // contracts are unified, warrants are not, and the deal's company id differs from the
        // current company's, hideWarrant is true.
        if (!mNormalOrgUtils.compactUnifyManagement() || mNormalOrgUtils.warrantUnifyManagement() || StringUtil.getNumber(model.getCompId()) == mNormalOrgUtils.getCompanyInfoModel().getCompId()) {
            hideWarrant = false;
        } else {
            hideWarrant = true;
        }
        // For deal type "101" with warrants unified, contracts not unified and a foreign company
        // id, only the warrant-process tab is built.
        if ("101".equals(model.getDealType()) && mNormalOrgUtils.warrantUnifyManagement() &&
                !mNormalOrgUtils.compactUnifyManagement() && StringUtil.getNumber(model.getCompId()) != mNormalOrgUtils.getCompanyInfoModel().getCompId()) {
            mTabItemName.add("权证流程");
            mFragmentList.add(CompactWarrantFragment.newInstance(model, compactId, noProcess, (ArrayList) auditConfigModels));
        } else if (model.isProfitPerson()) {/*是否有成交收益的权限*/
            mTabItemName.add("业绩分配");
            if (mCompanyParameterUtils.isDirectSelling()) {
                mFragmentList.add(NewPerformanceFragment.newInstance(model));
            } else {
                mFragmentList.add(PerformanceFragment.newInstance(model));
            }
            getView().setTrackLog(false);
            if ("101".equals(model.getDealType()) && !hideWarrant) {
                mTabItemName.add("权证流程");
                mFragmentList.add(CompactWarrantFragment.newInstance(model, compactId, noProcess, (ArrayList) auditConfigModels));
            }
        } else {
            // Full tab order: details, attachments, finance, tax (for "101" only), performance,
            // then warrant (for "101" when not hidden).
            getView().setTrackLog(true);
            mTabItemName.add("合同详情");
            mFragmentList.add(CompactDetailInfoFragment.newInstance(model, (ArrayList) auditConfigModels));
            mTabItemName.add("合同附件");
            mFragmentList.add(CompactFileFragment.newInstance(model));
            mTabItemName.add("财务收付");
            mFragmentList.add(FinancialPayFragment.newInstance(model, (ArrayList) auditConfigModels));
            if ("101".equals(model.getDealType())) {
                mTabItemName.add("税费信息");
                mFragmentList.add(TaxInformationFragment.newInstance(model));
            }
            mTabItemName.add("业绩分配");
            if (mCompanyParameterUtils.isDirectSelling()) {
                mFragmentList.add(NewPerformanceFragment.newInstance(model));
            } else {
                mFragmentList.add(PerformanceFragment.newInstance(model));
            }
            if ("101".equals(model.getDealType()) && !hideWarrant) {
                mTabItemName.add("权证流程");
                mFragmentList.add(CompactWarrantFragment.newInstance(model, compactId, noProcess, (ArrayList) auditConfigModels));
            }
        }

        // Turns the tab key into a class. Key 3 resolves to NewPerformanceFragment under direct
        // selling, since that is the class actually added. A key missing from classMap yields
        // null, which matches no fragment.
        Class show = PerformanceFragment.class.equals(classMap.get(index)) ? mCompanyParameterUtils.isDirectSelling() ? NewPerformanceFragment.class : PerformanceFragment.class : classMap.get(index);

        // Converts the key into a list position. For example, key 3 in the full tab set is
        // position 3 for other deal types, and position 4 for "101" because the tax tab comes
        // first. If no fragment matches, index keeps its value.
        for (Fragment mFragment : mFragmentList) {
            if (mFragment.getClass().equals(show)) {
                index = mFragmentList.indexOf(mFragment);
                break;
            }
        }
        getView().showHouseList(mTabItemName, mFragmentList, index);
    }

    public String getCompactId() {
        return compactId;
    }

    /**
     * 是否有查看合同信息权限
     */
    private boolean hasPermissionFile() {
        // Needs a completed load, because mCompactDetailInfoModel is null before then.
        return mCompactDetailInfoModel.isCanSee();
    }

    /**
     * Delivered on the main thread. Every status event reloads with refresh=true, which updates
     * the view in place without rebuilding the tab list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ComapctStatusChange(ComapctStatusEvent event) {
        laodDetailInfo(true, true);
    }

    @Override
    public void remindClick() {
        // Builds the "compactRemind" web URL with the deal id and deal type as parameters. It
        // reads the cached model, so it relies on a prior successful load.
        Map<String, String> map = new HashMap<>();
        map.put("dealId", mCompactDetailInfoModel.getDealId());
        map.put("dealType", mCompactDetailInfoModel.getDealType());
        getView().navigateToWeb(StringUtil.contactWebUrl(mPrefManager, "compactRemind", map));
    }
}
