/*
 * Defines the contract between the new-build price presenter and its view. The presenter receives
 * the loaded detail model and handles the "more" click. The view renders the discount, tags,
 * status, other info, price and unit, and navigates to the build detail screen.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.newhouse.model.DiscountModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;

import java.util.List;

public interface NewBuildDetailPriceContract {
    interface Presenter extends IPresenter<View> {
        /**
         * 获取房源信息
         */
        void onNewBuildDetailLoaded(NewBuildDetailModel model);

        /**
         * The implementation reads the model stored by onNewBuildDetailLoaded, so that call must
         * come first.
         */
        void omMoreClick();
    }

    interface View extends BaseView {

        /**
         * 显示优惠
         * @param isShow
         * @param model
         */
        void showDiscountView(boolean isShow, DiscountModel model);



        /**
         * 设置房源标签
         * @param houseTags
         */
        void setHouseTag(List<String> houseTags);

        /**
         * 设置楼栋状态
         * @param buildStatus
         */
        void setBuildStatus(String buildStatus);

        /**
         * 设置楼栋信息
         * @param model
         */
        void setOtherInfo(NewBuildDetailModel model);

        /**
         * 楼盘均价低价
         * @param price
         */
        void setPrice(String price);

        /**
         * The presenter calls this only in the total-price cases. It receives the model's unit,
         * sometimes with a suffix appended. It is not called when an average price is shown or
         * when the price is still pending.
         */
        void setPriceUnit(String priceUnit);

        /**
         * 跳转新房楼盘详情
         *
         * @param buildId 楼盘Id
         */
        void navigateNewHouseBuildDetailActivity(String buildId);

    }
}
