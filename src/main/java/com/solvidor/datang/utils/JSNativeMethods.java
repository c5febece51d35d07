/*
 * Bridge object whose JavascriptInterface methods let a WebFragment page reach native features.
 * Most methods forward their strings unchanged, either to a WebFragment method or to the handler
 * that JsHandler.filer returns for a string key; callback strings pass through for the receiving
 * code to use. A few do their work here: dialing a number, reading admin config, reading two flags
 * from the injected CompanyParameterUtils, posting an EventBus event and opening a picture viewer.
 * WebView runs these calls on its own bridge thread, and only OnJsSaveBuriedPoint and
 * OnJsLookBigPictrueWithParamAndCallback switch to the UI thread themselves.
 */
package com.solvidor.datang.utils;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.solvidor.datang.App;
import com.solvidor.datang.buriedpoint.manager.BuriedPointManager;
import com.solvidor.datang.model.entity.AiServicePictureModel;
import com.solvidor.datang.model.entity.TrackAnswerWebModel;
import com.solvidor.datang.model.event.WorkCircleReadNumEvent;
import com.solvidor.datang.ui.module.common.WebFragment;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @description JS交互工具
 */
public class JSNativeMethods {

    /**
     * Equal to JSDistributionNativeMethods.JAVASCRIPT_NAME.
     */
    public static final String JAVASCRIPT_NAME = "zshft";
    /**
     * Field-injected and not set by the constructor, so OnJsIsFJD and OnJsIsNewOrganization, which
     * read it, need field injection to have run on this instance first.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * The single fragment that every call in this class goes to; it is fixed at construction.
     */
    private WebFragment mFragment;

    /**
     * Accepts a plain Fragment but casts it to WebFragment at once, so any other fragment type
     * throws ClassCastException here rather than on a later JS call.
     */
    @Inject
    public JSNativeMethods(Fragment mFragment) {
        this.mFragment = (WebFragment) mFragment;
    }

    @JavascriptInterface
    public void share(String sharejson) {
        // Hands the raw JSON, together with the fragment, to the handler chosen by the key
        // createAndSharePoster.
        JsHandler.filer("createAndSharePoster").handle(mFragment, sharejson);
    }

    //调起选择相册里的照片
    @JavascriptInterface
    public void gotoSelectHousePhoto() {
        JsHandler.filer("select_house_photo").handle(mFragment);
    }

    //分享图片
    @JavascriptInterface
    public void sharePoster(String data) {
        // Uses the same handler key as gotoSelectHousePhoto; the extra data argument is the only
        // difference between the two calls.
        JsHandler.filer("select_house_photo").handle(mFragment, data);
    }

    @JavascriptInterface
    public void shareHouseBook(String data) {
        JsHandler.filer("get_share_url").handle(mFragment, data);
    }

    /**
     * 控制分享按钮的显示
     */
    @JavascriptInterface
    public void showShareButton(String showShareBtn) {
        JsHandler.filer("js_show_share_btn").handle(mFragment, showShareBtn);
    }

    /**
     * 分享成功后回调
     */
    @JavascriptInterface
    public void onShareActionCallBack() {
        JsHandler.filer("js_common_share").handle(mFragment);
    }

    /**
     * 通用分享 传入分享内容
     */
    @JavascriptInterface
    public void commonShareJson(String sharejson) {
        JsHandler.filer("js_get_common_share_data").handle(mFragment, sharejson);
    }

    //h5界面微店分享的真实房源
    @JavascriptInterface
    public void onShareMyTrueHouseManageListVC() {
        JsHandler.filer("js_weidian_share_true_house").handle(mFragment);
    }

    @JavascriptInterface
    public void gotoCashbackOfPersonalAccountVC() {
        JsHandler.filer("js_member_amount").handle(mFragment);
    }

    @JavascriptInterface
    public void jumpNavtiveURL(String url) {
        JsHandler.filer("js_router_url").handle(mFragment, url);
    }

    @JavascriptInterface
    public void callPhone(String phone) {
        JsHandler.filer("js_call_phone").handle(mFragment, phone);
    }

    @JavascriptInterface
    public void callPhoneWithTrackAnswer(String strJsonParams) {
        // A null or empty payload is ignored, and nothing is returned to the page.
        if (TextUtils.isEmpty(strJsonParams)) {
            return;
        }
        // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught in this method.
        TrackAnswerWebModel trackAnswerWebModel = new Gson().fromJson(strJsonParams, TrackAnswerWebModel.class);
        // A missing phone number stops here, before any fragment state or the static flag is
        // touched.
        if (trackAnswerWebModel == null || TextUtils.isEmpty(trackAnswerWebModel.getPhoneNum())) {
            return;
        }
        // The case id, the case type and App.needShowTrackAnswerFromWeb are all set before the
        // dialer opens, so they are already in place when control comes back from it.
        mFragment.setCaseId(trackAnswerWebModel.getCaseId());
        mFragment.setCaseType(trackAnswerWebModel.getCaseType());
        App.needShowTrackAnswerFromWeb = true;
        // ACTION_DIAL only opens the dialer with the number filled in. For example, phoneNum 12345
        // becomes the URI tel:12345, and the user still has to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + trackAnswerWebModel.getPhoneNum()));
        mFragment.startActivity(intent);
    }

    @JavascriptInterface
    public String getArchiveInfo(String key) {
        // Single-argument overload whose return value goes straight back to the JS caller, unlike
        // the two-argument getUserInfo used by OnJsGetUserInfoWithParamAndCallback.
        return mFragment.getUserInfo(key);
    }

    @JavascriptInterface
    public String getAdminConfigByKey(String key) {
        // The whole admin config map is read from preferences on every call, and nothing is cached
        // in this object.
        SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils();
        HashMap<String, Object> adminConfigMap = sharedPreferencesUtils.getAdminConfigData();
        String result = null;
        // A missing key returns null to the page. For a present key, the stored value is cast to a
        // string map and serialised with Gson, so a map holding a to 1 comes back as {"a":"1"}; a
        // value of any other type throws ClassCastException at the cast.
        if (adminConfigMap.containsKey(key)) {
            HashMap<String, String> mConstantParams = (HashMap<String, String>) adminConfigMap.get(key);
            String jsonString = new Gson().toJson(mConstantParams);
            result = jsonString;
        }
        return result;
    }

    /**
     * 调用原生人脸识别验证
     **/
    @JavascriptInterface
    public void brushFaceForConfirmSignEntrust() {
        mFragment.jsStartUpFace();
    }

    // js 显示共享给我dialog
    @JavascriptInterface
    public void JsShareConfirmToMine(String strJsonParam) {
        JsHandler.filer("js_share_mine").handle(mFragment, strJsonParam);
    }

    // 自动调起业务员客户委托书页面
    @JavascriptInterface
    public void entrustBookToFollowUpDialog() {
        mFragment.jsEntrustBookToFollowUpDialog();
    }

    //自动调起发送短信的控制器
    @JavascriptInterface
    public void entrustBookToSMSDialog() {
        mFragment.jsEntrustBookToSMSDialog();
    }

    // js 领取优惠券
    @JavascriptInterface
    public void collectCouponing(String collectType, String strCallbackJs) {
        // Both strings go unchanged to the handler keyed js_collect_Couponing.
        JsHandler.filer("js_collect_Couponing").handle(mFragment, collectType, strCallbackJs);
    }

    //支付培训课程 ---
    @JavascriptInterface
    public void payBusinessCollegeCourseWithParams(String strJsonParams) {
        mFragment.jsPayBusinessCollegeCourse(strJsonParams);
    }

    //跳转培训课程详情 ---
    @JavascriptInterface
    public void gotoBusinessCollegeCourseDetailWithParams(String strJsonParams) {
        mFragment.jsGotoBusinessCollegeCourseDetail(strJsonParams);
    }

    //我的培训课程 ---
    @JavascriptInterface
    public void lookMyBusinessCollegeCourseWithParams(String strJsonParams){
        mFragment.jsLookMyBusinessCollegeCourse(strJsonParams);
    }

    //地图导航 ---
    @JavascriptInterface
    public void mapNavigationWithParams(String strJsonParams){
        mFragment.jsTrainCourseGoToBaiduMap(strJsonParams);
    }

    //隐藏H5自带的title
    @JavascriptInterface
    public void hideActionBarForWeb() {
        mFragment.jsHideActionBarForWeb();
    }

    //地图定位 ---
    @JavascriptInterface
    public void mapLocationWithParams(String strJsonParams){
        mFragment.mapLocationWithParams(strJsonParams);
    }

    //加密方法js交互
    @JavascriptInterface
    public void OnJsEncryptStrWithParamAndCallback(String strJsonParam, String strCallbackJs) {
        mFragment.encryptStr(strJsonParam, strCallbackJs);
    }

    //获取登录后的用户信息
    @JavascriptInterface
    public void OnJsGetUserInfoWithParamAndCallback(String strJsonParam, String strCallbackJs) {
        mFragment.getUserInfo(strJsonParam, strCallbackJs);
    }

    //设置web页面title
    @JavascriptInterface
    public void setVcTitle(String strTitle) {
        mFragment.setActTitle(strTitle);
    }

    //分享微信好友
    @JavascriptInterface
    public void sendWeiChat(String jsonStr, String strCallbackJs) {
        // Shares the js_share_weichat handler with sendWechatF; the leading literal, WeiChat here
        // and WeiChatF there, is the only argument that differs between the two.
        JsHandler.filer("js_share_weichat").handle(mFragment, "WeiChat", jsonStr, strCallbackJs);
    }

    //分享微信朋友圈
    @JavascriptInterface
    public void sendWechatF(String json, String strCallbackJs) {
        JsHandler.filer("js_share_weichat").handle(mFragment, "WeiChatF", json, strCallbackJs);
    }

    //获取clientKey
    @JavascriptInterface
    public void OnJsGetClientKeyCallback(String strCallbackJs) {
        mFragment.getClientKey(strCallbackJs);
    }

    //获取销售员信息
    @JavascriptInterface
    public void OnJsGetSaleInfoCallback(String strCallbackJs) {
        mFragment.getSaleInfo(strCallbackJs);
    }

    //跳转微信小程序
    @JavascriptInterface
    public void OnJsWechatMinParamAndCallback(String strJsonParam, String strCallbackJs) {
        mFragment.jumpToWechatMin(strJsonParam, strCallbackJs);
    }

    //修改分享内容
    @JavascriptInterface
    public void OnJsChangeShareContent(String strJsonParam) {
        mFragment.changeShareContent(strJsonParam);
    }


    //长图分享
    @JavascriptInterface
    public void OnJsShareLongPhoto(String strJsonParam, String callbackJs) {
        mFragment.shareLongPhoto(strJsonParam, callbackJs);
    }

    //获取clientKey
    @JavascriptInterface
    public String OnJsGetClientKey() {
        // Returns the key as the result of the JS call, whereas OnJsGetClientKeyCallback hands a
        // callback string to the fragment instead.
        return mFragment.getClientKey();
    }

    //获取Host
    @JavascriptInterface
    public String OnJsGetHost() {
        return mFragment.getApiHost();
    }

    //获取aes加密参数
    @JavascriptInterface
    public String OnJsAesParam(String strJsonParam) {
        return mFragment.getAesParam(strJsonParam);
    }

    //关闭当前web页面
    @JavascriptInterface
    public void OnJsCloseWeb() {
        mFragment.finish();
    }

    //用户选择图片回调
    @JavascriptInterface
    public void OnJsGetSelectedImgsCallBack(String strJsonParam) {
        mFragment.callBackSelectedImgs(strJsonParam);
    }

    //保存h5埋点
    @JavascriptInterface
    public void OnJsSaveBuriedPoint(String strJsonParam) {
        // The call is posted to the activity's UI thread because the bridge thread is not the main
        // thread. It records the event under the host activity's class name, with null and the
        // fixed value 4 as the other arguments.
        mFragment.getActivity().runOnUiThread(() -> BuriedPointManager.distributePointWithoutCheck(strJsonParam, null, mFragment.getActivity().getClass().getName(), 4));
    }

    //显示机构/门店列表弹窗
    @JavascriptInterface
    public void OnJsShowOrganizationDialog(String params, String callback) {
        // Passes 0 as the third argument; OnJsShowNewOrganizationDialog makes the same call but
        // lets the page choose that value.
        mFragment.showOrganizationDialog(params, callback, 0);
    }

    //新显示机构/门店列表弹窗
    @JavascriptInterface
    public void OnJsShowNewOrganizationDialog(String params, String callback, int i) {
        mFragment.showOrganizationDialog(params, callback, i);
    }

    //获取当前机构下业务员列表
    @JavascriptInterface
    public void OnJsGetUserList(String params, String callback) {
        mFragment.getUserList(params, callback);
    }

    //获取当前选择用户最大权限
    @JavascriptInterface
    public void OnJsGetMaxScope(String params, String callback) {
        mFragment.getMaxScope(params, callback);
    }

    //跳转到直聘
    @JavascriptInterface
    public void OnJsNavigateToZalent() {
        mFragment.OnJsNavigateToZalent();
    }


    //获取返佣状态
    @JavascriptInterface
    public void OnJsGetCashBackState(String params, String callback) {
        mFragment.getCashBackState(params, callback);
    }

    //安卓支付回调
    @JavascriptInterface
    public void OnJsAndroidPayCallBack(String coinGradeID, String callback) {
        mFragment.navigateToCoinRechargeActivity(coinGradeID, callback);
    }

    //调用人脸识别方法
    @JavascriptInterface
    public void OnJsBrushFaceWithParam(String params, String callback) {
        mFragment.brushFaceWithParam(params, callback);
    }

    //选择年月时间
    @JavascriptInterface
    public void OnJsSelectDate(String params, String callback) {
        mFragment.showSingleTimeDialog(params, callback);
    }

    //选择职级范围
    @JavascriptInterface
    public void OnJsSelectWorkRankScope(String params, String callback) {
        mFragment.selectWorkRankScope(params, callback);
    }

    /**
     * All three strings are forwarded as given, and no callback is taken, so the page gets no
     * result from this call.
     */
    @JavascriptInterface
    public void OnJsWriteTrack(String strJsonParam, String type, String caseType) {
        mFragment.writeTrack(strJsonParam, type, caseType);
    }

    @JavascriptInterface
    public void OnJsChooseCustomerOrHouse(String params, String title, String maxSelectSize, String source, String callback) {
        // maxSelectSize stays a string here, and any parsing of it is left to
        // chooseCustomerOrHouse.
        mFragment.chooseCustomerOrHouse(params, title, maxSelectSize, source, callback);
    }

    //跳转相册或者承诺书页面
    @JavascriptInterface
    public void OnJsJumpAlbumOrCommitKey(String strJsonParam, String type) {
        mFragment.jumpAlbumOrCommitKey(strJsonParam, type);
    }

    //单选员工
    @JavascriptInterface
    public void OnJsChooseUser(String strJsonParam, String callback) {
        mFragment.OnJsChooseUser(strJsonParam, callback);
    }

    //单选客户房源
    @JavascriptInterface
    public void OnJsChooseCustOrHouseFromCompact(String strJsonParam, String callback) {
        mFragment.OnJsChooseCustOrHouseFromCompact(strJsonParam, callback);
    }

    //获取组织机构数据
    @JavascriptInterface
    public String OnJsGetOrgData(String strJsonParam) {
        // Returns the fragment's string directly as the value of the JS call.
        return mFragment.OnJsGetOrgData(strJsonParam);
    }

    //是否有公司参数
    @JavascriptInterface
    public void OnJsHasCompanyParams(String strJsonParam, String callback) {
        mFragment.hasCompanyParams(strJsonParam, callback);
    }

    //选中某楼号
    @JavascriptInterface
    public void OnJsSelectedBuild(String callback) {
        mFragment.selectedBuild(callback);
    }

    //选择时间范围
    @JavascriptInterface
    public void OnJsChooseRangeTime(String strJsonParam,String callback) {
        mFragment.OnJsChooseRangeTime(strJsonParam, callback);
    }

    //获取合同最大权限
    @JavascriptInterface
    public void OnJsGetMaxCompactScope(String callback) {
        mFragment.getCompactMaxScope(callback);
    }

    //提佣列表更多
    @JavascriptInterface
    public void OnJsShowEarningMoreDialog(String callback) {
        mFragment.jsShowEarningMoreDialog(callback);
    }

    //佣金更多
    @JavascriptInterface
    public void OnJsShowCommissionMoreDialog(String callback) {
        mFragment.jsShowCommissionMoreDialog(callback);
    }

    //选择年月
    @JavascriptInterface
    public void OnJsChooseMonth(String strJsonParam, String callback) {
        mFragment.jsChooseMonth(strJsonParam, callback);
    }

    //保存图片到相册
    @JavascriptInterface
    public void savePictureToAlbum(String imageUrl) {
        // A null or empty URL is ignored, so savePicture only ever receives a non-empty string.
        if (!TextUtils.isEmpty(imageUrl)) {
            mFragment.savePicture(imageUrl);
        }
    }

    //前端控制分享按钮是否展示
    @JavascriptInterface
    public void OnJsShowShareButton(String strParam) {
        mFragment.showShareBtn(strParam);
    }

    //H5调用允许屏幕自动旋转方法
    @JavascriptInterface
    public void OnJsAllowScreenRotation() {
        mFragment.allowScreenRotation();
    }

    //人脸滑动统一接口
    @JavascriptInterface
    public void onFaceSwiping(String eventId, String dealId) {
        // Two overloads share this name; this one passes both ids, and the one-argument form below
        // forwards only the event id to the one-argument onFaceSwipingClick.
        mFragment.onFaceSwipingClick(eventId, dealId);
    }

    //人脸滑动统一接口
    @JavascriptInterface
    public void onFaceSwiping(String eventId) {
        mFragment.onFaceSwipingClick(eventId);
    }

    //选择签约地点
    @JavascriptInterface
    public void OnJsChooseSigningSite(String callBack) {
        mFragment.onSigningSite(callBack);
    }

    //判断是否为直销
    @JavascriptInterface
    public int OnJsIsFJD() {
        // Reports the company flag to the page as 1 for true and 0 for false.
        boolean directSelling = mCompanyParameterUtils.isDirectSelling();
        return directSelling ? 1 : 0;
    }

    //按范围选择
    @JavascriptInterface
    public void OnJsShowFjdScopeDialog(String params, String callback) {
        mFragment.showFjdScopeDialog(params, callback);
    }

    //新老机构判断
    @JavascriptInterface
    public int OnJsIsNewOrganization() {
        // Uses the same 1-or-0 mapping as OnJsIsFJD, applied to the new-organization flag.
        boolean isNewOrganization = mCompanyParameterUtils.isNewOrganization();
        return isNewOrganization ? 1 : 0;
    }

    @JavascriptInterface
    public void OnJsGetReadNum(String receipt, String readNum) {
        // The WorkCircleReadNumEvent constructor takes readNum first, so the two values go in the
        // reverse of this method's parameter order. Subscribers receive the event through the
        // default EventBus.
        EventBus.getDefault().post(new WorkCircleReadNumEvent(readNum,receipt));
    }

    @JavascriptInterface
    public void OnJsGetLastImMessage(String customerId, String callback) {
        mFragment.getLastImMessage(customerId, callback);
    }

    //微店分享按钮
    @JavascriptInterface
    public void onJsShareButton() {
        mFragment.OnJsSmallStoreShare();
    }

    //认证状态
    @JavascriptInterface
    public void OnJsCertificationStatus(String params) {
        mFragment.OnJsCertificationStatus(params);
    }

    //是否有管理参数
    @JavascriptInterface
    public void OnJsHasAdminParams(String strJsonParam, String callback) {
        mFragment.hasAdminParams(strJsonParam, callback);
    }

    //获取用户在当前机构下的权限
    @JavascriptInterface
    public void OnJsGetUserPermission(String callback) {
        mFragment.getUserPermission(callback);
    }

    //图片预览
    @JavascriptInterface
    public void OnJsLookBigPictrueWithParamAndCallback(String strJsonParam, String strCallbackJs) {
        // Returns early when the fragment is null, when it has no activity, or when the JSON is
        // empty.
        if (mFragment == null || mFragment.getActivity() == null || TextUtils.isEmpty(strJsonParam)) {
            return;
        }
        // The JSON is parsed on the bridge thread, and only starting the viewer runs on the UI
        // thread; the URL list and the position pass unchanged from the parsed model to the viewer
        // intent.
        AiServicePictureModel aiServicePictureModel = new Gson().fromJson(strJsonParam, AiServicePictureModel.class);
        mFragment.getActivity().runOnUiThread(() -> {
            mFragment.getActivity().startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(mFragment.getActivity(), true, aiServicePictureModel.getUrlList(), aiServicePictureModel.getPosition()));
        });
    }

    @JavascriptInterface
    public void OnJsMultiChooseUser(String strJsonParam, String callback) {
        mFragment.OnJsMultiChooseUser(strJsonParam, callback);
    }

    /**
     * 时间选择器新样式
     */
    @JavascriptInterface
    public void OnJsSelectDateAndTime(String strJsonParam, String mCallbackName) {
        mFragment.showTimeSelector(strJsonParam, mCallbackName);
    }

    /**
     * 获取各平台参数Json
     */
    @JavascriptInterface
    public String OnJsAllPlatformParams() {
        // Returns the fragment's JSON string directly as the result of the JS call.
        return mFragment.OnJsPlatformJson();
    }

    /**
     * 挂断电话
     */
    @JavascriptInterface
    public void VROnlineTakeLookHangUp() {

        mFragment.setVROnlineHangUp();
    }

    /**
     * 咪头静音状态切换
     *
     * @param muted 是否静音
     */
    @JavascriptInterface
    public void VROnlineTakeLookChangeMuteState(int muted) {
        // The muted int is passed through as is, and setVROnlineMute alone decides how its value
        // is read.
        mFragment.setVROnlineMute(muted);
    }
}
