/*
 * Registers the Dagger injector for SharePersonPostersActivity, contributed by the
 * sharePersonPostersActivity method of SmallStoreBuilderModule.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.smallstore.activity.SharePersonPostersActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_SharePersonPostersActivity.SharePersonPostersActivitySubcomponent.class)
public abstract class SmallStoreBuilderModule_SharePersonPostersActivity {
  /**
   * Never instantiated; Dagger uses only the annotations.
   */
  private SmallStoreBuilderModule_SharePersonPostersActivity() {}

  @Binds
  @ActivityKey(SharePersonPostersActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SharePersonPostersActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface SharePersonPostersActivitySubcomponent extends AndroidInjector<SharePersonPostersActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SharePersonPostersActivity> {}
  }
}
