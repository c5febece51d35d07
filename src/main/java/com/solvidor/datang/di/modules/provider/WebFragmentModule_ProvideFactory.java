/*
 * Dagger factory for the Fragment binding: each get() pulls a WebFragment from its provider and
 * returns it through WebFragmentModule.provide, upcast to Fragment.
 */
package com.solvidor.datang.di.modules.provider;

import android.support.v4.app.Fragment;

import com.solvidor.datang.ui.module.common.WebFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebFragmentModule_ProvideFactory implements Factory<Fragment> {
  private final Provider<WebFragment> fragmentProvider;

  public WebFragmentModule_ProvideFactory(Provider<WebFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Fragment get() {
    return provideInstance(fragmentProvider);
  }

  public static Fragment provideInstance(Provider<WebFragment> fragmentProvider) {
    return proxyProvide(fragmentProvider.get());
  }

  public static WebFragmentModule_ProvideFactory create(Provider<WebFragment> fragmentProvider) {
    return new WebFragmentModule_ProvideFactory(fragmentProvider);
  }

  /**
   * Passes the fragment through the module method and throws a NullPointerException with the
   * message below on null, which here only happens when the provider itself gave null.
   */
  public static Fragment proxyProvide(WebFragment fragment) {
    return Preconditions.checkNotNull(
        WebFragmentModule.provide(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
