/*
 * Presenter for a screen that creates or edits a single receivable item of a deal. On ON_CREATE it
 * reads the intent extras and builds a request body whose item list holds one entry: the passed-in
 * item when editing, or a fresh one when adding. It then loads payment types and the payer and
 * receiver dictionary lists, and picks a default for each. The view fills the entry through
 * commussion, setTlementDeal and the two selection setters, calls Verify, and then calls submit.
 * delete removes the edited item. A successful submit or delete posts a FinancialPayEvent.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.BottomMenuModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.model.FinancePaymentModel;
import com.solvidor.datang.ui.module.workbench.model.FinancialPayEvent;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.ui.module.workbench.model.body.UpdateMgrFinaBody;
import com.solvidor.datang.utils.DicConverter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public class AddUpdateShouldGatheringPresenter extends BasePresenter<AddUpdateShouldGatheringContract.View> implements AddUpdateShouldGatheringContract.Presenter {

    /**
     * Source of payment types and of the receivable update call. It is field-injected, so it is
     * set after the constructor runs.
     */
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    /**
     * Supplies the payer and receiver dictionary lists that the init and select methods query.
     */
    @Inject
    CommonRepository mCommonRepository;

    /**
     * 参数
     */
    private String dealId;
    /**
     * Compared only against "101" and "102" in deleteItem to choose which commission entry to
     * drop.
     */
    private String dealType;
    /**
     * The item being edited. Null means add mode, and most branches below switch on this.
     */
    private ProFianclistModel proFianclistBean;
    /**
     * Latest result of loadDate. getFinancePayment returns null until that request succeeds.
     */
    private FinancePaymentModel mFinancePaymentModel;
    /**
     * Built in initail with a one-element item list. commussion, setTlementDeal and Verify write
     * to entry 0, so they need initail to have run first.
     */
    private UpdateMgrFinaBody mUpdateMgrFinaBody;
    /**
     * Current payer, set by initSelectPayList's default or by setSelectPayerCurrent. Verify
     * rejects the form while it is null.
     */
    private DicDefinitionModel selectPayerCurrent;
    /**
     * Current receiver, set by initSelectCustomer's default or by setSelectCustomerCurrent. Verify
     * rejects the form while it is null.
     */
    private DicDefinitionModel selectCustomerCurrent;
    /**
     * Cached receiver list. Null means not fetched yet. Each fetch first assigns a new empty list,
     * which the query's filter then fills.
     */
    private ArrayList<DicDefinitionModel> selectCustomerList;
    /**
     * Cached payer list, handled the same way as the receiver list.
     */
    private ArrayList<DicDefinitionModel> selectPayList;
    /**
     * Defaults to false when the extra is absent. Together with the item's own state, it decides
     * whether edit buttons are shown.
     */
    private boolean canEdit;

    @Inject
    public AddUpdateShouldGatheringPresenter() {
    }

    /**
     * Runs on the view's ON_CREATE event. It uses getView, so the view must already be attached.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        //组数据
        proFianclistBean = getIntent().getParcelableExtra("INTENT_PARAMS_FINANCE_MODEL");
        // The deal id goes both into the body and into a new item.
        dealId = getIntent().getStringExtra("INTENT_PARAMS_FINANCE_DEAL_ID");
        dealType = getIntent().getStringExtra("INTENT_PARAMS_FINANCE_DEAL_TYPE");
        // A missing flag means read-only, because the default here is false.
        canEdit = getIntent().getBooleanExtra("INTENT_PARAMS_CAN_EDIT", false);

        //组数据 组织一个新增应收款bean对象
        mUpdateMgrFinaBody = new UpdateMgrFinaBody();
        // Only one item is ever added, so every later get(0) addresses it.
        List<ProFianclistModel> list = new ArrayList<>();
        mUpdateMgrFinaBody.setDealId(dealId);

        //组数据 当有传数据过来是编修状态
        if (proFianclistBean != null) {
            getView().setTitleName("应收款项");
            list.add(proFianclistBean);
        } else {
            //新增应收款的标题
            getView().setTitleName("新增应收款项");
            ProFianclistModel bean = new ProFianclistModel();
            // A new item starts with pfActual "0".
            bean.setPfActual("0");
            // A new item defaults to pfGeter "3", and the payer and receiver then default to the
            // entries named "中介" and "客户". In edit mode loadDate runs both with the item's own
            // names.
            bean.setPfGeter("3");
            bean.setDealId(dealId);
            list.add(bean);
        }
        mUpdateMgrFinaBody.setFinancJson(list);


        // Each init call replaces its list and issues a fresh query. Here they run only for a new
        // item; in edit mode loadDate runs them with the item's own names.
        if (proFianclistBean == null) {
            initSelectCustomer("中介");
            initSelectPayList("客户");
        }
        // Runs in both modes. In edit mode it also starts the payer and receiver lookups once
        // payment types arrive.
        loadDate();
    }

    /**
     * Fetches payment types and labels each one's performance type. When editing, it copies the
     * matching type's names onto the item. On success it prunes a commission entry and sets up the
     * view.
     */
    private void loadDate() {
        mWorkBenchRepository.getFinancePaymentList()
                .map(financePaymentModel -> {
                    this.mFinancePaymentModel = financePaymentModel;
                    if (financePaymentModel.getFinancePayments() != null) {
                        for (FinancePaymentModel.FinancePaymentsBean financePaymentsBean : financePaymentModel.getFinancePayments()) {
                            // Performance type "0" gets a fixed label. Any other code gets its
                            // Chinese label from DicConverter.
                            if ("0".equals(financePaymentsBean.getPerformanceType())) {
                                financePaymentsBean.setPerformanceTypeCn("不计入业绩");
                            } else {
                                DicConverter.convertVoCN(financePaymentsBean);
                            }
                            // In edit mode the item's payment id must be non-null, because equals
                            // is called on it.
                            if (proFianclistBean != null && proFianclistBean.getPaymentId().equals(financePaymentsBean.getPaymentId())) {
                                proFianclistBean.setPaymentName(financePaymentsBean.getPaymentName());
                                proFianclistBean.setPerformanceTypeCn(financePaymentsBean.getPerformanceTypeCn());
                            }
                        }
                    }
                    return mFinancePaymentModel;
                }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FinancePaymentModel>() {
                    @Override
                    public void onSuccess(FinancePaymentModel financePayments) {
                        super.onSuccess(financePayments);
                        // Pruning runs before the view can open the picker, so getFinancePayment
                        // never offers the removed commission entry after this point.
                        deleteItem();
                        if (proFianclistBean != null) {
                            getView().showFinancInfo(proFianclistBean);
                            // A null type name becomes "" so equals does not throw. If no entry
                            // matches, the init methods fall back to the first list entry.
                            initSelectCustomer(proFianclistBean.getPfGetterTypeCn() == null ? "" : proFianclistBean.getPfGetterTypeCn());
                            initSelectPayList(proFianclistBean.getPfPayerTypeCn() == null ? "" : proFianclistBean.getPfPayerTypeCn());
                            // Buttons show only if the item allows editing, its audit status is
                            // "0", and the intent allowed editing. For example, audit status "1"
                            // hides both buttons and locks the form.
                            boolean isShowBtn = proFianclistBean.isFianancEditDeal() && "0".equals(proFianclistBean.getAuditStatus()) && canEdit;
                            getView().showCancelBtn(isShowBtn);
                            getView().showSubmitBtn(isShowBtn);
                            if (!isShowBtn) {//增加非编辑状态，不可点击展示
                                getView().noEditeDeal();
                            }
                        } else {
                            // In add mode only submit is shown, and the cancel button is left as
                            // it is.
                            getView().showSubmitBtn(true);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });
    }

    /**
     * Removes at most one entry with enName "COMMISSION". For dealType "101" it removes the one
     * named 租赁佣金; for "102", the one named 佣金; for other types, none. Removal goes through the
     * iterator, so the loop does not hit a ConcurrentModificationException, and break stops after
     * the first removal.
     */
    private void deleteItem() {
        if (mFinancePaymentModel != null && mFinancePaymentModel.getFinancePayments() != null) {
            for (Iterator<FinancePaymentModel.FinancePaymentsBean> iterable = mFinancePaymentModel.getFinancePayments().iterator(); iterable.hasNext(); ) {
                FinancePaymentModel.FinancePaymentsBean paymentsBean = iterable.next();
                if ("COMMISSION".equals(paymentsBean.getEnName())) {
                    if ("101".equals(dealType) && "租赁佣金".equals(paymentsBean.getPaymentName())) {
                        iterable.remove();
                        break;
                    }
                    if ("102".equals(dealType) && "佣金".equals(paymentsBean.getPaymentName())) {
                        iterable.remove();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Edit mode only, since proFianclistBean is dereferenced at once. It sends a separate body
     * carrying the item's deal id, its pfId as the id to delete, and the item itself.
     */
    @Override
    public void delete() {
        UpdateMgrFinaBody updateMgrFinaBody = new UpdateMgrFinaBody();
        updateMgrFinaBody.setDealId(proFianclistBean.getDealId());
        updateMgrFinaBody.setDelFinancIds(proFianclistBean.getPfId());
        List<ProFianclistModel> finans = new ArrayList<>();
        finans.add(proFianclistBean);
        updateMgrFinaBody.setFinancJson(finans);
        mWorkBenchRepository.updateMgrFinaDataOfReceivable(updateMgrFinaBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().success();
                        if (proFianclistBean != null) {
                            // Delete posts code 0, while submit posts code 1.
                            EventBus.getDefault().post(new FinancialPayEvent(proFianclistBean, 0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });
    }

    @Override
    public List<BottomMenuModel> getFinancePayment() {
        List<BottomMenuModel> bottomMenuModels = null;
        if (mFinancePaymentModel != null && mFinancePaymentModel.getFinancePayments() != null) {
            bottomMenuModels = new ArrayList<>();
            for (FinancePaymentModel.FinancePaymentsBean financePaymentsBean : mFinancePaymentModel.getFinancePayments()) {
                BottomMenuModel bottomMenuModel = new BottomMenuModel();
                bottomMenuModel.setText(financePaymentsBean.getPaymentName());
                bottomMenuModel.setType(financePaymentsBean.getPaymentId());
                bottomMenuModel.setSubText(financePaymentsBean.getPerformanceTypeCn());
                bottomMenuModel.setSubType(financePaymentsBean.getPerformanceType());
                bottomMenuModels.add(bottomMenuModel);
            }
        }
        return bottomMenuModels;
    }

    @Override
    public void commussion(BottomMenuModel selectItem) {
        //组数据
        mUpdateMgrFinaBody.getFinancJson().get(0).setPaymentId(selectItem.getType());
        mUpdateMgrFinaBody.getFinancJson().get(0).setPerformanceType(selectItem.getSubType());
        mUpdateMgrFinaBody.getFinancJson().get(0).setPfName(selectItem.getText());

        //组数据 同步到编辑中的款项
        if (proFianclistBean != null) {
            proFianclistBean.setPaymentId(selectItem.getType());
            proFianclistBean.setPerformanceType(selectItem.getSubType());
            proFianclistBean.setPfName(selectItem.getText());
        }
    }

    @Override
    public void setTlementDeal(Date date) {
        String time = new DateTime(date).toString("yyyy-MM-dd");
        mUpdateMgrFinaBody.getFinancJson().get(0).setPfTime(time);
        if (proFianclistBean != null) {
            proFianclistBean.setPfTime(time);
        }

        getView().showTime(time);
    }

    @Override
    public void getCustomerSelect() {
        if (selectCustomerList != null) {
            getView().showCustomerSelctDialog(selectCustomerList);
        } else {
            selectCustomerList = new ArrayList<>();
            mCommonRepository.queryDicDefinitionsByTypes("PROCESS_FINANC_GETER")
                    .toSingle()
                    .flatMap(models -> Observable.fromIterable(models)
                            .filter(model -> {
                                if (model == null) {
                                    return false;
                                } else {
                                    selectCustomerList.add(model);
                                    return true;
                                }
                            })
                            .toList()).subscribe(new DefaultDisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    getView().showCustomerSelctDialog(selectCustomerList);
                }
            });


        }
    }

    @Override
    public void getPayerSelect() {
        if (selectPayList != null) {
            getView().showPaySelctDialog(selectPayList);
        } else {
            selectPayList = new ArrayList<>();
            mCommonRepository.queryDicDefinitionsByTypes("PROCESS_FINANC_PAYER")
                    .toSingle()
                    .flatMap(models -> Observable.fromIterable(models)
                            .filter(model -> {
                                if (model == null) {
                                    return false;
                                } else {
                                    selectPayList.add(model);
                                    return true;
                                }
                            })
                            .toList()).subscribe(new DefaultDisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    getView().showPaySelctDialog(selectPayList);
                }
            });
        }

    }

    //点击确定按钮校验并且构建数据
    @Override
    public boolean Verify(String pay, String type, boolean isCanEdit, String money, String time, String notes) {
        if (TextUtils.isEmpty(pay)) {
            getView().toast("请选择款项");
            return true;
        }
        if (TextUtils.isEmpty(type)) {
            getView().toast("请选择业绩类型");
            return true;
        }
        if (TextUtils.isEmpty(money)) {
            getView().toast("请填写金额");
            return true;
        }
        if (TextUtils.isEmpty(time)) {
            getView().toast("请选择收款时间");
            return true;
        }

        if (selectPayerCurrent == null) {
            getView().toast("请选择付款方");
            return true;
        }
        if (selectCustomerCurrent == null) {
            getView().toast("请选择收款方");
            return true;
        }
        //收款方   和   付款人不能相同
        if (selectPayerCurrent.getDicValue() != null && selectPayerCurrent.getDicValue().equals(selectCustomerCurrent.getDicValue())) {
            getView().toast("收款方和付款方不能相同");
            return true;
        }
        // Empty notes leave the body's pfDesc unchanged, while the edited item below receives the
        // notes as given, even if empty.
        if (!TextUtils.isEmpty(notes)) {
            mUpdateMgrFinaBody.getFinancJson().get(0).setPfDesc(notes);
        }
        mUpdateMgrFinaBody.getFinancJson().get(0).setPayAmount(money);
        mUpdateMgrFinaBody.getFinancJson().get(0).setPfPayer(selectPayerCurrent.getDicValue());
        mUpdateMgrFinaBody.getFinancJson().get(0).setPfGeter(selectCustomerCurrent.getDicValue());

        if (proFianclistBean != null) {
            proFianclistBean.setPayAmount(money);
            proFianclistBean.setPfPayer(selectPayerCurrent.getDicValue());
            proFianclistBean.setPfGeter(selectCustomerCurrent.getDicValue());
            proFianclistBean.setPfDesc(notes);
        }
        return false;
    }

    @Override
    public void submit() {
        // The progress bar is dismissed on both success and error.
        getView().showProgressBar("提交中");
        mWorkBenchRepository.updateMgrFinaDataOfReceivable(mUpdateMgrFinaBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().success();
                        if (proFianclistBean != null) {
                            EventBus.getDefault().post(new FinancialPayEvent(proFianclistBean, 1));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Called from the view after the user picks a receiver. Verify and ifGedAndPayValid read this
     * field.
     */
    public void setSelectCustomerCurrent(DicDefinitionModel selectCustomerCurrent) {
        this.selectCustomerCurrent = selectCustomerCurrent;
    }

    /**
     * Called from the view after the user picks a payer.
     */
    public void setSelectPayerCurrent(DicDefinitionModel selectGedCurrent) {
        this.selectPayerCurrent = selectGedCurrent;
    }

    /**
     * Re-queries the payer list and selects the entry whose Chinese text equals name, or the first
     * entry if none matches. The selection is written to the body's pfPayer and to
     * selectPayerCurrent. For example, name "客户" selects that entry if it is present.
     */
    public void initSelectPayList(String name) {
        selectPayList = new ArrayList<>();
        mCommonRepository.queryDicDefinitionsByTypes("PROCESS_FINANC_PAYER")
                .toSingle()
                .flatMap(models -> Observable.fromIterable(models)
                        .filter(model -> {
                            if (model == null) {
                                return false;
                            } else {
                                selectPayList.add(model);
                                return true;
                            }
                        })
                        .toList()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);

                boolean isFindSelectPay = false;
                for (DicDefinitionModel current : selectPayList) {
                    if (name.equals(current.getDicCnMsg())) {
                        isFindSelectPay = true;
                        // A selection is recorded only when the body has an item, which initail
                        // guarantees before either init call.
                        if (mUpdateMgrFinaBody != null && mUpdateMgrFinaBody.getFinancJson() != null
                                && mUpdateMgrFinaBody.getFinancJson().size() > 0) {
                            ProFianclistModel proFianclistBean = mUpdateMgrFinaBody.getFinancJson().get(0);
                            proFianclistBean.setPfPayer(current.getDicValue());
                            selectPayerCurrent = current;
                        }

                        break;
                    }
                }

                // If the list came back empty, selectPayerCurrent keeps its earlier value.
                if (!isFindSelectPay) {
                    if (mUpdateMgrFinaBody != null && mUpdateMgrFinaBody.getFinancJson() != null
                            && mUpdateMgrFinaBody.getFinancJson().size() > 0) {
                        if (selectPayList.size() > 0) {
                            ProFianclistModel proFianclistBean = mUpdateMgrFinaBody.getFinancJson().get(0);
                            proFianclistBean.setPfPayer(selectPayList.get(0).getDicValue());
                            selectPayerCurrent = selectPayList.get(0);
                        }
                    }
                }

                // The label updates only when a payer is known.
                if (selectPayerCurrent != null) {
                    getView().showSelectPayerText(selectPayerCurrent.getDicCnMsg());
                }
            }
        });
    }

    @Override
    public boolean ifGedAndPayValid(DicDefinitionModel current, boolean isCustomer) {
        //收款方   和   付款人不能相同
        if (selectPayerCurrent == null || selectCustomerCurrent == null) {
            return true;
        }
        boolean check;
        if (isCustomer) {
            check = current == null
                    || current.getDicValue() == null
                    || !current.getDicValue().equals(selectPayerCurrent.getDicValue());
        } else {
            check = current == null
                    || current.getDicValue() == null
                    || !current.getDicValue().equals(selectCustomerCurrent.getDicValue());
        }

        if (check) {
            return true;
        }
        return false;
    }

    /**
     * Mirrors initSelectPayList for receivers: it queries PROCESS_FINANC_GETER, matches name
     * against the Chinese text or falls back to the first entry, and sets pfGeter and
     * selectCustomerCurrent.
     */
    public void initSelectCustomer(String name) {
        selectCustomerList = new ArrayList<>();
        mCommonRepository.queryDicDefinitionsByTypes("PROCESS_FINANC_GETER")
                .toSingle()
                .flatMap(models -> Observable.fromIterable(models)
                        .filter(model -> {
                            if (model == null) {
                                return false;
                            } else {
                                selectCustomerList.add(model);
                                return true;
                            }
                        })
                        .toList()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);

                boolean isSelectCustomer = false;
                for (DicDefinitionModel current : selectCustomerList) {
                    if (name.equals(current.getDicCnMsg())) {
                        isSelectCustomer = true;
                        if (mUpdateMgrFinaBody != null && mUpdateMgrFinaBody.getFinancJson() != null
                                && mUpdateMgrFinaBody.getFinancJson().size() > 0) {
                            ProFianclistModel proFianclistBean = mUpdateMgrFinaBody.getFinancJson().get(0);
                            proFianclistBean.setPfGeter(current.getDicValue());
                            selectCustomerCurrent = current;
                        }
                        break;
                    }
                }

                // Same fallback rule as the payer side: the first entry is used, and an empty list
                // keeps the earlier value.
                if (!isSelectCustomer) {
                    if (mUpdateMgrFinaBody != null && mUpdateMgrFinaBody.getFinancJson() != null
                            && mUpdateMgrFinaBody.getFinancJson().size() > 0) {
                        if (selectCustomerList.size() > 0) {
                            ProFianclistModel proFianclistBean = mUpdateMgrFinaBody.getFinancJson().get(0);
                            proFianclistBean.setPfGeter(selectCustomerList.get(0).getDicValue());
                            selectCustomerCurrent = selectCustomerList.get(0);
                        }
                    }
                }

                // The receiver label updates only when a receiver is known.
                if (selectCustomerCurrent != null) {
                    getView().showSelectCustomerText(selectCustomerCurrent.getDicCnMsg());
                }
            }
        });
    }
}
