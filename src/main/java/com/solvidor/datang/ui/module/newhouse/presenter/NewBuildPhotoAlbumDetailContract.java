/*
 * Contract for the photo detail pager: the presenter is told of each page change, and the view
 * shows the full flattened photo list with a start position, a title, and either one photo's
 * details or a hidden reason area.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDetailModel;

import java.util.List;

/**
 * 图片明细
 *
 */

public interface NewBuildPhotoAlbumDetailContract {
    interface View extends BaseView {
        void setToolBarTitle(String title);

        void hideReason();

        void setPhotoDetatil(NewBuildPhotoDetailModel model);

        void onPhotoListLoaded(List<NewBuildPhotoDetailModel> list,int position);

    }

    interface Presenter extends IPresenter<View> {
        void onPageChanged(int position);
    }
}
