/*
 * Lets Dagger inject EditMyCardActivity through an @ActivityScope subcomponent, registered in the
 * activity injector map under the activity's class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.smallstore.activity.EditMyCardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_EditMyCardActivityInject.EditMyCardActivitySubcomponent.class)
public abstract class SmallStoreBuilderModule_EditMyCardActivityInject {
  private SmallStoreBuilderModule_EditMyCardActivityInject() {}

  /**
   * The subcomponent Builder can serve as the map value because AndroidInjector.Builder implements
   * AndroidInjector.Factory. Lookup uses the exact runtime class, so a subclass of
   * EditMyCardActivity finds no entry.
   */
  @Binds
  @ActivityKey(EditMyCardActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(EditMyCardActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface EditMyCardActivitySubcomponent extends AndroidInjector<EditMyCardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditMyCardActivity> {}
  }
}
