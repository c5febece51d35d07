/*
 * Declares the View and Presenter contracts for a house list screen. The screen supports refresh
 * and paging, multi-select filtering, scope switching, sorting, and navigation to house detail,
 * album and tracking screens. The presenter receives user actions and list-control calls, and
 * drives the view through list, empty, content and refresh-stop callbacks.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.support.annotation.IdRes;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;

public interface ChooseHouseListContract {
    interface View extends BaseView {

        /**
         * Delivers a set of houses together with the archive, the total count, the house type and
         * the haveSearch string supplied by the presenter.
         */
        void showHouseList(List<HouseInfoModel> list, ArchiveModel archiveModel,int total,int houseType,String haveSearch);

        void showEmptyView();

        void showContentView();

        void stopRefreshOrLoadMore();

        void navigateToHouseDetail(int houseId, int saleType);

        void initDialog(boolean isSelectCompany, boolean isSelectScope, @IdRes int checkedRadioButtonId, boolean isSelectAll);

        void linkQuicklySelecor(boolean isSelectCompany,
                                boolean isSelectAll,
                                Integer houseType,
                                boolean showSelector,
                                String isSelections,
                                String keyword);

        void navigateToMyTrackActivity(int houseId);

        /**
         * Lets the presenter read a selection state that the view holds.
         */
        boolean isSelectedCompany();

        void navigateToHouseAlbum(HouseDetailModel houseDetailModel);

        void hideSwitchoverBtn();

        /**
         * 多选
         */
        void showSelectMoreDialog(int scope, HouseListRequestBody requestBody, HouseRepository houseRepository, CommonRepository commonRepository, MemberRepository memberRepository, PrefManager prefManager, int houseType,String isSelections,CompanyParameterUtils mCompanyParameterUtils,NormalOrgUtils normalOrgUtils);

        void autoRefresh();

    }

    interface Presenter extends IPresenter<View> {

        void refreshHouseList();

        void loadMoreHouseList();

        /**
         * Takes a HouseListRequestBody carrying the chosen filters, the same type that the view's
         * multi-select dialog is given.
         */
        void modifySelectMore(HouseListRequestBody requestBody);

        void onClickHouseItem(HouseInfoModel model);

        void showSelectMoreDialog();

        void changeScope();

        void onClickAddPicture(HouseInfoModel model);

        /**
         * setOrderBy and getOrderBy form a read-write pair for the sort key; the contract sets no
         * rule on its values.
         */
        void setOrderBy(String orderBy);

        void setCaseType(int caseType);

        String  getOrderBy();

        /**
         * 选择我的跟进结果
         */
        void onSelectMyTrack();
    }

}
