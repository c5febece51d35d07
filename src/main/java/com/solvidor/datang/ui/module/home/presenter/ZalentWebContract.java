/*
 * Declares the two sides of a screen that shows a page in a web view and its presenter. View lists
 * what the screen must do: load the URL, play video, show payment, VIP and recharge dialogs,
 * handle sharing and history, and navigate elsewhere. Presenter lists the user actions and
 * lifecycle calls the screen forwards. Presenter extends IPresenter typed with this View, which
 * binds each presenter to this screen type.
 */
package com.solvidor.datang.ui.module.home.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.ZalentModel;
import com.solvidor.datang.model.entity.ZalentShareModel;

import java.util.List;

public interface ZalentWebContract {

    interface View extends BaseView {

        void inintWebView(String url);

        void deleteDatabase();

        void playVideo(String videoPath, String id, String videoMediaId, long time);


        /**
         * The presenter passes VIP status, purchase status and an amount together with the model,
         * so the dialog only displays them.
         */
        void showPayDialog(ZalentModel zalent, boolean isVip, boolean isBuy, int amount);

        void showBuyVipDialog(ArchiveModel archive);

        void showBuyHFDDialog(List<RechargeBeanModel> list);

        void refusePay(String userCode, String message);

        void ShowShareDialog(SocialShareMediaEnum[] socialShareMediaEnums);

        void startUMShare(SocialShareMediaEnum socialShareMediaEnum, String token, ZalentShareModel zalentShareModel);

        void showShare(boolean isShow);

        void showHistory(boolean isShow);

        void seeHistoryZalent(String historyZalent);

        void shareZalent(String url);

        void buyHFD(String alreadyBuyHfb);

        void navigateWorkCircle(ZalentShareModel zalentShareModel);

        void navigateToAgent(String url);
    }

    /**
     * Implementations hold the View supplied through IPresenter and answer these calls by invoking
     * the View methods above.
     */
    interface Presenter extends IPresenter<View> {

        void share();

        boolean onKeyDown();

        void onDestroy();

        void seeHistory();

        void shareToTripartite(SocialShareMediaEnum socialShareMediaEnum);

        void payMoney(ZalentModel isFree);

        void addUrl(String zalentUrl);

        /**
         * Playback takes two steps. preparePlaying receives the URL and media id, and
         * confirmPlaying receives the user and category details. View.playVideo takes a path, an
         * id, a media id and a long time.
         */
        void preparePlaying(String url, String code, String title, String mediaId);

        void confirmPlaying(String code, String userCode, String title, String categoryTitle);


        void ControlRecordButtonStatus(String nomalTitle, String title);

        void getShareInfo(Intent intent);

        void refusePay();

        String getUserInfo(String key);

        void queryBuyHfb();

        void onClickShare(String shareCode);

    }
}
