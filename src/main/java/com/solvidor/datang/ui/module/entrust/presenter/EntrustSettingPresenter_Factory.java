/*
 * Supplies EntrustSettingPresenter objects to Dagger. get() calls the static provideInstance,
 * which draws one value from each repository provider to run the constructor. It then sets
 * CompanyParameterUtils through EntrustSettingPresenter_MembersInjector, in that order because the
 * field can only be set on an existing object. No instance is kept here, so each get() builds a
 * new presenter. create only wraps the providers, and newEntrustSettingPresenter builds a
 * presenter from ready values without setting that field.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntrustSettingPresenter_Factory implements Factory<EntrustSettingPresenter> {

    /**
     * The repository providers are read only inside provideInstance, once for each get() call.
     */
    private final Provider<EntrustRepository> entrustRepositoryProvider;
    private final Provider<CommonRepository> commonRepositoryProvider;
    private final Provider<MemberRepository> memberRepositoryProvider;
    private final Provider<HouseRepository> houseRepositoryProvider;
    /**
     * This is needed after construction, since judgeCanMove reads the field it fills.
     */
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    public EntrustSettingPresenter_Factory(Provider<EntrustRepository> entrustRepositoryProvider,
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
    public EntrustSettingPresenter get() {
        // Never reuses a presenter, because each call runs provideInstance again.
        return provideInstance(entrustRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider, houseRepositoryProvider, mCompanyParameterUtilsProvider);
    }

    public static EntrustSettingPresenter provideInstance(Provider<EntrustRepository> entrustRepositoryProvider,
                                                          Provider<CommonRepository> commonRepositoryProvider,
                                                          Provider<MemberRepository> memberRepositoryProvider,
                                                          Provider<HouseRepository> houseRepositoryProvider,
                                                          Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        // The arguments follow the constructor order: entrust, common, member, house. If a
        // provider throws, no presenter is returned.
        EntrustSettingPresenter instance = new EntrustSettingPresenter(entrustRepositoryProvider.get(), commonRepositoryProvider.get(), memberRepositoryProvider.get(), houseRepositoryProvider.get());
        // Without this step, the presenter's CompanyParameterUtils field, which judgeCanMove
        // reads, would stay unset.
        EntrustSettingPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        return instance;
    }

    /**
     * No provider is called here, so building the factory does not touch the repositories.
     */
    public static EntrustSettingPresenter_Factory create(Provider<EntrustRepository> entrustRepositoryProvider,
                                                         Provider<CommonRepository> commonRepositoryProvider,
                                                         Provider<MemberRepository> memberRepositoryProvider,
                                                         Provider<HouseRepository> houseRepositoryProvider,
                                                         Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        return new EntrustSettingPresenter_Factory(entrustRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider, houseRepositoryProvider, mCompanyParameterUtilsProvider);
    }

    /**
     * Skips field injection, so a presenter built here lacks CompanyParameterUtils until
     * EntrustSettingPresenter_MembersInjector or other code assigns it.
     */
    public static EntrustSettingPresenter newEntrustSettingPresenter(EntrustRepository entrustRepository,
                                                                     CommonRepository commonRepository,
                                                                     MemberRepository memberRepository,
                                                                     HouseRepository houseRepository) {
        return new EntrustSettingPresenter(entrustRepository, commonRepository, memberRepository, houseRepository);
    }
}
