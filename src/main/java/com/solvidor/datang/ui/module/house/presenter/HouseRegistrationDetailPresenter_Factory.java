/*
 * Builds HouseRegistrationDetailPresenter instances for Dagger. The factory stores seven Providers
 * and resolves nothing until get is called. Then provideInstance asks each provider for a value,
 * passes six of them to the constructor, and sets BuildLockUtil on the new instance through the
 * members injector. So buildLockUtil is not yet set while the presenter constructor runs.
 * newHouseRegistrationDetailPresenter builds from ready values and skips that field injection.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.AssessmentRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.BuildLockUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PrivateCloudUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so get is called each time a presenter is requested from this
 * binding.
 */
public final class HouseRegistrationDetailPresenter_Factory implements Factory<HouseRegistrationDetailPresenter> {
    /**
     * One final provider per dependency, fixed at construction and read on every get.
     */
    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<HouseRepository> houseRepositoryProvider;

    private final Provider<MemberRepository> memberRepositoryProvider;

    private final Provider<AssessmentRepository> assessmentRepositoryProvider;

    private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

    private final Provider<PrivateCloudUtils> privateCloudUtilsProvider;

    private final Provider<BuildLockUtil> buildLockUtilProvider;

    /**
     * Only stores the providers; no dependency is resolved here, so building the factory is cheap
     * and creates no presenter.
     */
    public HouseRegistrationDetailPresenter_Factory(
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<HouseRepository> houseRepositoryProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<AssessmentRepository> assessmentRepositoryProvider,
            Provider<CompanyParameterUtils> companyParameterUtilsProvider,
            Provider<PrivateCloudUtils> privateCloudUtilsProvider,
            Provider<BuildLockUtil> buildLockUtilProvider) {
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.houseRepositoryProvider = houseRepositoryProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.assessmentRepositoryProvider = assessmentRepositoryProvider;
        this.companyParameterUtilsProvider = companyParameterUtilsProvider;
        this.privateCloudUtilsProvider = privateCloudUtilsProvider;
        this.buildLockUtilProvider = buildLockUtilProvider;
    }

    @Override
    public HouseRegistrationDetailPresenter get() {
        // Delegates to the static provideInstance so that both paths build and inject the
        // presenter the same way.
        return provideInstance(
                commonRepositoryProvider,
                houseRepositoryProvider,
                memberRepositoryProvider,
                assessmentRepositoryProvider,
                companyParameterUtilsProvider,
                privateCloudUtilsProvider,
                buildLockUtilProvider);
    }

    public static HouseRegistrationDetailPresenter provideInstance(
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<HouseRepository> houseRepositoryProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<AssessmentRepository> assessmentRepositoryProvider,
            Provider<CompanyParameterUtils> companyParameterUtilsProvider,
            Provider<PrivateCloudUtils> privateCloudUtilsProvider,
            Provider<BuildLockUtil> buildLockUtilProvider) {
        // Each of the six providers is asked for a value in argument order; BuildLockUtil is not a
        // constructor argument.
        HouseRegistrationDetailPresenter instance = new HouseRegistrationDetailPresenter(commonRepositoryProvider.get(), houseRepositoryProvider.get(), memberRepositoryProvider.get(), assessmentRepositoryProvider.get(), companyParameterUtilsProvider.get(), privateCloudUtilsProvider.get());
        // Field injection runs after the constructor returns, so buildLockUtil is null during
        // construction and set before the instance is handed out.
        HouseRegistrationDetailPresenter_MembersInjector.injectBuildLockUtil(instance, buildLockUtilProvider.get());
        return instance;
    }

    /**
     * Wraps the given providers in a new factory without resolving any of them.
     */
    public static HouseRegistrationDetailPresenter_Factory create(
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<HouseRepository> houseRepositoryProvider,
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<AssessmentRepository> assessmentRepositoryProvider,
            Provider<CompanyParameterUtils> companyParameterUtilsProvider,
            Provider<PrivateCloudUtils> privateCloudUtilsProvider,
            Provider<BuildLockUtil> buildLockUtilProvider) {
        return new HouseRegistrationDetailPresenter_Factory(
                commonRepositoryProvider,
                houseRepositoryProvider,
                memberRepositoryProvider,
                assessmentRepositoryProvider,
                companyParameterUtilsProvider,
                privateCloudUtilsProvider,
                buildLockUtilProvider);
    }

    /**
     * Builds from ready values and does not set buildLockUtil; a caller using this path must
     * inject it separately, for example with injectBuildLockUtil.
     */
    public static HouseRegistrationDetailPresenter newHouseRegistrationDetailPresenter(
            CommonRepository commonRepository,
            HouseRepository houseRepository,
            MemberRepository memberRepository,
            AssessmentRepository assessmentRepository,
            CompanyParameterUtils companyParameterUtils,
            PrivateCloudUtils privateCloudUtils) {
        return new HouseRegistrationDetailPresenter(
                commonRepository,
                houseRepository,
                memberRepository,
                assessmentRepository,
                companyParameterUtils,
                privateCloudUtils);
    }
}
