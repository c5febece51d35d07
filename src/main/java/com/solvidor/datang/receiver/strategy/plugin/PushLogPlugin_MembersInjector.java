/*
 * Dagger members injector for PushLogPlugin. It holds a Provider of FreeCarRepository and, on
 * injectMembers, pulls one instance and stores it in the plugin.
 */
package com.solvidor.datang.receiver.strategy.plugin;

import com.solvidor.datang.data.repository.FreeCarRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushLogPlugin_MembersInjector implements MembersInjector<PushLogPlugin> {
    private final Provider<FreeCarRepository> mRepositioryProvider;

    public PushLogPlugin_MembersInjector(Provider<FreeCarRepository> mRepositioryProvider) {
        this.mRepositioryProvider = mRepositioryProvider;
    }

    public static MembersInjector<PushLogPlugin> create(Provider<FreeCarRepository> mRepositioryProvider) {
        return new PushLogPlugin_MembersInjector(mRepositioryProvider);
    }

    @Override
    public void injectMembers(PushLogPlugin instance) {
        injectMRepositiory(instance, mRepositioryProvider.get());
    }

    /**
     * Writes the package-private field directly, which only works because this class shares
     * PushLogPlugin's package.
     */
    public static void injectMRepositiory(PushLogPlugin instance, FreeCarRepository mRepositiory) {
        instance.mRepositiory = mRepositiory;
    }
}
