/*
 * Registers how Dagger injects GenerateQrCodesActivity: a subcomponent with no modules of its own,
 * reached through the activity injector map.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.smallstore.activity.GenerateQrCodesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_GenerateQrCodesActivity.GenerateQrCodesActivitySubcomponent.class)
public abstract class SmallStoreBuilderModule_GenerateQrCodesActivity {
  private SmallStoreBuilderModule_GenerateQrCodesActivity() {}

  @Binds
  @ActivityKey(GenerateQrCodesActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GenerateQrCodesActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface GenerateQrCodesActivitySubcomponent extends AndroidInjector<GenerateQrCodesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GenerateQrCodesActivity> {}
  }
}
