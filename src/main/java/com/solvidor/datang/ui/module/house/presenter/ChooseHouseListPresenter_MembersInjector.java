/*
 * Assigns ChooseHouseListPresenter's two injectable fields, mCompanyParameterUtils and
 * mNormalOrgUtils, either from stored Providers via injectMembers or from values passed to the
 * static helpers. The factory calls those static helpers right after constructing a presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseHouseListPresenter_MembersInjector implements MembersInjector<ChooseHouseListPresenter> {
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

    public ChooseHouseListPresenter_MembersInjector(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    }

    public static MembersInjector<ChooseHouseListPresenter> create(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        return new ChooseHouseListPresenter_MembersInjector(mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
    }

    @Override
    public void injectMembers(ChooseHouseListPresenter instance) {
        // Each call pulls fresh values from both providers and overwrites whatever the fields held
        // before.
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    }

    /**
     * Writes the field directly, so the field must be accessible from this package; a null
     * argument is stored as-is.
     */
    public static void injectMCompanyParameterUtils(ChooseHouseListPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }

    public static void injectMNormalOrgUtils(ChooseHouseListPresenter instance, NormalOrgUtils mNormalOrgUtils) {
        instance.mNormalOrgUtils = mNormalOrgUtils;
    }
}
