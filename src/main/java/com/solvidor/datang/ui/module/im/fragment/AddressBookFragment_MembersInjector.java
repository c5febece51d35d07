/*
 * Dagger member injector for AddressBookFragment. It takes one provider for the child-fragment
 * injector and one for the presenter, and sets both on a fragment instance. The static
 * injectMPresenter writes the field directly, which is why the fragment's mPresenter must stay
 * non-private.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.im.presenter.AddressBookPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressBookFragment_MembersInjector implements MembersInjector<AddressBookFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AddressBookPresenter> mPresenterProvider;

  public AddressBookFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AddressBookPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressBookFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AddressBookPresenter> mPresenterProvider) {
    return new AddressBookFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider);
  }

  // The base-class member is injected first, then this class's own field; a new provider instance
  // is pulled on each call.
  @Override
  public void injectMembers(AddressBookFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AddressBookFragment instance,
      AddressBookPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
