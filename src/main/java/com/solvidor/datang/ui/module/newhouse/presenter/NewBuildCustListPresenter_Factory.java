/*
 * Dagger factory that builds NewBuildCustListPresenter from five providers, one for each
 * constructor parameter. create wraps the providers in a factory instance, and get routes through
 * provideInstance, which pulls a value from each provider and constructs a presenter.
 * newNewBuildCustListPresenter builds the presenter directly from dependencies that are already
 * resolved, with no providers involved.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.FreeCarRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, so no dependency is resolved until get or provideInstance runs.
 */
public final class NewBuildCustListPresenter_Factory implements Factory<NewBuildCustListPresenter> {
    private final Provider<NewHouseRepository> repositoryProvider;

    private final Provider<FreeCarRepository> carRepositoryProvider;

    private final Provider<MemberRepository> memberRepositoryProvider;

    private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    public NewBuildCustListPresenter_Factory(Provider<NewHouseRepository> repositoryProvider,
                                             Provider<FreeCarRepository> carRepositoryProvider,
                                             Provider<MemberRepository> memberRepositoryProvider,
                                             Provider<CompanyParameterUtils> companyParameterUtilsProvider,
                                             Provider<CommonRepository> commonRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.carRepositoryProvider = carRepositoryProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.companyParameterUtilsProvider = companyParameterUtilsProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
    }

    @Override
    public NewBuildCustListPresenter get() {
        return provideInstance(repositoryProvider, carRepositoryProvider, memberRepositoryProvider, companyParameterUtilsProvider, commonRepositoryProvider);
    }

    /**
     * Provider values are passed in constructor order: new house, free car, member, company
     * parameters, then common repository.
     */
    public static NewBuildCustListPresenter provideInstance(Provider<NewHouseRepository> repositoryProvider,
                                                            Provider<FreeCarRepository> carRepositoryProvider,
                                                            Provider<MemberRepository> memberRepositoryProvider,
                                                            Provider<CompanyParameterUtils> companyParameterUtilsProvider,
                                                            Provider<CommonRepository> commonRepositoryProvider) {
        return new NewBuildCustListPresenter(repositoryProvider.get(), carRepositoryProvider.get(), memberRepositoryProvider.get(), companyParameterUtilsProvider.get(), commonRepositoryProvider.get());
    }

    /**
     * Only stores the providers; nothing is built until get is called.
     */
    public static NewBuildCustListPresenter_Factory create(Provider<NewHouseRepository> repositoryProvider,
                                                           Provider<FreeCarRepository> carRepositoryProvider,
                                                           Provider<MemberRepository> memberRepositoryProvider,
                                                           Provider<CompanyParameterUtils> companyParameterUtilsProvider,
                                                           Provider<CommonRepository> commonRepositoryProvider) {

        return new NewBuildCustListPresenter_Factory(repositoryProvider, carRepositoryProvider, memberRepositoryProvider, companyParameterUtilsProvider, commonRepositoryProvider);
    }

    /**
     * Takes resolved instances in the same order as the constructor, for callers that already hold
     * the dependencies.
     */
    public static NewBuildCustListPresenter newNewBuildCustListPresenter(NewHouseRepository repository,
                                                                         FreeCarRepository carRepository,
                                                                         MemberRepository memberRepository,
                                                                         CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository) {
        return new NewBuildCustListPresenter(repository, carRepository, memberRepository, companyParameterUtils, commonRepository);
    }
}
