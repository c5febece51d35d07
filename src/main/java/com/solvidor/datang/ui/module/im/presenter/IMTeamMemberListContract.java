/*
 * Defines how the team member list screen and its presenter talk. The presenter filters members by
 * a typed string, transfers ownership and handles item taps. The view shows whatever the presenter
 * directs: the title, owner header, member list, empty state, mention-all entry, confirm bar,
 * ownership dialog, member details, or an ownership change.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.TeamListModel;

import java.util.List;

public interface IMTeamMemberListContract {

    interface View extends BaseView {
        /**
         * The presenter calls this only when the intent carries a non-empty team name.
         */
        void showTitle(String title);
        /**
         * 是否显示头部
         */
        void setShowHeader(boolean isShow);

        /**
         * 设置头部
         */
        void setMemeberheader(TeamListModel ownerModel);

        /**
         * 显示团队成员
         */
        void showTeamMemeber(List<TeamListModel> teamMembers);

        /**
         * 是否显示空视图
         */
        void showEmptyr(boolean isEmpty);

        /**
         * 点击查看人员信息
         */
        void navigateMemeberInfoActivity(String account);

        /**
         * 是否有@所有人
         */
        void showAitAllMemeber(boolean isShow);

        /**
         * 设置群权属
         */
        void showDialog(TeamListModel teamListModel);

        /**
         * 显示取消，确定
         */
        void showBottomView();

        /**
         * 改变取消确定提示语
         */
        void showBottomText(String confirmText,String teamListModelCheck);

        /**
         * 群主转让成功
         */
        void changedTeamInfo();

        /**
         * 点击@所有人
         */
        void aiAllMember(TeamListModel aimModel);
    }

    /**
     * The view calls these in response to user input. Results come back through View callbacks
     * rather than return values.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 根据汉语拼音筛选
         */
        void filterMember(String str);

        /**
         * 转让群主
         */
        void changeOwner(String accounts);

        /**
         * 点击item操作
         */
        void itemClicked(TeamListModel Model, int position);
    }
}
