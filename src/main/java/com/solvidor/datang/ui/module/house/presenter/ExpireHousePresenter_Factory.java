/*
 * Supplies ExpireHousePresenter to dependency injection. get delegates to provideInstance, which
 * takes a repository from the provider and constructs a fresh presenter each time. create and
 * newExpireHousePresenter are static entry points taking a provider or a ready repository.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.BuildingRuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpireHousePresenter_Factory implements Factory<ExpireHousePresenter> {
    /**
     * Consulted on every get, so each presenter receives whatever repository the provider returns
     * then.
     */
    private final Provider<BuildingRuleRepository> buildingRuleRepositoryProvider;

    public ExpireHousePresenter_Factory(Provider<BuildingRuleRepository> buildingRuleRepositoryProvider) {
        this.buildingRuleRepositoryProvider = buildingRuleRepositoryProvider;
    }

    @Override
    public ExpireHousePresenter get() {
        return provideInstance(buildingRuleRepositoryProvider);
    }

    /**
     * No instance is cached here; each call creates a new presenter.
     */
    public static ExpireHousePresenter provideInstance(Provider<BuildingRuleRepository> buildingRuleRepositoryProvider) {
        return new ExpireHousePresenter(buildingRuleRepositoryProvider.get());
    }

    public static ExpireHousePresenter_Factory create(Provider<BuildingRuleRepository> buildingRuleRepositoryProvider) {
        return new ExpireHousePresenter_Factory(buildingRuleRepositoryProvider);
    }

    public static ExpireHousePresenter newExpireHousePresenter(BuildingRuleRepository buildingRuleRepository) {
        return new ExpireHousePresenter(buildingRuleRepository);
    }
}
