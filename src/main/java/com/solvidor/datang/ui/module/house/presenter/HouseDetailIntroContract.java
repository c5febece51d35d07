/*
 * Declares the two sides of the house detail intro screen. View exposes callbacks that show text,
 * tags and dialogs and open other screens. Presenter exposes the actions the screen triggers.
 * Presenter extends IPresenter parameterized with this View, which ties each presenter to one view
 * type. Every Presenter method but isCanShare returns void, so outcomes reach the screen only
 * through View calls. onHouseLoaded is the only Presenter method that receives a HouseDetailModel;
 * the other actions take no house argument.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.support.annotation.NonNull;
import android.text.SpannableString;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.MarkSosoHouseBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseShareModel;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.TrueFlagModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

public interface HouseDetailIntroContract {

    /**
     * Every View method returns void, so nothing the view does is reported back to the caller
     * through this interface.
     */
    interface View extends BaseView {

        void showHouseType(CharSequence houseType);

        void showPriceText(CharSequence priceText, String houseTypeInfo);

        void showChoiceDialog(String shiftType);

        void cancelFouceHouse();

        /**
         * Five of these arguments are ints and two are booleans, so swapping houseSource and
         * houseId, or isLight and isFjmt, still compiles; keep the order exactly.
         */
        void navigateToPromotoWebActivity(int promotionType, int houseSource, int houseId, String companyCode, int marketingId, int channel, boolean isLight, boolean isFjmt);

        void markSuccess();

        void guideRealeHouseDialog(String message);

        void showRealHouseDialog(String message);

        void showShareDialogNoMoney(String message);

        void hindeFoucsView();

        void hideHouseOperation(boolean isNormalHouse);

        void showMarkingView();

        void showOtherRealNameAuth(String message);

        void housePromotionSuccess();

        /**
         * Along with the result, the caller passes its MemberRepository and CompanyParameterUtils,
         * so the view side receives those objects through this call.
         */
        void onGetUserInfoSuccess(UserInfoDataModel result, String userId, boolean isFjd, MemberRepository memberRepository, CompanyParameterUtils companyParameterUtils);

        void showEntrustBookView(String sourceCode, boolean isShow);

        void wxShare(String title, String content, String url, String thumbnail);

        void showSoldOutDialog();

        void showSosoTagMark();

        void showExtinguish(String message);

        void showCooperationDialog(String message);

        void showTrueHouseGuide();

        /**
         * The photo list is typed as ArrayList, not List, so callers must pass that concrete type;
         * navigateToTemplateSelectorActivity has the same requirement.
         */
        void navigateToWebActivity(String title, int houseSource, int homeId, int forumUid, ArrayList<PhotoInfoModel> photoInfoDatas, String url);

        void showRealNameDialog(String message);

        void showUuPublishTips(String message);

        void gotoComplaont(HouseDetailModel houseDetailModel);

        void showXiMieTipsDialog(String message);

        void shiftSuccess();

        void showPublishNoticeDialog(String message);

        /**
         * The six arguments mix a model, two booleans, an int and two strings; the adjacent
         * booleans isShowDialog and isShowFade can be swapped without a compile error.
         */
        void showDialog(TrueFlagModel trueFlagModel, boolean isShowDialog, boolean isShowFade, int faded, String city, String companyCode);

        void showPublishingDialog(String houseUpdateTime);

        void showPushRealHouseLimitDialog(String message, HouseDetailModel houseDetailModel);

        void showRealNameAuth(String message);

        void onUpdateOperateSuccess();

        /**
         * The first argument is the Ext type nested in ApiResult, so callers pass the extra part
         * of an API result rather than the whole result.
         */
        void showVipAuthenticationDialog(ApiResult.Ext ext, int type);

        void showCantRegisterTips();

        void showPropertyCoomprationDialog(boolean isSuccess, String string, String companyName);

        void navigateRent(HouseDetailModel houseDetailModel, int cooperationFrom);

        void showShareDialogNoMoneyForNotPlus(String message, int sourceType, String housing_id);

        void showLightTreeHouseTips(String youWillCallingTheUsingLightTreeOrNot, String lightTreeHouseTips);

        void showNeedMoney(String needToPayMoney);

        void isShowFjdMark(boolean showFjiudui);

        void isShowSosoMark(boolean showSosoMark);

        void isShowSosoTag(boolean showFjiudui);

        void showShiftDialog();

        void showHouseInnerarea(String houseInnerArea);

        void showHouseAcreage(SpannableString spanStr);

        void showHouseSosoTag(String houseSosoTag);

        void navigateToHouseEntrustActivity(HouseDetailModel houseDetailModel);

        void showFocusHouse(boolean isShowFocusHouse);

        void showGarageAndLoftArea(String garageArea, String loftArea);

        void showHouseIntro(HouseInfoModel data, boolean isReleate);

        void navigateToHousePhotoDetail(List<String> housePhotoUrlList, boolean isDelete, int selectPosition, int photoMark);

        /**
         * Three strings come first, then three booleans, then one string. Swapping noLongerTips,
         * isCity and isCycle compiles silently, so argument order must be checked by hand.
         */
        void showCoomprationDialog(String dialogTitle, String dialogContent, String cancelButtonText, boolean noLongerTips, boolean isCity, boolean isCycle, String cooperationType);

        void showHouseTag(List<HouseTagModel> houseTags);

        void showRentBanner(String guid);

        void showHouseTitle(boolean showIcon, String title);

        void showEditNoticeDialog(String message);

        void showHouseIntroEdit(HouseDetailModel houseDetailModel);

        void writeFouseHouse();

        void showRealDialog(String message, String dialogTitle);

        void sendNeedRefreshBroad();

        void showCancleRealHouseDilaogForRealiy(String message);

        void showCancelRealeHouseDialog(String message);

        /**
         * housingType is passed as an int next to two models; the caller supplies both the house
         * detail and its core info.
         */
        void shiftHouseToLink(HouseDetailModel houseDetailModel, int housingType, HouseCoreInfoDetailModel coreInfoDetailModel);

        void navigateToMultiImageShare(HouseDetailModel houseDetailModel, WXShareTemplate shareTemplate);

        void navigateToTemplateSelectorActivity(int houseType, int houseId, ArrayList<PhotoInfoModel> entrance);

        void showInfoDialog(String infoTips);

        void showEulaActivity();

        /**
         * houseId is a String here while other methods take int ids, so callers holding an int
         * must convert it.
         */
        void showShareDialog(String houseId, HouseShareModel houseShareModel, int type);
    }

    /**
     * Presenter is bound to this contract's View through IPresenter, so an implementation can only
     * be attached to a View of this type.
     */
    interface Presenter extends IPresenter<View> {
        void onClickEditHouseIntro();

        void fjdComplaint();

        /**
         * houseDetailModel is marked NonNull, so callers must not pass null. isShiftHouse is a
         * separate flag passed alongside it.
         */
        void onHouseLoaded(@NonNull HouseDetailModel houseDetailModel, boolean isShiftHouse);

        void onSelectedSosoHouseMark(MarkSosoHouseBody.MarkTag markTag);

        void setHouseAcreage();

        void onInstalmentClick();

        void onTipsDialogClick();

        void setHouseType();

        void judgeShift();

        void clickEntrustBook();

        void checkRentLimit();

        void clickFocusHouse();

        /**
         * Takes a boolean named isShuff, while judgeShift and showShiftDialog take no arguments.
         */
        void shiftHouse(boolean isShuff);

        void setHouseTag();

        void shareCount();

        void clickProportion();

        void updateRealityHouseFlag();

        void setPriceText();

        /**
         * The only Presenter method with a return value; it answers for a given sourceType instead
         * of reporting through the View.
         */
        boolean isCanShare(int sourceType);

        void publish();

        void onClickSosoMark();

        void updatePublishFlag();

        /**
         * Both values are passed as strings, so any type or code for shareType is chosen by the
         * caller.
         */
        void updateShareFlag(String shareType, String introduce);
    }
}
