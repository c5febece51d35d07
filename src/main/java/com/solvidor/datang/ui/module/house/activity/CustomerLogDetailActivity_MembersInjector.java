/*
 * Fills the injected fields of CustomerLogDetailActivity from ten providers. The providers are
 * stored at construction, and nothing is requested from them until injectMembers runs.
 * injectMembers calls get() on each provider and assigns the result. It first sets the eight
 * fields FrameActivity declares through the static helpers of FrameActivity_MembersInjector, then
 * sets the activity's own presenter and adapter through injectPrensenter and injectAdapter. Those
 * two static helpers write the package-private fields directly, so they can also be called on
 * their own.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.CustomerDetailLogAdapter;
import com.solvidor.datang.ui.module.house.presenter.CustomerLogDetailPrensenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and no other state, so one instance can inject any number
 * of activities.
 */
public final class CustomerLogDetailActivity_MembersInjector implements MembersInjector<CustomerLogDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CustomerLogDetailPrensenter> prensenterProvider;

  private final Provider<CustomerDetailLogAdapter> adapterProvider;

  /**
   * Keeps each provider without calling it. Whether a later get() returns a new or a shared object
   * depends on how each provider is scoped.
   */
  public CustomerLogDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustomerLogDetailPrensenter> prensenterProvider,
      Provider<CustomerDetailLogAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.prensenterProvider = prensenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory equivalent to the constructor. The arguments are positional, so their order
   * must match the constructor's.
   */
  public static MembersInjector<CustomerLogDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustomerLogDetailPrensenter> prensenterProvider,
      Provider<CustomerDetailLogAdapter> adapterProvider) {
    return new CustomerLogDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, prensenterProvider, adapterProvider);
  }

  /**
   * Every field is filled again on each call, with one get() per provider.
   */
  @Override
  public void injectMembers(CustomerLogDetailActivity instance) {
    // The base-class fields come first and are assigned through FrameActivity_MembersInjector's
    // helpers, so this class never touches FrameActivity's fields itself.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity's own fields are set after the base ones. If either get() here throws, the base
    // fields are already assigned and the remaining own fields stay null.
    injectPrensenter(instance, prensenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the presenter field directly. Because the method is public and static, other code can
   * reuse it without an injector instance.
   */
  public static void injectPrensenter(CustomerLogDetailActivity instance,
      CustomerLogDetailPrensenter prensenter) {
    instance.prensenter = prensenter;
  }

  /**
   * The same direct assignment for the adapter. The argument is stored as given, with no null
   * check.
   */
  public static void injectAdapter(CustomerLogDetailActivity instance,
      CustomerDetailLogAdapter adapter) {
    instance.adapter = adapter;
  }
}
