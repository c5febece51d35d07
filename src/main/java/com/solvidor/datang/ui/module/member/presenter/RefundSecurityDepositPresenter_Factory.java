/*
 * Builds RefundSecurityDepositPresenter instances from a provider of MemberRepository. get goes
 * through provideInstance, which resolves the provider and calls the constructor, so each get call
 * yields a new presenter. create wraps a provider in a factory, and
 * newRefundSecurityDepositPresenter skips providers and takes the repository directly.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundSecurityDepositPresenter_Factory implements Factory<RefundSecurityDepositPresenter> {
    private final Provider<MemberRepository> mMemberRepositoryProvider;

    public RefundSecurityDepositPresenter_Factory(Provider<MemberRepository> mMemberRepositoryProvider) {
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    }

    @Override
    public RefundSecurityDepositPresenter get() {
        return provideInstance(mMemberRepositoryProvider);
    }

    /**
     * Calls the provider on each invocation, so whether presenters share a repository instance
     * depends on that provider.
     */
    public static RefundSecurityDepositPresenter provideInstance(Provider<MemberRepository> mMemberRepositoryProvider) {
        return new RefundSecurityDepositPresenter(mMemberRepositoryProvider.get());
    }

    public static RefundSecurityDepositPresenter_Factory create(Provider<MemberRepository> mMemberRepositoryProvider) {
        return new RefundSecurityDepositPresenter_Factory(mMemberRepositoryProvider);
    }

    public static RefundSecurityDepositPresenter newRefundSecurityDepositPresenter(MemberRepository mMemberRepository) {
        return new RefundSecurityDepositPresenter(mMemberRepository);
    }
}
