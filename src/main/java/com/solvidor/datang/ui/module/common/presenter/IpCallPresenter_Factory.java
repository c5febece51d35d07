/*
 * Builds IpCallPresenter for Dagger in two steps: the constructor receives the CaseRepository,
 * then the CommonRepository and NormalOrgUtils fields are filled through
 * IpCallPresenter_MembersInjector's static setters. get() repeats this with values from the three
 * providers on every call, and create() only wraps those providers in a new factory.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpCallPresenter_Factory implements Factory<IpCallPresenter> {
    private final Provider<CaseRepository> caseRepositoryProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

    public IpCallPresenter_Factory(
            Provider<CaseRepository> caseRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        this.caseRepositoryProvider = caseRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    }

    @Override
    public IpCallPresenter get() {
        return provideInstance(caseRepositoryProvider, mCommonRepositoryProvider, mNormalOrgUtilsProvider);
    }

    public static IpCallPresenter provideInstance(
            Provider<CaseRepository> caseRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        // Construction must come first because the other two dependencies are plain fields set on
        // the existing instance; the presenter is returned only after both are set.
        IpCallPresenter instance = new IpCallPresenter(caseRepositoryProvider.get());
        IpCallPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        IpCallPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
        return instance;
    }

    public static IpCallPresenter_Factory create(
            Provider<CaseRepository> caseRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        return new IpCallPresenter_Factory(caseRepositoryProvider, mCommonRepositoryProvider, mNormalOrgUtilsProvider);
    }

    /**
     * Runs only the constructor, leaving mCommonRepository and mNormalOrgUtils null until they are
     * injected separately; ipCall and addCallRecord read both.
     */
    public static IpCallPresenter newIpCallPresenter(CaseRepository caseRepository) {
        return new IpCallPresenter(caseRepository);
    }
}
