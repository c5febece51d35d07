/*
 * Sets the BuildLockUtil dependency on an already built presenter by writing its buildLockUtil
 * field directly. The factory calls the static form right after construction.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.utils.BuildLockUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseRegistrationDetailPresenter_MembersInjector implements MembersInjector<HouseRegistrationDetailPresenter> {
    private final Provider<BuildLockUtil> buildLockUtilProvider;

    public HouseRegistrationDetailPresenter_MembersInjector(Provider<BuildLockUtil> buildLockUtilProvider) {
        this.buildLockUtilProvider = buildLockUtilProvider;
    }

    public static MembersInjector<HouseRegistrationDetailPresenter> create(Provider<BuildLockUtil> buildLockUtilProvider) {
        return new HouseRegistrationDetailPresenter_MembersInjector(buildLockUtilProvider);
    }

    @Override
    public void injectMembers(HouseRegistrationDetailPresenter instance) {
        // Asks the provider for a value on each call, then writes it through the static helper.
        injectBuildLockUtil(instance, buildLockUtilProvider.get());
    }

    /**
     * Static, so the factory can inject without an injector instance; the direct write compiles
     * only because the field is not private and this class shares the presenter's package.
     */
    public static void injectBuildLockUtil(HouseRegistrationDetailPresenter instance, BuildLockUtil buildLockUtil) {
        instance.buildLockUtil = buildLockUtil;
    }
}
