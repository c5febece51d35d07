/*
 * Registers the Dagger injector for ShareMakeCustBillBoardActivity: an @ActivityScope subcomponent
 * that the activity injector map reaches by that class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.smallstore.activity.ShareMakeCustBillBoardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_ShareMakeCustBillBoardActivityInject.ShareMakeCustBillBoardActivitySubcomponent.class)
public abstract class SmallStoreBuilderModule_ShareMakeCustBillBoardActivityInject {
  private SmallStoreBuilderModule_ShareMakeCustBillBoardActivityInject() {}

  /**
   * The abstract method has no body and is never called. Dagger reads it to use the subcomponent
   * Builder wherever an AndroidInjector.Factory for this key is requested.
   */
  @Binds
  @ActivityKey(ShareMakeCustBillBoardActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShareMakeCustBillBoardActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface ShareMakeCustBillBoardActivitySubcomponent extends AndroidInjector<ShareMakeCustBillBoardActivity> {
    /**
     * Adds nothing, since AndroidInjector.Builder already supplies create and seedInstance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShareMakeCustBillBoardActivity> {}
  }
}
