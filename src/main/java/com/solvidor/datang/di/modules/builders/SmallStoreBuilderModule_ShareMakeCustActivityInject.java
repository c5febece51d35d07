/*
 * Lets Dagger inject ShareMakeCustActivity. The ShareMakeCustFragment injector declared in a
 * sibling module has a separate key and a separate subcomponent.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.smallstore.activity.ShareMakeCustActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_ShareMakeCustActivityInject.ShareMakeCustActivitySubcomponent.class)
public abstract class SmallStoreBuilderModule_ShareMakeCustActivityInject {
  private SmallStoreBuilderModule_ShareMakeCustActivityInject() {}

  /**
   * Binding by ActivityKey means lookup goes by the activity's exact runtime class. A subclass
   * needs its own entry, or dispatching its injection throws IllegalArgumentException.
   */
  @Binds
  @ActivityKey(ShareMakeCustActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShareMakeCustActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface ShareMakeCustActivitySubcomponent extends AndroidInjector<ShareMakeCustActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShareMakeCustActivity> {}
  }
}
