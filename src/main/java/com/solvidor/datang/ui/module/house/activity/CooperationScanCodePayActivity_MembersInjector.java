/*
 * Injects the dependencies of CooperationScanCodePayActivity through Dagger's MembersInjector. The
 * constructor or create stores one Provider per dependency, and injectMembers first fills the
 * FrameActivity fields through FrameActivity_MembersInjector and then the activity's own fields
 * through the static inject methods. The member repository, share utility and company parameter
 * utility each feed both a base-class field and an activity field, with a separate get() call for
 * each, so the two fields hold whatever each call returns. injectMembers has to run before the
 * activity uses any injected field.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one instance can inject any number of activities.
 */
public final class CooperationScanCodePayActivity_MembersInjector implements MembersInjector<CooperationScanCodePayActivity> {
    /**
     * The support and framework fragment injector providers are only passed to FrameActivity's
     * fields.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<ShareUtils> shareUtilsProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<HouseRepository> houseRepositoryProvider;
    private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

    /**
     * The parameter order must match create and the order in which the providers are stored;
     * swapping two providers of the same type would go unnoticed by the compiler.
     */
    public CooperationScanCodePayActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> shareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<HouseRepository> houseRepositoryProvider, Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.shareUtilsProvider = shareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.houseRepositoryProvider = houseRepositoryProvider;
        this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    }

    /**
     * Static factory with the same parameters as the constructor, returned under the
     * MembersInjector interface.
     */
    public static MembersInjector<CooperationScanCodePayActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> shareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<HouseRepository> houseRepositoryProvider, Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
        return new CooperationScanCodePayActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, shareUtilsProvider, mCompanyParameterUtilsProvider, houseRepositoryProvider, mWorkBenchRepositoryProvider);
    }

    @Override
    public void injectMembers(CooperationScanCodePayActivity instance) {
        // Base-class fields go first, so FrameActivity's references are set before the activity's
        // own.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(instance, shareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        injectHouseRepository(instance, houseRepositoryProvider.get());
        // Second get() on the same provider as the base-class injection, this time for the field
        // declared in CooperationScanCodePayActivity.
        injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
        // Like the member repository, the share and company parameter providers are read again
        // here for the activity's own fields.
        injectShareUtils(instance, shareUtilsProvider.get());
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    }

    /**
     * These static setters write the package-visible fields directly, which is why the activity's
     * injected fields are not private.
     */
    public static void injectHouseRepository(CooperationScanCodePayActivity instance, HouseRepository houseRepository) {
        instance.houseRepository = houseRepository;
    }

    public static void injectMMemberRepository(CooperationScanCodePayActivity instance, MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }

    public static void injectMWorkBenchRepository(CooperationScanCodePayActivity instance, WorkBenchRepository mWorkBenchRepository) {
        instance.mWorkBenchRepository = mWorkBenchRepository;
    }

    public static void injectShareUtils(CooperationScanCodePayActivity instance, ShareUtils shareUtils) {
        instance.shareUtils = shareUtils;
    }

    public static void injectMCompanyParameterUtils(CooperationScanCodePayActivity instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }
}
