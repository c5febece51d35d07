/*
 * Dagger module for VideoRecorderActivity. It binds the activity as Activity and builds two
 * activity-scoped objects from it: a MediaScannerConnection and an AliyunIRecorder.
 */
package com.solvidor.datang.di.modules.provider;

import android.app.Activity;
import android.media.MediaScannerConnection;

import com.aliyun.recorder.AliyunRecorderCreator;
import com.aliyun.recorder.supply.AliyunIRecorder;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.common.activity.VideoRecorderActivity;

import dagger.Binds;
import dagger.Provides;

/**
 * 该Module在{@link VideoRecorderActivity}中使用到
 */
@dagger.Module
public abstract class VideoRecorderActivityModule {

    /**
     * Binding the concrete activity to Activity lets both providers below accept the general type.
     */
    @Binds
    @ActivityScope
    public abstract Activity provide(VideoRecorderActivity activity);

    /**
     * MediaScannerConnection创建依赖于Activity，该方法通过dagger2的形式提供
     */
    @Provides
    @ActivityScope
    public static MediaScannerConnection provideMediaScanner(Activity activity) {
        // With a null client, no connection or scan-finished callbacks reach a listener. The
        // connection is not yet connected, so users must call connect() before scanning.
        return new MediaScannerConnection(activity, null);
    }

    /**
     * {@link AliyunIRecorder}创建依赖于Activity
     */
    @Provides
    @ActivityScope
    public static AliyunIRecorder provideRecorder(Activity activity) {
        return AliyunRecorderCreator.getRecorderInstance(activity);
    }
}
