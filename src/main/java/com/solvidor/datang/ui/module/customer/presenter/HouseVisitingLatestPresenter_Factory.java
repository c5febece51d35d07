/*
 * Builds fully wired presenter instances for Dagger. It keeps one provider per dependency; each
 * get call constructs a presenter with its empty constructor, then pulls one value from every
 * provider and assigns it through the members injector's static setters. The static create method
 * is how a component obtains the factory, and a bare constructor helper is exposed for callers
 * that inject fields themselves.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseVisitingLatestPresenter_Factory implements Factory<HouseVisitingLatestPresenter> {
    /**
     * One provider for each injected presenter field, kept in the same order as the presenter
     * declares them.
     */
    private final Provider<CustomerRepository> mCustomerRepositoryProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

    private final Provider<PermissionUtils> mPermissionUtilsProvider;

    private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

    /**
     * Only stores the providers; nothing is fetched until get is called.
     */
    public HouseVisitingLatestPresenter_Factory(
            Provider<CustomerRepository> mCustomerRepositoryProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
            Provider<PermissionUtils> mPermissionUtilsProvider,
            Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
        this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
        this.mPermissionUtilsProvider = mPermissionUtilsProvider;
        this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    }

    /**
     * Each call builds a new presenter; whether its dependencies are shared with other presenters
     * depends on how the providers are bound.
     */
    @Override
    public HouseVisitingLatestPresenter get() {
        return provideInstance(mCustomerRepositoryProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
    }

    public static HouseVisitingLatestPresenter provideInstance(
            Provider<CustomerRepository> mCustomerRepositoryProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
            Provider<PermissionUtils> mPermissionUtilsProvider,
            Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
        // The field setters run after construction, which is why the presenter's constructor
        // cannot rely on any injected field.
        HouseVisitingLatestPresenter instance = new HouseVisitingLatestPresenter();
        // Fields are assigned in declaration order, with one get per provider, all before the
        // instance is returned, so the caller never receives a partly wired presenter.
        HouseVisitingLatestPresenter_MembersInjector.injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
        HouseVisitingLatestPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        HouseVisitingLatestPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        HouseVisitingLatestPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
        HouseVisitingLatestPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
        HouseVisitingLatestPresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the six providers; the argument order must match the
     * constructor's.
     */
    public static HouseVisitingLatestPresenter_Factory create(
            Provider<CustomerRepository> mCustomerRepositoryProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
            Provider<PermissionUtils> mPermissionUtilsProvider,
            Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
        return new HouseVisitingLatestPresenter_Factory(mCustomerRepositoryProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
    }

    /**
     * Returns an instance with every injected field still null; calling initData or onClickScope
     * on it before injection would hit those null fields.
     */
    public static HouseVisitingLatestPresenter newHouseVisitingLatestPresenter() {
        return new HouseVisitingLatestPresenter();
    }
}
