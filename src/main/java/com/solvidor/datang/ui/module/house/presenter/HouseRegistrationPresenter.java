/*
 * Drives a house registration screen. On create it reads a registration type and a case type from
 * the launching intent, sets the title, and chooses which fragment setup and house-usage selection
 * the view receives. For entrust registrations (type 2) it may first fetch exclusive entrust data
 * from the server, then requests the call channels for the entrusted user and caches them. Later
 * taps on the call button use that cache: they either dial straight away when there is one channel
 * or offer a menu when there are several. The IP-call path checks a cost limit and the account
 * balance before its price dialog, and checks a limit rule before dialing.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CallTypeBody;
import com.solvidor.datang.model.entity.CallTypeModel;
import com.solvidor.datang.model.entity.EntrustHouseInfoModel;
import com.solvidor.datang.model.entity.EntrustInfoModel;
import com.solvidor.datang.model.entity.ExclusiveEntrustInfoModel;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.IMIpCallLimitModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.IpPhoneCallModel;
import com.solvidor.datang.model.entity.PhoneInfosModel;
import com.solvidor.datang.model.entity.RechargeBeanListModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.AESHelper;
import com.solvidor.datang.utils.HouseUsageUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Most repository results are bound to the view's lifecycle provider, and every screen change goes
 * through getView().
 */
public class HouseRegistrationPresenter extends BasePresenter<HouseRegistrationContract.View> implements HouseRegistrationContract.Presenter {

    /**
     * Case type from the intent, default 1; 1 gives the sale title and any other value gives the
     * rental title.
     */
    private int mCaseType;
    private EntrustRepository mEntrustRepository;
    /**
     * Registration type from the intent, default 1; values 1 to 6 each take a branch in
     * initializationParameter, and any other value only sets the title.
     */
    private int mRegistrationType;
    /**
     * Entrust record, set only in the type 2 branch, from the intent or replaced by the server
     * response. The call, message and IP-call handlers read its user ids, phone and push log id.
     */
    private EntrustInfoModel mEntrustInfo;
    /**
     * Stays null until getCallType succeeds; callPhoneType shows a retry toast while it is null.
     */
    private CallTypeModel mCallTypeInfo;
    /**
     * These four channel slots are assigned only in initCallType, keyed by phone id "1" to "4". A
     * slot is never cleared, so it keeps its last value if a later response omits that id.
     */
    private PhoneInfosModel yunXinInfo;//云信信息
    private PhoneInfosModel ipCallInfo;//ip电话信息
    private PhoneInfosModel callPhoneInfo;//普通拨打信息
    private PhoneInfosModel callPhone400Info;//400拨打信息
    /**
     * Entrust house detail from the intent, used for the initial house usage and for the usage
     * view of type 2.
     */
    private EntrustHouseInfoModel mEntrustHouseInfo;
    /**
     * House detail for registration types 3, 4 and 5; type 6 uses mUnitedHouseInfo instead.
     */
    private HouseDetailModel mSosoHouseInfo;
    private HouseDetailModel mUnitedHouseInfo;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    /**
     * Core info from the intent, read only for registration type 4.
     */
    private HouseCoreInfoDetailModel coreInfoModel;

    /**
     * Only stores the three repositories; all setup waits for the ON_CREATE callback.
     */
    @Inject
    public HouseRegistrationPresenter(CommonRepository commonRepository,EntrustRepository entrustRepository,MemberRepository  memberRepository) {
        mEntrustRepository = entrustRepository;
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
    }

    /**
     * Runs through the lifecycle annotation when the owner reaches ON_CREATE, so the intent and
     * view can be read here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializationParameter() {
        // Both values go to the view before any branch runs, so the fragments can depend on them.
        mRegistrationType = getIntent().getIntExtra("intent_params_house_registration_type", 1);
        mCaseType = getIntent().getIntExtra("intent_params_case_type", 1);
        getView().setCaseTypeAndRegistrationType(mCaseType, mRegistrationType);

        if (1 == mCaseType) {
            getView().showTitle("出售登记");
        } else {//除了1其他默认都是出租
            getView().showTitle("出租登记");
        }

        // Type 1 starts a blank form. Types 3 to 6 start from a house detail passed in the intent
        // and immediately apply its usage.
        switch (mRegistrationType) {
            case 1:
                getView().initFragment();
                getView().initializationView();
                break;
            case 2:
                mEntrustInfo = getIntent().getParcelableExtra("intent_result_entrust_info");
                mEntrustHouseInfo = getIntent().getParcelableExtra("intent_params_house_detail");
                // -1 when the extra is missing; the value is stored on the server's entrust record
                // and later sent as the info id.
                int pushLogId = getIntent().getIntExtra("intent_params_pushlog_id", -1);
                // A missing or non-exclusive entrust is fetched from the server by push log id; an
                // exclusive one from the intent is used directly.
                if (mEntrustInfo == null || !mEntrustInfo.isExclusiveEntrust()) {
                    mEntrustRepository.supplementBeforeGetVipInfo(pushLogId)
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<ExclusiveEntrustInfoModel>() {
                                @Override
                                protected void onStart() {
                                    super.onStart();
                                    getView().showProgressBar();
                                }

                                @Override
                                public void onSuccess(ExclusiveEntrustInfoModel exclusiveEntrust) {
                                    super.onSuccess(exclusiveEntrust);
                                    getView().dismissProgressBar();
                                    // If the response has no entrust info, only the progress bar
                                    // is dismissed: no fragment is set up and no call types are
                                    // requested.
                                    if (exclusiveEntrust.getEntrustInfoModel()!=null){
                                        mEntrustInfo = exclusiveEntrust.getEntrustInfoModel();
                                        // The push log id is copied onto the server model because
                                        // getCallType and startIpCall read it from mEntrustInfo.
                                        mEntrustInfo.setPushLogId(pushLogId);
                                        getView().initFragment(mEntrustInfo, mEntrustHouseInfo);
                                        getView().initializationView();
                                        if (mEntrustHouseInfo != null) {
                                            setHouseUseage(mEntrustHouseInfo.getHouseUseageCn(), true);
                                        }
                                        // Called only after mEntrustInfo is assigned, because
                                        // getCallType builds its request from that record.
                                        getCallType();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    getView().dismissProgressBar();
                                }
                            });
                } else {
                    // getCallType only starts an asynchronous request, so calling it before the
                    // view setup does not delay the setup.
                    getCallType();
                    getView().showEntrustInfo(mEntrustInfo);
                    getView().initFragment(mEntrustInfo, mEntrustHouseInfo);
                    getView().initializationView();
                    if (mEntrustHouseInfo != null) {
                        setHouseUseage(mEntrustHouseInfo.getHouseUseageCn(), true);
                    }
                }
                break;
            case 3:
                mSosoHouseInfo = getIntent().getParcelableExtra("intent_params_house_detail");
                getView().initFragment(mSosoHouseInfo);
                getView().initializationView();
                // The second argument is false for types 3, 4 and 6 and true for types 2 and 5;
                // setHouseUseage passes it to the view as isHideFragment.
                setHouseUseage(mSosoHouseInfo.getHouseInfoModel().getHouseUsage(), false);
                break;
            case 4:
                mSosoHouseInfo = getIntent().getParcelableExtra("intent_params_house_detail");
                coreInfoModel = getIntent().getParcelableExtra("intent_params_core_info");
                getView().initFragment(mSosoHouseInfo, coreInfoModel);
                getView().initializationView();
                setHouseUseage(mSosoHouseInfo.getHouseInfoModel().getHouseUsage(), false);
                break;
            case 5:
                mSosoHouseInfo = getIntent().getParcelableExtra("intent_params_house_detail");
                getView().initFragment(mSosoHouseInfo);
                getView().initializationView();
                setHouseUseage(mSosoHouseInfo.getHouseInfoModel().getHouseUsage(), true);
                break;
            case 6:
                mUnitedHouseInfo = getIntent().getParcelableExtra("intent_params_house_detail");
                getView().initFragment(mUnitedHouseInfo);
                getView().initializationView();
                setHouseUseage(mUnitedHouseInfo.getHouseInfoModel().getHouseUsage(), false);
                break;

        }
    }

    /**
     * Builds the request from mEntrustInfo with biz type "1". Info source is "4" for entrust case
     * types 1 and 2, and "1" for any other type. For example, case type 2 gives info source "4"
     * and info type "2". On success the response is cached in mCallTypeInfo; on error the field
     * keeps its previous value.
     */
    private void getCallType() {
        CallTypeBody body = new CallTypeBody();
        body.setBizType("1");
        if (1 == mEntrustInfo.getCaseType() || 2 == mEntrustInfo.getCaseType()) {
            body.setInfoSource("4");
        } else {
            body.setInfoSource("1");
        }
        body.setInfoId(mEntrustInfo.getPushLogId());
        body.setInfoType(String.valueOf(mEntrustInfo.getCaseType()));
        body.setCityId(mEntrustInfo.getCityId());
        body.setYouyouUserId(mEntrustInfo.getUserId());

        mEntrustRepository.getCallType(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CallTypeModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(CallTypeModel model) {
                        super.onSuccess(model);
                        mCallTypeInfo = model;
                    }

                });

    }

    /**
     * Reached from the call button. One channel dials at once, and several show a menu built from
     * the channel slots. For example, a single channel with id "3" decodes its number and
     * navigates with call mode "2", while ids "1" and "4" together give a two-item menu.
     */
    private void callPhoneType() {
        if (mCallTypeInfo == null) {
            getView().toast("请重试！");
            return;
        }
        // The slots must be filled before the menu below checks them for null.
        initCallType(mCallTypeInfo);
        if (mCallTypeInfo.getPhoneInfos() != null && mCallTypeInfo.getPhoneInfos().size() > 0) {
            if (mCallTypeInfo.getPhoneInfos().size() < 2) {
                PhoneInfosModel phoneInfosModel = mCallTypeInfo.getPhoneInfos().get(0);
                switch (phoneInfosModel.getPhoneId()) {
                    case "1"://网络电话(隐藏电话)
                        getView().navigateToAvchat(mEntrustInfo.getUserMessageId());
                        break;
                    case "2"://ip电话
                        if (!TextUtils.isEmpty(mEntrustInfo.getUserPhone())) {
                            // Passes null and false so that onClickIpCallChoose skips its
                            // usability check and goes straight to the price and balance steps.
                            onClickIpCallChoose(null,false);
                        } else {
                            getView().toast("该用户未绑定手机号码，不能拨打IP电话");
                        }
                        break;
                    case "3"://普通拨打
                        // The stored number is AES-encoded and decoded here. The last argument is
                        // "2" for a plain call and "4" for the 400 forwarding call below.
                        getView().navigateToCallPhone(AESHelper.decode(phoneInfosModel.getMobilePhoneNo()), mEntrustInfo.getUserMessageId(), "2");
                        break;
                    case "4"://400转接
                        getView().navigateToCallPhone(AESHelper.decode(phoneInfosModel.getMobilePhoneNo()), mEntrustInfo.getUserMessageId(), "4");
                        break;
                }
            } else {
                // The menu labels are also the keys that onSelectedItem switches on, so a label
                // change must be made in both places. The IP entry is offered only when the user
                // has a phone number.
                ArrayList<IconMenuModel> arrayList = new ArrayList<>();
                if (yunXinInfo != null) {
                    arrayList.add(new IconMenuModel(R.drawable.icon_net_call, "网络电话"));
                }
                if (ipCallInfo != null && !TextUtils.isEmpty(mEntrustInfo.getUserPhone())) {
                    arrayList.add(new IconMenuModel(R.drawable.icon_ip_call, "隐号转接"));
                }
                if (callPhoneInfo != null) {
                    arrayList.add(new IconMenuModel(R.drawable.icon_normal_call, "普通拨打"));
                }
                if (callPhone400Info != null) {
                    arrayList.add(new IconMenuModel(R.drawable.icon_hidden_phone, "400转接"));
                }
                getView().showCallPhoneDialog(arrayList);
            }
        } else {
            // A null or empty channel list shows the server's tip message instead.
            getView().toast(mCallTypeInfo.getTipMsg());
        }
    }

    /**
     * Walks the list in order, so for a repeated phone id the last entry wins. Ids other than "1"
     * to "4" are ignored.
     */
    private void initCallType(CallTypeModel callType) {
        if (callType != null && callType.getPhoneInfos() != null) {
            List<PhoneInfosModel> mPhoneInfos = callType.getPhoneInfos();
            for (int j = 0; j < mPhoneInfos.size(); j++) {
                switch (mPhoneInfos.get(j).getPhoneId()) {
                    case "1"://网络电话(隐藏电话)
                        yunXinInfo = mPhoneInfos.get(j);
                        break;
                    case "2"://ip电话
                        ipCallInfo = mPhoneInfos.get(j);
                        break;
                    case "3"://普通拨打
                        callPhoneInfo = mPhoneInfos.get(j);
                        break;
                    case "4"://400转接
                        callPhone400Info = mPhoneInfos.get(j);
                        break;
                }
            }
        }
    }

    /**
     * For type 5 it applies the chosen usage itself and returns false; for every other type it
     * returns true and does nothing else.
     */
    @Override
    public boolean clickMoreHouseType(String selectedItem) {
        if (5 == mRegistrationType) {
            setHouseUseage(selectedItem, true);
            return false;
        }
        return true;
    }

    /**
     * A null or empty usage does nothing. Workshop, warehouse and garage usages go to the view's
     * "more usage" path, using the overload that fits the registration type and its house data.
     * Every other usage goes to selectedHouseUseage.
     */
    private void setHouseUseage(String houseUsage, boolean isHideFragment) {
        if (!TextUtils.isEmpty(houseUsage)) {
            String mHouseUsage = houseUsage;
            if (HouseUsageUtils.isWorkshop(mHouseUsage) || HouseUsageUtils.isWarehouse(mHouseUsage) || HouseUsageUtils.isGarage(mHouseUsage)) {
                getView().selectedMoreHouseUseageType(mHouseUsage, isHideFragment);
                // Type 1 has no case here, so for it only selectedMoreHouseUseageType is called.
                if (2 == mRegistrationType) {
                    getView().selectedMoreHouseUseage(mEntrustInfo, mEntrustHouseInfo, mHouseUsage);
                } else if (3 == mRegistrationType) {
                    getView().selectedMoreHouseUseage(mSosoHouseInfo, mHouseUsage, mRegistrationType);
                } else if (4 == mRegistrationType) {
                    getView().selectedMoreHouseUseage(mSosoHouseInfo, mHouseUsage, coreInfoModel);
                } else if (5 == mRegistrationType) {
                    getView().selectedMoreHouseUseage(mSosoHouseInfo, mHouseUsage, mRegistrationType);
                } else if (6 == mRegistrationType) {
                    getView().selectedMoreHouseUseage(mUnitedHouseInfo, mHouseUsage, mRegistrationType);
                }
            } else {
                getView().selectedHouseUseage(mHouseUsage, isHideFragment);
            }
        }
    }

    @Override
    public void onClickCallPhone() {
        callPhoneType();
    }

    @Override
    public void onClickSendMessAge() {
        // Opens a message session with the entrusted user's message id.
        getView().navigateToSession(mEntrustInfo.getUserMessageId());
    }

    /**
     * Handles the network call menu entry: a usable channel opens the audio/video call, and
     * otherwise the channel's tip is shown.
     */
    @Override
    public void onClickHideCallChoose(PhoneInfosModel phoneInfo) {
        if (phoneInfo != null && phoneInfo.isUsable()) {
            getView().navigateToAvchat(mEntrustInfo.getUserMessageId());
        } else {
            getView().toast(phoneInfo.getTipMsg());
        }
    }

    /**
     * isUser is true from the menu, which requires a usable channel, and false from the
     * single-channel path, which skips that check. It then reads the VOIP cost limit from the
     * admin parameters and the account balance. A balance below 1 leads to recharge guidance, and
     * any other balance opens the price dialog. For example, 0.5 gives guidance and 3 gives the
     * price dialog.
     */
    @Override
    public void onClickIpCallChoose(PhoneInfosModel phoneInfo, boolean isUser) {
        if (isUser){
            if (phoneInfo == null || !phoneInfo.isUsable()) {
                getView().toast(phoneInfo.getTipMsg());
                return;
            }
        }
        mCommonRepository.getAdminSysParams()
                .subscribe(sysPar -> {
                    // Stays "" when no parameters come back, and the dialogs then receive an empty
                    // limit.
                    String  costLimit = "";
                    //网络电话价格
                    if (sysPar != null) {
                        costLimit = sysPar.get("VOIP_PHONE_COST_LIMIT").getParamValue();
                    }
                    // The lambda variable is reassigned, so this copy is needed to capture the
                    // value in the anonymous observer below.
                    String finalCostLimit = costLimit;
                    mMemberRepository.getUserAccountMoney()
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<UserAccountModel>() {
                                @Override
                                public void onSuccess(UserAccountModel userAccountModel) {
                                    super.onSuccess(userAccountModel);
                                    if (userAccountModel != null) {
                                        // The balance is parsed from its string form before it is
                                        // compared with 1.
                                        double parseDouble = Double.parseDouble(String.valueOf(userAccountModel.getCashMoney()));
                                        if (parseDouble < 1) {//余额小于1 引导充值
                                            getView().showGuidanceRecharge(parseDouble,finalCostLimit);
                                        } else {
                                            getView().showIpCallPriceDialog(finalCostLimit);
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }

                            });
                });


    }

    /**
     * Handles the plain call menu entry: a usable channel dials its decoded number in mode "2".
     */
    @Override
    public void onClickCallChoose(PhoneInfosModel phoneInfo) {
        if (phoneInfo != null && phoneInfo.isUsable()) {
            getView().navigateToCallPhone(AESHelper.decode(phoneInfo.getMobilePhoneNo()), mEntrustInfo.getUserMessageId(), "2");
        } else {
            getView().toast(phoneInfo.getTipMsg());
        }
    }

    /**
     * Handles the 400 menu entry: a usable channel dials its decoded number in mode "4".
     */
    @Override
    public void onClick400CallChoose(PhoneInfosModel phoneInfo) {
        if (phoneInfo != null && phoneInfo.isUsable()) {
            getView().navigateToCallPhone(AESHelper.decode(phoneInfo.getMobilePhoneNo()), mEntrustInfo.getUserMessageId(), "4");
        } else {
            getView().toast(phoneInfo.getTipMsg());
        }
    }

    /**
     * Two steps: it first fetches the IP-call limit rule. A limit of "1" shows the position dialog
     * with the limit info and the logged-in mobile number. Any other limit requests an IP call for
     * the entrust's push log id.
     */
    @Override
    public void startIpCall() {
        mEntrustRepository.getIpPhoneLimitRule()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IMIpCallLimitModel>(){
                    @Override
                    public void onSuccess(IMIpCallLimitModel data) {
                        super.onSuccess(data);
                        if ("1".equals(data.getLimit())){
                            mMemberRepository.getLoginArchive()
                                    .subscribe(archive -> {
                                        // With no login archive, the dialog receives an empty
                                        // mobile number.
                                        String userPhone =archive == null ?  "" : archive.getUserMobile();
                                        getView().showIpPositionDialog(data.getLimitInfo(),userPhone);
                                    });

                        }else{
                            mEntrustRepository.getIpPhoneCall(mEntrustInfo.getPushLogId())
                                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<IpPhoneCallModel>() {
                                        @Override
                                        public void onSuccess(IpPhoneCallModel data) {
                                            super.onSuccess(data);
                                            // A result of "1" navigates to the IP call with the
                                            // logged-in mobile number; "0" and any other result do
                                            // nothing.
                                            if ("1".equals(data.getResult())) {
                                                //拨打
                                                mMemberRepository.getLoginArchive()
                                                        .subscribe(archive -> {
                                                            String userPhone =archive == null ?  "" : archive.getUserMobile();
                                                            getView().navigateToIpCall(userPhone);
                                                        });
                                            }else if ("0".equals(data.getResult())) {
                                            }
                                        }
                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });

                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Matches the tapped menu item by its label text and passes the cached slot for that channel
     * to its handler. The IP entry passes true, so that channel must be usable.
     */
    @Override
    public void onSelectedItem(IconMenuModel selectItem) {
        switch (selectItem.getText()) {
            case "网络电话":
                onClickHideCallChoose(yunXinInfo);
                break;
            case "400转接":
                onClick400CallChoose(callPhone400Info);
                break;
            case "普通拨打":
                onClickCallChoose(callPhoneInfo);
                break;
            case "隐号转接":
                onClickIpCallChoose(ipCallInfo,true);
                break;
        }
    }

    /**
     * Fetches the recharge coin options and hands their list to the view. Errors get only the
     * default observer handling.
     */
    @Override
    public void queryBuyHfb() {
        mMemberRepository.getRechargeCoin()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RechargeBeanListModel>() {
                    @Override
                    public void onSuccess(RechargeBeanListModel rechargeBeanListModel) {
                        super.onSuccess(rechargeBeanListModel);
                        getView().showGoodRoomBean(rechargeBeanListModel.getRechargeBeanModels());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
