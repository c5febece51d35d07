/*
 * Builds ExpireCustomerPresenter instances for dependency injection. get and provideInstance pull
 * a repository from the provider and construct a new presenter on each call. create wraps a
 * provider, and newExpireCustomerPresenter constructs directly from a repository already in hand.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.BuildingRuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpireCustomerPresenter_Factory implements Factory<ExpireCustomerPresenter> {
    /**
     * Queried once per presenter built, not once per factory.
     */
    private final Provider<BuildingRuleRepository> buildingRuleRepositoryProvider;

    public ExpireCustomerPresenter_Factory(Provider<BuildingRuleRepository> buildingRuleRepositoryProvider) {
        this.buildingRuleRepositoryProvider = buildingRuleRepositoryProvider;
    }

    @Override
    public ExpireCustomerPresenter get() {
        return provideInstance(buildingRuleRepositoryProvider);
    }

    /**
     * Each call fetches the repository from the provider and returns a new presenter.
     */
    public static ExpireCustomerPresenter provideInstance(Provider<BuildingRuleRepository> buildingRuleRepositoryProvider) {
        return new ExpireCustomerPresenter(buildingRuleRepositoryProvider.get());
    }

    public static ExpireCustomerPresenter_Factory create(Provider<BuildingRuleRepository> buildingRuleRepositoryProvider) {
        return new ExpireCustomerPresenter_Factory(buildingRuleRepositoryProvider);
    }

    /**
     * Bypasses the provider for callers that already hold a repository.
     */
    public static ExpireCustomerPresenter newExpireCustomerPresenter(BuildingRuleRepository buildingRuleRepository) {
        return new ExpireCustomerPresenter(buildingRuleRepository);
    }
}
