/*
 * Builds HiddenCallPresenter for Dagger: get() takes a MemberRepository from the provider and
 * calls the constructor, create() wraps a provider in a new factory, and newHiddenCallPresenter()
 * builds directly from a given repository.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HiddenCallPresenter_Factory implements Factory<HiddenCallPresenter> {
    private final Provider<MemberRepository> memberRepositoryProvider;

    public HiddenCallPresenter_Factory(
            Provider<MemberRepository> memberRepositoryProvider) {
        this.memberRepositoryProvider = memberRepositoryProvider;
    }

    @Override
    public HiddenCallPresenter get() {
        return provideInstance(memberRepositoryProvider);
    }

    public static HiddenCallPresenter provideInstance(
            Provider<MemberRepository> memberRepositoryProvider) {
        // Provider.get() runs once per presenter, so whether presenters share a repository depends
        // on the provider's scope.
        return new HiddenCallPresenter(memberRepositoryProvider.get());
    }

    public static HiddenCallPresenter_Factory create(
            Provider<MemberRepository> memberRepositoryProvider) {
        return new HiddenCallPresenter_Factory(memberRepositoryProvider);
    }

    public static HiddenCallPresenter newHiddenCallPresenter(
            MemberRepository memberRepository) {
        return new HiddenCallPresenter(memberRepository);
    }
}
