/*
 * Builds HouseFafunListPresenter instances from providers. get draws a value from each of the
 * eight providers, passes seven of them to the constructor, then sets NormalOrgUtils through the
 * members injector. create wraps the providers in a new factory. newHouseFafunListPresenter
 * constructs the presenter directly and skips the field injection, so mNormalOrgUtils stays unset
 * on that path.
 */
package com.solvidor.datang.ui.module.fafun.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get builds a new presenter on every call; this class stores no instance.
 */
public final class HouseFafunListPresenter_Factory implements Factory<HouseFafunListPresenter> {

    /**
     * The first seven providers match the constructor parameters in order. The eighth feeds the
     * field that is injected after construction.
     */
    private final Provider<HouseRepository> repositoryProvider;
    private final Provider<CommonRepository> commonRepositoryProvider;
    private final Provider<FafunRepository> fafunRepositoryProvider;
    private final Provider<MemberRepository> mMemberRepositoryProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<PrefManager> prefManagerProvider;
    private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;
    private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

    public HouseFafunListPresenter_Factory(Provider<HouseRepository> repositoryProvider,
                                           Provider<CommonRepository> commonRepositoryProvider,
                                           Provider<FafunRepository> fafunRepositoryProvider,
                                           Provider<MemberRepository> mMemberRepositoryProvider,
                                           Provider<Gson> gsonProvider,
                                           Provider<PrefManager> prefManagerProvider,
                                           Provider<CompanyParameterUtils> companyParameterUtilsProvider,
                                           Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.fafunRepositoryProvider = fafunRepositoryProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.gsonProvider = gsonProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.companyParameterUtilsProvider = companyParameterUtilsProvider;
        this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    }

    @Override
    public HouseFafunListPresenter get() {
        // Delegates to provideInstance with the providers in declaration order.
        return provideInstance(repositoryProvider, commonRepositoryProvider, fafunRepositoryProvider,
                mMemberRepositoryProvider,gsonProvider, prefManagerProvider, companyParameterUtilsProvider
                , mNormalOrgUtilsProvider);
    }

    public static HouseFafunListPresenter provideInstance(Provider<HouseRepository> repositoryProvider,
                                                          Provider<CommonRepository> commonRepositoryProvider,
                                                          Provider<FafunRepository> fafunRepositoryProvider,
                                                          Provider<MemberRepository> mMemberRepositoryProvider,
                                                          Provider<Gson> gsonProvider,
                                                          Provider<PrefManager> prefManagerProvider,
                                                          Provider<CompanyParameterUtils> companyParameterUtilsProvider,
                                                          Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        // Each provider is read once per presenter. The argument order must match the constructor:
        // house, common, fafun and member repositories, then Gson, PrefManager and
        // CompanyParameterUtils.
        HouseFafunListPresenter instance = new HouseFafunListPresenter(repositoryProvider.get(), commonRepositoryProvider.get(),
                fafunRepositoryProvider.get(),mMemberRepositoryProvider.get(),
                gsonProvider.get(), prefManagerProvider.get(), companyParameterUtilsProvider.get());
        // Runs after construction, so the constructor cannot use mNormalOrgUtils, while
        // initializeData and later calls can.
        HouseFafunListPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
        return instance;
    }

    public static HouseFafunListPresenter_Factory create(Provider<HouseRepository> repositoryProvider,
                                                         Provider<CommonRepository> commonRepositoryProvider,
                                                         Provider<FafunRepository> fafunRepositoryProvider,
                                                         Provider<MemberRepository> mMemberRepositoryProvider,
                                                         Provider<Gson> gsonProvider,
                                                         Provider<PrefManager> prefManagerProvider,
                                                         Provider<CompanyParameterUtils> companyParameterUtilsProvider,
                                                         Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        // Stores the providers only; no presenter is built until get is called.
        return new HouseFafunListPresenter_Factory(repositoryProvider, commonRepositoryProvider,
                fafunRepositoryProvider,mMemberRepositoryProvider, gsonProvider,
                prefManagerProvider, companyParameterUtilsProvider,mNormalOrgUtilsProvider);
    }

    /**
     * Builds a presenter without setting mNormalOrgUtils. It must be assigned, for example through
     * injectMNormalOrgUtils, before initializeData runs in new-organization mode or before any
     * scope is applied.
     */
    public static HouseFafunListPresenter newHouseFafunListPresenter(HouseRepository repository,
                                                                     CommonRepository commonRepository, FafunRepository fafunRepository,MemberRepository mMemberRepository, Gson gson,
                                                                     PrefManager prefManager, CompanyParameterUtils companyParameterUtils) {
        return new HouseFafunListPresenter(repository, commonRepository, fafunRepository, mMemberRepository,
                gson, prefManager, companyParameterUtils);
    }
}
