/*
 * Supplies CameraPresenter instances to Dagger: get() pulls an ImageManager from the provider and
 * passes it to the constructor on every call, while the static helpers build a factory or a
 * presenter directly.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.manager.ImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPresenter_Factory implements Factory<CameraPresenter> {
    private final Provider<ImageManager> imageManagerProvider;

    public CameraPresenter_Factory(
            Provider<ImageManager> imageManagerProvider) {
        this.imageManagerProvider = imageManagerProvider;
    }

    @Override
    public CameraPresenter get() {
        return provideInstance(imageManagerProvider);
    }

    public static CameraPresenter provideInstance(
            Provider<ImageManager> imageManagerProvider) {
        return new CameraPresenter(imageManagerProvider.get());
    }

    public static CameraPresenter_Factory create(
            Provider<ImageManager> imageManagerProvider) {
        return new CameraPresenter_Factory(imageManagerProvider);
    }

    /**
     * Skips the provider and uses the given ImageManager as is.
     */
    public static CameraPresenter newCameraPresenter(ImageManager imageManager) {
        return new CameraPresenter(imageManager);
    }
}
