package com.solvidor.datang.ui.module.live.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.live.model.LiveCourseModel;
import com.solvidor.datang.ui.module.live.model.LiveInfoModel;
import com.solvidor.datang.ui.widget.CustomWebView;

import java.util.List;

/**
 * One page of live sessions (all or one house type, or the agent's own works, appointments and
 * footprints) with open-live, appointment, share and status actions.
 */
public interface LiveCourseListFragmentContract {

    interface View extends BaseView {

        void showUserRightDialog();

        void showRuleDialog(String ruleWebUrl);

        void showPermissDialog();

        void showCapitalDialog();

        void showData(List<LiveInfoModel> liveInfoModels, boolean ourList, String liveType, boolean showOpenLive);

        void showError();

        void showEmptyView(boolean showBtn, String btnText, String des, int drawable);

        void stopRefreshOrLoadMore();

        void starOpenLive();

        void finishActivity();

        void updateItem();

        void upadateIncone(LiveCourseModel.UserInfo userInfo, String liveRules);

        void showLiveIncome(boolean liveShowIncome);

        void navigateToLive(LiveInfoModel liveInfoModel);

        List<LiveInfoModel> getLiveList();

        void setCanRefresh(boolean canRefrsh);

        void refreshList();
    }

    interface Presenter extends IPresenter<View> {

        void updateLiveStatus(String liveStatus, String protectedOrPublic, LiveInfoModel model);

        void appointLiveOrCancel(LiveInfoModel model);

        void shareLive(CustomWebView webView, LiveInfoModel model);

        void clickItem(LiveInfoModel liveInfoModel);

        void agreeProtocol();

        void clickBtn();

        void openLive();
    }
}
