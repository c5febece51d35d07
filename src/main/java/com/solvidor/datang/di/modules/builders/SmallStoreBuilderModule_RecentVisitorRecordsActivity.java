/*
 * Registers the Dagger injector for RecentVisitorRecordsActivity in the activity injector map,
 * keyed by that class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.smallstore.activity.RecentVisitorRecordsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_RecentVisitorRecordsActivity.RecentVisitorRecordsActivitySubcomponent.class)
public abstract class SmallStoreBuilderModule_RecentVisitorRecordsActivity {
  private SmallStoreBuilderModule_RecentVisitorRecordsActivity() {}

  @Binds
  @ActivityKey(RecentVisitorRecordsActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RecentVisitorRecordsActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface RecentVisitorRecordsActivitySubcomponent extends AndroidInjector<RecentVisitorRecordsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecentVisitorRecordsActivity> {}
  }
}
