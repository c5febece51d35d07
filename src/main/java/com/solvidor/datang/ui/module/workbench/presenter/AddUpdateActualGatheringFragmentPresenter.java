/*
 * Drives a screen that creates or edits one actual-received payment record of a deal and sends it
 * to the work-bench repository. On create it reads the fragment arguments and builds an
 * UpdateMgrFinaBody holding exactly one record: either the record passed in, or a new one with
 * default payer and getter codes. It then loads payment items, receipt types and the payer/getter
 * dictionaries asynchronously. View callbacks write the user's picks into that first record, and
 * Verify copies the amount and both parties into it, so it has to run before submit for them to be
 * sent. Submit saves the body and, when the single held photo is a local path, compresses and
 * uploads it and links it to the saved record.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.BottomMenuModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.model.FinancePaymentModel;
import com.solvidor.datang.ui.module.workbench.model.FinancialPayEvent;
import com.solvidor.datang.ui.module.workbench.model.FinancialReceiptTypeModel;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.ui.module.workbench.model.body.UpdateMgrFinaBody;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.zhihu.matisse.Matisse;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public class AddUpdateActualGatheringFragmentPresenter extends BasePresenter<AddUpdateActualGatheringContract.View> implements AddUpdateActualGatheringContract.Presenter {
    /**
     * Dependencies are field-injected, so they are only usable after injection and not inside the
     * empty constructor.
     */
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    ImageManager mImageManager;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    /**
     * Null means a new record is being added; non-null switches the screen into edit mode and is
     * required by delete and deletNetPhoto.
     */
    private ProFianclistModel proFianclistBean;
    private String dealId;
    private String dealType;
    /**
     * Request body built once in initail; every setter below writes into the first entry of its
     * financJson list, so initail must have run first.
     */
    private UpdateMgrFinaBody mUpdateMgrFinaBody;
    private FinancialReceiptTypeModel mFinancialReceiptTypeModel;
    private FinancePaymentModel mFinancePaymentModel;
    private CommonChooseOrgModel mCommonChooseOrgModel;
    /**
     * Holds zero or one entry: a local file path picked by the user, or a server URL recognised by
     * containing "http:".
     */
    private List<String> photo = new ArrayList<>();
    /**
     * Caller-supplied permission, combined in loadDate with the record's own flags to decide
     * whether the form stays editable.
     */
    private boolean canEdit;

    @Inject
    public AddUpdateActualGatheringFragmentPresenter() {
    }

    /**
     * Runs on the lifecycle ON_CREATE event, so the arguments and the body are ready before any
     * user action reaches the presenter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        // The bundle is dereferenced without a null check, so the fragment must always be started
        // with arguments.
        Bundle bundle = getArguments();
        proFianclistBean = bundle.getParcelable("INTENT_PARAMS_FINANCE_MODEL");
        dealId = bundle.getString("INTENT_PARAMS_FINANCE_DEAL_ID");
        dealType = bundle.getString("INTENT_PARAMS_FINANCE_DEAL_TYPE");
        canEdit = bundle.getBoolean("INTENT_PARAMS_CAN_EDIT", false);
        mUpdateMgrFinaBody = new UpdateMgrFinaBody();
        List<ProFianclistModel> list = new ArrayList<>();
        mUpdateMgrFinaBody.setDealId(dealId);
        // The title and the content of the single record depend on whether an existing record was
        // passed in.
        if (proFianclistBean != null) {
            getView().setTitleName("实收款项");
            list.add(proFianclistBean);
        } else {
            getView().setTitleName("新增实收款项");
            ProFianclistModel model = new ProFianclistModel();
            // Default codes for a new record; pfPayer "1" and pfGeter "3" stay only until the
            // dictionary lookups below replace them with a matched or first entry.
            model.setPfActual("1");
            model.setPfGeter("3");
            model.setPfPayer("1");
            model.setDealId(dealId);
            list.add(model);
        }

        // The list always holds exactly one record, which is why the rest of the class uses get(0)
        // freely.
        mUpdateMgrFinaBody.setFinancJson(list);

        // Both lookups run asynchronously, here only for a new record. In edit mode they run
        // after the payment list loads, using the record's own labels.
        if (proFianclistBean == null) {
            initSelectCustomer("中介");
            initSelectPayList("客户");
        }
        // Both requests are started here; their results arrive later, so the bottom menus stay
        // empty until they do.
        loadDate();
    }

    /**
     * Runs two independent requests: receipt types, and the payment-item list that also finishes
     * setting up the screen in edit mode.
     */
    private void loadDate() {

        // The BiConsumer receives a null model on error, so a failed request leaves
        // mFinancialReceiptTypeModel null and gatheringType then returns null.
        mWorkBenchRepository.getAppFinancialReceiptTypeList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe((financialReceiptTypeModel, throwable) -> mFinancialReceiptTypeModel = financialReceiptTypeModel);

        // The map step labels each payment item and, in edit mode, copies its name and performance
        // label onto the record before the view shows it.
        mWorkBenchRepository.getFinancePaymentList().map(financePaymentModel -> {
            mFinancePaymentModel = financePaymentModel;
            if (financePaymentModel.getFinancePayments() != null) {
                for (FinancePaymentModel.FinancePaymentsBean financePaymentsBean : financePaymentModel.getFinancePayments()) {
                    // Performance type "0" gets a fixed label; any other value is converted
                    // through DicConverter.
                    if ("0".equals(financePaymentsBean.getPerformanceType())) {
                        financePaymentsBean.setPerformanceTypeCn("不计入业绩");
                    } else {
                        DicConverter.convertVoCN(financePaymentsBean);
                    }

                    // Matching is by paymentId, so an edited record only shows a payment name when
                    // its id appears in the loaded list.
                    if (proFianclistBean != null) {
                        if (proFianclistBean.getPaymentId().equals(financePaymentsBean.getPaymentId())) {
                            proFianclistBean.setPaymentName(financePaymentsBean.getPaymentName());
                            proFianclistBean.setPerformanceTypeCn(financePaymentsBean.getPerformanceTypeCn());
                        }
                    }
                }

            }
            return mFinancePaymentModel;
        }).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<FinancePaymentModel>() {
            @Override
            public void onSuccess(FinancePaymentModel financePaymentModel) {
                super.onSuccess(financePaymentModel);
                // Filtering happens before any menu is built, so getFinancePayment never offers
                // the removed commission item.
                deleteItem();

                if (proFianclistBean != null) {
                    getView().showFinancInfo(proFianclistBean);
                    // In edit mode the getter and payer are resolved against the record's own
                    // Chinese labels; an empty label makes the lookup fall back to the first
                    // dictionary entry unless an entry's label is empty too.
                    initSelectCustomer(proFianclistBean.getPfGetterTypeCn() == null ? "" : proFianclistBean.getPfGetterTypeCn());
                    initSelectPayList(proFianclistBean.getPfPayerTypeCn() == null ? "" : proFianclistBean.getPfPayerTypeCn());
                    // An existing bill photo is a server URL, so it lands in the photo list and
                    // submit will not upload it again.
                    if (!TextUtils.isEmpty(proFianclistBean.getBillPhoto())) {
                        photo.add(proFianclistBean.getBillPhoto());
                    }

                    // Example: isFianancEditDeal true, auditStatus "0" and canEdit true gives
                    // editable; any one failing hides cancel and submit and locks the form through
                    // noEditeDeal.
                    boolean isEditEditable = proFianclistBean.isFianancEditDeal()
                            && "0".equals(proFianclistBean.getAuditStatus())
                            && canEdit;
                    getView().showCancelBtn(isEditEditable);
                    getView().showSubmitBtn(isEditEditable);
                    if (!isEditEditable) {
                        getView().noEditeDeal();
                    }
                } else {
                    // A new record is always submittable; only existing records are restricted.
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
     * Reads the payment list filled in loadDate and mutates it in place, so it must run after that
     * list is loaded.
     */
    private void deleteItem() {
        // Removes the first commission item matching the deal type
        if (mFinancePaymentModel != null && mFinancePaymentModel.getFinancePayments() != null) {
            for (FinancePaymentModel.FinancePaymentsBean bean : mFinancePaymentModel.getFinancePayments()) {
                // Example: dealType "101" drops only the COMMISSION item named "租赁佣金", and
                // dealType "102" only the one named "佣金"; any other deal type keeps the whole
                // list.
                boolean isApplicable = "COMMISSION".equals(bean.getEnName()) &&
                        (("101".equals(dealType) && "租赁佣金".equals(bean.getPaymentName()))
                                || ("102".equals(dealType) && "佣金".equals(bean.getPaymentName())));
                if (isApplicable) {
                    mFinancePaymentModel.getFinancePayments().remove(bean);
                    // Leaving the for-each right after remove avoids iterating a list that was
                    // just structurally modified, which would raise
                    // ConcurrentModificationException.
                    break;
                }
            }

        }

    }

    /**
     * Deletes the existing record by sending its id in delFinancIds along with the record itself;
     * it expects edit mode, where proFianclistBean is non-null.
     */
    @Override
    public void delete() {
        UpdateMgrFinaBody body = new UpdateMgrFinaBody();
        body.setDealId(proFianclistBean.getDealId());
        body.setDelFinancIds(proFianclistBean.getPfId());
        List<ProFianclistModel> list = new ArrayList<>();
        list.add(proFianclistBean);
        body.setFinancJson(list);
        mWorkBenchRepository.updateMgrFinaDataOfReceiv(body).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<ProFianclistModel>() {
            @Override
            public void onSuccess(ProFianclistModel proFianclistModel) {
                super.onSuccess(proFianclistModel);
                getView().success(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e, true);
            }
        });
    }

    /**
     * Sends whatever Verify and the other setters have put into mUpdateMgrFinaBody; the progress
     * bar stays up until the photo step, if any, has also finished.
     */
    @Override
    public void submit() {

        getView().showProgressBar("提交中");
        mWorkBenchRepository.updateMgrFinaDataOfReceiv(mUpdateMgrFinaBody).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ProFianclistModel>() {
                    @Override
                    public void onSuccess(ProFianclistModel proFianclistModel) {
                        super.onSuccess(proFianclistModel);

                        // A path without "http:" is a local file not yet on the server, so the
                        // saved record's id is handed to savePhoto; otherwise the flow ends here
                        // and listeners are notified through a FinancialPayEvent.
                        if (photo.size() > 0 && !photo.get(0).contains("http:")) {
                            savePhoto(proFianclistModel);
                        } else {
                            getView().dismissProgressBar();
                            getView().success(true);
                            EventBus.getDefault().post(new FinancialPayEvent());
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
     * Uses pfId from the model the server returned after saving, because a new record has no id
     * before submit.
     */
    public void savePhoto(ProFianclistModel model) {
        // Flowable.create wraps the Single chain so uploadFile can push progress through emitter
        // e; the outer subscriber ignores progress, and LATEST keeps only the newest item when it
        // falls behind.
        Flowable.<com.solvidor.datang.model.UploadProgressInfo>create(e -> Single.just(photo.get(0))
                //图片压缩
                .map(s -> mImageManager.compress(new File(s)))
                //图片上传
                .flatMap(file -> mCommonRepository.uploadFile(file, e))
                .flatMap(uploadFileModel -> mWorkBenchRepository.saveBillPhotoInMobile(proFianclistBean == null ? null : proFianclistBean.getBillCodeNo(), dealId, model.getPfId(),
                        uploadFileModel.getUrl()))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().success(true);
                        EventBus.getDefault().post(new FinancialPayEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().dismissProgressBar();
                        getView().success(true);
                    }
                }), BackpressureStrategy.LATEST).subscribe(uploadProgressInfo -> {
        });
    }


    /**
     * Returns null until the payment list has loaded, otherwise one menu entry per payment item:
     * name as text, paymentId as type, performance label and code as sub text and sub type.
     */
    public List<BottomMenuModel> getFinancePayment() {
        List<BottomMenuModel> menuItemModels = null;
        if (mFinancePaymentModel != null && mFinancePaymentModel.getFinancePayments() != null) {
            menuItemModels = new ArrayList<>();
            for (FinancePaymentModel.FinancePaymentsBean bean : mFinancePaymentModel.getFinancePayments()) {
                BottomMenuModel menuModel = new BottomMenuModel();
                menuModel.setText(bean.getPaymentName());
                menuModel.setType(bean.getPaymentId());
                menuModel.setSubText(bean.getPerformanceTypeCn());
                menuModel.setSubType(bean.getPerformanceType());
                menuItemModels.add(menuModel);
            }
        }
        return menuItemModels;
    }

    /**
     * Same pattern for receipt types: null before loading or after a failed load, otherwise text
     * is the type name and type is its id.
     */
    @Override
    public List<BottomMenuModel> gatheringType() {
        List<BottomMenuModel> menuItemModels = null;
        if (mFinancialReceiptTypeModel != null && mFinancialReceiptTypeModel.getReceiptTypes() != null) {
            menuItemModels = new ArrayList<>();
            for (FinancialReceiptTypeModel.ReceiptTypesBean bean : mFinancialReceiptTypeModel.getReceiptTypes()) {
                BottomMenuModel menuModel = new BottomMenuModel();
                menuModel.setText(bean.getReceiptType());
                menuModel.setType(bean.getId());
                menuItemModels.add(menuModel);
            }
        }
        return menuItemModels;
    }


    /**
     * Writes the chosen payment item's id, performance type and name into the record, using the
     * type and subType fields set by getFinancePayment.
     */
    @Override
    public void commussion(BottomMenuModel bottomMenuModel) {
        mUpdateMgrFinaBody.getFinancJson().get(0).setPaymentId(bottomMenuModel.getType());
        mUpdateMgrFinaBody.getFinancJson().get(0).setPerformanceType(bottomMenuModel.getSubType());
        mUpdateMgrFinaBody.getFinancJson().get(0).setPfName(bottomMenuModel.getText());
    }

    /**
     * Joda formats the date as yyyy-MM-dd, for example 5 March 2024 becomes "2024-03-05", and the
     * same string is stored and shown.
     */
    @Override
    public void setTlementDeal(Date date) {
        String time = new DateTime(date).toString("yyyy-MM-dd");
        mUpdateMgrFinaBody.getFinancJson().get(0).setPfTime(time);
        getView().showTime(time);
    }

    /**
     * Stores the receipt type's display text and id from a menu entry built by gatheringType.
     */
    @Override
    public void setGatheringType(BottomMenuModel bottomMenuModel) {
        mUpdateMgrFinaBody.getFinancJson().get(0).setPayTypeDesc(bottomMenuModel.getText());
        mUpdateMgrFinaBody.getFinancJson().get(0).setPaymentType(bottomMenuModel.getType());
    }


    /**
     * Cached dictionary entries for the getter and payer pickers; each is refilled on every
     * lookup.
     */
    private ArrayList<DicDefinitionModel> selectCustomerList;

    private ArrayList<DicDefinitionModel> selectPayList;

    /**
     * Current getter and payer choices; set by the lookups or by the view through the setters at
     * the end, and read by Verify and ifGedAndPayValid.
     */
    private DicDefinitionModel selectCustomerCurrent;

    private DicDefinitionModel selectPayerCurrent;

    /**
     * Shows the cached getter list when it has entries; otherwise loads dictionary type
     * PROCESS_FINANC_GETER first and shows the dialog once loading succeeds.
     */
    @Override
    public void getCustomerSelect() {
        if (selectCustomerList != null && selectCustomerList.size() > 0) {
            getView().showCustomerSelctDialog(selectCustomerList);
        } else {
            selectCustomerList = new ArrayList<>();
            // The filter collects non-null entries into selectCustomerList as a side effect; the
            // toList result itself is ignored, and an empty result leaves the cache empty so the
            // next call queries again.
            mCommonRepository.queryDicDefinitionsByTypes("PROCESS_FINANC_GETER").toSingle()
                    .flatMap(dicDefinitionModels -> Observable.fromIterable(dicDefinitionModels).filter(dicDefinitionModel -> {
                        if (dicDefinitionModel == null) {
                            return false;
                        } else {
                            selectCustomerList.add(dicDefinitionModel);
                            return true;
                        }
                    }).toList())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object object) {
                            super.onSuccess(object);
                            getView().showCustomerSelctDialog(selectCustomerList);
                        }
                    });

        }
    }


    /**
     * Payer counterpart of getCustomerSelect, using dictionary type PROCESS_FINANC_PAYER and
     * selectPayList.
     */
    @Override
    public void getPayerSelect() {
        if (selectPayList != null && selectPayList.size() > 0) {
            getView().showPaySelctDialog(selectPayList);
        } else {
            selectPayList = new ArrayList<>();
            mCommonRepository.queryDicDefinitionsByTypes("PROCESS_FINANC_PAYER").toSingle()
                    .flatMap(dicDefinitionModels -> Observable.fromIterable(dicDefinitionModels).filter(dicDefinitionModel -> {
                        if (dicDefinitionModel == null) {
                            return false;
                        } else {
                            selectPayList.add(dicDefinitionModel);
                            return true;
                        }
                    }).toList())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object object) {
                            super.onSuccess(object);
                            getView().showPaySelctDialog(selectPayList);
                        }
                    });

        }
    }

    /**
     * Reloads the payer dictionary and picks the entry whose Chinese label equals src, writing its
     * value into the record's pfPayer and remembering it as the current payer.
     */
    public void initSelectPayList(String src) {
        selectPayList = new ArrayList<>();
        mCommonRepository.queryDicDefinitionsByTypes("PROCESS_FINANC_PAYER").toSingle()
                .flatMap(dicDefinitionModels -> Observable.fromIterable(dicDefinitionModels).filter(dicDefinitionModel -> {
                    if (dicDefinitionModel == null) {
                        return false;
                    } else {
                        selectPayList.add(dicDefinitionModel);
                        return true;
                    }
                }).toList())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        boolean isContain = false;
                        // Only the first entry whose label equals src is used; the break stops
                        // further matches.
                        for (DicDefinitionModel model : selectPayList) {
                            if (src.equals(model.getDicCnMsg())) {
                                if (mUpdateMgrFinaBody != null
                                        && mUpdateMgrFinaBody.getFinancJson() != null
                                        && mUpdateMgrFinaBody.getFinancJson().size() > 0) {
                                    mUpdateMgrFinaBody.getFinancJson().get(0).setPfPayer(model.getDicValue());
                                    selectPayerCurrent = model;

                                }
                                isContain = true;
                                break;
                            }
                        }

                        // Fallback: when no label matches and the list is not empty, the first
                        // dictionary entry becomes the payer, so a non-empty dictionary always
                        // yields a choice.
                        if (!isContain && mUpdateMgrFinaBody != null && mUpdateMgrFinaBody.getFinancJson() != null && mUpdateMgrFinaBody.getFinancJson().size() > 0 && selectPayList.size() > 0) {
                            mUpdateMgrFinaBody.getFinancJson().get(0).setPfPayer(selectPayList.get(0).getDicValue());
                            selectPayerCurrent = selectPayList.get(0);
                        }

                        // The text is only shown when a payer was chosen; an empty dictionary
                        // leaves the previous choice in place, possibly none.
                        if (selectPayerCurrent != null) {
                            getView().showSelectPayerText(selectPayerCurrent.getDicCnMsg());
                        }

                    }
                });
    }

    /**
     * Getter counterpart of initSelectPayList: matches src against PROCESS_FINANC_GETER labels,
     * falls back to the first entry, and writes pfGeter.
     */
    public void initSelectCustomer(String src) {
        selectCustomerList = new ArrayList<>();
        mCommonRepository.queryDicDefinitionsByTypes("PROCESS_FINANC_GETER").toSingle()
                .flatMap(dicDefinitionModels -> Observable.fromIterable(dicDefinitionModels).filter(dicDefinitionModel -> {
                    if (dicDefinitionModel == null) {
                        return false;
                    } else {
                        selectCustomerList.add(dicDefinitionModel);
                        return true;
                    }
                }).toList())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        boolean isContain = false;
                        for (DicDefinitionModel model : selectCustomerList) {
                            if (src.equals(model.getDicCnMsg())) {
                                if (mUpdateMgrFinaBody != null && mUpdateMgrFinaBody.getFinancJson() != null && mUpdateMgrFinaBody.getFinancJson().size() > 0) {
                                    mUpdateMgrFinaBody.getFinancJson().get(0).setPfGeter(model.getDicValue());
                                    selectCustomerCurrent = model;
                                }
                                isContain = true;
                                break;
                            }
                        }
                        if (!isContain && mUpdateMgrFinaBody != null && mUpdateMgrFinaBody.getFinancJson() != null && mUpdateMgrFinaBody.getFinancJson().size() > 0 && selectCustomerList.size() > 0) {
                            mUpdateMgrFinaBody.getFinancJson().get(0).setPfGeter(selectCustomerList.get(0).getDicValue());
                            selectCustomerCurrent = selectCustomerList.get(0);
                        }

                        if (selectCustomerCurrent != null) {
                            getView().showSelectCustomerText(selectCustomerCurrent.getDicCnMsg());
                        }
                    }
                });
    }

    /**
     * Returns true when the proposed entry may be used: always while either side is still
     * unchosen, otherwise only when its value differs from the other side. Example: with
     * isCustomer true and the current payer value "1", a model with value "1" returns false and
     * one with "3" returns true.
     */
    @Override
    public boolean ifGedAndPayValid(DicDefinitionModel model, boolean isCustomer) {
        boolean valid = false;
        if (selectPayerCurrent == null || selectCustomerCurrent == null) {
            valid = true;
        } else {
            if (isCustomer) {
                if (model == null || model.getDicValue() == null || !model.getDicValue().equals(selectPayerCurrent.getDicValue())) {
                    valid = true;
                }
            } else {
                if (model == null || model.getDicValue() == null || !model.getDicValue().equals(selectCustomerCurrent.getDicValue())) {
                    valid = true;
                }
            }

        }
        return valid;
    }

    /**
     * Builds the contact-picker settings once and reuses them, so a later call keeps the selection
     * stored by onActivityResult.
     */
    @Override
    public void seletcUser() {
        if (mCommonChooseOrgModel == null) {
            mCommonChooseOrgModel = new CommonChooseOrgModel();
            mCommonChooseOrgModel.setAbsoluteNode(null);
            mCommonChooseOrgModel.setAddHead(false);
            mCommonChooseOrgModel.setCanCancelCheck(true);
            mCommonChooseOrgModel.setHideCkBox("userId");
            // The new organization mode uses permission -1 and choose type 2; otherwise max
            // permission is 0 and the choose type is left as created.
            if (mCompanyParameterUtils.isNewOrganization()) {
                mCommonChooseOrgModel.setMaxPermission(-1);
                mCommonChooseOrgModel.setChooseType(2);
            } else {
                mCommonChooseOrgModel.setMaxPermission(0);
            }
            mCommonChooseOrgModel.setMinPermission(6);
            mCommonChooseOrgModel.setMultipe(false);
            mCommonChooseOrgModel.setSelectedList(null);
            mCommonChooseOrgModel.setSelectedType(7);
            mCommonChooseOrgModel.setShowBottom(false);
            mCommonChooseOrgModel.setShowHeadDept(true);
            mCommonChooseOrgModel.setShowNoGroup(true);
            mCommonChooseOrgModel.setShowSearch(true);
            mCommonChooseOrgModel.setTitle("选择收款人");

        }
        // Preselect the existing receiver when nothing has been chosen yet
        if ((mCommonChooseOrgModel.getSelectedList() == null || mCommonChooseOrgModel.getSelectedList().isEmpty())
                && proFianclistBean != null && !TextUtils.isEmpty(proFianclistBean.getReceiptMoneyUser())) {
            // receiptMoneyUser is parsed as an Integer key into the cached user map; an unknown
            // user leaves the selection untouched.
            UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(Integer.valueOf(proFianclistBean.getReceiptMoneyUser()));
            if (usersListModel != null) {
                ArrayList<AddressBookListModel> addressBookListModels = new ArrayList<>();
                AddressBookListModel addressBookListModel = null;
                // In new organization mode the user is converted through the organization cache;
                // otherwise it is looked up in the address map by user id.
                if (mCompanyParameterUtils.isNewOrganization()) {
                    addressBookListModel = mCacheOrganizationRepository.convertUserList(new ArrayList<>(Collections.singleton(usersListModel))).get(0);
                } else {
                    addressBookListModel = mNormalOrgUtils.getUserAdressMap().get(usersListModel.getUserId());
                }
                if (addressBookListModel != null) {
                    addressBookListModel.setUsersListModel(usersListModel);
                    addressBookListModels.add(addressBookListModel);
                }
                mCommonChooseOrgModel.setSelectedList(addressBookListModels);
            }

        }
        // The picker result comes back through onActivityResult with request code 1.
        getView().navigateToContact(mCommonChooseOrgModel);
    }

    /**
     * Ignores cancelled results and null intents; request code 1 is the contact picker, 2 returns
     * an account number, 4 returns Matisse image picks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    ArrayList<AddressBookListModel> addressBookListModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                    if (addressBookListModels != null && addressBookListModels.size() > 0) {
                        getView().setUserName(addressBookListModels.get(0).getItemName());
                        // The first picked contact becomes the receiver, stored as its item id
                        // turned into a string.
                        mUpdateMgrFinaBody.getFinancJson().get(0).setReceiptMoneyUser(String.valueOf(addressBookListModels.get(0).getItemId()));
                        if (mCompanyParameterUtils.isNewOrganization()) {
                            // New organization mode also needs organization, user and def ids,
                            // resolved from the same picked contact.
                            NewOrgnizationRequestModel requestModel = mNormalOrgUtils.getNewOrganizationRequestParams(addressBookListModels.get(0));
                            mUpdateMgrFinaBody.getFinancJson().get(0).setOrganizationId(requestModel.getOrganizationId());
                            mUpdateMgrFinaBody.getFinancJson().get(0).setUserId(requestModel.getUserId());
                            //新组织结构使用的id
                            mUpdateMgrFinaBody.getFinancJson().get(0).setDefId(requestModel.getDefId());
                        }

                    }
                    // Stored even when the result list is null or empty, which clears the
                    // preselection for the next seletcUser call.
                    mCommonChooseOrgModel.setSelectedList(addressBookListModels);
                    break;
                case 2:
                    String account = data.getStringExtra("INTENT_PARAMS_NUMBER");
                    mUpdateMgrFinaBody.getFinancJson().get(0).setPayAccount(account);
                    getView().showAccount(account);
                    break;
                // Only the first picked image is kept; it replaces any held photo because the list
                // holds one entry.
                case 4:
                    List<Uri> list = Matisse.obtainResult(data);
                    if (list != null && list.size() > 0) {
                        String path = mImageManager.getRealFilePath(list.get(0));
                        getView().showPhoto(path);
                        photo.clear();
                        photo.add(path);
                    }
                    break;
            }
        }
    }

    /**
     * Same single-photo replacement as request code 4, for images delivered through the view
     * instead of an activity result.
     */
    @Override
    public void onSelectPhotoFromAlbum(List<Uri> paths) {
        if (paths != null && paths.size() > 0) {
            //获取图片绝对路径时需通过Uri对象，不能直接获取String对象
            String path = mImageManager.getRealFilePath(paths.get(0));
            getView().showPhoto(path);
            photo.clear();
            photo.add(path);
        }
    }

    /**
     * The chooser opens only when no photo is held, so a shown photo must be deleted before
     * picking another.
     */
    @Override
    public void onClickPhoto() {
        if (photo.size() <= 0) {
            //  选择照片
            getView().showPhotoChoice();
        }
    }

    /**
     * A server photo needs a confirmation dialog that leads to deletNetPhoto; a local path is only
     * dropped from the list.
     */
    @Override
    public void deletePhoto() {
        if (photo.size() > 0) {
            if (photo.get(0).contains("http:")) {
                //网络照片删除
                getView().deletePhotoDialog();
            } else {
                //本地照片删除
                photo.clear();
                getView().showAddPhoto();
            }
        }
    }

    /**
     * Expects edit mode and a held server photo, since it reads proFianclistBean and photo.get(0)
     * without checks.
     */
    @Override
    public void deletNetPhoto() {
        mWorkBenchRepository.deletePhoto(proFianclistBean.getBillCodeNo(), proFianclistBean.getDealId(), proFianclistBean.getPfId(), photo.get(0))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        photo.clear();
                        getView().showAddPhoto();
                        // success(false) is passed here, unlike the true passed after submit and
                        // record deletion.
                        getView().success(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });
    }

    /**
     * Returns true when validation fails: checks run in order and only the first failure is
     * toasted. On success it copies the amount, both parties and the optional description and
     * serial number into the record.
     */
    @Override
    public boolean Verify(String payType, String performanceType, boolean isBonus, String amount, String GatheringTime,
                          String description, String serialNo) {
        boolean isError = false;
        if (TextUtils.isEmpty(payType)) {
            getView().toast("请选择款项");
            isError = true;
        } else if (TextUtils.isEmpty(performanceType)) {
            getView().toast("请选择业绩类型");
            isError = true;
        } else if (TextUtils.isEmpty(amount)) {
            getView().toast("请填写金额");
            isError = true;
        } else if (TextUtils.isEmpty(GatheringTime)) {
            getView().toast("请选择收款时间");
            isError = true;
        } else if (selectPayerCurrent == null) {
            getView().toast("请选择付款方");
            isError = true;
        } else if (selectCustomerCurrent == null) {
            getView().toast("请选择收款方");
            isError = true;
        } else if (selectPayerCurrent.getDicValue() != null && selectPayerCurrent.getDicValue().equals(selectCustomerCurrent.getDicValue())) {
            getView().toast("收款方和付款方不能相同");
            isError = true;
        } else {
            // Empty optional fields are skipped so values already on an edited record are not
            // overwritten with blanks.
            if (!TextUtils.isEmpty(description)) {
                mUpdateMgrFinaBody.getFinancJson().get(0).setPfDesc(description);
            }
            mUpdateMgrFinaBody.getFinancJson().get(0).setPayAmount(amount);
            mUpdateMgrFinaBody.getFinancJson().get(0).setPfPayer(selectPayerCurrent.getDicValue());
            mUpdateMgrFinaBody.getFinancJson().get(0).setPfGeter(selectCustomerCurrent.getDicValue());
            if (!TextUtils.isEmpty(serialNo)) {
                mUpdateMgrFinaBody.getFinancJson().get(0).setSerialNumber(serialNo);
            }
        }
        return isError;
    }

    /**
     * Called by the view after a picker choice; the value is only written into the record later,
     * by Verify.
     */
    public void setSelectCustomerCurrent(DicDefinitionModel model) {
        selectCustomerCurrent = model;
    }

    public void setSelectPayerCurrent(DicDefinitionModel model) {
        selectPayerCurrent = model;
    }
}
