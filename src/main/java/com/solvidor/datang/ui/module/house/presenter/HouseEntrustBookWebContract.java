/*
 * Declares the view and presenter pair for a web page that shows an entrust book. The presenter
 * takes user actions: sharing a mini program, sending the book by SMS, opening a follow-up, a face
 * check and sending a phone check code. It answers through view callbacks that load a URL, show
 * share data or the share button, open the SMS or follow-up step, start face recognition, or
 * report a verified code for a home id.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.utils.FaceDiscernHelper;

public interface HouseEntrustBookWebContract {

    interface View extends BaseView {

        void showErrorHintMessage(String erroMessage);

        void entrustBookloadUrl(String curUrl);

        void shareMiniInfo(String domain, String shareTitle, String shareUrl, String userName, String shareContent, String imgUrl);

        void showShareBtn(String shareTitle);

        void entrustBookToSMS(String homeId, CommonRepository commonRepository, boolean examine);

        void entrustBookToFollowUpDialog(HouseDetailModel houseDetailModel);

        void startFace(FaceDiscernHelper.Callback call, String fkFaceShowImage, String wtrName, String wtrIdNo);

        void verifyCodeSuccess(Integer homeId);
    }

    interface Presenter extends IPresenter<HouseEntrustBookWebContract.View> {
        void shareMini();

        void entrustBookToSMS();

        void entrustBookToFollowUp();

        void checkFace();

        void sentCheckPhoneCode(String phone);
    }
}
