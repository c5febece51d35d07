/*
 * Builds WelcomePresenter instances from Providers of PrefManager and CompanyParameterUtils for
 * the dependency-injection graph. get delegates to provideInstance, and create only wraps the
 * providers. newWelcomePresenter builds from objects that are already resolved.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
    private final Provider<PrefManager> prefManagerProvider;
    private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

    public WelcomePresenter_Factory(Provider<PrefManager> prefManagerProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
        this.prefManagerProvider = prefManagerProvider;
        this.companyParameterUtilsProvider=companyParameterUtilsProvider;
    }

    @Override
    public WelcomePresenter get() {
        return provideInstance(prefManagerProvider, companyParameterUtilsProvider);
    }

    /**
     * Resolves both providers on every call, so the providers' own scoping decides whether
     * presenters share their dependencies.
     */
    public static WelcomePresenter provideInstance(Provider<PrefManager> prefManagerProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
        return new WelcomePresenter(prefManagerProvider.get(), companyParameterUtilsProvider.get());
    }

    public static WelcomePresenter_Factory create(Provider<PrefManager> prefManagerProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
        return new WelcomePresenter_Factory(prefManagerProvider, companyParameterUtilsProvider);
    }

    public static WelcomePresenter newWelcomePresenter(PrefManager prefManager, CompanyParameterUtils companyParameterUtils) {
        return new WelcomePresenter(prefManager, companyParameterUtils);
    }
}
