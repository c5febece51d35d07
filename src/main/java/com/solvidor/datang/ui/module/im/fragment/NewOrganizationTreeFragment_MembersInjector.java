/*
 * Fills the fragment's injected fields from providers when the framework injects it. injectMembers
 * first sets the child fragment injector through the base fragment's injector, then sets the
 * presenter, the two adapters and the session helper. Each call asks every provider for a value
 * once. The static inject methods write the fragment's fields directly, so those fields must stay
 * visible to this package.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.OrganizationUserListAdapter;
import com.solvidor.datang.ui.module.im.adapter.TreeFrameworkIndicatorAdapter;
import com.solvidor.datang.ui.module.im.presenter.NewOrganizationTreePresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; create and the constructor take them in the same order.
 */
public final class NewOrganizationTreeFragment_MembersInjector implements MembersInjector<NewOrganizationTreeFragment> {
  /**
   * Supplies the injector for child fragments, set through FrameFragment_MembersInjector instead
   * of a method in this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewOrganizationTreePresenter> mTreePresenterProvider;

  private final Provider<TreeFrameworkIndicatorAdapter> mIndicatorAdapterProvider;

  private final Provider<OrganizationUserListAdapter> mOrganizationUserListAdapterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  public NewOrganizationTreeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewOrganizationTreePresenter> mTreePresenterProvider,
      Provider<TreeFrameworkIndicatorAdapter> mIndicatorAdapterProvider,
      Provider<OrganizationUserListAdapter> mOrganizationUserListAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mTreePresenterProvider = mTreePresenterProvider;
    this.mIndicatorAdapterProvider = mIndicatorAdapterProvider;
    this.mOrganizationUserListAdapterProvider = mOrganizationUserListAdapterProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
  }

  /**
   * Static factory that only calls the constructor, taking the five providers in the same order.
   */
  public static MembersInjector<NewOrganizationTreeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewOrganizationTreePresenter> mTreePresenterProvider,
      Provider<TreeFrameworkIndicatorAdapter> mIndicatorAdapterProvider,
      Provider<OrganizationUserListAdapter> mOrganizationUserListAdapterProvider,
      Provider<SessionHelper> mSessionHelperProvider) {
    return new NewOrganizationTreeFragment_MembersInjector(childFragmentInjectorProvider, mTreePresenterProvider, mIndicatorAdapterProvider, mOrganizationUserListAdapterProvider, mSessionHelperProvider);
  }

  @Override
  public void injectMembers(NewOrganizationTreeFragment instance) {
    // The base class's field is set first, then this class's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMTreePresenter(instance, mTreePresenterProvider.get());
    injectMIndicatorAdapter(instance, mIndicatorAdapterProvider.get());
    injectMOrganizationUserListAdapter(instance, mOrganizationUserListAdapterProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
  }

  /**
   * Sets one field on an existing instance without asking any provider for a value.
   */
  public static void injectMTreePresenter(NewOrganizationTreeFragment instance,
      NewOrganizationTreePresenter mTreePresenter) {
    instance.mTreePresenter = mTreePresenter;
  }

  public static void injectMIndicatorAdapter(NewOrganizationTreeFragment instance,
      TreeFrameworkIndicatorAdapter mIndicatorAdapter) {
    instance.mIndicatorAdapter = mIndicatorAdapter;
  }

  public static void injectMOrganizationUserListAdapter(NewOrganizationTreeFragment instance,
      OrganizationUserListAdapter mOrganizationUserListAdapter) {
    instance.mOrganizationUserListAdapter = mOrganizationUserListAdapter;
  }

  public static void injectMSessionHelper(NewOrganizationTreeFragment instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

}
