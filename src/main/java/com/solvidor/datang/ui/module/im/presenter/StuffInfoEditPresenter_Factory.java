/*
 * Builds StuffInfoEditPresenter objects for Dagger by calling a no-argument constructor and then
 * injecting fields. get() passes the eight stored providers to provideInstance. provideInstance
 * constructs a presenter and writes each dependency through the static setters of
 * StuffInfoEditPresenter_MembersInjector. Nothing is cached, so every get() call creates a new
 * presenter and asks every provider for a value again. Fields are set only after construction, so
 * the presenter's constructor cannot use any of them.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, never presenters. No provider is called until get() or provideInstance
 * runs, so building the factory resolves no dependency.
 */
public final class StuffInfoEditPresenter_Factory implements Factory<StuffInfoEditPresenter> {
    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    /**
     * One NormalOrgUtils provider feeds two presenter fields, normalOrgUtils and mNormalOrgUtils.
     * provideInstance calls its get() twice, so the two fields hold the same object only if the
     * provider returns the same value each time.
     */
    private final Provider<NormalOrgUtils> mNormalOrgUtilsAndNormalOrgUtilsProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<PermissionUtils> mPermissionUtilsProvider;

    private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

    /**
     * Providers are stored as given, with no null check. A null one fails with a
     * NullPointerException only when get() first dereferences it.
     */
    public StuffInfoEditPresenter_Factory(Provider<CommonRepository> mCommonRepositoryProvider, Provider<OrganizationRepository> mOrganizationRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<NormalOrgUtils> mNormalOrgUtilsAndNormalOrgUtilsProvider, Provider<Gson> mGsonProvider, Provider<PermissionUtils> mPermissionUtilsProvider, Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mNormalOrgUtilsAndNormalOrgUtilsProvider = mNormalOrgUtilsAndNormalOrgUtilsProvider;
        this.mGsonProvider = mGsonProvider;
        this.mPermissionUtilsProvider = mPermissionUtilsProvider;
        this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    }

    @Override
    public StuffInfoEditPresenter get() {
        return provideInstance(mCommonRepositoryProvider, mOrganizationRepositoryProvider, mCompanyParameterUtilsProvider, mMemberRepositoryProvider, mNormalOrgUtilsAndNormalOrgUtilsProvider, mGsonProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
    }

    public static StuffInfoEditPresenter provideInstance(Provider<CommonRepository> mCommonRepositoryProvider, Provider<OrganizationRepository> mOrganizationRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<NormalOrgUtils> mNormalOrgUtilsAndNormalOrgUtilsProvider, Provider<Gson> mGsonProvider, Provider<PermissionUtils> mPermissionUtilsProvider, Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
        // The presenter is created first and filled afterwards. If any provider throws partway
        // through, the exception escapes and the partly filled instance is never returned, because
        // the return comes only after all nine assignments.
        StuffInfoEditPresenter instance = new StuffInfoEditPresenter();
        StuffInfoEditPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        StuffInfoEditPresenter_MembersInjector.injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
        StuffInfoEditPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        StuffInfoEditPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        StuffInfoEditPresenter_MembersInjector.injectNormalOrgUtils(instance, mNormalOrgUtilsAndNormalOrgUtilsProvider.get());
        StuffInfoEditPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
        StuffInfoEditPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsAndNormalOrgUtilsProvider.get());
        StuffInfoEditPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
        StuffInfoEditPresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers, the same as calling the constructor; no dependency is resolved
     * here.
     */
    public static StuffInfoEditPresenter_Factory create(Provider<CommonRepository> mCommonRepositoryProvider, Provider<OrganizationRepository> mOrganizationRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<NormalOrgUtils> mNormalOrgUtilsAndNormalOrgUtilsProvider, Provider<Gson> mGsonProvider, Provider<PermissionUtils> mPermissionUtilsProvider, Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
        return new StuffInfoEditPresenter_Factory(mCommonRepositoryProvider, mOrganizationRepositoryProvider, mCompanyParameterUtilsProvider, mMemberRepositoryProvider, mNormalOrgUtilsAndNormalOrgUtilsProvider, mGsonProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
    }

    /**
     * Returns a presenter on which none of the nine injected fields has been assigned; it still
     * needs injection, for example through StuffInfoEditPresenter_MembersInjector.injectMembers.
     */
    public static StuffInfoEditPresenter newStuffInfoEditPresenter() {
        return new StuffInfoEditPresenter();
    }
}
