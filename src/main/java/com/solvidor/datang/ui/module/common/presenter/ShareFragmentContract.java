/*
 * Declares the view callbacks of a share fragment and its presenter's single method. Uris picked
 * from the album go in through onSelectPhotoFromAlbum with the current photo list, and the view
 * can add a photo, open the system album with a selection limit, or refresh one template item.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.common.model.SharePhotoModel;
import com.solvidor.datang.ui.module.common.model.ShareTemplateModel;

import java.util.ArrayList;
import java.util.List;

public interface ShareFragmentContract {

    interface View extends BaseView {
        /**
         * 从相册中选择图片展示到 shareFragment 中
         */
        void addPhoto(SharePhotoModel sharePhotoModel);
        /**
         * 跳转到系统相册
         * @param maxSelect 最多可选数量
         */
        void navigateToSystemAlbum(int maxSelect);

        /**
         * 刷新指定item
         * @param currentModel 当前元素
         */
        void refreshItem(List<ShareTemplateModel> mTemplateModelList, ShareTemplateModel currentModel);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * Takes the newly picked Uris together with the photos already held, passed as an
         * ArrayList.
         */
        void onSelectPhotoFromAlbum(List<Uri> list, ArrayList<SharePhotoModel> sharePhotoModelList);
    }
}
