/*
 * Assigns the six dependencies of an existing presenter. injectMembers pulls one value from each
 * provider and hands it to a static setter per field. Those setters write the presenter's
 * package-visible fields directly, which is why the presenter's injected fields are not private
 * and this class shares its package. The factory reuses the same static setters without building
 * an injector.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseVisitingLatestPresenter_MembersInjector implements MembersInjector<HouseVisitingLatestPresenter> {
    /**
     * Providers mirror the presenter's injected fields one for one.
     */
    private final Provider<CustomerRepository> mCustomerRepositoryProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

    private final Provider<PermissionUtils> mPermissionUtilsProvider;

    private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

    /**
     * Stores the providers only; values are fetched on each injectMembers call.
     */
    public HouseVisitingLatestPresenter_MembersInjector(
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
     * Returns the injector typed as the generic MembersInjector interface; arguments follow the
     * same order as the constructor's.
     */
    public static MembersInjector<HouseVisitingLatestPresenter> create(
            Provider<CustomerRepository> mCustomerRepositoryProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
            Provider<PermissionUtils> mPermissionUtilsProvider,
            Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
        return new HouseVisitingLatestPresenter_MembersInjector(mCustomerRepositoryProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
    }

    /**
     * Overwrites all six fields on the given instance, calling get on each provider every time;
     * injecting the same presenter twice replaces its dependencies.
     */
    @Override
    public void injectMembers(HouseVisitingLatestPresenter instance) {
        injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
        injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
        injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    }

    /**
     * Each setter assigns one field with no checks, so a null argument leaves that presenter field
     * null.
     */
    public static void injectMCustomerRepository(HouseVisitingLatestPresenter instance, CustomerRepository mCustomerRepository) {
        instance.mCustomerRepository = mCustomerRepository;
    }

    public static void injectMCompanyParameterUtils(HouseVisitingLatestPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }

    public static void injectMCommonRepository(HouseVisitingLatestPresenter instance, CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }

    /**
     * The org utils set here supply the user maps and request params that the presenter's scope
     * methods read.
     */
    public static void injectMNormalOrgUtils(HouseVisitingLatestPresenter instance, NormalOrgUtils mNormalOrgUtils) {
        instance.mNormalOrgUtils = mNormalOrgUtils;
    }

    public static void injectMPermissionUtils(HouseVisitingLatestPresenter instance, PermissionUtils mPermissionUtils) {
        instance.mPermissionUtils = mPermissionUtils;
    }

    /**
     * The cache repository is consulted only by onClickScope in new organization mode, but it is
     * set on every injection.
     */
    public static void injectMCacheOrganizationRepository(HouseVisitingLatestPresenter instance, CacheOrganizationRepository mCacheOrganizationRepository) {
        instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
    }
}
