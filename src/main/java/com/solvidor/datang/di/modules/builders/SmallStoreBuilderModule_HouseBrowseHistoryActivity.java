/*
 * Registers the Dagger injector for HouseBrowseHistoryActivity, keyed by its class in the activity
 * injector map.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.smallstore.activity.HouseBrowseHistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_HouseBrowseHistoryActivity.HouseBrowseHistoryActivitySubcomponent.class)
public abstract class SmallStoreBuilderModule_HouseBrowseHistoryActivity {
  private SmallStoreBuilderModule_HouseBrowseHistoryActivity() {}

  @Binds
  @ActivityKey(HouseBrowseHistoryActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HouseBrowseHistoryActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface HouseBrowseHistoryActivitySubcomponent extends AndroidInjector<HouseBrowseHistoryActivity> {
    /**
     * create(activity) first seeds the activity as a binding of the graph and then builds this
     * subcomponent, which the caller uses to inject the activity.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseBrowseHistoryActivity> {}
  }
}
