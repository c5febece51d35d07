/*
 * Builds AssessConfigurationWeekFragmentPresenter instances from three providers. The repositories
 * go through the constructor, and NormalOrgUtils is then assigned to the field by
 * AssessConfigurationWeekFragmentPresenter_MembersInjector. Every get() call builds a new
 * presenter; none is cached here.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessConfigurationWeekFragmentPresenter_Factory implements Factory<AssessConfigurationWeekFragmentPresenter> {
    private final Provider<MemberRepository> memberRepositoryProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

    public AssessConfigurationWeekFragmentPresenter_Factory(Provider<MemberRepository> memberRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    }

    @Override
    public AssessConfigurationWeekFragmentPresenter get() {
        // Each call pulls fresh values from all three providers and returns a new presenter.
        return provideInstance(memberRepositoryProvider, commonRepositoryProvider,mNormalOrgUtilsProvider);
    }

    public static AssessConfigurationWeekFragmentPresenter provideInstance(Provider<MemberRepository> memberRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        // Construction has to come first, because the NormalOrgUtils field can only be assigned on
        // an existing instance.
        AssessConfigurationWeekFragmentPresenter instance = new AssessConfigurationWeekFragmentPresenter(memberRepositoryProvider.get(), commonRepositoryProvider.get());
        AssessConfigurationWeekFragmentPresenter_MembersInjector.injectMNormalOrgUtils(instance,mNormalOrgUtilsProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; it calls none of them until get().
     */
    public static AssessConfigurationWeekFragmentPresenter_Factory create(Provider<MemberRepository> memberRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        return new AssessConfigurationWeekFragmentPresenter_Factory(memberRepositoryProvider, commonRepositoryProvider, mNormalOrgUtilsProvider);
    }

    /**
     * Runs the constructor alone, so mNormalOrgUtils stays null until the caller injects it.
     */
    public static AssessConfigurationWeekFragmentPresenter newAssessConfigurationWeekFragmentPresenter(MemberRepository memberRepository, CommonRepository commonRepository) {
        return new AssessConfigurationWeekFragmentPresenter(memberRepository, commonRepository);
    }
}
