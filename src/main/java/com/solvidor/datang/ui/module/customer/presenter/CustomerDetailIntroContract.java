/*
 * Declares the two sides of the customer intro screen. Presenter methods take user actions and the
 * loaded customer, and View methods are what a presenter calls to show data, open dialogs or
 * navigate to other screens, passing the customer or codes they need.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.event.CreateCooperateByCodeEvent;

public interface CustomerDetailIntroContract {

    /**
     * Extends BaseView, so an implementation also supplies everything that base declares.
     */
    interface View extends BaseView {

        void showCustomerMemo(String customerMemo);

        void showOptionInfo(CustomerInfoModel customerDetailInfoModel, ArchiveModel archiveModel);

        void showCustomerDetailInfo(CustomerInfoModel customerDetailInfoModel);

        void showMarkingView();

        /**
         * Takes a mark flag together with the customer whose score is shown.
         */
        void showScore(boolean isMark, CustomerInfoModel customerInfoModel);

        /**
         * Receives an int for the shift type along with both the customer and its core info
         * detail.
         */
        void goToShiftCustomer(int shiftCustomerTypeSingle, CustomerInfoModel customerInfoModel, CustomerCoreInfoDetailModel coreInfoDetailModel);

        /**
         * Receives the image URL together with the case type and a customer count.
         */
        void startSeePhoto(String imgUrl, int caseType, int customerCount);

        void navigateToEditCustomerIntro(CustomerInfoModel customerDetailInfoModel);

        void navigateToensureConfirmBookActivity(CustomerInfoModel customerDetailInfoModel);

        void navigateToTakeConfirmBookActivity(CustomerInfoModel customerDetailInfoModel);

        void showCheckCoreInfoReasonDialog();

        /**
         * 弹出合作方扫一扫对话框
         */
        void showCooperTakeLookDialog(String code);

        /**
         * 跳转到扫码回访详情页面
         */
        void navigateCustScanSureLookActivity(String takeLookId);

        /**
         * 提示合作方带看
         */
        void hintCooperTakeLookDialog();

        /**
         * 手机或者姓名不完整
         */
        void phoneOrNameNotFull(String message);
    }

    /**
     * Typed to this contract's View, so a presenter of this contract attaches only to this
     * screen's view type.
     */
    interface Presenter extends IPresenter<CustomerDetailIntroContract.View> {
        /**
         * Hands over the customer the screen shows. The click actions take no customer argument,
         * so the customer they act on has to come from this call or from other presenter state.
         */
        void onCustomerDetailLoaded(CustomerInfoModel customerInfoModel);

        void onClickShowMemo();

        void onClickEditCustomerIntro();

        void onClickImg();

        void shiftCustomer();


        /**
         * 提交审核拒绝理由
         */
        void onSubmitCoreInfoCheckReason(boolean isPassed, String noPassedReason);

        /**
         * 创建合作方带看-二维码
         */
        void createTakeLookZxing();

        /**
         * 创建合作方带看
         */
        void onCreateTakeLook(CreateCooperateByCodeEvent event);

        /**
         * 直接输入客户联系电话创建合作方带看
         */
        void gotoTakeLookBook();

        /**
         * @return 获取带看客户联系方式
         */
        String getCustomerPhone();
    }
}
