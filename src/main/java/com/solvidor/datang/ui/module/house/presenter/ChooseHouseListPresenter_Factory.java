/*
 * Builds a fully wired ChooseHouseListPresenter for the Dagger framework. It holds one Provider
 * per dependency and pulls from each one every time a presenter is requested. Four dependencies go
 * through the presenter's constructor. The other two are then assigned as fields through
 * ChooseHouseListPresenter_MembersInjector. Whether repeated calls share dependency objects
 * depends on how each Provider is scoped, not on this class.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseHouseListPresenter_Factory implements Factory<ChooseHouseListPresenter> {
    /**
     * Feeds the HouseRepository constructor argument; every Provider field here is read on each
     * get().
     */
    private final Provider<HouseRepository> repositoryProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<MemberRepository> memberRepositoryProvider;

    private final Provider<PrefManager> prefManagerProvider;

    /**
     * Unlike the four repository and preference providers, this one and the next are used for
     * field injection after construction, not as constructor arguments.
     */
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

    public ChooseHouseListPresenter_Factory(Provider<HouseRepository> repositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<PrefManager> prefManagerProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    }

    @Override
    public ChooseHouseListPresenter get() {
        // Delegates to the static builder so that instance creation and direct static use share
        // one code path.
        return provideInstance(repositoryProvider, commonRepositoryProvider, memberRepositoryProvider, prefManagerProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
    }

    public static ChooseHouseListPresenter provideInstance(Provider<HouseRepository> repositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<PrefManager> prefManagerProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        // Only these four values are available inside the constructor; mCompanyParameterUtils and
        // mNormalOrgUtils are still unset at that point.
        ChooseHouseListPresenter instance = new ChooseHouseListPresenter(repositoryProvider.get(), commonRepositoryProvider.get(), memberRepositoryProvider.get(), prefManagerProvider.get());
        // Field injection must follow construction because it writes into the instance just
        // created; the two utility fields are filled in the order shown.
        ChooseHouseListPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        ChooseHouseListPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
        return instance;
    }

    /**
     * Static entry point that stores the providers without calling any of them; nothing is
     * resolved until get() runs.
     */
    public static ChooseHouseListPresenter_Factory create(Provider<HouseRepository> repositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<PrefManager> prefManagerProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        return new ChooseHouseListPresenter_Factory(repositoryProvider, commonRepositoryProvider, memberRepositoryProvider, prefManagerProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
    }

    /**
     * Builds a presenter from concrete values but skips field injection, so a caller using this
     * must set mCompanyParameterUtils and mNormalOrgUtils itself before they are read.
     */
    public static ChooseHouseListPresenter newChooseHouseListPresenter(HouseRepository repository, CommonRepository commonRepository, MemberRepository memberRepository, PrefManager prefManager) {
        return new ChooseHouseListPresenter(repository, commonRepository, memberRepository, prefManager);
    }
}
