/*
 * Drives a paged, filterable customer list screen and gates several row actions behind company
 * settings. The filter labels and their status values are built on the ON_CREATE lifecycle event,
 * or lazily by the dialog methods, and the chosen entry's value becomes custStatus. custStatus,
 * keyWord and the page counters feed every getCustList request: getCustList reloads from page 1,
 * while onLoadMore advances pageNum and rolls it back when a page is empty or fails. The phone,
 * prepare and car actions each run the same elite-mode check on department and system-parameter
 * data, then either proceed or show a store-authentication or renew dialog. Every request is bound
 * to the view's lifecycle provider.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.FreeCarRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.StoreAuthenticationBody;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdminSellerModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.didicar.model.CallCarStatusModel;
import com.solvidor.datang.ui.module.newhouse.fragment.NewBuildCustListFragment;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListVO;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneUtils;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class NewBuildCustListPresenter extends BasePresenter<NewBuildCustListContract.View>
        implements NewBuildCustListContract.Presenter {

    /**
     * Label of the current filter selection; it starts as the first label and is passed back to
     * showChooseDialog each time the dialog opens.
     */
    private String chooseText;
    /**
     * Status value sent with every list request; it stays null until onChooseType parses a value
     * or custChanged sets one.
     */
    private Integer custStatus = null;
    /**
     * Set only by checkShowHead, so it stays false when the screen has no arguments bundle.
     */
    private boolean showHead;
    private NewHouseRepository mRepository;
    private FreeCarRepository freeCarRepository;
    private MemberRepository memberRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    private CommonRepository mCommonRepository;
    /**
     * Filter entries, each pairing a label with an upload value; null until initFilterInfo runs.
     */
    private List<FilterCommonBean> sourceFilterList;
    /**
     * Labels of sourceFilterList in the same order, so an index found in this list addresses the
     * matching entry there.
     */
    private List<String> filters;

    /**
     * Each list request asks for 10 rows.
     */
    private int pageSize = 10;
    /**
     * Last page number requested; it is 0 until getCustList sets it to 1, so calling onLoadMore
     * first would request page 1.
     */
    private int pageNum = 0;
    private String keyWord = null;

    /**
     * Only stores collaborators, so the filter lists stay null until initializeData or a dialog
     * method builds them.
     */
    @Inject
    public NewBuildCustListPresenter(NewHouseRepository repository, FreeCarRepository carRepository, MemberRepository memberRepository,
                                     CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository) {
        this.mRepository = repository;
        this.freeCarRepository = carRepository;
        this.memberRepository = memberRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mCommonRepository = commonRepository;
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE, so the filter lists exist before the
     * user can open a filter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeData() {
        initFilterInfo();
    }

    /**
     * Rebuilds both lists from scratch. The first entry carries a null upload value and is the
     * default selection; the rest carry numbers converted to strings. A rebuild resets chooseText
     * to the first label but leaves custStatus as it was.
     */
    private void initFilterInfo() {
        sourceFilterList = new ArrayList<>();
        sourceFilterList.add(new FilterCommonBean("全部客户", null, true));
        sourceFilterList.add(new FilterCommonBean("待报备", String.valueOf(8)));
        sourceFilterList.add(new FilterCommonBean("未审核", String.valueOf(1)));
        sourceFilterList.add(new FilterCommonBean("已审核", String.valueOf(2)));
        sourceFilterList.add(new FilterCommonBean("已带看", String.valueOf(3)));
        sourceFilterList.add(new FilterCommonBean("已认购", String.valueOf(4)));
        sourceFilterList.add(new FilterCommonBean("已签约", String.valueOf(5)));
        sourceFilterList.add(new FilterCommonBean("已结佣", String.valueOf(6)));
        sourceFilterList.add(new FilterCommonBean("报备过期", String.valueOf(-2)));
        sourceFilterList.add(new FilterCommonBean("无效", String.valueOf(0)));
        sourceFilterList.add(new FilterCommonBean("撤销认购", String.valueOf(-1)));
        filters = new ArrayList<>();
        // Labels are copied in insertion order to keep the two lists aligned by index.
        for (FilterCommonBean filterCommonBean : sourceFilterList) {
            filters.add(filterCommonBean.getName());
        }
        chooseText = filters.get(0);
    }

    public boolean isShowHead() {
        return showHead;
    }

    @Override
    public void LodingSelectSourceWindow() {
        // This null guard lets the window open even if ON_CREATE has not fired yet.
        if (sourceFilterList == null) {
            initFilterInfo();
        }
        getView().showSelectSourceWindow(sourceFilterList);
    }

    @Override
    public void chooseData() {
        // Same lazy guard as the source window, so filters is never null when the dialog is shown.
        if (sourceFilterList == null)
            initFilterInfo();
        getView().showChooseDialog(chooseText, filters);
    }

    @Override
    public void onChooseType(String selectItem) {
        chooseText = selectItem;
        int index = filters.indexOf(selectItem);
        FilterCommonBean filterCommonBean = sourceFilterList.get(index);
        custStatus = StringUtil.parseInteger(filterCommonBean.getUploadValue1(), null);
        getView().autoRefreshData();
    }

    /***
     * 调用接口标记带看
     */
    @Override
    public void updateCustVisitTime(int custId, String visitingTime, String visitingTimeStart, String visitingTimeEnd) {
        // The response is not used; both callbacks only run the base observer handling.
        mRepository.updateCustVisitTime(custId, visitingTime, visitingTimeStart, visitingTimeEnd)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so that it fetches the next page; for example, after a
        // reload pageNum is 1 and this call requests page 2.
        pageNum++;
        mRepository.getCustList(custStatus, keyWord, pageNum, pageSize, null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewBuildCustListModel>() {
                    @Override
                    public void onSuccess(NewBuildCustListModel model) {
                        super.onSuccess(model);
                        // A null or empty page undoes the increment, so the next load-more asks
                        // for the same page again, and the view is told that loading has finished.
                        if (model == null || model.getCustList() == null || model.getCustList().size() <= 0) {
                            pageNum--;
                            getView().finishLoading();
                        } else {
                            if (model.getCustList().size() > 0) {
                                // When rows arrive, the server's page offset replaces the local
                                // counter, so the next load-more continues from that offset.
                                pageNum = model.getMeta().getPageOffset();
                                getView().addCustList(model.getCustList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure also rolls the counter back, and the view shows the
                        // network-anomaly status.
                        pageNum--;
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                    }
                });
    }

    /***
     * 提交门店认证表单
     */
    @Override
    public void submitStoreAuthenticationDialog(StoreAuthenticationBody storeAuthenticationBody) {
        // The progress bar is dismissed in both callbacks. The store dialog is closed only on
        // success, so the form stays open after a failed submit.
        getView().showProgressBar("提交中...");
        mRepository.insertNetApplyUser(storeAuthenticationBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().dismissStoreDialog();
                        getView().toast(getApplicationContext().getResources().getString(R.string.str_store_sumbit_scu));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    @Override
    public void onPhoneClick(final String phone) {
        // Non-elite companies skip the parameter check and forward the phone number straight to
        // onRequest.
        if (mCompanyParameterUtils.isElite()) {
            // This one-element array carries the department model out of the zip lambda, which can
            // only capture effectively final locals. The zipper runs before onSuccess, so the slot
            // is filled by the time it is read.
            final AdminCompDeptModel[] deptModel = new AdminCompDeptModel[1];
            Single.zip(mCommonRepository.getAdminCompDept(),
                    mCommonRepository.getAdminSysParams(),
                    (adminCompDeptModel, map) -> {
                        deptModel[0] = adminCompDeptModel;
                        return map;
                    }).compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> map) {
                            super.onSuccess(map);
                            // Nothing is shown when the department, its seller or the limit
                            // parameter is missing. A limit value of "1" forwards the call.
                            // Otherwise a VERTYPE value of "1" opens the store-authentication
                            // dialog, any other present VERTYPE opens the renew dialog, and a
                            // missing VERTYPE does nothing.
                            if (deptModel[0] != null && deptModel[0].getSeller() != null) {
                                Pair<String, String> pair = tellPhone(deptModel[0].getSeller());
                                SysParamInfoModel sysParamInfoModel = map.get("NEW_BUILD_REPORT_LIMIT");
                                if (sysParamInfoModel != null) {
                                    if ("1".equals(sysParamInfoModel.getParamValue())) {
                                        getView().onRequest(phone);
                                    } else {
                                        SysParamInfoModel paramInfoModel = map.get("NEW_BUILD_REPORT_VERTYPE");
                                        if (paramInfoModel != null) {
                                            if ("1".equals(paramInfoModel.getParamValue())) {
                                                getView().showStoreAuthenticationDialog(String.format("联系%s：%s", pair.first, pair.second), pair.second);
                                            } else {
                                                getView().showRenewDialog(String.format(getApplicationContext().getResources().getString(R.string.str_renew_tip), pair.first, pair.second), pair.second);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {
            getView().onRequest(phone);
        }
    }

    @Override
    public void checkShowHead() {
        // The flag defaults to true when the bundle lacks the key. Without a bundle, showHead
        // stays false and the view is not told.
        Bundle bundle = getArguments();
        if (bundle != null) {
            showHead = bundle.getBoolean(NewBuildCustListFragment.ARGUS_IS_SHOW_HEAD, true);
            getView().showHead(showHead);
        }
    }

    @Override
    public void getCustList(final String custId, final int position) {
        // A reload always restarts at page 1 and discards earlier load-more progress.
        pageNum = 1;
        mRepository.getCustList(custStatus, keyWord, pageNum, pageSize, custId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewBuildCustListModel>() {
                    @Override
                    public void onSuccess(NewBuildCustListModel model) {
                        super.onSuccess(model);
                        // An empty result shows the empty layout only for a plain load with no
                        // custId; a targeted load leaves the current list untouched.
                        if (model == null || model.getCustList() == null || model.getCustList().size() <= 0) {
                            if (TextUtils.isEmpty(custId))
                                getView().hideOrShowEmptyLayout("status_empty_data");
                        } else {
                            // The second argument is true only when custId is non-empty and
                            // position is at least 0. For example, custId "57" with position 2
                            // gives true, and a null custId gives false.
                            getView().onCustListLoaded(model.getCustList(), !TextUtils.isEmpty(custId) && position >= 0, position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                    }
                });
    }

    @Override
    public void custChanged(Integer value) {
        // Only stores the value; no request is made, so the caller must trigger a reload.
        this.custStatus = value;
    }

    @Override
    public void setKeyWord(String key) {
        // Stored for later list requests only; nothing is fetched here.
        this.keyWord = key;
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onPrepareClick() {
        // Uses the same gating as onPhoneClick, but both a limit value of "1" and a non-elite
        // company open the prepare screen.
        if (mCompanyParameterUtils.isElite()) {
            final AdminCompDeptModel[] deptModel = new AdminCompDeptModel[1];
            Single.zip(mCommonRepository.getAdminCompDept(),
                    mCommonRepository.getAdminSysParams(),
                    (adminCompDeptModel, map) -> {
                        deptModel[0] = adminCompDeptModel;
                        return map;
                    }).compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> map) {
                            super.onSuccess(map);
                            if (deptModel[0] != null && deptModel[0].getSeller() != null) {
                                Pair<String, String> pair = tellPhone(deptModel[0].getSeller());
                                SysParamInfoModel sysParamInfoModel = map.get("NEW_BUILD_REPORT_LIMIT");
                                if (sysParamInfoModel != null) {
                                    if ("1".equals(sysParamInfoModel.getParamValue())) {
                                        getView().navigatePrepareActivity();
                                    } else {
                                        SysParamInfoModel paramInfoModel = map.get("NEW_BUILD_REPORT_VERTYPE");
                                        if (paramInfoModel != null) {
                                            if ("1".equals(paramInfoModel.getParamValue())) {
                                                getView().showStoreAuthenticationDialog(String.format("联系%s：%s", pair.first, pair.second), pair.second);
                                            } else {
                                                getView().showRenewDialog(String.format(getApplicationContext().getResources().getString(R.string.str_renew_tip), pair.first, pair.second), pair.second);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {
            getView().navigatePrepareActivity();
        }
    }

    /**
     * Delegates to PhoneUtils with two fixed role labels. pair.first fills the first placeholder
     * of the dialog texts, and pair.second fills the second; pair.second is also passed to the
     * dialogs on its own.
     */
    public Pair<String, String> tellPhone(AdminSellerModel adminSellerModel) {
        PhoneUtils phoneUtils = new PhoneUtils();
        return phoneUtils.getCustomerOrNightPhone(adminSellerModel, "客服", "产品顾问");
    }

    public String getKeyWord() {
        return keyWord;
    }


    public void onDidiClick(NewBuildCustListVO custListVO) {
        // Uses the same gating as onPhoneClick, but the allowed path checks the car-call status
        // for the row.
        if (mCompanyParameterUtils.isElite()) {
            final AdminCompDeptModel[] deptModel = new AdminCompDeptModel[1];
            Single.zip(mCommonRepository.getAdminCompDept(),
                    mCommonRepository.getAdminSysParams(),
                    (adminCompDeptModel, map) -> {
                        deptModel[0] = adminCompDeptModel;
                        return map;
                    }).compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> map) {
                            super.onSuccess(map);
                            if (deptModel[0] != null && deptModel[0].getSeller() != null) {
                                Pair<String, String> pair = tellPhone(deptModel[0].getSeller());
                                SysParamInfoModel sysParamInfoModel = map.get("NEW_BUILD_REPORT_LIMIT");
                                if (sysParamInfoModel != null) {
                                    if ("1".equals(sysParamInfoModel.getParamValue())) {
                                        getCallCarStatus(custListVO);
                                    } else {
                                        SysParamInfoModel paramInfoModel = map.get("NEW_BUILD_REPORT_VERTYPE");
                                        if (paramInfoModel != null) {
                                            if ("1".equals(paramInfoModel.getParamValue())) {
                                                getView().showStoreAuthenticationDialog(String.format("联系%s：%s", pair.first, pair.second), pair.second);
                                            } else {
                                                getView().showRenewDialog(String.format(getApplicationContext().getResources().getString(R.string.str_renew_tip), pair.first, pair.second), pair.second);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {
            getCallCarStatus(custListVO);
        }
    }

    private void getCallCarStatus(NewBuildCustListVO listVO) {
        // The progress bar covers the status request and is dismissed in both callbacks.
        getView().showProgressBar();
        freeCarRepository.getCallCarStatus(listVO.getCustId(), null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CallCarStatusModel>() {
                    @Override
                    public void onSuccess(CallCarStatusModel carStatusModel) {
                        super.onSuccess(carStatusModel);
                        getView().dismissProgressBar();
                        if (carStatusModel != null) {

                            // A call status of 2 or 3 shows the status dialog. Any other status
                            // first records the row in freeCarRepository and then navigates with
                            // both objects. A null model only dismisses the progress bar.
                            if (carStatusModel.getCallStatus() == 3 || carStatusModel.getCallStatus() == 2) {
                                getView().showCallCarStatusDialog(carStatusModel);
                            } else {
                                freeCarRepository.addCustInfo(listVO);
                                getView().navigateFreeCarActivity(carStatusModel, listVO);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}
