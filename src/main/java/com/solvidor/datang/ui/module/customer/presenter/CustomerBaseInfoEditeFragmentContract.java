/*
 * Declares the view and presenter interfaces for the fragment that edits a customer's basic
 * information. The presenter accepts range bounds for budget, area, rooms and floor, parses range
 * strings into integer bounds, records dictionary and usage selections, and submits the update.
 * The view displays attribute lists, ranges, usage options and checked items, receives the changed
 * customer, and can close itself.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerDetailInfoEditModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;

import java.util.List;
import java.util.Map;

public interface CustomerBaseInfoEditeFragmentContract {

    /**
     * Every view method returns void, so the presenter pushes results to the view and never reads
     * values back through this interface.
     */
    interface View extends BaseView {
        void showCustomerAttr(List<CustomerDetailInfoEditModel> customerDetailInfoEditModels, String sele);
        void close();
        void notifyCustomerChanged(CustomerInfoModel customerInfoModel);

        /**
         * 设置价格区间
         */
        void showRangePriceSelect(int chooseType, String range);

        /**
         * 设置面积区间
         */
        void showRangeAreSelect(String range);

        /**
         * 设置户型区间
         */
        void showRangeRoomSelect(String range);

        /**
         * 设置楼层区间
         */
        void showRangeFloorSelect(String range);

        /***
         * 设置是否需要差异化选择
         * @param leveL
         */
        void setCityLeveL(int leveL);

        /**
         * 设置名称
         * @param title
         */
        void setTitle(String title);

        /**
         * 显示使用性质
         * @param useAgeModels
         */
        void showUseAge(List<DicDefinitionModel> useAgeModels);
        void setCheckItem(String checkId,int type);
        void setUseAgeItemCheck(List<String> items);
    }

    /**
     * Budget and area bounds are doubles while room and floor bounds are ints, so only the first
     * two can take fractional values.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 设置价格区间
         */
        void getBudget(double min, double max);

        /**
         * 设置面积区间
         */
        void setAre(double min, double max);

        /**
         * 设置户型区间
         *
         * @param min 最小
         * @param max 最大
         */
        void setRoom(int min, int max);

        /**
         * 设置楼层区间
         * @param min
         * @param max
         */
        void setFloor(int min, int max);

        /**
         * 获取最大最小区间
         * @param data
         * @return
         */
        int[] getData(String data);

        /**
         * 赋值
         * @param items
         */
        void setSelectedItem(Map<String, DicDefinitionModel> items);

        /**
         * 初始化用途
         */
        boolean setSelectedUseAge();
        /**
         * Takes usage types as a list of strings, the same form the view's setUseAgeItemCheck
         * receives.
         */
        void selectedUseAge(List<String> useAges);
        /**
         * 更新
         */
        void submitUpdate();

        /**
         * 显示区间当前选中默认
         * */
        String showRangeDefualt(int[] listDefaultStatus);

        /**
         * 判断默认价格是否为租赁价格
         *
         * @param defaultStatus
         * @return
         */
        boolean isRentPrice(String defaultStatus);
    }
}
