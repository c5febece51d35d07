/*
 * Stand-in for the Aliyun short-video recorder SDK (com.aliyun.* svideo, with its camera preview
 * com.qu.preview), which is not served. The recorder records nothing: the camera "opens" with one
 * blank frame, recording reports its progress by the clock, and each clip and the finished video
 * are empty files reported with the length that was recorded.
 */
package com.aliyun.recorder;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.aliyun.recorder.supply.AliyunIClipManager;
import com.aliyun.recorder.supply.AliyunIRecorder;
import com.aliyun.recorder.supply.RecordCallback;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.effect.EffectFilter;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;
import com.aliyun.svideo.sdk.external.struct.recorder.MediaInfo;
import com.qu.preview.callback.OnFrameCallBack;
import com.qu.preview.callback.OnTextureIdCallBack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AliyunRecorderCreator {
    public static AliyunIRecorder getRecorderInstance(Context context) {
        return new Recorder(context);
    }

    /**
     * Callbacks come on the main thread. Progress is reported every 100 ms while recording;
     * stopRecording ends the clip (valid when it is longer than 0 ms) and keeps it as an empty file
     * in the cache directory; finishRecording writes an empty video at the output path.
     */
    private static final class Recorder implements AliyunIRecorder {
        private static final long TICK_MS = 100;

        private final Context context;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final ClipManager clipManager = new ClipManager();
        private RecordCallback recordCallback;
        private OnFrameCallBack frameCallback;
        private MediaInfo mediaInfo = new MediaInfo();
        private String outputPath;
        private boolean previewing;
        private boolean recording;
        private boolean maxReported;
        private long clipStart;

        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (!recording) {
                    return;
                }
                long clip = SystemClock.uptimeMillis() - clipStart;
                if (recordCallback != null) {
                    recordCallback.onProgress(clip);
                }
                if (!maxReported && clipManager.getDuration() + clip >= clipManager.getMaxDuration()) {
                    maxReported = true;
                    if (recordCallback != null) {
                        recordCallback.onMaxDuration();
                    }
                }
                handler.postDelayed(this, TICK_MS);
            }
        };

        Recorder(Context context) {
            this.context = context.getApplicationContext();
        }

        @Override
        public void setDisplayView(SurfaceView view) {
        }

        @Override
        public void setOnFrameCallback(OnFrameCallBack callback) {
            frameCallback = callback;
        }

        @Override
        public void setOnTextureIdCallback(OnTextureIdCallBack callback) {
        }

        @Override
        public void setRecordCallback(RecordCallback callback) {
            recordCallback = callback;
        }

        @Override
        public AliyunIClipManager getClipManager() {
            return clipManager;
        }

        @Override
        public void setMediaInfo(MediaInfo mediaInfo) {
            this.mediaInfo = mediaInfo;
        }

        @Override
        public void setGop(int gop) {
        }

        @Override
        public void setVideoBitrate(int bitrate) {
        }

        @Override
        public void setVideoQuality(VideoQuality quality) {
        }

        @Override
        public void setBeautyStatus(boolean on) {
        }

        @Override
        public void setCamera(CameraType type) {
        }

        @Override
        public void setLight(FlashType type) {
        }

        @Override
        public void setExposureCompensationRatio(float ratio) {
        }

        @Override
        public void setFocusMode(int mode) {
        }

        @Override
        public void setFocus(float xRatio, float yRatio) {
        }

        @Override
        public void setZoom(float rate) {
        }

        @Override
        public void setRotation(int rotation) {
        }

        @Override
        public void applyFilter(EffectFilter filter) {
        }

        @Override
        public void setOutputPath(String path) {
            outputPath = path;
        }

        /** The camera "opens": init ready, one blank NV21 frame, draw ready. */
        @Override
        public void startPreview() {
            if (previewing) {
                return;
            }
            previewing = true;
            handler.post(() -> {
                if (recordCallback != null) {
                    recordCallback.onInitReady();
                }
                if (frameCallback != null) {
                    int w = Math.max(1, mediaInfo.getVideoWidth());
                    int h = Math.max(1, mediaInfo.getVideoHeight());
                    frameCallback.onFrameBack(new byte[w * h * 3 / 2], w, h, new Camera.CameraInfo());
                }
                if (recordCallback != null) {
                    recordCallback.onDrawReady();
                }
            });
        }

        @Override
        public void stopPreview() {
            previewing = false;
        }

        @Override
        public void startRecording() {
            if (recording) {
                return;
            }
            recording = true;
            maxReported = false;
            clipStart = SystemClock.uptimeMillis();
            handler.postDelayed(tick, TICK_MS);
        }

        @Override
        public void stopRecording() {
            if (!recording) {
                return;
            }
            recording = false;
            handler.removeCallbacks(tick);
            final long clip = SystemClock.uptimeMillis() - clipStart;
            if (clip > 0) {
                File part = new File(context.getCacheDir(), "aliyun_clip_" + System.nanoTime() + ".mp4");
                try {
                    part.createNewFile();
                    clipManager.add(part.getPath(), (int) clip);
                } catch (IOException e) {
                    handler.post(() -> {
                        if (recordCallback != null) {
                            recordCallback.onError(-1);
                        }
                    });
                    return;
                }
            }
            handler.post(() -> {
                if (recordCallback != null) {
                    recordCallback.onComplete(clip > 0, clip);
                }
            });
        }

        /** Ends the current clip without keeping it. */
        @Override
        public void cancelRecording() {
            recording = false;
            handler.removeCallbacks(tick);
        }

        @Override
        public void finishRecording() {
            if (recording) {
                stopRecording();
            }
            final String path = outputPath;
            handler.post(() -> {
                File out = new File(path);
                try {
                    if (out.getParentFile() != null) {
                        out.getParentFile().mkdirs();
                    }
                    out.createNewFile();
                } catch (IOException e) {
                    if (recordCallback != null) {
                        recordCallback.onError(-1);
                    }
                    return;
                }
                if (recordCallback != null) {
                    recordCallback.onFinish(path);
                }
            });
        }

        @Override
        public void destroy() {
            cancelRecording();
            previewing = false;
        }
    }

    private static final class ClipManager implements AliyunIClipManager {
        private final List<String> paths = new ArrayList<>();
        private final List<Integer> durations = new ArrayList<>();
        private int maxDuration = 15000;
        private int minDuration = 2000;

        void add(String path, int duration) {
            paths.add(path);
            durations.add(duration);
        }

        @Override
        public void setMaxDuration(int maxDuration) {
            this.maxDuration = maxDuration;
        }

        @Override
        public int getMaxDuration() {
            return maxDuration;
        }

        @Override
        public void setMinDuration(int minDuration) {
            this.minDuration = minDuration;
        }

        @Override
        public int getMinDuration() {
            return minDuration;
        }

        @Override
        public int getDuration() {
            int sum = 0;
            for (int d : durations) {
                sum += d;
            }
            return sum;
        }

        @Override
        public List<String> getVideoPathList() {
            return new ArrayList<>(paths);
        }

        @Override
        public void deletePart() {
            if (!paths.isEmpty()) {
                new File(paths.remove(paths.size() - 1)).delete();
                durations.remove(durations.size() - 1);
            }
        }

        @Override
        public void deleteAllPart() {
            for (String p : paths) {
                new File(p).delete();
            }
            paths.clear();
            durations.clear();
        }
    }
}
