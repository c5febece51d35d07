/*
 * Drives a video-recording screen. On create it reads the launching intent to choose a video type
 * (0 or 1), whether to show the album button, and the customer context, then tells the view which
 * recording fragment to show. On each resume it loads the first saved video of that type for the
 * logged-in archive and uses it as the album thumbnail. When a recording ends, setVideoPath builds
 * a LookVideoModel from the file and from the last location given to setVideoLocate. Type 1 goes
 * straight to preview, while other types are re-encoded with FFmpeg on an io thread, with a random
 * bundled background track mixed in, before preview. houseSourceType is set in initRecorder and
 * steers most later methods, so initRecorder has to run first.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.media.MediaPlayer;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.hft.ffmpeg.main.utils.FFmpegCmd;
import com.hft.ffmpeg.main.utils.FFmpegKit;
import com.netease.nim.uikit.api.NimUIKit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableMaybeObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

@ActivityScope
public class VideoRecorderWithAlbumPresenter extends BasePresenter<VideoRecorderWithAlbumContract.View> implements VideoRecorderWithAlbumContract.Presenter{

    private LookVideoRepository lookVideoRepository;
    private MemberRepository memberRepository;
    private FileManager mFileManager;

    /**
     * Holds 0 for the house-video path and 1 for the take-look path; any other value read from the
     * intent extra shows no fragment and makes onAlbum do nothing.
     */
    private int houseSourceType;
    /**
     * The default is always overwritten, because every branch of initRecorder assigns it.
     */
    private boolean showAlbum = false;

    /**
     * Holds the last value passed to setVideoLocate and stays null until then; while it is null,
     * setVideoPath leaves location, shooting time, user name and archive id unset on the model.
     */
    private BDLocation location;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Read from intent extras on create and handed unchanged to the preview screen; either may be
     * null when the extra is absent.
     */
    private String practicalConfigId, practicalConfigType;

    /**
     * Raw audio resources; setVideoPath picks one uniformly at random as the background track for
     * non-type-1 videos.
     */
    private int[] bgRaw = new int[] {R.raw.bg1, R.raw.bg2, R.raw.bg3, R.raw.bg4, R.raw.bg5};
    /**
     * Set only in the fallback branch of initRecorder; for the two known actions it stays false
     * and mCustomerInfoModel stays null.
     */
    private boolean fromCustomerTrack;
    private CustomerInfoModel mCustomerInfoModel;

    /**
     * mCompanyParameterUtils is field-injected after this constructor returns, so it must not be
     * used here.
     */
    @Inject
    VideoRecorderWithAlbumPresenter(LookVideoRepository lookVideoRepository, MemberRepository memberRepository,
                                    FileManager fileManager) {
        this.lookVideoRepository = lookVideoRepository;
        this.memberRepository = memberRepository;
        this.mFileManager = fileManager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initRecorder(){
        practicalConfigId = getIntent().getStringExtra("practicalConfigId");
        practicalConfigType = getIntent().getStringExtra("practicalConfigType");
        String action = getIntent().getAction();
        // A matching action string takes precedence, and the type, album and customer extras are
        // then ignored; they are read only for any other action.
        if ("com.solvidor.datang.hftsoftapp.action.navigation.videotake".equals(action)) {
            //跟客带看
            houseSourceType = 1;
            showAlbum = true;
        } else if ("com.solvidor.datang.hftsoftapp.action.navigation.housevideorecord".equals(action)) {
            //房源视频
            houseSourceType = 0;
            showAlbum = true;
        } else {
            //其他途径
            houseSourceType = getIntent().getIntExtra("intent_params_video_type", 1);
            showAlbum = getIntent().getBooleanExtra("intent_params_show_album", true);
            fromCustomerTrack = getIntent().getBooleanExtra("intent_params_from_customer_detail", false);
            mCustomerInfoModel = getIntent().getParcelableExtra("intent_params_customer_detail");
        }
        // Only types 0 and 1 show a recording fragment, each with its own pair of numeric limits,
        // and the third flag is true only for type 1; any other type leaves the screen without
        // one.
        switch (houseSourceType) {
            case 0:
                //房源
                getView().showFragment(10000, 70000, false, fromCustomerTrack, mCustomerInfoModel);
                break;
            case 1:
                //带看
                getView().showFragment(3000, 10000, true, fromCustomerTrack, mCustomerInfoModel);
                break;
            default:
                break;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void showAlum(){
        // Runs on every resume, so the thumbnail is refreshed after the user comes back from the
        // album or preview.
        if (showAlbum) {
            getView().showAlbum();
            // If there is no logged-in archive, toSingle turns the empty result into an error. An
            // empty or null video list is also turned into an error. Both cases reach onError,
            // which falls back to the default album image.
            memberRepository.getLoginArchive()
                    .map(new Function<ArchiveModel, Integer>() {
                        @Override
                        public Integer apply(ArchiveModel archiveModel) throws Exception {
                            return archiveModel.getArchiveId();
                        }
                    })
                    .toSingle()
                    .flatMap(new Function<Integer, SingleSource<List<LookVideoModel>>>() {

                        @Override
                        public SingleSource<List<LookVideoModel>> apply(Integer archiveId) throws Exception {
                            return lookVideoRepository.getFirst(houseSourceType, archiveId);
                        }
                    })
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .flatMap(new Function<List<LookVideoModel>, SingleSource<List<LookVideoModel>>>() {
                        @Override
                        public SingleSource<List<LookVideoModel>> apply(List<LookVideoModel> data) throws Exception {
                            if (data != null && !data.isEmpty()) {
                                return Single.just(data);
                            } else {
                                return Single.error(new RuntimeException(""));
                            }
                        }
                    })
                    .toObservable()
                    .flatMap(new Function<List<LookVideoModel>, ObservableSource<LookVideoModel>>() {
                        @Override
                        public ObservableSource<LookVideoModel> apply(List<LookVideoModel> lookVideoModels) throws Exception {
                            return Observable.fromIterable(lookVideoModels);
                        }
                    })
                    .firstElement()
                    .subscribe(new DisposableMaybeObserver<LookVideoModel>() {
                        @Override
                        public void onSuccess(LookVideoModel lookVideoModel) {
                            // Prefixes the local path so the view receives it as a file URI
                            // string.
                            getView().setAlbumImage("file://" + lookVideoModel.getImgpath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().showOriginalAlbum();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            getView().hideAlbum();
        }
    }

    @Override
    public void setVideoPath(String outputPath) {
        LookVideoModel lookVideoModel = new LookVideoModel();
        lookVideoModel.setPath(outputPath);
        if (location != null) {
            StringBuilder des = new StringBuilder();
            // Only the first POI name is used; with no POI list the description becomes the empty
            // string.
            if (!(location.getPoiList() == null || location.getPoiList().size() <= 0)) {
                Poi poi = location.getPoiList().get(0);
                des.append(poi.getName());
            }
            lookVideoModel.setLocationDes(des.toString());
            lookVideoModel.setLon(String.valueOf(location.getLongitude()));
            lookVideoModel.setLat(String.valueOf(location.getLatitude()));
            lookVideoModel.setVideoShootingTime(DateTimeHelper.getNowSysTimeSecond());
            lookVideoModel.setUserName(mCompanyParameterUtils.getArchiveModel().getUserName());
            lookVideoModel.setArchiveID(Integer.parseInt(NimUIKit.getAccount()));
        }

        lookVideoModel.setVideoType(houseSourceType);
        // The final output name is computed here, but only the compositing branch writes to it.
        final String path = String.format("%s/%s.mp4", mFileManager.getVideoDirPath(), System.currentTimeMillis());

        // Type 1 is previewed without re-encoding, so the model's path stays the raw recording at
        // outputPath.
        if (houseSourceType == 1) {
            getView().navigateToVideoPreviewActivity(lookVideoModel, getSaveVideoPreviewType(), fromCustomerTrack, mCustomerInfoModel,
                    practicalConfigId, practicalConfigType);
        } else {
            getView().showProgressBar("合成视频中...");
            // A new Random is created on each call, and its nextInt(5) picks an index into bgRaw.
            Random random = new Random();
            int bg = bgRaw[random.nextInt(bgRaw.length)];
            final String bgPath = String.format("%s/bg%s.aac",
                    mFileManager.getDiskCacheDir("videoThumb").getAbsolutePath(), System.currentTimeMillis());
            // The chosen raw resource is copied to a cache file because the FFmpeg commands take
            // file paths. An IOException is only printed, and the pipeline still runs on that
            // path.
            InputStream inputStream = getApplicationContext().getResources().openRawResource(bg);
            try {
                mFileManager.saveFileInPath(mFileManager.readInputStream(inputStream), bgPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Single.just only moves the work off the calling thread: both the FFmpeg steps and
            // the view callbacks below run on an io thread.
            Single.just(bgPath)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new DefaultDisposableSingleObserver<String>() {

                        @Override
                        public void onSuccess(String bgPath) {
                            super.onSuccess(bgPath);
                            String filePath = outputPath;
                            MediaPlayer mp = new MediaPlayer();
                            try {
                                mp.setDataSource(filePath);
                                mp.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // The duration is in milliseconds. For example, 12500 cuts the
                            // background to the formatted length of that time and passes "12.5"
                            // seconds to the mux step.
                            int time = mp.getDuration();
                            mp.release();

                            // Each temp name calls currentTimeMillis separately, and the distinct
                            // prefixes keep the names apart even when the millis match.
                            String outputMutePath = String.format("%s/mute%s.mp4", mFileManager.getVideoDirPath(),
                                    System.currentTimeMillis());
                            String outputExtractPath = String.format("%s/extract%s.aac", mFileManager.getVideoDirPath(),
                                    System.currentTimeMillis());
                            String outputMixPath = String.format("%s/mix%s.aac", mFileManager.getVideoDirPath(),
                                    System.currentTimeMillis());
                            String outputCutPath = String.format("%s/cutbg%s.aac", mFileManager.getVideoDirPath(),
                                    System.currentTimeMillis());
                            String outputRotePath = String.format("%s/rote%s.mp4", mFileManager.getVideoDirPath(),
                                    System.currentTimeMillis());

                            // Order matters: the cut background and the extracted original audio
                            // must exist before mixAudio, and the mute video and the mix must
                            // exist before mediaMux.
                            FFmpegKit.run(FFmpegCmd.cutAudio(bgPath, "00:00:00", DateTimeHelper.parseTimeToString(time),
                                    outputCutPath));
                            FFmpegKit.run(FFmpegCmd.extractAudio(filePath, outputExtractPath));

                            FFmpegKit.run(FFmpegCmd.extractVideo(filePath, outputMutePath));
                            FFmpegKit.run(FFmpegCmd.mixAudio(outputCutPath, outputExtractPath, outputMixPath));
                            // Type 0 gets an extra aspect pass with "4*3" into the final path, and
                            // its intermediate rote file is deleted. The else branch covers types
                            // other than 0 and 1, since type 1 never gets here.
                            if (houseSourceType == 0) {
                                String aspect = "4*3";
                                FFmpegKit.run(FFmpegCmd.mediaMux(outputMutePath, outputMixPath, String.valueOf(time / 1000f),
                                        outputRotePath));
                                FFmpegKit.run(FFmpegCmd.aspectVideo(outputRotePath, path, aspect));
                                mFileManager.deleteFile(outputRotePath);
                            } else {
                                FFmpegKit.run(FFmpegCmd.mediaMux(outputMutePath, outputMixPath, String.valueOf(time / 1000f),
                                        path));
                            }
                            // The model now points at the composited file; the original recording
                            // at outputPath is not deleted here.
                            lookVideoModel.setPath(path);

                            // Removes every intermediate file, including the copied background
                            // track.
                            mFileManager.deleteFile(outputCutPath);
                            mFileManager.deleteFile(bgPath);
                            mFileManager.deleteFile(outputMutePath);
                            mFileManager.deleteFile(outputExtractPath);
                            mFileManager.deleteFile(outputMixPath);
                            getView().dismissProgressBarUi();
                            getView().navigateToVideoPreviewActivity(lookVideoModel, getSaveVideoPreviewType(), fromCustomerTrack, mCustomerInfoModel,
                                    practicalConfigId, practicalConfigType);
                        }

                        // Any failure in the pipeline only shows a toast and hides the progress
                        // bar, so no navigation happens.
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            getView().toast("合成失败");
                            getView().dismissProgressBarUi();
                        }
                    });
        }
    }

    /**
     * Any type other than 1, including unknown ones, maps to preview type 0.
     */
    @Override
    public int getSaveVideoPreviewType(){
        return houseSourceType == 1 ? 1 : 0;
    }


    @Override
    public void setVideoLocate(BDLocation location) {
        this.location = location;
    }

    @Override
    public void createFragment() {
    }

    @Override
    public int getVideoType() {
        return houseSourceType;
    }

    /**
     * Types other than 0 and 1 make the album button do nothing.
     */
    @Override
    public void onAlbum() {
        if(houseSourceType == 0) {
            getView().navigationToHouseVideo();
        }else if (houseSourceType == 1){
            getView().navigationToTakeLookVideo();
        }
    }

}
