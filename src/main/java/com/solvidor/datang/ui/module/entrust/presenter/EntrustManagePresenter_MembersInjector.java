/*
 * Assigns the CompanyParameterUtils field of an EntrustManagePresenter that already exists. The
 * value comes either from a held provider through injectMembers, or from a given value through the
 * static injectMCompanyParameterUtils, which the factory calls right after construction.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntrustManagePresenter_MembersInjector implements MembersInjector<EntrustManagePresenter> {

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    public EntrustManagePresenter_MembersInjector(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    }

    public static MembersInjector<EntrustManagePresenter> create(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        return new EntrustManagePresenter_MembersInjector(mCompanyParameterUtilsProvider);
    }

    @Override
    public void injectMembers(EntrustManagePresenter instance) {
        // The provider is called once for each injection, so every call assigns whatever the
        // provider returns at that moment.
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    }

    /**
     * This writes the field directly, so the field must not be private in EntrustManagePresenter.
     * Any earlier value is overwritten.
     */
    public static void injectMCompanyParameterUtils(EntrustManagePresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }
}
