/*
 * Supplies IKnowLimitRealUtils instances to Dagger. Each instance is built with the no-argument
 * constructor, and then its company-parameter, common-repository and member-repository fields are
 * filled from the three held providers.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IKnowLimitRealUtils_Factory implements Factory<IKnowLimitRealUtils> {

    /**
     * Providers kept from construction and queried afresh on every get(), so each new instance
     * receives whatever these providers return at that moment.
     */
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<MemberRepository> mMemberRepositoryProvider;

    public IKnowLimitRealUtils_Factory(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider) {
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    }

    @Override
    public IKnowLimitRealUtils get() {
        return provideInstance(mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mMemberRepositoryProvider);
    }

    public static IKnowLimitRealUtils provideInstance(Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider) {
        // Injection happens after construction, so the three fields are null inside the
        // constructor. Each provider is called exactly once per instance, in the order company
        // parameters, common repository, member repository.
        IKnowLimitRealUtils instance = new IKnowLimitRealUtils();
        IKnowLimitRealUtils_MembersInjector.injectMCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
        IKnowLimitRealUtils_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
        IKnowLimitRealUtils_MembersInjector.injectMMemberRepository(instance, memberRepositoryProvider.get());
        return instance;
    }

    public static IKnowLimitRealUtils_Factory create(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider) {
        return new IKnowLimitRealUtils_Factory(mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mMemberRepositoryProvider);
    }

    /**
     * Returns an instance with no fields injected. The caller must set the three dependencies
     * before calling attachActivity or hasLimitReal.
     */
    public static IKnowLimitRealUtils newIKnowLimitRealUtils() {
        return new IKnowLimitRealUtils();
    }
}
