/*
 * Pairs a view and presenter for sharing a business item from a web page: the presenter gets the
 * share model on click, and the view is told when a broker share coupon has been created.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CommonShareModel;
import com.solvidor.datang.model.entity.ShareEntrustCouponModel;

public interface WebShareBusinessContract {

    interface View extends BaseView {
        /**
         * 创建经纪人分享卡券成功
         */
        void onCreateBrokerShareCouponSuccess(ShareEntrustCouponModel shareEntrustCouponModel);

    }

    interface Presenter extends IPresenter<View> {

        /**
         * 点击了业务分享按钮
         */
        void onShareClick(CommonShareModel shareModel);
    }

}
