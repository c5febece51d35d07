/*
 * Declares a module whose one provider returns the DistributionWebFragment it receives, unchanged,
 * under activity scope.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.common.DistributionWebFragment;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class DistributionWebFragmentModule {
    @ActivityScope
    @Provides
    public static DistributionWebFragment provide(DistributionWebFragment activity) {
        return activity;
    }
}
