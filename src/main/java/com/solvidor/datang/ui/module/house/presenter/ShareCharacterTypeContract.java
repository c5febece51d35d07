/*
 * Declares the share-template contract: the view lists WX share templates, the presenter reacts to
 * the one picked, and the view then shares directly or opens the multi-image share screen.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.WXShareTemplate;

import java.util.List;

public interface ShareCharacterTypeContract {

    interface Presenter extends IPresenter<ShareCharacterTypeContract.View> {

        void onWXShare(WXShareTemplate template);
    }


    interface View extends BaseView {
        void showWXShareData(List<WXShareTemplate> wxShareTemplates);

        /**
         * Takes the dept and user names and images as plain strings.
         */
        void wxShare(String deptName,String userName, String deptImg, String userImg);

        void navigateToCommonMultiImageShareActivity(HouseDetailModel houseDetailModel,WXShareTemplate selectedShareTemplateModel);
    }
}
