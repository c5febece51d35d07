/*
 * Declares the view and presenter sides of a web page screen that shows courses, opens a map URL
 * and pays for a course by WeChat, Alipay or training voucher. The presenter parses string data
 * handed to it, calls repositories and drives the view through these callbacks. The presenter's
 * success methods finish the flow after a payment.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.ui.module.common.model.TrainingPayModel;

/**
 * 商学院Contract
 */
public interface WebTrainVoucherContract {
  /**
   * Callbacks the presenter uses on the page. In WebTrainVoucherPresenter the pay callbacks
   * receive the order created for the chosen type: "1" goes to onSelectWeiXin and "2" goes to
   * onSelectAliPay.
   */
  interface View extends BaseView {
    /**
     * 加载URL
     */
    void loadMapUrl(String url);

    /**
     * 设置标题栏
     */
    void showToolbar();

    /**
     * 显示返回键
     */
    void showImageGoBack();

    /**
     * 隐藏标题栏
     */
    void hideToolbar();

    /**
     * 隐藏标题栏无状态栏
     */
    void hideToolbarNoStatusBar();

    /**
     * 跳去支付展示支付
     */
    void gotoShowTrainPayDialog(TrainingPayModel trainingPayModel);

    /**
     * view加载
     */
    void trainloadUrl(String url);

    /**
     * 返回上一页
     */
    void gobackLastPage();

    /**
     * 微信支付
     */
    void onSelectWeiXin(PayOrderResult payOrderResult);

    /**
     * 支付宝
     */
    void onSelectAliPay(PayOrderResult payOrderResult);


  }

  /**
   * In WebTrainVoucherPresenter, payBusinessCollegeCourse must run and succeed before
   * aliOrWecatPayment or overTrainingVoucher, because both read the training pay model it stores.
   */
  interface Presenter extends IPresenter<View> {
    /**
     * 跳转商学院课程详情
     */
    void gotoBusinessCollegeCourseDetail(String courseId);

    /**
     * 跳转百度地图
     */
    void trainCourseGoToBaiduMap(String data);

    /**
     * 跳转支付课程
     */
    void payBusinessCollegeCourse(String data);

    /**
     * 微信／支付宝支付
     */
    void aliOrWecatPayment(String payType,Integer periodNumber);

    /**
     * 跳转商学院课程详情
     */
    void lookMyBusinessCollegeCourse(String data);

    /**
     * 微信支付成功
     */
    void weiXinPaySuccess();

    /**
     * 支付宝支付成功
     */
    void aliPaySuccess();

    /**
     * 培训券支付
     */
    void overTrainingVoucher();
  }

}
