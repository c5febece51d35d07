/*
 * Pairs the screen's View callbacks with the Presenter calls the screen makes, so the presenter
 * and the screen are wired only through these two interfaces.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;

public interface ArrivingServiceContract {
    /**
     * Each show method takes a flag to show or hide one part of the screen;
     * ArrivingServicePresenter picks the flags from the user's position, permissions and property
     * manager.
     */
    interface View extends BaseView {

        void showChangeManager(boolean show);

        void showKeyManager(boolean show);

        void showVisit(boolean show);

        void showHistory(boolean show);

        void showRedTips(boolean show);

        void showOperation(boolean show);

        void showManagerView(String propertyManagerName);

        void setmanager(String name);

        void showBuildingView();

        void navigateCreateNewBuildingRuleActivity(CheckBuildTemplateModel templateModel);
    }

    interface Presenter extends IPresenter<View> {

        boolean canGetKey();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onBuildingClick();
    }

}
