/*
 * Presenter behind a web page that starts a VR house shoot and answers JavaScript callbacks from
 * that page. At creation it reads the house, the entry type and a sign from the launching intent.
 * clickVr either uses that house or asks the view to pick one, and a pick comes back through
 * onActivityResult with request 101. Both paths fetch a token, check VR permission, then open the
 * viewer with combined ids. The organisation chooser shares two fields with onActivityResult: the
 * JavaScript callback name and one reused chooser model, so choiceOrgnazation must run before
 * results 102 or 103 can be delivered.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ViewConfiguration;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.KanFangfVrRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UserPermissionModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.model.KanFangInforModel;
import com.solvidor.datang.ui.module.house.model.SelectOrgSelectModel;
import com.solvidor.datang.ui.module.member.model.CanUserVrModel;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

@ActivityScope
public class KanFangVrWebPresenter extends BasePresenter<KanFangVrWebContract.View> implements KanFangVrWebContract.Presenter {

    private KanFangfVrRepository mfKanFangfVrRepository;
    private HouseDetailModel mHouseModel;
    private CommonRepository mCommonRepository;
    /**
     * Name of the JavaScript function to call once the organisation chooser returns; each
     * choiceOrgnazation call overwrites it, so only the latest pending choice is answered.
     */
    private String mStrCallBack;
    /**
     * Built once on the first choiceOrgnazation and then reused, so the selected list stored in
     * onActivityResult is what the next chooser launch receives.
     */
    private CommonChooseOrgModel commonChooseOrgModel;


    /**
     * Field-injected after the constructor returns, so these injected fields are still null inside
     * the constructor.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    Gson mGson;
    @Inject
    CallUtils mCallUtils;
    /**
     * Read from the intent, 0 when absent; 1 routes clickVr to house picking and marks the user as
     * non-agent, while 2 and 3 use the intent's house.
     */
    private int fromType;
    /**
     * When non-empty it is appended to the user id sent to the VR viewer.
     */
    private String sign;

    @Inject
    public KanFangVrWebPresenter(KanFangfVrRepository kanFangfVrRepository, CommonRepository commonRepository) {
        mfKanFangfVrRepository = kanFangfVrRepository;
        mCommonRepository = commonRepository;
    }

    /**
     * Runs on ON_CREATE, so the intent values are set before any click or web callback reads them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialIntent() {
        mHouseModel = getIntent().getParcelableExtra("house_model");
        fromType = getIntent().getIntExtra("from_type", 0);
        sign = getIntent().getStringExtra("sign");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        // The zoom-controls timeout is only used as a delay in milliseconds; the deletion then
        // runs on the Timer's background thread, not the main thread.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // 销毁
                getView().deleteDatabase();
            }
        }, zoomControlsTimeout);
    }

    /**
     * 获取用户信息
     */
    @Override
    public String getUserInfo(String field) {

        // The archive is turned into JSON with Gson and parsed with fastjson so any property can
        // be looked up by name; a top-level key wins, then the nested userCorrelation object is
        // searched, otherwise null is returned.
        String result = null;

        ArchiveModel mArchiveModel = mCompanyParameterUtils.getArchiveModel();


        if (mArchiveModel != null) {
            String json = new Gson().toJson(mArchiveModel);

            JSONObject json1 = JSONObject.parseObject(json);

            if (json1.containsKey(field)) {
                // toString gives nested objects as JSON text and numbers as their decimal text.
                result = json1.get(field).toString();
            } else {
                if (json1.containsKey("userCorrelation")) {
                    JSONObject json2 = JSONObject.parseObject(json1.get("userCorrelation").toString());
                    if (json2.containsKey(field)) {
                        result = json2.get(field).toString();
                    }
                }
            }
        }
        return result;
    }

    private void getFanKangInfo(HouseInfoModel houseInfoModel) {

        // The token result feeds jumpTakeVr; errors go only to the default observer, and
        // bindToLifecycle drops the result if the screen's lifecycle has ended.
        mfKanFangfVrRepository.getFanKangInfo(houseInfoModel.getCaseType(), houseInfoModel.getHouseId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<KanFangInforModel>() {
                    @Override
                    public void onSuccess(KanFangInforModel kanFangInforModel) {
                        super.onSuccess(kanFangInforModel);
                        jumpTakeVr(houseInfoModel, kanFangInforModel);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    @Override
    public void clickVr() {
        // Any other entry type, including the default 0, does nothing.
        if ((fromType == 2 || fromType == 3) && mHouseModel != null && mHouseModel.getHouseInfoModel() != null) {
            getFanKangInfo(mHouseModel.getHouseInfoModel());
        } else if (fromType == 1) {
            getView().choicesHouse();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A missing result intent ends handling for every request code.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101://选择房源
                    // Only the first selected house is used.
                    List<HouseInfoModel> houseSelectedList = data.getParcelableArrayListExtra("intent_result_params_house_selected_list");
                    if (houseSelectedList != null && houseSelectedList.size() > 0) {
                        HouseInfoModel houseModel = houseSelectedList.get(0);
                        getFanKangInfo(houseModel);
                    }
                    break;
                case 102://单选
                    // Without a chooser model no choice is pending, so the result is ignored.
                    if (null == commonChooseOrgModel || data == null) {
                        return;
                    }
                    List<AddressBookListModel> singleDataList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                    if (Lists.notEmpty(singleDataList)) {//判空
                        // getParcelableArrayListExtra returns an ArrayList, so this cast holds.
                        commonChooseOrgModel.setSelectedList((ArrayList<AddressBookListModel>) singleDataList);
                        AddressBookListModel addressBookListModel = singleDataList.get(0);
                        OrganizationalStructureBean organizationalStructureBean = new OrganizationalStructureBean(
                                addressBookListModel.getItemName(),
                                addressBookListModel.getItemType(),
                                addressBookListModel.getItemId(),
                                addressBookListModel.getCompId()
                        );
                        // Encoding twice turns the object's JSON text into a quoted string
                        // literal, so with callback onOrg the page runs onOrg("{...}") and must
                        // parse the string itself.
                        String format = String.format("javascript:%s(%s)", mStrCallBack, mGson.toJson(mGson.toJson(organizationalStructureBean)));
                        getView().sendJsonPramas(format);
                    } else {
                        // An empty choice clears the stored selection and sends no callback.
                        commonChooseOrgModel.setSelectedList(null);
                    }

                    break;
                case 103://多选
                    if (null == commonChooseOrgModel || data == null) {
                        return;
                    }
                    List<AddressBookListModel> multiDataList = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                    if (Lists.notEmpty(multiDataList)) {//判空
                        commonChooseOrgModel.setSelectedList((ArrayList<AddressBookListModel>) multiDataList);
                        // Each chosen item becomes a name, id and company record, and the list is
                        // encoded twice like the single choice.
                        List<SelectOrgSelectModel> setVrModels = new ArrayList<>();
                        for (AddressBookListModel addressBookListModel : multiDataList) {
                            SelectOrgSelectModel setVrModel = new SelectOrgSelectModel();
                            setVrModel.setOrgName(addressBookListModel.getItemName());
                            setVrModel.setOrgId(addressBookListModel.getItemId());
                            setVrModel.setCompId(addressBookListModel.getCompId());
                            setVrModels.add(setVrModel);
                        }
                        String format = String.format("javascript:%s(%s)", mStrCallBack, mGson.toJson(mGson.toJson(setVrModels)));
                        getView().sendJsonPramas(format);
                    } else {
                        commonChooseOrgModel.setSelectedList(null);
                    }

                    break;
            }
        }

    }

    @Override
    public void beginOldCaptureFlow() {
        // Entry type 1 goes to the album, any other type closes the screen.
        if (fromType == 1) {
            getView().navigateToAlbum();
        } else {
            getView().finishActivity();
        }
    }

    @Override
    public void choiceOrgnazation(String strCallBack, String level, boolean isMultiple) {
        mStrCallBack = strCallBack;
        initCommChooseOrgModel(level, isMultiple);

        getView().navigateToCommonChooseOrgActivity(commonChooseOrgModel, isMultiple);

    }

    @Override
    public void getUserPermission(String strCallback) {
        mMemberRepository.getUserPermissions()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, UserPermissionModel>>() {
                    @Override
                    public void onSuccess(Map<String, UserPermissionModel> stringUserPermissionModelMap) {
                        super.onSuccess(stringUserPermissionModelMap);
                        // A null map yields "javascript:cb()", a call with no argument; otherwise
                        // only the permission values are sent, as a JSON array encoded once so the
                        // page gets an array, not a string.
                        getView().loadCallBackJsUrl(String.format("javascript:%s(%s)", strCallback, stringUserPermissionModelMap == null ? "" : mGson.toJson(stringUserPermissionModelMap.values())));

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getSaleInfo(String strCallbackJs) {
        // Bound until ON_DESTROY; errors are only printed. The pair from tellPhone fills saleName
        // and salePhone, then the map is encoded twice so the page receives a JSON string.
        mCommonRepository.getAdminCompDept()
                .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(adminCompDeptModel -> {
            Pair<String, String> stringDoubleInt = mCallUtils.tellPhone(adminCompDeptModel.getSeller());
            Map<String, String> stringMap = new HashMap<>();
            stringMap.put("saleName", stringDoubleInt.first);
            stringMap.put("salePhone", stringDoubleInt.second);
            String json = mGson.toJson(stringMap);
            String format = String.format("javascript:%s(%s)", strCallbackJs, mGson.toJson(json));
            getView().loadCallBackJsUrl(format);
        }, Throwable::printStackTrace);
    }

    /**
     * 初始化选择组织依赖的实体
     */
    private void initCommChooseOrgModel(String data, boolean useBizData) {
        // Fixed options are set only on the first call; platform users get maximum permission -1,
        // others 0.
        if (null == commonChooseOrgModel) {
            commonChooseOrgModel = new CommonChooseOrgModel();

            commonChooseOrgModel.setShowBottom(true);
            commonChooseOrgModel.setCanCancelCheck(true);
            if (mNormalOrgUtils.isPlatformUser()) {
                commonChooseOrgModel.setMaxPermission(-1);
            } else {
                commonChooseOrgModel.setMaxPermission(0);
            }
            commonChooseOrgModel.setTitle("选择组织");
            commonChooseOrgModel.setChooseType(1);
            commonChooseOrgModel.setShowSearch(true);
            commonChooseOrgModel.setFilterClassName(null);
            commonChooseOrgModel.setUseBizData(false);
            commonChooseOrgModel.setCanChooseAllCompany(false);
            commonChooseOrgModel.setLowPermission(5);
        }
        // The multi-select flag arrives in the useBizData parameter and sets both multi flags on
        // every call, while the model's own useBizData stays false.
        commonChooseOrgModel.setMultipe(useBizData);
        commonChooseOrgModel.setMultipe123Vr(useBizData);
        //是否能选择公司
        commonChooseOrgModel.setCanChoiceCompany(false);

        // Multi-select takes its limit from platform parameter VR_123_DEPTS_LIMIT, parsed by
        // StringUtil.getIntNumber; a value of "5" allows 5, a missing or empty value keeps 3, and
        // single select is always 3.
        SysParamInfoModel sysParamInfoModel = mNormalOrgUtils.getPlatformSysparam("VR_123_DEPTS_LIMIT");
        int defaultNum = 3;
        if (sysParamInfoModel != null && !TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
            defaultNum = StringUtil.getIntNumber(sysParamInfoModel.getParamValue());
        }
        commonChooseOrgModel.setMaxChoiceNum(useBizData ? defaultNum : 3);

    }


    private void jumpTakeVr(HouseInfoModel houseInfoModel, KanFangInforModel kanFangInforModel) {
        // The third argument 1 is passed as is; the VR viewer opens only after this check passes.
        mfKanFangfVrRepository.canUserVr(houseInfoModel.getCaseType(), houseInfoModel.getHouseId(), 1)   //判断是否可以使用VR拍摄
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CanUserVrModel>() {
                    @Override
                    public void onSuccess(CanUserVrModel openVrModel) {
                        super.onSuccess(openVrModel);
                        // Checks run in order: permission, house present, non-empty token, archive
                        // present; each failure shows a toast and stops.
                        boolean canSuccess = openVrModel.isCanUse();
                        if (canSuccess) {
                            if (houseInfoModel == null) {
                                getView().toast("获取房源信息失败");
                            } else if (TextUtils.isEmpty(kanFangInforModel.getToken())) {
                                getView().toast("账号信息关联失败");
                            } else {
                                ArchiveModel model = mCompanyParameterUtils.getArchiveModel();
                                if (model == null) {
                                    getView().toast("获取账号信息失败");
                                } else {
                                    // True for every entry type except 1.
                                    boolean isAgents = !(fromType == 1);//是自助 还是经纪人

                                    // City, company, house id and case type joined by underscores,
                                    // for example 5, 7, 42 and 1 give "5_7_42_1".
                                    String houseId = model.getCityId() + "_"
                                            + mCompanyParameterUtils.getCompanyId() + "_"
                                            + houseInfoModel.getHouseId() + "_"
                                            + houseInfoModel.getCaseType();//房源id

                                    // Archive id 88 with sign "ab" becomes "88_ab"; with an empty
                                    // sign it stays "88".
                                    String userId = String.valueOf(model.getArchiveId());


                                    if (!TextUtils.isEmpty(sign)) {
                                        userId += "_" + sign;
                                    }
                                    getView().openKankang(houseInfoModel.getHouseTitle(), kanFangInforModel.getToken(), houseId, userId, isAgents);
                                }
                            }
                        } else {
                            // When VR use is refused, the server's message is shown.
                            getView().toast(openVrModel.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }
}
