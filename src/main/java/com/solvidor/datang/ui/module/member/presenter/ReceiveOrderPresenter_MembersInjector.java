/*
 * Fills the four dependency fields of a ReceiveOrderPresenter that already exists, rather than
 * constructing one. The constructor and create only store the providers. injectMembers asks each
 * provider for a value in the order work bench repository, company parameters, preferences, common
 * repository, and hands each value to a static setter. The setters write the presenter's fields
 * directly, so those fields must stay visible from this package. Each setter can also be called
 * alone with an explicit value.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveOrderPresenter_MembersInjector implements MembersInjector<ReceiveOrderPresenter> {
    private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    public ReceiveOrderPresenter_MembersInjector(Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<PrefManager> mPrefManagerProvider, Provider<CommonRepository> commonRepositoryProvider) {
        this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
    }

    /**
     * Static entry point with the same result as the constructor; no provider is called until
     * injectMembers runs.
     */
    public static MembersInjector<ReceiveOrderPresenter> create(Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<PrefManager> mPrefManagerProvider, Provider<CommonRepository> commonRepositoryProvider) {
        return new ReceiveOrderPresenter_MembersInjector(mWorkBenchRepositoryProvider, mCompanyParameterUtilsProvider, mPrefManagerProvider, commonRepositoryProvider);
    }

    /**
     * Every call fetches fresh values from the providers, so injecting the same presenter twice
     * replaces all four fields with whatever the providers return at that moment.
     */
    @Override
    public void injectMembers(ReceiveOrderPresenter instance) {
        injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        injectMPrefManager(instance, mPrefManagerProvider.get());
        injectCommonRepository(instance, commonRepositoryProvider.get());
    }

    /**
     * Assigns without any check, so a null argument leaves the presenter's field null.
     */
    public static void injectMWorkBenchRepository(ReceiveOrderPresenter instance, WorkBenchRepository mWorkBenchRepository) {
        instance.mWorkBenchRepository = mWorkBenchRepository;
    }

    public static void injectMCompanyParameterUtils(ReceiveOrderPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }

    public static void injectMPrefManager(ReceiveOrderPresenter instance, PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }

    public static void injectCommonRepository(ReceiveOrderPresenter instance, CommonRepository commonRepository) {
        instance.commonRepository = commonRepository;
    }
}
