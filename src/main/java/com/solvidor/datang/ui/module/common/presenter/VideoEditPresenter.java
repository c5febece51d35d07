/*
 * Drives a screen for dubbing spoken audio over a video. It prepares a copy of the video whose
 * soundtrack is replaced by a randomly picked background track, records voice segments aligned to
 * a scrolling thumbnail strip, and finally muxes everything into a new video. onDataLoaded either
 * downloads the video or uses the local file; both routes run mixBgMusic, hand the mixed file to
 * the view and install the recorder listener, and onVideoLoaded then splits the duration into
 * segments with one thumbnail each. Scroll offset (totalDX) and playhead time (currentTime) are
 * kept in step: hand scrolling in setTotalDX turns pixels into milliseconds, while during
 * recording or playback a timer advances the time and scrolls the strip. Each recorded
 * AudioPathModel holds its file, start and end offsets and start and end times, which saveVideo
 * passes to FFmpeg; onDestory removes the temporary files.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.model.AudioPathModel;
import com.solvidor.datang.ui.module.common.model.VideoPhotoThumbModel;
import com.solvidor.datang.utils.AudioRecordHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.RxTimerUtil;
import com.hft.ffmpeg.main.utils.FFmpegCmd;
import com.hft.ffmpeg.main.utils.FFmpegKit;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.netease.nim.uikit.api.NimUIKit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

@ActivityScope
public class VideoEditPresenter extends BasePresenter<VideoEditContract.View> implements VideoEditContract.Presenter {

    private FileManager mFileManager;
    private ImageManager mImageManager;
    private AudioRecordHelper mAudioRecordHelper;
    /**
     * Field-injected, unlike the constructor-supplied collaborators; saveVideo reads it for the
     * narrator name.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    private LookVideoRepository mLookVideoRepository;
    /**
     * Holds whichever interval timer is running, from recording or from playback; starting one
     * overwrites this reference, and the stop paths dispose through this single field.
     */
    private Disposable mDisposable;
    private Gson mGson;

    //视频缩略图
    private List<VideoPhotoThumbModel> thumbList = new ArrayList<>();
    //音源文件滚动了的距离
    private int totalDX;

    //标记视频正在播放
    private boolean isVideoStart;

    /**
     * Set when recording is requested while the playhead sits inside the last segment: the strip
     * is first scrolled to that segment's end, and the next setTotalDX call starts the recording
     * and clears the flag.
     */
    private boolean isNeeStartRecord;

    /**
     * Recorded segments in recording order; the last entry is the one being recorded, extended,
     * validated or deleted, so most methods work only on index size() - 1.
     */
    private List<AudioPathModel> audioPathList = new ArrayList<>();

    //音乐文件地址
    private String bgPath;

    /**
     * Working copy whose audio was replaced by the background track; the view plays it and
     * saveVideo strips it to get the silent video.
     */
    private String videoHasBgPath;

    //视频总长度
    private int maxDuration;

    /**
     * Playhead in milliseconds, from 0 to maxDuration; set from scrolling in setTotalDX and
     * advanced by one per timer tick while recording or playing.
     */
    private int currentTime;

    //截取得图片段数
    private int maxCount;

    //累计取整时丢失的小数时间
    private float loseTime;

    //游标偏移距离
    private int distance;

    //最后游标偏移距离
    private int lastDistance;

    //背景音乐选择
    private int[] bgRaw = {R.raw.bg1, R.raw.bg2, R.raw.bg3, R.raw.bg4, R.raw.bg5};

    /**
     * Value of the intent_params_video_type extra, 0 if absent; in saveVideo types 2, 3 and 8
     * update the stored record instead of returning the model directly.
     */
    private int previewType;

    /**
     * The video being edited, read from the intent; its path is replaced by the download target
     * or, after saving, by the new dubbed file.
     */
    private LookVideoModel mLookVideoModel;

    /**
     * True once downLoadVideo ran; makes saveVideo ask the view for a cover image and makes
     * onDestory delete the downloaded file.
     */
    private boolean isFromNet;

    /**
     * Id from FileDownloader; stays 0 when nothing was downloaded, which onDestory uses to skip
     * pausing.
     */
    private int downLoadId;

    /**
     * Download target, kept apart because saveVideo overwrites the model's path with the new
     * video.
     */
    private String needDeletePath;

    /**
     * Reports download progress to the view and, on completion, runs the same preparation as the
     * local-file branch of onDataLoaded: mix in the background track, hand the result to the view,
     * install the recorder listener. Pending, paused and warn do nothing.
     */
    FileDownloadListener mDownloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // The cast to long keeps soFarBytes * 100 from overflowing int: 30,000,000 bytes times
            // 100 is 3,000,000,000, past Integer.MAX_VALUE.
            getView().setDownLoadProgress(soFarBytes, totalBytes, "当前下载" + (long) soFarBytes * 100 / totalBytes + "%");
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            getView().showInitDataText("加载完成即可配音");
            mixBgMusic();
            getView().setDataSource(videoHasBgPath);
            initData();
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // Only a message is shown; no mixing, data source or recorder listener is set up on
            // this path.
            getView().showInitDataText("视频下载失败");
        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };

    @Inject
    public VideoEditPresenter(FileManager fileManager, ImageManager imageManager, AudioRecordHelper audioRecordHelper,
                              LookVideoRepository lookVideoRepository, Gson gson) {
        this.mFileManager = fileManager;
        this.mImageManager = imageManager;
        this.mAudioRecordHelper = audioRecordHelper;
        this.mLookVideoRepository = lookVideoRepository;
        this.mGson = gson;
    }

    /**
     * Reads the video type and model from the intent, copies a random raw background track into
     * the cache as bgPath, shows grey placeholders, then uses the local video if its file exists
     * and downloads it otherwise. The model extra must be present, since its path is read without
     * a null check.
     */
    public void onDataLoaded() {
        previewType = getIntent().getIntExtra("intent_params_video_type", 0);
        mLookVideoModel = getIntent().getParcelableExtra("INTENT_PARAMS_VIDEO_MODEL");
        Random random = new Random();
        // Picks one of the five bundled tracks uniformly; nextInt(5) yields 0 to 4.
        int bg = bgRaw[random.nextInt(bgRaw.length)];
        // The raw resource is copied into a real file because FFmpeg later reads bgPath by path;
        // the timestamp keeps names apart. An IOException here is only printed.
        bgPath = String.format("%s/bg%s.aac", mFileManager.getDiskCacheDir("videoThumb").getAbsolutePath(), System.currentTimeMillis());
        InputStream inputStream = getApplicationContext().getResources().openRawResource(bg);
        try {
            mFileManager.saveFileInPath(mFileManager.readInputStream(inputStream), bgPath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Five placeholders fill the strip until onVideoLoaded clears them for real thumbnails.
        for (int i = 0; i < 5; i++) {
            VideoPhotoThumbModel video = new VideoPhotoThumbModel();
            video.setResourceId(R.drawable.icon_video_gray);
            thumbList.add(video);
        }
        getView().flushData(thumbList);

        // An empty path and a path to a file that no longer exists both fall back to downloading
        // from the model's URL.
        if (TextUtils.isEmpty(mLookVideoModel.getPath())) {
            downLoadVideo();
        } else {
            File file = new File(mLookVideoModel.getPath());
            if (!file.exists()) {
                downLoadVideo();
            } else {
                // Same mix, data-source and listener sequence as the download listener's completed
                // callback.
                getView().showOrHideIjkView(false);
                getView().setLoadingText();
                mixBgMusic();
                getView().setDataSource(videoHasBgPath);
                initData();
                getView().showInitDataText("加载完成即可配音");
            }
        }
    }

    /**
     * 下载视频
     */
    private void downLoadVideo() {
        isFromNet = true;
        getView().showOrHideIjkView(false);
        // FileDownloader is set up with a context before getImpl() is used.
        FileDownloader.setup(getApplicationContext());
        // The model's path is pointed at a fresh timestamped file, and needDeletePath keeps that
        // path so onDestory can remove the download even after saveVideo reassigns the model's
        // path.
        mLookVideoModel.setPath(String.format("%s/%s.mp4", mFileManager.getVideoDirPath(), System.currentTimeMillis()));
        needDeletePath = mLookVideoModel.getPath();
        downLoadId = FileDownloader.getImpl().create(mLookVideoModel.getUrl())
                .setPath(mLookVideoModel.getPath())
                .setListener(mDownloadListener).start();
        getView().showInitDataText("下载完成即可配音");
    }

    /**
     * 为视频添加背景音乐
     */
    private void mixBgMusic() {
        //获取视频文件的总时长
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            // getDuration gives milliseconds; if preparing throws IOException, maxDuration keeps
            // its previous value, 0 on first use. The player is released either way.
            mediaPlayer.setDataSource(mLookVideoModel.getPath());
            mediaPlayer.prepare();
            maxDuration = mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mediaPlayer.release();
        }

        String videoMutePath = String.format("%s/mute%s.mp4",
                mFileManager.getVideoDirPath(), System.currentTimeMillis());

        //分离视频
        FFmpegKit.run(FFmpegCmd.extractVideo(mLookVideoModel.getPath(), videoMutePath));
        //合成无声视频和背景音乐
        videoHasBgPath = String.format("%s/%s.mp4",
                mFileManager.getVideoDirPath(), System.currentTimeMillis());

        // The video-only copy is muxed with bgPath limited to the video's length in seconds, e.g.
        // 12500 ms becomes "12.5"; the silent intermediate is deleted afterwards.
        FFmpegKit.run(FFmpegCmd.mediaMux(videoMutePath, bgPath,
                String.valueOf(maxDuration / 1000F), videoHasBgPath));
        mFileManager.deleteFile(videoMutePath);
    }

    /**
     * Links recorder events to the segment list: onStart appends a segment at the current scroll
     * offset through addAudio, onStop closes the last segment at the current offset, stops the
     * timer and switches the button text.
     */
    private void initData() {
        mAudioRecordHelper.setRecordChangeListener(new AudioRecordHelper.RecordChangeListener() {
            @Override
            public void onStop() {
                // Assumes a segment exists, which onStart of the same recording added.
                AudioPathModel audioPathModel = audioPathList.get(audioPathList.size() - 1);
                audioPathModel.setEndDX(totalDX);
                getView().setStartAudioText();
                if (mDisposable != null && !mDisposable.isDisposed()) {
                    mDisposable.dispose();
                }
            }

            @Override
            public void onStart(String path) {
                addAudio(path, totalDX);
                getView().setPauseAudioText();
            }
        });
    }

    /**
     * 添加音源
     *
     * @param path    音源地址
     * @param startDx 录音开始时偏移的距离
     */
    public void addAudio(String path, int startDx) {
        // Turns a scroll offset into a start time. Each segment spans dip2px(54) pixels and
        // distance milliseconds, except the last, which spans lastDistance.
        AudioPathModel audioPathModel = new AudioPathModel();
        audioPathModel.setPath(path);
        audioPathModel.setStartDX(startDx);
        // With a 162 px segment width, distance 1000 and startDx 405: gapFromStart is 2, the
        // remainder 81, and needTime is floor((2 + 0.5) * 1000) = 2500. The remainder is taken
        // from getTotalDX(), which equals startDx when called from onStart.
        int gapFromStart = startDx / DensityUtil.dip2px(getApplicationContext(), 54);
        int gapModFromStart = getTotalDX() - gapFromStart * DensityUtil.dip2px(getApplicationContext(), 54);
        int needTime;
        // In the last segment the fraction scales lastDistance on top of maxCount - 1 full
        // segments; an offset at the strip's end maps to maxDuration.
        if (gapFromStart == maxCount - 1) {
            needTime = (int) Math.floor(distance * (maxCount - 1) + (gapModFromStart / (float) DensityUtil.dip2px(getApplicationContext(), 54) * lastDistance));
        } else if (gapFromStart == maxCount) {
            needTime = maxDuration;
        } else {
            needTime = (int) Math.floor((gapFromStart + gapModFromStart / (float) DensityUtil.dip2px(getApplicationContext(), 54)) * distance);
        }
        audioPathList.add(audioPathModel);
        audioPathList.get(audioPathList.size() - 1).setStartTime(needTime);
        // A start before the previous segment's end time is moved up to that end, so segments do
        // not overlap in time.
        if (audioPathList.size() >= 2 && needTime < audioPathList.get(audioPathList.size() - 2).getEndTime()) {
            audioPathList.get(audioPathList.size() - 1).setStartTime(audioPathList.get(audioPathList.size() - 2).getEndTime());
        }
    }

    /**
     * 当滚动条滚动时改变文字内容
     *
     * @param dx 音源滚动的距离
     */
    public synchronized void setTotalDX(int dx) {
        // dx is the scroll delta from the view; totalDX sums it into an absolute offset from the
        // strip's start.
        totalDX += dx;

        //判断当前是哪个音源段
        int gapFromStart = getTotalDX() / DensityUtil.dip2px(getApplicationContext(), 54);
        //判断当前是否在某音源段的中间
        int gapModFromStart = getTotalDX() % DensityUtil.dip2px(getApplicationContext(), 54);

        // Updates the growing segment and the mask before the time is derived.
        changeData(dx);

        // Seeks only when the user scrolls by hand; while recording or playing the timer owns
        // currentTime and the scrolls it issues must not seek the video back.
        if (!isStart() && !isVideoStart) {
            int needTime;
            if (gapFromStart == maxCount - 1) {
                float realTime = distance * (maxCount - 1) + (gapModFromStart / (float) DensityUtil.dip2px(getApplicationContext(), 54) * lastDistance);
                // loseTime collects fractions dropped by truncation and adds them back once they
                // reach a whole millisecond: 2500.6 gives 2500 with loseTime 0.6, then 2600.7
                // brings loseTime to 1.3, so needTime becomes 2601 and 0.3 is kept.
                loseTime = (float) (loseTime + (realTime - Math.floor(realTime)));
                needTime = (int) realTime;
            } else if (gapFromStart == maxCount) {
                needTime = maxDuration;
            } else {
                float realTime = (gapFromStart + gapModFromStart / (float) DensityUtil.dip2px(getApplicationContext(), 54)) * distance;
                loseTime += realTime - (int) realTime;
                needTime = (int) realTime;
            }
            if (loseTime >= 1) {
                needTime += (int) loseTime;
                loseTime -= (int) loseTime;
            }
            // Clamped so the carried-over fractions never seek past the end.
            if (needTime > maxDuration) {
                needTime = maxDuration;
            }
            currentTime = needTime;

            getView().seekTo(currentTime);
            getView().updateTvDuration(DateTimeHelper.parseTimeToString(currentTime) + "/" + DateTimeHelper.parseTimeToString(maxDuration));
        }
        // Completes the deferred start from onStartOrPauseClick once the scroll to the last
        // segment's end is reported here.
        if (isNeeStartRecord) {
            startRecord();
            isNeeStartRecord = false;
        }
    }

    /**
     * While recording, the last segment's end offset follows the scroll so the view can draw it
     * growing; then the mask and segment highlights are redrawn from the list.
     */
    private synchronized void changeData(int dx) {
        if (!audioPathList.isEmpty() && isStart()) {
            audioPathList.get(audioPathList.size() - 1).setEndDX(getTotalDX());
        }
        getView().setMaskWidth(getTotalDX(), dx);
        getView().setCheckWidth(audioPathList);
    }

    public int getTotalDX() {
        return totalDX;
    }

    /**
     * Returns the field itself, so callers see and can change the live list.
     */
    public List<AudioPathModel> getAudioPathList() {
        return audioPathList;
    }

    /**
     * 开始或暂停录音
     */
    @Override
    public void onStartOrPauseClick() {
        // While recording, a segment shorter than 1000 ms (end time minus start time) cannot be
        // stopped; the user is told and recording goes on.
        if (isStart()) {
            if (!audioPathList.isEmpty()) {
                AudioPathModel audioPathModel = audioPathList.get(audioPathList.size() - 1);
                if (audioPathModel.getEndTime() - audioPathModel.getStartTime() < 1000) {
                    getView().toast("录制时间不得低于1秒！");
                    return;
                }
            }
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            mAudioRecordHelper.stopRecord();
        } else {
            // Starting is ignored at the end or with less than 50 ms left.
            if (currentTime >= maxDuration || maxDuration - currentTime < 50) {

            } else {
                // Clears any pending delete highlight and ends playback mode so setTotalDX and the
                // timer treat the session as recording.
                getView().setDeleteIndex(-1);
                isVideoStart = false;
                final int[] time = {0};
                if (!audioPathList.isEmpty()) {
                    // A new recording may not start inside the last segment: currentTime jumps to
                    // its end, the strip is scrolled there, and setTotalDX starts recording once
                    // that scroll arrives. Otherwise recording starts at the current position.
                    if (currentTime < audioPathList.get(audioPathList.size() - 1).getEndTime()) {
                        currentTime = audioPathList.get(audioPathList.size() - 1).getEndTime();
                        getView().recycleScollBy(audioPathList.get(audioPathList.size() - 1).getEndDX() - getTotalDX());
                        isNeeStartRecord = true;
                    } else {
                        startRecord();
                    }
                } else {
                    startRecord();
                }

                final float[] loseDx = {0};
                // The timer runs only with more than 500 ms left, the same bound startRecord uses.
                // Each tick adds 1 to currentTime, capped at maxDuration.
                if (Math.abs(currentTime - maxDuration) > 500) {
                    mDisposable = RxTimerUtil.whitReturnintervalMill(1, number -> {
                        currentTime++;
                        currentTime = currentTime > maxDuration ? maxDuration : currentTime;
                        time[0]++;
                        // Every 50 ticks the label is refreshed and the strip advances by the
                        // pixels matching 50 ms: width / (segment ms / 1000 * 20). With width 170
                        // and distance 1000 that is 8.5 px; the 0.5 goes into loseDx, so steps
                        // alternate 8 and 9 px. lastDistance is used once no more than
                        // lastDistance ms remain.
                        if (time[0] == 50) {
                            getView().updateTvDuration(DateTimeHelper.parseTimeToString(currentTime) + "/" + DateTimeHelper.parseTimeToString(maxDuration));
                            int needMoveDx;
                            float realDx;
                            //录制时,最后一段的偏移量随时间改变
                            if (maxDuration - currentTime <= lastDistance) {
                                realDx = DensityUtil.dip2px(getApplicationContext(), 54) / (lastDistance / 1000F * 20);
                                float lose = getPointLose(realDx);
                                loseDx[0] += lose;
                                needMoveDx = (int) realDx;
                                if (loseDx[0] >= 1) {
                                    needMoveDx += loseDx[0];
                                    loseDx[0] -= 1;
                                }
                                getView().recycleScollBy(needMoveDx);
                            } else {
                                realDx = DensityUtil.dip2px(getApplicationContext(), 54) / (distance / 1000F * 20);
                                float lose = getPointLose(realDx);
                                loseDx[0] += lose;
                                needMoveDx = (int) realDx;
                                if (loseDx[0] >= 1) {
                                    needMoveDx += loseDx[0];
                                    loseDx[0] -= 1;
                                }
                                getView().recycleScollBy(needMoveDx);
                            }
                            time[0] = 0;
                        }
                        // Written on every tick, so the segment's end time tracks the playhead and
                        // the 1000 ms minimum can be checked on stop.
                        audioPathList.get(audioPathList.size() - 1).setEndTime(currentTime);
                    });
                }
            }
        }
    }

    /**
     * Shows and seeks to currentTime, then starts the recorder into a new timestamped AAC file in
     * the cache only when more than 500 ms remain; the recorder's onStart callback then adds the
     * segment.
     */
    private void startRecord() {
        getView().updateTvDuration(DateTimeHelper.parseTimeToString(currentTime) + "/" + DateTimeHelper.parseTimeToString(maxDuration));
        getView().seekTo(currentTime);
        if (Math.abs(currentTime - maxDuration) > 500) {
            mAudioRecordHelper.startRecord(String.format("%s/%s.aac",
                    mFileManager.getDiskCacheDir("videoThumb").getAbsolutePath(), System.currentTimeMillis()));
        }
    }

    @Override
    public void onDeleteClick() {
        // Removes the last segment and its file; the list must not be empty, since the last index
        // is read directly.
        mFileManager.deleteFile(audioPathList.get(audioPathList.size() - 1).getPath());
        //偏移量
        int dx = 0;
        //若删除后，滚动条及文字回滚至开始的位置
        if (getTotalDX() > audioPathList.get(audioPathList.size() - 1).getStartDX()) {
            dx = audioPathList.get(audioPathList.size() - 1).getStartDX() - getTotalDX();
        }
        audioPathList.remove(audioPathList.size() - 1);

        //回滚
        getView().recycleScollBy(dx);
        //若当前位置就是该音源间，滑动便会不响应，那么手动调用一次改变颜色
        if (dx == 0) {
            getView().setCheckWidth(audioPathList);
        }
        //如果全删除了，则删除及完成消失
        if (audioPathList.size() <= 0) {
            getView().hideDeleteAndComplete();
        }
        getView().setDeleteIndex(-1);
    }

    /**
     * Stops the timer, closes a running recording at the strip's full width (segment width times
     * maxCount), stops clip playback and scrolls to the end.
     */
    @Override
    public void onVideoFinish() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (isStart()) {
            mAudioRecordHelper.stopRecord();
            audioPathList.get(audioPathList.size() - 1).setEndDX(DensityUtil.dip2px(getApplicationContext(), 54) * maxCount);
        }

        if (mAudioRecordHelper.isAudioPlaying() || (!isVideoStart && isStart())) {
            mAudioRecordHelper.stopPlayAudio();
        }
        getView().stopPlayVideo();
        isVideoStart = false;

        getView().recycleScollBy(DensityUtil.dip2px(getApplicationContext(), 54) * maxCount - getTotalDX());
    }

    /**
     * 点击视频播放
     *
     * @return 返回播放成功
     */
    @Override
    public boolean startPlayVideo() {
        // Playback needs at least 1000 ms left; otherwise false is returned and nothing starts.
        if (currentTime >= maxDuration || (maxDuration - currentTime) < 1000) {
            getView().toast("录音时间至少1秒");
            return false;
        } else {
            isVideoStart = true;
            final int[] time = {0};
            final float[] loseDx = {0};
            // Same tick and scroll arithmetic as in onStartOrPauseClick, but these ticks do not
            // write segment end times.
            mDisposable = RxTimerUtil.whitReturnintervalMill(1, number -> {
                currentTime++;
                currentTime = currentTime > maxDuration ? maxDuration : currentTime;
                time[0]++;
                if (time[0] == 50) {
                    getView().updateTvDuration(DateTimeHelper.parseTimeToString(currentTime) + "/" + DateTimeHelper.parseTimeToString(maxDuration));
                    int needMoveDx;
                    float realDx;
                    //录制时,最后一段的偏移量随时间改变
                    if (maxDuration - currentTime <= lastDistance) {
                        realDx = DensityUtil.dip2px(getApplicationContext(), 54) / (lastDistance / 1000F * 20);
                        float lose = getPointLose(realDx);
                        loseDx[0] += lose;
                        needMoveDx = (int) realDx;
                        if (loseDx[0] >= 1) {
                            needMoveDx += loseDx[0];
                            loseDx[0] -= 1;
                        }
                        getView().recycleScollBy(needMoveDx);
                    } else {
                        realDx = DensityUtil.dip2px(getApplicationContext(), 54) / (distance / 1000F * 20);
                        float lose = getPointLose(realDx);
                        loseDx[0] += lose;
                        needMoveDx = (int) realDx;
                        if (loseDx[0] >= 1) {
                            needMoveDx += loseDx[0];
                            loseDx[0] -= 1;
                        }
                        getView().recycleScollBy(needMoveDx);
                    }
                    time[0] = 0;

                    //播放录音
                    if (!isStart() && isVideoStart) {
                        for (AudioPathModel a : audioPathList) {
                            if (currentTime >= a.getStartTime() && currentTime <= a.getEndTime()
                                    && !mAudioRecordHelper.isAudioPlaying()) {
                                mAudioRecordHelper.startPlayAudio(a.getPath(), currentTime - a.getStartTime());
                                break;
                            }
                        }
                    }
                }
            });
            return true;
        }
    }

    /**
     * Takes the digits after the decimal point of realDx's string form: 8.5 prints as "8.5" and
     * gives 0.5, a whole value such as 8.0 gives 0.0.
     */
    private float getPointLose(float realDx) {
        float lose = 0;
        if (String.valueOf(realDx).contains(".")) {
            String s = String.valueOf(realDx).substring(String.valueOf(realDx).indexOf(".") + 1, String.valueOf(realDx).length());
            lose = Float.parseFloat("0." + s);
        }
        return lose;
    }

    /**
     * The map step extracts the silent video from videoHasBgPath; onSuccess cuts the background
     * track to the video length, mixes the recorded segments into it, muxes that with the silent
     * video, deletes the intermediates and updates the model.
     */
    @Override
    public void saveVideo() {
        // 1.音频裁剪
        // 2.音频混合
        // 3.视频混合
        String videoMutePath = String.format("%s/mute%s.mp4",
                mFileManager.getDiskCacheDir("videoThumb").getAbsolutePath(), System.currentTimeMillis());
        List<String> pathList = new ArrayList<>();

        getView().showProgressBar("合成中...", false);

        // bindToLifecycle ties the chain to the view's lifecycle, so it ends when the screen is
        // destroyed.
        Single.just(videoMutePath).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .map(path -> {
                    //分离视频
                    FFmpegKit.run(FFmpegCmd.extractVideo(videoHasBgPath, videoMutePath));
                    return path;
                }).subscribe(new DefaultDisposableSingleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // 1.裁剪背景音乐
                String cutPath = String.format("%s/cut%s.aac", mFileManager.getDiskCacheDir("videoThumb").getAbsolutePath(), System.currentTimeMillis());

                // 2.剪辑合并视频
                String videoPath = String.format("%s/%s.mp4", mFileManager.getVideoDirPath(), System.currentTimeMillis());

                // 3.合成音频
                String mergeBgPath = String.format("%s/mergebg%s.aac",
                        mFileManager.getDiskCacheDir("videoThumb").getAbsolutePath(), System.currentTimeMillis());

                // The track is cut from 0 for maxDuration, formatted by DateTimeHelper.
                FFmpegKit.run(FFmpegCmd.cutAudio(bgPath, String.valueOf(0),
                        DateTimeHelper.parseTimeToString(maxDuration), cutPath));

                // A Gson round trip converts the presenter's segment models into the FFmpeg
                // library's own AudioPathModel type; only fields whose JSON names match carry
                // over.
                Type type = new TypeToken<List<com.hft.ffmpeg.main.utils.AudioPathModel>>() {
                }.getType();
                List<com.hft.ffmpeg.main.utils.AudioPathModel> list = mGson.fromJson(mGson.toJson(audioPathList), type);
                FFmpegKit.run(FFmpegCmd.mixAudio(cutPath, list, mergeBgPath));

                //合并音视频
                FFmpegKit.run(FFmpegCmd.mediaMux(videoMutePath, mergeBgPath,
                        String.valueOf(maxDuration / 1000F), videoPath));

                //删除临时文件
                mFileManager.deleteFile(videoMutePath);
                mFileManager.deleteFile(mergeBgPath);
                mFileManager.deleteFile(cutPath);
                mFileManager.deleteFile(videoHasBgPath);
                mFileManager.deleteFile(bgPath);
                for (String i : pathList) {
                    if (!TextUtils.isEmpty(i)) {
                        mFileManager.deleteFile(i);
                    }
                }

                // The old path is kept so the update branch can delete the replaced file after the
                // database update. The model becomes a new narrated video: id 0, narrator flag 1,
                // name from the archive and account from NimUIKit.
                String preVideoPath = mLookVideoModel.getPath();
                mLookVideoModel.setPath(videoPath);
                mLookVideoModel.setVideoId(0);
                mLookVideoModel.setIsNarrator(1);
                mLookVideoModel.setNarratorName(mCompanyParameterUtils.getArchiveModel().getUserName());
                mLookVideoModel.setNarratorUid(NimUIKit.getAccount());

                mFileManager.deleteFile(bgPath);

                // Downloaded videos go through loadImage for a cover; local ones of types 2, 3 and
                // 8 update the stored row, and other types return the model right away.
                if (isFromNet) {
                    getView().loadImage(mLookVideoModel.getImgpath());
                } else {
                    switch (previewType) {
                        case 2:
                        case 3:
                        case 8:
                            // With an id of 0 or below nothing is updated and no result is set.
                            if (mLookVideoModel.getId() > 0L) {
                                mLookVideoRepository.update(mLookVideoModel).subscribe(integer -> {
                                    mFileManager.deleteFile(preVideoPath);
                                    getView().setIntentResult(mLookVideoModel);
                                });
                            }
                            break;
                        default:
                            getView().setIntentResult(mLookVideoModel);
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only close the progress dialog.
                super.onError(e);
                getView().dismissProgress();
            }
        });
    }

    /**
     * 加载完视频文件
     */
    @Override
    public void onVideoLoaded() {
        List<Integer> list = new ArrayList<>();
        // Videos of 12 s or more get 12 equal segments; shorter ones get one per whole second,
        // e.g. 9800 ms gives 9 segments of 1000 ms.
        if (maxDuration >= 12000) {
            maxCount = 12;
            distance = maxDuration / maxCount;
        } else {
            maxCount = maxDuration / 1000;
            distance = 1000;
        }
        // Needs maxDuration of at least 1000 ms; below that maxCount is 0 and the % throws
        // ArithmeticException. Example: 12500 ms gives maxCount 12, distance 1041, remainder 8, so
        // lastDistance = 1041 + 8 = 1049; 5300 ms gives maxCount 5, distance 1000,
        // lastDistance 1000.
        lastDistance = distance + (maxDuration % maxCount);

        for (int i = 0; i < maxCount; i++) {
            list.add(i);
        }

        // One screenshot per segment start, at i * distance ms, is taken on the io scheduler;
        // progress counts indexes out of maxCount.
        Observable.fromIterable(list).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableObserver<Integer>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Drops the placeholders before real thumbnails arrive.
                        thumbList.clear();
                    }

                    @Override
                    public void onNext(Integer integer) {
                        getView().setDownLoadProgress(integer, maxCount, "视频文件加载" + integer * 100 / maxCount + "%");

                        String url = String.format("%s/thumb%s.jpg",
                                mFileManager.getDiskCacheDir("videoThumb").getAbsolutePath(), System.currentTimeMillis());

                        FFmpegKit.run(FFmpegCmd.screenShot(mLookVideoModel.getPath(), url,
                                DateTimeHelper.parseTimeToString(integer * distance)));

                        VideoPhotoThumbModel mediaMetadataRetriever = new VideoPhotoThumbModel(url, 0);
                        thumbList.add(mediaMetadataRetriever);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgress();
                    }

                    @Override
                    public void onComplete() {
                        // A null entry is added at both ends, so the list holds maxCount + 2
                        // items, e.g. 11 for 9 segments.
                        thumbList.add(0, null);
                        thumbList.add(null);
                        getView().flushData(thumbList);
                        getView().showOrHideIjkView(true);
                    }
                });
    }

    @Override
    public void onPreDeleteClick() {
        // Marks the last segment as the delete candidate; gives -1 when the list is empty.
        getView().setDeleteIndex(audioPathList.size() - 1);
    }

    /**
     * 停止播放视频
     */
    public void stopPlayVideo() {
        // Stops clip playback, leaves playback mode and stops the timer; recording state is left
        // as it is.
        mAudioRecordHelper.stopPlayAudio();
        isVideoStart = false;
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * 是否在录音
     *
     * @return true开始录音
     */
    public boolean isStart() {
        return mAudioRecordHelper.isStart();
    }

    /**
     * 是否保存过音源段
     *
     * @return true有音源段
     */
    public boolean hasAudio() {
        return audioPathList.size() > 0;
    }

    /**
     * Pauses a running download, stops timer and recorder, then deletes thumbnail images, recorded
     * clips, the downloaded video and the background-mixed copy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestory() {
        if (downLoadId > 0) {
            FileDownloader.getImpl().pause(downLoadId);
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        if (isStart()) {
            mAudioRecordHelper.stopRecord();
        }

        mAudioRecordHelper.stopPlayAudio();

        //删除未删除的缩略图
        if (thumbList != null) {
            for (VideoPhotoThumbModel v : thumbList) {
                if (v != null) {
                    mFileManager.deleteFile(v.getUrl());
                }
            }
        }
        for (AudioPathModel a : audioPathList) {
            if (a != null) {
                mFileManager.deleteFile(a.getPath());
            }
        }
        if (isFromNet && !TextUtils.isEmpty(needDeletePath)) {
            mFileManager.deleteFile(needDeletePath);
        }
        if (!TextUtils.isEmpty(videoHasBgPath)) {
            mFileManager.deleteFile(videoHasBgPath);
        }
    }

    /**
     * Writes the bitmap as a JPEG into the video image directory, sets it as the model's cover,
     * saves the model and returns it as the result; on IOException the stack trace is printed and
     * the remaining steps are skipped.
     */
    public void compeleteLoadImg(Bitmap bitmap) {
        try {
            String imgPath = String.format("%s/%s.jpg",
                    mFileManager.getVideoImageDirPath(), System.currentTimeMillis());
            mImageManager.saveBitmap(bitmap, imgPath);
            mLookVideoModel.setImgpath(imgPath);
            mLookVideoRepository.save(mLookVideoModel);
            getView().setIntentResult(mLookVideoModel);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
