/*
 * Contract between the settings screen and its presenter. The View receives toggle states, version
 * status, video-recovery progress, WeChat binding, face-login switch state and the configured web
 * entry. The Presenter receives the user's actions: toggles, cache clearing, recovery, the
 * face-login switch, the update check and opening the privacy page.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.UpgradeVersionModel;

public interface SettingContract {

    interface View extends BaseView {

        void showRedPoint();

        void showCheckLogin(boolean isCheck);

        void showIsReceiveNotifyForNewMessages(boolean isReceiveNotifyForNewMessages);

        void showIsReceiveTel(boolean isReceiveTel);

        void showIsEnabledNoDisturbing(boolean isEnabledNoDisturbing);

        void showClearCacheSuccess();

        /**
         * SettingPresenter passes the repository's binding model straight through on every resume.
         */
        void showBindWeChatSuccess(BindWeChatModel bindWeChatModel);



        void downLoadApk(UpgradeVersionModel upgradeVersionModel);

        void setViersionText(String version);

        void showRecover();

        /**
         * Called with position and total while a recovery report is not yet a success; a success
         * calls dismissRecoverDialog instead.
         */
        void showRecoverDialog(int position, int total);

        void dismissRecoverDialog();

        /**
         * In SettingPresenter this is called together with switchCheckLogin after a face-switch
         * request is sent.
         */
        void showFaceSwitchLogin(boolean isCheck);

        /**
         * Sets the switch state directly; SettingPresenter also calls it to revert the switch when
         * a server update fails.
         */
        void switchCheckLogin(boolean isCheck);

        void showSelectGoPersonInfo();

        /**
         * Receives a title and a URL from server parameters; either may be empty when its key is
         * missing.
         */
        void showUnknowContent(String contentTitle, String contentUrl);

        void nivagetToWeb(String privacyRule);
    }

    interface Presenter extends IPresenter<View> {
        void setIsReceiveNotifyForNewMessages(boolean isReceiveNotifyForNewMessages);

        void setIsReceiveTel(boolean isReceiveTel);

        void setIsEnabledNoDisturbing(boolean isEnabledNoDisturbing);

        void clearCacheConten();

        void recoverVideo();

        /**
         * Read synchronously from a stored preference; no request is made.
         */
        boolean getRecover();

        void AutoInit();

        void checkNewVersion();

        void switchCheckLogin(boolean bool);

        void gotoPrivacy();
    }
}
