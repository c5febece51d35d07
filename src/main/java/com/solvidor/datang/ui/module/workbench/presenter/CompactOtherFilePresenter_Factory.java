/*
 * Builds CompactOtherFilePresenter instances for Dagger. It holds one Provider per injected field,
 * and each get() creates a new presenter with the no-arg constructor, then fills its eight fields
 * through CompactOtherFilePresenter_MembersInjector. The presenter depends on those fields, so
 * construction and injection run together in provideInstance. create wraps a set of providers in a
 * factory, while newCompactOtherFilePresenter gives a bare instance with none of its injected
 * fields set.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompactOtherFilePresenter_Factory
        implements Factory<CompactOtherFilePresenter> {
    /**
     * Each provider is asked for a value once per built presenter; nothing is cached in this
     * factory.
     */
    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<ImageManager> mImageManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<HouseRepository> mHouseRepositoryProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

    /**
     * Keeps the providers as given; create and provideInstance take the same eight in the same
     * order.
     */
    public CompactOtherFilePresenter_Factory(
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<ImageManager> mImageManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<HouseRepository> mHouseRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mImageManagerProvider = mImageManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mHouseRepositoryProvider = mHouseRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    }

    /**
     * Returns a new presenter on every call, since provideInstance constructs one each time.
     */
    @Override
    public CompactOtherFilePresenter get() {
        return provideInstance(
                mCommonRepositoryProvider,
                mImageManagerProvider,
                mGsonProvider,
                mCompanyParameterUtilsProvider,
                mMemberRepositoryProvider,
                mHouseRepositoryProvider,
                mPrefManagerProvider,
                mWorkBenchRepositoryProvider);
    }

    /**
     * Lets code that holds providers build a presenter without a factory instance: the empty
     * constructor runs, then each field is set from one provider.get() call.
     */
    public static CompactOtherFilePresenter provideInstance(
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<ImageManager> mImageManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<HouseRepository> mHouseRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
        // The constructor sets no injected field, so every dependency the presenter uses comes
        // from the calls below.
        CompactOtherFilePresenter instance = new CompactOtherFilePresenter();
        CompactOtherFilePresenter_MembersInjector.injectMCommonRepository(
                instance, mCommonRepositoryProvider.get());
        CompactOtherFilePresenter_MembersInjector.injectMImageManager(
                instance, mImageManagerProvider.get());
        CompactOtherFilePresenter_MembersInjector.injectMGson(
                instance, mGsonProvider.get());
        CompactOtherFilePresenter_MembersInjector.injectMCompanyParameterUtils(
                instance, mCompanyParameterUtilsProvider.get());
        CompactOtherFilePresenter_MembersInjector.injectMMemberRepository(
                instance, mMemberRepositoryProvider.get());
        CompactOtherFilePresenter_MembersInjector.injectMHouseRepository(
                instance, mHouseRepositoryProvider.get());
        CompactOtherFilePresenter_MembersInjector.injectMPrefManager(
                instance, mPrefManagerProvider.get());
        CompactOtherFilePresenter_MembersInjector.injectMWorkBenchRepository(
                instance, mWorkBenchRepositoryProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is built until get() is called.
     */
    public static CompactOtherFilePresenter_Factory create(
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<ImageManager> mImageManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<HouseRepository> mHouseRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
        return new CompactOtherFilePresenter_Factory(
                mCommonRepositoryProvider,
                mImageManagerProvider,
                mGsonProvider,
                mCompanyParameterUtilsProvider,
                mMemberRepositoryProvider,
                mHouseRepositoryProvider,
                mPrefManagerProvider,
                mWorkBenchRepositoryProvider);
    }

    /**
     * Returns a presenter without injection; all eight injected fields stay null until the caller
     * injects them.
     */
    public static CompactOtherFilePresenter newCompactOtherFilePresenter() {
        return new CompactOtherFilePresenter();
    }
}
