package com.solvidor.datang.ui.module.rent.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.HouseInfoModel;

import java.util.List;

/**
 * Picking the rented house for a rent-instalment deal: the agent's rent houses, filters, sort, and
 * the checks before a deal can be created for the picked house.
 */
public interface HouseRentListContract {

    interface View extends BaseView {

        void showHouseList(List<HouseInfoModel> houseList, int caseType);

        void stopRefreshOrLoadMore();

        void navigateToCooperationHouseDetail(int caseType, int houseId);

        void navigateToHouseDetail(int caseType, int houseId);

        void showEmptyView();

        void showContentView();

        void showSelectMoreDialog(int caseType, HouseListRequestBody mRequestModel, HouseRepository mHouseRepository,
                                  CommonRepository mCommonRepository, MemberRepository mMemberRepository, PrefManager mPrefManager,
                                  com.solvidor.datang.utils.CompanyParameterUtils companyParameterUtils, NormalOrgUtils normalOrgUtils);

        void setEnableSelectedItem(List<HouseInfoModel> selectedHouseList);

        void setSelectedResult(HouseInfoModel houseInfoModel);

        void navigateToMyTrackActivity(int mCaseType);

        void showHousePhotoLimitDialog(String title);

        void showCreateRentTipsDialog(HouseInfoModel houseModel);

        void setRentSelectedResult(HouseInfoModel houseModel);

        void showInfoDialog(String tips);
    }

    interface Presenter extends IPresenter<View> {

        void setCaseType(int caseType);

        void modifySelectMore(HouseListRequestBody body);

        void refreshHouseList();

        void loadMoreHouseList();

        void showSelectMoreDialog();

        void setOrderBy(String pattern);

        void onEnableSelectedItemClick(HouseInfoModel model);

        void onSelectMyTrack();

        void onCreateRentTipsDialogClick(HouseInfoModel model);

        String getOrderBy();

        void onClickHouseItem(HouseInfoModel model);
    }
}
