/*
 * Supplies an OperationLogActivity with eight dependencies by holding one javax.inject Provider
 * per dependency. injectMembers reads each provider and passes the value, together with the
 * activity, to the FrameActivity_MembersInjector helper of the same name. This class stores no
 * dependency instances itself, so whatever scoping the providers apply decides whether instances
 * are shared between activities. Build it through create or the constructor, then call
 * injectMembers on each activity instance before that activity uses any of these fields.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OperationLogActivity_MembersInjector implements MembersInjector<OperationLogActivity> {
    /**
     * The two fragment-injector providers differ only in fragment type: this one is for the
     * support-library Fragment imported above, the next one for the platform android.app.Fragment.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<ShareUtils> mShareUtilsProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    /**
     * Stores the providers as given without calling any of them, so nothing is created here; a
     * null provider would only fail later, when injectMembers calls get on it.
     */
    public OperationLogActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    }

    /**
     * Static factory that forwards to the constructor and returns the result typed as the
     * MembersInjector interface, so callers need not name this class.
     */
    public static MembersInjector<OperationLogActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        return new OperationLogActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider);
    }

    @Override
    public void injectMembers(OperationLogActivity instance) {
        FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    }
}
