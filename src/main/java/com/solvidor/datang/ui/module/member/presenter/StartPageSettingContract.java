/*
 * Contract for the screen that sets the company logo and start page. The view shows company info,
 * department values, a version icon and the current start page, and closes with or without a new
 * URL. The presenter's single call uploads a picked image, and its type selects whether the image
 * becomes the logo or the start page.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CompanyInfoModel;

public interface StartPageSettingContract {
    interface View extends BaseView {
        void finish(String url);

        void finish();

        void initShowCompanyMsg(CompanyInfoModel companyInfoModel);

        void showVersion(int resourceId);

        void showDeptValue(String detp_name, String detp_value,String detp_value2);

        void initStartPage(String url);

        void sendBoradCast(String url);

        void showRightImage(boolean showRightImage);

        void navigateToSystemAlbum(int type);
    }


    interface Presenter extends IPresenter<View> {

        /**
         * The presenter treats type 1 as the company logo and type 2 as the start page.
         */
        void uploadStartPage(String url,int type);
    }
}
