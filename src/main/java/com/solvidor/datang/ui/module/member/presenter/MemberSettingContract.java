/*
 * Declares the member settings screen's View and Presenter: the presenter handles region choice,
 * photo picking and refunds. Every Presenter method returns void, so the screen learns of results
 * through calls on the View bound via IPresenter<View>.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.UploadFileModel;

import java.util.ArrayList;
import java.util.List;

public interface MemberSettingContract {

    /**
     * Regions go out as two ArrayList<Integer> lists in jumpToChooseRegionSection, while
     * setRegionSection takes the result already formatted as one String.
     */
    interface View extends BaseView {

        /**
         * 跳到专属区选择界面
         *
         * @param oldAreaSections
         * @param oldRegionSectionList
         */
        void jumpToChooseRegionSection(ArrayList<Integer> oldAreaSections, ArrayList<Integer> oldRegionSectionList);

        /**
         * 设置专属区域
         *
         * @param str
         */
        void setRegionSection(String str);

        /**
         * 设置城市和关注楼盘数据
         *
         * @param str
         */
        void setAtentionBuild(String str);

        /**
         * 跳到系统拍照
         *
         * @param uri
         */
        void navigateToSystemCamera(Uri uri);

        /**
         * 跳到系统相册
         */
        void navigateToSystemAlbum();

        /**
         * 显示成员个人信息，审核状态信息
         *
         * @param archiveModel
         */
        void showMemberInfo(ArchiveModel archiveModel, boolean isSelf, boolean dimissionNow);

        /**
         * 显示成员的头像
         *
         * @param uploadFileModel
         */
        void showHeadPortrait(UploadFileModel uploadFileModel);

        /**
         * Takes no arguments, so whatever the dialog shows must come from the view's own state.
         */
        void showUserRightDialog();


        /**
         * 是否显退款按钮
         */
        void showRefundBtn(boolean isShow);

        /**
         * 全屏进入web页面
         * @param s
         */
        void navigateToWebFullActivity(String s);
    }

    /**
     * onSelectPhotoFromAlbum receives a List<Uri>, so an empty or multi-item selection reaches the
     * presenter as is, and the implementation has to handle zero or several entries.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 选择专属区
         */
        void onChangeRegionSection();

        /**
         * 从相册选择头像
         */
        void onChoosePhotoFromAlbum();

        /**
         * 完成选择头像
         *
         * @param imgPaths
         */
        void onSelectPhotoFromAlbum(List<Uri> imgPaths);

        /**
         *点击退款
         */
        void onRefunClick();
    }
}
