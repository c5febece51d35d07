/*
 * Drives a settings screen that edits one kind of named list at a time: contract categories, their
 * signing method, pay types, loan banks, performance types, or one of four finance lists chosen by
 * tab. init reads the mode from the launching intent, sets up the view's columns and editability,
 * and starts the matching load from WorkBenchRepository. Each load rebuilds the shared data list
 * of CompactSettingTypeModel rows and hands it to the view. The view's add, delete, tab and dialog
 * callbacks change that list, and onSaveClick turns it into the mode's request model, submits it
 * and reloads on success. onSaveClick, onItemDeleteClick, onAddClick and clickCustomerItem all
 * read the mode that init sets, so init must have run with a mode present before any of them is
 * called.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CompactSettingItemEnum;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.model.CompactBankModel;
import com.solvidor.datang.ui.module.workbench.model.CompactCategoryModel;
import com.solvidor.datang.ui.module.workbench.model.CompactFinancePaymentModel;
import com.solvidor.datang.ui.module.workbench.model.CompactPayModel;
import com.solvidor.datang.ui.module.workbench.model.CompactPerformanceModel;
import com.solvidor.datang.ui.module.workbench.model.CompactSettingTypeModel;
import com.solvidor.datang.ui.module.workbench.model.FinancePaymentModel;
import com.solvidor.datang.ui.module.workbench.model.FinanceStatusesModel;
import com.solvidor.datang.ui.module.workbench.model.FinancialReceiptAccountListModel;
import com.solvidor.datang.ui.module.workbench.model.FinancialReceiptTypeModel;
import com.solvidor.datang.utils.DicConverter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CompactSettingPresenter extends BasePresenter<CompactSettingContract.View> implements CompactSettingContract.Presenter {


    /**
     * Source of every list load, save and delete call in this presenter, and of
     * editBrokerageIncome.
     */
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    /**
     * Used for company system parameters (PROFIT_PERCENT_RULE read and refresh) and for dictionary
     * lookups by type (PERFORMANCE_TYPE and PROCESS_FINANC_GETER).
     */
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Supplies the organisation flags isPlatformUser and compactUnifyManagement, which decide
     * whether the view's editing is enabled in each mode and finance tab.
     */
    @Inject
    NormalOrgUtils normalOrgUtils;

    /**
     * Set once in init and compared by getName() in every isX helper, so it must be non-null
     * before any of those helpers runs.
     */
    private CompactSettingItemEnum mCompactSettingItemEnum;

    /**
     * Index of the active finance tab: 0 payments, 1 statuses, 2 receipt types, 3 receipt
     * accounts. It starts at 0 so that init's finance branch, which loads payments, agrees with
     * it. Save and delete switch on it, so a value outside 0..3 makes both do nothing in finance
     * mode.
     */
    private int financeItemPosition = 0;

    /**
     * Value last loaded from or saved to PROFIT_PERCENT_RULE. It stays null until that parameter
     * is read or its request fails.
     */
    private String oldAchievementChooseType;// 业绩设置的标志
    /**
     * The commission-rule value the user currently has chosen. It starts as "0", is overwritten by
     * the loaded PROFIT_PERCENT_RULE and by the view through the public setter, and
     * editBrokerageIncome sends it only when it differs from oldAchievementChooseType. For
     * example, with "1" loaded and the user picking "2", saving sends "2".
     */
    private String achievementChooseType =  "0";// 业绩设置的标志

    /**
     * Cache of the payee dictionary shown by clickCustomerItem; null means it has not been loaded
     * yet.
     */
    ArrayList<DicDefinitionModel> cutomerTypeList ;

    /**
     * Rows currently shown and edited. Loaders clear and refill this same instance rather than
     * assigning a new list, so the reference handed to the view by setDataList or addNewData keeps
     * pointing at the current rows. Every save method reads its rows from here.
     */
    private List<CompactSettingTypeModel> data = new ArrayList<>();

    /**
     * Fields are filled by injection after this constructor returns, so nothing here may touch the
     * repositories or the view.
     */
    @Inject
    public CompactSettingPresenter() {

    }

    /**
     * Runs when the lifecycle reaches ON_CREATE. A true "fromSign" extra forces the online signing
     * mode and ignores the serialized type extra. When no mode can be found, the method returns
     * without touching the view, so the title, columns and list stay at their defaults.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void init() {

        if (getIntent().getBooleanExtra("fromSign", false)) {
            mCompactSettingItemEnum = CompactSettingItemEnum.ONLI;
        } else {
            mCompactSettingItemEnum = (CompactSettingItemEnum) getIntent().getSerializableExtra("intent_params_compact_setting_type");
        }

        if (mCompactSettingItemEnum != null) {
            // The title is the display name of the chosen mode.
            getView().showTitle(mCompactSettingItemEnum.getName());
            // Contract categories: only the name column has a header, and editing is enabled only
            // for platform users.
            if (isCompactType()) {
                getCategoryList();
                getView().setCompatPayType("名称", "");
                getView().setEnabled(normalOrgUtils.isPlatformUser());
            } else if (isFinance()) {
                // Finance mode opens on tab 0 (payments), the only tab with a payee column and a
                // third performance-type column, which matches financeItemPosition starting at 0.
                getView().setCompatPayType("名称", "收款方");
                List<String> itemNameList = Arrays.asList(new String[]{"财务款项", "财务状态", "收款方式", "收款账号"});
                getView().showItemNames(itemNameList);
                getView().showThirdItemView(true, "业绩类别");
                getFinancePaymentList();
                getView().setEnabled(normalOrgUtils.isPlatformUser());
            } else if (isAchievement()) {
                getView().setCompatPayType("名称", "");
                getView().showThirdItemView(true, "分佣比例");
                getView().setEnabled(normalOrgUtils.isPlatformUser());
                // The commission rule and the performance list are fetched by two separate
                // requests that can finish in either order; they write different fields, so
                // neither depends on the other.
                setAchievementChooseType();
                getFunPerformanceTypeList();
            } else if (isPay()) {
                getView().setCompatPayType("名称", "");
                getFunDealPayTypeListInMobile();
                getView().setEnabled(normalOrgUtils.isPlatformUser());
            } else if (isBank()) {
                getView().setCompatPayType("名称", "");
                getLoanBankListInMobile();
                getView().setEnabled(normalOrgUtils.isPlatformUser());
                // Bank names are limited to 30 characters in the view; other modes leave the
                // length unchanged here, and finance tabs set it on tab switch.
                getView().setMaxLength(30);
            }else if (isOnline()) {
                // Online signing edits an existing category list, so adding rows is hidden.
                // Editing is enabled unless unified contract management is on, which is a
                // different rule from the platform-user check used in the other modes.
                getView().hideAdd();
                getView().setCompatPayType("合同类别", "签约方式");
                getView().setEnabled(!normalOrgUtils.compactUnifyManagement());
                getCategoryListSetting(); // 获取列表
            }
        }
    }
    /**
     * Loads the contract categories together with their signing method for online mode. Rows are
     * neither editable nor deletable; only their signing method changes, through
     * clickCustomerItem. A null or empty server list leaves data and the view unchanged.
     */
    private void getCategoryListSetting() {
        getView().showProgressBar();
        mWorkBenchRepository.getContractCategorySignList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompactCategoryModel>() {
                    @Override
                    public void onSuccess(CompactCategoryModel compactCategoryModel) {
                        super.onSuccess(compactCategoryModel);
                        // The progress bar is dismissed before the empty check, so it also closes
                        // when the server returns no categories.
                        getView().dismissProgressBar();
                        if (compactCategoryModel.getList() != null && compactCategoryModel.getList().size() > 0) {
                            data.clear();
                            for (CompactCategoryModel.ContractCategoriesBean categoryModel : compactCategoryModel.getList()) {
                                CompactSettingTypeModel compactSettingTypeModel = new CompactSettingTypeModel();
                                compactSettingTypeModel.setName(categoryModel.getCategoryName());
                                compactSettingTypeModel.setId(categoryModel.getCategoryId());
                                // The bean's own id is kept apart from the category id so that
                                // createSingType can send both back.
                                compactSettingTypeModel.setSignTypeId(categoryModel.getId());
                                compactSettingTypeModel.setCanEdit(false);
                                compactSettingTypeModel.setCanDelete(false);
                                compactSettingTypeModel.setOnLine(true);
                                // A null sign type is stored as "0", but an empty string is stored
                                // as is. The label below treats both as offline: for example, ""
                                // is stored as "" and labelled 线下签约, and createSingType later
                                // sends it as "0".
                                compactSettingTypeModel.setSignType(
                                        (null == categoryModel.getSignType())
                                                ? "0" : categoryModel.getSignType());
                                // Only "1" gets the online label; "0", any other value and empty
                                // input all get the offline label.
                                if (!TextUtils.isEmpty(categoryModel.getSignType())) {
                                   if ("1".equals(categoryModel.getSignType())) {
                                       compactSettingTypeModel.setSignTypeName("在线签约");
                                   }
                                   else if ("0".equals(categoryModel.getSignType())) {
                                       compactSettingTypeModel.setSignTypeName("线下签约");
                                   }
                                   else {
                                                compactSettingTypeModel.setSignTypeName("线下签约");
                                   }
                                }
                                else {
                                    compactSettingTypeModel.setSignTypeName("线下签约");
                                }
                                data.add(compactSettingTypeModel);
                            }
                            // The view is updated only when the server list was non-empty, inside
                            // the same check that cleared data.
                            getView().setDataList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 初始化设置业绩设置的标志
     */
    private void setAchievementChooseType() {
        // Reads the company system parameters once. When PROFIT_PERCENT_RULE is present, both the
        // saved and the current value take the server value and the view shows it. When it is
        // absent, neither field changes and the view is not told.
        mCommonRepository.getCompSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        if (stringSysParamInfoModelMap.containsKey("PROFIT_PERCENT_RULE")) {
                            oldAchievementChooseType = stringSysParamInfoModelMap.get("PROFIT_PERCENT_RULE").getParamValue();
                            achievementChooseType = oldAchievementChooseType;
                            getView().showAchievementSettingView(oldAchievementChooseType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After a failure the saved value equals the current one, so
                        // editBrokerageIncome sends nothing unless the user picks a different
                        // value. This override does not call super, so the base class's onError
                        // handling does not run for this request.
                        oldAchievementChooseType = achievementChooseType;
                    }
                });
    }

    /**
     * Dispatches the save by mode. In achievement mode two independent requests may go out: the
     * performance list (skipped when jumpRepeat finds duplicates) and the commission rule (sent
     * only when changed). The rule is still saved when the list is rejected for duplicates.
     */
    public void onSaveClick() {
        if (isCompactType()) {
            createCategory();
        } else if(isOnline()) {
            createSingType();
        }else if (isPay()) {
            updateAppFunDealPaytype();
        } else if (isBank()) {
            addEditLoanBank();
        } else if (isAchievement()) {
            updateFunPerformanceTypeList();
            editBrokerageIncome();
        }else if (isFinance()) {
            // Finance saves go to the endpoint of the active tab; a position outside 0..3 matches
            // no case and nothing is sent.
            switch (financeItemPosition) {
                case 0:
                    updateAppFinancPaymentList();
                    break;
                case 1:
                    createAppFunFinancStatus();
                    break;
                case 2:
                    appSubmitFinancialReceiptTypeList();
                    break;
                case 3:
                    submitAppFinancialReceiptAccountList();
                    break;
            }
        }



    }

    /**
     * Sends every row's category id, name, sign-type id and sign type in one request. Empty sign
     * types become "0" and rows without a name are left out. Unlike the other list saves, there is
     * no duplicate-name check here. On success the list is reloaded, and that reload dismisses the
     * progress bar.
     */
    private void createSingType() {
        CompactCategoryModel categoryModel = new CompactCategoryModel();
        List<CompactCategoryModel.ContractCategoriesBean> beanList = new ArrayList<>();
        for (CompactSettingTypeModel settingTypeModel : data) {
            CompactCategoryModel.ContractCategoriesBean categoriesBean = new CompactCategoryModel.ContractCategoriesBean();
            categoriesBean.setCategoryId(settingTypeModel.getId());//  合同类别编号
            categoriesBean.setCategoryName(settingTypeModel.getName());// 合同类别名称
            categoriesBean.setId(settingTypeModel.getSignTypeId());// 签约类型的Id
            // For example, a row whose sign type was loaded as "" is sent as "0".
            categoriesBean.setSignType(TextUtils.isEmpty(settingTypeModel.getSignType()) ? "0" : settingTypeModel.getSignType());
            if (!TextUtils.isEmpty(settingTypeModel.getName())) {
                beanList.add(categoriesBean);
            }
        }

        // The online endpoint takes its rows through setList, while createCategory fills
        // setCategoryList on the same model type.
        categoryModel.setList(beanList);
        getView().showProgressBar();
        mWorkBenchRepository.updateContractCategorySignType(categoryModel)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // The progress bar shown before the request stays up until the reload
                        // finishes or fails.
                        getCategoryListSetting();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }


    /**
     * When needNet is true, the row is deleted on the server through the mode's or finance tab's
     * endpoint and removed locally only on success. When it is false, the row is removed from data
     * at once with no request and no view notification. Online mode has no server case, so a
     * needNet delete there does nothing.
     */
    public void onItemDeleteClick(boolean needNet, CompactSettingTypeModel compactSettingTypeModel1) {
        if (needNet) {
            if (isCompactType()) {
                deleteCategory(compactSettingTypeModel1);
            } else if (isPay()) {
                deleteFunDealPayType(compactSettingTypeModel1);
            } else if (isBank()) {
                delLoandBank(compactSettingTypeModel1);
            } else if (isAchievement()) {
                deleteFunPerformanceType(compactSettingTypeModel1);
            } else if (isFinance()) {
                switch (financeItemPosition) {
                    case 0:
                        deleteFinancPayment(compactSettingTypeModel1);
                        break;
                    case 1:
                        deleteFunFinancStatus(compactSettingTypeModel1);
                        break;
                    case 2:
                        deleteFinancialReceiptType(compactSettingTypeModel1);
                        break;
                    case 3:
                        deleteFinancialReceiptAccount(compactSettingTypeModel1);
                        break;
                }
            }
        } else {
            // Removes the first element equal to the argument under CompactSettingTypeModel's
            // equals.
            data.remove(compactSettingTypeModel1);
        }
    }

    /**
     * Modes are compared by display name rather than by identity; this throws if init found no
     * mode.
     */
    private boolean isCompactType() {
        return CompactSettingItemEnum.COMPACT_TYPE.getName().equals(mCompactSettingItemEnum.getName());
    }

    private boolean isFinance() {
        return CompactSettingItemEnum.FINANCE.getName().equals(mCompactSettingItemEnum.getName());
    }

    private boolean isAchievement() {
        return CompactSettingItemEnum.ACHIEVEMENT.getName().equals(mCompactSettingItemEnum.getName());
    }

    private boolean isPay() {
        return CompactSettingItemEnum.PAY.getName().equals(mCompactSettingItemEnum.getName());
    }

    private boolean isBank() {
        return CompactSettingItemEnum.BANK.getName().equals(mCompactSettingItemEnum.getName());
    }

    /**
     * Public so that the view can ask whether it is in online signing mode.
     */
    public boolean isOnline() {
        return CompactSettingItemEnum.ONLI.getName().equals(mCompactSettingItemEnum.getName());
    }

    /**
     * Appends an editable blank row and passes the whole list to the view. The third column
     * appears for finance payments (tab 0) and for achievement. New payment rows start with
     * performance type "0" labelled 不计入业绩, and that type can be changed. Achievement rows show a
     * proportion field instead.
     */
    public void onAddClick() {
        CompactSettingTypeModel compactSettingTypeModel = new CompactSettingTypeModel();
        compactSettingTypeModel.setCanEdit(true);
        // Finance tabs 1 to 3 and the other modes get a two-column row.
        if ((isFinance() && financeItemPosition == 0) || isAchievement()) {
            compactSettingTypeModel.setShowThirdItem(true);
        } else {
            compactSettingTypeModel.setShowThirdItem(false);
        }

        if (isFinance() && financeItemPosition == 0) {
            compactSettingTypeModel.setShowAchievement(true);
            compactSettingTypeModel.setPerformanceType("0");
            compactSettingTypeModel.setPerformanceTypeCanEdit(true);
            compactSettingTypeModel.setPerformanceTypeCn("不计入业绩");
            compactSettingTypeModel.setIfCanChangePerformanceType(true);
        } else {
            compactSettingTypeModel.setShowAchievement(false);
        }
        if (isAchievement()) {
            compactSettingTypeModel.setShowPerformanceProportion(true);
        } else {
            compactSettingTypeModel.setShowPerformanceProportion(false);
        }
        data.add(compactSettingTypeModel);
        getView().addNewData(data);
    }

    /**
     * Switching to the tab that is already active does nothing, so repeated taps do not reload.
     * The position is stored before the load starts, so the loader's requestPosition snapshot
     * equals the new tab and any late response for the old tab is dropped.
     */
    public void onCompactFinanceItemClick(int position) {
        if (financeItemPosition != position) {
            financeItemPosition = position;
            // data is emptied at once. When the new tab's server list is empty, no rows from the
            // previous tab remain in data for the next save.
            data.clear();
            switch (position) {
                case 0:
                    getFinancePaymentList();
                    getView().setMaxLength(10);
                    getView().setCompatPayType("名称", "收款方");
                    getView().setEnabled(normalOrgUtils.isPlatformUser());
                    break;
                case 1:
                    getFunFinancStatusList();
                    getView().setCompatPayType("名称", "");
                    getView().setMaxLength(10);
                    getView().setEnabled(normalOrgUtils.isPlatformUser());
                    break;
                case 2:
                    getAppFinancialReceiptTypeList();
                    // Receipt types and accounts are editable only when the user is neither a
                    // platform user nor under unified management. Tabs 0 and 1 use the opposite
                    // rule and are editable only for platform users.
                    if (normalOrgUtils.isPlatformUser()
                            || normalOrgUtils.compactUnifyManagement()
                    ) {
                        getView().setEnabled(false);
                    } else {
                        getView().setEnabled(true);
                    }
                    getView().setCompatPayType("名称", "");
                    getView().setMaxLength(10);
                    break;
                case 3:
                    getAppFinancialReceiptAccountList();
                    if (normalOrgUtils.isPlatformUser()
                            || normalOrgUtils.compactUnifyManagement()
                    ) {
                        getView().setEnabled(false);
                    } else {
                        getView().setEnabled(true);
                    }
                    getView().setCompatPayType("名称", "");
                    // Receipt accounts allow 30 characters; the other three finance tabs allow 10.
                    getView().setMaxLength(30);
                    break;

            }
            // Only the payments tab shows the 业绩类别 column.
            getView().showThirdItemView(position == 0, "业绩类别");

        }
    }

    /**
     * Public setter the view calls when the user picks a commission rule; it only changes the
     * pending value, which editBrokerageIncome compares with the saved one at save time.
     */
    public void setAchievementChooseType(String achievementChooseType) {
        this.achievementChooseType = achievementChooseType;
    }

    /**
     * Loads the contract categories for the category mode. Unlike getCategoryListSetting it copies
     * the sign type as is and keeps no sign-type id. A null or empty server list leaves data
     * unchanged.
     */
    private void getCategoryList() {
        getView().showProgressBar();
        mWorkBenchRepository.getAppFunContractCategoryList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompactCategoryModel>() {
                    @Override
                    public void onSuccess(CompactCategoryModel compactCategoryModel) {
                        super.onSuccess(compactCategoryModel);
                        getView().dismissProgressBar();
                        if (compactCategoryModel.getContractCategories() != null && compactCategoryModel.getContractCategories().size() > 0) {
                            data.clear();
                            for (CompactCategoryModel.ContractCategoriesBean categoryModel : compactCategoryModel.getContractCategories()) {
                                CompactSettingTypeModel compactSettingTypeModel = new CompactSettingTypeModel();
                                compactSettingTypeModel.setName(categoryModel.getCategoryName());
                                compactSettingTypeModel.setId(categoryModel.getCategoryId());
                                compactSettingTypeModel.setSignType(categoryModel.getSignType());
                                compactSettingTypeModel.setCanEdit(false);
                                data.add(compactSettingTypeModel);
                            }
                            getView().setDataList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Loads pay types. A row is deletable only when the server's canDel is exactly "1"; any other
     * value, including null, makes it non-deletable.
     */
    private void getFunDealPayTypeListInMobile() {
        getView().showProgressBar();
        mWorkBenchRepository.getFunDealPayTypeListInMobile()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompactPayModel>() {
                    @Override
                    public void onSuccess(CompactPayModel compactPayModel) {
                        super.onSuccess(compactPayModel);
                        getView().dismissProgressBar();
                        if (compactPayModel.getPayTypes() != null && compactPayModel.getPayTypes().size() > 0) {
                            data.clear();
                            for (CompactPayModel.PayTypesBean payTypesBean : compactPayModel.getPayTypes()) {
                                CompactSettingTypeModel compactSettingTypeModel = new CompactSettingTypeModel();
                                compactSettingTypeModel.setName(payTypesBean.getPaytypeName());
                                compactSettingTypeModel.setId(payTypesBean.getPaytypeId());
                                compactSettingTypeModel.setCanDelete("1".equals(payTypesBean.getCanDel()));
                                compactSettingTypeModel.setCanEdit(false);
                                data.add(compactSettingTypeModel);
                            }
                            getView().setDataList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Loads loan banks. Rows are read-only until edited in the view; no delete flag is set here.
     */
    private void getLoanBankListInMobile() {
        getView().showProgressBar();
        mWorkBenchRepository.getLoanBankListInMobile()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompactBankModel>() {
                    @Override
                    public void onSuccess(CompactBankModel compactBankModel) {
                        super.onSuccess(compactBankModel);
                        getView().dismissProgressBar();
                        if (compactBankModel.getBanks() != null && compactBankModel.getBanks().size() > 0) {
                            data.clear();
                            for (CompactBankModel.BanksBean banksBean : compactBankModel.getBanks()) {
                                CompactSettingTypeModel compactSettingTypeModel = new CompactSettingTypeModel();
                                compactSettingTypeModel.setName(banksBean.getBankName());
                                compactSettingTypeModel.setId(banksBean.getId());
                                compactSettingTypeModel.setCanEdit(false);
                                data.add(compactSettingTypeModel);
                            }
                            getView().setDataList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
    /**
     * Loads finance statuses for tab 1. The tab index is captured at request time; if the user has
     * switched tabs before the response arrives (say requested on 1, now on 2), the result is
     * dropped so it cannot overwrite the newer tab's rows.
     */
    private void getFunFinancStatusList() {
        final int requestPosition = financeItemPosition;
        getView().showProgressBar();
        mWorkBenchRepository.getFunFinancStatusList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FinanceStatusesModel>() {
                    @Override
                    public void onSuccess(FinanceStatusesModel financeStatusesModel) {
                        super.onSuccess(financeStatusesModel);
                        // The dropped response also skips dismissing the progress bar and leaves
                        // that to the newer tab's request. onError has no such check and always
                        // dismisses it.
                        if (requestPosition != financeItemPosition) {
                            return;
                        }
                        getView().dismissProgressBar();
                        if (financeStatusesModel.getFinanceStatuses() != null && financeStatusesModel.getFinanceStatuses().size() > 0) {
                            data.clear();
                            for (FinanceStatusesModel.FinanceStatusesBean statusesBean : financeStatusesModel.getFinanceStatuses()) {
                                CompactSettingTypeModel compactSettingTypeModel = new CompactSettingTypeModel();
                                compactSettingTypeModel.setName(statusesBean.getFinancName());
                                compactSettingTypeModel.setId(statusesBean.getFinancStatusId());
                                compactSettingTypeModel.setCanDelete("1".equals(statusesBean.getCanDel()));
                                compactSettingTypeModel.setCanEdit(false);
                                data.add(compactSettingTypeModel);
                            }
                            getView().setDataList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Loads receipt types for tab 2, using the same stale-tab guard as the status loader; no
     * delete flag is set on these rows.
     */
    private void getAppFinancialReceiptTypeList() {
        final int requestPosition = financeItemPosition;
        getView().showProgressBar();
        mWorkBenchRepository.getAppFinancialReceiptTypeList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FinancialReceiptTypeModel>() {
                    @Override
                    public void onSuccess(FinancialReceiptTypeModel receiptTypeModel) {
                        super.onSuccess(receiptTypeModel);
                        if (requestPosition != financeItemPosition) {
                            return;
                        }
                        getView().dismissProgressBar();
                        if (receiptTypeModel.getReceiptTypes() != null && receiptTypeModel.getReceiptTypes().size() > 0) {
                            data.clear();
                            for (FinancialReceiptTypeModel.ReceiptTypesBean typesBean : receiptTypeModel.getReceiptTypes()) {
                                CompactSettingTypeModel compactSettingTypeModel = new CompactSettingTypeModel();
                                compactSettingTypeModel.setName(typesBean.getReceiptType());
                                compactSettingTypeModel.setId(typesBean.getId());
                                compactSettingTypeModel.setCanEdit(false);
                                data.add(compactSettingTypeModel);
                            }
                            getView().setDataList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Loads receipt accounts for tab 3, using the same stale-tab guard; the account text becomes
     * the row name.
     */
    private void getAppFinancialReceiptAccountList() {
        final int requestPosition = financeItemPosition;
        getView().showProgressBar();
        mWorkBenchRepository.getAppFinancialReceiptAccountList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FinancialReceiptAccountListModel>() {
                    @Override
                    public void onSuccess(FinancialReceiptAccountListModel accountListModel) {
                        super.onSuccess(accountListModel);
                        if (requestPosition != financeItemPosition) {
                            return;
                        }
                        getView().dismissProgressBar();
                        if (accountListModel.getReceiptAccountList() != null && accountListModel.getReceiptAccountList().size() > 0) {
                            data.clear();
                            for (FinancialReceiptAccountListModel.ReceiptAccountListBean typesBean : accountListModel.getReceiptAccountList()) {
                                CompactSettingTypeModel compactSettingTypeModel = new CompactSettingTypeModel();
                                compactSettingTypeModel.setName(typesBean.getReceiptAccount());
                                compactSettingTypeModel.setId(typesBean.getId());
                                compactSettingTypeModel.setCanEdit(false);
                                data.add(compactSettingTypeModel);
                            }
                            getView().setDataList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Loads performance types. Every row shows the third column with its proportion, and
     * deletability follows canDel being exactly "1".
     */
    private void getFunPerformanceTypeList() {
        getView().showProgressBar();
        mWorkBenchRepository.getFunPerformanceTypeList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompactPerformanceModel>() {
                    @Override
                    public void onSuccess(CompactPerformanceModel compactPerformanceModel) {
                        super.onSuccess(compactPerformanceModel);
                        getView().dismissProgressBar();
                        if (compactPerformanceModel.getList() != null && compactPerformanceModel.getList().size() > 0) {
                            data.clear();
                            for (CompactPerformanceModel.ListBean listBean : compactPerformanceModel.getList()) {
                                CompactSettingTypeModel compactSettingTypeModel = new CompactSettingTypeModel();
                                compactSettingTypeModel.setName(listBean.getPerformanceName());
                                compactSettingTypeModel.setId(listBean.getPerformanceId());
                                compactSettingTypeModel.setCanDelete("1".equals(listBean.getCanDel()));
                                compactSettingTypeModel.setPerformanceProportion(listBean.getPerformanceProportion());
                                compactSettingTypeModel.setShowThirdItem(true);
                                compactSettingTypeModel.setShowPerformanceProportion(true);
                                compactSettingTypeModel.setCanEdit(false);
                                data.add(compactSettingTypeModel);
                            }
                            getView().setDataList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Loads finance payments for tab 0. DicConverter.convertVoCN runs on the payments list in
     * doOnSuccess, before the subscriber sees the model. The subscriber then drops the result if
     * the tab has changed since the request.
     */
    private void getFinancePaymentList() {
        final int requestPosition = financeItemPosition;
        getView().showProgressBar();
        mWorkBenchRepository.getFinancePaymentList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .doOnSuccess(financePaymentModel -> DicConverter.convertVoCN(financePaymentModel.getFinancePayments()))
                .subscribe(new DefaultDisposableSingleObserver<FinancePaymentModel>() {
                    @Override
                    public void onSuccess(FinancePaymentModel financePaymentModel) {
                        super.onSuccess(financePaymentModel);
                        if (requestPosition != financeItemPosition) {
                            return;
                        }
                        getView().dismissProgressBar();
                        if (financePaymentModel.getFinancePayments() != null && financePaymentModel.getFinancePayments().size() > 0) {
                            data.clear();
                            for (FinancePaymentModel.FinancePaymentsBean listBean : financePaymentModel.getFinancePayments()) {
                                CompactSettingTypeModel compactSettingTypeModel = new CompactSettingTypeModel();
                                compactSettingTypeModel.setName(listBean.getPaymentName());
                                compactSettingTypeModel.setId(listBean.getPaymentId());
                                compactSettingTypeModel.setCanDelete("1".equals(listBean.getCanDel()));
                                // An empty Chinese performance-type label falls back to 不计入业绩, and
                                // the same fallback is copied into the old label used by
                                // onAchievementClick.
                                compactSettingTypeModel.setPerformanceTypeCn(TextUtils.isEmpty(listBean.getPerformanceTypeCn()) ? "不计入业绩" : listBean.getPerformanceTypeCn());
                                compactSettingTypeModel.setPerformanceType(listBean.getPerformanceType());
                                // The loaded type and label are kept as old values so that
                                // onAchievementClick can offer them again after the user changes
                                // the current ones.
                                compactSettingTypeModel.setOldPerformanceType(listBean.getPerformanceType());
                                compactSettingTypeModel.setOldPerformanceTypeCn(TextUtils.isEmpty(listBean.getPerformanceTypeCn()) ? "不计入业绩" : listBean.getPerformanceTypeCn());
                                // Rows whose loaded type is "0" are locked. For example, type "3"
                                // gives true for both flags, "0" gives false, and a null type
                                // gives true.
                                compactSettingTypeModel.setPerformanceTypeCanEdit(!"0".equals(listBean.getPerformanceType()));
                                compactSettingTypeModel.setIfCanChangePerformanceType(!"0".equals(listBean.getPerformanceType()));
                                compactSettingTypeModel.setShowThirdItem(true);
                                compactSettingTypeModel.setShowAchievement(true);
                                compactSettingTypeModel.setCanEdit(false);
                                compactSettingTypeModel.setBeneficiary(listBean.getBeneficiary());
                                compactSettingTypeModel.setBeneficiaryCn(listBean.getBeneficiaryCn());
                                compactSettingTypeModel.setFinance(true);
                                data.add(compactSettingTypeModel);
                            }
                            getView().setDataList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 合同类别添加
     */
    public void createCategory() {
        // Public save for contract categories. It stops after the toast when jumpRepeat finds
        // duplicate names. Otherwise every named row is sent with its id, name and sign type
        // (empty becomes "0"), and rows with empty names are silently left out.
        if (!jumpRepeat("合同类别名称不可重复")) {
            //遍历集合
            CompactCategoryModel categoryModel = new CompactCategoryModel();
            List<CompactCategoryModel.ContractCategoriesBean> beanList = new ArrayList<>();
            for (CompactSettingTypeModel settingTypeModel : data) {
                CompactCategoryModel.ContractCategoriesBean categoriesBean = new CompactCategoryModel.ContractCategoriesBean();
                categoriesBean.setCategoryId(settingTypeModel.getId());
                categoriesBean.setCategoryName(settingTypeModel.getName());
                categoriesBean.setSignType(TextUtils.isEmpty(settingTypeModel.getSignType()) ? "0" : settingTypeModel.getSignType());
                if (!TextUtils.isEmpty(settingTypeModel.getName())) {
                    beanList.add(categoriesBean);
                }
            }

            // This endpoint reads the rows from setCategoryList, not from the setList field used
            // by createSingType.
            categoryModel.setCategoryList(beanList);
            getView().showProgressBar();
            mWorkBenchRepository.createOrUpdateFunContractCategory(categoryModel)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            // On success the list is reloaded from the server, which also
                            // dismisses the progress bar.
                            getCategoryList();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    /**
     * 非空名称有重复时提示并返回 true
     */
    private boolean jumpRepeat(String tips) {
        // Non-empty names are collected into a set and empty names are counted, so any shortfall
        // against data.size() means a repeated non-empty name. For example, ["A","B","A",""] gives
        // a set {A,B} and one empty: 2 + 1 = 3, not 4, so the toast is shown and true is returned.
        // Matching is exact, so "A" and "A " are different names.
        boolean repeated = false;
        // An empty list can have no duplicates and returns false without touching the view.
        if (data.size() != 0) {
            LinkedHashSet<String> names = new LinkedHashSet<>();
            int emptyCount = 0;
            for (CompactSettingTypeModel typeModel : data) {
                if (!TextUtils.isEmpty(typeModel.getName())) {
                    names.add(typeModel.getName());
                } else {
                    emptyCount++;
                }
            }

            if (data.size() != names.size() + emptyCount) {
                getView().toast(tips);
                names.clear();
                repeated = true;
            }
        }
        return repeated;
    }

    /**
     * 新增或者编辑付款方式
     */
    private void updateAppFunDealPaytype() {
        // Pay types are sent as id and name pairs for named rows only; on success the pay-type
        // list is reloaded.
        if (!jumpRepeat("付款方式不可重复")) {
            CompactPayModel compactPayModel = new CompactPayModel();
            List<CompactPayModel.PayTypesBean> beanList = new ArrayList<>();
            for (CompactSettingTypeModel settingTypeModel : data) {
                CompactPayModel.PayTypesBean typesBean = new CompactPayModel.PayTypesBean();
                typesBean.setPaytypeId(settingTypeModel.getId());
                typesBean.setPaytypeName(settingTypeModel.getName());
                if (!TextUtils.isEmpty(settingTypeModel.getName())) {
                    beanList.add(typesBean);
                }
            }
            compactPayModel.setFunDealPaytypeList(beanList);

            getView().showProgressBar();
            mWorkBenchRepository.updateAppFunDealPaytype(compactPayModel)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getFunDealPayTypeListInMobile();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }

    }
    /**
     * 新增或者编辑贷款银行列表
     */
    private void addEditLoanBank() {
        // Banks are sent as id and name pairs for named rows only; on success the bank list is
        // reloaded.
        if (!jumpRepeat("贷款银行名称不可重复")) {
            CompactBankModel compactBankModel = new CompactBankModel();
            List<CompactBankModel.BanksBean> beanList = new ArrayList<>();
            for (CompactSettingTypeModel settingTypeModel : data) {
                CompactBankModel.BanksBean typesBean = new CompactBankModel.BanksBean();
                typesBean.setId(settingTypeModel.getId());
                typesBean.setBankName(settingTypeModel.getName());
                if (!TextUtils.isEmpty(settingTypeModel.getName())) {
                    beanList.add(typesBean);
                }
            }
            compactBankModel.setBankList(beanList);

            getView().showProgressBar();
            mWorkBenchRepository.addEditLoanBankApp(compactBankModel)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getLoanBankListInMobile();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }

    }

    /**
     * 更新财务款项列表
     */
    private void updateAppFinancPaymentList() {
        // Finance payments also send the performance type and payee of each named row, so changes
        // made through onAchievementClick and clickCustomerItem are saved here.
        if (!jumpRepeat("财务款项名称不可重复")) {
            CompactFinancePaymentModel financePaymentModel = new CompactFinancePaymentModel();
            List<CompactFinancePaymentModel.FinancePaymentsBean> beanList = new ArrayList<>();
            for (CompactSettingTypeModel settingTypeModel : data) {
                CompactFinancePaymentModel.FinancePaymentsBean typesBean = new CompactFinancePaymentModel.FinancePaymentsBean();
                typesBean.setPaymentId(settingTypeModel.getId());
                typesBean.setPaymentName(settingTypeModel.getName());
                typesBean.setPerformanceType(settingTypeModel.getPerformanceType());
                typesBean.setBeneficiary(settingTypeModel.getBeneficiary());
                if (!TextUtils.isEmpty(settingTypeModel.getName())) {
                    beanList.add(typesBean);
                }
            }
            financePaymentModel.setFinanceList(beanList);

            getView().showProgressBar();
            mWorkBenchRepository.updateAppFinancPaymentList(financePaymentModel)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getFinancePaymentList();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }

    }

    /**
     * 新增或者编辑财务状态列表
     */
    private void createAppFunFinancStatus() {
        // Finance statuses are sent as id and name pairs; on success the tab-1 list is reloaded
        // through the stale-tab guard.
        if (!jumpRepeat("财务状态名称不可重复")) {
            FinanceStatusesModel statusesModel = new FinanceStatusesModel();
            List<FinanceStatusesModel.FinanceStatusesBean> beanList = new ArrayList<>();
            for (CompactSettingTypeModel settingTypeModel : data) {
                FinanceStatusesModel.FinanceStatusesBean typesBean = new FinanceStatusesModel.FinanceStatusesBean();
                typesBean.setFinancStatusId(settingTypeModel.getId());
                typesBean.setFinancName(settingTypeModel.getName());
                if (!TextUtils.isEmpty(settingTypeModel.getName())) {
                    beanList.add(typesBean);
                }
            }

            statusesModel.setFinanceStatusList(beanList);
            getView().showProgressBar();
            mWorkBenchRepository.createAppFunFinancStatus(statusesModel)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getFunFinancStatusList();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }

    }

    /***
     * 新增或者编辑收款方式列表
     */
    private void appSubmitFinancialReceiptTypeList() {
        // Receipt types are sent with the row name as the type text; on success the tab-2 list is
        // reloaded.
        if (!jumpRepeat("收款方式名称不可重复")) {
            FinancialReceiptTypeModel receiptTypeModel = new FinancialReceiptTypeModel();
            List<FinancialReceiptTypeModel.ReceiptTypesBean> beanList = new ArrayList<>();
            for (CompactSettingTypeModel settingTypeModel : data) {
                FinancialReceiptTypeModel.ReceiptTypesBean typesBean = new FinancialReceiptTypeModel.ReceiptTypesBean();
                typesBean.setId(settingTypeModel.getId());
                typesBean.setReceiptType(settingTypeModel.getName());
                if (!TextUtils.isEmpty(settingTypeModel.getName())) {
                    beanList.add(typesBean);
                }
            }
            receiptTypeModel.setReceiptTypeList(beanList);
            getView().showProgressBar();
            mWorkBenchRepository.appSubmitFinancialReceiptTypeList(receiptTypeModel)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getAppFinancialReceiptTypeList();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }

    }

    /**
     * 新增或者编辑收款账号列表
     */
    private void submitAppFinancialReceiptAccountList() {
        // Receipt accounts are sent with the row name as the account text; on success the tab-3
        // list is reloaded.
        if (!jumpRepeat("收款账号名称不可重复")) {
            FinancialReceiptAccountListModel accountListModel = new FinancialReceiptAccountListModel();
            List<FinancialReceiptAccountListModel.ReceiptAccountListBean> beanList = new ArrayList<>();
            for (CompactSettingTypeModel settingTypeModel : data) {
                FinancialReceiptAccountListModel.ReceiptAccountListBean typesBean = new FinancialReceiptAccountListModel.ReceiptAccountListBean();
                typesBean.setId(settingTypeModel.getId());
                typesBean.setReceiptAccount(settingTypeModel.getName());
                if (!TextUtils.isEmpty(settingTypeModel.getName())) {
                    beanList.add(typesBean);
                }
            }

            accountListModel.setReceiptAccountList(beanList);

            getView().showProgressBar();
            mWorkBenchRepository.submitAppFinancialReceiptAccountList(accountListModel)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getAppFinancialReceiptAccountList();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }

    }

    /**
     * 新增或者编辑业绩类别列表
     */
    private void updateFunPerformanceTypeList() {
        // Duplicate names are checked over all rows, but only rows with both a name and a
        // proportion are sent. A row with a name and an empty proportion can therefore block the
        // save as a duplicate, yet is itself never sent.
        if (!jumpRepeat("业绩类别名称不可重复")) {
            CompactPerformanceModel performanceModel = new CompactPerformanceModel();
            List<CompactPerformanceModel.ListBean> beanList = new ArrayList<>();
            for (CompactSettingTypeModel settingTypeModel : data) {
                CompactPerformanceModel.ListBean typesBean = new CompactPerformanceModel.ListBean();
                typesBean.setPerformanceId(settingTypeModel.getId());
                typesBean.setPerformanceName(settingTypeModel.getName());
                typesBean.setPerformanceProportion(settingTypeModel.getPerformanceProportion());
                if (!TextUtils.isEmpty(settingTypeModel.getName()) && !TextUtils.isEmpty(settingTypeModel.getPerformanceProportion())) {
                    beanList.add(typesBean);
                }
            }
            performanceModel.setPerformanceJson(beanList);

            getView().showProgressBar();
            mWorkBenchRepository.updateFunPerformanceTypeList(performanceModel)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getFunPerformanceTypeList();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }

    }
    /**
     * 保存业绩计算比例设置
     */
    private void editBrokerageIncome() {
        // Sends the commission rule only when it differs from the last saved or loaded value.
        // While the old value is null, any current value counts as changed; for example, the
        // default "0" is sent. No progress bar is shown for this request.
        if (!achievementChooseType.equals(oldAchievementChooseType)) {
            mWorkBenchRepository.editBrokerageIncome(achievementChooseType)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            // After a successful change the cached company parameters are
                            // refreshed in a separate request that is not bound to the view
                            // lifecycle and whose result is ignored.
                            mCommonRepository.initCompSysParams()
                                    .subscribe(new DefaultDisposableSingleObserver<>());
                            // Recording the sent value makes a second save with no further change
                            // send nothing.
                            oldAchievementChooseType = achievementChooseType;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Deletes a contract category by id through deleteContractProfit. On success the row is
     * removed locally and the view is told to redraw, instead of reloading the list; on failure
     * the row stays.
     */
    private void deleteCategory(CompactSettingTypeModel compactSettingTypeModel1) {
        getView().showProgressBar();
        mWorkBenchRepository.deleteContractProfit(compactSettingTypeModel1.getId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("删除成功");
                        data.remove(compactSettingTypeModel1);
                        getView().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });


    }

    /**
     * Deletes a pay type by id; on success the row is removed locally and the view redraws.
     */
    private void deleteFunDealPayType(CompactSettingTypeModel compactSettingTypeModel1) {
        getView().showProgressBar();
        mWorkBenchRepository.deleteFunDealPayType(compactSettingTypeModel1.getId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("删除成功");
                        data.remove(compactSettingTypeModel1);
                        getView().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Deletes a loan bank by id; on success the row is removed locally and the view redraws.
     */
    private void delLoandBank(CompactSettingTypeModel compactSettingTypeModel1) {
        getView().showProgressBar();
        mWorkBenchRepository.delLoandBank(compactSettingTypeModel1.getId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("删除成功");
                        data.remove(compactSettingTypeModel1);
                        getView().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Deletes a performance type by id; on success the row is removed locally and the view
     * redraws, without a reload.
     */
    private void deleteFunPerformanceType(CompactSettingTypeModel compactSettingTypeModel1) {
        getView().showProgressBar();
        mWorkBenchRepository.deleteFunPerformanceType(compactSettingTypeModel1.getId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("删除成功");
                        data.remove(compactSettingTypeModel1);
                        getView().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    /**
     * Deletes a finance payment by id. The success handler removes the row from whatever data
     * holds at that moment, even if the tab has been switched since the request.
     */
    private void deleteFinancPayment(CompactSettingTypeModel compactSettingTypeModel1) {
        getView().showProgressBar();
        mWorkBenchRepository.deleteFinancPayment(compactSettingTypeModel1.getId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("删除成功");
                        data.remove(compactSettingTypeModel1);
                        getView().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Deletes a finance status by id; on success the row is removed locally and the view redraws.
     */
    private void deleteFunFinancStatus(CompactSettingTypeModel compactSettingTypeModel1) {
        getView().showProgressBar();
        mWorkBenchRepository.deleteFunFinancStatus(compactSettingTypeModel1.getId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("删除成功");
                        data.remove(compactSettingTypeModel1);
                        getView().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    /**
     * Deletes a receipt type by id; on success the row is removed locally and the view redraws.
     */
    private void deleteFinancialReceiptType(CompactSettingTypeModel compactSettingTypeModel1) {
        getView().showProgressBar();
        mWorkBenchRepository.deleteFinancialReceiptType(compactSettingTypeModel1.getId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("删除成功");
                        data.remove(compactSettingTypeModel1);
                        getView().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    /**
     * Deletes a receipt account by id; on success the row is removed locally and the view redraws.
     */
    private void deleteFinancialReceiptAccount(CompactSettingTypeModel compactSettingTypeModel1) {

        getView().showProgressBar();
        mWorkBenchRepository.deleteFinancialReceiptAccount(compactSettingTypeModel1.getId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("删除成功");
                        data.remove(compactSettingTypeModel1);
                        getView().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    /**
     * Builds the performance-type choices for a payment row. Dictionary entries with value "6" or
     * "7" are dropped. A row without an id (not yet saved) gets all remaining entries plus a "0"
     * option appended at the end. A saved row gets only its loaded type and the "0" option, in
     * that order. This request is not bound to the view lifecycle, and its errors are ignored.
     */
    public void onAchievementClick(CompactSettingTypeModel compactSettingTypeModel) {
        mCommonRepository.queryDicDefinitionsByTypes("PERFORMANCE_TYPE").toObservable()
                .flatMap(Observable::fromIterable)
                .filter(dicDefinitionModel -> (!"6".equals(dicDefinitionModel.getDicValue()) && !"7".equals(dicDefinitionModel.getDicValue())))
                .toList()
                .subscribe(dicDefinitionModels -> {
                    if (TextUtils.isEmpty(compactSettingTypeModel.getId())) {
                        DicDefinitionModel dicDefinitionModel = new DicDefinitionModel();
                        dicDefinitionModel.setDicValue("0");
                        dicDefinitionModel.setDicCnMsg("不计入业绩");
                        // Appending works because RxJava's toList emits a mutable ArrayList.
                        dicDefinitionModels.add(dicDefinitionModel);
                        getView().showSelectDialog("业绩类别", dicDefinitionModels, compactSettingTypeModel);
                    } else {
                        List<DicDefinitionModel> dicDefinitionModelList = new ArrayList<>();
                        DicDefinitionModel dicDefinitionModelSelf = new DicDefinitionModel();
                        // For example, a saved row loaded with type "3" and its label offers
                        // exactly two choices: that label and 不计入业绩.
                        dicDefinitionModelSelf.setDicValue(compactSettingTypeModel.getOldPerformanceType());
                        dicDefinitionModelSelf.setDicCnMsg(compactSettingTypeModel.getOldPerformanceTypeCn());
                        DicDefinitionModel dicDefinitionModel = new DicDefinitionModel();
                        dicDefinitionModel.setDicValue("0");
                        dicDefinitionModel.setDicCnMsg("不计入业绩");
                        dicDefinitionModelList.add(dicDefinitionModelSelf);
                        dicDefinitionModelList.add(dicDefinitionModel);
                        getView().showSelectDialog("业绩类别", dicDefinitionModelList, compactSettingTypeModel);
                    }
                }, throwable -> {
                });
    }
    /**
     * Fixed choices for the online signing dialog; the list is cleared and refilled on each click,
     * so the same instance is passed every time.
     */
    ArrayList<DicDefinitionModel> onlineTypeList = new ArrayList<>();

    /**
     * In online mode, shows a dialog with two fixed sign types, "1" for online and "0" for
     * offline. In any other mode it shows the payee dictionary, loading it once on the first
     * click.
     */
    public void clickCustomerItem(CompactSettingTypeModel compactSettingTypeModel) {

        if (isOnline()) {
            onlineTypeList.clear();
            DicDefinitionModel dicDefinitionModel1 = new DicDefinitionModel();
            dicDefinitionModel1.setDicCnMsg("在线签约");
            dicDefinitionModel1.setDicValue("1");

            DicDefinitionModel dicDefinitionModel0 = new DicDefinitionModel();
            dicDefinitionModel0.setDicCnMsg("线下签约");
            dicDefinitionModel0.setDicValue("0");

            // The online option comes first in the dialog.
            onlineTypeList.add(dicDefinitionModel1);
            onlineTypeList.add(dicDefinitionModel0);

            getView().showOnliDialog("请选择签约方式", onlineTypeList, compactSettingTypeModel);

        }

        else {
            // Once cutomerTypeList is non-null, the payee dictionary is not requested again unless
            // a request fails.
            if (null != cutomerTypeList) {
                getView().showSelectCutomerDialog("选择收款方", cutomerTypeList, compactSettingTypeModel);
                return;
            }
            // The field is assigned before the request starts, so any later click takes the cached
            // branch above unless the request fails, which clears it. Entries are added by the filter as a
            // side effect, and the list it emits is not used.
            cutomerTypeList = new ArrayList<>();
            // Null dictionary entries are skipped, and the rest are appended to the cache in
            // emission order.
            mCommonRepository.queryDicDefinitionsByTypes("PROCESS_FINANC_GETER")
                    .toSingle()
                    .flatMap(o -> Observable.fromIterable(o)
                            .filter(dicDefinitionModel -> {
                                if (dicDefinitionModel == null) {
                                    return false;
                                }
                                cutomerTypeList.add(dicDefinitionModel);
                                return true;
                            }).toList())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            // The dialog is shown with the cache that the filter filled, not with
                            // the emitted list.
                            getView().showSelectCutomerDialog("选择收款方", cutomerTypeList, compactSettingTypeModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            cutomerTypeList = null;
                        }
                    });
        }

    }

}
