/*
 * Defines the calls between the authentication result screen and its presenter. They cover picking
 * a new head photo from the album, changing the service region and section, and the first-use
 * guide flag. The view shows the archive, the composed region-section text and the uploaded photo,
 * and opens the album or the region chooser when the presenter asks.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.UploadFileModel;

import java.util.ArrayList;
import java.util.List;

public interface AuthenticationResultContract {

    interface Presenter extends IPresenter<View> {
        /**
         * 从相册选择照片
         */
        void onChoosePhotoFromAlbum();

        /**
         * 从相册中选择照片回调
         */
        void onSelectPhotoFromAlbum(List<Uri> photoList);

        /**
         * 修改服务分区
         */
        void onChangeRegionSection();

        /**
         * The shown presenter stores the guide state in PrefManager, and initArguments reads it
         * back on each resume.
         */
        void setGuide(boolean isGuide);
    }

    /**
     * The chooser lists are integer ids parsed from the archive's space-separated service zone and
     * region strings.
     */
    interface View extends BaseView {
        /**
         * 设置分区
         */
        void setRegionSection(String regionSection);

        /**
         * 显示头像
         */
        void showHeadPortrait(UploadFileModel uploadPictureModel);

        /**
         * 跳转到系统相机选择照片
         *
         * @param imageUri 照片保存地址Uri
         */
        void navigateToSystemCamera(Uri imageUri);

        /**
         * 跳转到系统相册选择照片
         */
        void navigateToSystemAlbum();

        /**
         * 显示用户信息
         *
         * @param archiveModel
         */
        void showArchiveModel(ArchiveModel archiveModel, boolean isGuide);

        /**
         * 跳转到分区选择界面
         */
        void jumpToChooseRegionSection(ArrayList<Integer> sectionItemsArray, ArrayList<Integer> regionItemsArray);
    }
}
