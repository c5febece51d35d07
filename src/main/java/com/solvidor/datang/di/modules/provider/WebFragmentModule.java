/*
 * Dagger module that binds a WebFragment to the Fragment type, scoped to ActivityScope.
 */
package com.solvidor.datang.di.modules.provider;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.common.WebFragment;

import dagger.Provides;

@dagger.Module
public abstract class WebFragmentModule {

    @Provides
    @ActivityScope
    public static Fragment provide(WebFragment fragment) {
        return fragment;
    }

}
