/*
 * Creates FootPrintListFragmentPresenter for dependency injection. get calls provideInstance,
 * which takes a repository from the provider and builds a new presenter. create wraps a provider
 * and newFootPrintListFragmentPresenter accepts a repository directly.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.EntrustRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FootPrintListFragmentPresenter_Factory implements Factory<FootPrintListFragmentPresenter> {
    /**
     * Read anew for each presenter constructed.
     */
    private final Provider<EntrustRepository> mEntrustRepositoryProvider;

    public FootPrintListFragmentPresenter_Factory(Provider<EntrustRepository> mEntrustRepositoryProvider) {
        this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    }

    @Override
    public FootPrintListFragmentPresenter get() {
        return provideInstance(mEntrustRepositoryProvider);
    }

    /**
     * Builds a fresh presenter with the provider's current repository; nothing is reused between
     * calls.
     */
    public static FootPrintListFragmentPresenter provideInstance(Provider<EntrustRepository> mEntrustRepositoryProvider) {
        return new FootPrintListFragmentPresenter(mEntrustRepositoryProvider.get());
    }

    public static FootPrintListFragmentPresenter_Factory create(Provider<EntrustRepository> mEntrustRepositoryProvider) {
        return new FootPrintListFragmentPresenter_Factory(mEntrustRepositoryProvider);
    }

    public static FootPrintListFragmentPresenter newFootPrintListFragmentPresenter(EntrustRepository entrustRepository) {
        return new FootPrintListFragmentPresenter(entrustRepository);
    }
}
