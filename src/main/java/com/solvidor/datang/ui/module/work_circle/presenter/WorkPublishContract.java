/*
 * Declares the two sides of the publish screen's model-view-presenter pair: a Presenter bound to
 * this contract's View through IPresenter, and a View that extends BaseView. The presenter side
 * takes user input such as text, selected album URIs, a shot-photo Intent, a video File and
 * contact selections, and it exposes flags and display names. The view side receives images,
 * videos, contact navigation, house detail data and check results to show. Only signatures are
 * declared here, so the behaviour lives in the implementing classes.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCirclePhotoInfo;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface WorkPublishContract {

    /**
     * Typed to this contract's View, so an implementation works with the View methods declared
     * below.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 判断能否打开工作圈页面
         */
        boolean openCriclePermiss();

        boolean judgeHasTerracePermiss();

        /**
         * 是否有网签地址
         */
        boolean hasCheckNetUrl();

        /**
         * 设置网签地址
         */
        void setCheckNetUrl(String url);

        void setOnlyPlatfrom();

        boolean onlyPlatfrom();

        //执业数据显示与隐藏
        boolean hasZhiYeData();

        void setLocation(double lat, double lng, String address, String city);

        /**
         * 设置全局权限数据
         */
        void setTerraceScopeIds(boolean isCustomTerrace);

        /**
         * 设置组织权限数据
         */
        void setScopeIds(boolean isNeedScreenData);


        String getUncheckNmae();

        /**
         * 返回自助管理名称
         */
        String getSelfManageName();

        String getManagerScopNmae();

        void onClickScope();

        /**
         * Takes three lists and two boolean flags in a single call, so the whole selection result
         * arrives together rather than piecemeal.
         */
        void onSelectUserBack(List<UsersListModel> users, List<Integer> ids, List<AddressBookListModel> addressBookListModels, boolean terraceIsAll, boolean isAllAddressBook);

        void onWorkCirclePhotoFromAlbum();

        void onSelectPhotoFromAlbum(List<Uri> result);

        void fetchContent(String content);

        /**
         * 发表动态
         *  @param content   输入主体
         * @param isPublic  是否对互经可见
         * @param mPhotoList 相册图片
         * @param mVideoList 相册视频
         */
        void releaseDynamic(String content, boolean isPublic, List<String> mPhotoList, Map<String, WorkCirclePhotoInfo> mVideoList);

        void onShootPhotoFromAlbum(Intent data);

        void onVideoMedia(File videoFile);


        void setCheckNetImageUrlAndOtherDesc(String url);

        boolean hasHouseDetailData();
    }

    interface View extends BaseView {
        /**
         * Receives the full list of image URIs together with an int position into that list and a
         * boolean flag.
         */
        void showImagePhoto(List<String> imageUris, int position, boolean isNeed);

        void navigateToSystemAlbum(int maxSelectable, boolean canSelectVideo);

        void showVideoPhoto(String videoFile);

        void finishActivity(boolean isPart);

        void removeVideoByIndex(int index);

        void removePicByIndex(int index);

        /**
         * Passes ids, address books and users as separate lists, followed by two flags and an
         * organisation name.
         */
        void navigateToContact(
                List<Integer> userIds
                , List<AddressBookListModel> addressBooks
                , List<UsersListModel> users
                , boolean ishasMy
                , boolean ishasOwn
                , String orgName);

        void showRecommendedReadView(boolean isShow);

        void setHouseDetailData(HouseDetailModel houseDetail, ArchiveModel archiveModel);

        void showCheckNetTitle(String desc);

        void showCheckNetImage(Drawable drawable);

        void setZhiYeData(String dls, String dmh, String djj);

        void showSelectNames(String names);

        void setNetCheckResult(boolean isNet, boolean isNeed);
    }
}
