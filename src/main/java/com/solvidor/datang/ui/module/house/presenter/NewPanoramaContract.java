/*
 * Declares the panorama screen's contract: the presenter reacts to a teaching-video click, and the
 * view shows grouped panoramas, an empty state, or opens a video player with a URL.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.PanoramaModel;

import java.util.List;

public interface NewPanoramaContract {
    interface Presenter extends IPresenter<View> {
        void onClickTeachingVideo();
    }

    interface View extends BaseView {
        /**
         * Each inner list is one group of panoramas, already filtered and ordered by the
         * presenter.
         */
        void showPanoramaListView(List<List<PanoramaModel>> panoramaList);

        void showEmptyView();

        void navigationToVideoPlayActivity(String videoUrl);
    }
}
