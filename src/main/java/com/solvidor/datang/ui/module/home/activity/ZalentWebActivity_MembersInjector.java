/*
 * Dagger members injector that fills the fields of a ZalentWebActivity from ten providers.
 * create() stores the providers, and injectMembers pulls one value from each and hands it to a
 * setter. Fields declared on the FrameActivity base are set through
 * FrameActivity_MembersInjector's setters first, then the activity's own fields through the static
 * setters below. The share, company-parameter and common-repository providers are each read twice,
 * once for a base-class field and once for an activity field.
 */
package com.solvidor.datang.ui.module.home.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.home.presenter.ZalentWebPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.WebUrlUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ZalentWebActivity_MembersInjector implements MembersInjector<ZalentWebActivity> {
    /**
     * The support-library and framework fragment dispatchers are kept apart because the activity
     * base receives one of each.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<MemberRepository> mMemberRepositoryProvider;
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<ShareUtils> shareUtilsProvider;
    private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;
    private final Provider<ZalentWebPresenter> presenterProvider;
    private final Provider<WebUrlUtils> mWebUrlUtilsProvider;

    /**
     * Only stores the providers; no provider is read until injectMembers runs, so each field gets
     * whatever its provider returns at injection time.
     */
    public ZalentWebActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> shareUtilsProvider,
            Provider<CompanyParameterUtils> companyParameterUtilsProvider,
            Provider<ZalentWebPresenter> presenterProvider,
            Provider<WebUrlUtils> mWebUrlUtilsProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.shareUtilsProvider = shareUtilsProvider;
        this.companyParameterUtilsProvider = companyParameterUtilsProvider;
        this.presenterProvider = presenterProvider;
        this.mWebUrlUtilsProvider = mWebUrlUtilsProvider;
    }

    /**
     * Static entry point used by the component; it adds nothing beyond calling the constructor
     * with the same ten providers in the same order.
     */
    public static MembersInjector<ZalentWebActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> shareUtilsProvider,
            Provider<CompanyParameterUtils> companyParameterUtilsProvider,
            Provider<ZalentWebPresenter> presenterProvider,
            Provider<WebUrlUtils> mWebUrlUtilsProvider) {
        return new ZalentWebActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                mMemberRepositoryProvider,
                mCommonRepositoryProvider,
                mPrefManagerProvider,
                mGsonProvider,
                shareUtilsProvider,
                companyParameterUtilsProvider,
                presenterProvider,
                mWebUrlUtilsProvider);
    }

    @Override
    public void injectMembers(ZalentWebActivity instance) {
        // Base-class fields go first, in the same order as FrameActivity's own injector would set
        // them.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(instance, shareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
        // From here on the activity's own fields are set; these setters write package-visible
        // fields directly, so this class must stay in the activity's package.
        injectPresenter(instance, presenterProvider.get());
        // This calls shareUtilsProvider.get() a second time, so the activity field holds that
        // second result; it is the same object as the base-class field only if the provider is
        // scoped.
        injectShareUtils(instance, shareUtilsProvider.get());
        injectMWebUrlUtils(instance, mWebUrlUtilsProvider.get());
        injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
        // The common repository is read again here for the activity's own field, separately from
        // the base-class assignment on the line that sets injectMCommonRepository through
        // FrameActivity_MembersInjector.
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    }

    /**
     * Each static setter is a plain field assignment with no null check, so a null from a provider
     * is stored as is.
     */
    public static void injectPresenter(ZalentWebActivity instance, ZalentWebPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectShareUtils(ZalentWebActivity instance, ShareUtils shareUtils) {
        instance.shareUtils = shareUtils;
    }

    public static void injectMWebUrlUtils(ZalentWebActivity instance, WebUrlUtils mWebUrlUtils) {
        instance.mWebUrlUtils = mWebUrlUtils;
    }

    public static void injectCompanyParameterUtils(ZalentWebActivity instance,
                                                   CompanyParameterUtils companyParameterUtils) {
        instance.companyParameterUtils = companyParameterUtils;
    }

    public static void injectMCommonRepository(ZalentWebActivity instance,
                                               CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }
}
