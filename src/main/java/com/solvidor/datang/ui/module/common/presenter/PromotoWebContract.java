/*
 * Pairs a View callback interface with a Presenter typed to it through IPresenter for sharing
 * templates. View methods receive titles, grouped template and photo lists, web and picture URLs
 * and share requests, while both Presenter methods take a chosen ShareTemplateModel.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.ui.module.common.model.SharePhotoModel;
import com.solvidor.datang.ui.module.common.model.ShareTemplateModel;
import com.solvidor.datang.ui.module.common.model.ShareTitleModel;

import java.util.ArrayList;
import java.util.List;

public interface PromotoWebContract {

    interface View extends BaseView {

        void onRaidoGroupTileLoad(List<ShareTitleModel> buildingShareBeanList);

        /**
         * 楼盘视角，经纪人视角的单选以及板块头部
         */
        void hideOrShowRaidoGroup(int type);


        /**
         * 楼盘视角，经纪人视角的单选以及板块头部
         */
        void onDataLoaded(List<ArrayList<ShareTemplateModel>> FlagList, List<ArrayList<SharePhotoModel>> photoList, List<ShareTitleModel> titleList, int type);

        /**
         * Delivers a web URL and a picture URL together with a template model.
         */
        void onUrlLoad(String webUrl, String picUrl, ShareTemplateModel model);


        /**
         * 分享名片
         */
        void sharePoster(String picUrl, SocialShareMediaEnum socialShareMediaEnum);

        /**
         * 隐藏复制链接
         */
        void hideMenuText();


        void showDeductDouDialog(ShareTemplateModel model, String virtualCurrencyText);

        void setMtvGotoPlusText(String text);


    }

    interface Presenter extends IPresenter<View> {

        /**
         * isLike is passed as a String rather than a boolean.
         */
        void onChangeTemplateUrl(ShareTemplateModel model, String isLike);

        boolean canShare(ShareTemplateModel mIsSelectedModel);
    }
}
