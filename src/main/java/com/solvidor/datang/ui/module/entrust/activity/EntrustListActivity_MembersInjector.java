/*
 * Fills the dependency fields of an EntrustListActivity from eleven javax.inject providers. The
 * providers are handed in once, through create or the constructor, and kept in final fields. Each
 * injectMembers call then pulls a value from the providers and assigns it. The FrameActivity
 * members go in first through FrameActivity_MembersInjector's static methods, then the activity's
 * own fields. Those own fields are set by the static inject methods at the bottom, which can also
 * be called alone to set a single field.
 */
package com.solvidor.datang.ui.module.entrust.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.entrust.adapter.EntrustListAdapter;
import com.solvidor.datang.ui.module.entrust.presenter.EntrustListPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The only state is the providers, so one instance can inject any number of activities. Each
 * injection gets its values by calling get() on the providers, so whether two activities share an
 * object depends on how each provider is scoped.
 */
public final class EntrustListActivity_MembersInjector implements MembersInjector<EntrustListActivity> {
    /**
     * Supplies the dispatching injector for support-library fragments. The next field covers the
     * platform android.app.Fragment, which is written fully qualified because the imported
     * Fragment is the support class.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    /**
     * One provider feeds two fields: the FrameActivity mCommonRepository and this activity's own
     * commonRepository, with a separate get() for each.
     */
    private final Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<ShareUtils> mShareUtilsProvider;

    /**
     * Also read twice in injectMembers, once for the FrameActivity member and once for the
     * activity's own mCompanyParameterUtils.
     */
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<EntrustListPresenter> entrustListPresenterProvider;

    private final Provider<EntrustListAdapter> entrustListAdapterProvider;

    private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

    /**
     * Only stores the providers and calls no get() here, so no value is produced until
     * injectMembers runs.
     */
    public EntrustListActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<EntrustListPresenter> entrustListPresenterProvider,
            Provider<EntrustListAdapter> entrustListAdapterProvider,
            Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.commonRepositoryAndMCommonRepositoryProvider = commonRepositoryAndMCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.entrustListPresenterProvider = entrustListPresenterProvider;
        this.entrustListAdapterProvider = entrustListAdapterProvider;
        this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
    }

    /**
     * Static factory that passes its arguments to the constructor in the same order and returns
     * the result typed as the MembersInjector interface.
     */
    public static MembersInjector<EntrustListActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<EntrustListPresenter> entrustListPresenterProvider,
            Provider<EntrustListAdapter> entrustListAdapterProvider,
            Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
        return new EntrustListActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                mMemberRepositoryProvider,
                commonRepositoryAndMCommonRepositoryProvider,
                mPrefManagerProvider,
                mGsonProvider,
                mShareUtilsProvider,
                mCompanyParameterUtilsProvider,
                entrustListPresenterProvider,
                entrustListAdapterProvider,
                mHouseProjectUtilsProvider);
    }

    @Override
    public void injectMembers(EntrustListActivity instance) {
        // The FrameActivity members are assigned before any of the activity's own fields, in the
        // order written here.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(
                instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(
                instance, commonRepositoryAndMCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(
                instance, mCompanyParameterUtilsProvider.get());
        injectEntrustListPresenter(instance, entrustListPresenterProvider.get());
        injectEntrustListAdapter(instance, entrustListAdapterProvider.get());
        // Second get() on the shared CommonRepository provider. With an unscoped provider this
        // field and the FrameActivity one may end up holding different objects.
        injectCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
        // This class's injectMCompanyParameterUtils assigns instance.mCompanyParameterUtils with
        // its own get(). It is a different method from the FrameActivity_MembersInjector method of
        // the same name called above.
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
    }

    /**
     * Each static inject method assigns exactly one package-visible activity field and does no
     * null check, so passing null leaves that field null.
     */
    public static void injectEntrustListPresenter(
            EntrustListActivity instance, EntrustListPresenter entrustListPresenter) {
        instance.entrustListPresenter = entrustListPresenter;
    }

    public static void injectEntrustListAdapter(
            EntrustListActivity instance, EntrustListAdapter entrustListAdapter) {
        instance.entrustListAdapter = entrustListAdapter;
    }

    public static void injectCommonRepository(
            EntrustListActivity instance, CommonRepository commonRepository) {
        instance.commonRepository = commonRepository;
    }

    public static void injectMCompanyParameterUtils(
            EntrustListActivity instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }

    public static void injectMHouseProjectUtils(
            EntrustListActivity instance, NewHouseProjectUtils mHouseProjectUtils) {
        instance.mHouseProjectUtils = mHouseProjectUtils;
    }
}
