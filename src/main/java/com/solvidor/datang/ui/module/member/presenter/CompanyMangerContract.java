/*
 * Pairs the view and presenter roles for company management. The view receives list items, a logo
 * Uri, a CompanyInfoModel, and department details as four separate strings. The presenter, bound
 * to a View through IPresenter, handles CompanyLogoEvent updates and clicks on the company info
 * entry.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CompanyInfoModel;
import com.solvidor.datang.model.event.CompanyLogoEvent;
import com.solvidor.datang.ui.module.member.model.CompanyManagerItemsModel;

import java.util.ArrayList;

public interface CompanyMangerContract {

    interface View extends BaseView {

        /**
         * 初始化列表
         */
        void initView(ArrayList<CompanyManagerItemsModel> itemsModelList);

        /**
         * 显示 logo
         */
        void showCompanyLogo(Uri iconUrl);


        /**
         * 显示公司信息
         */
        void showCompanyMsg(CompanyInfoModel companyInfoModel);


        /**
         * 显示公司部门信息
         */
        void showCompanyDeptMsg(String compName, String compInfo, String orgLeaderName, String phone);

        /**
         * Receives only the message text to display.
         */
        void showDialog(String message);

        void navigateFullWebActivity(String url);

        /**
         * 修改logo
         */
        void navigateLogoSettingActivity();
    }

    interface Presenter extends IPresenter<View> {
        /**
         * 刷新logo
         */
        void updateCompLogo(CompanyLogoEvent companyLogoEvent);

        /**
         * 公司信息
         */
        void onClickCompanyMsg();
    }
}
