package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CustCooperateHouseModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.MakeHouseListModel;
import com.solvidor.datang.model.entity.TakeLookShareModel;
import java.util.ArrayList;
import java.util.List;

/**
 * 业务跟进（写跟进的业务类页面）：界面和 TrackBusinessPresenter 之间的接口。
 */
public interface HouseTrackDetailContract {

    interface View extends BaseView {

        void setTrackTitle(String title);

        void showSubmitResult(HouseCustTrackModel houseCustTrackModel);

        void showTips(String tips);

        void showRentUnit(String unit);

        void showEditDateView(String dateTypeName, String editDateTips);

        void showEditBargainSumView();

        void showServiceHint(String hint);

        void showDateSelectView(int[] startDate, int[] defaultDate, boolean haveEndDate, boolean isWarm, boolean showTop, boolean isHouseRemind);

        void navigateToContact(List<Integer> mSelectUserIds, List<Integer> deptIds, List<AddressBookListModel> selectedModels);

        void showSelectTimeView(boolean show);

        void showSelectData(String title, String seletcted, List<DicDefinitionModel> mPriceUnitModelList);

        void setWarmUserInfo(String selectWarmUsers);

        void hindWarmUser(String userName);

        void showDefaultWarmUser(String userName);

        void showLeastOrSellLayout(String firstTitle, String secondTitle, String firstHint, String secondHint);

        void showLeastUnit(String unit, boolean isLease);

        void upgradeO2ODialog();

        void upgradeCustomerLink();

        void showTrackContentHint(String mTrackContentHint);

        void showSaleLeaseDeleteDialog(String tips, CreateTrackBody requestBody);

        void showTrackRepeatDialog(String message, CreateTrackBody requestBody);

        void setCommisionvisity();

        void showRemindView(boolean isShowRemind);

        void showLookHouseTimeView(String text);

        void navigateToHouseList(boolean isTakeLook, List<Integer> houseIds, int caseTypeSale, boolean notCanShift, boolean isShowMine);

        void addHouseList(String trackType, int mCaseType, List<HouseInfoModel> mSelectHouseInfoModelList);

        void showAllTags(List<FilterCommonBean> filterCommonBeans, Integer maxTagCount);

        void showTakeLookView();

        void updateInnerSelectedVideoInfo(HouseInfoModel mTakeLookHouseInfoModel);

        void navigateToSystemAlbum(int maxSize);

        void navigateToTakeConfirmBookActivity(CustomerInfoModel mCustomerInfoModel);

        void navigateConfimBookDetailActivity();

        void navigateToSignTakeLook(CustomerInfoModel mCustomerInfoModel, List<HouseInfoModel> mSelectHouseInfoModelList);

        void phoneOrNameNotFull(String tip);

        void showTagsAndEditContent(boolean houseRemind);

        void showTakeLookHouseView(List<MakeHouseListModel.MakeHouseListBean> list, int mCaseType);

        void showTakeLookSubmit(boolean isTakeLookNoRemind);

        void setCooperateHouse(int mCaseType, List<CustCooperateHouseModel.HouseListBean> houseList);

        void showRemind(boolean show);

        void refreshTakeLookHouseList(MakeHouseListModel.MakeHouseListBean mMakeHouseListBean);

        void refreshTakeLookHouseList();

        void showRemindSelectTime();

        void setCkbOutCooperantClick();

        void setSelectDate(String s);

        void setAddHouseTips(String s, boolean b);

        void showInnerBargainTrackDialog(String trackContent, String bargainSum, String unit, String warmContent, String commissionPrice, String houseInfo, String takeLookNum);

        void navigateToWebFullTransparentActivity(String url);

        void showRecReason(boolean isShowRecReason);

        void showRevokeFunkanDialog(String trackContent, String bargainSum, String unit, String warmContent, String commissionPrice, String houseInfo, String takeLookNum);

        void showHouseRemindResult(HouseCustTrackModel houseCustTrackModel, CustomerInfoModel mCustomerInfoModel);

        void showTakeLookResult(HouseCustTrackModel houseCustTrackModel, CustomerInfoModel mCustomerInfoModel);

        void onShare(TakeLookShareModel shareModel);

        void navigateToTrackRecord(CustomerInfoModel mCustomerInfoModel);

        void updateTakeLookBook(String text);

        void navigateToLookBook(String photoUrl);

        void setHouseInfo(String houseInfo);

        void refreshHouseList();

        void setParticipantEnable();

        void setParticipant(String userName);

        void navigateToAddressBook(ArrayList<Integer> mTakeLookSelectUserIds, List<Integer> mTakeLookDeptIds, List<AddressBookListModel> selectedModels);

        void navigateToVideoRecorder(CustomerInfoModel mCustomerInfoModel, boolean isOutUpVideo);
    }

    interface Presenter extends IPresenter<View> {

        void submit(String trackContent, String bargainSum, String unit, String warmTime, String warmContent, String commissionPrice, String houseInfo, String takeLookNum);

        void leaseOrSellSubmit(String firstPrice, String secondPrice, String unit, String trackContent, String warmTime, String warmContent, String commissionPrice);

        void initDateSelected(boolean isWarm, int defaultDay, boolean show);

        void onDateSelected(int year, int month, int day, boolean haveEndDate);

        void onTrackWarmUserClick();

        void onRadioHideClick();

        void onRadioShowClick();

        void onDateWarmSelected(int year, int month, int day, int hours, int minutes, boolean haveEndDate);

        void onSelectPriceUnit(String seletcted);

        void onSaleLeaseDeleteDialogClick(boolean delete, CreateTrackBody requestBody);

        void onRepeatDialogClick(CreateTrackBody requestBody);

        void onHouseAddClick(List<HouseInfoModel> takeLookHouseModels);

        void onSelectedHouseAfter(List<HouseInfoModel> houseInfoModels);

        void onDateLookHouseSelected(int year, int month, int day, int hours, int minutes, boolean haveEndDate);
    }
}

