/*
 * Fills the dependency fields of a StuffInfoEditPresenter that already exists, by assigning them
 * directly instead of passing them through its constructor. injectMembers reads one value from
 * each of its eight stored providers and hands each value to a static inject method, one per
 * field, nine in total. StuffInfoEditPresenter_Factory also calls these static methods right after
 * it constructs a presenter. The fields must be visible from this package, since they are written
 * directly.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the same eight providers as the factory, in the same order, and likewise calls none of
 * them until injectMembers runs.
 */
public final class StuffInfoEditPresenter_MembersInjector implements MembersInjector<StuffInfoEditPresenter> {
    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    /**
     * This single provider feeds both normalOrgUtils and mNormalOrgUtils. injectMembers calls its
     * get() twice, so whether the two fields share one object depends on how the provider is
     * scoped.
     */
    private final Provider<NormalOrgUtils> mNormalOrgUtilsAndNormalOrgUtilsProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<PermissionUtils> mPermissionUtilsProvider;

    private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

    public StuffInfoEditPresenter_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider, Provider<OrganizationRepository> mOrganizationRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<NormalOrgUtils> mNormalOrgUtilsAndNormalOrgUtilsProvider, Provider<Gson> mGsonProvider, Provider<PermissionUtils> mPermissionUtilsProvider, Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mNormalOrgUtilsAndNormalOrgUtilsProvider = mNormalOrgUtilsAndNormalOrgUtilsProvider;
        this.mGsonProvider = mGsonProvider;
        this.mPermissionUtilsProvider = mPermissionUtilsProvider;
        this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface; the providers are only stored,
     * not resolved.
     */
    public static MembersInjector<StuffInfoEditPresenter> create(Provider<CommonRepository> mCommonRepositoryProvider, Provider<OrganizationRepository> mOrganizationRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<NormalOrgUtils> mNormalOrgUtilsAndNormalOrgUtilsProvider, Provider<Gson> mGsonProvider, Provider<PermissionUtils> mPermissionUtilsProvider, Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
        return new StuffInfoEditPresenter_MembersInjector(mCommonRepositoryProvider, mOrganizationRepositoryProvider, mCompanyParameterUtilsProvider, mMemberRepositoryProvider, mNormalOrgUtilsAndNormalOrgUtilsProvider, mGsonProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
    }

    @Override
    public void injectMembers(StuffInfoEditPresenter instance) {
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        injectNormalOrgUtils(instance, mNormalOrgUtilsAndNormalOrgUtilsProvider.get());
        injectMGson(instance, mGsonProvider.get());
        injectMNormalOrgUtils(instance, mNormalOrgUtilsAndNormalOrgUtilsProvider.get());
        injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
        injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    }

    /**
     * Static, so the factory can set this field on an instance it has just built without holding
     * an injector; the value is stored as given, null included.
     */
    public static void injectMCommonRepository(StuffInfoEditPresenter instance, CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }

    public static void injectMOrganizationRepository(StuffInfoEditPresenter instance, OrganizationRepository mOrganizationRepository) {
        instance.mOrganizationRepository = mOrganizationRepository;
    }

    public static void injectMCompanyParameterUtils(StuffInfoEditPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }

    public static void injectMMemberRepository(StuffInfoEditPresenter instance, MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }

    /**
     * Writes normalOrgUtils, a different field from the mNormalOrgUtils set by
     * injectMNormalOrgUtils, although both take a NormalOrgUtils.
     */
    public static void injectNormalOrgUtils(StuffInfoEditPresenter instance, NormalOrgUtils normalOrgUtils) {
        instance.normalOrgUtils = normalOrgUtils;
    }

    public static void injectMGson(StuffInfoEditPresenter instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMNormalOrgUtils(StuffInfoEditPresenter instance, NormalOrgUtils mNormalOrgUtils) {
        instance.mNormalOrgUtils = mNormalOrgUtils;
    }

    public static void injectMPermissionUtils(StuffInfoEditPresenter instance, PermissionUtils mPermissionUtils) {
        instance.mPermissionUtils = mPermissionUtils;
    }

    public static void injectMCacheOrganizationRepository(StuffInfoEditPresenter instance, CacheOrganizationRepository mCacheOrganizationRepository) {
        instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
    }
}
