/*
 * Backs the screen that adds or changes the person in charge of a deal's warrant process and edits
 * the deal's payment data. onCreate reads the deal and process template from the intent, sets the
 * transfer-date edit flag, starts loading the pay-method and bank lists, and copies the deal into
 * two request bodies. The lists are cached in fields and pushed to the view through two
 * PublishSubjects; if the cache is empty when a list is asked for, it is loaded first. saveData
 * branches on whether the deal already has a responsible user. If it does, only the payment update
 * is sent. If not, the template is put on leadingBody, updateLeading is sent, and the payment
 * update follows only after it succeeds; that request's success finishes the screen.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.organization.WarrantOrgFilter;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.ChangeWarrantBody;
import com.solvidor.datang.model.body.UpdateWarrantDataBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.ProcessTypeListModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.WarrantCommonKVModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.model.CompactBankModel;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.CompactPayModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AddOrUpdateLeadingPresenter extends BasePresenter<AddOrUpdateLeadingContract.View> implements AddOrUpdateLeadingContract.Presenter {

    @Inject
    public WorkBenchRepository workBenchRepository;
    /**
     * Deal passed in as the "dealDetail" extra. When null, neither request body is prefilled. A
     * non-empty dealUserId puts the screen in update mode.
     */
    private CompactDetailInfoModel detail;
    private ProcessTypeListModel.ProcessTypeItemModel processTypeItemModel;
    /**
     * Request for updateLeading. saveData refuses to proceed while its dealUserName is empty.
     */
    private ChangeWarrantBody leadingBody = new ChangeWarrantBody();
    /**
     * Built on the first onLeadingClick and then reused, so a pick stored by updateCommChooseModel
     * is shown again the next time the chooser opens.
     */
    private CommonChooseOrgModel commonChooseOrgModel;
    @Inject
    public MemberRepository memberRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    PermissionUtils mPermissionUtils;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    /**
     * Payment-data request sent by updatewarrantData, which is the last request in both save
     * paths.
     */
    private UpdateWarrantDataBody updateWarrantDataBody = new UpdateWarrantDataBody();
    /**
     * Emits the whole pay-method list to subscribers. The two load methods and showPayMethod only
     * emit when the list is non-empty.
     */
    public PublishSubject<ArrayList<WarrantCommonKVModel>> payMethodSubject = PublishSubject.create();
    public PublishSubject<ArrayList<WarrantCommonKVModel>> bankSubject = PublishSubject.create();
    /**
     * Cache filled by loadPayType. It is cleared and refilled only when a response carries at
     * least one pay type.
     */
    private ArrayList<WarrantCommonKVModel> commonKVPayMethod = new ArrayList<>();
    /**
     * Seeded from the deal before the list loads, then replaced by the list entry whose id matches
     * the deal's paytypeId.
     */
    private WarrantCommonKVModel currentPayMehod = new WarrantCommonKVModel();
    private WarrantCommonKVModel currentBank = new WarrantCommonKVModel();
    private ArrayList<WarrantCommonKVModel> commonKVBankType = new ArrayList<>();
    /**
     * Set to "1" or "0" by transfmerDataUpdatePermission; it stays empty until onCreate runs.
     */
    private String canEditTranseferData = "";
    @Inject
    public AddOrUpdateLeadingPresenter() {
    }

    /**
     * 支付方式
     */
    public PublishSubject<ArrayList<WarrantCommonKVModel>> getPayMethodSubject() {
        return payMethodSubject;
    }

    /**
     * 银行
     */
    public PublishSubject<ArrayList<WarrantCommonKVModel>> getBankSubject() {
        return bankSubject;
    }

    public WarrantCommonKVModel getCurrentBank() {
        return currentBank;
    }

    /**
     * 展示支付方式
     */
    @Override
    public void showPayMethod() {
        // A cached list is emitted at once. Otherwise the load runs with show=true, so the list is
        // emitted when the response arrives.
        if(commonKVPayMethod != null && commonKVPayMethod.size() > 0){
            payMethodSubject.onNext(commonKVPayMethod);
        }else{
            loadPayType(true);
        }
    }

    /**
     * 展示银行
     */
    @Override
    public void showBankType() {
        // Same cache-or-load rule as showPayMethod, applied to the bank list.
        if(commonKVBankType != null && commonKVBankType.size() > 0){
            bankSubject.onNext(commonKVBankType);
        }else{
            loadBankType(true);
        }
    }

    public CompactDetailInfoModel getDetail() {
        return detail;
    }


    public String getCanEditTranseferData() {
        return canEditTranseferData;
    }

    @Override
    public void onLeadingClick() {
        // The chooser configuration is built only once; later clicks reuse it with whatever
        // selection it holds.
        if(commonChooseOrgModel ==null){
            commonChooseOrgModel = new CommonChooseOrgModel();
            commonChooseOrgModel.setAbsoluteNode(null);
            commonChooseOrgModel.setAddHead(false);
            commonChooseOrgModel.setCanCancelCheck(true);
            commonChooseOrgModel.setHideCkBox("userId");
            // Max permission is 0 in both branches. Only the new-organization mode adds choose
            // type 2.
            if(mCompanyParameterUtils.isNewOrganization()){
                commonChooseOrgModel.setMaxPermission(0);
                commonChooseOrgModel.setChooseType(2);
            }else{
                commonChooseOrgModel.setMaxPermission(0);
            }
            commonChooseOrgModel.setMinPermission(6);
            commonChooseOrgModel.setMultipe(false);
            commonChooseOrgModel.setSelectedList(null);
            commonChooseOrgModel.setSelectedType(7);
            commonChooseOrgModel.setShowBottom(false);
            commonChooseOrgModel.setShowHeadDept(true);
            commonChooseOrgModel.setShowNoGroup(true);
            commonChooseOrgModel.setShowSearch(true);
            commonChooseOrgModel.setTitle("添加负责人");
            commonChooseOrgModel.setFilterClassName(WarrantOrgFilter.class.getName());
        }
        // Preselects the deal's current responsible user only while nothing is selected, so a
        // user's own pick is not overwritten.
        if(commonChooseOrgModel.getSelectedList()==null||commonChooseOrgModel.getSelectedList().isEmpty()){
            if(detail!=null && !TextUtils.isEmpty(detail.getDealUserId())){
                // dealUserId must be a decimal integer string, because it is parsed into the
                // Integer key of the user map.
                UsersListModel usersListModel =  mNormalOrgUtils.getUserMap().get(Integer.valueOf(detail.getDealUserId()));
                if(usersListModel!=null){
                    ArrayList<AddressBookListModel> listModels = new ArrayList<>();
                    AddressBookListModel userBookModel;
                    // In new-organization mode the user is converted through the cache repository
                    // and the first converted entry is taken. Otherwise the address-book entry is
                    // looked up by userId.
                    if(mCompanyParameterUtils.isNewOrganization()){
                        List<AddressBookListModel> list= mCacheOrganizationRepository.convertUserList(new ArrayList<UsersListModel>( Collections.singleton(usersListModel)));
                        userBookModel = list.get(0);
                    }else{
                        userBookModel = mNormalOrgUtils.getUserAdressMap().get(usersListModel.getUserId());
                    }
                    // With no address-book entry an empty list is stored, which still counts as
                    // empty, so the next click tries the preselection again.
                    if(userBookModel!=null){
                        userBookModel.setUsersListModel(usersListModel);
                        listModels.add(userBookModel);
                    }
                    commonChooseOrgModel.setSelectedList(listModels);
                }
            }
        }
        getView().navigateToCommonChooseOrgActivity(commonChooseOrgModel);
    }

    @Override
    public void updateCommChooseModel(ArrayList<AddressBookListModel> selectList, ArrayList<AddressBookListModel> indicatorList) {
        // Only selectList is kept; indicatorList is not stored.
        commonChooseOrgModel.setSelectedList(selectList);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // The deal must be read before the loads below, because each load seeds its current
        // selection from detail.
        detail = getIntent().getParcelableExtra("dealDetail");
        processTypeItemModel = getIntent().getParcelableExtra("process_type_mode");
        transfmerDataUpdatePermission();
        getView().initPayMethodClick();
        getView().initBankClick();
        // show=false fills the caches and current selections without popping a list open on entry.
        loadPayType(false);
        loadBankType(false);
        if(detail != null){
            initBody();
            getView().showDefaultDate(detail);
        }
        // "修改" (update) when the deal already has a responsible user; "添加负责人" (add person in
        // charge) when there is no deal or it has none.
        String title = detail != null && !TextUtils.isEmpty(detail.getDealUserId()) ? "修改" : "添加负责人";
        getView().updateTitle(title);

    }

    /**
     * Needs detail to be non-null. It copies the deal's current values into both bodies so an
     * unchanged field is sent back as it was.
     */
    private void initBody() {
        leadingBody.setModelName(detail.getModelName());
        leadingBody.setModelId(detail.getModelId());
        leadingBody.setDealId(detail.getDealId());
        leadingBody.setDealUserName(detail.getDealUserName());
        leadingBody.setDealUserId(detail.getDealUserId());
        //支付信息
        updateWarrantDataBody.setCommercialLenderBank(detail.getCommercialLenderBank());
        updateWarrantDataBody.setPaytypeName(detail.getPaytypeName());
        updateWarrantDataBody.setPaytypeId(detail.getPaytypeId());
        updateWarrantDataBody.setCommercialLenderDate(detail.getCommercialLenderDate());
        updateWarrantDataBody.setCommercialLoanDate(detail.getCommercialLoanDate());
        updateWarrantDataBody.setEvidenceDate(detail.getEvidenceDate());
        updateWarrantDataBody.setTransferDate(detail.getTransferDate());
        updateWarrantDataBody.setDealUserName(detail.getDealUserName());
        updateWarrantDataBody.setDealUserId(detail.getDealUserId());
        updateWarrantDataBody.setDealId(detail.getDealId());
        updateWarrantDataBody.setCommercialLenderLimit(detail.getCommercialLenderLimit());
        updateWarrantDataBody.setCommercialLoanMoney(detail.getCommercialLoanMoney());//商业款
        updateWarrantDataBody.setEntrustMoney(detail.getEntrustMoney());//委托款
        updateWarrantDataBody.setEntrustBank(detail.getEntrustBank());//委托款行
    }

    public ChangeWarrantBody getLeadingBody() {
        return leadingBody;
    }

    public UpdateWarrantDataBody getUpdateWarrantDataBody() {
        return updateWarrantDataBody;
    }

    public WarrantCommonKVModel getCurrentPayMehod() {
        return currentPayMehod;
    }

    public void setCurrentPayMehod(WarrantCommonKVModel currentPayMehod) {
        this.currentPayMehod = currentPayMehod;
    }

    public void setCurrentBank(WarrantCommonKVModel currentBank) {
        this.currentBank = currentBank;
    }

    /**
     * 获取支付方式类型
     */
    public void loadPayType(final boolean show){
        // Gives the view a selection from the deal before the list response arrives.
        if(detail != null){
            currentPayMehod.setName(detail.getPaytypeName());
            currentPayMehod.setId(detail.getPaytypeId());
        }
        // bindToLifecycle ties the request to the view's lifecycle, so a response that arrives
        // after teardown is not delivered to it.
        workBenchRepository.getFunDealPayTypeListInMobile()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompactPayModel>(){
                    @Override
                    public void onSuccess(CompactPayModel compactPayModel) {
                        super.onSuccess(compactPayModel);
                        getView().dismissProgressBar();
                        // A null or empty response leaves the previous cache and current selection
                        // untouched.
                        if(compactPayModel != null && compactPayModel.getPayTypes() != null && compactPayModel.getPayTypes().size() > 0){
                            CompactPayModel.PayTypesBean payTypesBean;
                            commonKVPayMethod.clear();
                            for(int i = 0; i < compactPayModel.getPayTypes().size(); i++){
                                payTypesBean= compactPayModel.getPayTypes().get(i);
                                WarrantCommonKVModel model = new WarrantCommonKVModel();
                                model.setId(payTypesBean.getPaytypeId());
                                model.setName(payTypesBean.getPaytypeName());
                                // Matches on pay type id; if several entries match, the last one
                                // becomes current.
                                if(payTypesBean != null && payTypesBean.getPaytypeId() != null && detail != null && payTypesBean.getPaytypeId().equals(detail.getPaytypeId())){
                                    currentPayMehod = model;
                                }
                                commonKVPayMethod.add(model);
                            }
                            if(show){
                                payMethodSubject.onNext(commonKVPayMethod);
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

    /**
     * 获取银行类型
     */
    public void loadBankType(final boolean show){
        // Only the name is seeded, because the deal stores the bank by name; the bank id comes
        // from the list match below.
        if(detail != null){
            currentBank.setName(detail.getCommercialLenderBank());
        }
        workBenchRepository.getLoanBankListInMobile()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompactBankModel>(){
                    @Override
                    public void onSuccess(CompactBankModel compactBankModel) {
                        super.onSuccess(compactBankModel);
                        getView().dismissProgressBar();
                        if(compactBankModel != null && compactBankModel.getBanks() != null && compactBankModel.getBanks().size() > 0){
                            CompactBankModel.BanksBean banksBean;
                            commonKVBankType.clear();
                            for(int i = 0; i < compactBankModel.getBanks().size(); i++){
                                banksBean = compactBankModel.getBanks().get(i);
                                WarrantCommonKVModel model = new WarrantCommonKVModel();
                                model.setId(banksBean.getId());
                                model.setName(banksBean.getBankName());
                                // The bank is matched on name rather than id, for example a deal
                                // bank "X" selects the list entry whose bankName is "X".
                                if(banksBean != null && banksBean.getBankName() != null && detail != null && banksBean.getBankName().equals(detail.getCommercialLenderBank())){
                                    currentBank = model;
                                }
                                commonKVBankType.add(model);
                            }
                            if(show){
                                bankSubject.onNext(commonKVBankType);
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
    /**
     * Two requests run in a chain: updateData starts only after updateLeading succeeds. If
     * updateLeading fails, no payment data is sent.
     */
    public void updateLeadingAndData() {
        getView().showProgressBar("请稍后");
        workBenchRepository.updateLeading(leadingBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        getView().dismissProgressBar();
                        updateData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }

    @Override
    public void transfmerDataUpdatePermission() {
        // Reads the transfer-date permission and tells the view to apply it to its click handling.
        canEditTranseferData =mPermissionUtils.hasDealUpdateTransferDate() ? "1" : "0";
        getView().canTransferDataClick();
    }

    /**
     * Success closes the screen. On error the screen stays open with the body unchanged, so the
     * user can retry.
     */
    public void updateData(){
        getView().showProgressBar("请稍后");
        workBenchRepository.updatewarrantData(updateWarrantDataBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        getView().dismissProgressBar();
                        getView().finishActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }

    /**
     * A null template or one with no model id stops the save and asks the user to pick a template
     * again.
     */
    public void addWarrantProcess(ProcessTypeListModel.ProcessTypeItemModel processTypeItemModel) {
        if (processTypeItemModel == null || TextUtils.isEmpty(processTypeItemModel.getModelId())) {
            getView().toast("未获取到数据，请重新选择流程模板");
            return;
        }
        // Replaces the model id and name that initBody copied from the deal.
        leadingBody.setModelId(processTypeItemModel.getModelId());
        leadingBody.setModelName(processTypeItemModel.getProName());
        updateLeadingAndData();
    }

    @Override
    public void saveData() {
        // leadingBody is created with the field, so the check really rests on dealUserName being
        // set.
        if(leadingBody == null || TextUtils.isEmpty(leadingBody.getDealUserName())){
            getView().toast("请选择负责人");
            return;
        }
        // In update mode only updateWarrantDataBody is sent, and the updateLeading request is not
        // made. In add mode the template path sends both requests.
        if(detail != null && !TextUtils.isEmpty(detail.getDealUserId())){
            updateData();
        }else{
            addWarrantProcess(processTypeItemModel);
        }
    }
}
