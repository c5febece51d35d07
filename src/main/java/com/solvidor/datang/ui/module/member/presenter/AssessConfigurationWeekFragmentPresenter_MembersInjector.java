/*
 * Assigns the NormalOrgUtils dependency to AssessConfigurationWeekFragmentPresenter's
 * package-private field. Instances pull the value from a provider in injectMembers. The static
 * injectMNormalOrgUtils lets the factory inject directly without creating an injector.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessConfigurationWeekFragmentPresenter_MembersInjector implements MembersInjector<AssessConfigurationWeekFragmentPresenter> {
    private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

    public AssessConfigurationWeekFragmentPresenter_MembersInjector(Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;

    }

    public static MembersInjector<AssessConfigurationWeekFragmentPresenter> create(Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        return new AssessConfigurationWeekFragmentPresenter_MembersInjector(mNormalOrgUtilsProvider);
    }

    @Override
    public void injectMembers(AssessConfigurationWeekFragmentPresenter instance) {
        injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    }

    public static void injectMNormalOrgUtils(AssessConfigurationWeekFragmentPresenter instance, NormalOrgUtils mNormalOrgUtils) {
       // A direct field write, which only works because this class shares the presenter's package
       // and the field is not private.
       instance.mNormalOrgUtils=mNormalOrgUtils;

    }
}
