/*
 * Fills the dependency fields of a PrivilegedPageDisplayActivity from nine providers held in final
 * fields. No value is fetched when the injector is built; injectMembers asks each provider in
 * turn. It hands eight values to the static setters of FrameActivity_MembersInjector, which fill
 * fields the base activity declares, and then sets the web URL helper through its own static
 * setter. The static create method and injectMWebUrlUtils let other code build the injector or set
 * that single field without running the whole sequence.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.WebUrlUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrivilegedPageDisplayActivity_MembersInjector implements MembersInjector<PrivilegedPageDisplayActivity> {
    /**
     * One provider per injected field, in the same order as the constructor parameters; the first
     * eight feed fields of the base activity and the last feeds this activity's own field.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<MemberRepository> mMemberRepositoryProvider;
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<ShareUtils> mShareUtilsProvider;
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;
    private final Provider<WebUrlUtils> mWebUrlUtilsProvider;

    /**
     * Only stores the providers and calls none of them, so nothing is resolved or created until
     * injectMembers runs.
     */
    public PrivilegedPageDisplayActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<WebUrlUtils> mWebUrlUtilsProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mWebUrlUtilsProvider = mWebUrlUtilsProvider;
    }

    /**
     * Static factory with the same nine providers in the same order; it just calls the
     * constructor.
     */
    public static MembersInjector<PrivilegedPageDisplayActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<WebUrlUtils> mWebUrlUtilsProvider) {
        return new PrivilegedPageDisplayActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mWebUrlUtilsProvider);
    }

    /**
     * Each call asks every provider again; whether that yields a new object or a shared one
     * depends on how the binding behind each provider is scoped.
     */
    @Override
    public void injectMembers(PrivilegedPageDisplayActivity instance) {
        // Base class fields are set first, through the FrameActivity injector's setters, so the
        // inherited part of the activity is filled before its subclass field.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        // The last step and the only one handled here, because mWebUrlUtils is declared on
        // PrivilegedPageDisplayActivity rather than on its base class.
        injectMWebUrlUtils(instance, mWebUrlUtilsProvider.get());
    }

    /**
     * Writes the field directly, so the field must stay non-private and in this package; it
     * performs no null check.
     */
    public static void injectMWebUrlUtils(PrivilegedPageDisplayActivity instance, WebUrlUtils mWebUrlUtils) {
        instance.mWebUrlUtils = mWebUrlUtils;
    }
}
