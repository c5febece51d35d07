/*
 * Dagger factory for the warrant list presenter. It holds one Provider per injected dependency,
 * and each get() builds a new presenter and then fills its six injected fields through the members
 * injector, so the constructor runs before any field is set.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() yields a separate presenter instance; any sharing depends on how the providers are
 * scoped.
 */
public final class WarrantListFragmentPresenter_Factory implements Factory<WarrantListFragmentPresenter> {
    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<WorkBenchRepository> workBenchRepositoryProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<PermissionUtils> mPermissionUtilsProvider;

    private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

    /**
     * Only stores the providers. No dependency is requested until get() is called.
     */
    public WarrantListFragmentPresenter_Factory(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<WorkBenchRepository> workBenchRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<PermissionUtils> mPermissionUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.workBenchRepositoryProvider = workBenchRepositoryProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mPermissionUtilsProvider = mPermissionUtilsProvider;
        this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    }

    @Override
    public WarrantListFragmentPresenter get() {
        // Each call asks every provider for a value again and builds a new presenter from them.
        return provideInstance(mCommonRepositoryProvider, mMemberRepositoryProvider, workBenchRepositoryProvider, mCompanyParameterUtilsProvider, mPermissionUtilsProvider, mNormalOrgUtilsProvider);
    }

    public static WarrantListFragmentPresenter provideInstance(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<WorkBenchRepository> workBenchRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<PermissionUtils> mPermissionUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        // The constructor runs first and creates the request body and lists. The repositories and
        // utilities are null until the injector calls below, so the constructor cannot use them.
        WarrantListFragmentPresenter instance = new WarrantListFragmentPresenter();
        WarrantListFragmentPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        WarrantListFragmentPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        WarrantListFragmentPresenter_MembersInjector.injectWorkBenchRepository(instance, workBenchRepositoryProvider.get());
        WarrantListFragmentPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        WarrantListFragmentPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
        WarrantListFragmentPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the six providers in a new factory.
     */
    public static WarrantListFragmentPresenter_Factory create(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<WorkBenchRepository> workBenchRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<PermissionUtils> mPermissionUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        return new WarrantListFragmentPresenter_Factory(mCommonRepositoryProvider, mMemberRepositoryProvider, workBenchRepositoryProvider, mCompanyParameterUtilsProvider, mPermissionUtilsProvider, mNormalOrgUtilsProvider);
    }

    /**
     * Returns a presenter with no fields injected. initData reads mPermissionUtils and
     * mNormalOrgUtils, so the fields must be injected before that lifecycle event.
     */
    public static WarrantListFragmentPresenter newWarrantListFragmentPresenter() {
        return new WarrantListFragmentPresenter();
    }
}
