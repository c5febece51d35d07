/*
 * Runs the screen that adds or edits one actual-receipt finance entry of a deal. On create it
 * reads the entry, deal id, deal type and edit flag from the launching intent. It builds an
 * UpdateMgrFinaBody whose financJson list holds a single ProFianclistModel, then loads receipt
 * types, payment items and the payer and getter dictionaries. Later choices (payment item, date,
 * receipt type, payer, getter, receiving user, account, photo) are written into that one list
 * element. submit sends the body as it stands, uploads a newly picked local photo afterwards and
 * posts a FinancialPayEvent. delete sends the same endpoint with the entry's pfId as delFinancIds.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.UploadProgressInfo;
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
import io.reactivex.FlowableEmitter;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

/**
 * 实收款项 新增 编辑
 */
public class AddUpdateActualGatheringPresenter extends BasePresenter<AddUpdateActualGatheringContract.View> implements AddUpdateActualGatheringContract.Presenter {

    /**
     * Source of the receipt-type and payment-item lists and of the save, delete and photo
     * endpoints used below.
     */
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    /**
     * Supplies the payer and getter dictionaries and the file upload used by savePhoto.
     */
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Resolves picked Uris to file paths and compresses the file before upload.
     */
    @Inject
    ImageManager mImageManager;
    /**
     * Maps user ids to users and address entries when preselecting the receiving user, and builds
     * new-organization request ids.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * Converts a user into an address-book entry when the new organization mode is on.
     */
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    /**
     * Only index 0 is read. A value containing "http:" counts as a photo already on the server.
     * Anything else counts as a local file that submit must upload and deletePhoto may drop
     * without a request.
     */
    private List<String> photo = new ArrayList<>();

    /**
     * Built on the first seletcUser call and kept, so the last picked user is shown as selected
     * when the picker opens again.
     */
    private CommonChooseOrgModel mCommonChooseOrgModel;
    /**
     * The entry passed in for editing. Null means add mode, and most methods branch on this null
     * check.
     */
    private ProFianclistModel proFianclistBean;
    /**
     * dealType decides which commission item deleteItem removes from the payment list.
     */
    private String dealId, dealType;
    /**
     * Created in initail with a one-element financJson list. Every setter below writes to get(0),
     * so initail must have run first.
     */
    private UpdateMgrFinaBody mUpdateMgrFinaBody;
    private boolean canEdit;// 是否有修改权限

    /**
     * Current payer and getter dictionary entries. Verify and ifGedAndPayValid compare their
     * dicValue, and initSelect* or the two setters at the end replace them.
     */
    private DicDefinitionModel selectPayerCurrent, selectCustomerCurrent;
    /**
     * Filled as a side effect of the dictionary queries. getCustomerSelect and getPayerSelect
     * reuse a list instead of querying again when it is non-empty.
     */
    private ArrayList<DicDefinitionModel> selectCustomerList,selectPayList;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    public AddUpdateActualGatheringPresenter() {

    }

    /**
     * Bound to ON_CREATE of the lifecycle owner. It must run before any other method, because they
     * dereference mUpdateMgrFinaBody and its first element.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        proFianclistBean = getIntent().getParcelableExtra("INTENT_PARAMS_FINANCE_MODEL");
        dealId = getIntent().getStringExtra("INTENT_PARAMS_FINANCE_DEAL_ID");
        dealType = getIntent().getStringExtra("INTENT_PARAMS_FINANCE_DEAL_TYPE");
        // Defaults to false, so an existing entry opened without this extra ends up read-only in
        // loadDate.
        canEdit = getIntent().getBooleanExtra("INTENT_PARAMS_CAN_EDIT", false);
        mUpdateMgrFinaBody = new UpdateMgrFinaBody();
        List<ProFianclistModel> list = new ArrayList<>();
        mUpdateMgrFinaBody.setDealId(dealId);
        if (proFianclistBean != null) {
            getView().setTitleName("实收款项");
            // The passed-in object itself goes into the list, not a copy. In edit mode, writes
            // through financJson.get(0) therefore change proFianclistBean as well.
            list.add(proFianclistBean);
        } else {
            getView().setTitleName("新增实收款项");
            // A new entry starts with pfGeter "3" and pfPayer "1". The lookups below then
            // overwrite both with whatever the dictionaries resolve to.
            ProFianclistModel proFianclistModel = new ProFianclistModel();
            proFianclistModel.setPfActual("1"); // 实收款项
            proFianclistModel.setPfGeter("3");//默认中介
            proFianclistModel.setPfPayer("1");//默认客户
            proFianclistModel.setDealId(dealId);
            list.add(proFianclistModel);
        }
        mUpdateMgrFinaBody.setFinancJson(list);
        // These lookups run asynchronously, here only for a new record. Each replaces pfGeter or
        // pfPayer with the dictionary value whose label matches, or with the first entry if none
        // matches. In edit mode loadDate starts them with the saved labels.
        if (proFianclistBean == null) {
            initSelectCustomer("中介");
            initSelectPayList("客户");
        }
        // Starts the option lists for both modes. In edit mode it also fills the form once the
        // payment items arrive.
        loadDate();
    }

    /**
     * Sends two independent requests with no ordering between them. The receipt types are stored
     * quietly, while the payment items drive the form setup in onSuccess.
     */
    private void loadDate() {
        mWorkBenchRepository.getAppFinancialReceiptTypeList()//请求收款方式
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe((typeModel, throwable) -> {
                    // Under the two-argument Single subscribe, typeModel is null when the request
                    // fails. The field then stays null and gatheringType returns null.
                    mFinancialReceiptTypeModel = typeModel;
                });
        // The map step runs before onSuccess. It fills the Chinese performance label of each
        // payment item and stores the model so that deleteItem and getFinancePayment can read it.
        mWorkBenchRepository.getFinancePaymentList()//请求款项
                .map(financePaymentModel -> {
                    mFinancePaymentModel = financePaymentModel;
                    if (financePaymentModel.getFinancePayments() != null) {
                        for (FinancePaymentModel.FinancePaymentsBean paymentsBean : financePaymentModel.getFinancePayments()) {
                            // A performanceType of "0" gets its label written directly. Every
                            // other value is converted through DicConverter.
                            if ("0".equals(paymentsBean.getPerformanceType())){
                                paymentsBean.setPerformanceTypeCn("不计入业绩");
                            } else{
                                DicConverter.convertVoCN(paymentsBean);
                            }
                            if (proFianclistBean != null) {
                                // Copies the matching item's name and performance label onto the
                                // edited entry, so showFinancInfo shows them even though the saved
                                // entry may carry only the id.
                                if (proFianclistBean.getPaymentId().equals(paymentsBean.getPaymentId())) {
                                    proFianclistBean.setPaymentName(paymentsBean.getPaymentName());
                                    proFianclistBean.setPerformanceTypeCn(paymentsBean.getPerformanceTypeCn());
                                }
                            }
                        }
                    }
                    return mFinancePaymentModel;
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FinancePaymentModel>() {
                    @Override
                    public void onSuccess(FinancePaymentModel model) {
                        super.onSuccess(model);
                        // Removes the commission item before any option list is built from this
                        // model, so that item is never offered for selection.
                        deleteItem();
                        if (proFianclistBean != null) {
                            getView().showFinancInfo(proFianclistBean);
                            // In edit mode the dictionary lookups start only here, with the saved
                            // labels. A null label becomes "", which matches no entry unless the
                            // dictionary has an empty label, so the first entry is chosen.
                            initSelectCustomer(proFianclistBean.getPfGetterTypeCn() == null ? "" : proFianclistBean.getPfGetterTypeCn());
                            initSelectPayList(proFianclistBean.getPfPayerTypeCn() == null ? "" : proFianclistBean.getPfPayerTypeCn());
                            // An existing bill photo seeds the photo list. A stored URL that
                            // contains "http:" later makes submit skip the upload and makes
                            // deletePhoto ask before deleting.
                            if (!TextUtils.isEmpty(proFianclistBean.getBillPhoto())) {
                                photo.add(proFianclistBean.getBillPhoto());
                            }
                            // Editing is allowed only when the entry itself allows it, its audit
                            // status is "0" and the intent granted edit rights. For example,
                            // canEdit true with auditStatus "1" gives false, so the buttons are
                            // hidden and noEditeDeal is called.
                            boolean b = proFianclistBean.isFianancEditDeal() && "0".equals(proFianclistBean.getAuditStatus()) && canEdit;
                            getView().showCancelBtn(b);
                            getView().showSubmitBtn(b);
                            if (!b) {
                                getView().noEditeDeal();
                            }
                        } else {
                            // In add mode the submit button is always shown and the cancel button
                            // is left as the view sets it.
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
     * Finds the first item whose enName is "COMMISSION" and whose paymentName fits dealType, then
     * removes it. With dealType "102" the item named "佣金" goes, and with "101" the one named
     * "租赁佣金". Any other dealType removes nothing.
     */
    private void deleteItem() {
        if (mFinancePaymentModel != null) {
            FinancePaymentModel.FinancePaymentsBean mFinancePaymentsBean = null;
            if (mFinancePaymentModel.getFinancePayments() != null) {
                for (FinancePaymentModel.FinancePaymentsBean paymentsBean : mFinancePaymentModel.getFinancePayments()) {
                    if ("COMMISSION".equals(paymentsBean.getEnName())) {
                        if (("101".equals(dealType) && "租赁佣金".equals(paymentsBean.getPaymentName()))
                                || ("102".equals(dealType) && "佣金".equals(paymentsBean.getPaymentName()))) {
                            mFinancePaymentsBean = paymentsBean;
                            break;
                        }

                    }
                }
                // The removal happens after the loop, because removing from the list inside the
                // for-each would make its iterator throw ConcurrentModificationException.
                if (mFinancePaymentsBean != null) {
                    mFinancePaymentModel.getFinancePayments().remove(mFinancePaymentsBean);
                }
            }
        }
    }

    @Override
    public void delete() {
        // Dereferences proFianclistBean without a check, so it assumes edit mode.
        UpdateMgrFinaBody msg = new UpdateMgrFinaBody();
        msg.setDealId(proFianclistBean.getDealId());
        // Deletion uses the same update endpoint as submit. The entry's pfId placed in
        // delFinancIds marks it for removal, while the entry itself still goes in financJson.
        msg.setDelFinancIds(proFianclistBean.getPfId());
        List<ProFianclistModel> list = new ArrayList<>();
        list.add(proFianclistBean);
        msg.setFinancJson(list);
        mWorkBenchRepository.updateMgrFinaDataOfReceiv(msg)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ProFianclistModel>() {
                    @Override
                    public void onSuccess(ProFianclistModel proFianclistModel) {
                        super.onSuccess(proFianclistModel);
                        getView().success(true);
                        if (proFianclistBean != null) {
                            // Posts FinancialPayEvent with 0 here, while submit posts 1 for the
                            // same entry.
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
    public void submit() {
        // The progress bar stays up until this request fails or, on success, until the photo
        // upload finishes or is skipped.
        getView().showProgressBar("提交中");
        // Sends the body exactly as the setters and Verify left it. Verify is where amount, payer,
        // getter and remarks are copied in.
        mWorkBenchRepository.updateMgrFinaDataOfReceiv(mUpdateMgrFinaBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ProFianclistModel>() {
                    @Override
                    public void onSuccess(ProFianclistModel mProFianclistModel) {
                        super.onSuccess(mProFianclistModel);
                        // The test looks for the literal "http:". A local path such as a file on
                        // storage goes to savePhoto, while a stored URL containing "http:", or no
                        // photo at all, finishes at once.
                        if (photo.size() > 0 && !photo.get(0).contains("http:")) {
                            // The saved entry returned here supplies the pfId that the photo is
                            // attached to, which a new entry has only after this save.
                            savePhoto(mProFianclistModel);
                        } else {
                            getView().dismissProgressBar();
                            getView().success(true);
                        }
                        // Only edit mode posts an event after saving. Adding a new entry posts
                        // none.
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
     * Runs as one chain: compress the picked file, upload it while reporting progress through the
     * emitter, then attach the returned URL to the entry by pfId. The progress consumer at the end
     * ignores every value. Success and failure both end with success(true), because the entry was
     * already saved by submit.
     */
    public void savePhoto(ProFianclistModel mProFianclistModel) {
        //上传图片
        Flowable.create((FlowableEmitter<UploadProgressInfo> e) -> Single.just(photo.get(0))
                .map(filePath -> mImageManager.compress(new File(filePath)))
                .flatMap(file -> mCommonRepository.uploadFile(file, e))
                .flatMap(fileModel -> mWorkBenchRepository.saveBillPhotoInMobile(proFianclistBean == null ? null : proFianclistBean.getBillCodeNo(), dealId, mProFianclistModel.getPfId(), fileModel.getUrl()))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object mObject) {
                        super.onSuccess(mObject);
                        getView().dismissProgressBar();
                        getView().success(true);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A photo failure still reports success, so the screen finishes even
                        // though the entry has no photo attached.
                        super.onError(e, true);
                        getView().dismissProgressBar();
                        getView().success(true);
                    }
                }), BackpressureStrategy.LATEST)
                .subscribe(new Consumer<UploadProgressInfo>() {
            @Override
            public void accept(UploadProgressInfo uploadProgressInfo) throws Exception {

            }
        });

    }

    /**
     * Set in loadDate's map step and trimmed by deleteItem. It stays null until the payment
     * request succeeds.
     */
    private FinancePaymentModel mFinancePaymentModel;

    /**
     * Returns null, not an empty list, when the items have not loaded. Each item becomes a menu
     * entry with name as text, id as type, performance label as subText and performance code as
     * subType, the fields commussion reads back.
     */
    public List<BottomMenuModel> getFinancePayment() {
        List<BottomMenuModel> mList = null;
        if (mFinancePaymentModel != null && mFinancePaymentModel.getFinancePayments() != null) {
            mList = new ArrayList<>();
            for (FinancePaymentModel.FinancePaymentsBean paymentsBean : mFinancePaymentModel.getFinancePayments()) {
                BottomMenuModel model = new BottomMenuModel();
                model.setText(paymentsBean.getPaymentName());
                model.setType(paymentsBean.getPaymentId());
                model.setSubText(paymentsBean.getPerformanceTypeCn());
                model.setSubType(paymentsBean.getPerformanceType());
                mList.add(model);
            }
        }
        return mList;
    }

    /**
     * Written by the receipt-type request in loadDate, and null on failure or before the reply.
     */
    private FinancialReceiptTypeModel mFinancialReceiptTypeModel;

    @Override
    public List<BottomMenuModel> gatheringType() {
        List<BottomMenuModel> mList = null;
        if (mFinancialReceiptTypeModel != null && mFinancialReceiptTypeModel.getReceiptTypes() != null) {
            mList = new ArrayList<>();
            for (FinancialReceiptTypeModel.ReceiptTypesBean receiptTypesBean : mFinancialReceiptTypeModel.getReceiptTypes()) {
                BottomMenuModel model = new BottomMenuModel();
                model.setText(receiptTypesBean.getReceiptType());
                model.setType(receiptTypesBean.getId());
                mList.add(model);
            }
        }
        return mList;
    }

    @Override
    public void commussion(BottomMenuModel select) {
        mUpdateMgrFinaBody.getFinancJson().get(0).setPaymentId(select.getType());
        mUpdateMgrFinaBody.getFinancJson().get(0).setPerformanceType(select.getSubType());
        mUpdateMgrFinaBody.getFinancJson().get(0).setPfName(select.getText());
        if (proFianclistBean != null) {
            proFianclistBean.setPaymentId(select.getType());
            proFianclistBean.setPerformanceType(select.getSubType());
            proFianclistBean.setPfName(select.getText());
        }
    }

    @Override
    public void setTlementDeal(Date time) {
        // Joda DateTime formats the picked Date in the default time zone as year-month-day with
        // dashes. The same string is stored and shown.
        String sendTime = new DateTime(time).toString("yyyy-MM-dd");
        mUpdateMgrFinaBody.getFinancJson().get(0).setPfTime(sendTime);
        getView().showTime(sendTime);
        if (proFianclistBean != null) {
            proFianclistBean.setPfTime(sendTime);
        }
    }

    @Override
    public void setGatheringType(BottomMenuModel select) {
        mUpdateMgrFinaBody.getFinancJson().get(0).setPayTypeDesc(select.getText());
        mUpdateMgrFinaBody.getFinancJson().get(0).setPaymentType(select.getType());
    }

    @Override
    public void getCustomerSelect() {
        if (selectCustomerList != null && selectCustomerList.size() > 0) {
            getView().showCustomerSelctDialog(selectCustomerList);
        } else {
            // The list is reset before the query because the filter appends into it. The toList
            // result passed to onSuccess is ignored, and only this list is shown.
            selectCustomerList = new ArrayList<>();
            mCommonRepository.queryDicDefinitionsByTypes("PROCESS_FINANC_GETER")
                    .toSingle()
                    .flatMap(model -> Observable.fromIterable(model)
                            .filter(dicDefinitionModel -> {
                                // Null dictionary entries are dropped, so the dialog never
                                // receives a null item.
                                if (dicDefinitionModel == null) {
                                    return false;
                                } else {
                                    selectCustomerList.add(dicDefinitionModel);
                                    return true;
                                }
                            })
                            .toList())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object object) {
                            super.onSuccess(object);
                            getView().showCustomerSelctDialog(selectCustomerList);
                        }
                    });
        }
    }

    @Override
    public void getPayerSelect() {
        if (selectPayList != null && selectPayList.size() > 0) {
            getView().showPaySelctDialog(selectPayList);
        } else {
            selectPayList = new ArrayList<>();
            mCommonRepository.queryDicDefinitionsByTypes("PROCESS_FINANC_PAYER")
                    .toSingle()
                    .flatMap(model -> Observable.fromIterable(model)
                            .filter(dicDefinitionModel -> {
                                if (dicDefinitionModel == null) {
                                    return false;
                                } else {
                                    selectPayList.add(dicDefinitionModel);
                                    return true;
                                }
                            })
                            .toList())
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
     * Re-queries the payer dictionary, replaces the cached list, then picks the entry whose label
     * equals str, or else the first entry. str must be non-null, because str.equals is called on
     * it. For example, labels ["A","客户"] with str "客户" pick the second entry, and str "" picks
     * "A".
     */
    public void initSelectPayList(String str) {
        selectPayList = new ArrayList<>();
        mCommonRepository.queryDicDefinitionsByTypes("PROCESS_FINANC_PAYER")
                .toSingle()
                .flatMap(model -> Observable.fromIterable(model)
                        .filter(dicDefinitionModel -> {
                            if (dicDefinitionModel == null) {
                                return false;
                            } else {
                                selectPayList.add(dicDefinitionModel);
                                return true;
                            }
                        })
                        .toList())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        boolean isTrue = false;
                        for (DicDefinitionModel itemModel : selectPayList) {
                            if (str.equals(itemModel.getDicCnMsg())) {
                                isTrue = true;
                                // When the body has no element, a matching label still stops the
                                // loop but changes neither pfPayer nor the current choice.
                                if (mUpdateMgrFinaBody != null && mUpdateMgrFinaBody.getFinancJson() != null && mUpdateMgrFinaBody.getFinancJson().size() > 0) {
                                    ProFianclistModel msg = mUpdateMgrFinaBody.getFinancJson().get(0);
                                    msg.setPfPayer(itemModel.getDicValue());
                                    selectPayerCurrent = itemModel;
                                }
                                break;
                            }
                        }
                        if (!isTrue) {
                            // Fallback when no label matched. An empty dictionary leaves pfPayer
                            // and selectPayerCurrent unchanged.
                            if (mUpdateMgrFinaBody != null && mUpdateMgrFinaBody.getFinancJson() != null && mUpdateMgrFinaBody.getFinancJson().size() > 0 && selectPayList.size() > 0) {
                                ProFianclistModel msg = mUpdateMgrFinaBody.getFinancJson().get(0);
                                msg.setPfPayer(selectPayList.get(0).getDicValue());
                                selectPayerCurrent = selectPayList.get(0);
                            }
                        }
                        // The current payer is not cleared when nothing matches, so an earlier
                        // choice can still be shown here.
                        if (selectPayerCurrent != null) {
                            getView().showSelectPayerText(selectPayerCurrent.getDicCnMsg());
                        }
                    }
                });
    }

    /**
     * Mirror of initSelectPayList for the getter side. It uses the getter dictionary and writes
     * pfGeter and selectCustomerCurrent, with the same label match and first-entry fallback.
     */
    public void initSelectCustomer(String str) {
        selectCustomerList = new ArrayList<>();
        mCommonRepository.queryDicDefinitionsByTypes("PROCESS_FINANC_GETER")
                .toSingle()
                .flatMap(model -> Observable.fromIterable(model)
                        .filter(dicDefinitionModel -> {
                            if (dicDefinitionModel == null) {
                                return false;
                            } else {
                                selectCustomerList.add(dicDefinitionModel);
                                return true;
                            }
                        })
                        .toList())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        boolean isTrue = false;
                        for (DicDefinitionModel itemModel : selectCustomerList) {
                            if (str.equals(itemModel.getDicCnMsg())) {
                                isTrue = true;
                                if (mUpdateMgrFinaBody != null && mUpdateMgrFinaBody.getFinancJson() != null && mUpdateMgrFinaBody.getFinancJson().size() > 0) {
                                    ProFianclistModel msg = mUpdateMgrFinaBody.getFinancJson().get(0);
                                    msg.setPfGeter(itemModel.getDicValue());
                                    selectCustomerCurrent = itemModel;
                                }
                                break;
                            }
                        }
                        if (!isTrue) {
                            if (mUpdateMgrFinaBody != null && mUpdateMgrFinaBody.getFinancJson() != null && mUpdateMgrFinaBody.getFinancJson().size() > 0 && selectCustomerList.size() > 0) {
                                ProFianclistModel msg = mUpdateMgrFinaBody.getFinancJson().get(0);
                                msg.setPfGeter(selectCustomerList.get(0).getDicValue());
                                selectCustomerCurrent = selectCustomerList.get(0);
                            }
                        }
                        if (selectCustomerCurrent != null) {
                            getView().showSelectCustomerText(selectCustomerCurrent.getDicCnMsg());
                        }
                    }
                });
    }

    @Override
    public boolean ifGedAndPayValid(DicDefinitionModel dicDefinitionModel, boolean isCustomer) {
        boolean isInValid = false;
        if (selectPayerCurrent == null || selectCustomerCurrent == null) {
            isInValid = true;
        } else {
            if (isCustomer) {
                if (dicDefinitionModel == null || dicDefinitionModel.getDicValue() == null || !dicDefinitionModel.getDicValue().equals(selectPayerCurrent.getDicValue())) {
                    isInValid = true;
                }
            } else {
                if (dicDefinitionModel == null || dicDefinitionModel.getDicValue() == null || !dicDefinitionModel.getDicValue().equals(selectCustomerCurrent.getDicValue()))
                    isInValid = true;
            }
        }
        return isInValid;
    }

    @Override
    public void seletcUser() {
        // The picker configuration is built only once. Its selected list is the part that changes
        // between calls, through onActivityResult and the preselect below.
        if (mCommonChooseOrgModel == null) {
            mCommonChooseOrgModel = new CommonChooseOrgModel();
            mCommonChooseOrgModel.setAbsoluteNode(null);
            mCommonChooseOrgModel.setAddHead(false);
            mCommonChooseOrgModel.setCanCancelCheck(true);//可以取消选中
            mCommonChooseOrgModel.setHideCkBox("userId");
            if (mCompanyParameterUtils.isNewOrganization()) {
                mCommonChooseOrgModel.setMaxPermission(0);
                mCommonChooseOrgModel.setChooseType(2);
            } else {
                mCommonChooseOrgModel.setMaxPermission(0);
            }
            mCommonChooseOrgModel.setMinPermission(6);
            mCommonChooseOrgModel.setMultipe(false);//是否多选
            mCommonChooseOrgModel.setSelectedList(null);//最初需要选中的数据
            mCommonChooseOrgModel.setSelectedType(7);//需要选择的类型
            mCommonChooseOrgModel.setShowBottom(false);//是否显示底部栏
            mCommonChooseOrgModel.setShowHeadDept(true);//是否显示头部部门
            mCommonChooseOrgModel.setShowNoGroup(true);//是否要显示未分类人员
            mCommonChooseOrgModel.setShowSearch(true);//显示搜索栏
            mCommonChooseOrgModel.setTitle("选择收款人");//标题
        }
        //回显选择的人
        if ((mCommonChooseOrgModel.getSelectedList() == null || mCommonChooseOrgModel.getSelectedList().isEmpty()) && proFianclistBean != null && !TextUtils.isEmpty(proFianclistBean.getReceiptMoneyUser())) {
            UsersListModel model = mNormalOrgUtils.getUserMap().get(Integer.valueOf(proFianclistBean.getReceiptMoneyUser()));
            if (model != null) {
                ArrayList<AddressBookListModel> list = new ArrayList<>();
                AddressBookListModel addressBookListModel = null;
                if (mCompanyParameterUtils.isNewOrganization()) {
                    // The new organization mode converts the user through the repository and takes
                    // the first result. The other mode looks up the address entry by userId.
                    List<AddressBookListModel> listModel = mCacheOrganizationRepository.convertUserList(new ArrayList<>(Collections.singleton(model)));
                    addressBookListModel = listModel.get(0);
                } else {
                    addressBookListModel = mNormalOrgUtils.getUserAdressMap().get(model.getUserId());//老架构
                }
                // When no address entry is found, an empty list is stored, so the next call tries
                // the preselect again.
                if (addressBookListModel != null) {
                    addressBookListModel.setUsersListModel(model);
                    list.add(addressBookListModel);
                }
                mCommonChooseOrgModel.setSelectedList(list);
            }
        }
        getView().navigateToContact(mCommonChooseOrgModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result or one without data changes nothing for any request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                // The picker returns at most the first entry used. Its name is shown and its
                // itemId is stored as receiptMoneyUser.
                ArrayList<AddressBookListModel> list = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                if (list != null && list.size() > 0) {
                    getView().setUserName(list.get(0).getItemName());
                    mUpdateMgrFinaBody.getFinancJson().get(0).setReceiptMoneyUser(String.valueOf(list.get(0).getItemId()));
                    // The new organization mode also needs organization, user and definition ids,
                    // which NormalOrgUtils derives from the chosen entry.
                    if (mCompanyParameterUtils.isNewOrganization()) {
                        NewOrgnizationRequestModel newOrgnizationRequestModel = mNormalOrgUtils.getNewOrganizationRequestParams(list.get(0));
                        mUpdateMgrFinaBody.getFinancJson().get(0).setOrganizationId(newOrgnizationRequestModel.getOrganizationId());
                        mUpdateMgrFinaBody.getFinancJson().get(0).setUserId(newOrgnizationRequestModel.getUserId());
                        mUpdateMgrFinaBody.getFinancJson().get(0).setDefId(newOrgnizationRequestModel.getDefId());
                    }
                }
                // Stored even when null or empty. An empty selection makes the next seletcUser
                // call retry the preselect from the saved user.
                mCommonChooseOrgModel.setSelectedList(list);
                break;
            case 2:
                String stringExtra = data.getStringExtra("INTENT_PARAMS_NUMBER");
                // Stores the returned number as payAccount, with null when the extra is absent.
                mUpdateMgrFinaBody.getFinancJson().get(0).setPayAccount(stringExtra);
                getView().showAccount(stringExtra);
                break;
            case 4:
                // Only the first picked image is kept. It replaces any previous photo, so submit
                // treats it as local and uploads it.
                List<Uri> mList = Matisse.obtainResult(data);
                if (mList != null && mList.size() > 0) {
                    String path = mImageManager.getRealFilePath(mList.get(0));
                    getView().showPhoto(path);
                    photo.clear();
                    photo.add(path);
                }
                break;
        }
    }

    @Override
    public void onSelectPhotoFromAlbum(List<Uri> mList) {
        if (mList != null && mList.size() > 0) {
            String path = mImageManager.getRealFilePath(mList.get(0));
            getView().showPhoto(path);
            photo.clear();
            photo.add(path);
        }

    }

    @Override
    public void onClickPhoto() {
        // Opens the chooser only when there is no photo. Tapping an existing photo does nothing
        // here.
        if (photo.size() <= 0) {
            getView().showPhotoChoice();
        }
    }

    @Override
    public void deletePhoto() {
        if (photo.size() > 0) {
            // A server photo needs a confirmation dialog, because removing it calls the server. A
            // local pick is simply dropped.
            if (photo.get(0).contains("http:")) {
                getView().deletePhotoDialog();
            } else {
                photo.clear();
                getView().showAddPhoto();
            }
        }
    }

    @Override
    public void deletNetPhoto() {
        // Requires edit mode and a photo at index 0. It sends the bill code, deal, entry id and
        // the stored URL, and clears the photo only after the server confirms.
        mWorkBenchRepository.deletePhoto(proFianclistBean.getBillCodeNo(), proFianclistBean.getDealId(), proFianclistBean.getPfId(), photo.get(0))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        photo.clear();
                        getView().showAddPhoto();
                        // Passes false to success, unlike the true used after submit, delete and
                        // upload.
                        getView().success(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });
    }

    @Override
    public boolean Verify(String financePayment, String commission, boolean isRightCondtion, String charge,
                          String gatheringTime, String remarks, String paymentType) {
        boolean isTrue = false;
        if (TextUtils.isEmpty(financePayment)) {
            getView().toast("请选择款项");
            isTrue = true;
        } else if (TextUtils.isEmpty(commission)) {
            getView().toast("请选择业绩类型");
            isTrue = true;
        } else if (TextUtils.isEmpty(charge)) {
            getView().toast("请填写金额");
            isTrue = true;
        } else if (TextUtils.isEmpty(gatheringTime)) {
            getView().toast("请选择收款时间");
            isTrue = true;
        } else if (selectPayerCurrent == null) {
            getView().toast("请选择付款方");
            isTrue = true;
        } else if (selectCustomerCurrent == null) {
            getView().toast("请选择收款方");
            isTrue = true;
        } else if (selectPayerCurrent.getDicValue() != null && selectPayerCurrent.getDicValue().equals(selectCustomerCurrent.getDicValue())) {
            getView().toast("收款方和付款方不能相同");
            isTrue = true;
        } else {
            // An empty remark leaves the body's pfDesc untouched. In edit mode, though, the write
            // to proFianclistBean below lands on the same object, so an empty remark clears it
            // there.
            if (!TextUtils.isEmpty(remarks)) {
                mUpdateMgrFinaBody.getFinancJson().get(0).setPfDesc(remarks);
            }
            mUpdateMgrFinaBody.getFinancJson().get(0).setPayAmount(charge);
            mUpdateMgrFinaBody.getFinancJson().get(0).setPfPayer(selectPayerCurrent.getDicValue());
            mUpdateMgrFinaBody.getFinancJson().get(0).setPfGeter(selectCustomerCurrent.getDicValue());
            if (!TextUtils.isEmpty(paymentType)) {
                // The paymentType argument is stored as the serial number, not as the payment type
                // set by setGatheringType.
                mUpdateMgrFinaBody.getFinancJson().get(0).setSerialNumber(paymentType);
            }
            // In edit mode the body's element and proFianclistBean are one object, so these writes
            // repeat the ones above.
            if (proFianclistBean != null) {
                proFianclistBean.setPayAmount(charge);
                proFianclistBean.setPfPayer(selectPayerCurrent.getDicValue());
                proFianclistBean.setPfGeter(selectCustomerCurrent.getDicValue());
                proFianclistBean.setPfDesc(remarks);
            }
        }
        return isTrue;
    }

    /**
     * Lets the view set the getter chosen in its dialog. The body's pfGeter is updated only when
     * Verify runs.
     */
    public void setSelectCustomerCurrent(DicDefinitionModel selectCustomerCurrent) {
        this.selectCustomerCurrent = selectCustomerCurrent;
    }

    /**
     * Lets the view set the payer chosen in its dialog. The body's pfPayer is updated only when
     * Verify runs.
     */
    public void setSelectPayerCurrent(DicDefinitionModel selectPayerCurrent) {
        this.selectPayerCurrent = selectPayerCurrent;
    }
}
