/*
 * Declares the two halves of a screen for adding or changing a record: View is what the screen
 * shows, and Presenter holds the actions and checks behind it. The presenter is attached to a View
 * through IPresenter.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BottomMenuModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public interface AddUpdateShouldGatheringContract {
    /**
     * Display callbacks the presenter drives. Each takes only ready values and returns nothing.
     */
    interface View extends BaseView {

        void showTime(String value);

        /**
         * Receives the whole option list so the view can show its own chooser. The choice then
         * comes back as text through showSelectCustomerText.
         */
        void showCustomerSelctDialog(ArrayList<DicDefinitionModel> modelList);

        void showPaySelctDialog(ArrayList<DicDefinitionModel> modelList);

        void showSelectCustomerText(String customerName);

        void showSelectPayerText(String tlementPayName);

        void showFinancInfo(ProFianclistModel model);

        /**
         * Together with showCancelBtn and setTitleName, this lets the presenter switch the screen
         * between its states.
         */
        void showSubmitBtn(boolean isShow);

        void showCancelBtn(boolean isShow);

        void setTitleName(String title);

        void success();

        /**
         * Called instead of the normal editing flow when the record cannot be edited.
         */
        void noEditeDeal();

    }

   /**
    * Actions raised by the View. Verify and ifGedAndPayValid return a boolean result, while the
    * other actions report back through the View callbacks.
    */
   interface Presenter extends IPresenter<View> {

        /**
         * 设置交易时间
         */
        void setTlementDeal(Date date);

        /**
         * 获取客户下拉数据
         */
        void getCustomerSelect();

        /**
         * 获取付款人下拉数据
         */
        void getPayerSelect();

        /**
         * 是否包含客户和付款人“期望时间”即“应收日期”
         */
        boolean ifGedAndPayValid(DicDefinitionModel model, boolean isContain);

        /**
         * 验证变更信息必填和合法性
         */
        boolean Verify(String tlementDealTime, String tlementCusName, boolean tlementCusNextTime,
                       String tlementcount, String tlementPayName, String tlementPayNextTime);

        /**
         * 获取应收付费方式
         */
        List<BottomMenuModel> getFinancePayment();

        /**
         * 委托不同状态应收列表
         */
        void commussion(BottomMenuModel model);

        /**
         * 删除当前委托现房/二手房应收服务
         */
        void delete();

        /**
         * 提交
         */
        void submit();
    }
}
