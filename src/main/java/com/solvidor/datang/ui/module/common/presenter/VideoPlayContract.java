/*
 * Pairs a view that plays a video from a Uri with a presenter that can download that video.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface VideoPlayContract {

    interface View extends BaseView {

        void playVideo(Uri videoUrl);
    }

    interface Presenter extends IPresenter<View> {
        void downLoadVideo();
    }

}
