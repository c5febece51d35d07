/*
 * Defines the two sides of the template-selection screen: the presenter reacts to a template tap
 * and to the house picked afterwards, while the view shows the posters and title, opens house
 * selection and opens the preview.
 */
package com.solvidor.datang.ui.module.wechat_promotion.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.WeChatPromotionImageModel;

import java.util.List;

public interface MouldSelectContract {
    interface View extends BaseView {


        void showSharePosterData(List<WeChatPromotionImageModel> modelList);

        void showTitle(String title);

        void navigateToHouseSelect(int selectId);

        /**
         * Overload used by the poster flow, which passes share text before the link.
         */
        void navigateToTemplatePreviewActivity(String shareContent,Uri playUri,List<PhotoInfoModel> mPhotoList,int houseId,int caseType);

        /**
         * Overload used by the link flow, which passes the chosen template id last instead of
         * share text.
         */
        void navigateToTemplatePreviewActivity(Uri playUri,List<PhotoInfoModel> mPhotoList,int houseId,int caseType,String templateId);

    }


    interface Presenter extends IPresenter<MouldSelectContract.View> {
        void onItemClick(int position);
        void onActivityResult(HouseInfoModel infoModel,int selectCaseType);
    }
}
