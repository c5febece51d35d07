/*
 * Supplies Dagger with LiveFanseListPresenter instances in two steps. It first calls the
 * constructor with the live and member repositories, then sets four field-injected dependencies
 * through LiveFanseListPresenter_MembersInjector's static setters. get() passes the six stored
 * providers to provideInstance. Each call builds a new presenter and pulls a fresh value from
 * every provider. The field-injected values are set only after construction, so the presenter's
 * constructor cannot rely on them.
 */
package com.solvidor.datang.ui.module.live.presenter;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.LiveRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveFanseListPresenter_Factory implements Factory<LiveFanseListPresenter> {

    /**
     * The first two providers feed the constructor; the remaining four feed the field setters.
     */
    private final Provider<LiveRepository> mLiveRepositoryProvider;
    private final Provider<MemberRepository> memberRepositoryProvider;
    private final Provider<EntrustRepository> mEntrustRepositoryProvider;
    private final Provider<CaseRepository> mCaseRepositoryProvider;
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    public LiveFanseListPresenter_Factory(Provider<LiveRepository> mLiveRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<EntrustRepository> mEntrustRepositoryProvider, Provider<CaseRepository> mCaseRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        this.mLiveRepositoryProvider = mLiveRepositoryProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
        this.mCaseRepositoryProvider = mCaseRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    }

    @Override
    public LiveFanseListPresenter get() {
        // Delegates with this factory's providers. No instance is reused between calls.
        return provideInstance(mLiveRepositoryProvider, memberRepositoryProvider, mEntrustRepositoryProvider, mCaseRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
    }

    public static LiveFanseListPresenter provideInstance(Provider<LiveRepository> mLiveRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<EntrustRepository> mEntrustRepositoryProvider, Provider<CaseRepository> mCaseRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        // The constructor arguments come first, in the order the constructor declares them: live
        // repository, then member repository.
        LiveFanseListPresenter instance = new LiveFanseListPresenter(mLiveRepositoryProvider.get(), memberRepositoryProvider.get());
        // The four fields are filled after construction in a fixed order: entrust repository, case
        // repository, common repository, company parameters.
        LiveFanseListPresenter_MembersInjector.injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
        LiveFanseListPresenter_MembersInjector.injectMCaseRepository(instance, mCaseRepositoryProvider.get());
        LiveFanseListPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        LiveFanseListPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        return instance;
    }

    /**
     * Only stores the providers in a new factory. None of them is called until get().
     */
    public static LiveFanseListPresenter_Factory create(Provider<LiveRepository> mLiveRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<EntrustRepository> mEntrustRepositoryProvider, Provider<CaseRepository> mCaseRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        return new LiveFanseListPresenter_Factory(mLiveRepositoryProvider, memberRepositoryProvider, mEntrustRepositoryProvider, mCaseRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
    }

    /**
     * Builds a presenter from the two constructor arguments alone. Its four field-injected
     * dependencies are not set by this method, and the caller must supply them.
     */
    public static LiveFanseListPresenter newLiveFanseListPresenter(LiveRepository liveRepository, MemberRepository memberRepository) {
        return new LiveFanseListPresenter(liveRepository, memberRepository);
    }
}
