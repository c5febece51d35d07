/*
 * Fills the two injected fields of an existing OurLiveCourseListPresenter: the repository and the
 * company-parameter helper. injectMembers draws one value from each stored provider and passes it
 * to a static setter that assigns the package-visible field. The factory reuses these same setters
 * right after it constructs a presenter.
 */
package com.solvidor.datang.ui.module.live.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OurLiveCourseListPresenter_MembersInjector implements MembersInjector<OurLiveCourseListPresenter> {
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    public OurLiveCourseListPresenter_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    }

    public static MembersInjector<OurLiveCourseListPresenter> create(Provider<CommonRepository> mCommonRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        return new OurLiveCourseListPresenter_MembersInjector(mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
    }

    @Override
    public void injectMembers(OurLiveCourseListPresenter instance) {
        // The repository is set first, then the parameter helper. Each provider is queried once
        // per call.
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    }

    /**
     * Assigns the field directly with no null check and overwrites any earlier value.
     */
    public static void injectMCommonRepository(OurLiveCourseListPresenter instance, CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }

    /**
     * Same direct assignment; showIncone reads this helper synchronously.
     */
    public static void injectMCompanyParameterUtils(OurLiveCourseListPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }

}
