/*
 * Sets the two @Inject fields of WebHouseBookSharePresenter, mImageManager and prefManager, from
 * providers. The static inject methods are also called directly by
 * WebHouseBookSharePresenter_Factory right after it constructs a presenter.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebHouseBookSharePresenter_MembersInjector
        implements MembersInjector<WebHouseBookSharePresenter> {
    private final Provider<ImageManager> mImageManagerProvider;

    private final Provider<PrefManager> prefManagerProvider;

    public WebHouseBookSharePresenter_MembersInjector(
            Provider<ImageManager> mImageManagerProvider,
            Provider<PrefManager> prefManagerProvider) {
        this.mImageManagerProvider = mImageManagerProvider;
        this.prefManagerProvider = prefManagerProvider;
    }

    public static MembersInjector<WebHouseBookSharePresenter> create(
            Provider<ImageManager> mImageManagerProvider,
            Provider<PrefManager> prefManagerProvider) {
        return new WebHouseBookSharePresenter_MembersInjector(
                mImageManagerProvider, prefManagerProvider);
    }

    @Override
    public void injectMembers(WebHouseBookSharePresenter instance) {
        // Each call asks both providers again and overwrites any values already on the instance.
        injectMImageManager(instance, mImageManagerProvider.get());
        injectPrefManager(instance, prefManagerProvider.get());
    }

    public static void injectMImageManager(
            WebHouseBookSharePresenter instance, ImageManager mImageManager) {
        // Plain assignment works because the field has no access modifier and this class is in the
        // same package.
        instance.mImageManager = mImageManager;
    }

    public static void injectPrefManager(
            WebHouseBookSharePresenter instance, PrefManager prefManager) {
        instance.prefManager = prefManager;
    }
}
