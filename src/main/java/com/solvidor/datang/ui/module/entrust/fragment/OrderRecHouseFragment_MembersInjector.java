/*
 * Fills the @Inject fields of OrderRecHouseFragment from four Dagger providers. create and the
 * constructor only store the providers, and no instance is fetched until injection. injectMembers
 * calls get on each provider once per injection, first setting the child fragment injector through
 * FrameFragment_MembersInjector and then the adapter, member repository and pref manager. Each
 * static inject method assigns one field and can be called on its own.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.entrust.adapter.CustomerEntrustHouseListAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderRecHouseFragment_MembersInjector implements MembersInjector<OrderRecHouseFragment> {
  /**
   * Supplies the child fragment injector declared on FrameFragment; it is passed on to
   * FrameFragment_MembersInjector rather than assigned here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CustomerEntrustHouseListAdapter> mAdapterProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public OrderRecHouseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerEntrustHouseListAdapter> mAdapterProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<OrderRecHouseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CustomerEntrustHouseListAdapter> mAdapterProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new OrderRecHouseFragment_MembersInjector(
        childFragmentInjectorProvider, mAdapterProvider, memberRepositoryProvider, mPrefManagerProvider);
  }

  /**
   * Must run before onViewCreated, which uses mAdapter, memberRepository and mPrefManager. Whether
   * get returns a fresh or shared instance depends on how each type is bound.
   */
  @Override
  public void injectMembers(OrderRecHouseFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * Assigns the field directly, so these fields must stay non-private for this class to compile.
   */
  public static void injectMAdapter(
      OrderRecHouseFragment instance, CustomerEntrustHouseListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMemberRepository(
      OrderRecHouseFragment instance, MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMPrefManager(OrderRecHouseFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
