/*
 * Builds WithdrawDepositPresenter instances for the dependency-injection graph from Providers of
 * MemberRepository, CommonRepository and CompanyParameterUtils. get delegates to provideInstance,
 * which resolves all three providers on every call and hands the results to the constructor.
 * create only stores the providers, while newWithdrawDepositPresenter skips them and takes objects
 * that are already resolved.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawDepositPresenter_Factory implements Factory<WithdrawDepositPresenter> {

    /**
     * Each field holds a provider, not an instance, so nothing is resolved until get or
     * provideInstance runs.
     */
    private final Provider<MemberRepository> mMemberRepositoryProvider;
    private final Provider<CommonRepository> commonRepositoryProvider;
    private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

    public WithdrawDepositPresenter_Factory(Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    }

    @Override
    public WithdrawDepositPresenter get() {
        return provideInstance(mMemberRepositoryProvider,commonRepositoryProvider,companyParameterUtilsProvider);
    }

    /**
     * Every call resolves fresh values from the three providers, in the constructor's order:
     * member repository, common repository, company parameters. The three types differ, so a
     * swapped order would fail to compile.
     */
    public static WithdrawDepositPresenter provideInstance(Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
        return new WithdrawDepositPresenter(mMemberRepositoryProvider.get(),commonRepositoryProvider.get(),companyParameterUtilsProvider.get());
    }

    public static WithdrawDepositPresenter_Factory create(Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
        return new WithdrawDepositPresenter_Factory(mMemberRepositoryProvider,commonRepositoryProvider,companyParameterUtilsProvider);
    }

    public static WithdrawDepositPresenter newWithdrawDepositPresenter(MemberRepository memberRepository, CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils) {
        return new WithdrawDepositPresenter(memberRepository,commonRepository,companyParameterUtils);
    }
}
