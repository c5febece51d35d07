/*
 * Reads a video URL from the launching Intent when the observed lifecycle reaches ON_CREATE, asks
 * the view to play it, and on request downloads the same URL into a file path obtained from
 * ImageManager. Progress and the outcome are reported through the view. The stored videoUrl links
 * the two steps: downLoadVideo does nothing until playVideo has saved a non-empty URL.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.utils.downloadfile.DownloadUtils;
import com.solvidor.datang.utils.downloadfile.JsDownloadListener;

import javax.inject.Inject;

@ActivityScope
public class VideoPlayPresenter extends BasePresenter<VideoPlayContract.View> implements VideoPlayContract.Presenter {

    @Inject
    ImageManager imageManager;

    /**
     * Null until playVideo runs, and it stays null or empty if the Intent lacks the extra; in that
     * case downLoadVideo does nothing.
     */
    private String videoUrl;

    @Inject
    public VideoPlayPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void playVideo() {
        videoUrl = getIntent().getStringExtra("intent_params_video_url");
        if (!TextUtils.isEmpty(videoUrl)) {
            // Any exception from parsing or from the view is printed and swallowed, so a malformed
            // URL does not propagate out of the lifecycle callback.
            try {
                getView().playVideo(Uri.parse(videoUrl));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void downLoadVideo() {
        if (!TextUtils.isEmpty(videoUrl)) {
            Uri filePath = imageManager.getCameraVideoUri();
            String realPath = imageManager.getRealFilePath(filePath);
            // Splits the URL at its last slash: for a/b/clip.mp4 the base passed here is a/b/ and
            // the name passed to download is clip.mp4; a URL with no slash gives an empty base and
            // the whole string as the name.
            DownloadUtils downloadUtils = new DownloadUtils(videoUrl.substring(0, videoUrl.lastIndexOf("/") + 1), new JsDownloadListener() {
                @Override
                public void onStartDownload() {
                    getView().showProgressBar("下载中");
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onFinishDownload() {
                    getView().dismissProgressBar();
                }

                @Override
                public void onFail(String errorInfo) {
                    getView().dismissProgressBar();
                }
            });
            downloadUtils.download(videoUrl.substring(videoUrl.lastIndexOf("/") + 1, videoUrl.length()), realPath, new DefaultDisposableObserver() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().toast("保存失败");
                    getView().dismissProgressBar();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    getView().toast("已保存到相册");
                    getView().dismissProgressBar();
                }
            }, true, true, imageManager);
        }
    }
}
