/*
 * Builds TakeLookVideoPresenter for Dagger from providers of its two repositories. get() asks both
 * providers for an instance on every call and constructs a new presenter each time. create wraps a
 * pair of providers into a factory, and newTakeLookVideoPresenter builds a presenter directly from
 * instances already in hand.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeLookVideoPresenter_Factory implements Factory<TakeLookVideoPresenter> {
    private final Provider<MemberRepository> memberRepositoryProvider;

    private final Provider<LookVideoRepository> repositoryProvider;

    public TakeLookVideoPresenter_Factory(
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<LookVideoRepository> repositoryProvider) {
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TakeLookVideoPresenter get() {
        return provideInstance(memberRepositoryProvider, repositoryProvider);
    }

    public static TakeLookVideoPresenter provideInstance(
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<LookVideoRepository> repositoryProvider) {
        // Arguments follow the constructor order: the member repository first, then the look video
        // repository.
        return new TakeLookVideoPresenter(memberRepositoryProvider.get(), repositoryProvider.get());
    }

    public static TakeLookVideoPresenter_Factory create(
            Provider<MemberRepository> memberRepositoryProvider,
            Provider<LookVideoRepository> repositoryProvider) {
        return new TakeLookVideoPresenter_Factory(memberRepositoryProvider, repositoryProvider);
    }

    public static TakeLookVideoPresenter newTakeLookVideoPresenter(
            MemberRepository memberRepository, LookVideoRepository repository) {
        return new TakeLookVideoPresenter(memberRepository, repository);
    }
}
