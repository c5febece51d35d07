/*
 * Builds EntrustManagePresenter objects for Dagger from five providers. get() hands off to the
 * static provideInstance. That method takes one value from each of the four repository providers
 * to call the constructor, then assigns CompanyParameterUtils through
 * EntrustManagePresenter_MembersInjector. The constructor has to run first, because the field can
 * only be set on an object that exists. Each get() call makes a new presenter and calls every
 * provider once, since the factory keeps no instance of its own.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntrustManagePresenter_Factory implements Factory<EntrustManagePresenter> {

    /**
     * The providers are stored instead of their values, so each get() asks them again, and
     * whatever they return is passed straight to the presenter.
     */
    private final Provider<EntrustRepository> entrustRepositoryProvider;
    private final Provider<CommonRepository> commonRepositoryProvider;
    private final Provider<MemberRepository> memberRepositoryProvider;
    private final Provider<HouseRepository> houseRepositoryProvider;
    /**
     * This one fills a field rather than a constructor argument, so its value is applied only
     * after construction.
     */
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    public EntrustManagePresenter_Factory(Provider<EntrustRepository> entrustRepositoryProvider,
                                          Provider<CommonRepository> commonRepositoryProvider,
                                          Provider<MemberRepository> memberRepositoryProvider,
                                          Provider<HouseRepository> houseRepositoryProvider,
                                          Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        this.entrustRepositoryProvider = entrustRepositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.houseRepositoryProvider = houseRepositoryProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    }

    @Override
    public EntrustManagePresenter get() {
        return provideInstance(entrustRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider, houseRepositoryProvider, mCompanyParameterUtilsProvider);
    }

    public static EntrustManagePresenter provideInstance(Provider<EntrustRepository> entrustRepositoryProvider,
                                                         Provider<CommonRepository> commonRepositoryProvider,
                                                         Provider<MemberRepository> memberRepositoryProvider,
                                                         Provider<HouseRepository> houseRepositoryProvider,
                                                         Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        // The arguments must follow the constructor order: entrust, common, member, house. If any
        // provider throws, no presenter is built.
        EntrustManagePresenter instance = new EntrustManagePresenter(entrustRepositoryProvider.get(), commonRepositoryProvider.get(), memberRepositoryProvider.get(), houseRepositoryProvider.get());
        // The presenter's mCompanyParameterUtils stays unset until this line runs, so nothing in
        // its constructor can rely on it.
        EntrustManagePresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        return instance;
    }

    /**
     * This only wraps the providers. None of them is called until get() runs.
     */
    public static EntrustManagePresenter_Factory create(Provider<EntrustRepository> entrustRepositoryProvider,
                                                        Provider<CommonRepository> commonRepositoryProvider,
                                                        Provider<MemberRepository> memberRepositoryProvider,
                                                        Provider<HouseRepository> houseRepositoryProvider,
                                                        Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        return new EntrustManagePresenter_Factory(entrustRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider, houseRepositoryProvider, mCompanyParameterUtilsProvider);
    }

    /**
     * This builds the presenter from repositories that are already resolved, with no field
     * injection. mCompanyParameterUtils stays unset unless the caller assigns it, for example
     * through EntrustManagePresenter_MembersInjector.
     */
    public static EntrustManagePresenter newEntrustManagePresenter(EntrustRepository entrustRepository,
                                                                   CommonRepository commonRepository,
                                                                   MemberRepository memberRepository,
                                                                   HouseRepository houseRepository) {
        return new EntrustManagePresenter(entrustRepository, commonRepository, memberRepository, houseRepository);
    }
}
