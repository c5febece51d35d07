/*
 * Lets Dagger inject MessageListForSmallStoreActivity through its own @ActivityScope subcomponent,
 * created afresh on each injection.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.smallstore.activity.MessageListForSmallStoreActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_MessageListForSmallStoreActivityInject.MessageListForSmallStoreActivitySubcomponent.class)
public abstract class SmallStoreBuilderModule_MessageListForSmallStoreActivityInject {
  private SmallStoreBuilderModule_MessageListForSmallStoreActivityInject() {}

  /**
   * Takes the subcomponent's Builder, which doubles as the factory, and adds it to the
   * Activity-class-to-factory map. If any other installed module binds the same ActivityKey,
   * Dagger fails with a duplicate map key error.
   */
  @Binds
  @ActivityKey(MessageListForSmallStoreActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MessageListForSmallStoreActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface MessageListForSmallStoreActivitySubcomponent extends AndroidInjector<MessageListForSmallStoreActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessageListForSmallStoreActivity> {}
  }
}
