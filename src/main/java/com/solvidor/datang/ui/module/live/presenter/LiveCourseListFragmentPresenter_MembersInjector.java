/*
 * Assigns the five dependencies of LiveCourseListFragmentPresenter onto an existing instance
 * through Dagger's MembersInjector contract. injectMembers pulls one value from each stored
 * provider and passes it to a matching static setter. Each setter writes straight into a field of
 * the presenter, so those fields must be visible from this package. The static setters are also
 * called directly by LiveCourseListFragmentPresenter_Factory. That factory builds the presenter
 * and then fills it without creating an injector.
 */
package com.solvidor.datang.ui.module.live.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.LiveRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.WechatMinUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveCourseListFragmentPresenter_MembersInjector implements MembersInjector<LiveCourseListFragmentPresenter> {
    /**
     * One provider per injected field of the presenter, in the same order the setters are called.
     */
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<LiveRepository> mLiveRepositoryProvider;

    private final Provider<WechatMinUtils> mWechatMinUtilsProvider;

    private final Provider<ImageManager> mImageManagerProvider;

    private final Provider<com.solvidor.datang.utils.ShareUtils> mShareUtilsProvider;

    public LiveCourseListFragmentPresenter_MembersInjector(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<LiveRepository> mLiveRepositoryProvider, Provider<WechatMinUtils> mWechatMinUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<com.solvidor.datang.utils.ShareUtils> mShareUtilsProvider) {
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mLiveRepositoryProvider = mLiveRepositoryProvider;
        this.mWechatMinUtilsProvider = mWechatMinUtilsProvider;
        this.mImageManagerProvider = mImageManagerProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
    }

    /**
     * Builds an injector around the given providers. None of them is called here.
     */
    public static MembersInjector<LiveCourseListFragmentPresenter> create(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<LiveRepository> mLiveRepositoryProvider, Provider<WechatMinUtils> mWechatMinUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<com.solvidor.datang.utils.ShareUtils> mShareUtilsProvider) {
        return new LiveCourseListFragmentPresenter_MembersInjector(mCompanyParameterUtilsProvider, mLiveRepositoryProvider, mWechatMinUtilsProvider, mImageManagerProvider, mShareUtilsProvider);
    }

    /**
     * Works on an instance someone else created. Any value already in these five fields is
     * overwritten.
     */
    @Override
    public void injectMembers(LiveCourseListFragmentPresenter instance) {
        // Each provider's get() is called once per injectMembers call. Repeated injection of the
        // same presenter can therefore hand it fresh objects, depending on the provider's scope.
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        injectMLiveRepository(instance, mLiveRepositoryProvider.get());
        injectMWechatMinUtils(instance, mWechatMinUtilsProvider.get());
        injectMImageManager(instance, mImageManagerProvider.get());
        injectMShareUtils(instance, mShareUtilsProvider.get());
    }

    /**
     * A plain field assignment with no null check, so a provider returning null leaves the field
     * null.
     */
    public static void injectMCompanyParameterUtils(LiveCourseListFragmentPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }

    /**
     * Assigns the repository the presenter uses.
     */
    public static void injectMLiveRepository(LiveCourseListFragmentPresenter instance, LiveRepository mLiveRepository) {
        instance.mLiveRepository = mLiveRepository;
    }

    /**
     * Assigns the WeChat mini-program utility as given, without validation.
     */
    public static void injectMWechatMinUtils(LiveCourseListFragmentPresenter instance, WechatMinUtils mWechatMinUtils) {
        instance.mWechatMinUtils = mWechatMinUtils;
    }

    /**
     * Assigns the image manager as given.
     */
    public static void injectMImageManager(LiveCourseListFragmentPresenter instance, ImageManager mImageManager) {
        instance.mImageManager = mImageManager;
    }

    public static void injectMShareUtils(LiveCourseListFragmentPresenter instance, ShareUtils mShareUtils) {
        // The parameter type is the same ShareUtils that the provider field names with its full
        // package path.
        instance.mShareUtils = mShareUtils;
    }
}
