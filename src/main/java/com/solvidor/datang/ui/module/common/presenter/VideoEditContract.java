/*
 * Defines the two halves of a video-editing screen. View lists the UI commands a presenter can
 * issue: playback and seeking, audio button labels, mask widths, download progress, thumbnail
 * lists, scrolling and handing back a LookVideoModel result. Presenter lists the events the view
 * forwards back, from video load and play or pause to delete, finish and save.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.ui.module.common.model.AudioPathModel;
import com.solvidor.datang.ui.module.common.model.VideoPhotoThumbModel;

import java.util.List;

public interface VideoEditContract {

    interface View extends BaseView {

        void showInitDataText(String message);

        void setLoadingText();

        void setStartAudioText();

        void setPauseAudioText();

        void setDeleteIndex(int index);

        void hideDeleteAndComplete();

        void showOrHideIjkView(boolean isOrder);

        void updateTvDuration(String newText);

        void setCheckWidth(List<AudioPathModel> audios);

        void setMaskWidth(int startMaskWidth, int endMaskWidth);

        /**
         * Reports download state in one call as a current value, a total and a file path.
         */
        void setDownLoadProgress(int downLoadProgress, int total, String path);

        void flushData(List<VideoPhotoThumbModel> data);

        void setIntentResult(LookVideoModel model);

        void finishActivity();

        void recycleScollBy(int distance);

        void setDataSource(String fdOrUri);

        void updateSource(String consultVideoUrl);

        void loadImage(String imgUrl);

        void stopPlayVideo();

        void seekTo(int seek);

        void dismissProgress();
    }

    interface Presenter extends IPresenter<View> {

        void onVideoLoaded();

        boolean startPlayVideo();

        void onPreDeleteClick();

        void onStartOrPauseClick();

        void onDeleteClick();

        void onVideoFinish();

        void saveVideo();
    }
}
