/*
 * Drives a screen for adding or editing one receivable payment item on a deal. On create it reads
 * the bundle arguments and builds an update body holding exactly one item: either the existing
 * item passed in or a new one with defaults. It then starts dictionary queries that pick default
 * payer and receiver entries, and loads the payment-type list. The view's selection callbacks
 * write into that single item at index 0, Verify copies the remaining inputs into it, and submit
 * sends it. The existing item, the update body, the cached lists and the two current selections
 * are shared state across these methods, so initail must run before any of them.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;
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
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

/**
 * @description 应收款项
 */
public class AddUpdateShouldGatheringFragmentPresenter extends BasePresenter<AddUpdateShouldGatheringContract.View> implements AddUpdateShouldGatheringContract.Presenter {

    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Cached payment-type list set inside loadDate's map step; it stays null until that request
     * succeeds, so getFinancePayment returns null before then.
     */
    private FinancePaymentModel mFinancePaymentModel;
    /**
     * dealType is only compared against "101" and "102" in deleteItem to decide which commission
     * entry to drop.
     */
    private String dealId, dealType;//单子id 单子类型
    /**
     * Body sent by submit; initail puts one item in its financJson and every later setter works on
     * index 0 of that list.
     */
    private UpdateMgrFinaBody mUpdateMgrFinaBody;
    /**
     * Item handed in by the caller; null means add mode, and this switch decides the title, the
     * defaults, the label lookups and which buttons appear.
     */
    private ProFianclistModel proFianclistBean;
    /**
     * Defaults to false when the argument is absent, which hides the submit and cancel buttons for
     * an existing item.
     */
    private boolean canEdit;

    @Inject
    public AddUpdateShouldGatheringFragmentPresenter() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        // The bundle is used without a null check, so opening the screen without arguments throws
        // a NullPointerException here.
        Bundle arguments = getArguments();
        proFianclistBean = arguments.getParcelable("INTENT_PARAMS_FINANCE_MODEL");
        dealId = arguments.getString("INTENT_PARAMS_FINANCE_DEAL_ID");
        dealType = arguments.getString("INTENT_PARAMS_FINANCE_DEAL_TYPE");
        canEdit = arguments.getBoolean("INTENT_PARAMS_CAN_EDIT", false);
        mUpdateMgrFinaBody = new UpdateMgrFinaBody();
        List<ProFianclistModel> list = new ArrayList<>();
        mUpdateMgrFinaBody.setDealId(dealId);
        // The existing item is added by reference, so later setters on the body's first item also
        // change proFianclistBean.
        if (proFianclistBean != null) {
            getView().setTitleName("应收款项");
            list.add(proFianclistBean);
        } else {
            getView().setTitleName("新增应收款项");
            // A new item starts with pfActual "0" and pfGeter "3"; pfGeter is overwritten once
            // initSelectCustomer picks a receiver.
            ProFianclistModel model = new ProFianclistModel();
            model.setPfActual("0");
            model.setPfGeter("3");
            model.setDealId(dealId);
            list.add(model);
        }
        mUpdateMgrFinaBody.setFinancJson(list);
        // Defaults are applied before the payment list loads, only for a new item. For an existing
        // item, loadDate applies the item's own payer and receiver labels.
        if (proFianclistBean == null) {
            // Both calls start asynchronous queries and return at once, so loadDate runs without
            // waiting for the defaults to be chosen.
            initSelectCustomer("中介");
            initSelectPayList("客户");
        }

        loadDate();
    }

    private void loadDate() {
        // The map step runs before any subscriber sees the response. It caches the model and fills
        // each entry's Chinese performance label: a type of "0" or empty gets "不计入业绩", and any
        // other type is converted by DicConverter. When an entry's paymentId matches the existing
        // item's, that name and label are copied onto the item so the view can show them.
        Single<FinancePaymentModel> remote = mWorkBenchRepository.getFinancePaymentList().map(financePaymentModel -> {
            mFinancePaymentModel = financePaymentModel;
            if (mFinancePaymentModel.getFinancePayments() != null) {
                for (FinancePaymentModel.FinancePaymentsBean financePaymentsBean : mFinancePaymentModel.getFinancePayments()) {
                    if ("0".equals(financePaymentsBean.getPerformanceType()) || TextUtils.isEmpty(financePaymentsBean.getPerformanceType())) {
                        financePaymentsBean.setPerformanceTypeCn("不计入业绩");
                    } else {
                        DicConverter.convertVoCN(financePaymentsBean);
                    }
                    if (proFianclistBean != null && proFianclistBean.getPaymentId().equals(financePaymentsBean.getPaymentId())) {
                        proFianclistBean.setPaymentName(financePaymentsBean.getPaymentName());
                        proFianclistBean.setPerformanceTypeCn(financePaymentsBean.getPerformanceTypeCn());
                    }
                }
            }
            return mFinancePaymentModel;
        });
        // Binding to the view's lifecycle ends the subscription when the view goes away, so the
        // callbacks below do not reach a destroyed view.
        remote.compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<FinancePaymentModel>() {
            @Override
            public void onSuccess(FinancePaymentModel financePaymentModel) {
                super.onSuccess(financePaymentModel);
                // Runs after the map step has cached the model, so the removal affects the list
                // later offered by getFinancePayment.
                deleteItem();
                if (proFianclistBean != null) {
                    getView().showFinancInfo(proFianclistBean);
                    // A null label is passed as an empty string so that defaultValue.equals in the
                    // init methods has a non-null receiver; a label that matches no entry falls
                    // back to the first entry.
                    initSelectCustomer(proFianclistBean.getPfGetterTypeCn() == null ? "" : proFianclistBean.getPfGetterTypeCn());
                    initSelectPayList(proFianclistBean.getPfPayerTypeCn() == null ? "" : proFianclistBean.getPfPayerTypeCn());
                    // Buttons appear only when the item reports isFianancEditDeal, its audit
                    // status is "0" and canEdit is true. Submit and cancel share this one flag,
                    // and if it is false the view is also locked through noEditeDeal.
                    boolean showCancelBtn = false;
                    if (proFianclistBean.isFianancEditDeal()) {
                        if ("0".equals(proFianclistBean.getAuditStatus()) && canEdit) {
                            showCancelBtn = true;
                        }
                    }
                    getView().showCancelBtn(showCancelBtn);
                    getView().showSubmitBtn(showCancelBtn);
                    if (!showCancelBtn) {
                        getView().noEditeDeal();
                    }
                } else {
                    //新增一个，显示提交按钮
                    getView().showSubmitBtn(true);

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e, true);
            }
        });
    }

    //移除与单子类型对应的佣金款项
    private void deleteItem() {
        // Removes at most one entry: the first with enName "COMMISSION" whose name fits the deal
        // type, "租赁佣金" for "101" or "佣金" for "102". Any other dealType removes nothing. The break
        // ends the loop right after the removal, so the for-each iterator is not advanced over the
        // changed list.
        if (mFinancePaymentModel != null && mFinancePaymentModel.getFinancePayments() != null) {
            for (FinancePaymentModel.FinancePaymentsBean financePaymentsBean : mFinancePaymentModel.getFinancePayments()) {
                if ("COMMISSION".equals(financePaymentsBean.getEnName())) {
                    if (("101".equals(dealType) && "租赁佣金".equals(financePaymentsBean.getPaymentName())) ||
                            ("102".equals(dealType) && "佣金".equals(financePaymentsBean.getPaymentName()))
                    ) {
                        mFinancePaymentModel.getFinancePayments().remove(financePaymentsBean);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void delete() {
        // Builds a separate body instead of reusing mUpdateMgrFinaBody, sets delFinancIds to the
        // item's pfId and calls the same update endpoint as submit. It reads proFianclistBean
        // without a check, so it applies only to an existing item.
        UpdateMgrFinaBody updateMgrFinaBody = new UpdateMgrFinaBody();
        updateMgrFinaBody.setDealId(proFianclistBean.getDealId());
        updateMgrFinaBody.setDelFinancIds(proFianclistBean.getPfId());
        List<ProFianclistModel> list = new ArrayList<>();
        list.add(proFianclistBean);
        updateMgrFinaBody.setFinancJson(list);
        mWorkBenchRepository.updateMgrFinaDataOfReceivable(updateMgrFinaBody).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object baseEntity) {
                super.onSuccess(baseEntity);
                // Unlike submit, a successful delete posts no FinancialPayEvent.
                getView().success();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e, true);
            }
        });
    }

    @Override
    public List<BottomMenuModel> getFinancePayment() {
        // Returns null instead of an empty list when the payment types have not loaded, so callers
        // must check for null.
        List<BottomMenuModel> list = null;
        if (mFinancePaymentModel != null && mFinancePaymentModel.getFinancePayments() != null) {
            {
                list = new ArrayList<>();
                BottomMenuModel bottomMenuModel;
                for (FinancePaymentModel.FinancePaymentsBean financePaymentsBean : mFinancePaymentModel.getFinancePayments()) {
                    // Each entry maps to a menu item: the name becomes the text, the paymentId
                    // becomes the type, the Chinese label becomes the subText and the raw
                    // performance type becomes the subType.
                    bottomMenuModel = new BottomMenuModel();
                    bottomMenuModel.setText(financePaymentsBean.getPaymentName());
                    bottomMenuModel.setType(financePaymentsBean.getPaymentId());
                    bottomMenuModel.setSubText(financePaymentsBean.getPerformanceTypeCn());
                    bottomMenuModel.setSubType(financePaymentsBean.getPerformanceType());
                    list.add(bottomMenuModel);
                }
            }
        }
        return list;
    }


    @Override
    public void commussion(BottomMenuModel selectItem) {
        // Copies the chosen menu item back into the single item: the type becomes paymentId, the
        // subType becomes performanceType and the text becomes pfName, reversing the mapping in
        // getFinancePayment.
        mUpdateMgrFinaBody.getFinancJson().get(0).setPaymentId(selectItem.getType());
        mUpdateMgrFinaBody.getFinancJson().get(0).setPerformanceType(selectItem.getSubType());
        mUpdateMgrFinaBody.getFinancJson().get(0).setPfName(selectItem.getText());
    }


    //------------选择收款时间-------------//
    @Override
    public void setTlementDeal(Date date) {
        DateTime dateTime = new DateTime(date);
        // The pattern gives a four-digit year, a two-digit month and a two-digit day joined by
        // hyphens; the same string is stored on the item and shown in the view.
        String sendTime = dateTime.toString("yyyy-MM-dd");
        mUpdateMgrFinaBody.getFinancJson().get(0).setPfTime(sendTime);
        getView().showTime(sendTime);
    }


    //----------选择收款方---------------//
    private ArrayList<DicDefinitionModel> selectCustomerList;

    @Override
    public void getCustomerSelect() {
        // Reuses the cached list when one exists; initSelectCustomer also fills this field, so
        // after that query the dialog opens without a new request.
        if (selectCustomerList != null) {
            getView().showCustomerSelctDialog(selectCustomerList);
        } else {
            // The list is created before the query finishes and is filled from inside the filter
            // step as each non-null entry passes. The toList result is ignored, and the dialog is
            // shown from this field on success.
            selectCustomerList = new ArrayList<>();
            mCommonRepository.queryDicDefinitionsByTypes("PROCESS_FINANC_GETER").toSingle().flatMap(new Function<List<DicDefinitionModel>, Single<List<DicDefinitionModel>>>() {
                @Override
                public Single<List<DicDefinitionModel>> apply(List<DicDefinitionModel> models) throws Exception {
                    return Observable.fromIterable(models).filter(new Predicate<DicDefinitionModel>() {
                        @Override
                        public boolean test(DicDefinitionModel dicDefinitionModel) throws Exception {
                            if (dicDefinitionModel == null)
                                return false;
                            selectCustomerList.add(dicDefinitionModel);
                            return true;
                        }
                    }).toList();
                }
            }).subscribe(new DefaultDisposableSingleObserver<Object>() {

                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    getView().showCustomerSelctDialog(selectCustomerList);
                }
            });
        }
    }

    private ArrayList<DicDefinitionModel> selectPayList;

    @Override
    public void getPayerSelect() {
        // Payer counterpart of getCustomerSelect, using the PROCESS_FINANC_PAYER dictionary and
        // the same caching rule.
        if (selectPayList != null) {
            getView().showPaySelctDialog(selectPayList);
        } else {
            selectPayList = new ArrayList<>();
            mCommonRepository.queryDicDefinitionsByTypes("PROCESS_FINANC_PAYER").toSingle().flatMap(new Function<List<DicDefinitionModel>, Single<List<DicDefinitionModel>>>() {
                @Override
                public Single<List<DicDefinitionModel>> apply(List<DicDefinitionModel> models) throws Exception {
                    return Observable.fromIterable(models).filter(new Predicate<DicDefinitionModel>() {
                        @Override
                        public boolean test(DicDefinitionModel dicDefinitionModel) throws Exception {
                            if (dicDefinitionModel == null)
                                return false;
                            selectPayList.add(dicDefinitionModel);
                            return true;
                        }
                    }).toList();
                }
            }).subscribe(new DefaultDisposableSingleObserver<Object>() {

                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    getView().showPaySelctDialog(selectPayList);
                }
            });
        }
    }

    /**
     * Current receiver and payer selections, set by the view through the setters below or chosen
     * by the init methods. Verify requires both to be non-null.
     */
    private DicDefinitionModel selectCustomerCurrent;
    private DicDefinitionModel selectPayerCurrent;

    @Override
    public boolean Verify(String payment, String performanceType, boolean customerChecked, String money, String time, String remark) {
        // Returns true when the input is invalid. Checks run in this order, and the first failure
        // shows a toast and stops: payment, performance type, amount, time, payer, receiver, then
        // payer equal to receiver.
        if (TextUtils.isEmpty(payment)) {
            getView().toast("请选择款项");
            return true;
        } else if (TextUtils.isEmpty(performanceType)) {
            getView().toast("请选择业绩类型");
            return true;
        } else if (TextUtils.isEmpty(money)) {
            getView().toast("请填写金额");
            return true;
        } else if (TextUtils.isEmpty(time)) {
            getView().toast("请选择收款时间");
            return true;
        } else if (selectPayerCurrent == null) {
            getView().toast("请选择付款方");
            return true;
        } else if (selectCustomerCurrent == null) {
            getView().toast("请选择收款方");
            return true;
        }
        //付款方不应该和收款方相同
        if (selectPayerCurrent.getDicValue() != null && selectPayerCurrent.getDicValue().equals(selectCustomerCurrent.getDicValue())) {
            getView().toast("收款方和付款方不能相同");
            return true;
        }

        // An empty remark leaves the item's existing description unchanged instead of clearing it.
        if (!TextUtils.isEmpty(remark)) {
            mUpdateMgrFinaBody.getFinancJson().get(0).setPfDesc(remark);
        }
        // Only after all checks pass are the amount and the payer and receiver codes written into
        // the item, so submit should follow a false result from Verify.
        mUpdateMgrFinaBody.getFinancJson().get(0).setPayAmount(money);
        mUpdateMgrFinaBody.getFinancJson().get(0).setPfPayer(selectPayerCurrent.getDicValue());
        mUpdateMgrFinaBody.getFinancJson().get(0).setPfGeter(selectCustomerCurrent.getDicValue());
        return false;
    }

    @Override
    public void submit() {
        // The progress bar is dismissed on both the success and the error path.
        getView().showProgressBar("提交中");
        mWorkBenchRepository.updateMgrFinaDataOfReceivable(mUpdateMgrFinaBody).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object baseEntity) {
                super.onSuccess(baseEntity);
                getView().dismissProgressBar();
                getView().success();
                // Posted only after a successful submit, so other EventBus subscribers learn that
                // the receivable list changed.
                EventBus.getDefault().post(new FinancialPayEvent());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e, true);
                getView().dismissProgressBar();
            }
        });
    }

    /**
     * These setters store only the selection; the dicValue reaches the body later, when Verify
     * passes.
     */
    public void setSelectCustomerCurrent(DicDefinitionModel selectCustomerCurrent) {
        this.selectCustomerCurrent = selectCustomerCurrent;
    }


    public void setSelectPayerCurrent(DicDefinitionModel selectPayerCurrent) {
        this.selectPayerCurrent = selectPayerCurrent;
    }

    /**
     * Replaces the cached payer list with a fresh query. On success it picks the entry whose
     * dicCnMsg equals defaultValue, or the first entry if none matches. For example, a new item
     * passes "客户": if an entry has that label, its dicValue becomes pfPayer, otherwise the first
     * entry's value does. An empty dictionary leaves the previous selection in place.
     */
    public void initSelectPayList(String defaultValue) {
        //选中名称与 defaultValue 相同的付款方，没有则选第一项
        selectPayList = new ArrayList<>();
        mCommonRepository.queryDicDefinitionsByTypes("PROCESS_FINANC_PAYER").toSingle().flatMap(new Function<List<DicDefinitionModel>, Single<List<DicDefinitionModel>>>() {
            @Override
            public Single<List<DicDefinitionModel>> apply(List<DicDefinitionModel> models) throws Exception {
                return Observable.fromIterable(models).filter(new Predicate<DicDefinitionModel>() {
                    @Override
                    public boolean test(DicDefinitionModel dicDefinitionModel) throws Exception {
                        if (dicDefinitionModel == null)
                            return false;
                        selectPayList.add(dicDefinitionModel);
                        return true;
                    }
                }).toList();
            }
        }).subscribe(new DefaultDisposableSingleObserver<Object>() {

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                boolean hasRoot = false;
                for (DicDefinitionModel dicDefinitionModel : selectPayList) {
                    if (defaultValue.equals(dicDefinitionModel.getDicCnMsg())) {
                        hasRoot = true;
                        // hasRoot is set even when this guard fails, so a match with no item in
                        // the body skips the first-entry fallback as well.
                        if (mUpdateMgrFinaBody != null && mUpdateMgrFinaBody.getFinancJson() != null && mUpdateMgrFinaBody.getFinancJson().size() > 0) {
                            mUpdateMgrFinaBody.getFinancJson().get(0).setPfPayer(dicDefinitionModel.getDicValue());
                            selectPayerCurrent = dicDefinitionModel;
                        }
                        break;
                    }
                }
                if (!hasRoot && mUpdateMgrFinaBody != null && mUpdateMgrFinaBody.getFinancJson() != null && mUpdateMgrFinaBody.getFinancJson().size() > 0 && selectPayList.size() > 0) {
                    mUpdateMgrFinaBody.getFinancJson().get(0).setPfPayer(selectPayList.get(0).getDicValue());
                    selectPayerCurrent = selectPayList.get(0);
                }
                // The view label is updated only when some payer is selected, whether it was just
                // chosen or set earlier.
                if (selectPayerCurrent != null)
                    getView().showSelectPayerText(selectPayerCurrent.getDicCnMsg());
            }
        });
    }

    /**
     * 收款方不能和付款方相同
     *
     * @return true 不相同，可以选择
     */
    @Override
    public boolean ifGedAndPayValid(DicDefinitionModel select, boolean ifCustomer) {
        // Returns true when the candidate may be chosen. If either current selection is null,
        // every candidate is allowed. For a receiver (ifCustomer true) the candidate is compared
        // with the payer; otherwise it is compared with the receiver. A null candidate or null
        // dicValue also counts as allowed. For example, with a payer dicValue of "A", a receiver
        // candidate whose dicValue is "A" returns false.
        boolean flag = false;
        if (selectPayerCurrent != null && selectCustomerCurrent != null) {
            if (ifCustomer) {
                if (select == null || select.getDicValue() == null || !select.getDicValue().equals(selectPayerCurrent.getDicValue())) {
                    flag = true;
                }
            } else {
                if (select == null || select.getDicValue() == null || !select.getDicValue().equals(selectCustomerCurrent.getDicValue())) {
                    flag = true;
                }
            }
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Receiver counterpart of initSelectPayList, using the PROCESS_FINANC_GETER dictionary and
     * writing pfGeter. New items pass "中介", and an existing item passes its own receiver label.
     */
    public void initSelectCustomer(String defaultValue) {
        //选中名称与 defaultValue 相同的收款方，没有则选第一项
        selectCustomerList = new ArrayList<>();
        mCommonRepository.queryDicDefinitionsByTypes("PROCESS_FINANC_GETER").toSingle().flatMap(new Function<List<DicDefinitionModel>, Single<List<DicDefinitionModel>>>() {
            @Override
            public Single<List<DicDefinitionModel>> apply(List<DicDefinitionModel> models) throws Exception {
                return Observable.fromIterable(models).filter(new Predicate<DicDefinitionModel>() {
                    @Override
                    public boolean test(DicDefinitionModel dicDefinitionModel) throws Exception {
                        if (dicDefinitionModel == null)
                            return false;
                        selectCustomerList.add(dicDefinitionModel);
                        return true;
                    }
                }).toList();
            }
        }).subscribe(new DefaultDisposableSingleObserver<Object>() {

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                boolean hasRoot = false;
                for (DicDefinitionModel dicDefinitionModel : selectCustomerList) {
                    if (defaultValue.equals(dicDefinitionModel.getDicCnMsg())) {
                        hasRoot = true;
                        // As in the payer version, a match found while the body has no item still
                        // sets hasRoot, which prevents the first-entry fallback.
                        if (mUpdateMgrFinaBody != null && mUpdateMgrFinaBody.getFinancJson() != null && mUpdateMgrFinaBody.getFinancJson().size() > 0) {
                            mUpdateMgrFinaBody.getFinancJson().get(0).setPfGeter(dicDefinitionModel.getDicValue());
                            selectCustomerCurrent = dicDefinitionModel;
                        }
                        break;
                    }
                }
                if (!hasRoot && mUpdateMgrFinaBody != null && mUpdateMgrFinaBody.getFinancJson() != null && mUpdateMgrFinaBody.getFinancJson().size() > 0 && selectCustomerList.size() > 0) {
                    mUpdateMgrFinaBody.getFinancJson().get(0).setPfGeter(selectCustomerList.get(0).getDicValue());
                    selectCustomerCurrent = selectCustomerList.get(0);
                }
                if (selectCustomerCurrent != null)
                    getView().showSelectCustomerText(selectCustomerCurrent.getDicCnMsg());
            }
        });
    }
}
