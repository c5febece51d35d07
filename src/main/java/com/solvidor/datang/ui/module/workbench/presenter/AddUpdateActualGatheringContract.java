/*
 * Pairs a View that a presenter drives with a Presenter bound to it through IPresenter<View>. The
 * View covers text fields, photo display, dialogs built from DicDefinitionModel lists, and submit
 * and cancel buttons. The Presenter also takes Android callbacks directly: picked image Uris, and
 * onActivityResult's request code, result code and Intent, which the host screen has to forward to
 * it.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.content.Intent;
import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BottomMenuModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @description 新增实际收支  编辑实际收支
 */

public interface AddUpdateActualGatheringContract {

    interface View extends BaseView {

        void navigateToContact(CommonChooseOrgModel result);

        void setUserName(String payUserName);

        void showSubmitBtn(boolean isShow);

        void showCancelBtn(boolean editeBtn);

        void setTitleName(String title);

        void showPhotoChoice();

        void showPhoto(String url);

        void showAddPhoto();

        void noEditeDeal();

        void showCustomerSelctDialog(ArrayList<DicDefinitionModel> dicList);

        void showPaySelctDialog(ArrayList<DicDefinitionModel> dicList);

        void showSelectCustomerText(String name);

        void showSelectPayerText(String name);

        void showFinancInfo(ProFianclistModel model);

        void showTime(String label);

        void showAccount(String accoutName);

        void deletePhotoDialog();

        /**
         * Carries a finishActivity flag along with the success signal.
         */
        void success(boolean finishActivity);
    }

    interface Presenter extends IPresenter<View> {

        void seletcUser();

        void submit();

        void delete();

        /**
         * Takes every input as a parameter and reports the outcome as a boolean returned to the
         * caller, not through the View.
         */
        boolean Verify(String money, String remark, boolean isIncome, String note, String actualPayue, String actualPayueType, String accountType);

        void commussion(BottomMenuModel bottomMenuModel);

        void deletePhoto();

        void onClickPhoto();

        void onSelectPhotoFromAlbum(List<Uri> uris);

        /**
         * Returns BottomMenuModel entries, and setGatheringType and commussion take that same
         * type, so one of these entries can be passed back to either.
         */
        List<BottomMenuModel> gatheringType();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void setGatheringType(BottomMenuModel bottomMenuModel);

        void setTlementDeal(Date date);

        /**
         * Checks a single DicDefinitionModel, the element type of the lists given to
         * showCustomerSelctDialog and showPaySelctDialog, with isGedKey passed alongside it.
         */
        boolean ifGedAndPayValid(DicDefinitionModel dicDefinitionModelList, boolean isGedKey);

        void getCustomerSelect();

        void getPayerSelect();

        void deletNetPhoto();

    }

}
