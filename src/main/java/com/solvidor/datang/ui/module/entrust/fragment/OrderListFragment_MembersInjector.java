/*
 * Fills the five injectable fields of an OrderListFragment: first the base class's child-fragment
 * injector through the FrameFragment helper, then the presenter, list adapter, Gson and session
 * helper. Each provider is queried once per injectMembers call, so whether the fragment gets
 * shared or new instances depends on how the providers are scoped. The static inject methods let
 * each field be set on its own, outside a full injection.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.entrust.adapter.OrderListAdapter;
import com.solvidor.datang.ui.module.house.presenter.OrderListFragmentPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only providers, so one injector can serve any number of fragments.
 */
public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<OrderListFragmentPresenter> orderListFragmentPresenterProvider;

  private final Provider<OrderListAdapter> orderListAdapterProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  public OrderListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrderListFragmentPresenter> orderListFragmentPresenterProvider,
      Provider<OrderListAdapter> orderListAdapterProvider,
      Provider<Gson> gsonProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.orderListFragmentPresenterProvider = orderListFragmentPresenterProvider;
    this.orderListAdapterProvider = orderListAdapterProvider;
    this.gsonProvider = gsonProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  /**
   * Same as calling the constructor, with the arguments in the constructor's order.
   */
  public static MembersInjector<OrderListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrderListFragmentPresenter> orderListFragmentPresenterProvider,
      Provider<OrderListAdapter> orderListAdapterProvider,
      Provider<Gson> gsonProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    return new OrderListFragment_MembersInjector(
        childFragmentInjectorProvider,
        orderListFragmentPresenterProvider,
        orderListAdapterProvider,
        gsonProvider,
        sessionHelperProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // The base-class field goes first. The fragment's onViewCreated uses the presenter, adapter,
    // Gson and session helper, so injection must finish before the view is created.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectOrderListFragmentPresenter(instance, orderListFragmentPresenterProvider.get());
    injectOrderListAdapter(instance, orderListAdapterProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private in OrderListFragment and this
   * class must stay in the same package.
   */
  public static void injectOrderListFragmentPresenter(
      OrderListFragment instance, OrderListFragmentPresenter orderListFragmentPresenter) {
    instance.orderListFragmentPresenter = orderListFragmentPresenter;
  }

  public static void injectOrderListAdapter(
      OrderListFragment instance, OrderListAdapter orderListAdapter) {
    instance.orderListAdapter = orderListAdapter;
  }

  public static void injectGson(OrderListFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSessionHelper(OrderListFragment instance, SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }
}
