/*
 * Presents a customer's core information and handles calls to its phone numbers. On ON_CREATE it
 * reads the customer and core-info models from the arguments and keeps them in fields. It then
 * shows the core info, passing the permission model's edit flag, and shows the phone list built
 * from the core-info phones. A phone tap goes through onClickCallCustomerPhone, which picks one of
 * up to three numbers on the item and posts a DoCallEvent. It then routes to a hidden-number call,
 * a system dial, or a two-option menu whose pick returns through cellPhone. Every click path reads
 * customerInfoModel, so it relies on the ON_CREATE step having run first.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.DoCallEvent;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.entity.BottomMenuModel;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.OperatingPermissionModel;
import com.solvidor.datang.model.entity.SmallMobileResultModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CorePhoneUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class CustomerCoreInformationPresenter extends BasePresenter<CustomerCoreInformationContract.View> implements CustomerCoreInformationContract.Presenter {
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;

    private CaseRepository mCaseRepository;
    /**
     * Set from the arguments on ON_CREATE. The click handlers read its customer id, case type,
     * archive id, user info and hidden-phone flag.
     */
    private CustomerInfoModel customerInfoModel;
    private PrefManager mPrefManager;
    private CustomerCoreInfoDetailModel mCustomerCoreInfoDetailModel;
    private NormalOrgUtils mNormalOrgUtils;

    @Inject
    public CustomerCoreInformationPresenter(MemberRepository memberRepository, CommonRepository commonRepository, CaseRepository caseRepository, PrefManager prefManager, NormalOrgUtils normalOrgUtils) {
        this.mMemberRepository = memberRepository;
        this.mCommonRepository = commonRepository;
        this.mCaseRepository = caseRepository;
        this.mPrefManager = prefManager;
        this.mNormalOrgUtils = normalOrgUtils;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadHouseCoreInfo() {

        customerInfoModel = getArguments().getParcelable("args_customer_detail");
        mCustomerCoreInfoDetailModel = getArguments().getParcelable("args_customer_core_info");
        // With no permission model, the edit flag passed to the view is false.
        OperatingPermissionModel userPermissionsModel = customerInfoModel.getUserPermissionsModel();
        if (userPermissionsModel != null) {
            getView().showCoreInfo(mCustomerCoreInfoDetailModel, userPermissionsModel.isEditData());
        } else {
            getView().showCoreInfo(mCustomerCoreInfoDetailModel, false);
        }


        // The phone list comes from the core-info model, not from the customer model.
        List<FunPhoneBody> phoneBodies = CorePhoneUtils.getCorePhoneList(mCustomerCoreInfoDetailModel.getPhones(), true, 0);
        getView().showCorePhone(phoneBodies);

    }

    @Override
    public void onClickCallCustomerPhone(FunPhoneBody item, int position) {
        String phone = item.getPhone();
        String phoneType = item.getPhoneType();
        // When the item's sequence number is 1, the tapped position picks the slot; otherwise the
        // sequence number does. For example, seqNo 2 selects phone2 whatever the position, while
        // seqNo 1 with position 3 selects phone3. Any value outside 1 to 3 keeps the first phone
        // and type read above.
        int positon = item.getSeqNo() == 1 ? position : item.getSeqNo();

        if (positon == 1) {
            phone = item.getPhone();
            phoneType = item.getPhoneType();

        } else if (positon == 2) {
            phone = item.getPhone2();
            phoneType = item.getPhoneType2();

        } else if (positon == 3) {
            phone = item.getPhone3();
            phoneType = item.getPhoneType3();
        }

        // An empty selected number stops here, so no event is posted and nothing is dialed.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // The event is posted before routing, so it goes out even when the hidden branch below
        // dials nothing. The user id is null when the customer has no user info.
        EventBus.getDefault()
                .post(new DoCallEvent(item, customerInfoModel.getCustomerId(),
                        customerInfoModel.getCaseType(),
                        customerInfoModel.getcUserInfo() == null ? null : customerInfoModel.getcUserInfo().getcUserId(),
                        phone));

        // In the hidden case the hidden-number call gets only the slot number, not the number
        // itself, and a type "3" number leads to no call at all.
        if (customerInfoModel.isCurrPhoneHidden()) {
            // 未知号码不走隐号拨打
            if (!"3".equals(phoneType)) {
                getView().navigateToIpCall(customerInfoModel.getCustomerId(), customerInfoModel.getCaseType(), positon);
            }
        } else {
            // positon, phone and phoneType are reassigned above, so they are not effectively final
            // and must be copied before the anonymous observer can capture them.
            int finalPositon = positon;
            String finalPhone = phone;
            String finalPhoneType = phoneType;
            mCommonRepository.getCompSysParams()
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                            super.onSuccess(stringSysParamInfoModelMap);
                            // The system dialer is used when the phone type is "3", the map is
                            // null, the IS_OPEN_HIDEPHONE key is absent, or its value is not "1".
                            // Only a value of "1" with another phone type leads to the choice
                            // menu.
                            if ("3".equals(finalPhoneType) || stringSysParamInfoModelMap == null ||
                                    !stringSysParamInfoModelMap.containsKey("IS_OPEN_HIDEPHONE") || !"1".equals(stringSysParamInfoModelMap.get("IS_OPEN_HIDEPHONE").getParamValue())) {
                                //如果是未知号码，采用手机本身拨号                          或者  没有配置隐号以及未开放此功能
                                getView().navigateToSystemCall(finalPhone, customerInfoModel.getArchiveId());
                            } else {
                                //混合拨号
                                showCellChoice(finalPositon, finalPhone);
                            }
                        }
                    });

        }
    }

    /**
     * Fetches privacy-phone package info and passes its tips to callPhone to build the menu. The
     * request is bound to the view's lifecycle provider, and on error no menu appears.
     */
    private void showCellChoice(int position, String phone) {

        mCaseRepository.getPrivacyPhonePackageInfo()
                .compose(getView().getLifecycleProvider().<SmallMobileResultModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SmallMobileResultModel>() {
                    @Override
                    public void onSuccess(SmallMobileResultModel smallMobileResultModel) {
                        super.onSuccess(smallMobileResultModel);
                        callPhone(smallMobileResultModel.getTips(), position, phone);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    private void callPhone(String tips, int position, String phone) {
        // The type strings set below are the keys cellPhone switches on, so both places must
        // change together.
        List<BottomMenuModel> phoneTypes = new ArrayList<>();
        BottomMenuModel ipCall = new BottomMenuModel();
        ipCall.setType("隐号转接");
        // The first item's text is set only when tips is non-empty, and it joins the label and the
        // tips with a <br/> break.
        if (!TextUtils.isEmpty(tips)) {
            ipCall.setText("隐号转接<br/>" + tips);
        }
        phoneTypes.add(ipCall);

        BottomMenuModel normal = new BottomMenuModel();
        normal.setType("普通拨打");
        normal.setText("本机拨号");
        phoneTypes.add(normal);
        getView().showChoicePhone(phoneTypes, position, phone);
    }

    /**
     * Handles the pick from the menu callPhone built; position and phone are the values handed
     * through showChoicePhone. A type matching neither case does nothing.
     */
    @Override
    public void cellPhone(BottomMenuModel selectItem, int position, String phone) {
        switch (selectItem.getType()) {
            case "隐号转接":
                //隐号拨打
                getView().navigateToIpCall(customerInfoModel.getCustomerId(), customerInfoModel.getCaseType(), position);
                break;
            case "普通拨打":
                //普通拨打
                getView().navigateToSystemCall(phone, customerInfoModel.getArchiveId());
                break;
        }
    }

}
