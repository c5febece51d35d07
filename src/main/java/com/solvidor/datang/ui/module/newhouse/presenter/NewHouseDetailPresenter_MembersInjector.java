/*
 * Sets the SmallStoreRepository field on a NewHouseDetailPresenter that already exists.
 * injectMembers takes the value from the held provider, while the static
 * injectMSmallStoreRepository takes a ready value and is what the presenter's factory calls.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.SmallStoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHouseDetailPresenter_MembersInjector implements MembersInjector<NewHouseDetailPresenter> {
    private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

    public NewHouseDetailPresenter_MembersInjector(Provider<SmallStoreRepository> mSmallStoreRepositoryProvider) {
        this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
    }

    public static MembersInjector<NewHouseDetailPresenter> create(Provider<SmallStoreRepository> mSmallStoreRepositoryProvider) {
        return new NewHouseDetailPresenter_MembersInjector(mSmallStoreRepositoryProvider);
    }

    @Override
    public void injectMembers(NewHouseDetailPresenter instance) {
        // The provider is resolved on every call, so injecting twice overwrites the field with
        // whatever the provider returns the second time.
        injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
    }

    public static void injectMSmallStoreRepository(NewHouseDetailPresenter instance, SmallStoreRepository mSmallStoreRepository) {
        // This is a plain field write: the field must not be private, and a null argument is
        // stored as null.
        instance.mSmallStoreRepository = mSmallStoreRepository;
    }
}
