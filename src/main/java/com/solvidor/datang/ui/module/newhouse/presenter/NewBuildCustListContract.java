/*
 * Declares the presenter and view for a paged new-build customer list with keyword search, a
 * source filter, store authentication and call-car features. The presenter loads customers by
 * keyword and app id and handles filter, prepare, phone and load-more actions. The view shows
 * results through onCustListLoaded or addCustList, toggles the empty and loading states, and opens
 * the dialogs and screens the presenter asks for.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.StoreAuthenticationBody;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.ui.module.didicar.model.CallCarStatusModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListVO;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustModel;

import java.util.List;

public interface NewBuildCustListContract {
    interface View extends BaseView{
        void onCustListLoaded(List<NewBuildCustModel> custList, boolean isRefresh, int currentPage);
        void finishLoading();
        void hideOrShowEmptyLayout(String state);
        void showSelectSourceWindow(List<FilterCommonBean> filterCommonBeans);
        void autoRefreshData();
        void navigatePrepareActivity();
        void navigateFreeCarActivity(CallCarStatusModel callCarStatus, NewBuildCustListVO mData);
        void showCallCarStatusDialog(CallCarStatusModel callCarStatus);
        void showStoreAuthenticationDialog(String icon,String message);
        void showRenewDialog(String content,String tips);
        void showHead(boolean show);
        void dismissStoreDialog();
        void showChooseDialog(String title,List<String> list);
        void onRequest(String phone);
        void addCustList(List<NewBuildCustModel> modelList);
    }

    interface Presenter extends IPresenter<View>{
        void setKeyWord(String key);
        void getCustList(String keyWord,int useAppId);
        void chooseData();
        /**
         * Takes a boxed Integer, unlike the int in getCustList, so a null app id can be passed.
         */
        void custChanged(Integer useAppId);
        /**
         * Declared with a leading capital; implementations must match that exact name.
         */
        void LodingSelectSourceWindow();
        void checkShowHead();
        void onPrepareClick();
        void onChooseType(String type);
        void submitStoreAuthenticationDialog(StoreAuthenticationBody model);
        void onPhoneClick(String phone);
        void onLoadMore();
        void updateCustVisitTime(int newBuildCustId, String backToVisitTime, String recommendId, String visitType);
    }
}
