/*
 * Builds OurLiveCourseListPresenter instances for Dagger. get creates a fresh presenter with the
 * no-argument constructor, then fills its repository and company-parameter fields through the
 * members injector's static setters, pulling one value from each provider.
 * newOurLiveCourseListPresenter returns a bare presenter with both fields left unset.
 */
package com.solvidor.datang.ui.module.live.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OurLiveCourseListPresenter_Factory implements Factory<OurLiveCourseListPresenter> {
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    public OurLiveCourseListPresenter_Factory(Provider<CommonRepository> mCommonRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    }

    @Override
    public OurLiveCourseListPresenter get() {
        // Each call builds a new presenter; the factory keeps no instance of its own.
        return provideInstance(mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
    }

    public static OurLiveCourseListPresenter provideInstance(Provider<CommonRepository> mCommonRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        OurLiveCourseListPresenter instance = new OurLiveCourseListPresenter();
        // Fields are set only after construction, so the presenter's constructor cannot use them.
        OurLiveCourseListPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        OurLiveCourseListPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        return instance;
    }

    public static OurLiveCourseListPresenter_Factory create(Provider<CommonRepository> mCommonRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        return new OurLiveCourseListPresenter_Factory(mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
    }

    /**
     * Skips injection, so the caller must set both fields before showIncone runs, since that
     * method reads both of them.
     */
    public static OurLiveCourseListPresenter newOurLiveCourseListPresenter() {
        return new OurLiveCourseListPresenter();
    }
}
