/*
 * Assigns mCompanyParameterUtils on an existing presenter. injectMembers takes a fresh value from
 * the provider on each call, while the static injectMCompanyParameterUtils lets the factory pass
 * in a value it already obtained.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberSettingPresenter_MembersInjector implements
        MembersInjector<MemberSettingPresenter> {
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    public MemberSettingPresenter_MembersInjector(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    }

    public static MembersInjector<MemberSettingPresenter> create(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        return new MemberSettingPresenter_MembersInjector(mCompanyParameterUtilsProvider);
    }

    @Override
    public void injectMembers(MemberSettingPresenter instance) {
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    }

    public static void injectMCompanyParameterUtils(MemberSettingPresenter instance,
                                                    CompanyParameterUtils mCompanyParameterUtils) {
        // Direct assignment works because the field is package-private and this class shares its
        // package.
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }
}
