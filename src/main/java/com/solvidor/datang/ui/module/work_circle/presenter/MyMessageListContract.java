package com.solvidor.datang.ui.module.work_circle.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.work_circle.model.MessageModel;

import java.util.List;

/**
 * MVP contract for the personal message list. The Presenter is attached to the View through
 * IPresenter.
 */
public interface MyMessageListContract {
    interface View extends BaseView {
        void shoeEmptyView();

        void showErrorView();

        void finishActivity();

        void toUserInfoActivity(String userId, int type);

        void loadData(List<MessageModel.LatestUnreadlistBean> datas, boolean loadMore);

        void loadFinish();

        void destory();

    }


    interface Presenter extends IPresenter<MyMessageListContract.View> {
        void onClearClick();

        void onRefresh();

        void onLoadmore();

        void clearMessage(String id);

        /**
         * Takes the whole unread item rather than a user id and type, unlike isEmployeeDimission
         * in MessageListContract.
         */
        void isEmployeeDimission(MessageModel.LatestUnreadlistBean value);
    }

}
