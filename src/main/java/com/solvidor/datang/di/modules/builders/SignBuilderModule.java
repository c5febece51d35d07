package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.sign.activity.GroupTraceListActivity;
import com.solvidor.datang.ui.module.sign.activity.MyTraceActivity;
import com.solvidor.datang.ui.module.sign.activity.PoiListActivity;
import com.solvidor.datang.ui.module.sign.activity.SignCommitActivity;
import com.solvidor.datang.ui.module.sign.activity.SignInActivity;
import com.solvidor.datang.ui.module.sign.activity.TraceDetailActivity;
import com.solvidor.datang.ui.module.sign.fragment.GroupTraceFragment;
import com.solvidor.datang.ui.module.sign.fragment.MyTraceFragment;
import com.solvidor.datang.ui.module.sign.fragment.SignFragment;
import com.solvidor.datang.ui.module.sign.fragment.SignInFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One Android injector per injectable activity, fragment, service and receiver of the sign-in and
 * trace screens of ui.module.sign.
 */
@Module
public abstract class SignBuilderModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract GroupTraceListActivity groupTraceListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MyTraceActivity myTraceActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PoiListActivity poiListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SignCommitActivity signCommitActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SignInActivity signInActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TraceDetailActivity traceDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract GroupTraceFragment groupTraceFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract MyTraceFragment myTraceFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SignFragment signFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract SignInFragment signInFragmentInject();
}
