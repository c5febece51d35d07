/*
 * Builds RegisteredNextPresenter instances from providers of MemberRepository and
 * CommonRepository. get delegates to provideInstance, which resolves both providers in argument
 * order and calls the constructor, so every get returns a new presenter. create only wraps the
 * providers, and newRegisteredNextPresenter takes the two repositories directly without any
 * provider.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisteredNextPresenter_Factory implements Factory<RegisteredNextPresenter> {
    private final Provider<MemberRepository> memberRepositoryProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    public RegisteredNextPresenter_Factory(Provider<MemberRepository> memberRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider) {
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
    }

    @Override
    public RegisteredNextPresenter get() {
        return provideInstance(memberRepositoryProvider, commonRepositoryProvider);
    }

    /**
     * Each call asks both providers again, so whether presenters share repositories depends on how
     * those providers behave.
     */
    public static RegisteredNextPresenter provideInstance(Provider<MemberRepository> memberRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider) {
        return new RegisteredNextPresenter(memberRepositoryProvider.get(), commonRepositoryProvider.get());
    }

    public static RegisteredNextPresenter_Factory create(Provider<MemberRepository> memberRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider) {
        return new RegisteredNextPresenter_Factory(memberRepositoryProvider, commonRepositoryProvider);
    }

    public static RegisteredNextPresenter newRegisteredNextPresenter(MemberRepository memberRepository, CommonRepository commonRepository) {
        return new RegisteredNextPresenter(memberRepository, commonRepository);
    }
}
