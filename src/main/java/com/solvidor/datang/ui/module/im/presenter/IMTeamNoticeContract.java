/*
 * Defines the contract for the team notice screen. updateAnnounce submits new notice text. The
 * view shows the notice together with whether it may be edited and the member's data, reports
 * whether a change was made, or shows an empty state.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.NoticeModel;
import com.netease.nimlib.sdk.team.model.TeamMember;

public interface IMTeamNoticeContract {
    interface View extends BaseView {
        /**
         * 获取群详情成功
         */
        void showNotice(boolean modifyEnable, NoticeModel noticeModel, TeamMember member);

        /**
         * 修改成功
         */
        void setResult(boolean isChange);

        /**
         * 显示空内容
         */
        void showEmptyView();
    }

    interface Presenter extends IPresenter<View> {
        void updateAnnounce(String content);
    }
}
