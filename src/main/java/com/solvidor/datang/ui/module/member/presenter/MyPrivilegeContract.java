/*
 * Contract for the privilege page. The view shows the member archive with two flags, one icon
 * entry at a time, and a dialog for the VIP item; the presenter loads privilege data and handles
 * the VIP click.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.SpecificPrivilegeListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

public interface MyPrivilegeContract {

    interface View extends BaseView {

        /**
         * 初始化数据成功
         */
        void initializableDataSuccess(ArchiveModel archiveModel, boolean showXinxiang, boolean isLaoBing);

        /**
         * index is the item's position in the server's icon list, counting from zero.
         */
        void showPrivilegeInfo(int index, SpecificPrivilegeListModel model);

        /**
         *
         * @param voucherMoney 券余额
         */
        void showVipAthuDialog(boolean isMarketing, boolean isProperty, int voucherMoney, CompanyParameterUtils companyParameterUtils);
    }


    /**
     * getPrivilegeInfo fills the view by calling showPrivilegeInfo; onVipClick leads to
     * showVipAthuDialog.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 获取特权信息
         */
        void getPrivilegeInfo();

        /**
         * 老兵模式点击
         */
        void onVipClick();
    }
}
