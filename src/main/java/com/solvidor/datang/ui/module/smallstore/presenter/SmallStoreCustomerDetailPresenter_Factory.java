/*
 * Dagger factory for SmallStoreCustomerDetailPresenter. It holds six providers. provideInstance
 * builds the presenter with the SmallStoreRepository, then fills the field-injected members
 * through SmallStoreCustomerDetailPresenter_MembersInjector. get() and create share that path,
 * while newSmallStoreCustomerDetailPresenter only runs the constructor and injects no fields.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallStoreCustomerDetailPresenter_Factory implements
        Factory<SmallStoreCustomerDetailPresenter> {
    /**
     * One provider per dependency. companyParameterUtilsProvider serves both CompanyParameterUtils
     * fields of the presenter.
     */
    private final Provider<SmallStoreRepository> smallStoreRepositoryProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;
    private final Provider<EntrustRepository> mEntrustRepositoryProvider;
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<CaseRepository> mCaseRepositoryProvider;

    /**
     * Only stores the providers. Nothing is requested from them until get() or provideInstance
     * runs.
     */
    public SmallStoreCustomerDetailPresenter_Factory(
            Provider<SmallStoreRepository> smallStoreRepositoryProvider,
            Provider<CustomerRepository> customerRepositoryProvider,
            Provider<CompanyParameterUtils> companyParameterUtilsProvider,
            Provider<EntrustRepository> mEntrustRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<CaseRepository> mCaseRepositoryProvider) {

        this.smallStoreRepositoryProvider = smallStoreRepositoryProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;

        this.companyParameterUtilsProvider = companyParameterUtilsProvider;
        this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mCaseRepositoryProvider = mCaseRepositoryProvider;
    }

    @Override
    public SmallStoreCustomerDetailPresenter get() {
        // Delegates to the static builder so that injection follows one sequence.
        return provideInstance(
                smallStoreRepositoryProvider,
                customerRepositoryProvider,
                companyParameterUtilsProvider,
                mEntrustRepositoryProvider,
                mCommonRepositoryProvider,
                mCaseRepositoryProvider);
    }

    public static SmallStoreCustomerDetailPresenter provideInstance(
            Provider<SmallStoreRepository> smallStoreRepositoryProvider,
            Provider<CustomerRepository> customerRepositoryProvider,
            Provider<CompanyParameterUtils> companyParameterUtilsProvider,
            Provider<EntrustRepository> mEntrustRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<CaseRepository> mCaseRepositoryProvider) {
        // The constructor must run first so that the member injection below has an instance to
        // fill. The presenter's fields stay unset until these injector calls finish.
        SmallStoreCustomerDetailPresenter instance = new SmallStoreCustomerDetailPresenter(
                smallStoreRepositoryProvider.get());
        SmallStoreCustomerDetailPresenter_MembersInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
        // get() is called separately here and on the mCompanyParameterUtils line below. The two
        // fields hold the same object only if that provider returns the same one each time.
        SmallStoreCustomerDetailPresenter_MembersInjector.injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
        SmallStoreCustomerDetailPresenter_MembersInjector.injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
        SmallStoreCustomerDetailPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        SmallStoreCustomerDetailPresenter_MembersInjector.injectMCaseRepository(instance, mCaseRepositoryProvider.get());
        // Fills the field used by onPhoneClick and getSystemInModel.
        SmallStoreCustomerDetailPresenter_MembersInjector.injectMCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
        // By this point all six injected fields are set, so onPhoneClick and getSystemInModel can
        // reach their repositories and utilities.
        return instance;
    }

    /**
     * Wraps the providers without querying them.
     */
    public static SmallStoreCustomerDetailPresenter_Factory create(
            Provider<SmallStoreRepository> smallStoreRepositoryProvider,
            Provider<CustomerRepository> customerRepositoryProvider,
            Provider<CompanyParameterUtils> companyParameterUtilsProvider,
            Provider<EntrustRepository> mEntrustRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<CaseRepository> mCaseRepositoryProvider) {
        return new SmallStoreCustomerDetailPresenter_Factory(
                smallStoreRepositoryProvider,
                customerRepositoryProvider,
                companyParameterUtilsProvider,
                mEntrustRepositoryProvider,
                mCommonRepositoryProvider,
                mCaseRepositoryProvider);
    }

    /**
     * Runs only the constructor. Every field-injected member stays null unless the caller injects
     * it, so a presenter built here can only safely use code that touches mSmallStoreRepository.
     */
    public static SmallStoreCustomerDetailPresenter newSmallStoreCustomerDetailPresenter(
            SmallStoreRepository smallStoreRepository) {
        return new SmallStoreCustomerDetailPresenter(smallStoreRepository);
    }
}
