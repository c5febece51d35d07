/*
 * Sets the four dependency fields of a LiveFanseListPresenter from Dagger providers. The
 * constructor or create stores one Provider per field, and injectMembers asks each provider for a
 * value and hands it to a static setter that assigns the presenter field directly. The static
 * setters can also be called on their own by code that already holds a value. Because the setters
 * write the fields without accessors, those fields must stay visible from this package.
 */
package com.solvidor.datang.ui.module.live.presenter;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveFanseListPresenter_MembersInjector implements MembersInjector<LiveFanseListPresenter> {
    /**
     * One provider per injected field. Each is kept for the injector's lifetime and queried again
     * on every injectMembers call.
     */
    private final Provider<EntrustRepository> mEntrustRepositoryProvider;
    private final Provider<CaseRepository> mCaseRepositoryProvider;
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    public LiveFanseListPresenter_MembersInjector(Provider<EntrustRepository> mEntrustRepositoryProvider,
                                                  Provider<CaseRepository> mCaseRepositoryProvider,
                                                  Provider<CommonRepository> mCommonRepositoryProvider,
                                                  Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
        this.mCaseRepositoryProvider = mCaseRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    }

    /**
     * Static entry point that returns the MembersInjector interface type. It does the same as
     * calling the constructor with the same four providers.
     */
    public static MembersInjector<LiveFanseListPresenter>
    create(Provider<EntrustRepository> mEntrustRepositoryProvider,
           Provider<CaseRepository> mCaseRepositoryProvider,
           Provider<CommonRepository> mCommonRepositoryProvider,
           Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        return new LiveFanseListPresenter_MembersInjector(mEntrustRepositoryProvider,
                mCaseRepositoryProvider,
                mCommonRepositoryProvider,
                mCompanyParameterUtilsProvider);
    }

    @Override
    public void injectMembers(LiveFanseListPresenter instance) {
        // Fields are filled in this fixed order: entrust, case, common, then company parameters.
        // Each get() runs once per call, so a presenter injected twice receives whatever the
        // providers return on the second call.
        injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
        injectMCaseRepository(instance, mCaseRepositoryProvider.get());
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    }

    /**
     * Assigns the field with no null check, so passing null leaves the presenter's entrust
     * repository null.
     */
    public static void injectMEntrustRepository(LiveFanseListPresenter instance, EntrustRepository mEntrustRepository) {
        instance.mEntrustRepository = mEntrustRepository;
    }

    public static void injectMCaseRepository(LiveFanseListPresenter instance, CaseRepository mCaseRepository) {
        instance.mCaseRepository = mCaseRepository;
    }

    public static void injectMCommonRepository(LiveFanseListPresenter instance, CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }

    /**
     * Like the other setters, this overwrites any value the field already holds.
     */
    public static void injectMCompanyParameterUtils(LiveFanseListPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }

}
