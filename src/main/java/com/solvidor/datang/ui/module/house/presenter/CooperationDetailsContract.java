/*
 * Declares the contract between a cooperation detail screen and its presenter, as two nested
 * interfaces. View lists what an implementing screen must offer: showing customer, house and
 * cooperation data, dialogs, menus and tips, and moving to detail, chat, scan, contract, payment
 * and upload screens. Presenter lists the entry points the screen calls: clicks on operate, chat,
 * house, scan and QR items, scan results, take-look events, complaints, contract signing and
 * reloading the detail. Presenter extends IPresenter<View>, so a presenter is typed to this exact
 * View. Neither interface holds state; all state lives in the implementations.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CertificationIsResponseModel;
import com.solvidor.datang.model.entity.CooperationDetaisModel;
import com.solvidor.datang.model.event.CompeleteTakeLookEvent;
import com.solvidor.datang.model.event.CreateTakeLookEvent;
import com.solvidor.datang.ui.module.workbench.model.OpenAccountStatusResultModel;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * The outer interface only groups View and Presenter, so both are referred to as
 * CooperationDetailsContract.View and CooperationDetailsContract.Presenter.
 */
public interface CooperationDetailsContract {

    /**
     * Every method here must be implemented by the screen, including the navigation and dialog
     * methods. Ids reach it as int values, except the chat account id, the contract id and the
     * consult id, which are Strings.
     */
    interface View extends BaseView {

        /**
         * 显示客户
         * @param custId
         * @param custType
         */

        void showCustDialog(int custId,int custType);


        /**
         * 显示房源
         * @param houseId
         * @param houseType
         */
        void showHouseDialog(int houseId,int houseType);

        /**
         * 刷新客户、房源、认领信息
         * @param model
         */
        void onCustDataLoaded(CooperationDetaisModel model);

        /**
         * 跳转合作房源详情
         * @param colsultRealtyId
         * @param consultJobNumberId
         */
        void navigateToCooperateHouseDetail(int colsultRealtyId,int consultJobNumberId);

        /**
         * 跳转房源详情
         * @param realtyId
         * @param realtyType
         */
        void navigateToHouseDetail(int realtyId,int realtyType);


        /**
         * 跳转客源详情
         * @param custId
         * @param custType
         */
        void navigateToCustomerDetail(int custId,int custType);


        /**
         * 打开聊天会话界面
         * @param accId
         */
        void navigateChatActivity(String accId);

        /**
         * 设置状态图标
         * @param status
         */
        void setStatusIvSrc(int status);

        /**
         * 是否是本人合作房源
         * @param isSee
         */
        void isHouseDetail(boolean isSee);

        /**
         * 展示提示信息
         * @param typeStr
         */
        void showTips(String typeStr);

        /**
         * 认领相关UI
         * @param disableBargainReason
         * @param isShow
         */
        void showTopTops(String disableBargainReason, boolean isShow);

        /**
         * 离场相关UI
         * @param isShow
         */
        void showGatheringNoticeDialog(boolean isShow);

        /**
         * Overloads showTips(String) above. A call with a boolean argument resolves to this
         * method, and a call with a String argument resolves to the other one, so an implementer
         * must provide both.
         */
        void showTips(boolean isShow);

        /**
         * 显示异议菜单
         */
        void showComplainMenu(boolean isShow);


        /**
         * 是否显示扫一扫
         * @param isShow
         */
        void isScanItemShow(boolean isShow);

        /**
         * 是否显示二维码
         * @param isShow
         */
        void isQrItemShow(boolean isShow);


        /**
         * 跳转到扫一扫
         */
        void navigateToScanActivity();


        /**
         * 显示核验的IconTips
         */
        void setWaitVisibility(int visibility,String content);

        /**
         * 设置认领相关信息
         * @param operateOneText
         * @param operateTwoText
         */
        void setOperateText(String operateOneText,String operateTwoText);

        /**
         * 显示只签单合同
         */
        void showOnlySignContract();

        /**
         * 显示只看房合同
         */
        void showOnlyLookContract(String content);

        /**
         * 显示签单和看房合同
         */
        void showGatheringAndSignContract();

        /**
         * 跳转合同详情
         * @param contractId
         */
        void navigateContractDetailActivity(String contractId);

        /**
         * 打开网页（签合同的addCompact页）
         * @param url
         */
        void navigateToWebFullTransparentActivity(String url);

        /**
         * 展示进入离场过程
         */
        void showGatheringAndLookContract(String content);

        /**
         * 跳转开启支付流程
         */
        void navigateOpenOnlinePaymentWaitActivity();

        /**
         * 状态结果和返回码
         * @param gatherResult
         * @param resultCode
         */
        void setIntentResult(String gatherResult, int resultCode);

        /**
         * 跳转上传确认带看页面
         * @param consultId
         */
        void navigateUploadSureLookBookActivity(String consultId);

        /**
         * 跳转确认带看页面
         * @param consultId
         */
        void navigateSureLookBookActivity(String consultId);

        /**
         * 显示二维码Dialog
         * @param content
         */
        void showQrDialog(String content);

        /**
         * 隐藏二维码Dialog
         */
        void dismissQrDialog();

        /**
         * 显示扫码成功dialog
         */
        void showScanScuTipDialog();

        /**
         * 需求置业
         * @param requirementDesensitization
         */
        void setRequireBuyInfo(String requirementDesensitization);

        /**
         * 业主认证相关逻辑
         */
        void navigateGatherAuthenticationOwnerActivity(CertificationIsResponseModel responseModel,CooperationDetaisModel model);


        /**
         * 客户认证相关逻辑
         * @param certificationIsResponseModel
         */
        void navigateGatherAuthenticationClientActivity(CertificationIsResponseModel certificationIsResponseModel,CooperationDetaisModel model);


        /**
         * 展示认证相关逻辑
         * @param disableBargain
         * @param disableBargainReason
         */
        void showBargainConfirmDialog(CooperationDetaisModel model,boolean disableBargain,int offerShare,String disableBargainReason,String tips);

        /**
         * Asks the user who disagrees with a deal awaiting confirmation (status 7) to bargain first.
         */
        void showSureDialog(CooperationDetaisModel model);

        /**
         * 跳转合作成交跟进
         */
        void navigateToCooperationBargainTrack(CooperationDetaisModel detaisModel);

        /**
         * 提交异议状态
         */
        void submitComplaon(CooperationDetaisModel model);


        /**
         * 异议态
         */
        void complaining();


        /**
         * 异议失败
         */
        void complainFail();

        /**
         * 异议成功
         */
        void complainSuccess();

        /**
         * 撤回异议申请
         * @param shareAuthModel
         */
        void allege(CooperationDetaisModel shareAuthModel);

        /**
         * 移除小圆点
         */
        void removeGs();

        /**
         * Takes no arguments, so an implementation has to decide the status it shows from its own
         * state.
         */
        void setGsStatus();

        /**
         * Receives both the cooperation item and the account status result, so the screen gets
         * everything it needs in one call.
         */
        void navigateCommissionPaymentActivity(CooperationDetaisModel item, OpenAccountStatusResultModel result);

        /**
         * Takes a String rather than a boolean, so the implementation decides from its content
         * whether the empty layout is hidden or shown.
         */
        void hideOrShowEmptyLayout(String mExitordination);


        /**
         * The number is passed as a String, so the implementation gets it unchanged, without any
         * numeric parsing.
         */
        void callPhone(String phoneNumber);


        /**
         * RecentContact comes from the NetEase NIM SDK. The contact list is passed together with
         * the detail model, so the screen can match conversations against the current cooperation.
         */
        void refreshIm(List<RecentContact> recentContacts,CooperationDetaisModel detaisModel);

    }

    /**
     * Implemented by the presenter that is bound to View through IPresenter. Most handlers take no
     * arguments, so they act on state the presenter already holds, such as the detail that
     * getCooperationDetail loads.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * Both the scanned request and the house id arrive as Strings. This differs from the int
         * ids that View methods take.
         */
        void  onScanScu(String request,String houseId);

        /**
         * 签单合同
         */
        void clickSignContract();

        /**
         * 提交异议信息
         */
        void complaint();


        /**
         * 扫一扫/二维码认证逻辑
         */
        void onScanClick();


        /**
         * 进入离场
         */
        void onClickGathering();

        /**
         * 完成带看事件
         */
        void onCompeleteTakeLookBook(CompeleteTakeLookEvent event);



        /**
         * 创建带看事件
         */
        void onCreateTakeLook(CreateTakeLookEvent event);


        /**
         *第一操作
         */
        void onOperateFirstClick();



        /**
         * Second operate handler, alongside onOperateFirstClick. It takes no arguments, so which
         * action it runs depends on presenter state.
         */
        void onOperateSecondClick();


        /**
         * Takes no house id. Any id used to open a detail screen has to come from the presenter's
         * loaded data.
         */
        void onHouseItemClick();

        /**
         * View.navigateChatActivity needs an account id, but none is passed here. If this handler
         * opens a chat, the id must come from presenter state.
         */
        void onChatClick();


        /**
         * 刷新数据
         * @param isNeedRefresh
         */
        void getCooperationDetail(boolean isNeedRefresh);

        /**
         * 撤回异议申请
         */
        void cancelApplyAllege();

        /**
         * QR counterpart of onScanClick. View offers showQrDialog and dismissQrDialog for the
         * dialog itself.
         */
        void onQrClick();

    }

}
