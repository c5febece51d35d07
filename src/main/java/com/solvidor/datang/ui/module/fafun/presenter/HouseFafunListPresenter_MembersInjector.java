/*
 * Sets the presenter's package-visible mNormalOrgUtils field from a provider. injectMembers does
 * this for a given instance, and the static injectMNormalOrgUtils is also called by the factory
 * right after construction.
 */
package com.solvidor.datang.ui.module.fafun.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseFafunListPresenter_MembersInjector implements MembersInjector<HouseFafunListPresenter> {

    private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

    public HouseFafunListPresenter_MembersInjector(Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    }

    public static MembersInjector<HouseFafunListPresenter> create(Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        return new HouseFafunListPresenter_MembersInjector(mNormalOrgUtilsProvider);
    }

    @Override
    public void injectMembers(HouseFafunListPresenter instance) {
        // Draws a value from the provider on each call and overwrites the field.
        injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    }

    public static void injectMNormalOrgUtils(HouseFafunListPresenter instance, NormalOrgUtils mNormalOrgUtils) {
        instance.mNormalOrgUtils = mNormalOrgUtils;
    }
}
