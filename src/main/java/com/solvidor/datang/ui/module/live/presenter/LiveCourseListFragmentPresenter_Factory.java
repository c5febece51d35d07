/*
 * Supplies Dagger with LiveCourseListFragmentPresenter instances by building each one with the
 * no-argument constructor and then filling five fields from the stored providers. get() hands the
 * providers to provideInstance. provideInstance does the assignment through the static setters of
 * LiveCourseListFragmentPresenter_MembersInjector. Nothing is cached here, so each get() yields a
 * new presenter and calls get() once on each of the five providers.
 */
package com.solvidor.datang.ui.module.live.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.LiveRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.WechatMinUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCourseListFragmentPresenter_Factory implements Factory<LiveCourseListFragmentPresenter> {

    /**
     * The providers are held rather than their values, so each presenter built receives whatever
     * the providers return at that moment.
     */
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;
    private final Provider<LiveRepository> mLiveRepositoryProvider;
    private final Provider<WechatMinUtils> mWechatMinUtilsProvider;
    private final Provider<ImageManager> mImageManagerProvider;
    private final Provider<ShareUtils> mShareUtilsProvider;

    public LiveCourseListFragmentPresenter_Factory(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<LiveRepository> mLiveRepositoryProvider, Provider<WechatMinUtils> mWechatMinUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<ShareUtils> mShareUtilsProvider) {
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mLiveRepositoryProvider = mLiveRepositoryProvider;
        this.mWechatMinUtilsProvider = mWechatMinUtilsProvider;
        this.mImageManagerProvider = mImageManagerProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
    }

    @Override
    public LiveCourseListFragmentPresenter get() {
        // Delegates to the static builder with this factory's own providers. Each call therefore
        // makes a separate presenter.
        return provideInstance(mCompanyParameterUtilsProvider, mLiveRepositoryProvider, mWechatMinUtilsProvider, mImageManagerProvider, mShareUtilsProvider);
    }

    public static LiveCourseListFragmentPresenter provideInstance(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<LiveRepository> mLiveRepositoryProvider, Provider<WechatMinUtils> mWechatMinUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<ShareUtils> mShareUtilsProvider) {
        // The presenter takes no constructor arguments, so its dependencies exist only after the
        // five injection calls below. Until provideInstance returns, the object is incomplete.
        LiveCourseListFragmentPresenter instance = new LiveCourseListFragmentPresenter();
        // The fields are set in a fixed order: company parameters, live repository, WeChat
        // utility, image manager, share utility. Each setter only assigns a field, so the order
        // matters only if a provider's get() has side effects.
        LiveCourseListFragmentPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        LiveCourseListFragmentPresenter_MembersInjector.injectMLiveRepository(instance, mLiveRepositoryProvider.get());
        LiveCourseListFragmentPresenter_MembersInjector.injectMWechatMinUtils(instance, mWechatMinUtilsProvider.get());
        LiveCourseListFragmentPresenter_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
        LiveCourseListFragmentPresenter_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
        return instance;
    }

    /**
     * Only wraps the five providers in a new factory. No provider is called until get() runs.
     */
    public static LiveCourseListFragmentPresenter_Factory create(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<LiveRepository> mLiveRepositoryProvider, Provider<WechatMinUtils> mWechatMinUtilsProvider, Provider<ImageManager> mImageManagerProvider, Provider<ShareUtils> mShareUtilsProvider) {
        return new LiveCourseListFragmentPresenter_Factory(mCompanyParameterUtilsProvider, mLiveRepositoryProvider, mWechatMinUtilsProvider, mImageManagerProvider, mShareUtilsProvider);
    }

    /**
     * Returns a presenter on which none of the five fields has been assigned by this method. The
     * caller must inject them before the presenter is used.
     */
    public static LiveCourseListFragmentPresenter newLiveCourseListFragmentPresenter() {
        return new LiveCourseListFragmentPresenter();
    }
}
