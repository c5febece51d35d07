/*
 * Wraps DistributionWebFragmentModule.provide as a Factory<DistributionWebFragment>. get() takes
 * the fragment from the stored provider and passes it through the module's static provide method,
 * which returns it as is. A null result is rejected.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.ui.module.common.DistributionWebFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DistributionWebFragmentModule_ProvideFactory
        implements Factory<DistributionWebFragment> {

    /**
     * The upstream source of the fragment. The factory adds nothing beyond the null check, so it
     * returns whatever this provider yields.
     */
    private final Provider<DistributionWebFragment> fragmentProvider;

    public DistributionWebFragmentModule_ProvideFactory(Provider<DistributionWebFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public DistributionWebFragment get() {
        return provideInstance(fragmentProvider);
    }

    public static DistributionWebFragment provideInstance(
            Provider<DistributionWebFragment> fragmentProvider) {
        return proxyProvide(fragmentProvider.get());
    }

    public static DistributionWebFragmentModule_ProvideFactory create(
            Provider<DistributionWebFragment> fragmentProvider) {
        return new DistributionWebFragmentModule_ProvideFactory(fragmentProvider);
    }

    public static DistributionWebFragment proxyProvide(DistributionWebFragment instance) {
        // A null fragment from the provider ends here as a NullPointerException with this message.
        return Preconditions.checkNotNull(
                DistributionWebFragmentModule.provide(instance),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
