/*
 * Fills the dependencies of an IndentListActivity from ten providers held since construction.
 * injectMembers first hands the eight values the activity's base class needs to
 * FrameActivity_MembersInjector, then assigns the activity's own six fields through the static
 * setters further down. The member repository, common repository, pref manager and company
 * parameters providers are read twice, once for each stage. Each call to get may therefore yield
 * its own object unless the binding behind it keeps a single instance.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds no state but the providers, and every provider is read anew on each injectMembers call, so
 * one injector can fill any number of activities.
 */
public final class IndentListActivity_MembersInjector implements MembersInjector<IndentListActivity> {
    /**
     * No provider is called at construction; values are only requested inside injectMembers, so
     * building this injector creates none of the dependencies.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<ShareUtils> mShareUtilsProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider;

    private final Provider<FaceDiscernHelper> faceDiscernHelperProvider;

    /**
     * Stores the providers without calling them or checking them for null, so a null provider only
     * fails later, when injectMembers calls get on it.
     */
    public IndentListActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider,
            Provider<FaceDiscernHelper> faceDiscernHelperProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mRentInstalmentRepositoryProvider = mRentInstalmentRepositoryProvider;
        this.faceDiscernHelperProvider = faceDiscernHelperProvider;
    }

    /**
     * Factory with the same parameter order as the constructor; it returns the MembersInjector
     * interface, so callers do not depend on this concrete class.
     */
    public static MembersInjector<IndentListActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider,
            Provider<FaceDiscernHelper> faceDiscernHelperProvider) {
        return new IndentListActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                mMemberRepositoryProvider,
                mCommonRepositoryProvider,
                mPrefManagerProvider,
                mGsonProvider,
                mShareUtilsProvider,
                mCompanyParameterUtilsProvider,
                mRentInstalmentRepositoryProvider,
                faceDiscernHelperProvider);
    }

    @Override
    public void injectMembers(IndentListActivity instance) {
        // Base-class fields are set first through FrameActivity_MembersInjector's setters, and the
        // activity's own assignments below run after them.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(
                instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(
                instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(
                instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(
                instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(
                instance, mShareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(
                instance, mCompanyParameterUtilsProvider.get());
        // The activity's own fields follow. Four providers are called a second time here, so these
        // fields receive a separate get result from the one handed to the base class.
        injectMRentInstalmentRepository(
                instance, mRentInstalmentRepositoryProvider.get());
        injectMMemberRepository(
                instance, mMemberRepositoryProvider.get());
        injectMCommonRepository(
                instance, mCommonRepositoryProvider.get());
        injectMPrefManager(
                instance, mPrefManagerProvider.get());
        injectFaceDiscernHelper(
                instance, faceDiscernHelperProvider.get());
        injectMCompanyParameterUtils(
                instance, mCompanyParameterUtilsProvider.get());
    }

    /**
     * Each setter writes one field directly, with no check, so a null argument leaves the field
     * null. Direct field access works because the setter sits in the same package as the activity.
     */
    public static void injectMRentInstalmentRepository(
            IndentListActivity instance, RentInstalmentRepository mRentInstalmentRepository) {
        instance.mRentInstalmentRepository = mRentInstalmentRepository;
    }

    public static void injectMMemberRepository(
            IndentListActivity instance, MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }

    public static void injectMCommonRepository(
            IndentListActivity instance, CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }

    public static void injectMPrefManager(
            IndentListActivity instance, PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }

    public static void injectFaceDiscernHelper(
            IndentListActivity instance, FaceDiscernHelper faceDiscernHelper) {
        instance.faceDiscernHelper = faceDiscernHelper;
    }

    public static void injectMCompanyParameterUtils(
            IndentListActivity instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }
}
