/*
 * Dagger factory for SharePersonPostersPresenter. It holds providers for ImageManager and
 * CommonRepository, and get() builds a presenter from the current value of each. create wraps the
 * providers in a factory, and newSharePersonPostersPresenter builds a presenter from objects that
 * already exist.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePersonPostersPresenter_Factory implements
        Factory<SharePersonPostersPresenter> {
    private final Provider<ImageManager> mImageManagerProvider;
    private final Provider<CommonRepository> mCommonRepositoryProvider;

    public SharePersonPostersPresenter_Factory(
            Provider<ImageManager> mImageManagerProvider,
            Provider<CommonRepository> mCommonRepositoryProvider) {

        this.mImageManagerProvider = mImageManagerProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    }

    @Override
    public SharePersonPostersPresenter get() {
        // get() delegates to provideInstance, so both paths build the presenter the same way.
        return provideInstance(mImageManagerProvider, mCommonRepositoryProvider);
    }

    public static SharePersonPostersPresenter provideInstance(
            Provider<ImageManager> mImageManagerProvider,
            Provider<CommonRepository> mCommonRepositoryProvider) {
        // Each call asks both providers for a value and constructs a new presenter, so repeated
        // calls never return the same presenter instance.
        return new SharePersonPostersPresenter(
                mImageManagerProvider.get(),
                mCommonRepositoryProvider.get());
    }

    /**
     * Only stores the providers. No provider is queried until get() runs.
     */
    public static SharePersonPostersPresenter_Factory create(
            Provider<ImageManager> mImageManagerProvider,
            Provider<CommonRepository> mCommonRepositoryProvider) {
        return new SharePersonPostersPresenter_Factory(
                mImageManagerProvider,
                mCommonRepositoryProvider);
    }

    /**
     * Passes the arguments straight to the constructor, without going through providers.
     */
    public static SharePersonPostersPresenter newSharePersonPostersPresenter(
            ImageManager imageManager,
            CommonRepository commonRepository) {
        return new SharePersonPostersPresenter(
                imageManager,
                commonRepository);
    }
}
