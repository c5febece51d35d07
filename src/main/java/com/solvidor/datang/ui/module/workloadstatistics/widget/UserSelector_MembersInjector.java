/*
 * Supplies a UserSelector with its NormalOrgUtils: a provider is held, and each injectMembers call
 * takes one instance from it and assigns it to the selector's mNormalOrgUtils field. The static
 * injectMNormalOrgUtils sets that field directly from a given value, without going through a
 * provider.
 */
package com.solvidor.datang.ui.module.workloadstatistics.widget;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSelector_MembersInjector implements MembersInjector<UserSelector> {
    private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

    public UserSelector_MembersInjector(Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    }

    public static MembersInjector<UserSelector> create(Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        return new UserSelector_MembersInjector(mNormalOrgUtilsProvider);
    }

    @Override
    public void injectMembers(UserSelector instance) {
        // The provider is asked again on every injection, so whether selectors share one
        // NormalOrgUtils depends on how that provider is scoped.
        injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    }

    public static void injectMNormalOrgUtils(UserSelector instance, NormalOrgUtils mNormalOrgUtils) {
        instance.mNormalOrgUtils = mNormalOrgUtils;
    }
}
