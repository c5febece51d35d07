/*
 * Builds OrganizationTreePresenter objects for Dagger by field injection only. The factory keeps
 * seven providers and resolves none of them until get() runs. Each call creates a presenter with
 * its no-argument constructor, then asks every provider for one value. Each value is written into
 * the matching presenter field through the static setters of
 * OrganizationTreePresenter_MembersInjector. Each get() therefore yields a new presenter, while
 * the provider bindings decide whether the dependencies inside it are shared or fresh.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so callers get presenters only through get() and never see
 * the providers.
 */
public final class OrganizationTreePresenter_Factory implements Factory<OrganizationTreePresenter> {
    /**
     * The seven provider fields are final and set once in the constructor, and they are queried
     * only inside get(), never at construction time.
     */
    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

    private final Provider<PermissionUtils> mPermissionUtilsProvider;

    /**
     * Stores the providers exactly as given, with no null check, so a null provider surfaces as a
     * NullPointerException on the first get(), not here.
     */
    public OrganizationTreePresenter_Factory(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<OrganizationRepository> mOrganizationRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
        this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    }

    @Override
    public OrganizationTreePresenter get() {
        // Delegates to the static provideInstance, so code holding only the providers can build a
        // presenter without creating a factory object.
        return provideInstance(mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mOrganizationRepositoryProvider, mPrefManagerProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
    }

    public static OrganizationTreePresenter provideInstance(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<OrganizationRepository> mOrganizationRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
        // The constructor takes nothing, so until the last setter below runs, the instance has
        // some dependency fields still null; if any provider throws midway, the half-filled
        // presenter is dropped and the exception propagates.
        OrganizationTreePresenter instance = new OrganizationTreePresenter();
        // The setters run in the same order as the provider parameters, and each provider's get()
        // is called exactly once per presenter built.
        OrganizationTreePresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        OrganizationTreePresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        OrganizationTreePresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        OrganizationTreePresenter_MembersInjector.injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
        OrganizationTreePresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        OrganizationTreePresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
        OrganizationTreePresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers; no dependency is resolved until get() is called on the returned
     * factory.
     */
    public static OrganizationTreePresenter_Factory create(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<OrganizationRepository> mOrganizationRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
        return new OrganizationTreePresenter_Factory(mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mOrganizationRepositoryProvider, mPrefManagerProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
    }

    /**
     * Returns a presenter whose seven dependency fields are all left at their default null, so a
     * caller must inject them, for example through
     * OrganizationTreePresenter_MembersInjector.injectMembers, before using it.
     */
    public static OrganizationTreePresenter newOrganizationTreePresenter() {
        return new OrganizationTreePresenter();
    }
}
